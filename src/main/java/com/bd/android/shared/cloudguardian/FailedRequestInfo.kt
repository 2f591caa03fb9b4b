/*
 * Records one failed request: when it happened, plus optional error text and codes.
 */
package com.bd.android.shared.cloudguardian

internal data class FailedRequestInfo(
    val timestamp: Long,
    val error: String?,
    val errorCode: Int?,
    val httpErrorCode: Int?
)
