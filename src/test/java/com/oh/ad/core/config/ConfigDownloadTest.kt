package com.oh.ad.core.config

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ConfigDownloadTest {
    @Test
    fun aDueDownloadFetchesTheRemoteConfigOnceInItsInterval() {
        var requests = 0
        // Port 0 lets the system pick a free port, and the URL below reads it back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ohad") { exchange ->
            requests++
            val body = "remote config".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // remote_url comes from the hidden asset config, which this build does not ship
            ConfigLoader::class.java.getDeclaredField("remoteUrl").apply { isAccessible = true }
                .set(ConfigLoader, "http://127.0.0.1:${server.address.port}/ohad")
            val cache = File(ConfigLoader.cachePath)
            cache.parentFile!!.mkdirs()
            // With no cache file a download is due, and the file's appearance is what ends the
            // wait loop below.
            cache.delete()
            val config = ConfigLoader.config

            ConfigLoader.startDownloadIfDue()
            // the download thread hands the file to the main thread, which moves it into place
            val deadline = System.currentTimeMillis() + 10_000
            // The 10 s deadline keeps a download that never lands from hanging the test; the
            // asserts then report it.
            while (!cache.exists() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                // Idling the main looper runs the hand-off posted by the download thread; without
                // it the file never appears.
                shadowOf(Looper.getMainLooper()).idle()
            }
            // A second call within the interval must not send a request, which the count of 1
            // checks.
            ConfigLoader.startDownloadIfDue()

            assertEquals(1, requests)
            assertEquals("remote config", cache.readText())
            // the downloaded file can't be read here, so the config in use stays
            assertSame(config, ConfigLoader.config)
        } finally {
            server.stop(0)
        }
    }
}
