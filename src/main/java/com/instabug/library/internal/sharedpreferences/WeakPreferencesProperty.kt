/*
 * Delegated property that caches its value under a weak reference and reads it from preferences
 * through a strategy when the reference is empty or collected. A flag records that the stored
 * value is known to be null, so later reads skip preferences until a new set or a clear. Writes
 * update memory under the lock and then persist outside it.
 */
package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.instabug.library.internal.sharedpreferences.ReadWriteStrategyPreferenceProperty.ReadWriteStrategy
import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal abstract class WeakPreferencesProperty<T>(
    val key: String,
    private val propertyAccessStrategy: ReadWriteStrategy<T>,
) : ReadWriteProperty<Any?, T?> {

    abstract val preference: SharedPreferences?

    @VisibleForTesting
    @Volatile
    var value: WeakReference<T?>? = null

    @VisibleForTesting
    @Volatile
    var valueAbsentState: Boolean = false

    open fun clear() {
        value = null
        clearPersistedValue()
        // Resetting the flag lets the next read go back to preferences.
        valueAbsentState = false
    }

    fun clearPersistedValue() {
        preference?.edit()?.remove(key)?.apply()
    }

    fun persistValue(newValue: T?) {
        preference?.edit()?.let {
            propertyAccessStrategy.put(it, key, newValue)?.apply()
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        synchronized(this) {
            this.value = WeakReference(value)
            valueAbsentState = value == null
        }
        persistValue(value)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        synchronized(this) {
            if (valueAbsentState) {
                return null
            }

            // try memory first
            value?.get()?.let { value ->
                return value
            }
            val fromPrefs = preference?.let { propertyAccessStrategy.get(it, key, null) }
            // A null from a missing key, or from null preferences, marks the value absent.
            if (fromPrefs == null) {
                // If value doesn't exist, set absent state to avoid redundant reads
                valueAbsentState = true
            }
            this.value = WeakReference(fromPrefs)
            return fromPrefs
        }
    }
}
