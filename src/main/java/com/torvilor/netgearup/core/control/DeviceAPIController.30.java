package com.torvilor.netgearup.core.control;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.ProductRegistration.Meta;
import com.torvilor.commonaccount.Model.ProductRegistration.ProductRegistrationResponse;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.handler.LantaViaHandler;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.rest_services.BaseRequestModel;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.model.responses.BestBuyResponseModel;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.ExtendedTimeAppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitHelper;
import com.torvilor.netgearup.core.utils.NetworkLocalExceptionHelper;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;
import com.torvilor.nhora.cam.CamWrapper;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceAPIController extends BaseApiController {

    /*
     * Retry policies for the API calls below
     * */
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyBestBuyStatus = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyUpdateBDStatus = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetPairToken = new NtgKSOAPRetryPolicy(1, 500);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyRegisterOneCloud = new NtgKSOAPRetryPolicy(1, 500);

    public final AppRetrofit appRetrofit;
    public final ExtendedTimeAppRetrofit extendedRetrofit;
    /**
     * All registered handlers receive every product-registration result, whatever key they were
     * stored under.
     */
    protected final ConcurrentHashMap<String, OneCloudApiCallbackHandler> oneCloudApiCallbackHandlerStringHashMap = new ConcurrentHashMap<String,  OneCloudApiCallbackHandler>();
    protected @NonNull RouterStatusModel routerStatusModel;
    protected final NetworkLocalExceptionHelper networkLocalExceptionHelper = NetworkLocalExceptionHelper.getInstance();


    public void hitGetBestBuyStatusApi(final @NonNull String ssoToken, final @NonNull String serialNo) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {

            BaseRequestModel baseRequestModel = new BaseRequestModel();
            baseRequestModel.setSsoToken(ssoToken);
            baseRequestModel.setSerialNo(serialNo);

            final Call<BestBuyResponseModel> beanCall = appRetrofit.getApiServices().apiGetBestBuyStatus(baseRequestModel, RetrofitHelper.getStandardUpBackEndHeaders());

            beanCall.enqueue(new Callback<BestBuyResponseModel>() {

                @Override
                public void onResponse(@NonNull Call<BestBuyResponseModel> call, @NonNull Response<BestBuyResponseModel> response) {

                    // Any response, even an error one, resets the remaining retries to 1, so the
                    // next failure can retry again.
                    ntgKSOAPRetryPolicyBestBuyStatus.setRemainingRetries(1); // call got a response, so reset the retry values

                    if (response.isSuccessful()) {
                        BestBuyResponseModel bestBuyResponseModel = response.body();
                        // A 200-range response with a null body dispatches nothing.
                        if (bestBuyResponseModel != null) {
                            dispatchGetBestBuyResponse(bestBuyResponseModel.getStatus(), bestBuyResponseModel);
                        }
                    } else if ((response.code() == 400 || response.code() == 500) && response.errorBody() != null) {
                        BestBuyResponseModel errorBestBuyStatus;
                        try {
                            String messageResponseJSONString = response.errorBody().string();
                            errorBestBuyStatus = new Gson().fromJson(messageResponseJSONString, BestBuyResponseModel.class);
                        } catch (Exception e) {
                            NtgrLog.log("DeviceAPIController", "hitGetBestBuyStatusApi -> Exception" + e.getMessage(), e);
                            errorBestBuyStatus = new BestBuyResponseModel();
                        }

                        // The dispatched status comes from the parsed error body, not from the
                        // HTTP code.
                        dispatchGetBestBuyResponse(errorBestBuyStatus.getStatus(), errorBestBuyStatus);
                    } else {
                        BestBuyResponseModel bestBuyResponseModel = new BestBuyResponseModel();
                        bestBuyResponseModel.setMessage(response.message());
                        // 460 marks any other HTTP failure. It goes with status 0 and the server's
                        // reason phrase.
                        bestBuyResponseModel.setErrorCode(String.valueOf(460));
                        dispatchGetBestBuyResponse(0, bestBuyResponseModel);
                    }

                }

                @Override
                public void onFailure(@NonNull Call<BestBuyResponseModel> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/checkBBYSubsStatus Attempt No. " + ntgKSOAPRetryPolicyBestBuyStatus.getRemainingRetries());

                    // A canceled call dispatches nothing, so whoever canceled it gets no error
                    // callback and no retry is made.
                    if (!beanCall.isCanceled()) {

                        // While the policy allows it, the request is sent again with the same
                        // arguments. Only when retries run out is 450 dispatched with the timeout
                        // message.
                        if(ntgKSOAPRetryPolicyBestBuyStatus.shouldRetry()) {
                            ntgKSOAPRetryPolicyBestBuyStatus.retryAfterDelay();
                            hitGetBestBuyStatusApi(ssoToken, serialNo); // attempt to Retry
                        } else {
                            BestBuyResponseModel bestBuyResponseModel = new BestBuyResponseModel();
                            // appContext can be null by the time the callback runs, so the message
                            // falls back to an empty string.
                            bestBuyResponseModel.setMessage(appContext == null ? "" : appContext.getString(R.string.socket_time_out_error));
                            bestBuyResponseModel.setErrorCode(String.valueOf(450));
                            dispatchGetBestBuyResponse(450, bestBuyResponseModel);
                        }
                    }
                }
            });
        } else {
            // With no network the error is posted to the main thread after 2000 ms, so listeners
            // get it later and never inside this call; 470 marks the no-network case.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {

                BestBuyResponseModel bestBuyResponseModel = new BestBuyResponseModel();
                bestBuyResponseModel.setMessage(appContext.getString(R.string.no_network_error));
                bestBuyResponseModel.setErrorCode(String.valueOf(470));

                dispatchGetBestBuyResponse(470, bestBuyResponseModel);
            }, 2000);
        }
    }

    /**
     * The result is dispatched from the network callback, or after 2000 ms on the main thread when
     * there is no network.
     */
    public void hitUpdateBdStatusApi(final @NonNull String ssoToken, final @NonNull String deviceId, final int action, final @NonNull LantaViaHandler lantaViaHandler, final @NonNull String activationType) {

        NtgrLog.log("DeviceAPIController", " Armor hitUpdateBdStatusApi ");

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {

            BaseRequestModel baseRequestModel = new BaseRequestModel();
            baseRequestModel.setSsoToken(ssoToken);
            baseRequestModel.setDeviceId(deviceId);
            baseRequestModel.setAction(action);

            // An empty activation type is left off the request.
            if (!activationType.isEmpty()) {
                baseRequestModel.setActivationType(activationType);
            }

            // This call goes through the extended-time client, while the other device calls use
            // appRetrofit.
            final Call<BaseResponseModel> beanCall = extendedRetrofit.getApiServices().apiUpdateBdStatus(baseRequestModel, RetrofitHelper.getStandardUpBackEndHeaders());
            // The handler keeps this call so it can cancel it; once canceled, the failure path
            // below stays silent.
            lantaViaHandler.setBeanCall(beanCall);

            beanCall.enqueue(new Callback<BaseResponseModel>() {

                @Override
                public void onResponse(@NonNull Call<BaseResponseModel> call, @NonNull Response<BaseResponseModel> response) {

                    // Any response resets the remaining retries to 1.
                    ntgKSOAPRetryPolicyUpdateBDStatus.setRemainingRetries(1); // call got a response, so reset the retry values

                    if (response.code() == 200) {
                        BaseResponseModel baseResponseModel = response.body();

                        // error code 8063 is also treated as success
                        if (baseResponseModel != null && (baseResponseModel.getStatus() == 1 || baseResponseModel.getErrorCode() == 8063)) {

                            routerStatusModel.setArmorCurrentStatus(1);
                            baseResponseModel.setBDStatus(action);

                        }


                        // This is stored even when the body is null or not a success, so the
                        // router model always holds the latest 200 response.
                        routerStatusModel.setBaseResponseModel(baseResponseModel);

                        // The armor-enabled score is queued and recomputed after every 200
                        // response, whatever its status.
                        if(appContext != null) {
                            UpdateScoreFactory.getInstance(appContext)
                                    .addScoreTypeInList(SecurityScoreInit.ScoreType.ST_ARMOR_ENABLED);

                            UpdateScoreFactory.getInstance(appContext).getUpdateFact(routerStatusModel);
                        }
                        // A 200 response with a null body updates the model and score but notifies
                        // no listener.
                        if (baseResponseModel != null) {
                            dispatchUpdateBdStatusResponse(baseResponseModel.getStatus(), baseResponseModel);
                        }

                    } else if ((response.code() == 400 || response.code() == 500) && response.errorBody() != null) {
                        BaseResponseModel errorBaseResponseModel;
                        try {
                            String messageResponseJSONString = response.errorBody().string();
                            errorBaseResponseModel = new Gson().fromJson(messageResponseJSONString, BaseResponseModel.class);
                        } catch (Exception e) {
                            NtgrLog.log("DeviceAPIController", "hitUpdateBdStatusApi -> Exception" + e.getMessage(), e);
                            errorBaseResponseModel = new BaseResponseModel();
                        }
                        dispatchUpdateBdStatusResponse(errorBaseResponseModel.getStatus(), errorBaseResponseModel);
                    } else {
                        BaseResponseModel baseResponseModel = new BaseResponseModel();
                        baseResponseModel.setMessage(response.message());
                        baseResponseModel.setErrorCode(460);
                        dispatchUpdateBdStatusResponse(0, baseResponseModel);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResponseModel> call, @NonNull Throwable t) {

                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/updateBD/ Attempt No. " + ntgKSOAPRetryPolicyUpdateBDStatus.getRemainingRetries());

                    if (!beanCall.isCanceled()) {

                        if (ntgKSOAPRetryPolicyUpdateBDStatus.shouldRetry()) {
                            ntgKSOAPRetryPolicyUpdateBDStatus.retryAfterDelay();
                            hitUpdateBdStatusApi(ssoToken, deviceId, action, lantaViaHandler, activationType); // attempt to Retry
                        } else {
                            BaseResponseModel baseResponseModel = new BaseResponseModel();
                            baseResponseModel.setMessage(appContext == null ? "" : appContext.getString(R.string.socket_time_out_error));
                            // The code dispatched here comes from the throwable, so different
                            // network failures report different codes.
                            int errorCode = networkLocalExceptionHelper.getNetworkLocalErrorCode(t);
                            baseResponseModel.setErrorCode(errorCode);
                            dispatchUpdateBdStatusResponse(errorCode, baseResponseModel);
                        }
                    }
                }
            });
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {

                BaseResponseModel baseResponseModel = new BaseResponseModel();
                baseResponseModel.setMessage(appContext.getString(R.string.no_network_error));
                baseResponseModel.setErrorCode(470);

                dispatchUpdateBdStatusResponse(470, baseResponseModel);
            }, 2000);
        }
    }

    /**
     * The handler may be null; when given, it receives the call so it can cancel it.
     */
    public void hitGetNgPairToekenApi(final @NonNull String ssoToken, final @NonNull String deviceId, final @Nullable LantaViaHandler lantaViaHandler) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {

            BaseRequestModel baseRequestModel = new BaseRequestModel();
            baseRequestModel.setSsoToken(ssoToken);
            baseRequestModel.setDeviceId(deviceId);

            final Call<BaseResponseModel> beanCall = appRetrofit.getApiServices().apiGetNgPairToken(baseRequestModel, RetrofitHelper.getStandardUpBackEndHeaders());

            if (lantaViaHandler != null) {
                lantaViaHandler.setBeanCall(beanCall);
            }

            beanCall.enqueue(new Callback<BaseResponseModel>() {

                @Override
                public void onResponse(@NonNull Call<BaseResponseModel> call, @NonNull Response<BaseResponseModel> response) {
                    // Any response resets the remaining retries to 1.
                    ntgKSOAPRetryPolicyGetPairToken.setRemainingRetries(1);   // call got a response, so reset the retry values
                    if (response.code() == 200) {
                        BaseResponseModel baseResponseModel = response.body();
                        if (baseResponseModel != null) {
                            // A 200 response with a null body dispatches nothing.
                            dispatchGetPairTokenResponse(baseResponseModel.getStatus(), baseResponseModel);
                        }
                    } else if ((response.code() == 400 || response.code() == 500) && response.errorBody() != null) {
                        BaseResponseModel baseResponseModel;
                        try {
                            String messageResponseJSONString = response.errorBody().string();
                            baseResponseModel = new Gson().fromJson(messageResponseJSONString, BaseResponseModel.class);
                        } catch (Exception e) {
                            NtgrLog.log("DeviceAPIController", "hitGetNgPairToekenApi -> Exception" + e.getMessage(), e);
                            baseResponseModel = new BaseResponseModel();
                        }
                        // The status comes from the parsed error body. If parsing fails, an empty
                        // model is dispatched.
                        dispatchGetPairTokenResponse(baseResponseModel.getStatus(), baseResponseModel);
                    } else {
                        BaseResponseModel baseResponseModel = new BaseResponseModel();
                        baseResponseModel.setMessage(response.message());
                        // 460 covers HTTP codes other than 200, 400 and 500, dispatched with
                        // status 0.
                        baseResponseModel.setErrorCode(460);
                        dispatchGetPairTokenResponse(0, baseResponseModel);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResponseModel> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/getPairToken/ Attempt No. " + ntgKSOAPRetryPolicyGetPairToken.getRemainingRetries());

                    if (!beanCall.isCanceled()) {

                        if(ntgKSOAPRetryPolicyGetPairToken.shouldRetry()) {
                            ntgKSOAPRetryPolicyGetPairToken.retryAfterDelay();
                            hitGetNgPairToekenApi(ssoToken, deviceId, lantaViaHandler); // attempt to Retry
                        } else {
                            BaseResponseModel baseResponseModel = new BaseResponseModel();
                            baseResponseModel.setMessage(appContext == null ? "" : appContext.getString(R.string.socket_time_out_error));
                            // The failure code comes from the throwable, as in the BD status call.
                            int errorCode = networkLocalExceptionHelper.getNetworkLocalErrorCode(t);
                            baseResponseModel.setErrorCode((errorCode));
                            dispatchGetPairTokenResponse(errorCode, baseResponseModel);
                        }
                    }
                }
            });
        } else {

            // Unlike the other calls, the no-network result here is dispatched at once on the
            // calling thread, so callers receive it before this method returns.
            BaseResponseModel baseResponseModel = new BaseResponseModel();
            baseResponseModel.setMessage(appContext.getString(R.string.no_network_error));
            baseResponseModel.setErrorCode(470);

            dispatchGetPairTokenResponse(470, baseResponseModel);
        }
    }

    /**
     * Results go to the registered OneCloud handlers rather than through a dispatch method.
     * Failure and error retry through the shared policy before reporting 450.
     */
    public void hitProductRegistrationUsingOneCloudAPI(final @NonNull String sessionToken, final @NonNull String xCloudId, final @NonNull String serialNumber, final @NonNull String dateOfPurchase, final @NonNull String countryPurchased, final @NonNull String source, final @NonNull String purchaseFrom) {

        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {

            // The start time is stored under the same key used when logging the event, so the two
            // can be matched.
            routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocProductRegister_MFA", System.currentTimeMillis());
            CamWrapper.get().getCAM().productRegisterUsingOneCloud(serialNumber, dateOfPurchase, source, purchaseFrom, "", "", new RestController.MethodsCallback<ProductRegistrationResponse>() {
                @Override
                public void failure(@NonNull Throwable throwable) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED:  hitProductRegistrationUsingOneCloudAPI Attempt No. " + ntgKSOAPRetryPolicyRegisterOneCloud.getRemainingRetries());

                    // Each failed attempt is logged, including ones that will be retried.
                    logOneCloudApiEvent("ocProductRegister_MFA", false, "" + NetworkLocalExceptionHelper.getInstance().getNetworkLocalErrorCode(throwable));

                    //Failure
                    if (ntgKSOAPRetryPolicyRegisterOneCloud.shouldRetry()) {
                        ntgKSOAPRetryPolicyRegisterOneCloud.retryAfterDelay();
                        hitProductRegistrationUsingOneCloudAPI(sessionToken, xCloudId, serialNumber, dateOfPurchase, countryPurchased, source, purchaseFrom); // attempt to Retry
                    }else{
                        ProductRegistrationResponse response = new ProductRegistrationResponse();
                        Meta registrationMeta = new Meta();
                        registrationMeta.setCode(450);
                        registrationMeta.setMessage(appContext == null ? "" : appContext.getString(R.string.socket_time_out_error));
                        response.setMeta(registrationMeta);


                        // The response goes to every registered handler. ConcurrentHashMap
                        // iteration is weakly consistent, so a handler added or removed during the
                        // loop may or may not be called.
                        for (OneCloudApiCallbackHandler oneCloudAPICallbackHandler : oneCloudApiCallbackHandlerStringHashMap.values()) {
                            oneCloudAPICallbackHandler.hitProductRegistrationUsingOneCloudAPIResponse(response);
                        }
                    }
                }

                @Override
                public void success(@NonNull ProductRegistrationResponse response) {
                    NtgrLog.log("DeviceAPIController", "inside success ");
                    // Only success resets the remaining retries here; failure and error never do.
                    ntgKSOAPRetryPolicyRegisterOneCloud.setRemainingRetries(1);  // call is successful so reset the retry values

                    for (OneCloudApiCallbackHandler oneCloudAPICallbackHandler : oneCloudApiCallbackHandlerStringHashMap.values()) {
                        oneCloudAPICallbackHandler.hitProductRegistrationUsingOneCloudAPIResponse(response);
                    }
                }

                @Override
                public void error(@NonNull String error) {
                    NtgrLog.log("DeviceAPIController", "Error in ATTEMPT :  hitProductRegistrationUsingOneCloudAPI Attempt No. " + ntgKSOAPRetryPolicyRegisterOneCloud.getRemainingRetries());

                    // The raw error string is logged as the event detail, while failure logs a
                    // local error code.
                    logOneCloudApiEvent("ocProductRegister_MFA", false, error);

                    //Failure
                    if (ntgKSOAPRetryPolicyRegisterOneCloud.shouldRetry()) {
                        ntgKSOAPRetryPolicyRegisterOneCloud.retryAfterDelay();
                        hitProductRegistrationUsingOneCloudAPI(sessionToken, xCloudId, serialNumber, dateOfPurchase, countryPurchased, source, purchaseFrom); // attempt to Retry
                    }else{
                        ProductRegistrationResponse response = new ProductRegistrationResponse();
                        Meta registrationMeta = new Meta();
                        registrationMeta.setCode(450);
                        registrationMeta.setMessage(appContext == null ? "" : appContext.getString(R.string.socket_time_out_error));
                        response.setMeta(registrationMeta);
                        for (OneCloudApiCallbackHandler oneCloudAPICallbackHandler : oneCloudApiCallbackHandlerStringHashMap.values()) {
                            oneCloudAPICallbackHandler.hitProductRegistrationUsingOneCloudAPIResponse(response);
                        }
                    }
                }
            });
        } else {
            ProductRegistrationResponse response = new ProductRegistrationResponse();
            Meta registrationMeta = new Meta();
            registrationMeta.setCode(450);
            // Without a network this reports the same 450 code and timeout message as an exhausted
            // retry, so handlers cannot tell the two cases apart.
            registrationMeta.setMessage(appContext.getString(R.string.socket_time_out_error));
            response.setMeta(registrationMeta);
            for (OneCloudApiCallbackHandler oneCloudAPICallbackHandler : oneCloudApiCallbackHandlerStringHashMap.values()) {
                oneCloudAPICallbackHandler.hitProductRegistrationUsingOneCloudAPIResponse(response);
            }
        }
    }

    /**
     * These handlers receive product-registration results from the controller's handler map.
     */
    public interface OneCloudApiCallbackHandler {
        void isProductRegisterWithCurrentSso(@NonNull BillingSdkHandler.ProductRegisterWithSSO productRegisterWithSSO, @NonNull String error);
        void hitProductRegistrationUsingOneCloudAPIResponse(@NonNull ProductRegistrationResponse products);

    }
}
