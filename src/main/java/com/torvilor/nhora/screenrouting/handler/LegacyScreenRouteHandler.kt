/*
 * Decides whether a navigation step leads to a legacy screen and, if so, starts that screen
 * through UpController. shouldRoute is the gate and route does the work, but route repeats none of
 * shouldRoute's checks beyond rejecting a null screen. route reads the onboarding model and the
 * store context first, then switches to the injected dispatcher to pick the UpController call by
 * screen name. Finally it records a checkpoint.
 */
package com.torvilor.nhora.screenrouting.handler

import android.os.Bundle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.UpController
import com.torvilor.nhora.legacybridge.LegacyScreen
import com.torvilor.nhora.onboarding.cob.Onboarding
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.screenrouting.checkpoint.CheckpointHandler
import com.torvilor.nhora.screenrouting.model.Action
import com.torvilor.nhora.screenrouting.model.Screen
import com.torvilor.nhora.ui.ScreenRoutingActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Routes to legacy screens by handing them over to the matching [UpController] launch calls.
 */
class LegacyScreenRouteHandler(
    val upController: UpController,
    private val onboarding: Onboarding,
    private val onboardingStoreRepository: OnboardingStoreRepository,
    private val dispatcher: CoroutineDispatcher,
    private val checkpointHandler: CheckpointHandler,
) : ScreenRouteHandler {
    override fun shouldRoute(
        currentScreen: Screen?,
        nextScreen: Screen?,
        action: Action
    ): Boolean {
        // Branches are checked top to bottom, so the first match decides. For example, a legacy
        // next screen that differs from a non-null current screen returns true when the action has
        // only a legacyTarget, and false when the action has neither a target nor a legacyTarget.
        return when {
            currentScreen == null -> false
            currentScreen == nextScreen -> false
            nextScreen == null -> false
            !nextScreen.legacy -> false
            // legacy screens need either a target or a legacy target on the action
            action.target != null || action.legacyTarget != null -> true
            else -> false
        }
    }

    override suspend fun route(
        activity: ScreenRoutingActivity,
        screen: Screen?,
        action: Action,
        bundle: Bundle,
    ) {
        // A null screen returns before any logging, flow reads or checkpoint update.
        screen ?: run { return }

        // default the name to "legacy" when none is set
        if (screen.name == null || screen.name!!.isEmpty()) {
            // This mutates the caller's Screen object, so the defaulted name persists after this
            // call and sends routing to the LEGACY branch below.
            screen.name = LegacyScreen.LEGACY.value
        }

        NtgrLog.log(
            TAG, "route() called with: \n" +
                    "activity = $activity, \n" +
                    "nextScreen = $screen, \n" +
                    "action = $action,\n" +
                    "extras = $bundle"
        )

        // first() suspends until each flow emits once, and both values are read on the caller's
        // context before the dispatcher switch.
        val opModel = onboarding.toV2PunchThroughFlow(activity).first()
        val ctx = onboardingStoreRepository.modelFlow.first()

        withContext(dispatcher) {
            // Names are compared as strings against LegacyScreen values. A name that matches no
            // branch launches nothing, and the checkpoint below is still updated.
            when (screen.name) {
                LegacyScreen.NEWSYSSETUP.value -> upController.launchNewSystemSetup(opModel, ctx)
                LegacyScreen.TERMS.value -> upController.launchTerms(opModel, ctx)
                LegacyScreen.PHYSICAL.value -> upController.launchPhysical(opModel, ctx)
                LegacyScreen.MANUAL.value -> upController.launchManual(opModel, ctx)
                LegacyScreen.SETUP_DETECTION.value -> upController.launchDeviceDetection(opModel, ctx)
                LegacyScreen.TTD_DASHBOARD.value -> upController.ttdDashboard(opModel, ctx)
                LegacyScreen.CONNECT_PRODUCT.value -> upController.launchConnectProduct(opModel, ctx)
                LegacyScreen.CONTINUE_ONBOARDING.value -> upController.continueOnboarding(opModel, ctx)
                // These branches call UpController without the onboarding model or context, and
                // the bundle is passed only to the four bundle-taking calls further down.
                LegacyScreen.MAIN_WIFI_SETTINGS.value -> upController.launchMainWifiSettings()
                LegacyScreen.IOT_WIFI_SETTING.value -> upController.launchIotWifiSettings()
                LegacyScreen.GUEST_WIFI_SETTING.value -> upController.launchGuestWifiSettings()
                LegacyScreen.PRIORITY_WIFI_SECURITY_METHOD.value -> upController.launchPriorityWifiSecurityMethodScreen()
                LegacyScreen.SHOW_LOCATION_PERMISSION.value -> upController.notificationPermissionsComplete()
                LegacyScreen.DEVICE_DETECTION.value -> upController.checkDeviceForManualAutoConnect()
                LegacyScreen.SHOW_ADMIN_SETUP.value -> upController.networkCreated(bundle)
                LegacyScreen.SKIP_ADMIN_SETUP.value -> upController.skipPersonalization(bundle)
                LegacyScreen.SHOW_PERSONALIZATION.value -> upController.onBackCreateWiFiNetwork(bundle)
                LegacyScreen.SHOW_SATELLITE_DETAIL.value -> upController.launchSatelliteDetail(bundle)
                LegacyScreen.SHOW_ADMIN_LOGIN.value -> upController.launchAdminLogin()
                LegacyScreen.LEGACY.value -> {
                    // Forwards the activity's own intent data and extras rather than the bundle
                    // passed to route.
                    upController.v3PunchThroughDashboard(opModel, ctx, activity.intent.data, activity.intent.extras)
                    // Zero resource ids turn off the enter and exit transition animations.
                    activity.overridePendingTransition(0, 0)

                }
            }
        }

        // The same LEGACY value is recorded whichever branch ran.
        checkpointHandler.updateLastScreenSeen(LegacyScreen.LEGACY.value)
    }

    companion object {
        private const val TAG = "LegacyScreenRouteHandler"
    }
}
