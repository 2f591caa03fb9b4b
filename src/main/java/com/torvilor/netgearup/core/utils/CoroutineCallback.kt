/*
 * Lets callback-style callers, such as Java code, receive the result of a suspend function. call
 * wraps a CoroutineCallback in a Continuation whose resumeWith sends success to onSuccess and
 * failure to onFailure.
 */
package com.torvilor.netgearup.core.utils

import kotlin.coroutines.Continuation
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface CoroutineCallback<RESULT> {
    fun onSuccess(result: RESULT?)
    fun onFailure(throwable: Throwable?)

    companion object {
        // JvmOverloads also creates an overload without the dispatcher argument for Java callers.
        @JvmOverloads
        fun <R> call(callback: CoroutineCallback<R>, dispatcher: CoroutineDispatcher = Dispatchers.Default): Continuation<R> =
            object : Continuation<R> {
                // The continuation's context contains only the given dispatcher.
                override val context = dispatcher
                override fun resumeWith(result: Result<R>) {
                    if (result.isSuccess) {
                        // getOrNull can still be null on success when R is nullable.
                        callback.onSuccess(result.getOrNull())
                    } else {
                        callback.onFailure(result.exceptionOrNull())
                    }
                }
            }
    }
}
