package com.torvilor.netgearup.router.control;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.tasks.RouterConfigFinishedTask;
import com.torvilor.netgearup.core.tasks.RouterConfigStartedTask;
import com.torvilor.netgearup.core.tasks.RouterSetConnectionTypeTask;
import com.torvilor.netgearup.core.tasks.RouterSetIpInterfaceInfoTask;
import com.torvilor.netgearup.core.tasks.params.RouterSetConnectionTypeParam;
import com.torvilor.netgearup.core.tasks.params.RouterSetIpInterfaceParam;
import com.torvilor.netgearup.core.tasks.params.RouterTaskParam;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.router.view.RouterWizardActivity;
import com.torvilor.nhora.onboarding.checkInternet.ppoe.ConfigurationResponseInterface;

import java.util.ArrayList;

import org.jdeferred.DonePipe;
import org.jdeferred.Promise;

/**
 * Drives router connection-type changes, factory reset and the wizard step flags, and tracks
 * whether the user has left the app so that screen changes are skipped while away.
 */
public class RouterWizardController extends BaseWizardController implements DeviceAPIController.RouterCallBackHandler, DeviceAPIController.ParentalControlCallbackHandler {

    public final RouterStatusModel routerStatusModel;
    public final TrackingController trackingController;
    public final LocalStorageModel localStorageModel;

    protected final ContentModel contentModel;
    protected final WizardStatusModel wizardStatusModel;
    protected final DeviceAPIController deviceAPIController;
    protected final NavController navController;

    public boolean showDetectRouterUI = true;
    /**
     * Both flags start as FALSE through a chained assignment; shouldCancel is declared outside
     * this class and gets the same initial value here.
     */
    public Boolean setupComplete = shouldCancel = Boolean.FALSE;
    public Boolean setupNewRouterInitiated;
    public boolean showPersonalize = false;
    public boolean showUpdate = false;
    public boolean firmwareUpdateInProgress = false;
    protected boolean leftApp;

    public Context appContext;
    public boolean isSetBlankStateInProgress = false;
    public boolean isScanQrPopUpInProgress = false;

