/*
 * Pairs a feature name with an enabled flag, which onSuccess filters on.
 */
package com.torvilor.nhora.network.chp.cob

data class Capability(
    val featureName: String,
    val enabled: Boolean
)
