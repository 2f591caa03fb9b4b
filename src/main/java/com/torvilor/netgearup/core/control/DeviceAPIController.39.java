package com.torvilor.netgearup.core.control;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.CategoryFilterUpdateResponse;
import com.torvilor.netgearup.core.model.responses.PlatformFilterUpdateResponse;
import com.torvilor.netgearup.core.model.vo.UpCloudEPSBModel;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.PlatformFilterState;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitHelper;
import com.torvilor.netgearup.core.rest_services.RetrofitResponseHandler;
import com.torvilor.netgearup.core.utils.NetworkLocalExceptionHelper;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.seal.services.model.ServiceActivateReq;
import com.torvilor.netgearup.seal.services.model.ServicesActivationCHPResponse;
import com.torvilor.netgearup.seal.services.model.ServicesSubscriptionResponse;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceAPIController extends BaseApiController {

    /**
     * Each API has its own retry policy instance, so retries consumed by one call do not reduce
     * those of another.
     */
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyServicesSubs = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyServiceActivate = new NtgKSOAPRetryPolicy(1, 500);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyDeletePic = new NtgKSOAPRetryPolicy(1, 500);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyAddToApps = new NtgKSOAPRetryPolicy(1, 500);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyUpCloudEPSBEvents = new NtgKSOAPRetryPolicy(1, 500);
    /**
     * Listeners are kept in a ConcurrentHashMap. Dispatch loops iterate its values without
     * locking, and a handler added or removed during a dispatch does not cause a
     * ConcurrentModificationException.
     */
    protected final ConcurrentHashMap<String, CircleCallBackHandler> circleCallBackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    protected final NetworkLocalExceptionHelper networkLocalExceptionHelper = NetworkLocalExceptionHelper.getInstance();
    public final AppRetrofit appRetrofit;
    protected final RetrofitResponseHandler retrofitResponseParser;

    /**
     * Reports its result through dispatchDownloadProfilePicStatus with status 1 for a decoded or
     * undecodable body, and 0 for a transport failure or no network.
     */
    public void hitDownloadProfilePicApi(@NonNull final String accessToken, @NonNull final String deviceID,
                                         @NonNull final Profile profileI, @NonNull final String hashKey, @NonNull final ApiConstants.UpCloudApi API_TYPE) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            NtgrLog.log("DeviceAPIController", "hitDownloadProfilePicApi");
            appRetrofit.getApiServices().downloadProfilepic(profileI.getId(), RetrofitHelper.getEnhancedUpBackEndHeaders(accessToken, deviceID)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

                    // Nothing is dispatched when the parser rejects the response or when the body
                    // is null. Only the parser reports those cases.
                    if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(),
                            DeviceAPIController.this, API_TYPE)) {

                        NtgrLog.log("DeviceAPIController", "hitDownloadProfilePicApi -->download profile pic API success: ");
                        if (response.body() != null) {

                            NtgrLog.log("DeviceAPIController", "hitDownloadProfilePicApi -->creating bitmap: " + profileI.getName());
                            final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());

                            final BaseResModel baseResModel = new BaseResModel();
                            baseResModel.setStatus(response.code());
                            if (bitmap == null) {
                                NtgrLog.log("DeviceAPIController", "hitDownloadProfilePicApi --> bitmap is null");
                                // A body that BitmapFactory cannot decode still counts as a
                                // successful call (status 1), but it reaches listeners with a null
                                // bitmap.
                                dispatchDownloadProfilePicStatus(1, baseResModel, null, profileI, hashKey);
                            } else {
                                NtgrLog.log("DeviceAPIController", "hitDownloadProfilePicApi --> bitmap is not null");
                                dispatchDownloadProfilePicStatus(1, baseResModel, bitmap, profileI, hashKey);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: for download profile pic" + t.getLocalizedMessage());
                    final BaseResModel baseResModel = new BaseResModel();
                    if (appContext != null)
                        baseResModel.setMessage(appContext.getString(R.string.no_network_error));
                    baseResModel.setErrorCode(networkLocalExceptionHelper.getNetworkLocalErrorCode(t));
                    // Status 0 marks a failed transport. The error code comes from the thrown
                    // exception, so listeners can tell the failure kinds apart.
                    dispatchDownloadProfilePicStatus(0, baseResModel, null, profileI, hashKey);
                }
            });
        } else {
            // No network: report the failure after a short delay
            final Handler handler = new Handler();
            // The failure is still delivered asynchronously, 2000 ms later, so callers see the
            // same callback timing as a real failed request. new Handler() binds to the calling
            // thread's Looper, so this method must be called from a thread that has one.
            handler.postDelayed(() -> {
                final BaseResModel baseResModel = new BaseResModel();
                if (appContext != null)
                    baseResModel.setMessage(appContext.getString(R.string.no_network_error));
                // On the no-network path this fixed code is used instead of one derived from an
                // exception, because no call was made.
                baseResModel.setErrorCode(470);
                dispatchDownloadProfilePicStatus(0, baseResModel, null, profileI, hashKey);
            }, 2000L);
        }
    }

    public void hitDeleteProfilePicApi(@NonNull final String accessToken, @NonNull final String deviceID, @NonNull final String profileId, @NonNull final ApiConstants.UpCloudApi API_TYPE) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            NtgrLog.log("DeviceAPIController", "hitDeleteProfilePicApi");
            appRetrofit.getApiServices().deleteProfilepic(profileId, RetrofitHelper.getEnhancedUpBackEndHeaders(accessToken, deviceID)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    // A missing body is forced to status 400 so the parser always treats it as an
                    // error, whatever the HTTP code was. Listeners then hear of it only through
                    // the parser, never through dispatchDeleteProfilePicStatus.
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(),
                                DeviceAPIController.this, API_TYPE)) {
                            NtgrLog.log("DeviceAPIController", "hitDeleteProfilePicApi --> success");
                            dispatchDeleteProfilePicStatus(response.body().getStatus(), response.body());
                        }

                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /profilePic Attempt No. " + ntgKSOAPRetryPolicyDeletePic.getRemainingRetries() + "::" + t.getLocalizedMessage());
                    if (appContext != null) {
                        // Only the profile id and tokens are needed to repeat a delete, so no
                        // extra state is stored here. Without a context no retry is attempted and
                        // the failure is only logged.
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyDeletePic, DeviceAPIController.this, null,
                                t, API_TYPE, null, null, accessToken, deviceID, profileId, null, false);
                    }
                }
            });
        } else {
            final Handler handler = new Handler();
            handler.postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }
    }

    public void hitAddToAppsApi(@NonNull final String accessToken, @NonNull final String deviceID,
                                @NonNull final String profileId, @NonNull final PlatformFilterState platformFilterState, @NonNull final ApiConstants.UpCloudApi API_TYPE) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            NtgrLog.log("DeviceAPIController", "hitAddToAppsApi");
            appRetrofit.getApiServices().addToApps(profileId, RetrofitHelper.getEnhancedUpBackEndHeaders(accessToken, deviceID), platformFilterState).enqueue(new Callback<PlatformFilterUpdateResponse>() {
                @Override
                public void onResponse(@NonNull Call<PlatformFilterUpdateResponse> call, @NonNull Response<PlatformFilterUpdateResponse> response) {

                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400,
                                response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(),
                                DeviceAPIController.this, API_TYPE)) {
                            NtgrLog.log("DeviceAPIController", "hitAddToAppsApi --> success");
                            dispatchCircleUAddToAppsResponse(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PlatformFilterUpdateResponse> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /profilePic Attempt No. " + ntgKSOAPRetryPolicyAddToApps.getRemainingRetries() + "::" + t.getLocalizedMessage());
                    // Kept so a retry can resend the same state
                    retrofitResponseParser.setPlatformFilterState(platformFilterState);
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyAddToApps, DeviceAPIController.this, null,
                                t, API_TYPE, null, null, accessToken, deviceID, profileId, null, false);
                    }
                }
            });
        } else {
            final Handler handler = new Handler();
            handler.postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }
    }

    public void sendUpCloudEPSBEvents(@NonNull final String accessToken, @NonNull final UpCloudEPSBModel upCloudEPSBModel) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            NtgrLog.log("DeviceAPIController", "sendUpCloudEPSBEvents");
            // EPSB events are sent with headers built from the access token alone, with no device
            // id.
            appRetrofit.getApiServices().sendEPSBEvents(upCloudEPSBModel, RetrofitHelper.getEnhancedUpBackEndHeaders(accessToken)).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(),
                                DeviceAPIController.this, ApiConstants.UpCloudApi.EPSB_EVENTS);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(),
                                DeviceAPIController.this, ApiConstants.UpCloudApi.EPSB_EVENTS)) {
                            NtgrLog.log("DeviceAPIController", "sendUpCloudEPSBEvents --> success");
                            dispatchUpCLoudEPSBEventsResult(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /profilePic Attempt No. " + ntgKSOAPRetryPolicyUpCloudEPSBEvents.getRemainingRetries() + "::" + t.getLocalizedMessage());
                    // The event payload is stored on the parser before checkRetryPolicy, because
                    // the retry call receives only the access token.
                    retrofitResponseParser.setUpCloudEPSBModel(upCloudEPSBModel);
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyUpCloudEPSBEvents, DeviceAPIController.this, null,
                                t, ApiConstants.UpCloudApi.EPSB_EVENTS, null, null, accessToken, null, null, null, false);
                    }
                }
            });
        } else {
            // This handler uses the main Looper, so this method may be called from any thread.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this,
                    ApiConstants.UpCloudApi.EPSB_EVENTS), 2000L);
        }
    }

    public void getServicesSubscriptionStatus(@NonNull final String serviceName, @NonNull final String ssoToken, @NonNull final String deviceId) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            appRetrofit.getApiServices().getServicesSubscriptions(serviceName, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)).enqueue(new Callback<ServicesSubscriptionResponse>() {
                @Override
                public void onResponse(@NonNull Call<ServicesSubscriptionResponse> call, @NonNull Response<ServicesSubscriptionResponse> response) {
                    NtgrLog.log("DeviceAPIController", "getServicesSubscriptionStatus-> onResponse: " + response);
                    // Any response, good or bad, restores the remaining retries to 1. A later
                    // failure then gets a fresh retry instead of inheriting a count used up by an
                    // earlier call.
                    ntgKSOAPRetryPolicyServicesSubs.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(),
                                DeviceAPIController.this, ApiConstants.UpCloudApi.SERVICES_GET_SUBSCRIPTIONS);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(),
                                DeviceAPIController.this, ApiConstants.UpCloudApi.SERVICES_GET_SUBSCRIPTIONS)) {
                            dispatchServiceSubscriptionsResult(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ServicesSubscriptionResponse> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: getServicesSubscriptionStatus Attempt No. " + ntgKSOAPRetryPolicyServicesSubs.getRemainingRetries());
                    // The service name is stored before checkRetryPolicy, because it is not among
                    // the arguments a retry receives.
                    retrofitResponseParser.setServiceName(serviceName);
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyServicesSubs, DeviceAPIController.this, null,
                                t, ApiConstants.UpCloudApi.SERVICES_GET_SUBSCRIPTIONS, null, null, ssoToken, deviceId, null, null, false);
                    }
                }
            });
        } else {
            final Handler handler = new Handler();
            handler.postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this,
                    ApiConstants.UpCloudApi.SERVICES_GET_SUBSCRIPTIONS), 2000L);
        }
    }

    public void activateServiceCHPapi(@NonNull final String serviceName, @NonNull final String ssoToken, @NonNull final String deviceId) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            // The activation request sends an empty ServiceActivateReq. The service to activate is
            // carried by serviceName in the path.
            appRetrofit.getApiServices().activateServiceCHP(serviceName, RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId),
                    new ServiceActivateReq()).enqueue(new Callback<ServicesActivationCHPResponse>() {
                @Override
                public void onResponse(@NonNull Call<ServicesActivationCHPResponse> call, @NonNull Response<ServicesActivationCHPResponse> response) {
                    NtgrLog.log("DeviceAPIController", "activateServiceCHPapi-> onResponse: " + response);
                    // Resets the retry count on every response, as for subscriptions, so each new
                    // failure can be retried again.
                    ntgKSOAPRetryPolicyServiceActivate.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(),
                                DeviceAPIController.this, ApiConstants.UpCloudApi.SERVICES_ACTIVATE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(),
                                DeviceAPIController.this, ApiConstants.UpCloudApi.SERVICES_ACTIVATE)) {
                            dispatchServiceActivationResult(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ServicesActivationCHPResponse> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: activateServiceCHPapi Attempt No. " + ntgKSOAPRetryPolicyServiceActivate.getRemainingRetries());
                    // Stored before checkRetryPolicy so a retried activation targets the same
                    // service.
                    retrofitResponseParser.setServiceName(serviceName);
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyServiceActivate, DeviceAPIController.this, null,
                                t, ApiConstants.UpCloudApi.SERVICES_ACTIVATE, null, null, ssoToken, deviceId, null, null, false);
                    }
                }
            });
        } else {
            final Handler handler = new Handler();
            handler.postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this,
                    ApiConstants.UpCloudApi.SERVICES_ACTIVATE), 2000L);
        }
    }

    public void dispatchCircleUpdateCategoryResponse(int status, @NonNull CategoryFilterUpdateResponse categoryFilterUpdateResponse) {
        // The outcome is logged under "categoryFilters_put" before listeners are notified, for
        // every status.
        logUpCloudApiErrorEvent("categoryFilters_put", status, categoryFilterUpdateResponse.getErrorCode(), categoryFilterUpdateResponse.getMessage());
        NtgrLog.log("DeviceAPIController", "dispatchCircleUpdateCategoryResponse" + status + " : " + circleCallBackHandlerConcurrentHashMap.size());
        // Every registered handler receives the result. With none registered, the result is only
        // logged.
        for (CircleCallBackHandler circleCallBackHandler : circleCallBackHandlerConcurrentHashMap.values()) {
            circleCallBackHandler.updateCategoryResponse(status, categoryFilterUpdateResponse);
        }
    }

    public void dispatchCircleUpdatePlatformResponse(int status, @NonNull PlatformFilterUpdateResponse platformFilterUpdateResponse) {
        logUpCloudApiErrorEvent("platformFilters_put", status, platformFilterUpdateResponse.getErrorCode(), platformFilterUpdateResponse.getMessage());
        NtgrLog.log("DeviceAPIController", "dispatchCircleUpdatePlatformResponse" + status + " : " + circleCallBackHandlerConcurrentHashMap.size());
        for (CircleCallBackHandler circleCallBackHandler : circleCallBackHandlerConcurrentHashMap.values()) {
            circleCallBackHandler.updatePlatformResponse(status, platformFilterUpdateResponse);
        }
    }

    public void dispatchCircleUsageCategoryResponse(int status, @NonNull CircleUsageCategoryResponse circleUsageCategoryResponse, @NonNull final String hashKey, @NonNull final String profileId, @NonNull String day, @NonNull String nDay) {
        // hashKey, profileId, day and nDay are passed through unchanged so each handler can match
        // the response to its own request.
        logUpCloudApiErrorEvent("categoriesUsage_get", status, circleUsageCategoryResponse.getErrorCode(), circleUsageCategoryResponse.getMessage());
        NtgrLog.log("DeviceAPIController", "Dispatching getCircleUsageCategory" + status + " : " + circleCallBackHandlerConcurrentHashMap.size() + " hashKey " + hashKey);
        for (CircleCallBackHandler circleCallBackHandler : circleCallBackHandlerConcurrentHashMap.values()) {
            circleCallBackHandler.getUsageCategoryResponse(status, circleUsageCategoryResponse, hashKey, profileId, day, nDay);
        }
    }
}
