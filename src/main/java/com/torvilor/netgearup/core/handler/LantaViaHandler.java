/*
 * Drives the account and device setup behind a subscription flow: it makes sure the user is signed
 * in through CamWrapper, stores an account id, registers the router as a device, reads its
 * subscription state and routes to the matching screen. selectLantaVia starts the chain, and the
 * CAM login callbacks resume it through goForArmor. Each backend answer comes back through the
 * UpBackendArmorApiCallbackHandler methods, which either call the next API or close the loader and
 * show a screen or error through NavController and ArmorHandlerImpl. The entry caller's choices
 * are kept in isByDashboard and mActivity, which later callbacks read. The handler is registered
 * under UPBACKENDAPICONTROLLER_CALLBACK_KEY while a chain runs, and branches that move on to an
 * activation, settings or security screen unregister it again.
 */
package com.torvilor.netgearup.core.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessaging;
import com.torvilor.commonaccount.CamSdkEvents;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.callback_interfaces.RegisterForPushCallback;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.model.responses.BestBuyResponseModel;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CAMGetterHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NetworkLocalExceptionHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.nhora.armor.data.models.subscriptionState.DeviceSubscriptionStatus;
import com.torvilor.nhora.armor.domain.SubscriptionStateResult;
import com.torvilor.nhora.armor.ui.subscription_state.SubscriptionStateResultProviderImpl;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.glassbox.GlassboxWrapper;
import com.torvilor.nhora.instabug.InstabugWrapper;

import java.util.HashSet;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * Implements both the backend callback interface and CamSdkEvents, so one instance receives the
 * API answers it requests as well as the login, logout and network events from the CAM SDK; many
 * of the CamSdkEvents methods below are empty or only log.
 */
