package com.oh.ad.core.base

class AdError(val code: Int, val message: String)
