/*
 * Groups a day window with counts of installed apps, threats, vulnerabilities and scanned devices,
 * plus a last-scan date kept as text.
 */
package com.torvilor.nhora.armor.ui.security_tab

data class NetworkSecurityState (
    val pastXDays: Int,
    val armorAppInstalledCount: Int,
    val threatCount: Int,
    val vulnerabilitiesCount: Int,
    val scannedDevices: Int,
    val lastScannedDate: String
) {
    companion object {
        /**
         * Every count and the day window start at zero, and the date starts empty.
         */
        fun getDefaultState(): NetworkSecurityState {
            return NetworkSecurityState(
                pastXDays = 0,
                armorAppInstalledCount = 0,
                threatCount = 0,
                vulnerabilitiesCount = 0,
                scannedDevices = 0,
                lastScannedDate = ""
            )
        }
    }
}
