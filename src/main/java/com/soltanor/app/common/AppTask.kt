package com.soltanor.app.common

import android.content.Context
import android.net.wifi.WifiManager
import android.text.format.Formatter
import androidx.recyclerview.widget.RecyclerView
import com.oh.ad.core.ChannelChecker
import com.oh.framework.app.base.appContext
import com.oh.storage.mmkv.KeyValueStore
import com.soltanor.app.R
import com.soltanor.app.main.MainActivity
import com.soltanor.app.module.wifisecurity.WifiManufacturer
import com.soltanor.app.module.wifisecurity.data.WifiScanResult
import java.util.concurrent.CountDownLatch
import okhttp3.Call
import okio.Buffer

/**
 * 4: settles the nature flag from the channel once the wait for a channel change is over;
 * 5: shows the main list from its first module; 6: one speed-test download, read until it ends or
 * is cancelled; 7: the Wi-Fi scan worker that collects the connection's facts.
 */
class AppTask(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            4 -> (target as KeyValueStore).writeBoolean("MMKV_KEY_IS_NATURE", ChannelChecker.isEnabled())
            5 -> (target as MainActivity).findViewById<RecyclerView>(R.id.recycler_view)
                ?.scrollToPosition(MainActivity.DEFAULT_POSITION)
            6 -> try {
                (target as Call).execute().use { response ->
                    val source = response.body?.source() ?: return
                    val sink = Buffer()
                    while (source.read(sink, 8192L) != -1L) {
                        sink.clear()
                    }
                }
            } catch (e: Exception) {
                e.toString()
            }
            7 -> {
                val latch = target as CountDownLatch
                try {
                    val wifiManager = appContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val info = wifiManager.connectionInfo
                    if (info != null) {
                        WifiManufacturer.results.addAll(
                            listOf(
                                WifiScanResult("SSID", (info.ssid ?: "").removeSurrounding("\"")),
                                WifiScanResult("IP address", Formatter.formatIpAddress(info.ipAddress)),
                                WifiScanResult("Link speed", "${info.linkSpeed} Mbps")
                            )
                        )
                    }
                } catch (t: Throwable) {
                    t.toString()
                } finally {
                    latch.countDown()
                }
            }
        }
    }
}
