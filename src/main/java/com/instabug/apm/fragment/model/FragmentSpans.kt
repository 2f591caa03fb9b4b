/*
 * Holds a fragment's named span events, with an optional session id.
 */
package com.instabug.apm.fragment.model

internal data class FragmentSpans(
    val name: String,
    var sessionId: String? = null,
    val events: MutableList<FragmentSpansEvent> = mutableListOf()
)
