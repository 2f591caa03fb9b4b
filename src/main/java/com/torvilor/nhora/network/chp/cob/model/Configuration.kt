/*
 * Wraps a Config with a version, default 1; toJson writes both through Gson.
 */
package com.torvilor.nhora.network.chp.cob.model

import com.google.gson.Gson

data class Configuration(
    val version: Int = 1,
    val config: Config,
) {

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
