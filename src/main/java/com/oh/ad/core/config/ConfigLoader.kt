/*
 * Keeps the ad configuration map that the rest of the SDK reads, choosing between a bundled asset
 * and a downloaded copy. Both sources are decrypted, unzipped and parsed into a map. loadConfig
 * prefers the download only when its version_code beats the current one, and applyConfig publishes
 * the result. startDownloadIfDue runs on first use and on each trigger or retry, fetching into a
 * temp file that ConfigCopyAction copies into cachePath before calling loadConfig again. Applying
 * a downloaded config broadcasts to the app's other processes, which then post a reload on their
 * main thread.
 */
package com.oh.ad.core.config

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.JsonReader
import app.bootstrap.ProviderPreferences
import com.oh.ad.core.AdsManager
import com.oh.ad.core.common.connection.DownloadRunnable
import com.oh.ad.core.common.connection.DownloadTask
import com.oh.ad.core.loadcontroller.trigger.TriggerManager
import com.oh.ad.core.utils.AdCoreUtils
import com.oh.ad.core.utils.JsonParser
import com.oh.ad.core.utils.OhNativeUtils
import com.oh.framework.utils.FrameworkUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.util.LinkedHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.SecretKeySpec

// 配置变化通过广播同步到其他进程。
object ConfigLoader { // 配置的加载
    /**
     * The currently applied map; loadConfig reads the asset only while this is still null.
     */
    var config: Map<String, Any?>? = null
    private var remoteUrl = ""
    /**
     * Read from config/download_interval_hours, with a default of 1.
     */
    private var downloadIntervalHours = 1f
    /**
     * Non-null while a download is running. ConfigDownloadListener clears it on finish, and
     * startDownloadIfDue starts nothing while it is set.
     */
    var downloadTask: DownloadTask? = null
    val prefs: ProviderPreferences
    val cachePath: String
    private val tempPath: String

