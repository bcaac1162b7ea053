package com.oh.ad.core.utils

import com.oh.framework.utils.FrameworkUtils

object OhNativeUtils {

	init {
		// The library loads when this object is first used, so a missing library fails on that
		// first access.
		System.loadLibrary("ohad")
	}

	private external fun get(): String

	/**
	 * Returns an empty string if the native call throws, unless FrameworkUtils.isDebug() is true, in which case the
	 * error is rethrown.
	 */
	fun readNative(): String {
		return try {
			get()
		} catch (e: Throwable) {
			if (FrameworkUtils.isDebug()) {
				throw e
			}
			""
		}
	}
}
