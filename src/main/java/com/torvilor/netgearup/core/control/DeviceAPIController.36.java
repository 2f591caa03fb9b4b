package com.torvilor.netgearup.core.control;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.CategoryFilterUpdateResponse;
import com.torvilor.netgearup.core.model.vo.circle.CategoryFilterState;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.TimeLimitReward;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitHelper;
import com.torvilor.netgearup.core.rest_services.RetrofitResponseHandler;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Issues the parental-control cloud requests (filters, device authorization, time-limit rewards).
 * Each method follows the same shape: send if online, reset the retry budget on any response, pass
 * failures to checkRetryPolicy, and report a delayed network error when offline.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Each remote call has its own retry policy so their budgets do not interfere. Every policy
     * starts at 1 retry with 500 as its second argument, and each onResponse puts the count back
     * to 1.
     */
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyUpdateCircleCategoryState = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyAuthorizeDevice = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyAddTimeLimitRewaredCircle = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyClearTimeLimitRewardCircle = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicygetAddCustomFilterUrl = new NtgKSOAPRetryPolicy(1, 500);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySavePlatformFilterList = new NtgKSOAPRetryPolicy(1, 500);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySaveCategoryFilterList = new NtgKSOAPRetryPolicy(1, 500);

    public final AppRetrofit appRetrofit;

    protected final RetrofitResponseHandler retrofitResponseParser;

    public void updateCircleCategoryState(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final String profileId,
                                          @NonNull final CategoryFilterState categoryFilterState) {

        // A null appContext is treated the same as having no network, so it takes the
        // delayed-error branch below, which is then passed a null context.
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().updateCategoryFilters(categoryFilterState, profileId, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<CategoryFilterUpdateResponse>() {
                @Override
                public void onResponse(@NonNull Call<CategoryFilterUpdateResponse> call, @NonNull Response<CategoryFilterUpdateResponse> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching updateCircleCategoryState: " + response.body());

                    // Any response, success or error, resets the retry budget to 1 so the next
                    // failure of this call gets one retry again. It must run before parsing,
                    // because parsing may dispatch results that start a new request sharing this
                    // policy.
                    ntgKSOAPRetryPolicyUpdateCircleCategoryState.setRemainingRetries(1);
                    if (response.body() == null) {
                        // A response with no body is reported as HTTP 400 whatever status the
                        // server sent, so a 2xx reply with an empty body still lands on the error
                        // path. The real error body and message are still passed along for
                        // parsing.
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.UPDATE_CATEGORY);
                    } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.UPDATE_CATEGORY)) {
                        // Dispatch happens only when the parser accepts the real status code, and
                        // the body is known to be non-null here because of the check just above.
                        dispatchCircleUpdateCategoryResponse(response.body().getStatus(), response.body());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<CategoryFilterUpdateResponse> call, @NonNull Throwable t) {
                    // The request payload is handed to the parser before checkRetryPolicy,
                    // presumably so a retry can rebuild the call. Reordering these two lines would
                    // retry with stale or missing state. The parser holds one slot per payload
                    // kind, so concurrent failures of the same kind overwrite each other.
                    retrofitResponseParser.setCategoryFilterState(categoryFilterState);
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyUpdateCircleCategoryState, DeviceAPIController.this, null, t,
                                ApiConstants.UpCloudApi.UPDATE_CATEGORY, null, null, ssoToken, deviceId, profileId, null, false);
                    }
                }
            });

        } else {
            // Offline path: the error is reported after a fixed 2000 ms delay on a Handler bound
            // to the calling thread's Looper, so this method must be called from a thread that has
            // one (normally the main thread). The network call is never made in this branch, and
            // the retry policy is left untouched.
            new Handler().postDelayed(() -> {
                retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, ApiConstants.UpCloudApi.UPDATE_CATEGORY);
            }, 2000);
        }
    }

    public void hitSaveCirclePlatformFilterList(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final String profileId,
                                                @NonNull final List<PlatformFilterState> platformFilterStateList) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().savePlatformFilterList(platformFilterStateList,
                    profileId,
                    RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching saveCirclePlatformFilterList: " + response.body());

                    ntgKSOAPRetryPolicySavePlatformFilterList.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.SAVE_PLATFORM_LIST);
                    } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.SAVE_PLATFORM_LIST)) {
                        dispatchSaveCirclePlatformFilterListResponse(response.body().getStatus(), response.body());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    // Saves the platform list for a possible retry. This has to happen before
                    // checkRetryPolicy, as it does in the category methods.
                    retrofitResponseParser.setPlatformFilterStateList(platformFilterStateList);
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicySavePlatformFilterList, DeviceAPIController.this, null, t,
                                ApiConstants.UpCloudApi.SAVE_PLATFORM_LIST, null, null, ssoToken, deviceId, profileId, null, false);
                    }
                }
            });
        } else {
            new Handler().postDelayed(() -> {
                retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, ApiConstants.UpCloudApi.SAVE_PLATFORM_LIST);
            }, 2000);
        }
    }

    public void hitSaveCircleCategoryFilterList(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final String profileId,
                                                @NonNull final List<CategoryFilterState> categoryFilterStateList) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().saveCategoryFilterList(categoryFilterStateList,
                    profileId,
                    RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching saveCircleCategoryFilterList: " + response.body());

                    ntgKSOAPRetryPolicySaveCategoryFilterList.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.SAVE_CATEGORY_LIST);
                    } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.SAVE_CATEGORY_LIST)) {
                        dispatchSaveCircleCategoryFilterListResponse(response.body().getStatus(), response.body());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    // The list is stored on the shared parser for a possible retry. A later
                    // failure of the same call replaces it.
                    retrofitResponseParser.setCategoryFilterStateList(categoryFilterStateList);
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicySaveCategoryFilterList, DeviceAPIController.this, null, t,
                                ApiConstants.UpCloudApi.SAVE_CATEGORY_LIST, null, null, ssoToken, deviceId, profileId, null
                                , false);
                    }
                }
            });
        } else {
            new Handler().postDelayed(() -> {
                retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, ApiConstants.UpCloudApi.SAVE_CATEGORY_LIST);
            }, 2000);
        }
    }

    /**
     * API_TYPE is supplied by the caller instead of being fixed, so the same request path can
     * report under different API identifiers.
     */
    public void authorizeKidDevice(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final String physicalMacAddress,
                                   @NonNull final String childDeviceMac, @NonNull final String appid, @NonNull final ApiConstants.UpCloudApi API_TYPE) {


        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            // The body is sent as a plain key/value map. The key names must match what the backend
            // expects.
            HashMap<String, String> map = new HashMap<>();
            map.put("appId", appid);
            map.put("childDeviceMac", childDeviceMac);
            map.put("physicalMacAddress", physicalMacAddress);

            appRetrofit.getApiServices().authorizeKidDevice(map, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId))
                    .enqueue(new Callback<BaseResModel>() {
                        @Override
                        public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                            NtgrLog.log("DeviceAPIController", "Dispatching authorizeKidDevice: " + response.body());

                            ntgKSOAPRetryPolicyAuthorizeDevice.setRemainingRetries(1);
                            if (response.body() == null) {
                                retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                                dispatchAuthorizeKidAppResponse(response.body().getStatus(), response.body());
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {

                            // This logs the remaining-retry count from the policy, not a count of
                            // attempts made.
                            NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED:  authorizeKidDevice No. " + ntgKSOAPRetryPolicyAuthorizeDevice.getRemainingRetries());
                            // These three values are stored before checkRetryPolicy so that a
                            // retry can resend the same body. profileId is passed as null below
                            // because this call does not use a profile.
                            retrofitResponseParser.setChildDeviceMac(childDeviceMac);
                            retrofitResponseParser.setAppId(appid);
                            retrofitResponseParser.setPhysicalMacAddress(physicalMacAddress);

                            if (appContext != null) {
                                retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyAuthorizeDevice, DeviceAPIController.this, null, t,
                                        API_TYPE, null, null, ssoToken, deviceId, null, null, false);
                            }
                        }
                    });
        } else {
            new Handler().postDelayed(() -> {
                retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE);
            }, 2000);
        }
    }

    public void addTimeLimitAward(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final String profileId,
                                  @NonNull final List<TimeLimitReward> timeLimitReward) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().addTimeLimitReward(
                    timeLimitReward,
                    profileId,
                    RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching addTimeLimitAward" + response.body());

                    ntgKSOAPRetryPolicyAddTimeLimitRewaredCircle.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.ADD_TIME_LIMIT_REWARD);
                    } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.ADD_TIME_LIMIT_REWARD)) {
                        dispatchAddTimeLimitRewardResult(response.body().getStatus(), response.body());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {

                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: addTimeLimitAward Attempt No. " + ntgKSOAPRetryPolicyAddTimeLimitRewaredCircle.getRemainingRetries());
                    // The reward list is stored for retry before the policy check, in the same
                    // order as the other methods.
                    retrofitResponseParser.setTimeLimitReward(timeLimitReward);
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyAddTimeLimitRewaredCircle, DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.ADD_TIME_LIMIT_REWARD, null, null, ssoToken, deviceId, profileId, null, false);
                    }
                }
            });
        } else {
            new Handler().postDelayed(() -> {
                retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, ApiConstants.UpCloudApi.ADD_TIME_LIMIT_REWARD);
            }, 2000);
        }
    }

    public void clearTimeLimitAward(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final String profileId) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().clearTimeLimitReward(
                    profileId,
                    RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching clearTimeLimitAward" + response.body());

                    ntgKSOAPRetryPolicyClearTimeLimitRewardCircle.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.CLEAR_TIME_LIMIT_REWARD);
                    } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.CLEAR_TIME_LIMIT_REWARD)) {
                        dispatchClearTimeLimitRewardResult(response.body().getStatus(), response.body());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    // clearTimeLimitReward has no body, so no payload is stored before the retry
                    // check. Only the token, device and profile ids are passed along.
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: clearTimeLimitAward Attempt No. " + ntgKSOAPRetryPolicyClearTimeLimitRewardCircle.getRemainingRetries());
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyClearTimeLimitRewardCircle, DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.CLEAR_TIME_LIMIT_REWARD, null, null, ssoToken, deviceId, profileId, null, false);
                    }
                }
            });
        } else {
            new Handler().postDelayed(() -> {
                retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, ApiConstants.UpCloudApi.CLEAR_TIME_LIMIT_REWARD);
            }, 2000);
        }
    }

    /**
     * API_TYPE is chosen by the caller, and it is also used for error parsing and retry routing.
     */
    public void addCustomFilterToUrl(@NonNull final CustomFilterState customFilterState, @NonNull final String ssoToken,
                                     @NonNull final String deviceId, @NonNull final String profileId, @NonNull final ApiConstants.UpCloudApi API_TYPE) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().addCustomFilter(customFilterState,
                    profileId,
                    RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching addCustomFilterToUrl: " + response.body());

                    ntgKSOAPRetryPolicygetAddCustomFilterUrl.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                        dispatchAddCircleCustomFilterToUrlResponse(response.body().getStatus(), response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    // Unlike the other methods that carry a body, this one does not store
                    // customFilterState on the parser before checkRetryPolicy.
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED:  addCustomFilterToUrl No. " + ntgKSOAPRetryPolicygetAddCustomFilterUrl.getRemainingRetries());

                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicygetAddCustomFilterUrl, DeviceAPIController.this, null, t,
                                API_TYPE, null, null, ssoToken, deviceId, profileId, null, false);
                    }
                }
            });
        } else
            new Handler().postDelayed(() -> {
                retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE);
            }, 2000);
    }

}
