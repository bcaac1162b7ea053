/*
 * Routes a click to one of six actions chosen by the integer type, casting the stored target to
 * the class that case expects. Types 0, 2 and 4 open a module screen from the target's context
 * after FrameworkUtils prepares the intent. Type 1 either stops a running scan or moves on to
 * cleaning. Type 3 and any other value open the privacy policy, and the latter also logs an
 * analytics event. A target of the wrong class for its type makes the cast throw
 * ClassCastException on click.
 */
package com.soltanor.app.main

import android.content.Intent
import android.view.View
import com.oh.framework.analytics.Analytics
import com.oh.framework.utils.FrameworkUtils
import com.soltanor.app.module.about.PrivacyPolicyActivity
import com.soltanor.app.module.clean.CleanMainActivity
import com.soltanor.app.module.clean.CleaningActivity
import com.soltanor.app.module.promote.PromoteView
import com.soltanor.app.module.settings.SettingsActivity
import com.soltanor.app.module.spaceclean.SpaceCleanActivity
import com.soltanor.app.module.wifisecurity.SpeedItem
import com.soltanor.app.module.wifisecurity.WifiSpeedActivity
import com.soltanor.app.splash.EnterActivity

class ActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val item = target as MainModuleItem
                val context = item.context
                val intent = Intent(context, CleanMainActivity::class.java)
                FrameworkUtils.prepareIntent(context, intent)
                context.startActivity(intent)
            }
            1 -> {
                val activity = target as CleanMainActivity
                val viewModel = activity.viewModel
                val scanning = viewModel.scanning.value
                // scanning is nullable, and only an explicit true stops the scan, so null and
                // false both go to the cleaning branch.
                if (scanning == true) {
                    viewModel.scanning.value = false
                    viewModel.scanAnimator?.cancel()
                    viewModel.scanAnimator = null
                } else {
                    val intent = Intent(activity, CleaningActivity::class.java)
                    // A missing total is sent as 0L, so CleaningActivity always receives a Long
                    // extra.
                    val total = viewModel.lastTotal.value ?: 0L
                    intent.putExtra("EXTRA_KEY_CLEAN_SIZE", total)
                    activity.startActivity(intent)
                    // Passing 0, 0 suppresses the transition animation, and finishing removes the
                    // scan screen from the back stack, so going back from cleaning does not return
                    // to it.
                    activity.overridePendingTransition(0, 0)
                    activity.finish()
                }
            }
            2 -> {
                val promote = target as PromoteView
                val context = promote.context
                val intent = Intent(context, SpaceCleanActivity::class.java)
                FrameworkUtils.prepareIntent(context, intent)
                context.startActivity(intent)
            }
            3 -> {
                val activity = target as SettingsActivity
                activity.startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
            }
            4 -> {
                val item = target as SpeedItem
                val context = item.context
                val intent = Intent(context, WifiSpeedActivity::class.java)
                FrameworkUtils.prepareIntent(context, intent)
                context.startActivity(intent)
            }
            else -> {
                val activity = target as EnterActivity
                Analytics.trackEvent("Page_Newuser_Privacy_Clicked", "position", "PP")
                activity.startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
            }
        }

    }

}
