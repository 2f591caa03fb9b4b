/*
 * Builds RemoteParam objects that describe each remote call: URL, timeout, optional credentials,
 * JSON map or SOAP payload. Cloud URLs start with getGenieURL, while the claim URL points at the
 * router's local address. Access token and device id are kept as static, process-wide state set
 * through the setters. remoteSendSOAP reads the static deviceId, so setDeviceId must run before
 * it, whereas remoteReleaseDevice takes the id as an argument. RemoteHttp's send methods take the
 * built objects.
 */
package com.torvilor.netgearup.core.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ValHelper;
import com.torvilor.nhora.cam.CamWrapper;

import java.util.HashMap;

public final class RemoteAPI {
    /**
     * Static and mutable, so every caller shares one value; starts as "" until setAccessToken
     * runs.
     */
    public static String accessToken = "";
    public static String deviceId = "";
    /**
     * 30,000 ms, used by most builders here.
     */
    public static final int DEFAULT_TIMEOUT = 30 * 1000;
    public static final int DEFAULT_RETRY_DELAY = 500; // ms
    public static final int DEFAULT_ATTEMPT_LIMIT = 2;

    //Claim Device Responses
    public static final String X_CD_400_CODE_INCRCT = "5060";
    public static final String X_CD_400_DEVICE_ALRDY_CLMD = "5066";
    public static final String X_CD_403_DEVICE_CLMD_BY_DIFF_USER = "5065";
    public static final String X_CD_404_DVCE_NT_FND = "5064";
    public static final String X_CD_400_TKN_REVOKED = "5172";
    public static final String X_CD_400_OLD_TKN = "5173";

    public static final String X_CD_401_TKN_NOT_FND = "5020";
    public static final String X_CD_401_TKN_EMPTY = "5021";
    public static final String X_CD_401_TKN_INVALID = "5022";
    public static final String X_CD_403_ACCESS_VIOL = "5024";
    public static final String X_CD_401_TKN_EXPR = "5025";

    @NonNull
    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(@NonNull String accessToken) {
        RemoteAPI.accessToken = accessToken;
    }

    @NonNull
    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(@NonNull String deviceId) {
        RemoteAPI.deviceId = deviceId;
    }

    /**
     * POST:
     * auth
     * {email, password}
     *
     * @param email - user remote email
     * @param pass  - user remote password
     * @return request parameters
     */
    @NonNull
    public static RemoteParam remoteAuthParam(@NonNull String email, @NonNull String pass) {
        RemoteParam param = new RemoteParam();
        // The base URL is concatenated directly, so it must end with "/" for "auth" to become its
        // own path segment.
        param.setPathurl(getGenieURL() + "auth");
        param.setTimeout(DEFAULT_TIMEOUT);

        // RemoteHttp.sendRemoteAPI turns a non-empty map into a JSON POST body; builders without a
        // map produce a GET.
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("email", email);
        paramMap.put("password", pass);

        param.setParammap(paramMap);
        return param;
    }

    /**
     * GET:
     * devices
     */
    @NonNull
    public static RemoteParam remoteDevices(@NonNull String accessToken) {
        return remoteDevices(accessToken, DEFAULT_TIMEOUT);
    }

    /**
     * GET:
     * devices
     *
     * @param timeout
     */
    @NonNull
    public static RemoteParam remoteDevices(@NonNull String accessToken,
                                            int timeout) {
        RemoteParam param = new RemoteParam();
        // The token is appended as is, with no URL encoding.
        param.setPathurl(getGenieURL() + "devices?t=" + accessToken);
        param.setTimeout(timeout);
        return param;
    }

    /**
     * GET:
     * claimDevice
     */
    @NonNull
    public static RemoteParam remoteClaimDevice(@NonNull String accessToken,
                                                @NonNull String soapPass) {
        RemoteParam param = new RemoteParam();
        // Plain http to the router itself; the "admin" user and soapPass feed the Basic
        // Authorization header that RemoteHttp.sendRemoteClaim sends when router SSO is
        // unsupported.
        param.setPathurl("http://" + RouterBaseSoapService.getAddress() + "/cgi-bin/genie.cgi?t=" + accessToken);
        param.setUsername("admin");
        param.setPassword(soapPass);
        // 60,000 ms, longer than the default.
        param.setTimeout(1 * 60 * 1000);
        return param;
    }

    /**
     * GET:
     * releaseDevice
     */
    @NonNull
    public static RemoteParam remoteReleaseDevice(@NonNull String accessToken,
                                                  @Nullable String deviceId) {
        RemoteParam param = new RemoteParam();
        // String concatenation turns a null deviceId into the text "null" in the URL.
        param.setPathurl(getGenieURL() + "releaseDevice?t=" + accessToken +
                "&d=" + deviceId);
        param.setTimeout(DEFAULT_TIMEOUT);
        return param;
    }

    /**
     * POST:
     * /notify
     */
    @NonNull
    public static RemoteParam remoteSendSOAP(@NonNull String soapAction, @NonNull String soapCode) {
        return remoteSendSOAP(soapAction, soapCode, DEFAULT_TIMEOUT);
    }

    /**
     * POST:
     * /notify
     *
     * @param timeout
     */
    @NonNull
    public static RemoteParam remoteSendSOAP(@NonNull String soapAction, @NonNull String soapCode,
                                             int timeout) {
        RemoteParam param = new RemoteParam();

        // Uses the static deviceId and the CamWrapper token, not the accessToken field; with
        // deviceId still "" the path becomes "notify/?t=...".
        param.setPathurl(getGenieURL() + "notify/" + deviceId + "?t=" + CamWrapper.get().getAccessToken());
        param.setTimeout(timeout);
        param.setSoapAction(soapAction);
        param.setSoapPayload(soapCode);
        return param;
    }

    public static String getGenieURL() {
        // Every cloud URL in this class is built from this value.
        return ValHelper.getInstance().valGetRU();
    }
}
