/*
 * Groups one router and two satellite DeviceInfo entries into one value.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites

data class DevicesInfo(val router:DeviceInfo,
                       val satellite1:DeviceInfo,
                       val satellite2:DeviceInfo)
