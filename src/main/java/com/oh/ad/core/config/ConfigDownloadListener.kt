/*
 * Clears ConfigLoader.downloadTask when a download finishes, which allows the next one, then runs
 * ConfigCopyAction on the main thread.
 */
package com.oh.ad.core.config

import com.oh.ad.core.common.connection.DownloadTask
import com.oh.ad.core.utils.MainThreadRunner
import java.io.File

class ConfigDownloadListener(private val file: File) : DownloadTask.DownloadListener {
    override fun onDownloadFinished() {
        ConfigLoader.downloadTask = null
        MainThreadRunner.runOnMainThread(ConfigCopyAction(file))
    }
}
