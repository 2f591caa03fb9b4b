package com.torvilor.netgearup.core.control;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.JsonObject;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.model.responses.PlatformFilterUpdateResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNConnectionResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNCountriesListResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNStatusResponse;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.CustomEQ;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.TriggerLanguage;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.ExtendedTimeAppRetrofit;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.seal.services.model.ServicesActivationCHPResponse;
import com.torvilor.netgearup.seal.services.model.ServicesSubscriptionResponse;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.internet.InternetCheckResult;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.base.AbstractDateTime;

/**
 * It uses CallbackHandler interfaces to communicate with other classes and observe the response.
 */
public class DeviceAPIController extends BaseApiController {
    /**
     * The Net gear ksoap retry policy get circle profiles.
     */
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetCircleProfiles = new NtgKSOAPRetryPolicy(1, 500);

    /**
     * The circle call back handler concurrent hash map.
     */
    protected final ConcurrentHashMap<String, CircleCallBackHandler> circleCallBackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    /**
     * The Chp epsb service call back handler concurrent hash map.
     */
    protected final ConcurrentHashMap<String, CHPEPSBServiceCallBackHandler> chpEPSBServiceCallBackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    /**
     * The Vpn call back handler concurrent hash map.
     */
    protected final ConcurrentHashMap<String, VPNCallBackHandler> vpnCallBackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    /**
     * The Services call back handler concurrent hash map.
     */
    public final ConcurrentHashMap<String, ServicesAPICallBackHandler> servicesCallBackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    /**
     * The Get profile list retry count.
     */
    protected int getProfileListRetryCount = 1;

    /**
     * The RouterStatusModel, not null.
     */
    protected @NonNull
    RouterStatusModel routerStatusModel;
    /**
     * The Local storage model.
     */
    protected final LocalStorageModel localStorageModel;
    /**
     * The App retrofit.
     */
    public final AppRetrofit appRetrofit;
    /**
     * The Extended retrofit.
     */
    public final ExtendedTimeAppRetrofit extendedRetrofit;

    /**
     * Dispatch vpn countries list result.
     * @param status              the status
     * @param responseModel       the response model
     */
    public void dispatchVPNCountriesListResult(@ApiCallBackHandler.RequestStatus int status, @NonNull VPNCountriesListResponse responseModel) {
        // log upcloud api errors
        logUpCloudApiErrorEvent("vpn_countries_get", status, responseModel.getErrorCode(), responseModel.getMessage());

        // The size logged here is taken before the loop. Handlers added or removed at the same
        // time may make the number of calls differ from it.
        NtgrLog.log(DeviceAPIController.class.getSimpleName(), "Dispatching dispatchVPNCountriesListResponse : " + status + ", size :  " + vpnCallBackHandlerConcurrentHashMap.size());
        // The values of a ConcurrentHashMap can be iterated while handlers register or unregister,
        // without throwing an exception. A handler changed during the loop may or may not be
        // called. Each handler is called once, in no fixed order.
        for (VPNCallBackHandler vpnCallBackHandler : vpnCallBackHandlerConcurrentHashMap.values()) {
            vpnCallBackHandler.vpnCountriesListResponse(status, responseModel);
        }
    }

    /**
     * Dispatch circle uadd to apps response.
     * @param status              the status
     * @param responseModel       the response model
     */
    public void dispatchCircleUAddToAppsResponse(@ApiCallBackHandler.RequestStatus int status, @NonNull PlatformFilterUpdateResponse responseModel) {
        // log upcloud api errors
        logUpCloudApiErrorEvent("platformFilters_post", status, responseModel.getErrorCode(), responseModel.getMessage());

        NtgrLog.log(DeviceAPIController.class.getSimpleName(), "dispatchCircleUpdatePlatformResponse" + status + " : " + circleCallBackHandlerConcurrentHashMap.size());
        // Every registered circle handler receives the same response object. The API error has
        // already been logged once above, whatever the number of handlers, including none.
        for (CircleCallBackHandler callBackHandlerEntry : circleCallBackHandlerConcurrentHashMap.values()) {
            callBackHandlerEntry.addToAppsResponse(status, responseModel);
        }
    }

