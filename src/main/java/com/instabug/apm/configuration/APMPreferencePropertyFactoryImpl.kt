/*
 * Creates APMPreferenceProperty instances that are all backed by the single SharedPreferences
 * store given at construction.
 */
package com.instabug.apm.configuration

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

internal class APMPreferencePropertyFactoryImpl(
    private val sharedPreferences: SharedPreferences
) : APMPreferencePropertyFactory {
    /**
     * Each call returns a new property, and calls with the same key use the same entry.
     */
    override fun <T> create(key: String, initialValue: T): PreferencesProperty<T> =
        APMPreferenceProperty(sharedPreferences, key, initialValue)
}
