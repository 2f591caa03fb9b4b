/*
 * Runs a manual static-IP setup screen whose four text fields (IP address, subnet mask, default
 * gateway and DNS server) are each checked with validator.validateIp. Each field's error text and
 * the apply-button flag are published through LiveData. Apply re-validates all four and passes
 * them to the Orbi or router wizard controller, depending on ProductTypeUtils.isOrbi(). The view
 * model passes itself to that controller as the callback. On success it routes forward through
 * ScreenRouterService, on failure it raises an alert, and after an authentication failure
 * finishCheckInternetStatus finishes the activity.
 */
package com.torvilor.nhora.onboarding.checkInternet.staticIp

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.core.utils.ValidatorResult
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.netgearup.router.control.RouterWizardController
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusFinishCallback
import com.torvilor.nhora.onboarding.checkInternet.ppoe.ConfigurationResponseInterface
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class StaticIPNetworkSetupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    val orbiWizardController: OrbiWizardController,
    val routerWizardController: RouterWizardController,
    val navController: NavController,
    val validator: Validator
) : BaseToolbarNavViewModel<StaticIPNetworkSetupViewModel.StaticIPNetworksetupWifiState>(savedStateHandle),
    ConfigurationResponseInterface, CheckInternetStatusFinishCallback {

    /**
     * Each holds the validator's error text for one field, starting empty, and is re-posted on
     * every edit of that field and on every apply.
     */
    val showStaticIpError = MutableLiveData("")
    val showSubnetMaskError = MutableLiveData("")
    val showDNSServerError = MutableLiveData("")
    val showDefaultGatewayError = MutableLiveData("")
    /**
     * Starts false, and turns true only once the latest edit of every one of the four fields has
     * passed validation.
     */
    val enableApplyButton = MutableLiveData(false)

    /**
     * These raw field strings are what apply re-validates and sends unchanged to the wizard
     * controller.
     */
    var dnsServer: String = ""
    var defaultGateway: String = ""
    var subnetMask: String = ""
    var ipAddress: String = ""

    /**
     * These flags cache each field's result from its last edit. Because all start false, a field
     * never edited keeps apply disabled even if the others are valid.
     */
    private var isIpAddressValid = false
    private var isSubnetMaskValid = false
    private var isDefaultGatewayValid = false
    private var isDnsServerValid = false

    private val _finishActivity = MutableLiveData<Boolean>()
    val finishActivity: LiveData<Boolean>
        get() = _finishActivity

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean>
        get() = _showProgressDialog

    private val _showAlertDialog = MutableLiveData<Boolean>()
    val showAlertDialog: LiveData<Boolean>
        get() = _showAlertDialog

    // initial toolbar content of the manual network setup screen
    private val uiState = MutableLiveData(
        StaticIPNetworksetupWifiState(
            ToolbarState(
                title = resourceProvider.getString(R.string.manual_network_setup),
                toolbarBackButtonVisible = true,
                toolbarHelpButtonVisible = false,
                onToolbarBackButtonPressed = View.OnClickListener {
                    // Back from the toolbar goes straight to onBackClicked, so unlike cancel it
                    // neither begins a transition nor sends a cta event.
                    onBackClicked(screenName)
                }
            )
        )
    )

    init {
        // The "started" event fires once for each view model instance, not on each time the screen
        // is shown again.
        sendAnalyticsEvent(screenName, "started")

    }

    /**
     * Each of the four update methods follows the same order: store the text, validate it into its
     * own flag and error LiveData, then recompute the apply button from all four flags.
     */
    fun updateIPAddressText(text: String) {
        ipAddress = text
        isIpAddressValid = validateText(text, showStaticIpError)
        enableDisableApplyButton()
    }

    fun updateSubnetMaskText(text: String) {
        subnetMask = text
        isSubnetMaskValid = validateText(text, showSubnetMaskError)
        enableDisableApplyButton()
    }

    fun updateDefaultGatewayText(text: String) {
        defaultGateway = text
        isDefaultGatewayValid = validateText(text, showDefaultGatewayError)
        enableDisableApplyButton()
    }

    fun updateDnsText(text: String) {
        dnsServer = text
        isDnsServerValid = validateText(text, showDNSServerError)
        enableDisableApplyButton()
    }

    /**
     * The error is posted with postValue, which queues it for the main thread, so several quick
     * posts may reach an observer as only the last one.
     */
    private fun validateText(
        text: String,
        data: MutableLiveData<String>
    ): Boolean {
        NtgrLog.log(CLASS_NAME, "validateText() text = $text")

        val validationResult: ValidatorResult = validator.validateIp(text)
        data.postValue(validationResult.error)

        return validationResult.valid
    }

    private fun enableDisableApplyButton() {
        // For example, a valid IP, subnet mask and gateway with an invalid DNS entry posts false.
        if (isIpAddressValid && isDefaultGatewayValid && isSubnetMaskValid && isDnsServerValid) {
            enableApplyButton.postValue(true)
        } else {
            enableApplyButton.postValue(false)
        }
    }

    fun handleApplyBtnClick() {
        NtgrLog.log(
            CLASS_NAME,
            "handleApplyBtnClick() dnsServer = $dnsServer " +
                    "defaultGateway = $defaultGateway " +
                    "subnetMask = $subnetMask " +
                    "ipAddress = $ipAddress"
        )

        // Timing begins before validation, so it is started even when validation fails and no
        // request is sent.
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        sendAnalyticsEvent(screenName, "cta_apply")

        // This ignores the cached flags and checks the stored strings again, which also refreshes
        // all four error messages.
        if (validateData()) {
            // Progress is shown only when a request is actually sent. The failure callback clears
            // it, and the success path cancels it through navController.
            _showProgressDialog.postValue(true)

            // if it is orbi
            if (ProductTypeUtils.isOrbi()) {
                orbiWizardController.setStaticIP(
                    ipAddress,
                    subnetMask,
                    defaultGateway,
                    dnsServer,
                    this
                )
            } else {
                routerWizardController.setStaticIP(
                    ipAddress,
                    subnetMask,
                    defaultGateway,
                    dnsServer,
                    this
                )
            }
        }
    }

    /**
     * All four are validated before being combined, with no short-circuit, so every field's error
     * is posted. The local names shadow the cached flags, which this method leaves unchanged.
     */
    private fun validateData(): Boolean {
        val isDnsValid: Boolean = validateText(dnsServer, showDNSServerError)
        val isDefaultGatewayValid: Boolean = validateText(defaultGateway, showDefaultGatewayError)
        val isStaticIpValid: Boolean = validateText(ipAddress, showStaticIpError)
        val isSubnetMaskValid: Boolean = validateText(subnetMask, showSubnetMaskError)
        NtgrLog.log(
            CLASS_NAME,
            "validateData() isDnsValid = $isDnsValid " +
                    "isDefaultGatewayValid = $isDefaultGatewayValid " +
                    "isStaticIpValid = $isStaticIpValid " +
                    "isSubnetMaskValid = $isSubnetMaskValid"
        )

        return isDnsValid &&
                isDefaultGatewayValid &&
                isStaticIpValid &&
                isSubnetMaskValid
    }

    fun handleCancelBtnClick() {
        NtgrLog.log(CLASS_NAME, "handleCancelBtnClick()")

        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        sendAnalyticsEvent(screenName, "cta_cancel")

        onBackClicked(screenName)
    }

    fun endTransition() {
        NtgrLog.log(CLASS_NAME, "endTransition()")
        TransitionTracker.get().end(ScreenName(screenName).analyticsKey)
    }

    /**
     * This wraps the toolbar state into the base State type that BaseToolbarNavViewModel consumes.
     */
    data class StaticIPNetworksetupWifiState(
        val _toolbarState: ToolbarState
    ) : BaseViewModel.State(_toolbarState)

    companion object {
        private const val CLASS_NAME = "StaticIPNetworkSetupViewModel"
    }

    /**
     * A transition begins for the next screen, and the ethernet check is marked complete on the
     * shared RouterStatusModel before CONTINUE is dispatched to the screen router.
     */
    override fun handleConfigurationSuccessResponse() {
        NtgrLog.log(CLASS_NAME, "handleConfigurationSuccessResponse()")

        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        navController.cancelProgressDialog()
        routerStatusModel.setEthernetCheckCompleted(true)

        ScreenRouterService.dispatchAction(
            screenName,
            ActionEvent.CONTINUE
        )
    }

    /**
     * Both the navController dialog and the LiveData flag are cleared, so the spinner disappears
     * whichever one the view observes, and then the alert is requested.
     */
    override fun handleConfigurationFailureResponse() {
        NtgrLog.log(CLASS_NAME, "handleConfigurationFailureResponse()")

        navController.cancelProgressDialog()
        _showProgressDialog.postValue(false)
        _showAlertDialog.postValue(true)
    }

    /**
     * No error is shown here. The view model registers itself with the matching wizard controller
     * so that finishCheckInternetStatus is called later.
     */
    override fun handleAuthenticationFailure() {
        NtgrLog.log(CLASS_NAME, "handleAuthenticationFailure()")

        if (ProductTypeUtils.isOrbi()) {
            orbiWizardController.initializeCheckInternetStatusFinishCallback(this)
        } else {
            routerWizardController.initializeCheckInternetStatusFinishCallback(this)
        }
    }

    /**
     * This uses value rather than postValue, which LiveData permits only on the main thread.
     */
    override fun finishCheckInternetStatus() {
        NtgrLog.log(CLASS_NAME, "finishCheckInternetStatus()")
        _finishActivity.value = true
    }

    /**
     * The base class reads the toolbar state through this, which here is always the initial
     * manual-setup toolbar.
     */
    override fun getStateLd(): LiveData<StaticIPNetworksetupWifiState>
         = uiState


}
