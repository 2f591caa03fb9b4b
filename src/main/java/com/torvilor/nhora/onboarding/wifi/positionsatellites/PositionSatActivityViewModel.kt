/*
 * Decides how a back press rewinds the setup wizard. It reads a dashboard flag from saved state.
 * On back it checks the scan result and the selected device type in the router status model. Cable
 * devices, whether found by scan or by selection, reset the AC adapter step and recheck cable
 * wizard progress. Other non-LTE devices step the mesh wizard back, and LTE selections trigger no
 * wizard call.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites

import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.WizardStatusModel
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.orbi.control.CableOrbiWizardController
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.nhora.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PositionSatActivityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val routerStatusModel: RouterStatusModel,
    private val orbiWizardController: OrbiWizardController,
    private val wizardStatusModel: WizardStatusModel,
    private val cableOrbiWizardController: CableOrbiWizardController,
    ) : BaseViewModel() {
    companion object {
        private const val TAG = "PositionSatActivityViewModel"
        private const val IS_FROM_DASHBOARD = "isFromDashboard"
    }

    /**
     * A missing key defaults to true, so a screen started without the extra behaves as if it was
     * opened from the dashboard.
     */
    val isFromDashboard :Boolean = savedStateHandle[IS_FROM_DASHBOARD] ?: true

    /**
     * The cable path runs when the scan succeeded, results are being handled and the SKU contains
     * "CB". It also runs when CABLE_ORBI is selected.
     */
    fun handleBackPressed() {

        // not a scanned cable orbi: handle as mesh router unless cable orbi was selected
        if (!routerStatusModel.scanSuccesful
            || !orbiWizardController.isHandlingScanningResults
            || routerStatusModel.scannedSKU == null
            || !routerStatusModel.scannedSKU!!.contains("CB")) {

            // Example: the scan failed but CABLE_ORBI is selected, so this check is false and
            // control falls through to the cable path below.
            if (routerStatusModel.orbiSelected != RouterStatusModel.OrbiType.CABLE_ORBI) {
                if (!ProductTypeUtils.isLteProductTypeSelected(routerStatusModel)) {
                    NtgrLog.log(TAG, "onBackPressed: Mesh router")
                    orbiWizardController.placeSatelliteBackPressed()
                }
                return
            }
        }

        NtgrLog.log(TAG, "onBackPressed: Cable Orbi")
        // The step is cleared before the progress check, so that check reads it as not completed.
        wizardStatusModel.stepPlugInACAdapter.setCompleted(false)
        cableOrbiWizardController.checkCableOrbiWizardProgress()

    }

}
