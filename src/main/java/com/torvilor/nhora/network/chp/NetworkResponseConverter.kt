/*
 * Turns a reply body into NetworkResponse<T>. The body text is read once and parsed twice: first
 * as ResponseMeta to check status, then either into the target type or into a NetworkError that
 * keeps the raw body.
 */
package com.torvilor.nhora.network.chp

import com.google.gson.Gson
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.network.NetworkError
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

class NetworkResponseConverter<T : Any>(val type: Type, val gson: Gson) : Converter<ResponseBody, NetworkResponse<T>> {
    override fun convert(value: ResponseBody): NetworkResponse<T> {
        var result: NetworkResponse<T>
        val body = value.string()

        val meta = gson.fromJson(body, ResponseMeta::class.java)
        result = if (meta.status == 1) {
            NetworkResponse.Success(gson.fromJson(body, type) as T)
        } else {
            // An errorCode that is not an integer becomes 0, so "E12" gives 0 while "12" gives 12.
            val error = NetworkError(ErrorType.CHP_SERVER_ERROR.code, meta.status, meta.errorCode.toIntOrNull() ?: 0, meta.message, body)
            NetworkResponse.Failure(error)
        }

        return result
    }

}
