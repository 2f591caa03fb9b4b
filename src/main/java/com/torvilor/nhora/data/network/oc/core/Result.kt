/*
 * Models an outcome as Error or Success, each holding a typed value, or as Failure, which holds
 * nothing. Using Nothing for the unused side lets each case fit any Result type.
 */
package com.torvilor.nhora.data.network.oc.core

sealed class Result<out A, out B> {
    data class Error<out A>(val value: A) : Result<A, Nothing>()
    object Failure : Result<Nothing, Nothing>()
    data class Success<out B>(val value: B) : Result<Nothing, B>()

    companion object {
        fun <A> error(value: A): Result<A, Nothing> =
            Error(value)

        fun <B> success(value: B): Result<Nothing, B> =
            Success(value)
    }
}

/**
 * Top-level shorthands for building the Error and Success cases.
 */
fun <T> toError(serverError: T): Result<T, Nothing> = Result.error(serverError)

fun <T> toSuccess(value: T): Result<Nothing, T> = Result.Success(value)
