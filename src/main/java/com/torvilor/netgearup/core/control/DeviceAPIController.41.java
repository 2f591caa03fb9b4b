package com.torvilor.netgearup.core.control;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.BedTimeSetResponse;
import com.torvilor.netgearup.core.model.responses.CategoriesResponse;
import com.torvilor.netgearup.core.model.responses.CircleFilteredHistoryResponse;
import com.torvilor.netgearup.core.model.responses.CircleVisitedHistoryResponse;
import com.torvilor.netgearup.core.model.responses.FiltersResponse;
import com.torvilor.netgearup.core.model.responses.GetParentalControlStatusResponse;
import com.torvilor.netgearup.core.model.responses.OffTimeSetResponse;
import com.torvilor.netgearup.core.model.responses.PCInternetStatusResponse;
import com.torvilor.netgearup.core.model.responses.ProfileListResponse;
import com.torvilor.netgearup.core.model.responses.ProfileUpdateResponse;
import com.torvilor.netgearup.core.model.responses.TimeLimitAddResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNConnectionResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNCountriesListResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNStatusResponse;
import com.torvilor.netgearup.core.model.vo.circle.ConnectedDevice;
import com.torvilor.netgearup.core.model.vo.circle.KidDevicesResponse;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.model.vo.circle.UploadPicResponse;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Receives the results of cloud API calls and fans each one out to every registered handler of the
 * matching kind. Each dispatch method logs the result through logUpCloudApiErrorEvent before any
 * handler runs, so the event is recorded even if a handler throws partway through the loop.
 */
public class DeviceAPIController extends BaseApiController {
    /**
     * Keyed by String so that registering again under the same key replaces the earlier handler
     * rather than adding a second one. None of the dispatch methods here iterate this map.
     */
    protected final ConcurrentHashMap<String, UpBackendArmorApiCallbackHandler> upBackendArmorApiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    /**
     * Every dispatchCircle and other profile, filter, time and picture result goes to all handlers
     * in this map, not only the one that made the request. Each handler has to check for itself
     * whether a response concerns it.
     */
    protected final ConcurrentHashMap<String, CircleCallBackHandler> circleCallBackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    /**
     * This map is kept separate from the circle map, so VPN results reach only VPNCallBackHandler
     * instances and circle results reach only CircleCallBackHandler instances.
     */
    protected final ConcurrentHashMap<String, VPNCallBackHandler> vpnCallBackHandlerConcurrentHashMap = new ConcurrentHashMap<>();



