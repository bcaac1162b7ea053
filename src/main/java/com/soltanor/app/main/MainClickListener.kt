/*
 * Opens one of two screens by type after FrameworkUtils prepares the intent. Type 0 opens phone
 * boost from the main activity, and any other value opens the battery saver from a module item's
 * context. The target must be of the class its type expects, or the cast throws.
 */
package com.soltanor.app.main

import android.content.Intent
import android.view.View
import com.oh.framework.utils.FrameworkUtils
import com.soltanor.app.module.batterysaver.BatterySaverActivity
import com.soltanor.app.module.phoneboost.PhoneBoostActivity

class MainClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = target as MainActivity
                val intent = Intent(activity, PhoneBoostActivity::class.java)
                FrameworkUtils.prepareIntent(activity, intent)
                activity.startActivity(intent)
            }
            else -> {
                val item = target as MainModuleItem
                val context = item.context
                val intent = Intent(context, BatterySaverActivity::class.java)
                FrameworkUtils.prepareIntent(context, intent)
                context.startActivity(intent)
            }
        }

    }

}
