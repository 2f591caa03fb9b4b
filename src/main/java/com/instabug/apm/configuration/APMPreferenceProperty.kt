/*
 * Binds the PreferencesProperty delegate to a SharedPreferences store passed in, so APM settings
 * live there.
 */
package com.instabug.apm.configuration

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

internal open class APMPreferenceProperty<T>(
    sharedPreferences: SharedPreferences,
    key: String,
    initialValue: T

) : PreferencesProperty<T>(key, initialValue) {

    /**
     * Hands the injected store to the base class through its pref member.
     */
    override val pref: SharedPreferences = sharedPreferences
}
