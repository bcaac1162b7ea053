/*
 * Takes the install referrer setup result and moves its handling onto the main thread. There,
 * AdSdkUtils.handleInstallReferrer gets the response code, client and callback, and the connection
 * is then ended.
 */
package com.oh.ad.arkengineadapter.referrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.oh.ad.core.utils.AdSdkUtils
import com.oh.ad.core.utils.MainThreadRunner

class InstallReferrerListener(
    private val client: InstallReferrerClient,
    private val callback: (Boolean) -> Unit
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val task: () -> Unit = InstallReferrerTask(responseCode, client, callback)
        MainThreadRunner.runOnMainThread(task)
    }

    /**
     * Nothing reconnects here, but the ReferrerFallbackTask posted by OhArkAdapter.initializeSDK
     * still runs.
     */
    override fun onInstallReferrerServiceDisconnected() {}

    private class InstallReferrerTask(
        private val responseCode: Int,
        private val client: InstallReferrerClient,
        private val callback: (Boolean) -> Unit
    ) : () -> Unit {
        override fun invoke() {
            // If handleInstallReferrer throws, endConnection is skipped and the error is
            // discarded.
            try {
                AdSdkUtils.handleInstallReferrer(responseCode, client, callback)
                client.endConnection()
            } catch (t: Throwable) {
                t.toString()
            }
        }
    }
}
