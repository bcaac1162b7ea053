/*
 * Routes a click by type. Type 0 opens the CPU cooler from a module item's context after
 * FrameworkUtils prepares the intent. Type 1 opens the terms of service from settings, and any
 * other value does the same from the entry screen after logging the TOS position event.
 */
package com.soltanor.app.main

import android.content.Intent
import android.view.View
import com.oh.framework.analytics.Analytics
import com.oh.framework.utils.FrameworkUtils
import com.soltanor.app.module.about.TermsOfServiceActivity
import com.soltanor.app.module.cpucooler.CpuCoolerActivity
import com.soltanor.app.module.settings.SettingsActivity
import com.soltanor.app.splash.EnterActivity

class LinkClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val item = target as MainModuleItem
                val context = item.context
                val intent = Intent(context, CpuCoolerActivity::class.java)
                FrameworkUtils.prepareIntent(context, intent)
                context.startActivity(intent)
            }

            1 -> {
                val activity = target as SettingsActivity
                activity.startActivity(Intent(activity, TermsOfServiceActivity::class.java))
            }
            else -> {
                // Any type other than 0 or 1 lands here, so the target must be an EnterActivity.
                val activity = target as EnterActivity
                Analytics.trackEvent("Page_Newuser_Privacy_Clicked", "position", "TOS")
                activity.startActivity(Intent(activity, TermsOfServiceActivity::class.java))
            }
        }

    }

}