    /**
     * Dispatch UpCloud EPSB events result to the registered handlers.
     * @param status              the status
     * @param responseModel       the response model
     */
    public void dispatchUpCLoudEPSBEventsResult(@ApiCallBackHandler.RequestStatus int status, @NonNull BaseResModel responseModel) {
        // log upcloud api errors
        logUpCloudApiErrorEvent("app-events_post", status, responseModel.getErrorCode(), responseModel.getMessage());

        NtgrLog.log(DeviceAPIController.class.getSimpleName(), "Dispatching dispatchUpCLoudEPSBEventsResult : " + status + ", size :  " + chpEPSBServiceCallBackHandlerConcurrentHashMap.size());
        // When no handler is registered, the response is only logged and then dropped.
        for (CHPEPSBServiceCallBackHandler handler : chpEPSBServiceCallBackHandlerConcurrentHashMap.values()) {
            handler.upCloudEPSBEventsResponse(status, responseModel);
        }
    }

    public void dispatchServiceSubscriptionsResult(@ApiCallBackHandler.RequestStatus int status, @NonNull ServicesSubscriptionResponse response) {
        // The error is logged before any handler runs, so it is recorded even when no handler is
        // registered.
        logUpCloudApiErrorEvent("subscriptions_get", status, response.getErrorCode(), response.getMessage());
        // Iterating the concurrent map lets handlers unregister from inside their own callback
        // without causing an exception.
        for (ServicesAPICallBackHandler handler : servicesCallBackHandlerConcurrentHashMap.values()) {
            handler.getServiceSubsCHPResponse(status, response);
        }
    }

    public void dispatchServiceActivationResult(@ApiCallBackHandler.RequestStatus int status, @NonNull ServicesActivationCHPResponse response) {
        // The activation uses a separate event name from the subscription fetch, so the two calls
        // are reported apart.
        logUpCloudApiErrorEvent("subscriptions_post", status, response.getErrorCode(), response.getMessage());
        // All services handlers receive this activation result, including ones that only care
        // about subscriptions, because both callbacks share one map.
        for (ServicesAPICallBackHandler handler : servicesCallBackHandlerConcurrentHashMap.values()) {
            handler.serviceActivationCHPResponse(status, response);
        }
    }

    /**
     * This method evaluates if the currentNativeScore
     * is different than the lastNativeScore saved
     * in LocalStorageModel and also if it is a
     * different day.
     * @param currentNativeScore the currentNativeScore
     * @return a boolean
     */
    public boolean shouldNativeScoreUpdateOnCloud(int currentNativeScore) {
        // Starts as true so that every path other than "same day and same score" asks for a cloud
        // update.
        boolean shouldUpdateCloud = true;

        // Both timestamps are reduced to a "yyyy-MM-dd" calendar day in whatever zone DateUtils
        // builds them in. Comparing the strings means a change of day, not 24 hours elapsed,
        // counts as "different day".
        AbstractDateTime lastDateTime = DateUtils.getDateTimeFromMillisec(localStorageModel.getLastNativeScoreDate());
        AbstractDateTime currentDateTime = DateUtils.getDateTimeFromMillisec(System.currentTimeMillis());
        String lastDate = lastDateTime.toString("yyyy-MM-dd");
        String currentDate = currentDateTime.toString("yyyy-MM-dd");
        // A new calendar day always forces an update, even when the score has not changed. For
        // example, a saved score of 80 from yesterday and a current 80 return true.
        if (!lastDate.equals(currentDate)) {
            shouldUpdateCloud = true;
        } else if (localStorageModel.getLastNativeScore() == currentNativeScore) {
            shouldUpdateCloud = false;
        }

        // This method only reads the saved score and date. Whoever sends the update must store the
        // new score and date in LocalStorageModel, or the same-day check will keep comparing
        // against old values.
        return shouldUpdateCloud;
    }

