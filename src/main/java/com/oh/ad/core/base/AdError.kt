package com.oh.ad.core.base

class AdError(val code: Int, val message: String) {
    override fun toString() = "AdError(code=$code, message=$message)"
}
