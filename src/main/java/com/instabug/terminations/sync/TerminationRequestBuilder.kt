package com.instabug.terminations.sync

import com.instabug.library.model.State

/**
 * Lets a StateItem be destructured into key and value.
 */
internal operator fun <V> State.StateItem<V>.component1() = key

internal operator fun <V> State.StateItem<V>.component2() = value