    /**
     * Gets json from security critera.
     * @param securityScoreModels the security score models
     * @return the json from security critera
     */
    public @NonNull
    List<JsonObject> getJsonFromSecurityCriteria(@NonNull List<SecurityScoreModel> securityScoreModels) {
        // The output keeps the input order and always has exactly one entry per input model, so an
        // empty input gives an empty list.
        List<JsonObject> jsonObjects = new ArrayList<>();
        for (SecurityScoreModel scoreModel : securityScoreModels) {
            JsonObject jsonObject = new JsonObject();
            try {
                // A model with a null type still adds an entry to the list, but that entry is an
                // empty JsonObject.
                if (scoreModel.getType() != null) {
                    // The score is rounded to the nearest whole number before being sent, so 72.5
                    // becomes 73 and 72.4 becomes 72.
                    jsonObject.addProperty(scoreModel.getType(), Math.round(scoreModel.getScore()));
                }
            } catch (Exception e) {
                // A failure for one model is logged and does not stop the loop. That model still
                // contributes an empty JsonObject.
                NtgrLog.log(DeviceAPIController.class.getSimpleName(), "getJsonFromSecurityCriteria -> Exception" + e.getMessage(), e);
            }
            // This add sits outside the try block, so an entry is added whether or not the
            // property was set.
            jsonObjects.add(jsonObject);
        }
        return jsonObjects;
    }

    /**
     * Resets the retrofit API services.
     */
    public void resetAppretrofitObject() {
        // Both clients are rebuilt together so that normal and extended-timeout calls keep using
        // the same service configuration afterwards.
        appRetrofit.setAPIServices();
        extendedRetrofit.setApiServices();

    }

    /**
     * Sets get profile list retry count.
     * @param getProfileListRetryCount the get profile list retry count
     */
    public void setGetProfileListRetryCount(int getProfileListRetryCount) {
        // The count is stored here as well as in the policy, so this field and the policy stay
        // equal after this call.
        this.getProfileListRetryCount = getProfileListRetryCount;
        // Setting the remaining retries and the attempt limit together gives the next profile-list
        // request a fresh budget of exactly this many attempts. Setting only the limit would leave
        // an earlier, partly used remaining count in place.
        this.ntgKSOAPRetryPolicyGetCircleProfiles.setRemainingRetries(getProfileListRetryCount);
        this.ntgKSOAPRetryPolicyGetCircleProfiles.setAttemptLimit(getProfileListRetryCount);
    }

    public void updateDeviceIdAndSPCStatus(@NonNull BaseResponseModel baseResponseModel) {
        NtgrLog.log(DeviceAPIController.class.getSimpleName(), "updateDeviceIdAndSPCStatus()");
        // The whole update runs only when the response has device info with a non-null device id.
        // Otherwise nothing is stored, product registration is not checked, and the SPC flag keeps
        // its value.
        if (baseResponseModel.getDeviceInfo() != null && baseResponseModel.getDeviceInfo().getDeviceId() != null) {
            // keep the deviceid
            localStorageModel.setDeviceId(baseResponseModel.getDeviceInfo().getDeviceId(), routerStatusModel.serialNumber, CamWrapper.get().getAccessToken());
            // check the product registration
            checkProductRegister();
            // The SPC flag is reset only after a device id has been received and saved.
            resetSPCFlag();
        }
    }

    /**
     * Reset SPC(Secure Probe Connection) flag.
     */
    public void resetSPCFlag() {
        NtgrLog.log(DeviceAPIController.class.getSimpleName(), "resetSPCFlag()");
        // The SPC flag has three states. Only an explicit false is cleared back to null, meaning
        // "not yet known" for this session. A true value or a null value is left unchanged.
        if (routerStatusModel.getSPCSupportedForCurrentSession() != null && !routerStatusModel.getSPCSupportedForCurrentSession()) {
            routerStatusModel.setSPCSupportedForCurrentSession(null);
        }
    }

