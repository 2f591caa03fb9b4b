/*
 * Pairs a network name with its password as one immutable value.
 */
package com.torvilor.nhora.network.chp

data class Ssid(val name: String, val password: String)
