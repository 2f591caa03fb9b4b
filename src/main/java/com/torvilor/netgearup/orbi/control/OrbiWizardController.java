/*
 * Runs the router onboarding wizard, and the shorter pass for a router that is already known, as a
 * step machine. checkOrbiWizardProgress reads the WizardStatusModel steps in a fixed order and
 * starts the action for the first one that is not complete. Each action either sends a
 * DeviceAPIController request, whose answer returns through one of the overridden result
 * callbacks, or opens a screen through NavController. The callbacks store router data in
 * RouterStatusModel, mark or clear steps, and call checkOrbiWizardProgress again. initialize or
 * settingInitializeVariables must run first to register callbacks and seed the steps.
 */
package com.torvilor.netgearup.orbi.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.SupportedRouter;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.BlankStateResult;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.ParentConnectionController;
import com.torvilor.netgearup.core.control.RouterConnectedListener;
import com.torvilor.netgearup.core.control.ShowNewSystemSetupDataClass;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.handler.FirmwareUpdateHandler;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.core.model.responses.fwupgrade.CheckFwUpgradeResponse;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.CustomEQ;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.model.vo.HintScreenContent;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.TriggerLanguage;
import com.torvilor.netgearup.core.model.vo.UpgradeInformation;
import com.torvilor.netgearup.core.model.vo.VoiceControl;
import com.torvilor.netgearup.core.model.vo.WizardStep;
import com.torvilor.netgearup.core.model.vo.educationalslider.SliderClassContentModel;
import com.torvilor.netgearup.core.remote.RemoteHelper;
import com.torvilor.netgearup.core.service.OnUpKilledService;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.firmware.OrbiFirmwareSoapService;
import com.torvilor.netgearup.core.tasks.RouterConfigFinishedTask;
import com.torvilor.netgearup.core.tasks.RouterConfigStartedTask;
import com.torvilor.netgearup.core.tasks.RouterSetConnectionTypeTask;
import com.torvilor.netgearup.core.tasks.RouterSetIpInterfaceInfoTask;
import com.torvilor.netgearup.core.tasks.params.RouterSetConnectionTypeParam;
import com.torvilor.netgearup.core.tasks.params.RouterSetIpInterfaceParam;
import com.torvilor.netgearup.core.tasks.params.RouterTaskParam;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CountryRegionUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.LiveDataExtensionsKt;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.PowerUpHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.SatellitesUtils;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.components.Lang3LookupLang2DigitCode;
import com.torvilor.netgearup.extender.view.ExtenderWizardActivity;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;
import com.torvilor.netgearup.qrcode.utils.QRCodeDetailsUtil;
import com.torvilor.netgearup.seal.services.ServicesCHPApiController;
import com.torvilor.netgearup.sso.control.SSOWizardController;
import com.torvilor.nhora.core.TransitionTracker;
import com.torvilor.nhora.core.utils.RegionHelper;
import com.torvilor.nhora.internet.InternetCheckResult;
import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusFinishCallback;
import com.torvilor.nhora.onboarding.checkInternet.internetCheckFail.InternetCheckUseCase;
import com.torvilor.nhora.onboarding.checkInternet.ppoe.ConfigurationResponseInterface;
import com.torvilor.nhora.router.feature.timezone.TimeZoneSyncUseCase;
import com.torvilor.nhora.screenrouting.ScreenRouterService;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName;
import com.torvilor.nhora.sso_mismatch.ui.mismatch_onboarding.SSOMismatchOnboardingInterfaceImpl;
import com.torvilor.nhora.storage.local.SoftBundleSatStatusPreferences;
import com.torvilor.nhora.ui.ScreenRoutingActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.inject.Inject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import org.jdeferred.DonePipe;
import org.jdeferred.Promise;

/*
 * Controller for the Orbi setup flow.
 */
public class OrbiWizardController extends BaseWizardController implements DeviceAPIController.OrbiCallBackHandler, DeviceAPIController.ParentalControlCallbackHandler {
    /**
     * Log tag for initialize, checkOrbiWizardProgress and orbiStepDetect; most other log calls in
     * this class pass the same text as a literal string.
     */
    public static final String CLASS_NAME = "OrbiWizardController";
    /**
     * Key under which this controller registers as the Orbi callback handler. It equals the fully
     * qualified class name, so handleConnectSuccess, which registers with
     * OrbiWizardController.class.getName(), uses the same key as checkOrbiWizardProgress,
     * autoConnect and exitWizard. routerGetInfoResults also passes it to showError as the caller
     * key when a remote router fails the firmware check.
     */
    public static final String ORBICONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.orbi.control.OrbiWizardController";
    /**
     * Key for the parental-control callback registration. settingInitializeVariables and
     * initializeForCableOrbi register it, and exitWizard removes it.
     */
    public static final String PARENTALCONTROLCONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.router.control.ParentalControlController";

    public static final int CODE_PERMISSION_ACCESS_FINE_LOCATION = 1011;

    /**
     * Application context used to build the SOAP tasks, look up strings and start services.
     * settingInitializeVariables, initializeForCableOrbi and getCurrentOrbiType cast it to
     * NetgearUpApp, so it must be that application object or those casts throw.
     */
    public final Context appContext;
    // member variables
    @NonNull
    protected final NavController navController;

    /**
     * Lifecycle registration is dropped in autoConnect while the phone changes Wi-Fi.
     * handleConnectSuccess, handleAccessDenied and settingInitializeVariables restore it, and
     * resumeAppAfterLeaving is this class's override for returning to the app.
     */
    @NonNull
    public final ApplicationLifecycleHandler applicationLifecycleHandler;

    /**
     * Sends every router request in this class. checkOrbiWizardProgress re-registers this
     * controller under ORBICONTROLLER_CALLBACK_KEY each time it runs, so result callbacks resume
     * after autoConnect or exitWizard removed the registration.
     */
    @NonNull
    public final DeviceAPIController deviceAPIController;
    /**
     * Records service calls as started, completed or failed under the literal names each method
     * passes, and records wizard progress under step names in checkOrbiWizardProgress.
     */
    public final TrackingController trackingController;

    /**
     * Shows the internet-detection-fail content while the app is in front. Separately, it
     * schedules the full fail screen only once per visibility flag, so repeated failures inside
     * the wait do not stack screens.
     */
    public final void showInternetFailHelpView() {
        if (!leftApp) {
            navController.showOrbiWizardContent(contentModel.orbiInternetDetectionFailContent,
                    wizardStatusModel.stepOrbiInternetDetected, OrbiWizardActivity.OrbiWizardActivityState.INTERNET_DETECTION_FAIL);
        }

        // isInterCheckFailVisible also makes resumeAppAfterLeaving return without continuing the
        // wizard while this screen is pending.
        if (!getInterCheckFailVisible()) {
            setInterCheckFailVisible(true);
            // The full screen opens after getShowInstructionTimeout on the main looper. The
            // runnable in checkInternetConnectivity clears the flag again before its next request,
            // so a later failure can post the screen anew.
            new Handler(Looper.getMainLooper()).postDelayed(navController::showInternetCheckFailScreen, getConfigModel().getShowInstructionTimeout());
        }
    }

