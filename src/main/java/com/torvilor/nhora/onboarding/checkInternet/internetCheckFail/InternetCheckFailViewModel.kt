package com.torvilor.nhora.onboarding.checkInternet.internetCheckFail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.lte.controller.LteWizardController
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity
import com.torvilor.netgearup.router.control.RouterWizardController
import com.torvilor.netgearup.router.view.RouterWizardActivity
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.ui.ToolbarState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class InternetCheckFailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    val orbiWizardController: OrbiWizardController,
    val routerWizardController: RouterWizardController,
    val lteWizardController: LteWizardController,
    val navController: NavController,
) : BaseToolbarNavViewModel<InternetCheckFailViewModel.InternetCheckFailWifiState>(savedStateHandle) {

    companion object {
        private const val CLASS_NAME = "InternetCheckFailViewModel"
    }

    private val _finishActivity: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val finishActivity: LiveData<Boolean>
        get() = _finishActivity

    init {
        // Records that the screen was shown; the CTA handlers later track the same key with the
        // chosen result.
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
    }

    // fetching the Screen content from @InternetCheckFailOptimizelyFeature
    private val internetCheckFailScreenData: MutableLiveData<InternetCheckFailOptimizelyFeature.InternetCheckFailScreenData> =
        InternetCheckFailOptimizelyFeature.internetCheckFailScreenData
    /**
     * Built once from the feature's current value; if that value is still null here, the state
     * stays null and updateUI can never fill it, because copy is only applied to an existing
     * state.
     */
    private val initialState = MutableLiveData(
        internetCheckFailScreenData.value?.let {
            InternetCheckFailWifiState(
                ToolbarState(
                    "",
                    false,
                    toolbarHelpButtonVisible = false,
                    toolbarTitleImageVisible = false,
                    titleImage = R.drawable.ic_header_logo
                ),
                headerText = it.headerTitle,
                bodyText = it.bodyText,
                advancedSetupButtonText = it.primaryCTAText,
                modemRestartedButtonText = it.secondaryCTAText,
                internetCheckFailImg = R.drawable.ic_internet_check_fail
            )
        }
    )

    /**
     * Updating the UI
     */
    fun updateUI(internetCheckFailScreenData: InternetCheckFailOptimizelyFeature.InternetCheckFailScreenData){
        // postValue lets this be called from a background thread; the copy keeps the toolbar state
        // untouched and only swaps the text and image fields.
        initialState.postValue(
            initialState.value?.copy(
                headerText = internetCheckFailScreenData.headerTitle,
                bodyText = internetCheckFailScreenData.bodyText,
                advancedSetupButtonText = internetCheckFailScreenData.primaryCTAText,
                modemRestartedButtonText = internetCheckFailScreenData.secondaryCTAText,
                internetCheckFailImg = internetCheckFailScreenData.internetCheckFailImg

            )
        )
    }

    fun onAdvancedSetupClicked(){
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_advanced")
        }
        NtgrLog.log(CLASS_NAME, "observePrimaryBtnClick() interCheckFailVisible = " + orbiWizardController.interCheckFailVisible)

        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            handleAdvancedSetupClickForOrbi()
        } else {
            navController.showAdvancedConfig()
            // Only the non-Orbi path closes the screen here; the Orbi path leaves the activity
            // open and lets the Orbi controller decide what comes next.
            _finishActivity.value = true
        }
    }

    fun onModemRestartedClicked(){
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_tryagain")
        }
        NtgrLog.log(CLASS_NAME, "observeSecondaryBtnClick() interCheckFailVisible = " + orbiWizardController.interCheckFailVisible)


        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            handleTryAgainClickForOrbi()
        } else {
            handleTryAgainClickForNH()
        }
        // Set after the handler has already started the next wizard step, so the screen closes
        // whichever branch ran. Uses value, so this must run on the main thread.
        _finishActivity.value = true

    }
    /**
     * Handles the Try Again button click for Nighthawk products.
     * Depending on the router's setup mode, it either resets the LTE LAN selection and
     * reinitializes the wizard or shows the Router Wizard UI to resume Internet checking.
     */
    private fun handleTryAgainClickForNH() {
        // Check if the user selected LTE LAN Setup and we are not in settings
        if (routerStatusModel.isLteLanSetupSelected &&
            !lteWizardController.isFromSetting
        ) {
            // Reset LTE LAN selection and initialize wizard
            routerStatusModel.isLteLanSetupSelected = false
            // Clearing isLteLanSetupSelected first means the re-initialized wizard takes the
            // regular path instead of looping back into LTE LAN setup.
            routerWizardController.initialize(true, false)
        } else {
            // Show Router Wizard UI and resume internet checking
            navController.routerWizardActivityState = RouterWizardActivity.RouterWizardActivityState.DETECT
            // The activity state is set to DETECT before the content is shown, so the wizard opens
            // on detection while the internet check resumes.
            routerWizardController.showRouterWizardContent()
            routerWizardController.resumeCheckingInternet()
        }
    }

    /**
     * Handles the Try Again button click for Orbi devices.
     * Decides whether to reinitialize the LTE LAN setup or check the Orbi wizard progress again.
     * Also clears the internet-check-fail visibility flag.
     */
    private fun handleTryAgainClickForOrbi() {
        // Cleared before the wizard is re-run so that checkOrbiWizardProgress does not see this
        // screen as still showing.
        orbiWizardController.interCheckFailVisible = false

        // Check if user selected LTE LAN Setup and we are not in settings
        val isLteLanSetup = ProductTypeUtils.isLteLanSetupSelected(routerStatusModel)
        if (isLteLanSetup && !lteWizardController.isFromSetting
        ) {
            // Update selected Orbi type and reinitialize wizard
            routerStatusModel.orbiSelected = RouterStatusModel.OrbiType.LTE_ORBI
            // The selected Orbi type is set to LTE before initialize so the wizard starts on the
            // LTE flow, then jumps straight to the SIM card step.
            orbiWizardController.initialize(true, "regular_orbi_qr")
            orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.INSERT_SIM_CARD)
        } else {
            // Check the Orbi wizard progress again
            orbiWizardController.checkOrbiWizardProgress()
        }
        // Closes the transition begun in onModemRestartedClicked; the non-Orbi try-again path ends
        // nothing here.
        TransitionTracker.get().end(ScreenName(screenName).analyticsKey)

    }

    /**
     * Handles the Advanced Setup button click for Orbi devices.
     * Based on the selected setup mode (e.g., LTE LAN), it either
     * resumes checking wizard progress or opens advanced configuration UI.
     */
    private fun handleAdvancedSetupClickForOrbi() {
        // Check if user selected LTE LAN Setup and we are not in settings
        val isLteLanSetup = ProductTypeUtils.isLteLanSetupSelected(routerStatusModel)
        // Same condition as try-again: during LTE LAN setup outside settings, advanced setup just
        // resumes the wizard instead of opening advanced config.
        if (isLteLanSetup && !lteWizardController.isFromSetting
        ) {
            // Resume Orbi wizard logic
            orbiWizardController.checkOrbiWizardProgress()
        } else {
            // Navigate to Orbi advanced settings
            navController.showOrbiAdvancedConfig()
        }
    }
    
    fun handleBackPress() {
        NtgrLog.log(CLASS_NAME, "handleBackPress interCheckFailVisible = " + orbiWizardController.interCheckFailVisible)
        // Orbi resumes its wizard; other routers resume the internet check
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            // Back on Orbi behaves like try-again without re-initializing: clear the flag, then
            // resume progress. This does not set finishActivity.
            orbiWizardController.interCheckFailVisible = false
            orbiWizardController.checkOrbiWizardProgress()
        } else {
            routerWizardController.resumeCheckingInternet()
        }
    }


    override fun getStateLd(): LiveData<InternetCheckFailWifiState> {
        return initialState
    }

    /**
     * Toolbar state is passed up to BaseViewModel.State; the remaining fields are the screen text
     * and the image resource id.
     */
    data class InternetCheckFailWifiState(
        val _toolbarState: ToolbarState,
    
        val headerText: String,
        val bodyText: String,
        val advancedSetupButtonText: String,
        val modemRestartedButtonText: String,
        val internetCheckFailImg: Int,
    ) : BaseViewModel.State(_toolbarState)
}
