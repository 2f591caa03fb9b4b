/*
 * Maps the integer failure codes of an internet status check to enum constants; the companion
 * lookup scans them in order and returns the match.
 */
package com.torvilor.nhora.network

enum class InternetCheckFailErrorType(val code: Int) {
    CHECK_INTERNET_STATUS_WAN_PORT_ERROR(1),
    CHECK_INTERNET_STATUS_AUTH_FAIL_ERROR(2),
    CHECK_INTERNET_STATUS_NO_IP_ERROR(3),
    CHECK_INTERNET_STATUS_PING_FAILURE_ERROR(4);

    companion object {
            fun checkFailErrorType(integer: Int?): InternetCheckFailErrorType? {
                val valuesForErrorType = values()
                for (i in valuesForErrorType.indices) {
                    val checkFailErrorType = valuesForErrorType[i]
                    val code = checkFailErrorType.code
                    // Null or an unlisted code such as 7 matches nothing, so the scan falls
                    // through to null.
                    if (integer != null && code == integer) {
                        return checkFailErrorType
                    }
                }
                return null
            }
        }
}
