package com.torvilor.netgearup.core.control;

import static com.torvilor.netgearup.core.rest_services.ApiConstants.UpCloudApi.CIRCLE_ACTIVATE_CIRCLE;
import static com.torvilor.netgearup.core.rest_services.ApiConstants.UpCloudApi.CIRCLE_DEACTIVATE_CIRCLE;
import static com.torvilor.netgearup.core.rest_services.ApiConstants.UpCloudApi.CIRCLE_GET_CATEGORIES;
import static com.torvilor.netgearup.core.rest_services.ApiConstants.UpCloudApi.CIRCLE_GET_FILTERS;
import static com.torvilor.netgearup.core.rest_services.ApiConstants.UpCloudApi.CIRCLE_GET_STATUS;
import static com.torvilor.netgearup.core.rest_services.ApiConstants.UpCloudApi.CIRCLE_PAUSE_INTERNET;
import static com.torvilor.netgearup.core.rest_services.ApiConstants.UpCloudApi.CIRCLE_PAUSE_PROFILE;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.CategoriesResponse;
import com.torvilor.netgearup.core.model.responses.FiltersResponse;
import com.torvilor.netgearup.core.model.responses.GetParentalControlStatusResponse;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitHelper;
import com.torvilor.netgearup.core.rest_services.RetrofitResponseHandler;
import com.torvilor.netgearup.core.utils.NetworkUtils;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceAPIController extends BaseApiController {

    /**
     * This parses every Retrofit response and failure here. It decides success, reports errors
     * back to this controller and drives the retries.
     */
    protected final RetrofitResponseHandler retrofitResponseParser;
    @NonNull
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyActivateCircle = new NtgKSOAPRetryPolicy(0, 0);
    @NonNull
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyDeactivateCircle = new NtgKSOAPRetryPolicy(1, 500);
    @NonNull
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyPauseInternetCircle = new NtgKSOAPRetryPolicy(1, 500);
    @NonNull
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyPauseProfileCircle = new NtgKSOAPRetryPolicy(1, 500);
    @NonNull
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetCategoriesCircle = new NtgKSOAPRetryPolicy(1, 500);
    @NonNull
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetFiltersCircle = new NtgKSOAPRetryPolicy(1, 500);
    @NonNull
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetPCStatusCircle = new NtgKSOAPRetryPolicy(1, 500);

    /**
     * This supplies the API service used to enqueue every Circle request. All calls here are
     * asynchronous and return before a result exists.
     */
    @NonNull
    public final AppRetrofit appRetrofit;

    // Circle Features
    public void activateCircle(@NonNull final String ssoToken, @NonNull final String deviceId) {
        // The request is sent only when there is a context and NetworkUtils reports a usable
        // network. Otherwise the caller gets the delayed network error below and never hears back
        // from the server.
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            // The headers are rebuilt from the SSO token and device id on every call. The results
            // arrive through the Callback below, never as a return value.
            appRetrofit.getApiServices().activateCircle(RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull final Call<BaseResModel> call, @NonNull final Response<BaseResModel> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching activateCircle" + response.body());
                    // Any HTTP response, even an error one, resets the retry budget to 1. A later
                    // network failure then starts from a fresh count instead of one already used
                    // up by an earlier failure. This reset must happen before parsing, because the
                    // parse may fail.
                    ntgKSOAPRetryPolicyActivateCircle.setRemainingRetries(1);
                    if (response.body() == null) {
                        // An empty body is reported as 400 Bad Request, whatever the real status
                        // was. For example, a 200 or 204 with no body still goes down the error
                        // path. Nothing is dispatched, because there is no status to read.
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_ACTIVATE_CIRCLE);
                    } else {
                        // The result is dispatched only when the parser accepts the real status
                        // code. If it rejects the code, the parser handles the error and this
                        // method does nothing more.
                        boolean isSuccess = retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_ACTIVATE_CIRCLE);
                        if (isSuccess) {
                            dispatchActivateCircleResult(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<BaseResModel> call, @NonNull final Throwable t) {
                    NtgrLog.log("DeviceAPIController", "activateCircle onFailure message: " + t.getMessage());
                    // This logs the retry counter as it stands before checkRetryPolicy runs, so it
                    // shows the state at the moment of failure.
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: activateCircle Attempt No. " + ntgKSOAPRetryPolicyActivateCircle.getRemainingRetries());
                    if (appContext != null) {
                        // A transport-level failure, with no HTTP response at all, goes to the
                        // shared retry logic. The token and device id are passed along so that a
                        // retry can rebuild the same request. The trailing false is the "paused"
                        // flag, which this call does not use. If there is no context, the failure
                        // is silently dropped.
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyActivateCircle, DeviceAPIController.this, null, t, CIRCLE_ACTIVATE_CIRCLE, null, null, ssoToken, deviceId, null, null, false);
                    }
                }

            });
        } else {
            // With no context or no network, the request is never sent. The error is reported
            // after 2000 ms instead of immediately. new Handler() binds to the calling thread's
            // Looper, so this branch expects to be called from a thread that has one.
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, CIRCLE_ACTIVATE_CIRCLE), 2000);
        }
    }

    public void deactivateCircle(@NonNull final String ssoToken, @NonNull final String deviceId) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().deactivateCircle(RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull final Call<BaseResModel> call, @NonNull final Response<BaseResModel> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching deactivateCircle" + response.body());
                    ntgKSOAPRetryPolicyDeactivateCircle.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_DEACTIVATE_CIRCLE);
                    } else {
                        boolean isSuccess = retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_DEACTIVATE_CIRCLE);
                        if (isSuccess) {
                            dispatchDeactivateCircleResult(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<BaseResModel> call, @NonNull final Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: deactivateCircle Attempt No. " + ntgKSOAPRetryPolicyDeactivateCircle.getRemainingRetries());
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyDeactivateCircle, DeviceAPIController.this, null, t, CIRCLE_DEACTIVATE_CIRCLE, null, null, ssoToken, deviceId, null, null, false);
                    }
                }

            });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, CIRCLE_DEACTIVATE_CIRCLE), 2000);
        }
    }

    /**
     * The paused flag is sent in the request. It is also handed to checkRetryPolicy on failure, so
     * a retry repeats the same pause or unpause.
     */
    public void pauseInternetCircle(@NonNull final String ssoToken, @NonNull final String deviceId, boolean paused) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().pauseInternet(paused, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull final Call<BaseResModel> call, @NonNull final Response<BaseResModel> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching pauseInternetCircle" + response.body());
                    ntgKSOAPRetryPolicyPauseInternetCircle.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_PAUSE_INTERNET);
                    } else {
                        boolean isSuccess = retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_PAUSE_INTERNET);
                        if (isSuccess) {
                            dispatchCirclePauseInternetResult(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<BaseResModel> call, @NonNull final Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: pauseInternetCircle Attempt No. " + ntgKSOAPRetryPolicyPauseInternetCircle.getRemainingRetries());
                    if (appContext != null) {
                        // Unlike the other calls, this passes paused through. That way a retried
                        // request keeps the caller's intended state.
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyPauseInternetCircle, DeviceAPIController.this, null, t, CIRCLE_PAUSE_INTERNET, null, null, ssoToken, deviceId, null, null, paused);
                    }
                }

            });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, CIRCLE_PAUSE_INTERNET), 2000);
        }
    }

    /**
     * profileId selects which profile to pause. It is forwarded to the retry logic so that a retry
     * targets the same profile.
     */
    public void pauseProfileCircle(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final String profileId, boolean paused) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().pauseProfile(profileId, paused, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull final Call<BaseResModel> call, @NonNull final Response<BaseResModel> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching pauseProfileCircle" + response.body());
                    ntgKSOAPRetryPolicyPauseProfileCircle.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_PAUSE_PROFILE);
                    } else {
                        boolean isSuccess = retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_PAUSE_PROFILE);
                        if (isSuccess) {
                            dispatchCirclePauseProfileResult(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<BaseResModel> call, @NonNull final Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: pauseProfileCircle Attempt No. " + ntgKSOAPRetryPolicyPauseProfileCircle.getRemainingRetries());
                    if (appContext != null) {
                        // profileId sits in the slot the other calls leave null. The retry for a
                        // profile pause needs it to rebuild the request.
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyPauseProfileCircle, DeviceAPIController.this, null, t, CIRCLE_PAUSE_PROFILE, null, null, ssoToken, deviceId, profileId, null, paused);
                    }
                }

            });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, CIRCLE_PAUSE_PROFILE), 2000);
        }
    }

    public void getCategoriesCircle(@NonNull final String ssoToken, @NonNull final String deviceId) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            // The categories and filters calls use their own response types, but they follow the
            // same order as the rest: reset retries, parse, then dispatch on success.
            appRetrofit.getApiServices().getCategories(RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<CategoriesResponse>() {
                @Override
                public void onResponse(@NonNull final Call<CategoriesResponse> call, @NonNull final Response<CategoriesResponse> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching getCategoriesCircle" + response.body());
                    ntgKSOAPRetryPolicyGetCategoriesCircle.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_GET_CATEGORIES);
                    } else {
                        boolean isSuccess = retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_GET_CATEGORIES);
                        if (isSuccess) {
                            dispatchCircleGetCategoriesResult(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<CategoriesResponse> call, @NonNull final Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: getCategoriesCircle Attempt No. " + ntgKSOAPRetryPolicyGetCategoriesCircle.getRemainingRetries());
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetCategoriesCircle, DeviceAPIController.this, null, t, CIRCLE_GET_CATEGORIES, null, null, ssoToken, deviceId, null, null, false);
                    }
                }

            });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, CIRCLE_GET_CATEGORIES), 2000);
        }
    }

    public void getFiltersCircle(@NonNull final String ssoToken, @NonNull final String deviceId) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().getFilters(RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<FiltersResponse>() {
                @Override
                public void onResponse(@NonNull final Call<FiltersResponse> call, @NonNull final Response<FiltersResponse> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching getFiltersCircle" + response.body());
                    ntgKSOAPRetryPolicyGetFiltersCircle.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_GET_FILTERS);
                    } else {
                        boolean isSuccess = retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_GET_FILTERS);
                        if (isSuccess) {
                            dispatchCircleGetFiltersResult(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<FiltersResponse> call, @NonNull final Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: getFiltersCircle Attempt No. " + ntgKSOAPRetryPolicyGetFiltersCircle.getRemainingRetries());
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetFiltersCircle, DeviceAPIController.this, null, t, CIRCLE_GET_FILTERS, null, null, ssoToken, deviceId, null, null, false);
                    }
                }

            });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, CIRCLE_GET_FILTERS), 2000);
        }
    }

    /**
     * This gets the current parental-control status through the same reset, parse and dispatch
     * flow as the other Circle calls. Its result goes to dispatchCircleGetPCStatusResult.
     */
    public void getParentalControlStatus(@NonNull final String ssoToken, @NonNull final String deviceId) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().getPCStatus(RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<GetParentalControlStatusResponse>() {
                @Override
                public void onResponse(@NonNull final Call<GetParentalControlStatusResponse> call, @NonNull final Response<GetParentalControlStatusResponse> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching Circle getCurrentParentalControlsStatus: " + response.body());
                    ntgKSOAPRetryPolicyGetPCStatusCircle.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_GET_STATUS);
                    } else {
                        boolean isSuccess = retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, CIRCLE_GET_STATUS);
                        if (isSuccess) {
                            // The body is known to be non-null here because of the check above, so
                            // getStatus() can be called without a further guard.
                            dispatchCircleGetPCStatusResult(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<GetParentalControlStatusResponse> call, @NonNull final Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: Circle getCurrentParentalControlsStatus Attempt No. " + ntgKSOAPRetryPolicyGetPCStatusCircle.getRemainingRetries());
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetPCStatusCircle, DeviceAPIController.this, null, t, CIRCLE_GET_STATUS, null, null, ssoToken, deviceId, null, null, false);
                    }
                }

            });
        } else {
            // This branch is reached when either the context is null or the network check fails.
            // The message covers both cases at once.
            NtgrLog.log("DeviceAPIController", "context is null and getNetworkState is false");
            // Unlike the other Circle calls, this one posts to the main Looper explicitly. The
            // delayed error report therefore runs on the main thread whichever thread called it.
            new Handler(Looper.getMainLooper()).postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, CIRCLE_GET_STATUS), 2000);
        }
    }

}
