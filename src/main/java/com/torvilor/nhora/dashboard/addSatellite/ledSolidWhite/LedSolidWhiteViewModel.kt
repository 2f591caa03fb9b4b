/*
 * Drives the LED solid white screen by building one toolbar state, exposing it through getStateLd,
 * and turning the primary button and help into ScreenRouterService actions tagged with screenName.
 * The troubleshooting request also carries the router model from the injected RouterStatusModel.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.onboarding.wifi.troubleshooting.Troubleshoot
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.CommonExt

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class LedSolidWhiteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val routerStatusModel: RouterStatusModel
) : BaseToolbarNavViewModel<LedSolidWhiteViewModel.LedSolidWhiteScreenState>(savedStateHandle) {
    data class LedSolidWhiteScreenState(
        val _toolbarState: ToolbarState
    ) : BaseViewModel.State(_toolbarState)

    /**
     * Built lazily so backVisible and screenName are read on first access, then reused. Back calls
     * onBackClicked with screenName, and help sets onHelp to true.
     */
    protected val ledSolidWhiteScreenState: LedSolidWhiteScreenState by lazy {
        LedSolidWhiteScreenState(
            _toolbarState = ToolbarState(
                "",
                backVisible,
                {
                    onBackClicked(screenName)
                },
                true,
                {
                    onHelp.value = true
                },
                true
            )
        )
    }

    /**
     * Each call wraps the same cached state in a new MutableLiveData holding that value.
     */
    override fun getStateLd(): LiveData<LedSolidWhiteScreenState> =
        MutableLiveData(ledSolidWhiteScreenState)

    fun onPrimaryCtaClicked() {
        // Advances the flow to detecting the satellite mesh.
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.DETECTING_SATELLITE_MESH
        )
    }

    fun showTroubleshootingTips() {
        NtgrLogger.ntgrLog(CommonExt.tagName(this), "showTroubleshootingTips screenName = $screenName")
        // Receivers read the extras under the keys troubleshootingUI, holding the Troubleshoot
        // constant's name, and model.
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.SHOW_HELP,
            extras = bundleOf(
                "troubleshootingUI" to Troubleshoot.LED_NOT_SOLID_WHITE_SATELLITE.name,
                "model" to routerStatusModel.model
            )
        )
    }
}