    /**
     * Every dispatch method follows the same pattern: log the call under a fixed event name, then
     * call every handler in turn. With no handlers registered, only the log happens and the result
     * is dropped. ConcurrentHashMap iteration does not throw if a handler registers or unregisters
     * during the loop. Such a handler may or may not be called for the current result.
     */
    public void dispatchCircleUpdateProfileResult(int statusCode, @NonNull ProfileUpdateResponse resp) {
        logUpCloudApiErrorEvent("profiles_put", statusCode, resp.getErrorCode(), resp.getMessage());

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.updateCircleProfileResponse(statusCode, resp);
        }
    }

    public void dispatchCircleDeleteProfileResult(int statusCode, @NonNull BaseResModel resp) {
        logUpCloudApiErrorEvent("profiles_delete", statusCode, resp.getErrorCode(), resp.getMessage());

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.deleteCircleProfileResponse(statusCode, resp);
        }
    }

    public void dispatchCircleAddDeviceToProfileResult(int statusCode, @NonNull BaseResModel resp, @NonNull String deviceName, @NonNull String deviceType) {
        logUpCloudApiErrorEvent("connectedDevices_post", statusCode, resp.getErrorCode(), resp.getMessage());

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.addDeviceToCircleProfileResponse(statusCode, resp, deviceName, deviceType);
        }
    }

    /**
     * This endpoint returns a bare device list with no response model, so the HTTP status code is
     * also passed as the error code and the message is empty. That makes this logged event look
     * different from the others.
     */
    public void dispatchCircleGetDevicesFromProfileResult(int statusCode, @NonNull List<ConnectedDevice> deviceList) {
        logUpCloudApiErrorEvent("connectedDevices_get", statusCode, statusCode, "");

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.getDevicesFromCircleProfileResponse(statusCode, deviceList);
        }
    }

    public void dispatchCircleGetProfileListResult(int statusCode, @NonNull ProfileListResponse resp) {
        logUpCloudApiErrorEvent("profiles_get", statusCode, resp.getErrorCode(), resp.getMessage());

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.getProfileListFromCircleResponse(statusCode, resp);
        }
    }

    public void dispatchActivateCircleResult(int statusCode, @NonNull BaseResModel resp){
        logUpCloudApiErrorEvent("circle_activate_post", statusCode, resp.getErrorCode(), resp.getMessage());

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.activateCircleResponse(statusCode, resp);
        }
    }

    public void dispatchDeactivateCircleResult(int statusCode, @NonNull BaseResModel resp){
        logUpCloudApiErrorEvent("circle_deactivate_post", statusCode, resp.getErrorCode(), resp.getMessage());

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.deactivateCircleResponse(statusCode, resp);
        }
    }

    public void dispatchCirclePauseInternetResult(int statusCode, @NonNull BaseResModel resp){
        logUpCloudApiErrorEvent("pauseInternet_post", statusCode, resp.getErrorCode(), resp.getMessage());

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.pauseInternetResponse(statusCode, resp);
        }
    }

    public void dispatchCirclePauseProfileResult(int statusCode, @NonNull BaseResModel resp) {
        logUpCloudApiErrorEvent("profiles_pause_post", statusCode, resp.getErrorCode(), resp.getMessage());

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.pauseProfileResponse(statusCode, resp);
        }
    }

    public void dispatchCirclePauseCDResult(int statusCode, @NonNull BaseResModel resp) {
        logUpCloudApiErrorEvent("connectedDevices_pause_post", statusCode, resp.getErrorCode(), resp.getMessage());

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.pauseConnectedDeviceResponse(statusCode, resp);
        }
    }

    public void dispatchCircleGetCategoriesResult(int statusCode, @NonNull CategoriesResponse resp) {
        logUpCloudApiErrorEvent("categories_get", statusCode, resp.getErrorCode(), resp.getMessage());

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.getCategoriesResponse(statusCode, resp);
        }
    }

    public void dispatchCircleGetFiltersResult(int statusCode, @NonNull FiltersResponse resp){
        logUpCloudApiErrorEvent("filters_get", statusCode, resp.getErrorCode(), resp.getMessage());

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.getFiltersResponse(statusCode, resp);
        }
    }

    public void dispatchCircleGetPCStatusResult(int statusCode, @NonNull GetParentalControlStatusResponse resp) {
        logUpCloudApiErrorEvent("status_get", statusCode, resp.getErrorCode(), resp.getMessage());

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.getPCStatusResponse(statusCode, resp);
        }
    }

    public void dispatchCircleGetPCInternetStatusResult(int statusCode, @NonNull PCInternetStatusResponse resp) {
        logUpCloudApiErrorEvent("internet_status_get", statusCode, resp.getErrorCode(), resp.getMessage());

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.getPCInternetStatusResponse(statusCode, resp);
        }
    }

    /**
     * The count in this log line is the size of the armor handler map, but the loop below only
     * calls circle handlers. The logged number can therefore differ from how many handlers are
     * actually notified.
     */
    public void dispatchPCVisitedHistoryStatusResult(int statusCode, @NonNull CircleVisitedHistoryResponse resp) {
        logUpCloudApiErrorEvent("visitedHistory_get", statusCode, resp.getErrorCode(), resp.getMessage());
        // A status code of 200 is appended straight after the text, with no separator, giving
        // "...StatusResult200 : 3". The same applies to the log lines of the other dispatch
        // methods.
        NtgrLog.log("DeviceAPIController", "Dispatching PCVisitedHistoryStatusResult" + statusCode + " : " + upBackendArmorApiCallbackHandlerStringHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.getPCVisitedHistoryStatusResponse(statusCode, resp);
        }
    }

    public void dispatchPCFilteredHistoryStatusResult(int statusCode, @NonNull CircleFilteredHistoryResponse resp) {
        logUpCloudApiErrorEvent("filteredHistory_get", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching PCFilteredHistoryStatusResult" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.getPCFilteredHistoryStatusResponse(statusCode, resp);
        }
    }

    public void dispatchAuthorizeKidAppResponse(int statusCode, @NonNull BaseResModel resp) {
        logUpCloudApiErrorEvent("authorizeDevice_post", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching authorizeKidDevice" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.authorizeKidAppResponse(statusCode, resp);
        }
    }

    public void dispatchAddTimeLimitRewardResult(int statusCode, @NonNull BaseResModel resp){
        logUpCloudApiErrorEvent("timeLimitRewards_post", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching dispatchAddTimeLimitRewardResult" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.addTimeLimitRewardResponse(statusCode, resp);
        }
    }

    public void dispatchClearTimeLimitRewardResult(int statusCode, @NonNull BaseResModel resp){
        // This event name starts with a space, so it is logged as " clearTimeLimitRewards_post".
        // Anything that matches on the exact name must include that space.
        logUpCloudApiErrorEvent(" clearTimeLimitRewards_post", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching dispatchClearTimeLimitRewardResult" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.clearTimeLimitRewardResponse(statusCode, resp);
        }
    }

    public void dispatchAddCircleCustomFilterToUrlResponse(int statusCode, @NonNull BaseResModel resp) {
        logUpCloudApiErrorEvent("customFilters_post", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching addCustomFilterToUrl" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.addCustomFilterToUrlResponse(statusCode, resp);
        }
    }

    public void dispatchDeleteCircleCustomFilterFromUrlResponse(int statusCode, @NonNull BaseResModel resp) {
        logUpCloudApiErrorEvent("customFilters_delete", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching DeleteCircleCustomFilterToUrl" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.deleteCustomFilterToUrlResponse(statusCode, resp);
        }
    }

    public void dispatchSetBedTimes(int statusCode, @NonNull BedTimeSetResponse resp){
        logUpCloudApiErrorEvent("bedTimes_post", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching setBedTime" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.setBedTimesResponse(statusCode, resp);
        }
    }

    public void dispatchSetOffTimes(int statusCode, @NonNull OffTimeSetResponse resp) {
        logUpCloudApiErrorEvent("offTimes_post", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching setOffTime" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.setOffTimesResponse(statusCode, resp);
        }
    }

    public void dispatchSetTimeLimit(int statusCode, @NonNull TimeLimitAddResponse resp){
        logUpCloudApiErrorEvent("timeLimits_post", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching setTimeLimits" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.setTimeLimitsResponse(statusCode, resp);
        }
    }

    public void dispatchSetAdminDeviceMac(int statusCode, @NonNull BaseResModel resp){
        logUpCloudApiErrorEvent("admin-device_post", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching dispatchSetAdminDeviceMac" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.setAdminDeviceMacResponse(statusCode, resp);
        }
    }

    /**
     * This method and dispatchDeleteKidDeviceResponse both log under "kids_devices". As a result,
     * a list call and a delete call cannot be told apart by event name.
     */
    public void dispatchListKidDevicesResponse(int statusCode, @NonNull KidDevicesResponse resp){
        logUpCloudApiErrorEvent("kids_devices", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching dispatchListKidDevicesResponse" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.listKidDevicesResponse(statusCode, resp);
        }
    }

    /**
     * The log text below says "ListKidDevices" even though this method dispatches the delete
     * result. Only the handler method called, deleteKidDeviceResponse, tells the two paths apart.
     */
    public void dispatchDeleteKidDeviceResponse(int statusCode, @NonNull BaseResModel resp){
        logUpCloudApiErrorEvent("kids_devices", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching dispatchListKidDevicesResponse" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.deleteKidDeviceResponse(statusCode, resp);
        }
    }

    /**
     * Unlike the other methods, this one writes the debug log line before the error event rather
     * than after it. Each entry is written only once, so the final result is the same.
     */
    public void dispatchCirclev2EnableResult(int statusCode, @NonNull BaseResModel resp){
        NtgrLog.log("DeviceAPIController", "dispatchCirclev2EnableResult"+statusCode+" : "+circleCallBackHandlerConcurrentHashMap.size());
        logUpCloudApiErrorEvent("circlev2EnableDisable_Post",statusCode,resp.getErrorCode(),resp.getMessage());

        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.circlev2EnableDisableResponse(statusCode,resp);
        }
    }

    public void dispatchUploadProfilePicStatus(int statusCode, @NonNull UploadPicResponse resp){
        logUpCloudApiErrorEvent("upload_profile_pic_post", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching dispatchUploadProfilePicStatus" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.uploadProfilePicResponse(statusCode, resp);
        }
    }

    /**
     * A null bitmap is passed through to handlers unchanged, so every handler must accept null.
     * Every registered handler receives the profile and picIndexStr, and each has to use them to
     * decide whether the picture belongs to a view it is showing.
     */
    public void dispatchDownloadProfilePicStatus(int statusCode, @NonNull BaseResModel resp, @Nullable Bitmap bitmap, @NonNull Profile profile, @NonNull String picIndexStr) {
        logUpCloudApiErrorEvent("download_profile_pic_get", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching dispatchDownloadProfilePicStatus" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.downloadProfilePicResponse(statusCode, resp, bitmap, profile, picIndexStr);
        }
    }

    public void dispatchDeleteProfilePicStatus(int statusCode, @NonNull BaseResModel resp){
        logUpCloudApiErrorEvent("delete_profile_pic_delete", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching dispatchDeleteProfilePicStatus" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.deleteProfilePicResponse(statusCode, resp);
        }
    }
    public void dispatchSaveCirclePlatformFilterListResponse(int statusCode, @NonNull BaseResModel resp) {
        logUpCloudApiErrorEvent("savePlatformFilters_post", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching savePlatformFilters" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.saveCirclePlatformFilterListResponse(statusCode, resp);
        }
    }
    public void dispatchSaveCircleCategoryFilterListResponse(int statusCode, @NonNull BaseResModel resp) {
        logUpCloudApiErrorEvent("saveCategoryFilters_post", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching saveCategoryFilters" + statusCode + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler handler : circleCallBackHandlerConcurrentHashMap.values()) {
            handler.saveCircleCategoryFilterListResponse(statusCode, resp);
        }
    }

    /**
     * VPN results go only to handlers in the VPN map. The interface below includes
     * vpnCountriesListResponse, but this class has no dispatcher that calls it.
     */
    public void dispatchVPNGetStatusResult(int statusCode, @NonNull VPNStatusResponse vpnStatusResponse) {
        logUpCloudApiErrorEvent("vpn_status_get", statusCode, vpnStatusResponse.getErrorCode(), vpnStatusResponse.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching dispatchVPNGetStatusResponse : " + statusCode+ ", size :  " + vpnCallBackHandlerConcurrentHashMap.size());
        for (VPNCallBackHandler handler : vpnCallBackHandlerConcurrentHashMap.values()) {
            handler.vpnGetStatusResponse(statusCode, vpnStatusResponse);
        }
    }

    public void dispatchVPNActivateResult(int statusCode, @NonNull BaseResModel resp){
        logUpCloudApiErrorEvent("vpn_service_post", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching dispatchVPNActivateResponse : " + statusCode+ ", size :  " + vpnCallBackHandlerConcurrentHashMap.size());
        for (VPNCallBackHandler handler : vpnCallBackHandlerConcurrentHashMap.values()) {
            handler.vpnActivateResponse(statusCode, resp);
        }
    }

    public void dispatchVPNConnectResult(int statusCode, @NonNull VPNConnectionResponse resp){
        logUpCloudApiErrorEvent("vpn_connect_post", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching dispatchVPNConnectResponse : " + statusCode + ", size :  " + vpnCallBackHandlerConcurrentHashMap.size());
        for (VPNCallBackHandler handler : vpnCallBackHandlerConcurrentHashMap.values()) {
            handler.vpnConnectionResponse(statusCode, resp);
        }
    }

    /**
     * Disconnect is logged as "vpn_connect_delete", alongside "vpn_connect_post" for connect. The
     * two event names differ only by the trailing verb.
     */
    public void dispatchVPNDisconnectResult(int statusCode, @NonNull BaseResModel resp){
        logUpCloudApiErrorEvent("vpn_connect_delete", statusCode, resp.getErrorCode(), resp.getMessage());

        NtgrLog.log("DeviceAPIController", "Dispatching dispatchVPNDisconnectResponse : " + statusCode+ ", size :  " + vpnCallBackHandlerConcurrentHashMap.size());
        for (VPNCallBackHandler handler : vpnCallBackHandlerConcurrentHashMap.values()) {
            handler.vpnDisconnectionResponse(statusCode, resp);
        }
    }


    /**
     * Implementers are called on whatever thread invokes the dispatch method. The status code is
     * passed separately from the response model, so a handler can act on an HTTP failure even when
     * the model's error fields are empty.
     */
    public interface VPNCallBackHandler {
        void vpnGetStatusResponse(int statusCode, @NonNull VPNStatusResponse status);
        void vpnActivateResponse(int statusCode, @NonNull BaseResModel responseData);
        void vpnConnectionResponse(int statusCode,@NonNull VPNConnectionResponse vpnConnectionResponse);
        void vpnCountriesListResponse(int statusCode,@NonNull VPNCountriesListResponse fVpnCountriesListResponse);
        void vpnDisconnectionResponse(int statusCode,@NonNull BaseResModel responseData);
    }
}
