package com.torvilor.netgearup.core.control;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.requests.vpn.VPNActivateRequest;
import com.torvilor.netgearup.core.model.requests.vpn.VPNConnectionRequest;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.vpn.VPNConnectionResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNCountriesListResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNStatusResponse;
import com.torvilor.netgearup.core.model.vo.circle.UploadPicResponse;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitHelper;
import com.torvilor.netgearup.core.rest_services.RetrofitResponseHandler;
import com.torvilor.netgearup.core.utils.NetworkUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceAPIController extends BaseApiController {

    /**
     * Each endpoint has its own policy instance, so retry counts for one API never mix with
     * another. The instance is shared by every call to that endpoint, so overlapping calls to the
     * same API share one counter.
     */
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyEnableDisableCirclev2 = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetVPNStatus = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyVPNActivate = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyVPNConnect = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyVPNDisconnect = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyVPNCountriesList = new NtgKSOAPRetryPolicy(1, 500);

    /**
     * Used only by hitUploadProfilePicApi. Unlike the other policies, nothing in this class resets
     * it after a response arrives.
     */
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyuploadPic = new NtgKSOAPRetryPolicy(1, 500);

    public final AppRetrofit appRetrofit;
    protected final RetrofitResponseHandler retrofitResponseParser;

    /**
     * @param deviceId Device Id
     * @param setEnable boolean
     */
    public void enableDisableCirclev2(@NonNull final String ssoToken, @NonNull final String deviceId,
                                      final boolean setEnable) {
        if(appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().enableDisableCirclev2(setEnable, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull final Call<BaseResModel> call, @NonNull final Response<BaseResModel> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching enableDisableCirclev2 responseBody: " + response.body() + ",  setEnable: " + setEnable);
                    // Any response from the server, success or error, resets the retry budget to
                    // one. This runs before the body check, so an HTTP error still restores the
                    // budget for the next call.
                    ntgKSOAPRetryPolicyEnableDisableCirclev2.setRemainingRetries(1);
                    // A missing body is reported as code 400, whatever the real status was. A 2xx
                    // reply with no body therefore goes down the error path instead of reaching
                    // the dispatch call, which would dereference the null body.
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(),
                                response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.ENABLE_CIRCLEV2);
                    } else if(retrofitResponseParser.parseRetrofitResponse(response.code(),
                            response.errorBody(),
                            response.message(),
                            DeviceAPIController.this,
                            ApiConstants.UpCloudApi.ENABLE_CIRCLEV2)){
                        // Reached only when the parser accepts the real status code, and the body
                        // is known to be non-null at this point.
                        dispatchCirclev2EnableResult(response.body().getStatus(), response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<BaseResModel> call, @NonNull final Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ntgKSOAPRetryPolicyEnableDisableCirclev2 onFailure, setEnable: " + setEnable);
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: ntgKSOAPRetryPolicyEnableDisableCirclev2 Attempt No. " +
                            ntgKSOAPRetryPolicyEnableDisableCirclev2.getRemainingRetries());
                    // The requested state is stored on the parser before checkRetryPolicy runs,
                    // because only the tokens and ids are passed to it. The parser holds one
                    // value, so a later call overwrites an earlier one.
                    retrofitResponseParser.setEnableCirclev2(setEnable);
                    // With no context the failure is only logged. No retry is attempted and no
                    // error is dispatched.
                    if(appContext != null)
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyEnableDisableCirclev2,
                                DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.ENABLE_CIRCLEV2, null, null, ssoToken, deviceId, "", "", false);
                }
            });
        } else {
            // The no-argument Handler binds to the calling thread's Looper, so this method must be
            // called from a thread that has one, normally the main thread. The error arrives after
            // 2000 ms, asynchronously, like a real network reply would.
            new Handler().postDelayed(() -> {
                NtgrLog.log("DeviceAPIController", "enableDisableCirclev2 showNetworkErrorResponse, setEnable: " + setEnable);
                // appContext may be null here, because the offline branch is also taken when the
                // context is missing.
                retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, ApiConstants.UpCloudApi.ENABLE_CIRCLEV2);
            }, 2000);
        }
    }

    /**
     * @param deviceId Device Id
     */
    public void vpnStatus(@NonNull final String ssoToken, @NonNull final String deviceId) {
        // Only deviceId goes as a call argument. Unlike enableDisableCirclev2, the headers are
        // built from the token alone.
        if(appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().getVPNStatus(deviceId, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken)).enqueue(new Callback<VPNStatusResponse>() {
                @Override
                public void onResponse(@NonNull final Call<VPNStatusResponse> call, @NonNull final Response<VPNStatusResponse> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching vpnStatus" + response.body());
                    // Resets the shared status-retry budget to one on any server reply.
                    ntgKSOAPRetryPolicyGetVPNStatus.setRemainingRetries(1);
                    // A null body is treated as a 400 so the dispatch below never sees a null
                    // response.
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(),
                                response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.VPN_STATUS);
                    } else if(retrofitResponseParser.parseRetrofitResponse(response.code(),
                            response.errorBody(),
                            response.message(),
                            DeviceAPIController.this,
                            ApiConstants.UpCloudApi.VPN_STATUS)){
                        dispatchVPNGetStatusResult(response.body().getStatus(), response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<VPNStatusResponse> call, @NonNull final Throwable t) {
                    // The remaining-retries value is logged before checkRetryPolicy runs, so it
                    // shows the budget as it was before this failure.
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: vpnStatus Attempt No. " + ntgKSOAPRetryPolicyGetVPNStatus.getRemainingRetries());
                    if(appContext != null)
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetVPNStatus,
                                DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.VPN_STATUS, null, null, ssoToken, deviceId, null, null, false);
                }
            });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this,
                    ApiConstants.UpCloudApi.VPN_STATUS), 2000);
        }
    }

    /**
     * @param deviceId Device Id
     */
    public void vpnActivate(@NonNull final String ssoToken, @NonNull final String deviceId) {
        // The request object is built before the connectivity check, so it is created even when
        // the call ends up on the offline path.
        VPNActivateRequest vpnActivateRequest = new VPNActivateRequest(deviceId);
        if(appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().activateVPN(vpnActivateRequest, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull final Call<BaseResModel> call, @NonNull final Response<BaseResModel> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching vpnActivate" + response.body());
                    // Resets the activate-retry budget to one on any server reply.
                    ntgKSOAPRetryPolicyVPNActivate.setRemainingRetries(1);
                    // A null body is turned into a 400 error so dispatchVPNActivateResult only
                    // receives a body that exists.
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(),
                                response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.VPN_ACTIVATE);
                    } else if(retrofitResponseParser.parseRetrofitResponse(response.code(),
                            response.errorBody(),
                            response.message(),
                            DeviceAPIController.this,
                            ApiConstants.UpCloudApi.VPN_ACTIVATE)){
                        dispatchVPNActivateResult(response.body().getStatus(), response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<BaseResModel> call, @NonNull final Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: vpnActivate Attempt No. " + ntgKSOAPRetryPolicyVPNActivate.getRemainingRetries());
                    if(appContext != null)
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyVPNActivate,
                                DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.VPN_ACTIVATE, null, null, ssoToken, deviceId, null, null, false);
                }
            });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this,
                    ApiConstants.UpCloudApi.VPN_ACTIVATE), 2000);
        }
    }

    /**
     * @param deviceId Device Id
     */
    public void vpnConnect(@NonNull final String ssoToken, @NonNull final String deviceId,
            @NonNull final VPNConnectionRequest vpnConnectionRequest) {
        if(appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().connectVPN(vpnConnectionRequest, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken)).enqueue(new Callback<VPNConnectionResponse>() {
                @Override
                public void onResponse(@NonNull final Call<VPNConnectionResponse> call, @NonNull final Response<VPNConnectionResponse> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching vpnConnect" + response.body());
                    // Resets the connect-retry budget to one on any server reply.
                    ntgKSOAPRetryPolicyVPNConnect.setRemainingRetries(1);
                    // A null body is treated as a 400 so the connect result is never dispatched
                    // without a body.
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(),
                                response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.VPN_CONNECT);
                    } else if(retrofitResponseParser.parseRetrofitResponse(response.code(),
                            response.errorBody(),
                            response.message(),
                            DeviceAPIController.this,
                            ApiConstants.UpCloudApi.VPN_CONNECT)){
                        dispatchVPNConnectResult(response.body().getStatus(), response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<VPNConnectionResponse> call, @NonNull final Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: vpnConnect Attempt No. " + ntgKSOAPRetryPolicyVPNConnect.getRemainingRetries());
                    // The connection request is handed to the parser before checkRetryPolicy,
                    // because the retry call carries only the tokens and ids. The parser keeps a
                    // single request, so concurrent connects overwrite each other.
                    retrofitResponseParser.setVpnConnectionRequest(vpnConnectionRequest);
                    if(appContext != null)
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyVPNConnect,
                                DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.VPN_CONNECT, null, null, ssoToken, deviceId, null, null, false);
                }
            });
        } else {
            // Delayed by 2000 ms on the calling thread's Looper. This needs a Looper thread.
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this,
                    ApiConstants.UpCloudApi.VPN_CONNECT), 2000);
        }
    }

    /**
     * @param deviceId Device Id
     */
    public void vpnDisconnect(@NonNull final String ssoToken, @NonNull final String deviceId) {
        if(appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().disconnectVPN(deviceId, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull final Call<BaseResModel> call, @NonNull final Response<BaseResModel> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching vpnDisconnect" + response.body());
                    // Resets the disconnect-retry budget to one on any server reply.
                    ntgKSOAPRetryPolicyVPNDisconnect.setRemainingRetries(1);
                    // A null body is converted to a 400 error before the real code is considered.
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(),
                                response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.VPN_DISCONNECT);
                    } else if(retrofitResponseParser.parseRetrofitResponse(response.code(),
                            response.errorBody(),
                            response.message(),
                            DeviceAPIController.this,
                            ApiConstants.UpCloudApi.VPN_DISCONNECT)){
                        dispatchVPNDisconnectResult(response.body().getStatus(), response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<BaseResModel> call, @NonNull final Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: vpnDisconnect Attempt No. " + ntgKSOAPRetryPolicyVPNDisconnect.getRemainingRetries());
                    if(appContext != null)
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyVPNDisconnect,
                                DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.VPN_DISCONNECT, null, null, ssoToken, deviceId, null, null, false);
                }
            });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this,
                    ApiConstants.UpCloudApi.VPN_DISCONNECT), 2000);
        }
    }

    /**
     * @param deviceId Device Id
     */
    public void vpnCountriesList(@NonNull final String ssoToken, @NonNull final String deviceId) {
        if(appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().getVPNCountriesList(deviceId, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken)).enqueue(new Callback<VPNCountriesListResponse>() {
                @Override
                public void onResponse(@NonNull final Call<VPNCountriesListResponse> call, @NonNull final Response<VPNCountriesListResponse> response) {
                    NtgrLog.log("DeviceAPIController", "Dispatching vpnCountriesList" + response.body());
                    // Resets the countries-list retry budget to one on any server reply.
                    ntgKSOAPRetryPolicyVPNCountriesList.setRemainingRetries(1);
                    // A null body is treated as a 400 so dispatchVPNCountriesListResult never
                    // receives null.
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(),
                                response.message(), DeviceAPIController.this, ApiConstants.UpCloudApi.VPN_COUNTRIES_LIST);
                    } else if(retrofitResponseParser.parseRetrofitResponse(response.code(),
                            response.errorBody(),
                            response.message(),
                            DeviceAPIController.this,
                            ApiConstants.UpCloudApi.VPN_COUNTRIES_LIST)){
                        dispatchVPNCountriesListResult(response.body().getStatus(), response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull final Call<VPNCountriesListResponse> call, @NonNull final Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: vpnCountriesList Attempt No. " + ntgKSOAPRetryPolicyVPNCountriesList.getRemainingRetries());
                    if(appContext != null)
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyVPNCountriesList,
                                DeviceAPIController.this, null, t, ApiConstants.UpCloudApi.VPN_COUNTRIES_LIST, null, null, ssoToken, deviceId, null, null, false);
                }
            });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this,
                    ApiConstants.UpCloudApi.VPN_COUNTRIES_LIST), 2000);
        }
    }

    /**
     * API_TYPE is used to tag the parsed result, the retry and the offline error alike, so one
     * method serves several upload endpoints.
     */
    public void hitUploadProfilePicApi(@NonNull String accessToken, @NonNull String deviceID, @NonNull String circleId,
                                           @NonNull final File compressPictureFile, @NonNull final ApiConstants.UpCloudApi API_TYPE) {
        if(appContext != null && NetworkUtils.getNetworkState(appContext)) {
            NtgrLog.log("DeviceAPIController", "hitUploadProfilePicApi");
            // The part is always sent as field "file", named "image.jpg" with type image/jpeg,
            // whatever the file really contains. OkHttp reads the file when the body is written,
            // so it must still exist when the request is sent.
            final MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", "image.jpg",
                    RequestBody.create(MediaType.parse("image/jpeg"), compressPictureFile));

            appRetrofit.getApiServices().uploadProfilepic(circleId, filePart,
                    RetrofitHelper.getUploadPicHeaders(accessToken, deviceID))
                    .enqueue(new Callback<UploadPicResponse>() {
                        @Override
                        public void onResponse(@NonNull final Call<UploadPicResponse> call, @NonNull final Response<UploadPicResponse> response) {
                            // A null body becomes a 400 error, as in the other calls, but the
                            // upload retry budget is not reset here.
                            if (response.body() == null) {
                                retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(),
                                        response.message(), DeviceAPIController.this, API_TYPE);
                            } else if (retrofitResponseParser.parseRetrofitResponse(response.code(),
                                    response.errorBody(),
                                    response.message(),
                                    DeviceAPIController.this,
                                    API_TYPE)) {
                                NtgrLog.log("DeviceAPIController", "hitUploadProfilePicApi -->Upload profile pic success");
                                // Dispatched only when the body exists and the parser accepts the
                                // status code.
                                dispatchUploadProfilePicStatus(response.body().getStatus(), response.body());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull final Call<UploadPicResponse> call, @NonNull final Throwable t) {
                            NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /profilePic Attempt No. " + ntgKSOAPRetryPolicyuploadPic.getRemainingRetries() + "::" + t.getLocalizedMessage());
                            // The file is stored on the parser before checkRetryPolicy so a retry
                            // can rebuild the multipart body. circleId is passed among the retry
                            // arguments for the same reason.
                            retrofitResponseParser.setFile(compressPictureFile);
                            // Without a context, an upload failure is only logged.
                            if(appContext != null)
                                retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyuploadPic, DeviceAPIController.this, null, t, API_TYPE,
                                        null, null, accessToken, deviceID, circleId, null, false);
                        }
                    });
        } else {
            // The offline error is posted after 2000 ms on the caller's Looper and tagged with the
            // caller-supplied API_TYPE.
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this,
                    API_TYPE), 2000);
        }
    }
}
