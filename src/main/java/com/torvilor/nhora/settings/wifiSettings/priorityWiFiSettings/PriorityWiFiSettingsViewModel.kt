/*
 * Runs the priority Wi-Fi settings screen. It loads the priority VAP and virtual network data from
 * routerStatusModel into editable fields, validates them and enables saving when something has
 * changed. A save is carried out as a chain of DeviceAPIController calls whose results come back
 * through the MultipleWiFiHandler listener methods: start config, set the virtual network, set the
 * VAP when the network stays on, then finish config and reload the Wi-Fi APIs. setValidator and
 * registerWifiHandler must be called before data arrives, because validation uses the lateinit
 * validator and the listener callbacks only reach this class after registration. The screen state
 * and routerStatusModel.priorityVap are both read and written by almost every method, so call
 * order decides what gets sent.
 */
package com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings

import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.ConnectivityController
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.handler.BaseHandler
import com.torvilor.netgearup.core.handler.WifiHandler
import com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler
import com.torvilor.netgearup.core.model.ContentModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.WizardStatusModel
import com.torvilor.netgearup.core.remote.RemoteHelper
import com.torvilor.netgearup.core.utils.NetworkUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.core.utils.WifiSettingHelper
import com.torvilor.netgearup.core.view.components.ProgressActivity
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.CommonExt

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Works on the objects held by the injected routerStatusModel (priorityVap, mainVap and
 * priorityVirtualNetwork) rather than on copies. Anything written to their pending fields here is
 * what the later set calls send to the router.
 */
