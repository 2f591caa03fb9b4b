/*
 * Holds a single WiFi value, which cannot be null, as its only field.
 */
package com.torvilor.nhora.network.chp.cob

data class Network( val wifi: WiFi)
