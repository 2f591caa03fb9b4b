/*
 * Shows NetworkProtectedCards with fixed counts wrapped in a Result over the default network
 * security state, with every click callback left as a no-op.
 */
package com.torvilor.nhora.armor.ui.security_tab.composeViews

import androidx.compose.runtime.Composable

import com.torvilor.nhora.armor.architecture.Result
import com.torvilor.nhora.armor.ui.security_tab.NetworkSecurityState

val NetworkProtectedCardsPreview = @Composable {
    // Only pastXDays and the four counts are overridden; all other fields keep their
    // getDefaultState values.
    NetworkProtectedCards(
        networkSecurityState = Result(
            data = NetworkSecurityState.getDefaultState().copy(
                pastXDays = 60,
                armorAppInstalledCount = 1,
                threatCount = 4,
                vulnerabilitiesCount = 6,
                scannedDevices = 20
            )
        ),
        onInstalledDevicesClicked = {},
        onBlockedThreatsClicked = {},
        onScannedDevicesClicked = {},
        onSeeMoreClicked = {}
    )
}
