package com.oh.framework.app.base

import android.app.Application
import android.content.Context
import com.oh.framework.analytics.Analytics

open class BaseApplication : Application() {

    class AppConfig {
        /**
         * Starts analytics with the application; when off, analytics waits for the granted init.
         */
        var enabled = true
    }

    open fun createConfig() = AppConfig()

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.context = applicationContext
        instance = this
        app = this
        if (createConfig().enabled) {
            Analytics.initialized = true
        }
    }

    companion object {
        val context: Context
            get() = AppContextHolder.context

        lateinit var instance: BaseApplication

        lateinit var app: BaseApplication
    }
}
