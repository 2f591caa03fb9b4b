package com.torvilor.netgearup.core.circle.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.BedTimeSetResponse;
import com.torvilor.netgearup.core.model.responses.OffTimeSetResponse;
import com.torvilor.netgearup.core.model.responses.TimeLimitAddResponse;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.KidDevicesResponse;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.nhora.cam.CamWrapper;
import java.util.ArrayList;
import java.util.List;

/**
 * This class contain all util methods of Circle operation.
 */
public class CircleHelper extends CHPServiceBaseHelper implements DeviceAPIController.CircleCallBackHandler {

    // Common retry variable to be used is SSO token failure in clear time limit reward
    public CommonSsoCifRetryValues retryValuesClearTimeLimitReward;
    // Common retry variable to be used is SSO token failure in setBedTimes
    public CommonSsoCifRetryValues retryValuesSetBedTimes;
    //Common retry variable to be used is SSO token failure in setOffTimes
    public CommonSsoCifRetryValues retryValuesSetOffTimes;
    //Common retry variable to be used is SSO token failure in setTimeLimits
    public CommonSsoCifRetryValues retryValuesSetTimeLimits;
    // Common retry variable to be used is SSO token failure in listKidDevices
    public CommonSsoCifRetryValues retryValuesListKidDevices;
    // Common retry variable to be used is SSO token failure in deleteKidDevice
    public CommonSsoCifRetryValues retryValuesDeleteKidDevice;
    // Common retry variable to be used is SSO token failure in enableDisableCirclev2
    public CommonSsoCifRetryValues retryValuesEnableCirclev2;

    /**
     * Callback for clear time limit reward.
     */
    @Nullable
    public CircleClearTimeLimitRewardCallback circleClearTimeLimitRewardCallback;
    /**
     * Callback for set off times.
     */
    @Nullable
    public CircleSetOffTimesCallback circleSetOffTimesCallback;

    /**
     * Set by setTimeLimits and cleared after a successful response or when no callback is pending.
     */
    @Nullable
    public CircleSetTimeLimitsCallback circleSetTimeLimitsCallback;

    /**
     * Set by setAdminDeviceMac. It is cleared after any response, or at once when the input checks
     * fail.
     */
    @Nullable
    public CircleSetAdminDeviceCallback circleSetAdminDeviceCallback;

    /**
     * Set by listKidDevices and kept after a failed response for a possible retry.
     */
    @Nullable
    public CircleListKidDevicesCallback circleListKidDevicesCallback;

    /**
     * Set by deleteKidDevice and kept after a failed response for a possible retry.
     */
    @Nullable
    public CircleDeleteKidDeviceCallback circleDeleteKidDeviceCallback;

    /**
     * Set by enableDisableCirclev2 and kept after a failed response for a possible retry.
     */
    @Nullable
    public Circlev2EnableDisableCallback circlev2EnableDisableCallback;

    /**
     * These are the steps of the shared onboarding flow. skipped carries a non-null reason
     * explaining why the flow was not run.
     */
    public interface CircleCommonOnboardingFlow {
        void createProfileReq();
        void success();
        void failure();
        void skipped(@NonNull final String reason);
    }

    /**
     * Success may carry a null list if the response holds none. Failure carries an optional
     * message and a numeric error code.
     */
    public interface CircleSetOffTimesCallback {
        void success(@Nullable final List<FlexOffTime> offTimes);
        void failure(@Nullable final String errorMessage, final int errorCode);
    }

    /**
     * Success receives the time limits from the response, which may be null.
     */
    public interface CircleSetTimeLimitsCallback {
        void success(@Nullable final List<TimeLimit> timeLimits);
        void failure(@Nullable final String errorMessage, final int errorCode);
    }

    /**
     * Success receives the whole response model. Failure receives either the server's code or 473
     * for rejected local input.
     */
    public interface CircleSetAdminDeviceCallback {
        void success(@NonNull final BaseResModel baseResModel);
        void failure(@Nullable final String errorMessage, final int errorCode);
    }

