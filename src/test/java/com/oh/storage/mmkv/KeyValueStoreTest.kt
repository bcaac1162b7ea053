package com.oh.storage.mmkv

import android.database.ContentObserver
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyValueStoreTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun newProcess() = NewProcess.forNextApp()
    }

    @After
    fun nextProcess() = NewProcess.forNextApp()

    private fun observer(changes: IntArray) = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean) {
            changes[0]++
        }
    }

    @Test
    fun writeIsReadByAnotherStoreOfTheNameAndWakesOnlyThatKeysObserver() {
        val woken = IntArray(1)
        val other = IntArray(1)
        // Observers are keyed by store name and key; a write should wake only the observer of the
        // key written.
        KeyValueStore.registerObserver("rocket_phone_boost", "MMKV_KEY_LAST_CLEAN_TIME", observer(woken))
        KeyValueStore.registerObserver("rocket_phone_boost", "OTHER", observer(other))

        KeyValueStore.getInstance("rocket_phone_boost").putLong("MMKV_KEY_LAST_CLEAN_TIME", 42L)

        val reader = KeyValueStore.getInstance("rocket_phone_boost")
        assertEquals(42L, reader.getLong("MMKV_KEY_LAST_CLEAN_TIME"))
        // Another store name keeps its own values, so the same key reads 0 there.
        assertEquals(0L, KeyValueStore.getInstance("rocket_cpu_cooler").getLong("MMKV_KEY_LAST_CLEAN_TIME"))
        assertEquals(1, woken[0])
        assertEquals(0, other[0])
    }
}
