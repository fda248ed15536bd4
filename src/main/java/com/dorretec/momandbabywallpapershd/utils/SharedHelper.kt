/*
 * Reads and writes strings, booleans and ints in one private SharedPreferences file, opened by
 * name on every call. Writes use apply, so they return before the data reaches disk.
 */
package com.dorretec.momandbabywallpapershd.utils

import android.content.Context
import android.content.SharedPreferences

class SharedHelper {

    private fun preferences(context: Context): SharedPreferences {
        // MODE_PRIVATE keeps the file readable by this app only. The same name returns the same
        // preferences in every call.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    fun putKey(context: Context, key: String, value: String) {
        preferences(context).edit().putString(key, value).apply()
    }

    fun getKey(context: Context, key: String): String? {
        // A missing key yields an empty string, not null, so callers cannot tell "unset" from a
        // stored "".
        return preferences(context).getString(key, "")
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        preferences(context).edit().putBoolean(key, value).apply()
    }

    fun getBoolean(context: Context, key: String): Boolean {
        // A missing key reads as false.
        return preferences(context).getBoolean(key, false)
    }

    fun putInt(context: Context, key: String, value: Int) {
        preferences(context).edit().putInt(key, value).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "com.dorretec.momandbabywallpapershd"
    }
}
