/*
 * Obtains a router SOAP access token for remote management, trying an account-backed token login
 * first and falling back to security-question answers. getSoapAccessTokenRemotely guards each run
 * with isLoginInProgress and registers this object with DeviceAPIController for results. It then
 * checks the CamWrapper access token and fetches the remote device list, or goes straight to the
 * security answers when there is no internet. compareHashAndCheckOnline matches the stored hashed
 * serial against SHA-1 hashes of the listed hardware IDs; an online match starts the token login,
 * and anything else falls back to the security answers. Results come back through the two
 * DeviceAPIController callbacks, which store or clear the token, unregister, notify the caller and
 * end the run, while the CamSdkEvents methods and an auth-failed broadcast receiver re-enter the
 * same flow.
 */
package com.torvilor.netgearup.core.handler;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.commonaccount.CamSdkEvents;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.control.BaseApiController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.remote.RemoteAPI;
import com.torvilor.netgearup.core.remote.RemoteDeviceInfo;
import com.torvilor.netgearup.core.remote.RemoteHelper;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.CAMGetterHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.glassbox.GlassboxWrapper;
import com.torvilor.nhora.instabug.InstabugWrapper;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RouterSsoHandler extends BaseApiController implements CamSdkEvents, DeviceAPIController.RouterSsoCallBackHandler {

    public static final String CLASS_NAME = "RouterSsoHandler";
    /**
     * Broadcast action that registerReceiver() listens for; receiving it restarts the whole token
     * run through routerSsoAuthFailedReceiver.
     */
    public static final String RESPONSE_SOAP_AUTH_FAILED = "com.torvilor.netgearup.RESPONSE_SOAP_AUTH_FAILED";
    // Key used with {@link DeviceAPIController#registerRouterSsoCallbackHandler(DeviceAPIController.RouterSsoCallBackHandler, String)}
    public static final String ROUTERSSO_HANDLER_CALLBACK_KEY = "com.torvilor.netgearup.core.control.RouterSsoHandler";
    /**
     * Compared in sendSecurityQaFailEvents so a lockout is reported as "lockedout" instead of
     * "fail_<code>".
     */
    public static final String RESPONSE_CODE_SOAP_LOCKOUT = "423";
    /**
     * Hex length of a SHA-1 digest: 160 bits at 4 bits per hex digit gives 40, and
     * encryptToSha1String left-pads to this width.
     */
    public static final int HASH_SERIAL_LENGTH = 40;

    /**
     * Receives the outcome of a getSoapAccessTokenRemotely run; in this class it is invoked only
     * from the success branches of the two result handlers.
     */
    public interface RouterSsoLoginCallback {
        void getRouterSsoLoginResponse(boolean success, boolean accessDenied, @NonNull String errorCode);
    }

    /**
     * Per-attempt callback given to callRouterSsoSecurityQALogin; unlike the login callback it
     * also hears failures, and when it is null a failure reopens the security-question screen
     * instead.
     */
    public interface SecurityQAVerifyAnsCallback {
        void  getSecurityQAVerifyAnsResponse(boolean success, boolean accessDenied, @NonNull String errorCode);
    }

    /**
     * Stops overlapping runs; set in getSoapAccessTokenRemotely and cleared only in the success
     * branches of handleSoapAccessTokenResults and handleSecurityQAVerifyAnsResults.
     */
    public boolean isLoginInProgress = false;
    // Set when the matching remote device is offline
    public boolean isRemoteOffline = false;

    protected final DeviceAPIController deviceAPIController;
    public final NavController navController;
    public final RouterStatusModel routerStatusModel;
    public final LocalStorageModel localStorageModel;
    /**
     * Replaced at the start of each accepted run and kept afterwards, so it is null-checked before
     * every use.
     */
    public RouterSsoLoginCallback routerSsoLoginCallback;
    public SecurityQAVerifyAnsCallback securityQAVerifyAnsCallback;

    @Inject
    public RouterSsoHandler(@NonNull Context context,
                            @NonNull DeviceAPIController deviceAPIController,
                            @NonNull NavController navController,
                            @NonNull RouterStatusModel routerStatusModel,
                            @NonNull LocalStorageModel localStorageModel) {
        // appContext is inherited from BaseApiController and is assigned here before
        // registerReceiver() runs.
        this.appContext = context;
        this.deviceAPIController = deviceAPIController;
        this.navController = navController;
        this.routerStatusModel = routerStatusModel;
        this.localStorageModel = localStorageModel;
        // Registration runs on a background thread, so it may complete after the constructor has
        // returned.
        registerReceiver();
    }

    /**
     * A call made while a run is active only logs, so its callback is dropped and the earlier
     * callback stays in place. With internet the account token path is tried first; without it the
     * stored security answers are used directly.
     */
    public void getSoapAccessTokenRemotely(@NonNull RouterSsoLoginCallback ssoCallback) {
        if (!isLoginInProgress) {
            isLoginInProgress = true;
            // Reset so openSecurityQaScreen reflects only what compareHashAndCheckOnline finds
            // during this run.
            isRemoteOffline = false;
            NtgrLogger.ntgrLog(CLASS_NAME, "getSoapAccessTokenRemotely() start");

            // Registered before any request is sent so both result callbacks reach this instance;
            // only the success branches unregister it.
            deviceAPIController.registerRouterSsoCallbackHandler(this, ROUTERSSO_HANDLER_CALLBACK_KEY);
            this.routerSsoLoginCallback = ssoCallback;

            if (routerStatusModel.internetAvailable) {
                checkValidationAndCallSoapQueryApi();
            } else {
                getSoapAccessTokenBySecurityQA();
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSoapAccessTokenRemotely() already in-progress");
        }
    }

    public final void checkValidationAndCallSoapQueryApi() {
        NtgrLogger.ntgrLog(CLASS_NAME, "checkValidationAndCallSoapQueryApi()");

        // An empty account token routes through the login UI with reason "tokenBlank";
        // onLoginSuccess and onRegistrationSuccess call this method again to continue.
        if (CamWrapper.get().getAccessToken().isEmpty()) {
            openSsoLoginScreen("other", "tokenBlank");
        } else {
            sendGetRemoteDevices();
        }
    }

    public void getSoapAccessTokenBySecurityQA() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getSoapAccessTokenBySecurityQA()");
        // With stored answers, indexes 0 and 1 are sent with no per-attempt callback, so a failure
        // reopens the question screen through handleSecurityQAVerifyAnsResults; a null or empty
        // array asks the user instead.
        String[] questionAnswers = routerStatusModel.getSecurityAnswers();
        if (questionAnswers != null && questionAnswers.length > 0) {
            callRouterSsoSecurityQALogin(questionAnswers[0], questionAnswers[1], null);
        } else {
            openSecurityQaScreen();
        }
    }

    public final void openSecurityQaScreen() {
        // The first flag is always false; the second is true when there is no internet or the
        // matched remote device was offline.
        navController.showSecurityQaAnsVerifyActivity(false,
                !routerStatusModel.internetAvailable || isRemoteOffline);
    }

    public void callRouterSsoSecurityQALogin(@NonNull String answer1, @NonNull String answer2, @Nullable SecurityQAVerifyAnsCallback securityQAVerifyAnsCallback) {
        // Stored before the request starts, replacing any earlier callback even with null, so the
        // result handler sees the callback for this attempt.
        this.securityQAVerifyAnsCallback = securityQAVerifyAnsCallback;
        NtgrLogger.ntgrLog(CLASS_NAME, "callRouterSsoSecurityQALogin()");

        deviceAPIController.startRouterSsoSecurityQALogin(answer1, answer2);
    }

    private void sendGetRemoteDevices() {
        NtgrLogger.ntgrLog(CLASS_NAME, "sendGetRemoteDevices: start");
        // Three outcomes: success checks the device list for an online match, failure falls back
        // to the security answers, and ssoFailure reopens account login with reason
        // "tokenExpired".
        RemoteHelper.sendGetRemoteDevices(localStorageModel, routerStatusModel, getConfigModel(), new RemoteHelper.RemoteDeviceListAPICallback() {
            @Override
            public void success() {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendGetRemoteDevices: success");
                // Passes true so a missing or offline device is also reported as a remote-login
                // event.
                if (compareHashAndCheckOnline(true)) {
                    deviceAPIController.startRouterSsoSoapTokenLogin();
                } else {
                    getSoapAccessTokenBySecurityQA();
                }
            }

            @Override
            public void failure() {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendGetRemoteDevices: failure");
                getSoapAccessTokenBySecurityQA();
            }

            @Override
            public void ssoFailure() {
                NtgrLogger.ntgrLog(CLASS_NAME, "sendGetRemoteDevices: ssoFailure");
                openSsoLoginScreen("other", "tokenExpired");
            }
        });
    }

    /**
     * Returns true only when the first list entry whose SHA-1 hardware-ID hash equals the stored
     * hashed serial is online; that entry's id then becomes the RemoteAPI device id. A matching
     * offline entry sets isRemoteOffline and returns false, as do no match and a null or empty
     * list. isLogin only controls the analytics events.
     */
    public boolean compareHashAndCheckOnline(boolean isLogin) {
        boolean hashMatchedFlag = false;
        List<RemoteDeviceInfo> list = routerStatusModel.getRemoteDeviceInfoArrayList();
        // proceed only if list is not null or empty
        if (list != null && !list.isEmpty()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "compareHashAndCheckOnline(): size " + list.size() + " isForLogin " + isLogin);

            for (RemoteDeviceInfo deviceInfo : list) {
                // Exact string equality, so the stored hash must use the same 40-digit lowercase
                // hex form that encryptToSha1String produces.
                if (routerStatusModel.getHashSN().equals(encryptToSha1String(deviceInfo.getHardwareID()))) {
                    if (deviceInfo.isOnline(deviceInfo)) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "isOnline() SN " + deviceInfo.getHardwareID() + " and hash SN matched");
                        RemoteAPI.setDeviceId(deviceInfo.getId());
                        hashMatchedFlag = true;
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "Hashed SN matched but offline");
                        isRemoteOffline = true;
                        if (isLogin) {
                            NtgrEventManager.routerSsoRemoteLoginEvent("fail_offline");
                        }
                    }
                    // Returns at the first hash match, so later entries with the same hash are
                    // never examined.
                    return hashMatchedFlag;
                }
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "Hashed SN not matched");
            if (isLogin) {
                NtgrEventManager.routerSsoRemoteLoginEvent("fail_devicenotfound");
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "compareHashAndCheckOnline(): routerStatusModel.remoteDeviceInfoArrayList null or size 0");
        }

        return hashMatchedFlag;
    }

    @NonNull
    public String encryptToSha1String(@NonNull String value) {
        NtgrLogger.ntgrLog(CLASS_NAME, "encryptToSha1String()");
        String sha1Str = "";
        try {
            MessageDigest sha1HashObj = MessageDigest.getInstance("SHA-1");
            byte[] sha1HashByteArr = sha1HashObj.digest(value.getBytes()); // hash input (value) using SHA-1
            // Signum 1 treats the bytes as unsigned, so a digest with its top bit set never
            // produces a minus sign.
            BigInteger sha1BigInt = new BigInteger(1, sha1HashByteArr);
            sha1Str = sha1BigInt.toString(16);
            // toString(16) drops leading zero nibbles. For example, a digest starting 0x00 0x3f
            // yields 38 digits, so two "0" characters are prepended.
            while (sha1Str.length() < HASH_SERIAL_LENGTH) {
                sha1Str = "0" + sha1Str;
                NtgrLogger.ntgrLog(CLASS_NAME, "encryptToSha1String() inside while");
            }
        } catch (NoSuchAlgorithmException noAlgorithmException) {
            NtgrLogger.ntgrLog(CLASS_NAME, "encryptToSha1String -> Exception" + noAlgorithmException.getMessage(), noAlgorithmException);
        }
        return sha1Str;
    }


    public void openSsoLoginScreen(@NonNull String source, @NonNull String reason) {
        // Without internet the account UI is skipped and the security-answer path is used instead.
        if (routerStatusModel.internetAvailable) {
            NtgrLogger.ntgrLog(CLASS_NAME, "openSsoLoginScreen() internetAvailable true");
            // Marks a mandatory sign-in as in progress; onLoginSuccess clears this flag again.
            GlobalModeSetting.setSsoMandateInProgress(true);
            NtgrEventManager.ssoPromptEvent(source, reason);

            // This object becomes the CamSdkEvents listener before the UI opens, so the login
            // result lands in onLoginSuccess or onRegistrationSuccess, which detach it again.
            CamWrapper.get().getCAM().setCamSDKEvents(this);
            CamWrapper.get().getCAM().newShowLoginUI();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "openSsoLoginScreen() Go for security QA auth as internetAvailable " + routerStatusModel.internetAvailable);
            // internetAvailable false then call getSoapAccessTokenBySecurityQA() directly
            getSoapAccessTokenBySecurityQA();
        }
    }

