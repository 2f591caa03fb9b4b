/*
 * Response body for the set-user-data call, carrying only an integer account id.
 */
package com.torvilor.nhora.network.chp

data class SetUserDataResponse(val accountId: Int)
