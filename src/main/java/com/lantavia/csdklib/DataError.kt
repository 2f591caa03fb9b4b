/*
 * Represents an error as a numeric id plus an optional JSON payload. The companion holds the code
 * constants and factories that fill the payload with "code" and "message", and for login failures
 * also "data", taken from a local message table. The instance methods read that payload back:
 * getCloudErrorId looks for a nested code first, and getCloudErrorMessage joins the message parts
 * into one sentence. Because the companion itself extends DataError, it is also a DataError
 * instance with id -1 and no payload.
 */
package com.lantavia.csdklib

import org.json.JSONException
import org.json.JSONObject

/**
 * Both fields are mutable; by default the id is -1 and there is no payload.
 */
open class DataError (var id: Int = -1, var extraData: JSONObject? = null) {

    companion object : DataError() {
        const val ERROR_CLOUD_DATABASE_ERROR = 32701
        const val ERROR_COMMUNICATION_ERROR = 32801
        const val ERROR_CLOUD_HANDLER_FUNCTION_ERROR = 32005
        const val ERROR_CLOUD_WRONG_CREDENTIALS = 32004
        const val ERROR_CLOUD_SERVER = -32000

        const val ERROR_UNKNOWN_COMMUNICATION_PROBLEM = -101
        const val ERROR_HTTP_UNKNOWN_HOST_EXCEPTION = -102
        const val ERROR_SOCKET_TIMEOUT = -103
        const val ERROR_CONNECTION_TIMEOUT = -104
        const val ERROR_SSL_HANDSHAKE_EXCEPTION = -105
        const val ERROR_READING_RESPONSE_BODY = -107
        const val ERROR_MALFORMED_SERVER_RESPONSE = -108
        const val ERROR_NO_HTTP_RESPONSE_EXCEPTION = -109

        const val ERROR_WRONG_LOGIN_CREDENTIALS = -11
        const val ERROR_LOCAL_INVALID_MAC = -10
        const val ERROR_CLOUD_UNKWNON_RESPONSE = -9
        const val ERROR_UNKNOWN_EXCEPTION = -8
        const val ERROR_CLOUD = -7
        const val ERROR_LOGOUT = -6
        const val ERROR_LOGIN = -5
        const val ERROR_LOCAL_NO_INTERNET = -4
        const val ERROR_CLOUD_UNINIT = -3
        const val ERROR_LOCAL_INVALID_PARAMS = -2

        const val ERROR_CLOUD_UNKNOWN = -1

        const val ERROR_INVALID_PARTNER_USER_TOKEN = 1017

        /**
         * Returns the local description of an error code.
         */
        private fun getLocalErrorMessageById(id: Int): String {
            // Each listed constant maps to its own text. Any other code in 100..599 is treated as
            // an HTTP status, so 404 gives the generic http text, while 7 falls through to "".
            return when(id) {
                ERROR_LOCAL_INVALID_PARAMS -> {
                    "Invalid parameters" + " Check if Context, Service or a Method is correct"
                }
                ERROR_CLOUD_UNKNOWN -> {
                    "Cloud unknown error. Received wrong data format from cloud"
                }
                ERROR_CLOUD_UNINIT -> {
                    "Csdklib is not initialized. have you call a InitClass.init() method?"
                }
                ERROR_LOCAL_NO_INTERNET -> {
                    "No internet connection. check your internet connection and try again"
                }
                ERROR_LOGIN -> {
                    "Login has failed"
                }
                ERROR_LOGOUT -> {
                    "Logout has failed"
                }
                ERROR_WRONG_LOGIN_CREDENTIALS -> {
                    "Wrong login credentials. csdklib class will be uninited"
                }
                ERROR_LOCAL_INVALID_MAC -> {
                    "Invalid mac format"
                }
                ERROR_CLOUD_UNKWNON_RESPONSE -> {
                    "Unknown or incorrect cloud response"
                }

                ERROR_CLOUD_WRONG_CREDENTIALS -> {
                    "Wrong credentials code"
                }
                ERROR_CLOUD_DATABASE_ERROR -> {
                    "Database error"
                }
                ERROR_COMMUNICATION_ERROR -> {
                    "Communication error"
                }
                ERROR_CLOUD_HANDLER_FUNCTION_ERROR -> {
                    "Handler function error"
                }
                ERROR_CLOUD_SERVER -> {
                    "Cloud internal server error"
                }
                ERROR_INVALID_PARTNER_USER_TOKEN -> {
                    "Invalid partner user token"
                }

                ERROR_UNKNOWN_COMMUNICATION_PROBLEM -> {
                    "Unknown communication problem"
                }
                ERROR_HTTP_UNKNOWN_HOST_EXCEPTION -> {
                    "Unknown host exception"
                }
                ERROR_SOCKET_TIMEOUT -> {
                    "Socket timeout"
                }
                ERROR_CONNECTION_TIMEOUT -> {
                    "Connection timeout"
                }
                ERROR_SSL_HANDSHAKE_EXCEPTION -> {
                    "Handshake exception"
                }
                ERROR_READING_RESPONSE_BODY -> {
                    "Receiving corrupted data"
                }
                ERROR_MALFORMED_SERVER_RESPONSE -> {
                    "Malformed server response"
                }
                ERROR_NO_HTTP_RESPONSE_EXCEPTION -> {
                    "Error no http response"
                }
                ERROR_UNKNOWN_EXCEPTION -> {
                    "Unknown exception"
                }

                in 100..599 -> {
                    "http error. Check http status codes."
                }
                else -> { "" }
            }
        }

        fun composeCustomDataError (id: Int) : DataError {
            val data = JSONObject()
            // If a put fails, the exception is printed and the DataError is still returned with
            // whatever was already put.
            try {
                data.put("code", id)
                data.put("message", getLocalErrorMessageById(id))
            } catch (e: Exception ) {
                e.printStackTrace()
            }
            return DataError(
                id = id,
                extraData = data
            )
        }

        @Throws(JSONException::class)
        fun composeErrorForLogin(errorId: Int, isLogin: Boolean) : DataError {
            val data = JSONObject()
            // Both the id and "code" are ERROR_LOGIN (-5) or ERROR_LOGOUT (-6); errorId survives
            // only as text under "data". For example, (-104, true) gives id -5 with
            // {"code":-5,"message":"Login has failed","data":"Connection timeout"}.
            data.put("code", if (isLogin) ERROR_LOGIN else ERROR_LOGOUT)
            data.put("message", getLocalErrorMessageById(if (isLogin) ERROR_LOGIN else ERROR_LOGOUT))
            data.put("data", getLocalErrorMessageById(errorId))
            return DataError(
                id = if (isLogin) ERROR_LOGIN else ERROR_LOGOUT,
                extraData = data
            )
        }

        /**
         * Yields id -9 with the "Unknown or incorrect cloud response" message.
         */
        fun composeUnknownResponseError() = composeCustomDataError(ERROR_CLOUD_UNKWNON_RESPONSE)
    }

