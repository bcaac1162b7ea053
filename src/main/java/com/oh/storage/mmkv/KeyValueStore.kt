/*
 * Wraps an MMKV instance named by the group. After each write it sends a content change
 * notification on a URI built from the group and key, so observers added through registerObserver
 * for the same pair are told. MMKV setup runs once per process behind a double-checked lock.
 * appContext must be set before create, getInstance or registerObserver, since each dereferences
 * it with !!. Every read and write catches exceptions: a failed write is dropped and a failed read
 * returns a default, which is also returned when no MMKV instance could be opened.
 */
package com.oh.storage.mmkv

import android.annotation.SuppressLint
import android.content.Context
import android.database.ContentObserver
import com.tencent.mmkv.MMKV

class KeyValueStore(
    private val context: Context, private val name: String
) {
    companion object KeyValueStoreFactory {
        private val lock = Any()

        @SuppressLint("StaticFieldLeak")
        var appContext: Context? = null
        fun create(group: String) = KeyValueStore(appContext!!, group)
        fun getInstance(group: String) = create(group)

        /**
         * Any exception, including an unset appContext, is swallowed, and the observer is then
         * simply not registered.
         */
        fun registerObserver(group: String, key: String, observer: ContentObserver) {
            try {
                appContext!!.contentResolver?.registerContentObserver(
                    ValueNotifyProvider.UriHelper.build(
                        appContext!!, group + "" + key
                    ), true, observer
                )
            } catch (ignore: Throwable) {
            }
        }

        /**
         * Volatile lets the unlocked first check in init see a true written inside the lock by
         * another thread.
         */
        @Volatile
        private var mmkvInitialized = false
    }

    private var store: MMKV? = null
    val mmkv: MMKV?
        get() = store

    init {
        if (!mmkvInitialized) {
            synchronized(lock) {
                if (!mmkvInitialized) {
                    try {
                        MMKV.a(context)
                    } catch (e: Throwable) {
                        "init, mmkv initialize, e = " + e
                    }
                    // The flag is set even when initialization threw, so a failed setup is not
                    // retried by later instances.
                    mmkvInitialized = true
                }
            }
        }

        // If this throws, store stays null; every read then returns its default and every put is
        // skipped.
        try {
            store = MMKV.b(2, this.name)
        } catch (t: Throwable) {
            "" + t
        }
    }

    fun writeBoolean(key: String, value: Boolean) {
        try {
            store?.putBoolean(key, value)
            // The notification is sent even when store is null. Its URI joins name and key the
            // same way registerObserver joins group and key, so an observer matches only the same
            // pair.
            context.contentResolver?.notifyChange(
                ValueNotifyProvider.UriHelper.build(
                    context, name + "" + key
                ), null
            )
        } catch (ignore: Throwable) {
        }
    }

    fun writeInt(key: String, value: Int) {
        try {
            store?.putInt(key, value)
            context.contentResolver?.notifyChange(
                ValueNotifyProvider.UriHelper.build(
                    context, name + "" + key
                ), null
            )
        } catch (ignore: Throwable) {
        }
    }

    fun writeLong(key: String, value: Long) {
        try {
            store?.putLong(key, value)
            context.contentResolver?.notifyChange(
                ValueNotifyProvider.UriHelper.build(
                    context, name + "" + key
                ), null
            )
        } catch (ignore: Throwable) {
        }
    }

    fun writeString(key: String, value: String) {
        try {
            store?.putString(key, value)
            context.contentResolver?.notifyChange(
                ValueNotifyProvider.UriHelper.build(
                    context, name + "" + key
                ), null
            )
        } catch (ignore: Throwable) {
        }
    }

    fun containsKey(key: String): Boolean {
        return try {
            store?.contains(key) ?: false
        } catch (t: Throwable) {
            false
        }
    }

    fun readInt(key: String, defValue: Int): Int {
        return try {
            store?.getInt(key, defValue) ?: defValue
        } catch (t: Throwable) {
            defValue
        }
    }

    /**
     * A missing key and a stored 0 both read as 0L; use containsKey to tell them apart.
     */
    fun readLong(key: String): Long {
        return try {
            store?.getLong(key, 0L) ?: 0L
        } catch (t: Throwable) {
            0L
        }
    }

    fun readString(key: String): String {
        return try {
            store?.getString(key, "") ?: ""
        } catch (t: Throwable) {
            ""
        }
    }

    /**
     * These aliases delegate to the write and read methods above, so they also trigger change
     * notifications and get the same defaults.
     */
    fun putBoolean(key: String, value: Boolean) = writeBoolean(key, value)
    fun putLong(key: String, value: Long) = writeLong(key, value)
    fun contains(key: String) = containsKey(key)
    fun getLong(key: String) = readLong(key)
    fun getString(key: String) = readString(key)
}
