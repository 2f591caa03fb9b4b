package com.torvilor.netgearup.core.control;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.JsonObject;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.OneCloud.Data;
import com.torvilor.commonaccount.Model.ProductRegistration.ProductRegistrationResponse;
import com.torvilor.commonaccount.Model.getProductModel.CustomerGetProductListModel;
import com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.requests.CDRequestModel;
import com.torvilor.netgearup.core.model.requests.Filter;
import com.torvilor.netgearup.core.model.requests.GetSecurityScoreRequest;
import com.torvilor.netgearup.core.model.requests.SetSecurityScoreRequest;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.GetSecurityScore;
import com.torvilor.netgearup.core.model.responses.UpCloudConnectedDevicesResp;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitHelper;
import com.torvilor.netgearup.core.rest_services.RetrofitResponseHandler;
import com.torvilor.netgearup.core.utils.NetworkLocalExceptionHelper;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.nhora.cam.CamWrapper;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceAPIController extends BaseApiController {

    /*************** Retry Policies *********************/
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetCDList = new NtgKSOAPRetryPolicy(0, 0);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyNativeArmorScoreSetStatus = new NtgKSOAPRetryPolicy(1, 500);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyNativeArmorScoreGetStatus = new NtgKSOAPRetryPolicy(1, 500);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetCDTaggingStatus = new NtgKSOAPRetryPolicy(1, 500);

    protected final ConcurrentHashMap<String, OneCloudApiCallbackHandler> oneCloudApiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();

    /*************** App Retrofit Instance *********************/
    public final AppRetrofit appRetrofit;

    /*************** Backend Retry Logic for both Rest & KSOAP Requests *********************/
    protected final RetrofitResponseHandler retrofitResponseParser;

    protected final LocalStorageModel localStorageModel;
    /**
     * get reference of RouterStatusModel
     */
    @NonNull
    protected RouterStatusModel routerStatusModel;

    public void checkProductRegister() {
        NtgrLog.log("DeviceAPIController", "checkProductRegister");
        String status = localStorageModel.getProductRegisteredWithSSO(
                routerStatusModel.getSerialNumber(), CamWrapper.get().getXID());
        String error = localStorageModel.getProductRegisteredErrorWithSSO(
                routerStatusModel.getSerialNumber(), CamWrapper.get().getXID());
        NtgrLog.log("DeviceAPIController", "openBillingArmor, checking whether need to hit ocCustomerGetProducts_MFA API to check product register with current sso: " + status);
        // The MFA product list is only fetched when nothing is stored for this serial and XID pair
        // or the stored result is API_FAILURE; any other stored value is reported straight from
        // storage, so a match or mismatch is never re-checked until storage is cleared for that
        // pair.
        if ( TextUtils.isEmpty(status) || status.equalsIgnoreCase(BillingSdkHandler.ProductRegisterWithSSO.API_FAILURE.name()) ) {
            Data userResponse = CamWrapper.get().getUserInfo();
            // Without a user id the request is skipped and API_FAILURE is stored with
            // "xCloudID_null", which means the next call will try the API again.
            if(userResponse != null && userResponse.getId() != null ) {
                // Start time is recorded under the same key that logOneCloudApiEvent uses, so the
                // event can report how long the call took.
                routerStatusModel.getOneCloudAPIsStartTimeHashMap().put("ocCustomerGetProducts_MFA", System.currentTimeMillis());
                CamWrapper.get().getCAM().getCustomerProductList_MFA(new RestController.MethodsCallback<GetProductListResponse>() {
                    @Override
                    public void failure(@NonNull Throwable error) {
                        NtgrLog.log("DeviceAPIController", "Billing SDK: ocCustomerGetProducts_MFA failure and set BillingSdkHandler.ProductRegisterWithSSO.API_FAILURE ");
                        String errorCode = String.valueOf(NetworkLocalExceptionHelper.getInstance().getNetworkLocalErrorCode(error));
                        logOneCloudApiEvent("ocCustomerGetProducts_MFA",false,errorCode);
                        localStorageModel.saveProductRegisteredWithSSO(
                                BillingSdkHandler.ProductRegisterWithSSO.API_FAILURE,
                                errorCode, routerStatusModel.getSerialNumber(), CamWrapper.get().getXID());

                        for (OneCloudApiCallbackHandler client : oneCloudApiCallbackHandlerStringHashMap.values()) {
                            // Listeners get the fixed code 450 here, while storage keeps the
                            // network error code worked out above, so the two can differ for the
                            // same failure.
                            client.isProductRegisterWithCurrentSso(BillingSdkHandler.ProductRegisterWithSSO.API_FAILURE, String.valueOf(450));
                        }
                    }

                    @Override
                    public void success(@Nullable GetProductListResponse getProductListResponse) {
                        // Defaults to not matched; it is only raised to matched when a serial in
                        // the list equals the router's serial, and it is turned into API_FAILURE
                        // by a null body or an auth-type meta code.
                        BillingSdkHandler.ProductRegisterWithSSO productRegisterWithSSO = BillingSdkHandler.ProductRegisterWithSSO.PRODUCT_SSO_NOT_MATCHED;
                        boolean dataIsNotNul = false;
                        String errorCode = "-1";
                        if(getProductListResponse != null){
                            if(getProductListResponse.getMeta() != null){
                                errorCode = String.valueOf(getProductListResponse.getMeta().getError());
                                // Meta code 401 or 9022, or meta error 9025, counts as API_FAILURE
                                // rather than a mismatch, so the result is not cached as final and
                                // the next check calls the API again.
                                if((getProductListResponse.getMeta().getCode() != null && (getProductListResponse.getMeta().getCode() == 401 || getProductListResponse.getMeta().getCode() == 9022)) ||
                                        getProductListResponse.getMeta().getError() != null && getProductListResponse.getMeta().getError() == 9025 )
                                    productRegisterWithSSO = BillingSdkHandler.ProductRegisterWithSSO.API_FAILURE;
                            }
                            // A non-null body is logged as a successful call even when the meta
                            // codes above mark it as API_FAILURE.
                            logOneCloudApiEvent("ocCustomerGetProducts_MFA",true, errorCode);
                        }else {
                            logOneCloudApiEvent("ocCustomerGetProducts_MFA",false, "-1");
                            productRegisterWithSSO = BillingSdkHandler.ProductRegisterWithSSO.API_FAILURE;
                        }
                        // Only a non-empty data list reaches this branch; a null body, null data
                        // or an empty list all fall through to the dataIsNotNul check below, which
                        // stores and reports the result with errorCode.
                        if(getProductListResponse != null && getProductListResponse.getData() != null && !getProductListResponse.getData().isEmpty()){
                            dataIsNotNul = true;
                            for(int i=0; i<getProductListResponse.getData().size();i++){
                                String tempSerialno = routerStatusModel.getSerialNumber();
                                // The cast assumes every data entry is a
                                // CustomerGetProductListModel; any other type throws
                                // ClassCastException inside the callback.
                                String apiResponseSerialno = ((CustomerGetProductListModel) getProductListResponse.getData().get(i)).getSerial_Number();
                                // Serial comparison is exact and case-sensitive; a null serial in
                                // the response is skipped rather than treated as a match.
                                if(apiResponseSerialno != null && apiResponseSerialno.equals(tempSerialno)){
                                    productRegisterWithSSO = BillingSdkHandler.ProductRegisterWithSSO.PRODUCT_SSO_MATCHED;
                                    NtgrLog.log("DeviceAPIController", "Billing SDK: ocCustomerGetProducts_MFA serialno match and set isProductRegisterWithCurrentSso true ");
                                    break;
                                }
                            }
                            // The result is stored before listeners are told, so a listener that
                            // calls checkProductRegister again reads the new value instead of
                            // hitting the API again.
                            localStorageModel.saveProductRegisteredWithSSO(
                                    productRegisterWithSSO,
                                    errorCode, routerStatusModel.getSerialNumber(), CamWrapper.get().getXID());

                            resetSPCFlag();
                            for (OneCloudApiCallbackHandler client : oneCloudApiCallbackHandlerStringHashMap.values()) {
                                client.isProductRegisterWithCurrentSso(productRegisterWithSSO,
                                        String.valueOf(getProductListResponse.getMeta().getError()));
                            }
                        }
                        // Runs only when the data branch above did not; storage and listeners
                        // still get the current status, which is either not matched or
                        // API_FAILURE.
                        if (!dataIsNotNul){
                            NtgrLog.log("DeviceAPIController", "Billing SDK: ocCustomerGetProducts_MFA response BillingSdkHandler.ProductRegisterWithSSO.PRODUCT_SSO_NOT_MATCHED");
                            localStorageModel.saveProductRegisteredWithSSO(
                                    productRegisterWithSSO,
                                    errorCode, routerStatusModel.getSerialNumber(), CamWrapper.get().getXID());
                            for (OneCloudApiCallbackHandler client : oneCloudApiCallbackHandlerStringHashMap.values()) {
                                client.isProductRegisterWithCurrentSso(productRegisterWithSSO, errorCode);
                            }
                        }
                    }

                    @Override
                    public void error(@NonNull String error) {
                        NtgrLog.log("DeviceAPIController", "Billing SDK: ocCustomerGetProducts_MFA error");
                        // The error string is passed unchanged as the log error code, the stored
                        // error and the listener error.
                        logOneCloudApiEvent("ocCustomerGetProducts_MFA",false,error);
                        localStorageModel.saveProductRegisteredWithSSO(
                                BillingSdkHandler.ProductRegisterWithSSO.API_FAILURE,
                                error, routerStatusModel.getSerialNumber(), CamWrapper.get().getXID());

                        for (OneCloudApiCallbackHandler client : oneCloudApiCallbackHandlerStringHashMap.values()) {
                            client.isProductRegisterWithCurrentSso(BillingSdkHandler.ProductRegisterWithSSO.API_FAILURE, error);
                        }
                    }
                });
            }else{
                NtgrLog.log("DeviceAPIController", "Billing SDK: ocCustomerGetProducts_MFA CommonAccountManager required instance null");
                localStorageModel.saveProductRegisteredWithSSO(
                        BillingSdkHandler.ProductRegisterWithSSO.API_FAILURE,
                        "xCloudID_null", routerStatusModel.getSerialNumber(), CamWrapper.get().getXID());

                for (OneCloudApiCallbackHandler client : oneCloudApiCallbackHandlerStringHashMap.values()) {
                    client.isProductRegisterWithCurrentSso(BillingSdkHandler.ProductRegisterWithSSO.API_FAILURE, "xCloudID_null");
                }
            }
        } else {
            // Stored result is usable, report it without calling the API
            for (OneCloudApiCallbackHandler client : oneCloudApiCallbackHandlerStringHashMap.values()) {
                // valueOf throws IllegalArgumentException if the stored status is not an exact
                // ProductRegisterWithSSO constant name; the equalsIgnoreCase check above is
                // case-insensitive for API_FAILURE only, so other stored values must keep the
                // enum's exact spelling.
                client.isProductRegisterWithCurrentSso(BillingSdkHandler.ProductRegisterWithSSO.valueOf(status), error);
            }
        }
    }

    /**
     * Asks the backend for the connected device list of deviceId, filtered by status; the result
     * is sent out by dispatchGetUpCloudCDListStatus. This retry policy starts with 0 retries, so a
     * failed call is not repeated.
     */
    public void hitUpCloudConnectedDeviceApi(@NonNull final String ssoToken, @NonNull final String deviceId, final int filterStatus, @NonNull final ApiConstants.UpCloudApi API_TYPE) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            final CDRequestModel cdListRESTRequest = new CDRequestModel();

            cdListRESTRequest.setSsoToken(ssoToken);
            cdListRESTRequest.setDeviceId(deviceId);

            final Filter filter = new Filter();
            filter.setStatus(filterStatus);
            cdListRESTRequest.setFilter(filter);

            appRetrofit.getApiServices().apiGetUpCloudConnectedDeviceList(cdListRESTRequest, RetrofitHelper.getStandardUpBackEndHeaders()).enqueue(new Callback<UpCloudConnectedDevicesResp>() {
                @Override
                public void onResponse(@NonNull Call<UpCloudConnectedDevicesResp> call, @NonNull Response<UpCloudConnectedDevicesResp> response) {
                    NtgrLog.log("DeviceAPIController", "hitUpCloudConnectedDeviceApi succedded");
                    if (response.body() == null) {
                        // A missing body is passed to the parser as status 400, whatever code the
                        // server sent, so it follows the parser's error path.
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {
                        // The parser returns true only when the response counts as a success; only
                        // then is the body dispatched.
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                            // getStatus() is read from the body; a null status is passed to the
                            // dispatcher as it is.
                            dispatchGetUpCloudCDListStatus(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UpCloudConnectedDevicesResp> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/getConnectedDevices/ Attempt No. " + ntgKSOAPRetryPolicyGetCDList.getRemainingRetries());
                    if (appContext != null) {
                        // The same request object is passed on, so a retry run by the parser sends
                        // the same token, device and filter.
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetCDList, DeviceAPIController.this, null, t, API_TYPE, cdListRESTRequest);
                    }
                }
            });
        } else {
            // With no network, or no app context, the error is reported 2 seconds later on the
            // Handler's thread; new Handler() binds to the calling thread's Looper, so this method
            // must run on a thread that has one, such as the main thread.
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }
    }

    /**
     * Sends the total score and its criteria breakdown for deviceId, then dispatches the result
     * through dispatchSetUpCloudScoreStatus.
     */
    public void hitNativeArmorScoreSetApi(@NonNull final String ssoToken, final int deviceId, final int totalScore,
                                          @NonNull final List<JsonObject> criteriaList, @NonNull final ApiConstants.UpCloudApi API_TYPE) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {


            final SetSecurityScoreRequest setSecurityScoreRequest = new SetSecurityScoreRequest();
            setSecurityScoreRequest.setSso_token(ssoToken);
            setSecurityScoreRequest.setDevice_id(deviceId);
            setSecurityScoreRequest.setTotal_score(totalScore);
            setSecurityScoreRequest.setScore_by_criteria(criteriaList);

            appRetrofit.getApiServices().setNativeArmorScore(setSecurityScoreRequest, RetrofitHelper.getStandardUpBackEndHeaders()).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    // Any HTTP response, even an error, sets the remaining retries back to 1 so
                    // the next call gets its own retry.
                    ntgKSOAPRetryPolicyNativeArmorScoreSetStatus.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                            // Dispatch Event
                            dispatchSetUpCloudScoreStatus(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/setScore Attempt No. " + ntgKSOAPRetryPolicyNativeArmorScoreSetStatus.getRemainingRetries());
                    // Score and criteria are kept on the shared parser because the retry call
                    // below passes only the token and device id; a second set call that fails
                    // before the first is retried overwrites these values.
                    retrofitResponseParser.setTotalScore(totalScore);
                    retrofitResponseParser.setCriteriaList(criteriaList);
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyNativeArmorScoreSetStatus, DeviceAPIController.this, null, t, API_TYPE, null, null, ssoToken, String.valueOf(deviceId), null, null, false);
                    }
                }
            });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }
    }

    /**
     * Reads the stored security score for deviceId and dispatches it through
     * dispatchGetUpCloudScoreStatus.
     */
    public void hitNativeArmorScoreGetApi(@NonNull final String ssoToken, final int deviceId, @NonNull final ApiConstants.UpCloudApi API_TYPE) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {

            final GetSecurityScoreRequest setScoreRequest = new GetSecurityScoreRequest();
            setScoreRequest.setSso_token(ssoToken);
            setScoreRequest.setDevice_id(deviceId);

            appRetrofit.getApiServices().getNativeArmorScore(setScoreRequest, RetrofitHelper.getStandardUpBackEndHeaders()).enqueue(new Callback<GetSecurityScore>() {
                @Override
                public void onResponse(@NonNull Call<GetSecurityScore> call, @NonNull Response<GetSecurityScore> response) {
                    // As for the set call, any response sets the get policy back to 1 retry.
                    ntgKSOAPRetryPolicyNativeArmorScoreGetStatus.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                            //Dispatch event
                            dispatchGetUpCloudScoreStatus(response.body().getStatus(), response.body());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetSecurityScore> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/getScoreHistory Attempt No. " + ntgKSOAPRetryPolicyNativeArmorScoreGetStatus.getRemainingRetries());
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyNativeArmorScoreGetStatus, DeviceAPIController.this, null, t, API_TYPE, null, null, ssoToken, String.valueOf(deviceId), null, null, false);
                    }
                }
            });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }
    }

    /**
     * {@code hitDeviceTaggingApi} updates the tag status of a connected device.
     *
     * @param ssoToken            the sso token
     * @param deviceId            the device id
     * @param macAddr             Mac address of connected devices
     * @param tagStatus           Tag status of connected devices
     * @param API_TYPE
     */
    public void hitDeviceTaggingApi(@NonNull final String ssoToken, @NonNull final String deviceId, @NonNull String macAddr, @NonNull String tagStatus, @NonNull final ApiConstants.UpCloudApi API_TYPE) {
        if (appContext != null && NetworkUtils.getNetworkState(appContext)) {
            final CDRequestModel cdListRESTRequest = new CDRequestModel();
            cdListRESTRequest.setSsoToken(ssoToken);
            cdListRESTRequest.setCdMac(macAddr.trim());
            cdListRESTRequest.setTagStatus(tagStatus);
            cdListRESTRequest.setDeviceId(deviceId);
            appRetrofit.getApiServices().apiDeviceTagStatus(cdListRESTRequest, RetrofitHelper.getStandardUpBackEndHeaders()).enqueue(new Callback<BaseResModel>() {
                @Override
                public void onResponse(@NonNull Call<BaseResModel> call, @NonNull Response<BaseResModel> response) {
                    // Any response sets the tagging policy back to 1 retry before the body is
                    // checked.
                    ntgKSOAPRetryPolicyGetCDTaggingStatus.setRemainingRetries(1);
                    if (response.body() == null) {
                        retrofitResponseParser.parseRetrofitResponse(400, response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE);
                    } else {
                        if (retrofitResponseParser.parseRetrofitResponse(response.code(), response.errorBody(), response.message(), DeviceAPIController.this, API_TYPE)) {
                            //Dispatch event
                            dispatchGetUpCloudCDStatus(response.body().getStatus(), response.body(), API_TYPE);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResModel> call, @NonNull Throwable t) {
                    NtgrLog.log("DeviceAPIController", "ATTEMPT FAILED: /UpBackend/updateCDTagStatus/ Attempt No. " + ntgKSOAPRetryPolicyGetCDTaggingStatus.getRemainingRetries());
                    if (appContext != null) {
                        retrofitResponseParser.checkRetryPolicy(appContext, ntgKSOAPRetryPolicyGetCDTaggingStatus, DeviceAPIController.this, null, t, API_TYPE, cdListRESTRequest);
                    }
                }
            });
        } else {
            new Handler().postDelayed(() -> retrofitResponseParser.showNetworkErrorResponse(appContext, DeviceAPIController.this, API_TYPE), 2000L);
        }
    }

    /**
     * Listeners are stored in oneCloudApiCallbackHandlerStringHashMap; every registered one is
     * told each product-registration result, in the map's iteration order, on the thread that runs
     * the callback.
     */
    public interface OneCloudApiCallbackHandler {
        void isProductRegisterWithCurrentSso(@NonNull BillingSdkHandler.ProductRegisterWithSSO productRegisterWithSSO, @NonNull String error);

        void hitProductRegistrationUsingOneCloudAPIResponse(@NonNull ProductRegistrationResponse productRegistrationResponse);
    }
}
