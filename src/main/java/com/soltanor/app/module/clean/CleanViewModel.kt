package com.soltanor.app.module.clean

import android.animation.ValueAnimator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the scan screen's state as LiveData, plus the animator that ScanAppsCoroutine creates and
 * starts.
 */
class CleanViewModel : ViewModel() {

    var scanAnimator: ValueAnimator? = null

    val scanning = MutableLiveData(false)
    val totalSize = MutableLiveData(0L)
    val progress = MutableLiveData(0)
    val currentLabel = MutableLiveData("")
    var lastTotal = MutableLiveData(0L)

}
