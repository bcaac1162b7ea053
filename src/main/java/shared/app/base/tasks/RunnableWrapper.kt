package shared.app.base.tasks

import android.content.Context
import android.net.wifi.WifiManager
import android.text.format.Formatter
import com.oh.framework.app.base.appContext
import com.soltanor.app.module.wifisecurity.WifiManufacturer
import com.soltanor.app.module.wifisecurity.WifiSpeedActivity
import com.soltanor.app.module.wifisecurity.data.WifiScanResult
import java.util.concurrent.CountDownLatch

/**
 * 13: the Wi-Fi scan worker that collects the network's protection facts; 14: keeps the finished
 * download figure as the Wi-Fi speed shown on the results page.
 */
class RunnableWrapper(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            13 -> {
                // The waiting side is released in finally, even if reading Wi-Fi state throws. A
                // failure only drops this run's two facts.
                val latch = target as CountDownLatch
                try {
                    val wifiManager = appContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val bssid = wifiManager.connectionInfo?.bssid
                    // Scan results are listed only while location is on.
                    val capabilities = if (WifiManufacturer.isLocationEnabled()) {
                        wifiManager.scanResults?.find { it.BSSID == bssid }?.capabilities
                    } else {
                        null
                    }
                    // SAE is checked first because WPA3 capabilities such as "[RSN-SAE-CCMP]" also
                    // contain RSN. "WPA2" comes before "WPA" since it contains it. No known scheme
                    // gives "None".
                    val encryption = when {
                        capabilities == null -> "Unknown"
                        capabilities.contains("SAE") -> "WPA3"
                        capabilities.contains("WPA2") || capabilities.contains("RSN") -> "WPA2"
                        capabilities.contains("WPA") -> "WPA"
                        capabilities.contains("WEP") -> "WEP"
                        else -> "None"
                    }
                    val gateway = wifiManager.dhcpInfo?.gateway ?: 0
                    WifiManufacturer.results.addAll(
                        listOf(
                            WifiScanResult("Encryption", encryption),
                            WifiScanResult("Gateway", Formatter.formatIpAddress(gateway))
                        )
                    )
                } catch (t: Throwable) {
                    t.toString()
                } finally {
                    latch.countDown()
                }
            }
            14 -> {
                val activity = target as WifiSpeedActivity
                // The download figure is kept both raw and as formatted text with "/s", e.g. "2.0
                // MB/s".
                WifiManufacturer.lastSpeed = activity.downloadSpeed
                WifiManufacturer.speedText = Formatter.formatFileSize(activity, activity.downloadSpeed) + "/s"
            }
        }
    }
}