    /**
     * Implementers are called from the VPN dispatch methods for every registered entry, so each
     * one must check whether the result belongs to a request it made.
     */
    public interface VPNCallBackHandler {

        void vpnConnectionResponse(@ApiCallBackHandler.RequestStatus int status, @NonNull VPNConnectionResponse responseModel);

        void vpnDisconnectionResponse(@ApiCallBackHandler.RequestStatus int status, @NonNull BaseResModel responseModel);

        void vpnGetStatusResponse(@ApiCallBackHandler.RequestStatus int status, @NonNull VPNStatusResponse responseModel);

        void vpnActivateResponse(@ApiCallBackHandler.RequestStatus int status, @NonNull BaseResModel responseModel);

        void vpnCountriesListResponse(@ApiCallBackHandler.RequestStatus int status, @NonNull VPNCountriesListResponse responseModel);
    }

    /**
     * A single registration receives both the subscription and the activation results.
     */
    public interface ServicesAPICallBackHandler {
        void getServiceSubsCHPResponse(@ApiCallBackHandler.RequestStatus int status, @NonNull ServicesSubscriptionResponse responseModel);

        void serviceActivationCHPResponse(@ApiCallBackHandler.RequestStatus int status, @NonNull ServicesActivationCHPResponse responseModel);
    }


    /**
     * Handlers of this type receive EPSB event results from dispatchUpCLoudEPSBEventsResult.
     */
    public interface CHPEPSBServiceCallBackHandler {
        /**
         * UpCloud EPSB events response.
         * @param status the status
         * @param responseModel the response model
         */
        void upCloudEPSBEventsResponse(@ApiCallBackHandler.RequestStatus int status, @NonNull BaseResModel responseModel);

    }

    /**
     * Callbacks used while detecting and signing in to a router.
     */
    public interface UPCallBackHandler {
        void blankStateResult(@NonNull BlankStateResult blankStateResult);

        /**
         * Router found the local network.
         * @param routerFoundResponse a DetectionResponse
         */
        void routerFoundResults(@NonNull DetectionResponse routerFoundResponse);

        void extenderFoundResults(@NonNull DetectionResponse extenderFoundResponse);

        void netgearFileDownloadResult(@NonNull InternetCheckResult netgearFileDownloadResponse);

        void microsoftFileDownloadResult(@NonNull InternetCheckResult microsoftFileDownloadResponse);

        void routerAuthenticateResults(boolean success, boolean deviceSeenEnable, @NonNull String deviceSeen);

        void routerSsoLoginResults(boolean success, boolean authenticated, @NonNull String token, boolean deviceSeenEnable);
    }

    /**
     * Results about satellites and attached devices. The attached device list may be null.
     */
    public interface ParentConnectionCallbackHandler {
        void getAllSatelliteResult(boolean result, @NonNull List<Satellite> satellites);

        void updateAttachedDevices(boolean result, @Nullable List<AttachedDevice> attachedDevices, boolean needAuth);
    }

    /**
     * Combines Wi-Fi connection events with the result of router detection.
     */
    public interface RouterConnectListener {
        void onWifiConnected(@NonNull String currentSSID);

        void onWifiDisconnected();

        void onErrorAuthentication();

        void routerFoundResults(@NonNull DetectionResponse routerFoundResponse);
    }

    public interface WifiConnectionListener {
        /**
         * On wifi connected.
         * @param currentSSID the current ssid
         */
        void onWifiConnected(@NonNull String currentSSID);

        /**
         * On wifi disconnected.
         */
        void onWifiDisconnected();

        /**
         * On error authentication.
         */
        void onErrorAuthentication();

