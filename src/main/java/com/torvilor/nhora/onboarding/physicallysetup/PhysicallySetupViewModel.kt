/*
 * Drives a physical setup onboarding screen. It builds the toolbar state once, logs an analytics
 * event each time that state is read, and on continue reads the first onboarding model to pick a
 * routing action. The screen name selects the analytics key and the branch, so one view model
 * serves several screens; only connectOrbi can route to the checklist or location steps.
 */
package com.torvilor.nhora.onboarding.physicallysetup

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.onboarding.OnboardingStoreRepository
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.PermissionProvider
import com.torvilor.nhora.util.ResourceProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PhysicallySetupViewModel(
    private val app: Application,
    private val resourceProvider: ResourceProvider,
    private val permissionProvider: PermissionProvider,
    private val arguments: Map<String, Any?>,
    private val screenName: String
) : BaseViewModel() {

    private val CONNECT_ORBI = "connectOrbi"

    /**
     * Built lazily on first access; back_visible must be present and a Boolean, or the cast
     * throws.
     */
    private val _state by lazy {
        MutableLiveData<BaseViewModel.State>().apply {
            value = BaseViewModel.State(
                ToolbarState(
                    resourceProvider.getString(R.string.setup_header),
                    arguments["back_visible"] as Boolean,
                    View.OnClickListener { onBackClicked(screenName) },
                    false
                )
            )
        }
    }

    // Every read of the state is tracked as the screen being started.
    val state: MutableLiveData<BaseViewModel.State>
        get() {
            AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) { put("Result", "started") }
            return _state
        }

    fun onContinueClick() {
        viewModelScope.launch {
            val onboardingStoreRepository = OnboardingStoreRepository.getInstance()

            // Suspends until the repository flow emits, then uses only that first value.
            val model = onboardingStoreRepository.modelFlow.first()

            // Missing QR code info counts as zero satellites.
            val satelliteCount = model.qrCodeInfo?.noOfSatellites ?: 0
            AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) { put("Result", "cta_next") }

            // For connectOrbi with, say, 2 satellites this continues directly; with 0 it routes by
            // location permission, to the checklist if granted and to the location prompt if not.
            if( screenName == CONNECT_ORBI && satelliteCount > 0){
                ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)

            }else {
                if (screenName == CONNECT_ORBI && permissionProvider.hasLocationPermission()) {
                    ScreenRouterService.dispatchAction(screenName, ActionEvent.CHECKLIST)
                } else if (screenName == CONNECT_ORBI && permissionProvider.hasLocationPermission().not()) {
                    ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOWLOCATION)
                } else {
                    // Every screen other than connectOrbi continues here, whatever the satellite
                    // count or permission.
                    ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
                }
            }
        }
    }
}
