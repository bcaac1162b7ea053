/*
 * Drives the visible scan. It lists installed non-system apps and runs a 0 to 100 animator whose
 * listeners publish progress and the current label. After three seconds it adds one system-cache
 * entry sized between 1 and 2 GiB, refreshes the list and calls updateState, unless the scope was
 * cancelled during the wait.
 */
package com.soltanor.app.module.clean

import android.animation.ValueAnimator
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.oh.framework.app.base.AppContextHolder
import com.soltanor.app.common.RocketFileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.max
import kotlin.random.Random

class ScanAppsCoroutine(
    private val activity: CleanMainActivity,
    private val packages: List<String>,
    private val scope: CoroutineScope
) {

    suspend fun run() {
        activity.apply {
            val vm = viewModel
            // The duration is 500 ms per package with a 3 s floor. For example, 10 packages give
            // 5000 ms and 4 packages give 3000 ms, matching the pacing of the per-package scans.
            val scanDuration = max(3000L, packages.size * 500L)
            val items = mutableListOf<String>()
            // A failing query is swallowed, so the animation runs over an empty list.
            runCatching {
                items += AppContextHolder.context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA).filter {
                    it.flags.and(ApplicationInfo.FLAG_SYSTEM) == 0
                }.map {
                    it.packageName
                }
            }

            // The extra final entry gives the progress listener a completion label to reach at
            // fraction 1.
            val itemsAndDone = items.toMutableList().apply { add("Scan completed") }
            vm.scanAnimator = ValueAnimator.ofInt(0, 100).apply {
                addUpdateListener(ScanProgressListener(items, vm, itemsAndDone))
            }
            vm.scanAnimator?.addListener(ScanEndListener(vm, itemsAndDone))
            vm.scanAnimator?.duration = scanDuration
            vm.scanAnimator?.start()
            vm.scanning.value = true
        }
        delay(3000)
        if (!scope.isActive) return
        activity.apply {
            val value = Random(seed).nextLong(1024 * 1024 * 1024L) + 1024 * 1024 * 1024L
            scannedSize += value
            groupSystemItem.addAsset(
                RocketFileModel.JunkAsset.newBuilder()
                    .apply {
                        category = "System Cache"
                        label = "System Cache"
                        path = ""
                        size = value
                    }.build()
            )
            viewModel.totalSize.value = scannedSize
            adapter.updateDataSet(groupItems)
            updateState(activity)
        }
    }

}
