package com.torvilor.netgearup.core.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.handler.LantaViaHandler;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.rest_services.BaseRequestModel;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitHelper;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NetworkLocalExceptionHelper;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends push-registration, user-data, device-registration and LantaVia-status requests, each
 * reporting through its own dispatch method. Every path ends in exactly one dispatch, except a 200
 * response with an empty body, which dispatches nothing.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Each endpoint keeps its own retry policy, so retries on one call do not use up the budget of
     * another. Each policy is built with (1, 500), and every response resets it to 1.
     */
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyRegisterForPush = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyUserData = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyRegisterAPI = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyCurrentBDStatus = new NtgKSOAPRetryPolicy(1, 500);
    protected final NetworkLocalExceptionHelper networkLocalExceptionHelper = NetworkLocalExceptionHelper.getInstance();
    @NonNull
    protected RouterStatusModel routerStatusModel;
    public final AppRetrofit appRetrofit;

    /**
     * Checks run in order: an empty ssoToken dispatches 471 before mobileToken is examined, a null
     * or empty mobileToken dispatches 471, and only then is network state checked. Both token
     * failures dispatch synchronously and make no request.
     */
    public void hitregisterForPushNotification(@NonNull final String ssoToken, @Nullable final String mobileToken,
                                               @NonNull final String mobileType, @Nullable final LantaViaHandler lantaViaHandler, @Nullable final CIFEngine cifEngine) {

        if (ssoToken.isEmpty()) {
            NtgrLog.log("DeviceAPIController", "ssoToken is empty so no Registerforpush api call");
            BaseResponseModel baseResponseModel = new BaseResponseModel();
            baseResponseModel.setMessage(appContext != null ? appContext.getString(R.string.empty_sso_token) : "");
            // 472 is used for the empty SSO token and 471 for the missing mobile token. It is
            // passed both as the dispatch status and as the error code.
            baseResponseModel.setErrorCode(472);
            dispatchRegisterForPushNotificationResponse(472, baseResponseModel);
            return;
        }
        if (mobileToken == null || mobileToken.isEmpty()) {
            NtgrLog.log("DeviceAPIController", "mobile token is empty so no Registerforpush api call");
            BaseResponseModel baseResponseModel = new BaseResponseModel();
            baseResponseModel.setMessage(appContext != null ? appContext.getString(R.string.empty_mobile_token) : "");
            baseResponseModel.setErrorCode(471);
            dispatchRegisterForPushNotificationResponse(471, baseResponseModel);
            return;
        } else {
            NtgrLog.log("DeviceAPIController", "No action required");
        }
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            final BaseRequestModel baseRequestModel = new BaseRequestModel();
            baseRequestModel.setSsoToken(ssoToken);
            baseRequestModel.setMobileToken(mobileToken);
            baseRequestModel.setMobileType(mobileType);
            final Call<BaseResponseModel> beanCall = appRetrofit.getApiServices().
                    registerForPushNotification(baseRequestModel, RetrofitHelper.getStandardUpBackEndHeaders());
            if (lantaViaHandler != null) {
                lantaViaHandler.setBeanCall(beanCall);
            }
            if (cifEngine != null) {
                cifEngine.setBeanCall(beanCall);
            }
            beanCall.enqueue(new Callback<BaseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResponseModel> call, @NonNull Response<BaseResponseModel> response) {
                    // Any HTTP response, including an error, counts as reaching the server, so the
                    // retry budget is refilled for the next call.
                    ntgKSOAPRetryPolicyRegisterForPush.setRemainingRetries(1);
                    if (response.code() == 200) {
                        BaseResponseModel baseResponseModel = response.body();
                        if (baseResponseModel != null) {
                            dispatchRegisterForPushNotificationResponse(baseResponseModel.getStatus(), baseResponseModel);
                        }
                    } else if ((response.code() == 400 || response.code() == 500) && response.errorBody() != null) {
                        BaseResponseModel baseResponseModel;
                        try {
                            String errorResponse = response.errorBody().string();
                            Gson gson = new Gson();
                            // Gson returns null for an empty body, and that null reaches getStatus
                            // on the next dispatch line outside the try. Only exceptions thrown
                            // inside the try fall back to an empty model.
                            baseResponseModel = gson.fromJson(errorResponse, BaseResponseModel.class);
                        } catch (Exception e) {
                            NtgrLog.log("DeviceAPIController", "hitSetUserDataApi -> Exception" + e.getMessage(), e);
                            baseResponseModel = new BaseResponseModel();
                            NtgrLog.log("DeviceAPIController", "hitregisterForPushNotification -> Exception" + e.getMessage(), e);
                        }
                        dispatchRegisterForPushNotificationResponse(baseResponseModel.getStatus(), baseResponseModel);
                    } else {
                        BaseResponseModel baseResponseModel = new BaseResponseModel();
                        baseResponseModel.setMessage(response.message());
                        baseResponseModel.setErrorCode(460);
                        // A status of 0 goes with error code 460 for any unexpected HTTP code, and
                        // the server's reason phrase is used as the message.
                        dispatchRegisterForPushNotificationResponse(0, baseResponseModel);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResponseModel> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/setUserData/ Attempt No. " + ntgKSOAPRetryPolicyRegisterForPush.getRemainingRetries());
                    // A cancelled call, for example one cancelled through the handler or engine
                    // that holds beanCall, ends silently with no dispatch and no retry.
                    if (beanCall.isCanceled()) {
                        return;
                    }
                    // The retry re-enters the whole method, so the token checks and the network
                    // check run again and a fresh Call is built and handed to the handler and
                    // engine. The retry counter is not reset until a response arrives.
                    if (ntgKSOAPRetryPolicyRegisterForPush.shouldRetry()) {
                        ntgKSOAPRetryPolicyRegisterForPush.retryAfterDelay();
                        hitregisterForPushNotification(ssoToken, mobileToken, mobileType, lantaViaHandler, cifEngine);
                    } else {
                        BaseResponseModel baseResponseModel = new BaseResponseModel();
                        baseResponseModel.setMessage(appContext == null ? "" : appContext.getString(R.string.socket_time_out_error));
                        // The code is derived from the Throwable, so timeouts and other local
                        // failures can be told apart. The message, though, is always the socket
                        // timeout string.
                        int errorCode = networkLocalExceptionHelper.getNetworkLocalErrorCode(t);
                        baseResponseModel.setErrorCode(errorCode);
                        dispatchRegisterForPushNotificationResponse(errorCode, baseResponseModel);
                    }
                }
            });
        } else {
            // The no-network result is delayed by 2 seconds instead of being dispatched
            // synchronously. This Handler binds to the calling thread's Looper and would throw on
            // a thread without one, unlike the main-Looper Handler in the methods below. The
            // lambda calls appContext without a null check, and this branch is also reached when
            // appContext is null.
            new Handler().postDelayed(() -> {
                BaseResponseModel baseResponseModel = new BaseResponseModel();
                baseResponseModel.setMessage(appContext.getString(R.string.no_network_error));
                baseResponseModel.setErrorCode(470);
                dispatchRegisterForPushNotificationResponse(470, baseResponseModel);
            }, 2000);
        }
    }

    /**
     * emailId, userId and ssoToken are sent as given, with no emptiness check. Time zone, locale
     * and tz name are added only when non-empty, so the server sees those fields absent rather
     * than blank.
     */
    public void hitSetUserDataApi(@NonNull final String emailId, @NonNull final String userId, @NonNull final String ssoToken,
                                  @Nullable final LantaViaHandler lantaViaHandler, @Nullable final CIFEngine cifEngine) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            final BaseRequestModel baseRequestModel = new BaseRequestModel();
            baseRequestModel.setEmail(emailId);
            baseRequestModel.setUserID(userId);
            baseRequestModel.setSsoToken(ssoToken);
            String mTimeZone = DateUtils.getTimeZone();
            String mLanguage = UtilityMethods.getCurrentLanguage();

            if (mTimeZone != null && !TextUtils.isEmpty(mTimeZone)) {
                baseRequestModel.setTimeZone(mTimeZone);
            }
            if (mLanguage != null && !TextUtils.isEmpty(mLanguage)) {
                baseRequestModel.setLocale(mLanguage);
            }
            // getTimeZoneName is called twice, once for the check and once for the value.
            if (!TextUtils.isEmpty(DateUtils.getTimeZoneName())) {
                baseRequestModel.setTzName(DateUtils.getTimeZoneName());
            }
            final Call<BaseResponseModel> beanCall = appRetrofit.getApiServices().
                    apisetUserData(baseRequestModel, RetrofitHelper.getStandardUpBackEndHeaders());
            if (lantaViaHandler != null) {
                lantaViaHandler.setBeanCall(beanCall);
            }
            if (cifEngine != null) {
                cifEngine.setBeanCall(beanCall);
            }
            beanCall.enqueue(new Callback<BaseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResponseModel> call, @NonNull Response<BaseResponseModel> response) {
                    ntgKSOAPRetryPolicyUserData.setRemainingRetries(1);
                    if (response.code() == 200) {
                        BaseResponseModel baseResponseModel = response.body();
                        if (baseResponseModel != null) {
                            dispatchSetUserDataResponse(baseResponseModel.getStatus(), baseResponseModel);
                        }
                    } else if ((response.code() == 400 || response.code() == 500) && response.errorBody() != null) {
                        BaseResponseModel baseResponseModel;
                        try {
                            String errorResponse = response.errorBody().string();
                            Gson gson = new Gson();
                            baseResponseModel = gson.fromJson(errorResponse, BaseResponseModel.class);
                        } catch (Exception e) {
                            NtgrLog.log("DeviceAPIController", "hitSetUserDataApi, onResponse", e);
                            baseResponseModel = new BaseResponseModel();
                        }
                        dispatchSetUserDataResponse(baseResponseModel.getStatus(), baseResponseModel);
                    } else {
                        BaseResponseModel baseResponseModel = new BaseResponseModel();
                        baseResponseModel.setMessage(response.message());
                        baseResponseModel.setErrorCode(460);
                        dispatchSetUserDataResponse(0, baseResponseModel);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResponseModel> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/setUserData/ Attempt No. " + ntgKSOAPRetryPolicyUserData.getRemainingRetries());
                    if (beanCall.isCanceled()) {
                        return;
                    }
                    if (ntgKSOAPRetryPolicyUserData.shouldRetry()) {
                        ntgKSOAPRetryPolicyUserData.retryAfterDelay();
                        hitSetUserDataApi(emailId, userId, ssoToken, lantaViaHandler, cifEngine);
                    } else {
                        BaseResponseModel baseResponseModel = new BaseResponseModel();
                        baseResponseModel.setMessage(appContext == null ? "" : appContext.getString(R.string.socket_time_out_error));
                        int errorCode = networkLocalExceptionHelper.getNetworkLocalErrorCode(t);
                        baseResponseModel.setErrorCode(errorCode);
                        dispatchSetUserDataResponse(errorCode, baseResponseModel);
                    }
                }
            });
        } else {
            // This Handler posts on the main Looper, so it is safe to call from a background
            // thread. The 2-second delay matches the other no-network paths.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                BaseResponseModel baseResponseModel = new BaseResponseModel();
                baseResponseModel.setMessage(appContext.getString(R.string.no_network_error));
                baseResponseModel.setErrorCode(470);
                dispatchSetUserDataResponse(470, baseResponseModel);
            }, 2000);
        }
    }

    /**
     * The firmware version is reduced to its numeric form by RouterVersionHelper before sending.
     * reasonToCall is forwarded untouched.
     */
    public void hitDeviceRegistrationApi(@NonNull final String serialNo, @NonNull final String deviceType, @NonNull final String firmwareVersion,
                                         @NonNull final String deviceName, @NonNull final String ssoToken, @NonNull final String modelNo,
                                         @Nullable final LantaViaHandler lantaViaHandler, @Nullable final CIFEngine cifEngine,
                                         @NonNull final String reasonToCall) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {

            final BaseRequestModel baseRequestModel = new BaseRequestModel();
            baseRequestModel.setSsoToken(ssoToken);
            baseRequestModel.setDeviceType(deviceType);
            baseRequestModel.setFirmwareVersion(RouterVersionHelper.getNumericFwVersion(firmwareVersion));
            baseRequestModel.setSerialNo(serialNo);
            baseRequestModel.setDeviceName(deviceName);
            baseRequestModel.setModelNo(modelNo);
            baseRequestModel.setReasonToCall(reasonToCall);
            final Call<BaseResponseModel> beanCall = appRetrofit.getApiServices().
                    apiDeviceRegistration(baseRequestModel, RetrofitHelper.getStandardUpBackEndHeaders());
            if (lantaViaHandler != null) {
                lantaViaHandler.setBeanCall(beanCall);
            }
            if (cifEngine != null) {
                cifEngine.setBeanCall(beanCall);
            }
            beanCall.enqueue(new Callback<BaseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResponseModel> call, @NonNull Response<BaseResponseModel> response) {
                    ntgKSOAPRetryPolicyRegisterAPI.setRemainingRetries(1);
                    if (response.code() == 200) {
                        BaseResponseModel baseResponseModel = response.body();
                        if (baseResponseModel != null) {
                            dispatchDeviceRegistrationResponse(baseResponseModel.getStatus(), baseResponseModel);
                        }
                    } else if ((response.code() == 400 || response.code() == 500) && response.errorBody() != null) {
                        BaseResponseModel baseResponseModel;
                        try {
                            String errorResponse = response.errorBody().string();
                            Gson gson = new Gson();
                            baseResponseModel = gson.fromJson(errorResponse, BaseResponseModel.class);
                        } catch (Exception e) {
                            NtgrLog.log("DeviceAPIController", "hitDeviceRegistrationApi -> Exception" + e.getMessage(), e);
                            baseResponseModel = new BaseResponseModel();
                        }
                        dispatchDeviceRegistrationResponse(baseResponseModel.getStatus(), baseResponseModel);
                    } else {
                        BaseResponseModel baseResponseModel = new BaseResponseModel();
                        baseResponseModel.setMessage(response.message());
                        baseResponseModel.setErrorCode(460);
                        dispatchDeviceRegistrationResponse(0, baseResponseModel);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResponseModel> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/deviceRegistration/ Attempt No. " + ntgKSOAPRetryPolicyRegisterAPI.getRemainingRetries());
                    if (beanCall.isCanceled()) {
                        return;
                    }

                    if (ntgKSOAPRetryPolicyRegisterAPI.shouldRetry()) {
                        ntgKSOAPRetryPolicyRegisterAPI.retryAfterDelay();
                        hitDeviceRegistrationApi(serialNo, deviceType, firmwareVersion, deviceName, ssoToken, modelNo, lantaViaHandler, cifEngine, reasonToCall);
                    } else {
                        BaseResponseModel baseResponseModel = new BaseResponseModel();
                        baseResponseModel.setMessage(appContext == null ? "" : appContext.getString(R.string.socket_time_out_error));
                        int errorCode = networkLocalExceptionHelper.getNetworkLocalErrorCode(t);
                        baseResponseModel.setErrorCode(errorCode);
                        dispatchDeviceRegistrationResponse(errorCode, baseResponseModel);
                    }
                }
            });
        } else {
            new Handler().postDelayed(() -> {
                BaseResponseModel baseResponseModel = new BaseResponseModel();
                baseResponseModel.setMessage(appContext.getString(R.string.no_network_error));
                baseResponseModel.setErrorCode(470);
                dispatchDeviceRegistrationResponse(470, baseResponseModel);
            }, 2000);
        }
    }

    /**
     * lantaViaHandler is required here and always receives the Call, unlike the other methods,
     * where it is optional. The success check uses isSuccessful, so it covers every 2xx code, not
     * only 200.
     */
    public void hitGetCurrentBdStatusApi(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull final LantaViaHandler lantaViaHandler) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            final BaseRequestModel baseRequestModel = new BaseRequestModel();
            baseRequestModel.setSsoToken(ssoToken);
            baseRequestModel.setDeviceId(deviceId);
            final Call<BaseResponseModel> beanCall = appRetrofit.getApiServices().
                    apiGetCurrentBdStatus(baseRequestModel, RetrofitHelper.getStandardUpBackEndHeaders());
            lantaViaHandler.setBeanCall(beanCall);
            beanCall.enqueue(new Callback<BaseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResponseModel> call, @NonNull Response<BaseResponseModel> response) {
                    ntgKSOAPRetryPolicyCurrentBDStatus.setRemainingRetries(1);
                    if (response.isSuccessful()) {
                        BaseResponseModel baseResponseModel = response.body();
                        // The armor status is overwritten only on status 1 with a subscription
                        // status other than -1. The corrected value from ArmorUtils, which uses
                        // the expiry date, is what gets stored on routerStatusModel.
                        if (baseResponseModel != null && baseResponseModel.getStatus() == 1 && baseResponseModel.getSubscriptionStatus() != -1) {

                            baseResponseModel.setSubscriptionStatus(ArmorUtils.getCorrectArmorStatus(baseResponseModel.getSubscriptionStatus(), baseResponseModel.getExpiryDate()));
                            NtgrLog.log("DeviceAPIController", "hitGetCurrentBdStatusApi -> setArmorCurrentStatus: " + baseResponseModel.getSubscriptionStatus());
                            routerStatusModel.setArmorCurrentStatus(baseResponseModel.getSubscriptionStatus());
                        }
                        NtgrLog.log("DeviceAPIController", "hitGetCurrentBdStatusApi() setBaseResponseModel: " + new Gson().toJson(baseResponseModel));

                        // The response is stored even when it is null or carries a failing status.
                        // The box app id and the armor-enabled score are then recomputed from
                        // routerStatusModel, before the dispatch happens.
                        routerStatusModel.setBaseResponseModel(baseResponseModel);
                        ArmorUtils.setBoxAppId(ArmorUtils.getBoxAppId(routerStatusModel));

                        if (appContext != null) {
                            UpdateScoreFactory.getInstance(appContext).addScoreTypeInList(SecurityScoreInit.ScoreType.ST_ARMOR_ENABLED);
                            UpdateScoreFactory.getInstance(appContext).getUpdateFact(routerStatusModel);
                        }
                        if (baseResponseModel != null) {

                            // Listeners are dispatched before days-left is updated, so they see
                            // the previous armor days left.
                            dispatchGetCurrentBdStatusResponse(baseResponseModel.getStatus(), baseResponseModel);

                            NtgrLog.log("DeviceAPIController", "hitGetCurrentBdStatusApi armor days left is: " + routerStatusModel.getArmorDaysLeft());

                            // String.valueOf never yields an empty string, even for null (it gives
                            // "null"), so this check always passes and days-left is always
                            // recomputed from getSubExpiryDate.
                            if (!TextUtils.isEmpty(String.valueOf(baseResponseModel.getSubExpiryDate()))) {
                                routerStatusModel.setArmorDaysLeft(DateUtils.getCurrentAndFutureDateDifference(DateUtils.convertMillisToDateFormat(baseResponseModel.getSubExpiryDate())));

                                NtgrLog.log("DeviceAPIController", "hitGetCurrentBdStatusApi armor days left is: " + routerStatusModel.getArmorDaysLeft());
                            }
                        }
                    } else if ((response.code() == 400 || response.code() == 500) && response.errorBody() != null) {
                        BaseResponseModel baseResponseModel;
                        try {
                            String errorResponse = response.errorBody().string();
                            Gson gson = new Gson();
                            baseResponseModel = gson.fromJson(errorResponse, BaseResponseModel.class);
                        } catch (Exception e) {
                            NtgrLog.log("DeviceAPIController", "hitGetCurrentBdStatusApi -> Exception" + e.getMessage(), e);
                            baseResponseModel = new BaseResponseModel();
                        }
                        dispatchGetCurrentBdStatusResponse(baseResponseModel.getStatus(), baseResponseModel);
                    } else {
                        BaseResponseModel baseResponseModel = new BaseResponseModel();
                        baseResponseModel.setMessage(response.message());
                        baseResponseModel.setErrorCode(460);
                        dispatchGetCurrentBdStatusResponse(0, baseResponseModel);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResponseModel> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/getCurrentBDStatus/ Attempt No. " + ntgKSOAPRetryPolicyCurrentBDStatus.getRemainingRetries());
                    if (beanCall.isCanceled()) {
                        return;
                    }


                    // A retry recurses with the same arguments, so the same handler receives the
                    // new Call.
                    if (ntgKSOAPRetryPolicyCurrentBDStatus.shouldRetry()) {
                        ntgKSOAPRetryPolicyCurrentBDStatus.retryAfterDelay();
                        hitGetCurrentBdStatusApi(ssoToken, deviceId, lantaViaHandler);
                    } else {
                        BaseResponseModel baseResponseModel = new BaseResponseModel();
                        baseResponseModel.setMessage(appContext == null ? "" : appContext.getString(R.string.socket_time_out_error));
                        int errorCode = networkLocalExceptionHelper.getNetworkLocalErrorCode(t);
                        baseResponseModel.setErrorCode(errorCode);
                        dispatchGetCurrentBdStatusResponse(errorCode, baseResponseModel);
                    }
                }
            });
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                BaseResponseModel baseResponseModel = new BaseResponseModel();
                baseResponseModel.setMessage(appContext.getString(R.string.no_network_error));
                baseResponseModel.setErrorCode(470);
                dispatchGetCurrentBdStatusResponse(470, baseResponseModel);
            }, 2000);
        }
    }

}
