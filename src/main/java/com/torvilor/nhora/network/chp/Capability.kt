/*
 * Pairs a feature name with whether that feature is enabled.
 */
package com.torvilor.nhora.network.chp

data class Capability(val featureName: String, val enabled: Boolean)
