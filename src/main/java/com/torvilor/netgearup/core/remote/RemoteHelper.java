/*
 * Runs the app's cloud calls for remote management. These calls claim the current router with a
 * one-time code, list and release the devices bound to the signed-in account, fetch a claim token,
 * and refresh the access token when the cloud rejects one. Requests are built by RemoteAPI and
 * sent through RemoteHttp with OkHttp callbacks. Each callback maps the status code and the
 * X-Error-Code header onto one of the callback interfaces declared here. Token-related 401s go
 * through getAccessToken and then replay the original call. Results are written into the
 * RouterStatusModel and LocalStorageModel passed in, while apiStartTime, the claim retry policy
 * and the Wi-Fi flag are static and shared by every caller.
 */
package com.torvilor.netgearup.core.remote;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.commonaccount.accessToken.dataclass.ClaimDeviceTokenDataClass;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.SupportedRouter;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.utils.CoroutineCallback;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.core.KotlinInterop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This is the one-stop class for any remote operations for Genie App Remote access purpose.
 */
public final class RemoteHelper {

    //=====================================================================================
    //  MEMBERS & DATA TYPES
    //=====================================================================================

    public interface DeepLinkAuthCallback {
         void handleAuthSuccessOrFailure();
    }

    /**
     * Outcomes of a claim. success is sent on a 200 or on an exception message that contains
     * "200". alreadyClaimed is sent on a 400 or 403. ssoFailure is sent when the token refresh
     * after a listed 401 fails. failure covers everything else, including an exhausted retry
     * budget.
     */
    public interface RemoteClaimAPICallback {
        void success();

        void failure();

        void ssoFailure();

        void alreadyClaimed();
    }

    /**
     * Shared by the device-list call, the release call and handleGenieCloudErrorResponse.
     * ssoFailure means the token could not be refreshed or the cloud returned one of the listed
     * sign-in error codes, while failure covers every other problem.
     */
    public interface RemoteDeviceListAPICallback {
        void success();

        void failure();

        void ssoFailure();
    }

    /**
     * success receives the one-time code from a 200 token response. A 401 triggers a refresh and a
     * fresh request, and ssoFailure is sent only when that refresh fails.
     */
    public interface ClaimDeviceTokenAPICallback {
        void success(@NonNull String otcCode);

        void failure();

        void ssoFailure();
    }

    /**
     * Reports only whether getAccessToken got back a non-null token. The token itself is not
     * handed to the caller.
     */
    public interface GetAccessTokenAPICallback{
        void success();
        void failure();
    }

    /**
     * Replay hook: handleGenieCloudErrorResponse runs onCall after a successful token refresh, and
     * callers pass a lambda that re-issues the same request with the same arguments.
     */
    public interface GenieRemoteAPICallback{
        void onCall();
    }

    //=====================================================================================
    //  PUBLIC
    //=====================================================================================

    public static final String CLASS_NAME = "RemoteHelper";

    /**
     * Used as the prefix of analytics event names, e.g. "remoteClaimDevice_403" or
     * "remoteClaimDevice_401_" followed by the error header value.
     */
    protected static final String CLAIM_API_NAME = "remoteClaimDevice";
    public static final String RELEASE_API_NAME = "remoteReleaseDevice";
    public static final String GET_REMOTE_DEVICES_API_NAME = "remoteDevices";
    /**
     * Tag for debug logs of the device list call; ON_FAILURE is appended with a status code or
     * cause, giving e.g. "onFailure500".
     */
    public static final String GET_REMOTE_DEVICES = "GetRemoteDevices";
    public static final String ON_FAILURE = "onFailure";
    /**
     * JSON key of each device entry; its value is compared with the router's serial number to
     * decide whether this router is claimed.
     */
    public static final String HARDWARE_ID = "hardwareId";
    /**
     * JSON key holding the object type, read both on the response root (must be "_Collection") and
     * on each item.
     */
    public static final String TYPE = "_type";
    /**
     * Cached flag read by the no-argument isRouterWifi(). It is static and public, so it is not
     * tied to any one router and nothing here recomputes it from the SSID check.
     */
    public static boolean isRouterWifi = false;

