/*
 * Runs SSO login through the CAM SDK and CIF engine runs for cloud API requests that lack a token
 * or a device id, and maps cloud error codes to recovery steps. validateDeviceID and
 * validateSSOToken start the CIF or SSO flow when their value is empty, and chpCommonErrorHandler
 * sends error codes to the same flows, to cache clearing or to an alert. While a login or CIF run
 * is active, requests wait in the shared cifSsoRetryQueue, and camAuthInProgress blocks both a
 * second login and a new CIF run. When the CAM listener or the CIF callback reports an outcome,
 * handleErrorRetryQueue passes it to handleError for every queued request, a hook that does
 * nothing in this class.
 */
package com.torvilor.netgearup.core.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.commonaccount.CamSdkEvents;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.circle.util.CommonSsoCifRetryValues;
import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.CIFResponseModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.glassbox.GlassboxWrapper;
import com.torvilor.nhora.instabug.InstabugWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * This is the base helper class for CHP for common handling logic
 **/
public class CHPServiceBaseHelper {
    /**
     * Log tag passed to every NtgrLogger and NtgrLog call in this class.
     */
    public static final String CLASS_NAME = "CHPServiceBaseHelper";
    /**
     * Must be the NetgearUpApp instance, because getConfigModel casts it; it also supplies the
     * alert text for the other-account case.
     */
    @NonNull
    protected Context appContext;
    @NonNull
    protected DeviceAPIController deviceAPIController;
    @NonNull
    protected LocalStorageModel localStorageModel;
    @NonNull
    protected RouterStatusModel routerStatusModel;
    @NonNull
    protected BillingSdkHandler billingSdkHandler;
    @NonNull
    protected CIFEngine cifEngine;
    @NonNull
    protected NavController navController;
    @NonNull
    protected List<String> appSeeProfileErrors = new ArrayList<>();

    /**
     * Copy of the request that hit error 8068 or 8085, taken just before this helper is handed to
     * showCHPHelperAlert; the no-argument chpCommonSSOHandler reads it.
     */
    public CommonSsoCifRetryValues savedSsoCifRetryValues;
    /**
     * Shared by the SSO and CIF flows and null until the first request creates it; starting a new
     * login or CIF run replaces it, and handleErrorRetryQueue walks it without emptying it.
     */
    public List<CommonSsoCifRetryValues> cifSsoRetryQueue;
    /**
     * Set true only when the login UI is shown and set false only by handleErrorRetryQueue; while
     * true, new SSO and CIF requests are queued instead of starting anything.
     */
    public boolean camAuthInProgress = false;

    /**
     * Constructor for CHPServiceBaseHelper
     */
    public CHPServiceBaseHelper(@NonNull final Context appContext,
                                @NonNull final DeviceAPIController deviceAPIController,
                                @NonNull final LocalStorageModel localStorageModel,
                                @NonNull final RouterStatusModel routerStatusModel,
                                @NonNull final BillingSdkHandler billingSdkHandler,
                                @NonNull final CIFEngine cifEngine,
                                @NonNull final NavController navController) {
        // Only stores the collaborators; the retry queue stays null until the first SSO or CIF
        // request creates it.
        this.appContext = appContext;
        this.deviceAPIController = deviceAPIController;
        this.localStorageModel = localStorageModel;
        this.routerStatusModel = routerStatusModel;
        this.billingSdkHandler = billingSdkHandler;
        this.cifEngine = cifEngine;
        this.navController = navController;
    }

    /**
     * common logic to validate the device id, starting the CIF handler when it is empty
     * @param deviceId is the input to validate
     * @param circleSsoCifRetryValues model object to hold context including API, Error handling
     */
    public boolean validateDeviceID(@Nullable String deviceId, @NonNull CommonSsoCifRetryValues circleSsoCifRetryValues) {
        // TextUtils.isEmpty treats null and "" alike, so both start the CIF flow. A false result
        // tells the caller this request is now queued and gets its outcome through handleError.
        if (TextUtils.isEmpty(deviceId)) {
            NtgrLogger.ntgrLog(CLASS_NAME,"validateDeviceID -> Empty Device ID. Calling CIF handler -> " + circleSsoCifRetryValues.getUpCloudApi());
            chpCommonCIFHandler(circleSsoCifRetryValues);
            return false;
        }
        NtgrLogger.ntgrLog(CLASS_NAME,"validateDeviceID -> Present Device ID -> " + circleSsoCifRetryValues.getUpCloudApi());
        return true;
    }

