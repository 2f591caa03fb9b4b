/*
 * Collects the result of uploading a security score. On success, the score passed at construction
 * is saved locally as the last uploaded score, using the view model's local storage. A failure is
 * only logged, and loading does nothing.
 */
package com.torvilor.nhora.armor.ui.security_tab

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.nhora.armor.domain.ArmorDashboardSetupResultState

import kotlinx.coroutines.flow.FlowCollector

class SetupResultScoreCollector(
    private val viewModel: SecurityTabViewModel,
    private val score: Int,
) : FlowCollector<ArmorDashboardSetupResultState<*>> {

    override suspend fun emit(state: ArmorDashboardSetupResultState<*>) {
        when (state) {
            ArmorDashboardSetupResultState.Loading -> {

            }

            is ArmorDashboardSetupResultState.OnFailure -> {
                NtgrLog.log("SecurityTabViewModel", "updateScoreToCHPCloud() -> OnFailure $state")
            }

            is ArmorDashboardSetupResultState.OnSuccess<*> -> {
                // The saved value is the constructor's score, not anything carried in the success
                // state, so each collector records only the score it was built with.
                ArmorUtils.saveLocallyLastUploadedScore(viewModel.localStorageModel, score)
            }
        }
    }
}