    /*
     * Starts the claim device sent action.
     */
    public static void sendDeviceClaim(@NonNull final String otcCode, @Nullable String  setCookie,
                                       @NonNull final LocalStorageModel localStorageModel,
                                       @NonNull final RouterStatusModel routerStatusModel,
                                       @NonNull final RemoteClaimAPICallback remoteClaimAPICallback) {
        // Start time for the IOException logger, which has no response timestamps and measures
        // elapsed time from this shared field instead.
        apiStartTime = System.currentTimeMillis();
        // The shared retry policy gates every attempt, including the recursive retries below. Once
        // it refuses, the else branch resets it and reports failure.
        if (CLAIM_DEVICE_RETRY_POLICY.shouldRetry()) {
            // The router password is looked up by the current device class, and setCookie is null
            // on the first attempt or carries a cookie taken from a previous 401.
            RemoteHttp.sendRemoteClaim(setCookie, RemoteAPI.remoteClaimDevice(otcCode, localStorageModel.getPassword(routerStatusModel.deviceClass)), new Callback() {
                @Override
                public void onFailure(@NonNull final Call call, @NonNull final IOException e) {
                    logRmMgmtApiErrorEvent(CLAIM_API_NAME, e);
                    handleRemoteClaimOnFailure(e, remoteClaimAPICallback, localStorageModel, routerStatusModel);
                }

                @Override
                public void onResponse(@NonNull final Call call, @NonNull final Response response) {
                    try {
                        // The event is logged before the status is handled, so every response
                        // produces an event even if handling later throws.
                        logRmMgmtApiErrorEvent(CLAIM_API_NAME, response);
                        NtgrLog.log(CLASS_NAME, "***" + "Claim Device Resp Code: " + response.code());
                        if(response.header("X-Error-Code") != null){
                            NtgrLog.log(CLASS_NAME, "***********" + " X-CLOUD-ERROR-CODE: " + response.header("X-Error-Code"));
                        }
                        // The status picks the callback. 200 marks remote access enabled for this
                        // serial and reports success. 400 and 403 are both taken as already
                        // claimed. 401 is retried in one of three ways, and any other code fails
                        // without a retry.
                        switch (response.code()) {
                            //  Status code : Successful Request.
                            case 200:
                                localStorageModel.saveRemoteEnableStatus(true, routerStatusModel.serialNumber);
                                remoteClaimAPICallback.success();
                                break;
                            case 400:
                            // The remote-enabled flag is saved here as well, so a router that is
                            // already claimed is treated as remote-enabled on this device.
                            case 403: //  Status code : Access Forbidden
                                localStorageModel.saveRemoteEnableStatus(true, routerStatusModel.serialNumber);
                                remoteClaimAPICallback.alreadyClaimed();
                                break;
                            case 401:
                                if(response.header("Set-Cookie") != null) {
                                    // A 401 that carries a Set-Cookie is retried with that
                                    // cookie and uses up one retry from the claim policy,
                                    // so repeated cookie-bearing 401s end in failure once the
                                    // budget runs out.
                                    CLAIM_DEVICE_RETRY_POLICY.retryAfterDelay();
                                    sendDeviceClaim(otcCode, response.header("Set-Cookie"), localStorageModel, routerStatusModel, remoteClaimAPICallback);
                                } else if (response.header("X-Error-Code") != null && ("5021".equals(response.header("X-Error-Code")) ||
                                           "5025".equals(response.header("X-Error-Code")) || "5022".equals(response.header("X-Error-Code")) ||
                                           "5020".equals(response.header("X-Error-Code")))) {
                                    getAccessToken(new GetAccessTokenAPICallback(){

                                        @Override
                                        public void success() {
                                            sendDeviceClaim(otcCode, null, localStorageModel, routerStatusModel, remoteClaimAPICallback);
                                        }

                                        @Override
                                        public void failure() {
                                            remoteClaimAPICallback.ssoFailure();
                                        }
                                    });
                                } else {
                                    CLAIM_DEVICE_RETRY_POLICY.retryAfterDelay();
                                    sendDeviceClaim(otcCode, null, localStorageModel, routerStatusModel, remoteClaimAPICallback);
                                }
                                break;
                            default:
                                remoteClaimAPICallback.failure();
                        }
                    } catch (Exception e) {
                        handleRemoteClaimOnFailure(e, remoteClaimAPICallback, localStorageModel, routerStatusModel);
                    } finally {
                        // The response is closed on every path. The recursive retries have already
                        // read their headers, so closing here does not affect them.
                        response.close();
                    }
                }
            });
        } else {
            // The retry count is set back to 2 before failure is reported, so the next
            // sendDeviceClaim from any caller starts with a fresh budget.
            CLAIM_DEVICE_RETRY_POLICY.setRemainingRetries(2);
            remoteClaimAPICallback.failure();
        }
    }

