/*
 * Dispatches the dashboard action for the given source screen through the screen router; a null
 * screen name dispatches nothing.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting.useCases

import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import javax.inject.Inject

class TroubleshootToDashboardUseCase @Inject constructor() {
    operator fun invoke(sourceScreen: String?) {
        sourceScreen?.let {
            ScreenRouterService.dispatchAction(
                screenName = it,
                ActionEvent.DASHBOARD
            )
        }
    }
}
