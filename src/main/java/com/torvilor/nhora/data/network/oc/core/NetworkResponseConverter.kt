package com.torvilor.nhora.data.network.oc.core

import com.google.gson.Gson
import com.torvilor.nhora.data.network.oc.core.NetworkResponse.Failure
import com.torvilor.nhora.data.network.oc.core.NetworkResponse.Success
import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Converter

class NetworkResponseConverter<T>(val type: Type, val gson: Gson) : Converter<ResponseBody, NetworkResponse<out T>> {

    override fun convert(value: ResponseBody): NetworkResponse<T> {
        val responseString = value.string()
        // Casting the empty string to T only holds up when T is String; for any other type an empty
        // body fails to parse below, so the call ends in an error.
        if (responseString.isEmpty() && type == String::class.java) {
            //Empty body is passed on as it is
            return Success(responseString as T)
        }
        // nextValue returns a JSONObject, a JSONArray or a primitive; only objects go through the
        // meta checks.
        val responseObject = JSONTokener(responseString).nextValue()
        //Check if value is JsonObject or JsonArray

        if (responseObject is JSONObject) {
            //Check if value is JsonObject with proper Response Object or array of response object ( {data:[key:value]} or {key: value})
            //Else try to parse as object just like Jsonarray -> [{}]
            if (responseObject.has("data") || responseObject.has("meta")) {
                val responseObjectResponse = gson.fromJson<ResponseMeta<Any>>(responseString, ResponseMeta::class.java)

                // A meta code of 200 unwraps data, so the caller's type describes data, not the
                // envelope.
                return if (responseObjectResponse.meta?.code == 200) {
                    Success(gson.fromJson(gson.toJson(responseObjectResponse.data), type))
                } else if (responseObjectResponse.code == 200) {
                    Success(gson.fromJson(responseString, type))
                } else if (responseObjectResponse.MostViewedArticle != null) {
                    Success(gson.fromJson<T>(responseString, type))
                } else {
                    // Missing meta fields give status 0, error 0 and an empty message.
                    val error = ServerError(
                        code = responseObjectResponse.meta?.code ?: 0,
                        error = responseObjectResponse.meta?.error ?: 0,
                        message = responseObjectResponse.meta?.message ?: ""
                    )
                    Failure(error)
                }
            }
        }

        // Arrays, primitives and objects with neither data nor meta are parsed straight into the
        // target type.
        return Success(gson.fromJson<T>(responseString, type))
    }
}
