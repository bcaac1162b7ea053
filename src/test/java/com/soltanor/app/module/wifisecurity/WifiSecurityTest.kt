package com.soltanor.app.module.wifisecurity

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWifiInfo
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class WifiSecurityTest {

    /**
     * Collects, depth first, the text of every TextView, Buttons included; other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Idles the main looper until [done] holds, for at most [seconds]. */
    private fun waitFor(seconds: Int, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        // Gives up silently on timeout, so the caller's assertions must catch a miss.
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun scanEndsOnTheResultsPageWithTheNetworkAndItsVendor() {
        val app = RuntimeEnvironment.getApplication()
        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("HomeNet")
        // The prefix 00:1a:11 is the one lookupManufacturer maps to "Google".
        shadowOf(info).setBSSID("00:1a:11:12:34:56")
        shadowOf(wifiManager).setConnectionInfo(info)

        val scan = Robolectric.buildActivity(WifiScanActivity::class.java).setup().get()
        var next: Intent? = null
        waitFor(10) {
            // Kept from inside the lambda because nextStartedActivity pops the intent.
            next = shadowOf(scan).nextStartedActivity
            next != null
        }
        assertEquals(WifiMainActivity::class.java.name, next!!.component!!.className)
        assertTrue(scan.isFinishing)

        val results = Robolectric.buildActivity(WifiMainActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val shown = texts(results.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("HomeNet") })
        assertTrue(shown.toString(), shown.contains("Google"))
    }

    @Test
    fun vendorLookupUsesTheBssidPrefixInAnyCase() {
        assertEquals("Google", WifiManufacturer.lookupManufacturer("00:1A:11:ab:cd:ef"))
        // An unknown prefix or a null BSSID gives an empty string, not null.
        assertEquals("", WifiManufacturer.lookupManufacturer("12:34:56:78:9a:bc"))
        assertEquals("", WifiManufacturer.lookupManufacturer(null))
    }

    @Test
    fun speedTestMeasuresTheDownloadThenShowsTheUpload() {
        // Port 0 takes any free port, bound to loopback only.
        val server = ServerSocket(0, 5, java.net.InetAddress.getByName("127.0.0.1"))
        thread(isDaemon = true) {
            while (!server.isClosed) {
                // accept throws once the socket is closed, and that ends the loop.
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) {
                    socket.use {
                        val reader = it.getInputStream().bufferedReader()
                        // Discards the request headers up to the blank line.
                        while (reader.readLine()?.isNotEmpty() == true) {
                        }
                        val out = it.getOutputStream()
                        // Streams 16 KiB chunks until the client hangs up; the write error is
                        // swallowed and use closes the socket.
                        runCatching {
                            out.write("HTTP/1.1 200 OK\r\nConnection: close\r\n\r\n".toByteArray())
                            val chunk = ByteArray(16 * 1024)
                            while (true) {
                                out.write(chunk)
                                Thread.sleep(1)
                            }
                        }
                    }
                }
            }
        }
        WifiManufacturer.downloadUrls = setOf("http://127.0.0.1:${server.localPort}/file")
        try {
            val activity = Robolectric.buildActivity(WifiSpeedActivity::class.java).setup().get()
            waitFor(8) { activity.uploadSpeed > 0 }
            assertTrue(activity.downloadSpeed > 0)
            assertTrue(activity.uploadSpeed > 0)
            // The upload figure is replayed over five seconds; the last one stays on screen.
            waitFor(6) { false }
            // A figure such as "1.2 MB" splits into the value label and the unit label.
            val figure = Formatter.formatFileSize(activity, activity.uploadSpeed).split(" ")
            assertEquals(figure.first(), activity.binding.speedValueLabel.text.toString())
            assertEquals(figure.last(), activity.binding.speedUnitLabel.text.toString())
        } finally {
            // Closing ends the accept loop; daemon threads cannot hold the JVM open.
            server.close()
        }
    }
}
