/*
 * Routes Armor-related cloud requests through DeviceAPIController and turns their responses into
 * outcomes for the caller. Each hit method first stores the caller's callback in a field, then
 * registers this helper under one key, then fires the request. The matching response override
 * unregisters, dispatches through a handle method on response code 1 versus anything else, and
 * clears the stored callback. Backend requests and the two native score requests go through
 * separate registrations that share that key. The static checks and isArmorTrial read router and
 * local storage state directly, without any request.
 */
package com.torvilor.netgearup.core.utils.armormodule;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.handler.LantaViaHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.model.responses.GetSecurityScore;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.nhora.armor.data.ArmorSubscription;
import com.torvilor.nhora.armor.data.ArmorUtilsKt;
import com.torvilor.nhora.cam.CamWrapper;

import java.util.List;

/**
 * Acts both as a backend response listener and a native score listener. Each request kind keeps
 * its own callback field, so one request of each kind can be pending, but a second request of the
 * same kind replaces the earlier callback.
 */
public class ArmorHelper implements DeviceAPIController.UpBackendArmorApiCallbackHandler, DeviceAPIController.NativeArmorScoreCallbackHandler {

    public static final String CLASS_NAME = "ArmorHelper";
    /**
     * One key is used for both registrations, so registering again replaces this helper's entry
     * and any unregister call removes it for every pending backend request of this helper.
     */
    public static final String ARMOR_HELPER_CALLBACK_KEY = "com.torvilor.netgearup.core.utils.armormodule.ArmorHelper";

    public final DeviceAPIController deviceAPIController;
    public final LocalStorageModel localStorageModel;
    public final RouterStatusModel routerStatusModel;
    public final BillingSdkHandler billingSdkHandler;
    public final NavController navController;

    @Nullable
    public GetPairTokenCallback getPairTokenCallback;
    @Nullable
    public RegisterForPushNotificationCallback registerForPushNotificationCallback;
    @Nullable
    public UpdateBdStatusCallback updateBdStatusCallback;
    @Nullable
    public GetCurrentBdStatusCallback getCurrentBdStatusCallback;
    /**
     * Counts status requests started by hitGetCurrentBdStatusApi, so getCurrentBdStatusResponse
     * can tell whether a new request began while the previous callback ran.
     */
    private int getCurrentBdStatusRequestId;
    @Nullable
    public SetScoreForNativeArmorCallback setScoreForNativeArmorCallback;
    @Nullable
    public GetScoreForNativeArmorCallback getScoreForNativeArmorCallback;


    /**
     * Keeps only references to its collaborators and does no registration. Nothing is registered
     * until one of the hit methods or updateProviderData runs.
     */
    public ArmorHelper(@NonNull final DeviceAPIController deviceAPIController,
                       @NonNull final LocalStorageModel localStorageModel,
                       @NonNull final RouterStatusModel routerStatusModel,
                       @NonNull final BillingSdkHandler billingSdkHandler,
                       @NonNull final NavController navController) {
        this.deviceAPIController = deviceAPIController;
        this.localStorageModel = localStorageModel;
        this.routerStatusModel = routerStatusModel;
        this.billingSdkHandler = billingSdkHandler;
        this.navController = navController;
    }


    /**
     * Receives the updateBd outcome, with the full response model on both paths so the caller can
     * read status or error fields.
     */
    public interface UpdateBdStatusCallback {
        void success(@NonNull BaseResponseModel baseResponseModel);

        void failure(@NonNull BaseResponseModel baseResponseModel);
    }


    /**
     * Exactly one method is called per status response when a callback is stored. A status value
     * outside the known ones calls none of them.
     */
    public interface GetCurrentBdStatusCallback {
        void subscribed(@NonNull BaseResponseModel baseResponseModel);

        void renewed(@NonNull BaseResponseModel baseResponseModel);

        void expired();

        void notSubscribed();

        void failure(@Nullable String errorMsg, int errorCode);
    }

    /**
     * On success the token may still be null, since it is passed straight from the response model.
     */
    public interface GetPairTokenCallback {
        void success(@Nullable String pairToken);

        void failure(@Nullable String errorMsg, int errorCode);
    }

    /**
     * Unlike the other callbacks, this one gets the raw response code and decides success or
     * failure itself.
     */
    public interface RegisterForPushNotificationCallback {
        void registerForPushNotificationResponse(int responseCode, @NonNull BaseResponseModel baseResponseModel);
    }