    /**
     * Switches the router to PPPoE through three chained SOAP calls: config started, set
     * connection type, config finished. With a null responseInterface this controller owns the UI,
     * showing the delay screen and scheduling re-detection on success. With an interface, the
     * calling screen is told the outcome. Each jdeferred DonePipe runs only when the previous
     * promise resolves, so a failure at any stage skips the remaining calls and goes straight to
     * fail().
     */
    public void setPPPoE(@NonNull final String username, @NonNull final String password, @Nullable ConfigurationResponseInterface responseInterface) {

        // Stays pending until all three calls succeed; handleConfigFinishForPPOE promotes it to
        // configMethod, and a failure leaves it pending.
        routerStatusModel.pendingConfigMethod = RouterStatusModel.ConfigMethod.PPPOE;
        if (null == responseInterface) {
            navController.showOrbiWizardContent(contentModel.changingOrbiConnectionTypeDelayStep,
                    wizardStatusModel.stepUpdatingSettings, OrbiWizardActivity.OrbiWizardActivityState.CHANGE_CONNECTION);

        }
        // The whole chain is attached to this task's promise before execute is called at the end
        // of the method, so no result can arrive before its handler exists.
        RouterConfigStartedTask startedTask = new RouterConfigStartedTask(appContext);
        startedTask.getPromise().then((DonePipe<SoapResponse, SoapResponse, SoapResponse, Void>) soapResponse -> {
            // Each pipe creates and runs the next task and returns that task's promise, so the
            // chain waits for the router's answer instead of moving on when the pipe returns.
            final RouterSetConnectionTypeTask setConnectionTypeTask = new RouterSetConnectionTypeTask(appContext);
            final Promise<SoapResponse, SoapResponse, Void> setPPPoEPromise = setConnectionTypeTask.getPromise();
            setConnectionTypeTask.execute(new RouterSetConnectionTypeParam("PPPoE", username, password, routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout()));
            return setPPPoEPromise;

        }).then((DonePipe<SoapResponse, SoapResponse, SoapResponse, Void>) soapResponse -> {
            // The finish call is bounded by getSoapRequestConfigFinishedTimeout, while the first
            // two calls use the plain request timeout.
            final RouterConfigFinishedTask finishedTask = new RouterConfigFinishedTask(appContext);
            final Promise<SoapResponse, SoapResponse, Void> finishedPromise = finishedTask.getPromise();
            finishedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestConfigFinishedTimeout()));
            return finishedPromise;

        }).done(response -> {
            // A calling screen handles success itself; without one, this controller finishes the
            // change and schedules the next progress check.
            if (null != responseInterface){
                responseInterface.handleConfigurationSuccessResponse();
            } else {
                // The same PPPoE delay is passed twice: once as the progress bar length and once
                // as the wait, in milliseconds, before checkOrbiWizardProgress runs again.
                handleConfigFinishForPPOE("RouterSetConnectionTypeTask", getConfigModel().getSetPPPoEDelay(), getConfigModel().getSetPPPoEDelay());
            }
        }).fail(response -> {
            // Whichever of the three calls failed, the failure is recorded under the
            // set-connection-type name, the same name recorded as started before execute.
            String taskWithError = "RouterSetConnectionTypeTask";
            trackingController.trackServiceCallFailed(taskWithError);
            NtgrLog.log("OrbiWizardController", "setPPPoE fail accessDenied = "+response.accessDenied + " responseCode = "+response.accessDenied);
            if (null != responseInterface){
                // Access denied means the stored login was refused. Besides telling the screen,
                // handleFailedResponse then runs authenticateOrbi. Other failures are left to the
                // screen alone and the wizard steps are not touched.
                if (response.accessDenied) {
                    responseInterface.handleAuthenticationFailure();
                    handleFailedResponse(response);
                } else {
                    responseInterface.handleConfigurationFailureResponse();
                }
            } else {
                // Without a screen callback every failure goes to handleFailedResponse, which logs
                // in again on access denied and otherwise resets the wizard back to detection.
                handleFailedResponse(response);
            }
        });

        trackingController.trackServiceCallStarted("RouterSetConnectionTypeTask");
        // Starts the chain; the first call is bounded by getSoapRequestTimeout.
        startedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout()));
    }

    /**
     * Completes a successful PPPoE change. The pending method becomes current, the delay screen
     * shows while the app is in front, and the detection and login steps are cleared. Then
     * checkOrbiWizardProgressWithDelay waits setPPPoEDelay2 milliseconds and begins the
     * Screen_ChangeConnection transition before checking progress. For example, a delay of 60000
     * starts re-detection one minute later.
     */
    public final void handleConfigFinishForPPOE(String setConnectionTypeTask, int setPPPoEDelay, int setPPPoEDelay2) {
        trackingController.trackServiceCallCompleted(setConnectionTypeTask);

        // Only here does the pending method become current; a failed chain never reaches this
        // point, so configMethod keeps its old value.
        routerStatusModel.configMethod = routerStatusModel.pendingConfigMethod;
        routerStatusModel.pendingConfigMethod = null;
        contentModel.changingConnectionTypeDelayStep.setProgressDuration(setPPPoEDelay);
        if (!leftApp) {
            navController.showOrbiWizardContent(contentModel.changingOrbiConnectionTypeDelayStep,
                    wizardStatusModel.stepUpdatingSettings, OrbiWizardActivity.OrbiWizardActivityState.CHANGE_CONNECTION);
        }
        // reset device detect to avoid wrong nav
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        // With detection and login both open, the delayed progress check starts from
        // orbiStepDetect and logs in again before any later step runs.
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        checkOrbiWizardProgressWithDelay(setPPPoEDelay2, "Screen_ChangeConnection");
    }

    /**
     * Uses the same three-call chain and the same null-versus-callback handling as setPPPoE. The
     * middle call sends the IP, subnet, gateway and DNS through RouterSetIpInterfaceInfoTask, and
     * success without a screen goes to handleConfigFinishForStaticIp.
     */
    public void setStaticIP(@NonNull final String ip, @NonNull final String subnet, @NonNull final String gateway, @NonNull final String dns, @Nullable ConfigurationResponseInterface responseInterface) {
        // Becomes configMethod only in handleConfigFinishForStaticIp, after all three calls have
        // succeeded.
        routerStatusModel.pendingConfigMethod = RouterStatusModel.ConfigMethod.STATIC;
        if (null == responseInterface) {
            navController.showOrbiWizardContent(contentModel.changingOrbiConnectionTypeDelayStep,
                    wizardStatusModel.stepUpdatingSettings, OrbiWizardActivity.OrbiWizardActivityState.CHANGE_CONNECTION);
        }
        RouterConfigStartedTask startedTask = new RouterConfigStartedTask(appContext);
        startedTask.getPromise().then((DonePipe<SoapResponse, SoapResponse, SoapResponse, Void>) result -> {
            RouterSetIpInterfaceInfoTask infoTask = new RouterSetIpInterfaceInfoTask(appContext);
            final Promise<SoapResponse, SoapResponse, Void> setInterfaceInfoTask = infoTask.getPromise();
            infoTask.execute(new RouterSetIpInterfaceParam(ip, subnet, gateway, dns, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout()));
            return setInterfaceInfoTask;
        }).then((DonePipe<SoapResponse, SoapResponse, SoapResponse, Void>) result -> {
            final RouterConfigFinishedTask finishedTask = new RouterConfigFinishedTask(appContext);
            final Promise<SoapResponse, SoapResponse, Void> finishedPromise = finishedTask.getPromise();
            finishedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestConfigFinishedTimeout()));
            return finishedPromise;
        }).done(response -> {
            if (null != responseInterface) {
                responseInterface.handleConfigurationSuccessResponse();
            } else {
                // One static-IP delay serves both as progress bar length and as the wait before
                // the next progress check.
                handleConfigFinishForStaticIp("RouterSetIpInterfaceInfoTask", getConfigModel().getSetStaticIPDelay(), getConfigModel().getSetStaticIPDelay());
            }
        }).fail(response -> {
            // Any stage's failure is recorded under the interface-info task name that was recorded
            // as started.
            String taskWithError = "RouterSetIpInterfaceInfoTask";
            trackingController.trackServiceCallFailed(taskWithError);
            NtgrLog.log("OrbiWizardController", "setStaticIP fail accessDenied = "+response.accessDenied);
            if (null != responseInterface){
                // As in setPPPoE, only access denied also reaches handleFailedResponse when a
                // screen callback exists.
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
        // Starts the chain after the handlers are attached.
        startedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout()));
    }

    /**
     * Finishes a static-IP change exactly like handleConfigFinishForPPOE, keyed by the
     * interface-info task name and the static-IP delays.
     */
    public final void handleConfigFinishForStaticIp(String routerSetIpInterfaceInfoTask, int setStaticIPDelay, int setStaticIPDelay2) {
        trackingController.trackServiceCallCompleted(routerSetIpInterfaceInfoTask);
        // The pending STATIC method becomes current only after success.
        routerStatusModel.configMethod = routerStatusModel.pendingConfigMethod;
        routerStatusModel.pendingConfigMethod = null;
        contentModel.changingConnectionTypeDelayStep.setProgressDuration(setStaticIPDelay);
        if (!leftApp) {
            navController.showOrbiWizardContent(contentModel.changingOrbiConnectionTypeDelayStep,
                    wizardStatusModel.stepUpdatingSettings, OrbiWizardActivity.OrbiWizardActivityState.CHANGE_CONNECTION);
        }
        // reset device detect to avoid wrong nav
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        // Detection and login reopen, so the delayed check detects the router and logs in again.
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        checkOrbiWizardProgressWithDelay(setStaticIPDelay2, "Screen_ChangeConnection");
    }

    /**
     * Switches the router to PPTP with the same started, set and finished chain as setPPPoE,
     * passing every server, timer and DNS field to the set call. It has no screen callback. The
     * delay screen is shown first without a leftApp check, and every failure goes to
     * handleFailedResponse.
     */
    public void setPptp(@NonNull final String username, @NonNull final String password, @NonNull final String idletimer,
                        @NonNull final String connectionID, @NonNull final String PPTPMyIP, @NonNull final String PPTPServerIP,
                        @NonNull final String BigpondAuthServer, @NonNull final String PrimaryDNS, @NonNull final String SecondaryDNS) {

        // Promoted to configMethod only by handleConfigFinishForPPTP after the chain succeeds.
        routerStatusModel.pendingConfigMethod = RouterStatusModel.ConfigMethod.PPTP;
        navController.showOrbiWizardContent(contentModel.changingOrbiConnectionTypeDelayStep,
                wizardStatusModel.stepUpdatingSettings, OrbiWizardActivity.OrbiWizardActivityState.CHANGE_CONNECTION);
        RouterConfigStartedTask startedTask = new RouterConfigStartedTask(appContext);
        startedTask.getPromise().then((DonePipe<SoapResponse, SoapResponse, SoapResponse, Void>) soapResponse -> {
            final RouterSetConnectionTypeTask setConnectionTypeTask = new RouterSetConnectionTypeTask(appContext);
            final Promise<SoapResponse, SoapResponse, Void> setPPPoEPromise = setConnectionTypeTask.getPromise();
            // The set call carries the connection ID, both server addresses, the idle timer and
            // both DNS servers in addition to the credentials.
            setConnectionTypeTask.execute(new RouterSetConnectionTypeParam("PPTP", username, password, idletimer, connectionID, PPTPMyIP,
                    PPTPServerIP, BigpondAuthServer, PrimaryDNS, SecondaryDNS, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout()));
            return setPPPoEPromise;

        }).then((DonePipe<SoapResponse, SoapResponse, SoapResponse, Void>) soapResponse -> {
            final RouterConfigFinishedTask finishedTask = new RouterConfigFinishedTask(appContext);
            final Promise<SoapResponse, SoapResponse, Void> finishedPromise = finishedTask.getPromise();
            finishedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestConfigFinishedTimeout()));
            return finishedPromise;

        }).done(response -> handleConfigFinishForPPTP("RouterSetConnectionTypeTask",
                getConfigModel().getSetPPtpDelay())).fail(response -> {
                    String taskWithError = "RouterSetConnectionTypeTask";
                    trackingController.trackServiceCallFailed(taskWithError);
                    handleFailedResponse(response);
        });
        // Recorded as started just before the first call goes out.
        trackingController.trackServiceCallStarted("RouterSetConnectionTypeTask");
        startedTask.execute(new RouterTaskParam(routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout()));
    }

    /**
     * Finishes a PPTP change like handleConfigFinishForPPOE, but with one delay value and no
     * tracking event attached to the delayed progress check.
     */
    public final void handleConfigFinishForPPTP(String routerSetConnectionTypeTask, int setPPtpDelay) {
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
        // The delayed check restarts at detection, because both steps above were cleared.
        checkOrbiWizardProgressWithDelay(setPPtpDelay);
    }

    /**
     * Closes the satellite step and moves on. getSatellites leaves this step open when it shows
     * the satellite list during onboarding, and this method or launchAutoConnectAfterSatDefer
     * closes it.
     */
    public void getSatelliteStepCompleted() {
        wizardStatusModel.stepGetSatellites.setCompleted(true);
        checkOrbiWizardProgress();
    }

    /**
     * Decides whether the phone reconnects to the router after configuration. When personalization
     * was skipped it always reconnects, even though skipPersonalization marked the reconnect step
     * done. Otherwise it reconnects only while autoReconnectAfterPersonalization is open, and
     * simply continues once that step is complete. checkOrbiWizardProgress and the lost-connection
     * branch of routerFoundResults both call it.
     */
    public final void checkIfConnected() {
        NtgrLog.log("OrbiWizardController", "checkIfConnected, isPersonalizationSkipped: "+wizardStatusModel.networkPersonalizationSkipped);

        if (!wizardStatusModel.networkPersonalizationSkipped) {
            if (!wizardStatusModel.autoReconnectAfterPersonalization.isCompleted()) {
                // The ONBOARDING_CONFIG source and the PERSONALIZATION slider title are set first,
                // so they are in place when autoConnect starts the attempt.
                connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CONFIG);
                if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                    SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.PERSONALIZATION);
                }
                autoConnect();
            } else {
                checkOrbiWizardProgress();
            }
        } else {
            // This is the skipped-personalization path: same source and title, then a reconnect
            // regardless of the reconnect step.
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CONFIG);
            if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.PERSONALIZATION);
            }
            autoConnect();
        }
    }
    /**
     * Handles the result of router detection.
     */
    @Override
    public void routerFoundResults(@NonNull
            DetectionResponse detectionResponse) {
        // Results are acted on only outside REMOTE mode and only when an error code is present;
        // otherwise nothing happens. PD_SUCCESS continues setup. The wrong-product, firmware,
        // Wi-Fi-off and incompatible codes each show their screen. Every other code falls to the
        // default branch, where setupInitiated, detectAgain and leftApp choose the outcome.
        NtgrLog.log("OrbiWizardController", " routerFoundResults: " + detectionResponse.detectionError + ", GlobalModeSetting.getMode(): " + GlobalModeSetting.getMode());
        if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE) && detectionResponse.detectionError != null) {
            switch (detectionResponse.detectionError) {
                case PD_SUCCESS:
                    // Set for every successful detection, even when the device class check below
                    // then rejects the router.
                    isRouterDetected = true;
                    // The router is accepted only if either device class field reads Orbi,
                    // ignoring case, and validateProductSelected agrees with its LTE support. Any
                    // other combination is shown as not supported.
                    if (("Orbi".equalsIgnoreCase(detectionResponse.deviceClass) || "Orbi".equalsIgnoreCase(detectionResponse.deviceClass2)) && validateProductSelected(detectionResponse)) {
                        TransitionTracker.get().begin();

                        OptimizelyHelper.trackEventDeviceId("EVENT_CurrentSetting_Success_DevID");

                        //Step 'Detect Orbi' Completed
                        wizardStatusModel.stepDetectRouter.setCompleted(true);

                        //Get current SSID
                        currentSSID = NetworkUtils.getCurrentSsid();

                        //Set state to flag that SetupForm was initiated. We'll need this to figure out if it's a valid flow in case of Router detection failure
                        setupInitiated = true;
                        // populateModel copies the detection data into RouterStatusModel before
                        // the mode switches to LOCAL and connected, so checkOrbiWizardProgress
                        // reads the new data.
                        RouterDetectionHelper.populateModel(detectionResponse, routerStatusModel, localStorageModel);
                        GlobalModeSetting.setMode(GlobalModeSetting.MODE.LOCAL);
                        GlobalModeSetting.setConnected(true);
                        // With the logout workaround on, OnUpKilledService is started with the
                        // local storage model; otherwise it is stopped. Every non-success branch
                        // below also stops it.
                        if (GlobalModeSetting.logoutWorkaroundEnabled()) {
                            OnUpKilledService.startOnKilledService(appContext, localStorageModel);
                        } else {
                            OnUpKilledService.stopOnKilledService(appContext);
                        }

                        // A detection that followed a successful scan sends the QR-code source
                        // event.
                        if (routerStatusModel.scanSuccesful)
                            PowerUpHelper.sendCSEvent(ConnectivityController.AutoConnectSource.ONBOARDING_QR_CODE);
                        // stepDetectRouter is now complete, so progress moves on to login.
                        checkOrbiWizardProgress();

                        //Detected product is not a supported Orbi
                    } else {
                        // The device class or LTE check failed. The router-not-supported error
                        // shows with the device class and supported app looked up for this model
                        // among all supported routers.
                        OnUpKilledService.stopOnKilledService(appContext);
                        navController.showError(contentModel.routerNotSupportedError, true,
                                detectionResponse.model,
                         ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                         ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                                OrbiWizardController.class.getCanonicalName());
                    }
                    break;
                case PD_WRONG_PRODUCT:
                    // The router belongs to another app. The wrong-app screen shows, with the same
                    // device class and supported-app lookup.
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showWrongApp(contentModel.routerNotSupportedError, true,
                            detectionResponse.model,
                     ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                     ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            OrbiWizardController.class.getCanonicalName());
                    break;
                case PD_ERROR_MIN_FW_CHECK:
                    // Firmware below the minimum shows the firmware-not-supported error; this call
                    // passes false where the unsupported-router calls pass true.
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showError(contentModel.firmwareNotSupportedError, false,
                            detectionResponse.model,
                     ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                     ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            OrbiWizardController.class.getCanonicalName());
                    break;

                case PD_WIFI_OFF:
                    // Wi-Fi off goes straight to the detection-fail screen, which receives the
                    // error code itself.
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showOrbiWizardContentForDetectionFail(
                            contentModel.orbiDetectRouterFailContent,
                            wizardStatusModel.stepDetectOrbi,
                            OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, detectionResponse.detectionError);
                    break;
                case PD_ERROR_INCOMPATIBLE:
                    // An incompatible router is shown with the same not-supported error as a
                    // device class mismatch.
                    OnUpKilledService.stopOnKilledService(appContext);
                    navController.showError(contentModel.routerNotSupportedError, true,
                            detectionResponse.model,
                     ProductTypeUtils.getDeviceClass(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                     ProductTypeUtils.getAppSupported(detectionResponse.model, getConfigModel().getAllSupportedRouters()),
                            OrbiWizardController.class.getCanonicalName());
                    break;
                default:
                    // Any other code. If setup has not begun, the user is led to an instruction or
                    // failure screen. If setup has begun, the failure is treated as a dropped
                    // connection and the phone reconnects.
                    OnUpKilledService.stopOnKilledService(appContext);
                    // setupInitiated is set by a successful detection and by the power-cycle,
                    // Ethernet, SIM and power instructions. The Wi-Fi connect instruction and
                    // settingInitializeVariables clear it.
                    if (!setupInitiated) {//Check if SetupForm was initiated

                        // detectAgain stays false until a Wi-Fi connect instruction has been
                        // shown, so this branch covers failures before that point. Once it is
                        // true, the detection-fail screen is shown directly.
                        if (!detectAgain) { //If 2nd detection attempt
                            // In the foreground, the next screen depends on what was scanned or
                            // chosen. After the app has been left at least once, the
                            // detection-fail screen is shown instead.
                            if (!leftApp) { //If we didn't leave the app

                                // A usable scan wins over the manual choice. A scanned SKU without
                                // "CB" gets the detection-fail screen, and one containing "CB"
                                // gets the Wi-Fi connect instruction with the detection-fail flag
                                // set. handlingScanningResults must be false, so a scan still
                                // being verified is not judged here.
                                if (routerStatusModel.scanSuccesful && !handlingScanningResults && !TextUtils.isEmpty(routerStatusModel.scannedSKU)) {
                                    //If QR or NFC Scan succesful
                                    if (!routerStatusModel.scannedSKU.contains("CB")) {
                                        navController.finishEducationalSliderActivity();
                                        navController.showOrbiWizardContentForDetectionFail(
                                                contentModel.orbiDetectRouterFailContent,
                                                wizardStatusModel.stepDetectOrbi,
                                                OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, detectionResponse.detectionError);
                                    } else {
                                        //CABLE ORBI INDICATION
                                        showInstructionForFailureCases();
                                    }
                                } else {
                                    //USER CHOOSE CABLE ORBI
                                    if (routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.CABLE_ORBI)) {
                                        // No usable scan, so the manual selection decides. A cable
                                        // selection gets the Wi-Fi instruction with the fail flag,
                                        // while WIFI_ORBI and any other selection both get the
                                        // reboot-modem instruction, which runs showPowerCycle.
                                        showInstructionForFailureCases();
                                        //USER CHOOSE WIFI ORBI
                                    } else if (routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.WIFI_ORBI)) {
                                        showInstruction(OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION);
                                    } else {
                                        //SKIP Process and Reboot
                                        showInstruction(OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION);
                                    }
                                }
                            } else { //If we already left the app at least once
                                // After leaving the app, the slider is closed and the
                                // detection-fail screen shown, whatever was scanned or selected.
                                navController.finishEducationalSliderActivity();
                                navController.showOrbiWizardContentForDetectionFail(
                                        contentModel.orbiDetectRouterFailContent,
                                        wizardStatusModel.stepDetectOrbi,
                                        OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, detectionResponse.detectionError);
                            }
                        } else { //If 2nd detection failed

                            // A failure after the Wi-Fi instruction goes straight to the
                            // detection-fail screen.
                            navController.finishEducationalSliderActivity();
                            navController.showOrbiWizardContentForDetectionFail(
                                    contentModel.orbiDetectRouterFailContent,
                                    wizardStatusModel.stepDetectOrbi,
                                    OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, detectionResponse.detectionError);
                        }
                        // Runs after every pre-setup failure above. NavController uses the current
                        // wizard activity, connectivity state, error, CTA state and current SSID
                        // to decide whether the router-not-found dialog also opens.
                        if (navController.shouldShowRouterNotFoundDialog(navController.currentOrbiWizardActivity, connectivityController, detectionResponse.detectionError, SliderHelper.SliderHelperCTAState.ORBI_ROUTER_NOT_FOUND, NetworkUtils.getCurrentSsid())) {
                            navController.showRouterNotFoundDialog(navController.currentOrbiWizardActivity);
                        }
                    } else {

                        // blankStateFailure is set when the final set-blank-state call fails. It
                        // is consumed here once, so only the first detection failure after it
                        // starts a fresh auto-connect with the connecting title.
                        if (blankStateFailure) {
                            blankStateFailure = false;
                            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CONFIG);
                            if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
                            }
                            // Uses the type chosen by the scan and provider flags, as
                            // autoConnect() always does.
                            autoConnect();
                        } else {
                            //if we arrive here, connection lost
                            checkIfConnected();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Schedules handleAutoConnect two minutes (120000 ms) later and replaces any earlier pending
     * run, so only one reconnect is queued. resumeAppAfterLeaving calls it when the current SSID
     * no longer matches currentSSID. new Handler() binds to the calling thread's Looper and throws
     * a RuntimeException on a thread without one; the catch then shows the connect-Wi-Fi
     * instruction instead.
     */
    public void autoReconnectAfterProviderSetup() {
        NtgrLog.log("OrbiWizardController", "autoReconnectAfterProviderSetup");
        try {
            // Removing the previous runnable keeps repeated returns to the app from stacking
            // reconnects.
            if (providerSetupAutoReconnHandler != null && providerSetupAutoReconnRunnable != null) {
                providerSetupAutoReconnHandler.removeCallbacks(providerSetupAutoReconnRunnable);
            }
            // The handler is kept in a field so the next call, and the public getter, can reach
            // the pending runnable.
            providerSetupAutoReconnHandler = new Handler();

            providerSetupAutoReconnRunnable = () -> handleAutoConnect();
            providerSetupAutoReconnHandler.postDelayed(providerSetupAutoReconnRunnable, 120000);
        } catch (Exception e) {
            NtgrLog.log("OrbiWizardController", "autoReconnectAfterProviderSetup -> Exception" + e.getMessage(), e);
            //Go To Screen Instructing to Connect to WiFi
            showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION);
        }
    }

    /**
     * Starts auto-connect after provider setup, using the cable onboarding source.
     */
    public final void handleAutoConnect() {
        // The flag makes autoConnect() choose PROVIDER_SETUP, and clearing
        // autoConnectionInProgress makes autoConnect(type) start a new startAutoConnect instead of
        // checking an existing attempt. handleConnectSuccess clears the flag after the phone is
        // back on the router.
        handlingProviderSetupAutoReconnect = true;
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CABLE);
        autoConnectionInProgress = false;
        autoConnect();
    }

    /**
     * Show update in progress message on wizard
     */
    public final void showApplyConfig() {
        // Shown before each configuration request in checkOrbiWizardProgress (start config, admin
        // password, WLAN, early blank state, finish config) and by tryAgain.
        navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigContent, wizardStatusModel.stepOrbiApplyConfig, OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG);
    }

    /**
     * Personalizes the network with the provided SSID and password.
     *
     * @param networkName SSID of router
     * @param networkPassword Password of router
     */
    public void personalizeNetwork(@NonNull String networkName,
            @NonNull String networkPassword, boolean showUpdateAdminPasswordScreen) {

        // Clearing the four configuration steps makes start config, admin password, WLAN and
        // finish config run again for the new name and password.
        wizardStatusModel.stepStartConfig.setCompleted(false);
        wizardStatusModel.stepConfigWLAN.setCompleted(false);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
        wizardStatusModel.stepFinishConfig.setCompleted(false);

        // An empty name shows the apply-config error and leaves stepPersonalize and the pending
        // fields as they were.
        if (TextUtils.isEmpty(networkName)) {
            navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigErrorContent, wizardStatusModel.stepOrbiApplyConfig, OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG_ERROR);
        } else {
            // A non-empty name is stored as pending on the 2.4 GHz band and the guest network
            // before the step is marked.
            updatePendingFields(networkName, networkPassword);
            wizardStatusModel.stepPersonalize.setCompleted(true);
            wizardStatusModel.networkPersonalizationSkipped = false;

            // With the admin screen requested, the security question screen opens with the stored
            // admin password and the new Wi-Fi password. Otherwise the screen step stays open, so
            // checkOrbiWizardProgress reaches updateAdminPassword("") next.
            if (showUpdateAdminPasswordScreen) {
                wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
                navController.showSecurityQuestionActivity(OrbiWizardController.class.getSimpleName(), "admin", localStorageModel.getPassword(routerStatusModel.deviceClass), networkPassword, true, localStorageModel.getRememberMe(routerStatusModel.deviceClass));
            } else {
                wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
                checkOrbiWizardProgress();
            }
        }
    }

    /**
     * Stores the new name and password as pending on the 2.4 GHz band and derives the guest name
     * by appending "-Guest", so "HomeNet" gives "HomeNet-Guest". Only the 2.4 GHz band is written;
     * config2GResults later points the 5 GHz status at the same object. Configuration failures
     * call it with the router's current values to restore the pending fields.
     */
    public final void updatePendingFields(@NonNull String networkName,
            @NonNull String networkPassword) {
        NtgrLog.log("OrbiWizardController", "updatePendingFields networkName: " + networkName);
        routerStatusModel.band2GStatus.setPendingNewSsid(networkName);
        routerStatusModel.guestStatus.setPendingNewSsid(
                networkName + "-Guest");
        routerStatusModel.band2GStatus.setPendingNewPassPhrase(networkPassword);
        // The debug event fires only when a pending name exists.
        if (null != routerStatusModel.getBand2GStatus().getPendingNewSsid()) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", OrbiWizardController.class.getSimpleName(), UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
        }
    }

    /**
     * Marks personalization as skipped and continues the wizard.
     * @param networkName
     * @param networkPassword
     */
    public void skipPersonalization(@NonNull String networkName, @NonNull String networkPassword, boolean showUpdateAdminPasswordScreen) {
        // Marks personalization, WLAN configuration and reconnect done, so config2G is skipped.
        // Start config, admin password and finish config keep their state and still run.
        // networkPersonalizationSkipped later makes checkIfConnected reconnect anyway, and
        // configFinishedResults connects with NO_DELAY.
        wizardStatusModel.stepPersonalize.setCompleted(true);
        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        wizardStatusModel.autoReconnectAfterPersonalization.setCompleted(true);
        wizardStatusModel.networkPersonalizationSkipped = true;

        // A pending SSID that differs from the given one is reset, so the given
        // SSID and password become the pending values again.
        if (null != routerStatusModel.band2GStatus.getPendingNewSsid() && !routerStatusModel.band2GStatus.getPendingNewSsid().equals(networkName)) {
            // Only a pending name that differs from the given one is rewritten; a null pending
            // name is left as it is.
            NtgrLog.log("OrbiWizardController", "skipPersonalization() update pending fields" +
                    " required as SSID modified and again set to default");
            updatePendingFields(networkName, networkPassword);
        }

        // Same choice as personalizeNetwork: show the security question screen now, or leave the
        // screen step open for the progress check.
        if (showUpdateAdminPasswordScreen) {
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
            navController.showSecurityQuestionActivity(OrbiWizardController.class.getSimpleName(),
                    "admin",
                    localStorageModel.getPassword(routerStatusModel.deviceClass), networkPassword, true,
                    localStorageModel.getRememberMe(routerStatusModel.deviceClass));
        } else {
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
            checkOrbiWizardProgress();
        }
    }

    /**
     * Sends the pending 2.4 GHz SSID and passphrase to the router.
     */
    public final void config2G() {
        // Recorded as started before the null check below, even when no request ends up being
        // sent.
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");

        // The name and key are the pending values from personalization or the router's current
        // values copied during WLAN gathering.
        String ssid = routerStatusModel.band2GStatus.getPendingNewSsid();
        String region;
        // On SKUs with APS support the user's pending region selection is sent; otherwise the band
        // keeps its own region.
        if (CountryRegionUtils.isApsSkuSupport(routerStatusModel)) {
            region = routerStatusModel.pendingSelectedRegionCode;
        } else {
            region =  routerStatusModel.band2GStatus.getRegion();
        }
        String wirelessMode = routerStatusModel.band2GStatus.getWirelessMode();
        String encryptionMode = BandStatus.getOnboardingEncryptionMode(
                routerStatusModel.band2GStatus);
        String key = routerStatusModel.band2GStatus.getPendingNewPassPhrase();

        // When any of name, key, region or wireless mode is null, no request is sent and
        // stepConfigWLAN stays open. The channel is always "Auto", and the answer arrives in
        // config2GResults.
        if (ssid != null && key != null && region != null && wirelessMode != null) {
            deviceAPIController.sendSet2G(ssid, key, "Auto", encryptionMode, region, wirelessMode);
        }
    }

    /**
     * Handles the 2.4 GHz config result; on success stores credentials for the new network.
     */
    @Override
    public void config2GResults(boolean operationSuccess, @NonNull String errorInfo) {
        // rc stays 0 unless both pending values exist. The value returned by addCredentials is
        // stored as the band's network ID.
        int rc = 0;
        if (operationSuccess) {
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");
            if (routerStatusModel.band2GStatus.getPendingNewSsid() != null
                    && routerStatusModel.band2GStatus.getPendingNewPassPhrase() != null) {
                rc = connectivityController.addCredentials(
                        routerStatusModel.band2GStatus.getPendingNewSsid(),
                        routerStatusModel.band2GStatus.getPendingNewPassPhrase());
            }
            routerStatusModel.band2GStatus.setNetworkID(rc);

            // The step is marked and checkOrbiWizardProgress runs before the 5 GHz assignment
            // below, so the next step's request is sent first.
            wizardStatusModel.stepConfigWLAN.setCompleted(true);
            checkOrbiWizardProgress();
            //On Orbi the 5G status shares the 2G settings, so update it locally.
            if (ProductTypeUtils.isOrbi()) {
                // band5GStatus becomes the same object as band2GStatus, not a copy, so later
                // changes through either field affect both.
                routerStatusModel.band5GStatus = routerStatusModel.band2GStatus;
                if (null != routerStatusModel.getBand5GStatus().getPendingNewSsid()) {
                    NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", OrbiWizardController.class.getSimpleName(), UtilityMethods.getLineNum(), routerStatusModel.getBand5GStatus().getPendingNewSsid());
                }
            }

        } else {
            // Failure starts a timing transition. A lost connection resets detection plus the four
            // configuration steps and shows the detection-fail screen. Any other error shows the
            // apply-config error and clears the same four steps, so tryAgain can run them again.
            TransitionTracker.get().begin();

            //If connection issue occurred
            if ( RouterConnectedListener.isConnectionLost(errorInfo, appContext)) {
                handleConnectionLost(wizardStatusModel.stepStartConfig,
                                     wizardStatusModel.stepConfigWLAN,
                                     wizardStatusModel.stepUpdateAdminPassword,
                                     wizardStatusModel.stepFinishConfig);
            } else {
                navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigErrorContent,
                        wizardStatusModel.stepOrbiApplyConfig,
                        OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG_ERROR);

                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");

                //Error occurred - allow users to try again
                wizardStatusModel.stepStartConfig.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                wizardStatusModel.stepFinishConfig.setCompleted(false);

                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    @Override
    public void configGuest2GEnable2Results(boolean operationSuccess) {
        // On success the pending guest name, key and encryption become current. Success or not,
        // stepConfigWLAN is marked and the wizard continues, so a guest failure never blocks
        // setup.
        if (operationSuccess) {
            trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_GUEST_WLAN");
            // guest set success, update current values to pending
            if (routerStatusModel.guestStatus.getPendingNewSsid() != null) {
                routerStatusModel.guestStatus.setSsid(routerStatusModel.guestStatus.getPendingNewSsid());
            }
            if (routerStatusModel.guestStatus.getPendingKey() != null) {
                routerStatusModel.guestStatus.setKey(routerStatusModel.guestStatus.getPendingKey());
            }
            // Encryption is copied without a null check, unlike the name and key above.
            routerStatusModel.guestStatus.setEncryption(routerStatusModel.guestStatus.getPendingEncryption());
        } else {
            trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_GUEST_WLAN");
        }

        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        checkOrbiWizardProgress();
    }

    /**
     * Continue onboarding. Set all steps to complete and let the method to complete onboarding handle the next step.
     */
    public void continueOnboarding() {
        // With all four steps done, the next progress check moves past configuration to the early
        // blank state, the reconnect or the firmware check, whichever is open first.
        wizardStatusModel.stepStartConfig.setCompleted(true);
        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
        wizardStatusModel.stepFinishConfig.setCompleted(true);
        checkOrbiWizardProgress();
    }

    /**
     * Retry configuration again.
     */
    public void tryAgain() {
        // Clearing the four steps and showing the apply screen makes the next progress check
        // restart at startConfigOrbi, provided the steps before it are still complete.
        wizardStatusModel.stepStartConfig.setCompleted(false);
        wizardStatusModel.stepConfigWLAN.setCompleted(false);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
        wizardStatusModel.stepFinishConfig.setCompleted(false);
        showApplyConfig();
        checkOrbiWizardProgress();
    }

    /**
     * Second link of the WLAN gathering chain. get2gInfoResults calls this. The answer goes to
     * getGuestInfoResults, which asks for the guest enabled flag, and that result finally calls
     * checkOrbiWizardProgress.
     */
    public void getGuestInfo() {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_INFO");
        deviceAPIController.sendGetGuest(false);
    }
    /**
     * Carries out the phone-side Wi-Fi joining and router checks behind autoConnect, and stores
     * the network credentials added after configuration.
     */
    public final ConnectivityController connectivityController;

    /**
     * Completion flags for every wizard step. checkOrbiWizardProgress reads them in order, and
     * many methods here set or clear them.
     */
    @NonNull
    protected final WizardStatusModel wizardStatusModel;
    /**
     * Screen content objects passed to NavController; some are rewritten here, such as the
     * firmware check description and the updating-firmware title.
     */
    @NonNull
    protected final ContentModel contentModel;
    /**
     * Shared data about the router being set up: detection results, band and guest status, pending
     * values and satellites. routerGetInfoResults clears it for a new serial number,
     * orbiStepDetect clears it once per onboarding, and resetWizard replaces the band objects.
     */
    public final RouterStatusModel routerStatusModel;
    /**
     * Persistent storage for credentials and remember-me per device class, satellite counts per
     * serial, and setup flags.
     */
    public final LocalStorageModel localStorageModel;


    @Override
    public void routerAuthenticateResults(final boolean success, final boolean accessDenied, @NonNull String errCode) {
        // Forwards only the success flag and response code to handleRouterAuthenticateResults.
        NtgrLog.log("OrbiWizardController", "routerAuthenticateResults: success " + success + " responseCode " + errCode);
        handleRouterAuthenticateResults(success, errCode);
    }

    @Override
    public void routerSsoLoginResults(final boolean success, final boolean accessDenied, @NonNull String errorCode, boolean isBlankState) {
        NtgrLog.log("OrbiWizardController", "routerSsoLoginResults: success " + success + " errorCode " + errorCode + " isBlankState " + isBlankState);
        // A successful SSO login continues exactly like a password login. A failure clears the
        // saved fingerprint status and does not navigate from here.
        if (success) {
            startWizardProgressAfterAuth();
        } else {
            trackingController.trackServiceCallFailed("RouterSsoLogin Failed");
            localStorageModel.saveFingerprintAuthStatus(false);
        }
    }

    /**
     * Called with the result of fetching the wireless region list.
     */
    @Override
    public void getWirelessRegionListResults(final boolean success, @NonNull final String responseCode,
                                             @NonNull final String wireLessRegionList) {
        // On success the region list is stored and the country selection screen opens;
        // apsSkuNextStep later closes stepFetchCountry. On failure an alert shows on the extender
        // wizard activity if it is current, otherwise a short toast. Any exception is logged and
        // swallowed.
        NtgrLog.log("OrbiWizardController", "getWirelessRegionListResults: success = " + success + " responseCode = " + responseCode + " wirelessRegionList = " + wireLessRegionList);
        try {
            if (success) {
                CountryRegionUtils.wirelessRegionListUpdate(wireLessRegionList, appContext, routerStatusModel);
                navController.cancelProgressDialog();
                navController.showCountryRegionSelectionActivity("OrbiWizardController");
            } else {
                navController.cancelProgressDialog();
                ExtenderWizardActivity currentExtenderWizardActivity = navController.currentExtenderWizardActivity;
                if (currentExtenderWizardActivity != null) {
                    navController.showAlertDialog(currentExtenderWizardActivity, appContext.getString(R.string.error_mesg_get_wireless_region_list), 0);
                } else {
                    navController.showToast(appContext.getString(R.string.error_mesg_get_wireless_region_list), Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            NtgrLog.log("OrbiWizardController", "getWirelessRegionListResults : Exception: ", e);
        }
    }

    public final void handleRouterAuthenticateResults(final boolean success, final String responseCode) {
        // NavController receives the result only while the app is in front.
        if (!leftApp) {
            navController.handleAuthicationResults(success, "OrbiWizardController", responseCode);
        }
        // Success continues the wizard here only when no admin login screen is current; with one
        // open, this method does not continue. A failure records the service failure and clears
        // the fingerprint status.
        if (success && navController.getCurrentAdminLoginActivity() == null) {
            startWizardProgressAfterAuth();
        } else if (!success) {
            trackingController.trackServiceCallFailed("RouterAuthenticateSoapService");
            localStorageModel.saveFingerprintAuthStatus(false);
        }
    }

    /**
     * Continues the wizard once the router login has succeeded, depending on the selected Orbi type and model.
     */
    public void startWizardProgressAfterAuth() {
        // Routes by the selected type and whether the model contains "CB". Cable selection with a
        // "CB" model, or no selection with one, goes to the cable wizard after clearing
        // stepCableGetSerialMac. Cable selection with another model clears detection and login and
        // shows the Wi-Fi instruction. Wi-Fi selection with a "CB" model clears them and shows
        // detection fail. Every other case continues normally.
        NtgrLog.log("OrbiWizardController", "startWizardProgressAfterAuth()");
        trackingController.trackServiceCallCompleted("RouterAuthenticateSoapService");
        wizardStatusModel.stepAuthenticate.setCompleted(true);
        navController.cancelProgressDialog();

        // Clearing the check-internet-status flag lets checkOrbiWizardProgress open that screen
        // again when it reaches the Ethernet step.
        setCheckInternetStatusVisible(false);
        if (routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.CABLE_ORBI)) {
            if (routerStatusModel.model.contains("CB")) {
                wizardStatusModel.stepCableGetSerialMac.setCompleted(false);
                navController.checkCableOrbiWizardProgress();
            } else {
                wizardStatusModel.stepDetectRouter.setCompleted(false);
                wizardStatusModel.stepAuthenticate.setCompleted(false);
                showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION);
            }
        } else if (routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.WIFI_ORBI)) {
            if (routerStatusModel.model.contains("CB")) {
                wizardStatusModel.stepDetectRouter.setCompleted(false);
                wizardStatusModel.stepAuthenticate.setCompleted(false);
                navController.showOrbiWizardContent(contentModel.orbiDetectRouterFailContent,
                        wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL);
            } else {
                checkOrbiWizardProgress();
            }
        } else {
            if (routerStatusModel.model.contains("CB")) {
                wizardStatusModel.stepCableGetSerialMac.setCompleted(false);
                navController.checkCableOrbiWizardProgress();
            } else {
                checkOrbiWizardProgress();
            }
        }
    }

    @Override
    public void routerGetInfoResults(boolean success, @NonNull String modelName, @NonNull String description, @NonNull String serialNumber, @NonNull String firmwareVersion, @NonNull String smartAgentVersion, @NonNull String firewallVersion, @NonNull String vpnVersion, @NonNull String otherSoftwareVersion, @NonNull String hardwareVersion, @NonNull String otherHardwrareVersion, @NonNull String firstUseDate, @NonNull String deviceName, @NonNull String deviceDeviceMode) {

        NtgrLog.log("OrbiWizardController", "routerGetInfoResults -> " + success);

        // While a scan is being verified, the answer only confirms the serial number. A match
        // completes detection, while a mismatch or failure shows the reboot or Wi-Fi instruction.
        // The scan flag is cleared either way.
        if (handlingScanningResults) {
            if (success) {
                if (routerStatusModel.scannedSerialNumber.equals(serialNumber)) {
                    wizardStatusModel.stepDetectRouter.setCompleted(true);
                    checkOrbiWizardProgress();
                } else {
                    showInstructionForOrbi();
                }
            } else {
                showInstructionForOrbi();
            }
            handlingScanningResults = false;
        } else {
            if (success) {
                NtgrEventManager.deviceInfoEvent(routerStatusModel.model, firmwareVersion, serialNumber);

                // In REMOTE mode support is checked here, because routerFoundResults ignores
                // detection in that mode. The router counts as supported only if its model is
                // listed and its firmware is at least the listed version. An unsupported router
                // stops the method without completing any step.
                if (GlobalModeSetting.getMode() == GlobalModeSetting.MODE.REMOTE) {
                    SupportedRouter router = RouterVersionHelper.getSupportedRouter(routerStatusModel.model, getConfigModel().getSupportedRouters());
                    wizardStatusModel.currentRouterSupported = (router != null && RouterVersionHelper.isVersionStringEqualOrGreater(firmwareVersion, router.getFirmwareVersion()));
                    RouterDetectionHelper.populateModel(routerStatusModel, localStorageModel, router, firmwareVersion);

                    if (!wizardStatusModel.currentRouterSupported) {
                        if (!leftApp) {
                            HintScreenContent routerNotSupportedError = contentModel.routerNotSupportedError;
                            navController.showError(routerNotSupportedError, true, routerStatusModel.model,
                                    ProductTypeUtils.getDeviceClass(routerStatusModel.model, getConfigModel().getAllSupportedRouters()),
                                    ProductTypeUtils.getAppSupported(routerStatusModel.model, getConfigModel().getAllSupportedRouters()),
                                    ORBICONTROLLER_CALLBACK_KEY);
                        }
                        return;
                    }
                }

                trackingController.trackServiceCallCompleted("OrbiGetInfor");

                // A known router (same serial, same firmware once the region part is removed)
                // outside onboarding needs nothing more. The info-gathering steps are marked and
                // the wizard exits; isSwitchingRouter decides whether exitWizard treats it as a
                // new device.
                if (routerStatusModel.serialNumber.equals(serialNumber)
                        && routerStatusModel.firmwareVersion.equalsIgnoreCase(RouterVersionHelper.removeFWRegion(firmwareVersion)) &&
                        !onBoarding) {
                    wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
                    wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
                    wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
                    wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
                    NtgrLog.log("OrbiWizardController", "routerGetInfoResults -> isSwitchingRouter = " + routerStatusModel.isSwitchingRouter());
                    exitWizard(routerStatusModel.isSwitchingRouter());
                } else {
                    // A different serial means a different router. Outside onboarding,
                    // setArmorCurrentStatus(-1) runs and the detect screen for the product type
                    // and mode is shown. In every case the model is cleared before the new values
                    // below are written, so they survive the clear.
                    if (!routerStatusModel.serialNumber.equals(serialNumber)) {
                        if (!onBoarding) {
                            routerStatusModel.setArmorCurrentStatus(-1);
                            if (ProductTypeUtils.isOrbi()) {
                                if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                                    navController.showWizardContent(contentModel.stepDetectProductOrbi, false);
                                } else {
                                    navController.showWizardContent(contentModel.stepDetectRemote, false);
                                }
                            } else if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                                navController.showWizardContent(contentModel.stepDetectProduct, false);
                            } else {
                                navController.showWizardContent(contentModel.stepDetectRemote, false);
                            }
                        }
                        routerStatusModel.clear();
                    }

                    routerStatusModel.modelName = modelName;
                    routerStatusModel.description = description;
                    routerStatusModel.serialNumber = serialNumber;
                    // removeFWRegion strips the region part before the version is stored in both
                    // firmware fields, so the known-router comparison above always compares the
                    // same form.
                    routerStatusModel.firmwareVersion = RouterVersionHelper.removeFWRegion(firmwareVersion);
                    routerStatusModel.firmware = RouterVersionHelper.removeFWRegion(firmwareVersion);
                    routerStatusModel.smartAgentversion = smartAgentVersion;
                    routerStatusModel.firewallVersion = firewallVersion;
                    routerStatusModel.vpnVersion = vpnVersion;
                    routerStatusModel.otherSoftwareVersion = otherSoftwareVersion;
                    routerStatusModel.hardwareVersion = hardwareVersion;
                    routerStatusModel.otherHardwareVersion = otherHardwrareVersion;
                    routerStatusModel.firstUseDate = firstUseDate;
                    routerStatusModel.deviceName = deviceName;
                    routerStatusModel.deviceMode = deviceDeviceMode;

                    NtgrLog.log("OrbiWizardController", "routerGetInfoResults -> getNumSatellites = " + routerStatusModel.getNumSatellites() +
                            " SerialNumber = " + routerStatusModel.getSerialNumber() + " onBoarding = " + onBoarding);
                    NtgrLog.log("OrbiWizardController", "routerGetInfoResults -> localStorageModel getNumSatellites = " + localStorageModel.getNoOfSatellites(routerStatusModel.getSerialNumber()));


                    // During onboarding the satellite count held in the model is saved under this
                    // serial number.
                    if (onBoarding) {
                        localStorageModel.saveNoOfSatellites(
                                routerStatusModel.getNumSatellites(),
                                routerStatusModel.getSerialNumber());
                    }

                    // Device info is done; progress moves on to the feature list.
                    wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
                    checkOrbiWizardProgress();
                }
            } else {

                // A failure in local mode ends on the detection-fail screen with GET_INFO_FAIL. In
                // REMOTE mode the device list reopens with an offline toast.
                if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                    trackingController.trackServiceCallFailed("RouterDeviceGetInfoSoapService");
                    navController.finishEducationalSliderActivity();
                    navController.showOrbiWizardContentForDetectionFail(contentModel.orbiDetectRouterFailContent,
                            wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL,
                            DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_GET_INFO_FAIL);
                } else {
                    TransitionTracker.get().begin();
                    navController.showRemoteDeviceListActivity(true);
                    navController.showToast(appContext.getString(R.string.device_offline1), Toast.LENGTH_LONG);
                }
            }
        }
    }

    @Override
    public void getCurrentSatellitesResult(boolean success, @NonNull List<Satellite> currentSatellites) {
        // On success the online satellites are stored and a voice-capable one is looked for; on
        // failure the current list is emptied.
        if (success) {
            trackingController.trackServiceCallCompleted("RouterGetInfoSoapService.ACTION_GET_CURRENT_SATELLITES");
            routerStatusModel.setCurrentSatellites(currentSatellites);

            sendGetVoiceControlStatusData();
        } else {
            trackingController.trackServiceCallFailed("RouterGetInfoSoapService.ACTION_GET_CURRENT_SATELLITES");
            routerStatusModel.currentSatellites.clear();
        }

        // In onboarding with a non-zero satellite count and the list screen visible, the list view
        // is refreshed whatever the result.
        if (onBoarding && routerStatusModel.getNumSatellites() != 0) {
            if (navController.isSatelliteListActivityVisible()) {
                navController.showSatelliteListView(true);
            }
        }
    }

    @Override
    public void getAllSatelliteResult(boolean success, @NonNull List<Satellite> allSatellites) {
        NtgrLog.log("OrbiWizardController", "getAllSatelliteResult");
        // The full list is kept, and only the online satellites are passed on as a successful
        // current list.
        if (success) {
            routerStatusModel.setAllSatellites(allSatellites);
            getCurrentSatellitesResult(true, SatellitesUtils.removeOfflineSatellites(allSatellites));
        } else {
            routerStatusModel.currentSatellites.clear();
        }
    }

    @Override
    public void get2gInfoResults(boolean success, @NonNull BandStatus band2GStatus) {
        // First link of the WLAN gathering chain. A failed answer is replaced by an empty
        // BandStatus, so the type, pending name and later steps always have an object to work on.
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_2G_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_2G_INFO");
            band2GStatus = new BandStatus();
        }
        band2GStatus.setType(appContext.getString(R.string.two_point_four_network));
        routerStatusModel.band2GStatus = band2GStatus;
        // The router's current name becomes the pending name, so config2G resends the same name
        // unless personalization changes it.
        band2GStatus.setPendingNewSsid(band2GStatus.getSsid());

        if (routerStatusModel.getBand2GStatus().getPendingNewSsid() != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "OrbiWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
        }
        // Gathering continues with the guest network before the wizard moves on.
        wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
        getGuestInfo();
    }

    @Override
    public void getGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus) {
        // A failed answer is replaced by an empty GuestStatus, as for the 2.4 GHz band, and the
        // current guest name becomes pending.
        if (success) {
            trackingController.trackServiceCallCompleted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_INFO");
        } else {
            trackingController.trackServiceCallFailed("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_INFO");
            guestStatus = new GuestStatus();
        }
        this.routerStatusModel.guestStatus = guestStatus;
        guestStatus.setPendingNewSsid(guestStatus.getSsid());
        // The enabled-flag answer arrives in getGuestEnableResults.
        deviceAPIController.sendGetGuestEnabled(false);
    }

    @Override
    public void getGuestEnableResults(boolean success, @NonNull String enabled) {
        // Last link of the chain. The guest enabled flag is set from the answer, or to "0" on
        // failure, and only when a guest status exists.
        if (routerStatusModel.guestStatus != null) {
            if (success) {
                trackingController.trackServiceCallCompleted("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_GUEST_ENABLED");
                routerStatusModel.guestStatus.setEnabled(enabled);
            } else {
                trackingController.trackServiceCallFailed("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_GUEST_ENABLED");
                routerStatusModel.guestStatus.setEnabled("0");
            }
        }

        // band5GStatus is replaced by a fresh BandStatus before the wizard continues;
        // config2GResults may later point it at the 2.4 GHz object.
        routerStatusModel.band5GStatus = new BandStatus();

        if (routerStatusModel.getBand5GStatus().getPendingNewSsid() != null) {
            NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "OrbiWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand5GStatus().getPendingNewSsid());
        }
        checkOrbiWizardProgress();
    }

    @Override
    public void get2GCredsResults(boolean success, @NonNull String ssidPassphrase) {
        // A failed call, or no 2.4 GHz status, is recorded as failed and continues with an empty
        // passphrase.
        if (!success || this.routerStatusModel.band2GStatus == null) {
            trackingController.trackServiceCallFailed("RouterGetWPASecurityKeysSoapService.ACTION_GET_2G_WPA_SECURITY_KEYS");
            ssidPassphrase = "";
        } else {
            trackingController.trackServiceCallCompleted("RouterGetWPASecurityKeysSoapService.ACTION_GET_2G_WPA_SECURITY_KEYS");
        }
        if (routerStatusModel.band2GStatus == null) {
            routerStatusModel.band2GStatus = new BandStatus();
        }
        // The passphrase is stored both as current and as pending, so config2G resends it unless
        // personalization changes it.
        this.routerStatusModel.band2GStatus.setPassphrase(ssidPassphrase);

        routerStatusModel.band2GStatus.setPendingNewPassPhrase(ssidPassphrase);

        if (routerStatusModel.getBand2GStatus().getPendingNewSsid() != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "OrbiWizardController", UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
        }

        // The credentials step is marked, but the wizard continues only after the channel answer
        // in get2GAvailableChannelResults.
        wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
        get2GAvailabeChannels();
    }

    @Override
    public void get2GAvailableChannelResults(boolean success, @NonNull String[] channels) {
        // The channel list is stored when available; a failure is only logged, and the wizard
        // continues either way.
        if (success && this.routerStatusModel.band2GStatus != null) {
            NtgrLogger.ntgrLog("OrbiWizardController", "RouterWLANSetConfigSoapService.RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL", NtgrLogger.LogType.V);
            this.routerStatusModel.band2GStatus.setAvailableChannel(channels);
        } else {
            NtgrLogger.ntgrLog("OrbiWizardController", "FAILED RouterWLANSetConfigSoapService.RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL", NtgrLogger.LogType.V);
        }
        checkOrbiWizardProgress();
    }

    @Override
    public void updateAdminPasswordResults(boolean success, @NonNull String responseCode) {
        NtgrLog.log("OrbiWizardController", "updateAdminPasswordResults success: " + success + " responseCode: " + responseCode);
        // Success closes the admin screen and marks the admin step. It also reopens
        // stepFinishConfig, so finish config runs after WLAN configuration. The pending admin
        // password and remember-me flag are saved for this device class.
        if (success) {
            navController.finishChangeAdmin();
            trackingController.trackServiceCallCompleted("--->RouterAuthenticateSoapService");
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
            wizardStatusModel.stepFinishConfig.setCompleted(false);
            localStorageModel.savePassword(routerStatusModel.pendingNewAdmin, routerStatusModel.deviceClass);
            localStorageModel.saveRememberMe(routerStatusModel.updateAdminRememberMe, routerStatusModel.deviceClass);
            checkOrbiWizardProgress();

        } else {
            TransitionTracker.get().begin();
            // Failure handling matches startConfigResults. A lost connection resets detection and
            // the config steps; other errors restore the pending Wi-Fi fields from the router's
            // current name (empty if null) and passphrase, then clear the four steps.
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                handleConnectionLost(wizardStatusModel.stepStartConfig, wizardStatusModel.stepConfigWLAN, wizardStatusModel.stepUpdateAdminPassword, wizardStatusModel.stepFinishConfig);
            } else {
                navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigErrorContent,
                        wizardStatusModel.stepOrbiApplyConfig, OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG_ERROR);
                trackingController.trackServiceCallFailed("--->RouterAuthenticateSoapService");
                updatePendingFields(routerStatusModel.band2GStatus.getSsid() != null ? routerStatusModel.band2GStatus.getSsid() : "", routerStatusModel.band2GStatus.getPassphrase());
                wizardStatusModel.stepStartConfig.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                wizardStatusModel.stepFinishConfig.setCompleted(false);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }


    @Override
    public void setBlankStateSuccess(boolean success , @NonNull String respCode) {
        // Handles both set-blank-state calls. The early call is used when
        // needToHitSetenableBeforeFwCheck is true and stepSetBlankStateRBR850 is still open. The
        // final call comes at the end of the flow. The onboarding cache is cleared first in every
        // case.
        NtgrLog.log("OrbiWizardController", "setBlankStateSuccess -> respCode: " + respCode );
        NtgrLog.log("OrbiWizardController", "Inside setBlankStateSuccess" + wizardStatusModel.stepSetBlankStateRBR850.isCompleted());
        UtilityMethods.clearCacheOnboarding(localStorageModel, routerStatusModel.getSerialNumber(), navController);

        if (ProductTypeUtils.needToHitSetenableBeforeFwCheck(routerStatusModel) &&
                !wizardStatusModel.stepSetBlankStateRBR850.isCompleted()) {
            // On success the early call completes at once: setup events are sent, the completed
            // setup ID is saved, and the step is marked before progress continues.
            if(success) {
                OptimizelyHelper.trackEvent("EVENT_SetupCompleted");
                OptimizelyHelper.trackEventDeviceId("EVENT_SetupCompleted_DevID");
                OptimizelyHelper.trackEvent("EVENT_SetupCompleted_SN", routerStatusModel.getSerialNumber());
                localStorageModel.setCompletedSetupID(localStorageModel.getSetupID());

                ArmorUtils.resetArmorStatusAndClearDeviceId(localStorageModel, routerStatusModel);

                trackingController.trackServiceCallCompleted("RouterDeviceSetBlankstateSoapService.ACTION_DEVICE_CONFIG_SET_BLANK_STATE");
                wizardStatusModel.stepSetBlankStateRBR850.setCompleted(true);
                routerStatusModel.setBlankState(RouterStatusModel.ConfigStatus.SETUP);
                // Clearing the flag lets resumeAppAfterLeaving continue the wizard again.
                isSetBlankStateInProgress = false;
                localStorageModel.saveShouldCallRouterOnboardCHPAppEvent(true);
                NtgrEventManager.appEventRouterOnboarded();

                checkOrbiWizardProgress();

            }
            else{
                // On failure the four config steps reopen and the apply-config error shows.
                TransitionTracker.get().begin();
                trackingController.trackServiceCallFailed("RouterDeviceSetBlankstateSoapService.ACTION_DEVICE_CONFIG_SET_BLANK_STATE");

                wizardStatusModel.stepStartConfig.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                wizardStatusModel.stepFinishConfig.setCompleted(false);
                navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigErrorContent,
                        wizardStatusModel.stepOrbiApplyConfig , OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG_ERROR);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        } else {
            // The final call on success sends the same setup events, but marks its steps only
            // after the wait below.
            if (success) {
                OptimizelyHelper.trackEvent("EVENT_SetupCompleted");
                OptimizelyHelper.trackEventDeviceId("EVENT_SetupCompleted_DevID");
                OptimizelyHelper.trackEvent("EVENT_SetupCompleted_SN", routerStatusModel.getSerialNumber());
                localStorageModel.setCompletedSetupID(localStorageModel.getSetupID());
                localStorageModel.saveShouldCallRouterOnboardCHPAppEvent(true);

                ArmorUtils.resetArmorStatusAndClearDeviceId(localStorageModel, routerStatusModel);

                // mark the blank state as set once the configured wait time has passed
                Handler handler = new Handler();
                // The wait is getSetBlankStateWaitTime milliseconds.
                handler.postDelayed(() -> {

                    trackingController.trackServiceCallCompleted("RouterDeviceSetBlankstateSoapService.ACTION_DEVICE_CONFIG_SET_BLANK_STATE");
                    routerStatusModel.setBlankState(RouterStatusModel.ConfigStatus.SETUP);
                    wizardStatusModel.stepSetBlankState.setCompleted(true);
                    wizardStatusModel.stepSetBlankStateRBR850.setCompleted(true);
                    isSetBlankStateInProgress = false;
                    // All device callbacks are removed here; checkOrbiWizardProgress re-registers
                    // the Orbi handler as its first action, while the parental-control
                    // registration stays removed.
                    deviceAPIController.unRegisterAllCallbackHandlers();
                    NtgrEventManager.setupComplete( routerStatusModel.model, routerStatusModel.firmwareVersion,routerStatusModel.serialNumber);
                    NtgrEventManager.appEventRouterOnboarded();

                    checkOrbiWizardProgress();

                        }, getConfigModel().getSetBlankStateWaitTime());
            } else {
                // On failure the user is sent back to detection. Detection and finish-flow steps
                // are cleared, and blankStateFailure makes the next failed detection in
                // routerFoundResults start an auto-connect.
                navController.cancelProgressDialog();
                blankStateFailure = true;
                isSetBlankStateInProgress = false;
                wizardStatusModel.stepDetectRouter.setCompleted(false);
                wizardStatusModel.stepFinishOrbiFlow.setCompleted(false);
                navController.showOrbiWizardContentForDetectionFail(contentModel.orbiDetectRouterFailContent,
                        wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND);
            }
        }
    }




    private void updateAdminPassword(String responseCode) {
        // Opens the admin screen for the stepShowUpdateAdminPasswordScreen step after closing the
        // satellite screen. With router SSO support, the security question screen opens with the
        // stored password and fixed literal values. Otherwise the update admin view opens, only
        // while the app is in front, and receives responseCode.
        NtgrLog.log("OrbiWizardController", "updateAdminPassword() isRouterSsoSupported"+ GlobalModeSetting.isRouterSsoSupported());
        navController.finishSatelliteActivity();
        if (GlobalModeSetting.isRouterSsoSupported()){
            navController.showSecurityQuestionActivity("OrbiWizardController",
                    "admin",
                    localStorageModel.getPassword(routerStatusModel.deviceClass),
                    "password1",
                    false,
                    localStorageModel.getRememberMe(routerStatusModel.deviceClass));
        }else {
            if (!leftApp)
                navController.showUpdateAdminPasswordView("OrbiWizardController", responseCode);
        }
    }

    public void setAuthenticationCredentials(@NonNull String adminName,
                                             @NonNull String newPassword,
                                             boolean bStaySignedIn) {
        // Saves the admin name, password and stay-signed-in flag for this device class, then logs
        // in with them; the answer comes back through the authentication result callbacks.
        localStorageModel.saveUsername(adminName, routerStatusModel.deviceClass);
        localStorageModel.savePassword(newPassword, routerStatusModel.deviceClass);
        localStorageModel.saveRememberMe(bStaySignedIn, routerStatusModel.deviceClass);
        authenticateOrbi();
    }

    public void updateAdminPassword(@Nullable String newAdminPassword, int securityQuestion1,
                                    @NonNull String answer1, int securityQuestion2,
                                    @NonNull String answer2,boolean rememberPassword) {
        // Stores the new admin password, security questions and answers as pending.
        // setNewAdminPassword later sends the questions and answers, and
        // updateAdminPasswordResults saves the password locally.
        routerStatusModel.pendingNewAdmin = newAdminPassword;
        routerStatusModel.pendingNewSecurityQuestion1 = securityQuestion1;
        routerStatusModel.pendingNewSecurityQuestion2 = securityQuestion2;
        routerStatusModel.pendingAnswer1 = answer1;
        routerStatusModel.pendingAnswer2 = answer2;
        routerStatusModel.updateAdminRememberMe = rememberPassword;

        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);

        // The defer flag is recomputed only when needToHitSetenableBeforeFwCheck is false;
        // otherwise its earlier value stays.
        if(!ProductTypeUtils.needToHitSetenableBeforeFwCheck(routerStatusModel))
             isDeferWiFIResetEnabled = OptimizelyHelper.isDeferWiFIResetEnabled(routerStatusModel.getSerialNumber());
        NtgrLog.log("OrbiWizardController", "updateAdminPassword, isDeferWiFIResetEnabled: " + isDeferWiFIResetEnabled);

        // With deferral on, the firmware check runs now, before configuration; without it, the
        // wizard continues to start config.
        if (isDeferWiFIResetEnabled){
            validateFwCheckApi();
        }
        else {
            checkOrbiWizardProgress();
        }
    }

    public void getOrbiInfo(){
        // track target service call
        trackingController.trackServiceCallStarted("OrbiGetInfor");
        //NTGR_SDK: get orbi info
        deviceAPIController.getRouterInfo(false);
    }

    private void configAPMode(){
        // in AP mode these features are marked as not supported
        if("1".equals(routerStatusModel.deviceMode)){
            routerStatusModel.getFeatureList().setCircle(-1.0);
            routerStatusModel.setAccessControl(-1.0);
            routerStatusModel.setTrafficMeter(-1.0);
            routerStatusModel.getFeatureList().setCirclev2Support(-1.0);
        }
        wizardStatusModel.stepConfigAPMode.setCompleted(true);
        checkOrbiWizardProgress();
    }

    public final void getSatellites(){
        // Outside onboarding, satellites are refreshed and the step closes at once without waiting
        // for the answer.
        if(!onBoarding){
            //NTGR_SDK: rerun to refresh
            deviceAPIController.sendGetSatellites(false);
            wizardStatusModel.stepGetSatellites.setCompleted(true);
            checkOrbiWizardProgress();
            return;
        }
        // In onboarding the known satellite count decides. 0 behaves as outside onboarding. 1 to 8
        // opens the satellite list and requests satellites, leaving the step open for
        // getSatelliteStepCompleted or launchAutoConnectAfterSatDefer. Any other count does
        // nothing, so the step stays open.
        switch(routerStatusModel.getNumSatellites()){
            case 0:
                // no satellites: just update steps and check for next state.
                deviceAPIController.sendGetSatellites(false);
                wizardStatusModel.stepGetSatellites.setCompleted(true);
                checkOrbiWizardProgress();
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                navController.showSatelliteListView(true);
                //NTGR_SDK: get satellites
                trackingController.trackServiceCallStarted("OrbiGetSatellites");
                deviceAPIController.sendGetSatellites(false);
                break;
            default:
                break;
        }
    }

    public final void showOrbiActive(){
        // With personalization already done, the active screen is skipped. The step is marked, the
        // country step is closed too when the SKU lacks APS support, and the wizard continues.
        // Otherwise the satellite list closes and the active screen opens.
        if(wizardStatusModel.stepPersonalize.isCompleted()){
            wizardStatusModel.stepOrbiActive.setCompleted(true);
            // Without APS support there is no country step, so apsSkuNotSupports closes
            // stepFetchCountry before the next progress check.
            if(!CountryRegionUtils.isApsSkuSupport(routerStatusModel)){
                apsSkuNotSupports();
            }
            checkOrbiWizardProgress();
        }else{
            navController.finishCurrentSatelliteListActivity();
            navController.showOrbiWizardContent(contentModel.orbiActiveContent, wizardStatusModel.stepOrbiActive, OrbiWizardActivity.OrbiWizardActivityState.ORBI_ACTIVE);
        }
    }


    private void showFetchCountry(){
        // Asks the router for its wireless region list unless a country selection screen is
        // already current, in which case nothing happens. The progress dialog shows only when the
        // wizard activity exists, and getWirelessRegionListResults closes it.
        NtgrLog.log("OrbiWizardController","showFetchCountry");
        if(navController.getCountrySelection() == null){
            if(navController.currentOrbiWizardActivity != null)
                navController.showProgressDialog(navController.currentOrbiWizardActivity, appContext.getString(R.string.please_wait));
            deviceAPIController.sendGetWirelessRegionList();
        }
    }

    private void get2gInfo(){
        // The answer goes to get2gInfoResults, which starts the guest info chain.
        deviceAPIController.sendGet2GInfoOnboarding(false);
    }

    private void get2GCredentials() {
        // The answer goes to get2GCredsResults, which then requests the channel list.
        deviceAPIController.sendGetWPASecurityKeysOnboarding(false);
    }


    public final void get2GAvailabeChannels(){
        // Called from get2GCredsResults; the answer goes to get2GAvailableChannelResults, which
        // continues the wizard.
        deviceAPIController.sendGet2GAvailableChannel();
    }

    public final void populateAPList() {
        // Appends each non-null band, in the order 2.4, 5, 5-1, 6 and 60 GHz, to
        // bandStatusArrayList without clearing it first. initializeWizardModel and resetWizard are
        // where the list is replaced. exitWizard calls this.
        if (routerStatusModel.band2GStatus != null)
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band2GStatus);
        if (routerStatusModel.band5GStatus != null)
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band5GStatus);
        if (routerStatusModel.band5G1Status != null)
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band5G1Status);
        if (routerStatusModel.band6GStatus != null)
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band6GStatus);
        if (routerStatusModel.band60GStatus != null)
            routerStatusModel.bandStatusArrayList.add(routerStatusModel.band60GStatus);
    }


    public final void configFinished(){
        // The answer goes to configFinishedResults.
        deviceAPIController.sendFinishConfig();
    }

    public final void showSetUpFinished(){
        // Shown when checkOrbiWizardProgress reaches stepFinishOrbiFlow.
        navController.showOrbiWizardContent(contentModel.orbiOnboardingFinishContent, wizardStatusModel.stepFinishOrbiFlow,
                OrbiWizardActivity.OrbiWizardActivityState.FINISHED);
    }

    public final void handleFailedResponse(SoapResponse soapResponse){
        // Access denied only runs the login again with the stored credentials and leaves every
        // step as it is. Any other failure resets the wizard, clearing detection and many later
        // steps, so progress restarts from orbiStepDetect.
        NtgrLog.log("OrbiWizardController","handleFailedResponse accessDenied = "+soapResponse.accessDenied);
        TransitionTracker.get().begin();
        if(soapResponse.accessDenied){
            authenticateOrbi();
        }else{
            resetWizard(true);
            checkOrbiWizardProgress();
        }
    }

    @Override
    public void configFinishedResults(boolean success) {
        // Success and failure are treated alike apart from tracking: the finish step is marked and
        // the phone reconnects.
        TransitionTracker.get().begin("Screen_Personalizing");
        if (success){
            trackingController.trackServiceCallCompleted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED");
        } else {
            trackingController.trackServiceCallFailed("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED");
        }
        OptimizelyHelper.trackEvent("EVENT_PersonalizationSuccess", routerStatusModel.getSerialNumber());
        wizardStatusModel.stepFinishConfig.setCompleted(true);
        // setAutoConnectionInProgress(false) clears both auto-connect flags, so autoConnect starts
        // a new attempt rather than checking an old one.
        setAutoConnectionInProgress(false);
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_CONFIG);
        if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
            SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.PERSONALIZATION);
        }
        // Without skipped personalization the type comes from the scan and provider flags; a
        // skipped personalization connects with NO_DELAY.
        if(!wizardStatusModel.networkPersonalizationSkipped) {
            autoConnect();
        } else {
            NtgrLog.log("OrbiWizardController", "Calling Auto Connect with NO DELAY to all OS to hit DNS Queries");
            autoConnect(ConnectivityController.AutoConnectType.NO_DELAY);
        }
    }

    private void autoConnect(){
        // Picks the type by priority. Scan handling gives QR_CODE and sets the connecting slider
        // title, a provider-setup reconnect gives PROVIDER_SETUP, and anything else gives
        // STANDARD.
        NtgrLog.log("OrbiWizardController", "autoConnect, handlingScanningResults: " + handlingScanningResults +
                ", handlingProviderSetupAutoReconnect: " + handlingProviderSetupAutoReconnect);
        if (handlingScanningResults) {
            if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
            }
            autoConnect(ConnectivityController.AutoConnectType.QR_CODE);
        } else if (handlingProviderSetupAutoReconnect) {
            autoConnect(ConnectivityController.AutoConnectType.PROVIDER_SETUP);
        } else {
            autoConnect(ConnectivityController.AutoConnectType.STANDARD);
        }
    }

    public void autoConnect(@NonNull ConnectivityController.AutoConnectType autoConnectType) {
        // Hands the phone's reconnection to ConnectivityController. Lifecycle and Orbi callbacks
        // are dropped first; handleConnectSuccess or handleAccessDenied restores them.
        NtgrLog.log("OrbiWizardController", "autoConnect, autoConnectType: " + autoConnectType.name()  +
                ", autoConnectionInProgress: " + autoConnectionInProgress + ", wifiDelayComplete: " + wifiDelayComplete);

        applicationLifecycleHandler.unRegisterWizardController();
        deviceAPIController.unRegisterOrbiCallBackHandler(ORBICONTROLLER_CALLBACK_KEY);
        showEducationalSliders();
        SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.ORBI_ONBOARDING_PERSONALISE);
        navController.finishErrorActivity();
        // The onboarding flag and type are set before the attempt starts, so
        // ConnectivityController has them in place.
        connectivityController.setOnBoarding(onBoarding);
        connectivityController.setAutoConnectType(autoConnectType);

        // With no attempt running, startAutoConnect begins one. With one running whose Wi-Fi delay
        // has finished, checkDevice looks for the router again. With one running still inside the
        // delay, nothing starts. autoConnectionInProgress is set true after all three cases.
        if (!autoConnectionInProgress) {
            connectivityController.startAutoConnect(new ConnectivityController.AutoConnectCallback() {
                @Override
                public void onSuccess() {
                    handleConnectSuccess();
                }

                @Override
                public void onTimeOut() {
                    handleConnectFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT);
                }

                @Override
                public void onFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {
                    handleConnectFailure(detectionResponseError);
                }


                @Override
                public void onDelayComplete() {
                    // Recorded so that a later autoConnect call during this attempt uses
                    // checkDevice instead of doing nothing.
                    wifiDelayComplete = true;
                }

                @Override
                public void accessDenied(@NonNull String responseCode) {
                    handleAccessDenied(responseCode);
                }

                @Override
                public void onJoinNetwork() {
                    // Once the phone joins the network, the slider closes and the detecting screen
                    // opens.
                    finishEducationalSliderActivity();
                    navController.showOrbiWizardContent(contentModel.orbiDetectRouterContent, wizardStatusModel.stepDetectOrbi,
                            OrbiWizardActivity.OrbiWizardActivityState.DETECTING);
                }

            });
        } else if (wifiDelayComplete) {
            // The delay already finished for this attempt, so this check only looks for the router
            // again and its onDelayComplete does nothing.
            connectivityController.checkDevice(new ConnectivityController.AutoConnectCallback() {
                @Override
                public void onSuccess() {
                    handleConnectSuccess();
                }

                @Override
                public void onTimeOut() {
                    handleConnectFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT);
                }

                @Override
                public void onFailure(@NonNull DetectionResponse.DetectionError detectionResponseError) {
                    handleConnectFailure(detectionResponseError);
                }


                @Override
                public void onDelayComplete() {

                }

                @Override
                public void accessDenied(@NonNull String responseCode) {
                    handleAccessDenied(responseCode);
                }

                @Override
                public void onJoinNetwork() {
                    finishEducationalSliderActivity();
                    navController.showOrbiWizardContent(contentModel.orbiDetectRouterContent, wizardStatusModel.stepDetectOrbi,
                            OrbiWizardActivity.OrbiWizardActivityState.DETECTING);
                }
            });
        }  else {
            NtgrLog.log("OrbiWizardController" , "No action required");
        }
        autoConnectionInProgress = true;
    }

    public void handleAccessDenied(@NonNull String responseCode) {
        // The router refused the login during reconnection. Both auto-connect flags reset, so the
        // next attempt starts fresh, and the callbacks and lifecycle registration are restored.
        setLeftApp();
        autoConnectionInProgress = false;
        wifiDelayComplete = false;
        deviceAPIController.registerOrbiCallBackHandler(this, ORBICONTROLLER_CALLBACK_KEY);
        applicationLifecycleHandler.registerWizardController(this);
        navController.finishEducationalSliderActivity(true);
        // leftApp is read after setLeftApp() ran. Only in the foreground is the failed
        // authentication passed to NavController; in the background it is only logged.
        if (!leftApp) {
            NtgrLog.log("OrbiWizardController", "App is in foreground");
            navController.handleAuthicationResults(false, "OrbiWizardController",responseCode);
        } else {
            NtgrLog.log("OrbiWizardController", "App is in background");
        }
    }

    public void setAutoConnectionInProgress(boolean autoConnectionInProgress) {
        // Both flags take the same value. false makes the next autoConnect start a new attempt;
        // true with the delay marked makes it call checkDevice.
        this.autoConnectionInProgress = autoConnectionInProgress;
        this.wifiDelayComplete = autoConnectionInProgress;
    }
    /**
     * Initialized and asked for a session token when exitWizard hands a new device to the
     * dashboard.
     */
    public final SSOWizardController ssoWizardController;
    /**
     * Runs the LTE connection-type and LTE wizard steps; exitWizard clears its isFromSetting flag.
     */
    public final LteWizardController lteWizardController;
    /**
     * Asked to check all satellites when the XML feature list result calls for source connection
     * logging.
     */
    public final ParentConnectionController parentConnectionController;
    /**
     * Passed to login, and source of the old and new admin passwords sent by setNewAdminPassword.
     */
    public final RouterSsoHandler routerSsoHandler;

    private void sendSetVoiceControlOOBLanguage() {
        // Only when the feature list supports it, a three-letter language code from the phone
        // locale is sent. The step is marked and the wizard continues whether or not anything was
        // sent.
        if (FeatureListHelper.isAvsSupported(routerStatusModel.getFeatureList().getAvsSupport())) {

            String lang = Locale.getDefault().getLanguage();
            String script = Locale.getDefault().getScript();

            // The lookup key is the language code followed by the script, so English without a
            // script gives "en" and Chinese in simplified script gives "zhHans"; a key with no
            // entry falls back to "ENU".
            String lang3digitCode =  new Lang3LookupLang2DigitCode().langList.get((lang + script));
            if (lang3digitCode == null) {
                lang3digitCode = "ENU";
            }
            deviceAPIController.sendSetVoiceControlOOBLanguage(lang3digitCode);
        }

        wizardStatusModel.stepSetVoiceControlOOBLanguage.setCompleted(true);
        checkOrbiWizardProgress();
    }

    public void exitWizard(boolean newDevice) {
        // Leaves the wizard. Scan and provider flags are cleared, the band list is filled,
        // progress UI closes, and the Orbi, cable and parental callbacks are removed. Polling
        // resumes unless voice polling is stopped.
        NtgrLog.log("OrbiWizardController", "exitWizard : newDevice = " + newDevice
                + " leftApp = " + leftApp);

        // setLeftApp runs before the leftApp test below, so that test sees its result.
        setLeftApp();
        clearGlobalVariables();
        populateAPList();
        navController.cancelProgressDialog();
        navController.hideUnhideOverviewProgressBar(false);
        deviceAPIController.unRegisterOrbiCallBackHandler(ORBICONTROLLER_CALLBACK_KEY);
        deviceAPIController.unRegisterCableOrbiCallBackHandler("");
        deviceAPIController.unRegisterParentalControlCallBackHandler(PARENTALCONTROLCONTROLLER_CALLBACK_KEY);

        if (!navController.stopDashboardPollingForVoice) {
            NtgrEventManager.sendPollingDebug(
                    "SoapPollingResumed",
                    "OrbiWizardController",
                    UtilityMethods.getLineNum(),
                    UtilityMethods.isNeedToStartPooling()
            );
            deviceAPIController.resumePolling();
        }

        // The serial is remembered as the last router before moving to the dashboard.
        routerStatusModel.lastSerialNumber = routerStatusModel.serialNumber;

        // In the foreground, a new device opens the overview, initializes SSO, starts the update
        // task with delay 0 and asks for product registration, while a known device only
        // re-registers dashboard callbacks. From the background, only the wizard's primary button
        // is re-enabled.
        if (!leftApp) {
            if (newDevice) {
                // Reset isSPCStatusSent flag to get status at wizard->dashboard
                NtgrEventManager.resetIsSPCStatusSent(false);

                NtgrEventManager.reportConnectionType(GlobalModeSetting.getMode());
                // Soft-bundle mesh routers are shown as "Router" in the overview, all others as
                // "Orbi".
                String productType = ProductTypeUtils.isNHMeshSoftBundle(routerStatusModel) ? "Router" : "Orbi";
                navController.showOverview(productType, onBoarding, true, false);
                ssoWizardController.initialize(true);
                NtgrEventManager.sendPollingDebug(
                        "SoapPollingStarted",
                        "OrbiWizardController",
                        UtilityMethods.getLineNum(),
                        UtilityMethods.isNeedToStartPooling()
                );
                deviceAPIController.createUpdateTask(0L);

                sendIsProductRegistered();

                // clear previous polling states saved (if any)
                if (ProductTypeUtils.isNHMeshSoftBundle(routerStatusModel)) {
                    // Both preference writes run as coroutines on GlobalScope, so exitWizard does
                    // not wait for them. They store an empty tap value and a -1 timer for this
                    // serial number.
                    BuildersKt.launch(
                            GlobalScope.INSTANCE,
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (coroutineScope, continuation) -> SoftBundleSatStatusPreferences
                                    .Companion.getInstance()
                                    .saveSoftBundleDetectingSatCtaTapped(
                                            "",
                                            routerStatusModel.getSerialNumber(),
                                            continuation
                                    )
                    );

                    BuildersKt.launch(
                            GlobalScope.INSTANCE,
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (coroutineScope, continuation) -> SoftBundleSatStatusPreferences
                                    .Companion.getInstance()
                                    .saveSatConnectingTimerFinished(
                                            -1,
                                            routerStatusModel.getSerialNumber(),
                                            continuation
                                    )
                    );

                    // The soft-bundle app-open count is saved along with the onboarding flag.
                    navController.saveAppOpenCountSoftBundle(onBoarding);
                }
            } else {
                navController.registerDashboardCallbacks();
            }
        } else {
            navController.enableOrbiWizardPrimaryButton();
        }
        // Runs on every exit path: the LTE settings flag is cleared and the SSID saved before the
        // reboot instruction is emptied.
        lteWizardController.isFromSetting = false;
        connectivityController.setSsidBeforeRebootInstr("");
    }

    private void initializeWizardModel(boolean onBoard) {
        // Seeds step flags for a new run. Onboarding reopens the setup steps. The LTE product type
        // pre-completes the Ethernet, power-cycle and internet steps, and other products
        // pre-complete the two LTE steps.
        if (onBoard) {
            // condition to Update WizardModel based on selected product is LTE or Orbi
            if (ProductTypeUtils.isLteProductTypeSelected(routerStatusModel)) {
                wizardStatusModel.stepOrbiEthernetDetected.setCompleted(true);
                wizardStatusModel.stepPowerCycle.setCompleted(true);
                wizardStatusModel.stepConnectOrbiEthernet.setCompleted(true);
                wizardStatusModel.stepOrbiInternetDetected.setCompleted(true);

                wizardStatusModel.stepLteWizard.setCompleted(false);
                wizardStatusModel.stepLteWizardSetConnType.setCompleted(false);
            }
            else {
                wizardStatusModel.stepOrbiEthernetDetected.setCompleted(false);
                wizardStatusModel.stepPowerCycle.setCompleted(false);
                wizardStatusModel.stepConnectOrbiEthernet.setCompleted(false);
                wizardStatusModel.stepOrbiInternetDetected.setCompleted(false);

                wizardStatusModel.stepLteWizard.setCompleted(true);
                wizardStatusModel.stepLteWizardSetConnType.setCompleted(true);
            }
            wizardStatusModel.stepCheckBlankState.setCompleted(false);
            wizardStatusModel.stepDetectRouter.setCompleted(false);
            wizardStatusModel.stepAuthenticate.setCompleted(false);
            wizardStatusModel.stepConnectOrbiWifi.setCompleted(false);
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
            wizardStatusModel.stepOrbiActive.setCompleted(false);
            wizardStatusModel.stepPersonalize.setCompleted(false);
            wizardStatusModel.stepFetchCountry.setCompleted(false);
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
            wizardStatusModel.stepConfigWLAN.setCompleted(false);
            wizardStatusModel.stepStartConfig.setCompleted(false);
            wizardStatusModel.stepFinishConfig.setCompleted(false);
            wizardStatusModel.stepSetBlankState.setCompleted(false);
            wizardStatusModel.stepSetBlankStateRBR850.setCompleted(false);
            wizardStatusModel.stepGetSatellites.setCompleted(false);
            wizardStatusModel.stepOrbiApplyConfig.setCompleted(false);
            wizardStatusModel.stepFinishOrbiFlow.setCompleted(false);
            wizardStatusModel.stepCheckFirmware.setCompleted(false);
            wizardStatusModel.newFirmwareCheck.setCompleted(false);
            wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(false);
            wizardStatusModel.stepPlaceSatellites.setCompleted(false);
            wizardStatusModel.autoReconnectAfterPersonalization.setCompleted(false);
            wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(false);
            wizardStatusModel.stepSetVoiceControlOOBLanguage.setCompleted(false);
            wizardStatusModel.stepSsoMandateOrbiFlow.setCompleted(false);
        }
        else {
            // A run for a known router registers callbacks and marks every user-facing step done,
            // so only the data-gathering steps below stay open.
            deviceAPIController.registerOrbiCallBackHandler(this, ORBICONTROLLER_CALLBACK_KEY);

            wizardStatusModel.stepOrbiEthernetDetected.setCompleted(true);
            wizardStatusModel.stepCheckBlankState.setCompleted(true);
            wizardStatusModel.stepConnectOrbiEthernet.setCompleted(true);
            wizardStatusModel.stepDetectRouter.setCompleted(true);
            wizardStatusModel.stepOrbiActive.setCompleted(true);
            wizardStatusModel.stepPersonalize.setCompleted(true);
            wizardStatusModel.stepFetchCountry.setCompleted(true);
            wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
            wizardStatusModel.stepConfigWLAN.setCompleted(true);
            wizardStatusModel.stepStartConfig.setCompleted(true);
            wizardStatusModel.stepFinishConfig.setCompleted(true);
            wizardStatusModel.stepSetBlankState.setCompleted(true);
            wizardStatusModel.stepSetBlankStateRBR850.setCompleted(true);
            wizardStatusModel.stepAuthenticate.setCompleted(true);
            wizardStatusModel.stepPowerCycle.setCompleted(true);
            wizardStatusModel.stepConnectOrbiWifi.setCompleted(true);
            wizardStatusModel.stepConnectOrbiEthernet.setCompleted(true);
            wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
            wizardStatusModel.stepGetSatellites.setCompleted(true);
            wizardStatusModel.stepOrbiInternetDetected.setCompleted(true);
            wizardStatusModel.stepOrbiApplyConfig.setCompleted(true);
            wizardStatusModel.stepFinishOrbiFlow.setCompleted(true);
            wizardStatusModel.stepCheckFirmware.setCompleted(true);
            wizardStatusModel.newFirmwareCheck.setCompleted(true);
            wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(true);
            wizardStatusModel.autoReconnectAfterPersonalization.setCompleted(true);
            wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(true);
            wizardStatusModel.stepSetVoiceControlOOBLanguage.setCompleted(true);
            wizardStatusModel.stepSsoMandateOrbiFlow.setCompleted(true);

            wizardStatusModel.stepLteWizard.setCompleted(true);
            wizardStatusModel.stepLteWizardSetConnType.setCompleted(true);
        }

        // In REMOTE mode WLAN info and credentials are not gathered; locally both are gathered
        // again.
        if (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
            wizardStatusModel.stepGatherWlanInfo.setCompleted(true);
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(true);
        } else {
            wizardStatusModel.stepGatherWlanInfo.setCompleted(false);
            wizardStatusModel.stepGatherWLANCredentials.setCompleted(false);
        }

        // Cleared for both kinds of run, even after the branch above marked it, so satellites,
        // voice satellite data, device info, feature list, AP mode and time zone are always
        // gathered again.
        wizardStatusModel.stepGetSatellites.setCompleted(false);
        wizardStatusModel.stepGetVoiceSatelliteData.setCompleted(false);
        wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
        wizardStatusModel.stepGetSupportFeatureList.setCompleted(false);
        wizardStatusModel.stepConfigAPMode.setCompleted(false);
        wizardStatusModel.stepCheckTimeZone.setCompleted(false);

        // A new empty list, so populateAPList starts clean for this run.
        routerStatusModel.bandStatusArrayList = new ArrayList<>();
    }

    private void getBlankState() {
        // Uses the blank state already known from detection. BLANK completes the step, SETUP shows
        // the blank-state dialog, and UNKNOWN asks the router, answered in blankStateResult. Any
        // other value does nothing.
        switch (routerStatusModel.blankState) {
            case BLANK:
                wizardStatusModel.stepCheckBlankState.setCompleted(true);
                checkOrbiWizardProgress();
                break;
            case SETUP:
                navController.showOrbiBlankStateDialog();
                break;
            case UNKNOWN:
                deviceAPIController.getBlankState();
                break;
            default:
                break;
        }
    }

    @Override
    public void blankStateResult(@NonNull BlankStateResult blankStateResult) {
        // A failed call counts as not blank. Time zone values are stored only on success, for
        // timeZoneSyncUseCase to use in stepCheckTimeZone.
        boolean blankState = blankStateResult.getBlankState();
        if (blankStateResult.getSuccess()) {
            trackingController.trackServiceCallCompleted("RouterDeviceGetBlankState");
            routerStatusModel.setNewTimeZoneInt(blankStateResult.getNewTimeZone());
            routerStatusModel.setNewDayLightSaving(blankStateResult.getNewDayLightSaving());
            routerStatusModel.setTimeZoneState(blankStateResult.getTimeZoneState());
        } else {
            trackingController.trackServiceCallFailed("RouterDeviceGetBlankState");
            blankState = false;
        }
        // RouterDetectionHelper.checkBlankState turns the flag into a state. BLANK runs
        // setArmorCurrentStatus(-1) and continues. SETUP and UNKNOWN both show the dialog and
        // leave the step open; continueSetup closes it.
        routerStatusModel.setBlankState(RouterDetectionHelper.checkBlankState(blankState));

        switch (routerStatusModel.blankState) {
            case BLANK:
                wizardStatusModel.stepCheckBlankState.setCompleted(true);
                routerStatusModel.setArmorCurrentStatus(-1);
                checkOrbiWizardProgress();
                break;
            case SETUP:
            case UNKNOWN:
                navController.showOrbiBlankStateDialog();
                break;
            default:
                break;
        }
    }

    public void goToDashboard() {
        // Refreshes the wizard UI, shows the detect screen for the product type and mode while in
        // front, then restarts as a run for a known router, whose remaining data steps end in
        // exitWizard.
        navController.updateWizardUI();

        if (!leftApp) {
            if (ProductTypeUtils.isOrbi()) {
                if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE))
                    navController.showWizardContent(contentModel.stepDetectProductOrbi, false);
                else
                    navController.showWizardContent(contentModel.stepDetectRemote, false);
            } else {
                if (!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE))
                    navController.showWizardContent(contentModel.stepDetectProduct, false);
                else
                    navController.showWizardContent(contentModel.stepDetectRemote, false);
            }
        }

        initialize(false, "");
    }

    public void continueSetup() {
        // Closes the blank-state step left open by the blank-state dialog and continues.
        TransitionTracker.get().begin();
        wizardStatusModel.stepCheckBlankState.setCompleted(true);
        checkOrbiWizardProgress();
    }

    /*
     * User wants to setup a different router. We need to forget auth and host info
     * and mark authentication and detection as not done.
     */
    public void setupOtherRouter(@NonNull ShowNewSystemSetupDataClass showNewSystemSetupDataClass) {
        // With the model and host address cleared, the detection and login steps run again for the
        // next router.
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        routerStatusModel.clear();
        NtgrLog.log("OrbiWizardController", "setupOtherRouter clearHostAddress");
        routerStatusModel.clearHostAddress();
        navController.showNewSystemSetup(showNewSystemSetupDataClass);
    }

    public void checkForEthernet() {
        // The Ethernet screen shows while in front; the answer goes to
        // ethernetConnectedOrbiResult.
        if (!leftApp) {
            navController.showOrbiWizardContent(contentModel.orbiEthernetDetectContent, wizardStatusModel.stepOrbiEthernetDetected, OrbiWizardActivity.OrbiWizardActivityState.ETHERNET_DETECTION);
        }

        deviceAPIController.checkEthernet();
    }

    public final void checkInternetConnectivity(final int uiShortDelay) {
        // Shows the internet detection screen while in front, then schedules one connectivity
        // request uiShortDelay milliseconds later. Any earlier pending request is cancelled, so
        // retries do not stack.
        if (!leftApp) {
            navController.showOrbiWizardContent(contentModel.orbiInternetDetectionContent, wizardStatusModel.stepOrbiInternetDetected, OrbiWizardActivity.OrbiWizardActivityState.INTERNET_DETECTION);
        }

        // The handler is created once, on the thread of the first call, and reused for later
        // checks.
        if (internetCheckHandler == null) {
            internetCheckHandler = new android.os.Handler();
        }
        if (internetCheckRunnable != null) {
            internetCheckHandler.removeCallbacks(internetCheckRunnable);
        }
        // The runnable clears the fail-screen flag first, so showInternetFailHelpView can post its
        // screen again for this attempt.
        internetCheckRunnable = () -> {
            NtgrLog.log("OrbiWizardController", "RouterTestDownloadService.startActionDownloadTestFile() called.");
            setInterCheckFailVisible(false);
            deviceAPIController.sendGetConnectivityStatusFromCurrentSetting();
        };
        internetCheckHandler.postDelayed(internetCheckRunnable, uiShortDelay);
    }

    public final void showPowerCycle() {
        // Marks setup as begun, so later detection failures count as lost connections. Saves the
        // current SSID before the reboot instruction, opens the reboot-modem screen and closes the
        // wizard activity.
        setupInitiated = true;
        connectivityController.setSsidBeforeRebootInstr(NetworkUtils.getCurrentSsid());
        navController.showRebootYourModem(isFromCOB);
        navController.closeOrbiWizardActivity();
    }

    public final void showConnectOrbiEthernet() {
        // Marks setup as begun. With the connect-router feature flag on, a separate screen
        // replaces the wizard activity; otherwise the Ethernet instruction shows inside it.
        setupInitiated = true;
        if (OptimizelyHelper.isConnectRouterFeatureEnabled()) {
            navController.showConnectRouter();
            navController.closeOrbiWizardActivity();
        } else {
            navController.showOrbiWizardContent(
                    contentModel.orbiConnectEthernetContent,
                    wizardStatusModel.stepConnectOrbiEthernet,
                    OrbiWizardActivity.OrbiWizardActivityState.CONNECT_ORBI_INSTRUCTION
            );
        }
    }

    public final void showConnectLteOrbiEthernet() {
        // LTE LAN setup shows its own Ethernet instruction and also marks setup as begun.
        setupInitiated = true;
        navController.showOrbiWizardContent(contentModel.orbiConnectLteEthernetContent, wizardStatusModel.stepConnectOrbiEthernet, OrbiWizardActivity.OrbiWizardActivityState.CONNECT_ORBI_INSTRUCTION);
    }

    public final void showConnectOrbiWifi() {
        // Setting detectAgain and clearing setupInitiated makes the next failed detection in
        // routerFoundResults go straight to the detection-fail screen.
        detectAgain = true;
        setupInitiated = false;
        navController.showOrbiWizardContent(contentModel.orbiConnectWiFiContent, wizardStatusModel.stepConnectOrbiWifi, OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION);

    }
   public final void insertSimCard() {
       // When a SKU was scanned, QRCodeDetailsUtil derives the LTE model from it before the SIM
       // screen opens.
       setupInitiated = true;
       if(!TextUtils.isEmpty(routerStatusModel.scannedSKU))
           QRCodeDetailsUtil.getLteRouterModel(routerStatusModel);
       navController.showOrbiWizardContent(contentModel.stepInsertSimCard, wizardStatusModel.stepInsertSim, OrbiWizardActivity.OrbiWizardActivityState.INSERT_SIM_CARD);
   }

    private void plugInPower() {
        // Marks setup as begun, as the other physical-setup instructions do.
        setupInitiated = true;
        navController.showOrbiWizardContent(contentModel.stepPlugInPower, wizardStatusModel.stepPlugPower, OrbiWizardActivity.OrbiWizardActivityState.PLUG_IN_POWER);
    }

    public int getCurrentOrbiType() {
        // Returns the satellite count from the model; the NetgearUpApp field is filled as a side
        // effect when empty.
        if (netgearUpApp == null)
            netgearUpApp = (NetgearUpApp) appContext;

        return routerStatusModel.getNumSatellites();
    }

    public final void checkOrbiFound() {
        // Shows the detecting screen, then waits 2000 ms on the main looper before asking the
        // router for its current settings; routerFoundResults receives the answer.
        navController.showOrbiWizardContent(contentModel.orbiDetectRouterContent, wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTING);

        new android.os.Handler(Looper.getMainLooper()).postDelayed(() -> {
            NtgrEventManager.setPostDetectionSource("cs_manual_onboarding");
            // Explicitly pass the host address found during discovery
            deviceAPIController.sendDetectCurrentSettings(
                    routerStatusModel.getHostAddress(),
                    "cs_manual_onboarding"
            );
        }, 2000L);

    }

    public void reCheckOrbiFound() {
        // Detects again at once under the detect-again screen. While a scan is being verified, the
        // auto-connect detection source is reported instead of manual onboarding.
        navController.showOrbiWizardContent(
                contentModel.orbiDetectRouterAgainContent, wizardStatusModel.stepDetectOrbi,
                OrbiWizardActivity.OrbiWizardActivityState.DETECTING_AGAIN);

        NtgrEventManager.setPostDetectionSource("cs_manual_onboarding");
        deviceAPIController.sendDetectCurrentSettings(
                routerStatusModel.getHostAddress(),
                handlingScanningResults ? connectivityController.getAutoConnectDetectionSource() : "cs_manual_onboarding"
        );
    }

    public void authenticateOrbi() {
        // Logs in with the username and password stored for this device class, passing
        // routerSsoHandler.
        NtgrLog.log("OrbiWizardController", "authenticateOrbi");
        deviceAPIController.login(localStorageModel.getUsername(routerStatusModel.deviceClass),
                localStorageModel.getPassword(routerStatusModel.deviceClass), routerSsoHandler);
    }

    public final void startConfigOrbi() {
        // The answer goes to startConfigResults.
        deviceAPIController.sendStartConfig();
    }

    private void setBlankStateFalse() {
        // Flags the call as in progress, which keeps resumeAppAfterLeaving from continuing the
        // wizard; setBlankStateSuccess clears it.
        isSetBlankStateInProgress = true;
        deviceAPIController.setBlankState();
    }
    /**
     * Asked through getRaEnableIfEuCountry, only outside onboarding, once feature list results
     * arrive.
     */
    public final EuDataHandler euDataHandler;
    /**
     * Registered as the virtual-networks callback when the feature list reports generic Wi-Fi
     * architecture support.
     */
    public final MultipleWiFiHandler multipleWiFiHandler;
    /**
     * Used by checkFirmwareInBgIfNeeded to ask whether a firmware upgrade is required.
     */
    public final ServicesCHPApiController servicesCHPApiController;
    /**
     * Sets the router time zone in stepCheckTimeZone; its listener, built in the constructor,
     * closes that step.
     */
    public final TimeZoneSyncUseCase timeZoneSyncUseCase;


    private void setNewAdminPassword() {
        // Sends the old and new admin passwords from routerSsoHandler, using an empty string when
        // no new one exists, with the pending security questions and answers;
        // updateAdminPasswordResults receives the answer.
        String oldPassword = routerSsoHandler.getOldAdminPassword();
        String newPassword = routerSsoHandler.getNewAdminPassword();
        NtgrLog.log("setNewAdminPassword ", "sending updated admin password");
        deviceAPIController.sendUpdateAdminPassword(oldPassword, newPassword == null ? "" : newPassword, "1", routerStatusModel.pendingNewSecurityQuestion1, routerStatusModel.pendingAnswer1, routerStatusModel.pendingNewSecurityQuestion2, routerStatusModel.pendingAnswer2);
    }

    private void getSupportFeatureListXML() {
        // The preferred feature list request; its failure falls back to getSupportFeatureList.
        deviceAPIController.sendGetSupportFeatureListXML();
    }

    public final void getSupportFeatureList() {
        // Fallback request used after the XML feature list fails.
        deviceAPIController.sendGetSupportFeatureList();
    }

    @Override
    public void getSupportFeatureListResults(boolean success, boolean advancedQoS) {
        // Fallback result. The feature list is built from the advancedQoS flag on success and with
        // true on failure, so the step always completes and the wizard continues.
        if (success) // build featureList bit pattern
        {
            routerStatusModel.setFeatureList(FeatureListHelper.buildFeatureListObjectBit(advancedQoS, localStorageModel, routerStatusModel,getConfigModel()));
        } else
        {
            routerStatusModel.setFeatureList(FeatureListHelper.buildFeatureListObjectBit(true, localStorageModel, routerStatusModel,getConfigModel()));
        }
        callEuDataApiIfReq();
        wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);

        checkOrbiWizardProgress();
    }

    @Override
    public void getSupportFeatureListXMLResults(boolean success, @NonNull FeatureList featureListXml) {
        NtgrLog.log("OrbiWizardController", "getSupportFeatureListXMLResults: " + success);
        // Builds the feature list from the XML answer, keeping the previous list if the builder
        // returns null.
        if (success) {
            trackingController.trackServiceCallCompleted("RouterGetSupportFeatureListXML");
            FeatureList featureList = FeatureListHelper.buildFeatureListObject(featureListXml, localStorageModel, routerStatusModel,getConfigModel());
            if (featureList != null) {
                routerStatusModel.setFeatureList(featureList);
            }
            callEuDataApiIfReq();
            wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
            // The wizard continues here unless circle is supported in local mode; then
            // getCircleEnableStatusResults continues it.
            if ((FeatureListHelper.isCircleSupported(routerStatusModel.getFeatureList().getCircle())) && !GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)) {
                deviceAPIController.sendGetCircleEnableStatus();
            } else {
                checkOrbiWizardProgress();
            }
            // Generic Wi-Fi architecture 1.0 registers the virtual network handler. Version 2.0,
            // or full VAP support, requests networks and VAPs with first argument 0; otherwise 3
            // is passed.
            if (FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 1.0)) {
                deviceAPIController.registerVirtualNetworksCallBackHandler(multipleWiFiHandler, MultipleWiFiHandler.IOT_WIFI_HANDLER_CALLBACK_KEY);
                if (FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 2.0) || FeatureListHelper.isGetVapFullySupported(routerStatusModel)) {
                    deviceAPIController.getVirtualNetwork(0, true);
                    deviceAPIController.getVap(0, true);
                } else {
                    deviceAPIController.getVirtualNetwork(3, true);
                    deviceAPIController.getVap(3, true);
                }

            }
            // UtilityMethods decides from the onboarding flag and model whether all satellites are
            // checked for source connection logging.
            if (UtilityMethods.isSourceConnLoggingReq(onBoarding, routerStatusModel)) {
                parentConnectionController.checkAndCallAllSatellites();
            }
        } else {
            // On failure the plain feature list is requested, and getSupportFeatureListResults
            // then completes the step.
            trackingController.trackServiceCallFailed("RouterGetSupportFeatureListXML");
            getSupportFeatureList();
        }

        // Set true in every case, whatever the feature list result.
        routerStatusModel.getAttachDevice2Support = true;
    }

    private void callEuDataApiIfReq() {
        // EU data is fetched only for a known router, never during onboarding.
        NtgrLog.log("OrbiWizardController", "callEuDataApiIfReq()");
        if (!onBoarding) {
            euDataHandler.getRaEnableIfEuCountry();
        }
    }

    @Override
    public void getVlanDetectAndApplyByID(boolean isSuccess, @NonNull String branchCode) {
        // "001" or "1" retries the VLAN apply once while downloadRetryCount is below 1. "000" or
        // "0" schedules an internet check. Anything else shows the fail view. For example, with
        // the counter at 0 a "1" retries and raises it to 1, and a second "1" falls through to the
        // fail view.
        if (downloadRetryCount < 1 && (branchCode.equalsIgnoreCase("001") || branchCode.equalsIgnoreCase("1"))) {
            deviceAPIController.checkVlanApplyByID();
            // The counter is shared with checkInternet, which then allows only one more retry at
            // maxCount 2.
            downloadRetryCount++;
        } else if (branchCode.equalsIgnoreCase("000") || branchCode.equalsIgnoreCase("0")) {
            checkInternetConnectivity(getConfigModel().getInternetCheckVlanDetectAndApplyByIDDelay());
        } else {
            showInternetFailHelpView();
        }
    }

    @Override
    public void setTimeZoneResults(boolean success) {
        // The use case decides what follows a set result; its listener closes stepCheckTimeZone.
        timeZoneSyncUseCase.onSetResult(routerStatusModel, success);
    }

    @Override
    public void getVoiceControlAllResults(boolean success, @NonNull String result, @NonNull ArrayList<Satellite> satelliteList) {
        // Picks the first current satellite with voice support of 1 or more and requests its
        // status when it has a MAC address; later matches are ignored. Nothing happens on failure
        // or with no satellites.
        if (success && (routerStatusModel.currentSatellites != null && !routerStatusModel.currentSatellites.isEmpty())) {
            for (Satellite currentSatellite : routerStatusModel.currentSatellites) {
                if (currentSatellite.getAvsSupport() >= 1) {
                    routerStatusModel.setVoiceSatellite(currentSatellite);
                    if (currentSatellite.getMacAddress() != null) {
                        deviceAPIController.sendGetVoiceControlStatus(currentSatellite.getMacAddress());
                    }
                    return;
                }
            }
        }
    }

    public final void sendGetVoiceControlStatusData() {
        // no need to fetch voice control status when the router does not support AVS
        if (!FeatureListHelper.isAvsSupported(routerStatusModel.getFeatureList().getAvsSupport())) {
            return;
        }
        // Called after current satellites are stored. The first satellite with voice support of at
        // least 1 becomes the voice satellite, whether or not it has a MAC address.
        if ((routerStatusModel.currentSatellites != null && !routerStatusModel.currentSatellites.isEmpty())) {
            for (Satellite currentSatellite : routerStatusModel.currentSatellites) {
                if (currentSatellite.getAvsSupport() >= 1) {
                    routerStatusModel.setVoiceSatellite(currentSatellite);
                    if (currentSatellite.getMacAddress() != null) {
                        deviceAPIController.sendGetVoiceControlStatus(currentSatellite.getMacAddress());
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void getVoiceControlStatusResults(boolean success, @NonNull String result, double avsSupport, int avsRegStatus, @NonNull String productId, @NonNull String serialNumber, @NonNull String avsCodeChallenge, int maxVolume, int currentVolume, int muteMic, int muteSpeaker, int avsServiceStatus, @NonNull CustomEQ currentCustomEQ, int currentPresetEQ, @NonNull TriggerLanguage currentTriggerLang, @NonNull CustomEQ customEQRange, @NonNull ArrayList<TriggerLanguage> supportTriggerLang, @NonNull String lwaUserId, int requestSoundStart, int requestSoundEnd) {
        // The status is copied into the voice satellite's VoiceControl only when both exist. The
        // code challenge keeps its old value unless the new one is non-empty. Failure, or no voice
        // satellite, is only recorded.
        if (success && routerStatusModel.getVoiceSatellite() != null) {
            trackingController.trackServiceCallCompleted("RouterGetVoiceControlStatus");
            VoiceControl voiceControl = routerStatusModel.getVoiceSatellite().getVoiceControl();
            if (voiceControl != null) {
                if (!avsCodeChallenge.isEmpty()) {
                    voiceControl.setAvsCodeChallenge(avsCodeChallenge);
                }
                voiceControl.setAvsSupport(avsSupport);
                voiceControl.setAvsRegStatus(avsRegStatus);
                voiceControl.setMaxVolume(maxVolume);
                voiceControl.setCurrentVolume(currentVolume);
                voiceControl.setMuteMic(muteMic);
                voiceControl.setMuteSpeaker(muteSpeaker);
                voiceControl.setAvsServiceStatus(avsServiceStatus);
                voiceControl.setLwaUserId(lwaUserId);
                voiceControl.setCurrentPresetEQ(currentPresetEQ);
                voiceControl.setCurrentCustomEQ(currentCustomEQ);
                voiceControl.setCustomEQRange(customEQRange);
                voiceControl.setCurrentTriggerLanguage(currentTriggerLang);
                voiceControl.setSupportLanguageTableArrayList(supportTriggerLang);
                routerStatusModel.getVoiceSatellite().setVoiceControl(voiceControl);
            }
        } else {
            trackingController.trackServiceCallFailed("RouterGetVoiceControlStatus");
        }
    }

    @Override
    public void getCircleEnableStatusResults(boolean success, boolean authenticationRequired, int enableStatus) {
        // Recorded as completed whatever the outcome. Success stores the status and continues. An
        // authentication requirement shows a dialog and does not continue. Other failures continue
        // without storing anything.
        trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_GET_CIRCLE_ENABLE_STATUS ");
        if (success) {
            routerStatusModel.getFeatureList().circleEnableStatus = enableStatus;
            checkOrbiWizardProgress();
        } else if (authenticationRequired) {
            navController.showAuthenticationRequiredDialog(OrbiWizardController.class.getSimpleName());
        } else {
            checkOrbiWizardProgress();
        }
    }

    @Override
    public void getOpenDnsEnableStatusResults(boolean success, boolean authenticationRequired, int enableStatus) {
        // Part of enabling circle parental control. If open DNS reports enabled (1), a
        // confirmation dialog opens; otherwise circle is enabled right away.
        trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_GET_ENABLE_STATUS ");
        if (success) {
            if (enableStatus == 1) {
                navController.cancelProgressDialog();
                navController.showEnableCircleConfirmDialog();
            } else {
                deviceAPIController.sendEnableCircleParentalControl(false);
            }
        } else {
            navController.cancelProgressDialog();
            navController.showGenericErrorForParentalControl();
        }
    }

    @Override
    public void setDisableOpenDnsResults(boolean success, boolean authenticationRequired) {
        // Once open DNS is disabled, circle is enabled; a failure shows the generic parental
        // control error.
        trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_ENABLE_PARENTALCONTROL ");
        if (success) {
            deviceAPIController.sendEnableCircleParentalControl(false);
        } else {
            navController.cancelProgressDialog();
            navController.showGenericErrorForParentalControl();
        }
    }

    @Override
    public void setEnableCircleParentalControlResults(boolean success, boolean authenticationRequired) {
        trackingController.trackServiceCallCompleted("ParentalControlServices.ACTION_ACTION_ENABLE_CIRCLE_PARENTALCONTROL ");
        // Success sets the circle status to 1 and exits the wizard as a new device, skipping any
        // remaining steps.
        navController.cancelProgressDialog();
        if (success) {
            navController.dismissDialog();
            routerStatusModel.getFeatureList().circleEnableStatus = 1;
            exitWizard(true);
        } else {
            navController.showGenericErrorForParentalControl();
        }
    }


    public void handleScannedResults() {
        // Turns Wi-Fi on if needed before checking which network the phone is on.
        NetworkUtils.enableWifiIfDisabled(appContext);
        qrCodeAutoReconnect();
    }

    public final void qrCodeAutoReconnect() {
        // Compares the current SSID with the scanned one wrapped in double quotes, so a scanned
        // HomeNet matches a current value of "HomeNet" with the quote marks. On a match the phone
        // is already on the network, so scan handling ends and the wizard continues. Otherwise the
        // scanned credentials are stored and auto-connect starts.
        String scanSsidFormatted = String.format("\"%s\"", routerStatusModel.scannedSsid);

        String currentSsid = NetworkUtils.getCurrentSsid();
        if (currentSsid.equals(scanSsidFormatted)) {
            handlingScanningResults = false;
            checkOrbiWizardProgress();
        } else {
            TransitionTracker.get().begin();
            startAutoConnectForScanQrCase();
        }
    }

    public final void updateBand2GStatus() {
        // Puts the scanned SSID and passphrase in as pending 2.4 GHz values, creating the band
        // status if needed. Both are added to the phone's networks when present, and the returned
        // ID is stored, or 0 when they were not added.
        if (routerStatusModel.band2GStatus == null) {
            routerStatusModel.band2GStatus = new BandStatus();
        }

        routerStatusModel.band2GStatus.setPendingNewSsid(routerStatusModel.scannedSsid);
        routerStatusModel.band2GStatus.setPendingNewPassPhrase(routerStatusModel.scannedPassphrase);

        int networkID = 0;

        if (routerStatusModel.getBand2GStatus().getPendingNewSsid() != null) {
            NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", OrbiWizardController.class.getSimpleName(), UtilityMethods.getLineNum(), routerStatusModel.getBand2GStatus().getPendingNewSsid());
        }

        if (routerStatusModel.band2GStatus.getPendingNewSsid() != null && routerStatusModel.band2GStatus.getPendingNewPassPhrase() != null) {
            networkID = connectivityController.addCredentials(routerStatusModel.band2GStatus.getPendingNewSsid(), routerStatusModel.band2GStatus.getPendingNewPassPhrase());
        }
        routerStatusModel.band2GStatus.setNetworkID(networkID);
    }

    public final void startAutoConnectForScanQrCase() {
        // Credentials are stored and the QR-code source and connecting title set before
        // autoConnect, which picks QR_CODE while scan handling is on.
        NtgrLog.log(OrbiWizardController.class.getSimpleName(),"startAutoConnectForScanQrCase");
        updateBand2GStatus();
        connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_QR_CODE); //set the auto connect source in connection controller
        if( SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
            SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
        }
        autoConnect();
    }

    public void onRetryForScanQrCase() {
        // Same network check as qrCodeAutoReconnect, but when the phone is not on the scanned
        // network it shows the sliders and waits 30 seconds (30000 ms) before starting
        // auto-connect.
        String scanSsidFormatted = String.format("\"%s\"", routerStatusModel.scannedSsid);

        String currentSsid = NetworkUtils.getCurrentSsid();
        if (currentSsid.equals(scanSsidFormatted)) {
            handlingScanningResults = false;
            checkOrbiWizardProgress();
        } else {
            NtgrLog.log(OrbiWizardController.class.getSimpleName(),"onRetryForScanQrCase... wifi not connected with correct scanned ssid, add 30 sec delay before auto connect");
            if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
            }
            showEducationalSliders();
            new Handler().postDelayed(() -> startAutoConnectForScanQrCase(), 30000);
        }
    }

    public final void clearGlobalVariables() {
        // Resets the per-run flags and the selected type so the next run starts without scan,
        // provider or firmware state.
        firmwareUpdateInProgress = false;
        currentSSID = "";
        handlingProviderSetupAutoReconnect = false;
        handlingScanningResults = false;
        // Reset the selected Orbi model
        routerStatusModel.orbiSelected = RouterStatusModel.OrbiType.NONE;
        routerStatusModel.isModelOfOrbiWithNoModelName = false;
        routerStatusModel.setScannedModel("");
        routerStatusModel.setEthernetCheckCompleted(false);
    }

    public void handleConnectFailure(@NonNull DetectionResponse.DetectionError detectionError) {
        // Closes the slider and clears its CTA if a slider is still visible. The detecting screen
        // shows underneath, and ConnectivityController opens its manual-connect troubleshooting
        // for the error. Callbacks stay as autoConnect left them.
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "handleConnectFailure");
        TransitionTracker.get().begin();
        finishEducationalSliderActivity();
        if( SliderHelper.isEducationalSliderEnabled(routerStatusModel)
                && navController.isAbstractSliderActivityVisible()) {
            SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.NONE);
        }
        navController.showOrbiWizardContent(contentModel.orbiDetectRouterContent, wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTING);
        connectivityController.showTroubleshootingManualConnectScreen(detectionError);
    }

    public void finishEducationalSliderActivity() {
        navController.finishEducationalSliderActivity(true);
    }

    public void handleConnectSuccess() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "handleConnectSuccess" + ", handlingProviderSetupAutoReconnect: " + handlingProviderSetupAutoReconnect + ", handlingScanningResults: " + handlingScanningResults + ", firmwareUpdateInProgress: " + firmwareUpdateInProgress);

        // Re-registers under the class name, which is the same string as
        // ORBICONTROLLER_CALLBACK_KEY, and restores the lifecycle handling dropped by autoConnect.
        deviceAPIController.registerOrbiCallBackHandler(this, OrbiWizardController.class.getName());
        applicationLifecycleHandler.registerWizardController(OrbiWizardController.this);

        wifiDelayComplete = false; // Reset TimeBased WiFi change delay
        autoConnectionInProgress = false;

        // The purpose of the reconnect is chosen by priority. Provider setup only closes the
        // slider. Scan handling completes stepDetectOrbi and continues after SCAN_QR_SHORT_DELAY.
        // A firmware update completes the firmware steps. Otherwise normal onboarding continues.
        if (handlingProviderSetupAutoReconnect) {
            finishEducationalSliderActivity();
            handlingProviderSetupAutoReconnect = false;
        } else if (handlingScanningResults) {
            wizardStatusModel.stepDetectOrbi.setCompleted(true);
            handlingScanningResults = false;
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                finishEducationalSliderActivity();
                checkOrbiWizardProgress();
            }, SCAN_QR_SHORT_DELAY);
        } else if (firmwareUpdateInProgress) {   // New firmware update detected
            TransitionTracker.get().begin();
            finishEducationalSliderActivity();
            wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(true);
            wizardStatusModel.newFirmwareCheck.setCompleted(true);
            checkOrbiWizardProgress();
        } else  //  Normal onboarding with detect state
        {
            TransitionTracker.get().begin("Screen_SearchingNetwork");
            finishEducationalSliderActivity();
            // Pending 2.4 GHz changes are committed now that the phone is back on the network.
            // After finish config, the reconnect step is also marked.
            routerStatusModel.band2GStatus.pendingChangesComplete();
            if (wizardStatusModel.stepFinishConfig.isCompleted()) {
                wizardStatusModel.autoReconnectAfterPersonalization.setCompleted(true);
            }
            setupInitiated = true;
            // When the user is interacting with a visible slider after configuration, only the CTA
            // changes and the wizard is not continued here; otherwise it continues now.
            if( SliderHelper.isEducationalSliderEnabled(routerStatusModel)
                    && navController.isAbstractSliderActivityVisible() && navController.getAbstractSliderActivity() != null
                    && navController.getAbstractSliderActivity().isUserInteraction()
                    && wizardStatusModel.stepFinishConfig.isCompleted()) {
                SliderHelper.setSliderHelperCTAState(SliderHelper.SliderHelperCTAState.ORBI_ONBOARDING_PERSONALISE);
            } else {
                checkOrbiWizardProgress();
            }
        }
    }

    public boolean isHandlingScanningResults() {
        return handlingScanningResults;
    }

    public void setHandlingScanningResults(boolean handlingScanningResults) {
        this.handlingScanningResults = handlingScanningResults;
    }

    @NonNull
    public String getCurrentSSID() {
        return currentSSID;
    }

    @Nullable
    public Handler getProviderSetupAutoReconnHandler() {
        return providerSetupAutoReconnHandler;
    }

    @Nullable
    public Runnable getProviderSetupAutoReconnRunnable() {
        return providerSetupAutoReconnRunnable;
    }
    /**
     * Created anew each time checkOrbiWizardProgress reaches the internet step.
     * internetConnectedOrbiResult stops its timer on success and observes its finish flag on
     * failure.
     */
    public InternetCheckUseCase internetCheckUseCase;

    /**
     * Written on the background thread in checkFirmwareInBgIfNeeded and read by
     * isFwUpgradeRequired; while null, an upgrade counts as required.
     */
    public CheckFwUpgradeResponse checkFwUpgradeResponse;

    public boolean isLocationPermissionDenied = false;
    /**
     * Becomes true once a Wi-Fi connect instruction has been shown; routerFoundResults then goes
     * straight to the detection-fail screen.
     */
    public boolean detectAgain = false;


    public final void showInstructionForOrbi() {
        // Used after scan verification fails: models containing "CB" get the Wi-Fi instruction,
        // others the reboot-modem instruction.
        if (routerStatusModel.model.contains("CB")) {
            showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION);
        } else {
            showInstruction(OrbiWizardActivity.OrbiWizardActivityState.REBOOT_MODEM_INSTRUCTION);
        }
    }

    public void showInstruction(@NonNull OrbiWizardActivity.OrbiWizardActivityState currentState) {

        // Maps an instruction state to its screen; states without a case are only logged.
        NtgrLog.log("OrbiWizardController", "showInstruction: currentState: " + currentState.name());

        switch (currentState) {
            case REBOOT_MODEM_INSTRUCTION:
                showPowerCycle();
                break;
            case CONNECT_ORBI_INSTRUCTION:
                showEducationScreen();
                break;
            case CONNECT_WIFI_INSTRUCTION:
                // Models containing "CB" use the wizard's Wi-Fi screen. Others get the dashboard
                // route's Wi-Fi instruction, after setting detectAgain and setupInitiated the same
                // way showConnectOrbiWifi does.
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
                // The old satellite positioning screen opens through the dashboard route.
                ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.getValue(), ActionEvent.SHOW_OLD_POSITION_SATELLITE);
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
        // Back from the power step returns to the SIM step.
        insertSimCard();
    }

    public void placeSatelliteBackPressed() {
        // For LTE products back does nothing; others return to the Ethernet education screen.
        if (!ProductTypeUtils.isLteProductTypeSelected(routerStatusModel)) {
            showEducationScreen();
        }
    }

    public void satellitesDetectedBackPressed(@NonNull ScreenRoutingActivity satelliteListActivity) {
        // Uses the scanned SKU when a scan succeeded with one, else the detected model. Cable
        // products get the exit confirmation. Others reopen the Ethernet and internet checks, or
        // the LTE wizard, plus satellites, so progress returns to the earliest open one.
        String model = (routerStatusModel.scanSuccesful && !routerStatusModel.getNullSafeScannedSKU().isEmpty()) ? routerStatusModel.getNullSafeScannedSKU() : routerStatusModel.model;
        if (model.contains("CB") || routerStatusModel.orbiSelected.equals(RouterStatusModel.OrbiType.CABLE_ORBI)) {
            navController.showExitWizardAlertDialog(satelliteListActivity);
        } else {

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
        // With APS support, back reopens the country step; without it, back reopens the active and
        // personalize screens.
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
        // Reopens country, personalize and active, so progress returns to the active screen.
        wizardStatusModel.stepFetchCountry.setCompleted(false);
        wizardStatusModel.stepPersonalize.setCompleted(false);
        wizardStatusModel.stepOrbiActive.setCompleted(false);
        checkOrbiWizardProgress();
    }


    public void adminLoginBackPressed() {
        // Only reopens personalization; the wizard is not continued here.
        wizardStatusModel.stepPersonalize.setCompleted(false);
    }


    /**
     * SSID seen at successful detection. resumeAppAfterLeaving compares it during provider setup,
     * and clearGlobalVariables empties it.
     */
    @NonNull
    public String currentSSID = "";
    public NetgearUpApp netgearUpApp;

    //for provider setup
    public boolean handlingProviderSetupAutoReconnect = false;
    /**
     * Passed unchanged to showRebootYourModem.
     */
    public boolean isFromCOB = false;

    /**
     * routerFoundResults uses it to decide whether a failed detection is a setup problem (false)
     * or a lost connection (true).
     */
    public boolean setupInitiated;
    /**
     * True for a new setup and false for a known router; set by settingInitializeVariables and
     * initializeForCableOrbi.
     */
    public boolean onBoarding = false;


    @Override
    public void resumeAppAfterLeaving() {
        NtgrLog.log("OrbiWizardController", "resumeAppAfterLeaving()");
        // Both left-app flags are cleared before any decision.
        temporarilyLeftApp = false;
        leftApp = false;

        // While the internet fail screen is pending, returning to the app does nothing more.
        if (getInterCheckFailVisible()) {
            return; // do nothing
        } else {
            // During a provider-setup reconnect, a reconnect is scheduled if the Wi-Fi changed and
            // back is pressed on the wizard activity. During blank state or touch registration,
            // only the final log runs. Otherwise the wizard continues only when
            // needToCallWizardProgress is set.
            if (handlingProviderSetupAutoReconnect || isSetBlankStateInProgress || navController.isTouchRegisterInProgress()) {
                if (handlingProviderSetupAutoReconnect) {
                    if (NetworkUtils.isNotEqualCurrentSsid(currentSSID)) {
                        autoReconnectAfterProviderSetup();
                    }
                    if (navController.currentOrbiWizardActivity != null)
                        navController.currentOrbiWizardActivity.onBackPressed();
                    return;
                }
            } else {
                NtgrLog.log("OrbiWizardController", "resumeAppAfterLeaving will call wizard or not: " + needToCallWizardProgress);
                if(needToCallWizardProgress) {
                    checkOrbiWizardProgress();
                }
                return;
            }

        }
        NtgrLog.log("OrbiWizardController", "No action required");
    }

    @Override
    public void startConfigResults(boolean success, @NonNull String responseCode) {
        // Success marks start config and continues, next with the admin password step.
        if (success) {

            trackingController.trackServiceCallCompleted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_STARTED");
            wizardStatusModel.stepStartConfig.setCompleted(true);
            checkOrbiWizardProgress();
        } else {

            TransitionTracker.get().begin();

            // A lost connection resets detection and the config steps. Other errors restore the
            // pending Wi-Fi name and passphrase from the router's current values, clear the four
            // config steps and show the apply-config error.
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {

                handleConnectionLost(wizardStatusModel.stepStartConfig, wizardStatusModel.stepConfigWLAN, wizardStatusModel.stepUpdateAdminPassword, wizardStatusModel.stepFinishConfig);

            } else {
                trackingController.trackServiceCallFailed("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_STARTED");

                updatePendingFields(routerStatusModel.band2GStatus.getSsid() != null ? routerStatusModel.band2GStatus.getSsid() : "", routerStatusModel.band2GStatus.getPassphrase());

                wizardStatusModel.stepStartConfig.setCompleted(false);
                wizardStatusModel.stepConfigWLAN.setCompleted(false);
                wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
                wizardStatusModel.stepFinishConfig.setCompleted(false);

                navController.showOrbiWizardContent(contentModel.stepOrbiApplyConfigErrorContent, wizardStatusModel.stepOrbiApplyConfig, OrbiWizardActivity.OrbiWizardActivityState.APPLYING_CONFIG_ERROR);
                TransitionTracker.get().end("Screen_ConfigError");
            }
        }
    }

    private void resetWizard(boolean preserveKeySteps) {
        // Clears detection, login and many setup and firmware steps. Empties the device and band
        // lists, replaces the 2.4 GHz and guest status with fresh objects and sets the other bands
        // to null. The SSID debug events report null pending names to match.
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        wizardStatusModel.stepTermsAgreed.setCompleted(false);
        wizardStatusModel.stepPowerCycle.setCompleted(false);
        wizardStatusModel.stepConnectOrbiEthernet.setCompleted(false);
        wizardStatusModel.stepConnectOrbiWifi.setCompleted(false);
        wizardStatusModel.stepDetectOrbi.setCompleted(false);
        wizardStatusModel.stepGetSatellites.setCompleted(false);
        wizardStatusModel.stepStartConfig.setCompleted(false);
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(false);
        wizardStatusModel.stepCheckBlankState.setCompleted(false);
        wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
        wizardStatusModel.stepCheck5GSupported.setCompleted(false);
        wizardStatusModel.stepGatherWlanInfo.setCompleted(false);
        wizardStatusModel.stepGatherWLANCredentials.setCompleted(false);
        wizardStatusModel.stepPersonalize.setCompleted(false);
        wizardStatusModel.stepFinished.setCompleted(false);
        wizardStatusModel.stepFinishOrbiFlow.setCompleted(false);
        wizardStatusModel.newFirmwareCheck.setCompleted(false);
        wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(false);
        wizardStatusModel.stepCheckFirmware.setCompleted(false);
        wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(false);
        wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(false);
        wizardStatusModel.stepSsoMandateOrbiFlow.setCompleted(false);

        routerStatusModel.attachedDevices = new ArrayList<>();
        routerStatusModel.bandStatusArrayList = new ArrayList<>();

        NtgrEventManager.sendSSIDDebug("CallSetPendingNewSSID", "OrbiWizardController", UtilityMethods.getLineNum(), "null");
        NtgrEventManager.sendSSIDDebug("Call5GSetPendingNewSSID", "OrbiWizardController", UtilityMethods.getLineNum(), "null");

        routerStatusModel.band2GStatus = new BandStatus();
        routerStatusModel.band5GStatus = null;
        routerStatusModel.band5G1Status = null;
        routerStatusModel.band60GStatus = null;
        routerStatusModel.band6GStatus = null;
        routerStatusModel.guestStatus = new GuestStatus();
        routerStatusModel.guest5GStatus = null;
        routerStatusModel.guest5G1Status = null;
        routerStatusModel.guest6GStatus = null;

        if (!preserveKeySteps) {
            wizardStatusModel.stepCheckFirmware.setCompleted(false);
            wizardStatusModel.stepPersonalize.setCompleted(false);
        }
    }
    /**
     * Set by every successful detection and cleared by settingInitializeVariables and
     * initializeForCableOrbi.
     */
    public boolean isRouterDetected = false;
    /**
     * False until the first failed internet check on the VLAN path calls checkVlanApplyByID; reset
     * when the internet step starts.
     */
    public boolean isVlanDetectAndApplyByID = false;


    /**
     * Pending internet check; each checkInternetConnectivity call cancels and replaces its
     * runnable.
     */
    public Handler internetCheckHandler;
    public Runnable internetCheckRunnable;

    /**
     * Set by the auto-connect delay callback and cleared with autoConnectionInProgress; together
     * they choose between a new attempt, checkDevice or nothing in autoConnect.
     */
    protected boolean wifiDelayComplete = false;
    public boolean autoConnectionInProgress = false;
    /**
     * True while a scanned code is being acted on; it changes the auto-connect type, what
     * routerGetInfoResults checks and which path orbiStepDetect takes.
     */
    public boolean handlingScanningResults;
    /**
     * When true, updateAdminPassword runs the firmware check before configuration;
     * skipFirmwareUpdate, skipCheckNewOrbiFirmware and deferWiFiFlowDone clear it.
     */
    public boolean isDeferWiFIResetEnabled;

    public void checkForNewOrbiFirmware(boolean isFwCheckInBg) {
        // Checks only when mandatory firmware is enabled for this router. If the current firmware
        // supports LantaVia, the bypass flag from OptimizelyHelper chooses between skipping and
        // checking; if not, it always checks. With mandatory firmware off, the check is skipped.
        // isFwCheckInBg true keeps the flow from showing screens or moving the wizard.
        NtgrLog.log("OrbiWizardController", "checkForNewOrbiFirmware : isFwCheckInBg = " + isFwCheckInBg);

        if (ProductTypeUtils.isMandatoryFWEnabled(routerStatusModel)) {
            NtgrLog.log("OrbiWizardController", "checkForNewOrbiFirmware : Mandatory Firmware Update Enabled - Checking for updates");

            // checking if Armor will be supported in this FW version
            if (FeatureListHelper.isLantaViaSupported(routerStatusModel.getFeatureList().getLantaVia(), routerStatusModel.getDeviceMode())) {
                NtgrLog.log("OrbiWizardController", "checkForNewOrbiFirmware : current FW supports Armor : checking optimizely feature BYPASS_FW_UPDATE_CHECK");
                boolean byPassFWUpdateCheckEnabled = OptimizelyHelper.isByPassFWUpdateCheckEnabled();

                NtgrEventManager.sendFWCheckEvent("FwUpdatePromptExp");

                if (byPassFWUpdateCheckEnabled) {
                    NtgrLog.log("OrbiWizardController", "checkForNewOrbiFirmware : featue BYPASS_FW_UPDATE_CHECK is enabled - Will not check for updates");
                    NtgrEventManager.sendFWCheckEvent("FwUpdatePromptBypassed");
                    skipCheckNewOrbiFirmware(isFwCheckInBg);

                } else {
                    NtgrLog.log("OrbiWizardController", "checkForNewOrbiFirmware : featue BYPASS_FW_UPDATE_CHECK is disabled - Will check for updates");
                    NtgrEventManager.sendFWCheckEvent("ContinueFWUpdateCheck");
                    callCheckNewOrbiFirmware(isFwCheckInBg);
                }
            } else {
                NtgrLog.log("OrbiWizardController", "checkForNewOrbiFirmware : current FW does NOT support Armor - Will check for updates");
                callCheckNewOrbiFirmware(isFwCheckInBg);
            }
        } else {
            NtgrLog.log("OrbiWizardController", "checkForNewOrbiFirmware : Mandatory Firmware Update Disabled - Will not check for updates");
            skipCheckNewOrbiFirmware(isFwCheckInBg);
        }
    }

    public final void callCheckNewOrbiFirmware(boolean isFwCheckInBg) {
        // Does nothing at all while a 002 handling timer already exists in
        // OrbiFirmwareSoapService.
        NtgrLog.log("OrbiWizardController", "callCheckNewOrbiFirmware : isFwCheckInBg = " + isFwCheckInBg);

        if (OrbiFirmwareSoapService.getOrbiCheckFwApi002HandlingTimer() == null) {
            trackingController.trackServiceCallStarted("startOrbiCheckUpdateDebug.ACTION_ORBI_CHECK_NEW_FIRMWARE");

            // determine if we should check here or not
            if (onBoarding || routerStatusModel.upgradeInformation == null || !routerStatusModel.upgradeInformation.getLastCheckedDeviceSerialNumber().equals(routerStatusModel.serialNumber)) {
                // In the foreground the checking screen opens now, with text for the product type.
                if (!isFwCheckInBg) {
                    NtgrEventManager.fwUpdateCheckingScreenEvent("RemainingTime", routerStatusModel.getCheckNewFWDuration());
                    isFirmwareCheckUIVisible = true;
                    contentModel.checkForNewFirmWareContent.setDescription(ProductTypeUtils.isNighthawk() ? appContext.getString(R.string.please_wait_while_router_checks_for_updates) : appContext.getString(R.string.please_wait_while_orbi_checks_for_updates_to_get_the_latest_features_and_bug_fixes));
                    navController.showOrbiWizardContent(contentModel.checkForNewFirmWareContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.CHECKING_FIRMWARE);
                }

                // Handle Timer
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // After 2000 ms a background check starts the background timer, and a
                    // foreground check the prompt timer, both with getCheckNewFWDuration, before
                    // the request is sent.
                    if (isFwCheckInBg) {
                        OrbiFirmwareSoapService.setOrbiCheckFwApiInBg(true);
                        FirmwareUpdateHandler.startFWCheckTimer(routerStatusModel.getCheckNewFWDuration());
                    } else {
                        FirmwareUpdateHandler.startFWCheckPromptTimer(routerStatusModel.getCheckNewFWDuration());
                    }

                    NtgrEventManager.fwUpdateCheckEvent("started");
                    sendCheckNewOrbiFirmware(routerStatusModel.getCheckNewFWDuration());
                }, 2000L);
            } else {
                NtgrLog.log("OrbiWizardController", "callCheckNewOrbiFirmware : sendCheckNewOrbiFirmware condition not satisfied");
                skipCheckNewOrbiFirmware(isFwCheckInBg);
            }
        }
    }

    public final void skipCheckNewOrbiFirmware(boolean isFwCheckInBg) {
        // Marks all three firmware steps done and clears the defer flag. Only a foreground flow
        // continues the wizard.
        NtgrLog.log("OrbiWizardController", "skipCheckNewOrbiFirmware : isFwCheckInBg = " + isFwCheckInBg);

        this.isDeferWiFIResetEnabled = false;
        wizardStatusModel.newFirmwareCheck.setCompleted(true);
        wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(true);
        wizardStatusModel.stepCheckFirmware.setCompleted(true);

        // If the flow is not executed in the bg then call checkOrbiWizardProgress
        if (!isFwCheckInBg) {
            checkOrbiWizardProgress();
        }
    }

    public void updateNewOrbiFirmware() {
        // The first call shows the updating screen and starts the update, answered in
        // updateFirmwareResult. Once that answer has set firmwareUpdateInProgress, a later call
        // reconnects instead, with the firmware update source.
        if (!firmwareUpdateInProgress) {
            navController.showOrbiWizardContent(contentModel.updatingFirmwareContentOrbi, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.UPDATING_FIRMWARE);

            // this will kick off FW update
            deviceAPIController.sendUpdateFWOrbi();
            TransitionTracker.get().end("Screen_UpdatingFW");
        } else {
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_FWUPDT);

            if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
            }
            autoConnect();
        }
    }

    @Override
    public void firmwareCheckResults(boolean success, @NonNull String currentVersion, @NonNull String newVersion, @NonNull String responseCode, @NonNull String versionInfoString) {
        NtgrLog.log("OrbiWizardController", "firmwareCheckResults : success = " + success + " currentVersion = " + currentVersion + " newVersion = " + newVersion + " responseCode = " + responseCode + " versionInfoString = " + versionInfoString);

        // The answer is stored for validateFwCheckApiRes, tagged with this serial number so
        // callCheckNewOrbiFirmware can tell whether it applies.
        routerStatusModel.upgradeInformation = new UpgradeInformation(false, true, routerStatusModel.serialNumber, currentVersion, newVersion, responseCode, versionInfoString, success);
        UpdateScoreFactory.getInstance(appContext).setOrbiFWResponseCode(responseCode);

        List<String> listFWCheckInProgress = new ArrayList<>();
        listFWCheckInProgress.add("002");
        listFWCheckInProgress.add("503");

        // The check timer keeps running only when the check failed with "002" or "503" and no
        // checking screen is shown. For example, a background check answering "002" leaves it
        // running, while "001" cancels it.
        if (success || isFirmwareCheckUIVisible || !listFWCheckInProgress.contains(responseCode)) {
            FirmwareUpdateHandler.cancelFWCheckTimer();
        }

        // Only a check with its screen visible is judged now; a background result waits for
        // validateFwCheckApi.
        if (isFirmwareCheckUIVisible) {
            isFirmwareCheckUIVisible = false;
            validateFwCheckApiRes(true);
        }
    }

    public final void checkFirmwareInBgIfNeeded() {
        // Runs on a new single-thread executor. It asks the services API whether an upgrade is
        // required, then starts a background firmware check when OptimizelyHelper enables it for
        // this serial and an upgrade is required. shutdown only refuses new tasks, so the
        // submitted one still finishes and the thread then ends.
        ExecutorService bgFwCheckExecutor = Executors.newSingleThreadExecutor();
        bgFwCheckExecutor.execute(() -> {
            checkFwUpgradeResponse = RegionHelper.Companion.checkFwUpgradeStatus(routerStatusModel, servicesCHPApiController);
            NtgrLog.log("OrbiWizardController", "checkFirmwareInBgIfNeeded, checkFwUpgradeResponse: " + checkFwUpgradeResponse);

            if (OptimizelyHelper.isBgFwUpdateCheckEnabled(routerStatusModel.getSerialNumber()) && isFwUpgradeRequired()) {
                checkForNewOrbiFirmware(true);
            }
        });
        bgFwCheckExecutor.shutdown();
    }

    public final boolean isFwUpgradeRequired() {
        // The service's answer counts only when the defer feature is on and an answer exists; in
        // every other case, including before the background call finishes, an upgrade counts as
        // required.
        if (OptimizelyHelper.isFwDeferFeatureEnabled() && checkFwUpgradeResponse != null) {
            return checkFwUpgradeResponse.getUpgradeRequired();
        }
        return true;
    }

    public final void checkFirmware() {
        // If FW update is not required then we will skipFirmwareUpdate.
        NtgrLog.log("OrbiWizardController", "checkFirmware, checkFwUpgradeResponse: " + checkFwUpgradeResponse);

        // When no upgrade is required the firmware steps are skipped; otherwise validateFwCheckApi
        // decides between reusing a background result and checking now.
        if (!isFwUpgradeRequired()) {
            NtgrLog.log("OrbiWizardController", "checkFirmware, skipFirmwareUpdate");
            skipFirmwareUpdate();
        } else {
            NtgrLog.log("OrbiWizardController", "checkFirmware, validateFwCheckApi");
            validateFwCheckApi();
            TransitionTracker.get().end("Screen_CheckingFW");
        }
    }

    public final void validateFwCheckApi() {
        NtgrLog.log("OrbiWizardController", "validateFwCheckApi");
        // With background checks enabled, a running check or a last answer of "002" leads to the
        // checking screen and a new request for the remaining time. Otherwise the stored result is
        // judged directly with no screen. Without background checks, a foreground check starts.
        if (OptimizelyHelper.isBgFwUpdateCheckEnabled(routerStatusModel.getSerialNumber())) {
            if (FirmwareUpdateHandler.isFWCheckInProgress() || (routerStatusModel.upgradeInformation != null && routerStatusModel.upgradeInformation.getResponseCode().equals("002"))) {
                // Marks the screen visible, so firmwareCheckResults judges the next answer and
                // cancels its timer.
                isFirmwareCheckUIVisible = true;

                // in case check for firmware in bg in progress.
                OrbiFirmwareSoapService.setOrbiCheckFwApiInBg(false);
                // The pending time is multiplied by 60 * 1000 here, as for the event below, so
                // the minutes are converted to milliseconds.
                FirmwareUpdateHandler.startFWCheckPromptTimer(FirmwareUpdateHandler.getFWCheckPendingTimeInMinute() * 60L * 1000L);
                // The description uses a text for 1 to 4 remaining minutes and the general text
                // otherwise.
                updateCheckForNewFirmwareDes();
                navController.showOrbiWizardContent(contentModel.checkForNewFirmWareContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.CHECKING_FIRMWARE);
                NtgrEventManager.fwUpdateCheckingScreenEvent("RemainingTime", FirmwareUpdateHandler.getFWCheckPendingTimeInMinute() * 60.0f * 1000.0f);
                NtgrEventManager.fwUpdateCheckEvent("started");
                sendCheckNewOrbiFirmware(FirmwareUpdateHandler.getFWCheckPendingTimeInMinute() * 60L * 1000L);
            } else {
                // No check running: the stored result, if any, is judged without showing the
                // checking screen.
                isFirmwareCheckUIVisible = false;
                validateFwCheckApiRes(false);
            }
        } else {
            checkForNewOrbiFirmware(false);
        }
    }

    public final void sendCheckNewOrbiFirmware(long orbiCheck002TimerLength) {
        NtgrLog.log("OrbiWizardController", "sendCheckNewOrbiFirmware, hit check firmware API");
        // The answer arrives in firmwareCheckResults.
        deviceAPIController.sendCheckNewOrbiFirmware( false,orbiCheck002TimerLength);
    }
    /**
     * Retry counter shared by the VLAN and internet retries; reset to 0 when the internet step
     * starts.
     */
    public int downloadRetryCount = 0;

    public final void validateFwCheckApiRes(boolean isApiCalled) {

        // isApiCalled is true when a visible check just answered; then up-to-date and failure
        // screens are shown. When false, every outcome except an available update quietly calls
        // skipFirmwareUpdate.
        NtgrLog.log("OrbiWizardController", "validateFwCheckApiRes : fromFwRes = " + isApiCalled);

        if (isApiCalled) {
            // After a visible check, the prompt timer is cancelled and its pending time reported.
            FirmwareUpdateHandler.cancelFWCheckPromptTimer();
            NtgrEventManager.fwUpdateCheckingScreenEvent("PromptTime", FirmwareUpdateHandler.getFWCheckPromptPendingTime());
        }

        if (routerStatusModel.upgradeInformation != null) {
            TransitionTracker.get().begin("Screen_CheckingFW");

            if (routerStatusModel.upgradeInformation.isSuccess()) {

                // On success the version string is parsed into a list, and any entry with an
                // update available leads to the install prompt.
                routerStatusModel.upgradeInformationArrayList = navController.parseUpgradeInformationString(routerStatusModel.upgradeInformation.getVersionInfoString());

                if (routerStatusModel.isFirmwareUpdateAvailableEntireArray()) { // if any one is available then proceed for update firmware
                    showFirmwareInstall(routerStatusModel.upgradeInformation.getCurrentVersion(),
                            routerStatusModel.upgradeInformation.getNewVersion());
                    TransitionTracker.get().end("Screen_UpdateFW");
                } else {
                    NtgrEventManager.fwUpdateCheckEvent("uptodate");
                    OptimizelyHelper.trackEvent("EVENT_FirmwareUpdateNotAvailable", routerStatusModel.getSerialNumber());

                    if (isApiCalled) {
                        navController.showOrbiWizardContent(contentModel.orbiFirmwareUpToDate, wizardStatusModel.firmwareUpToDate,
                                OrbiWizardActivity.OrbiWizardActivityState.FIRMWARE_UP_TO_DATE
                        );
                        TransitionTracker.get().end("Screen_FWUpToDate");
                    } else {
                        skipFirmwareUpdate();
                    }
                }
            } else if ((routerStatusModel.upgradeInformation.getResponseCode().equals("001") || routerStatusModel.upgradeInformation.getResponseCode().equals("1"))
                    && !TextUtils.isEmpty(routerStatusModel.upgradeInformation.getVersionInfoString())) {

                // A "001" or "1" answer with a version string is not a success, but the install
                // prompt still shows when the first parsed entry has an update.
                routerStatusModel.upgradeInformationArrayList = navController.parseUpgradeInformationString(routerStatusModel.upgradeInformation.getVersionInfoString());

                if (routerStatusModel.isFirmwareUpdateAvailableFirstElement()) {
                    showFirmwareInstall(routerStatusModel.upgradeInformation.getCurrentVersion(),
                            routerStatusModel.upgradeInformation.getNewVersion());
                } else {
                    NtgrEventManager.fwUpdateCheckEvent("failed");
                    OptimizelyHelper.trackEvent("EVENT_FirmwareUpdateCheckFailed", routerStatusModel.getSerialNumber());
                    if (isApiCalled) {
                        navController.showOrbiWizardContent(contentModel.checkingFirmwareFailedContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.CHECK_FIRMWARE_FAIL);
                        TransitionTracker.get().end("Screen_CheckingFWError");
                    } else {
                        skipFirmwareUpdate();
                    }
                }
            } else {
                // Any other failure: a lost connection resets the firmware steps and detection,
                // otherwise the fail screen or a skip follows.
                NtgrEventManager.fwUpdateCheckEvent("failed");
                OptimizelyHelper.trackEvent("EVENT_FirmwareUpdateCheckFailed", routerStatusModel.getSerialNumber());

                if (RouterConnectedListener.isConnectionLost(routerStatusModel.upgradeInformation.getResponseCode(), appContext)) {
                    handleConnectionLost(wizardStatusModel.newFirmwareCheck, wizardStatusModel.stepUpdateFirmwareOrbi, wizardStatusModel.stepCheckFirmware);
                } else {
                    if (isApiCalled) {
                        navController.showOrbiWizardContent(contentModel.checkingFirmwareFailedContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.CHECK_FIRMWARE_FAIL);
                        TransitionTracker.get().end("Screen_CheckingFWError");
                    } else {
                        skipFirmwareUpdate();
                    }
                }
            }
        } else {
            // With no upgrade information at all, the router is treated as up to date.
            NtgrEventManager.fwUpdateCheckEvent("uptodate");
            OptimizelyHelper.trackEvent("EVENT_FirmwareUpdateNotAvailable", routerStatusModel.getSerialNumber());

            skipFirmwareUpdate();
        }
    }

    public final void showFirmwareInstall(String currentVersion, String newVersion) {
        // Marks newFirmwareCheck, so after the user accepts, progress reaches
        // stepUpdateFirmwareOrbi and updateNewOrbiFirmware. The prompt opens only in the
        // foreground.
        NtgrLog.log("OrbiWizardController", "showFirmwareInstall : currentVersion = " + currentVersion + " newVersion = " + newVersion);
        NtgrEventManager.fwUpdateCheckEvent("available");
        OptimizelyHelper.trackEvent("EVENT_FirmwareUpdateAvailable", routerStatusModel.getSerialNumber());

        wizardStatusModel.newFirmwareCheck.setCompleted(true);
        if (!leftApp) {
            navController.showFirmwareConfirmation("OrbiWizardController");
        }
    }

    public void userAcceptFirmwareUpdate() { // user accepts the install firmware prompt
        // Sends the acceptance events and continues, which reaches updateNewOrbiFirmware because
        // newFirmwareCheck is already marked.
        NtgrEventManager.sendOnBoardingScreenEvent("Screen_UpdateFW", "cta_update");
        NtgrEventManager.fwUpdatePromptEvent("update", routerStatusModel.getSerialNumber());
        checkOrbiWizardProgress();
    }

    public void userDeclineFirmwareUpdate() { // user declines the update
        // Declining marks all firmware steps done, exactly like any other skip.
        skipFirmwareUpdate();
    }

    @Override
    public void updateFirmwareResult(boolean result, @NonNull final String responseCode) {
        TransitionTracker.get().begin("Screen_UpdatingFW");
        NtgrLog.log("OrbiWizardController", "updateFirmwareResult : success = " + result + " responseCode = " + responseCode);
        if (result) {
            OptimizelyHelper.trackEvent("EVENT_FirmwareSuccess", routerStatusModel.getSerialNumber());

            // The flag sends the next handleConnectSuccess to the firmware branch and makes
            // updateNewOrbiFirmware reconnect instead of updating again.
            firmwareUpdateInProgress = true;

            if (!leftApp) {
                navController.showOrbiWizardContent(contentModel.rebootingOrbiContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.REBOOT_ORBI);
                TransitionTracker.get().end("Screen_Rebooting");
            }
            // The stored upgrade information is marked as no longer available and dismissed, and
            // the new version becomes the current firmware.
            if (routerStatusModel.upgradeInformation != null) {
                routerStatusModel.upgradeInformation.setUpdateAvailable(false);
                routerStatusModel.upgradeInformation.setDismissed(true);
                routerStatusModel.firmware = RouterVersionHelper.removeFWRegion(routerStatusModel.upgradeInformation.getNewVersion());
            }
            // clear fw details from locals after successful update
            routerStatusModel.clearFirmWareDetailsOnUpdateSuccess(appContext);
            startAutoConnectAfterFwUpdate();
        } else {
            // A lost connection resets stepUpdateFirmware along with detection and login.
            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                handleConnectionLost(wizardStatusModel.stepUpdateFirmware);
            } else {
                // A failed install that is not a lost connection still closes both firmware steps,
                // so the flow continues after the failure screen.
                wizardStatusModel.stepCheckFirmware.setCompleted(true);
                wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(true);

                if (!leftApp) {
                    navController.showOrbiWizardContent(contentModel.updatingFirmwareFailedContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.INSTALL_FAIL);
                    TransitionTracker.get().end("Screen_UpdateError");
                }
            }
        }
    }

    public final void startAutoConnectAfterFwUpdate() {
        // Waits the firmware recovery time minus the Wi-Fi restart delay before reconnecting,
        // which postDelayed treats as milliseconds. For example 240000 and 60000 give 180000.
        // Handler clamps a negative difference to 0, so the reconnect then starts at once.
        NtgrLog.log("OrbiWizardController", "startAutoConnectAfterFwUpdate");
        final Handler handler = new Handler();
        final long connectionDelay = (long) routerStatusModel.getFwUpdateRecovery() - routerStatusModel.getRestartWifiDelay();
        handler.postDelayed(() -> {

            TransitionTracker.get().begin();

            connectivityController.setCheckFWStatusForAppSee(true);
            connectivityController.setAutoConnectSource(ConnectivityController.AutoConnectSource.ONBOARDING_FWUPDT);
            // Both auto-connect flags are cleared, so autoConnect starts a new attempt with the
            // firmware source.
            setAutoConnectionInProgress(false);
            if(SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
                SliderHelper.setSliderHelperSliderTitleState(SliderHelper.SliderHelperSliderTitleState.CONNECTING_TO_ROUTER);
            }
            autoConnect();
        }, connectionDelay
        );
    }

    public void skipFirmwareUpdate() {
        // Clears the defer and update flags and marks all three firmware steps, so progress moves
        // on to the voice language step.
        NtgrLog.log("OrbiWizardController", "skipFirmwareUpdate");
        isDeferWiFIResetEnabled = false;  // reset the defer flag
        firmwareUpdateInProgress = false;
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(true);
        wizardStatusModel.newFirmwareCheck.setCompleted(true);
        checkOrbiWizardProgress();
    }

    public final void showFirmwareSuccess() {
        // Shown when the firmware update and reconnect are done but stepCheckFirmware is still
        // open.
        wizardStatusModel.stepCheckFirmware.setCompleted(true);
        navController.showOrbiWizardContent(contentModel.updatingFirmwareSuccesfulContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.UPDATE_SCCESS);
    }

    public final void sendIsProductRegistered() {
        // Asks SSOWizardController for a session token; exitWizard calls this when handing a new
        // device to the dashboard.
        ssoWizardController.getSessionToken();
    }

    @Override
    public void csInternetConnectionStatus(boolean internetup) {
        NtgrLog.log("OrbiWizardController", "csInternetConnectionStatus -> " + internetup);

        // When the router reports internet up, internet detection is marked, the success screen
        // shows and the wizard continues after 2000 ms. When down, the fail help view follows.
        if (internetup) {
            NtgrEventManager.setInternetCheckDuringOnboarding("yes");
            wizardStatusModel.stepOrbiInternetDetected.setCompleted(true);

            navController.showOrbiWizardContent(contentModel.orbiInternetDetectionSuccessContent, wizardStatusModel.stepOrbiInternetDetected, OrbiWizardActivity.OrbiWizardActivityState.INTERNET_DETECTION_SUCCESS);
            checkOrbiWizardProgressWithDelay(2000);
        } else {
            NtgrEventManager.setInternetCheckDuringOnboarding("no");
            showInternetFailHelpView();
        }
    }

    /**
     * These visibility flags keep screens that open after a delay, or once per run, from opening
     * twice; each getter and setter logs the access.
     */
    public boolean getCheckEthernetCableVisible() {
        NtgrLog.log("OrbiWizardController", "getCheckEthernetCableVisible(), isCheckEthernetCableVisible = " + isCheckEthernetCableVisible);
        return isCheckEthernetCableVisible;
    }

    public void setCheckEthernetCableVisible(boolean visible) {
        NtgrLog.log("OrbiWizardController", "setCheckEthernetCableVisible(), isVisible = " + visible);
        isCheckEthernetCableVisible = visible;
    }
    public boolean getInterCheckFailVisible() {
        NtgrLog.log("OrbiWizardController", "getInterCheckFailVisible(), isInterCheckFailVisible = " + isInterCheckFailVisible);
        return isInterCheckFailVisible;
    }

    public void setInterCheckFailVisible(boolean visible) {
        NtgrLog.log("OrbiWizardController", "setInterCheckFailVisible(), isVisible = " + visible);
        isInterCheckFailVisible = visible;
    }

    public boolean getSSOMismatchFlowVisible() {
        NtgrLog.log("OrbiWizardController", "getSSOMismatchFlowVisible(), isVisible = " + isSSOMismatchFlowVisible);
        return isSSOMismatchFlowVisible;
    }

    public void setSSOMismatchFlowVisible(boolean visible) {
        NtgrLog.log("OrbiWizardController", "setSSOMismatchFlowVisible(), isVisible = " + visible);
        isSSOMismatchFlowVisible = visible;
    }

    private boolean getCheckInternetStatusVisible() {
        NtgrLog.log("OrbiWizardController", "getCheckInternetStatusVisible(), isCheckInternetStatusVisible = " + isCheckInternetStatusVisible);
        return isCheckInternetStatusVisible;
    }

    private void setCheckInternetStatusVisible(boolean visible) {
        NtgrLog.log("OrbiWizardController", "setCheckInternetStatusVisible(), isVisible = " + visible);
        isCheckInternetStatusVisible = visible;
    }

    @Override
    public void ethernetConnectedOrbiResult(boolean result, boolean ethernetConnected, @NonNull final String responseCode) {
        NtgrLog.log("OrbiWizardController", "ethernetConnectedOrbiResult(), result = " + result + " ethernetUp : " + ethernetConnected + "  responseCode : " + responseCode);

        // On success, a connected cable marks Ethernet detection and continues after 2000 ms,
        // while a disconnected one shows the fail view.
        if (result) { // success
            trackingController.trackServiceCallCompleted("RouterEthernetLinkStatusService.ACTION_ROUTER_GET_INTERNET_PORT_INFO");
            if (ethernetConnected) {
                NtgrEventManager.setEthernetCheckDuringOnboarding("yes");
                wizardStatusModel.stepOrbiEthernetDetected.setCompleted(true);
                checkOrbiWizardProgressWithDelay(2000);
            } else {
                NtgrEventManager.setEthernetCheckDuringOnboarding("no");
                if(!leftApp) {
                    TransitionTracker.get().begin();
                }
                showEthernetFailView();
            }
        } else { // failure
            // A failed call is a lost connection or an Ethernet failure; the first resets the
            // Ethernet step with detection and login.
            NtgrEventManager.setEthernetCheckDuringOnboarding("no");

            if (RouterConnectedListener.isConnectionLost(responseCode, appContext)) {
                handleConnectionLost(wizardStatusModel.stepOrbiEthernetDetected);
            } else {
                TransitionTracker.get().begin();
                showEthernetFailView();
            }
        }
    }

    private void showEthernetFailView() {

        // Orbi-class routers that are not mesh routers get the check-cable screen once, after the
        // instruction timeout. All others get the Ethernet fail content while in front, then the
        // help view after the same timeout, with no once-only guard.
        if (ProductTypeUtils.isOrbiDeviceClass(this.routerStatusModel) && !ProductTypeUtils.isMeshRouter(this.routerStatusModel)) {
            if (!getCheckEthernetCableVisible()) {
                setCheckEthernetCableVisible(true);
                new Handler(Looper.getMainLooper()).postDelayed(() -> navController.showCheckEthernetCableScreen(), getConfigModel().getShowInstructionTimeout());
            }
        } else {
            if (!leftApp) {
                navController.showOrbiWizardContent(contentModel.orbiEthernetDetectionFailContent, wizardStatusModel.stepOrbiEthernetDetected,
                        OrbiWizardActivity.OrbiWizardActivityState.ETHERNET_DETECTION_FAIL);
            }
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> (navController).showHelpView()
                            , getConfigModel().getShowInstructionTimeout());
        }
    }

    public void internetCheckSuccess(@NonNull final CheckInternetStatusFinishCallback checkInternetStatusFinishCallback) {
        // Called when the check-internet screen succeeds. The screen's callback is kept for
        // finishCheckInternetStatus, and both the Ethernet and internet steps are marked.
        NtgrLog.log("OrbiWizardController", "internetCheckSuccess()");
        this.checkInternetStatusFinishCallback = checkInternetStatusFinishCallback;
        navController.cancelProgressDialog();
        routerStatusModel.setEthernetCheckCompleted(false);
        wizardStatusModel.stepOrbiEthernetDetected.setCompleted(true);  //set the ethernet detect here
        wizardStatusModel.stepOrbiInternetDetected.setCompleted(true);
        setCheckInternetStatusVisible(false);

        // Product registration runs on its own executor thread, so the wizard continues without
        // waiting for it.
        ExecutorService prodRegExecutor = Executors.newSingleThreadExecutor();
        prodRegExecutor.execute(() -> navController.startProdRegBeforeSetUpOrbi());
        prodRegExecutor.shutdown();
        checkOrbiWizardProgress();
    }

    public void initializeCheckInternetStatusFinishCallback(@NonNull final CheckInternetStatusFinishCallback checkInternetStatusFinishCallback) {
        // Stores the screen's callback without changing any step.
        NtgrLog.log("OrbiWizardController", "initializeCheckInternetStatusFinishCallback() checkInternetStatusFinishCallback = " + checkInternetStatusFinishCallback);
        this.checkInternetStatusFinishCallback = checkInternetStatusFinishCallback;
    }

    private void finishCheckInternetStatus() {
        // Calls the stored callback once and drops it, so a second call does nothing.
        NtgrLog.log("OrbiWizardController", "finishCheckInternetStatus() checkInternetStatusFinishCallback = " + checkInternetStatusFinishCallback);

        if (checkInternetStatusFinishCallback != null) {
            checkInternetStatusFinishCallback.finishCheckInternetStatus();
            checkInternetStatusFinishCallback = null;
        }
    }

    @Override
    public void internetConnectedOrbiResult(@NonNull final InternetCheckResult internetCheckResult) {
        NtgrLog.log("OrbiWizardController", "internetConnectedOrbiResult(), result = " + internetCheckResult + " downloadRetryCount : " + this.downloadRetryCount + "  routerStatusModel.customization: " + this.routerStatusModel.customization);

        // results are ignored for "CB" models
        if (routerStatusModel.model.contains("CB")) {
            // Results are ignored for models containing "CB".
            return;
        }
        NtgrEventManager.setInternetCheckDuringOnboarding(internetCheckResult);
        // On success, internet detection is marked, the timer is stopped, and a background
        // firmware check and product registration may start before the success screen. The wizard
        // continues after 2000 ms.
        if (internetCheckResult.getSuccess()) {
            wizardStatusModel.stepOrbiInternetDetected.setCompleted(true);
            if(internetCheckUseCase != null) {
                internetCheckUseCase.stopInternetCheckTimer();
            }

            checkFirmwareInBgIfNeeded();

            navController.startProdRegBeforeSetUpOrbi();

            navController.showOrbiWizardContent(contentModel.orbiInternetDetectionSuccessContent, wizardStatusModel.stepOrbiInternetDetected,
                    OrbiWizardActivity.OrbiWizardActivityState.INTERNET_DETECTION_SUCCESS);
            checkOrbiWizardProgressWithDelay(2000, "Screen_NetworkDetected");
        } else {
            // every customization except "rpnzs" retries until the internet check timer finishes
            if(routerStatusModel.customization != null && !routerStatusModel.customization.equalsIgnoreCase("rpnzs")) {
                // observeOnce handles only the next value of the timer flag: true shows the fail
                // view, false retries the check after 10000 ms.
                LiveDataExtensionsKt.observeOnce(internetCheckUseCase.getInternetCheckTimerFinished(), aBoolean -> {

                    NtgrLog.log("OrbiWizardController", "getInternetCheckTimerFinished isFinished " + aBoolean);

                    if(aBoolean) {
                        showInternetFailHelpView();
                    }
                    else {
                        checkInternetConnectivity(10000);
                    }
                });
            }
            else {
                // first failure applies the VLAN by ID, later failures retry the internet check
                if (isVlanDetectAndApplyByID) checkInternet(2, getConfigModel().getInternetCheckVlanDetectAndApplyByIDDelayRetry());
                else {
                    // The answer to checkVlanApplyByID arrives in getVlanDetectAndApplyByID.
                    isVlanDetectAndApplyByID = true;
                    deviceAPIController.checkVlanApplyByID();
                }
            }

        }
    }

    public final void checkInternet(int maxCount, int initialDelay) {
        // Retries while downloadRetryCount is below maxCount and raises it each time. With
        // maxCount 2 and the counter at 0, two calls retry and the third gives up. Giving up uses
        // the lost-connection test with the literal "450", or else shows the fail help view.
        if (downloadRetryCount < maxCount) {
            downloadRetryCount++;
            checkInternetConnectivity(initialDelay);
        } else {
            TransitionTracker.get().begin();
            if (RouterConnectedListener.isConnectionLost("450", appContext)) {
                handleConnectionLost(wizardStatusModel.stepOrbiInternetDetected);
            } else {
                showInternetFailHelpView();
            }
        }
    }


    public final boolean shouldCancel = false;
    /**
     * Set once a firmware install succeeds, cleared by skipFirmwareUpdate and the reset paths; it
     * chooses the firmware branch in handleConnectSuccess.
     */
    public boolean firmwareUpdateInProgress = false;
    /**
     * True while a firmware check screen is visible; firmwareCheckResults judges the answer only
     * then, and clears it.
     */
    public boolean isFirmwareCheckUIVisible = false;

    /**
     * Handler used to schedule the provider-setup auto-reconnect path.
     */
    @Nullable
    public Handler providerSetupAutoReconnHandler = null;

    /**
     * Runnable scheduled by {@link #providerSetupAutoReconnHandler}.
     */
    @Nullable
    public Runnable providerSetupAutoReconnRunnable = null;

    /**
     * Milliseconds to wait after a scan reconnect before closing the slider and continuing.
     */
    public static final int SCAN_QR_SHORT_DELAY = 5000;

    /**
     * Checked by resumeAppAfterLeaving; only when true does returning to the app continue the
     * wizard.
     */
    public boolean needToCallWizardProgress = false;

    /**
     * Set by setBlankStateFalse and cleared by each outcome in setBlankStateSuccess; blocks
     * resumeAppAfterLeaving from continuing meanwhile.
     */
    public boolean isSetBlankStateInProgress = false;

    /**
     * Set by showInstructionForFailureCases before the Wi-Fi instruction opens.
     */
    public boolean isDetectionFailCase = false;

    /**
     * Keeps orbiStepDetect from clearing the model more than once per onboarding run;
     * settingInitializeVariables resets it.
     */
    public boolean isRouterStatusModelClearedInOnboarding = false;
    public boolean getLeftApp() {
        // Logs the flag on each read.
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "getLeftApp = " + leftApp);
        return leftApp;
    }

    public void setNeedToCallWizardProgress(boolean shouldCallWizardProgress) {
        // Set by the caller, so resumeAppAfterLeaving knows whether to continue.
        needToCallWizardProgress = shouldCallWizardProgress;
    }


    public void launchAutoConnectAfterSatDefer() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "launchAutoConnectAfterSatDefer");
        // A scan with a SKU not containing "CB", or a model with no model name, restarts
        // onboarding through initialize. Any other case shows the Wi-Fi instruction.
        if (routerStatusModel.scanSuccesful &&
                (((routerStatusModel.scannedSKU != null) &&
                        (!routerStatusModel.scannedSKU.isEmpty()) &&
                        (!routerStatusModel.scannedSKU.contains("CB"))) || routerStatusModel.isModelOfOrbiWithNoModelName)) {
            NtgrLog.log(OrbiWizardController.class.getSimpleName(), "launchAutoConnectAfterSatDefer, call initialize");
            initialize(true, "");
        } else {
            NtgrLog.log(OrbiWizardController.class.getSimpleName(), "launchAutoConnectAfterSatDefer, showInstruction");
            showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION);
        }
        // initialize already ran its progress check before this mark, so that first pass still
        // finds stepGetSatellites open.
        wizardStatusModel.stepGetSatellites.setCompleted(true);
    }

    /**
     * Fetches the remote device list, then marks the remote claim step done and continues the wizard.
     */
    private void sendGetRemoteDevices() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "sendGetRemoteDevices started");
        // Success, failure and SSO failure are handled alike: the step is marked and progress
        // resumes through checkOrbiWizardProgressRunUIThread, so this step never blocks the flow.
        RemoteHelper.sendGetRemoteDevices(localStorageModel, routerStatusModel, getConfigModel(), new RemoteHelper.RemoteDeviceListAPICallback() {
            @Override
            public void success() {
                NtgrLog.log(OrbiWizardController.class.getSimpleName(), "sendGetRemoteDevices success");
                wizardStatusModel.stepCheckRemoteClaimed.setCompleted(true);
                navController.checkOrbiWizardProgressRunUIThread(OrbiWizardController.this);
            }

            @Override
            public void failure() {
                NtgrLog.log(OrbiWizardController.class.getSimpleName(), "sendGetRemoteDevices failed");
                wizardStatusModel.stepCheckRemoteClaimed.setCompleted(true);
                navController.checkOrbiWizardProgressRunUIThread(OrbiWizardController.this);
            }

            @Override
            public void ssoFailure() {
                NtgrLog.log(OrbiWizardController.class.getSimpleName(), "sendGetRemoteDevices SSO failed");
                wizardStatusModel.stepCheckRemoteClaimed.setCompleted(true);
                navController.checkOrbiWizardProgressRunUIThread(OrbiWizardController.this);
            }
        });
    }

    /**
     * @return true if lteproduct flow selected and lte supports,
     * or, ethernetproduct flow selected and lte doesn't support
     */
    public boolean validateProductSelected(@NonNull DetectionResponse detectionResponse) {
        // True exactly when an LTE flow (product type or LAN setup) is selected and the router
        // reports LTE, or neither is selected and it does not. For example, an Ethernet flow with
        // lteSupport true gives false.
        return ((!ProductTypeUtils.isLteProductTypeSelected(routerStatusModel) && !ProductTypeUtils.isLteLanSetupSelected(routerStatusModel)) || detectionResponse.lteSupport)
                && (ProductTypeUtils.isLteProductTypeSelected(routerStatusModel) || ProductTypeUtils.isLteLanSetupSelected(routerStatusModel) || !detectionResponse.lteSupport);
    }

    /**
     * Marks the detection as failed and shows the Wi-Fi connect instruction
     */
    public void showInstructionForFailureCases() {
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "showInstructionForFailureCases()");
        // The fail flag is set before the instruction opens.
        setDetectionFailCase(true);
        showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_WIFI_INSTRUCTION);
    }

    public boolean isDetectionFailCase() {
        return isDetectionFailCase;
    }

    public void setDetectionFailCase(boolean detectionFailCase) {
        isDetectionFailCase = detectionFailCase;
    }

    /**
     * Re-runs the ethernet setup: does the initialization steps, marks the early steps done
     * and calls checkOrbiWizardProgress
     */
    public void reRunEthSetup() {
        // Re-initializes as onboarding, then marks detection through AP mode, so progress resumes
        // at the Ethernet check for the same router.
        settingInitializeVariables(true);

        wizardStatusModel.stepDetectRouter.setCompleted(true);
        wizardStatusModel.stepAuthenticate.setCompleted(true);
        wizardStatusModel.stepCheckBlankState.setCompleted(true);
        wizardStatusModel.stepGetDeviceInfo.setCompleted(true);
        wizardStatusModel.stepGetSupportFeatureList.setCompleted(true);
        wizardStatusModel.stepCheckTimeZone.setCompleted(true);
        wizardStatusModel.stepConfigAPMode.setCompleted(true);

        checkOrbiWizardProgress();
    }

    public final void showEducationScreen() {
        // LTE LAN setup uses its own Ethernet instruction; every other flow uses the standard one.
        if (ProductTypeUtils.isLteLanSetupSelected(routerStatusModel)) {
            showConnectLteOrbiEthernet();
        } else {
            showConnectOrbiEthernet();
        }
    }

    public final void settingInitializeVariables(boolean shouldCollectReq) {
        // Resets the controller for a new run. All device callbacks are dropped and the update
        // task stopped. The parental-control and lifecycle handlers are registered and the
        // onboarding flag stored. Detection, left-app and auto-connect flags are cleared, and
        // steps are seeded through initializeWizardModel, which also registers the Orbi callback
        // for a known router.
        netgearUpApp = (NetgearUpApp)appContext;
        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.stopUpdateTask();
        deviceAPIController.registerParentalControlCallBackHandler(this, PARENTALCONTROLCONTROLLER_CALLBACK_KEY);
        applicationLifecycleHandler.registerWizardController(this);
        onBoarding = shouldCollectReq;
        isRouterDetected = false;
        setupInitiated = false;
        detectAgain = false;
        initializeWizardModel(shouldCollectReq);
        firmwareUpdateInProgress = false;
        temporarilyLeftApp = false;
        leftApp = false;
        wifiDelayComplete = false;
        autoConnectionInProgress = false;
        isRouterStatusModelClearedInOnboarding = false;
        setCheckEthernetCableVisible(false);
        setCheckInternetStatusVisible(false);
        setSSOMismatchFlowVisible(false);
    }

    /**
     * Show educational sliders.
     */
    private void showEducationalSliders() {
        // With sliders enabled, the slider screen is built and shown; otherwise the older
        // detect-again screen is used.
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "showEducationalSliders");
        if (SliderHelper.isEducationalSliderEnabled(routerStatusModel)) {
            NtgrLog.log(OrbiWizardController.class.getSimpleName(), "showEducationalSliders : starting Educational slider");
            String progressBarSubtitle = SliderHelper.getSliderProgressBarSubTitle(appContext, routerStatusModel);
            // isOrbiSetup is true when the model counts satellites or the full satellite list is
            // non-empty, and it selects the slider pages.
            boolean isOrbiSetup = routerStatusModel.getNumSatellites() > 0 || routerStatusModel.getAllSatellites().size() > 0;

            final SliderClassContentModel sliderFragmentContentModel = new SliderClassContentModel();
            sliderFragmentContentModel.setTitle(SliderHelper.getEducationalSliderTitle(appContext, routerStatusModel));
            sliderFragmentContentModel.setProgressBarVisible(true);
            sliderFragmentContentModel.setProgressBarTime(300000);
            sliderFragmentContentModel.setProgressBarRunningSubtitleVisible(true);
            sliderFragmentContentModel.setProgressBarRunningSubtitle(progressBarSubtitle);
            sliderFragmentContentModel.setAutoScrollEnabled(true);
            sliderFragmentContentModel.setSliderFragmentContentModels(SliderHelper.getSliderFragmentsListOnboarding(appContext, routerStatusModel, isOrbiSetup));
            // The fragment count is set only when a page list was built.
            if (sliderFragmentContentModel.getSliderFragmentContentModels() != null) {
                sliderFragmentContentModel.setNumFragments(sliderFragmentContentModel.getSliderFragmentContentModels().size());
            }
            sliderFragmentContentModel.setButtonVisibility(true);
            sliderFragmentContentModel.setButtonText(appContext.getString(R.string.continue_label));

            navController.showSliderScreen(sliderFragmentContentModel);
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_SearchingNetwork", "started");
        } else { // start user education old screen as usual
            NtgrLog.log(OrbiWizardController.class.getSimpleName(), "showEducationalSliders : starting old searching screen");
            navController.showOrbiWizardContent(contentModel.orbiDetectRouterAgainContent, wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTING_AGAIN);
        }
    }

    /**
     * Resets the detection steps and the given steps, then shows the detection fail screen.
     * @param steps steps related to the flow
     */
    public final void handleConnectionLost(WizardStep... steps) {
        // Detection, login, device info and feature list always reopen, plus the steps passed in,
        // so progress restarts at detection after the detection-fail screen.
        TransitionTracker.get().begin();
        wizardStatusModel.stepDetectRouter.setCompleted(false);
        wizardStatusModel.stepAuthenticate.setCompleted(false);
        wizardStatusModel.stepGetDeviceInfo.setCompleted(false);
        wizardStatusModel.stepGetSupportFeatureList.setCompleted(false);

        for (WizardStep step : steps) {
            step.setCompleted(false);
        }

        navController.showOrbiWizardContentForDetectionFail(contentModel.orbiDetectRouterFailContent, wizardStatusModel.stepDetectOrbi, OrbiWizardActivity.OrbiWizardActivityState.DETECTIONFAIL, DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND);
    }

    /**
     * Update the firmware check description based on the pending check time
     */
    @VisibleForTesting
    public void updateCheckForNewFirmwareDes() {
        // Reads the remaining minutes from FirmwareUpdateHandler and picks the matching text for
        // the product type.
        NtgrLog.log(OrbiWizardController.class.getSimpleName(),
                "updateCheckForNewFirmwareDes");
        switch (FirmwareUpdateHandler.getFWCheckPendingTimeInMinute()) {
            case 1:
                contentModel.checkForNewFirmWareContent.setDescription(ProductTypeUtils.isNighthawk() ? appContext.getString(R.string.please_wait_while_router_checks_for_updates_1_mnt) : appContext.getString(R.string.please_wait_while_orbi_checks_for_updates_to_get_the_latest_features_and_bug_fixes_1_mnt));
                break;
            case 2:
                contentModel.checkForNewFirmWareContent.setDescription(ProductTypeUtils.isNighthawk() ? appContext.getString(R.string.please_wait_while_router_checks_for_updates_2_mnt) : appContext.getString(R.string.please_wait_while_orbi_checks_for_updates_to_get_the_latest_features_and_bug_fixes_2_mnt));
                break;
            case 3:
                contentModel.checkForNewFirmWareContent.setDescription(ProductTypeUtils.isNighthawk() ? appContext.getString(R.string.please_wait_while_router_checks_for_updates_3_mnt) : appContext.getString(R.string.please_wait_while_orbi_checks_for_updates_to_get_the_latest_features_and_bug_fixes_3_mnt));
                break;
            case 4:
                contentModel.checkForNewFirmWareContent.setDescription(ProductTypeUtils.isNighthawk() ? appContext.getString(R.string.please_wait_while_router_checks_for_updates_4_mnt) : appContext.getString(R.string.please_wait_while_orbi_checks_for_updates_to_get_the_latest_features_and_bug_fixes_4_mnt));
                break;
            default:
                contentModel.checkForNewFirmWareContent.setDescription(ProductTypeUtils.isNighthawk() ? appContext.getString(R.string.please_wait_while_router_checks_for_updates) : appContext.getString(R.string.please_wait_while_orbi_checks_for_updates_to_get_the_latest_features_and_bug_fixes));
                break;
        }
    }

    public void deferWiFiFlowDone() {
        // Ends the deferred Wi-Fi path. Personalization, config and firmware update steps are
        // marked done. The updating screen text returns to its standard wording, the reboot screen
        // shows, and the phone reconnects after the recovery delay.
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "deferWiFiFlowDone");
        isDeferWiFIResetEnabled = false;
        wizardStatusModel.stepPersonalize.setCompleted(true);
        wizardStatusModel.stepStartConfig.setCompleted(true);
        wizardStatusModel.stepUpdateAdminPassword.setCompleted(true);
        wizardStatusModel.stepConfigWLAN.setCompleted(true);
        wizardStatusModel.stepUpdateFirmwareOrbi.setCompleted(true);
        wizardStatusModel.stepFinishConfig.setCompleted(true);
        contentModel.updatingFirmwareContentOrbi.setTitle(appContext.getString(R.string.updating_firmware));
        contentModel.updatingFirmwareContentOrbi.setDescription(ProductTypeUtils.isNighthawk() ? appContext.getString(R.string.please_wait_while_router_firmware_update) : appContext.getString(R.string.please_wait_while_orbi_firmware_update));
        navController.showOrbiWizardContent(contentModel.rebootingOrbiContent, wizardStatusModel.newFirmwareCheck, OrbiWizardActivity.OrbiWizardActivityState.REBOOT_ORBI);
        startAutoConnectAfterFwUpdate();
    }

    public void apsSkuNotSupports() {
        // Closes the country step without continuing; showOrbiActive calls this and then continues
        // itself.
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "apsSkuNotSupports");
        wizardStatusModel.stepFetchCountry.setCompleted(true);
    }

    public void apsSkuNextStep() {
        // Closes the country step after a selection and continues to personalization.
        NtgrLog.log(OrbiWizardController.class.getSimpleName(), "apsSkuNextStep");
        wizardStatusModel.stepFetchCountry.setCompleted(true);
        checkOrbiWizardProgress();
    }

    @NonNull
    public ContentModel getContentModel() {
        return contentModel;
    }

    public void showOnboardingSurvey() {
        // Hands the satellite positioning state to NavController to continue the older flow.
        navController.setOrbiStateAndContinueLegacyFlow(OrbiWizardActivity.OrbiWizardActivityState.POS_SATELLITE_SCREEN);
    }

    @NonNull
    public WizardStatusModel getWizardStatusModel() {
        return wizardStatusModel;
    }
    public boolean isCheckEthernetCableVisible = false;
    public boolean isInterCheckFailVisible = false;
    public boolean isCheckInternetStatusVisible = false;
    public boolean isSSOMismatchFlowVisible = false;
    public boolean blankStateFailure = false;
    /**
     * Set by the check-internet screen; finishCheckInternetStatus calls it once and clears it.
     */
    public CheckInternetStatusFinishCallback checkInternetStatusFinishCallback = null;
    /**
     * Pending delayed progress check; each checkOrbiWizardProgressWithDelay call cancels the
     * previous one.
     */
    public Handler delayHandler;
    public Runnable delayedRunnable;


    @Inject
    public OrbiWizardController(@NonNull Context appContext,
                                @NonNull NavController navController,
                                @NonNull ApplicationLifecycleHandler applicationLifecycleHandler,
                                @NonNull SSOWizardController ssoWizardController,
                                @NonNull DeviceAPIController deviceAPIController,
                                @NonNull TrackingController trackingController,
                                @NonNull ConnectivityController connectivityController,
                                @NonNull WizardStatusModel wizardStatusModel,
                                @NonNull ContentModel contentModel,
                                @NonNull RouterStatusModel routerStatusModel,
                                @NonNull LocalStorageModel localStorageModel,
                                @NonNull LteWizardController lteWizardController,
                                @NonNull ParentConnectionController parentConnectionController,
                                @NonNull RouterSsoHandler routerSsoHandler,
                                @NonNull EuDataHandler euDataHandler,
                                @NonNull MultipleWiFiHandler multipleWiFiHandler,
                                @NonNull ServicesCHPApiController servicesCHPApiController) {
        // Stores the injected collaborators and builds TimeZoneSyncUseCase, whose listener marks
        // stepCheckTimeZone and continues the wizard. Nothing is registered here; initialize does
        // that.
        super(appContext);
        this.appContext = appContext;
        this.navController = navController;
        this.applicationLifecycleHandler = applicationLifecycleHandler;
        this.deviceAPIController = deviceAPIController;
        this.trackingController = trackingController;
        this.connectivityController = connectivityController;
        this.wizardStatusModel = wizardStatusModel;
        this.contentModel = contentModel;
        this.routerStatusModel = routerStatusModel;
        this.localStorageModel = localStorageModel;
        this.ssoWizardController = ssoWizardController;
        this.lteWizardController = lteWizardController;
        this.parentConnectionController = parentConnectionController;
        this.routerSsoHandler = routerSsoHandler;
        this.euDataHandler = euDataHandler;
        this.multipleWiFiHandler = multipleWiFiHandler;
        this.servicesCHPApiController = servicesCHPApiController;
        this.timeZoneSyncUseCase = new TimeZoneSyncUseCase(deviceAPIController, new TimeZoneSyncUseCase.Listener() {
            @Override
            public void beforeSet() {
                // no-op
            }

            @Override
            public void setComplete() {
                wizardStatusModel.stepCheckTimeZone.setCompleted(true);
                checkOrbiWizardProgress();
            }
        });
    }

    public void registerOrbiCallBackHandler() {
        // Lets callers attach this controller to DeviceAPIController without starting a run.
        deviceAPIController.registerOrbiCallBackHandler(this, ORBICONTROLLER_CALLBACK_KEY);
    }

    public void initialize(boolean onBoarding, @NonNull String cableOrbi) {
        // Resets state for a run. An empty cableOrbi starts progress at once; otherwise the caller
        // continues.
        NtgrLog.log(CLASS_NAME, "initialize, cableOrbi: " + cableOrbi);
        settingInitializeVariables(onBoarding);
        if (cableOrbi.isEmpty())
            checkOrbiWizardProgress();
    }

    public void initializeForCableOrbi(boolean onBoarding) {
        // Like settingInitializeVariables, but it leaves the step flags, auto-connect flags and
        // model-cleared flag untouched and always continues at once.
        this.netgearUpApp = (NetgearUpApp) appContext;
        deviceAPIController.unRegisterAllCallbackHandlers();
        deviceAPIController.stopUpdateTask();
        deviceAPIController.registerParentalControlCallBackHandler(this, PARENTALCONTROLCONTROLLER_CALLBACK_KEY);
        this.applicationLifecycleHandler.registerWizardController(this);
        this.onBoarding = onBoarding;
        this.isRouterDetected = false;
        this.setupInitiated = false;
        this.detectAgain = false;
        this.firmwareUpdateInProgress = false;
        this.temporarilyLeftApp = false;
        this.leftApp = false;
        setCheckEthernetCableVisible(false);
        setCheckInternetStatusVisible(false);
        setSSOMismatchFlowVisible(false);
        checkOrbiWizardProgress();
    }


    public final void checkOrbiWizardProgressWithDelay(final int shortDelay) {
        // Same delayed check without a tracking event.
        checkOrbiWizardProgressWithDelay(shortDelay, "");
    }

    public final void checkOrbiWizardProgressWithDelay(final int shortDelay, @NonNull final String trackingEventName) {
        // Only one delayed check is pending at a time: the previous runnable is removed before a
        // new one is posted.
        if (null != delayHandler && null != delayedRunnable) {
            // Clearing the delayed task
            delayHandler.removeCallbacks(delayedRunnable);
        }

        delayHandler = new Handler();
        // The Thread object serves only as a Runnable; Handler calls its run() on this thread's
        // looper, so no thread is started.
        delayedRunnable = new Thread(() -> {
            trackThenCheckOrbiWizardProgress(trackingEventName);
        });
        delayHandler.postDelayed(delayedRunnable, shortDelay);
    }

    public void trackThenCheckOrbiWizardProgress(@NonNull final String trackingEventName) {
        // An empty name skips the transition start.
        if (!trackingEventName.isEmpty()) {
            TransitionTracker.get().begin(trackingEventName);
        }
        checkOrbiWizardProgress();
    }

    public void checkOrbiWizardProgress() {
        // Central step machine. After registering callbacks it starts the first open step, in
        // order: detect, login, blank state, device info, feature list, AP mode, Ethernet,
        // internet, LTE type, time zone, LTE wizard, satellites, WLAN info and credentials, active
        // screen, country, personalize, admin screen, start config, admin password, WLAN config,
        // early blank state, finish config, reconnect, firmware check, update and success, voice
        // language, finish screen, final blank state, remote claim, support dialog. With all done,
        // it calls exitWizard(true).
        NtgrLog.log(CLASS_NAME, "checkOrbiWizardProgress");
        this.deviceAPIController.registerOrbiCallBackHandler(this, ORBICONTROLLER_CALLBACK_KEY);

        // Soft-bundle mesh routers never run the satellite step.
        if (ProductTypeUtils.isNHMeshSoftBundle(routerStatusModel))
            wizardStatusModel.stepGetSatellites.setCompleted(true);


        if (!wizardStatusModel.stepDetectRouter.isCompleted()) {
            trackingController.trackWizardProgress("stepDetectRouter");
            this.orbiStepDetect();
            TransitionTracker.get().end("Screen_ConnectingWiFi");
        } else if (!wizardStatusModel.stepAuthenticate.isCompleted()) {
            trackingController.trackWizardProgress("stepAuthenticate");
            this.authenticateOrbi();
        } else if (!wizardStatusModel.stepCheckBlankState.isCompleted()) {
            trackingController.trackWizardProgress("stepCheckBlankState");
            this.getBlankState();
        } else if (!wizardStatusModel.stepGetDeviceInfo.isCompleted()) {
            trackingController.trackWizardProgress("stepGetDeviceInfo");
            this.getOrbiInfo();
        } else if (!wizardStatusModel.stepGetSupportFeatureList.isCompleted()) {
            trackingController.trackWizardProgress("stepGetSupportFeatureList");
            this.getSupportFeatureListXML();
        } else if (!wizardStatusModel.stepConfigAPMode.isCompleted()) {
            trackingController.trackWizardProgress("stepConfigAPMode");

            this.configAPMode();
        } else if (!wizardStatusModel.stepOrbiEthernetDetected.isCompleted()) {
            // With check-internet-status support, one dedicated screen handles both the Ethernet
            // and internet checks, and it opens only once; internetCheckSuccess later marks both
            // steps. Without support, the Ethernet check runs here.
            double checkInternetResFeature = routerStatusModel.getFeatureList().getSupportCheckInternetStatus();
            if (FeatureListHelper.isCheckInternetStatusSupported(checkInternetResFeature)) {
                NtgrLog.log(CLASS_NAME, "CheckInternetStatusVisible = " + getCheckInternetStatusVisible());
                if (!getCheckInternetStatusVisible()) {
                    finishCheckInternetStatus();
                    setCheckInternetStatusVisible(true);
                    navController.cancelProgressDialog();
                    navController.showCheckInternetStatusScreen();
                }
            } else {
                TransitionTracker.get().end("Screen_NetworkDetected");
                trackingController.trackWizardProgress("checkEthernet");
                TransitionTracker.get().begin("Screen_NetworkDetected");
                this.checkForEthernet();
            }
        } else if (!wizardStatusModel.stepOrbiInternetDetected.isCompleted()) {
            trackingController.trackWizardProgress("checkInternet");
            // Initialize flag and counter
            downloadRetryCount = 0;
            isVlanDetectAndApplyByID = false;
            this.navController.dismissDialog();
            // A new use case and timer for each entry into this step; the first connectivity
            // request goes out after 2000 ms.
            internetCheckUseCase = new InternetCheckUseCase();
            checkInternetConnectivity(2000);
            internetCheckUseCase.callInternetCheckTimer();
        } else if (!wizardStatusModel.stepLteWizardSetConnType.isCompleted()) {
            trackingController.trackWizardProgress("stepLteWizardSetConnType");
            // The LTE connection-type step comes before the time zone, and the LTE wizard step
            // after it; initializeWizardModel pre-completes both for other products.
            lteWizardController.initialize(true, this, true);
        } else if (!wizardStatusModel.stepCheckTimeZone.isCompleted()) {
            trackingController.trackWizardProgress("stepCheckTimeZone");
            timeZoneSyncUseCase.setTimeZone(routerStatusModel);
        } else if (!wizardStatusModel.stepLteWizard.isCompleted()) {
            trackingController.trackWizardProgress("stepLteWizard");
            lteWizardController.initialize(true, this, false);
        } else if (!wizardStatusModel.stepGetSatellites.isCompleted()) {
            this.getSatellites();
        } else if (!wizardStatusModel.stepGatherWlanInfo.isCompleted()) {
            trackingController.trackWizardProgress("stepGatherWlanInfo");
            this.get2gInfo();
        } else if (!wizardStatusModel.stepGatherWLANCredentials.isCompleted()) {
            trackingController.trackWizardProgress("stepGatherWLANCredentials");
            this.get2GCredentials();
        } else if (!wizardStatusModel.stepOrbiActive.isCompleted()) {
            // If check internet status screen is shown, we need to finish it.
            finishCheckInternetStatus();

            // When the SSO mismatch check applies, checkSSOMismatch runs instead, and this step is
            // revisited only after it reports no mismatch.
            if (SSOMismatchOnboardingInterfaceImpl.getInstance().checkSSOMismatchDuringOnboarding()) {
                checkSSOMismatch();
            } else {
                routerStatusModel.ssoMismatchDataModel.setSaveCheckSSOMismatchContinueFlow(false);
                trackingController.trackWizardProgress("stepOrbiActive");
                showOrbiActive();
                // With check-internet-status support, a background firmware check may start while
                // the active screen shows.
                if (FeatureListHelper.isCheckInternetStatusSupported(routerStatusModel.getFeatureList().getSupportCheckInternetStatus())) {
                    checkFirmwareInBgIfNeeded();
                }

                if (navController.isOrbiWizardActivityPresent()) {
                    TransitionTracker.get().end("Screen_Personalize");
                }
            }
        } else if (!wizardStatusModel.stepFetchCountry.isCompleted()) {
            trackingController.trackWizardProgress("stepFetchCountry");
            this.showFetchCountry();
        } else if (!wizardStatusModel.stepPersonalize.isCompleted()) {
            trackingController.trackWizardProgress("stepPersonalize");
            // The create-network screen opens only in the foreground; from the background the step
            // waits.
            if (!this.leftApp) {
                this.navController.showCreateWiFiNetworkActivity(CLASS_NAME);
            }
        } else if (!wizardStatusModel.stepShowUpdateAdminPasswordScreen.isCompleted()) {
            trackingController.trackWizardProgress("stepShowUpdateAdminPasswordScreen");
            this.updateAdminPassword("");
        } else if (!wizardStatusModel.stepStartConfig.isCompleted()) {
            trackingController.trackWizardProgress("stepStartConfig");
            this.showApplyConfig();
            this.startConfigOrbi();
            TransitionTracker.get().end("Screen_Personalizing");
        } else if (!wizardStatusModel.stepUpdateAdminPassword.isCompleted()) {
            trackingController.trackWizardProgress("--->stepUpdateAdminPassword not completed");
            this.showApplyConfig();
            this.setNewAdminPassword();
        } else if (!wizardStatusModel.stepConfigWLAN.isCompleted()) {
            trackingController.trackWizardProgress("stepConfigWLAN");
            this.showApplyConfig();
            this.config2G();
        } else if (!wizardStatusModel.stepSetBlankStateRBR850.isCompleted() && ProductTypeUtils.needToHitSetenableBeforeFwCheck(routerStatusModel)) {
            trackingController.trackWizardProgress("stepSetBlankStateRBR850");
            this.showApplyConfig();
            this.setBlankStateFalse();
        } else if (!wizardStatusModel.stepFinishConfig.isCompleted()) {
            trackingController.trackWizardProgress("stepFinishConfig");
            this.showApplyConfig();
            this.configFinished();
        } else if (!wizardStatusModel.autoReconnectAfterPersonalization.isCompleted()) {
            // The reconnect after personalization is tracked under a detection name;
            // checkIfConnected decides whether a reconnect happens.
            trackingController.trackWizardProgress("stepDetectRouterAgain");
            this.checkIfConnected();
        } else if (!wizardStatusModel.newFirmwareCheck.isCompleted()) {
            trackingController.trackWizardProgress("newFirmwareCheck");
            this.checkFirmware();
        } else if (!wizardStatusModel.stepUpdateFirmwareOrbi.isCompleted()) {
            this.updateNewOrbiFirmware();
        } else if (!wizardStatusModel.stepCheckFirmware.isCompleted()) {
            trackingController.trackWizardProgress("firmwareUpdateFinished");
            showFirmwareSuccess();
            TransitionTracker.get().end("Screen_UpdateSuccess");
        } else if (!wizardStatusModel.stepSetVoiceControlOOBLanguage.isCompleted()) {
            trackingController.trackWizardProgress("stepSetVoiceControlOOBLanguage");
            sendSetVoiceControlOOBLanguage();
        } else if (!wizardStatusModel.stepFinishOrbiFlow.isCompleted()) {
            trackingController.trackWizardProgress("stepFinishOrbiFlow");
            this.showSetUpFinished();
            TransitionTracker.get().end("Screen_SetupComplete");
        } else if (!wizardStatusModel.stepSetBlankState.isCompleted()) {
            trackingController.trackWizardProgress("stepSetBlankState");
            this.setBlankStateFalse();
        } else if (!wizardStatusModel.stepCheckRemoteClaimed.isCompleted()) {
            trackingController.trackWizardProgress("stepCheckRemoteClaimed");
            sendGetRemoteDevices();
        } else if (!wizardStatusModel.stepFinishSupportServiceDialog.isCompleted()) {
            trackingController.trackWizardProgress("stepFinishSupportServiceDialog");
            // The registration flow is saved and Orbi callbacks removed before the billing SDK
            // starts.
            this.localStorageModel.saveProductRegistrationFlow(this.routerStatusModel.serialNumber, true);
            deviceAPIController.unRegisterOrbiCallBackHandler(ORBICONTROLLER_CALLBACK_KEY);
            navController.startBillingSdk();
        } else {
            // Every step is complete, so the wizard exits as a new device.
            this.exitWizard(true);
        }
    }

    public final void checkSSOMismatch() {
        // Runs the mismatch check once per visibility flag. Only a result of no mismatch continues
        // the wizard; a mismatch leaves it here.
        if (!this.getSSOMismatchFlowVisible()) {
            this.setSSOMismatchFlowVisible(true);
            SSOMismatchOnboardingInterfaceImpl.getInstance().callCheckSSOMismatch(isMismatchNotFound -> {
                NtgrLog.log("OrbiWizardController", "checkSSOMismatch, isMismatchNotFound: " + isMismatchNotFound);
                routerStatusModel.ssoMismatchDataModel.setSaveCheckSSOMismatchDuringOnboardingDone(isMismatchNotFound);
                if (isMismatchNotFound) { // SSO mismatch not found
                    checkOrbiWizardProgress();
                }
            });
        }
    }

    public final void orbiStepDetect() {
        // Clears the model once per onboarding run before the first detection, so stale data from
        // another router is not used.
        NtgrLog.log(CLASS_NAME, "orbiStepDetect, onboarding: " + onBoarding +
                ", isRouterStatusModelClearedInOnboarding: " + isRouterStatusModelClearedInOnboarding);
        if (onBoarding && !isRouterStatusModelClearedInOnboarding) {
            isRouterStatusModelClearedInOnboarding = true;
            routerStatusModel.clear();
        }
        // A scan being handled goes through the scan reconnect; otherwise normal detection starts
        // after its delay.
        if (handlingScanningResults) {
            qrCodeHandling();
        } else {
            this.checkOrbiFound();
        }
    }

    public void skipPhysicalSetup() {
        // Marks the LTE steps done and treats setup as begun; the other steps keep their state.
        this.setupInitiated = true;
        this.wizardStatusModel.stepLteWizard.setCompleted(true);
        this.wizardStatusModel.stepLteWizardSetConnType.setCompleted(true);
        this.checkOrbiWizardProgress();
    }

    public void skipPersonalizationSetup(){
        // Re-seeds all onboarding steps, then marks the LTE, personalization and admin screen
        // steps done, so the flow runs from detection to configuration without those screens.
        // onBoarding itself is not changed.
        this.initializeWizardModel(true);
        this.setupInitiated = true;
        this.wizardStatusModel.stepLteWizard.setCompleted(true);
        this.wizardStatusModel.stepLteWizardSetConnType.setCompleted(true);
        this.wizardStatusModel.stepPersonalize.setCompleted(true);
        this.wizardStatusModel.networkPersonalizationSkipped = false;
        this.wizardStatusModel.stepShowUpdateAdminPasswordScreen.setCompleted(true);
        this.checkOrbiWizardProgress();
    }


    public final void qrCodeHandling() {
        // Shows the detecting screen, then after 1000 ms turns Wi-Fi on if needed and reconnects
        // to the scanned network.
        navController.showOrbiWizardContent(contentModel.orbiDetectRouterContent,
                wizardStatusModel.stepDetectOrbi,
                OrbiWizardActivity.OrbiWizardActivityState.DETECTING);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            handleScannedResults();
        }, 1000);
    }

}
