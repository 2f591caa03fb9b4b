/*
 * Holds a Parcelable map of Actions keyed by name.
 */
package com.torvilor.nhora.screenrouting.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Actions(
    var actions: HashMap<String, Action>? = HashMap()
): Parcelable {

    /**
     * Does nothing if actions is null, and a repeated name replaces the earlier Action.
     */
    fun addAction(name: String, value: Action) {
        actions?.put(name, value)
    }
}
