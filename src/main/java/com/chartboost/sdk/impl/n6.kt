package com.chartboost.sdk.impl

typealias n6 = h6
