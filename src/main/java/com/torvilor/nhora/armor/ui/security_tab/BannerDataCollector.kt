/*
 * Copies each emitted expiration banner state into the view model's security tab UI state and
 * leaves the other fields unchanged.
 */
package com.torvilor.nhora.armor.ui.security_tab

import com.torvilor.nhora.armor.domain.ArmorExpirationBannerState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BannerDataCollector(
    private val viewModel: SecurityTabViewModel
) : FlowCollector<ArmorExpirationBannerState> {
    override suspend fun emit(value: ArmorExpirationBannerState) {
        // MutableStateFlow.update applies the copy atomically and retries if another writer
        // changed the state in between.
        viewModel._securityTabUIState.update { currentState ->
            currentState.copy(bannerState = value)
        }
    }
}
