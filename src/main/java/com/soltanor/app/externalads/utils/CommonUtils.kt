/*
 * Supplies one shared Handler backed by a dedicated background HandlerThread, which the lazy
 * delegate starts on first access through the factory's invoke.
 */
package com.soltanor.app.externalads.utils

import android.os.Handler
import android.os.HandlerThread

object CommonUtils {

    val handler: Handler by lazy(CommonHandlerFactory.instance)

    class CommonHandlerFactory : () -> Handler {
        override fun invoke(): Handler {
            val handlerThread = HandlerThread("CommonUtilHandlerThread")
            handlerThread.start()
            return Handler(handlerThread.looper)
        }

        companion object {

            val instance = CommonHandlerFactory()
        }

    }
}
