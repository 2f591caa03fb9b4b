package com.torvilor.netgearup.core.control;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.model.responses.BestBuyResponseModel;
import com.torvilor.netgearup.core.model.responses.BstDetailsData;
import com.torvilor.netgearup.core.model.responses.BstGetPreferenceData;
import com.torvilor.netgearup.core.model.responses.BstHistoryData;
import com.torvilor.netgearup.core.model.responses.BstStatusData;
import com.torvilor.netgearup.core.model.responses.GetSecurityScore;
import com.torvilor.netgearup.core.model.responses.ProfileCreateResponse;
import com.torvilor.netgearup.core.model.responses.UpCloudConnectedDevicesResp;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageSiteResponse;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceAPIController extends BaseApiController {

    /**
     * Each map holds listeners keyed by a string, so registering again under the same key replaces
     * the old listener. Because these are ConcurrentHashMaps, listeners can be added or removed
     * while a dispatch loop is running without a ConcurrentModificationException. Such a change
     * may or may not be seen by the loop already in progress.
     */
    protected final ConcurrentHashMap<String,UpBackendArmorApiCallbackHandler> upBackendArmorApiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String,CoreIntegrationCallbackHandler> coreIntegrationAPiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterBSTCallbackHandler> routerBstCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterBSTPreferenceCallbackHandler> routerBSTPreferenceCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterCDCallbackHandler> routerCDCallbackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, NativeArmorScoreCallbackHandler> nativeArmorScoreCallbackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CircleCallBackHandler> circleCallBackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String,UpBackendBestBuyApiCallBackHandler>  upBackendBestBuyCallbackHandlerStringHashMap = new ConcurrentHashMap<>();

    /**
     * logOneCloudApiEvent reads this model's start-time map without a null check, so it must be
     * assigned before any event is logged.
     */
    @NonNull
    protected RouterStatusModel routerStatusModel;

    /**
     * Receives the account, push, device-list, pair-token and Bd results. Only this handler type
     * gets newPushToken, getDevicesListResponse, getNGPairTokenResponse and the Bd callbacks.
     */
    public interface UpBackendArmorApiCallbackHandler{
        void registerDeviceResponse(int status, @NonNull BaseResponseModel baseResponseModel);
        void registerForPushNotificationResponse(int status, @NonNull BaseResponseModel baseResponseModel);
        void newPushToken(@NonNull String newToken);
        void setUserDataResponse(int status, @NonNull BaseResponseModel baseResponseModel);
        void subscriptionProviderResponse(int status, @NonNull BaseResponseModel baseResponseModel);
        void getDevicesListResponse(int status, @NonNull BaseResponseModel baseResponseModel);
        void getNGPairTokenResponse(int status,@NonNull BaseResponseModel baseResponseModel);
        void getCurrentBdStatusResponse(int status, @NonNull BaseResponseModel baseResponseModel);
        void updateBdResponse(int status,@NonNull BaseResponseModel baseResponseModel);
    }

    /**
     * A subset of the armor callbacks. The registration, push-registration and set-user-data
     * dispatchers notify these handlers after every armor handler has been called.
     */
    public interface CoreIntegrationCallbackHandler{
        void registerDeviceResponse(int status, @NonNull BaseResponseModel baseResponseModel);
        void registerForPushNotificationResponse(int status, @NonNull BaseResponseModel baseResponseModel);
        void setUserDataResponse(int status, @NonNull BaseResponseModel baseResponseModel);
    }

     /**
      * Receives the get and set score results, which come from dispatchGetUpCloudScoreStatus and
      * dispatchSetUpCloudScoreStatus.
      */
     public interface NativeArmorScoreCallbackHandler{
        void getSecurityScoreResponse(int status, @NonNull GetSecurityScore getSecurityScore);
        void setSecurityScoreResponse(int status, @NonNull BaseResModel getSecurityScore);
    }
    /**
     * Each callback also receives the API type that produced the result, so one handler can tell
     * the calls apart.
     */
    public interface RouterCDCallbackHandler{
        void getCDTaggingStatusResult(int status, @NonNull BaseResModel resModel, @NonNull ApiConstants.UpCloudApi API_TYPE);
        void getCDCustomizeStatusResult(int status, @NonNull BaseResModel resModel, @NonNull ApiConstants.UpCloudApi API_TYPE);
        void getCDUpdateStatusResult(int status, @NonNull BaseResModel resModel, @NonNull ApiConstants.UpCloudApi API_TYPE);
    }

    /**
     * Receives the BST status, history, setting, toggle and detail results. Each result goes only
     * to the matching callback.
     */
    public interface RouterBSTCallbackHandler{
        void getBstStatusResult(int status, @NonNull BstStatusData bstDetailsData);
        void getBstHistoryResult(int status, @NonNull BstHistoryData bstHistoryData);
        void setBstSettingResult(int status, @NonNull BaseResModel baseResModel);
        void bstToggleResult(int status, @NonNull BaseResModel baseResModel);
        void getBstDetailResult(int status, @NonNull BstDetailsData bstDetailsData);
    }

    /**
     * Both set callbacks are logged under the same event name, "setUserPreference_post".
     */
    public interface RouterBSTPreferenceCallbackHandler{
        void setNotificationPreferenceResult(int status, @NonNull BaseResModel baseResModel);
        void setFeaturePreferenceResult(int status, @NonNull BaseResModel baseResModel);
        void getUserPreferenceResult(int status, @NonNull BstGetPreferenceData bstGetPreferenceData);
    }

    public interface UpBackendBestBuyApiCallBackHandler{
        void getBestBuyStatusResponse(int status,@NonNull BestBuyResponseModel bestBuyResponseModel);
    }



    /**
     * Use this on a failed call. It builds a response with status 0 that carries only the error
     * code and message, so handlers receive a non-null model even when there is no body.
     */
    public void dispatchCircleUsageCategoryResponse(final int status, int errorCode, @NonNull final String message, @NonNull final String hashKey, @NonNull final String profileId, @NonNull final String day, @NonNull final String nDay) {
        logUpCloudApiErrorEvent("categoriesUsage_get",status,errorCode,message);
        final CircleUsageCategoryResponse circleUsageCategoryResponse = new CircleUsageCategoryResponse();
        circleUsageCategoryResponse.setErrorCode(errorCode);
        circleUsageCategoryResponse.setMessage(message);
        circleUsageCategoryResponse.setStatus(0);
        // The message text says "getCircleUsageSites", even though this dispatches category usage.
        NtgrLog.log("DeviceAPIController", "Dispatching getCircleUsageSites" + status + " : " + circleCallBackHandlerConcurrentHashMap.size() + " hashKey " + hashKey);

        for (CircleCallBackHandler callBackHandler : circleCallBackHandlerConcurrentHashMap.values()) {
            callBackHandler.getUsageCategoryResponse(status, circleUsageCategoryResponse, hashKey, profileId, day, nDay);
        }
    }

    /**
     * Passes the parsed response through unchanged. The error event takes its code and message
     * from the response itself.
     */
    public void dispatchCircleUsageSitesResponse(final int status,@NonNull final CircleUsageSiteResponse circleUsageSiteResponse,@NonNull String hashKey, @NonNull final String day, @NonNull final String nDay) {
        logUpCloudApiErrorEvent("sitesUsage_get",status,circleUsageSiteResponse.getErrorCode(),circleUsageSiteResponse.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching getCircleUsageSites" + status + " : " + circleCallBackHandlerConcurrentHashMap.size() + " hashKey " + hashKey);
        for (CircleCallBackHandler circleCallBackHandler : circleCallBackHandlerConcurrentHashMap.values()) {
            circleCallBackHandler.getCircleUsageSitesResponse(status, circleUsageSiteResponse, hashKey, day, nDay);
        }
    }

    /**
     * This is the failure variant of the method above. It builds a response with status 0 from the
     * given error code and message, and the handlers get the same callback either way.
     */
    public void dispatchCircleUsageSitesResponse(final int status, int errorCode, @NonNull final String message, @NonNull String hashKey, @NonNull final String day, @NonNull final String nDay) {
        logUpCloudApiErrorEvent("sitesUsage_get",status,errorCode,message);
        final CircleUsageSiteResponse circleUsageSiteResponse = new CircleUsageSiteResponse();
        circleUsageSiteResponse.setErrorCode(errorCode);
        circleUsageSiteResponse.setMessage(message);
        circleUsageSiteResponse.setStatus(0);
        NtgrLog.log("DeviceAPIController", "Dispatching getCircleUsageSites" + status + " : " + circleCallBackHandlerConcurrentHashMap.size() + " hashKey " + hashKey);
        for (CircleCallBackHandler circleCallBackHandler : circleCallBackHandlerConcurrentHashMap.values()) {
            circleCallBackHandler.getCircleUsageSitesResponse(status, circleUsageSiteResponse, hashKey, day, nDay);
        }
    }


    /**
     * All armor handlers are called first, then all core-integration handlers, so each group sees
     * the result in the order shown here.
     */
    public void dispatchSetUserDataResponse(final int status, @NonNull final BaseResponseModel baseResponseModel) {
        logUpCloudApiErrorEvent("setUserData",status, baseResponseModel.getErrorCode(),baseResponseModel.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching dispatchSetUserDataResponse" + status + " : " + upBackendArmorApiCallbackHandlerStringHashMap.size() + " :" + coreIntegrationAPiCallbackHandlerStringHashMap.size());
        for (final UpBackendArmorApiCallbackHandler upBackendArmorApiCallbackHandler : upBackendArmorApiCallbackHandlerStringHashMap.values()) {
            upBackendArmorApiCallbackHandler.setUserDataResponse(status, baseResponseModel);
        }

        for (final CoreIntegrationCallbackHandler coreIntegrationCallbackHandler : coreIntegrationAPiCallbackHandlerStringHashMap.values()) {
            coreIntegrationCallbackHandler.setUserDataResponse(status, baseResponseModel);
        }
    }

    /**
     * Same two-pass order as dispatchSetUserDataResponse: armor handlers first, then
     * core-integration handlers.
     */
    public void dispatchDeviceRegistrationResponse(final int status, @NonNull final BaseResponseModel baseResponseModel) {
        logUpCloudApiErrorEvent("deviceRegistration",status, baseResponseModel.getErrorCode(),baseResponseModel.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching DeviceRegistrationResponse" + status + " : " + upBackendArmorApiCallbackHandlerStringHashMap.size() + " :" + coreIntegrationAPiCallbackHandlerStringHashMap.size());
        for (UpBackendArmorApiCallbackHandler upBackendArmorApiCallbackHandler : upBackendArmorApiCallbackHandlerStringHashMap.values()) {
            upBackendArmorApiCallbackHandler.registerDeviceResponse(status, baseResponseModel);
        }

        for (final CoreIntegrationCallbackHandler coreIntegrationCallbackHandler : coreIntegrationAPiCallbackHandlerStringHashMap.values()) {
            coreIntegrationCallbackHandler.registerDeviceResponse(status, baseResponseModel);
        }
    }

    /**
     * Same two-pass order: armor handlers first, then core-integration handlers.
     */
    public void dispatchRegisterForPushNotificationResponse(final int status, @NonNull final BaseResponseModel baseResponseModel) {
        logUpCloudApiErrorEvent("registerForPushNotification",status, baseResponseModel.getErrorCode(),baseResponseModel.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching RegisterForPushNotificationResponse" + status + " : " + upBackendArmorApiCallbackHandlerStringHashMap.size() + " :" + coreIntegrationAPiCallbackHandlerStringHashMap.size());
        for (UpBackendArmorApiCallbackHandler upBackendArmorApiCallbackHandler : upBackendArmorApiCallbackHandlerStringHashMap.values()) {
            upBackendArmorApiCallbackHandler.registerForPushNotificationResponse(status, baseResponseModel);
        }

        for (final CoreIntegrationCallbackHandler coreIntegrationCallbackHandler : coreIntegrationAPiCallbackHandlerStringHashMap.values()) {
            coreIntegrationCallbackHandler.registerForPushNotificationResponse(status, baseResponseModel);
        }
    }

    /**
     * Only armor handlers are notified. The core-integration count appears in the log line, but
     * those handlers are not called.
     */
    public void dispatchGetCurrentBdStatusResponse(int status,@NonNull final BaseResponseModel baseResponseModel){
        logUpCloudApiErrorEvent("getCurrentBdStatus",status, baseResponseModel.getErrorCode(),baseResponseModel.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching getCurrentBdStatusResponse" + status + " : " + upBackendArmorApiCallbackHandlerStringHashMap.size() + " :" + coreIntegrationAPiCallbackHandlerStringHashMap.size());
        for (final UpBackendArmorApiCallbackHandler upBackendArmorApiCallbackHandler : upBackendArmorApiCallbackHandlerStringHashMap.values()) {
            upBackendArmorApiCallbackHandler.getCurrentBdStatusResponse(status, baseResponseModel);

        }
    }

    /**
     * Unlike the other dispatchers, this one logs no error event. The second count in the log line
     * is the core-integration map size, not the number of handlers notified.
     */
    public void dispatchGetBestBuyResponse(int status,@NonNull final BestBuyResponseModel bestBuyResponseModel){
        NtgrLog.log("DeviceAPIController", "Dispatching checkBBYSubsStatusResponse" + status + " : " + upBackendBestBuyCallbackHandlerStringHashMap.size() + " :" + coreIntegrationAPiCallbackHandlerStringHashMap.size());
        for (final UpBackendBestBuyApiCallBackHandler upBackendBestBuyApiCallBackHandler : upBackendBestBuyCallbackHandlerStringHashMap.values()) {
            upBackendBestBuyApiCallBackHandler.getBestBuyStatusResponse(status, bestBuyResponseModel);

        }
    }

    /**
     * Only armor handlers receive the pair-token result.
     */
    public void dispatchGetPairTokenResponse(int status,@NonNull final BaseResponseModel baseResponseModel){
        logUpCloudApiErrorEvent("getPairToken",status, baseResponseModel.getErrorCode(),baseResponseModel.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching getPairTokenResponse" + status + " : " + upBackendArmorApiCallbackHandlerStringHashMap.size() + " :" + coreIntegrationAPiCallbackHandlerStringHashMap.size());
        for (final UpBackendArmorApiCallbackHandler upBackendArmorApiCallbackHandler : upBackendArmorApiCallbackHandlerStringHashMap.values()) {
            upBackendArmorApiCallbackHandler.getNGPairTokenResponse(status, baseResponseModel);
        }
    }

    /**
     * Only armor handlers receive the Bd update result.
     */
    public void dispatchUpdateBdStatusResponse(int status, @NonNull final BaseResponseModel baseResponseModel) {
        logUpCloudApiErrorEvent("updateBdStatus_post",status, baseResponseModel.getErrorCode(),baseResponseModel.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching updateBdStatus" + status + " : " + upBackendArmorApiCallbackHandlerStringHashMap.size() + " :" + coreIntegrationAPiCallbackHandlerStringHashMap.size());
        for (final UpBackendArmorApiCallbackHandler upBackendArmorApiCallbackHandler : upBackendArmorApiCallbackHandlerStringHashMap.values()) {
            upBackendArmorApiCallbackHandler.updateBdResponse(status, baseResponseModel);
        }

    }

    /**
     * @param apiName 云化API名字
     * @param isSuccess true:成功 false:失败
     * @param errorCode API返回的errorCode
     * 备注：失败时Event为"API名字_错误码"，成功时为"API名字_1_错误码"
     */
    public void logOneCloudApiEvent(@NonNull final String apiName, final boolean isSuccess, final @NonNull String errorCode) {
        // Stays 0 when no start time was recorded for apiName or the stored value is null. In that
        // case the event is still sent, with a duration of 0.
        long elapsedTime = 0;
        if (routerStatusModel.getOneCloudAPIsStartTimeHashMap().containsKey(apiName)) {
            Long startTime = routerStatusModel.getOneCloudAPIsStartTimeHashMap().get(apiName);
            if (null!=startTime){
                // The start time is read but not removed here. A second call for the same apiName
                // therefore measures from the same start. Example: a start at 1000 and a call at
                // 1450 give 450 ms.
                elapsedTime = System.currentTimeMillis() - startTime;
                NtgrLog.log("DeviceAPIController", "logOneCloudApiEvent apiname: "+apiName+", start time: "+routerStatusModel.getOneCloudAPIsStartTimeHashMap().get(apiName)+
                        ", current time: " + System.currentTimeMillis() + ", elapsedTime: " + elapsedTime);
            }
        }

        // Example: apiName "getX" with errorCode "500" gives "getX_500" on failure and
        // "getX_1_500" on success. Only the "_1" segment separates the two outcomes.
        if (!isSuccess) {
            NtgrEventManager.oneCloudApiEvent(String.format("%s_%s", apiName, errorCode),elapsedTime);
        } else {
            NtgrEventManager.oneCloudApiEvent(String.format("%s_1_%s", apiName, errorCode),elapsedTime);
        }
    }

    /**
     * Connected-device list results go to the circle handlers, not to the RouterCDCallbackHandler
     * map.
     */
    public void dispatchGetUpCloudCDListStatus(final int status, @NonNull final UpCloudConnectedDevicesResp baseResModel) {
        logUpCloudApiErrorEvent("getConnectedDevices_post",status, baseResModel.getErrorCode(),baseResModel.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching GetUpCloudCDListStatus" + status + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler callBackHandler : circleCallBackHandlerConcurrentHashMap.values()) {
            callBackHandler.getCircleConnectedDevicesResponse(status, baseResModel);
        }
    }

    /**
     * The core-integration count is logged, but only score handlers are notified.
     */
    public void dispatchGetUpCloudScoreStatus(final int status, @NonNull final GetSecurityScore getSecurityScore) {
        logUpCloudApiErrorEvent("getScoreHistory_post",status, getSecurityScore.getErrorCode(),getSecurityScore.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching GetUpCloudScoreStatus" + status + " : " + nativeArmorScoreCallbackHandlerConcurrentHashMap.size() + " :" + coreIntegrationAPiCallbackHandlerStringHashMap.size());
        for (final NativeArmorScoreCallbackHandler nativeArmorScoreCallbackHandler : nativeArmorScoreCallbackHandlerConcurrentHashMap.values()) {
            nativeArmorScoreCallbackHandler.getSecurityScoreResponse(status, getSecurityScore);
        }

    }

    public void dispatchSetUpCloudScoreStatus(final int status, @NonNull final BaseResModel getSecurityScore) {
        logUpCloudApiErrorEvent("setScore_post",status, getSecurityScore.getErrorCode(),getSecurityScore.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching SetUpCloudScoreStatus" + status + " : " + nativeArmorScoreCallbackHandlerConcurrentHashMap.size() + " :" + coreIntegrationAPiCallbackHandlerStringHashMap.size());
        for (final NativeArmorScoreCallbackHandler nativeArmorScoreCallbackHandler : nativeArmorScoreCallbackHandlerConcurrentHashMap.values()) {
            nativeArmorScoreCallbackHandler.setSecurityScoreResponse(status, getSecurityScore);
        }

    }

    /**
     * The error event is named after the enum constant, so renaming a constant changes the logged
     * event name.
     */
    public void dispatchGetUpCloudCDStatus(final int status, @NonNull final BaseResModel baseResModel, @NonNull final ApiConstants.UpCloudApi API_TYPE) {
        logUpCloudApiErrorEvent(API_TYPE.name(),status, baseResModel.getErrorCode(),baseResModel.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching GetUpCloudCDStatus" + status + " : " + routerCDCallbackHandlerConcurrentHashMap.size() + " :" + coreIntegrationAPiCallbackHandlerStringHashMap.size());
        for (final RouterCDCallbackHandler callbackHandler : routerCDCallbackHandlerConcurrentHashMap.values()) {
            // The switch runs once per handler. An unsupported API type is therefore logged once
            // per registered handler, and not at all when no handler is registered.
            switch (API_TYPE) {
                case GET_UPCLOUD_TAGGING_CONNECTED_DEVICE:
                    callbackHandler.getCDTaggingStatusResult(status, baseResModel, API_TYPE);
                    break;

                case GET_UPCLOUD_CUSTOMIZE_CONNECTED_DEVICE_STATUS:
                    callbackHandler.getCDCustomizeStatusResult(status, baseResModel, API_TYPE);
                    break;

                case GET_UPCLOUD_UPDATE_CONNECTED_DEVICE_STATUS:
                    callbackHandler.getCDUpdateStatusResult(status, baseResModel, API_TYPE);
                    break;

                default:
                    NtgrLog.log("DeviceAPIController", "dispatchGetUpCloudCDStatus: default case called, no action available.");
            }
        }

    }

    /**
     * Status results go only to the BST handlers.
     */
    public void dispatchGetBstStatus(final int status, @NonNull final BstStatusData bstStatusData) {
        logUpCloudApiErrorEvent("getBstStatus_post",status, bstStatusData.getErrorCode(),bstStatusData.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching GetBstResponse" + status + " : " + routerBstCallbackHandlerHashMap.size());
        for (final RouterBSTCallbackHandler callbackHandler : routerBstCallbackHandlerHashMap.values()) {
            callbackHandler.getBstStatusResult(status, bstStatusData);
        }

    }

    public void dispatchBstHistoryResult(final int status, @NonNull final BstHistoryData bstHistoryData) {
        logUpCloudApiErrorEvent("getStHistory_post",status, bstHistoryData.getErrorCode(),bstHistoryData.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching GetBstHistoryResponse" + status + " : " + routerBstCallbackHandlerHashMap.size());
        for (final RouterBSTCallbackHandler callbackHandler : routerBstCallbackHandlerHashMap.values()) {
            callbackHandler.getBstHistoryResult(status, bstHistoryData);
        }

    }

    public void dispatchBstSettingResult(final int status, @NonNull final BaseResModel baseResModel) {
        logUpCloudApiErrorEvent("setBstDetails_post",status, baseResModel.getErrorCode(),baseResModel.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching BstSettingResponse" + status + " : " + routerBstCallbackHandlerHashMap.size());
        for (final RouterBSTCallbackHandler callbackHandler : routerBstCallbackHandlerHashMap.values()) {
            callbackHandler.setBstSettingResult(status, baseResModel);
        }

    }

    /**
     * Shares the event name "setUserPreference_post" with dispatchSetFeaturePreferenceResult, so
     * the two cannot be told apart in the error events.
     */
    public void dispatchSetNotificationPreferenceResult(final int status, @NonNull final BaseResModel baseResModel) {
        logUpCloudApiErrorEvent("setUserPreference_post",status, baseResModel.getErrorCode(),baseResModel.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching SetNotificationPreferenceResponse" + status + " : " + routerBSTPreferenceCallbackHandlerHashMap.size());
        for (final RouterBSTPreferenceCallbackHandler callbackHandler : routerBSTPreferenceCallbackHandlerHashMap.values()) {
            callbackHandler.setNotificationPreferenceResult(status, baseResModel);
        }

    }

    /**
     * Logged under the same event name as the notification preference result.
     */
    public void dispatchSetFeaturePreferenceResult(final int status, @NonNull final BaseResModel baseResModel) {
        logUpCloudApiErrorEvent("setUserPreference_post",status, baseResModel.getErrorCode(),baseResModel.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching SetFeaturePreferenceResponse" + status + " : " + routerBSTPreferenceCallbackHandlerHashMap.size());
        for (final RouterBSTPreferenceCallbackHandler callbackHandler : routerBSTPreferenceCallbackHandlerHashMap.values()) {
            callbackHandler.setFeaturePreferenceResult(status, baseResModel);
        }


    }

    public void dispatchGetUserPreferenceResult(final int status, @NonNull final BstGetPreferenceData baseResModel) {
        logUpCloudApiErrorEvent("getUserPreference_post",status, baseResModel.getErrorCode(),baseResModel.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching GetUserPreferenceResultResponse" + status + " : " + routerBSTPreferenceCallbackHandlerHashMap.size());
        for (final RouterBSTPreferenceCallbackHandler callbackHandler : routerBSTPreferenceCallbackHandlerHashMap.values()) {
            callbackHandler.getUserPreferenceResult(status, baseResModel);
        }


    }

    /**
     * The parameter is named baseResModel but holds the BST detail data. It is passed to
     * getBstDetailResult.
     */
    public void dispatchBstDetailsResult(final int status, @NonNull final BstDetailsData baseResModel) {
        logUpCloudApiErrorEvent("getBstDetails_post",status, baseResModel.getErrorCode(),baseResModel.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching getBstDetailsResponse" + status + " : " + routerBstCallbackHandlerHashMap.size());
        for (final RouterBSTCallbackHandler callbackHandler : routerBstCallbackHandlerHashMap.values()) {
            callbackHandler.getBstDetailResult(status, baseResModel);
        }

    }

    public void dispatchToggleBstResult(final int status, @NonNull final BaseResModel baseResModel) {
        logUpCloudApiErrorEvent("toggleBstStatus_post",status, baseResModel.getErrorCode(),baseResModel.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching togglBstResponse" + status + " : " + routerBstCallbackHandlerHashMap.size());
        for (final RouterBSTCallbackHandler callbackHandler : routerBstCallbackHandlerHashMap.values()) {
            callbackHandler.bstToggleResult(status, baseResModel);
        }
    }

    /**
     * No log line is written before the handlers are called, unlike the other circle dispatchers.
     */
    public void dispatchCircleCreateProfileResult(final int status, @NonNull final ProfileCreateResponse profileCreateResponse) {
        logUpCloudApiErrorEvent("profiles_post",status, profileCreateResponse.getErrorCode(),profileCreateResponse.getMessage());
        for (final CircleCallBackHandler circleCallBackHandler : circleCallBackHandlerConcurrentHashMap.values()) {
            circleCallBackHandler.createCircleProfileResponse(status, profileCreateResponse);
        }
    }
}
