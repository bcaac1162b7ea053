/*
 * Does the same wrapping as ReadCountInterceptor, but each write to the shared map happens inside
 * synchronized(readCounts). SpeedTestTask takes the same lock when it copies the values, so writes
 * from several download threads and that read do not interleave.
 */
package com.soltanor.app.module.wifisecurity

import com.soltanor.app.module.wifisecurity.data.CountingResponseBody
import java.util.HashMap
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class ReadTrackInterceptor(val readCounts: HashMap<HttpUrl, Long>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        response.body?.let {
            response = response.newBuilder().body(CountingResponseBody(it, ReadTrackCallback(response, readCounts))).build()
        }
        return response
    }

    class ReadTrackCallback(
        val response: Response,
        val readCounts: HashMap<HttpUrl, Long>
    ) : WifiManufacturer.SpeedCallback {
        override fun onSpeed(speed: Long) {
            synchronized(readCounts) { readCounts[response.request.url] = speed }
        }
    }
}
