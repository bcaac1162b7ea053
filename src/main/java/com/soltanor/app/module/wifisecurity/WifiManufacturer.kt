/*
 * Holds process-wide Wi-Fi state shared by the scan and speed-test code: scan results, the
 * download URLs, speed samples and text, and a vendor table loaded from a raw properties resource
 * when the object is first used. lookupManufacturer maps a BSSID prefix to a vendor name from that
 * table, and isLocationEnabled reports whether any location provider is on.
 */
package com.soltanor.app.module.wifisecurity

import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.text.TextUtils
import com.oh.framework.app.base.BaseApplication
import com.soltanor.app.R
import com.soltanor.app.module.wifisecurity.data.WifiScanResult
import java.util.Locale
import java.util.Properties
import java.util.concurrent.CopyOnWriteArrayList

object WifiManufacturer {
    val results = CopyOnWriteArrayList<WifiScanResult>()
    private val computerBrands = setOf(
        "ACER",
        "DELL",
        "LENOVO",
        "ASUSTEK",
        "ASUS",
        "INTEL"
    )
    private val phones = setOf(
        "APPLE",
        "HUAWEI",
        "SMARTISAN",
        "SAMSUNG",
        "VIVO",
        "TCL",
        "GIONEE",
        "ZTE",
        "OPPO",
        "SONY",
        "HTC",
        "XIAOMI",
        "LG",
        "ONEPLUS"
    )
    // The system property "speedtest.urls" (comma separated) points the speed test elsewhere,
    // e.g. at this machine for runs and tests.
    var downloadUrls: Set<String> = System.getProperty("speedtest.urls")?.split(',')?.toSet() ?: setOf(
        "https://down.qq.com/qqweb/PCQQ/PCQQ_EXE/PCQQ2020.exe",
        "https://dldir1.qq.com/weixin/mac/WeChatMac.dmg",
        "https://dldir1.qq.com/weixin/Windows/WeChatSetup.exe",
        "http://wppkg.baidupcs.com/issue/netdisk/MACguanjia/BaiduNetdisk_mac_3.3.1.dmg",
        "http://wppkg.baidupcs.com/issue/netdisk/yunguanjia/BaiduYunGuanjia_7.0.1.1.exe",
        "http://wppkg.baidupcs.com/issue/netdisk/LinuxGuanjia/3.0.1/baidunetdisk_linux_3.0.1.2.deb",
    )
    var lastSpeed = 0L
    var speedText = ""
    /**
     * Filled by SpeedTestTask during the download phase and read back for the upload replay;
     * copy-on-write lets that iteration run while another thread clears or adds.
     */
    var speedSamples = CopyOnWriteArrayList<Long>()
    var manufacturerProps = Properties()

    init {
        val wifiManager = BaseApplication.instance.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        try {
            // A missing or unreadable resource is swallowed, leaving the table empty so every
            // lookup returns an empty string.
            BaseApplication.app.resources.openRawResource(R.raw.manufacture).use { manufacturerProps.load(it) }
        } catch (ignore: Throwable) {
        }
    }

    @JvmStatic
    fun isLocationEnabled(): Boolean {
        // Returns true when at least one enabled provider exists; any exception yields false.
        return try {
            val service = BaseApplication.instance.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val result = service.getProviders(true)
            result.isNotEmpty()
        } catch (ignore: Throwable) {
            false
        }
    }

    // Looks up the vendor by the first three octets of the BSSID
    fun lookupManufacturer(bssid: String?): String {
        if (bssid == null || TextUtils.isEmpty(bssid) || bssid.length < 8) return ""
        var result = ""
        synchronized(this) {
            // Assumes two-character octets split by single separators, so "aa:bb:cc:dd:ee:ff"
            // becomes the key "AABBCC".
            val key = bssid.substring(0, 2) + bssid.substring(3, 5) + bssid.substring(6, 8)
            result = manufacturerProps.getProperty(key.uppercase(Locale.ROOT)) ?: ""
            try {
                // Properties.load reads its stream as ISO 8859-1, so re-encoding with that charset
                // and decoding as UTF-8 recovers UTF-8 text stored in the file.
                val str = String(
                    result.toByteArray(charset("ISO8859-1")),
                    charset("utf-8")
                )
                result = str
            } catch (ignore: Throwable) {
                ignore.printStackTrace()
            }
        }
        return result
    }

    interface SpeedCallback {
        fun onSpeed(speed: Long)
    }
}
