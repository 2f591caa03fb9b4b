/*
 * Turns a Retrofit response whose body is a NetworkResponse into a Result holding either a mapped
 * value or an Error. Successful HTTP responses are unwrapped by body type, and error responses
 * have their raw error body parsed as a NetworkError.
 */
package com.torvilor.nhora.network.chp

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.network.NetworkError
import com.torvilor.nhora.network.NetworkErrorCodes
import com.torvilor.nhora.util.Result
import retrofit2.Response

/**
 * Logic to transform the response into a single wrapper, mapping the success value
 * and turning every error response into a [NetworkError].
 */
fun <T, V> Response<NetworkResponse<T>>.handleResult(mapSuccess: (T) -> V): Result<Error, V> = when {
	// A null body on a successful status becomes an EMPTY_RESPONSE error that carries the HTTP
	// status code.
	isSuccessful ->
		when (val body = body()) {
			is NetworkResponse.Success -> Result.success(mapSuccess(body.value))
			is NetworkResponse.Failure -> Result.failure(body.error)
			else -> Result.failure(
				NetworkError(
					ErrorType.GENERIC_NETWORK_ERROR.code,
					code(),
					NetworkErrorCodes.EMPTY_RESPONSE.code,
					"No response body"
				)
			)
		}
	else -> {
		// An OkHttp error body can be read only once, so the text is kept here for both parsing
		// and the data field.
		val bodyStr = errorBody()?.string()
		// Gson returns null for a null or empty string, and a syntax error is caught, so both
		// cases fall back to a MALFORMED_STATUS_BODY error.
		val error = try {
			Gson().fromJson(bodyStr, NetworkError::class.java)
		} catch (e: JsonSyntaxException) {
			null
		} ?: NetworkError(
			ErrorType.GENERIC_NETWORK_ERROR.code,
			code(),
			NetworkErrorCodes.MALFORMED_STATUS_BODY.code,
			bodyStr ?: "Malformed error body"
		)
		// The raw body text is attached as data on every error path here, whether or not it
		// parsed.
		Result.failure(error.copy(data = bodyStr))
	}
}
