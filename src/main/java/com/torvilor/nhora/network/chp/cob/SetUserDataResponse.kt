/*
 * Response data carrying a single integer account id.
 */
package com.torvilor.nhora.network.chp.cob

data class SetUserDataResponse(
    val accountId: Int
)
