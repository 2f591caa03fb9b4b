package com.torvilor.nhora.sso_mismatch.data.models

/**
 * Represents the structure for API response.
 */
data class CheckSSOMismatchModel(
    var email: String = "",
    var xcloudId: String = "",
    var source: String = ""
)
