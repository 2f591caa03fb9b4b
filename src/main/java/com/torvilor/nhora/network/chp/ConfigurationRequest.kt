/*
 * Carries a version number together with a configuration request status value.
 */
package com.torvilor.nhora.network.chp

data class ConfigurationRequest(
    val version: Int, val configStatus: ConfigurationRequestStatus,
)
