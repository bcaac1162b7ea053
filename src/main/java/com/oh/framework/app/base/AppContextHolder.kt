package com.oh.framework.app.base

import android.annotation.SuppressLint
import android.content.Context

object AppContextHolder {
    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context
}

fun appContext(): Context = AppContextHolder.context
