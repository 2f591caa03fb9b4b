/*
 * Holds user and session details and maps them onto a Data object from the OneCloud model by
 * copying each field by hand.
 */
package com.torvilor.commonaccount.Model.hybridevents

import com.google.gson.annotations.SerializedName
import com.torvilor.commonaccount.Model.OneCloud.Data

/**
 * Gson fills accountsPLL from the JSON key _accountsPLL; the nullable fields may be absent.
 */
data class UserInfo(
    val userId: String,
    val token: String,
    val refreshToken: String,
    val userEmail: String,
    val country: String,
    val firstName: String?,
    val lastName: String?,
    @SerializedName("_accountsPLL")
    val accountsPLL: Boolean? = null,
    val mfa: Boolean?,
    val mfaState: String?,
    val code: String,
) {
    /**
     * Reads only from its argument, not this instance; userId becomes id, userEmail email,
     * accountsPLL accountPLL and code authorizationCode.
     */
    fun mapToUserInfo(result: UserInfo): Data {
        val data = Data()
        data.id = result.userId
        data.email = result.userEmail
        data.token = result.token
        data.country = result.country
        data.firstName = result.firstName
        data.lastName = result.lastName
        data.mfa = result.mfa
        data.mfaState = result.mfaState
        data.accountPLL = result.accountsPLL
        data.authorizationCode = result.code
        return data
    }
}
