package com.oh.framework.utils

import android.net.Uri
import android.os.Bundle
import com.oh.framework.app.base.appContext

object ProviderUtils {
    @JvmStatic
    fun call(uri: Uri, method: String, extras: Bundle?): Bundle? =
        appContext().contentResolver.call(uri, method, null, extras)
}
