/*
 * Wraps one Code and derives from it a numeric code, a domain label and a readable description.
 * SeALBridgeError reads these fields to build its display details and its API and internal maps.
 */
package com.torvilor.netgearup.seal.bridge.error

/**
 * As a data class, equals, hashCode and copy use only error, so two instances with the same Code
 * are equal even if domain or description was later reassigned.
 */
data class ErrorCode(val error: Code) {

    /**
     * Set by the init block from the Code. Because it is var, code outside this class can still
     * overwrite it afterwards.
     */
    var domain: String = ""
    var description: String = ""
    /**
     * Taken straight from the enum value: for example, Code.ApiNoData gives 1103.
     */
    val code: Int = error.value

    init {
        // Picks the domain (native, api, bridge or data) and the description for the Code: for
        // example, Code.BridgeNoInput gives domain "bridge" and description "No input provided".
        when (error) {
            Code.NativeUnknown           -> { domain = "native";  description = "Unknown" }
            Code.NativeInvalidUrlBuilder -> { domain = "native";  description = "Invalid URL builder" }
            Code.ApiError                -> { domain = "api";     description = "An error was returned" }
            Code.ApiNoResponse           -> { domain = "api";     description = "No response received" }
            Code.ApiBadResponse          -> { domain = "api";     description = "Bad response received" }
            Code.ApiNoData               -> { domain = "api";     description = "No data received" }
            Code.BridgeUnimplementedRoute    -> { domain = "bridge";  description = "Unimplemented route" }
            Code.BridgeUnimplementedHook     -> { domain = "bridge";  description = "Unimplemented hook" }
            Code.BridgeUnexpectedVoidReturn  -> { domain = "bridge";  description = "Unexpected VoidReturn" }
            Code.BridgeNoInput               -> { domain = "bridge";  description = "No input provided" }
            Code.DataMismatch            -> { domain = "data";    description = "Mismatch" }
            Code.DataPayloadInvalid      -> { domain = "data";    description = "Invalid payload" }
            Code.DataPayloadMissingField -> { domain = "data";    description = "Payload missing field(s)" }
            Code.DataJsonInvalid         -> { domain = "data";    description = "Invalid JSON" }
            Code.DataJsonMissingField    -> { domain = "data";    description = "JSON missing field(s)" }
            else -> { /* keep defaults */ }
        }
    }

    /**
     * Builds a JSON-like fragment with the values inserted as they are, without quotes; error
     * prints as its enum name.
     */
    override fun toString(): String =
        "\"errorCode\": {\"code\": $code, \"description\": $description, \"domain\": $domain, \"error\": $error }"
}
