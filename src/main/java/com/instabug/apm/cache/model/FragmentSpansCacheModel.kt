/*
 * A cached fragment with its session id and a mutable list of timed events.
 */
package com.instabug.apm.cache.model

internal data class FragmentSpansCacheModel(
    val id: Long,
    val name: String,
    private val sessionId: Long,
    val events: MutableList<FragmentSpansEventCacheModel> = mutableListOf()
)
