package com.torvilor.nhora.util

/**
 * A and B are covariant, so Success and Failure fit any Result by using Nothing for the unused
 * side.
 */
sealed class Result<out A, out B> {
    data class Success<T>(val value: T) : Result<Nothing, T>()
    data class Failure<T>(val value: T) : Result<T, Nothing>()

    companion object {
        /**
         * Returns the base type so callers infer Result rather than the subclass.
         */
        fun <T> success(value: T): Result<Nothing, T> = Success(value)
        fun <T> failure(value: T): Result<T, Nothing> = Failure(value)
    }
}

fun <T> T.toSuccess(): Result<Nothing, T> = Result.success(this)

fun <T> T.toFailure(): Result<T, Nothing> = Result.failure(this)

/**
 * The value on either side when it is a [T], else null; a failure's value is read as its error.
 */
inline fun <reified T> Result<*, *>.getOrNull(): T? = when (this) {
    is Result.Success<*> -> value as? T
    is Result.Failure<*> -> value as? T
}
