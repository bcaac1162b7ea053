package com.oh.framework.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.oh.framework.app.base.appContext

object ProcessUtils {
    @JvmStatic
    fun getProcessName(): String {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName()
        }
        val manager = appContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.find { it.pid == Process.myPid() }?.processName ?: ""
    }
}