    /**
     * Classifies a claim error by substring of its message, because no status code is available.
     * Example: "HTTP 400 Bad Request" contains "400" but not "200", so it reports alreadyClaimed.
     * A message containing "200" reports success, and a null message reports failure.
     */
    public static void handleRemoteClaimOnFailure(@NonNull Exception e, @NonNull RemoteClaimAPICallback remoteClaimAPICallback,
                                                   @NonNull LocalStorageModel localStorageModel, @NonNull RouterStatusModel routerStatusModel) {
        // "200" is tested first, so a message containing both "200" and "403 Forbidden" goes to
        // the success branch, not alreadyClaimed.
        if(e.getMessage() != null && !e.getMessage().contains("200")) {
            NtgrLog.log(CLASS_NAME, "Cause: " + e.getCause() + ", Message: " + e.getMessage());
            if (e.getMessage().contains("403 Forbidden") || e.getMessage().contains("400")) {
                localStorageModel.saveRemoteEnableStatus(true, routerStatusModel.serialNumber);
                remoteClaimAPICallback.alreadyClaimed();
            } else {
                remoteClaimAPICallback.failure();
            }
        } else if(! (e.getMessage() == null) && e.getMessage().contains("200") ) {
            localStorageModel.saveRemoteEnableStatus(true, routerStatusModel.serialNumber);
            remoteClaimAPICallback.success();
        } else {
            remoteClaimAPICallback.failure();
        }
    }

    /*
     * Request the Genie cloud to list devices bound to the current active user.
     */
    public static void sendGetRemoteDevices(@NonNull final LocalStorageModel localStorageModel,
                                            @NonNull final RouterStatusModel routerStatusModel,
                                            @NonNull final ConfigModel configModel,
                                            @NonNull final RemoteDeviceListAPICallback remoteDeviceListAPICallback) {

       // -1 is the sentinel that tells the main overload to build the request without an explicit
       // timeout.
       sendGetRemoteDevices(-1, localStorageModel, routerStatusModel, configModel, remoteDeviceListAPICallback);
    }
    /**
     * Fetches the account's device list with the current access token. A success response is
     * parsed into RemoteDeviceInfo entries on the router model. An error response goes to
     * handleGenieCloudErrorResponse, whose replay lambda re-runs this method with the same timeout
     * and models.
     */
    public static void sendGetRemoteDevices(int timeout, @NonNull final LocalStorageModel localStorageModel,
                                            @NonNull final RouterStatusModel routerStatusModel,
                                            @NonNull final ConfigModel configModel,
                                            @NonNull final RemoteDeviceListAPICallback remoteDeviceListAPICallback) {
        apiStartTime = System.currentTimeMillis();
        // The token is read again on each call. A replay after a refresh therefore builds its
        // request with whatever token CamWrapper holds at that point.
        String accessToken = CamWrapper.get().getAccessToken();
        RemoteHttp.sendRemoteAPI(timeout == -1 ? RemoteAPI.remoteDevices(accessToken) : RemoteAPI.remoteDevices(accessToken, timeout), new Callback() {
            @Override
            public void onFailure(@NonNull final Call call, @NonNull final IOException e) {
                logRmMgmtApiErrorEvent(GET_REMOTE_DEVICES_API_NAME, e);
                NtgrLog.log(CLASS_NAME, "Cause: " + e.getCause() + ", Message: " + e.getMessage());
                NtgrEventManager.sendDebugLog(GET_REMOTE_DEVICES, ON_FAILURE);
                remoteDeviceListAPICallback.failure();
            }

            @Override
            public void onResponse(@NonNull final Call call, @NonNull final Response response) throws IOException {
                logRmMgmtApiErrorEvent(GET_REMOTE_DEVICES_API_NAME, response);
                if (response.isSuccessful()) {
                    try {
                        // Reading the body as a string consumes it, so the parse below works on
                        // this copy only.
                        String responseBody = response.body().string();
                        JSONObject jsonResponse = new JSONObject(responseBody);
                        jsonResponse.getString(TYPE);
                        // Only a root "_type" equal to "_Collection", ignoring case, is accepted.
                        // A missing "_type" or "items" key throws into the catch and reports
                        // failure.
                        if (jsonResponse.getString(TYPE).equalsIgnoreCase("_Collection")) {
                            NtgrEventManager.sendDebugLog(GET_REMOTE_DEVICES, "success");
                            updateRemoteDeviceList(jsonResponse.getJSONArray("items"), routerStatusModel, configModel, localStorageModel, remoteDeviceListAPICallback);
                            // The device info event is sent after updateRemoteDeviceList returns,
                            // so it runs even when that method has already reported failure.
                            NtgrEventManager.deviceInfoEvent(routerStatusModel.getModel(),
                                    routerStatusModel.getFirmwareVersion(),
                                    routerStatusModel.getSerialNumber());
                        } else {
                            NtgrEventManager.sendDebugLog(GET_REMOTE_DEVICES, "onFailureParse");
                            remoteDeviceListAPICallback.failure();
                        }
                    } catch (Exception e) {
                        NtgrLog.log(CLASS_NAME, "Cause: " + e.getCause() + ", Message: " + e.getMessage(), e);
                        NtgrEventManager.sendDebugLog(GET_REMOTE_DEVICES, ON_FAILURE + e.getCause());
                        remoteDeviceListAPICallback.failure();
                    }
                } else {
                    NtgrEventManager.sendDebugLog(GET_REMOTE_DEVICES, ON_FAILURE + response.code());
                    // The handler reads only the code and headers, so the response is closed
                    // afterwards. A refresh-and-replay runs on its own request, not on this one.
                    handleGenieCloudErrorResponse(response, remoteDeviceListAPICallback, () -> sendGetRemoteDevices(timeout, localStorageModel, routerStatusModel, configModel, remoteDeviceListAPICallback));
                    response.close();
                }
            }
        });
    }

