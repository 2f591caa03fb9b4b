package com.torvilor.nhora.network.chp.cdil

// ============================================================================
// CDIL Models - For Connected Devices API
// ============================================================================

data class GetConnectedDevicesRequest(
    val ssoToken: String,
    val deviceId: String,
    val filter: Filter
)