    /**
     * Order matters: the paths and prefs must exist before loadConfig reads cachePath and
     * startDownloadIfDue reads the last download time. loadConfig must also run first so that
     * remoteUrl is set.
     */
    init {
        val configDir: File
        val context = AdsManager.context
        configDir = context.getDir("OhAdConfig", Context.MODE_PRIVATE)
        if (!configDir.exists()) {
            configDir.mkdirs()
        }
        cachePath = File(configDir, "oh_ad_data").path
        // Downloads are written here first and copied to cachePath by ConfigCopyAction.
        tempPath = cachePath + "_tmp"
        prefs = ProviderPreferences("oh_ad_data", Context.MODE_PRIVATE)
        loadConfig()
        startDownloadIfDue()
        TriggerManager.listeners.add(object : TriggerManager.TriggerListener {
            override fun onTrigger() {
                startDownloadIfDue()
            }

            override fun onRetry() {
                startDownloadIfDue()
            }
        })
        val filter = IntentFilter("com.oh.ad.core.ad_config_changed")
        AdsManager.context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing extra gives -1, which matches no real pid, so such a broadcast counts
                // as foreign. The sending process skips its own broadcast.
                val pid = intent?.getIntExtra("KEY_OH_AD_PROCESS_ID", -1) ?: -1
                if (pid != Process.myPid()) {
                    Handler(Looper.getMainLooper()).post(ConfigReloadRunnable(0))
                }
            }
        }, filter)
    }

    fun startDownloadIfDue() { // 如果距离上一次下载时间间隔超过设置，则立即开始一次下载任务
        // An empty remoteUrl, meaning none was given in the asset config, disables downloads.
        if (remoteUrl.isEmpty()) {
            return
        }
        if (downloadTask != null) {
            return
        }
        val downloadTime = prefs.getLong("AD_CONFIG_LAST_DOWNLOAD_TIME")
        val interval = (System.currentTimeMillis() - downloadTime).toFloat()
        // Example: with downloadIntervalHours = 1, intervalMs is 3,600,000. A download stamped 30
        // minutes ago (1,800,000 ms) returns here, while one stamped 2 hours ago proceeds.
        val intervalMs = downloadIntervalHours * 60f * 60f * 1000f
        if (interval < intervalMs) { // 未超过下载间隔时间
            return
        }
        try {
            val tempFile = File(tempPath)
            val task = DownloadTask(remoteUrl, tempFile)
            // Set before the thread starts, so a trigger arriving in the meantime sees a running
            // task.
            downloadTask = task
            val listener = ConfigDownloadListener(tempFile)
            // compareAndSet stops the same task from being started twice.
            if (task.started.compareAndSet(false, true)) {
                Thread(DownloadRunnable(task, listener)).start()
            }
        } catch (e: Throwable) {
            e.toString()
        }
    }

    /**
     * Decrypts the stream with AES using a key from OhNativeUtils, then reads only the first zip
     * entry fully into memory. Returns null when the archive has no entry, the first entry is a
     * directory, or reading fails. Errors during cipher setup propagate to the caller.
     */
    fun decryptAndUnzip(inputStream: InputStream?): ByteArrayInputStream? {
        val zipInputStream: ZipInputStream
        val zipEntry: ZipEntry?
        val key = OhNativeUtils.readNative()
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        val cipherInputStream = CipherInputStream(inputStream, cipher)
        zipInputStream = ZipInputStream(cipherInputStream)
        zipEntry = zipInputStream.nextEntry
        if (zipEntry == null) {
            return null
        }
        if (zipEntry.isDirectory) {
            return null
        }
        var outputStream: ByteArrayOutputStream? = ByteArrayOutputStream()
        var bytes: ByteArray? = null
        try {
            val buffer = ByteArray(1024)
            var length: Int
            while (zipInputStream.read(buffer, 0, buffer.size).also { length = it } != -1) {
                outputStream!!.write(buffer, 0, length)
            }
            bytes = outputStream!!.toByteArray()
            outputStream.close()
            // Nulled after closing so the finally block does not close it a second time.
            outputStream = null
        } catch (e: Exception) {
            bytes = null
        } finally {
            try {
                outputStream?.close()
            } catch (e: Exception) {
            }
        }
        if (bytes != null) {
            return ByteArrayInputStream(bytes)
        }
        return null
    }

    /**
     * Parses UTF-8 JSON into a map; a null parse result or any exception yields an empty map
     * rather than null.
     */
    private fun parseJson(inputStream: InputStream?): Map<String, Any?> {
        val startTime = System.currentTimeMillis()
        return try {
            val reader = JsonReader(
                InputStreamReader(inputStream, "UTF-8")
            )
            val raw = JsonParser.parse(reader)
            if (raw != null) {
                raw
            } else {
                LinkedHashMap<String, Any>()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.toString()
            LinkedHashMap()
        } finally {
            val endTime = System.currentTimeMillis()
        }
    }

    /**
     * Builds the candidate configs and applies one of them. On the first call the bundled asset is
     * loaded and supplies remoteUrl and the download interval; on later calls the already applied
     * config serves as the base. The cached download wins only with struct_code 1 and a higher
     * version_code. Example: asset version 5 with cached version 6 applies the download, while
     * cached version 5 keeps the asset.
     */
    fun loadConfig() {
        val startTime = System.currentTimeMillis()
        var config = config
        if (config == null) {
            var assetInputStream: InputStream? = null
            try {
                val stream = AdsManager.context.resources.assets.open(
                    "ohad"
                )
                assetInputStream = decryptAndUnzip(stream)
                config = assetInputStream?.let { parseJson(it) }
            } catch (e: Throwable) {
                e.toString()
                // In debug builds asset failures are rethrown; in release builds the base config
                // becomes null.
                if (FrameworkUtils.isDebug()) {
                    throw e
                }
                config = null
            }
            try {
                assetInputStream?.close()
            } catch (e: Throwable) {
            }
            remoteUrl = AdCoreUtils.getString(config, "","config", "remote_url") ?: ""
            downloadIntervalHours = AdCoreUtils.getFloat(config, 1f,"config", "download_interval_hours")
        }
        // Missing keys give -1.
        val assetStructCode = AdCoreUtils.getInt(config, -1, "version", "struct_code")
        val assetVersionCode = AdCoreUtils.getInt(config, -1, "version", "version_code")

        if (FrameworkUtils.isDebug() && assetStructCode != 1) {
            throw RuntimeException("loadConfig(), StructCode error, structCode = $assetStructCode")
        }

        // A missing or unreadable cachePath leaves downloadConfig null, so the base config is
        // used.
        var downloadConfig: Map<String, Any?>? = null
        var downloadInputStream: InputStream? = null
        try {
            downloadInputStream = decryptAndUnzip(
                FileInputStream(cachePath)
            )
            downloadConfig = downloadInputStream?.let { parseJson(it) }
        } catch (e: Throwable) {
            e.toString()
        }
        try {
            downloadInputStream?.close()
        } catch (e: Throwable) {
        }
        val downloadStructCode = AdCoreUtils.getInt(downloadConfig, -1, "version", "struct_code")
        val downloadVersionCode = AdCoreUtils.getInt(downloadConfig, -1, "version", "version_code")

        if (FrameworkUtils.isDebug() && downloadConfig != null && (downloadStructCode < 0 || downloadVersionCode < 0)) {
            throw RuntimeException("loadConfig(), download config version error")
        }
        var useDownloadConfig = downloadConfig != null && (downloadStructCode == 1 && downloadVersionCode > assetVersionCode)
        if (useDownloadConfig && downloadConfig != null) {
            // save=true only for downloaded configs, so only those broadcast and notify listeners.
            applyConfig(downloadConfig, true)
        } else if (config != null) {
            applyConfig(config, false)
        } else if (FrameworkUtils.isDebug()) {
            throw RuntimeException("config is null")
        }
        val endTime = System.currentTimeMillis()
    }

    /**
     * The identity check skips re-applying the same map object, so listeners fire only for a
     * different map. Only save=true broadcasts within this package and notifies ConfigHub
     * listeners; the asset path just sets the field.
     */
    fun applyConfig(config: Map<String, Any?>, save: Boolean) {
        if (ConfigLoader.config === config) {
            return
        }
        ConfigLoader.config = config
        if (save) {
            val intent = Intent(
                "com.oh.ad.core.ad_config_changed"
            )
            // The pid lets receivers ignore a broadcast that their own process sent.
            intent.putExtra("KEY_OH_AD_PROCESS_ID", Process.myPid())
            intent.setPackage(AdsManager.context.packageName)
            AdsManager.context.sendBroadcast(intent)
            for (listener in ConfigHub.listeners) {
                listener.onConfigChanged()
            }
        }
    }

}
