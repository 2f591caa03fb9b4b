package com.torvilor.netgearup.core.control;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.CircleFilteredHistoryResponse;
import com.torvilor.netgearup.core.model.responses.CircleVisitedHistoryResponse;
import com.torvilor.netgearup.core.model.responses.PCInternetStatusResponse;
import com.torvilor.netgearup.core.model.responses.PlatformFilterUpdateResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageSiteResponse;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitHelper;
import com.torvilor.netgearup.core.rest_services.RetrofitResponseHandler;
import com.torvilor.netgearup.core.utils.NetworkLocalExceptionHelper;
import com.torvilor.netgearup.core.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the device, parental-control and usage requests to the cloud backend over Retrofit. Each
 * call checks connectivity first and reports its outcome through the dispatch methods inherited
 * from the base controller, keyed by an UpCloudApi value.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Each endpoint has its own retry policy, so a retry count on one call never uses up another
     * call's budget. Every onResponse sets the count back to 1, so a later failure again gets one
     * retry.
     */
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetPCInternetStatusCircle = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetPCVisitedHistory = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetPCFilteredeHistory = new NtgKSOAPRetryPolicy(1, 500);

    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyUpdateCirclePlatformState = new NtgKSOAPRetryPolicy(1, 500);

    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyPauseUnpauseConnectedDevice = new NtgKSOAPRetryPolicy(1, 500);

    protected final NetworkLocalExceptionHelper networkLocalExceptionHelper = NetworkLocalExceptionHelper.getInstance();

    public final AppRetrofit appRetrofit;

    protected final RetrofitResponseHandler retrofitResponseParser;


    /**
     * Retrofit implementation - Get device's Parental Control network status.
     *
     * @param ssoToken    - required for Authorization headers.
     * @param deviceId    - required for headers.
     */
    public void getParentalControlInternetStatus(@NonNull final String ssoToken, @NonNull final String deviceId) {
        // With no context or no network, no request is sent. After 2000 ms a network-error result
        // is dispatched instead, so callers always get some callback.
        if(appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().getPCInternetStatus(RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<PCInternetStatusResponse>() {
                @Override
                public void onResponse(@NonNull Call<PCInternetStatusResponse> call, @NonNull Response<PCInternetStatusResponse> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching Circle getParentalControlInternetStatus: " + response.body());
                    // The count is reset before parsing, so one success restores the retry budget
                    // whatever the body holds.
                    ntgKSOAPRetryPolicyGetPCInternetStatusCircle.setRemainingRetries(1);

                    // A missing body is reported as a 400 whatever the real HTTP code was, so an
                    // empty 2xx still reaches the error path and never dispatches a result.
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.CIRCLE_GET_INTERNET_STATUS);
                    } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.CIRCLE_GET_INTERNET_STATUS)) {

                            // Dispatch happens only when the parser returns true for the real
                            // code. The body was checked for null just above, so getStatus() is
                            // safe here.
                            dispatchCircleGetPCInternetStatusResult(response.body().getStatus(), response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PCInternetStatusResponse> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: Circle getParentalControlInternetStatus Attempt No. " + ntgKSOAPRetryPolicyGetPCInternetStatusCircle.getRemainingRetries());

                    // Only failures while a context is held go to the retry policy. Otherwise the
                    // failure is only logged and no result is dispatched.
                    if(appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetPCInternetStatusCircle,
                                DeviceAPIController.this, null, t
                                , ApiConstants.UpCloudApi.CIRCLE_GET_INTERNET_STATUS,
                                null, null,
                                ssoToken, deviceId, null, null, false);
                    }
                }
            });
        }else {
            // new Handler() binds to the looper of the calling thread, so this method has to be
            // called from a thread that has a Looper, such as the main thread.
            new Handler().postDelayed(() -> _lambda$getParentalControlInternetStatus$41(), 2000L);
        }
    }

    /**
     * Runs 2000 ms after an offline call and reports the network error for
     * CIRCLE_GET_INTERNET_STATUS.
     */
    public final void _lambda$getParentalControlInternetStatus$41() {
        retrofitResponseParser.showNetworkErrorResponse(appContext, this, ApiConstants.UpCloudApi.CIRCLE_GET_INTERNET_STATUS);
    }


    /**
     * Fetches the visited-site history for one profile. day, maxRecords and time are sent to the
     * API as they are given.
     */
    public void getPCVisitedHistoryStatus(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final String profileId,
                                          @NonNull final String day, @NonNull final String maxRecords, @NonNull final String time) {
        if(appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().getPCVisitedHistory(
                    profileId, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId), day, maxRecords, time)
                    .enqueue(new Callback<CircleVisitedHistoryResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<CircleVisitedHistoryResponse> call, @NonNull Response<CircleVisitedHistoryResponse> response) {
                            NtgrLog.log("DeviceAPIController", "Dispatching getPCVisitedHistoryStatus: success");
                            ntgKSOAPRetryPolicyGetPCVisitedHistory.setRemainingRetries(1);

                            if (response.body() == null) {
                                retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.GET_CIRCLE_VISITED_HISTORY);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.GET_CIRCLE_VISITED_HISTORY)) {
                                dispatchPCVisitedHistoryStatusResult(response.body().getStatus(), response.body());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CircleVisitedHistoryResponse> call, @NonNull Throwable t) {
                            NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: Circle getPCVisitedHistoryStatus Attempt No. " + ntgKSOAPRetryPolicyGetPCVisitedHistory.getRemainingRetries());
                            //Below parameters are kept on the parser for retries
                            retrofitResponseParser.setDay(day);
                            retrofitResponseParser.setMaxRecords(maxRecords);
                            retrofitResponseParser.setTime(time);
                            if (appContext != null) {
                                retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetPCVisitedHistory,
                                        DeviceAPIController.this, null, t
                                        , ApiConstants.UpCloudApi.GET_CIRCLE_VISITED_HISTORY,
                                        null, null,
                                        ssoToken, deviceId, profileId, null, false);
                            }
                        }
                    });
        }else {
            new Handler().postDelayed(() -> _lambda$getPCVisitedHistoryStatus$42(), 2000L);
        }
    }

    public final void _lambda$getPCVisitedHistoryStatus$42() {
        retrofitResponseParser.showNetworkErrorResponse(appContext, this, ApiConstants.UpCloudApi.GET_CIRCLE_VISITED_HISTORY);
    }
    
    
    /**
     * Fetches the filtered-site history for one profile. Request, retry and offline handling are
     * the same as in getPCVisitedHistoryStatus.
     */
    public void getPcFilteredHistory(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final String profileId,
                                     @NonNull final String day, @NonNull final String maxRecords, @NonNull final String time ) {
        if(appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().getPCFilteredHistory(
                    profileId, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId), day, maxRecords, time)
                    .enqueue(new Callback<CircleFilteredHistoryResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<CircleFilteredHistoryResponse> call, @NonNull Response<CircleFilteredHistoryResponse> response) {
                            NtgrLog.log("DeviceAPIController", "Dispatching getPControlFilteredHistoryStatus: success");
                            ntgKSOAPRetryPolicyGetPCFilteredeHistory.setRemainingRetries(1);

                            if (response.body() == null) {
                                retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.GET_CIRCLE_FILTERED_HISTORY);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.GET_CIRCLE_FILTERED_HISTORY)) {
                                dispatchPCFilteredHistoryStatusResult(response.body().getStatus(), response.body());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CircleFilteredHistoryResponse> call, @NonNull Throwable t) {
                            NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: " + " Attempt" + "getPControlFilteredHistoryStatus No. " + ntgKSOAPRetryPolicyGetPCFilteredeHistory.getRemainingRetries());
                            //Below parameters are kept on the parser for retries
                            retrofitResponseParser.setDay(day);
                            retrofitResponseParser.setMaxRecords(maxRecords);
                            retrofitResponseParser.setTime(time);
                            if (appContext != null) {
                                retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetPCFilteredeHistory,
                                        DeviceAPIController.this, null, t
                                        , ApiConstants.UpCloudApi.GET_CIRCLE_FILTERED_HISTORY,
                                        null, null,
                                        ssoToken, deviceId, profileId, null, false);
                            }
                        }
                    });
        }else {
            new Handler().postDelayed(() -> _lambda$getPcFilteredHistory$43(), 2000L);
        }

    }

    public final void _lambda$getPcFilteredHistory$43() {
        retrofitResponseParser.showNetworkErrorResponse(appContext, this, ApiConstants.UpCloudApi.GET_CIRCLE_FILTERED_HISTORY);
    }



    /*************************************************************************************************
     Implementation for Connected Device Pause status of Connected Device
     *************************************************************************************************/

    /**
     * Common method to Pause or UnPause Connected Device
     *
     * @param profileId    profile Id to pause the all profile devices
     * @param ssoToken    - Required for header
     * @param deviceId    - Required for header required for header
     * @param macAddress  - Required for body
     * @param internetON  - whether internet is turned on for the profile devices
     */
    public void hitPauseUnpauseCircleCDApi(@NonNull  final String profileId,
                                           @NonNull final String ssoToken, @NonNull final String deviceId,
                                           @NonNull final String macAddress, final boolean internetON, @NonNull final ApiConstants.UpCloudApi API_TYPE) {
        // One endpoint handles both pause and unpause. internetON picks the direction, and
        // API_TYPE decides which result type the parser and the offline error report.
        if(appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().pauseCircleConnectedDevice(
                    profileId, macAddress, internetON, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId))
                    .enqueue(new Callback<BaseResModel>() {
                        @Override
                        public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                            ntgKSOAPRetryPolicyPauseUnpauseConnectedDevice.setRemainingRetries(1);

                            if (response.body() == null) {
                                retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                                dispatchCirclePauseCDResult(response.body().getStatus(), response.body());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                            NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: Connected device /pause Attempt No. " + ntgKSOAPRetryPolicyPauseUnpauseConnectedDevice.getRemainingRetries());

                            if(appContext != null) {
                                // macAddress and internetON are passed on so a retry repeats the
                                // same pause or unpause action. The other endpoints pass null and
                                // false here.
                                retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyPauseUnpauseConnectedDevice,
                                        DeviceAPIController.this, null, t
                                        , API_TYPE,
                                        null, null,
                                        ssoToken, deviceId, profileId, macAddress, internetON);
                            }
                        }
                    });
        }else {
            // API_TYPE is captured so the delayed offline error names the same API the caller
            // asked for.
            new Handler().postDelayed(() -> _lambda$hitPauseUnpauseCircleCDApi$44(API_TYPE), 2000L);

        }

    }

    public final void _lambda$hitPauseUnpauseCircleCDApi$44(ApiConstants.UpCloudApi api) {
        retrofitResponseParser.showNetworkErrorResponse(appContext, this, api);
    }

    /**
     * With Retrofitretrofit api, get circle usage category type
     *
     * @param ssoToken    - Required for header
     * @param deviceId    - Required for header required for header
     * @param profileId    -profile Id id
     * @param day  - today , yesterday
     * @param nday  -number of days
     * @param hashKey  - it is the key from which request comes
     */
    public void getCircleUsageCategory(@NonNull final String ssoToken, @NonNull final String deviceId,
                                       @NonNull final String profileId,
                                       @NonNull final String day, @NonNull final String nday,@NonNull final String hashKey) {
        // Usage calls have no retry policy. A failure is dispatched at once with a local error
        // code, and the hashKey is passed along so the caller can match the reply to its request.
        if(appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().getUsageCategory(profileId,
                    RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId), day, nday)
                    .enqueue(new Callback<CircleUsageCategoryResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<CircleUsageCategoryResponse> call, @NonNull Response<CircleUsageCategoryResponse> response) {

                            NtgrLog.log("DeviceAPIController", "Dispatching getCircleUsageCategory: success");
                            if (response.body() == null) {
                                // hashKey, profileId, day and nday go to the parser as well, so
                                // error results can still be routed to the request that made them.
                                retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.GET_CIRCLE_USAGE_CATEGORY,hashKey,profileId,day,nday);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.GET_CIRCLE_USAGE_CATEGORY,hashKey,profileId,day,nday)) {
                                dispatchCircleUsageCategoryResponse(response.body().getStatus(), response.body(), hashKey,profileId,day,nday);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CircleUsageCategoryResponse> call, @NonNull Throwable t) {
                            NtgrLog.log("DeviceAPIController", "Dispatching :  getCircleUsageCategory timeout");
                            // Turns the Throwable into a local error code. The message sent with
                            // it is always the socket-timeout text, whatever kind of failure it
                            // was.
                            int errorCode = networkLocalExceptionHelper.getNetworkLocalErrorCode(t);
                            if(appContext != null) {
                                  // The 0 passed first stands for the failure status, and
                                  // errorCode is passed where a response body would go.
                                  dispatchCircleUsageCategoryResponse(0, errorCode,
                                        appContext.getString(R.string.socket_time_out_error), hashKey,profileId,day,nday);
                            }
                        }
                    });
        }else {
            // The request fields are captured so the delayed no-network result carries the same
            // keys as a live response would.
            new Handler().postDelayed(() -> _lambda$getCircleUsageCategory$45(hashKey, profileId, day, nday), 2000L);
        }
    }

    /**
     * Uses appContext with no null check. The offline branch is also taken when appContext is
     * null, so this can throw after the 2000 ms delay.
     */
    public final void _lambda$getCircleUsageCategory$45(String hashKey, String profileId, String day, String nday) {
        NtgrLog.log("DeviceAPIController", "Dispatching :  getCircleUsageCategory networkError");
        // 470 is the code this controller uses for no network on the usage endpoints.
        dispatchCircleUsageCategoryResponse(0, 470, appContext.getString(R.string.no_network_error), hashKey,profileId,day,nday);
    }

    /**
     * Same flow as getCircleUsageCategory, but for usage sites. profileId goes to the request and
     * parser but not to the dispatched result, which carries key, day and nday only.
     */
    public void getCircleUsageSites(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final String profileId,
                                    @NonNull final String day, @NonNull final String nday, @NonNull final String key) {
        if(appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().getUsageSites(profileId,
                    RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId), day, nday)
                    .enqueue(new Callback<CircleUsageSiteResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<CircleUsageSiteResponse> call, @NonNull Response<CircleUsageSiteResponse> response) {
                            NtgrLog.log("DeviceAPIController", "Dispatching getCircleUsageSites: success");
                            if (response.body() == null) {
                                retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.GET_CIRCLE_USAGE_SITES,key,profileId,day,nday);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.GET_CIRCLE_USAGE_SITES,key,profileId,day,nday)) {
                                // profileId is not passed here, so whoever listens for this result
                                // tells requests apart by key, day and nday.
                                dispatchCircleUsageSitesResponse(response.body().getStatus(), response.body(), key,day,nday);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CircleUsageSiteResponse> call, @NonNull Throwable t) {
                            NtgrLog.log("DeviceAPIController", "Dispatching :  getCircleUsageSites fail");
                            int errorCode = networkLocalExceptionHelper.getNetworkLocalErrorCode(t);
                            if(appContext != null) {
                                dispatchCircleUsageSitesResponse(0, errorCode,
                                        appContext.getString(R.string.socket_time_out_error), key,day,nday);
                            }
                        }
                    });
        }else {
            // Only key, day and nday are captured, which matches the arguments of
            // dispatchCircleUsageSitesResponse.
            new Handler().postDelayed(() -> _lambda$getCircleUsageSites$46(key, day, nday), 2000L);
        }
    }

    /**
     * Like the category version, this reads appContext without a null check after the delay.
     */
    public final void _lambda$getCircleUsageSites$46(String key, String day, String nday) {
        NtgrLog.log("DeviceAPIController", "Dispatching :  getCircleUsageSites networkError");
        dispatchCircleUsageSitesResponse(0, 470, appContext.getString(R.string.no_network_error), key,day,nday);
    }



    /*************************************************************************************************
     Implementation for Circle Update Platform Filter status
     *************************************************************************************************/

    /**
     * Update platform fitlers state of connected device
     *
     * @param ssoToken              - required for header
     * @param deviceId              - required for header
     * @param profileId             - required for path
     * @param platformFilterState   - platform filter state
     */
    public void updateCirclePlatformState(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final String profileId,
                                          @NonNull final PlatformFilterState platformFilterState) {
        // Sends platformFilterState as the request body for the given profile. The retry policy
        // resets on any response.
        if(appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().updatePlatformFilters(platformFilterState, profileId,
                    RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId))
                    .enqueue(new Callback<PlatformFilterUpdateResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<PlatformFilterUpdateResponse> call, @NonNull Response<PlatformFilterUpdateResponse> response) {
                            NtgrLog.log("DeviceAPIController", "Dispatching updateCirclePlatformState: " + response.body());
                            ntgKSOAPRetryPolicyUpdateCirclePlatformState.setRemainingRetries(1);

                            if (response.body() == null) {
                                retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.UPDATE_PLATFORM);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.UPDATE_PLATFORM)) {
                                dispatchCircleUpdatePlatformResponse(response.body().getStatus(), response.body());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<PlatformFilterUpdateResponse> call, @NonNull Throwable t) {
                            // The state is stored on the parser before the retry check so a retry
                            // sends the same body. It is a single field, so parallel updates will
                            // overwrite each other.
                            retrofitResponseParser.setPlatformFilterState(platformFilterState);    // Kept on the parser for retries
                            if(appContext != null) {
                                retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyUpdateCirclePlatformState,
                                        DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.UPDATE_PLATFORM,
                                        null, null, ssoToken, deviceId, profileId, null, false);
                            }
                        }
                    });
        }else {
            // Reports a network error after 2000 ms when offline, as the other endpoints do.
            new Handler().postDelayed(() -> _lambda$updateCirclePlatformState$47(), 2000L);
        }
    }
    
}
