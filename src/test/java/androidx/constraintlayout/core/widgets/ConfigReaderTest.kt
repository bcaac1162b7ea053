package androidx.constraintlayout.core.widgets

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConfigReaderTest {
    private val inner = mapOf("intervalSecond" to 30, "strategy" to "session")
    private val config = mapOf("autoRefresh" to inner, "name" to "x", "count" to "7")

    @Test
    fun missingOrMistypedPathsGiveTheDefault() {
        // missing key, missing map, a path through a non-map, and values of another type
        assertEquals(12, b.F(config, 12, "autoRefresh", "missing"))
        assertEquals(12, b.F(null, 12, "autoRefresh", "intervalSecond"))
        assertEquals("initiative", b.H(config, "initiative", "name", "strategy"))
        assertEquals(7, b.F(config, 7, "name"))
        assertEquals(1, b.F(config, 1, "count"))
        assertEquals(0.5f, b.E(config, 0.5f, "autoRefresh", "strategy"), 0f)
        assertEquals(true, b.D(config, true, "autoRefresh", "intervalSecond"))
        assertNull(b.H(config, null, "autoRefresh"))
        assertNull(b.G(config, "name"))
    }
}