    public void setStaticIP(@NonNull final String ip,
                            @NonNull final String subnet,
                            @NonNull final String gateway,
                            @NonNull final String dns,
                            @Nullable ConfigurationResponseInterface configurationResponseInterface) {

        // Records the requested method as pending; it moves to configMethod only once the whole
        // chain succeeds, so a failed attempt leaves configMethod unchanged.
        routerStatusModel.pendingConfigMethod = RouterStatusModel.ConfigMethod.STATIC;
        // With a callback, the caller owns the UI, so the detect-router screen is shown only when
        // no callback is given and the app is in the foreground.
        if (null == configurationResponseInterface && !leftApp) {
            {
                navController.showRouterWizardContent(contentModel.detectRouterScreen);
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
            }

        }

        RouterConfigStartedTask routerConfigStartedTask = new RouterConfigStartedTask(appContext);
        // Each step runs only after the previous promise resolves: config-started, then set IP,
        // then config-finished. A rejection at any step skips the remaining steps and lands in
        // fail().
        routerConfigStartedTask.getPromise().then((DonePipe<SoapResponse, Object, Object, Object>) soapResponse -> {
            RouterSetIpInterfaceInfoTask setIpTask = new RouterSetIpInterfaceInfoTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = setIpTask.getPromise();
            // The execute call starts the task; the promise fetched just before it is returned so
            // that the next step waits for this request.
            setIpTask.execute(new RouterSetIpInterfaceParam(ip,
                    subnet,
                    gateway,
                    dns,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout()));
            return promise;
        }).then((DonePipe<SoapResponse, Object, Object, Object>) soapResponse -> {
            RouterConfigFinishedTask routerConfigFinishedTask = new RouterConfigFinishedTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = routerConfigFinishedTask.getPromise();
            // The finish step uses its own timeout, separate from the regular SOAP request
            // timeout.
            routerConfigFinishedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestConfigFinishedTimeout()));
            return promise;
        }).done(soapResponse -> {
            // If a callback was given, report success to it instead.
            if (configurationResponseInterface != null) {
                configurationResponseInterface.handleConfigurationSuccessResponse();

            } else {
                trackingController.trackServiceCallCompleted("RouterSetIpInterfaceInfoTask");

                // Pending becomes current and is then cleared, so a later read of
                // pendingConfigMethod sees null until the next change starts.
                routerStatusModel.configMethod = routerStatusModel.pendingConfigMethod;
                routerStatusModel.pendingConfigMethod = null;
                contentModel.changingConnectionTypeDelayStep.setProgressDuration(getConfigModel().getSetStaticIPDelay());
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
                // Clearing detect and authenticate makes the wizard rediscover and re-authenticate
                // the router after the delay, because the new connection settings may interrupt
                // the link.
                wizardStatusModel.stepDetectRouter.setCompleted(false);
                wizardStatusModel.stepAuthenticate.setCompleted(false);
                // Polling waits for the same delay that drives the progress bar, so the check
                // starts as the bar finishes.
                checkWizardProgressWithDelay(getConfigModel().getSetStaticIPDelay());

            }
        }).fail(soapResponse -> {
            trackingController.trackServiceCallFailed("RouterSetIpInterfaceInfoTask");
            NtgrLog.log("RouterWizardController", "setStaticIP fail accessDenied = " + soapResponse.accessDenied);
            // With a callback, failures are reported to it; only access-denied also triggers
            // router re-authentication here.
            if (null != configurationResponseInterface) {
                /**
                 * Authentication Failure.
                 */
                if (soapResponse.accessDenied) {

                    configurationResponseInterface.handleAuthenticationFailure();


                    // force router re-auth.
                    handleFailedResponse(soapResponse);
                } else {
                    configurationResponseInterface.handleConfigurationFailureResponse();

                }
            } else {
                handleFailedResponse(soapResponse);
            }


        });
        // Tracking and execution come after the whole chain is wired, so no callback can fire
        // before its handlers are attached.
        trackingController.trackServiceCallStarted("RouterSetIpInterfaceInfoTask");
        routerConfigStartedTask.execute(new RouterTaskParam(routerStatusModel.soapPort,
                getConfigModel().getSoapRequestTimeout()));
    }

    public void setPptp(@NonNull final String username,
                        @NonNull final String password,
                        @NonNull final String idletimer,
                        @NonNull final String connectionID,
                        @NonNull final String PPTPMyIP,
                        @NonNull final String PPTPServerIP,
                        @NonNull final String BigpondAuthServer,
                        @NonNull final String PrimaryDNS,
                        @NonNull final String SecondaryDNS) {
        routerStatusModel.pendingConfigMethod = RouterStatusModel.ConfigMethod.PPTP;
        // PPTP has no callback variant, so the UI is driven here whenever the user is still in the
        // app.
        if (!leftApp) {
            navController.showRouterWizardContent(contentModel.detectRouterScreen);
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
        }

        RouterConfigStartedTask routerConfigStartedTask = new RouterConfigStartedTask(appContext);
        routerConfigStartedTask.getPromise().then((DonePipe<SoapResponse, Object, Object, Object>) soapResponse -> {
            RouterSetConnectionTypeTask setConnectionTypeTask = new RouterSetConnectionTypeTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = setConnectionTypeTask.getPromise();
            // This overload carries the full PPTP field set; the PPPoE and DHCP calls use shorter
            // overloads of the same param class.
            setConnectionTypeTask.execute(new RouterSetConnectionTypeParam("PPTP",
                    username,
                    password,
                    idletimer,
                    connectionID,
                    PPTPMyIP,
                    PPTPServerIP,
                    BigpondAuthServer,
                    PrimaryDNS,
                    SecondaryDNS,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout()));
            return promise;
        }).then((DonePipe<SoapResponse, Object, Object, Object>) soapResponse -> {
            RouterConfigFinishedTask routerConfigFinishedTask = new RouterConfigFinishedTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = routerConfigFinishedTask.getPromise();
            routerConfigFinishedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestConfigFinishedTimeout()));
            return promise;
        }).done(soapResponse -> {
            trackingController.trackServiceCallCompleted("RouterSetConnectionTypeTask");

            routerStatusModel.configMethod = routerStatusModel.pendingConfigMethod;
            routerStatusModel.pendingConfigMethod = null;
            // The progress bar uses the PPTP delay, but the poll below waits for the PPPoE delay,
            // so the two waits differ whenever those settings differ.
            contentModel.changingConnectionTypeDelayStep.setProgressDuration(getConfigModel().getSetPPtpDelay());
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
            wizardStatusModel.stepDetectRouter.setCompleted(false);
            wizardStatusModel.stepAuthenticate.setCompleted(false);
            checkWizardProgressWithDelay(getConfigModel().getSetPPPoEDelay());
        }).fail(soapResponse -> {
            trackingController.trackServiceCallFailed("RouterSetConnectionTypeTask");
            handleFailedResponse(soapResponse);
        });
        trackingController.trackServiceCallStarted("RouterSetConnectionTypeTask");
        routerConfigStartedTask.execute(new RouterTaskParam(routerStatusModel.soapPort,
                getConfigModel().getSoapRequestTimeout()));
    }

    public void setPPPoE(@NonNull final String username, @NonNull final String password, @Nullable ConfigurationResponseInterface configurationResponseInterface) {
        routerStatusModel.pendingConfigMethod = RouterStatusModel.ConfigMethod.PPPOE;
        // Same UI rule as setStaticIP: the screen changes only when no callback is given and the
        // app is in the foreground.
        if (null == configurationResponseInterface && !leftApp) {
            navController.showRouterWizardContent(contentModel.detectRouterScreen);
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
        }

        RouterConfigStartedTask routerConfigStartedTask = new RouterConfigStartedTask(appContext);
        // Same three-step chain as setStaticIP, with the PPPoE connection-type call as the middle
        // step.
        routerConfigStartedTask.getPromise().then((DonePipe<SoapResponse, Object, Object, Object>) soapResponse -> {
            RouterSetConnectionTypeTask setConnectionTypeTask = new RouterSetConnectionTypeTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = setConnectionTypeTask.getPromise();
            setConnectionTypeTask.execute(new RouterSetConnectionTypeParam("PPPoE",
                    username,
                    password,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout()));
            return promise;
        }).then((DonePipe<SoapResponse, Object, Object, Object>) soapResponse -> {
            RouterConfigFinishedTask routerConfigFinishedTask = new RouterConfigFinishedTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = routerConfigFinishedTask.getPromise();
            routerConfigFinishedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestConfigFinishedTimeout()));
            return promise;
        }).done(soapResponse -> {
            // If a callback was given, report success to it instead.
            if (null != configurationResponseInterface) {
                configurationResponseInterface.handleConfigurationSuccessResponse();

            } else {
                // Completion is tracked only on the path without a callback; the callback path
                // reports success to the caller and skips tracking and step resets.
                trackingController.trackServiceCallCompleted("RouterSetConnectionTypeTask");

                routerStatusModel.configMethod = routerStatusModel.pendingConfigMethod;
                routerStatusModel.pendingConfigMethod = null;
                contentModel.changingConnectionTypeDelayStep.setProgressDuration(getConfigModel().getSetPPPoEDelay());
                navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
                wizardStatusModel.stepDetectRouter.setCompleted(false);
                wizardStatusModel.stepAuthenticate.setCompleted(false);
                checkWizardProgressWithDelay(getConfigModel().getSetPPPoEDelay());
            }
        }).fail(soapResponse -> {
            trackingController.trackServiceCallFailed("RouterSetConnectionTypeTask");

            NtgrLog.log("RouterWizardController", "setPPPoE fail accessDenied = " + soapResponse.accessDenied);
            if (null != configurationResponseInterface) {
                /**
                 * Authentication Failure.
                 */
                if (soapResponse.accessDenied) {

                    configurationResponseInterface.handleAuthenticationFailure();


                    // force router re-auth.
                    handleFailedResponse(soapResponse);
                } else {
                    configurationResponseInterface.handleConfigurationFailureResponse();

                }
            } else {
                handleFailedResponse(soapResponse);
            }
        });
        trackingController.trackServiceCallStarted("RouterSetConnectionTypeTask");
        routerConfigStartedTask.execute(new RouterTaskParam(routerStatusModel.soapPort,
                getConfigModel().getSoapRequestTimeout()));
    }


    /**
     * Unlike the other setters, DHCP records no service-call tracking for start, success or
     * failure.
     */
    public void setDHCP() {
        routerStatusModel.pendingConfigMethod = RouterStatusModel.ConfigMethod.DHCP;
        if (!leftApp) {
            navController.showRouterWizardContent(contentModel.detectRouterScreen);
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
        }

        RouterConfigStartedTask routerConfigStartedTask = new RouterConfigStartedTask(appContext);
        routerConfigStartedTask.getPromise().then((DonePipe<SoapResponse, Object, Object, Object>) soapResponse -> {
            RouterSetConnectionTypeTask setConnectionTypeTask = new RouterSetConnectionTypeTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = setConnectionTypeTask.getPromise();
            // DHCP sends only the type and transport settings, with no credentials or addresses.
            setConnectionTypeTask.execute(new RouterSetConnectionTypeParam("DHCP",
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout()));
            return promise;
        }).then((DonePipe<SoapResponse, Object, Object, Object>) soapResponse -> {
            RouterConfigFinishedTask routerConfigFinishedTask = new RouterConfigFinishedTask(appContext);
            Promise<SoapResponse, SoapResponse, Void> promise = routerConfigFinishedTask.getPromise();
            routerConfigFinishedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestConfigFinishedTimeout()));
            return promise;
        }).done(soapResponse -> {
            routerStatusModel.configMethod = routerStatusModel.pendingConfigMethod;
            routerStatusModel.pendingConfigMethod = null;
            contentModel.changingConnectionTypeDelayStep.setProgressDuration(getConfigModel().getSetDHCPDelay());
            navController.setRouterWizardActivityState(RouterWizardActivity.RouterWizardActivityState.APPLY_CHANGES_ADVANCE_CONFIG);
            wizardStatusModel.stepDetectRouter.setCompleted(false);
            wizardStatusModel.stepAuthenticate.setCompleted(false);
            checkWizardProgressWithDelay(getConfigModel().getSetDHCPDelay());
        }).fail(soapResponse -> {
            handleFailedResponse(soapResponse);
        });
        routerConfigStartedTask.execute(new RouterTaskParam(routerStatusModel.soapPort,
                getConfigModel().getSoapRequestTimeout()));
    }

    /**
     * Shared failure path. Access denied sends the user back to router authentication; any other
     * failure retries wizard progress after the DHCP delay, whichever method failed.
     */
    private void handleFailedResponse(SoapResponse soapResponse) {
        // If we fail, but access Denied is detected authenticate router.
        NtgrLog.log("RouterWizardController", "handleFailedResponse accessDenied = " + soapResponse.accessDenied);
        if (soapResponse.accessDenied) {
            authenticateRouter();
        } else {
            checkWizardProgressWithDelay(getConfigModel().getSetDHCPDelay());
        }
    }


    public void factoryReset() {
        // The reset uses the stored password for the current device class. The overview closes
        // right away; the outcome arrives later through factoryResetResult.
        deviceAPIController.factoryReset(localStorageModel.getPassword(routerStatusModel.getDeviceClass()));

        navController.finishOverviewActivity();
    }

    /**
     * Callback for factoryReset. On success the wizard state is wiped and polling waits for the
     * configured reset delay, so the router has time to come back up.
     */
    @Override
    public void factoryResetResult(boolean result) {
        if (result) {
            trackingController.trackServiceCallCompleted("ResetToFactoryDefault");
            resetWizard();
            contentModel.resetDelayStep.setProgressDuration(getConfigModel().getFactoryResetDelay());

            // The reset delay screen is shown only in the foreground; polling still starts when
            // the app is away.
            if (!leftApp) {
                navController.showWizardContent(contentModel.resetDelayStep, true);
            }

            // start polling for the router to be set up again
            checkWizardProgressWithDelay(getConfigModel().getFactoryResetDelay());
        } else {
            trackingController.trackServiceCallFailed("ResetToFactoryDefault");
        }
    }

    /**
     * Full reset, which also clears the firmware and personalize steps.
     */
    public void resetWizard() {
        resetWizard(false);
    }

    /**
     * Clears discovery and auth state and all cached band and guest data. The 2.4 GHz band and
     * primary guest get fresh empty objects while the other bands become null, so readers must
     * null-check those bands.
     */
    public void resetWizard(boolean checkIfOverViewNeedsToShow) {
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        wizardStatusModel.stepTermsAgreed.setCompleted(false);
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        wizardStatusModel.stepCheckBlankState.setCompleted(false);
        wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
        wizardStatusModel.stepGetSupportFeatureList.setCompleted(false);
        wizardStatusModel.stepGatherWlanInfo.setCompleted(false);
        wizardStatusModel.stepGatherWLANCredentials.setCompleted(false);

        showDetectRouterUI = true;
        setupNewRouterInitiated = false;

        routerStatusModel.attachedDevices = new ArrayList<>();
        routerStatusModel.bandStatusArrayList = new ArrayList<>();
        String fileName = "RouterWizardController";
        // Debug events record that the pending SSIDs were reset, logged with a "null" value.
        NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", fileName, UtilityMethods.getLineNum(), "null");
        NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", fileName, UtilityMethods.getLineNum(), "null");
        routerStatusModel.band2GStatus = new BandStatus();
        routerStatusModel.band5GStatus = null;
        routerStatusModel.band5G1Status = null;
        routerStatusModel.band6GStatus = null;
        routerStatusModel.band60GStatus = null;
        routerStatusModel.guestStatus = new GuestStatus();
        routerStatusModel.guest5GStatus = null;
        routerStatusModel.guest5G1Status = null;
        routerStatusModel.guest6GStatus = null;

        // Passing true keeps the firmware-check and personalize steps completed, so the overview
        // can be shown without repeating them.
        if(!Boolean.TRUE.equals(checkIfOverViewNeedsToShow)) {
            // Reset the firmware and personalize steps unless the caller asks to keep them
            wizardStatusModel.stepCheckFirmware.setCompleted(false);
            wizardStatusModel.stepPersonalize.setCompleted(false);
        }
    }


    /**
     * Handle configuring Resuming App after Leaving
     */
    @Override
    public void resumeAppAfterLeaving() {
        NtgrLog.log("RouterWizardController", "resumeAppAfterLeaving");
        // Re-registers this controller for device API callbacks, since another controller may have
        // taken the handler while the app was away.
        deviceAPIController.registerCallBackHandler(this, "com.torvilor.netgearup.router.control.RouterWizardController");
        temporarilyLeftApp = false;
        leftApp = false;
        // Progress resumes only after setup is complete and when no blank-state, touch-register or
        // QR popup flow is running, so it does not break into those flows.
        if (!isSetBlankStateInProgress && Boolean.TRUE.equals(setupComplete) && !navController.isTouchRegisterInProgress() && !isScanQrPopUpInProgress) {
            checkWizardProgress();
        }
    }

    /**
     * Handle configuring Leaving App
     */
    @Override
    public void leavingApp() {
        // During a firmware update this controller stays registered so that update callbacks are
        // still received while the app is away.
        if (firmwareUpdateInProgress) {
            deviceAPIController.registerCallBackHandler(this, "com.torvilor.netgearup.router.control.RouterWizardController");
        }
        // Set after registration; other methods check this flag to skip screen changes until the
        // app resumes.
        leftApp = true;
    }


    /**
     * Un-completing detect-router makes detection run again once a product is chosen.
     */
    public void rebootModemBackPressed() {
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        navController.showProductSelection(true);
    }

    /**
     * Rolls back every admin and WLAN configuration step so the next progress check restarts admin
     * setup from the beginning.
     */
    public void changeAdminBackPressed() {
        wizardStatusModel.stepStartConfigAdmin.setCompleted(false);
        wizardStatusModel.stepSetBlankState.setCompleted(false);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
        wizardStatusModel.stepFinishConfigAdmin.setCompleted(false);
        wizardStatusModel.stepStartConfigWLAN.setCompleted(false);
        wizardStatusModel.stepPersonalize.setCompleted(false);
        wizardStatusModel.stepConfigWLAN.setCompleted(false);
        wizardStatusModel.stepFinishConfigWLAN.setCompleted(false);
        showPersonalize = false;
        showUpdate = false;
        checkWizardProgress();
    }

}
