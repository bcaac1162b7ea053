/*
 * Handles four click paths by type. Type 0 opens settings from the main activity, 1 opens the
 * Wi-Fi scan from a module item, 2 opens the CPU cooler from a promote view, and any other value
 * completes the entry screen. The first three prepare the intent with FrameworkUtils and start it
 * from the target's context.
 */
package com.soltanor.app.main

import android.content.Intent
import android.view.View
import com.oh.framework.analytics.Analytics
import com.oh.framework.utils.FrameworkUtils
import com.oh.storage.mmkv.KeyValueStore
import com.soltanor.app.module.cpucooler.CpuCoolerActivity
import com.soltanor.app.module.promote.PromoteView
import com.soltanor.app.module.settings.SettingsActivity
import com.soltanor.app.module.wifisecurity.WifiScanActivity
import com.soltanor.app.splash.EnterActivity

class MenuClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = target as MainActivity
                val intent = Intent(activity, SettingsActivity::class.java)
                FrameworkUtils.prepareIntent(activity, intent)
                activity.startActivity(intent)
            }
            1 -> {
                val item = target as MainModuleItem
                val context = item.context
                val intent = Intent(context, WifiScanActivity::class.java)
                FrameworkUtils.prepareIntent(context, intent)
                context.startActivity(intent)
            }
            2 -> {
                val promote = target as PromoteView
                val context = promote.context
                val intent = Intent(context, CpuCoolerActivity::class.java)
                FrameworkUtils.prepareIntent(context, intent)
                context.startActivity(intent)
            }
            else -> {
                val activity = target as EnterActivity
                // Both flags are written before navigateNext is called, recording the grant and
                // clearing the first-enter mark ahead of navigation.
                KeyValueStore.getInstance("opt_ads_config").putBoolean("HAS_GRANTED", true)
                KeyValueStore.getInstance("oh_app_enter").putBoolean("IS_FIRST_ENTER", false)
                activity.navigateNext()
                // The START position event is logged after navigation is requested.
                Analytics.trackEvent("Page_Newuser_Privacy_Clicked", "position", "START")
            }
        }

    }

}
