package com.oh.ad.core.common.connection

import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the task's url into its file; a failed download leaves no file. The listener hears
 * the end either way.
 */
class DownloadRunnable(
    private val task: DownloadTask,
    private val listener: DownloadTask.DownloadListener
) : Runnable {
    override fun run() {
        try {
            val connection = URL(task.url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IllegalStateException()
                connection.inputStream.use { input -> task.file.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
        } catch (e: Throwable) {
            task.file.delete()
        }
        listener.onDownloadFinished()
    }
}
