/*
 * Carries the user name and password sent with a login request.
 */
package com.torvilor.commonaccount.Model.hybridevents

data class LoginRequestEvent(
    val authUser: String,
    val authPwd: String
)
