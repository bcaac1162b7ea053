package app.bootstrap

import android.app.Application

/**
 * The master launcher's start for an install that is not organic. What it starts is named only
 * by the strings StringDecoder keeps hidden, so there is nothing to run in this build.
 */
class InitTask(val application: Application) : Runnable {
    override fun run() {
    }
}
