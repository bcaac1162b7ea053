/*
 * Runs on the main thread after a config download finishes. It copies the downloaded temp file
 * into ConfigLoader.cachePath, then stamps the download time and calls loadConfig so the new file
 * can take effect. A missing temp file does nothing.
 */
package com.oh.ad.core.config

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class ConfigCopyAction(private val file: File) : () -> Unit {
    override fun invoke() {
        if (file.exists()) {
            try {
                val fileInputStream = FileInputStream(file)
                val fileOutputStream = FileOutputStream(ConfigLoader.cachePath)
                // Any copy or close failure clears this and returns before the time stamp, so
                // startDownloadIfDue will try again on its next trigger.
                var copied = true
                try {
                    val bytes = ByteArray(1024)
                    var read = fileInputStream.read(bytes)
                    while (read != -1) {
                        fileOutputStream.write(bytes, 0, read)
                        read = fileInputStream.read(bytes)
                    }
                    fileOutputStream.flush()
                } catch (e: Throwable) {
                    e.toString()
                    copied = false
                }
                try {
                    fileInputStream.close()
                    fileOutputStream.close()
                } catch (e: Throwable) {
                    e.toString()
                    copied = false
                }
                if (!copied) {
                    return
                }
                // Stamped only after a full copy; startDownloadIfDue measures its interval from
                // this key.
                ConfigLoader.prefs.putLong(
                    "AD_CONFIG_LAST_DOWNLOAD_TIME", System.currentTimeMillis()
                )
                ConfigLoader.loadConfig()
            } catch (e: Throwable) {
                e.toString()
            }
        }
    }
}