    /**
     * Rebuilds the remote device list and the claimed flag from the cloud's item array. Every item
     * needs the "_type", "_id", "hardwareId", "model" and "online" string keys, otherwise
     * getString throws and the whole update stops with failure.
     */
    public static void updateRemoteDeviceList(@Nullable final JSONArray jsonArray,
                                              @NonNull final RouterStatusModel routerStatusModel,
                                              @NonNull final ConfigModel configModel,
                                              @NonNull final LocalStorageModel localStorageModel,
                                              @NonNull final RemoteDeviceListAPICallback remoteDeviceListAPICallback) {
        final ArrayList<RemoteDeviceInfo> remoteDeviceInfoArrayList = new ArrayList<>();
        // isClaimed is reset before the loop, so it ends true only if some entry's hardware id
        // equals the router serial. If parsing fails, the flag is left as whatever the loop
        // reached.
        routerStatusModel.isClaimed = false;
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    final RemoteDeviceInfo remoteDeviceInfo = new RemoteDeviceInfo();
                    final JSONObject jsonobject = jsonArray.getJSONObject(i);
                    remoteDeviceInfo.setType(jsonobject.getString(TYPE));
                    remoteDeviceInfo.setId(jsonobject.getString("_id"));
                    // The claimed check runs before the support filter below, so a matching router
                    // sets isClaimed and saves the remote-enabled flag even if its entry is later
                    // dropped from the list.
                    if (jsonobject.getString(HARDWARE_ID).equals(routerStatusModel.serialNumber)) {
                        NtgrLog.log(CLASS_NAME, "Device is claimed. HardwareID: " + routerStatusModel.serialNumber);
                        routerStatusModel.isClaimed = true;
                        localStorageModel.saveRemoteEnableStatus(true, routerStatusModel.serialNumber);
                    }
                    remoteDeviceInfo.setHardwareID(jsonobject.getString(HARDWARE_ID));
                    remoteDeviceInfo.setModel(jsonobject.getString("model"));
                    NtgrLog.log(CLASS_NAME, "Model: " + remoteDeviceInfo.getModel());

                    remoteDeviceInfo.setOnline(jsonobject.getString("online"));
                    NtgrLog.log(CLASS_NAME, "status: " + remoteDeviceInfo.getOnline());

                    List<SupportedRouter> supportedRouters = configModel.getSupportedRouters();
                    String supportedApp = ProductTypeUtils.getAppSupported(remoteDeviceInfo.getModel(), supportedRouters);
                    // Entries whose model this build does not support are left out of the list
                    // without an error. For example, two items where only the first passes the
                    // check yield a list of one.
                    boolean proceed = ProductTypeUtils.checkCurrentBuildWithAppSupported(remoteDeviceInfo.getModel(), supportedApp);
                    if( proceed)
                        remoteDeviceInfoArrayList.add(remoteDeviceInfo);

                } catch (Exception e) {
                    NtgrLog.log(CLASS_NAME, "Cause: " + e.getCause() + ", Message: " + e.getMessage(), e);
                    remoteDeviceListAPICallback.failure();
                    // Returning here leaves the model's previous device list in place, and success
                    // is not sent.
                    return;
                }
            }
        }
        // The list is replaced when every entry parses, even with an empty one, so a null JSON array clears any
        // earlier devices.
        routerStatusModel.setRemoteDeviceInfoArrayList(remoteDeviceInfoArrayList);
        remoteDeviceListAPICallback.success();
    }

    public static void sendDeviceRelease(@Nullable String deviceID,
                                         @NonNull final RemoteDeviceListAPICallback remoteDeviceListAPICallback){
        apiStartTime = System.currentTimeMillis();
        // A null deviceID names no device, so it fails without a request; a 401 with a listed
        // code replays this release after a token refresh.
        if (deviceID == null) {
            remoteDeviceListAPICallback.failure();
            return;
        }
        // The release request uses the access token held at the time of each call, so a replay
        // after a refresh reads it again.
        RemoteHttp.sendRemoteAPI(RemoteAPI.remoteReleaseDevice(CamWrapper.get().getAccessToken(), deviceID), new Callback() {
            @Override
            public void onFailure(@NonNull final Call call, @NonNull final IOException e) {
                logRmMgmtApiErrorEvent(RELEASE_API_NAME, e);
                NtgrLog.log(CLASS_NAME, "Cause: " + e.getCause() + ", Message: " + e.getMessage());
                remoteDeviceListAPICallback.failure();
            }

            @Override
            public void onResponse(@NonNull final Call call, @NonNull final Response response) throws IOException {
                try {
                    logRmMgmtApiErrorEvent(RELEASE_API_NAME, response);
                    if (response.isSuccessful()) {
                        remoteDeviceListAPICallback.success();
                    } else {
                        // The lambda captures the same deviceID and callback, so after a listed
                        // 401 and a successful refresh the release is sent again unchanged.
                        handleGenieCloudErrorResponse(response, remoteDeviceListAPICallback, () -> sendDeviceRelease(deviceID, remoteDeviceListAPICallback));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Asks the account library for a claim token through a coroutine bridge. A thrown error
     * reports failure, and a result goes through handleGetClaimDeviceTokenResponse, which may
     * refresh the token and call this method again.
     */
    public static void getClaimDeviceToken(@NonNull ClaimDeviceTokenAPICallback claimDeviceTokenAPICallback) {
        CamWrapper.get().getCAM().getClaimDeviceToken(CoroutineCallback.Companion.call(new CoroutineCallback<ClaimDeviceTokenDataClass>() {
            @Override
            public void onSuccess(@Nullable ClaimDeviceTokenDataClass claimDeviceTokenDataClass) {
                handleGetClaimDeviceTokenResponse(claimDeviceTokenDataClass, claimDeviceTokenAPICallback);
            }

            @Override
            public void onFailure(@Nullable Throwable throwable) {
                claimDeviceTokenAPICallback.failure();
            }
        }));
    }

    public static void handleGetClaimDeviceTokenResponse(@Nullable ClaimDeviceTokenDataClass claimDeviceTokenDataClass, @NonNull ClaimDeviceTokenAPICallback claimDeviceTokenAPICallback) {
        NtgrLog.log(CLASS_NAME, "handleGetClaimDeviceTokenResponse");
        // A missing result or a missing status code counts as failure before the switch, which
        // needs a non-null code to unbox.
        if (claimDeviceTokenDataClass == null || claimDeviceTokenDataClass.getCode() == null) {
            NtgrLog.log(CLASS_NAME, "handleGetClaimDeviceTokenResponse: failed");
            claimDeviceTokenAPICallback.failure();
            return;
        }

        NtgrLog.log(CLASS_NAME,"handleGetClaimDeviceTokenResponse: response code = " + claimDeviceTokenDataClass.getCode() + " otcCode present = " + (claimDeviceTokenDataClass.getOtcCode() != null));
        // 200 passes the one-time code on. 401 refreshes the token and starts a fresh token
        // request. Any other code fails.
        switch (claimDeviceTokenDataClass.getCode()) {
            //  Status code : Successful Request.
            case 200:
                claimDeviceTokenAPICallback.success(claimDeviceTokenDataClass.getOtcCode());
                break;
            case 401:
                // call sso refresh
                getAccessToken(new GetAccessTokenAPICallback(){

                    @Override
                    public void success() {
                        getClaimDeviceToken(claimDeviceTokenAPICallback);
                    }

                    @Override
                    public void failure() {
                        claimDeviceTokenAPICallback.ssoFailure();
                    }
                });
                break;
            default:
                claimDeviceTokenAPICallback.failure();
                break;
        }
    }

    /**
     * Maps a non-success response from the list and release calls onto the callback. A 401 with
     * one of the listed error codes refreshes the token and runs the replay hook, and sends
     * ssoFailure if the refresh fails. A 403 or 400 with their own listed codes sends ssoFailure
     * without refreshing. Anything else sends failure. The caller keeps ownership of the response
     * and closes it.
     */
    public static void handleGenieCloudErrorResponse(@NonNull Response response,
                                                      @NonNull RemoteDeviceListAPICallback remoteDeviceListAPICallback,
                                                      @NonNull GenieRemoteAPICallback genieRemoteAPICallback) {
        NtgrLog.log(CLASS_NAME, "handleGenieCloudErrorResponse. Resp Code: " + response.code());
        switch (response.code()) {
            case 401:
                // A header that is missing or carries another value falls through to general
                // failure, so only these exact strings trigger an automatic refresh.
                if(response.header("X-Error-Code") != null && ("5021".equals(response.header("X-Error-Code")) || "5025".equals(response.header("X-Error-Code")) ||
                   "5022".equals(response.header("X-Error-Code")) || "5020".equals(response.header("X-Error-Code")))){
                    NtgrLog.log(CLASS_NAME, "handleGenieCloudErrorResponse. X-Error-Code: " + response.header("X-Error-Code"));
                    // Automatically refresh it.
                    getAccessToken(new GetAccessTokenAPICallback() {

                        @Override
                        public void success() {
                            genieRemoteAPICallback.onCall();
                        }

                        @Override
                        public void failure() {
                            remoteDeviceListAPICallback.ssoFailure();
                        }
                    });
                } else {
                    // General failure
                    NtgrLog.log(CLASS_NAME, "handleGenieCloudErrorResponse -> General Failure");
                    remoteDeviceListAPICallback.failure();
                }
                break;
            case 403:
                // Unlike the 401 branch, this code goes straight to ssoFailure with no refresh
                // attempt.
                if(response.header("X-Error-Code") != null && ("5024".equals(response.header("X-Error-Code")))){
                    NtgrLog.log(CLASS_NAME, "handleGenieCloudErrorResponse. X-Error-Code: " + response.header("X-Error-Code"));
                    remoteDeviceListAPICallback.ssoFailure();
                } else {
                    // General failure
                    NtgrLog.log(CLASS_NAME, "handleGenieCloudErrorResponse -> General Failure");
                    remoteDeviceListAPICallback.failure();
                }
                break;
            case 400:
                if(response.header("X-Error-Code") != null && ("5060".equals(response.header("X-Error-Code")) ||
                   "5173".equals(response.header("X-Error-Code")) || "5172".equals(response.header("X-Error-Code")))) {
                    NtgrLog.log(CLASS_NAME, "handleGenieCloudErrorResponse. X-Error-Code: " + response.header("X-Error-Code"));
                    remoteDeviceListAPICallback.ssoFailure();
                } else {
                    // General failure
                    NtgrLog.log(CLASS_NAME, "handleGenieCloudErrorResponse -> General Failure");
                    remoteDeviceListAPICallback.failure();
                }
                break;
            default:
                remoteDeviceListAPICallback.failure();
        }
    }

    /**
     * Picks the remote device to connect to: the online device matching the last connected
     * one if present, otherwise the last online device found. Returns null if none is online.
     *
     * @return the target remote device, or null.
     */
    @Nullable
    public static RemoteDeviceInfo getTargetDevice(@NonNull RouterStatusModel routerStatusModel, @NonNull final LocalStorageModel localStorageModel) {

        List<RemoteDeviceInfo> remoteDeviceInfoList = routerStatusModel.getRemoteDeviceInfoArrayList();
        if (remoteDeviceInfoList != null && !remoteDeviceInfoList.isEmpty()) {
            NtgrLog.log(CLASS_NAME, "onGetRemoteDeviceSuccess(): size" + remoteDeviceInfoList.size());
            // Counts the online entries and remembers the last one seen. Example: [A online, B
            // offline, C online] with none saved returns C. The same list with A saved returns A
            // as soon as the loop reaches it.
            int cout = 0;
            RemoteDeviceInfo temp = null;
            for (final RemoteDeviceInfo remoteDeviceInfo : remoteDeviceInfoList) {
                if (remoteDeviceInfo.isOnline(remoteDeviceInfo)) {
                    cout++;
                    temp = remoteDeviceInfo;
                    if (isLastRemoteDeviceSaved(localStorageModel, remoteDeviceInfo)) {
                        NtgrLog.log(CLASS_NAME, "onGetRemoteDeviceSuccess(): LastRemoteDeviceSaved");
                        return remoteDeviceInfo;
                    }
                }
            }
            // Both the count-of-one case and the final return below give the last online entry, so
            // only a count of zero returns null.
            if (cout == 1) {
                NtgrLog.log(CLASS_NAME, "onGetRemoteDeviceSuccess(): Count 1 or last remote connected saved...connect to online device");
                return temp;
            }
            if (cout == 0) {
                NtgrLog.log(CLASS_NAME, "onGetRemoteDeviceSuccess(): Count 0 or more than 1 but not last connected saved");
                return null;
            }
            return temp;
        } else {
            NtgrLog.log(CLASS_NAME, "onGetRemoteDeviceSuccess(): routerStatusModel.remoteDeviceInfoArrayList null or size 0");
            return null;
        }
    }

    /**
     * The comparison ignores case, so a saved "abc123" matches a hardware id "ABC123".
     * getLocalDeviceID compares case-sensitively.
     */
    public static boolean isLastRemoteDeviceSaved(@NonNull LocalStorageModel localStorageModel, @NonNull RemoteDeviceInfo remoteDeviceInfos) {
        return localStorageModel.getLastRemoteConnected().equalsIgnoreCase(remoteDeviceInfos.getHardwareID());
    }

    public static void connectDeviceAndGotoDash(@NonNull NavController navController, @NonNull RouterStatusModel routerStatusModel,
                                                @NonNull LocalStorageModel localStorageModel, @NonNull UpController upController,
                                                @NonNull RemoteDeviceInfo remoteDeviceInfo, @NonNull ConfigModel configModel) {
        // The device id must be set on RemoteAPI before the controller is initialised in remote
        // mode, because later remote requests are built from it.
        navController.cancelProgressDialog();
        RemoteAPI.setDeviceId(remoteDeviceInfo.getId());
        // The device class comes from the chosen device's model and the supported-router config,
        // replacing the class of any router used before. It is also saved to local storage.
        routerStatusModel.deviceClass = ProductTypeUtils.getDeviceClass(remoteDeviceInfo.getModel(), configModel.getSupportedRouters());
        routerStatusModel.model = remoteDeviceInfo.getModel();
        localStorageModel.saveDeviceClass(routerStatusModel.deviceClass);
        upController.initialize(GlobalModeSetting.MODE.REMOTE);
    }

    /**
     * Stores the serial number that getTargetDevice and isLastRemoteDeviceSaved later match
     * against to prefer this device.
     */
    public static void saveConnectedRemoteDevice(@NonNull LocalStorageModel localStorageModel, @NonNull String serialNumber) {
        NtgrLog.log(CLASS_NAME, "serialNumber " + serialNumber);
        localStorageModel.saveLastRemoteConnected(serialNumber);
    }

    /**
     * Returns the cloud id of the list entry whose hardware id exactly equals the router serial,
     * or an empty string when no entry matches or the list is empty.
     */
    @NonNull
    public static String getLocalDeviceID(@NonNull RouterStatusModel routerStatusModel) {
        for (final RemoteDeviceInfo remoteDeviceInfo : routerStatusModel.getRemoteDeviceInfoArrayList()) {
            String hardWareID = remoteDeviceInfo.getHardwareID();
            if (hardWareID.equals(routerStatusModel.serialNumber)) {
                return remoteDeviceInfo.getId();
            }
        }
        return "";
    }

    /**
     * Shared by every claim attempt. sendDeviceClaim checks it before each request, spends it on
     * plain 401 retries and resets it once it is used up.
     */
    protected static final NtgKSOAPRetryPolicy CLAIM_DEVICE_RETRY_POLICY = new NtgKSOAPRetryPolicy(2, 500);

    /**
     * Overwritten at the start of each API call, so with overlapping calls it holds the start time
     * of the most recent one.
     */
    public static long apiStartTime;

    /**
     * Builds the event name from the API name, status code and, when present and non-empty, the
     * error header. The data is the round-trip time from OkHttp's timestamps, e.g. sent at 1000
     * and received at 1250 gives "250".
     */
    public static void logRmMgmtApiErrorEvent(@NonNull final String apiName, @NonNull final Response response){
        final String dataString = String.valueOf(response.receivedResponseAtMillis() - response.sentRequestAtMillis());
        if (response.header("X-Error-Code") != null && !Objects.requireNonNull(response.header("X-Error-Code")).isEmpty()) {
            NtgrEventManager.rmMgmtApiEvent(apiName + "_" + response.code() + "_" + response.header("X-Error-Code"), dataString);
        } else {
            NtgrEventManager.rmMgmtApiEvent(apiName + "_" + response.code(), dataString);
        }
    }

    /**
     * Without a response, the status is guessed from substrings of the message in a fixed order.
     * "200" is tested first, then 400, 401, 403 and 404, then the cause. A message such as
     * "timeout" with no cause yields "remoteDevices_IOException".
     */
    public static void logRmMgmtApiErrorEvent(@NonNull final String apiName, @NonNull final IOException ioException){
        final String dataString = String.valueOf(System.currentTimeMillis() - apiStartTime);
        if(ioException.getMessage() != null ) {
            if (ioException.getMessage().contains("200")) {
                NtgrEventManager.rmMgmtApiEvent(apiName + "_200", dataString);
            } else if (ioException.getMessage().contains("400")) {
                NtgrEventManager.rmMgmtApiEvent(apiName + "_400", dataString);
            } else if (ioException.getMessage().contains("401")) {
                NtgrEventManager.rmMgmtApiEvent(apiName + "_401", dataString);
            } else if (ioException.getMessage().contains("403")) {
                NtgrEventManager.rmMgmtApiEvent(apiName + "_403", dataString);
            } else if (ioException.getMessage().contains("404")) {
                NtgrEventManager.rmMgmtApiEvent(apiName + "_404", dataString);
            } else if (ioException.getCause() != null ){
                NtgrEventManager.rmMgmtApiEvent(apiName + "_" + ioException.getCause(), dataString);
            } else {
                NtgrEventManager.rmMgmtApiEvent(apiName + "_IOException", dataString);
            }
        } else {
            NtgrEventManager.rmMgmtApiEvent(apiName + "_IOException", dataString);
        }
    }

    /**
     * True only in remote mode when the connected SSID equals one of the router's non-empty band
     * SSIDs wrapped in double quotes. Example: with a 5 GHz SSID of Home, only the string
     * "\"Home\"" matches.
     */
    public static boolean isRouterWifi(final @NonNull RouterStatusModel routerStatusModel, final @NonNull String connectedSSID) {

        String routers2GSSID = (routerStatusModel.getBand2GStatus() !=null) ? routerStatusModel.getBand2GStatus().getSsid() : "";
        String routers5GSSID = (routerStatusModel.getBand5GStatus() !=null) ? routerStatusModel.getBand5GStatus().getSsid() : "";
        String routers5G1SSID = (routerStatusModel.getBand5G1Status() !=null) ? routerStatusModel.getBand5G1Status().getSsid() : "";
        String routers6GSSID = (routerStatusModel.getBand6GStatus() !=null) ? routerStatusModel.getBand6GStatus().getSsid() : "";
        String routers60GSSID = (routerStatusModel.getBand60GStatus() !=null) ? routerStatusModel.getBand60GStatus().getSsid() : "";

        NtgrLog.log(CLASS_NAME, "isRouterWifi : mode = " + GlobalModeSetting.getMode()
                + " connectedSSID = " + connectedSSID
                + " routers2GSSID = " + routers2GSSID
                + " routers5GSSID = " + routers5GSSID
                + " routers5G1SSID = " + routers5G1SSID
                + " routers6GSSID = " + routers6GSSID
                + " routers60GSSID = " + routers60GSSID);

        // The empty checks keep a missing band, whose SSID is read as "", from matching a
        // connected SSID of two quote characters.
        return (GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.REMOTE)
                && !TextUtils.isEmpty(connectedSSID)
                && (!TextUtils.isEmpty(routers2GSSID) && connectedSSID.equals("\"" + routers2GSSID + "\"")
                ||  !TextUtils.isEmpty(routers5GSSID) && connectedSSID.equals("\"" + routers5GSSID + "\"")
                ||  !TextUtils.isEmpty(routers5G1SSID) && connectedSSID.equals("\"" + routers5G1SSID + "\"")
                ||  !TextUtils.isEmpty(routers6GSSID) && connectedSSID.equals("\"" + routers6GSSID + "\"")
                ||  !TextUtils.isEmpty(routers60GSSID) && connectedSSID.equals("\"" + routers60GSSID + "\"")));
    }
     /**
      * Returns the cached flag set through setIsRouterWifi. It does not run the SSID comparison
      * above.
      */
     public static boolean isRouterWifi() {
         NtgrLog.log(CLASS_NAME, "isRouterWifi : " + isRouterWifi);
         return isRouterWifi;
     }
     public static void setIsRouterWifi(boolean status){
         NtgrLog.log(CLASS_NAME, "setIsRouterWifi : " + status);
         isRouterWifi = status;
    }

    /**
     * Refreshes the access token through the Kotlin bridge and reports only success or failure. A
     * null token counts as failure, just like a thrown error, and callers such as the claim and
     * list paths replay their request when success is reported.
     */
    public static void getAccessToken(@NonNull GetAccessTokenAPICallback getAccessTokenAPICallback) {
        NtgrLog.log(CLASS_NAME,"getAccessToken");

            KotlinInterop.callSuspendGetAccessToken(new CoroutineCallback<String>() {
                @Override
                public void onSuccess(@Nullable String accessToken) {
                    NtgrLog.log(CLASS_NAME,"getAccessToken: onSuccess: accessToken present = " + (accessToken != null));
                    if(accessToken != null) {
                        getAccessTokenAPICallback.success();
                    } else {
                        getAccessTokenAPICallback.failure();
                    }
                }

                @Override
                public void onFailure(@Nullable Throwable throwable) {
                    NtgrLog.log(CLASS_NAME,"getAccessToken: onFailure");
                    getAccessTokenAPICallback.failure();
                }
           });
    }
}
