package com.soltanor.app

import android.app.Application
import app.bootstrap.StringDecoder
import com.oh.ad.core.AdsManager
import com.oh.ad.core.ChannelChecker
import com.oh.ad.core.utils.AdCoreUtils
import com.oh.storage.mmkv.KeyValueStore
import com.oh.framework.app.base.BaseApplication
import com.oh.framework.utils.ProcessUtils
import com.oh.master.MasterLauncher
import com.soltanor.app.common.NatureInitAction
import com.soltanor.app.common.PrivacyGate

class RocketApp : BaseApplication() {
    override fun createConfig() = BaseApplication.AppConfig().apply { enabled = false }
    override fun onCreate() {
        super.onCreate()
        val cfg = ChannelChecker.Config().apply {
            channel = "GooglePlay"
            enabled = false
            logger = AdCoreUtils()
        }
        ChannelChecker.config = cfg
        AdsManager.application = this
        AdsManager.context = applicationContext
        KeyValueStore.appContext = AdsManager.currentApplication().applicationContext
        AdsManager.initialize()
        if (!AdsManager.adaptersPreInitialized) {
            AdsManager.adaptersPreInitialized = true
            val adapterClassNames = arrayOf(
                "com.oh.ad.maxadapter.OhMaxAdapter",
                "com.oh.ad.toponadapter.OhTopOnAdapter",
                "com.oh.ad.arkengineadapter.OhArkAdapter",
            )
            for (className in adapterClassNames) {
                try {
                    val application = AdsManager.application
                    // Adapters are optional: each is looked up by name and skipped if it fails.
                    Class.forName(className).getMethod("preInitSDK", Application::class.java)
                        .invoke(null, application)
                } catch (e: Throwable) {
                    e.toString()
                }
            }
        }
        AdCoreUtils.analytics = cfg.logger
        val registry = MasterLauncher.Registry()
        StringDecoder.decode("")
        StringDecoder.decode("")
        AdCoreUtils.launchMaster(MasterLauncher.application, StringDecoder.decode(""))
        MasterLauncher.registry = registry
        PrivacyGate().whenGranted(NatureInitAction(this))
        val pn = ProcessUtils.getProcessName()
        when (pn) {
            packageName -> PrivacyGate().whenGranted(AppInitAction(this))
            "$packageName:service" -> PrivacyGate().whenGranted(NoOpAction.INSTANCE)
        }
    }
}
