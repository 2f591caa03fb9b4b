/*
 * Stores the early-capture flag in a private SharedPreferences file, opened lazily along with one
 * editor.
 */
package com.instabug.early_crash.configurations

import android.content.Context
import android.content.SharedPreferences

/**
 * Persisting early crash feature configurations into a SharedPreferences
 */
internal class EarlyCrashesConfigPersistence(private val context: Context?) {

    /**
     * A null context leaves this null: reads then return false and writes do nothing.
     */
    private val sharedPreferences: SharedPreferences? by lazy {
        context?.getSharedPreferences(
            "instabug_crash_minimal",
            Context.MODE_PRIVATE
        )
    }

    private val editor: SharedPreferences.Editor? by lazy {
        sharedPreferences?.edit()
    }

    fun isEarlyCrashCaptureEnabled(): Boolean =
        sharedPreferences?.getBoolean("an_crash_early_capture", false) ?: false

    fun setEarlyCrashCaptureEnabled(isEnabled: Boolean) {
        // apply() persists asynchronously, reusing the single cached editor.
        editor?.putBoolean("an_crash_early_capture", isEnabled)?.apply()
    }

    companion object
}