public class LantaViaHandler implements DeviceAPIController.UpBackendArmorApiCallbackHandler,
        CamSdkEvents {

    public static final String CLASS_NAME = "LantaViaHandler";
    /**
     * Key under which this instance is registered with DeviceAPIController;
     * registerBitUpBackendCallBackHandler and unRegisterBitUpBackendCallBackHandler must use this
     * same string so that removal matches the earlier registration.
     */
    public static final String UPBACKENDAPICONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.core.handler.LantaViaHandler.UpBackendApiController";

    protected final Context appContext;
    protected final NavController navController;
    protected final DeviceAPIController deviceAPIController;
    protected final LocalStorageModel localStorageModel;

    public final RouterStatusModel routerStatusModel;
    public final BestBuyHelper bestBuyHelper;

    /**
     * Set by selectLantaVia. handleSuccessResponse uses it to decide whether an active
     * subscription opens settings directly or, when true with BD status 1, first requests a pair
     * token; it is also passed on to every activation screen.
     */
    public boolean isByDashboard = false;

    /**
     * Last activity handed in by selectLantaVia or onArmorExpiredStatus(BaseActivity);
     * goToArmorPaymentIfReq passes it on and onNetworkErrorSkipHandle finishes it, so it stays
     * null until one of those entry points has run.
     */
    public Activity mActivity;
    /**
     * Holds the request given to setBeanCall so that cancelApiRequest can cancel it; null until
     * set.
     */
    public Call<BaseResponseModel> beanCall = null;
    /**
     * Delay in milliseconds before onNetworkError shows its toast and closes the loader.
     */
    public static final int UI_ONE_SEC_DELAY = 1000;
    /**
     * Static, so the flag is shared by every instance for the life of the process; it is read and
     * written through the two accessors below, which log each access.
     */
    public static boolean isArmorPurchaseOk = false;

    /**
     * Returns the shared flag as last stored by setArmorPurchasedAfterExpired, or false if it was
     * never set.
     */
    public static boolean isArmorPurchasedAfterExpired() {
        NtgrLog.log(CLASS_NAME, "isArmorPurchasedAfterExpired: isArmorPurchaseOk = " + isArmorPurchaseOk);
        return isArmorPurchaseOk;
    }

    /**
     * Overwrites the shared flag for all instances; there is no per-router or per-user scoping.
     */
    public static void setArmorPurchasedAfterExpired(boolean isArmorPurchased) {
        NtgrLog.log(CLASS_NAME, "setArmorPurchasedAfterExpired: isArmorPurchaseOk = " + isArmorPurchased);
        isArmorPurchaseOk = isArmorPurchased;
    }

    /**
     * Constructed by dependency injection and only stores its collaborators, so nothing is
     * registered yet; selectLantaVia or registerBitUpBackendCallBackHandler must run before any
     * API answer can reach this instance.
     */
    @Inject
    public LantaViaHandler(@NonNull Context context,
                       @NonNull NavController navController,
                       @NonNull DeviceAPIController deviceAPIController,
                       @NonNull RouterStatusModel routerStatusModel,
                       @NonNull LocalStorageModel localStorageModel,
                       @NonNull BestBuyHelper bestBuyHelper) {
        this.appContext = context;
        this.navController = navController;
        this.deviceAPIController = deviceAPIController;
        this.routerStatusModel = routerStatusModel;
        this.localStorageModel = localStorageModel;
        this.bestBuyHelper = bestBuyHelper;
    }

    /**
     * Register to CAM SDK to receive the callback
     */
    public void registerCamSdkListener() {
        // Must run before the login UI opens so that onLoginSuccess and onRegistrationSuccess
        // arrive here and can resume the flow through goForArmor.
        CamWrapper.get().getCAM().setCamSDKEvents(this);
    }

    /**
     * Entry point of the flow. It records where it was opened from, re-registers for backend
     * answers and CAM events, then picks the first missing step: sign-in when there is no access
     * token, user data when no account id is stored, device registration when no device id is
     * stored, and otherwise a subscription refresh after two seconds. For example, with a token
     * and a stored account id but an empty device id, it shows the loader and calls device
     * registration, whose answer arrives in registerDeviceResponse.
     */
    public void selectLantaVia(boolean isFromDashboard, @NonNull Activity c) {
        mActivity = c;
        isByDashboard = isFromDashboard;
        deviceAPIController.unRegisterUpBackendArmorApiCallbackHandler("");
        // Registers under the fixed key so that every API answer requested below is delivered to
        // this instance's callback methods.
        deviceAPIController.registerUpBackendArmorApiCallbackHandler(this, UPBACKENDAPICONTROLLER_CALLBACK_KEY);
        registerCamSdkListener();
        // Passed to every showBdLoaderScreen call in this method and never changed here.
        String strCurrentBdStatusShownBtm = "";

        NtgrLog.log(CLASS_NAME, "selectLantaVia() :: check whether token exists or not: " + TextUtils.isEmpty(CamWrapper.get().getAccessToken()));

        // An empty access token sends the user to the login UI; the flow continues only when
        // onLoginSuccess or onRegistrationSuccess fires.
        if (TextUtils.isEmpty(CamWrapper.get().getAccessToken())) {
            NtgrEventManager.ssoPromptEvent(isFromDashboard ? "dashboard" : "other", "tokenBlank");
            CamWrapper.get().getCAM().newShowLoginUI();
        } else {
            // The loader is shown before any network work; later branches close it through
            // finishBdLoaderActivity or replace it with showBDError.
            ArmorHandlerImpl.getInstance().showBdLoaderScreen(navController, strCurrentBdStatusShownBtm, appContext.getResources().getString(R.string.bd_srvc_check_msg_1), false);
            // The stored account id is looked up with the token, language and time zone values; an
            // empty result means set-user-data must run before device registration.
            if (TextUtils.isEmpty(localStorageModel.getAccountId(CamWrapper.get().getAccessToken(), UtilityMethods.getCurrentLanguage(), DateUtils.getTimeZone(), DateUtils.getTimeZoneName()))) {
                // Without cached user info from the CAM SDK, the profile is fetched first to get
                // the email and id that set-user-data needs.
                if (CamWrapper.get().getCAM().getUserInfo() == null) {
                    // Stores the start time of this request under the same key that the result
                    // logging below uses.
                    routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocGetUserProfile_MFA_GDPR", System.currentTimeMillis());
                    // The profile request answers through the three callbacks below; every path
                    // that does not succeed shows an error screen over the loader.
                    CamWrapper.get().getCAM().getUserProfileUsingOneCloud(CamWrapper.get().getAccessToken(), new RestController.MethodsCallback<OneCloudResponse>() {
                        @Override
                        public void success(@Nullable OneCloudResponse oneCloudResponse1) {
                            // Success needs a non-null response with data: the result is logged,
                            // the event manager's user id is set and set-user-data is sent, whose
                            // answer arrives in setUserDataResponse.
                            if (oneCloudResponse1 != null && oneCloudResponse1.getData() != null) {
                                deviceAPIController.logOneCloudApiEvent("ocGetUserProfile_MFA_GDPR", true, "" + (oneCloudResponse1.getMeta() != null ?
                                        oneCloudResponse1.getMeta().getError() : "-1"));
                                NtgrEventManager.setUserID(oneCloudResponse1.getData().getId());
                                deviceAPIController.hitSetUserDataApi(oneCloudResponse1.getData().getEmail(), oneCloudResponse1.getData().getId(), CamWrapper.get().getAccessToken(), LantaViaHandler.this, null);
                            } else if (oneCloudResponse1 != null && oneCloudResponse1.getMeta() != null) {
                                deviceAPIController.logOneCloudApiEvent("ocGetUserProfile_MFA_GDPR", false, "" + oneCloudResponse1.getMeta().getError());
                                // A response with meta but no data shows the backend message with
                                // its error code, or 0 when that code is null.
                                ArmorHandlerImpl.getInstance().showBDError(navController, oneCloudResponse1.getMeta().getMessage(), oneCloudResponse1.getMeta().getError() != null ? oneCloudResponse1.getMeta().getError() : 0);
                            } else {
                                // Reached when the response or its meta is null, so the logged
                                // code resolves to "-1" and the generic error text is shown with
                                // code 0.
                                deviceAPIController.logOneCloudApiEvent("ocGetUserProfile_MFA_GDPR", false, "" + (oneCloudResponse1 != null && oneCloudResponse1.getMeta() != null ? oneCloudResponse1.getMeta().getError() : "-1"));
                                ArmorHandlerImpl.getInstance().showBDError(navController, appContext.getString(R.string.error), oneCloudResponse1 != null && oneCloudResponse1.getMeta() != null && oneCloudResponse1.getMeta().getError() != null ? oneCloudResponse1.getMeta().getError() : 0);
                            }
                        }

                        @Override
                        public void failure(@Nullable Throwable throwable) {
                            // A thrown failure is logged with the code the helper derives from the
                            // throwable, while the screen shows the fixed code 450; the error
                            // callback below does the same but logs the message text.
                            deviceAPIController.logOneCloudApiEvent("ocGetUserProfile_MFA_GDPR", false, "" + NetworkLocalExceptionHelper.getInstance().getNetworkLocalErrorCode(throwable));
                            ArmorHandlerImpl.getInstance().showBDError(navController, appContext.getString(R.string.error), 450);
                        }

                        @Override
                        public void error(@Nullable String message) {
                            deviceAPIController.logOneCloudApiEvent("ocGetUserProfile_MFA_GDPR", false, message);
                            ArmorHandlerImpl.getInstance().showBDError(navController, appContext.getString(R.string.error), 450);
                        }
                    });
                } else {
                    // Cached user info lets set-user-data run directly with its email and id,
                    // skipping the profile request.
                    NtgrEventManager.setUserID(CamWrapper.get().getCAM().getUserInfo().getId());
                    deviceAPIController.hitSetUserDataApi(CamWrapper.get().getCAM().getUserInfo().getEmail(), CamWrapper.get().getCAM().getUserInfo().getId(), CamWrapper.get().getAccessToken(), this, null);
                }
            } else if (!deviceAPIController.getUpBackendApiCallbackRegisteredHandler().isEmpty()) {
                // The device id is looked up by router serial number and access token; an empty id
                // sends the flow to device registration below.
                String strDeviceId = localStorageModel.getDeviceId(routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
                NtgrLog.log(CLASS_NAME, "selectLantaVia() deviceId: " + strDeviceId);
                if (strDeviceId.isEmpty()) {
                    ArmorHandlerImpl.getInstance().showBdLoaderScreen(navController, strCurrentBdStatusShownBtm, appContext.getResources().getString(R.string.bd_srvc_check_msg_1), false);
                    deviceAPIController.hitDeviceRegistrationApi(routerStatusModel.serialNumber,
                            routerStatusModel.deviceClass,
                            routerStatusModel.firmwareVersion,
                            routerStatusModel.modelName,
                            CamWrapper.get().getAccessToken(),
                            routerStatusModel.model,
                            this,
                            null, "Prior-ManualArmorTileBasedActivation");
                } else {
                    // With both ids stored only the subscription data needs refreshing; it runs on
                    // the main looper after 2000 ms and is given the loader activity currently
                    // tracked by navController.
                    new android.os.Handler(Looper.getMainLooper()).postDelayed(
                            () -> {
                                ArmorHandlerImpl.getInstance().updateSubscriptionProviderData(navController, navController.currentBdLoaderActivity);
                            },
                            2000);
                }
            }
        }
    }

    /**
     * Runs the token lookup on a new thread; with a null callback the token is registered with the
     * backend, otherwise it is only handed to the callback.
     */
    public void registerForPushNotification(@Nullable RegisterForPushCallback registerForPushCallback) {
        RegisterForPushNotifications registerForPushNotifications = new RegisterForPushNotifications(CamWrapper.get().getAccessToken(), registerForPushCallback);
        Thread registerForPushNotificationsThread = new Thread(registerForPushNotifications);
        registerForPushNotificationsThread.start();
    }

    /*
     * Fetches the FCM push token and either hands it to the given callback or registers it
     * through DeviceAPIController, unless the same token is already stored
     * */
    public class RegisterForPushNotifications implements Runnable {
        /**
         * Access token captured when the runnable is built; it is used for the stored-token
         * lookup, the backend call and the callback alike.
         */
        @NonNull
        public final String ssoToken;
        @Nullable
        public final RegisterForPushCallback registerForPushCallback;

        public RegisterForPushNotifications(@NonNull String ssoToken, @Nullable RegisterForPushCallback registerForPushCallback) {
            this.ssoToken = ssoToken;
            this.registerForPushCallback = registerForPushCallback;
        }

        @Override
        public void run() {
            try {

                // getToken is asynchronous, so run returns right away; a success listener added
                // without an executor runs later on the main thread.
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(pushToken1 -> {

                    // A caller-supplied callback takes over entirely: nothing is compared with the
                    // stored token or sent to the backend here.
                    if (registerForPushCallback != null) {
                        registerForPushCallback.onHandlePushNotificationResponse(ssoToken, pushToken1);
                    } else {
                        String localStoredPushToken = localStorageModel.getPushToken(ssoToken);
                        // Registers when no token is stored for this access token or the stored
                        // one differs, for example stored "a" and fetched "b"; an equal token
                        // skips the backend call. The answer arrives in
                        // registerForPushNotificationResponse.
                        if (localStoredPushToken == null || localStoredPushToken.isEmpty() || !localStoredPushToken.equals(pushToken1)) {
                            deviceAPIController.hitregisterForPushNotification(ssoToken, pushToken1, "ANDROID", LantaViaHandler.this, null);
                        } else {
                            NtgrLog.log(CLASS_NAME, "pushToken is already registered so not hittting");
                        }
                    }

                });

            } catch (Exception e) {
                // Only exceptions thrown while starting the token request reach this block; they
                // are printed and logged, with no retry.
                e.printStackTrace();

                NtgrLog.log(CLASS_NAME, "Could not get FCM Token");
            }
        }
    }

    /**
     * @param status             for providing success state of api for particular button click
     * @param baseResponseModel: whole response model of api
     */
    @Override
    public void setUserDataResponse(int status, @NonNull BaseResponseModel baseResponseModel) {
        NtgrLogger.printLogs(CLASS_NAME + " setUserData", baseResponseModel);

        // Status 450 and 470 are shown with those fixed codes and the backend message, status 1 is
        // success, and any other status shows the response's own error code.
        if (status == 450) {
            ArmorHandlerImpl.getInstance().showBDError(navController, baseResponseModel.getMessage(), 450);
        } else if (status == 470) {
            ArmorHandlerImpl.getInstance().showBDError(navController, baseResponseModel.getMessage(), 470);
        } else if (status == 1) {
            // Closes the current loader before storing the account id and opening a fresh loader
            // for device registration.
            navController.finishBdLoaderActivity();
            // Stores the account id with the same token, language and time zone arguments that
            // selectLantaVia reads, so a later selectLantaVia with unchanged values skips
            // set-user-data.
            localStorageModel.setAccountId(baseResponseModel.getAccountId(), CamWrapper.get().getAccessToken(), UtilityMethods.getCurrentLanguage(), DateUtils.getTimeZone(), DateUtils.getTimeZoneName());
            String strCurrentBdStatusShownBtm = "";
            ArmorHandlerImpl.getInstance().showBdLoaderScreen(navController, strCurrentBdStatusShownBtm, appContext.getResources().getString(R.string.bd_srvc_check_msg_1), false);
            // Device registration follows set-user-data; its answer arrives in
            // registerDeviceResponse.
            deviceAPIController.hitDeviceRegistrationApi(routerStatusModel.serialNumber,
                    routerStatusModel.deviceClass,
                    routerStatusModel.firmwareVersion,
                    routerStatusModel.modelName,
                    CamWrapper.get().getAccessToken(),
                    routerStatusModel.model,
                    this,
                    null,
                    "Prior-ManualArmorTileBasedActivation");
        } else {
            ArmorHandlerImpl.getInstance().showBDError(navController, baseResponseModel.getMessage(), baseResponseModel.getErrorCode());
        }
    }

    /**
     * @param status             for providing success state of api
     * @param baseResponseModel: whole response model of api
     */
    @Override
    public void registerDeviceResponse(int status, @NonNull BaseResponseModel baseResponseModel) {
        NtgrLogger.printLogs(CLASS_NAME + " deviceRegistration", baseResponseModel);

        // Same 450, 470 and 1 split as setUserDataResponse; the extra cases for other statuses
        // follow below.
        if (status == 450) {
            ArmorHandlerImpl.getInstance().showBDError(navController, baseResponseModel.getMessage(), 450);
        } else if (status == 470) {
            ArmorHandlerImpl.getInstance().showBDError(navController, baseResponseModel.getMessage(), 470);
        } else if (status == 1) {
            handleDeviceRegistrationSuccessResponse(baseResponseModel);
        } else {
            // Error code 8067 takes the success path, storing the returned device data and
            // refreshing the subscription.
            if (baseResponseModel.getErrorCode() == 8067) {
                handleDeviceRegistrationSuccessResponse(baseResponseModel);
            } else if ((baseResponseModel.getEmail() != null && !baseResponseModel.getEmail().isEmpty()) && !baseResponseModel.getEmail().equals("XXXX")) {
                navController.finishBdLoaderActivity();
                unRegisterBitUpBackendCallBackHandler();
                navController.finishLantaviaActivity();
                navController.showBdActivationActivity(1, -1, baseResponseModel.getEmail(), isByDashboard);
            } else {
                ArmorHandlerImpl.getInstance().showBDError(navController, baseResponseModel.getMessage(), baseResponseModel.getErrorCode());
            }
        }
    }

    /**
     * Shared by status 1 and error 8067: DeviceAPIController stores the device id and related
     * status from the response, then the subscription data is refreshed with a null activity.
     */
    public final void handleDeviceRegistrationSuccessResponse(@NonNull BaseResponseModel baseResponseModel) {
        deviceAPIController.updateDeviceIdAndSPCStatus(baseResponseModel);
        ArmorHandlerImpl.getInstance().updateSubscriptionProviderData(navController, null);
    }

    /**
     * @param status       for providing success state of api
     * @param subsDetailsModel: whole response model of api
     */
    @Override
    public void getNGPairTokenResponse(int status, @NonNull BaseResponseModel subsDetailsModel) {
        NtgrLog.log(CLASS_NAME, "getNGPairTokenResponse() getPairToken: " + subsDetailsModel);
        // Closes the loader first for every status, so each branch below shows its result without
        // the loader on top.
        navController.finishBdLoaderActivity();
        if (status == 450) {
            ArmorHandlerImpl.getInstance().showBDError(navController, subsDetailsModel.getMessage(), 450);
        } else if (status == 470) {
            ArmorHandlerImpl.getInstance().showBDError(navController, subsDetailsModel.getMessage(), 470);
        } else if (status == 1) {
            String token = subsDetailsModel.getPairToken();
            // With status 1 the pair token opens the native security screen when the feature list
            // and device mode enable it, otherwise the portal web view.
            if (ArmorUtils.isNativeArmorEnable(routerStatusModel.getFeatureList().getLantaVia(), routerStatusModel.getDeviceMode())) {
                navController.showArmorSecurity(token);
            } else {
                navController.redirectToArmorPortalWebView(token);
            }
        } else {
            ArmorHandlerImpl.getInstance().showBDError(navController, subsDetailsModel.getMessage(), subsDetailsModel.getErrorCode());
        }
        // Unregisters for every status; this answer ends the dashboard branch of
        // handleSuccessResponse.
        unRegisterBitUpBackendCallBackHandler();
    }

    /**
     * @param status             for providing success state of api
     * @param baseResponseModel: whole response model of api
     */
    @Override
    public void getCurrentBdStatusResponse(int status, @NonNull BaseResponseModel baseResponseModel) {
        NtgrLogger.printLogs(CLASS_NAME + " getcurrentBdStatus", baseResponseModel);
        // Starts a push-token registration on each answer, before the status is checked, so it
        // also runs for failures.
        registerForPushNotification(null);
        if (status == 450) {
            ArmorHandlerImpl.getInstance().showBDError(navController, baseResponseModel.getMessage(), 450);
        } else if (status == 470) {
            ArmorHandlerImpl.getInstance().showBDError(navController, baseResponseModel.getMessage(), 470);
        } else if (status == 1) {
            handleSuccessResponse(baseResponseModel);
        } else if (baseResponseModel.getErrorCode() == 8075) {
            // Error code 8075 starts device registration again without a new loader; its answer
            // goes to registerDeviceResponse.
            deviceAPIController.hitDeviceRegistrationApi(routerStatusModel.serialNumber,
                    routerStatusModel.deviceClass,
                    routerStatusModel.firmwareVersion,
                    routerStatusModel.modelName,
                    CamWrapper.get().getAccessToken(),
                    routerStatusModel.model,
                    this,
                    null,
                    "Prior-ManualArmorTileBasedActivation");

        } else if (baseResponseModel.getErrorCode() == 8064) {
            // Error code 8064 closes the loader and opens the activation screen in mode 1 with the
            // response email, without finishing the flow's own screen as registerDeviceResponse
            // does.
            navController.finishBdLoaderActivity();
            unRegisterBitUpBackendCallBackHandler();
            navController.showBdActivationActivity(1, -1, baseResponseModel.getEmail(), isByDashboard);

        } else {
            ArmorHandlerImpl.getInstance().showBDError(navController, baseResponseModel.getMessage(), baseResponseModel.getErrorCode());
        }

    }

    /**
     * @param status             for providing success state of api
     * @param baseResponseModel: whole response model of api
     */
    @Override
    public void subscriptionProviderResponse(int status, @NonNull BaseResponseModel baseResponseModel) {
        // Same branching as getCurrentBdStatusResponse, including the push registration and the
        // 8075 and 8064 codes, so both methods behave alike for the same answer.
        NtgrLogger.printLogs(CLASS_NAME + " getcurrentBdStatus", baseResponseModel);
        registerForPushNotification(null);
        if (status == 450) {
            ArmorHandlerImpl.getInstance().showBDError(navController, baseResponseModel.getMessage(), 450);
        } else if (status == 470) {
            ArmorHandlerImpl.getInstance().showBDError(navController, baseResponseModel.getMessage(), 470);
        } else if (status == 1) {
            handleSuccessResponse(baseResponseModel);
        } else if (baseResponseModel.getErrorCode() == 8075) {
            deviceAPIController.hitDeviceRegistrationApi(routerStatusModel.serialNumber,
                    routerStatusModel.deviceClass,
                    routerStatusModel.firmwareVersion,
                    routerStatusModel.modelName,
                    CamWrapper.get().getAccessToken(),
                    routerStatusModel.model,
                    this,
                    null,
                    "Prior-ManualArmorTileBasedActivation");

        } else if (baseResponseModel.getErrorCode() == 8064) {
            navController.finishBdLoaderActivity();
            unRegisterBitUpBackendCallBackHandler();
            navController.showBdActivationActivity(1, -1, baseResponseModel.getEmail(), isByDashboard);
        } else {
            ArmorHandlerImpl.getInstance().showBDError(navController, baseResponseModel.getMessage(), baseResponseModel.getErrorCode());
        }

    }

    /**
     * Routes by subscription status: not activated leads to an activation or security screen,
     * activated or renewed to settings or a pair token request depending on isByDashboard and the
     * BD status, expired to the payment checks, and any other value only logs and leaves the
     * loader open.
     */
    public final void handleSuccessResponse(@NonNull BaseResponseModel baseResponseModel) {
        NtgrLog.log(CLASS_NAME, "handleSuccessResponse() SubscriptionStatus: " + baseResponseModel.getSubscriptionStatus());
        if (baseResponseModel.getSubscriptionStatus() == DeviceSubscriptionStatus.ARMOR_STATUS_NOT_ACTIVATED.getValue()) {
            navController.finishBdLoaderActivity();
            unRegisterBitUpBackendCallBackHandler();
            navController.finishLantaviaActivity();
            // isArmorActivateInApp chooses the in-app activation progress screen over the usual
            // tile flow.
            if (routerStatusModel.isArmorActivateInApp()) {
                NtgrLog.log(CLASS_NAME, "Go to showBdActivationProgressActivity() to start armor activation for swrve In-App deeplink case");
                navController.showBdActivationProgressActivity(isByDashboard);
            } else {
                NtgrLog.log(CLASS_NAME, "Go to Normal security tile flow");
                // In the tile flow, native support opens the security screen with an empty pair
                // token; otherwise the activation screen gets mode 0 and the subscription status.
                if (ArmorUtils.isNativeArmorEnable(routerStatusModel.getFeatureList().getLantaVia(), routerStatusModel.getDeviceMode())) {
                    navController.showArmorSecurity("");
                } else {
                    navController.showBdActivationActivity(0, baseResponseModel.getSubscriptionStatus(), "", isByDashboard);
                }
            }
        } else if (baseResponseModel.getSubscriptionStatus() == DeviceSubscriptionStatus.ARMOR_STATUS_ACTIVATED.getValue() ||
                baseResponseModel.getSubscriptionStatus() == DeviceSubscriptionStatus.ARMOR_STATUS_RENEWED.getValue()) {
            // The enable event carries "true" only for BD status 1, and "false" for every other
            // value.
            NtgrEventManager.armorEnableEvent(routerStatusModel.getModel(), baseResponseModel.getBDStatus() == 1 ? "true" : "false");
            // Outside the dashboard, BD status 0 or 1 opens settings with that value while other
            // values only close the loader; in every case the handler is unregistered.
            if (!isByDashboard) {
                navController.finishBdLoaderActivity();
                if (baseResponseModel.getBDStatus() == 0 || baseResponseModel.getBDStatus() == 1) {
                    navController.showBdSettingActivity(baseResponseModel.getBDStatus());
                }
                unRegisterBitUpBackendCallBackHandler();
            } else {
                // From the dashboard, status 0 opens settings; status 1 keeps the loader and the
                // registration and requests a pair token, answered in getNGPairTokenResponse;
                // other values do nothing and leave both in place.
                if (baseResponseModel.getBDStatus() == 0) {
                    navController.finishBdLoaderActivity();
                    navController.showBdSettingActivity(baseResponseModel.getBDStatus());
                    unRegisterBitUpBackendCallBackHandler();
                } else if (baseResponseModel.getBDStatus() == 1) {
                    hitGetPairtokenApi();
                } else {
                    NtgrLog.log(CLASS_NAME, " No action required");
                }
            }
        } else if (baseResponseModel.getSubscriptionStatus() == DeviceSubscriptionStatus.ARMOR_STATUS_EXPIRED.getValue()) {
            // Unregisters before the expired checks, whose further requests answer through lambdas
            // and method references rather than the registered callback.
            unRegisterBitUpBackendCallBackHandler();
            onArmorExpiredStatus();
        } else {
            NtgrLog.log(CLASS_NAME, " No action required");
        }
    }

    /**
     * @param status             for providing success state of api
     * @param baseResponseModel: whole response model of api
     */
    @Override
    public void registerForPushNotificationResponse(int status, @NonNull BaseResponseModel baseResponseModel) {
        // Only logs the outcome; nothing is stored and no retry is made here.
        if (status == 1) {
            NtgrLog.log(CLASS_NAME, "Successfully Register GCM Token");
        } else {
            NtgrLog.log(CLASS_NAME, "Could not Register GCM Token Error Code: " + baseResponseModel.getErrorCode());
        }
    }

    @Override
    public void onBillingWebviewGlassboxCallback(@NonNull WebView webView) {
        // Forwards the billing WebView to the wrapper's default handler without other work.
        GlassboxWrapper.get().onBillingWebviewGlassboxCallbackDef(webView);
    }

    @Override
    public void onSessionTokenExpired() {
        NtgrLog.log(CLASS_NAME, " CAM onSessionTokenExpired");
        // Resets the stored session data through the helper before the login screen opens.
        CAMGetterHelper.resetDataOnSessionTokenExpire(routerStatusModel);
        CamWrapper.get().openLoginScreen();
    }

    @Override
    public void onFinishBillingScreen(@NonNull String goTo, @NonNull String transactionStatus, @NonNull HashSet<String> listOfBoughtDevice, @Nullable String isThirdPartyBillingURL) {
        // Not implemented
    }

    @Override
    public void onNetDUMARemindMeLater(@NonNull String registerStatus, @NonNull String ftuStep) {
        NtgrLog.log(CLASS_NAME, "onNetDUMARemindMeLater");
    }

    @Override
    public void onCAMExit2FAScreen() {
        // not in use
    }

    @Override
    public void onCAMExitCallback() {
        // not in use
    }


    @Override
    public void onLoginSuccess() {
        NtgrLog.log(CLASS_NAME, "onLoginSuccess");
        // Resets the SPC flag before the chain restarts with set-user-data.
        deviceAPIController.resetSPCFlag();
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessCompleted_DevID");
        // Continues with set-user-data when the feature is supported, which is how a login from
        // selectLantaVia's login UI rejoins the flow.
        goForArmor();
        routerStatusModel.setCustomerGetContractMFAResponseNull();
        NtgrEventManager.termsAccepted();
    }

    @Override
    public void onProductDeregisterSuccess() {
        // not in use
    }

    @Override
    public void onRegistrationSuccess() {
        // Same steps as onLoginSuccess except that the SPC flag is not reset.
        NtgrLog.log(CLASS_NAME, "onRegistrationSuccess");
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessCompleted_DevID");
        goForArmor();
        routerStatusModel.setCustomerGetContractMFAResponseNull();
        NtgrEventManager.termsAccepted();
    }

    /**
     * When the feature list and device mode support the feature, it registers for answers, shows
     * the loader and sends set-user-data with the CAM SDK's cached user info; otherwise it clears
     * the stored account and device ids by writing empty strings.
     */
    public final void goForArmor() {
        if (FeatureListHelper.isLantaViaSupported(routerStatusModel.getFeatureList().getLantaVia(), routerStatusModel.getDeviceMode())) {
            registerBitUpBackendCallBackHandler();
            ArmorHandlerImpl.getInstance().showBdLoaderScreen(navController, "", appContext.getResources().getString(R.string.bd_srvc_check_msg), false);
            deviceAPIController.hitSetUserDataApi(CamWrapper.get().getCAM().getUserInfo().getEmail(),
                    CamWrapper.get().getCAM().getUserInfo().getId(),
                    CamWrapper.get().getAccessToken(), this, null);
        } else {
            localStorageModel.setAccountId("", "", "", "", "");
            localStorageModel.setDeviceId("", "", "");
        }
    }

    @Override
    public void onLogout() {
        InstabugWrapper.logoutInstabug();
    }

    /**
     * After a short delay shows a network error toast and closes the loader screen
     *
     * @param t the network error
     */
    @Override
    public void onNetworkError(@NonNull Throwable t) {
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessNotCompleted_DevID");
        deviceAPIController.logOneCloudApiEvent("Cam_OnNetworkError", false, "-1");
        // The no-argument Handler binds to the calling thread's looper, so this must be called on
        // a thread that has one; the UI work runs there after UI_ONE_SEC_DELAY, that is 1000 ms.
        final android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(() -> {
            Toast.makeText(appContext, appContext.getString(R.string.internet_not_working), Toast.LENGTH_LONG).show();
            navController.finishBdLoaderActivity();
            unRegisterBitUpBackendCallBackHandler();
        }, UI_ONE_SEC_DELAY);
    }

    @Override
    public void onErrorOccurred() {
        // Not implemented
        NtgrLog.log(CLASS_NAME, "onErrorOccurred()");
    }

    @Override
    public void onCAMLoginErrorCallback() {
        NtgrLog.log(CLASS_NAME, "onCAMLoginErrorCallback");
        OptimizelyHelper.trackEventDeviceId("CAM_ProcessNotCompleted_DevID");
        TrackingController.sendInstabugCAMLoginError();
    }

    /*
     * This method is used for sending CAM event to glassbox
     * */
    @Override
    public void onCAMGlassBoxEventCallback(@NonNull String loginProvider, @NonNull Map<String, Object> glassBoxLoginTokenMap) {
        NtgrEventManager.sendCamGlassBoxEvent(loginProvider, glassBoxLoginTokenMap);
    }

    @Override
    public void onNetworkErrorSkipHandle() {
        NtgrLog.log(CLASS_NAME, "onNetworkErrorSkipHandle");
        // Closes the CAM screens, then finishes the stored activity unless it is the overview
        // screen; nothing is finished while mActivity is still null.
        CamWrapper.get().closeAllCamScreens();

        if (mActivity != null && !(mActivity instanceof OverviewActivity)){
            mActivity.finish();
        }

    }

    /**
     * Registers the new push token with the backend
     *
     * @param token the new push token
     */
    @Override
    public void newPushToken(@NonNull String token) {
        // Sends a refreshed token with the current access token, without comparing it to the
        // stored one as RegisterForPushNotifications does; the answer reaches
        // registerForPushNotificationResponse.
        deviceAPIController.hitregisterForPushNotification(
                CamWrapper.get().getAccessToken(),
                token, "ANDROID",
                LantaViaHandler.this, null);
    }

    /**
     * @param status             for providing success state of api
     * @param baseResponseModel: whole response model of api
     */
    @Override
    public void updateBdResponse(int status, @NonNull BaseResponseModel baseResponseModel) {
        // Not used
    }

    @Override
    public void getDevicesListResponse(int status, @NonNull BaseResponseModel baseResponseModel) {
        // Not used
    }

    @Override
    public void onChangeEmailSuccess() {
        // Not implemented
    }

    @Override
    public void onChangePasswordSuccess() {
        // Not implemented
    }

    // Armor specific.

    public void setBeanCall(@NonNull Call<BaseResponseModel> call) {
        // Keeps only the latest call; an earlier one can no longer be cancelled through
        // cancelApiRequest.
        beanCall = call;
    }

    public void cancelApiRequest() {
        // Does nothing when no call was set; otherwise cancels the stored call, which stays
        // referenced afterwards.
        if (beanCall != null) {
            beanCall.cancel();
        }
    }

    /**
     * Answer to the Bby status request made in onArmorExpiredStatus. It closes the loader, then
     * status 1 with a positive flag shows the expired alert and caches 1, status 1 with a negative
     * flag caches 0 and checks payment, and any other status or a null model falls back to the
     * older cache.
     */
    public void handleGetBestBuyStatusResponse(int status, @Nullable BestBuyResponseModel responseModel) {
        navController.finishBdLoaderActivity();
        if (responseModel != null) {
            NtgrLog.log(CLASS_NAME, "BestBuy: " + responseModel.toString());
            if (status == 1) {
                if (responseModel.isBbyStatus()) {
                    showBbyAlert();
                    // The cache entry holds the flag and the current time in milliseconds as text,
                    // keyed by serial number; onArmorExpiredStatus reads it back through the
                    // helper.
                    localStorageModel.setBestBuyProductDetails(routerStatusModel.getSerialNumber(), 1, String.valueOf(System.currentTimeMillis()));
                    NtgrLog.log(CLASS_NAME, "BestBuy: 1");
                    NtgrEventManager.isRouterBestBuyEvent("true", routerStatusModel.getSerialNumber());
                } else {
                    localStorageModel.setBestBuyProductDetails(routerStatusModel.getSerialNumber(), 0, String.valueOf(System.currentTimeMillis()));
                    NtgrLog.log(CLASS_NAME, "BestBuy: 0");

                    NtgrEventManager.isRouterBestBuyEvent("false", routerStatusModel.getSerialNumber());
                    checkArmorPayRequirement();
                }
            } else {
                // An error code of -1 is not logged; either way the cached status decides the next
                // step.
                if (responseModel.getErrorCode() != -1) {

                    NtgrLog.log(CLASS_NAME, "BestBuy: checkBBYSubsStatus_API_Failure with..." + responseModel.getErrorCode());
                }
                checkBbyOldCacheOnApiFailure();
            }
        } else {
            NtgrLog.log(CLASS_NAME, "BestBuy: ConnectedDeviceSecurityActivity: checkBBYSubsStatus_API_Failure");
            checkBbyOldCacheOnApiFailure();
        }
    }

    public void registerBitUpBackendCallBackHandler() {
        // Adds this instance under the fixed key; pairs with the removal below, which uses the
        // same key.
        deviceAPIController.registerUpBackendArmorApiCallbackHandler(this, UPBACKENDAPICONTROLLER_CALLBACK_KEY);
    }

    public void unRegisterBitUpBackendCallBackHandler() {
        deviceAPIController.unRegisterUpBackendArmorApiCallbackHandler(UPBACKENDAPICONTROLLER_CALLBACK_KEY);
    }

    /**
     * Requests a pair token with the access token and the device id stored for this serial number;
     * the answer arrives in getNGPairTokenResponse.
     */
    private void hitGetPairtokenApi() {
        NtgrLog.log(CLASS_NAME, "hitGetPairtokenApi()");
        deviceAPIController.hitGetNgPairToekenApi(CamWrapper.get().getAccessToken(), localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken()), LantaViaHandler.this);
    }

    @Override
    public void showCAMExitAlertDialog(@NonNull Activity activity) {
        NtgrLog.log(CLASS_NAME, "showCAMExitAlertDialog()");
        navController.showExitAlertDialog(activity);
    }

    /**
     * Decides what an expired subscription leads to. With no cached Bby result and a model that is
     * a Bby SKU, it asks the backend and continues in handleGetBestBuyStatusResponse with the
     * loader still open; otherwise it closes the loader and, using the cache helper, either shows
     * the Bby alert or checks whether payment is needed.
     */
    public void onArmorExpiredStatus() {
        String cachedValue = localStorageModel.getBestBuyProductDetails(routerStatusModel.getSerialNumber());
        NtgrLog.log(CLASS_NAME, "BestBuy: BestBuy Status... cachedValue" + cachedValue);
        NtgrLog.log(CLASS_NAME, "BestBuy: BestBuy Status..." + ProductTypeUtils.checkBestBuyRouterCache(cachedValue, routerStatusModel.getSerialNumber()));
        // The cache helper is called with the same arguments for the log above and here; only its
        // "unknown" result, together with a matching model, triggers a request.
        if (ProductTypeUtils.checkBestBuyRouterCache(cachedValue, routerStatusModel.getSerialNumber()).equals("unknown") && ProductTypeUtils.isBestBuySku(routerStatusModel.getModel())) {
            // Best Buy status is not cached yet, so fetch it
            NtgrLog.log(CLASS_NAME, "BestBuy: RBR50 router but status not available in cache... hitGetBestBuyStatusApi");
            bestBuyHelper.hitGetBestBuyStatusApi(CamWrapper.get().getAccessToken(), routerStatusModel.getSerialNumber(), this::handleGetBestBuyStatusResponse);
        } else {
            if (!ProductTypeUtils.isBbySkuAndCache(localStorageModel, routerStatusModel)) {
                // Expired case without Best Buy: check whether armor payment is needed
                NtgrLog.log(CLASS_NAME, "finishBdLoaderActivity::checkArmorPayRequirement");
                navController.finishBdLoaderActivity();
                checkArmorPayRequirement();
            } else {
                NtgrLog.log(CLASS_NAME, "finishBdLoaderActivity::showBbyAlert");
                // Expired Case with Best Buy
                navController.finishBdLoaderActivity();
                showBbyAlert();
            }
        }
    }

    /**
     * Stores the given activity for goToArmorPaymentIfReq before running the expired checks.
     */
    public void onArmorExpiredStatus(@NonNull BaseActivity c) {
        NtgrLog.log(CLASS_NAME, "onArmorExpiredStatus");
        mActivity = c;
        onArmorExpiredStatus();
    }

    /**
     * Shows the fixed expired message and logs a billing event tagged "None_Bby" with the serial
     * number.
     */
    public final void showBbyAlert() {
        // Expired Case with Best Buy
        NtgrLog.log(CLASS_NAME, "Expired Case Message");
        navController.showErrorMessage(appContext.getResources().getString(R.string.bby_expired_message));
        NtgrEventManager.armorBillingEvent("None_Bby", routerStatusModel.getSerialNumber());
    }

    /**
     * Fetches the subscription state list, stores it in routerStatusModel when a model arrives,
     * and calls goToArmorPaymentIfReq in both cases, so a null result still proceeds with whatever
     * state was stored earlier.
     */
    public final void checkArmorPayRequirement() {
        SubscriptionStateResultProviderImpl.getInstance().callGetSubscriptionState(successModel -> {
            if (successModel != null) {
                routerStatusModel.setSubscriptionStateResponse(successModel.getSubscriptionStateResultList());
            }
            goToArmorPaymentIfReq();
        });
    }

    public final void goToArmorPaymentIfReq() {
        // Updating Armor button and Alert status
        if (!ArmorUtils.updatingArmorAlertIfReq(mActivity, routerStatusModel, navController)) {
            NtgrLog.log(CLASS_NAME, "goToArmorPaymentIfReq() Alert not reqired then go to payment");
            if (ArmorUtils.isNativeArmorEnable(routerStatusModel.getFeatureList().getLantaVia(), routerStatusModel.getDeviceMode())) {
                NtgrLog.log(CLASS_NAME, "goToArmorPaymentIfReq()...back to corresponding activity to open payment");
                navController.callbackToActivity(mActivity);
            } else {
                NtgrLog.log(CLASS_NAME, "showRenewBdSubsActivity");
                navController.showRenewBdSubsActivity();
            }
        }
    }

    /*
     * When the Best Buy status API fails, fall back to the cached Best Buy status: show the Best Buy alert
     * if it applies, otherwise check whether armor payment is required*/
    public void checkBbyOldCacheOnApiFailure() {
        // After a failed live request, the cache helper's answer chooses between the payment
        // checks and the Bby alert.
        if (!ProductTypeUtils.isBbySkubutCache24_Old(localStorageModel, routerStatusModel)) {
            checkArmorPayRequirement();
        } else {
            showBbyAlert();
        }
    }


    @Override
    public void onShouldShowARNewFlow() {
        NtgrLog.log(CLASS_NAME, "onShouldShowARNewFlow");
    }
}