    fun getCloudErrorId(): Int {
        // Resolution order is nested data.code, then data.err_code, then the top-level code, then
        // -1. If "data" is an object lacking both nested keys, the result is -1 and the top-level
        // code is not consulted. If "data" is a string, as in login errors, the top-level code is
        // used.
        return extraData?.optJSONObject("data")?.let { data ->
            val code = data.optInt("code", -1)
            if (code == -1) {
                data.optInt("err_code", -1)
            } else {
                code
            }
        } ?: extraData?.optInt("code", -1) ?: -1
    }

    fun getCloudErrorMessage() : String {
        val message = extraData?.optString("message") ?: ""
        val data = extraData?.opt("data") ?: ""
        // A login error yields "Login has failed. Connection timeout." A nested object yields
        // "msg. inner message. inner data." A payload without data leaves a trailing "msg. ", and
        // a null payload gives ". ".
        return "$message. " + if (data is String) {
                "$data."
            } else if (data is JSONObject){
                data.optString("message") + ". " + data.optString("data") + "."
            } else {
                ""
            }
    }

    fun isNetworkConnectionError() : Boolean {
        // Every id below -1 counts, which covers the -101..-109 transport codes and also local
        // codes such as -2 and -11.
        return id < ERROR_CLOUD_UNKNOWN
    }

    override fun toString(): String {
        // hashCode is included so that separate instances with equal contents print differently.
        return "DataError ${hashCode()} instance {id=$id extraData=$extraData}"
    }
}