    /**
     * common logic to validate the SSO token, starting the SSO handler when it is empty
     * @param circleSsoCifRetryValues model object to hold context including API, Error handling
     */
    public boolean validateSSOToken(@NonNull String ssoToken, @NonNull CommonSsoCifRetryValues circleSsoCifRetryValues) {
        // Same pattern as validateDeviceID; an empty or null token queues the request behind a CAM
        // login.
        if (TextUtils.isEmpty(ssoToken)) {
            NtgrLogger.ntgrLog(CLASS_NAME,"validateSSOToken -> Empty SSO Token. Calling SSO handler -> " + circleSsoCifRetryValues.getUpCloudApi());
            chpCommonSSOHandler(circleSsoCifRetryValues);
            return false;
        }
        NtgrLogger.ntgrLog(CLASS_NAME,"validateSSOToken -> SSO Token present -> " + circleSsoCifRetryValues.getUpCloudApi());
        return true;
    }


    /**
     * common logic to call CAM SDK for SSO token, using the saved retry values
     **/
    public void chpCommonSSOHandler() {
        // Reads savedSsoCifRetryValues at once, so that field must already be set; the 8068 and
        // 8085 branches set it just before showing the alert that receives this helper.
        NtgrLogger.ntgrLog(CLASS_NAME,"circleCommonSSOHandler without param" + savedSsoCifRetryValues.getUpCloudApi());
        chpCommonSSOHandler(savedSsoCifRetryValues);
    }

