/*
 * Handles the threats list result that carries the computed security score. On success it first
 * handles a pending threat deeplink and stores the score. It may then upload the score to the CHP
 * cloud, refreshes the most blocked threat list and finally handles a vulnerability deeplink. On
 * failure it shows the last native score kept in local storage instead. Loading is ignored.
 */
package com.torvilor.nhora.armor.ui.security_tab

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.nhora.armor.domain.ArmorDashboardSetupResultState
import kotlinx.coroutines.flow.FlowCollector

private const val TAG = "SecurityTabViewModel"

internal class ThreatsListCollector(
    private val viewModel: SecurityTabViewModel
) : FlowCollector<ArmorDashboardSetupResultState<*>> {
    override suspend fun emit(value: ArmorDashboardSetupResultState<*>) {
        when (value) {
            is ArmorDashboardSetupResultState.OnSuccess -> {
                viewModel.handleThreatDeepLink()
                NtgrLog.log(TAG, "getThreatsList() -> score calculated. Score : ${value.data}")
                // The success payload must be an Int. The log above prints it before this cast.
                val score = value.data as Int
                viewModel.setScore(score)
                // An upload is considered only when armorCurrentStatus is 1 or 3. Any other value
                // only logs that armor is not activated.
                if (viewModel.routerStatusModel.armorCurrentStatus == 1
                    || viewModel.routerStatusModel.armorCurrentStatus == 3
                ) {
                    // isScoreApplicableForCloud is compared with UploadScoreType ordinals and may
                    // be called twice. Enabled uploads the score, disabled logs it, and any other
                    // value is logged as the score matching the last calculation.
                    if (viewModel.routerStatusModel.isScoreApplicableForCloud() == ArmorUtils.UploadScoreType.UPLOAD_SCORE_ENABLED.ordinal) {
                        viewModel.updateScoreToCHPCloud(score)
                    } else if (viewModel.routerStatusModel.isScoreApplicableForCloud() == ArmorUtils.UploadScoreType.UPLOAD_SCORE_DISABLED.ordinal) {
                        NtgrLog.log(
                            TAG,
                            "setScoreAndDesc() -> score can not upload to CHP due to non initialize."
                        )
                    } else {
                        NtgrLog.log(
                            TAG,
                            "setScoreAndDesc() -> score can not upload to CHP due to same as last score calculation"
                        )
                    }
                } else {
                    NtgrLog.log(
                        TAG,
                        "setScoreAndDesc() -> score can not upload to CHP due to armor is not activated"
                    )
                }
                // These two steps run after the upload decision, whichever branch was taken.
                viewModel.updateArmorRepository.setMostBlockedThreatList()
                viewModel.handleVulnerabilityDeepLink()
            }
            is ArmorDashboardSetupResultState.OnFailure -> {
                // Failure leaves the deeplinks and the blocked threat list untouched and only sets
                // the stored score.
                viewModel.setScore(viewModel.localStorageModel.lastNativeScore)
            }
            ArmorDashboardSetupResultState.Loading -> {}
        }
    }
}
