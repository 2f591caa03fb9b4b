/*
 * Turns the product, SKU and SSID passed in through SavedStateHandle into one onboarding path
 * after a successful QR scan. The lazily built state gives the screen its toolbar, hero image and
 * header. The primary button leads to navigateToNextScreen, which branches on the product value
 * and then, for some products, on SKU prefixes checked in a fixed order. Each branch does one of
 * four things: starts a wizard controller, opens a type picker, shows the not-supported error
 * through NavController, or dispatches a manual-setup action. Flags on RouterStatusModel and
 * SatDefHelper are written before the controllers are started, and most paths set closeActivity so
 * the hosting Activity can finish.
 */
package com.torvilor.nhora.onboarding.qr.autoConnect

import android.text.TextUtils
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.ContentModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.orbi.control.CableOrbiWizardController
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity
import com.torvilor.netgearup.qrcode.utils.QRCodeDetailsUtil
import com.torvilor.netgearup.router.control.CableRouterWizardController
import com.torvilor.netgearup.router.control.RouterWizardController
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.analytics.events.EventDeviceTypeBeingOnboarded
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.core.utils.SatDefHelper
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class QRAutoConnectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider,
    private val analytics: Analytics,
    private val routerStatusModel: RouterStatusModel,
    private val navController: NavController,
    private val cableRouterWizardController: CableRouterWizardController,
    private val routerWizardController: RouterWizardController,
    private val orbiWizardController: OrbiWizardController,
    private val cableOrbiWizardController: CableOrbiWizardController,
    private val contentModel: ContentModel,
    private val eventDeviceTypeBeingOnboarded: EventDeviceTypeBeingOnboarded
) : BaseToolbarNavViewModel<QRAutoConnectViewModel.QRAutoConnectState>(savedStateHandle) {

    data class QRAutoConnectState(
            val _toolbarState: ToolbarState,
            val deviceImage: Int,
            val headerText: String
    ) : BaseViewModel.State(_toolbarState)

    override fun getStateLd(): LiveData<QRAutoConnectState> = stateLd
    /**
     * Gives this private property's JVM getter its own name, so it does not clash with the
     * overriding getStateLd() function above.
     */
    @get:JvmName("getStateLdProperty")
    private val stateLd: LiveData<QRAutoConnectState> by lazy {
            // Built on first access instead of at construction, so ssid, declared further down,
            // has already been read from SavedStateHandle. The header is formatted with the app
            // name and then the SSID, which is empty text when no SSID was passed.
            MutableLiveData(
                    QRAutoConnectState(
                            _toolbarState = ToolbarState(toolbarBackButtonVisible = backVisible, onToolbarBackButtonPressed = View.OnClickListener { onBackClicked(screenName) }, toolbarHelpButtonVisible = false),
                            deviceImage = routerStatusModel.getOnboardingRouterHeroImage(),
                            headerText = String.format(resourceProvider.getString(R.string.qr_scan_auto_connect_header), resourceProvider.getString(R.string.app_name), ssid)
                    )
            )
    }

    /**
     * Runs once per ViewModel instance, and a ViewModel outlives configuration changes, so a
     * rotation does not log a second start.
     */
    init {
        analytics.track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
    }

    /**
     * Logs the tap under the same analytics key as the start event, then runs the routing.
     */
    fun onPrimaryCtaClicked() {
            analytics.track(ScreenName(screenName).analyticsKey) {
                put("Result", "cta_next")
            }

        navigateToNextScreen()
    }

    /**
     * Hands the flow to ScreenRouterService with the SETUP_MANUALLY action. It does not set
     * closeActivity itself.
     */
    private fun gotoLegacyOnboarding() {
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SETUP_MANUALLY)
    }

    /**
     * Missing arguments become empty text. An absent product falls through to the generic router
     * branch, and an absent SKU matches no prefix.
     */
    private val productName: String = savedStateHandle.get<String>("product") ?: ""
    private val modelName: String = savedStateHandle.get<String>("sku") ?: ""
    private val ssid: String = savedStateHandle.get<String>("ssid") ?: ""

    /**
     * Read from the application object rather than injected; the cast throws if the application
     * context is not a NetgearUpApp.
     */
    private val configModel: ConfigModel = (NetgearUpApp.getContext() as NetgearUpApp).getConfigModel()
    /**
     * LiveData to signal the Activity when to finish.
     */
    private val _closeActivity = ActionLiveData<Boolean>()
    val closeActivity: LiveData<Boolean> = _closeActivity

    /**
     * Executes business logic to navigate to the next screen based on the scanned QR code data.
     */
    private fun navigateToNextScreen() {
        NtgrLog.log(TAG, "doNextAfterQRCodeScanSuccessful productName = $productName")
        // Set before any branch runs, so every path below sees the QR onboarding type, the error
        // paths included.
        SatDefHelper.onboardingType = SatDefHelper.OnboardingType.QR_CODE

        // Example: "CableRouter" starts the cable router wizard and closes the screen. "Orbi" and
        // "LTERouter" defer to SKU checks. Any other value, including the empty default, starts
        // the regular router wizard with the LTE flag cleared.
        when (productName) {
            "Orbi" -> navigateToOrbiScreen(modelName)
            "LTERouter" -> navigateToLteScreen(modelName)
            "CableRouter" -> {
                eventDeviceTypeBeingOnboarded.send("cable-router")
                cableRouterWizardController.initialize(true)
                _closeActivity.value = true
            }

            else -> {
                // Within this when, only the generic router branch asks TransitionTracker to skip
                // the next end transition.
                TransitionTracker.get().ignoreNextEndTransition()
                eventDeviceTypeBeingOnboarded.send("router")
                // navigateToLteScreen sets this flag to true and calls initialize(true, true)
                // exactly as here, so the flag is the only difference this class makes between the
                // two calls.
                routerStatusModel.setLteRouter(false)
                routerWizardController.initialize(true, true)
                _closeActivity.value = true
            }
        }
    }

    /**
     * Picks one of two rule sets by ProductTypeUtils.isOrbi(). The first is driven only by SKU
     * prefixes; the second by device classes looked up in the config's supported-router list.
     */
    private fun navigateToOrbiScreen(modelName: String) {
        NtgrLog.log(TAG, "navigateToOrbiScreen : modelName = $modelName")
        if (ProductTypeUtils.isOrbi()) {
            // Prefixes are tried in this order and the first match wins. "CB" goes to the cable
            // path, then "RB", "SR" or "SX" to the regular screen, then "LB" or "NB" to the same
            // screen tagged "lte". Matching is case-sensitive.
            if (modelName.startsWith(PREFIX_CABLE)) {
                eventDeviceTypeBeingOnboarded.send("cable-orbi")
                openScanSuccessfulCableOrbiScreen()
            } else if (isOrbiOROrbiProModel(modelName)) {
                eventDeviceTypeBeingOnboarded.send("orbi")
                openScanSuccessfulOrbiScreen()
            } else if (isLTEOrbiModel(modelName)) {
                eventDeviceTypeBeingOnboarded.send("lte")
                openScanSuccessfulOrbiScreen()
            } else if (routerStatusModel.scannedSsid
                    ?.contains("NETGEAR") == true || modelName.startsWith(PREFIX_MESH)
            ) {
                // Reached when no prefix above matched but the scanned SSID contains the fixed
                // text or the SKU starts with "M"; a null scanned SSID counts as no match. Device
                // class and app support are looked up for the raw SKU.
                navController.showError(
                    contentModel.routerNotSupportedError,
                    true,
                    modelName,
                    ProductTypeUtils.getDeviceClass(
                        modelName,
                        configModel!!.getAllSupportedRouters()
                    ),
                    ProductTypeUtils.getAppSupported(
                        modelName,
                        configModel!!.getAllSupportedRouters()
                    ),
                    OrbiWizardController::class.java.getName()
                )
            } else {
                // Fall back to manual setup.
                gotoLegacyOnboarding()

            }
        } else {
            // Prefers the model already stored on RouterStatusModel and derives one from the SKU
            // only when that is null or empty, both of which TextUtils.isEmpty reports as empty.
            val scannedModelName = if (!TextUtils.isEmpty(routerStatusModel.getScannedModel())) {
                routerStatusModel.getScannedModel()
            } else {
                QRCodeDetailsUtil.getRouterModelFromSKU(modelName)
            }
            NtgrLog.log(
                TAG,
                "navigateToOrbiScreen, scannedModelName: " + scannedModelName + ", modelNameFromSKU: " + QRCodeDetailsUtil.getRouterModelFromSKU(
                    modelName
                )
            )
            // Both lookups use the same model and the same supported-router list, and a match on
            // either one is enough below.
            val deviceClass1 = ProductTypeUtils.getDeviceClass(
                scannedModelName, configModel!!.getAllSupportedRouters()
            )
            val deviceClass2 = ProductTypeUtils.getDeviceClass2(
                scannedModelName, configModel!!.getAllSupportedRouters()
            )
            NtgrLog.log(
                TAG,
                "navigateToOrbiScreen, model: " + modelName + ", deviceClass1: " + deviceClass1 + ", deviceClass2: " + deviceClass2
            )
            // Example: if either lookup returns "orbi" in any letter case, or the SKU starts with
            // "M", the device is tagged "mesh". Otherwise the error is shown for the raw SKU, not
            // the derived model.
            if ("Orbi".equals(deviceClass1, ignoreCase = true) || "Orbi".equals(
                    deviceClass2,
                    ignoreCase = true
                )
                || modelName.startsWith(PREFIX_MESH)
            ) {
                eventDeviceTypeBeingOnboarded.send("mesh")
                openScanSuccessfulOrbiScreen()
            } else {
                navController.showError(
                    contentModel.routerNotSupportedError,
                    true,
                    modelName,
                    ProductTypeUtils.getDeviceClass(
                        modelName,
                        configModel!!.getAllSupportedRouters()
                    ),
                    ProductTypeUtils.getAppSupported(
                        modelName,
                        configModel!!.getAllSupportedRouters()
                    ),
                    OrbiWizardController::class.java.getName()
                )
            }
        }
    }

    /**
     * Sets the cable type before choosing the next step. When noOfSatellites is -1 the type picker
     * is shown; any other value initializes the cable wizard directly. Either way the screen
     * closes.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun openScanSuccessfulCableOrbiScreen() {
        orbiWizardController.setHandlingScanningResults(true)
        routerStatusModel.orbiSelected = RouterStatusModel.OrbiType.CABLE_ORBI
        if (routerStatusModel.noOfSatellites == -1) {
            navController.SelectOrbiType(true)
        } else {
            cableOrbiWizardController.initialize(true)
        }
        _closeActivity.value = true
    }

    private fun openScanSuccessfulOrbiScreen() {
        NtgrLog.log(TAG, "openScanSuccessfulOrbiScreen")
        // True only for a scan that succeeded with an empty SKU, and it is stored before either
        // branch below runs.
        val isModelOfOrbiWithNoModelName = routerStatusModel.scanSuccesful &&
                (routerStatusModel.getNullSafeScannedSKU().isEmpty())
        routerStatusModel.isModelOfOrbiWithNoModelName = isModelOfOrbiWithNoModelName
        // With noOfSatellites at -1, the type picker is shown and the screen closes; any other
        // count goes straight to showWizard.
        if (routerStatusModel.noOfSatellites == -1) {
            orbiWizardController.setHandlingScanningResults(true)
            navController.SelectOrbiType(true)
            _closeActivity.value = true
        } else {
            showWizard()
        }
    }

    /**
     * Initializes the wizard first, then chooses the instruction by whether scannedSKU is an LTE
     * product.
     */
    private fun showWizard() {
        NtgrLog.log(TAG, "showWizard")
        orbiWizardController.setHandlingScanningResults(true)
        orbiWizardController.initialize(true, "regular_orbi_qr")
        if (ProductTypeUtils.isLteProduct(routerStatusModel.scannedSKU)) {
            routerStatusModel.orbiSelected = RouterStatusModel.OrbiType.LTE_ORBI
            orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.INSERT_SIM_CARD)
            _closeActivity.value = true
        } else {
            // In this non-LTE branch, closeActivity is not set here. TransitionTracker is told to
            // skip the next end transition before the reboot instruction is shown.
            TransitionTracker.get().ignoreNextEndTransition()
            routerStatusModel.orbiSelected = RouterStatusModel.OrbiType.WIFI_ORBI
            orbiWizardController.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION)
        }
    }

    private fun navigateToLteScreen(modelName: String) {
        NtgrLog.log(TAG, "navigateToLteScreen : modelName = $modelName")
        // For LTERouter, only a SKU starting with "LA" is accepted. It sets the LTE flag and
        // starts the same router wizard as the generic branch; any other SKU, including an empty
        // one, shows the error.
        if (modelName.startsWith(PREFIX_LTE_NH)) {
            eventDeviceTypeBeingOnboarded.send("lte")
            routerStatusModel.setLteRouter(true)
            routerWizardController.initialize(true, true)
            _closeActivity.value = true
        } else {
            navController.showError(
                contentModel.routerNotSupportedError,
                true,
                modelName,
                ProductTypeUtils.getDeviceClass(modelName, configModel!!.getAllSupportedRouters()),
                ProductTypeUtils.getAppSupported(
                    modelName,
                    configModel!!.getAllSupportedRouters()
                ),
                OrbiWizardController::class.java.getName()
            )
        }
    }
    /**
     * Case-sensitive prefix test: "RB01" matches, "rb01" does not.
     */
    private fun isOrbiOROrbiProModel(modelName: String): Boolean {
        return (modelName.startsWith(PREFIX_ORBI) || modelName.startsWith(PREFIX_ORBI_PRO)
                || modelName.startsWith(PREFIX_ORBI_PRO_SXR))
    }

    private fun isLTEOrbiModel(modelName: String): Boolean {
        return (modelName.startsWith(PREFIX_LTE_ORBI) || modelName.startsWith(PREFIX_LTE_ORBI_NBR))
    }

    /**
     * Each prefix is compared with startsWith against the raw SKU, so it must equal the SKU's
     * leading characters exactly.
     */
    companion object {
        private const val TAG = "QRAutoConnectViewModel"

        // Constants for scanned model prefix
        private const val PREFIX_LTE_ORBI: String = "LB"
        private const val PREFIX_LTE_ORBI_NBR: String = "NB"
        private const val PREFIX_LTE_NH: String = "LA"
        private const val PREFIX_ORBI: String = "RB"
        private const val PREFIX_ORBI_PRO: String = "SR"
        private const val PREFIX_ORBI_PRO_SXR: String = "SX"
        const val PREFIX_CABLE: String = "CB"
        /**
         * As a single letter, this prefix matches any SKU starting with "M". In the prefix-driven
         * rule set it is consulted only after all the longer prefixes have failed.
         */
        private const val PREFIX_MESH: String = "M"
    }
}