    /**
     * common logic to call CAM SDK for SSO token
     *
     * @param circleSsoCifRetryValues model object to hold context including API, Error handling
     */
    public final void chpCommonSSOHandler(@NonNull final CommonSsoCifRetryValues circleSsoCifRetryValues) {
        NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler -> API: " + circleSsoCifRetryValues.getUpCloudApi());

        // The listener is set on every call, even when a login is already running and this request
        // is only queued. Most callbacks end by setting the listener to null.
        CamWrapper.get().getCAM().setCamSDKEvents(new CamSdkEvents() {
            @Override
            public void onLoginSuccess() {
                NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler CamSdkEvents onLoginSuccess");
                OptimizelyHelper.trackEventDeviceId("CAM_ProcessCompleted_DevID");
                NtgrLog.log(CLASS_NAME, "onLoginSuccess getSerialNumber = " + routerStatusModel.getSerialNumber());
                // The device id is stored before the queue is walked, so it is already in storage
                // when each queued request is handled.
                localStorageModel.setDeviceId(localStorageModel.getDeviceIdNoToken(routerStatusModel.getSerialNumber()), routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
                // Code 0 with success true reports success to every queued request and clears
                // camAuthInProgress.
                handleErrorRetryQueue(0, null, true);
                CamWrapper.get().getCAM().setCamSDKEvents(null);
                routerStatusModel.setCustomerGetContractMFAResponseNull();
                NtgrEventManager.termsAccepted();
            }

            @Override
            public void onRegistrationSuccess() {
                NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler CamSdkEvents onRegistrationSuccess");
                OptimizelyHelper.trackEventDeviceId("CAM_ProcessCompleted_DevID");
                // Unlike onLoginSuccess, no device id is stored here before the queue is walked.
                handleErrorRetryQueue(0, null, true);
                CamWrapper.get().getCAM().setCamSDKEvents(null);
                routerStatusModel.setCustomerGetContractMFAResponseNull();
                NtgrEventManager.termsAccepted();
            }

            @Override
            public void onLogout() {
                NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler CamSdkEvents onLogout");
                InstabugWrapper.logoutInstabug();
                // Logout, email, password, deregister, 2FA exit and billing finish only drop the
                // listener. They leave the queue and camAuthInProgress as they were.
                CamWrapper.get().getCAM().setCamSDKEvents(null);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler CamSdkEvents onNetworkError");
                OptimizelyHelper.trackEventDeviceId("CAM_ProcessNotCompleted_DevID");
                deviceAPIController.logOneCloudApiEvent("Cam_OnNetworkError", false, "-1");
                // Reports failure to every queued request with code 8056, the same code
                // chpCommonErrorHandler treats as a need to renew SSO.
                handleErrorRetryQueue(8056, "onNetworkError", false);
                CamWrapper.get().getCAM().setCamSDKEvents(null);
            }

            @Override
            public void onChangeEmailSuccess() {
                NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler CamSdkEvents onChangeEmailSuccess");
                CamWrapper.get().getCAM().setCamSDKEvents(null);
            }

            @Override
            public void onChangePasswordSuccess() {
                NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler CamSdkEvents onChangePasswordSuccess");
                CamWrapper.get().getCAM().setCamSDKEvents(null);
            }

            @Override
            public void onProductDeregisterSuccess() {
                NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler CamSdkEvents onProductDeregisterSuccess");
                CamWrapper.get().getCAM().setCamSDKEvents(null);
            }

            @Override
            public void onCAMExitCallback() {
                NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler CamSdkEvents onCAMExitCallback");
                // Leaving CAM counts as a failed login with code 8056, so every waiting request
                // learns of it and the in-progress flag is cleared.
                handleErrorRetryQueue(8056, "CAM_EXIT", false);
                CamWrapper.get().getCAM().setCamSDKEvents(null);
            }

            @Override
            public void onCAMLoginErrorCallback() {
                NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler CamSdkEvents onCAMLoginErrorCallback");
                OptimizelyHelper.trackEventDeviceId("CAM_ProcessNotCompleted_DevID");
                // Keeps the listener, leaves the queue as it is and leaves camAuthInProgress true,
                // so the same login can still succeed later.
                TrackingController.sendInstabugCAMLoginError();
            }

            @Override
            public void onCAMExit2FAScreen() {
                NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler CamSdkEvents onCAMExit2FAScreen");

                CamWrapper.get().getCAM().setCamSDKEvents(null);
            }

            @Override
            public void showCAMExitAlertDialog(@NonNull Activity activity) {
                NtgrLog.log(CLASS_NAME, "showCAMExitAlertDialog()");
                navController.showExitAlertDialog(activity);
            }

            @Override
            public void onFinishBillingScreen(String s, String s1, HashSet<String> hashSet, @Nullable String externalNavigation) {
                NtgrLogger.ntgrLog(CLASS_NAME, "chpCommonSSOHandler CamSdkEvents onFinishBillingScreen");
                CamWrapper.get().getCAM().setCamSDKEvents(null);
            }

            @Override
            public void onBillingWebviewGlassboxCallback(WebView webView) {
                GlassboxWrapper.get().onBillingWebviewGlassboxCallbackDef(webView);
            }

            @Override
            public void onSessionTokenExpired() {
                NtgrLogger.ntgrLog(CLASS_NAME, " CAM onSessionTokenExpired");
                // After resetting data, the login screen is reopened with the listener still set,
                // so a later success still walks the queue.
                CAMGetterHelper.resetDataOnSessionTokenExpire(routerStatusModel);
                CamWrapper.get().openLoginScreen();
            }

            @Override
            public void onErrorOccurred() {
                NtgrLog.log(CLASS_NAME, "onErrorOccurred()");
            }

            @Override
            public void onNetDUMARemindMeLater(String routerSerialNumber, String duma) {
                NtgrLogger.ntgrLog(CLASS_NAME, "onNetDUMARemindMeLater");
            }

            @Override
            public void onShouldShowARNewFlow() {
                NtgrLog.log(CLASS_NAME, "onShouldShowARNewFlow");
            }

            @Override
            public void onCAMGlassBoxEventCallback(String eventName, Map<String, Object> valuesMap) {
                NtgrEventManager.sendCamGlassBoxEvent(eventName, valuesMap);
            }

            @Override
            public void onNetworkErrorSkipHandle() {
                NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler CamSdkEvents onNetworkErrorSkipHandle");
                // Closes the CAM screens and drops the listener without walking the queue.
                CamWrapper.get().closeAllCamScreens();
                CamWrapper.get().getCAM().setCamSDKEvents(null);
            }
        });

        if (!camAuthInProgress) {
            NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler -> CAM Login NOT in progress. Starting CAM SDK");
            // The reason sent is "tokenBlank" when no access token is stored and "tokenExpired"
            // otherwise.
            NtgrEventManager.ssoPromptEvent("other", TextUtils.isEmpty(CamWrapper.get().getAccessToken()) ? "tokenBlank" : "tokenExpired");
            CamWrapper.get().getCAM().newShowLoginUI();
            NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler -> cifSsoRetryQueue reset");
            // A new login starts a new queue, so entries from an earlier run are dropped and this
            // request is the first entry.
            cifSsoRetryQueue = new ArrayList<>();
            cifSsoRetryQueue.add(circleSsoCifRetryValues);
            camAuthInProgress = true;
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler -> CAM Login  IN PROGRESS. Adding to Queue");
            // The queue can still be null here if the flag was set without a queue, so it is
            // created on demand.
            if (cifSsoRetryQueue != null) {
                cifSsoRetryQueue.add(circleSsoCifRetryValues);
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonSSOHandler -> cifSsoRetryQueue reset");
                cifSsoRetryQueue = new ArrayList<>();
                cifSsoRetryQueue.add(circleSsoCifRetryValues);
            }
        }
    }

    /**
     * common logic to call CIF handler
     *
     * @param circleSsoCifRetryValues model object to hold context including API, Error handling
     */
    public final void chpCommonCIFHandler(@NonNull final CommonSsoCifRetryValues circleSsoCifRetryValues) {
        NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonCIFHandler -> API: " + circleSsoCifRetryValues.getUpCloudApi());
        // Registered before the idle check, so even a queued request registers a callback bound to
        // its own retry values.
        cifEngine.registerCIFmoduleCallback(cifResponseModel -> handleCIFCallback(circleSsoCifRetryValues, cifResponseModel));

        // The engine is started only when it is idle and no SSO login is running. Other requests
        // just join the queue and are resolved by the same response.
        if (!cifEngine.isCifInProgress() && !camAuthInProgress) {
            NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonCIFHandler -> CIF Engine NOT in progress. Starting Engine");
            NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonCIFHandler -> cifSsoRetryQueue reset");
            // Starting a fresh CIF run discards anything queued by an earlier run.
            cifSsoRetryQueue =  new ArrayList<>();
            cifSsoRetryQueue.add(circleSsoCifRetryValues);
            // The engine reports back through the callback registered above, which calls
            // handleCIFCallback.
            cifEngine.startCIFEngine(CircleHelper.class.getSimpleName(), "CIF");
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonCIFHandler -> CIF Engine IN PROGRESS. Adding to Queue");
            // This branch is also taken while a CAM login runs, so CIF requests made during SSO
            // wait in the same queue and are answered by the login outcome.
            if (cifSsoRetryQueue != null) {
                cifSsoRetryQueue.add(circleSsoCifRetryValues);
            } else{
                NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonCIFHandler -> cifSsoRetryQueue reset");
                cifSsoRetryQueue =  new ArrayList<>();
                cifSsoRetryQueue.add(circleSsoCifRetryValues);
            }
        }
    }

    /**
     * Callback after CIF call.
     *
     * @param circleSsoCifRetryValues model object to hold context including API, Error handling
     * @param cifResponseModel        CIF response model
     */
    public final void handleCIFCallback(@NonNull final CommonSsoCifRetryValues circleSsoCifRetryValues,
                                   @NonNull final CIFResponseModel cifResponseModel) {
        NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonCIFHandler -> getCifResponse: " + cifResponseModel.getErrorCode());
        // On success, every queued request gets code 0 and success true.
        if (cifResponseModel.isStatus()) {
            handleErrorRetryQueue(0, null, true);
        } else {
            switch (cifResponseModel.getErrorCode()) {
                case 8068:
                    // Clear CIF mappings and alert the user that the router is registered with another account.
                    NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonCIFHandler -> API:  error 8068 email is" + cifResponseModel.getEmail() + "::");
                    localStorageModel.clearCifMappings();
                    // The queue is not walked and camAuthInProgress is not cleared on this path;
                    // the copy lets the alert's follow-up retry this one request through
                    // chpCommonSSOHandler().
                    savedSsoCifRetryValues = new CommonSsoCifRetryValues(circleSsoCifRetryValues);
                    // The owning account's email is shown when the response has one, otherwise an
                    // empty string.
                    navController.showCHPHelperAlert(this, appContext.getString(R.string.router_reg_with_other_act), (cifResponseModel.getEmail() != null ? cifResponseModel.getEmail() : ""));
                    break;
                default:
                    // Any other code, for example 8059, is passed with its message to every queued
                    // request as a failure.
                    handleErrorRetryQueue(cifResponseModel.getErrorCode(), cifResponseModel.getErrorMessage(), false);
            }
        }
        // Runs on every path, so one CIF response is consumed once; the next request registers a
        // new callback.
        cifEngine.unRegisterCIFmoduleCallback();
    }

    /**
     * Method to handle errors for every API in the queue
     *
     * @param errorCode    error code in int
     * @param errorMessage error message as string
     * @param isSuccess    to check success or failure
     */
    public void handleErrorRetryQueue(final int errorCode, @Nullable final String errorMessage,
                                      final boolean isSuccess) {
        // Needs a queue created by one of the handlers; a null queue throws here.
        NtgrLogger.ntgrLog(CLASS_NAME,"handleErrorRetryQueue Queue Size: " + cifSsoRetryQueue.size());
        // camAuthInProgress keeps its earlier value during this loop, so an SSO or CIF request
        // made from handleError while a login counts as running is appended to the list being
        // walked.
        for (CommonSsoCifRetryValues circleSsoCifRetryValues : cifSsoRetryQueue) {
            NtgrLogger.ntgrLog(CLASS_NAME,"handleErrorRetryQueue -> ErrorHandling for " + circleSsoCifRetryValues.getUpCloudApi());
            handleError(circleSsoCifRetryValues, errorCode, errorMessage, isSuccess);
        }
        // Cleared after both success and failure, so the next SSO request opens a new login.
        camAuthInProgress = false;
    }

    /**
     * Method to handle errors for specific API
     *
     * @param errorCode    error code in int
     * @param isSuccess    flag if to retry or not
     * @param errorMessage error message as string
     */
    public void handleError(@NonNull final CommonSsoCifRetryValues circleSsoCifRetryValues,
                               final int errorCode, @Nullable final String errorMessage,
                               final boolean isSuccess) {
        // Do nothing
    }

    /**
     * Handle error for background services
     * @param errorCode int error code
     * @param errorMessage Error message string
     * @param circleSsoCifRetryValues CommonSsoCifRetryValues object
     */
    public void chpErrorHandlerForBGServices(final int errorCode, @Nullable final String errorMessage,
                                  @Nullable final CommonSsoCifRetryValues circleSsoCifRetryValues) {
        // The retry values may be null here; their API name is then logged as a blank.
        NtgrLogger.ntgrLog(CLASS_NAME,"chpErrorHandlerForBGServices -> API: " + (circleSsoCifRetryValues != null ? circleSsoCifRetryValues.getUpCloudApi() : " ") + " -> ErrorCode: " + errorCode + "  -> Message: " + errorMessage);
        // Only local state is cleared here; no login, CIF run, alert or handleError call is
        // started for any code.
        switch (errorCode) {
            case 7003:
                // delete sharable subscription cache
                localStorageModel.clearPCSubscriptionCache(routerStatusModel.getSerialNumber());
                break;
            case 8056:
                // sso logout
                NtgrLogger.ntgrLog(CLASS_NAME,"chpErrorHandlerForBGServices ->  sso logout:");
                // For 8056, only a log line is written; no login is started.
                break;
            case 8059:
            case 8068:
            case 8075:
            case 8091:
                // The true flag is only logged by clearDeviceIdAndSPCActivationStatus; the
                // clearing is the same as in the foreground handler.
                clearDeviceIdAndSPCActivationStatus(true);
                break;
            default:
                // Not Handled yet.
                NtgrLogger.ntgrLog(CLASS_NAME,"chpErrorHandlerForBGServices -> API: " + (circleSsoCifRetryValues != null ? circleSsoCifRetryValues.getUpCloudApi() : " ") + " -> ErrorCode: " + errorCode + "  -> Message: " + errorMessage);
                break;
        }
    }

    /**
     * COmmon Error handler for different API erros
     *
     * @param errorCode               error code
     * @param errorMessage            error message string
     * @param circleSsoCifRetryValues retry value object
     */
    public void chpCommonErrorHandler(final int errorCode, @Nullable final String errorMessage,
                                   @NonNull final CommonSsoCifRetryValues circleSsoCifRetryValues) {
        NtgrLogger.ntgrLog(CLASS_NAME,"chpCommonErrorHandler -> API: " + circleSsoCifRetryValues.getUpCloudApi() + " -> ErrorCode: " + errorCode + "  -> Message: " + errorMessage);
        // For 8056, 8072 and 8075 the request is queued again rather than failed. For 7003, 8059
        // and codes not listed, handleError is called with failure. For 8068 and 8085 the request
        // is parked in savedSsoCifRetryValues and an alert is shown.
        switch (errorCode) {
            case 7003:
                // delete sharable subscription cache
                localStorageModel.clearPCSubscriptionCache(routerStatusModel.getSerialNumber());
                handleError(circleSsoCifRetryValues, errorCode, errorMessage, false);
                break;
            case 8056:
                // sso token expired or to be renewed
                chpCommonSSOHandler(circleSsoCifRetryValues);
                break;
            case 8059:
                clearDeviceIdAndSPCActivationStatus(false);
                handleError(circleSsoCifRetryValues, errorCode, errorMessage, false);
                break;
            case 8068:
            case 8085:
                // Clear router id and mappings, then alert the user that the router is registered with another account.
                clearDeviceIdAndSPCActivationStatus(false);
                localStorageModel.clearCifMappings();
                savedSsoCifRetryValues = new CommonSsoCifRetryValues(circleSsoCifRetryValues);
                // Unlike the 8068 path in handleCIFCallback, no email is known here, so an empty
                // string is shown.
                navController.showCHPHelperAlert(this, appContext.getString(R.string.router_reg_with_other_act), "");
                break;
            case 8072:
                // Clear CIF mappings and call CIF again
                localStorageModel.clearCifMappings();
                // With the mappings cleared, the new CIF run resolves the mapping again before the
                // request is retried from the queue.
                chpCommonCIFHandler(circleSsoCifRetryValues);
                break;
            case 8075:
                // Clear router id and call CIF again
                clearDeviceIdAndSPCActivationStatus(false);
                // The device id is cleared first, so the new CIF run resolves a fresh one for this
                // request.
                chpCommonCIFHandler(circleSsoCifRetryValues);
                break;
            default:
                // Not Handled yet.
                handleError(circleSsoCifRetryValues, errorCode, errorMessage, false);
        }
    }

    /**
     * The flag only changes the log line. The PC subscription cache for the current serial number
     * is cleared first, then the stored device id.
     */
    public final void clearDeviceIdAndSPCActivationStatus(final boolean isBackGround) {
        localStorageModel.clearPCSubscriptionCache(routerStatusModel.getSerialNumber());
        localStorageModel.clearDeviceId();
        NtgrLogger.ntgrLog(CLASS_NAME,"chpErrorHandlerForServices ->  cleared " + isBackGround);

    }

    @NonNull
    public ConfigModel getConfigModel() {
        // Casts the stored context, so a context that is not NetgearUpApp throws
        // ClassCastException here.
        return ((NetgearUpApp) appContext).getConfigModel();
    }
}
