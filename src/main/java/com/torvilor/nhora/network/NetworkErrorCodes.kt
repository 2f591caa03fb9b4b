package com.torvilor.nhora.network

/**
 * Codes of the client-side failures of an API call (exceptions, empty or malformed answers,
 * cancelled workers); an Error of type GENERIC_NETWORK_ERROR carries one of them. Negative, so
 * they never meet an HTTP status or a CHP code.
 */
enum class NetworkErrorCodes(val code: Int) {
    UNKNOWN_ERROR(-1000),
    UNKNOWN_HOST_EXCEPTION(-1001),
    SOCKET_TIMEOUT_EXCEPTION(-1002),
    SSL_EXCEPTION(-1003),
    SSL_HANDSHAKE_EXCEPTION(-1004),
    CONNECTION_EXCEPTION(-1005),
    NO_INTERNET_CONNECTION(-1006),
    ILLEGAL_ARGUMENT_EXCEPTION(-1007),
    NULL_POINTER_EXCEPTION(-1008),
    JSON_SYNTAX_EXCEPTION(-1009),
    VALUE_REQUIRED_EXCEPTION(-1010),
    EMPTY_RESPONSE(-1011),
    MALFORMED_STATUS_BODY(-1012),
    API_WORKER_CANCELLED(-1013),
    API_WORKER_UNKNOWN_STATE(-1014);

    companion object {
        /** Null for a null code or one that no entry lists. */
        fun from(integer: Int?): NetworkErrorCodes? {
            return values().find { it.code == integer }
        }
    }
}
