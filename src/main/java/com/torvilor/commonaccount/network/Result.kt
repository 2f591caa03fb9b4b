package com.torvilor.commonaccount.network

/**
 *  Holds the result of an API call.
 * */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    /**
     * code is an HTTP or server meta code, or -1 when the call threw; e is set only on those
     * paths.
     */
    data class Failure(
        val code: Int,
        val message: String?,
        val e: Throwable? = null
    ) : Result<Nothing>()
}
