/*
 * Collects installed non-system package names and launches three concurrent scans on the
 * activity's scope. One scan drives the progress and the system cache, one adds cache entries and
 * one adds app entries, and all three share the activity's running total.
 */
package com.soltanor.app.module.clean

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.oh.framework.app.base.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartScanCoroutine(private val activity: CleanMainActivity) {

    fun CoroutineScope.run() {
        val packages = mutableListOf<String>()
        // If the query fails, the list stays empty, so the cache and app scans finish at once.
        runCatching {
            packages += AppContextHolder.context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA).filter {
                it.flags.and(ApplicationInfo.FLAG_SYSTEM) == 0
            }.map {
                it.packageName
            }
        }
        activity.scope.launch {
            ScanAppsCoroutine(activity, packages, this).run()
        }
        activity.scope.launch {
            CacheItemsCoroutine(activity, packages, this).run()
        }
        activity.scope.launch {
            AppItemsCoroutine(activity, packages, this).run()
        }
    }

}
