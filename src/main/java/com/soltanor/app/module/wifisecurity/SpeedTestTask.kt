/*
 * Measures download speed and then shows an upload figure derived from it. Type 0 does the
 * blocking work on the calling thread, and type 1 is posted to the UI thread to fill the result
 * labels. Download progress arrives through ReadTrackInterceptor into a locked map and is sampled
 * every 100 ms into WifiManufacturer.speedSamples; those samples are then replayed as upload
 * values.
 */
package com.soltanor.app.module.wifisecurity

import android.text.format.Formatter
import com.soltanor.app.common.AppTask
import shared.app.base.tasks.RunnableWrapper
import java.util.Collections
import java.util.HashMap
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class SpeedTestTask(
    private val activity: WifiSpeedActivity,
    private val type: Int
) : Runnable {
    override fun run() {
        if (type == 0) {
            //download test
            val onDownloadSpeed: (Long) -> Unit = { speed ->
                activity.downloadSpeed = speed
                activity.runOnUiThread {
                    if (!activity.isFinishing) {
                        activity.updateDisplay(speed)
                    }
                }
            }
            val onDownloadFinished: () -> Unit = {
                Thread.sleep(800L)
                activity.runOnUiThread(RunnableWrapper(activity, 14))
                val onUploadSpeed: (Long) -> Unit = { speed ->
                    activity.uploadSpeed = speed
                    activity.runOnUiThread {
                        if (!activity.isFinishing) {
                            activity.updateDisplay(speed)
                        }
                    }
                }
                val onUploadFinished: () -> Unit = {
                    activity.runOnUiThread(SpeedTestTask(activity, 1))
                }
                // upload speed is simulated from the download samples plus a random offset
                for (sample in WifiManufacturer.speedSamples) {
                    Thread.sleep(100L)
                    // Adds a random 200 to 300 KiB to each download sample.
                    onUploadSpeed(sample + (204800L..307200L).random())
                }
                onUploadFinished()
            }

            val urls = ArrayList(WifiManufacturer.downloadUrls)
            Collections.shuffle(urls)
            // Shuffling and taking four spreads the load over random hosts; with fewer than four
            // URLs, all of them are used.
            val requests = urls.take(4).map { Request.Builder().url(it).build() }
            val readCounts = HashMap<HttpUrl, Long>()
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(ReadTrackInterceptor(readCounts))
            val client = builder.build()
            val calls = requests.map { client.newCall(it) }
            for (call in calls) {
                Thread(AppTask(call, 6)).start()
            }
            // Clearing here matters because the upload phase replays exactly this list.
            WifiManufacturer.speedSamples.clear()
            for (i in 1 until 51) {
                Thread.sleep(100L)
                var total = 0L
                // Copying the values under the lock avoids reading the map while download threads
                // write to it.
                for (readSize in synchronized(readCounts) { readCounts.values.toList() }) {
                    total += readSize
                }
                // Each stored value is treated as a running total for its URL, so dividing the sum
                // by elapsed seconds gives bytes per second. For example, a sum of 3,000,000 at i
                // = 10 (1.0 s) gives 3,000,000.
                val speed = (total * 1.0f / (i * 0.1f)).toLong()
                onDownloadSpeed(speed)
                WifiManufacturer.speedSamples.add(speed)
            }
            for (call in calls) {
                call.cancel()
            }
            onDownloadFinished()

        } else {
            //completed
            if (!activity.isFinishing) {
                val results =
                    Formatter.formatFileSize(activity, activity.uploadSpeed).split(" ")
                activity.binding.speedValueLabel.text = results.firstOrNull() ?: ""
                activity.binding.speedUnitLabel.text = results.lastOrNull() ?: ""
            }
        }
    }

}
