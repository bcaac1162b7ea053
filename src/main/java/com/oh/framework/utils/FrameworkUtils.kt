package com.oh.framework.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.bootstrap.InitTask

object FrameworkUtils {
    /** The cached advertising id. */
    var advertisingId: String? = null

    /** The debug switch: off in this app. */
    fun isDebug(): Boolean = false

    /**
     * The framework's remote-config switch at [path]. No remote config service runs in this build
     * (a stand-in), so the given default holds.
     */
    fun getRemoteSwitch(default: Boolean, vararg path: String): Boolean = default

    /** Readies an intent for startActivity: a context that is not an activity needs a new task. */
    fun prepareIntent(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    @JvmStatic
    fun logError(message: String, builder: StringBuilder, error: Throwable, tag: String) {
        builder.append(message).append(error)
        Log.e(tag, builder.toString())
    }

    /** Runs init tasks on the main thread. */
    object MainThreadInit {
        fun post(task: InitTask) {
            Handler(Looper.getMainLooper()).post(task)
        }
    }
}
