package com.torvilor.nhora.armor.ui.security_tab.composeViews

import androidx.compose.runtime.Composable

import com.torvilor.nhora.armor.architecture.Result
import com.torvilor.nhora.armor.ui.security_tab.NetworkSecurityState

/**
 * Preview content for NetworkProtectedCards, wrapped in Result so the cards take their data
 * branch; all callbacks are no-ops.
 */
val NetworkProtectedCardsPreview = @Composable {
    NetworkProtectedCards(
        networkSecurityState = Result(
            data = NetworkSecurityState.getDefaultState().copy(
                totalCount = 60,
                routerCount = 1,
                devicesCount = 4,
                maliciousCount = 6,
                privacyCount = 20
            )
        ),
        onInstalledDevicesClicked = {},
        onBlockedThreatsClicked = {},
        onScannedDevicesClicked = {},
        onSeeMoreClicked = {}
    )
}
