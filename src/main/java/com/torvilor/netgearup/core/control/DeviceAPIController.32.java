package com.torvilor.netgearup.core.control;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.requests.BstRequestModel;
import com.torvilor.netgearup.core.model.requests.CDRequestModel;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.BstDetailsData;
import com.torvilor.netgearup.core.model.responses.BstGetPreferenceData;
import com.torvilor.netgearup.core.model.responses.BstHistoryData;
import com.torvilor.netgearup.core.model.responses.BstStatusData;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitHelper;
import com.torvilor.netgearup.core.rest_services.RetrofitResponseHandler;
import com.torvilor.netgearup.core.utils.NetworkUtils;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the backend calls for device customization, blocking status, BST status, history, details
 * and user preferences. Every call follows the same pattern: check connectivity, enqueue
 * asynchronously, reset the endpoint's retry budget on any response, and hand failures to the
 * shared retry policy check.
 */
public class DeviceAPIController extends BaseApiController {

    public final AppRetrofit appRetrofit;
    /**
     * Each endpoint has its own retry policy, built with 1 and 500 like the others, so retries of
     * one call never consume the budget of another; every success handler sets the remaining
     * retries back to 1.
     */
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySetUserPreference = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetUserPreference = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetBSTDetails = new NtgKSOAPRetryPolicy(1, 500);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetCDCustomizeStatus = new NtgKSOAPRetryPolicy(1, 500);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetCDUpdateStatus = new NtgKSOAPRetryPolicy(1, 500);

    protected final RetrofitResponseHandler retrofitResponseParser;

