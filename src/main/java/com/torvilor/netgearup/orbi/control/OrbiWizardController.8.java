package com.torvilor.netgearup.orbi.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.tasks.RouterConfigFinishedTask;
import com.torvilor.netgearup.core.tasks.RouterConfigStartedTask;
import com.torvilor.netgearup.core.tasks.RouterSetConnectionTypeTask;
import com.torvilor.netgearup.core.tasks.RouterSetIpInterfaceInfoTask;
import com.torvilor.netgearup.core.tasks.params.RouterSetConnectionTypeParam;
import com.torvilor.netgearup.core.tasks.params.RouterSetIpInterfaceParam;
import com.torvilor.netgearup.core.tasks.params.RouterTaskParam;
import com.torvilor.netgearup.core.utils.CountryRegionUtils;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.onboarding.checkInternet.ppoe.ConfigurationResponseInterface;
import com.torvilor.nhora.screenrouting.ScreenRouterService;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName;
import com.torvilor.nhora.ui.ScreenRoutingActivity;

import org.jdeferred.DonePipe;
import org.jdeferred.Promise;

public class OrbiWizardController extends BaseWizardController implements DeviceAPIController.OrbiCallBackHandler,
        DeviceAPIController.ParentalControlCallbackHandler {

    public final Context appContext;

    @NonNull
    protected final WizardStatusModel wizardStatusModel;
    @NonNull
    protected final ContentModel contentModel;
    public final RouterStatusModel routerStatusModel;

    @NonNull
    protected final NavController navController;

    public final ConnectivityController connectivityController;
    public final TrackingController trackingController;

    public final void showInternetFailHelpView() {
        if (!leftApp) {
            navController.showOrbiWizardContent(contentModel.orbiInternetDetectionFailContent,
                    wizardStatusModel.stepOrbiInternetDetected, OrbiWizardActivity.OrbiWizardActivityState.INTERNET_DETECTION_FAIL);
        }

        if (!getInterCheckFailVisible()) {
            setInterCheckFailVisible(true);
            new Handler(Looper.getMainLooper()).postDelayed(navController::showInternetCheckFailScreen, getConfigModel().getShowInstructionTimeout());
        }
    }

    /**
     * Switches the connection to PPPoE through a three-call chain: config-started,
     * set-connection-type, config-finished. Each call begins only after the previous promise
     * resolves, and a failure at any step goes to the single fail handler.
     */
    public void setPPPoE(@NonNull final String username, @NonNull final String password, @Nullable ConfigurationResponseInterface responseInterface) {

        // Records the method as pending so that only a successful finish promotes it to
        // configMethod. On failure the pending value stays set.
        routerStatusModel.pendingConfigMethod = RouterStatusModel.ConfigMethod.PPPOE;
        // A null responseInterface means the classic Orbi wizard flow, which shows the updating
        // screen now. A caller that supplies a callback draws its own UI.
        if (null == responseInterface) {
            navController.showOrbiWizardContent(contentModel.changingOrbiConnectionTypeDelayStep,
                    wizardStatusModel.stepUpdatingSettings, OrbiWizardActivity.OrbiWizardActivityState.CHANGE_CONNECTION);

        }
        RouterConfigStartedTask startedTask = new RouterConfigStartedTask(appContext);
        // The chain is fully wired before startedTask.execute runs at the end of the method, so no
        // resolution can arrive before its handlers exist.
        startedTask.getPromise().then((DonePipe<SoapResponse, Object, Object, Object>) soapResponse -> {
            final RouterSetConnectionTypeTask setConnectionTypeTask = new RouterSetConnectionTypeTask(appContext);
            final Promise<SoapResponse, SoapResponse, Void> setPPPoEPromise = setConnectionTypeTask.getPromise();
            setConnectionTypeTask.execute(new RouterSetConnectionTypeParam("PPPoE", username, password, routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout()));
            return setPPPoEPromise;

        }).then((DonePipe<SoapResponse, Object, Object, Object>) soapResponse -> {
            final RouterConfigFinishedTask finishedTask = new RouterConfigFinishedTask(appContext);
            final Promise<SoapResponse, SoapResponse, Void> finishedPromise = finishedTask.getPromise();
            finishedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestConfigFinishedTimeout()));
            return finishedPromise;

        }).done(response -> {
            // A callback caller takes over from here, so handleConfigFinishForPPOE and its wizard
            // reset and navigation run only when there is no callback.
            if (null != responseInterface){
                responseInterface.handleConfigurationSuccessResponse();
            } else {
                // The same PPPoE delay is passed twice, once as the progress bar duration and once
                // as the wait before the wizard re-checks its progress.
                handleConfigFinishForPPOE("RouterSetConnectionTypeTask", getConfigModel().getSetPPPoEDelay(), getConfigModel().getSetPPPoEDelay());
            }
        }).fail(response -> {
            String taskWithError = "RouterSetConnectionTypeTask";
            trackingController.trackServiceCallFailed(taskWithError);
            // Both values logged are accessDenied; the response code itself is not logged.
            NtgrLog.log("OrbiWizardController", "setPPPoE fail accessDenied = "+response.accessDenied + " responseCode = "+response.accessDenied);
            if (null != responseInterface){
                // An access-denied failure is handled twice: the callback hears about the auth
                // failure, and handleFailedResponse also runs. Any other failure reaches only the
                // callback.
                if (response.accessDenied) {
                    responseInterface.handleAuthenticationFailure();
                    handleFailedResponse(response);
                } else {
                    responseInterface.handleConfigurationFailureResponse();
                }
            } else {
                handleFailedResponse(response);
            }
        });

        // Tracking starts before execute so that the started event always comes before any
        // completed or failed event from the chain.
        trackingController.trackServiceCallStarted("RouterSetConnectionTypeTask");
        startedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout()));
    }

    /**
     * Completes a successful PPPoE change. It promotes the pending method, sets the progress
     * length, shows the delay screen, and rewinds detection so the wizard finds the router again
     * after it reconnects.
     */
    public final void handleConfigFinishForPPOE(String setConnectionTypeTask, int setPPPoEDelay, int setPPPoEDelay2) {
        trackingController.trackServiceCallCompleted(setConnectionTypeTask);

        // After this, pendingConfigMethod is null. A second call without a new set* call would
        // copy null into configMethod.
        routerStatusModel.configMethod = routerStatusModel.pendingConfigMethod;
        routerStatusModel.pendingConfigMethod = null;
        // The duration is set on changingConnectionTypeDelayStep, while the screen shown below is
        // changingOrbiConnectionTypeDelayStep.
        contentModel.changingConnectionTypeDelayStep.setProgressDuration(setPPPoEDelay);
        // The wizard UI is only shown while the user is still in the app. The state reset and
        // delayed progress check run either way.
        if (!leftApp) {
            navController.showOrbiWizardContent(contentModel.changingOrbiConnectionTypeDelayStep,
                    wizardStatusModel.stepUpdatingSettings, OrbiWizardActivity.OrbiWizardActivityState.CHANGE_CONNECTION);
        }
        // reset device detect to avoid wrong nav
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        // Authentication is cleared too, because the router has to be logged into again once its
        // WAN settings change.
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        checkOrbiWizardProgressWithDelay(setPPPoEDelay2, "Screen_ChangeConnection");
    }

    /**
     * Same three-step chain as setPPPoE, but it sends the static IP, subnet, gateway and DNS
     * through RouterSetIpInterfaceInfoTask. The callback, null and failure rules are the same.
     */
    public void setStaticIP(@NonNull final String ip, @NonNull final String subnet, @NonNull final String gateway, @NonNull final String dns, @Nullable ConfigurationResponseInterface responseInterface) {
        routerStatusModel.pendingConfigMethod = RouterStatusModel.ConfigMethod.STATIC;
        if (null == responseInterface) {
            navController.showOrbiWizardContent(contentModel.changingOrbiConnectionTypeDelayStep,
                    wizardStatusModel.stepUpdatingSettings, OrbiWizardActivity.OrbiWizardActivityState.CHANGE_CONNECTION);
        }
        RouterConfigStartedTask startedTask = new RouterConfigStartedTask(appContext);
        startedTask.getPromise().then((DonePipe<SoapResponse, Object, Object, Object>) result -> {
            RouterSetIpInterfaceInfoTask infoTask = new RouterSetIpInterfaceInfoTask(appContext);
            final Promise<SoapResponse, SoapResponse, Void> setInterfaceInfoTask = infoTask.getPromise();
            infoTask.execute(new RouterSetIpInterfaceParam(ip, subnet, gateway, dns, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout()));
            return setInterfaceInfoTask;
        }).then((DonePipe<SoapResponse, Object, Object, Object>) result -> {
            final RouterConfigFinishedTask finishedTask = new RouterConfigFinishedTask(appContext);
            final Promise<SoapResponse, SoapResponse, Void> finishedPromise = finishedTask.getPromise();
            finishedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestConfigFinishedTimeout()));
            return finishedPromise;
        }).done(response -> {
            if (null != responseInterface) {
                responseInterface.handleConfigurationSuccessResponse();
            } else {
                // The static IP delay is used both for the progress duration and for the delay
                // before the progress check.
                handleConfigFinishForStaticIp("RouterSetIpInterfaceInfoTask", getConfigModel().getSetStaticIPDelay(), getConfigModel().getSetStaticIPDelay());
            }
        }).fail(response -> {
            String taskWithError = "RouterSetIpInterfaceInfoTask";
            trackingController.trackServiceCallFailed(taskWithError);
            NtgrLog.log("OrbiWizardController", "setStaticIP fail accessDenied = "+response.accessDenied);
            if (null != responseInterface){
                if (response.accessDenied) {
                    responseInterface.handleAuthenticationFailure();
                    handleFailedResponse(response);
                } else {
                    responseInterface.handleConfigurationFailureResponse();
                }
            } else {
                handleFailedResponse(response);
            }
        });
        trackingController.trackServiceCallStarted("RouterSetIpInterfaceInfoTask");
        startedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout()));
    }

    /**
     * Same finishing steps as handleConfigFinishForPPOE, applied to a static IP change.
     */
    public final void handleConfigFinishForStaticIp(String routerSetIpInterfaceInfoTask, int setStaticIPDelay, int setStaticIPDelay2) {
        trackingController.trackServiceCallCompleted(routerSetIpInterfaceInfoTask);
        routerStatusModel.configMethod = routerStatusModel.pendingConfigMethod;
        routerStatusModel.pendingConfigMethod = null;
        contentModel.changingConnectionTypeDelayStep.setProgressDuration(setStaticIPDelay);
        if (!leftApp) {
            navController.showOrbiWizardContent(contentModel.changingOrbiConnectionTypeDelayStep,
                    wizardStatusModel.stepUpdatingSettings, OrbiWizardActivity.OrbiWizardActivityState.CHANGE_CONNECTION);
        }
        // reset device detect to avoid wrong nav
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        checkOrbiWizardProgressWithDelay(setStaticIPDelay2, "Screen_ChangeConnection");
    }

    /**
     * Unlike the other setters, this takes no callback. It always shows the wizard updating
     * screen, and on success it always runs handleConfigFinishForPPTP.
     */
    public void setPptp(@NonNull final String username, @NonNull final String password, @NonNull final String idletimer,
                        @NonNull final String connectionID, @NonNull final String PPTPMyIP, @NonNull final String PPTPServerIP,
                        @NonNull final String BigpondAuthServer, @NonNull final String PrimaryDNS, @NonNull final String SecondaryDNS) {

        routerStatusModel.pendingConfigMethod = RouterStatusModel.ConfigMethod.PPTP;
        navController.showOrbiWizardContent(contentModel.changingOrbiConnectionTypeDelayStep,
                wizardStatusModel.stepUpdatingSettings, OrbiWizardActivity.OrbiWizardActivityState.CHANGE_CONNECTION);
        RouterConfigStartedTask startedTask = new RouterConfigStartedTask(appContext);
        startedTask.getPromise().then((DonePipe<SoapResponse, Object, Object, Object>) soapResponse -> {
            final RouterSetConnectionTypeTask setConnectionTypeTask = new RouterSetConnectionTypeTask(appContext);
            final Promise<SoapResponse, SoapResponse, Void> setPPPoEPromise = setConnectionTypeTask.getPromise();
            // The PPTP-specific fields are sent through the long RouterSetConnectionTypeParam
            // constructor, still under the "RouterSetConnectionTypeTask" tracking name.
            setConnectionTypeTask.execute(new RouterSetConnectionTypeParam("PPTP", username, password, idletimer, connectionID, PPTPMyIP,
                    PPTPServerIP, BigpondAuthServer, PrimaryDNS, SecondaryDNS, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout()));
            return setPPPoEPromise;

        }).then((DonePipe<SoapResponse, Object, Object, Object>) soapResponse -> {
            final RouterConfigFinishedTask finishedTask = new RouterConfigFinishedTask(appContext);
            final Promise<SoapResponse, SoapResponse, Void> finishedPromise = finishedTask.getPromise();
            finishedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestConfigFinishedTimeout()));
            return finishedPromise;

        }).done(response -> handleConfigFinishForPPTP("RouterSetConnectionTypeTask",
                getConfigModel().getSetPPtpDelay(), getConfigModel().getSetPPPoEDelay())).fail(response -> {
                    String taskWithError = "RouterSetConnectionTypeTask";
                    trackingController.trackServiceCallFailed(taskWithError);
                    handleFailedResponse(response);
        });
        trackingController.trackServiceCallStarted("RouterSetConnectionTypeTask");
        startedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout()));
    }

    /**
     * Same promotion and reset as the other finish handlers. The progress check here is called
     * without a screen name, so no transition label is passed.
     */
    public final void handleConfigFinishForPPTP(String routerSetConnectionTypeTask, int setPPtpDelay, int setPPPoEDelay) {
        // success
        trackingController.trackServiceCallCompleted(routerSetConnectionTypeTask);
        routerStatusModel.configMethod = routerStatusModel.pendingConfigMethod;
        routerStatusModel.pendingConfigMethod = null;
        contentModel.changingConnectionTypeDelayStep.setProgressDuration(setPPtpDelay);
        if (!leftApp) {
            navController.showOrbiWizardContent(contentModel.changingOrbiConnectionTypeDelayStep,
                    wizardStatusModel.stepUpdatingSettings, OrbiWizardActivity.OrbiWizardActivityState.CHANGE_CONNECTION);
        }
        // reset device detect to avoid wrong nav
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        checkOrbiWizardProgressWithDelay(setPPPoEDelay);
    }

    public void getSatelliteStepCompleted() {
        wizardStatusModel.stepGetSatellites.setCompleted(true);
        checkOrbiWizardProgress();
    }

    /**
     * Auto-connect runs unless personalization happened and the post-personalization reconnect is
     * already done; only then does the wizard simply advance.
     */
    public final void checkIfConnected() {
        NtgrLog.log("OrbiWizardController", "checkIfConnected, isPersonalizationSkipped: "+wizardStatusModel.networkPersonalizationSkipped);

        if (!wizardStatusModel.networkPersonalizationSkipped) {
            if (!wizardStatusModel.autoReconnectAfterPersonalization.isCompleted()) {
                connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CONFIG);
                if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                    SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.PERSONALIZATION);
                }
                // The source is set before autoConnect so that the connect result is credited to
                // onboarding configuration.
                autoConnect();
            } else {
                checkOrbiWizardProgress();
            }
        } else {
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CONFIG);
            if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.PERSONALIZATION);
            }
            autoConnect();
        }
    }

    /**
     * detectAgain and setupInitiated are changed only by the non-"CB" Wi-Fi instruction branch
     * shown here.
     */
    public boolean setupInitiated;
    public boolean detectAgain = false;


    public final void showInstructionForOrbi() {
        // Models whose name contains "CB" get the Wi-Fi connect instruction; all other models get
        // the modem power-cycle one.
        if (routerStatusModel.model.contains("CB")) {
            showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION);
        } else {
            showInstruction(OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION);
        }
    }

    public void showInstruction(@NonNull OrbiWizardActivity.OrbiWizardActivityState currentState) {

        NtgrLog.log("OrbiWizardController", "showInstruction: currentState: " + currentState.name());

        switch (currentState) {
            case REBOOT_MODEM_INSTRUCTION:
                showPowerCycle();
                break;
            case CONNECT_ORBI_INSTRUCTION:
                showEducationScreen();
                break;
            case CONNECT_WIFI_INSTRUCTION:
                // Within CONNECT_WIFI_INSTRUCTION, non-"CB" models are sent to the dashboard
                // screen router and detection is flagged to run again.
                if (routerStatusModel.model.contains("CB")) {
                    showConnectOrbiWifi();
                    break;
                } else {
                    detectAgain = true;
                    setupInitiated = false;
                    ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.SHOW_WIFI_INSTRUCTION);
                    break;
                }
            case PLACE_SATELLITE_1_INSTRUCTION:
                ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.SHOW_OLD_POSITION_SATELLITE);
                // Ends the position-satellite transition timing once its screen has been
                // dispatched.
                TransitionTracker.get().end("Screen_PositionSat");
                break;
            case INSERT_SIM_CARD:
                insertSimCard();
                break;
            case PLUG_IN_POWER:
                plugInPower();
                break;
            default:
                NtgrLog.log("OrbiWizardController", "showInstruction: default case called, no action available.");
                break;
        }
    }

    public void plugInPowerBackPressed() {
        insertSimCard();
    }

    public void placeSatelliteBackPressed() {
        if (!ProductTypeUtils.isLteProductTypeSelected(routerStatusModel)) {
            showEducationScreen();
        }
    }

    public void satellitesDetectedBackPressed(@NonNull ScreenRoutingActivity satelliteListActivity) {
        // A successful scan with a non-empty SKU takes precedence over the reported model when
        // choosing the back behaviour.
        String model = (routerStatusModel.scanSuccesful && !routerStatusModel.getNullSafeScannedSKU().isEmpty()) ? routerStatusModel.getNullSafeScannedSKU() : routerStatusModel.model;
        // For cable models, back offers to exit the wizard. For other models, back rewinds the
        // detection steps so that checkOrbiWizardProgress routes to an earlier screen.
        if (model.contains("CB") || routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.CABLE_ORBI)) {
            navController.showExitWizardAlertDialog(satelliteListActivity);
        } else {

            // LTE products track a single LTE step instead of the Ethernet and internet detection
            // steps.
            if (!ProductTypeUtils.isLteProductTypeSelected(routerStatusModel)) {
                wizardStatusModel.stepOrbiEthernetDetected.setCompleted(false);
                wizardStatusModel.stepOrbiInternetDetected.setCompleted(false);
            } else {
                wizardStatusModel.stepLteWizard.setCompleted(false);
            }
            wizardStatusModel.stepGetSatellites.setCompleted(false);
            checkOrbiWizardProgress();
        }
    }

    public void personalizeBackPressed() {
        // On APS-SKU regions, back returns to country selection. Otherwise it rewinds
        // personalization and the active step.
        if (CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
            wizardStatusModel.stepFetchCountry.setCompleted(false);
        } else {
            wizardStatusModel.stepPersonalize.setCompleted(false);
            wizardStatusModel.stepOrbiActive.setCompleted(false);
        }
        checkOrbiWizardProgress();
    }

    public void countrySelectionBackPressed() {
        NtgrLog.log("OrbiWizardController", "countrySelectionBackPressed");
        wizardStatusModel.stepFetchCountry.setCompleted(false);
        wizardStatusModel.stepPersonalize.setCompleted(false);
        wizardStatusModel.stepOrbiActive.setCompleted(false);
        checkOrbiWizardProgress();
    }


    /**
     * This only clears the personalize step. Unlike the other back handlers, it does not call
     * checkOrbiWizardProgress.
     */
    public void adminLoginBackPressed() {
        wizardStatusModel.stepPersonalize.setCompleted(false);
    }

}