//     *****     Callback handling     *****

    @Override
    public void routerSoapAccessTokenResults(boolean success, boolean accessDenied, @NonNull String errorCode, @NonNull String token) {
        NtgrLogger.ntgrLog(CLASS_NAME, " routerSoapAccessTokenResults() errorCode" + errorCode);
        handleSoapAccessTokenResults(success, accessDenied, errorCode, token);
    }

    @Override
    public void routerSOAPSecurityQAVerifyAnsResults(boolean success, boolean accessDenied, @NonNull String errorCode) {
        NtgrLogger.ntgrLog(CLASS_NAME, " routerSOAPSecurityQAVerifyAnsResults() errorCode " + errorCode);
        handleSecurityQAVerifyAnsResults(success, accessDenied, errorCode);
    }

    /**
     * On failure it falls back to the security answers while the run stays in progress and the
     * handler stays registered. On success it ends the run after notifying the login callback.
     */
    public final void handleSoapAccessTokenResults(boolean success, boolean accessDenied, @NonNull String errorCode, @NonNull String token) {
        if (success) {
            NtgrEventManager.routerSsoRemoteLoginEvent("success");
            localStorageModel.setRouterSsoSoapToken(token);
            // The global copy is read back from local storage, so both places hold the stored
            // value.
            GlobalModeSetting.soapToken = localStorageModel.getRouterSsoSoapToken();
            deviceAPIController.unRegisterRouterSsoCallbackHandler(ROUTERSSO_HANDLER_CALLBACK_KEY);
            if (routerSsoLoginCallback != null) {
                routerSsoLoginCallback.getRouterSsoLoginResponse(success, accessDenied, errorCode);
            }
            isLoginInProgress = false;
        } else {
            getSoapAccessTokenBySecurityQA();
        }
    }

    /**
     * On success the SOAP token is cleared and both callbacks are told before the run ends. On
     * failure an event is logged, then either the per-attempt callback reports it or, when there
     * is none, the question screen reopens; the run stays in progress.
     */
    public final void handleSecurityQAVerifyAnsResults(boolean success, boolean accessDenied, @NonNull String errorCode) {
        if (success) {
            NtgrEventManager.routerSsoQALoginEvent("success");
            clearSoapAccessToken();
            deviceAPIController.unRegisterRouterSsoCallbackHandler(ROUTERSSO_HANDLER_CALLBACK_KEY);
            if (routerSsoLoginCallback != null) {
                routerSsoLoginCallback.getRouterSsoLoginResponse(success, accessDenied, errorCode);
            }
            if (securityQAVerifyAnsCallback != null) {
                securityQAVerifyAnsCallback.getSecurityQAVerifyAnsResponse(success, accessDenied, errorCode);
            }
            isLoginInProgress = false;
        } else {
            sendSecurityQaFailEvents(errorCode);

            if (securityQAVerifyAnsCallback != null) {
                securityQAVerifyAnsCallback.getSecurityQAVerifyAnsResponse(success, accessDenied, errorCode);
            } else {
                openSecurityQaScreen();
            }
        }
    }

    /**
     * Worked example: "423" becomes "lockedout" and "401" becomes "fail_401"; a null code becomes
     * "fail_null" through string concatenation.
     */
    public final void sendSecurityQaFailEvents(String errorCode) {
        if (errorCode != null && errorCode.equals(RESPONSE_CODE_SOAP_LOCKOUT)) {
            NtgrEventManager.routerSsoQALoginEvent("lockedout");
        } else {
            NtgrEventManager.routerSsoQALoginEvent(("fail_" + errorCode));
        }
    }

