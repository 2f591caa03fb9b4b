/*
 * Backs the Armor welcome screen. The init block builds one fixed toolbar and title state. Each
 * call-to-action method then raises a Boolean LiveData flag for the view to act on and sends an
 * analytics event tagged with the action name, the XID and the router serial number. The
 * saved-state flag "from" picks how Got it behaves and which of the two toolbar flags is set.
 */
package com.torvilor.nhora.armorplus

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
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ArmorPlusWelcomeScreenViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    val navController: NavController,
    val localStorageModel: LocalStorageModel,
    val routerStatusModel: RouterStatusModel,
    savedStateHandle: SavedStateHandle,
    val billingSdkHandler: BillingSdkHandler,
    val lantaViaHandler: LantaViaHandler,
    val cifEngine: CIFEngine,
    val analytics: Analytics
) : BaseToolbarNavViewModel<ArmorPlusWelcomeScreenViewModel.ArmorPlusState>(savedStateHandle) {
    /**
     * Reads the "from" entry from saved state and falls back to false when it is absent. It is
     * declared above the init block because property initializers and init run in order, and init
     * reads this value.
     */
    var isFromArmorDashboard: Boolean = savedStateHandle.get<Boolean>("from") ?: false
    companion object {
        private const val TAG = "ArmorPlusWelcomeScreenViewModel"
    }


    /**
     * Every click flag starts as false. A LiveData hands its latest value to each new observer, so
     * a flag left at true is seen again after the view re-observes.
     */
    private val _gotItClicked = MutableLiveData(false)
    private val _skipClicked = MutableLiveData(false)
    private val _installArmorOnDeviceClicked = MutableLiveData(false)
    private val _shareLinkToOtherDevicesClicked = MutableLiveData(false)
    private val _readMoreClicked = MutableLiveData(false)
    /**
     * This has no initializer and is assigned exactly once, at the end of init.
     */
    private val armorPlusState : MutableLiveData<ArmorPlusState>

    data class ArmorPlusState(
        val _toolbarState: ToolbarState,
        val title: String,
    ) : BaseViewModel.State(_toolbarState)
    override val stateLd: LiveData<ArmorPlusState>
        get() = armorPlusState

    init {
        // This local val shadows the property of the same name, so the final assignment needs the
        // this. prefix to reach the field.
        val armorPlusState = ArmorPlusState(
            _toolbarState = ToolbarState(
                resourceProvider.getString(R.string.netgear_armor),
                isFromArmorDashboard,
                {
                    onBackClicked(screenName)
                },
                !isFromArmorDashboard,
                {
                    NtgrLog.log(TAG, "onToolbarHelpButtonPressed")
                    // Skip is set to true and never reset in this class.
                    _skipClicked.value = true
                    analytics.track(ScreenName("armorPlus").analyticsKey) {
                        this["Result"] = "cta_skip"
                        this["Xid"] = CamWrapper.get().getXID()
                        this["SerialNumber"] = routerStatusModel.getSerialNumber()
                    }
                },
                isHelpIconEnabled = false
            ),
            title = resourceProvider.getString(R.string.netgear_armor),
        )
        this.armorPlusState = MutableLiveData(armorPlusState)
    }

    val gotItClicked: LiveData<Boolean>
        get() = _gotItClicked

    val skipClicked: LiveData<Boolean>
        get() = _skipClicked

    val installArmorOnDeviceClicked: LiveData<Boolean>
        get() = _installArmorOnDeviceClicked

    val shareLinkToOtherDevicesClicked: LiveData<Boolean>
        get() = _shareLinkToOtherDevicesClicked

    val readMoreClicked: LiveData<Boolean>
        get() = _readMoreClicked

    fun setup(){
        NtgrLog.log(TAG, "setup() -> isFromArmorDashboard = $isFromArmorDashboard")
    }

    fun onGotItClicked()
    {
        // Gson serializes the whole saved-state handle here only to write it to the log.
        NtgrLog.log(TAG, "onGotItClicked: isFromArmorDashboard = $isFromArmorDashboard savedStateHandle = ${Gson().toJson(savedStateHandle)}")
        // When opened from the Armor dashboard, Got it just navigates back. Otherwise it signals
        // the view through the flag.
        if (isFromArmorDashboard) {
            onBackClicked(screenName)
        } else {
            // The Got it flag goes to true and is never reset here, so an observer that attaches
            // later still sees the click.
            _gotItClicked.value = true
        }
        // Tracking sits after the branch, so the cta_gotit event is sent on both paths.
        analytics.track(ScreenName("armorPlus").analyticsKey) {
            this["Result"] = "cta_gotit"
            this["Xid"] = CamWrapper.get().getXID()
            this["SerialNumber"] = routerStatusModel.getSerialNumber()
        }
    }

    fun onInstallArmorOnDeviceClicked()
    {
        _installArmorOnDeviceClicked.value = true
        analytics.track(ScreenName("armorPlus").analyticsKey) {
            this["Result"] = "cta_install_armor_on_device"
            this["Xid"] = CamWrapper.get().getXID()
            this["SerialNumber"] = routerStatusModel.getSerialNumber()
        }
    }

    fun onShareLinkToOtherDevicesClicked()
    {
        _shareLinkToOtherDevicesClicked.value = true
        analytics.track(ScreenName("armorPlus").analyticsKey) {
            this["Result"] = "cta_send_app_link"
            this["Xid"] = CamWrapper.get().getXID()
            this["SerialNumber"] = routerStatusModel.getSerialNumber()
        }
    }

    fun onReadMoreClicked()
    {
        // Setting true and then false at once sends true to the observers active right now. Any
        // observer that attaches later sees only false, so the read-more action is not repeated
        // after re-observation, unlike the other flags.
        _readMoreClicked.value = true
        _readMoreClicked.value = false
        analytics.track(ScreenName("armorPlus").analyticsKey) {
            this["Result"] = "cta_readmore"
            this["Xid"] = CamWrapper.get().getXID()
            this["SerialNumber"] = routerStatusModel.getSerialNumber()
        }
    }
}
