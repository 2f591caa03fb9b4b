package com.torvilor.netgearup.core.control;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.commonaccount.Model.ProductRegistration.ProductRegistrationResponse;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.iot.model.Radio;
import com.torvilor.netgearup.core.iot.model.Vap;
import com.torvilor.netgearup.core.iot.model.VirtualNetwork;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.model.responses.BedTimeSetResponse;
import com.torvilor.netgearup.core.model.responses.BestBuyResponseModel;
import com.torvilor.netgearup.core.model.responses.BstDetailsData;
import com.torvilor.netgearup.core.model.responses.BstGetPreferenceData;
import com.torvilor.netgearup.core.model.responses.BstHistoryData;
import com.torvilor.netgearup.core.model.responses.BstStatusData;
import com.torvilor.netgearup.core.model.responses.CategoriesResponse;
import com.torvilor.netgearup.core.model.responses.CategoryFilterUpdateResponse;
import com.torvilor.netgearup.core.model.responses.CircleFilteredHistoryResponse;
import com.torvilor.netgearup.core.model.responses.CircleVisitedHistoryResponse;
import com.torvilor.netgearup.core.model.responses.FiltersResponse;
import com.torvilor.netgearup.core.model.responses.GetParentalControlStatusResponse;
import com.torvilor.netgearup.core.model.responses.GetSecurityScore;
import com.torvilor.netgearup.core.model.responses.OffTimeSetResponse;
import com.torvilor.netgearup.core.model.responses.PCInternetStatusResponse;
import com.torvilor.netgearup.core.model.responses.PlatformFilterUpdateResponse;
import com.torvilor.netgearup.core.model.responses.ProfileCreateResponse;
import com.torvilor.netgearup.core.model.responses.ProfileListResponse;
import com.torvilor.netgearup.core.model.responses.ProfileUpdateResponse;
import com.torvilor.netgearup.core.model.responses.TimeLimitAddResponse;
import com.torvilor.netgearup.core.model.responses.UpCloudConnectedDevicesResp;
import com.torvilor.netgearup.core.model.responses.vpn.VPNConnectionResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNCountriesListResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNStatusResponse;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.ExtendedFWVersion;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageSiteResponse;
import com.torvilor.netgearup.core.model.vo.circle.ConnectedDevice;
import com.torvilor.netgearup.core.model.vo.circle.KidDevicesResponse;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.UploadPicResponse;
import com.torvilor.netgearup.core.model.vo.lte.BroadbandInfo;
import com.torvilor.netgearup.core.model.vo.lte.SmsList;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.extender.control.RouterWLANInfoResultDataClass;
import com.torvilor.netgearup.extender.control.RouterWLANVerifyResultDataClass;
import com.torvilor.netgearup.seal.services.model.ServicesActivationCHPResponse;
import com.torvilor.netgearup.seal.services.model.ServicesSubscriptionResponse;
import com.torvilor.nhora.internet.InternetCheckResult;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the callback interfaces through which device, cloud and account requests report results;
 * the class adds no members of its own beyond what it inherits. Several interfaces share method
 * names, so one class can implement several of them, and identical signatures then collapse into
 * one implementation.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Callbacks for a cable or Orbi flow. The getCableStatusResults signature here is identical to
     * the one in CableRouterCallBackHandler, so a class implementing both provides one method that
     * serves both.
     */
    public interface CableOrbiCallbackHandler {
        /**
         * The two strings carry the device's cable result and online status as text; they are
         * declared non-null, so implementations can read them without null checks on failure.
         */
        void getCableStatusResults(boolean success, @NonNull String resultString, @NonNull String onlineString);
        /**
         * The function is used to receive information of the selected router.
         *
         * @param success       Flag to indicate whether the request completed successfully or not.
         * @param model         Model string.
         * @param hardwareVersion    HWVersion string.
         * @param firmwareVersion       FWVersion string.
         * @param serialNumber  SerialNumber string.
         * @param macAddress    MacAddress string.
         * @param wanMacAddress WANMacAddress string.
         * @param lanAddress    LANAddress string.
         * @param wanAddress    WANAddress string.
         * @param gateway       Gateway string.
         * @param dns1          DNS1 string.
         * @param dns2          DNS2 string.
         * @param ssid          SSID string.
         * @param result        Result string.
         */
        void routerGetInfoResults(boolean success,
                                  @NonNull String model,
                                  @NonNull String hardwareVersion,
                                  @NonNull String firmwareVersion,
                                  @NonNull String serialNumber,
                                  @NonNull String macAddress,
                                  @NonNull String wanMacAddress,
                                  @NonNull String lanAddress,
                                  @NonNull String wanAddress,
                                  @NonNull String gateway,
                                  @NonNull String dns1, @NonNull String dns2,
                                  @NonNull String ssid,
                                  @NonNull String result);
        /**
         * The function is used to download file result.
         *
         * @param internetCheckResult Download Status response class
         */
        void microsoftFileDownloadResult(@NonNull InternetCheckResult internetCheckResult);
        /**
         * The function is used to download file result.
         *
         * @param internetCheckResult Download Status response class
         */
        void internetConnectedOrbiResult(@NonNull InternetCheckResult internetCheckResult);

        /**
         * Two flags: whether the query completed, and whether an Ethernet connection was found.
         * Read connected only when success is true.
         */
        void ethernetConnectedOrbiResult(boolean success, boolean connected);
        /**
         * The function is used to receive the extended firmware versions.
         *
         * @param extendedFWVersions Ext FW versions list.
         */
        void getDualFWVersionResults(boolean success, @NonNull ArrayList<ExtendedFWVersion> extendedFWVersions);

    }

    /**
     * Callbacks for satellite discovery, router info and satellite removal. routerGetInfoResults
     * here takes one RouterInfoResult, unlike the fourteen-argument form in
     * CableOrbiCallbackHandler, so a class implementing both must supply both overloads.
     */
    public interface AllSatelliteCallbackHandler {
        /**
         * The function is used to get all satellite found routers.
         *
         * @param satellites  routers info vo
         * @param morePending more routers are pending
         */
        void getAllSatelliteResult(boolean success, @NonNull List<Satellite> satellites, boolean morePending);

        /**
         * The function is used to get router info.
         */
        void routerGetInfoResults(@NonNull RouterInfoResult routerInfoResult);

        /**
         * Reports whether a satellite was deleted, with a message string that is non-null even on
         * failure.
         */
        void deleteSatelliteResult(boolean success, @NonNull String message);
    }

    /**
     * Callbacks for LTE modem queries and settings. Every result passes the raw device text
     * alongside the success flag, so callers can fall back to their own parsing.
     */
    public interface LteCallbackHandler {
        /**
         * The function is used to get the status of sim.
         *
         * @param success  success operation
         * @param simState current sim state
         * @param raw_data raw data received from device
         */
        void simStatusResults(boolean success, @NonNull String simState, @NonNull String raw_data);

        /**
         * The function is used to get the signal strength bars.
         *
         * @param success success operation
         * @param raw     raw data received from device
         */
        void getSignalStrengthBarResult(boolean success, @NonNull String raw);

        /**
         * The function is used to get the network mode.
         *
         * @param success success operation
         * @param raw     raw data received from device
         */
        void getNetworkModeResult(boolean success, @NonNull String raw);

        /**
         * The function is used to set the network mode.
         *
         * @param success       success operation
         * @param raw           raw data received from device
         */
        void setNetworkModeResult(boolean success, @NonNull String raw);

        /**
         * The function is used to set the network provider.
         *
         * @param success success operation
         * @param raw     raw data received from device
         */
        void setNetworkProviderResult(boolean success, @NonNull String raw);

        /**
         * The function is used to get the network provider list.
         *
         * @param success success operation
         * @param raw     raw data received from device
         */
        void getNetworkProviderListResult(boolean success, @NonNull String raw);

        /**
         * The function is used to get the wireless broadband info.
         *
         * @param success       success operation
         * @param raw           raw data received from device
         * @param broadbandInfo parsed broadband info
         */
        void getWirelessBroadbandInfoResult(boolean success,
                                            @NonNull String raw,
                                            @NonNull BroadbandInfo broadbandInfo);

        /**
         * The function is used to get the band region.
         *
         * @param success success operation
         * @param raw     raw data received from device
         */
        void getBandRegionResult(boolean success, @NonNull String raw);

        /**
         * The function is used to set the band region.
         *
         * @param success success operation
         * @param raw     raw data received from device
         */
        void setBandRegionResults(boolean success, @NonNull String raw);

        /**
         * The function is used to get the connection type.
         *
         * @param success success operation
         * @param raw     raw data received from device
         */
        void getConnectionTypeResult(boolean success, @NonNull String raw);

        /**
         * The function is used to set the connection type.
         *
         * @param success success operation
         * @param raw     raw data received from device
         */
        void setConnectionTypeResult(boolean success, @NonNull String raw);

        /**
         * The function is used to enter the sim pin.
         *
         * @param success        success operation
         * @param raw            raw data received from device
         * @param attemptCount   attemptCount this is the number of attempts left from the remote device
         */
        void enterSimPinResult(boolean success, @NonNull String raw, int attemptCount);

        /**
         * The function is used to enter the sim puk.
         *
         * @param success        success operation
         * @param raw            raw data received from device
         * @param attemptCount   attemptCount this is the number of attempts left from the remote device
         */
        void enterSimPukResult(boolean success, @NonNull String raw, int attemptCount);

        /**
         * The function is used to change the pin code.
         *
         * @param success        success operation
         * @param raw            raw data received from device
         * @param attemptCount   attemptCount this is the number of attempts left from the remote device
         */
        void changePinCodeResult(boolean success, @NonNull String raw, int attemptCount);

        /**
         * The function is used to get the sim pin mode.
         *
         * @param success success operation
         * @param mode    pin mode.
         * @param raw     raw data received from device
         */
        void getSimPinModeResult(boolean success, @NonNull String mode, @NonNull String raw);

        /**
         * The function is used to set the sim pin mode.
         *
         * @param success        success operation
         * @param raw            raw data received from device
         * @param attemptCount   attemptCount this is the number of attempts left from the remote device
         */
        void setSimPinModeResult(boolean success, @NonNull String raw, int attemptCount);

        /**
         * The function is used to get the sms info.
         *
         * @param success           success operation
         * @param listSMS           list of sms messages
         * @param currentCountSMS   current number of sms contained in the message list
         * @param raw               raw data received from device
         */
        void getSmsInfoResult(boolean success,
                              @NonNull ArrayList<SmsList> listSMS ,
                              @NonNull String currentCountSMS,
                              @NonNull String raw);

        /**
         * The function is used to get the APN setting.
         *
         * @param success success operation
         * @param raw     raw data received from device
         */
        void getApnSettingResult(boolean success, @NonNull String raw);

        /**
         * The function is used to set the APN setting.
         *
         * @param success success operation
         * @param raw     raw data received from device
         */
        void setApnSettingResult(boolean success, @NonNull String raw);

        /**
         * The function is used to get the current internet type.
         *
         * @param success success operation
         * @param raw     raw data received from device
         */
        void getCurrentInternetTypeResult(boolean success, @NonNull String raw);

        /**
         * The function is used to get the advance info.
         *
         * @param success           success operation
         * @param sms_received      Number of SMS received messages
         * @param num_sms_as_per_sg raw data received from device
         * @param raw               raw data received from device
         */
        void getAdvanceInfoResult(boolean success,
                                  @NonNull String sms_received,
                                  @NonNull String num_sms_as_per_sg,
                                  @NonNull String raw);

        /**
         * The function is used to get the PS service.
         *
         * @param success       success operation
         * @param raw           raw data received from device
         */
        void getPSServiceResult(boolean success, @NonNull String raw);
    }

    /**
     * Callbacks for parental control, profile, filter and usage requests. Every method starts with
     * an int requestStatus and passes a non-null response object, so implementations get an object
     * even when the request status shows a failure.
     */
    public interface CircleCallBackHandler {
        /**
         * The function is used to initialize the circle feature.
         *
         * @param circleStatus will have the status of circle feature (enabled or disabled)
         */
        void circlev2EnableDisableResponse(int requestStatus, @NonNull BaseResModel circleStatus);

        /**
         * The function is used to clear time limit rewards.
         *
         * @param clearTimeLimitRewardRes will have the response of clear time limit reward.
         */
        void clearTimeLimitRewardResponse(int requestStatus, @NonNull BaseResModel clearTimeLimitRewardRes);

        /**
         * The function is used to add time limit rewards.
         *
         * @param timeLimitRewardRes will have the response of add time limit reward.
         */
        void addTimeLimitRewardResponse(int requestStatus, @NonNull BaseResModel timeLimitRewardRes);

        /**
         * The function is used to activate circle.
         *
         * @param activateCircleResponse will have the response of activate circle.
         */
        void activateCircleResponse(int requestStatus, @NonNull BaseResModel activateCircleResponse);

        /**
         * The function is used to deactivate circle.
         *
         * @param deactivateCircleResponse will have the response of deactivate circle.
         */
        void deactivateCircleResponse(int requestStatus, @NonNull BaseResModel deactivateCircleResponse);

        /**
         * The function is used to get the pause status of resource[internet or connected device ].
         *
         * @param getPCStatusResponse will have the status of internet / connected device.
         */
        void getPCStatusResponse(int requestStatus, @NonNull GetParentalControlStatusResponse getPCStatusResponse);

        /**
         * The function is used to get the internet-pause status of a resource
         *
         * @param getPCInternetStatusResponse will have internet-pause status of resource.
         */
        void getPCInternetStatusResponse(int requestStatus, @NonNull PCInternetStatusResponse getPCInternetStatusResponse);

        /**
         * The function is used to get the visited history status.
         *
         * @param getCircleVisitedHistoryResponse will have visited history status data.
         */
        void getPCVisitedHistoryStatusResponse(int requestStatus, @NonNull CircleVisitedHistoryResponse getCircleVisitedHistoryResponse);

        /**
         * The function is used to get the filtered history status.
         *
         * @param filteredHistoryResponse will have filtered history status data.
         */
        void getPCFilteredHistoryStatusResponse(int requestStatus, @NonNull CircleFilteredHistoryResponse filteredHistoryResponse);

        /**
         * The function is used to pause/resume a resource.
         *
         * @param deviceInternetResponse will have the response of pause or resume a resource.
         */
        void pauseInternetResponse(int requestStatus, @NonNull BaseResModel deviceInternetResponse);

        /**
         * The function is used to pause/resume internet per device.
         *
         * @param pauseConnectedDeviceResponse will have the response of pause or resume a mac.
         */
        void pauseConnectedDeviceResponse(int requestStatus, @NonNull BaseResModel pauseConnectedDeviceResponse);

        /*
         *  The function is used to get all connected device
         *
         *  @param connectedDevicesResponse
         */
        void getCircleConnectedDevicesResponse(int requestStatus, @NonNull UpCloudConnectedDevicesResp connectedDevicesResponse);

        /**
         * The function is used to receive getCircleUsageSites data to UI object, from ApiHandler
         *
         * @param circleUsageSiteResponse will have the getCircleUsageSites data
         */
        void getCircleUsageSitesResponse(int requestStatus, @NonNull CircleUsageSiteResponse circleUsageSiteResponse, @NonNull String profileId, @NonNull String startDate, @NonNull String endDate);

        /**
         * The function is used to get ConnectedDevice Details which are connected to specific usageCategoryId.
         *
         * @param circleUsageCategoryResponse will have the ConnectedDevice data.
         */
        void getUsageCategoryResponse(int requestStatus, @NonNull CircleUsageCategoryResponse circleUsageCategoryResponse, @NonNull String usageCategoryId, @NonNull String startDate, @NonNull String endDate, @NonNull String endTime);

        /**
         * The function is used to delete tha profile
         *
         * @param deleteProfileResponse will have the response of profile deletion.
         */
        void deleteCircleProfileResponse(int requestStatus, @NonNull BaseResModel deleteProfileResponse);

        /**
         * The function is used to update the preset category filter status.
         *
         * @param updateCategoryResponse will have the status of preset category filter.
         */
        void updateCategoryResponse(int requestStatus, @NonNull CategoryFilterUpdateResponse updateCategoryResponse);

        /**
         * The function is used to get the profile list
         *
         * @param getProfileListFromDeviceResponse will have all the profiles created.
         */
        void getProfileListFromCircleResponse(int requestStatus, @NonNull ProfileListResponse getProfileListFromDeviceResponse);

        /**
         * The function is used to create the profile
         *
         * @param createProfileResponse will have the response of profile creation.
         */
        void createCircleProfileResponse(int requestStatus, @NonNull ProfileCreateResponse createProfileResponse);

        /**
         * The function is used to update the profile.
         *
         * @param profileUpdateResponse will have the response of profile updation.
         */
        void updateCircleProfileResponse(int requestStatus, @NonNull ProfileUpdateResponse profileUpdateResponse);

        /**
         * The function is used to set off-times for the list of profiles.
         *
         * @param offTimesResponse will have the response of set offtimes.
         */
        void setOffTimesResponse(int requestStatus, @NonNull OffTimeSetResponse offTimesResponse);

        /**
         * The function is used to set bed-times for the list of profiles.
         *
         * @param bedTimesResponse will have the response of set bedtimes.
         */
        void setBedTimesResponse(int requestStatus, @NonNull BedTimeSetResponse bedTimesResponse);

        /**
         * The function is used to set time-limit for the list of profiles.
         *
         * @param timeLimitsResponse will have the response of set time-limit.
         */
        void setTimeLimitsResponse(int requestStatus, @NonNull TimeLimitAddResponse timeLimitsResponse);

        /**
         * The function is used to resume or pause the time-limit for the profile.
         *
         * @param pauseProfileResponse will have the response of pause/resume time-limit.
         */
        void pauseProfileResponse(int requestStatus, @NonNull BaseResModel pauseProfileResponse);

        /**
         * The function is used to upload the profile picture.
         *
         * @param uploadProfilePicResponse will have the response of uploaded profile picture.
         */
        void uploadProfilePicResponse(int requestStatus, @NonNull UploadPicResponse uploadProfilePicResponse);

        /**
         * The function is used to get the get CategoriesResponse
         *
         * @param getCategoriesResponse will have the response of the CategoriesResponse.
         */
        void getCategoriesResponse(int requestStatus, @NonNull CategoriesResponse getCategoriesResponse);

        /**
         * The function is used to get the get FiltersResponse
         *
         * @param getFiltersResponse will have the response of the FiltersResponse.
         */
        void getFiltersResponse(int requestStatus, @NonNull FiltersResponse getFiltersResponse);

        /**
         * The function is used to get the get Add to Circle Profile response.
         *
         * @param addDeviceToCircleResp will have the response of the add to profile API.
         */
        void addDeviceToCircleProfileResponse(int requestStatus, @NonNull BaseResModel addDeviceToCircleResp, @NonNull String profileName, @NonNull String macAddress);

        /**
         * The function is used to get the devices assigned to a circle profile.
         *
         * @param connectedDevices will have the devices of the profile.
         */
        void getDevicesFromCircleProfileResponse(int requestStatus, @NonNull List<ConnectedDevice> connectedDevices);

        /**
         * The function is used to get the get profile pic.
         *
         * @param downloadProfilePicRespnse will have the response of the profile image.
         */
        void downloadProfilePicResponse(int requestStatus, @NonNull BaseResModel downloadProfilePicRespnse, @Nullable Bitmap profileImageFile, @NonNull Profile picIdImage, @NonNull String profileName);

        /**
         * Result of deleting a profile picture.
         */
        void deleteProfilePicResponse(int requestStatus, @NonNull BaseResModel profilePicResponse);

        /**
         * Result of listing the devices tied to kid profiles.
         */
        void listKidDevicesResponse(int requestStatus, @NonNull KidDevicesResponse kidDevicesResponse);

        /**
         * Result of removing one kid device.
         */
        void deleteKidDeviceResponse(int requestStatus, @NonNull BaseResModel kidDevicesResponse);

        /**
         * Result of authorizing the kid app.
         */
        void authorizeKidAppResponse(int requestStatus, @NonNull BaseResModel kidDevicesResponse);

        /**
         * Result of saving the platform filter list. Only a BaseResModel comes back, unlike
         * updatePlatformResponse, which returns a PlatformFilterUpdateResponse.
         */
        void saveCirclePlatformFilterListResponse(int requestStatus, @NonNull BaseResModel circlePlatformFilterUpdateResponse);

        /**
         * Result of updating a platform filter, with the typed update response.
         */
        void updatePlatformResponse(int requestStatus, @NonNull PlatformFilterUpdateResponse circlePlatformFilterUpdateResponse);

        /**
         * Result of saving the category filter list.
         */
        void saveCircleCategoryFilterListResponse(int requestStatus, @NonNull BaseResModel circleCategoryFilterUpdateResponse);

        /**
         * Result of adding a custom URL filter.
         */
        void addCustomFilterToUrlResponse(int requestStatus, @NonNull BaseResModel customUrlFilterUpdateResponse);

        /**
         * Result of deleting a custom URL filter. Its parameter type matches the add call, so the
         * same handling code can serve both.
         */
        void deleteCustomFilterToUrlResponse(int requestStatus, @NonNull BaseResModel customUrlFilterUpdateResponse);

        /**
         * Result of setting the admin device MAC.
         */
        void setAdminDeviceMacResponse(int requestStatus, @NonNull BaseResModel adminDeviceMacResponse);

        /**
         * Result of adding to apps. It reuses PlatformFilterUpdateResponse, the same type as
         * updatePlatformResponse.
         */
        void addToAppsResponse(int requestStatus, @NonNull PlatformFilterUpdateResponse platformFilterUpdateResponse);
    }

    /**
     * A single notification with no arguments. The implementer must carry any state it needs,
     * because nothing is passed in.
     */
    public interface SOAPLockoutCallbackHandler {

        /**
         * Called with no parameters; the receiver decides how to react.
         */
        void lockoutDetected();
    }

    /**
     * Callbacks for the CD tagging, update and customize queries. Each passes the UpCloudApi value
     * that was called, so one implementation can tell which request produced a shared
     * BaseResModel.
     */
    public interface RouterCDCallbackHandler {

        /**
         * The function is used to get all the details related to CD tagging
         *
         * @param errorCode    - returns the error code if the API fails
         * @param gatewayResp  - response of the API
         * @param UpCloudNode  - the API that was called
         */
        void getCDTaggingStatusResult(int errorCode, @NonNull BaseResModel gatewayResp, @NonNull ApiConstants.UpCloudApi UpCloudNode);

        /**
         * The function is used to get all CD update details.
         *
         * @param errorCode    - returns the error code if the API fails
         * @param gatewayResp  - response of the API
         * @param UpCloudNode  - the API that was called
         */
        void getCDUpdateStatusResult(int errorCode, @NonNull BaseResModel gatewayResp, @NonNull ApiConstants.UpCloudApi UpCloudNode);

        /**
         * The function is used to get all CD customization details.
         *
         * @param errorCode    - returns the error code if the API fails
         * @param gatewayResp  - response of the API
         * @param UpCloudNode  - the API that was called
         */
        void getCDCustomizeStatusResult(int errorCode, @NonNull BaseResModel gatewayResp, @NonNull ApiConstants.UpCloudApi UpCloudNode);

    }

    /**
     * Callbacks for setting and reading the security score. The getter returns a typed
     * GetSecurityScore, while the setter returns only a BaseResModel.
     */
    public interface NativeArmorScoreCallbackHandler {

        /**
         * The function is used to set the security score value
         *
         * @param errorCode    - returns the error code if the API fails
         * @param gatewayResp  - response of the API
         */
        void setSecurityScoreResponse(int errorCode, @NonNull BaseResModel gatewayResp);

        /**
         * The function is used to get the security score value
         *
         * @param errorCode    - returns the error code if the API fails
         * @param gatewayResp  - response of the API
         */
        void getSecurityScoreResponse(int errorCode, @NonNull GetSecurityScore gatewayResp);
    }

    /**
     * Callbacks for the CHP service subscription query and service activation.
     */
    public interface ServicesAPICallBackHandler {

        /**
         * Result of the subscription query, with an int code and a non-null response.
         */
        void getServiceSubsCHPResponse(int errorCode, @NonNull ServicesSubscriptionResponse gatewayResp);

        /**
         * Result of service activation, with an int code and a non-null response object.
         */
        void serviceActivationCHPResponse(int resultCode, @NonNull ServicesActivationCHPResponse resultObj);
    }

    /**
     * A single callback for the EPSB events request.
     */
    public interface CHPEPSBServiceCallBackHandler {

        /**
         * Result of the EPSB events request, with an int code and a non-null BaseResModel.
         */
        void upCloudEPSBEventsResponse(int resultCode, @NonNull BaseResModel resultObj);
    }

    /**
     * Callbacks for the backend armor APIs. Three of its signatures, registerDeviceResponse,
     * setUserDataResponse and registerForPushNotificationResponse, are identical to those in
     * CoreIntegrationCallbackHandler, so a class implementing both serves both with one method
     * each.
     */
    public interface UpBackendArmorApiCallbackHandler {
        /**
         * Delivers a push token string, declared non-null.
         */
        void newPushToken(@NonNull String pushToken);


        /**
         * Result of device registration; shares its signature with CoreIntegrationCallbackHandler.
         */
        void registerDeviceResponse(int errorCode, @NonNull BaseResponseModel resultObj);


        /**
         * Result of the BD update.
         */
        void updateBdResponse(int errorCode, @NonNull BaseResponseModel resultObj);

        /**
         * Result of setting user data; shares its signature with CoreIntegrationCallbackHandler.
         */
        void setUserDataResponse(int errorCode, @NonNull BaseResponseModel resultObj);

        /**
         * Result of push notification registration; shares its signature with
         * CoreIntegrationCallbackHandler.
         */
        void registerForPushNotificationResponse(int errorCode, @NonNull BaseResponseModel resultObj);

        /**
         * Result of the subscription provider query.
         */
        void subscriptionProviderResponse(int errorCode, @NonNull BaseResponseModel resultObj);

        /**
         * Result of the device list query. The payload is the generic BaseResponseModel, so
         * callers cast or inspect it themselves.
         */
        void getDevicesListResponse(int errorCode, @NonNull BaseResponseModel resultObj);

        /**
         * Result of the pair token request.
         */
        void getNGPairTokenResponse(int errorCode, @NonNull BaseResponseModel resultObj);

        /**
         * Result of the current BD status query.
         */
        void getCurrentBdStatusResponse(int errorCode, @NonNull BaseResponseModel resultObj);
    }

    //Callbacks for device registration, user data and push notification registration
    public interface CoreIntegrationCallbackHandler {


        /**
         * Same signature as in UpBackendArmorApiCallbackHandler.
         */
        void registerDeviceResponse(int errorCode, @NonNull BaseResponseModel resultObj);

        /**
         * Same signature as in UpBackendArmorApiCallbackHandler.
         */
        void setUserDataResponse(int errorCode, @NonNull BaseResponseModel resultObj);

        /**
         * Same signature as in UpBackendArmorApiCallbackHandler.
         */
        void registerForPushNotificationResponse(int errorCode, @NonNull BaseResponseModel resultObj);
    }

    /**
     * A single callback for the Best Buy status query.
     */
    public interface UpBackendBestBuyApiCallBackHandler {
        /**
         * Passes an int error code and a non-null BestBuyResponseModel.
         */
        void getBestBuyStatusResponse(int errorCode, @NonNull BestBuyResponseModel resultObj);

    }

    /**
     * Callbacks for product registration through the OneCloud API and for the SSO ownership check.
     */
    public interface OneCloudApiCallbackHandler {

        /**
         * Passes the registration response only; there is no separate error code.
         */
        void hitProductRegistrationUsingOneCloudAPIResponse(@NonNull ProductRegistrationResponse response);

        /**
         * Passes the productId together with the result, so one receiver can match the answer to
         * the product it asked about.
         */
        void isProductRegisterWithCurrentSso(@NonNull BillingSdkHandler.ProductRegisterWithSSO result, @NonNull String productId);
    }

    //Callbacks for BST status, details, history, settings and toggling
    public interface RouterBSTCallbackHandler {
        /**
         * Passes the int error and the status data, which is non-null even when error is set.
         */
        void getBstStatusResult(int error, @NonNull BstStatusData baseResModel);

        /**
         * Passes the detail data for the BST feature.
         */
        void getBstDetailResult(int error, @NonNull BstDetailsData baseResModel);

        /**
         * Passes the history data.
         */
        void getBstHistoryResult(int error, @NonNull BstHistoryData baseResModel);

        /**
         * Result of changing a setting; only a BaseResModel comes back.
         */
        void setBstSettingResult(int error, @NonNull BaseResModel baseResModel);

        /**
         * Result of toggling BST on or off.
         */
        void bstToggleResult(int error, @NonNull BaseResModel baseResModel);
    }

    /**
     * Callbacks for the VPN country list, activation, connect, disconnect and status.
     */
    public interface VPNCallBackHandler {
        /**
         * Passes the country list response.
         */
        void vpnCountriesListResponse(int errorCode, @NonNull VPNCountriesListResponse vpnCountriesResp);

        /**
         * Result of VPN activation.
         */
        void vpnActivateResponse(int errorCode, @NonNull BaseResModel vpnActivateResp);

        /**
         * Result of connecting, with the typed connection response.
         */
        void vpnConnectionResponse(int errorCode, @NonNull VPNConnectionResponse vpnConnectionResp);

        /**
         * Result of disconnecting. Its first argument is named requestStatus, unlike errorCode in
         * the earlier methods, but it has the same int type.
         */
        void vpnDisconnectionResponse(int requestStatus, @NonNull BaseResModel vpnDisconnectResp);

        /**
         * Passes the status response.
         */
        void vpnGetStatusResponse(int requestStatus, @NonNull VPNStatusResponse vpnStatusResp);
    }


    /**
     * Callbacks for reading the user preferences and writing the feature and notification
     * preferences.
     */
    public interface RouterBSTPreferenceCallbackHandler {
        /**
         * Passes the preference data, which is non-null even when error is set.
         */
        void getUserPreferenceResult(int error, @NonNull BstGetPreferenceData data);

        /**
         * Result of setting the feature preference.
         */
        void setFeaturePreferenceResult(int error, @NonNull BaseResModel baseResModel);

        /**
         * Result of setting the notification preference.
         */
        void setNotificationPreferenceResult(int error, @NonNull BaseResModel baseResModel);
    }

    /**
     * Callbacks for the internet status check and WAN type detection.
     */
    public interface InternetStatusCallbackHandler {

        /**
         * The function is used to get the status of Internet.
         * .
         *
         * @param success         Flag to indicate whether Internet Status is accessible or not.
         * @param internetStatus  Flag for Internet status of device
         * @param raw             Raw data
         * @param latency_ms      Latency milli-seconds
         */
        void checkInternetStatusResults(boolean success,
                                        @NonNull String internetStatus,
                                        @NonNull String raw,
                                        long latency_ms);

        /**
         * The function is used to get the status of WAN Protocol Type supported by the device.
         * .
         *
         * @param success         Flag to indicate whether WAN Protocol can be detected or not.
         * @param wanProtoType  Flag for WAN Protocol type which it supported by device
         * @param data             Raw data
         */
        void detectWanTypeResults(boolean success,
                                  @NonNull String wanProtoType,
                                  @NonNull String data);

    }

    /**
     * Callbacks for the cable router setup flow: session, firmware, radios, credentials and
     * authentication. Many names repeat those in ExtenderCallbackHandler with different
     * parameters, for example configFinishedResults and updateFirmwareResult, so a class
     * implementing both must supply each overload.
     */
    public interface CableRouterCallBackHandler {

        /**
         * The function is used to finish the configuration session.
         *
         * @param result            Flag to indicate whether the session was closed or not.
         */
        void configFinishedResults(boolean result);

        /**
         * The function is used to start the router responsible for opening session.
         *
         * @param result Flag to indicate whether the session was opened or not.
         */
        void startConfigResults(boolean result);

        /**
         * The function is used to check for new firmware.
         *
         * @param result               Flag to indicate whether files available or not.
         * @param cFirmwareVersion     cFirmwareVersion
         * @param cDownloadURL         cDownloadURL
         * @param cReleaseNote         cReleaseNote
         */
        void firmwareCheckResults(boolean result, @NonNull String cFirmwareVersion, @NonNull String cDownloadURL, @NonNull String cReleaseNote);

        /**
         * The function is used to update the router firmware.
         *
         * @param result Flag to indicate whether the update succeeded or not.
         */
        void updateFirmwareResult(boolean result);

        /**
         * The function is used to get the router 2.4G radio info.
         *
         * @param result Flag to indicate whether the info was received or not.
         */
        void get2gInfoResults(boolean result, @NonNull BandStatus rtBandStatus);
        /**
         * The function is used to get the router 5G radio info.
         *
         * @param result Flag to indicate whether the info was received or not.
         */
        void get5gInfoResults(boolean result, @NonNull BandStatus rtBandStatus);

        /**
         * The function is used to get the router 5G-1 radio info.
         *
         * @param result Flag to indicate whether the info was received or not.
         */
        void get5g1InfoResults(boolean result, @NonNull BandStatus rtBandStatus);
        /**
         * The function is used to get the router 60G radio info.
         *
         * @param result Flag to indicate whether the info was received or not.
         */
        void get60gInfoResults(boolean result, @NonNull BandStatus rtBandStatus);

        /**
         * The function is used to get the supported feature list.
         *
         * @param result Flag to indicate whether the list was received or not.
         */
        void getSupportFeatureListXMLResults(boolean result, @NonNull FeatureList featureList);

        /**
         * The function is used to get the blank state result.
         *
         * @param result blank state result
         */
        void blankStateResult(@NonNull BlankStateResult result);

        /**
         * The function is used to get set blank state complete.
         *
         * @param result  set blank state completed or not
         * @param message err msg
         */
        void setBlankStateSuccess(boolean result, @NonNull String message);

        /**
         * The function is used to get the file download result.
         *
         * @param result download status.
         */
        void netgearFileDownloadResult(@NonNull InternetCheckResult result);

        /**
         * The function is used to get the cable info.
         *
         * @param result Flag to indicate whether downloaded successfully or not and cable info
         */
        void getCableStatusResults(boolean result , @NonNull String cableDown, @NonNull String onlineStatus);
        /**
         * The function is used to get the cm firmware download info.
         *
         * @param result Flag to indicate whether downloaded successfully or not and download status.
         */
        void getCMFWDownloadStatusResults(boolean result , @NonNull String CMfirmwareDownloaded);
        /**
         * The function is used to get the CM MAC address info.
         *
         * @param result Flag to indicate whether the MAC address was received or not.
         */
        void getCMMACAddressResults(boolean result , @NonNull String MACAddress);

        /**
         * The function is used to get Authentication status.
         *
         * @param result Flag to indicate whether session opened or not.
         */
        void routerAuthenticateResults(boolean result, boolean isDefaultPassword, @NonNull String message);

        /**
         * Result of getting the SSO token.
         */
        void routerSsoLoginResults(boolean result, boolean isCachedToken, @NonNull String token, boolean isSSO_fallback_msg);



        /**
         * Passes the detection response of a router probe. It has the same signature as in
         * ExtenderCallbackHandler, ServicesCallBackHandler and DeferWiFiResetCallBackHandler, so
         * one method serves all of them.
         */
        void routerFoundResults(@NonNull DetectionResponse result);
        /**
         * The function is used to get the router info.
         *
         * @param success Flag to indicate whether the info was received or not.
         */
        void routerGetInfoResults(boolean success,
                                  @NonNull String model,
                                  @NonNull String hardwareVersion,
                                  @NonNull String firmwareVersion,
                                  @NonNull String serialNumber,
                                  @NonNull String macAddress,
                                  @NonNull String wanMacAddress,
                                  @NonNull String lanAddress,
                                  @NonNull String wanAddress,
                                  @NonNull String gateway,
                                  @NonNull String dns1,
                                  @NonNull String dns2,
                                  @NonNull String ssid,
                                  @NonNull String result);
        /**
         * The function is used to get the router 2.4G credentials.
         *
         * @param result Flag to indicate whether the credentials were received or not.
         */
        void get2GCredsResults(boolean result, @NonNull String resultString);
        /**
         * The function is used to get the router 5G credentials.
         *
         * @param result Flag to indicate whether the credentials were received or not.
         */
        void get5GCredsResults(boolean result, @NonNull String resultString);

        /**
         * The function is used to get the router 5G-1 credentials.
         *
         * @param result Flag to indicate whether the credentials were received or not.
         */
        void get5G1CredsResults(boolean result, @NonNull String resultString);
        /**
         * The function is used to get the router 60G credentials.
         *
         * @param result Flag to indicate whether the credentials were received or not.
         */
        void get60GCredsResults(boolean result, @NonNull String resultString);
        /**
         * The function is used to configure the router 2.4G radio.
         *
         * @param result Flag to indicate whether the radio was configured or not.
         */
        void config2GResults(boolean result);
        /**
         * The function is used to configure the router 5G radio.
         *
         * @param result Flag to indicate whether the radio was configured or not.
         */
        void config5gResults(boolean result);
        /**
         * The function is used to configure the router 5G-1 radio.
         *
         * @param result Flag to indicate whether the radio was configured or not.
         */
        void config5g1Results(boolean result);
        /**
         * The function is used to configure the router 60G radio.
         *
         * @param result Flag to indicate whether the radio was configured or not.
         */
        void config60gResults(boolean result);

        /**
         * The function is used to update admin password.
         *
         * @param result Flag to indicate whether admin password changed or not.
         */
        void updateAdminPasswordResults(boolean result, @NonNull String message);

    }

    /**
     * Callbacks for the LTE firmware check and update. Each passes a non-null error string that
     * goes with the boolean result.
     */
    public interface LteFirmwareUpdateCallbackHandler {

        /**
         * The function is used to check for new LTE firmware.
         *
         * @param result               Flag to indicate whether files available or not.
         * @param fwVersion           LTE firmware fwVersion
         * @param downloadURL     LTE firmware download URL
         * @param error         LTE firmware error string
         */
        void lteFirmwareCheckResults(boolean result , @NonNull String fwVersion, @NonNull String downloadURL, @NonNull String error);
        /**
         * The function is used to update lte firmware
         *
         * @param result           flag to indicate whether firmware updating process is initialized successfully
         * @param error         LTE firmware error string
         */
        void lteUpdateFirmwareResult(boolean result, @NonNull String error);

    }

    //Responsible for checking Microsoft Internet connectivity
    public interface InternetCheckCallBackHandler {

        /**
         * Passes the download check result. Same signature as in CableOrbiCallbackHandler, so one
         * implementation serves both.
         */
        void microsoftFileDownloadResult(@NonNull InternetCheckResult internetCheckResult);
    }

    /**
     * Callbacks for the extender setup flow: session, admin password, firmware, WLAN, radio and
     * region calls.
     */
    public interface ExtenderCallbackHandler {

        /**
         * The function is used to start the extender responsible for opening session.
         *
         * @param result Flag to indicate whether the session was opened or not.
         */
        void startConfigResults(boolean result);

        /**
         * The function is used to start the extender responsible for closing session.
         *
         * @param result Flag to indicate whether the session was closed or not.
         */
        void configFinishedResults(boolean result, int errorCode);

        /**
         * The function is used to create admin password.
         *
         * @param result Flag to indicate whether admin password created or not.
         */
        void createAdminResults(boolean result, @NonNull String message);

        /**
         * The function is used to update the admin password.
         *
         * @param result Flag to indicate whether admin password changed or not.
         */
        void updateAdminPasswordResults(boolean result, @NonNull String message);

        /**
         * Passes the device IP settings as strings. Read them only when result is true.
         */
        void getDeviceIPAddressResults(boolean result,
                                       @NonNull String ip,
                                       @NonNull String submask,
                                       @NonNull String gateway,
                                       @NonNull String primaryDNS,
                                       @NonNull String secondaryDNS,
                                       @NonNull String mac);

        /**
         * Passes the online firmware version, download URL and release note as strings.
         */
        void firmwareCheckResults(boolean result, @NonNull String firmwareOnline, @NonNull String downloadURL, @NonNull String releaseNote);

        /**
         * Passes the update outcome with a message. This overload differs from
         * CableRouterCallBackHandler, whose version takes only a boolean.
         */
        void updateFirmwareResult(boolean result, @NonNull String message);

        /**
         * Passes the detection response together with the host URL that was probed.
         */
        void extenderFoundResults(@NonNull DetectionResponse detectionResponse, @NonNull String hostURL);

        /**
         * Passes the router WLAN info as one data object.
         */
        void getRouterWLANInfoResults(@NonNull RouterWLANInfoResultDataClass routerWLANInfoResultDataClass);

        /**
         * Same signature as in CableRouterCallBackHandler and
         * SetSatelliteCandidateCallbackHandler.
         */
        void getSupportFeatureListXMLResults(boolean result, @NonNull FeatureList featureList);

        /**
         * Passes the 5 GHz support value as an int.
         */
        void check5GSupportedResults(boolean result, int support_5GHz);

        /**
         * Passes the blank state result.
         */
        void blankStateResult(@NonNull BlankStateResult blankState);

        /**
         * Passes whether blank state was set, with a message.
         */
        void setBlankStateSuccess(boolean result, @NonNull String message);

        /**
         * Passes the WLAN verify result as one data object.
         */
        void getRouterWLANVerifyResultResults(@NonNull RouterWLANVerifyResultDataClass routerWLANVerifyResultDataClass);

        /**
         * Passes the mode string and the AP mode int from the start of the by-radios query.
         */
        void getAPInfoByRadiosStartResults(boolean result, @NonNull String mode, int APMode);

        /**
         * Passes the timeout string and a map from string keys to lists of BandStatus.
         */
        void getAPInfoByRadiosResultResults(boolean result, @NonNull String forceSessionTimeout, @NonNull HashMap<String, ArrayList<BandStatus>> AESMap);

        /**
         * Passes the router detection response.
         */
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);

        /**
         * Passes the authentication outcome and whether the default password was used.
         */
        void routerAuthenticateResults(boolean result, boolean isDefaultPassword, @NonNull String message);

        /**
         * Passes the SSO token and whether it came from a cache.
         */
        void routerSsoLoginResults(boolean result, boolean isCachedToken, @NonNull String token, boolean isSSO_fallback_msg);

        /**
         * Passes the router info as one RouterInfoResult.
         */
        void routerGetInfoResults(@NonNull RouterInfoResult routerInfoResult);

        /**
         * Passes the 2.4G credentials result string.
         */
        void get2GCredsResults(boolean result, @NonNull String resultString);

        /**
         * Passes the 5G credentials result string.
         */
        void get5GCredsResults(boolean result, @NonNull String resultString);

        /**
         * Passes the 5G-1 credentials result string.
         */
        void get5G1CredsResults(boolean result, @NonNull String resultString);

        /**
         * Result of configuring the 5G radio.
         */
        void config5gResults(boolean result);

        /**
         * Result of configuring the 5G-1 radio.
         */
        void config5g1Results(boolean result);

        /**
         * Result of configuring the 2.4G radio.
         */
        void config2GResults(boolean result);

        /**
         * Result of configuring the 5G radio without security.
         */
        void config5GNoSecurityResults(boolean result);

        /**
         * Result of configuring the 5G-1 radio without security.
         */
        void config5G1NoSecurityResults(boolean result);

        /**
         * Result of configuring the 2.4G radio without security.
         */
        void config2GNoSecurityResults(boolean result);

        /**
         * Passes back the SSID and passphrase that were set, so the receiver can store the values
         * that were applied.
         */
        void setRouterWLANWPAPSKByPassphraseResults(boolean result, @NonNull String SSID, @NonNull String passphrase);

        /**
         * Passes back the SSID and passphrase, with the same shape as the WPA-PSK variant.
         */
        void setRouterWLANNoSecurityResults(boolean result, @NonNull String SSID, @NonNull String passphrase);

        /**
         * Passes the 2.4G band status.
         */
        void get2gInfoResults(boolean result, @NonNull BandStatus rtBandStatus);

        /**
         * Passes the 5G band status.
         */
        void get5gInfoResults(boolean result, @NonNull BandStatus rtBandStatus);

        /**
         * Passes the 5G-1 band status.
         */
        void get5g1InfoResults(boolean result, @NonNull BandStatus rtBandStatus);

        /**
         * Passes the raw return string and the region list string.
         */
        void getWirelessRegionListResults(boolean result, @NonNull String ret, @NonNull String wirelessRegionList);

        /**
         * Passes the raw return string and the current region.
         */
        void getWirelessRegionResults(boolean result, @NonNull String ret, @NonNull String wirelessRegion);

        /**
         * Passes the raw return string of the set call.
         */
        void setWirelessRegionResults(boolean result, @NonNull String ret);

        /**
         * Passes the extender mode fields, all as strings.
         */
        void getExtenderModeResults(boolean result, @NonNull String remoteMode, @NonNull String tunnelExist, @NonNull String provisionMode, @NonNull String routerSSID, @NonNull String ivyWPAPSK, @NonNull String bbyType);

    }

    //Callbacks for router and extender detection
    public interface ServicesCallBackHandler {
        /**
         * Same signature as in ExtenderCallbackHandler, so one method serves both.
         */
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);

        /**
         * Takes only the detection response, unlike the ExtenderCallbackHandler version, which
         * also passes the host URL.
         */
        void extenderFoundResults(@NonNull DetectionResponse detectionResponse);
    }

    /**
     * Callbacks for the feature list and for setting a satellite candidate.
     */
    public interface SetSatelliteCandidateCallbackHandler {
        /**
         * Same signature as in CableRouterCallBackHandler.
         */
        void getSupportFeatureListXMLResults(boolean result, @NonNull FeatureList featureList);

        /**
         * Passes whether the candidate was set, with a message.
         */
        void setSatelliteCandidateResult(boolean result, @NonNull String message);
    }

    /**
     * A single callback for the satellite candidate query.
     */
    public interface GetSatelliteCandidateCallbackHandler {
        /**
         * Passes the candidate device list as strings, declared non-null.
         */
        void getSatelliteCandidateResult(boolean result, @NonNull String message, @NonNull List<String> deviceList);
    }

    /**
     * Callbacks for the virtual network session, radio, VAP and network calls. The get and set
     * results carry an int errorCode besides the flag and message.
     */
    public interface VirtualNetworksCallbackHandler {
        /**
         * Passes the session start outcome with a message.
         */
        void startConfigResults(boolean result, @NonNull String message);

        /**
         * Passes the session finish outcome with a message.
         */
        void configFinishedResults(boolean result, @NonNull String message);

        /**
         * Passes the radio list, declared non-null.
         */
        void getAllRadiosResult(boolean result, @NonNull String message, @NonNull List<Radio> radios, int errorCode);

        /**
         * Passes the VAP list.
         */
        void getAllVAPsResult(boolean result, @NonNull String message, @NonNull List<Vap> vaps, int errorCode);

        /**
         * Passes the virtual network list.
         */
        void getAllVirtualNetworksResult(boolean result, @NonNull String message, @NonNull List<VirtualNetwork> virtualNetworks, int errorCode);

        /**
         * Result of setting all VAPs.
         */
        void setAllVapsResult(boolean result, @NonNull String message, int errorCode);

        /**
         * Result of setting all virtual networks.
         */
        void setAllVirtualNetworksResult(boolean result, @NonNull String message, int errorCode);
    }

    /**
     * Callbacks for reading and setting an enable status.
     */
    public interface EuDataCallBackHandler {
        /**
         * Passes the status as an int along with the flag and message.
         */
        void getEnableStatus(boolean result, @NonNull String message, int enableStatus);

        /**
         * Passes whether the set succeeded, with a message.
         */
        void setEnableStatus(boolean result, @NonNull String message);
    }

    /**
     * Callbacks for the deferred Wi-Fi reset flow. Several names match ExtenderCallbackHandler
     * with different parameters.
     */
    public interface DeferWiFiResetCallBackHandler {
        /**
         * Same signature as in ServicesCallBackHandler.
         */
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);

        /**
         * Passes the session start outcome with a message, unlike the boolean-only versions
         * elsewhere.
         */
        void startConfigResults(boolean result, @NonNull String message);

        /**
         * Passes the session finish outcome.
         */
        void configFinishedResults(boolean result);

        /**
         * Passes the 2.4G configuration outcome with a message.
         */
        void config2GResults(boolean result, @NonNull String message);

        /**
         * Passes the admin password update outcome with a message.
         */
        void updateAdminPasswordResults(boolean result, @NonNull String message);

        /**
         * Passes the firmware update outcome with a message.
         */
        void updateFirmwareResult(boolean result, @NonNull String message);
    }


}