        /**
         * On status change.
         * @param status the status
         */
        void onStatusChange(@NonNull String status);
    }

    /**
     * Callbacks for router setup, with separate methods for each Wi-Fi band and for each guest
     * network band.
     */
    public interface RouterCallBackHandler {
        void blankStateResult(@NonNull BlankStateResult blankStateResult);

        /**
         * Extender found on the local network.
         * @param extenderFoundResponse a DetectionResponse
         * @param extenderSerialNumber the extender serial number
         */
        void extenderFoundResults(@NonNull DetectionResponse extenderFoundResponse, @NonNull String extenderSerialNumber);

        void routerGetInfoResults(boolean success,
                                  @NonNull String serialNum, @NonNull String modelName, @NonNull String hardWareVersion,
                                  @NonNull String version, @NonNull String guestAccess, @NonNull String prodEqual,
                                  @NonNull String newLan, @NonNull String apMode, @NonNull String timeZone,
                                  @NonNull String orbiSatellite,@NonNull String cmMode,@NonNull String categoryName, @NonNull String categoryType);

        /**
         * Router found the local network.
         * @param routerFoundResponse a DetectionResponse
         */
        void routerFoundResults(@NonNull DetectionResponse routerFoundResponse);

        /**
         * Router requires authentication.
         */
        void routerAuthentcationRequired();

        void csInternetConnectionStatus(boolean isSTAConnected);

        void configFinishedResults(boolean configResult);

        void setTimeZoneResults(boolean configResult);

        void firmwareCheckResults(boolean success, @NonNull String NeedUpdate, @NonNull String newFWVersion,
                                  @NonNull String newFWReleaseNote);

        void updateFirmwareResult(boolean success, @NonNull String msg);

        void startConfigResults(boolean success, @NonNull String currentStep);

        void updateAdminPasswordResults(boolean success, @NonNull String message);

        void config2GResults(boolean success, @NonNull String message);

        void config5gResults(boolean success, @NonNull String message);

        void config5g1Results(boolean success, @NonNull String message);

        void config60gResults(boolean success, @NonNull String message);

        void config6gResults(boolean success, @NonNull String message);

        void get2GCredsResults(boolean success, @NonNull String ssidCreds);

        void get5GCredsResults(boolean success, @NonNull String ssidCreds);

        void get5G1CredsResults(boolean success, @NonNull String ssidCreds);

        void get60GCredsResults(boolean success, @NonNull String ssidCreds);

        void get6GCredsResults(boolean success, @NonNull String ssidCreds);

        void get6gInfoResults(boolean success, @NonNull BandStatus bandStatus);

        void get2gInfoResults(boolean success, @NonNull BandStatus bandStatus);

        void get5gInfoResults(boolean success, @NonNull BandStatus bandStatus);

        void get5g1InfoResults(boolean success, @NonNull BandStatus bandStatus);

        void get60gInfoResults(boolean success, @NonNull BandStatus bandStatus);

        void getGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus);

        void getGuestEnableResults(boolean success, @NonNull String enable);

        void configGuest2GEnable2Results(boolean success);

