/*
 * A preference property whose setValue only calls persistValue and whose clear only calls
 * clearPersistedValue.
 */
package com.instabug.apm.configuration

import android.content.SharedPreferences
import kotlin.reflect.KProperty

internal open class ReadOnceAPMPreferenceProperty<T> (
        sharedPreferences: SharedPreferences,
        key: String,
        initialValue: T): APMPreferenceProperty<T>(sharedPreferences, key, initialValue) {

    override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: T) {
        // The inherited setValue is replaced by this persist call.
        persistValue(value)
    }


    override fun clear(){
        clearPersistedValue()
    }

}
