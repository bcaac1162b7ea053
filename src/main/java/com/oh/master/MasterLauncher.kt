package com.oh.master

import android.app.Application
import com.oh.framework.app.base.BaseApplication

/**
 * Holds the activity classes the app has registered; the consent callback registers EnterActivity
 * once the user is known not to be nature.
 */
object MasterLauncher {

    class Registry {
        val classNames = ArrayList<String>()
    }

    val application: Application
        get() = BaseApplication.instance

    @Volatile
    var registry = Registry()
}
