/*
 * Binds a PreferencesProperty key and default value to the SharedPreferences returned by
 * getBugsPreferences, which may be null.
 */
package com.instabug.bug.preferences

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

internal class BugsPrefProperty<T>(key: String, defaultValue: T) : PreferencesProperty<T>(key, defaultValue) {

    override val pref: SharedPreferences?
        get() = getBugsPreferences()
}
