// Stand-in for Tencent's MMKV (its served package is native Android code): one named store per
// id, kept in the SharedPreferences of the context given to a() (initialize).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    private static Context appContext;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static void a(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The mode is ignored, so every store is one private preferences file, unlike MMKV's
     * multi-process mode.
     */
    public static MMKV b(int mode, String id) {
        if (appContext == null) {
            throw new IllegalStateException("MMKV is not initialized");
        }
        return new MMKV(appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
