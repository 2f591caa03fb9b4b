/*
 * Integer type codes carried by Error, which the retry logic matches on.
 */
package com.torvilor.nhora.network

enum class ErrorType(val code: Int) {
    CHP_SERVER_ERROR(0),
    GENERIC_NETWORK_ERROR(-1),
    PERMISSION_ERROR(-2),
    SOAP_SERVER_ERROR(-3),
    UNKNOWN_HOST_EXCEPTION(-4),
    SOCKET_TIMEOUT_EXCEPTION(-5);

    companion object {
        /**
         * Returns null when no entry has the code, including for null input.
         */
        fun from(integer: Int?): ErrorType? {
            return values().firstOrNull { it.code == integer }
        }
    }
}