//     *****     CAM/SSO call backs     *****

    @Override
    public void onLoginSuccess() {
        NtgrLogger.ntgrLog(CLASS_NAME, " onLoginSuccess()");
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessCompleted_DevID");
        // Detaches the listener before continuing, because checkValidationAndCallSoapQueryApi may
        // call openSsoLoginScreen, which attaches it again.
        CamWrapper.get().getCAM().setCamSDKEvents(null);
        checkValidationAndCallSoapQueryApi();
        GlobalModeSetting.setSsoMandateInProgress(false);
        NtgrEventManager.termsAccepted();
    }

    @Override
    public void onRegistrationSuccess() {
        NtgrLogger.ntgrLog(CLASS_NAME, " onRegistrationSuccess()");
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessCompleted_DevID");
        CamWrapper.get().getCAM().setCamSDKEvents(null);
        checkValidationAndCallSoapQueryApi();
        NtgrEventManager.termsAccepted();
    }

    @Override
    public void onLogout() {
        InstabugWrapper.logoutInstabug();
    }

    @Override
    public void onErrorOccurred() {
        NtgrLog.log(CLASS_NAME, "onErrorOccurred()");
    }

    @Override
    public void onNetworkError(@NonNull Throwable error) {
        NtgrLogger.ntgrLog(CLASS_NAME, " onNetworkError()");
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessNotCompleted_DevID");
        deviceAPIController.logOneCloudApiEvent("Cam_OnNetworkError", false, "-1");
    }

    @Override
    public void onChangeEmailSuccess() {
        NtgrLogger.ntgrLog(CLASS_NAME, " onChangeEmailSuccess()");
    }

    @Override
    public void onChangePasswordSuccess() {
        NtgrLogger.ntgrLog(CLASS_NAME, " onChangePasswordSuccess()");
    }

    @Override
    public void onProductDeregisterSuccess() {
        NtgrLogger.ntgrLog(CLASS_NAME, " onProductDeregisterSuccess()");
    }

    @Override
    public void onCAMExitCallback() {
        NtgrLogger.ntgrLog(CLASS_NAME, " onCAMExitCallback()");
    }

    @Override
    public void onNetworkErrorSkipHandle() {
        NtgrLogger.ntgrLog(CLASS_NAME, "onNetworkErrorSkipHandle");
        // The account screens are closed first, then the flow continues with the security answers,
        // which need no cloud access.
        CamWrapper.get().closeAllCamScreens();
        getSoapAccessTokenBySecurityQA();
    }

    @Override
    public void onShouldShowARNewFlow() {
        NtgrLog.log(CLASS_NAME, "onShouldShowARNewFlow");
    }

    @Override
    public void onCAMLoginErrorCallback() {
        NtgrLogger.ntgrLog(CLASS_NAME, " onCAMLoginErrorCallback()");
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessNotCompleted_DevID");
    }

    @Override
    public void onFinishBillingScreen(@NonNull String token, @NonNull String productSKU, @NonNull HashSet<String> validCurrencies, @Nullable String errrResult) {
        NtgrLogger.ntgrLog(CLASS_NAME, " onFinishBillingScreen()");
    }

    @Override
    public void onCAMGlassBoxEventCallback(@NonNull String eventName, @NonNull Map<String, Object> eventParams) {
        NtgrLogger.ntgrLog(CLASS_NAME, " onCAMGlassBoxEventCallback()");
    }

    @Override
    public void onCAMExit2FAScreen() {
        NtgrLogger.ntgrLog(CLASS_NAME, " onCAMExit2FAScreen()");
    }

    @Override
    public void showCAMExitAlertDialog(@NonNull Activity context) {
        NtgrLog.log(CLASS_NAME, "showCAMExitAlertDialog()");
        navController.showExitAlertDialog(context);
    }

    @Override
    public void onBillingWebviewGlassboxCallback(@NonNull WebView webView) {
        GlassboxWrapper.get().onBillingWebviewGlassboxCallbackDef(webView);
    }

    @Override
    public void onSessionTokenExpired() {
        NtgrLogger.ntgrLog(CLASS_NAME, " CAM onSessionTokenExpired");
        // Both stored and global token copies are cleared before routerStatusModel is reset and
        // the login screen is reopened.
        clearSoapAccessToken();
        CAMGetterHelper.resetDataOnSessionTokenExpire(routerStatusModel);
        CamWrapper.get().openLoginScreen();
    }

    @Override
    public void onNetDUMARemindMeLater(@NonNull String s, @NonNull String s1) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onNetDUMARemindMeLater");
    }

    /**
     * Clears the stored token and its GlobalModeSetting copy together so the two stay equal.
     */
    public void clearSoapAccessToken() {
        localStorageModel.setRouterSsoSoapToken("");
        GlobalModeSetting.soapToken = "";
    }

    public final void registerReceiver() {
        // Registration for RESPONSE_SOAP_AUTH_FAILED runs on a new thread, off the caller's
        // thread.
        new Thread(() -> registerReceiver(routerSsoAuthFailedReceiver, RESPONSE_SOAP_AUTH_FAILED)).start();
    }

    /**
     * Unless the user logged out from account management, a broadcast starts a new run. Its
     * completion callback clears RouterBaseSoapService.isAuthApiInProgress and restarts polling
     * with createUpdateTask(0) when polling is PAUSED; a broadcast received during an active run
     * is dropped.
     */
    public BroadcastReceiver routerSsoAuthFailedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NtgrLogger.ntgrLog(CLASS_NAME, "router SSO Receiver Received, start router SSO authentication process");
            if (!GlobalModeSetting.isLogOutFromAccountManagement()) {
                getSoapAccessTokenRemotely((success, accessDenied, errorCode) -> {
                    NtgrLogger.ntgrLog(CLASS_NAME, "router SSO authentication process completed:: resume polling");
                    RouterBaseSoapService.isAuthApiInProgress = false;
                    if (RouterBaseSoapService.getPollingState() == RouterBaseSoapService.PollingTaskState.PAUSED) {
                        deviceAPIController.createUpdateTask(0);
                    }
                });
            }
        }
    };

    /**
     * returns old admin password
     */
    @NonNull
    public String getOldAdminPassword() {
        // Uses a fixed literal when router SSO is supported, otherwise the stored password for
        // routerStatusModel.deviceClass.
        return GlobalModeSetting.isRouterSsoSupported() ? "password" : localStorageModel.getPassword(routerStatusModel.deviceClass);
    }

    /**
     * returns new admin password
     */
    @Nullable
    public String getNewAdminPassword() {
        // Uses a fixed literal when router SSO is supported, otherwise
        // routerStatusModel.pendingNewAdmin, which may be null.
        return GlobalModeSetting.isRouterSsoSupported() ? "password" : routerStatusModel.pendingNewAdmin;
    }
}
