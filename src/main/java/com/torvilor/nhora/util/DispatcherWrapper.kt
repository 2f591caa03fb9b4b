/*
 * Lazily shares one provider of main and IO coroutine contexts. Assigning INSTANCE beforehand
 * makes getInstance return that object instead.
 */
package com.torvilor.nhora.util

import kotlin.coroutines.CoroutineContext

interface DispatcherWrapper {
    val main: CoroutineContext

    val io: CoroutineContext

    companion object {
        @Volatile
        var INSTANCE: DispatcherWrapper? = null

        @JvmStatic
        fun getInstance(): DispatcherWrapper =
            INSTANCE ?: synchronized(this) {
                // Rechecked under the lock so that two racing threads create only one instance.
                INSTANCE ?: DispatcherWrapperImpl().also { INSTANCE = it }
            }
    }
}
