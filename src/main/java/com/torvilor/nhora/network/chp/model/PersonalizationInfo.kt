/*
 * Carries one flag reporting whether the SSID changed.
 */
package com.torvilor.nhora.network.chp.model

data class PersonalizationInfo(
    val ssidChanged: Boolean
)
