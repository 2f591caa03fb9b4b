/*
 * Turns Retrofit responses into Result values and keeps API calls from throwing. safeApiCall wraps
 * the call, and handleResponse interprets whatever response it returns.
 */
@file:JvmName("ApiClassImplKt")

package com.torvilor.commonaccount.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.commonaccount.network.response.BaseResponse
import retrofit2.Response
import java.util.concurrent.CancellationException

fun <T> Response<NetworkResponse<T>>.handleResponse(): Result<T> {
    return if (isSuccessful) {
        try {
            // A successful response with no body, or with null data, still becomes Failure
            // carrying the HTTP code and message.
            body()?.data?.let {
                Result.Success(it)
            } ?: Result.Failure(code(), message())
        } catch (e: JsonSyntaxException) {
            Result.Failure(code(), message())
        }
    } else {
        val errorBody = errorBody()?.string()
        try {
            // Prefer the code and message reported in the error body's meta block
            val errorResponse = Gson().fromJson(errorBody, BaseResponse::class.java)
            Result.Failure(
                errorResponse?.meta?.code ?: code(),
                errorResponse?.meta?.message ?: message()
            )
        } catch (e: JsonSyntaxException) {
            // Error text that is not valid JSON is kept as the Throwable's message.
            Result.Failure(code(), message(), Throwable(errorBody))
        }
    }
}

suspend fun <T> safeApiCall(function: suspend () -> Result<T>): Result<T> {
    return try {
        function.invoke()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Failure((-1), e.message, Throwable(e))
    }
}
