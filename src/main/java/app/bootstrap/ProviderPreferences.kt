package app.bootstrap

import com.oh.framework.app.base.appContext

/**
 * A named preference store in the app's SharedPreferences; a missing key reads as 0.
 */
class ProviderPreferences(name: String, mode: Int) {
    private val prefs = appContext().getSharedPreferences(name, mode)

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }
}