    /**
     * Fed by handleArmorScoreSetResponse once per set request.
     */
    public interface SetScoreForNativeArmorCallback {
        void success(@NonNull BaseResModel baseResModel);

        void failure(@Nullable String errorMsg, int errorCode);
    }

    /**
     * Fed by handleGetArmorScoreResponse once per get request.
     */
    public interface GetScoreForNativeArmorCallback {
        void success(@NonNull GetSecurityScore getSecurityScore);

        void failure(@Nullable String errorMsg, int errorCode);
    }


    // specific implementations of generic interfaces
    @Override
    public void getCurrentBdStatusResponse(int responseCode, @NonNull BaseResponseModel baseResponseModel) {
        if (getCurrentBdStatusCallback != null) {
            // Unregisters before calling out, so a callback that immediately starts another
            // backend request can re-register without being removed afterwards. The callback is
            // nulled last because the handler reads it while dispatching, and only when no new
            // status request was started meanwhile.
            int requestId = getCurrentBdStatusRequestId;
            unRegisterArmorHelperAsUpBackendApiCallbackHandler();
            handleGetCurrentBdStatusResponse(responseCode, baseResponseModel);
            if (getCurrentBdStatusRequestId == requestId) {
                getCurrentBdStatusCallback = null;
            }
        }
    }

    @Override
    public void subscriptionProviderResponse(int response, @NonNull BaseResponseModel baseResponseModel) {
        // Unregisters only when no request of another kind is pending. All backend requests share
        // one key, so that request's response would otherwise no longer reach this helper.
        if (getCurrentBdStatusCallback == null && updateBdStatusCallback == null
                && getPairTokenCallback == null && registerForPushNotificationCallback == null) {
            unRegisterArmorHelperAsUpBackendApiCallbackHandler();
        }
        // Response code 1 marks success throughout this class; every other value takes the failure
        // path.
        if (response != 1) {
            NtgrLog.log(CLASS_NAME, "handleGetCurrentBdStatusResponse() failure");
        } else {
            NtgrLog.log(CLASS_NAME, "handleGetCurrentBdStatusResponse() subscriptionStatus: " + baseResponseModel.getSubscriptionStatus());
        }
    }

    @Override
    public void updateBdResponse(int responseCode, @NonNull BaseResponseModel baseResponseModel) {
        if (updateBdStatusCallback != null) {
            // Unregistering before the callback runs lets the callback start a new backend request
            // and register again without the removal happening afterwards.
            unRegisterArmorHelperAsUpBackendApiCallbackHandler();
            handleUpdateBdStatusResponse(responseCode, baseResponseModel);
            // Cleared after dispatch because handleUpdateBdStatusResponse reads the field while it
            // runs.
            updateBdStatusCallback = null;
        }
    }

    @Override
    public void getNGPairTokenResponse(int responseCode, @NonNull BaseResponseModel baseResponseModel) {
        if (getPairTokenCallback != null) {
            unRegisterArmorHelperAsUpBackendApiCallbackHandler();
            handleGetNGPairTokenResponse(responseCode, baseResponseModel);
            getPairTokenCallback = null;
        }
    }

    @Override
    public void registerForPushNotificationResponse(int responseCode, @NonNull BaseResponseModel baseResponseModel) {
        if (registerForPushNotificationCallback != null) {
            unRegisterArmorHelperAsUpBackendApiCallbackHandler();
            // Called directly with the raw code, with no handle method in between.
            registerForPushNotificationCallback.registerForPushNotificationResponse(responseCode, baseResponseModel);
            registerForPushNotificationCallback = null;
        }
    }

    @Override
    public void setSecurityScoreResponse(int responseCode, @NonNull BaseResModel baseResModel) {
        // Score responses bypass the null check used for backend responses; the handle methods
        // check their own callback field.
        handleArmorScoreSetResponse(responseCode, baseResModel);
    }

    @Override
    public void getSecurityScoreResponse(int responseCode, @NonNull GetSecurityScore getSecurityScore) {
        handleGetArmorScoreResponse(responseCode, getSecurityScore);
    }

    @Override
    public void getDevicesListResponse(int responseCode, @NonNull BaseResponseModel baseResponseModel) {
        //not being used here
    }

    @Override
    public void setUserDataResponse(int responseCode, @NonNull BaseResponseModel baseResponseModel) {
        //not being used here
    }

