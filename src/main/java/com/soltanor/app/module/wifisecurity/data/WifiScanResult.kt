package com.soltanor.app.module.wifisecurity.data

/**
 * One fact the Wi-Fi scan found about the current network, shown as a key/value row on the
 * results page.
 */
data class WifiScanResult(val title: String, val value: String)
