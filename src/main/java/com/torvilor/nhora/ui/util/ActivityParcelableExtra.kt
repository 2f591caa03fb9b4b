/*
 * A property delegate that reads a Parcelable extra from the host activity's intent under key, and
 * calls default() when the extra is absent.
 */
package com.torvilor.nhora.ui.util

import android.app.Activity
import android.os.Parcelable

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityParcelableExtra<out T>(
    val key: String,
    val default: () -> T
) : ReadOnlyProperty<Activity, T> {

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        val value = thisRef.intent.getParcelableExtra<Parcelable>(key) as T?
        return value ?: default()
    }
}
