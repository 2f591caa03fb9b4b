package com.torvilor.nhora.onboarding.cob.configurestatus

/**
 * How a remote configuration run ended: [Success] names the call that confirmed it, [Error] the
 * call that failed (null when unknown) with its error map (ERROR_CODE, ERROR_MESSAGE, TYPE ...).
 */
sealed class PollingResult<out T> {
    data class Success<T>(val value: T) : PollingResult<T>()
    data class Error(val action: String?, val data: Map<String, Any?>) : PollingResult<Nothing>()
}

val PollingResult<*>.succeeded: Boolean
    get() = this is PollingResult.Success
