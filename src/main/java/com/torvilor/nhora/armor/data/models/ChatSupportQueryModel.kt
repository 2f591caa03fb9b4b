/*
 * Holds chat support query values; the companion keeps matching parameter key names.
 */
package com.torvilor.nhora.armor.data.models

/**
 * mobile defaults to the string "true"; the name fields and serialNumber default to empty.
 */
data class ChatSupportQueryModel(
    val env: String,
    val token: String,
    val lang: String,
    val mobile: String = "true",
    val firstName: String = "",
    val lastName: String = "",
    val email: String,
    val xcloudId: String,
    val serialNumber: String? = ""
    ) {
    /**
     * environment holds "env"; every other key equals its property name.
     */
    companion object {
        const val environment = "env"
        const val token = "token"
        const val lang = "lang"
        const val mobile = "mobile"
        const val firstName = "firstName"
        const val lastName = "lastName"
        const val email = "email"
        const val xcloudId = "xcloudId"
        const val serialNumber = "serialNumber"
    }
}
