/*
 * ViewModel for a screen where the user names a new WiFi network and sets its passphrase. It
 * prefills both fields from the router's band2GStatus and validates each one as it changes. Each
 * validator writes a validity flag into the shared networkNameUIState, and enableNextButton turns
 * the create button on only when both flags are true. On continue, the entered SSID is compared
 * with the phone's current SSID and the scanned SSIDs to choose between a troubleshooting warning
 * and HandlePersonalization. Call setup first so that extras holds the wizard bundle, and deliver
 * scan results before continue so that the match check has data.
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork

import android.net.wifi.ScanResult
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.BandStatus
import com.torvilor.netgearup.core.utils.NetworkUtils
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.core.utils.ValidatorResult
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.permission.AndroidPermissionProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt injects the router status, the validator and the permission provider; the SavedStateHandle
 * goes up to the toolbar base class.
 */
@HiltViewModel
class CreateWiFiNetworkViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val routerStatusModel: RouterStatusModel,
    private val validator: Validator,
    private val permissionProvider: AndroidPermissionProvider,
) : BaseToolbarNavViewModel<CreateWiFiNetworkViewModel.CreateWiFiNetworkUIState>(savedStateHandle = savedStateHandle) {
    private val CLASS_NAME = "CreateWiFiNetworkViewModel"
    val openMoreInfoBottomSheet: MutableLiveData<Boolean> = MutableLiveData(false)
    val ssid: ObservableField<String> = ObservableField("")
    val passphrase: ObservableField<String> = ObservableField("")
    /**
     * Starts false and changes only through enableNextButton, so the button stays off until both
     * validators have passed.
     */
    val createWiFiBtnEnabled: ObservableBoolean by lazy { ObservableBoolean(false) }
    val backPressed: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts true; handlePwdEndIconClick flips it on each tap.
     */
    val isPasswordVisible: ObservableBoolean by lazy {
        ObservableBoolean(
            true
        )
    }
    val showNetworkNameError: MutableLiveData<String> = MutableLiveData()
    val showPasswordError: MutableLiveData<String> = MutableLiveData()
    private var saveAdmin: Boolean = false
    /**
     * Read once when the ViewModel is built; it only decides whether the toolbar help button is
     * shown.
     */
    private val isAppCreateWiFiNetworkEnabled =
        OptimizelyHelper.isAppCreateWiFiNetworkEnabled()
    /**
     * Filled by setup and forwarded unchanged, either as the "wizard" extra of the troubleshooting
     * screen or to HandlePersonalization.
     */
    private val extras = bundleOf()
    /**
     * Written by onScanResultsReceived with postValue and read through .value, so a list posted
     * just before continue may not be visible yet, because postValue delivers later on the main
     * thread.
     */
    private var ssidsList = MutableLiveData<List<String>>()

    init {
        // Manually track the screen view
        com.torvilor.nhora.analytics.AnalyticsImpl.getInstance()
            .track(com.torvilor.nhora.analytics.ScreenName(screenName).analyticsKey) {
                put("Result", "started")
            }
    }

    fun getSaveAdmin(): Boolean {
        return saveAdmin
    }

    private val createWiFiNetworkScreenData =
        CreateWiFiNetworkOptimizelyFeature.createWiFiNetworkScreenData
    /**
     * Built once, so both validators and enableNextButton work on the same instance; its flag
     * fields are mutated directly rather than re-emitted.
     */
    private val networkNameUIState by lazy {
        CreateWiFiNetworkUIState(
            _toolbarState = ToolbarState(
                title = createWiFiNetworkScreenData.headerTitle,
                toolbarBackButtonVisible = backVisible,
                onToolbarBackButtonPressed = { backPressed.postValue(true) },
                toolbarHelpButtonVisible = isAppCreateWiFiNetworkEnabled, // hide help icon if optimizely flag is false
                onToolbarHelpButtonPressed = { onHelpIconClick() }
            ),
            subTitle = createWiFiNetworkScreenData.subTitle,
            description = createWiFiNetworkScreenData.description,
            createCTAText = createWiFiNetworkScreenData.createWiFiNetworkCTA,
            tvCopyText = createWiFiNetworkScreenData.tvCopyText
        )
    }

    companion object {
        const val ADMIN_USERNAME = "adminUsername"
        const val ADMIN_PASSWORD = "adminPassword"
        const val SAVE_ADMIN = "saveAdmin"
    }

    private fun onHelpIconClick() {
        com.torvilor.nhora.analytics.AnalyticsImpl.getInstance()
            .track(com.torvilor.nhora.analytics.ScreenName(screenName).analyticsKey) {
                put(
                    "Result",
                    "cta_help"
                )
            }
        openMoreInfoBottomSheet.postValue(true)
    }

    /**
     * Each call wraps the same lazy state in a new LiveData, so later changes to the flags emit
     * nothing; the button reacts through createWiFiBtnEnabled instead.
     */
    override fun getStateLd(): LiveData<CreateWiFiNetworkUIState>
         = MutableLiveData(networkNameUIState)

    /**
     * A null bundle leaves extras unchanged; putAll merges, so on repeated calls a later bundle
     * overwrites duplicate keys.
     */
    fun setup(bundle: Bundle?) {
        if (bundle != null) extras.putAll(bundle)
        NtgrLog.log(CLASS_NAME, "setup currentWizard = $bundle")
    }

    /**
     * A null band status gives an empty SSID through getSsid. Both validators run afterwards so
     * that the error messages and button state match the prefilled values.
     */
    fun setSSIDAndPassword() {
        ssid.set(getSsid(routerStatusModel.band2GStatus))
        passphrase.set(routerStatusModel.band2GStatus.passphrase)
        NtgrLog.log(
            CLASS_NAME,
            "setSSIDAndPassword() ssid = ${ssid.get()}"
        )
        validateNetworkName(ssid.get().toString())
        validatePassword(passphrase.get().toString())
    }

    fun handlePwdEndIconClick() {
        com.torvilor.nhora.analytics.AnalyticsImpl.getInstance()
            .track(com.torvilor.nhora.analytics.ScreenName(screenName).analyticsKey) {
                put(
                    "Result",
                    "cta_mask"
                )
            }
        if (isPasswordVisible.get()) {
            isPasswordVisible.set(false)
        } else {
            isPasswordVisible.set(true)
        }
    }

    /**
     * Stores the text and validates it against the router's wpa3Encryption capability. It then
     * posts the error, records the validity flag and recomputes the button, so every keystroke
     * refreshes the button state.
     */
    fun validatePassword(
        text: String,
    ) {
        passphrase.set(text)
        NtgrLog.log(
            CLASS_NAME,
            "validateNetworkName() ssid = ${ssid.get()}"
        )
        val errorDTO: ValidatorResult = validator.validatePassphrase(
            text,
            routerStatusModel.featureList.wpa3Encryption,
            0
        )
        showPasswordError.postValue(errorDTO.error)
        NtgrLog.log(CLASS_NAME, "validatePassword() error = ${errorDTO.error}")
        networkNameUIState.networkPasswordValid = errorDTO.isValid
        enableNextButton()
    }

    /**
     * Same flow as validatePassword, but the length limit depends on whether the product is
     * Nighthawk.
     */
    fun validateNetworkName(
        text: String,
    ) {
        ssid.set(text)
        NtgrLog.log(
            CLASS_NAME,
            "validateNetworkName() ssid = ${ssid.get()}"
        )
        // maximum SSID length allowed for the router type
        val maxLength: Int = if (ProductTypeUtils.isNighthawk()) {
            Validator.NETWORK_SSID_MAX_LIMIT_NIGHTHAWK
        } else {
            Validator.NETWORK_SSID_MAX_LIMIT
        }
        val errorDTO: ValidatorResult = validator.validateSSID(text, maxLength)
        showNetworkNameError.postValue(errorDTO.error)
        NtgrLog.log(CLASS_NAME, "validateNetworkName() error = ${errorDTO.error}")
        networkNameUIState.networkNameValid = errorDTO.isValid
        enableNextButton()
    }

    private fun enableNextButton() {
        NtgrLog.log(
            CLASS_NAME,
            "enableNextButton() networkNameValid = ${networkNameUIState.networkNameValid} " +
                    "networkPasswordValid = ${networkNameUIState.networkPasswordValid}"
        )
        // Only the both-valid case enables the button; every other branch disables it. For
        // example, a valid name with an invalid password reaches the third branch and sets false.
        if (networkNameUIState.networkNameValid && networkNameUIState.networkPasswordValid) {
            createWiFiBtnEnabled.set(true)
        } else if (!networkNameUIState.networkNameValid) {
            createWiFiBtnEnabled.set(false)
        } else if (!networkNameUIState.networkPasswordValid) {
            createWiFiBtnEnabled.set(false)
        } else {
            createWiFiBtnEnabled.set(false)
        }
    }

    fun onContinueClick() {
        // Wrapped in double quotes so it matches the quoted form in which scanned SSIDs are built
        // in ssidMatchesWithExistingSSIDs. For example, MyNet becomes "MyNet".
        val modifiedSSID = "\"${ssid.get().toString()}\""
        val currentSSID = NetworkUtils.getCurrentSsid()
        TransitionTracker.get().begin("Screen_CreateWifi")
        NtgrLog.log(
            CLASS_NAME,
            "onContinueClick() modifiedSsid = $modifiedSSID currentSsid = $currentSSID"
        )
        com.torvilor.nhora.analytics.AnalyticsImpl.getInstance()
            .track(com.torvilor.nhora.analytics.ScreenName(screenName).analyticsKey) {
                put(
                    "Result",
                    "cta_next"
                )
            }

        // The warning is shown only when all three checks in checkTroubleShootingRequired pass;
        // otherwise the unquoted values go on to personalization.
        if (checkTroubleShootingRequired(currentSSID, modifiedSSID)) {
            showTroubleShootingScreen(ssid.get().toString(), passphrase.get().toString())
            NtgrLog.log(
                CLASS_NAME,
                "SSID Modified and matched with existing SSID's"
            )
        } else {
            HandlePersonalization.checkPersonalization(
                ssid.get().toString(),
                passphrase.get().toString(),
                validator,
                routerStatusModel,
                extras
            )
        }
    }

    /**
     * Passes the unquoted SSID and password together with the full extras bundle so the
     * troubleshooting screen can continue the same flow.
     */
    private fun showTroubleShootingScreen(ssid: String, password: String) {
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.SHOW_TROUBLESHOOTING,
            extras = bundleOf(
                "troubleshootingUI" to "CREATE_NETWORK_SAME_WIFI_WARNING",
                "ssid" to ssid, "password" to password, "wizard" to extras
            )
        )
    }

    /**
     * True only with fine location permission, an entered SSID that differs from the current one,
     * and a match with another scanned network. The log call evaluates the two SSID checks even
     * when the permission is missing, while the return short-circuits.
     */
    private fun checkTroubleShootingRequired(currentSSID: String, modifiedSSID: String): Boolean {
        NtgrLog.log(
            CLASS_NAME,
            "location permission enabled = " + permissionProvider.hasAccessFineLocationPermission()
        )
        NtgrLog.log(
            CLASS_NAME,
            "isSSIDModified = ${
                checkSSIdModified(
                    currentSSID,
                    modifiedSSID
                )
            } " +
                    "ssidMatchesWithExistingSSIDs = ${ssidMatchesWithExistingSSIDs(currentSSID, modifiedSSID)}"
        )

        return (permissionProvider.hasAccessFineLocationPermission()) &&
                (checkSSIdModified(currentSSID, modifiedSSID)) &&
                (ssidMatchesWithExistingSSIDs(currentSSID, modifiedSSID))
    }

    /**
     * Looks for a scanned network that is not the one the phone is on but has the same name the
     * user entered. For example, with current "Home", entered "Guest" and scans [Home, Guest],
     * Home is skipped because it equals current, and Guest returns true. A null or empty list
     * returns false.
     */
    private fun ssidMatchesWithExistingSSIDs(
        currentSSID: String,
        modifiedSSID: String,
    ): Boolean {
        val ssidsList = ssidsList.value
        if (ssidsList != null) {
            for (ssid in ssidsList) {
                val ssidWithQuotes = "\"${ssid}\""
                NtgrLog.log(CLASS_NAME, "ssidMatchesWithExistingSSIDs() ssid = $ssidWithQuotes")
                if (ssid.isNotEmpty() && checkSSIdModified(
                        ssidWithQuotes,
                        currentSSID
                    ) && !checkSSIdModified(ssidWithQuotes, modifiedSSID)
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Case-sensitive, because ignoreCase is false, so "home" and "Home" count as different and the
     * check returns true.
     */
    private fun checkSSIdModified(bandSSID: String, otherSSID: String): Boolean {
        return !bandSSID.equals(otherSSID, false)
    }

    fun getSsid(status: BandStatus?): String {
        return status?.ssid ?: ""
    }

    /**
     * Scan entries with an empty SSID are dropped; duplicate names are kept, which does not change
     * the match check.
     */
    fun onScanResultsReceived(scanResults: List<ScanResult>) {
        NtgrLog.log(
            CLASS_NAME,
            "onScanResultsReceived : scanResults = ${Gson().toJson(scanResults)}"
        )
        val ssidList = mutableListOf<String>()
        for (result in scanResults) {
            if (result.SSID.isNotEmpty()) {
                ssidList.add(result.SSID)
            }
        }
        this.ssidsList.postValue(ssidList)
        NtgrLog.log(CLASS_NAME, "onScanResultsReceived : ssidsList = ${Gson().toJson(ssidsList)}")
    }

    /**
     * Both validity flags default to false, so the button stays off until each validator has run
     * at least once.
     */
    data class CreateWiFiNetworkUIState(
        val _toolbarState: ToolbarState,
        var networkPasswordValid: Boolean = false,
        var networkNameValid: Boolean = false,
        var subTitle: String,
        var description: String,
        var createCTAText: String,
        var tvCopyText: String,
    ) : BaseViewModel.State(_toolbarState)
}
