/*
 * Holds a security score and a count of protecting devices, with a fixed fallback value.
 */
package com.torvilor.nhora.armor.ui.security_tab

data class ArmorHeaderState (
    val securityScore: SecurityScore,
    val protectingDevices: Int

) {
    companion object {
        /**
         * The fallback is the HIGH score with zero devices.
         */
        fun getDefaultState(): ArmorHeaderState {
            return ArmorHeaderState(
                securityScore = SecurityScore.HIGH,
                protectingDevices = 0
            )
        }
    }
}
