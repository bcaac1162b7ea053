// Stand-in for the maker's analytics provider: the process-wide entry through which the analytics
// stand-in (Analytics) is started once the user has granted consent.
package com.oh.framework.analytics

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.oh.framework.app.base.appContext

class AnalyticsProvider : ContentProvider() {

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method == "METHOD_INIT_GRANTED") {
            Analytics.initialized = true
        }
        return null
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?,
                        selectionArgs: Array<out String>?) = 0

    companion object {
        @JvmStatic
        fun contentUri(): Uri = Uri.parse("content://" + appContext().packageName + ".analytics")
    }
}
