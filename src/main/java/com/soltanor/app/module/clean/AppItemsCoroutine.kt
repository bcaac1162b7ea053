/*
 * Fills the activity's app group with one entry per package name, each with a random size rather
 * than a measured one. Entries are added 500 ms apart, and each size is added to the running total
 * published through the view model.
 */
package com.soltanor.app.module.clean

import com.soltanor.app.common.RocketFileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.random.Random

class AppItemsCoroutine(
    private val activity: CleanMainActivity,
    private val packages: List<String>,
    private val scope: CoroutineScope
) {

    suspend fun run() {
        packages.forEach {
            if (!scope.isActive) return
            activity.apply {
                // Each size is under 100 MiB (104,857,600 bytes) and comes from a generator seeded
                // with the activity's seed.
                val value = Random(seed).nextLong(100 * 1024 * 1024L)
                scannedSize += value
                groupAppItem.addAsset(
                    RocketFileModel.JunkAsset.newBuilder()
                        .apply {
                            category = it
                            label = it
                            path = ""
                            size = value
                        }.build()
                )
                viewModel.totalSize.value = scannedSize
            }
            delay(500)
        }
        // Skipped when the scope was cancelled, because the loop returns before reaching it.
        updateState(activity)
        activity.adapter.updateDataSet(activity.groupItems)
    }

}
