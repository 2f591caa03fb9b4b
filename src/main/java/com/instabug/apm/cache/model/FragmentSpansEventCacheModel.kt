/*
 * One cached fragment event: its name, start time, duration and owning fragment id.
 */
package com.instabug.apm.cache.model

internal data class FragmentSpansEventCacheModel(
    private val id: Long,
    val name: String,
    val startTime: Long,
    val duration: Long,
    private val fragmentId: Long
)
