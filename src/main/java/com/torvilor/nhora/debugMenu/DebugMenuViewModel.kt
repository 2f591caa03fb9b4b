/*
 * Backs a debug screen that changes developer toggles and opens the onboarding wizards at a chosen
 * step. Each toggle handler starts a coroutine in viewModelScope that forwards the new value to
 * DebugMenuRepository or ArmorPortalPreferences, so a pending write is cancelled if the ViewModel
 * is cleared. Current values come back through modelFlowLiveData, newArmorValue and
 * armorPlusValue. For the wizards, the UI first lists the titles from getOrbiWizardActivityScreens
 * or getRouterWizardActivityScreens. It then passes the picked position to the matching launch
 * method, which posts the entry at that same position to a LiveData the screen observes.
 */
package com.torvilor.nhora.debugMenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity
import com.torvilor.netgearup.router.view.RouterWizardActivity
import com.torvilor.nhora.storage.local.ArmorPortalPreferences
import com.torvilor.nhora.util.ActionLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository, the armor preferences and the Orbi wizard controller. The
 * controller is used only while building orbiScreens during construction.
 */
@HiltViewModel
class DebugMenuViewModel @Inject constructor(
    private val debugMenuRepo: DebugMenuRepository,
    private val armorPortalPreferences: ArmorPortalPreferences,
    private val orbiWizardController: OrbiWizardController
) : ViewModel() {

    /**
     * Sends a map with one entry, so this call passes only the app_androidwifienhancements flag
     * and leaves other flags out of the map. onSatDeferChanged does the same for app_defer_sat.
     */
    fun onManualConnectChanged(checked: Boolean) {
        viewModelScope.launch {
            debugMenuRepo.updateOptimizelyFlags(hashMapOf("app_androidwifienhancements" to checked))
        }
    }

    /**
     * Forwards the delay unchanged. No range check happens here, so zero or negative values reach
     * the repository as given.
     */
    fun updatePostDelay(postDelay: Int) {
        viewModelScope.launch {
            debugMenuRepo.updatePostDelay(postDelay)
        }
    }

    /**
     * The write runs inside a coroutine, so reading the stored value right after this call returns
     * may not yet show the new value. The same holds for the other setters.
     */
    fun updateIgnoreFWUpdate(ignoreFWUpdate: Boolean) {
        viewModelScope.launch {
            debugMenuRepo.updateIgnoreFWUpdate(ignoreFWUpdate)
        }
    }

    fun updateIgnoreStatusEvents(ignoreStatusEvents: Boolean) {
        viewModelScope.launch {
            debugMenuRepo.updateIgnoreStatusEvents(ignoreStatusEvents)
        }
    }

    fun onSatDeferChanged(checked: Boolean) {
        viewModelScope.launch {
            debugMenuRepo.updateOptimizelyFlags(hashMapOf("app_defer_sat" to checked))
        }
    }

    fun onEnableSoapHttp(checked: Boolean) {
        viewModelScope.launch {
            debugMenuRepo.updateSoapHttp(checked)
        }
    }

    /**
     * Persists the toggle that newArmorValue reads back. Writer and reader are linked only through
     * ArmorPortalPreferences.
     */
    fun enableNewArmor(isChecked: Boolean) {
        viewModelScope.launch {
            armorPortalPreferences.saveArmorPortalToggle(isChecked)
        }
    }

    val newArmorValue: LiveData<Boolean>
        get() = armorPortalPreferences.armorPortalToggle

    /**
     * Persists the Armor Plus setting, which is read back through armorPlusValue.
     */
    fun enableArmorPlus(isChecked: Boolean) {
        viewModelScope.launch {
            armorPortalPreferences.saveArmorPlusEnabled(isChecked)
        }
    }

    /**
     * Exposed as a Flow rather than LiveData, so the screen must collect it in a coroutine instead
     * of observing it.
     */
    val armorPlusValue: Flow<Boolean>
        get() = armorPortalPreferences.armorPlusEnabled

    /**
     * Obtained once when the ViewModel is built, so every observer shares this same LiveData
     * instance.
     */
    val modelFlowLiveData: LiveData<DebugMenuDataModel> = debugMenuRepo.firstAsLiveData()


    private val _launchApp = MutableLiveData<Boolean>()
    val launchApp: LiveData<Boolean>
        get() = _launchApp

    /**
     * Holds the chosen Orbi screen contents. In this class it is set only by
     * launchOrbiWizardActivity.
     */
    private val _launcOrbiWizardActivity = ActionLiveData<OnboardingScreenContents>()
    val launcOrbiWizardActivity: LiveData<OnboardingScreenContents>
        get() = _launcOrbiWizardActivity


    /**
     * Holds the chosen router wizard state. In this class it is set only by
     * launchRouterWizardActivity.
     */
    private val _launchRouterWizardActivity =
        ActionLiveData<RouterWizardActivity.RouterWizardActivityState>()
    val launchRouterWizardActivity: LiveData<RouterWizardActivity.RouterWizardActivityState>
        get() = _launchRouterWizardActivity

    /**
     * Read once at construction and not refreshed afterward.
     */
    val isOrbi = ProductTypeUtils.isOrbi()

    // Screen title -> contents used to open the Orbi wizard directly at that step
    val orbiScreens: Map<String, OnboardingScreenContents> = mapOf(
        Pair(
            "Connecting to Orbi",
            OnboardingScreenContents(
                orbiWizardController.contentModel.orbiDetectRouterContent,
                orbiWizardController.wizardStatusModel.stepDetectOrbi,
                OrbiWizardActivity.OrbiWizardActivityState.DETECTING
            )
        ),
        Pair(
            "Personalizing",
            OnboardingScreenContents(
                orbiWizardController.contentModel.stepOrbiApplyConfigContent,
                orbiWizardController.wizardStatusModel.stepOrbiApplyConfig,
                OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG
            )
        ),
        Pair(
            "Personalization Error",
            OnboardingScreenContents(
                orbiWizardController.contentModel.stepOrbiApplyConfigErrorContent,
                orbiWizardController.wizardStatusModel.stepOrbiApplyConfig,
                OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG_ERROR
            )
        ),
        Pair(
            "Check Firmware",
            OnboardingScreenContents(
                orbiWizardController.contentModel.checkForNewFirmWareContent,
                orbiWizardController.wizardStatusModel.newFirmwareCheck,
                OrbiWizardActivity.OrbiWizardActivityState.CHECKING_FIRMWARE
            )
        ),
        Pair(
            "Check Firmware Failure",
            OnboardingScreenContents(
                orbiWizardController.contentModel.checkingFirmwareFailedContent,
                orbiWizardController.wizardStatusModel.newFirmwareCheck,
                OrbiWizardActivity.OrbiWizardActivityState.CHECK_FIRMWARE_FAIL
            )
        ),
        Pair(
            "Firmware up to date",
            OnboardingScreenContents(
                orbiWizardController.contentModel.orbiFirmwareUpToDate,
                orbiWizardController.wizardStatusModel.firmwareUpToDate,
                OrbiWizardActivity.OrbiWizardActivityState.FIRMWARE_UP_TO_DATE
            )
        ),
        Pair(
            "Updating Firmware",
            OnboardingScreenContents(
                orbiWizardController.contentModel.updatingFirmwareContentOrbi,
                orbiWizardController.wizardStatusModel.newFirmwareCheck,
                OrbiWizardActivity.OrbiWizardActivityState.UPDATING_FIRMWARE
            )
        ),
        Pair(
            "Rebooting",
            OnboardingScreenContents(
                orbiWizardController.contentModel.rebootingOrbiContent,
                orbiWizardController.wizardStatusModel.newFirmwareCheck,
                OrbiWizardActivity.OrbiWizardActivityState.REBOOT_ORBI
            )
        ),
        Pair(
            "Update Error",
            OnboardingScreenContents(
                orbiWizardController.contentModel.updatingFirmwareFailedContent,
                orbiWizardController.wizardStatusModel.newFirmwareCheck,
                OrbiWizardActivity.OrbiWizardActivityState.INSTALL_FAIL
            )
        ),
        Pair(
            "Update Successful",
            OnboardingScreenContents(
                orbiWizardController.contentModel.updatingFirmwareSuccesfulContent,
                orbiWizardController.wizardStatusModel.newFirmwareCheck,
                OrbiWizardActivity.OrbiWizardActivityState.UPDATE_SCCESS
            )
        ),
        Pair(
            "Up and Running",
            OnboardingScreenContents(
                orbiWizardController.contentModel.orbiOnboardingFinishContent,
                orbiWizardController.wizardStatusModel.stepFinishOrbiFlow,
                OrbiWizardActivity.OrbiWizardActivityState.FINISHED
            )
        ),
    )

    /**
     * Router counterpart of orbiScreens, where each title maps directly to an activity state. It
     * has 9 entries, so valid indexes run from 0 to 8. Some titles repeat Orbi titles, but the two
     * maps are separate, so the keys never clash.
     */
    val nighthawkScreens: Map<String, RouterWizardActivity.RouterWizardActivityState> = mapOf(
        Pair("Detecting Router", RouterWizardActivity.RouterWizardActivityState.DETECT),
        Pair("Applying Config", RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES),
        Pair("Checking Firmware", RouterWizardActivity.RouterWizardActivityState.FIRMWARE_CHECK),
        Pair(
            "Check Firmware Failure",
            RouterWizardActivity.RouterWizardActivityState.FIRMWARE_CHECK_FAIL
        ),
        Pair(
            "Firmware up to date",
            RouterWizardActivity.RouterWizardActivityState.FIRMWARE_UP_TO_DATE
        ),
        Pair(
            "Downloading Firmware",
            RouterWizardActivity.RouterWizardActivityState.FIRMWARE_DOWNLOAD
        ),
        Pair(
            "Update Error",
            RouterWizardActivity.RouterWizardActivityState.FIRMWARE_FAIL_DASHBOARD
        ),
        Pair(
            "Update Successful",
            RouterWizardActivity.RouterWizardActivityState.FIRMWARE_SUCCESS_DASHBOARD
        ),
        Pair("Up and Running", RouterWizardActivity.RouterWizardActivityState.FINISHED),

        )

    /**
     * mapOf keeps insertion order, so position i in this array names the entry that
     * launchOrbiWizardActivity(i) posts. With 11 entries, the valid positions are 0 to 10.
     */
    fun getOrbiWizardActivityScreens(): Array<String> {
        return orbiScreens.keys.toTypedArray()
    }

    /**
     * Builds a new values array on each call and indexes into it. For example, index 0 posts the
     * DETECTING contents for "Connecting to Orbi", and index 10 posts the FINISHED contents. These
     * contents were read from the controller when the ViewModel was built. An index outside 0 to
     * 10 throws ArrayIndexOutOfBoundsException.
     */
    fun launchOrbiWizardActivity(index: Int) {
        _launcOrbiWizardActivity.value = orbiScreens.values.toTypedArray()[index]
    }

    /**
     * Titles come in the same order as the nighthawkScreens values, so a title's position is the
     * index to pass to launchRouterWizardActivity.
     */
    fun getRouterWizardActivityScreens(): Array<String> {
        return nighthawkScreens.keys.toTypedArray()
    }

    /**
     * Index 2 posts FIRMWARE_CHECK and index 8 posts FINISHED. Any index outside 0 to 8 throws
     * ArrayIndexOutOfBoundsException before the LiveData is assigned.
     */
    fun launchRouterWizardActivity(index: Int) {
        _launchRouterWizardActivity.value = nighthawkScreens.values.toTypedArray()[index]
    }

}
