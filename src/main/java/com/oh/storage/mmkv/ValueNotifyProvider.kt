package com.oh.storage.mmkv

import android.content.Context
import android.net.Uri

/**
 * Names the content URI on which KeyValueStore announces each write, one per store name and key.
 */
object ValueNotifyProvider {
    object UriHelper {
        fun build(context: Context, key: String): Uri = Uri.Builder().scheme("content")
            .authority(context.packageName + ".mmkv.notify").appendPath(key).build()
    }
}
