/*
 * Wraps a CHP call result as either a decoded value or an Error, which handleResult unwraps into a
 * Result.
 */
package com.torvilor.nhora.network.chp

import com.torvilor.nhora.network.Error

sealed class NetworkResponse<T> {
	data class Success<T>(val value: T) : NetworkResponse<T>()
	data class Failure<T>(val error: Error) : NetworkResponse<T>()
}
