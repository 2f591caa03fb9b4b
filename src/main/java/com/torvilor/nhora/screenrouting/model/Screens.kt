/*
 * A parcelable map of route screens keyed by screen name, filled one entry at a time through
 * addScreen.
 */
package com.torvilor.nhora.screenrouting.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Screens(
    var screens: HashMap<String, Screen>? = HashMap()
) : Parcelable {

    fun addScreen(name: String, value: Screen) {
        // Nothing is stored when the map has been set to null.
        screens?.put(name, value)
    }
}
