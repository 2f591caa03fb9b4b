/*
 * ViewModel for a PPPoE sign-in screen that collects a user name and password, checks that the
 * user name is not empty, and sends both to orbiWizardController or routerWizardController,
 * depending on ProductTypeUtils.isOrbi(). The controller reports back through the
 * ConfigurationResponseInterface methods, which it receives as this. Success saves the user name
 * and dispatches CONTINUE, failure raises an alert flag, and an authentication failure registers
 * this ViewModel as the check-internet finish callback so that finishCheckInternetStatus can close
 * the activity. TransitionTracker.begin calls made here are closed by endTransition.
 */
package com.torvilor.nhora.onboarding.checkInternet.ppoe

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.core.utils.ValidatorResult
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.netgearup.router.control.RouterWizardController
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusFinishCallback
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.storage.local.PPPOEConfigPreferences
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PPOENetworkSetupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider,
    val orbiWizardController: OrbiWizardController,
    val routerStatusModel: RouterStatusModel,
    val routerWizardController: RouterWizardController,
    val navController: NavController,
    val validator: Validator
) : BaseToolbarNavViewModel<PPOENetworkSetupViewModel.PPOENetworkSetupWifiState>(savedStateHandle), ConfigurationResponseInterface,
    CheckInternetStatusFinishCallback {

    companion object {
        private const val CLASS_NAME = "PPOENetworkSetupViewModel"
    }

    /**
     * Only finishCheckInternetStatus sets this, and it only ever sets true.
     */
    private val _finishActivity = MutableLiveData<Boolean>()
    val finishActivity : LiveData<Boolean>
        get() {
            return _finishActivity
        }

    /**
     * Holds the validator's error text for the user name and starts empty. The apply flag starts
     * false, so apply stays disabled until a user name passes validation.
     */
    val showUsernameError = MutableLiveData("")
    val enableApplyButton = MutableLiveData(false)

    /**
     * These hold the latest typed values and are what setPPPoE sends. The password is stored but
     * never validated.
     */
    var userName = ""
    var password = ""

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean>
        get() {
            return _showProgressDialog
        }

    private val _showAlertDialog = MutableLiveData<Boolean>()
    val showAlertDialog: LiveData<Boolean>
        get() {
            return _showAlertDialog
        }

    private val _showAuthFailedDialog = MutableLiveData<Boolean>()
    val showAuthFailedDialog: LiveData<Boolean>
        get() {
            return _showAuthFailedDialog
        }

    /**
     * The back button is routed through onBackClicked with screenName. userNameText stays empty
     * unless setup prefills it.
     */
    private val uiState = MutableLiveData(
        PPOENetworkSetupWifiState(
            ToolbarState(
                title = resourceProvider.getString(R.string.manual_network_setup),
                toolbarBackButtonVisible = backVisible,
                onToolbarBackButtonPressed = { onBackClicked(screenName) },
                toolbarHelpButtonVisible = false

            ),
            userNameText = ""
        )
    )

    override fun getStateLd(): LiveData<PPOENetworkSetupWifiState>
         = uiState

    /**
     * The "started" analytics event is sent once for each ViewModel instance.
     */
    init {
        sendAnalyticsEvent(screenName, "started")
    }

    // After an authentication failure, prefill the previously saved user name
    fun setup(extras: Bundle?) {
        // A null Bundle or a missing key yields false here, so nothing is shown or prefilled.
        if (extras?.getBoolean("authenticationFailed", false) == true) {
            _showAuthFailedDialog.postValue(true)

            // copy replaces only userNameText and keeps the existing toolbar state.
            PPPOEConfigPreferences.getInstance().getUserName().observeOnce { name ->
                uiState.postValue(uiState.value?.copy(userNameText = name.toString()))
            }
        }
    }

    /**
     * Each edit revalidates, so the error text and the apply button track the current input.
     */
    fun updateUsernameText(name: String) {
        userName = name
        validateUsername(userName)
    }

    fun updatePasswordText(passwd: String) {
        password = passwd
    }

    /**
     * The error text and the enable flag are posted from the same ValidatorResult, so they stay
     * consistent. The Boolean return lets handleApplyBtnClick gate the request.
     */
    private fun validateUsername(name: String): Boolean {
        NtgrLog.log(CLASS_NAME, "validateUsername() userName = $name")
        val res: ValidatorResult = validator.validateUserNameNotEmpty(name)
        val valid = res.valid
        showUsernameError.postValue(res.error)
        enableApplyButton.postValue(res.valid)
        return valid
    }

    data class PPOENetworkSetupWifiState(val _toolbarState: ToolbarState, val userNameText: String) : BaseViewModel.State(_toolbarState)

    fun handleCancelBtnClick() {
        NtgrLog.log(CLASS_NAME, "handleCancelBtnClick()")
        sendAnalyticsEvent(screenName, "cta_cancel")
        showAdvanceNetworkSetupScreen()
    }

    /**
     * Starts timing the transition under this screen's analytics key. endTransition closes it.
     */
    fun showAdvanceNetworkSetupScreen() {
        NtgrLog.log(CLASS_NAME, "showAdvanceSetupScreen()")
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOW_ADVANCE_NETWORK_SETUP)
    }

    fun handleApplyBtnClick() {
        NtgrLog.log(CLASS_NAME, "handleApplyBtnClick() userName = $userName")
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        sendAnalyticsEvent(screenName, "cta_apply")
        // The user name is validated again at click time, and nothing is sent when it fails. The
        // progress dialog flag is raised before the controller call, and this is passed so the
        // result returns to the handle* methods below.
        val isValid = validateUsername(userName)
        if (isValid) {
            _showProgressDialog.postValue(true)
            if (ProductTypeUtils.isOrbi()) {
                orbiWizardController.setPPPoE(userName, password, this)
            } else {
                routerWizardController.setPPPoE(userName, password, this)
            }
        }
    }


    override fun handleConfigurationSuccessResponse() {
        NtgrLog.log(CLASS_NAME, "handleConfigurationSuccessResponse() userName = $userName")
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        // The save runs asynchronously in viewModelScope, so navigation does not wait for it. The
        // scope is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            PPPOEConfigPreferences.getInstance().saveUserName(userName)
        }
        navController.cancelProgressDialog()
        // The ethernet check is marked completed before CONTINUE is dispatched.
        routerStatusModel.isEthernetCheckCompleted = true
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

    override fun handleConfigurationFailureResponse() {
        NtgrLog.log(CLASS_NAME, "handleConfigurationFailureResponse()")
        // The progress dialog is dismissed both through navController and through the LiveData
        // flag before the alert is raised.
        navController.cancelProgressDialog()
        _showProgressDialog.postValue(false)
        _showAlertDialog.postValue(true)
    }

    override fun handleAuthenticationFailure() {
        NtgrLog.log(CLASS_NAME, "handleAuthenticationFailure()")
        // No dialog is shown at this point. The controller is given this as its finish callback
        // and later calls finishCheckInternetStatus.
        if (ProductTypeUtils.isOrbi()) {
            orbiWizardController.initializeCheckInternetStatusFinishCallback(this)
        } else {
            routerWizardController.initializeCheckInternetStatusFinishCallback(this)
        }
    }

    override fun finishCheckInternetStatus() {
        NtgrLog.log(CLASS_NAME, "finishCheckInternetStatus()")
        // setValue updates synchronously, unlike the postValue calls elsewhere, so this must run
        // on the main thread.
        _finishActivity.value = true
    }

    fun endTransition() {
        NtgrLog.log(CLASS_NAME, "endTransition()")
        // Ends the transition opened by the TransitionTracker.begin calls above.
        TransitionTracker.get().end(ScreenName(screenName).analyticsKey)
    }
}
