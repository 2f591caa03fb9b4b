/*
 * Wraps a Config with a version that defaults to 1; toJson serializes the whole tree with Gson.
 */
package com.torvilor.nhora.network.chp.model

import com.google.gson.Gson

data class Configuration(
    val version: Int = 1,
    val config: Config
) {
    /**
     * Builds a new Gson with default settings on every call, so fields keep their Kotlin property
     * names in the JSON.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
