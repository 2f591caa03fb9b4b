package com.torvilor.netgearup.core.control;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.BedTimeSetResponse;
import com.torvilor.netgearup.core.model.responses.OffTimeSetResponse;
import com.torvilor.netgearup.core.model.responses.TimeLimitAddResponse;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import com.torvilor.netgearup.core.model.vo.circle.KidDevicesResponse;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimit;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitHelper;
import com.torvilor.netgearup.core.rest_services.RetrofitResponseHandler;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends parental-control and kid-device calls to the cloud through Retrofit. Every call follows
 * the same pattern: check the network, enqueue, then route the reply through
 * retrofitResponseParser. Each endpoint has its own retry policy, so one call's retry count never
 * affects another's.
 */
public class DeviceAPIController extends BaseApiController{
    public final AppRetrofit appRetrofit;
    protected final RetrofitResponseHandler retrofitResponseParser;
    /**
     * Each policy is built with 1 and 500, and every response sets its remaining retries back to
     * 1.
     */
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicygetDeleteCustomFilter = new NtgKSOAPRetryPolicy(1, 500);

    /**
     * delete a custom filter from up cloud
     */
    public void deleteCustomFilterFromUrl(@NonNull final CustomFilterState customFilterState, @NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final String profileId,
            @NonNull final ApiConstants.UpCloudApi API_TYPE) {
        // Both a non-null context and an active network are needed. Otherwise no request is made
        // and only the delayed network error is shown.
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices()
                    .deleteCustomFilter(profileId, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId), customFilterState.getSite())
                    .enqueue(new Callback<BaseResModel>() {
                        @Override
                        public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                            NtgrLog.log("DeviceAPIController", "Dispatching deleteCustomFilterFromUrl: " + response.body());
                            // Sets the retry counter back to 1 on any response, success or error.
                            // This arms the next failure of this call for one more retry through
                            // checkRetryPolicy.
                            ntgKSOAPRetryPolicygetDeleteCustomFilter.setRemainingRetries(1);
                            if (response.body() == null) {
                                // A missing body is reported as status 400 whatever the real HTTP
                                // code was, so the parser treats it as an error and nothing is
                                // dispatched.
                                retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                                // Runs only when the body is present and the parser accepts the
                                // code. The status and body are then passed on.
                                dispatchDeleteCircleCustomFilterFromUrlResponse(response.body().getStatus(), response.body());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                            // The log shows the retries left before the policy is checked, not the
                            // attempt number.
                            NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED:  deleteCustomFilterFromUrl " + "No. " + ntgKSOAPRetryPolicygetDeleteCustomFilter.getRemainingRetries());
                            // Without a context the failure is only logged. No retry and no error
                            // callback happen.
                            if (appContext != null) {
                                // The ssoToken, deviceId and profileId go to checkRetryPolicy,
                                // which gets what it needs to reissue the request. The
                                // customFilterState is not passed or stored, unlike the payloads
                                // in the other methods.
                                retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicygetDeleteCustomFilter, DeviceAPIController.this, null, t, API_TYPE, null, null, ssoToken, deviceId, profileId, null, false);
                            }
                        }
                    });
        } else {
            // With no context or no network, the error goes out 2000 ms later on a new Handler.
            // The caller never gets it synchronously, and it lands on the Looper of the calling
            // thread, so the calling thread must have one.
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000);
        }
    }

    /**
     * This retry policy belongs to setBedTimes only and is set back to 1 after every response to
     * that call.
     */
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySetBedTime = new NtgKSOAPRetryPolicy(1, 500);

    /**
     * Set bedtime over the cloud
     *
     * @param ssoToken Users ssotoken
     * @param profileID profile id of the profile which cross set to bedtime
     * @param flexOffTimes modified array list of flex off tiems
     */
    public void setBedTimes(@NonNull final String ssoToken, @NonNull final String  deviceId, @NonNull final String profileID, @NonNull final List<FlexOffTime> flexOffTimes) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices()
                    .setBedTimes(profileID, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId), flexOffTimes)
                    .enqueue(new Callback<BedTimeSetResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<BedTimeSetResponse> call, @NonNull Response<BedTimeSetResponse> response) {
                            NtgrLog.log("DeviceAPIController", "Dispatching setBedTime: " + response.body());
                            DeviceAPIController.this.ntgKSOAPRetryPolicySetBedTime.setRemainingRetries(1);
                            if (response.body() == null) {
                                retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.CIRCLE_SET_BEDTIME);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.CIRCLE_SET_BEDTIME)) {
                                dispatchSetBedTimes(response.body().getStatus(), response.body());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<BedTimeSetResponse> call, @NonNull Throwable t) {
                            NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED:  setBedTime " + "No. " + ntgKSOAPRetryPolicySetBedTime.getRemainingRetries());
                            // Stores the flex-off-time payload on the parser before the retry
                            // check. Any reissued request can then resend the same list, since
                            // checkRetryPolicy gets no payload argument.
                            retrofitResponseParser.setFlexOffTimes(flexOffTimes);
                            if (appContext != null) {
                                retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicySetBedTime, DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.CIRCLE_SET_BEDTIME, null, null, ssoToken, deviceId, profileID, null, false);
                            }
                        }
                    });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, ApiConstants.UpCloudApi.CIRCLE_SET_BEDTIME), 2000);
        }
    }

    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySetOffTime = new NtgKSOAPRetryPolicy(1, 500);

    /**
     * Set offtime over the cloud
     *
     * @param ssoToken Users ssotoken
     * @param profileID profile id of the profile which cross set to offtime
     * @param flexOffTimes modified array list of flex off tiems
     */
    public void setOffTimes(@NonNull final String ssoToken, @NonNull final String DeviceId,  @NonNull final String profileID, @NonNull final List<FlexOffTime> flexOffTimes) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices()
                    .setOffTimes(profileID, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, DeviceId), flexOffTimes)
                    .enqueue(new Callback<OffTimeSetResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<OffTimeSetResponse> call, @NonNull Response<OffTimeSetResponse> response) {
                            NtgrLog.log("DeviceAPIController", "Dispatching setOffTimes: " + response.body());
                            DeviceAPIController.this.ntgKSOAPRetryPolicySetOffTime.setRemainingRetries(1);
                            if (response.body() == null) {
                                retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.CIRCLE_SET_OFFTIME);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.CIRCLE_SET_OFFTIME)) {
                                dispatchSetOffTimes(response.body().getStatus(), response.body());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<OffTimeSetResponse> call, @NonNull Throwable t) {
                            NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED:  setOffTimes " + "No. " + ntgKSOAPRetryPolicySetOffTime.getRemainingRetries());
                            // Stores the payload on the parser before checkRetryPolicy so the
                            // retry has the same off-time list. This list is held in the same
                            // setter field as bedtime, so a failure in one overwrites the other's
                            // stored list.
                            retrofitResponseParser.setFlexOffTimes(flexOffTimes);
                            if (appContext != null) {
                                retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicySetOffTime, DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.CIRCLE_SET_OFFTIME, null, null, ssoToken, DeviceId, profileID, null, false);
                            }
                        }
                    });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, ApiConstants.UpCloudApi.CIRCLE_SET_OFFTIME), 2000);
        }
    }

    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySetTimeLimits = new NtgKSOAPRetryPolicy(1, 500);

    /**
     * Set time limits over the cloud
     *
     * @param ssoToken Users ssotoken
     * @param profileID profile id of the profile which cross set to offtime
     * @param week new time limit
     */
    public void setTimeLimits(@NonNull final String ssoToken, @NonNull final String DeviceId,  @NonNull final String profileID, @Nullable final String weekend, @NonNull final List<TimeLimit> week) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices()
                    .setTimeLimits(profileID, weekend, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, DeviceId), week)
                    .enqueue(new Callback<TimeLimitAddResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<TimeLimitAddResponse> call, @NonNull Response<TimeLimitAddResponse> response) {
                            NtgrLog.log("DeviceAPIController", "Dispatching setTimeLimits: " + response.body());
                            DeviceAPIController.this.ntgKSOAPRetryPolicySetTimeLimits.setRemainingRetries(1);
                            if (response.body() == null) {
                                retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.CIRCLE_SET_TIME_LIMITS);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.CIRCLE_SET_TIME_LIMITS)) {
                                dispatchSetTimeLimit(response.body().getStatus(), response.body());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<TimeLimitAddResponse> call, @NonNull Throwable t) {
                            NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED:  setTimeLimits " + "No. " + ntgKSOAPRetryPolicySetTimeLimits.getRemainingRetries());
                            // Stores both the week list and the nullable weekend value before the
                            // retry check. They must stay paired, because the retry takes them
                            // from the parser, not from this call.
                            retrofitResponseParser.setTimeLimits(week);
                            retrofitResponseParser.setWeekend(weekend);
                            if (appContext != null) {
                                retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicySetTimeLimits, DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.CIRCLE_SET_TIME_LIMITS, null, null, ssoToken, DeviceId, profileID, null, false);
                            }
                        }
                    });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, ApiConstants.UpCloudApi.CIRCLE_SET_TIME_LIMITS), 2000);
        }
    }

    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySeAdminDeviceMac = new NtgKSOAPRetryPolicy(1, 500);

    /**
     * Sends the admin device MAC to the cloud. The result is delivered through
     * dispatchSetAdminDeviceMac.
     */
    public void setAdminDeviceMac(@NonNull final String ssoToken, @NonNull final String DeviceId,  @NonNull final String adminDeviceMac) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices()
                    .setAdminDeviceMac(adminDeviceMac, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, DeviceId))
                    .enqueue(new Callback<BaseResModel>() {
                        @Override
                        public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                            NtgrLog.log("DeviceAPIController", "Dispatching setAdminDeviceMac: " + response.body());
                            ntgKSOAPRetryPolicySeAdminDeviceMac.setRemainingRetries(1);
                            if (response.body() == null) {
                                retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.SET_ADMINDEVICE_MAC);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.SET_ADMINDEVICE_MAC)) {
                                dispatchSetAdminDeviceMac(response.body().getStatus(), response.body());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                            NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED:  setAdminDeviceMac " + "No. " + ntgKSOAPRetryPolicySeAdminDeviceMac.getRemainingRetries());
                            // Keeps the admin MAC on the parser for a retry. No profile id applies
                            // here, so that argument to checkRetryPolicy is null.
                            retrofitResponseParser.setAdminDeviceMac(adminDeviceMac);
                            if (appContext != null) {
                                retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicySeAdminDeviceMac, DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.SET_ADMINDEVICE_MAC, null, null, ssoToken, DeviceId, null, null, false);
                            }
                        }
                    });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, ApiConstants.UpCloudApi.SET_ADMINDEVICE_MAC), 2000);
        }
    }

    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyListKidDevices  = new NtgKSOAPRetryPolicy(1, 500);

    /**
     * Asks for the kid-device list. There is no request payload, so on failure nothing is stored
     * on the parser before the retry check.
     */
    public void listKidDevices( @NonNull final String ssoToken, @NonNull final String DeviceId) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices()
                    .listKidDevices(RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, DeviceId))
                    .enqueue(new Callback<KidDevicesResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<KidDevicesResponse> call, @NonNull Response<KidDevicesResponse> response) {
                            NtgrLog.log("DeviceAPIController", "Dispatching listKidDevices: " + response.body());
                            ntgKSOAPRetryPolicyListKidDevices.setRemainingRetries(1);
                            if (response.body() == null) {
                                retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.LIST_KID_DEVICES);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.LIST_KID_DEVICES)) {
                                dispatchListKidDevicesResponse(response.body().getStatus(), response.body());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<KidDevicesResponse> call, @NonNull Throwable t) {
                            NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED:  listKidDevices " + "No. " + ntgKSOAPRetryPolicyListKidDevices.getRemainingRetries());
                            if (appContext != null) {
                                retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyListKidDevices, DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.LIST_KID_DEVICES, null, null, ssoToken, DeviceId, null, null, false);
                            }
                        }
                    });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, ApiConstants.UpCloudApi.LIST_KID_DEVICES), 2000);
        }
    }

    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyDeleteKidDevice = new NtgKSOAPRetryPolicy(1, 500);

    /**
     * Deletes one kid device by id. The result is delivered through
     * dispatchDeleteKidDeviceResponse.
     */
    public void deleteKidDevice(@NonNull final String ssoToken, @NonNull final String DeviceId, @NonNull String kidDeviceId) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices()
                    .deleteKidDevice(kidDeviceId, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, DeviceId))
                    .enqueue(new Callback<BaseResModel>() {
                        @Override
                        public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                            NtgrLog.log("DeviceAPIController", "Dispatching deleteKidDevice: " + response.body());
                            ntgKSOAPRetryPolicyDeleteKidDevice.setRemainingRetries(1);
                            if (response.body() == null) {
                                retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.DELETE_KID_DEVICE);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.DELETE_KID_DEVICE)) {
                                dispatchDeleteKidDeviceResponse(response.body().getStatus(), response.body());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                            NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED:  deleteKidDevice " + "No. " + ntgKSOAPRetryPolicyDeleteKidDevice.getRemainingRetries());
                            // The kid device id is stored through setKidDeviceMac, so the value
                            // kept for the retry is this id as given.
                            retrofitResponseParser.setKidDeviceMac(kidDeviceId);
                            if (appContext != null) {
                                retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyDeleteKidDevice, DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.DELETE_KID_DEVICE, null, null, ssoToken, DeviceId, null, null, false);
                            }
                        }
                    });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, ApiConstants.UpCloudApi.DELETE_KID_DEVICE), 2000);
        }
    }

}
