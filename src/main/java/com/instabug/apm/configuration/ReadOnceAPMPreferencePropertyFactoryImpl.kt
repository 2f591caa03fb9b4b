/*
 * Hands out ReadOnceAPMPreferenceProperty instances, all sharing the store given at construction.
 */
package com.instabug.apm.configuration

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

internal class ReadOnceAPMPreferencePropertyFactoryImpl(
        private val sharedPreferences: SharedPreferences) : APMPreferencePropertyFactory {

    /**
     * The return type is PreferencesProperty, so callers can swap this factory for
     * APMPreferencePropertyFactoryImpl.
     */
    override fun <T> create(key: String, initialValue: T): PreferencesProperty<T> {
        return ReadOnceAPMPreferenceProperty(sharedPreferences, key, initialValue)
    }
}
