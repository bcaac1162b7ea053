package com.soltanor.app.module.wifisecurity.data

import com.soltanor.app.module.wifisecurity.WifiManufacturer
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Passes the wrapped body through and reports the bytes read so far after every read.
 */
class CountingResponseBody(
    private val body: ResponseBody,
    private val callback: WifiManufacturer.SpeedCallback
) : ResponseBody() {

    /**
     * Made once, so every source() call shares one stream and one running total.
     */
    private val countingSource: BufferedSource by lazy {
        object : ForwardingSource(body.source()) {
            var totalRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                // End of stream (-1) is not counted. The callback gets the total so far, e.g.
                // reads of 8192 then 4096 report 8192 and 12288.
                if (read != -1L) {
                    totalRead += read
                    callback.onSpeed(totalRead)
                }
                return read
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun source(): BufferedSource = countingSource
}
