package com.soltanor.app.common

import android.app.Application
import app.bootstrap.InitTask
import app.bootstrap.StringDecoder
import com.oh.ad.core.utils.AdCoreUtils
import com.oh.framework.utils.FrameworkUtils
import com.oh.master.MasterLauncher
import com.soltanor.app.splash.EnterActivity

class ConsentCallback(val application: Application) : (Boolean) -> Unit {
    override fun invoke(isNature: Boolean) {
        if (!isNature) {
            val registry = MasterLauncher.Registry()
            val name = EnterActivity::class.java.name
            StringDecoder.decode("")
            registry.classNames.add(name)
            StringDecoder.decode("")
            StringDecoder.decode("")
            AdCoreUtils.launchMaster(MasterLauncher.application, StringDecoder.decode(""))
            MasterLauncher.registry = registry
            FrameworkUtils.MainThreadInit.post(InitTask(application))
        }
    }
}
