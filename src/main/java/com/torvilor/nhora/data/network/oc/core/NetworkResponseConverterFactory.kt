/*
 * Supplies Retrofit with a NetworkResponseConverter only for return types of the form
 * NetworkResponse<X>. It parses bodies into X with the given Gson, and returns null for any other
 * type so Retrofit tries the next registered factory.
 */
package com.torvilor.nhora.data.network.oc.core

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class NetworkResponseConverterFactory(val gson: Gson) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, NetworkResponse<*>>? {
        if (type !is ParameterizedType || type.rawType != NetworkResponse::class.java) return null
        // For example, NetworkResponse<List<String>> gives the converter List<String>.
        val innerType = type.actualTypeArguments[0]
        return NetworkResponseConverter<Any?>(innerType, gson)
    }

    companion object {
        fun create(gson: Gson = Gson()) = NetworkResponseConverterFactory(gson)
    }

}
