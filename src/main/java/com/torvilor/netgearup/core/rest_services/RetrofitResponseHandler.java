/*
 * Turns failed network calls into controller callbacks and, while a retry policy allows, sends the
 * failed request again. When a call fails, checkRetryPolicy either waits through
 * NtgKSOAPRetryPolicy and re-issues the same request on DeviceAPIController, chosen by the
 * ApiConstants.UpCloudApi value, or, once retries are spent, builds a BaseResModel error and hands
 * it to digestResponse. parseRetrofitResponse sorts HTTP status codes and parses the JSON error
 * body for some of them. It ends in digestResponse or, for the two usage APIs, in
 * digestCircleUsageResponse; both wrap the error in the response type that each dispatch method
 * expects. Request arguments that the retry signatures lack are kept in public fields, which
 * callers must fill through the setters before checkRetryPolicy runs for the matching API.
 */
package com.torvilor.netgearup.core.rest_services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.requests.BstRequestModel;
import com.torvilor.netgearup.core.model.requests.CDRequestModel;
import com.torvilor.netgearup.core.model.requests.vpn.VPNConnectionRequest;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.BedTimeSetResponse;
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
import com.torvilor.netgearup.core.model.vo.UpCloudEPSBModel;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageSiteResponse;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.KidDevicesResponse;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.model.vo.circle.UploadPicResponse;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.utils.NetworkLocalExceptionHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.seal.services.model.ServicesActivationCHPResponse;
import com.torvilor.netgearup.seal.services.model.ServicesSubscriptionResponse;
import com.torvilor.nhora.cam.CamWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 *  This class handles handling of error of existing retrofit responses.
 *  Please see these values - {@link NtgKSOAPRetryPolicy} and {@link NetworkLocalExceptionHelper}
 */

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class RetrofitResponseHandler {
    // Log tag passed to NtgrLogger by the default branches and the parse-failure logs, so those
    // lines can be traced back to this handler.
    @NonNull
    public static final String CLASS_NAME = "RetrofitResponseHandler";

    // Read only on the retries-exhausted path of checkRetryPolicy, where it maps the failing
    // Throwable to a numeric error code. It is fetched once, in the constructor, from
    // NetworkLocalExceptionHelper.getInstance().
    public final NetworkLocalExceptionHelper networkLocalExceptionHelper;

    public RetrofitResponseHandler() {
        networkLocalExceptionHelper = NetworkLocalExceptionHelper.getInstance();
    }

    /**************************************************************************************************
     *                                    INITIATE RETRY POLICY
     **************************************************************************************************/

    public void checkRetryPolicy(@NonNull final Context context, @NonNull final NtgKSOAPRetryPolicy retryPolicy, @NonNull final DeviceAPIController deviceAPIController, @Nullable final BstRequestModel bstRequestModel, @NonNull final Throwable throwable, @NonNull final ApiConstants.UpCloudApi upCloudApi, @Nullable final CDRequestModel cdRequestModel) {
        // Short form for BST and connected-device calls. All circle arguments are null and pause
        // is false, so a circle API retried through here gets the current CamWrapper access token,
        // empty device id, profile id and MAC, and a new empty Profile.
        checkRetryPolicy(context, retryPolicy, deviceAPIController, bstRequestModel, throwable, upCloudApi, cdRequestModel, null, null, null, null, null, false);
    }

    // Full form. Each call handles one failure. While retryPolicy.shouldRetry() holds, it waits
    // and then re-sends the request that matches upCloudApi. Arguments come from the parameters
    // or, for APIs that need extra data, from the fields set through the setters below. Once
    // shouldRetry() is false, the failure is reported once through digestResponse, with the error
    // code derived from throwable.
    public void checkRetryPolicy(@NonNull final Context context, @NonNull final NtgKSOAPRetryPolicy retryPolicy, @NonNull final DeviceAPIController deviceAPIController, @Nullable final BstRequestModel bstRequestModel, @NonNull final Throwable throwable, @NonNull final ApiConstants.UpCloudApi upCloudApi, @Nullable final CDRequestModel cdRequestModel,
                                  @Nullable final Profile circleProfile, @Nullable final String circleToken, @Nullable final String circleDeviceId, @Nullable final String profileId, @Nullable final String macAddress, final boolean pause) {
        // The delay runs before the switch, so the request goes out again only after
        // retryAfterDelay returns. The APIs that only log below still pass through this delay.
        if (retryPolicy.shouldRetry()) {
            retryPolicy.retryAfterDelay();

            switch (upCloudApi) {
                // BST calls reuse the original BstRequestModel when one is given. Otherwise
                // getBstRequestModel builds one from circleDeviceId (or "") and the current access
                // token.
                case GET_BST_STATUS:
                    deviceAPIController.hitGetBstStatusResult(getBstRequestModel(bstRequestModel, circleDeviceId), upCloudApi);
                    break;
                case UPDATE_BST_SETTING:
                    deviceAPIController.hitSetBstSettings(getBstRequestModel(bstRequestModel, circleDeviceId), upCloudApi);
                    break;
                case GET_BST_HISTORY:
                    deviceAPIController.hitGetBstHistory(getBstRequestModel(bstRequestModel, circleDeviceId), upCloudApi);
                    break;
                case TOGGLE_BST:
                    deviceAPIController.hitToggleBst(getBstRequestModel(bstRequestModel, circleDeviceId), upCloudApi);
                    break;
                // Both preference writes share one endpoint, and digestResponse reports each
                // through its own preference callback once retries are used up.
                case SET_NOTIFICATION_PREF:
                case SET_FEATURE_PREF:
                    deviceAPIController.hitSetUserPreference(getBstRequestModel(bstRequestModel, circleDeviceId), upCloudApi);
                    break;
                case GET_USER_PREF:
                    deviceAPIController.hitGetUserPreference(getBstRequestModel(bstRequestModel, circleDeviceId), upCloudApi);
                    break;
                case GET_BST_DETAILS:
                    deviceAPIController.hitGetBstDetails(getBstRequestModel(bstRequestModel, circleDeviceId), upCloudApi);
                    break;
                case GET_UPCLOUD_CONNECTED_DEVICE:
                    // getCDRequestModel is called once per getter. With a null cdRequestModel,
                    // each call creates its own new CDRequestModel, so the token, device id and
                    // filter status come from separate default instances rather than from one
                    // shared object.
                    deviceAPIController.hitUpCloudConnectedDeviceApi(getCDRequestModel(cdRequestModel).getSsoToken(), getCDRequestModel(cdRequestModel).getDeviceId(), getCDRequestModel(cdRequestModel).getFilter().getStatus(), upCloudApi);
                    break;
                case GET_UPCLOUD_TAGGING_CONNECTED_DEVICE:
                    // Tagging and the status update pass the same five argument kinds. Customize
                    // below sends the device name and type in place of status.
                    deviceAPIController.hitDeviceTaggingApi(getCDRequestModel(cdRequestModel).getSsoToken(), getCDRequestModel(cdRequestModel).getDeviceId(), getCDRequestModel(cdRequestModel).getCdMac(), getCDRequestModel(cdRequestModel).getStatus(), upCloudApi);
                    break;
                case GET_UPCLOUD_CUSTOMIZE_CONNECTED_DEVICE_STATUS:
                    deviceAPIController.hitDeviceCustomizeApi(getCDRequestModel(cdRequestModel).getSsoToken(), getCDRequestModel(cdRequestModel).getDeviceId(), getCDRequestModel(cdRequestModel).getCdMac(), getCDRequestModel(cdRequestModel).getCdName(), getCDRequestModel(cdRequestModel).getCdTupe(), upCloudApi);
                    break;
                case GET_UPCLOUD_UPDATE_CONNECTED_DEVICE_STATUS:
                    deviceAPIController.hitDeviceUpdateApi(getCDRequestModel(cdRequestModel).getSsoToken(), getCDRequestModel(cdRequestModel).getDeviceId(), getCDRequestModel(cdRequestModel).getCdMac(), getCDRequestModel(cdRequestModel).getStatus(), upCloudApi);
                    break;
                case CIRCLE_CREATE_PROFILE:
                    // Circle calls pass nulls through the helpers below: a null token becomes the
                    // current CamWrapper access token, null ids and MACs become "", and a null
                    // Profile becomes a new Profile.
                    deviceAPIController.createCircleProfile(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfile(circleProfile));
                    break;
                case CIRCLE_UPDATE_PROFILE:
                    deviceAPIController.updateCircleProfile(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfile(circleProfile));
                    break;
                case CIRCLE_DELETE_PROFILE:
                    deviceAPIController.deleteCircleProfile(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId));
                    break;
                case CIRCLE_ADD_DEVICE_TO_PROFILE:
                    deviceAPIController.addDeviceToCircleProfile(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), getMac(macAddress));
                    break;
                case CIRCLE_GET_DEVICES_PROFILE:
                    deviceAPIController.getDevicesFromCircleProfile(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId));
                    break;
                case CIRCLE_GET_PROFILE_LIST:
                    deviceAPIController.getCircleProfiles(getSSOToken(circleToken), getDeviceId(circleDeviceId));
                    break;
                case CIRCLE_ACTIVATE_CIRCLE:
                    deviceAPIController.activateCircle(getSSOToken(circleToken), getDeviceId(circleDeviceId));
                    break;
                case CIRCLE_DEACTIVATE_CIRCLE:
                    deviceAPIController.deactivateCircle(getSSOToken(circleToken), getDeviceId(circleDeviceId));
                    break;
                case CIRCLE_PAUSE_INTERNET:
                    // pause comes from the parameter, so the retry repeats the same value the
                    // first attempt sent.
                    deviceAPIController.pauseInternetCircle(getSSOToken(circleToken), getDeviceId(circleDeviceId), pause);
                    break;
                case CIRCLE_PAUSE_PROFILE:
                    deviceAPIController.pauseProfileCircle(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), pause);
                    break;
                case CIRCLE_GET_FILTERS:
                    deviceAPIController.getFiltersCircle(getSSOToken(circleToken), getDeviceId(circleDeviceId));
                    break;
                case CIRCLE_GET_CATEGORIES:
                    deviceAPIController.getCategoriesCircle(getSSOToken(circleToken), getDeviceId(circleDeviceId));
                    break;
                case CIRCLE_GET_STATUS:
                    deviceAPIController.getParentalControlStatus(getSSOToken(circleToken), getDeviceId(circleDeviceId));
                    break;
                case CIRCLE_GET_INTERNET_STATUS:
                    deviceAPIController.getParentalControlInternetStatus(getSSOToken(circleToken), getDeviceId(circleDeviceId));
                    break;
                case NATIVE_ARMOR_GET_SCORE:
                    // These two APIs take the device id as an int. circleDeviceId goes through
                    // StringUtils.parseInt with 0 as the default argument; for example "37" yields
                    // 37.
                    deviceAPIController.hitNativeArmorScoreGetApi(getSSOToken(circleToken), StringUtils.parseInt(circleDeviceId, 0), upCloudApi);
                    break;
                case NATIVE_ARMOR_SET_SCORE:
                    // totalScore and criteriaList are instance fields, so setTotalScore and
                    // setCriteriaList must have run before this API is retried; otherwise 0 and
                    // null are sent.
                    deviceAPIController.hitNativeArmorScoreSetApi(getSSOToken(circleToken), StringUtils.parseInt(circleDeviceId, 0), totalScore, criteriaList, upCloudApi);
                    break;
                case GET_CIRCLE_FILTERED_HISTORY:
                    // day, maxRecords and time are read from the fields set by setDay,
                    // setMaxRecords and setTime. Both history APIs share these three fields.
                    deviceAPIController.getPcFilteredHistory(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), day, maxRecords, time);
                    break;
                case GET_CIRCLE_VISITED_HISTORY:
                    deviceAPIController.getPCVisitedHistoryStatus(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), day, maxRecords, time);
                    break;
                case CIRCLE_PAUSE_CONNECTEDDEVICE:
                    // Argument order differs from the other circle calls: the profile id comes
                    // first, then the token, device id, MAC, pause and upCloudApi.
                    deviceAPIController.hitPauseUnpauseCircleCDApi(getProfileId(profileId), getSSOToken(circleToken), getDeviceId(circleDeviceId), getMac(macAddress), pause, upCloudApi);
                    break;
                case GET_CIRCLE_USAGE_CATEGORY:
                    // The two usage APIs are not re-sent. Reaching either case only writes a log
                    // line, and no callback fires from this retry.
                    NtgrLogger.ntgrLog("RetryPolicy for GET_CIRCLE_USAGE_CATEGORY called");
                    break;
                case GET_CIRCLE_USAGE_SITES:
                    NtgrLogger.ntgrLog("RetryPolicy for GET_CIRCLE_USAGE_SITES called");
                    break;
                case UPDATE_PLATFORM:
                    // platformFilterState is the field set by setPlatformFilterState. The
                    // ADD_TO_APPS retry below reads the same field.
                    deviceAPIController.updateCirclePlatformState(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), platformFilterState);
                    break;
                case UPDATE_CATEGORY:
                    deviceAPIController.updateCircleCategoryState(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), categoryFilterState);
                    break;
                case SAVE_PLATFORM_LIST:
                    // The save-list retries send the whole lists held in platformFilterStateList
                    // and categoryFilterStateList, not a single filter state.
                    deviceAPIController.hitSaveCirclePlatformFilterList(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), platformFilterStateList);
                    break;
                case SAVE_CATEGORY_LIST:
                    deviceAPIController.hitSaveCircleCategoryFilterList(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), categoryFilterStateList);
                    break;
                case AUTHORIZE_KID_DEVICE:
                    // physicalMacAddress, childDeviceMac and appId all come from fields. A field
                    // that was never set is passed as null.
                    deviceAPIController.authorizeKidDevice(getSSOToken(circleToken), getDeviceId(circleDeviceId), physicalMacAddress, childDeviceMac, appId, upCloudApi);
                    break;
                case ADD_TIME_LIMIT_REWARD:
                    // The reward list comes from setTimeLimitReward. The clear retry further down
                    // needs only the token, device id and profile id.
                    deviceAPIController.addTimeLimitAward(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), timeLimitReward);
                    break;
                case URL_MANAGER_ADD_CUSTOM_FILTER:
                    // The same customFilterState field serves both the add and the delete
                    // custom-filter retries, so it holds whichever value was set last.
                    deviceAPIController.addCustomFilterToUrl(customFilterState, getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), upCloudApi);
                    break;
                case URL_MANAGER_DELETE_CUSTOM_FILTER:
                    deviceAPIController.deleteCustomFilterFromUrl(customFilterState, getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), upCloudApi);
                    break;
                case CIRCLE_SET_BEDTIME:
                    // The bed-time and off-time retries share flexOffTimes, so the last
                    // setFlexOffTimes call decides which list either of them re-sends.
                    deviceAPIController.setBedTimes(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), flexOffTimes);
                    break;
                case CIRCLE_SET_OFFTIME:
                    deviceAPIController.setOffTimes(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), flexOffTimes);
                    break;
                case CLEAR_TIME_LIMIT_REWARD:
                    deviceAPIController.clearTimeLimitAward(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId));
                    break;
                case CIRCLE_SET_TIME_LIMITS:
                    // weekend may be null, because setWeekend accepts null. It is passed along
                    // with the timeLimits list.
                    deviceAPIController.setTimeLimits(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), weekend, timeLimits);
                    break;
                case SET_ADMINDEVICE_MAC:
                    // adminDeviceMac, enableCirclev2 and kidDeviceMac below are read from their
                    // fields. enableCirclev2 is a primitive and is false until
                    // setEnableCirclev2(true) is called.
                    deviceAPIController.setAdminDeviceMac(getSSOToken(circleToken), getDeviceId(circleDeviceId), adminDeviceMac);
                    break;
                case ENABLE_CIRCLEV2:
                    deviceAPIController.enableDisableCirclev2(getSSOToken(circleToken), getDeviceId(circleDeviceId), enableCirclev2);
                    break;
                case LIST_KID_DEVICES:
                    deviceAPIController.listKidDevices(getSSOToken(circleToken), getDeviceId(circleDeviceId));
                    break;
                case DELETE_KID_DEVICE:
                    deviceAPIController.deleteKidDevice(getSSOToken(circleToken), getDeviceId(circleDeviceId), kidDeviceMac);
                    break;
                case VPN_STATUS:
                    deviceAPIController.vpnStatus(getSSOToken(circleToken), getDeviceId(circleDeviceId));
                    break;
                case VPN_ACTIVATE:
                    deviceAPIController.vpnActivate(getSSOToken(circleToken), getDeviceId(circleDeviceId));
                    break;
                case VPN_CONNECT:
                    // Only VPN_CONNECT carries a request body, taken from the vpnConnectionRequest
                    // field. The other VPN calls send just the token and device id.
                    deviceAPIController.vpnConnect(getSSOToken(circleToken), getDeviceId(circleDeviceId), vpnConnectionRequest);
                    break;
                case VPN_DISCONNECT:
                    deviceAPIController.vpnDisconnect(getSSOToken(circleToken), getDeviceId(circleDeviceId));
                    break;
                case VPN_COUNTRIES_LIST:
                    deviceAPIController.vpnCountriesList(getSSOToken(circleToken), getDeviceId(circleDeviceId));
                    break;
                case UPLOAD_PROFILE_PIC:
                    // file is the field set by setFile, and it is null if that setter never ran.
                    deviceAPIController.hitUploadProfilePicApi(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), file, upCloudApi);
                    break;
                case DELETE_PROFILE_PIC:
                    deviceAPIController.hitDeleteProfilePicApi(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), upCloudApi);
                    break;
                case ADD_TO_APPS:
                    deviceAPIController.hitAddToAppsApi(getSSOToken(circleToken), getDeviceId(circleDeviceId), getProfileId(profileId), platformFilterState, upCloudApi);
                    break;
                case EPSB_EVENTS:
                    // EPSB events carry only the token and the model from setUpCloudEPSBModel. No
                    // device id is sent.
                    deviceAPIController.sendUpCloudEPSBEvents(getSSOToken(circleToken), upCloudEPSBModel);
                    break;
                case SERVICES_GET_SUBSCRIPTIONS:
                    // Both service APIs take serviceName from its field, placed before the token
                    // and device id.
                    deviceAPIController.getServicesSubscriptionStatus(serviceName, getSSOToken(circleToken), getDeviceId(circleDeviceId));
                    break;
                case SERVICES_ACTIVATE:
                    deviceAPIController.activateServiceCHPapi(serviceName, getSSOToken(circleToken), getDeviceId(circleDeviceId));
                    break;
                default:
                    // Any API not listed is neither re-sent nor reported, so its caller receives
                    // no callback from this retry.
                    NtgrLogger.ntgrLog(CLASS_NAME, "checkRetryPolicy: default case called, no action available.");
                    break;
            }
        } else {
            // Retries are spent. The failure becomes a BaseResModel carrying the socket time-out
            // text and is reported once.
            final BaseResModel baseResModel = new BaseResModel();
            baseResModel.setMessage(context.getString(R.string.socket_time_out_error));

            final int errorCode;
            // The error code comes from the Throwable through the helper; 450 is used only when
            // the helper field is null. The same code is stored in the model and also passed to
            // digestResponse as statusCode.
            if (networkLocalExceptionHelper != null) {
                errorCode = networkLocalExceptionHelper.getNetworkLocalErrorCode(throwable);
            } else {
                errorCode = 450;
            }
            baseResModel.setErrorCode(errorCode);

            digestResponse(errorCode, deviceAPIController, baseResModel, upCloudApi);
        }
    }

    /**************************************************************************************************
     *                                     RETRY Helpers
     **************************************************************************************************/
    @NonNull
    public final String getSSOToken(@Nullable final String circleToken) {
        // Only null triggers the fallback to the current CamWrapper access token. An empty string
        // is returned as it is.
        String token;
        if (circleToken == null) {
            token = CamWrapper.get().getAccessToken();
        } else {
            token = circleToken;
        }

        return token;
    }

    @NonNull
    public final String getDeviceId(@Nullable final String circleDeviceId) {
        String deviceId;
        // A null device id becomes "", so the controller calls always get a non-null string.
        if (circleDeviceId == null) {
            deviceId = "";
        } else {
            deviceId = circleDeviceId;
        }

        return deviceId;
    }

    @NonNull
    public final String getProfileId(@Nullable final String profileId) {
        String profileId1;
        // Same null-to-"" rule as getDeviceId. digestResponse also uses it for the profile id of
        // the add-device callback.
        if (profileId == null) {
            profileId1 = "";
        } else {
            profileId1 = profileId;
        }

        return profileId1;
    }

    @NonNull
    public final Profile getProfile(@Nullable final Profile circleProfile) {
        Profile profile;
        // A null profile is replaced by a new Profile, so create and update retries still send an
        // object.
        if (circleProfile == null) {
            profile = new Profile();
        } else {
            profile = circleProfile;
        }

        return profile;
    }

    @NonNull
    public final String getMac(@Nullable String macAddress) {
        String mac;
        // Same null-to-"" rule for MAC addresses used by the add-device and pause-device retries.
        if (macAddress == null) {
            mac = "";
        } else {
            mac = macAddress;
        }

        return mac;
    }

    @NonNull
    public final BstRequestModel getBstRequestModel(@Nullable final BstRequestModel bstRequestModel, @Nullable final String circleDeviceId) {
        BstRequestModel requestModel;

        // A new model is built only when none was passed. It takes the device id through
        // getDeviceId, so a null id becomes "", together with the current access token.
        if (bstRequestModel == null) {
            requestModel = new BstRequestModel(getDeviceId(circleDeviceId), CamWrapper.get().getAccessToken());
        } else {
            requestModel = bstRequestModel;
        }

        return requestModel;
    }

    @NonNull
    public final CDRequestModel getCDRequestModel(@Nullable final CDRequestModel cdRequestModel) {
        CDRequestModel requestModel;

        // Returns a fresh default CDRequestModel on each call when the argument is null. Repeated
        // calls therefore do not share one object.
        if (cdRequestModel == null) {
            requestModel = new CDRequestModel();
        } else {
            requestModel = cdRequestModel;
        }

        return requestModel;
    }

    /**************************************************************************************************
     *                                   CALLBACK DISPATCHER
     **************************************************************************************************/

    // This method just handles controller retry continuously fails
    // That means if no network, no connectivity, flight mode
    // then how controller will receive response, for this we need to send
    public final void digestResponse(final int statusCode, @NonNull final DeviceAPIController controller, @NonNull final BaseResModel baseResModel, @NonNull final ApiConstants.UpCloudApi upCloudApi) {
        // Each case copies the error fields of baseResModel (status, errorCode and message) into
        // the type that the matching controller dispatch method takes. The controller thus sees
        // failures through the same callback as results. statusCode is the HTTP code, the local
        // network code, or 460, depending on which method called this one.
        switch (upCloudApi) {
            case GET_BST_STATUS:
                // The BST data types take the three values through their constructors instead of
                // setters.
                BstStatusData statusData = new BstStatusData(baseResModel.getStatus(), baseResModel.getErrorCode(), baseResModel.getMessage());
                controller.dispatchGetBstStatus(statusCode, statusData);
                break;
            case UPDATE_BST_SETTING:
                // Write-style BST calls get the BaseResModel itself, since their callbacks take
                // that base type.
                controller.dispatchBstSettingResult(statusCode, baseResModel);
                break;
            case GET_BST_HISTORY:
                BstHistoryData historyData = new BstHistoryData(baseResModel.getStatus(), baseResModel.getErrorCode(), baseResModel.getMessage());
                controller.dispatchBstHistoryResult(statusCode, historyData);
                break;
            case TOGGLE_BST:
                controller.dispatchToggleBstResult(statusCode, baseResModel);
                break;
            case SET_NOTIFICATION_PREF:
                controller.dispatchSetNotificationPreferenceResult(statusCode, baseResModel);
                break;
            case SET_FEATURE_PREF:
                controller.dispatchSetFeaturePreferenceResult(statusCode, baseResModel);
                break;
            case GET_USER_PREF:
                BstGetPreferenceData bstGetPreferenceData = new BstGetPreferenceData(baseResModel.getStatus(), baseResModel.getErrorCode(), baseResModel.getMessage());
                controller.dispatchGetUserPreferenceResult(statusCode, bstGetPreferenceData);
                break;
            case GET_BST_DETAILS:
                BstDetailsData bstDetailsData = new BstDetailsData(baseResModel.getStatus(), baseResModel.getErrorCode(), baseResModel.getMessage());
                controller.dispatchBstDetailsResult(statusCode, bstDetailsData);
                break;
            case GET_UPCLOUD_CONNECTED_DEVICE:
                UpCloudConnectedDevicesResp connectedDevicesResp = new UpCloudConnectedDevicesResp();
                connectedDevicesResp.setErrorCode(baseResModel.getErrorCode());
                connectedDevicesResp.setStatus(baseResModel.getStatus());
                connectedDevicesResp.setMessage(baseResModel.getMessage());
                controller.dispatchGetUpCloudCDListStatus(statusCode, connectedDevicesResp);
                break;
            case GET_UPCLOUD_TAGGING_CONNECTED_DEVICE:
            case GET_UPCLOUD_CUSTOMIZE_CONNECTED_DEVICE_STATUS:
            case GET_UPCLOUD_UPDATE_CONNECTED_DEVICE_STATUS:
                // These three connected-device APIs share one dispatcher, and upCloudApi is passed
                // on so the controller can tell which request failed.
                controller.dispatchGetUpCloudCDStatus(statusCode, baseResModel, upCloudApi);
                break;
            case CIRCLE_CREATE_PROFILE:
                ProfileCreateResponse profileCreateResponse = new ProfileCreateResponse();
                profileCreateResponse.setErrorCode(baseResModel.getErrorCode());
                profileCreateResponse.setMessage(baseResModel.getMessage());
                profileCreateResponse.setStatus(baseResModel.getStatus());
                controller.dispatchCircleCreateProfileResult(statusCode, profileCreateResponse);
                break;
            case CIRCLE_UPDATE_PROFILE:
                ProfileUpdateResponse profileUpdateResponse = new ProfileUpdateResponse();
                profileUpdateResponse.setErrorCode(baseResModel.getErrorCode());
                profileUpdateResponse.setMessage(baseResModel.getMessage());
                profileUpdateResponse.setStatus(baseResModel.getStatus());
                controller.dispatchCircleUpdateProfileResult(statusCode, profileUpdateResponse);
                break;
            case CIRCLE_DELETE_PROFILE:
                controller.dispatchCircleDeleteProfileResult(statusCode, baseResModel);
                break;
            case CIRCLE_ADD_DEVICE_TO_PROFILE:
                // macAddress and profileId here are the instance fields set by setMacAddress and
                // setProfileId, not the checkRetryPolicy arguments. The MAC is passed unchanged
                // and may be null, while a null profile id becomes "".
                NtgrLogger.ntgrLog(CLASS_NAME, "CIRCLE_ADD_DEVICE_TO_PROFILE, macaddress: " + macAddress + ", profileid: " + profileId);
                controller.dispatchCircleAddDeviceToProfileResult(statusCode, baseResModel, getProfileId(profileId), macAddress);
                break;
            case CIRCLE_GET_DEVICES_PROFILE:
                // The error model is not forwarded. The callback receives only statusCode and an
                // empty list.
                controller.dispatchCircleGetDevicesFromProfileResult(statusCode, new ArrayList<>());
                break;
            case CIRCLE_GET_PROFILE_LIST:
                ProfileListResponse profileListResponse = new ProfileListResponse();
                profileListResponse.setErrorCode(baseResModel.getErrorCode());
                profileListResponse.setMessage(baseResModel.getMessage());
                profileListResponse.setStatus(baseResModel.getStatus());
                controller.dispatchCircleGetProfileListResult(statusCode, profileListResponse);
                break;
            case CIRCLE_ACTIVATE_CIRCLE:
                controller.dispatchActivateCircleResult(statusCode, baseResModel);
                break;
            case CIRCLE_DEACTIVATE_CIRCLE:
                controller.dispatchDeactivateCircleResult(statusCode, baseResModel);
                break;
            case CIRCLE_PAUSE_INTERNET:
                controller.dispatchCirclePauseInternetResult(statusCode, baseResModel);
                break;
            case CIRCLE_PAUSE_PROFILE:
                controller.dispatchCirclePauseProfileResult(statusCode, baseResModel);
                break;
            case CIRCLE_GET_FILTERS:
                FiltersResponse filtersResponse = new FiltersResponse();
                filtersResponse.setErrorCode(baseResModel.getErrorCode());
                filtersResponse.setMessage(baseResModel.getMessage());
                filtersResponse.setStatus(baseResModel.getStatus());
                controller.dispatchCircleGetFiltersResult(statusCode, filtersResponse);
                break;
            case CIRCLE_GET_CATEGORIES:
                CategoriesResponse categoriesResponse = new CategoriesResponse();
                categoriesResponse.setErrorCode(baseResModel.getErrorCode());
                categoriesResponse.setMessage(baseResModel.getMessage());
                categoriesResponse.setStatus(baseResModel.getStatus());
                controller.dispatchCircleGetCategoriesResult(statusCode, categoriesResponse);
                break;
            case CIRCLE_GET_STATUS:
                GetParentalControlStatusResponse parentalControlStatusResponse = new GetParentalControlStatusResponse();
                parentalControlStatusResponse.setErrorCode(baseResModel.getErrorCode());
                parentalControlStatusResponse.setMessage(baseResModel.getMessage());
                parentalControlStatusResponse.setStatus(baseResModel.getStatus());
                controller.dispatchCircleGetPCStatusResult(statusCode, parentalControlStatusResponse);
                break;
            case CIRCLE_GET_INTERNET_STATUS:
                PCInternetStatusResponse pcInternetStatusResponse = new PCInternetStatusResponse();
                pcInternetStatusResponse.setErrorCode(baseResModel.getErrorCode());
                pcInternetStatusResponse.setMessage(baseResModel.getMessage());
                pcInternetStatusResponse.setStatus(baseResModel.getStatus());
                controller.dispatchCircleGetPCInternetStatusResult(statusCode, pcInternetStatusResponse);
                break;
            case NATIVE_ARMOR_GET_SCORE:
                final GetSecurityScore getSecurityScore = new GetSecurityScore();
                getSecurityScore.setErrorCode(baseResModel.getErrorCode());
                getSecurityScore.setStatus(baseResModel.getStatus());
                getSecurityScore.setMessage(baseResModel.getMessage());
                controller.dispatchGetUpCloudScoreStatus(statusCode, getSecurityScore);
                break;
            case NATIVE_ARMOR_SET_SCORE:
                controller.dispatchSetUpCloudScoreStatus(statusCode, baseResModel);
                break;
            case GET_CIRCLE_FILTERED_HISTORY:
                CircleFilteredHistoryResponse circleFilteredHistoryResponse = new CircleFilteredHistoryResponse();
                circleFilteredHistoryResponse.setErrorCode(baseResModel.getErrorCode());
                circleFilteredHistoryResponse.setMessage(baseResModel.getMessage());
                circleFilteredHistoryResponse.setStatus(baseResModel.getStatus());
                controller.dispatchPCFilteredHistoryStatusResult(statusCode, circleFilteredHistoryResponse);
                break;
            case GET_CIRCLE_VISITED_HISTORY:
                CircleVisitedHistoryResponse circleVisitedHistoryResponse = new CircleVisitedHistoryResponse();
                circleVisitedHistoryResponse.setErrorCode(baseResModel.getErrorCode());
                circleVisitedHistoryResponse.setMessage(baseResModel.getMessage());
                circleVisitedHistoryResponse.setStatus(baseResModel.getStatus());
                controller.dispatchPCVisitedHistoryStatusResult(statusCode, circleVisitedHistoryResponse);
                break;
            case CIRCLE_PAUSE_CONNECTEDDEVICE:
                controller.dispatchCirclePauseCDResult(statusCode, baseResModel);
                break;
            case GET_CIRCLE_USAGE_CATEGORY:
                // Usage APIs are reported through digestCircleUsageResponse instead, because their
                // callbacks also need the request key, profile and date range. Reaching this case
                // only logs.
                NtgrLogger.ntgrLog("digestResponse for GET_CIRCLE_USAGE_CATEGORY called");
                break;
            case GET_CIRCLE_USAGE_SITES:
                NtgrLogger.ntgrLog("digestResponse for GET_CIRCLE_USAGE_SITES called");
                break;
            case UPDATE_PLATFORM:
                PlatformFilterUpdateResponse platformFilterUpdateResponse = new PlatformFilterUpdateResponse();
                platformFilterUpdateResponse.setErrorCode(baseResModel.getErrorCode());
                platformFilterUpdateResponse.setMessage(baseResModel.getMessage());
                platformFilterUpdateResponse.setStatus(baseResModel.getStatus());
                controller.dispatchCircleUpdatePlatformResponse(statusCode, platformFilterUpdateResponse);
                break;
            case UPDATE_CATEGORY:
                CategoryFilterUpdateResponse categoryFilterUpdateResponse = new CategoryFilterUpdateResponse();
                categoryFilterUpdateResponse.setErrorCode(baseResModel.getErrorCode());
                categoryFilterUpdateResponse.setMessage(baseResModel.getMessage());
                categoryFilterUpdateResponse.setStatus(baseResModel.getStatus());
                controller.dispatchCircleUpdateCategoryResponse(statusCode, categoryFilterUpdateResponse);
                break;
            case SAVE_PLATFORM_LIST:
                controller.dispatchSaveCirclePlatformFilterListResponse(statusCode, baseResModel);
                break;
            case SAVE_CATEGORY_LIST:
                controller.dispatchSaveCircleCategoryFilterListResponse(statusCode, baseResModel);
                break;
            case AUTHORIZE_KID_DEVICE:
                controller.dispatchAuthorizeKidAppResponse(statusCode, baseResModel);
                break;
            case ADD_TIME_LIMIT_REWARD:
                // This case and the clear-reward, admin MAC, Circle v2, kid-device and VPN cases
                // pass baseResModel.getStatus() as the first callback argument instead of
                // statusCode.
                controller.dispatchAddTimeLimitRewardResult(baseResModel.getStatus(), baseResModel);
                break;
            case URL_MANAGER_ADD_CUSTOM_FILTER:
                controller.dispatchAddCircleCustomFilterToUrlResponse(statusCode, baseResModel);
                break;
            case URL_MANAGER_DELETE_CUSTOM_FILTER:
                controller.dispatchDeleteCircleCustomFilterFromUrlResponse(statusCode, baseResModel);
                break;
            case CIRCLE_SET_BEDTIME:
                BedTimeSetResponse bedTimeSetResponse = new BedTimeSetResponse();
                // The time-setting response types set status through status(...) rather than
                // setStatus.
                bedTimeSetResponse.status(baseResModel.getStatus());
                bedTimeSetResponse.setErrorCode(baseResModel.getErrorCode());
                bedTimeSetResponse.setMessage(baseResModel.getMessage());
                controller.dispatchSetBedTimes(statusCode, bedTimeSetResponse);
                break;
            case CIRCLE_SET_OFFTIME:
                OffTimeSetResponse offTimeSetResponse = new OffTimeSetResponse();
                offTimeSetResponse.status(baseResModel.getStatus());
                offTimeSetResponse.setErrorCode(baseResModel.getErrorCode());
                offTimeSetResponse.setMessage(baseResModel.getMessage());
                controller.dispatchSetOffTimes(statusCode, offTimeSetResponse);
                break;
            case CLEAR_TIME_LIMIT_REWARD:
                // Like the add-reward case, the first argument is the model's status, not
                // statusCode.
                controller.dispatchClearTimeLimitRewardResult(baseResModel.getStatus(), baseResModel);
                break;
            case CIRCLE_SET_TIME_LIMITS:
                TimeLimitAddResponse timeLimitAddResponse = new TimeLimitAddResponse();
                timeLimitAddResponse.status(baseResModel.getStatus());
                timeLimitAddResponse.setErrorCode(baseResModel.getErrorCode());
                timeLimitAddResponse.setMessage(baseResModel.getMessage());
                controller.dispatchSetTimeLimit(statusCode, timeLimitAddResponse);
                break;
            case SET_ADMINDEVICE_MAC:
                controller.dispatchSetAdminDeviceMac(baseResModel.getStatus(), baseResModel);
                break;
            case ENABLE_CIRCLEV2:
                controller.dispatchCirclev2EnableResult(baseResModel.getStatus(), baseResModel);
                break;
            case LIST_KID_DEVICES:
                KidDevicesResponse kidDevicesResponse = new KidDevicesResponse();
                kidDevicesResponse.setStatus(baseResModel.getStatus());
                kidDevicesResponse.setErrorCode(baseResModel.getErrorCode());
                kidDevicesResponse.setMessage(baseResModel.getMessage());
                // Each VPN and kid-device response copies status, errorCode and message before
                // dispatch, in that order.
                controller.dispatchListKidDevicesResponse(baseResModel.getStatus(), kidDevicesResponse);
                break;
            case DELETE_KID_DEVICE:
                controller.dispatchDeleteKidDeviceResponse(baseResModel.getStatus(), baseResModel);
                break;
            case VPN_STATUS:
                VPNStatusResponse vpnStatusResponse = new VPNStatusResponse();
                vpnStatusResponse.setStatus(baseResModel.getStatus());
                vpnStatusResponse.setErrorCode(baseResModel.getErrorCode());
                vpnStatusResponse.setMessage(baseResModel.getMessage());
                controller.dispatchVPNGetStatusResult(baseResModel.getStatus(), vpnStatusResponse);
                break;
            case VPN_ACTIVATE:
                controller.dispatchVPNActivateResult(baseResModel.getStatus(), baseResModel);
                break;
            case VPN_CONNECT:
                VPNConnectionResponse vpnConnectionResponse = new VPNConnectionResponse();
                vpnConnectionResponse.setStatus(baseResModel.getStatus());
                vpnConnectionResponse.setErrorCode(baseResModel.getErrorCode());
                vpnConnectionResponse.setMessage(baseResModel.getMessage());
                controller.dispatchVPNConnectResult(baseResModel.getStatus(), vpnConnectionResponse);
                break;
            case VPN_DISCONNECT:
                controller.dispatchVPNDisconnectResult(baseResModel.getStatus(), baseResModel);
                break;
            case VPN_COUNTRIES_LIST:
                VPNCountriesListResponse vpnCountriesListResponse = new VPNCountriesListResponse();
                vpnCountriesListResponse.setStatus(baseResModel.getStatus());
                vpnCountriesListResponse.setErrorCode(baseResModel.getErrorCode());
                vpnCountriesListResponse.setMessage(baseResModel.getMessage());
                controller.dispatchVPNCountriesListResult(baseResModel.getStatus(), vpnCountriesListResponse);
                break;
            case UPLOAD_PROFILE_PIC:
                final UploadPicResponse uploadPicResponse = new UploadPicResponse();
                uploadPicResponse.setStatus(baseResModel.getStatus());
                uploadPicResponse.setErrorCode(baseResModel.getErrorCode());
                uploadPicResponse.setMessage(baseResModel.getMessage());
                // The profile-picture callbacks receive statusCode, like most of the Circle cases
                // above.
                controller.dispatchUploadProfilePicStatus(statusCode, uploadPicResponse);
                break;
            case DELETE_PROFILE_PIC:
                controller.dispatchDeleteProfilePicStatus(statusCode, baseResModel);
                break;
            case ADD_TO_APPS:
                // ADD_TO_APPS reuses PlatformFilterUpdateResponse but reports through its own
                // dispatcher, dispatchCircleUAddToAppsResponse.
                final PlatformFilterUpdateResponse addToAppsFilterUpdateResponse = new PlatformFilterUpdateResponse();
                addToAppsFilterUpdateResponse.setErrorCode(baseResModel.getErrorCode());
                addToAppsFilterUpdateResponse.setMessage(baseResModel.getMessage());
                addToAppsFilterUpdateResponse.setStatus(baseResModel.getStatus());
                controller.dispatchCircleUAddToAppsResponse(statusCode, addToAppsFilterUpdateResponse);
                break;
            case EPSB_EVENTS:
                controller.dispatchUpCLoudEPSBEventsResult(statusCode, baseResModel);
                break;
            case SERVICES_GET_SUBSCRIPTIONS:
                // ServicesSubscriptionResponse is built with null as its only constructor argument
                // before the error fields are copied in.
                final ServicesSubscriptionResponse subscriptionResponse = new ServicesSubscriptionResponse(null);
                subscriptionResponse.setStatus(baseResModel.getStatus());
                subscriptionResponse.setErrorCode(baseResModel.getErrorCode());
                subscriptionResponse.setMessage(baseResModel.getMessage());
                controller.dispatchServiceSubscriptionsResult(statusCode, subscriptionResponse);
                break;
            case SERVICES_ACTIVATE:
                final ServicesActivationCHPResponse activationCHPResponse = new ServicesActivationCHPResponse();
                activationCHPResponse.setStatus(baseResModel.getStatus());
                activationCHPResponse.setErrorCode(baseResModel.getErrorCode());
                activationCHPResponse.setMessage(baseResModel.getMessage());
                controller.dispatchServiceActivationResult(statusCode, activationCHPResponse);
                break;
            default:
                // An unlisted API gets no callback at all; only this log line marks the failure.
                NtgrLogger.ntgrLog(CLASS_NAME, "digestResponse: default case called, no action available.");
                break;
        }
    }

    // Reports a missing connection without any retry. The no-network text and
    // ApiConstants.NETWORK_NOT_CONNECTE_ERROR are set on the model, and the same code is used as
    // statusCode.
    public void showNetworkErrorResponse(@NonNull final Context context, @NonNull final DeviceAPIController controller, @NonNull final ApiConstants.UpCloudApi upCloudApi) {
        final BaseResModel baseResModel = new BaseResModel();
        baseResModel.setMessage(context.getString(R.string.no_network_error));
        final int errorCode = ApiConstants.NETWORK_NOT_CONNECTE_ERROR;
        baseResModel.setErrorCode(errorCode);

        digestResponse(errorCode, controller, baseResModel, upCloudApi);
    }

    /**
     * This method is used to check network condition and errors
     * then post the error along with response Code
     *
     * @param responseCode status code from network response
     * @param response     error body from response
     * @param apiType      api type for handling error
     * @return true if response is valid else false
     */

    public boolean parseRetrofitResponse(int responseCode, @Nullable ResponseBody response, @Nullable final String message, @NonNull DeviceAPIController controller, @NonNull ApiConstants.UpCloudApi apiType) {
        // Only exactly 200 counts as success. Any other code, including other 2xx such as 204, is
        // reported to the controller and returns false, so a false result means the controller has
        // already received a failure callback.
        if (responseCode == 200) {
            // Handle Success
            return true;
        } else {

            // For these five codes, the error body is parsed as JSON into BaseResModel so that its
            // own status, errorCode and message reach the callback. The HTTP code, for example
            // 404, is passed as statusCode.
            if (responseCode == 400 ||
                    responseCode == 500 ||
                    responseCode == 404 ||
                    responseCode == 401 ||
                    responseCode == 412) {

                JsonParser parser = new JsonParser();
                BaseResModel errorBaseResModel;
                try {
                    if (response != null) {
                        // ResponseBody.string() reads the whole body and closes it, so the body
                        // can be consumed only once. Any read or parse exception goes to the catch
                        // below.
                        JsonElement errorJson = parser.parse(response.string());
                        errorBaseResModel = new Gson().fromJson(errorJson, BaseResModel.class);
                    } else {
                        errorBaseResModel = null;
                    }

                    // Gson gives null for a body holding JSON null. An empty model is used in that
                    // case, so digestResponse never receives null.
                    if (errorBaseResModel == null) {
                        errorBaseResModel = new BaseResModel();
                    }

                } catch (Exception e) {
                    // A malformed or unreadable body still produces a callback, with an empty
                    // BaseResModel and the HTTP code as statusCode.
                    NtgrLogger.ntgrLog(CLASS_NAME, "Inside exception of parsing", e);
                    errorBaseResModel = new BaseResModel();
                }

                digestResponse(responseCode, controller, errorBaseResModel, apiType);
                return false;


            } else {
                // Handle failure here
                BaseResModel baseResModel = new BaseResModel();
                // Any other non-200 code, such as 403 or 503, keeps the caller's message, or ""
                // when it is null. It is reported with the fixed code 460, which replaces the HTTP
                // code both in the model and as statusCode.
                final String messageString;
                if (message != null) {
                    messageString = message;
                } else {
                    messageString = "";
                }

                baseResModel.setMessage(messageString);

                final int errorCode = 460;
                baseResModel.setErrorCode(errorCode);

                digestResponse(errorCode, controller, baseResModel, apiType);
                return false;
            }
        }
    }

    // Same sorting for the usage APIs, but only 400, 500 and 404 get body parsing; 401 and 412
    // fall to the 460 branch here. The request key, profile id and dates are passed through
    // unchanged, so the callback can be matched to its request.
    public boolean parseRetrofitResponse(int responseCode, @Nullable final ResponseBody response, @Nullable final String message, @NonNull final DeviceAPIController controller,
                                  @NonNull final ApiConstants.UpCloudApi usageApi, @NonNull final String requestHashKey, @NonNull final String profileId,
                                  @NonNull final String startDate, @NonNull final String endDate) {
        if (responseCode == 200) {
            // Handle Success
            return true;
        } else {

            if (responseCode == 400 ||
                    responseCode == 500 ||
                    responseCode == 404) {

                JsonParser parser = new JsonParser();
                BaseResModel errorBaseResModel;
                try {
                    if (response != null) {
                        JsonElement errorJson = parser.parse(response.string());
                        errorBaseResModel = new Gson().fromJson(errorJson, BaseResModel.class);
                    } else {
                        errorBaseResModel = null;
                    }

                    if (errorBaseResModel == null) {
                        errorBaseResModel = new BaseResModel();
                    }

                } catch (Exception e) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Inside exception of parsing", e);
                    errorBaseResModel = new BaseResModel();
                }

                // The HTTP code is passed as statusCode, the same as in the first overload.
                digestCircleUsageResponse(responseCode, controller, errorBaseResModel, usageApi, requestHashKey, profileId, startDate, endDate);
                return false;


            } else {
                // Handle failure here
                BaseResModel baseResModel = new BaseResModel();
                final String messageString;
                if (message != null) {
                    messageString = message;
                } else {
                    messageString = "";
                }

                baseResModel.setMessage(messageString);

                // Same fixed 460 as the first overload, stored in the model and used as
                // statusCode.
                final int errorCode = 460;
                baseResModel.setErrorCode(errorCode);

                digestCircleUsageResponse(errorCode, controller, baseResModel, usageApi, requestHashKey, profileId, startDate, endDate);
                return false;
            }
        }
    }


    // Mirrors digestResponse for the two usage APIs. The category callback receives profileId,
    // while the sites callback receives only the request key and the dates. Any other API value is
    // ignored, with no log and no callback.
    public final void digestCircleUsageResponse(final int statusCode, @NonNull final DeviceAPIController controller, @NonNull final BaseResModel baseResModel, @NonNull final ApiConstants.UpCloudApi upCloudApi,
                                           @NonNull final String requestHashKey, @NonNull final String profileId, @NonNull final String startDate, @NonNull final String endDate) {
        switch (upCloudApi) {
            case GET_CIRCLE_USAGE_CATEGORY: {
                final CircleUsageCategoryResponse circleUsageCategoryResponse = new CircleUsageCategoryResponse();
                circleUsageCategoryResponse.setErrorCode(baseResModel.getErrorCode());
                circleUsageCategoryResponse.setMessage(baseResModel.getMessage());
                circleUsageCategoryResponse.setStatus(baseResModel.getStatus());
                controller.dispatchCircleUsageCategoryResponse(statusCode, circleUsageCategoryResponse, requestHashKey, profileId, startDate, endDate);
                break;
            }
            case GET_CIRCLE_USAGE_SITES: {
                final CircleUsageSiteResponse circleUsageSiteResponse = new CircleUsageSiteResponse();
                circleUsageSiteResponse.setErrorCode(baseResModel.getErrorCode());
                circleUsageSiteResponse.setMessage(baseResModel.getMessage());
                circleUsageSiteResponse.setStatus(baseResModel.getStatus());
                controller.dispatchCircleUsageSitesResponse(statusCode, circleUsageSiteResponse, requestHashKey, startDate, endDate);
                break;
            }
            default:
                break;
        }
    }

    /**************************************************************************************************
     *                                          SETTERS
     **************************************************************************************************/
    /**
     * NativeArmor Set Score
     */
    public int totalScore;

    // totalScore is read only by the NATIVE_ARMOR_SET_SCORE retry, together with criteriaList.
    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public List<JsonObject> criteriaList;

    // The list reference is stored as given, so changes the caller makes to it later are visible
    // in a retry.
    public void setCriteriaList(@NonNull List<JsonObject> criteriaList) {
        this.criteriaList = criteriaList;
    }

    /**
     * History
     */
    public String day;
    // day, maxRecords and time are kept as strings and passed unchanged to both the filtered and
    // the visited history retries.
    public String maxRecords;
    public String time;

    public void setDay(@NonNull String day) {
        this.day = day;
    }

    public void setMaxRecords(@NonNull String maxRecords) {
        this.maxRecords = maxRecords;
    }

    public void setTime(@NonNull String time) {
        this.time = time;
    }

    /**************************************************************************************************
     *                                     Parental Control
     **************************************************************************************************/
    public PlatformFilterState platformFilterState;

    @NonNull
    public PlatformFilterState getPlatformFilterState() {
        return platformFilterState;
    }

    // Read by both the UPDATE_PLATFORM and ADD_TO_APPS retries.
    public void setPlatformFilterState(@NonNull PlatformFilterState platformFilterState) {
        this.platformFilterState = platformFilterState;
    }

    // Sent whole by the SAVE_PLATFORM_LIST retry.
    public List<PlatformFilterState> platformFilterStateList;

    @NonNull
    public List<PlatformFilterState> getPlatformFilterStateList() {
        return platformFilterStateList;
    }

    public void setPlatformFilterStateList(@NonNull List<PlatformFilterState> platformFilterStateList) {
        this.platformFilterStateList = platformFilterStateList;
    }

    // Sent whole by the SAVE_CATEGORY_LIST retry.
    public List<CategoryFilterState> categoryFilterStateList;

    @NonNull
    public List<CategoryFilterState> getCategoryFilterStateList() {
        return categoryFilterStateList;
    }

    public void setCategoryFilterStateList(@NonNull List<CategoryFilterState> categoryFilterStateList) {
        this.categoryFilterStateList = categoryFilterStateList;
    }

    // Read only by the UPDATE_CATEGORY retry.
    public CategoryFilterState categoryFilterState;

    @NonNull
    public CategoryFilterState getCategoryFilterState() {
        return categoryFilterState;
    }

    public void setCategoryFilterState(@NonNull CategoryFilterState categoryFilterState) {
        this.categoryFilterState = categoryFilterState;
    }

    // appId, childDeviceMac and physicalMacAddress are read together by the AUTHORIZE_KID_DEVICE
    // retry.
    public String appId;

    public void setAppId(@NonNull String appId) {
        this.appId = appId;
    }
    public String childDeviceMac;

    public void setChildDeviceMac(@NonNull String childDeviceMac) {
        this.childDeviceMac = childDeviceMac;
    }

    // Read by the ADD_TIME_LIMIT_REWARD retry. The clear-reward retry does not use it.
    public List<TimeLimitReward> timeLimitReward;

    public void setTimeLimitReward(@NonNull List<TimeLimitReward> timeLimitReward) {
        this.timeLimitReward = timeLimitReward;
    }

    // Shared by the add and delete custom-filter retries.
    public CustomFilterState customFilterState;

    public void setCustomFilterState(@NonNull CustomFilterState customFilterState) {
        this.customFilterState = customFilterState;
    }

    // Shared by the bed-time and off-time retries. Whichever was set last is sent by both.
    public List<FlexOffTime> flexOffTimes;

    @NonNull
    public List<FlexOffTime> getFlexOffTimes() {
        return flexOffTimes;
    }

    public void setFlexOffTimes(@NonNull List<FlexOffTime> flexOffTimes) {
        this.flexOffTimes = flexOffTimes;
    }

    // Sent by the CIRCLE_SET_TIME_LIMITS retry along with weekend.
    public List<TimeLimit> timeLimits;

    @NonNull
    public List<TimeLimit> getTimeLimits() {
        return timeLimits;
    }

    public void setTimeLimits(@NonNull List<TimeLimit> timeLimits) {
        this.timeLimits = timeLimits;
    }

    // Read only by the SET_ADMINDEVICE_MAC retry.
    public String adminDeviceMac;

    public void setAdminDeviceMac(@NonNull String adminDeviceMac) {
        this.adminDeviceMac = adminDeviceMac;
    }

    // Read by the AUTHORIZE_KID_DEVICE retry and null until setPhysicalMacAddress runs.
    @SuppressWarnings("unused")
    public String physicalMacAddress;

    @NonNull
    public String getPhysicalMacAddress() {
        return physicalMacAddress;
    }

    public void setPhysicalMacAddress(@NonNull String physicalMacAddress) {
        this.physicalMacAddress = physicalMacAddress;
    }

    // Request body for the VPN_CONNECT retry only.
    public VPNConnectionRequest vpnConnectionRequest;

    @NonNull
    public VPNConnectionRequest getVpnConnectionRequest() {
        return vpnConnectionRequest;
    }

    public void setVpnConnectionRequest(@NonNull VPNConnectionRequest vpnConnectionRequest) {
        this.vpnConnectionRequest = vpnConnectionRequest;
    }

    // May stay null; it is passed as it is to setTimeLimits on retry.
    public String weekend;

    public void setWeekend(@Nullable String weekend) {
        this.weekend = weekend;
    }

    // Read only by digestResponse for CIRCLE_ADD_DEVICE_TO_PROFILE. In checkRetryPolicy, a
    // parameter with the same name hides this field.
    public String profileId;

    @NonNull
    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(@NonNull String profileId) {
        this.profileId = profileId;
    }

    // Like profileId, read only by the add-device case of digestResponse. The retry itself uses
    // the macAddress parameter.
    public String macAddress;

    @NonNull
    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(@NonNull String macAddress) {
        this.macAddress = macAddress;
    }


    // Primitive flag for the ENABLE_CIRCLEV2 retry. It is false until set.
    public boolean enableCirclev2;

    public boolean isEnableCirclev2() {
        return enableCirclev2;
    }

    public void setEnableCirclev2(boolean enableCirclev2) {
        this.enableCirclev2 = enableCirclev2;
    }

    // Read only by the DELETE_KID_DEVICE retry.
    public String kidDeviceMac;

    public void setKidDeviceMac(@NonNull String kidDeviceMac) {
        this.kidDeviceMac = kidDeviceMac;
    }

    // Picture file re-sent by the UPLOAD_PROFILE_PIC retry.
    public File file;

    @NonNull
    public File getFile() {
        return file;
    }

    public void setFile(@NonNull File file) {
        this.file = file;
    }

    // Events model re-sent by the EPSB_EVENTS retry.
    public UpCloudEPSBModel upCloudEPSBModel;

    @NonNull
    public UpCloudEPSBModel getUpCloudEPSBModel() {
        return upCloudEPSBModel;
    }

    public void setUpCloudEPSBModel(@NonNull UpCloudEPSBModel upCloudEPSBModel) {
        this.upCloudEPSBModel = upCloudEPSBModel;
    }

    // Service name used by both the SERVICES_GET_SUBSCRIPTIONS and SERVICES_ACTIVATE retries.
    public String serviceName;

    public void setServiceName(@NonNull String serviceName) {
        this.serviceName = serviceName;
    }

}
