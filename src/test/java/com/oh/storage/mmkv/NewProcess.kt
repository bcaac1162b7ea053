package com.oh.storage.mmkv

/**
 * Robolectric starts a new application for each test in one JVM. Clearing the once-per-process MMKV
 * init binds the stores to the next application, as a new process would, so no value leaks between
 * tests.
 */
object NewProcess {
    @JvmStatic
    fun forNextApp() {
        // The field is static, hence the null receiver; false makes the init run again for the
        // next application.
        KeyValueStore::class.java.getDeclaredField("mmkvInitialized").apply { isAccessible = true }.setBoolean(null, false)
    }
}