    /**
     * Success is called only after the list has been stored on the router status model.
     */
    public interface CircleListKidDevicesCallback {
        void success(@NonNull final KidDevicesResponse kidDevicesResponse);
        void failure(@Nullable final String errorMessage, final int errorCode);
    }

    public interface CircleDeleteKidDeviceCallback {
        void success(@NonNull final BaseResModel baseResModel);
        void failure(@Nullable final String errorMessage, final int errorCode);
    }

    /**
     * Success is also reported for error code 7076.
     */
    public interface Circlev2EnableDisableCallback {
        void success();
        void failure(@Nullable final String errorMessage, final int errorCode);
    }

    //#clearTimeLimitReward

    /**
     * Logic to handle response from clearTimeLimitReward
     *
     * @param status of reward clear response operation
     */
    @Override
    public void clearTimeLimitRewardResponse(final int status, @NonNull final BaseResModel baseResModel) {
        // The status is logged before the null check, so responses with no registered callback
        // still appear in the log.
        NtgrLogger.ntgrLog("CircleHelper", "clearTimeLimitRewardResponse" + status);
        if (circleClearTimeLimitRewardCallback != null) {
            // A status of 1 is the only value treated as success. Any other status goes to the
            // common error handler with the response's own error code and message.
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "clearTimeLimitRewardResponse: Success, Status: " + status);
                circleClearTimeLimitRewardCallback.success();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "clearTimeLimitRewardResponse: Fail, ErrorCode: " + baseResModel.getErrorCode());
                // The callback is kept, and the method returns early on failure. This lets the
                // shared error handler, which receives the retry record, still reach the same
                // callback if it retries. It is cleared only on success, or when it was already
                // null.
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesClearTimeLimitReward);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "clearTimeLimitRewardResponse is null");
        }
        circleClearTimeLimitRewardCallback = null;
    }

    //#setBedTimes
    /**
     * method to set bedtimes for a given profile.
     *
     * @param profileID        profileID for which bedtimes to be set.
     * @param offTimes         offTimes to be set
     * @param circleSetOffTimesCallback to notify interested callers of response of circle callback.
     */
    public void setBedTimes(@NonNull final String profileID,
                            @NonNull final List<FlexOffTime> offTimes,
                            @NonNull final CircleSetOffTimesCallback circleSetOffTimesCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "setBedTimes -> Offtimes ->" + offTimes);
        // setBedTimes and setOffTimes share this one callback field, so starting either call while
        // the other is pending replaces the earlier caller's callback, and the next response of
        // either kind goes to the newest caller.
        this.circleSetOffTimesCallback = circleSetOffTimesCallback;
        // A fresh retry record is built on every call so a later retry resends this call's profile
        // and off times rather than those of an earlier request.
        retryValuesSetBedTimes  = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_SET_BEDTIME);
        retryValuesSetBedTimes.setProfileId(profileID);
        retryValuesSetBedTimes.setFlexOffTimes(offTimes);

        // The device ID is looked up by router serial number and the current access token, so it
        // can differ after the token changes.
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),
                CamWrapper.get().getAccessToken());
        String token = CamWrapper.get().getAccessToken();

        // The checks short-circuit, so the device ID is validated only once the token has passed.
        // When either check fails, the request is not sent and the retry record is passed to that
        // validator.
        if (validateSSOToken(token, retryValuesSetBedTimes)
                && validateDeviceID(deviceID, retryValuesSetBedTimes)) {
            deviceAPIController.setBedTimes(token, deviceID, profileID, offTimes);
        }
    }

    /**
     * Handles the response for setBedTimes and reports the bed times from the response through the
     * shared off-times callback.
     */
    @Override
    public void setBedTimesResponse(final int status, @NonNull final BedTimeSetResponse bedTimeSetResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "setBedTimesResponse response");
        if (circleSetOffTimesCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "setBedTimesResponse: success: " + status);
                circleSetOffTimesCallback.success(bedTimeSetResponse.getBedTimes());
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "setBedTimesResponse: fail: " + status);
                // On failure the callback stays set and the method returns, so a retry started
                // from the stored retry record can still deliver its result.
                chpCommonErrorHandler(bedTimeSetResponse.getErrorCode(), bedTimeSetResponse.getMessage(), retryValuesSetBedTimes);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleSetBedTimesCallback is null");
        }
        circleSetOffTimesCallback = null;
    }

    //#setOffTimes
    public void setOffTimes(@NonNull final String profileID,
                            @NonNull final List<FlexOffTime> offTimes,
                            @NonNull final CircleSetOffTimesCallback circleSetOffTimesCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "setBedTimes -> Offtimes ->" + offTimes);
        this.circleSetOffTimesCallback = circleSetOffTimesCallback;
        retryValuesSetOffTimes  = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_SET_OFFTIME);
        retryValuesSetOffTimes.setProfileId(profileID);
        retryValuesSetOffTimes.setFlexOffTimes(offTimes);

        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),
                CamWrapper.get().getAccessToken());
        String token = CamWrapper.get().getAccessToken();

        if (validateSSOToken(token, retryValuesSetOffTimes)
                && validateDeviceID(deviceID, retryValuesSetOffTimes)) {
            deviceAPIController.setOffTimes(token, deviceID, profileID, offTimes);
        }
    }

    /**
     * Handles the response for setOffTimes through the same callback field that setBedTimes uses.
     */
    @Override
    public void setOffTimesResponse(final int status, @NonNull final OffTimeSetResponse offTimeSetResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "setOffTimesResponse response");
        if (circleSetOffTimesCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "setOffTimesResponse: success: " + status);
                circleSetOffTimesCallback.success(offTimeSetResponse.getOfftimes());
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "setOffTimesResponse: fail: " + status);
                chpCommonErrorHandler(offTimeSetResponse.getErrorCode(), offTimeSetResponse.getMessage(), retryValuesSetOffTimes);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "setOffTimesResponse is null");
        }
        // This is reached only on success or when no callback was registered, so one successful
        // response completes the request.
        circleSetOffTimesCallback = null;
    }

    //#setTimeLimits
    public void setTimeLimits(@NonNull final String profileID,
                              @NonNull final String weekend,
                              @NonNull final List<TimeLimit> timeLimits,
                              @NonNull final CircleSetTimeLimitsCallback circleSetTimeLimitsCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "setTimeLimits -> timeLimits ->" + timeLimits);
        this.circleSetTimeLimitsCallback = circleSetTimeLimitsCallback;

        retryValuesSetTimeLimits  = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.CIRCLE_SET_TIME_LIMITS);
        retryValuesSetTimeLimits.setProfileId(profileID);
        retryValuesSetTimeLimits.setTimeLimits(timeLimits);
        retryValuesSetTimeLimits.setWeekend(weekend);

        // An empty weekend string is sent as null. A null list is replaced by an empty one, so the
        // controller never receives a null list. The retry record above still holds the values
        // exactly as passed in.
        String weekend1 = weekend.isEmpty() ? null : weekend;
        List<TimeLimit> timeLimits1 = timeLimits != null ? timeLimits : new ArrayList<>();

        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),
                CamWrapper.get().getAccessToken());
        String token = CamWrapper.get().getAccessToken();

        if (validateSSOToken(token, retryValuesSetTimeLimits)
                && validateDeviceID(deviceID, retryValuesSetTimeLimits)) {
            deviceAPIController.setTimeLimits(token, deviceID, profileID, weekend1, timeLimits1);
        }
    }

    /**
     * Reports the time limits from the response on success.
     */
    @Override
    public void setTimeLimitsResponse(int status, @NonNull TimeLimitAddResponse timeLimitAddResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "setTimeLimitsResponse response");
        if (circleSetTimeLimitsCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "setTimeLimitsResponse: success: " + status);
                circleSetTimeLimitsCallback.success(timeLimitAddResponse.getTimeLimits());
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "setTimeLimitsResponse: fail: " + status);
                // Failure keeps the callback for a possible retry driven by the time-limits retry
                // record.
                chpCommonErrorHandler(timeLimitAddResponse.getErrorCode(), timeLimitAddResponse.getMessage(), retryValuesSetTimeLimits);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "setTimeLimitsResponse is null");
        }
        circleSetTimeLimitsCallback = null;
    }

    //#setAdminDeviceMac
    public void setAdminDeviceMac(@NonNull final String macAddress,
                                  @NonNull final CircleSetAdminDeviceCallback circleSetAdminDeviceCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "setAdminDeviceMac -> macAddress ->" + macAddress);
        this.circleSetAdminDeviceCallback = circleSetAdminDeviceCallback;
        // This call does not use validateSSOToken or validateDeviceID. It checks its inputs itself
        // and reports failure at once.
        final CommonSsoCifRetryValues retryValues  = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.SET_ADMINDEVICE_MAC);
        retryValues.setAdminDeviceMac(macAddress);
        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken());
        String token = CamWrapper.get().getAccessToken();
        // An empty token, device ID or MAC address fails synchronously with error code 473 and the
        // generic message, and no request is sent.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(deviceID) || TextUtils.isEmpty(macAddress)) {
            this.circleSetAdminDeviceCallback.failure(appContext.getString(R.string.something_went_wrong), 473);
            // The callback is cleared here because no response will arrive for a request that was
            // never sent.
            this.circleSetAdminDeviceCallback = null;
        } else {
            deviceAPIController.setAdminDeviceMac(token, deviceID, macAddress);
        }
    }

    @Override
    public void setAdminDeviceMacResponse(int status, @NonNull BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "setAdminDeviceMacResponse response");
        if (circleSetAdminDeviceCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "setAdminDeviceMacResponse: success: " + status);
                circleSetAdminDeviceCallback.success(baseResModel);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "setAdminDeviceMacResponse: fail: " + status);
                // Unlike the other handlers, failure is passed straight to the caller with the
                // server's message and code. The common error handler is not used, so there is no
                // retry. The callback is cleared on both success and failure.
                circleSetAdminDeviceCallback.failure(baseResModel.getMessage(), baseResModel.getErrorCode());
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "setAdminDeviceMacResponse is null");
        }
        circleSetAdminDeviceCallback = null;
    }


    //#listKidDevices
    public void listKidDevices(@NonNull final CircleListKidDevicesCallback circleListKidDevicesCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "listKidDevices");
        this.circleListKidDevicesCallback = circleListKidDevicesCallback;

        // Listing takes no arguments, so the retry record carries only the API identifier.
        retryValuesListKidDevices  = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.LIST_KID_DEVICES);

        String deviceID = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),
                CamWrapper.get().getAccessToken());
        String token = CamWrapper.get().getAccessToken();

        if (validateSSOToken(token, retryValuesListKidDevices)
                && validateDeviceID(deviceID, retryValuesListKidDevices)) {
            deviceAPIController.listKidDevices(token, deviceID);
        }
    }

    @Override
    public void listKidDevicesResponse(final int status, @NonNull final KidDevicesResponse kidDevicesResponse) {
        NtgrLogger.ntgrLog("CircleHelper", "listKidDevicesResponse response");
        if (circleListKidDevicesCallback != null) {
            if (status == 1) {
                // The kid device list is stored on the router status model before the caller is
                // notified, so code run from the success callback already sees the updated list.
                routerStatusModel.setKidDevicesList(kidDevicesResponse.getKidDevicesList());
                NtgrLogger.ntgrLog("CircleHelper", "listKidDevicesResponse: success: " + status);
                circleListKidDevicesCallback.success(kidDevicesResponse);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "listKidDevicesResponse: fail: " + status);
                // On failure the stored kid device list is left unchanged, and the callback is
                // kept for a possible retry.
                chpCommonErrorHandler(kidDevicesResponse.getErrorCode(), kidDevicesResponse.getMessage(), retryValuesListKidDevices);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleListKidDevicesCallback is null");
        }
        circleListKidDevicesCallback = null;
    }

    //#deleteKidDevice
    public void deleteKidDevice(@NonNull final String kidDeviceMacAddress,
                                @NonNull final CircleDeleteKidDeviceCallback circleDeleteKidDeviceCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "deleteKidDevice");
        this.circleDeleteKidDeviceCallback = circleDeleteKidDeviceCallback;
        retryValuesDeleteKidDevice  = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.DELETE_KID_DEVICE);
        // The MAC address is kept in the retry record so a retry deletes the same device.
        retryValuesDeleteKidDevice.setKidDeviceMac(kidDeviceMacAddress);

        String deviceIDCif = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),
                CamWrapper.get().getAccessToken());
        String token = CamWrapper.get().getAccessToken();

        if (validateSSOToken(token, retryValuesDeleteKidDevice)
                && validateDeviceID(deviceIDCif, retryValuesDeleteKidDevice)) {
            deviceAPIController.deleteKidDevice(token, deviceIDCif, kidDeviceMacAddress);
        }
    }

    @Override
    public void deleteKidDeviceResponse(final int status, @NonNull final BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "deleteKidDeviceResponse response");
        if (circleDeleteKidDeviceCallback != null) {
            if (status == 1) {
                NtgrLogger.ntgrLog("CircleHelper", "deleteKidDeviceResponse: success: " + status);
                circleDeleteKidDeviceCallback.success(baseResModel);
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "deleteKidDeviceResponse: fail: " + status);
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesDeleteKidDevice);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circleDeleteKidDeviceCallback is null");
        }
        circleDeleteKidDeviceCallback = null;
    }

    //#enableDisableCirclev2
    public void enableDisableCirclev2(boolean isEnablev2,
                                      @NonNull final Circlev2EnableDisableCallback circlev2EnableDisableCallback) {
        NtgrLogger.ntgrLog("CircleHelper", "enableDisableCirclev2");
        this.circlev2EnableDisableCallback = circlev2EnableDisableCallback;

        retryValuesEnableCirclev2  = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.ENABLE_CIRCLEV2);
        // The enable flag is stored so a retry repeats the same enable or disable choice.
        retryValuesEnableCirclev2.setEnableCirclev2(isEnablev2);

        String deviceIDCif = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(),
                CamWrapper.get().getAccessToken());
        String token = CamWrapper.get().getAccessToken();

        if (validateSSOToken(token, retryValuesEnableCirclev2)
                && validateDeviceID(deviceIDCif, retryValuesEnableCirclev2)) {
            deviceAPIController.enableDisableCirclev2(token, deviceIDCif, isEnablev2);
        }

    }

    @Override
    public void circlev2EnableDisableResponse(final int status, @NonNull final BaseResModel baseResModel) {
        NtgrLogger.ntgrLog("CircleHelper", "circlev2EnableDisableResponse");
        if (circlev2EnableDisableCallback != null) {
            // error code 7076 is treated as success
            if (status == 1 || baseResModel.getErrorCode() == 7076) {
                NtgrLogger.ntgrLog("CircleHelper", "circlev2EnableDisableResponse: success: " + status);
                circlev2EnableDisableCallback.success();
            } else {
                NtgrLogger.ntgrLog("CircleHelper", "circlev2EnableDisableResponse: fail: " + status);
                // Other failures keep the callback and hand the retry record to the common error
                // handler.
                chpCommonErrorHandler(baseResModel.getErrorCode(), baseResModel.getMessage(), retryValuesEnableCirclev2);
                return;
            }
        } else {
            NtgrLogger.ntgrLog("CircleHelper", "circlev2EnableDisableCallback is null");
        }
        circlev2EnableDisableCallback = null;
    }


    /**
     * This overload fills in false for the two extra flags of the full startOnboardingFlow and
     * passes everything else through unchanged.
     */
    public void startOnboardingFlow(@NonNull final BaseActivity activity,
                                    final boolean isConnectionRequired,
                                    @NonNull final String source,
                                    final boolean isDeviceMgtSkipped,
                                    @NonNull final CircleCommonOnboardingFlow circleCommonOnboardingFlow){
        startOnboardingFlow(activity, isConnectionRequired, source, isDeviceMgtSkipped,false, false, circleCommonOnboardingFlow);
    }

}
