/*
 * Lets Retrofit decode NetworkResponse return types. Only a declared type of the form
 * NetworkResponse<X> is claimed, and X is handed to NetworkResponseConverter as the type to parse.
 * Any other type gets null, so Retrofit asks the next converter factory.
 */
package com.torvilor.nhora.network.chp

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class NetworkResponseConverterFactory(val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        if (type is ParameterizedType && type.rawType == NetworkResponse::class.java) {

            // first type argument of NetworkResponse<T>
            val responseType = type.actualTypeArguments[0]
            val converter: Converter<ResponseBody, NetworkResponse<Any>> = NetworkResponseConverter(responseType, gson)
            return converter
        }
        return null
    }

    companion object {
        /**
         * Defaults to a plain Gson with no custom adapters.
         */
        fun create(gson: Gson = Gson()) =
                NetworkResponseConverterFactory(gson)
    }

}
