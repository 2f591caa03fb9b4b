/*
 * Null-tolerant SharedPreferences access: each read returns the default when prefs is null or
 * lacks the key, and the write does nothing when prefs is null.
 */
package com.instabug.commons.utils

import android.content.SharedPreferences

object SharedPreferencesUtils {

    fun readBoolean(
        key: String,
        defValue: Boolean,
        prefs: SharedPreferences?
    ): Boolean {
        return prefs?.getBoolean(key, defValue) ?: defValue
    }

    fun readLong(
        key: String,
        defValue: Long,
        prefs: SharedPreferences?
    ): Long {
        return prefs?.getLong(key, defValue) ?: defValue
    }

    fun readFloat(
        key: String,
        defValue: Float,
        prefs: SharedPreferences?
    ): Float {
        return prefs?.getFloat(key, defValue) ?: defValue
    }

    fun writeBoolean(
        key: String,
        value: Boolean,
        prefs: SharedPreferences?
    ) {
        prefs?.edit()?.apply {
            putBoolean(key, value)
            // apply() writes to disk asynchronously and reports no failure.
            apply()
        }
    }
}
