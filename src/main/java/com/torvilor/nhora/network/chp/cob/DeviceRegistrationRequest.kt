/*
 * Carries an SSOToken plus serial number, device name and call-reason strings.
 */
package com.torvilor.nhora.network.chp.cob

data class DeviceRegistrationRequest(
    val ssoToken: SSOToken,
    val serialNo: String,
    val deviceName: String,
    val reasonToCall: String
)
