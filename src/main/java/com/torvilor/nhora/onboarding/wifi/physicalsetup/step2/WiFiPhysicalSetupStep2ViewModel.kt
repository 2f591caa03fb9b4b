/*
 * Drives the second physical setup step. It supplies the screen's fixed text, picks the router
 * image and, when the primary button is pressed, decides which onboarding path follows. That
 * decision reads two remote feature flags held as LiveData, the product type, the hard bundle
 * check on the router status and the onboarding type in SatDefHelper. Each path records the choice
 * in FeatureListHelper, sends an event with the scanned serial number and satellite count, then
 * dispatches a routing action for this screen.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step2

import android.app.Application

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.HeroImages
import com.torvilor.netgearup.R
import com.torvilor.netgearup.config.model.ConfigImageTypeEnum
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyFeatureEnum
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.core.utils.SatDefHelper
import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel
import com.torvilor.nhora.onboarding.wifi.physicalsetup.PhysicalSetupScreenState
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class WiFiPhysicalSetupStep2ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    private val routerStatusModel: RouterStatusModel,
    private val configModel: ConfigModel,
    private val application: Application,
    private val analytics: Analytics
) : BaseWiFiPhysicalSetupViewModel(savedStateHandle, analytics) {

    /**
     * Flag values are read through value only when the button is pressed; a value of null fails
     * every == true check below, so an unset flag counts as disabled.
     */
    private val isAppWaitForLedEnabledLiveData: LiveData<Boolean> = OptimizelyViewModelHelper.instance.getFeatureEnabled(
        OptimizelyFeatureEnum.APP_WAIT_FOR_LED.featureName, GlobalModeSetting.getAndroidID())
    /**
     * Looked up by a literal feature name rather than an enum entry, keyed like the flag above by
     * GlobalModeSetting.getAndroidID().
     */
    private val satDeferEnabled: LiveData<Boolean> = OptimizelyViewModelHelper.instance.getFeatureEnabled(
        "app_defer_sat", GlobalModeSetting.getAndroidID())

    /**
     * The first argument is an empty string, the next two strings are each formatted with the app
     * name, and the last is a string resource ID passed unresolved.
     */
    override val screenState = PhysicalSetupScreenState(
        "",
        resourceProvider.getString(R.string.connect_your_router, resourceProvider.getString(R.string.app_name)),
        resourceProvider.getString(R.string.use_the_yellow_ethernet, resourceProvider.getString(R.string.app_name)),
        R.string.cable_is_connected
    )

    /**
     * Recomputed on every primary button press and read only within onPrimaryCtaClicked.
     */
    private var isAppWaitForLedEnabledAndSoftBundle = false

    /**
     * The modelName argument is only logged; the image is chosen from the config image name for
     * the step 2 image type and resolved by HeroImages.
     */
    override fun getModelImage(modelName: String?): Int {
        NtgrLog.log(TAG, "getModelImage() modelName: $modelName")
        val configImageName = routerStatusModel.getConfigImageName(configModel, ConfigImageTypeEnum.PHYSICAL_SETUP_STEP2_IMAGE)
        return HeroImages.getPhysicalSetupStep2Image(application, configImageName, routerStatusModel)
    }

    override fun onPrimaryCtaClicked() {
        // Timing and analytics start before any routing is decided, so they run on every path.
        TransitionTracker.get().begin(ScreenName(screenName).responsivenessKey)
        analytics.track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_next")
        }
        NtgrLog.log(TAG, "onPrimaryCtaClicked : onboardingType :  ${SatDefHelper.onboardingType}, satDeferEnabled: ${satDeferEnabled.value}")
        // True only for a Nighthawk product with the wait-for-LED flag on, not a mesh hard bundle,
        // and onboarding started by QR code.
        isAppWaitForLedEnabledAndSoftBundle = ProductTypeUtils.isNighthawk()
                && isAppWaitForLedEnabledLiveData.value == true
                && !ProductTypeUtils.isNHMeshHardBundle(routerStatusModel)
                && SatDefHelper.onboardingType == SatDefHelper.OnboardingType.QR_CODE
        NtgrLog.log(TAG, "onPrimaryCtaClicked : isAppWaitForLedEnabledAndSoftBundle : $isAppWaitForLedEnabledAndSoftBundle, isAppWaitForLedEnabled : ${isAppWaitForLedEnabledLiveData.value.toString()}")
        // This check runs first and wins over the combined flag. The inner condition reduces to
        // onboarding type MANUAL or satDeferEnabled true. For example, Orbi with QR_CODE and
        // satDeferEnabled null falls through to the next check.
        if (ProductTypeUtils.isOrbi() &&
            (SatDefHelper.onboardingType == SatDefHelper.OnboardingType.MANUAL
                    || SatDefHelper.onboardingType != SatDefHelper.OnboardingType.MANUAL && satDeferEnabled.value == true)) {
            navigateToSatDefStep4Screen()
            return
        }
        // Reached only when the Orbi branch did not route; a false combined flag sends the user to
        // the legacy flow.
        if (!isAppWaitForLedEnabledAndSoftBundle) {
            navigateToOldConnectRouterScreen()
            return
        }
        navigateToSatDefStep4Screen()
    }

    /**
     * Marks the deferred satellite feature enabled, reports "enabled", and continues with the
     * inherited modelName in the bundle under the key "model".
     */
    private fun navigateToSatDefStep4Screen() {
        FeatureListHelper.setIsSatDefEnabled(true)
        NtgrEventManager.sendSatDefExpEvent("enabled", routerStatusModel.scannedSerialNumber, routerStatusModel.numSatellites.toString())
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE, bundleOf("model" to modelName))
    }

    /**
     * Mirrors the path above: marks the feature disabled, reports "disabled", and dispatches
     * DROP_OFF_TO_LEGACY with no bundle.
     */
    private fun navigateToOldConnectRouterScreen() {
        FeatureListHelper.setIsSatDefEnabled(false)
        NtgrEventManager.sendSatDefExpEvent("disabled", routerStatusModel.scannedSerialNumber, routerStatusModel.numSatellites.toString())
        ScreenRouterService.dispatchAction(screenName, ActionEvent.DROP_OFF_TO_LEGACY)
    }

    companion object {
        private const val TAG = "WiFiPhysicalSetupStep2ViewModel"
    }
}
