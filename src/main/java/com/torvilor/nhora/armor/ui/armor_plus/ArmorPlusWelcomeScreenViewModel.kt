/*
 * Drives a welcome screen for an Armor Plus plan. Navigation arguments in SavedStateHandle decide
 * whether the screen was opened from the dashboard and whether the plan counts as Armor Plus, and
 * a single screen state is built from them. Click handlers either set a one-shot LiveData flag for
 * the view to observe or navigate back. Each handler then sends an analytics event carrying a
 * "Result" value, the Xid from CamWrapper and the router serial number.
 */
package com.torvilor.nhora.armor.ui.armor_plus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.CIFEngine
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.handler.LantaViaHandler
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.armor.data.ContractManager
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class ArmorPlusWelcomeScreenViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    val navController: NavController,
    val localStorageModel: LocalStorageModel,
    val routerStatusModel: RouterStatusModel,
    savedStateHandle: SavedStateHandle,
    val billingSdkHandler: BillingSdkHandler,
    val lantaViaHandler: LantaViaHandler,
    val cifEngine: CIFEngine,
    val analytics: Analytics,
    private val contractManager: ContractManager
) : BaseToolbarNavViewModel<ArmorPlusWelcomeScreenViewModel.ArmorPlusState>(savedStateHandle) {

    /**
     * Carries the toolbar state up to the base State; showSupportSection is asked of
     * contractManager once, when the state is built.
     */
    data class ArmorPlusState(
        val _toolbarState: ToolbarState,
        val title : String,
        val showSupportSection: Boolean
    ) : BaseViewModel.State(_toolbarState)

    /**
     * A missing "from" argument means false, so the help button is shown, the back button is
     * hidden, and Got it sets gotItClicked instead of going back.
     */
    var isFromArmorDashboard = savedStateHandle.get<Boolean?>("from")?: false
    /**
     * The "armorPlus" argument wins; contractManager.isArmorPlus is read only when it is absent or
     * null, and only once at construction.
     */
    val isArmorPlusPurchased = savedStateHandle.get<Boolean?>("armorPlus") ?: contractManager.isArmorPlus

    /**
     * The flags start false, and handlers set them to true; apart from readMoreClicked, nothing in
     * this class sets them back to false.
     */
    private val _gotItClicked = MutableLiveData(false)
    val gotItClicked: LiveData<Boolean> get() = _gotItClicked

    private val _skipClicked = MutableLiveData(false)
    val skipClicked: LiveData<Boolean> get() = _skipClicked

    private val _installArmorOnDeviceClicked = MutableLiveData(false)
    val installArmorOnDeviceClicked: LiveData<Boolean> get() = _installArmorOnDeviceClicked

    private val _shareLinkToOtherDevicesClicked = MutableLiveData(false)
    val shareLinkToOtherDevicesClicked: LiveData<Boolean> get() = _shareLinkToOtherDevicesClicked

    private val _readMoreClicked = MutableLiveData(false)
    val readMoreClicked: LiveData<Boolean> get() = _readMoreClicked

    /**
     * Built once, so later changes to the "from" argument or to contractManager are not reflected;
     * back and help visibility are always opposites.
     */
    private val armorPlusState = MutableLiveData(
        ArmorPlusState(
            ToolbarState(
                title = resourceProvider.getString(R.string.lantavia),
                toolbarBackButtonVisible = isFromArmorDashboard,
                onToolbarBackButtonPressed = { onBackClicked(screenName) },
                toolbarHelpButtonVisible = !isFromArmorDashboard,
                onToolbarHelpButtonPressed = {
                    NtgrLog.log(TAG, "onToolbarHelpButtonPressed")
                    _skipClicked.value = true
                   analytics.track(ScreenName("armorPlus").analyticsKey) {
                        // The help button is reported as a skip because it sets skipClicked
                        // instead of opening help.
                        this["Result"] = "cta_skip"
                        this["Xid"] = CamWrapper.get().xid
                        this["SerialNumber"] = routerStatusModel.serialNumber
                    }
                },
                false
            ),
            title = resourceProvider.getString(R.string.lantavia),
            showSupportSection = contractManager.shouldShowSupport()
        )
    )
    /**
     * The base toolbar view model reads the screen state through this.
     */
    override fun getStateLd(): LiveData<ArmorPlusState> = armorPlusState

    fun setup() {
        NtgrLog.log(TAG, "setup() -> isFromArmorDashboard = $isFromArmorDashboard")
    }

    fun onGotItClicked() {
        // Serializes the whole savedStateHandle with Gson just for this log line.
        NtgrLog.log(TAG, "onGotItClicked: isFromArmorDashboard = $isFromArmorDashboard savedStateHandle = ${Gson().toJson(savedStateHandle)}")
        // Opened from the dashboard, Got it behaves like the toolbar back button; otherwise the
        // view decides where to go by observing gotItClicked.
        if (isFromArmorDashboard) {
            onBackClicked(screenName)
        } else {
            _gotItClicked.value = true
        }
        // Tracked after the navigation or the flag change, whichever branch ran.
        analytics.track(ScreenName("armorPlus").analyticsKey) {
            this["Result"] = "cta_gotit"
            this["Xid"] = CamWrapper.get().xid
            this["SerialNumber"] = routerStatusModel.serialNumber
        }
    }

    fun onInstallArmorOnDeviceClicked() {
        _installArmorOnDeviceClicked.value = true
    analytics.track(ScreenName("armorPlus").analyticsKey) {
            this["Result"] =
                "cta_install_armor_on_device"
            this["Xid"] = CamWrapper.get().xid
            this["SerialNumber"] = routerStatusModel.serialNumber
        }
    }

    fun onShareLinkToOtherDevicesClicked() {
        _shareLinkToOtherDevicesClicked.value = true
       analytics.track(ScreenName("armorPlus").analyticsKey) {
            this["Result"] = "cta_send_app_link"
            this["Xid"] = CamWrapper.get().xid
            this["SerialNumber"] = routerStatusModel.serialNumber
        }
    }

    fun onReadMoreClicked() {
        // setValue notifies active observers at once, so they see true; resetting to false right
        // after means an observer that subscribes later does not replay the click.
        _readMoreClicked.value = true
        _readMoreClicked.value = false
        analytics.track(ScreenName("armorPlus").analyticsKey) {
            this["Result"] = "cta_readmore"
            this["Xid"] = CamWrapper.get().xid
            this["SerialNumber"] = routerStatusModel.serialNumber
        }
    }

    /**
     * Returns the value fixed at construction, not a fresh query of contractManager.
     */
    fun isPlanArmorPlus(): Boolean {
        NtgrLog.log(TAG, "isPlanArmorPlus() -> isArmorPlus: $isArmorPlusPurchased")
        return isArmorPlusPurchased
    }

    companion object {
        private const val TAG = "ArmorPlusWelcomeScreenViewModel"
    }
}