    @Override
    public void registerDeviceResponse(int responseCode, @NonNull BaseResponseModel baseResponseModel) {
        //not being used here
    }

    @Override
    public void newPushToken(@NonNull String pushToken) {
        //not being used here
    }

    /**
     * Must run before the controller request is fired, so the response has a listener when it
     * arrives.
     */
    public final void registerArmorHelperAsUpBackendApiCallbackHandler() {
        deviceAPIController.registerUpBackendArmorApiCallbackHandler(this, ARMOR_HELPER_CALLBACK_KEY);
    }

    public final void unRegisterArmorHelperAsUpBackendApiCallbackHandler() {
        deviceAPIController.unRegisterUpBackendArmorApiCallbackHandler(ARMOR_HELPER_CALLBACK_KEY);
    }

    /**
     * Used by both the set and the get score requests, and both register under the same key.
     */
    public final void registerArmorHelperAsArmorScoreSetApiCallbackHandler() {
        deviceAPIController.registerNativeArmorScoreBackHandler(this, ARMOR_HELPER_CALLBACK_KEY);
    }

    /**
     * Removes the native score registration. It is called at the start of both score handlers, so
     * either response ends the registration for both score kinds.
     */
    public final void unRegisterArmorHelperAsArmorScoreGetApiCallbackHandler() {
        deviceAPIController.unRegisterNativeArmorScoreCallBackHandler(ARMOR_HELPER_CALLBACK_KEY);
    }

    // [Response Code Handlers]
    public final void handleGetNGPairTokenResponse(int responseCode, @NonNull BaseResponseModel baseResponseModel) {
        NtgrLogger.printLogs(CLASS_NAME + " getPairToken", baseResponseModel);

        if (responseCode != 1) {
            NtgrLog.log(CLASS_NAME, "handleGetNGPairTokenResponse : sending failure  callback for getPairToken API");

            if (getPairTokenCallback != null) {
                getPairTokenCallback.failure(baseResponseModel.getMessage(), baseResponseModel.getErrorCode());
            }

        } else {
            NtgrLog.log(CLASS_NAME, "handleGetNGPairTokenResponse : sending success  callback for getPairToken API");
            if (getPairTokenCallback != null) {
                getPairTokenCallback.success(baseResponseModel.getPairToken());
            }
        }
    }

    /**
     * On success, subscription data is refreshed and the enable event is sent before the caller's
     * callback runs, so the callback sees refreshed data.
     */
    public final void handleUpdateBdStatusResponse(int responseCode, @NonNull BaseResponseModel baseResponseModel) {
        NtgrLogger.printLogs(CLASS_NAME + " handleUpdateBdStatusResponse() baseResponseModel: ", baseResponseModel);
        if (responseCode != 1) {
            NtgrLog.log(CLASS_NAME, "handleUpdateBdStatusResponse : sending failure callback for updateBd API");

            if (updateBdStatusCallback != null) {
                updateBdStatusCallback.failure(baseResponseModel);
            }

        } else {
            NtgrLog.log(CLASS_NAME, "handleUpdateBdStatusResponse : sending success  callback for updateBd API");
            billingSdkHandler.refreshArmorSubscriptionData();

            // Status 1 in the response is reported as "true" and any other status as "false". For
            // example, a status of 0 logs "false" even though the request itself succeeded.
            NtgrEventManager.armorEnableEvent(routerStatusModel.getModel(), baseResponseModel.getStatus() == 1 ? "true" : "false");

            if (updateBdStatusCallback != null) {
                updateBdStatusCallback.success(baseResponseModel);
            }
        }
    }

