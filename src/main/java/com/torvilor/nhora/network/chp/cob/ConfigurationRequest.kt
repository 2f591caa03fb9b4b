/*
 * Pairs a version number with one ConfigurationRequestStatus as a single immutable value.
 */
package com.torvilor.nhora.network.chp.cob

data class ConfigurationRequest(val version: Int, val configStatus: ConfigurationRequestStatus)
