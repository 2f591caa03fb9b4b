/*
 * Holds one ConfigurationRequest, with value-based equality and copy from the data class.
 */
package com.torvilor.nhora.network.chp.cob

data class RemoteConfigurationStatusResponse(val configurationRequest:ConfigurationRequest)
