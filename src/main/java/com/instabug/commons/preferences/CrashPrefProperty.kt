/*
 * Typed preference property whose reads and writes go to the crashesPreferences store, which may
 * be null.
 */
package com.instabug.commons.preferences

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

internal class CrashPrefProperty<T>(key: String, defaultValue: T) :
    PreferencesProperty<T>(key, defaultValue) {
    override fun getPref(): SharedPreferences? {
        return crashesPreferences
    }
}
