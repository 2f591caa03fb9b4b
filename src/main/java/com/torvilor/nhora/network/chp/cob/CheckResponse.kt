/*
 * Holds the check reply, where the device type is required and the model number may be absent.
 */
package com.torvilor.nhora.network.chp.cob

data class CheckResponse(val deviceType: String, val modelNumber: String?)
