/*
 * Describes one bridge failure: an ErrorCode plus the place it arose, an optional message, an
 * optional status code and optional internal detail. The companion factories choose the Code and
 * fill the optional fields for common cases. Callers then turn an instance into a flat string map
 * for an API reply with getApiMessage, or into a larger map with getInternalMessage, which nests
 * that API map.
 */
package com.torvilor.netgearup.seal.bridge.error

class SeALBridgeError(
    val errorCode: ErrorCode,
    val source: String,
    val message: String?,
    val statusCode: Int?,
    val internalErrorString: String?
) {

    /**
     * Each factory fixes the Code. Only apiBadResponse and apiError pass a status code, and none
     * of them sets internalErrorString.
     */
    companion object {
        fun unknown(source: String): SeALBridgeError =
            SeALBridgeError(ErrorCode(Code.NativeUnknown), source, null, null, null)

        fun noInput(source: String): SeALBridgeError =
            SeALBridgeError(ErrorCode(Code.BridgeNoInput), source, null, null, null)

        /**
         * For field "id" the message becomes "missing 'id'". Source is the second argument, not
         * the first.
         */
        fun jsonMissing(field: String, source: String): SeALBridgeError =
            SeALBridgeError(ErrorCode(Code.DataJsonMissingField), source, "missing '$field'", null, null)

        fun jsonInvalid(method: String, description: String?): SeALBridgeError =
            SeALBridgeError(ErrorCode(Code.DataJsonInvalid), method, description, null, null)

        fun payloadInvalid(source: String): SeALBridgeError =
            SeALBridgeError(ErrorCode(Code.DataPayloadInvalid), source, null, null, null)

        fun payloadMissing(field: String, source: String): SeALBridgeError =
            SeALBridgeError(ErrorCode(Code.DataPayloadMissingField), source, "missing '$field'", null, null)

        /**
         * Uses the hook code with a fixed message, not BridgeUnimplementedRoute.
         */
        fun unimplemented(source: String): SeALBridgeError =
            SeALBridgeError(ErrorCode(Code.BridgeUnimplementedHook), source, "Hook is not yet implemented", null, null)

        fun apiBadResponse(source: String, msg: String?, code: Int?): SeALBridgeError =
            SeALBridgeError(ErrorCode(Code.ApiBadResponse), source, msg, code, null)

        fun apiError(source: String, msg: String?, code: Int?): SeALBridgeError =
            SeALBridgeError(ErrorCode(Code.ApiError), source, msg, code, null)

        fun apiNoData(method: String, description: String?): SeALBridgeError =
            SeALBridgeError(ErrorCode(Code.ApiNoData), method, description, null, null)
    }

    /**
     * Computed once at construction. For example, Code.ApiError gives title "api Error" and
     * message "ApiError", which is the enum name rather than the description.
     */
    val displayDetails: ErrorInformation =
        ErrorInformation(
            title = "${errorCode.domain} Error",
            message = errorCode.error.name
        )

    /**
     * Every value is a String even though the map is typed Any. The code is converted to text, so
     * 1102 becomes "1102", and the domain gets a fixed prefix, as in
     * "com.torvilor.sealbridge::api".
     */
    fun getApiMessage(): HashMap<String, Any> {
        val apiMessage: HashMap<String, Any> = hashMapOf(
            "code" to errorCode.code.toString(),
            "domain" to "com.torvilor.sealbridge::${errorCode.domain}",
            "description" to errorCode.description,
            "additionalInfo" to ""
        )
        // The message and statusCode keys are added only when present, so readers of the map must
        // treat them as optional.
        if (message != null) apiMessage["message"] = message
        statusCode?.let { apiMessage["statusCode"] = it.toString() }
        return apiMessage
    }

    /**
     * Builds a new API map on each call and nests it. A null internal error string appears as
     * "N/A".
     */
    fun getInternalMessage(): HashMap<String, Any> =
        hashMapOf(
            "apiMessage" to getApiMessage(),
            "source" to source,
            "internalError" to (internalErrorString ?: "N/A")
        )

    /**
     * Leaves out internalErrorString. The nested errorCode is rendered by ErrorCode's own
     * toString.
     */
    override fun toString(): String =
        "{\"errorCode\" : $errorCode, \"source\" : $source, \"message\" : $message, \"statusCode\" : $statusCode}"
}
