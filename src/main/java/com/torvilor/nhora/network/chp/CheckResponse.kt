package com.torvilor.nhora.network.chp

/**
 * This is the response class for the Check API
 *
 * @property deviceType The type of device being checked
 */
class CheckResponse(val deviceType: String)