    /**
     * Failure passes the message and error code. Success picks one callback by subscription
     * status. Only the subscribed and renewed cases pass the model on.
     */
    public final void handleGetCurrentBdStatusResponse(int responseCode, @NonNull BaseResponseModel baseResponseModel) {
        NtgrLogger.printLogs(CLASS_NAME + " getCurrentBdStatus", baseResponseModel);

        if (responseCode != 1) {
            NtgrLog.log(CLASS_NAME, "handleGetCurrentBdStatusResponse : sending failure callback for getCurrentBdStatus API");

            if (getCurrentBdStatusCallback != null) {
                getCurrentBdStatusCallback.failure(baseResponseModel.getMessage(), baseResponseModel.getErrorCode());
            }

        } else {
            // 0: not subscribed, 1: subscribed, 2: expired, 3: renewed
            switch (baseResponseModel.getSubscriptionStatus()) {
                case 1:
                    NtgrLog.log(CLASS_NAME, "handleGetCurrentBdStatusResponse : sending subscribed status callback for getCurrentBdStatus API");

                    if (getCurrentBdStatusCallback != null) {
                        getCurrentBdStatusCallback.subscribed(baseResponseModel);
                    }
                    break;

                case 0:
                    NtgrLog.log(CLASS_NAME, "handleGetCurrentBdStatusResponse : sending not subscribed status callback for getCurrentBdStatus API");

                    if (getCurrentBdStatusCallback != null) {
                        getCurrentBdStatusCallback.notSubscribed();
                    }
                    break;

                case 2:
                    NtgrLog.log(CLASS_NAME, "handleGetCurrentBdStatusResponse : sending expired status callback for getCurrentBdStatus API");

                    if (getCurrentBdStatusCallback != null) {
                        getCurrentBdStatusCallback.expired();
                    }
                    break;

                case 3:
                    NtgrLog.log(CLASS_NAME, "handleGetCurrentBdStatusResponse : sending renewed status callback for getCurrentBdStatus API");

                    if (getCurrentBdStatusCallback != null) {
                        getCurrentBdStatusCallback.renewed(baseResponseModel);
                    }
                    break;

                // An unknown status sends no callback, but getCurrentBdStatusResponse still clears
                // the callback afterwards, so the caller never hears back.
                default:
                    NtgrLog.log(CLASS_NAME, "handleGetCurrentBdStatusResponse: default case called, no action available.");
                    break;
            }
        }
    }

    /**
     * Sends message and error code on failure and the whole model on success. The model's status
     * is logged only on failure.
     */
    public final void handleArmorScoreSetResponse(int responseCode, @NonNull BaseResModel baseResModel) {
        unRegisterArmorHelperAsArmorScoreGetApiCallbackHandler();
        if (responseCode != 1) {
            NtgrLog.log(CLASS_NAME,
                    "handleArmorScoreSetResponse : sending failure callback for setScore API. status code : "
                            + baseResModel.getStatus() + " error code : "
                            + baseResModel.getErrorCode());

            if (setScoreForNativeArmorCallback != null) {
                setScoreForNativeArmorCallback.failure(baseResModel.getMessage(), baseResModel.getErrorCode());
            }

        } else {
            NtgrLog.log(CLASS_NAME, "handleArmorScoreSetResponse : sending success callback for setScore API");
            if (setScoreForNativeArmorCallback != null) {
                setScoreForNativeArmorCallback.success(baseResModel);
            }
        }
        // Cleared on both paths so a later set response without a new request cannot reach an old
        // callback.
        setScoreForNativeArmorCallback = null;

    }

    /**
     * Mirrors handleArmorScoreSetResponse for the get request, using
     * getScoreForNativeArmorCallback instead.
     */
    public final void handleGetArmorScoreResponse(int responseCode, @NonNull GetSecurityScore getSecurityScore) {
        unRegisterArmorHelperAsArmorScoreGetApiCallbackHandler();
        if (responseCode != 1) {
            NtgrLog.log(CLASS_NAME,
                    "handleGetArmorScoreResponse : sending failure callback for setScore API. status code : "
                            + getSecurityScore.getStatus() + " error code : "
                            + getSecurityScore.getErrorCode());


            if (getScoreForNativeArmorCallback != null) {
                getScoreForNativeArmorCallback.failure(getSecurityScore.getMessage(), getSecurityScore.getErrorCode());
            }

        } else {
            NtgrLog.log(CLASS_NAME, "handleGetArmorScoreResponse : sending success callback for setScore API");
            if (getScoreForNativeArmorCallback != null) {
                getScoreForNativeArmorCallback.success(getSecurityScore);
            }
        }
        // Cleared on both paths, like the set callback.
        getScoreForNativeArmorCallback = null;
    }

