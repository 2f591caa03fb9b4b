/*
 * Carries the SSO token, serial number, device name and call reason for registration.
 */
package com.torvilor.nhora.network.chp

data class DeviceRegistrationRequest private constructor(
    val ssoToken: SSOToken,
    val serialNo: String,
    val deviceName: String,
    val reasonToCall: String
)
