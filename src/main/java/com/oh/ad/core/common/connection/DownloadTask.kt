package com.oh.ad.core.common.connection

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class DownloadTask(val url: String, val file: File) {
    val started = AtomicBoolean(false)

    interface DownloadListener {
        fun onDownloadFinished()
    }
}
