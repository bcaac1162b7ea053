package com.oh.ad.core.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConfigReaderTest {
    private val inner = mapOf("intervalSecond" to 30, "strategy" to "session")
    private val config = mapOf("autoRefresh" to inner, "name" to "x", "count" to "7")

    @Test
    fun missingOrMistypedPathsGiveTheDefault() {
        // missing key, missing map, a path through a non-map, and values of another type
        assertEquals(12, AdCoreUtils.getInt(config, 12, "autoRefresh", "missing"))
        assertEquals(12, AdCoreUtils.getInt(null, 12, "autoRefresh", "intervalSecond"))
        assertEquals("initiative", AdCoreUtils.getString(config, "initiative", "name", "strategy"))
        assertEquals(7, AdCoreUtils.getInt(config, 7, "name"))
        // The string "7" is not parsed; a value of another type gives the default 1.
        assertEquals(1, AdCoreUtils.getInt(config, 1, "count"))
        assertEquals(0.5f, AdCoreUtils.getFloat(config, 0.5f, "autoRefresh", "strategy"), 0f)
        assertEquals(true, AdCoreUtils.getBoolean(config, true, "autoRefresh", "intervalSecond"))
        // A map where a string is asked for gives the default, here null.
        assertNull(AdCoreUtils.getString(config, null, "autoRefresh"))
        // getMap on a non-map value returns null.
        assertNull(AdCoreUtils.getMap(config, "name"))
    }
}
