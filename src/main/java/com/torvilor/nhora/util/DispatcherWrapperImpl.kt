package com.torvilor.nhora.util

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

/**
 * Maps main and io to Dispatchers.Main and Dispatchers.IO, which are read on each property access.
 */
class DispatcherWrapperImpl : DispatcherWrapper {
    override val main: CoroutineContext
        get() = Dispatchers.Main
    override val io: CoroutineContext
        get() = Dispatchers.IO
}
