/*
 * Loads a routing config into a nested map when constructed, and resolves key paths against it.
 */
package com.torvilor.nhora.screenrouting.repo

import android.content.Context

// screenName -> actions -> action
abstract class ScreenRouterDataSource(context: Context) {

    var isDataValid: Boolean = false
    var data: HashMap<String, Any> = HashMap<String, Any>()

    init {
        loadData(context)
        // Valid only when loadData left a non-empty map.
        isDataValid = data.isNotEmpty()
    }

    abstract fun loadData(context: Context)

    fun getCommand(keys: List<String>): Any? {
        if (keys.isEmpty()) return null
        else {
            // The recursion removes keys as it descends, so it gets a copy and the caller's list
            // stays unchanged.
            val localData = ArrayList<String>(keys)
            return getCommand(localData, data)
        }
    }

    /**
     * It descends one map per key and returns the value under the last key, or null as soon as an
     * intermediate value is not a map.
     */
    private fun getCommand(keys: MutableList<String>, map: Map<*, *>): Any? {
        when (keys.size) {
            0 -> return null
            1 -> return map[keys[0]]
        }

        val store = map[keys[0]]

        if (store is Map<*, *>) {
            keys.removeAt(0)
            return getCommand(keys, store)
        } else {
            return null
        }
    }
}
