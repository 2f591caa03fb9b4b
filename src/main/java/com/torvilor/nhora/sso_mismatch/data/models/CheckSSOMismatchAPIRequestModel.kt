/*
 * Request body pairing a device serial number with an xcloud id.
 */
package com.torvilor.nhora.sso_mismatch.data.models

data class CheckSSOMismatchAPIRequestModel(
    val serialNumber: String,
    val xcloudId: String
    )