@HiltViewModel
open class PriorityWiFiSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    val deviceAPIController: DeviceAPIController,
    val connectivityController: ConnectivityController,
    val multipleWiFiHandler: MultipleWiFiHandler,
    val contentModel: ContentModel,
    val navController: NavController,
    val wizardStatusModel: WizardStatusModel,
    val wifiHandler: WifiHandler
) : BaseToolbarNavViewModel<PriorityWiFiSettingsViewModel.PriorityWiFiUIState>(
    savedStateHandle
), MultipleWiFiHandler.MultipleWiFiChangeListener {

    private val CLASS_NAME: String = CommonExt.tagName(this)
    /**
     * Save button state. enableSaveButton recomputes it and sets it true only when the data
     * validates and at least one change is detected.
     */
    val isPriorityEnable: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Must be set through setValidator before validateData runs, whether from enableSaveButton,
     * handleSaveBtnClick or onGetVap. Otherwise the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var validator: Validator
    /**
     * Edited values. The change checks compare them with priorityVap.pendingNewSsid and
     * pendingNewPassPhrase, not with the live ssid and passphrase.
     */
    val ssid: ObservableField<String> = ObservableField("")
    val passphrase: ObservableField<String> = ObservableField("")
    /**
     * Switch state. updateData sets it from the router data and onCheckedChange sets it from the
     * user. toggleWifi copies it into both the VAP and the virtual network enable flags.
     */
    val keepWifiEnable: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Private mutable dialog triggers, exposed below as read-only LiveData.
     */
    private var _showProgressDialog = MutableLiveData<Boolean>()
    private var _showErrorDialog = MutableLiveData<Boolean>()
    private var _showConfirmDialog = MutableLiveData<Boolean>()
    private var _showPwdConfirmDialog = MutableLiveData<Boolean>()

    val showProgressDialog: LiveData<Boolean>
        get() = _showProgressDialog

    val showErrorDialog: LiveData<Boolean>
        get() = _showErrorDialog

    val showConfirmDialog: LiveData<Boolean>
        get() = _showConfirmDialog

    val showPwdConfirmDialog: LiveData<Boolean>
        get() = _showPwdConfirmDialog

    /**
     * Error text for the fields. Posting null clears the error shown.
     */
    val showNetworkNameError: MutableLiveData<String?> = MutableLiveData()
    val showPasswordError: MutableLiveData<String?> = MutableLiveData()
    /**
     * Both are posted true by onGetVap. updatePriorityVap is only posted on the one-time data
     * load.
     */
    val updatePriorityVap: MutableLiveData<Boolean> = MutableLiveData(false)
    val responseReceived: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * One lazily built instance that every change check mutates in place. encrypMode and wifiBand
     * start as "", so validateData fails until updateData copies non-empty pending values into
     * them.
     */
    open val priorityWiFiUiState: PriorityWiFiUIState by lazy {
        PriorityWiFiUIState(
            _toolbarState = ToolbarState(
                title = resourceProvider.getString(R.string.priority_wifi),
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = {
                    onBackClicked(screenName)
                },
                toolbarHelpButtonVisible = false
            ),
            enableDisableChanged = false,
            isSSIDChanged = false,
            isSSIDPwdChanged = false,
            isEncryptionChanged = false,
            isBandChanged = false,
            encrypMode = "",
            wifiBand = "",
            selectedWifiEncryption = "",
            dataUpdated = false
        )
    }

    fun setValidator(validator: Validator) {
        this.validator = validator
    }

    /**
     * Registers this view model as the data change listener and enables the handler callbacks.
     * onCleared unregisters the callbacks.
     */
    fun registerWifiHandler() {
        multipleWiFiHandler.registerWiFiDataChangeListener(this)
        multipleWiFiHandler.registerMultipleWifiHandlerCallbacks()
    }

    fun updateVirtualNetworkAndVapData() {
        routerStatusModel.allVirtualNetworkList = routerStatusModel.allVirtualNetworkList
        routerStatusModel.allVapList = routerStatusModel.allVapList
    }

    /**
     * Seeds the pending fields that the change checks compare against. For example, if the
     * priority SSID is "" and the main SSID is "Home", pendingNewSsid becomes "Home". updateData
     * then shows "Home" formatted into priority_wifi_settings_default, so unless that formatted
     * text equals "Home", ssidPriorityValChanged reports a change right after loading.
     */
    fun updatePendingFields() {
        NtgrLogger.ntgrLog(
            CLASS_NAME,
            "updatePendingFields() -> -> prioritySsid: " + routerStatusModel.priorityVap.ssid + " mainSsid: " + routerStatusModel.mainVap.ssid + " priorityPassphraseSet: " + !TextUtils.isEmpty(routerStatusModel.priorityVap.passphrase) + " mainPassphraseSet: " + !TextUtils.isEmpty(routerStatusModel.mainVap.passphrase)
        )
        NtgrLogger.ntgrLog(CLASS_NAME, "updatePendingFields() -> -> radios: " + routerStatusModel.priorityVap.radios)
        // SSID and passphrase fall back to the main VAP only when the priority value is empty.
        // When both are empty, the earlier pending value is left as it was.
        if (!TextUtils.isEmpty(routerStatusModel.priorityVap.ssid)) {
            routerStatusModel.priorityVap.pendingNewSsid = routerStatusModel.priorityVap.ssid
        } else if (!TextUtils.isEmpty(routerStatusModel.mainVap.ssid)) {
            routerStatusModel.priorityVap.pendingNewSsid = routerStatusModel.mainVap.ssid
        }
        if (!TextUtils.isEmpty(routerStatusModel.priorityVap.passphrase)) {
            routerStatusModel.priorityVap.pendingNewPassPhrase = routerStatusModel.priorityVap.passphrase
        } else if (!TextUtils.isEmpty(routerStatusModel.mainVap.passphrase)) {
            routerStatusModel.priorityVap.pendingNewPassPhrase = routerStatusModel.mainVap.passphrase
        }
        // Security mode and radios are copied only when non-null, so a null current value leaves
        // the previous pending value in place.
        if (routerStatusModel.priorityVap.currentSecurityMode != null) {
            routerStatusModel.priorityVap.pendingSecurityMode =
                routerStatusModel.priorityVap.currentSecurityMode
        }
        if (routerStatusModel.priorityVap.radios != null) {
            routerStatusModel.priorityVap.pendingRadio = routerStatusModel.priorityVap.radios
        }
        // The enable flag is copied unconditionally, so pendingEnable always restarts from the
        // router's value.
        routerStatusModel.priorityVap.pendingEnable = routerStatusModel.priorityVap.enabled

    }

    /**
     * Fills the screen fields from routerStatusModel. Any NullPointerException is caught and
     * printed, so fields set before the failing access keep their new values and the rest keep
     * their old ones.
     */
    fun updateData() {
        try {
            if (!TextUtils.isEmpty(routerStatusModel.priorityVap.ssid)) {
                ssid.set(routerStatusModel.priorityVap.ssid)
            } else if (!TextUtils.isEmpty(routerStatusModel.mainVap.ssid)) {
                ssid.set(
                    resourceProvider.getString(
                        R.string.priority_wifi_settings_default, routerStatusModel.mainVap.ssid
                    )
                )
            }

            if (!TextUtils.isEmpty(routerStatusModel.priorityVap.passphrase)) {
                passphrase.set(routerStatusModel.priorityVap.passphrase)
            } else if (!TextUtils.isEmpty(routerStatusModel.mainVap.passphrase)) {
                passphrase.set(routerStatusModel.mainVap.passphrase)
            }

            // These are overwritten only by non-empty pending values. Otherwise they keep their
            // previous value ("" at first), which makes validateData return false.
            if (routerStatusModel.priorityVap.pendingSecurityMode?.isNotEmpty() == true) {
                priorityWiFiUiState.encrypMode =
                    routerStatusModel.priorityVap.pendingSecurityMode
            }
            if (routerStatusModel.priorityVap.pendingRadio?.isNotEmpty() == true) {
                priorityWiFiUiState.wifiBand = routerStatusModel.priorityVap.pendingRadio
            }
            // The switch is on only when both flags are 1. For example, network enabled 1 and VAP
            // enabled 0 gives false.
            keepWifiEnable.value = (
                routerStatusModel.priorityVirtualNetwork.enabled == 1 && routerStatusModel.priorityVap.enabled == 1
            )
            NtgrLogger.ntgrLog(
                CLASS_NAME,
                "updateData() -> ssid: " + routerStatusModel.mainVap.ssid + " passwordSet: " + !TextUtils.isEmpty(routerStatusModel.mainVap.passphrase) + " prioritySsid: " + routerStatusModel.priorityVap.ssid + " priorityPasswordSet: " + !TextUtils.isEmpty(routerStatusModel.priorityVap.passphrase) + " keepWifiEnable " + keepWifiEnable
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the validator's verdict after posting one outcome to showNetworkNameError. A null
     * field is validated as the text "null", because that is what toString gives for null.
     */
    private fun validateNetworkNameData(): Boolean {
        val ssidValue = ssid.get().toString()
        val validatorResult = validator.validateSSID(ssidValue)
        // When the validator accepts the name and WifiSettingHelper.isValidNewSSID returns true,
        // the duplicate_ssid message is posted. The result's valid flag is then cleared, so the
        // method returns false.
        if (validatorResult.isValid && WifiSettingHelper.isValidNewSSID(routerStatusModel, ssidValue, "")) { // for duplicate
            showNetworkNameError.postValue(resourceProvider.getString(R.string.duplicate_ssid))
            validatorResult.valid = false
        } else if (!validatorResult.isValid) {
            showNetworkNameError.postValue(validatorResult.getError())
        } else if (validatorResult.isValid) {
            showNetworkNameError.postValue(null)
        }
        return validatorResult.isValid
    }

    /**
     * Validates the passphrase against the pending security mode, using "" when that mode is null
     * or empty, together with the model's wpa3Encryption feature flag.
     */
    private fun validateNetworkPasswordData(): Boolean {
        val securityMode = if (routerStatusModel.priorityVap.pendingSecurityMode?.isNotEmpty() == true) {
            routerStatusModel.priorityVap.pendingSecurityMode.toString()
        } else {
            ""
        }
        val validatorResult = validator.validatePassphrase(
            passphrase.get().toString(),
            routerStatusModel.featureList.wpa3Encryption, securityMode
        )

        // Decides whether an error is shown, not the return value. On models that are not 6E with
        // mode NONE (compared case-insensitively), an invalid result posts its error. Otherwise an
        // invalid result posts its error only when the mode differs from the encryption_key_none
        // string. If the mode equals that string, no error is shown but false is still returned.
        if (!ProductTypeUtils.isModel6ESupported(routerStatusModel.model) && WifiSettingHelper.Encryption.NONE_STR.value.equals(securityMode, ignoreCase = true)) {
            if (!validatorResult.isValid) {
                showPasswordError.postValue(validatorResult.getError())
            }
        } else if (securityMode != resourceProvider.getString(R.string.encryption_key_none) && !validatorResult.isValid) {
            showPasswordError.postValue(validatorResult.getError())
        }
        if (validatorResult.isValid) {
            showPasswordError.postValue(null)
        }
        return validatorResult.isValid
    }

    /**
     * Both field validators run before the && below, so both error messages refresh even when the
     * first one fails. Encryption and band only need to be non-empty.
     */
    private fun validateData(): Boolean {
        val isPwdValid = validateNetworkNameData()
        val isSSIDValid = validateNetworkPasswordData()
        val encrypModeValid =
            priorityWiFiUiState.encrypMode?.isNotEmpty() == true
        val wifiBandValid =
            priorityWiFiUiState.wifiBand?.isNotEmpty() == true

        return isPwdValid && isSSIDValid && encrypModeValid && wifiBandValid
    }

    /**
     * Clears every change flag, then sets at most one, choosing the first match in this order:
     * invalid data, on/off change, passphrase, SSID, encryption, band. For example, if both SSID
     * and passphrase were edited, only isSSIDPwdChanged becomes true. The leading postValue(false)
     * is replaced by a later postValue(true) posted in the same call, because LiveData delivers
     * only the latest posted value.
     */
    fun enableSaveButton() {
        NtgrLogger.ntgrLog(CLASS_NAME, "enableSaveButton")
        priorityWiFiUiState.enableDisableChanged = false
        isPriorityEnable.postValue(false)
        priorityWiFiUiState.setAllChangesFalse()

        if (!validateData()) {
            isPriorityEnable.postValue(false)
            NtgrLogger.ntgrLog(
                CLASS_NAME,
                "enableSaveButton() -> password or ssid is invalid -> disable save button"
            )
        } else if (keepWifiEnable.value != routerStatusModel.priorityVap.isEnabled) {
            isPriorityEnable.postValue(true)
            priorityWiFiUiState.enableDisableChanged = true
            NtgrLogger.ntgrLog(
                CLASS_NAME,
                "enableSaveButton() -> wifi enabled/disabled state changed -> enable save button"
            )
        } else if (keyPriorityValChanged()) {
            isPriorityEnable.postValue(true)
            priorityWiFiUiState.isSSIDPwdChanged = true
            NtgrLogger.ntgrLog(
                CLASS_NAME,
                "enableSaveButton() -> password changed & valid -> enable save button"
            )
        } else if (ssidPriorityValChanged()) {
            isPriorityEnable.postValue(true)
            priorityWiFiUiState.isSSIDChanged = true
            NtgrLogger.ntgrLog(
                CLASS_NAME,
                "enableSaveButton() -> ssid changed & valid -> enable save button"
            )
        } else if (encryptionChanged()) {
            isPriorityEnable.postValue(true)
            priorityWiFiUiState.isEncryptionChanged = true
            NtgrLogger.ntgrLog(
                CLASS_NAME,
                "enableSaveButton() -> encryption changed -> enable save button"
            )
        } else if (wifiBandChanged()) {
            isPriorityEnable.postValue(true)
            priorityWiFiUiState.isBandChanged = true
            NtgrLogger.ntgrLog(
                CLASS_NAME,
                "enableSaveButton() -> wifi band changed -> enable save button"
            )
        }

        // isPriorityEnable.value may still show the previous value here, since postValue updates
        // the value later on the main thread.
        NtgrLogger.ntgrLog(
            CLASS_NAME,
            "enableSaveButton() -> priorityWiFiUiState.enableDisableChanged " + priorityWiFiUiState.enableDisableChanged +
                    " isPriorityEnable  " + isPriorityEnable.value
                    + " isSSIDChanged " + priorityWiFiUiState.isSSIDChanged
                    + " isSSIDPwdChanged " + priorityWiFiUiState.isSSIDPwdChanged
                    + " keepWiFiEnabled " + keepWifiEnable.value
        )
    }

    /**
     * Both clicks only dispatch a routing action. Band and security selection happen on other
     * screens, and their results come back through the pending fields.
     */
    fun observerBandBtnClick() {
        ScreenRouterService.dispatchAction(screenName, ActionEvent.PRIORITY_WIFI_BAND_SELECTION)
    }

    fun observeSecurityClick() {
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

    /**
     * Writes pendingEnable as 1 or 0 and sets enableDisableChanged. enableSaveButton then resets
     * that flag and sets it again only if the data validates and the switch differs from
     * priorityVap.isEnabled.
     */
    fun onCheckedChange(isChecked: Boolean) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onCheckedChange() -> $isChecked")

        routerStatusModel.priorityVap.pendingEnable = if (isChecked) 1 else 0
        priorityWiFiUiState.enableDisableChanged =
            routerStatusModel.priorityVap.enabled != routerStatusModel.priorityVap.pendingEnable
        keepWifiEnable.value = isChecked
        enableSaveButton()
    }

    /**
     * Switching priority Wi-Fi on triggers only the confirm dialog, and nothing is sent here.
     * Switching it off counts as a change in isValidAndChanged, so it goes straight to
     * setSecurityMethodVal(false). Passphrase edits pass through the password confirm dialog; all
     * other changes go directly to setSecurityMethodVal.
     */
    fun handleSaveBtnClick() {
        if (priorityWiFiUiState.enableDisableChanged && keepWifiEnable.value == true) {
            _showConfirmDialog.postValue(keepWifiEnable.value)
        } else if (isValidAndChanged()) {
            if (priorityWiFiUiState.isSSIDPwdChanged) {
                _showPwdConfirmDialog.postValue(true)
            } else {
                setSecurityMethodVal(keepWifiEnable.value == true)
            }
        }
    }

    /**
     * Runs validation again, which reposts both field errors. The change check includes
     * enableDisableChanged.
     */
    fun isValidAndChanged(): Boolean {
        val validData = validateData()
        val anyChanged = priorityWiFiUiState.checkAllChanges()

        return validData && anyChanged
    }

    /**
     * Acts only on "Priority" results. On success it writes
     * routerStatusModel.priorityVirtualNetwork back to the router; failures are only logged.
     */
    override fun onGetVirtualNetwork(
        success: Boolean, responseCode: String, networkId: Int, type: String
    ) {
        NtgrLogger.ntgrLog(
            CLASS_NAME, "onGetVirtualNetwork: success = " + success + " responseCode= " + responseCode + " networkId = " + networkId
        )
        if (type == "Priority") {
            if (success) {
                deviceAPIController.setVirtualNetwork(routerStatusModel.priorityVirtualNetwork)
            }
        }
    }

    /**
     * Step of the save chain after startConfigResults. With the switch on, the VAP is written
     * next. With it off, config is finished without writing the VAP. A failure shows the error
     * dialog and stops the chain.
     */
    override fun onSetVirtualNetwork(
        success: Boolean, responseCode: String, networkId: Int, type: String
    ) {
        NtgrLogger.ntgrLog(
            CLASS_NAME, "onSetVirtualNetwork: $success responseCode = $responseCode networkId = $networkId"
        )
        if (type == "Priority") {
            if (success) {
                if (keepWifiEnable.value == true) {
                    deviceAPIController.setVap(routerStatusModel.priorityVap)
                } else {
                    deviceAPIController.sendFinishConfig()
                }
            } else {
                _showErrorDialog.postValue(true)
            }
        }
    }

    /**
     * Marks the data loaded, cancels the progress dialog and posts responseReceived for every
     * response, whatever its type or outcome. The data is then loaded only once (dataUpdated) and
     * only while the user has not edited anything, so a late response does not overwrite edits.
     */
    override fun onGetVap(success: Boolean, responseCode: String, vapId: Int, type: String) {
        NtgrLogger.ntgrLog(
            CLASS_NAME, "onGetVap: " + success + " responseCode = " + responseCode + " vapId = " + vapId + " type = " + type
        )
        multipleWiFiHandler.setMultipleWiFiApiDataLoaded(true)
        navController.cancelProgressDialog()
        responseReceived.postValue(true)

        val isUserInteracted = ssidPriorityValChanged() || keyPriorityValChanged() || encryptionChanged() ||
                wifiBandChanged() || priorityWiFiUiState.enableDisableChanged

        NtgrLogger.ntgrLog(CLASS_NAME, "onGetVap() -> isUserInteracted: $isUserInteracted")
        if (success && type == "Priority" && !priorityWiFiUiState.dataUpdated && !isUserInteracted) {
            NtgrLogger.ntgrLog(CLASS_NAME, "onGetVap() -> updating data...")
            priorityWiFiUiState.dataUpdated = true
            updatePriorityVap.postValue(true)
            // This order is required. updateData reads pendingSecurityMode and pendingRadio
            // written by updatePendingFields, and enableSaveButton must compare the fields with
            // those fresh pending values.
            updatePendingFields()
            updateData()
            enableSaveButton()
        }
    }

    /**
     * On success the Wi-Fi update is marked IN_PROGRESS and config is finished. On failure the
     * error dialog is shown.
     */
    override fun onSetVap(success: Boolean, responseCode: String, vapId: Int, type: String) {
        NtgrLogger.ntgrLog(
            CLASS_NAME, "onSetVap: success = $success responseCode = $responseCode vapId = $vapId"
        )

        if (type == "Priority") {
            if (success) {
                wifiHandler.isWiFiUpdating = BaseHandler.WiFiUpdateStatus.IN_PROGRESS
                deviceAPIController.sendFinishConfig()
            } else {
                _showErrorDialog.postValue(true)
            }
        }
    }

    /**
     * First callback after toggleWifi's sendStartConfig. The auto-connect source is set for both
     * outcomes. On success the virtual network is sent with the enabled value that toggleWifi just
     * wrote; on failure the progress wizard switches to its error content.
     */
    override fun startConfigResults(success: Boolean, responseCode: String) {
        NtgrLogger.ntgrLog(
            CLASS_NAME, "startConfigResults: $success responseCode = $responseCode"
        )

        connectivityController.autoConnectSource = ConnectivityController.AutoConnectSource.DASHBOARD_CONFIG
        if (success) {
            wifiHandler.isWiFiUpdating = BaseHandler.WiFiUpdateStatus.STARTED
            deviceAPIController.setVirtualNetwork(routerStatusModel.priorityVirtualNetwork)
        } else {
            navController.showProgressWizardContent(
                contentModel.stepOrbiApplyConfigErrorContent,
                wizardStatusModel.stepOrbiApplyConfig,
                ProgressActivity.ProgressWizardActivityState.APPLYING_CONFIG_ERROR
            )
        }
    }

    /**
     * Runs whatever the outcome. It marks the update FINISHED, reconnects to the router and
     * reloads the Wi-Fi network data.
     */
    override fun configFinishedResults(success: Boolean, responseCode: String) {
        NtgrLogger.ntgrLog(
            CLASS_NAME, "configFinishedResults: $success responseCode = $responseCode"
        )
        wifiHandler.isWiFiUpdating = BaseHandler.WiFiUpdateStatus.FINISHED
        wifiHandler.showUIAndConnectToRouter()
        deviceAPIController.callWiFiNetworkAPIs()
    }

    /**
     * Reached from handleSaveBtnClick when no confirmation dialog is needed. The copy below is
     * guarded by currentSecurityMode, not pendingSecurityMode. When currentSecurityMode is null,
     * selectedWifiEncryption keeps its earlier value, which is "" at first.
     */
    fun setSecurityMethodVal(keepWifiEnable: Boolean) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setSecurityMethodVal()")
        // Keeps the pending security mode, "None" included. If nothing has been selected, the
        // error dialog is shown and nothing is sent.
        if (routerStatusModel.priorityVap.currentSecurityMode != null) {
            priorityWiFiUiState.selectedWifiEncryption =
                routerStatusModel.priorityVap.pendingSecurityMode
        }

        val selectedEncryption = priorityWiFiUiState.selectedWifiEncryption
        if (!selectedEncryption.isNullOrEmpty()) {
            toggleWifi(keepWifiEnable, selectedEncryption)
        } else {
            _showErrorDialog.postValue(true)
        }
    }

    /**
     * Shows the applying progress, records whether the phone is on the router's Wi-Fi, then writes
     * the edited values into the pending fields and the virtual network before sendStartConfig.
     * The callbacks that follow send these routerStatusModel objects as they are. For example,
     * keepWifiEnable false sets pendingEnable and network enabled to 0, so onSetVirtualNetwork
     * skips setVap.
     */
    private fun toggleWifi(keepWifiEnable: Boolean, selectedWifiEncryption: String) {
        NtgrLogger.ntgrLog(
            CLASS_NAME,
            "toggleGuestWifi: isChecked = " + keepWifiEnable + " selectedWifiEncryption = " + selectedWifiEncryption
        )

        navController.showProgressWizardContent(
            contentModel.stepOrbiApplyConfigContent,
            wizardStatusModel.stepOrbiApplyConfig,
            ProgressActivity.ProgressWizardActivityState.APPLYING_CONFIG
        )
        RemoteHelper.setIsRouterWifi(RemoteHelper.isRouterWifi(routerStatusModel, NetworkUtils.getCurrentSsid()))
        routerStatusModel.priorityVap.pendingNewSsid = ssid.get()
        routerStatusModel.priorityVap.pendingNewPassPhrase = passphrase.get()
        routerStatusModel.priorityVap.pendingEnable = if (keepWifiEnable) 1 else 0
        routerStatusModel.priorityVap.pendingSecurityMode = selectedWifiEncryption
        routerStatusModel.priorityVirtualNetwork.enabled = if (keepWifiEnable) 1 else 0

        deviceAPIController.sendStartConfig()
    }

    /**
     * Returns false whenever no pending SSID exists. A null field compares as "null".
     */
    private fun ssidPriorityValChanged(): Boolean {
        NtgrLogger.ntgrLog(
            CLASS_NAME, "ssidPriorityValChanged() -> pendingNewSsid: " + routerStatusModel.priorityVap.pendingNewSsid + ", ssid: " + ssid.get().toString()
        )
        return (routerStatusModel.priorityVap.pendingNewSsid != null && ssid.get().toString() != routerStatusModel.priorityVap.pendingNewSsid)
    }

    /**
     * Same rule as the SSID check. The log records only whether a pending passphrase is set, never
     * its value.
     */
    private fun keyPriorityValChanged(): Boolean {
        NtgrLogger.ntgrLog(
            CLASS_NAME, "keyPriorityValChanged() -> pendingNewPassPhraseSet: " + (routerStatusModel.priorityVap.pendingNewPassPhrase != null)
        )
        return (routerStatusModel.priorityVap.pendingNewPassPhrase != null && passphrase.get().toString() != routerStatusModel.priorityVap.pendingNewPassPhrase)
    }

    /**
     * Both values must be non-null. Any difference counts as a change, so "" against a non-empty
     * pending mode is a change.
     */
    private fun encryptionChanged(): Boolean {
        NtgrLogger.ntgrLog(
            CLASS_NAME,
            "encryptionChanged() -> encrypMode: " + priorityWiFiUiState.encrypMode + ", pendingSecurityMode: " + routerStatusModel.priorityVap.pendingSecurityMode
        )
        return (priorityWiFiUiState.encrypMode != null && routerStatusModel.priorityVap.pendingSecurityMode != null && routerStatusModel.priorityVap.pendingSecurityMode != priorityWiFiUiState.encrypMode)
    }

    /**
     * Same rule as the encryption check, comparing the selected band with pendingRadio.
     */
    private fun wifiBandChanged(): Boolean {
        NtgrLogger.ntgrLog(
            CLASS_NAME, "wifiBandChanged() -> wifiBand: " + priorityWiFiUiState.wifiBand + ", pendingRadio: " + routerStatusModel.priorityVap.pendingRadio
        )
        return (priorityWiFiUiState.wifiBand != null && routerStatusModel.priorityVap.pendingRadio != null && routerStatusModel.priorityVap.pendingRadio != priorityWiFiUiState.wifiBand)
    }

    /**
     * Wraps the shared state in a new LiveData on each call. Later changes to the state's fields
     * are not emitted through it.
     */
    override fun getStateLd(): LiveData<PriorityWiFiUIState> {
        return MutableLiveData(priorityWiFiUiState)
    }

    override fun onCleared() {
        NtgrLogger.ntgrLog(CommonExt.tagName(this), "onDestroy()")
        // This unregisters the handler callbacks and clears the listener added in
        // registerWifiHandler.
        multipleWiFiHandler.unRegisterMultipleWifiHandlerCallbacks()
        super.onCleared()
    }

    /**
     * Mutable screen state. enableSaveButton sets the change flags, encrypMode and wifiBand hold
     * the values compared with the pending ones, and dataUpdated limits onGetVap's data load to
     * one time.
     */
    data class PriorityWiFiUIState(
        val _toolbarState: ToolbarState,
        var enableDisableChanged: Boolean = false,
        var isSSIDChanged: Boolean = false,
        var isSSIDPwdChanged: Boolean = false,
        var isEncryptionChanged: Boolean = false,
        var isBandChanged: Boolean = false,
        var encrypMode: String? = null,
        var wifiBand: String? = null,
        var selectedWifiEncryption: String? = null,
        var dataUpdated: Boolean = false
    ) : BaseViewModel.State(_toolbarState) {
        /**
         * Includes enableDisableChanged, so an on/off change alone makes isValidAndChanged true
         * when the data is valid.
         */
        fun checkAllChanges(): Boolean {
            return isSSIDChanged || isSSIDPwdChanged || isEncryptionChanged || isBandChanged || enableDisableChanged
        }

        /**
         * Leaves enableDisableChanged untouched. enableSaveButton clears that flag separately.
         */
        fun setAllChangesFalse() {
            isSSIDChanged = false
            isSSIDPwdChanged = false
            isEncryptionChanged = false
            isBandChanged = false
        }
    }

}
