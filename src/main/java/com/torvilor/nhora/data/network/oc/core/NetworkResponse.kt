/*
 * Wraps either a parsed value of type T or a ServerError, and handleResult branches on which one
 * it gets.
 */
package com.torvilor.nhora.data.network.oc.core

sealed class NetworkResponse<T> {
    data class Success<T>(val value: T) : NetworkResponse<T>()
    data class Failure<T>(val serverError: ServerError) : NetworkResponse<T>()
}
