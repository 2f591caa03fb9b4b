/*
 * Holds an MFA trust key and value pair; either may be null.
 */
package com.torvilor.commonaccount.Model.Mfa

data class MfaTrustData(
    val trustKey: String?,
    val trustValue: String?
)
