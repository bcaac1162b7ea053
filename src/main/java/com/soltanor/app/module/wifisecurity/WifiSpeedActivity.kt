package com.soltanor.app.module.wifisecurity

import android.os.Bundle
import android.text.format.Formatter
import androidx.appcompat.app.AppCompatActivity
import com.soltanor.app.R
import com.soltanor.app.databinding.ActivityWifiSpeedBinding

/**
 * Measures the download speed, then shows the upload figure, through SpeedTestTask.
 */
class WifiSpeedActivity : AppCompatActivity() {

    lateinit var binding: ActivityWifiSpeedBinding
    /**
     * Bytes per second, zero until the test sets them. RunnableWrapper keeps downloadSpeed as the
     * page's result.
     */
    var downloadSpeed = 0L
    var uploadSpeed = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWifiSpeedBinding.bind(layoutInflater.inflate(R.layout.activity_wifi_speed, null, false))
        setContentView(binding.root)
        Thread(SpeedTestTask(this, 0)).start()
    }

    /**
     * Shows a speed in bytes per second as a figure and its unit, e.g. "2.0" and "MB".
     */
    fun updateDisplay(speed: Long) {
        // A formatted size without a space puts the whole text in both labels.
        val results = Formatter.formatFileSize(this, speed).split(" ")
        binding.speedValueLabel.text = results.firstOrNull() ?: ""
        binding.speedUnitLabel.text = results.lastOrNull() ?: ""
    }
}