        void get5GGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus);

        void get5GGuestEnableResults(boolean success, @NonNull String enable);

        void configGuest5GEnable2Results(boolean success);

        void get5G1GuestInfoResults(boolean success, @NonNull GuestStatus guestStatus);

        void get5G1GuestEnableResults(boolean success, @NonNull String enable);

        void configGuest5G1Enable2Results(boolean success);

        void get6GGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus);

        void get6GGuestEnableResults(boolean success, @NonNull String enable);

        void configGuest6GEnable2Results(boolean success);

        void getWirelessRegionListResults(boolean success, @NonNull String region, @NonNull String regionList);

        void ethernetPluggedInResults(boolean ethernetPlugin, boolean disableWifi, @NonNull String supportSoftVersion);

        void netgearFileDownloadResult(@NonNull InternetCheckResult netgearFileDownloadResponse);

        void getSupportFeatureListResults(boolean isSupportVoiceFirmware, boolean isIdentifyMeshWithHW);

        void getSupportFeatureListXMLResults(boolean success, @NonNull FeatureList featureList);

        void setBlankStateSuccess(boolean success, @NonNull String message);


        void factoryResetResult(boolean success);

        void routerAuthenticateResults(boolean isAdmin, boolean deviceSeenEnable, @NonNull String deviceSeen);

        void routerSsoLoginResults(boolean success, boolean authenticated, @NonNull String token, boolean deviceSeenEnable);

        void getSetUserOptionsTCResults(boolean isSucceed);
    }

    /**
     * A smaller set of callbacks used only for detection, serial number, feature list and sign-in
     * results.
     */
    public interface DetectRouterCallBackHandler {
        void blankStateResult(@NonNull BlankStateResult blankStateResult);

        /**
         * Extender found on the local network.
         * @param extenderFoundResponse a DetectionResponse
         * @param extenderSerialNumber the extender serial number
         */
        void extenderFoundResults(@NonNull DetectionResponse extenderFoundResponse, @NonNull String extenderSerialNumber);

        /**
         * Router found the local network.
         * @param routerFoundResponse a DetectionResponse
         */
        void routerFoundResults(@NonNull DetectionResponse routerFoundResponse);

        void getSerialResult(@NonNull RouterInfoResult routerInfoResults);

        void get2gInfoResults(boolean success, @NonNull BandStatus bandStatus);


        void getSupportFeatureListXMLResults(boolean success, @NonNull FeatureList featureList);


        void routerAuthenticateResults(boolean isAdmin, boolean deviceSeenEnable, @NonNull String deviceSeen);

        void routerSsoLoginResults(boolean success, boolean authenticated, @NonNull String token, boolean deviceSeenEnable);
    }

    /**
     * Callbacks for Orbi setup, satellites and voice control. The firmware check here also reports
     * a release note URL name.
     */
    public interface OrbiCallBackHandler {
        /**
         * Blank state result.
         * @param info the info
         */
        void blankStateResult(@NonNull BlankStateResult info);

        /**
         * Router found the local network.
         * @param routerFoundResponse a DetectionResponse
         */
        void routerFoundResults(@NonNull DetectionResponse routerFoundResponse);

        void routerGetInfoResults(boolean success,
                                  @NonNull String serialNum, @NonNull String modelName, @NonNull String hardWareVersion,
                                  @NonNull String version, @NonNull String guestAccess, @NonNull String prodEqual,
                                  @NonNull String newLan, @NonNull String apMode, @NonNull String timeZone,
                                  @NonNull String orbiSatellite, @NonNull String cmMode,@NonNull String categoryName, @NonNull String categoryType);

        /**
         * Cs internet connection status.
         * @param isSTAConnected the is sta connected
         */
        void csInternetConnectionStatus(boolean isSTAConnected);

        void configFinishedResults(boolean configResult);

        void setTimeZoneResults(boolean configResult);

        void firmwareCheckResults(boolean success, @NonNull String newFW, @NonNull String newFWVersion,
                                  @NonNull String newFWReleaseNote, @NonNull String newFWReleaseUrlName);

        void updateFirmwareResult(boolean success, @NonNull String msg);

        void startConfigResults(boolean success, @NonNull String currentStep);

        void updateAdminPasswordResults(boolean success, @NonNull String message);

        void config2GResults(boolean success, @NonNull String message);

        void get2GCredsResults(boolean success, @NonNull String ssidCreds);

        void get2gInfoResults(boolean success, @NonNull BandStatus bandStatus);

        void getGuestInfoResults(boolean success, @NonNull GuestStatus guestStatus);

        void getGuestEnableResults(boolean success, @NonNull String enable);

        void configGuest2GEnable2Results(boolean success);

        void getAllSatelliteResult(boolean result, @NonNull List<Satellite> allModels);

        void getCurrentSatellitesResult(boolean result, @NonNull List<Satellite> models);

        void ethernetConnectedOrbiResult(boolean connect, boolean disable, @NonNull String enablejumboframeEnable);

        void internetConnectedOrbiResult(@NonNull InternetCheckResult result);

        void getVoiceControlAllResults(boolean voiceControlCapability, @NonNull String voiceLang, @NonNull ArrayList<Satellite> models);

        void getVlanDetectAndApplyByID(boolean result, @NonNull String message);

        void getSupportFeatureListResults(boolean isSupportVoiceFirmware, boolean isIdentifyMeshWithHW);

        void getSupportFeatureListXMLResults(boolean success, @NonNull FeatureList featureList);

        void getWirelessRegionListResults(boolean success, @NonNull String region, @NonNull String regionList);

        void getVoiceControlStatusResults(boolean voiceControlCapability, @NonNull String labelPref, double volume, int sensorTimeout, @NonNull String ledBrightness,
                                          @NonNull String macAddress, @NonNull String model, int ledListSize, int firmwareListSize, int x, int y, int eqOption,
                                          @NonNull CustomEQ customEQ, int lang, @NonNull TriggerLanguage supportTriggerLanguage, @NonNull CustomEQ standardEQ,
                                          @NonNull ArrayList<TriggerLanguage> languageList, @NonNull String factoryPIN, int isEnablePIN, int setEnabled);

        void routerAuthenticateResults(boolean isAdmin, boolean deviceSeenEnable, @NonNull String deviceSeen);

        void routerSsoLoginResults(boolean success, boolean authenticated, @NonNull String token, boolean deviceSeenEnable);

        void get2GAvailableChannelResults(boolean success, @NonNull String[] channels);
    }

    /**
     * Callbacks for traffic meter, device, satellite and cable status queries. Several methods
     * include needAuth so the caller can tell when authentication is needed.
     */
    public interface RouterExtraInfoCallbackHandler {
        void getTrafficMeterEnabledResults(boolean result, @NonNull String message, boolean needAuth);

        void getTrafficMeterStatisticsResults(boolean result, @NonNull String weekRXTotal, @NonNull String weekTXTotal,
                                              @NonNull String weekUpTimeTotal, @NonNull String todayRXTotal, @NonNull String todayTXTotal,
                                              @NonNull String todayUpTimeTotal, @NonNull String monthRXTotal, @NonNull String monthTXTotal,
                                              @NonNull String monthUpTimeTotal, @NonNull String lastmonthRXTotal, @NonNull String lastmonthTXTotal,
                                              @NonNull String lastmonthUpTimeTotal, @NonNull String limitTotal, @NonNull String nowTotal,
                                              @NonNull String toDayTotal, boolean needAuth);

        void updateAttachedDevices(boolean result, @NonNull List<AttachedDevice> attachedList, boolean needAuth);

        void editDeviceNameResult(boolean result);

        void editRouterNameResult(boolean result);

        void getAllSatelliteResult(boolean result, @NonNull List<Satellite> allModels, boolean needAuth);

        void getCurrentSatellitesResult(boolean result, @NonNull List<Satellite> models);

        void wanIPInfoResult(boolean result, boolean needAuth);

        void getCableStatusResults(boolean result, @NonNull String message, @NonNull String message2);

        void getCMMACAddressResults(boolean result, @NonNull String macAddress);

        void getSatelliteNumber(boolean result, int count);

        void getWPSStatusResult(final boolean result, @NonNull Satellite currentSatellite, @NonNull String message);

        void netgearFileDownloadResult(@NonNull InternetCheckResult netgearFileDownloadResponse);
    }

    /**
     * Tells the handler whether a new push message has been received.
     */
    public interface PushReceivedHandler {
        void newPushReceived(boolean newPushReceived);

    }
}
