/*
 * Waits for two background jobs that share a latch of count two, then switches to the UI thread.
 * There it opens WifiMainActivity and closes the scan screen, unless that screen is already
 * finishing.
 */
package com.soltanor.app.module.wifisecurity

import android.content.Intent
import com.soltanor.app.common.AppTask
import shared.app.base.tasks.RunnableWrapper
import java.util.concurrent.CountDownLatch

class WifiScanTask(
    private val activity: WifiScanActivity,
    private val type: Int
) : Runnable {

    override fun run() {
        if (type == 0) {
            val countDown = CountDownLatch(2)
            Thread(AppTask(countDown, 7)).start()
            Thread(RunnableWrapper(countDown, 13)).start()
            countDown.await()
            activity.runOnUiThread(WifiScanTask(activity, 1))
        } else {
            if (!activity.isFinishing) {
                activity.startActivity(Intent(activity, WifiMainActivity::class.java))
                activity.finish()
            }
        }
    }

}