    /**
     * Stores the callback and registers before firing the request, so an early response still
     * finds both. The score and finding list are passed unchanged to the controller.
     */
    public void hitNativeArmorScoreSetApi(final int score,
                                          @NonNull final List<JsonObject> findingList,
                                          @Nullable SetScoreForNativeArmorCallback setScoreForNativeArmorCallback) {
        this.setScoreForNativeArmorCallback = setScoreForNativeArmorCallback;
        registerArmorHelperAsArmorScoreSetApiCallbackHandler();

        // The same access token is used for the device id lookup and for the request itself.
        String accessToken = CamWrapper.get().getAccessToken();
        // The stored device id is read as a string keyed by serial number and token, then parsed
        // with 0 as the fallback. For example, "42" gives 42, while a missing or non-numeric value
        // sends device id 0.
        int deviceId = StringUtils.parseInt(localStorageModel.getDeviceId(routerStatusModel.serialNumber, accessToken), 0);
        deviceAPIController.hitNativeArmorScoreSetApi(accessToken,
                deviceId,
                score,
                findingList,
                ApiConstants.UpCloudApi.NATIVE_ARMOR_SET_SCORE);
    }

    /**
     * Registers through the same method as the set request and looks up the device id the same
     * way. Only the endpoint constant and the callback field differ.
     */
    public void hitNativeArmorScoreGetApi(@Nullable GetScoreForNativeArmorCallback getScoreForNativeArmorCallback) {
        this.getScoreForNativeArmorCallback = getScoreForNativeArmorCallback;
        registerArmorHelperAsArmorScoreSetApiCallbackHandler();

        String accessToken = CamWrapper.get().getAccessToken();
        int deviceId = StringUtils.parseInt(localStorageModel.getDeviceId(routerStatusModel.serialNumber, accessToken), 0);
        deviceAPIController.hitNativeArmorScoreGetApi(accessToken,
                deviceId,
                ApiConstants.UpCloudApi.NATIVE_ARMOR_GET_SCORE);
    }

    public void hitRegisterForPushNotificationApi(@NonNull final String authToken,
                                                  @Nullable final String gcmId,
                                                  @NonNull final String mobileType,
                                                  @Nullable final LantaViaHandler lantaViaHandler,
                                                  @Nullable final CIFEngine cifEngine,
                                                  @Nullable RegisterForPushNotificationCallback registerForPushNotificationCallback) {
        // Storing the callback before registering matters, because
        // registerForPushNotificationResponse ignores a response when this field is null.
        this.registerForPushNotificationCallback = registerForPushNotificationCallback;
        registerArmorHelperAsUpBackendApiCallbackHandler();
        deviceAPIController.hitregisterForPushNotification(authToken, gcmId, mobileType, lantaViaHandler, cifEngine);
    }

    public void hitGetCurrentBdStatusApi(@NonNull final String authToken,
                                         @NonNull final String serialNumber,
                                         @NonNull final LantaViaHandler lantaViaHandler,
                                         @Nullable GetCurrentBdStatusCallback getCurrentBdStatusCallback) {
        // The counter increases before the callback is stored. For example, if request 1's
        // subscribed callback starts request 2, the counter becomes 2. getCurrentBdStatusResponse
        // then sees 2 instead of 1 and keeps request 2's callback.
        getCurrentBdStatusRequestId++;
        this.getCurrentBdStatusCallback = getCurrentBdStatusCallback;
        registerArmorHelperAsUpBackendApiCallbackHandler();
        deviceAPIController.hitGetCurrentBdStatusApi(authToken, serialNumber, lantaViaHandler);
    }

    /**
     * Registers for backend responses without storing a callback. The provider response only logs
     * and, when no other request is pending, unregisters.
     */
    public void updateProviderData() {
        // Registers so subscriptionProviderResponse can log the outcome. No callback field is set,
        // so this path never calls the caller back.
        registerArmorHelperAsUpBackendApiCallbackHandler();

        // The provider update is started through the ArmorHandlerImpl singleton rather than
        // through deviceAPIController, with null as its second argument.
        ArmorHandlerImpl.getInstance().updateSubscriptionProviderData(navController, null);
    }

    public void hitUpdateBdStatusApi(@NonNull final String authToken,
                                     @NonNull final String serialNumber,
                                     final int action,
                                     @NonNull final LantaViaHandler lantaViaHandler,
                                     @NonNull String activationType,
                                     @Nullable UpdateBdStatusCallback updateBdStatusCallback) {
        // A null callback is allowed, but then updateBdResponse ignores the response and does not
        // unregister. The success side effects in handleUpdateBdStatusResponse are skipped too.
        this.updateBdStatusCallback = updateBdStatusCallback;
        registerArmorHelperAsUpBackendApiCallbackHandler();

        // Only activationType is logged here; the other arguments go straight to the controller.
        NtgrLog.log(CLASS_NAME, "activationType " + activationType);


        deviceAPIController.hitUpdateBdStatusApi(authToken, serialNumber, action, lantaViaHandler, activationType);
    }

