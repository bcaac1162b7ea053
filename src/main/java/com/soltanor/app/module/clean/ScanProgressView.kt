/*
 * A flat, transparent card inflates the scan progress layout and keeps its binding. It exposes
 * setters for the progress bar's width and the title label.
 */
package com.soltanor.app.module.clean

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltanor.app.R
import com.soltanor.app.databinding.CleanScanProgressViewBinding

class ScanProgressView(context: Context, attributeSet: AttributeSet?) :
    CardView(context, attributeSet) {
    lateinit var binding: CleanScanProgressViewBinding

    init {
        cardElevation = 0f
        setCardBackgroundColor(Color.TRANSPARENT)

        // Inflated with attachToRoot false and added by hand, so root is the inflated layout
        // itself and can be bound directly.
        val root = LayoutInflater.from(context).inflate(R.layout.clean_scan_progress_view, this, false)
        addView(root)

        binding = CleanScanProgressViewBinding.bind(root)

    }

    fun setProgress(progress: Int) {
        val progressParams = binding.progressView.layoutParams as ConstraintLayout.LayoutParams
        // Progress is a percentage, so 50 becomes 0.5, half the constrained width. The float
        // divisor matters, because the integer 50/100 would be 0.
        progressParams.matchConstraintPercentWidth = (progress / 100F) // 进度换算为0~1的比例
        binding.progressView.layoutParams = progressParams
    }

    fun setTitle(title: String) {
        binding.scanTitleLabel.setText(title)
    }

}
