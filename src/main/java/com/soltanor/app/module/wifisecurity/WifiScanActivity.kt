package com.soltanor.app.module.wifisecurity

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.oh.ad.core.feature.FlashAnimationUpdater
import com.soltanor.app.R
import com.soltanor.app.databinding.ActivityWifiScanBinding

/**
 * Sweeps the scan bar while WifiScanTask gathers the network's facts, then opens the results.
 */
class WifiScanActivity : AppCompatActivity() {

    lateinit var binding: ActivityWifiScanBinding
    private var scanAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWifiScanBinding.bind(layoutInflater.inflate(R.layout.activity_wifi_scan, null, false))
        setContentView(binding.root)

        // Loops every second for as long as the page lives. onDestroy cancels it so it stops with
        // the page.
        scanAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(FlashAnimationUpdater(this@WifiScanActivity, 1))
            start()
        }
        // Each scan starts from an empty list, so the results page shows only this run's facts.
        WifiManufacturer.results.clear()
        // Started only after the clear, so nothing the worker adds is wiped.
        Thread(WifiScanTask(this, 0)).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        scanAnimator?.cancel()
    }
}