    /**
     * Same as the four-argument overload, with a null LantaViaHandler passed to the controller.
     */
    public void hitGetNgPairTokenApi(@NonNull final String authToken,
                                     @NonNull final String model,
                                     @Nullable GetPairTokenCallback getPairTokenCallback) {
        this.getPairTokenCallback = getPairTokenCallback;
        registerArmorHelperAsUpBackendApiCallbackHandler();
        deviceAPIController.hitGetNgPairToekenApi(authToken, model, null);
    }

    /**
     * Passes the handler through to the controller. The response is handled the same way as in the
     * shorter overload.
     */
    public void hitGetNgPairTokenApi(@NonNull final String authToken,
                                     @NonNull final String model,
                                     @Nullable LantaViaHandler lantaViaHandler,
                                     @Nullable GetPairTokenCallback getPairTokenCallback) {
        this.getPairTokenCallback = getPairTokenCallback;
        registerArmorHelperAsUpBackendApiCallbackHandler();
        deviceAPIController.hitGetNgPairToekenApi(authToken, model, lantaViaHandler);
    }

    /**
     * All five conditions must hold: no earlier re-attempt recorded for this serial, a qualifying
     * router or aaaInForBBYAccounts, current Armor status 0, a session not from onboarding, and no
     * retry in progress. For example, any recorded re-attempt or any status other than 0 returns
     * false.
     */
    public static boolean canStartAAADuringDashboard(final boolean aaaInForBBYAccounts,
                                                     @NonNull final LocalStorageModel localStorageModel,
                                                     @NonNull final RouterStatusModel routerStatusModel,
                                                     final boolean isRetryingArmorAutoActivation) {
        return !localStorageModel.getAAAReattemptDone(routerStatusModel.serialNumber) &&
                (ProductTypeUtils.isRouterCostckoSkuOrRS400(routerStatusModel) || aaaInForBBYAccounts)
                && routerStatusModel.getArmorCurrentStatus() == 0 &&
                !routerStatusModel.isSessionfromOnboarding &&
                !isRetryingArmorAutoActivation;
    }

    /**
     * Needs CIF enabled, LantaVia supported for the feature list and device mode, an onboarding
     * session, and the popup flag all true. The order lets the cheap feature checks run first.
     */
    public static boolean canStartAAA(final boolean isSessionFromOnboarding, @NonNull final RouterStatusModel routerStatusModel) {
        return FeatureListHelper.isCIFEnabled(routerStatusModel)
                && FeatureListHelper.isLantaViaSupported(routerStatusModel.getFeatureList().getLantaVia(), routerStatusModel.getDeviceMode()) && isSessionFromOnboarding
                && routerStatusModel.getShowAAAPopup();
    }

    /**
     * Prefers the service type in the router's cached response model and compares it to "Trial"
     * ignoring case, so "TRIAL" or "trial" also match. Only when that model is missing or has no
     * such type does it check the ArmorSubscription service type.
     */
    public boolean isArmorTrial() {
        boolean isTrial = false;
        BaseResponseModel baseResponseModel = routerStatusModel.getBaseResponseModel();

        NtgrLog.log(CLASS_NAME, "isArmorTrial: baseResponseModel = " + baseResponseModel);

        if (baseResponseModel != null && !TextUtils.isEmpty(baseResponseModel.getServiceType())
                && baseResponseModel.getServiceType().equalsIgnoreCase("Trial")) {
            isTrial = true;
            NtgrLog.log(CLASS_NAME, "isArmorTrial: service type is available");
        } else {
            ArmorSubscription armorSubscription = ArmorUtilsKt.getArmorSubscription(routerStatusModel);

            if (armorSubscription != null && armorSubscription.getServiceType() == ArmorSubscription.ServiceType.TRIAL) {
                isTrial = true;
            }
            // Gson serializes a null subscription as "null", so this log line also covers the case
            // where no subscription was found.
            NtgrLog.log(CLASS_NAME, "isArmorTrial: armorSubscription = "
                    + (new GsonBuilder().setPrettyPrinting().create().toJson(armorSubscription)));
        }
        NtgrLog.log(CLASS_NAME, "isArmorTrial: isTrial = " + isTrial);
        return isTrial;
    }
}