    // public API method to make service request
    public void hitDeviceCustomizeApi(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull String macAddress, @NonNull String cdName, @NonNull String cdType, @NonNull final ApiConstants.UpCloudApi API_TYPE) {
        // Both a context and a live network are required before any request is built; otherwise
        // the network error path below runs instead and no request object is created.
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            CDRequestModel cdRequestModel = new CDRequestModel();
            cdRequestModel.setSsoToken(ssoToken);
            // The MAC is trimmed because it is the only field normalised here; a null MAC would
            // throw before any request is sent, despite the NonNull annotation only being a hint.
            cdRequestModel.setCdMac(macAddress.trim());
            cdRequestModel.setCdName(cdName);
            // The request model setter is named setCdTupe and is used as it stands.
            cdRequestModel.setCdTupe(cdType);
            cdRequestModel.setDeviceId(deviceId);

            //get the retrofit instance and call service api
            appRetrofit.getApiServices().apiDeviceCustomizeStatus(cdRequestModel, RetrofitHelper.getStandardUpBackEndHeaders()).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    //retry policy reset
                    ntgKSOAPRetryPolicyGetCDCustomizeStatus.setRemainingRetries(1);

                    // A missing body is reported to the parser as HTTP 400 regardless of the real
                    // status code, so a 2xx reply with an empty body still reaches the error path
                    // and nothing is dispatched.
                    if (response.body() == null) {
                        // The original error body and message are still forwarded, so the parser
                        // can read server detail even though the code is forced to 400.
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {
                        // The real status code is only checked once a body exists; dispatch
                        // happens only when the parser accepts the response, so the parser owns
                        // all error reporting to listeners.
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                            // The status from the body and the whole body both go to the
                            // dispatcher, together with API_TYPE so listeners can tell customize
                            // from update results.
                            dispatchGetUpCloudCDStatus(response.body().getStatus(), response.body(), API_TYPE);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    // The attempt number logged is the remaining retry count of this policy, read
                    // before the retry check may change it.
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/customizeCd/ Attempt No. " + ntgKSOAPRetryPolicyGetCDCustomizeStatus.getRemainingRetries());

                    //check the Retry Policy
                    if (appContext!=null) retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetCDCustomizeStatus, DeviceAPIController.this, null, t, API_TYPE, cdRequestModel);
                }
            });

        } else {
            // no internet behavior
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }
    }

    // public API method to make service request
    public void hitDeviceUpdateApi(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull String macAddress, @NonNull String status, @NonNull final ApiConstants.UpCloudApi API_TYPE) {
        // Same connectivity precondition as the customize call; without it the delayed network
        // error is reported.
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            CDRequestModel cdRequestModel = new CDRequestModel();
            cdRequestModel.setSsoToken(ssoToken);
            cdRequestModel.setCdMac(macAddress.trim());
            cdRequestModel.setStatus(status);
            cdRequestModel.setDeviceId(deviceId);

            //get the retrofit instance and call service api
            appRetrofit.getApiServices().apiUpdateCdStatus(cdRequestModel, RetrofitHelper.getStandardUpBackEndHeaders()).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    //retry policy reset
                    ntgKSOAPRetryPolicyGetCDUpdateStatus.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                            dispatchGetUpCloudCDStatus(response.body().getStatus(), response.body(), API_TYPE);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/updateCDBlockStatus/ Attempt No. " + ntgKSOAPRetryPolicyGetCDUpdateStatus.getRemainingRetries());

                    //check the Retry Policy
                    if (appContext!=null) retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetCDUpdateStatus, DeviceAPIController.this, null, t, API_TYPE, cdRequestModel);
                }
            });
        } else {
            // no internet behavior
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }

    }


    /**
     * Declared next to the method that uses it; it starts with the same 1 and 500 as every other
     * policy here.
     */
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetBstStatus = new NtgKSOAPRetryPolicy(1, 500);

    /**
     * The caller builds the BST request; it is passed unchanged both to the service and to the
     * retry check.
     */
    public void hitGetBstStatusResult(@NonNull final BstRequestModel bstRequestModel, @NonNull final ApiConstants.UpCloudApi API_TYPE) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            //get the retrofit instance and call service api
            appRetrofit.getApiServices().getBstStatus(bstRequestModel, RetrofitHelper.getStandardUpBackEndHeaders()).enqueue(new Callback<BstStatusData>() {
                @Override
                public void onResponse(@NonNull Call<BstStatusData> call, @NonNull Response<BstStatusData> response) {
                    //retry policy reset
                    ntgKSOAPRetryPolicyGetBstStatus.setRemainingRetries(1);

                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                            // Unlike the history and details calls, this dispatches the status
                            // field from the body rather than the HTTP code.
                            dispatchGetBstStatus(response.body().getStatus(), response.body());
                        }

                    }

                }

                @Override
                public void onFailure(@NonNull Call<BstStatusData> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/getBstStatus Attempt No. " + ntgKSOAPRetryPolicyGetBstStatus.getRemainingRetries());

                    //check the Retry Policy
                    if (appContext!=null) retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetBstStatus, DeviceAPIController.this, bstRequestModel, t, API_TYPE, null);
                }
            });
        } else {

            // no internet behavior
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }
    }
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetBstHistory = new NtgKSOAPRetryPolicy(1, 500);

    public void hitGetBstHistory(@NonNull final BstRequestModel bstRequestModel, @NonNull final ApiConstants.UpCloudApi API_TYPE) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            //get the retrofit instance and call service api
            appRetrofit.getApiServices().getStHistory(bstRequestModel, RetrofitHelper.getStandardUpBackEndHeaders()).enqueue(new Callback<BstHistoryData>() {
                @Override
                public void onResponse(@NonNull Call<BstHistoryData> call, @NonNull Response<BstHistoryData> response) {

                    // The body is logged before the null check, so a missing body logs as null
                    // instead of failing.
                    NtgrLog.log("DeviceAPIController", "Dispatching getBstHistoryResponse" + response.body());
                    ntgKSOAPRetryPolicyGetBstHistory.setRemainingRetries(1);

                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                            // The HTTP code, not a body status, is passed to the dispatcher for
                            // history results.
                            dispatchBstHistoryResult(response.code(), response.body());
                        }
                    }

                }

                @Override
                public void onFailure(@NonNull Call<BstHistoryData> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/getStHistory Attempt No. " + ntgKSOAPRetryPolicyGetBstHistory.getRemainingRetries());

                    //check the Retry Policy
                    if (appContext!=null) retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetBstHistory, DeviceAPIController.this, bstRequestModel, t, API_TYPE, null);
                }
            });
        } else {

            // no internet behavior
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }
    }

    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySetBstSettings= new NtgKSOAPRetryPolicy(1, 500);

    public void hitSetBstSettings(@NonNull final BstRequestModel bstRequestModel, @NonNull final ApiConstants.UpCloudApi API_TYPE) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            //get the retrofit instance and call service api
            appRetrofit.getApiServices().setBstDetails(bstRequestModel, RetrofitHelper.getStandardUpBackEndHeaders()).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    // Retry reset comes before logging and parsing, so it applies whether or not
                    // the reply is usable.
                    ntgKSOAPRetryPolicySetBstSettings.setRemainingRetries(1);
                    NtgrLog.log("DeviceAPIController", "Dispatching SetBstSettingsResponse" + response.body());
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {

                            if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                                dispatchBstSettingResult(response.code(), response.body());
                            }


                    }

                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/setBstDetails Attempt No. " + ntgKSOAPRetryPolicySetBstSettings.getRemainingRetries());

                    //check the Retry Policy
                    if (appContext!=null) retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicySetBstSettings, DeviceAPIController.this, bstRequestModel, t, API_TYPE, null);
                }
            });
        } else {
            // no internet behavior
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }
    }


    /**
     * One endpoint serves both feature and notification preferences; API_TYPE picks which result
     * dispatcher runs.
     */
    public void hitSetUserPreference(@NonNull final BstRequestModel bstRequestModel, @NonNull final ApiConstants.UpCloudApi API_TYPE) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            //get the retrofit instance and call service api
            appRetrofit.getApiServices().setUserPreference(bstRequestModel, RetrofitHelper.getStandardUpBackEndHeaders()).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    ntgKSOAPRetryPolicySetUserPreference.setRemainingRetries(1);

                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                            // Any type other than SET_FEATURE_PREF is treated as a notification
                            // preference, so a new preference type would be dispatched as
                            // notification unless this branch is extended.
                            if(API_TYPE == ApiConstants.UpCloudApi.SET_FEATURE_PREF){
                                dispatchSetFeaturePreferenceResult(response.code(), response.body());
                            }else{
                                dispatchSetNotificationPreferenceResult(response.code(), response.body());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/setUserPreference Attempt No. " + ntgKSOAPRetryPolicySetUserPreference.getRemainingRetries());

                    //check the Retry Policy
                    if (appContext!=null) retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicySetUserPreference, DeviceAPIController.this, bstRequestModel, t, API_TYPE, null);
                }
            });
        } else {
            // no internet behavior
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }
    }

    /**
     * Retrieves preferences with the shared get-preference retry policy; results go out with the
     * HTTP code.
     */
    public void hitGetUserPreference(@NonNull final BstRequestModel bstRequestModel, @NonNull final ApiConstants.UpCloudApi API_TYPE) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            //get the retrofit instance and call service api
            appRetrofit.getApiServices().getUserPreference(bstRequestModel, RetrofitHelper.getStandardUpBackEndHeaders()).enqueue(new Callback<BstGetPreferenceData>() {
                @Override
                public void onResponse(@NonNull Call<BstGetPreferenceData> call, @NonNull Response<BstGetPreferenceData> response) {
                    ntgKSOAPRetryPolicyGetUserPreference.setRemainingRetries(1);

                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {

                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                            dispatchGetUserPreferenceResult(response.code(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BstGetPreferenceData> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/getUserPreference Attempt No. " + ntgKSOAPRetryPolicyGetUserPreference.getRemainingRetries());

                    //check the Retry Policy
                    if (appContext!=null) retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetUserPreference, DeviceAPIController.this, bstRequestModel, t, API_TYPE, null);
                }
            });
        } else {
            // no internet behavior
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }
    }

    /**
     * Fetches BST details; the response body is logged before the null check, as in the history
     * and settings calls.
     */
    public void hitGetBstDetails(@NonNull final BstRequestModel bstRequestModel, @NonNull final ApiConstants.UpCloudApi API_TYPE) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            //get the retrofit instance and call service api
            appRetrofit.getApiServices().getBstDetails(bstRequestModel, RetrofitHelper.getStandardUpBackEndHeaders()).enqueue(new Callback<BstDetailsData>() {
                @Override
                public void onResponse(@NonNull Call<BstDetailsData> call, @NonNull Response<BstDetailsData> response) {

                    ntgKSOAPRetryPolicyGetBSTDetails.setRemainingRetries(1);
                    NtgrLog.log("DeviceAPIController", "Dispatching getBstDetailsResponse" + response.body());
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                            dispatchBstDetailsResult(response.code(), response.body());
                        }
                    }

                }

                @Override
                public void onFailure(@NonNull Call<BstDetailsData> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/getBstDetails Attempt No. " + ntgKSOAPRetryPolicyGetBSTDetails.getRemainingRetries());

                    //check the Retry Policy
                    if (appContext!=null) retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetBSTDetails, DeviceAPIController.this, bstRequestModel, t, API_TYPE, null);
                }
            });
        } else {

            // no internet behavior
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }
    }
}
