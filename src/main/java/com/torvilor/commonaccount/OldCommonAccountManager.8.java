package com.torvilor.commonaccount;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.text.TextUtils;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse;
import com.torvilor.commonaccount.Model.GetPurchaseDateBySN.CAM_GettingPurchaseDateBySNResponse;
import com.torvilor.commonaccount.Model.OneCloudCustomerGetAllContracts.OCCustomerGetAllContractsResponse;
import com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse;
import com.torvilor.commonaccount.iclasses.onBillingInitiationHandler;
import com.torvilor.commonaccount.singleton.RetrofitSingleton;
import com.torvilor.commonaccount.util.Constants;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Contract, product and purchase-date queries that wrap the REST calls and turn each outcome into
 * exactly one caller callback. Exceptions thrown while a request is being set up go to the same
 * callback as a failure. A null serial number or token is only logged, and then no callback is
 * made at all.
 */
public class OldCommonAccountManager implements Sp_IntegrationCallbackListner, Application.ActivityLifecycleCallbacks, ComponentCallbacks2, NetgearBillingManager.CommonBillingHandler {

    private Context appContext;
    private String mCategoryId;
    private String mRegion;
    private String mLocale;
    private String mDeviceSerialNo;
    private boolean showSubscriptionOffers;
    private Boolean shouldShowARNewFlow;
    private String mPromoCode;
    private String monthly_promo;
    private Boolean expiry_banner;
    private onBillingInitiationHandler onBillingInitiationHandler;



    /**
     * Returns the available contracts for the given device serial number.
     *
     * @param deviceSerialNo
     * @param onFetchContractsCallback
     */
    @Deprecated
    public void getAvailableContracts(String deviceSerialNo, final OnAvailableContractsCallback onFetchContractsCallback) {
        // A null serial number skips the request. Only a log line is written and the callback is
        // never invoked.
        if (deviceSerialNo != null) {
            try {
                fetchPurchasedContractsV2(deviceSerialNo, new RestController.MethodsCallback<Response<ResponseBody>>() {
                    @Override
                    public void failure(Throwable error) {
                        // Only the failure path hides the progress dialog. Success and error leave
                        // it to the caller.
                        Util.hideProgressDialog();
                        if (onFetchContractsCallback != null) {
                            onFetchContractsCallback.onAvailableContractsCallback(null, null, error);
                        }
                    }

                    @Override
                    public void success(Response<ResponseBody> responseSuccess) {
                        if (onFetchContractsCallback != null) {
                            onFetchContractsCallback.onAvailableContractsCallback(responseSuccess, null, null);
                        }
                    }

                    @Override
                    public void error(String error) {
                        if (onFetchContractsCallback != null) {
                            onFetchContractsCallback.onAvailableContractsCallback(null, error, null);

                        }
                    }
                });
            } catch (Exception e) {
                if (onFetchContractsCallback != null) {
                    onFetchContractsCallback.onAvailableContractsCallback(null, null, e);
                }
                e.printStackTrace();
            }
        } else {
            Util.showError("OldCommonAccountManager", "getPurchasedContracts: serial number is empty");
        }
    }

    /**
     * Returns the available contracts for the given device serial number,
     * filtered by Service Type and Plan Type.
     *
     * @param deviceSerialNo
     * @param serviceType
     * @param planType
     * @param onFetchContractsCallback
     */

    public void getAvailableContracts(String deviceSerialNo, final String serviceType, final String planType, final OnAvailableContractsCallback onFetchContractsCallback) {
        // The filtered variant has the same rule: a null serial number logs only and never calls
        // back.
        if (deviceSerialNo != null) {
            try {
                fetchPurchasedContractsV2(deviceSerialNo, new RestController.MethodsCallback<Response<ResponseBody>>() {
                    @Override
                    public void failure(Throwable error) {
                        Util.hideProgressDialog();
                        if (onFetchContractsCallback != null) {
                            onFetchContractsCallback.onAvailableContractsCallback(null, null, error);
                        }
                    }

                    @Override
                    public void success(Response<ResponseBody> responseSuccess) {
                        // Only JSONException and IOException are caught here. Any other exception
                        // thrown while filtering is not reported to the caller.
                        try {
                            String serviceType1 = serviceType.trim();
                            String planType1 = planType.trim();
                            // If both filters are blank after trimming, the untouched response is
                            // passed through and its body is never read. serviceType and planType
                            // must be non-null, because trim() is called on them.
                            if (TextUtils.isEmpty(serviceType1) && TextUtils.isEmpty(planType1)) {
                                if (onFetchContractsCallback != null) {
                                    onFetchContractsCallback.onAvailableContractsCallback(responseSuccess, null, null);
                                }
                            } else {
                                String jsonString = "";
                                // Reading the body consumes it. From here on,
                                // responseSuccess.body() is only good for its content type.
                                JSONObject jsonObject = new JSONObject(responseSuccess.body().string());
                                String originalJsonObject = String.valueOf(jsonObject);
                                if (jsonObject.has("data")) {
                                    jsonString = parseAvailableContracts(jsonObject, serviceType1, planType1);
                                }
                                if (onFetchContractsCallback != null) {
                                    // The body stream was already read at line 128 and cannot be
                                    // read twice, so a new ResponseBody is built with the original
                                    // content type. When jsonString is still empty (the payload
                                    // had no "data" key), the original JSON is sent back
                                    // unchanged.
                                    Response<ResponseBody> response = Response.success(ResponseBody.create(responseSuccess.body().contentType(), !TextUtils.isEmpty(jsonString) ? jsonString : originalJsonObject));
                                    onFetchContractsCallback.onAvailableContractsCallback(response, null, null);
                                }

                            }
                        } catch (JSONException e) {
                            if (onFetchContractsCallback != null) {
                                onFetchContractsCallback.onAvailableContractsCallback(null, null, e);
                            }
                            e.printStackTrace();
                        } catch (IOException e) {
                            if (onFetchContractsCallback != null) {
                                onFetchContractsCallback.onAvailableContractsCallback(null, null, e);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String error) {
                        if (onFetchContractsCallback != null) {
                            onFetchContractsCallback.onAvailableContractsCallback(null, error, null);

                        }
                    }
                });
            } catch (Exception e) {
                if (onFetchContractsCallback != null) {
                    onFetchContractsCallback.onAvailableContractsCallback(null, null, e);
                }
                e.printStackTrace();
            }
        } else {
            Util.showError("OldCommonAccountManager", "getPurchasedContracts: serial number is empty");
        }
    }

    /**
     * Gets the list of all contracts of the customer.
     *
     * @param xNetgId
     * @param xCloudId
     * @param userEmail
     * @param oNetgearIntegrationCallback Response Call back for handle the success, error and failure conditions
     */

    public void getAllContracts(String xNetgId, String xCloudId, String userEmail, RestController.MethodsCallback<OCCustomerGetAllContractsResponse> oNetgearIntegrationCallback){

        try {
            // Exceptions thrown while setting up the call, for example by the singleton or the
            // token lookup, are sent to failure(). They are not thrown to the caller.
            getAllCustomerContracts(CommonAccountManager.getInstance().getAccessToken(), xNetgId, xCloudId, userEmail, oNetgearIntegrationCallback);
        }catch (Exception ex){
            if (oNetgearIntegrationCallback != null) {
                oNetgearIntegrationCallback.failure(ex);
            }
            ex.printStackTrace();
        }
    }

    /**
     * This method parse the data by applying filter on Service Type or Plan Type
     *
     * @param sourceJsonObject
     * @param serviceType
     * @param planType
     * @return filtered json data string
     * @throws JSONException
     */
    public String parseAvailableContracts(JSONObject sourceJsonObject, String serviceType, String planType) throws JSONException {
        String returnJsonString = "";
        JSONArray dataObject = sourceJsonObject.getJSONArray("data");
        JSONArray filteredJSONArray = new JSONArray();
        for (int i = 0; i < dataObject.length(); i++) {
            // Every "data" element must be a JSONObject, and the fields compared below must be
            // strings. Otherwise the cast or get() throws, and the exception goes to the caller.
            JSONObject dataJSONObject = (JSONObject) dataObject.get(i);


            // Matching trims the field value and ignores case on both fields. An element that
            // passes is added once, in source order.
            if (!TextUtils.isEmpty(serviceType)) { // Service Type is not empty
                if (!TextUtils.isEmpty(planType)) { // Plan Type is not empty
                    if (((String) dataJSONObject.get("PlanType")).trim().equalsIgnoreCase(serviceType) &&
                            ((String) dataJSONObject.get("Type")).trim().equalsIgnoreCase(planType)) {
                        filteredJSONArray.put(dataJSONObject);
                    }
                } else {  //Plan Type is empty
                    if (((String) dataJSONObject.get("PlanType")).trim().equalsIgnoreCase(serviceType)) {
                        filteredJSONArray.put(dataJSONObject);
                    }
                }
            } else { // Service Type is empty
                // Reached only when serviceType is empty, so planType is the only filter here. If
                // planType is empty too, only elements whose "Type" trims to "" match.
                if (((String) dataJSONObject.get("Type")).trim().equalsIgnoreCase(planType)) {
                    filteredJSONArray.put(dataJSONObject);
                }
            }
        }
        // When no element matches, the result is a meta-only object with code 400 and error 9471,
        // not an empty "data" array. It still reaches the caller as an HTTP success, so callers
        // must check "meta".
        if (filteredJSONArray.length() > 0) {
            // This replaces "data" in the caller's JSONObject in place, so the source object is
            // changed as well as returned.
            sourceJsonObject.put("data", filteredJSONArray);
            returnJsonString = String.valueOf(sourceJsonObject);
        } else {
            JSONObject jsonObject = new JSONObject();
            JSONObject metaJsonObject = new JSONObject();
            metaJsonObject.put("message", "No Contracts available for the SerialNumber, Service Type, Plan Type passed").
                    put("code", Constants.ERROR_CODE_400).put("error", Constants.ERROR_CODE_9471);
            jsonObject.put("meta", metaJsonObject);
            returnJsonString = String.valueOf(jsonObject);
        }
        return returnJsonString;
    }


    @Deprecated
    public void getPurchasedContracts(String token, final onGetContractDetailsCallback onGetContractDetailsCallback) {
        // A null token logs only, and the callback is not invoked.
        if (token != null) {
            try {
                getCustomerContractDetail(token, new RestController.MethodsCallback<CustomerGetContractMFAResponse>() {
                    @Override
                    public void failure(Throwable error) {
                        Util.hideProgressDialog();
                        if (onGetContractDetailsCallback != null) {
                            onGetContractDetailsCallback.onGetContractDetailsCallback(null, null, error, false);
                        }
                    }

                    @Override
                    public void success(CustomerGetContractMFAResponse response) {
                        // Code 200 with a null data or contract list is still reported with the
                        // response, but isSuccess is false.
                        if (response != null && response.getMeta() != null && response.getMeta().getCode() == 200) {
                            if (response.getData() != null && response.getData().getContracts() != null) {
                                if (onGetContractDetailsCallback != null) {
                                    onGetContractDetailsCallback.onGetContractDetailsCallback(response, null, null, true);
                                }
                            } else {
                                if (onGetContractDetailsCallback != null) {
                                    onGetContractDetailsCallback.onGetContractDetailsCallback(response, null, null, false);
                                }
                            }

                        } else {
                            if (onGetContractDetailsCallback != null) {
                                onGetContractDetailsCallback.onGetContractDetailsCallback(response, null, null, false);
                            }
                        }

                    }

                    @Override
                    public void error(String error) {
                        if (onGetContractDetailsCallback != null) {
                            onGetContractDetailsCallback.onGetContractDetailsCallback(null, error, null, false);

                        }
                    }
                });
            } catch (Exception e) {
                if (onGetContractDetailsCallback != null) {
                    onGetContractDetailsCallback.onGetContractDetailsCallback(null, null, e, false);
                }
                e.printStackTrace();
            }
        } else {
            Util.showError("OldCommonAccountManager", "token is empty");
        }
    }

    /**
     * Gets the purchased contracts filtered by ServiceType and PlanType
     *
     * @param serviceType
     * @param planType
     * @param onGetContractDetailsCallback
     */
    public void getPurchasedContracts(final String serviceType, final String planType, final onGetContractDetailsCallback onGetContractDetailsCallback) {
        try {
            // The access token comes from the CommonAccountManager singleton when the call is
            // made, not from a parameter.
            getCustomerContractDetail(CommonAccountManager.getInstance().getAccessToken(), new RestController.MethodsCallback<CustomerGetContractMFAResponse>() {
                @Override
                public void failure(Throwable error) {
                    Util.hideProgressDialog();
                    if (onGetContractDetailsCallback != null) {
                        onGetContractDetailsCallback.onGetContractDetailsCallback(null, null, error, false);
                    }
                }

                @Override
                public void success(CustomerGetContractMFAResponse response) {
                    boolean isSuccess = false;
                    CustomerGetContractMFAResponse baseResponse = response;
                    // isSuccess becomes true only when meta code is 200, the contract list is
                    // non-null, and either no filter applies or the filter matched something.
                    // Every other outcome reports false.
                    if (response != null && response.getMeta() != null && response.getMeta().getCode() == 200) {
                        if (response.getData() != null && response.getData().getContracts() != null) {
                            isSuccess = true;
                            String serviceType1 = serviceType.trim();
                            String planType1 = planType.trim();
                            // With both filters blank, the server response is passed through
                            // unfiltered with isSuccess true.
                            if (!TextUtils.isEmpty(serviceType1) || !TextUtils.isEmpty(planType1)) { // Service Type or Plan Type is not empty
                                List<CustomerGetContractMFAResponse.DataBean.ContractsBean> filteredContractLinkedlist = parseCustomerContractData(response.getData(), serviceType1, planType1);
                                if (filteredContractLinkedlist.isEmpty()) {
                                    // An empty filter result replaces the whole response with a
                                    // new one that has only meta (400 / 9471) and no data. The
                                    // callback then gets that object with isSuccess false.
                                    baseResponse = new CustomerGetContractMFAResponse();
                                    CustomerGetContractMFAResponse.MetaBean metaBean = new CustomerGetContractMFAResponse.MetaBean();
                                    metaBean.setMessage("No Contracts available for the Service Type, Plan Type passed");
                                    metaBean.setCode(Constants.ERROR_CODE_400);
                                    metaBean.setError(Constants.ERROR_CODE_9471);
                                    baseResponse.setMeta(metaBean);
                                    isSuccess = false;
                                } else {
                                    // The server response object is changed in place. The contract
                                    // list is swapped for the filtered one, and contractCount is
                                    // reset to match. For example, 5 contracts with 2 matches
                                    // gives a count of 2.
                                    response.getData().setContracts(filteredContractLinkedlist);
                                    response.getData().setContractCount(filteredContractLinkedlist.size());
                                    baseResponse = response;
                                }

                            }

                        }
                    }
                    if (onGetContractDetailsCallback != null) {
                        onGetContractDetailsCallback.onGetContractDetailsCallback(baseResponse, null, null, isSuccess);
                    }

                }

                @Override
                public void error(String error) {
                    if (onGetContractDetailsCallback != null) {
                        onGetContractDetailsCallback.onGetContractDetailsCallback(null, error, null, false);
                    }
                }
            });
        } catch (Exception e) {
            if (onGetContractDetailsCallback != null) {
                onGetContractDetailsCallback.onGetContractDetailsCallback(null, null, e, false);
            }
            e.printStackTrace();
        }
    }

    /**
     * This method parse the data by applying filter on Service Type or Plan Type
     *
     * @param dataObject
     * @param serviceType
     * @param planType
     * @return filtered Data POJO list
     */
    public List<CustomerGetContractMFAResponse.DataBean.ContractsBean> parseCustomerContractData(CustomerGetContractMFAResponse.DataBean dataObject, String serviceType, String planType) {

        List<CustomerGetContractMFAResponse.DataBean.ContractsBean> filteredContractLinkedlist = new ArrayList<>();
        // The loop runs to the server-reported contractCount, not to the list size. That count
        // must not exceed getContracts().size(), or get() throws.
        for (int metaIndex = 0; metaIndex < dataObject.getContractCount(); metaIndex++) {
            CustomerGetContractMFAResponse.DataBean.ContractsBean contractsBean = dataObject.getContracts().get(metaIndex);

            if (!TextUtils.isEmpty(serviceType)) { // Service Type is not empty
                if (!TextUtils.isEmpty(planType)) { // Plan Type is not empty
                    // String.valueOf turns a null type into "null". getPlanType() has no such
                    // guard and must be non-null on every contract it is called on.
                    if (String.valueOf(contractsBean.getType()).trim().equalsIgnoreCase(serviceType) &&
                            (contractsBean.getPlanType().trim().equalsIgnoreCase(planType))) {
                        filteredContractLinkedlist.add(contractsBean);
                    }
                } else {  //Plan Type is empty
                    if (String.valueOf(contractsBean.getType()).trim().equalsIgnoreCase(serviceType)) {
                        filteredContractLinkedlist.add(contractsBean);
                    }
                }
            } else { // Service Type is empty
                // Reached only when serviceType is empty. If planType is empty too, only contracts
                // whose plan type trims to "" match.
                if ((contractsBean.getPlanType().trim().equalsIgnoreCase(planType))) {
                    filteredContractLinkedlist.add(contractsBean);
                }
            }
        }

        return filteredContractLinkedlist;

    }

    public String getmRegion() {
        return mRegion;
    }

    public String getmLocale() {
        return mLocale;
    }

    public String getmDeviceSerialNo() {
        return mDeviceSerialNo;
    }

    public String getPromoCode() {
        return mPromoCode;
    }

    public Boolean getExpiry_banner() {
        return expiry_banner;
    }

    public Boolean getShowARNewFlow() {
        return shouldShowARNewFlow;
    }

    public String getMonthly_promo() {
        return monthly_promo;
    }

    public boolean getShowSubscriptionOffers() {
        return showSubscriptionOffers;
    }

    public String getmCategoryId() {
        return mCategoryId;
    }

    public onBillingInitiationHandler getOnBillingInitiationHandler() {
        return onBillingInitiationHandler;
    }

    /**
     * A null serial number returns without a request or a callback.
     */
    public void getPuchasedateBySN(String serialNumber, final OnGettingPurchaseDateBySNCallback onGettingPurchaseDateBySNCallback){
        if (serialNumber != null) {
            try {
                gettingPurchaseDateBySN(serialNumber, new RestController.MethodsCallback<CAM_GettingPurchaseDateBySNResponse>() {
                    @Override
                    public void failure(Throwable error) {
                        Util.hideProgressDialog();
                        if (onGettingPurchaseDateBySNCallback != null){
                            onGettingPurchaseDateBySNCallback.onGettingPurchaseDateBySN(null, null, error, false);
                        }
                    }

                    @Override
                    public void success(final CAM_GettingPurchaseDateBySNResponse responseSuccess) {
                        // A null response, meta or code is reported as not successful, with no
                        // error text.
                        if (responseSuccess != null && responseSuccess.getMeta() != null && responseSuccess.getMeta().getCode() != null) {
                            // The code is a boxed value, so it is compared with equals(200) rather
                            // than ==.
                            if (responseSuccess.getMeta().getCode().equals(200)) {
                                // Even with code 200, a result counts as success only when data is
                                // present and its status is true.
                                if (responseSuccess.getData() != null && responseSuccess.getData().isStatus()) {
                                    if (onGettingPurchaseDateBySNCallback != null) {
                                        onGettingPurchaseDateBySNCallback.onGettingPurchaseDateBySN(responseSuccess,null,null,true);
                                    }
                                } else {
                                    if (onGettingPurchaseDateBySNCallback != null) {
                                        onGettingPurchaseDateBySNCallback.onGettingPurchaseDateBySN(responseSuccess, null, null, false);
                                    }
                                }
                            } else if(responseSuccess.getMeta().getCode().equals(400)) {
                                if (onGettingPurchaseDateBySNCallback != null) {
                                    if (responseSuccess.getMeta().getMessage() != null){
                                        onGettingPurchaseDateBySNCallback.onGettingPurchaseDateBySN(responseSuccess, responseSuccess.getMeta().getMessage(),null,false);
                                    } else {
                                        onGettingPurchaseDateBySNCallback.onGettingPurchaseDateBySN(responseSuccess, null,null,false);
                                    }
                                }
                            } else {
                                if (onGettingPurchaseDateBySNCallback != null) {
                                    onGettingPurchaseDateBySNCallback.onGettingPurchaseDateBySN(responseSuccess, null, null, false);
                                }
                            }
                        } else {
                            if (onGettingPurchaseDateBySNCallback != null) {
                                onGettingPurchaseDateBySNCallback.onGettingPurchaseDateBySN(responseSuccess, null, null, false);
                            }
                        }

                    }

                    @Override
                    public void error(String error) {
                        if (onGettingPurchaseDateBySNCallback != null) {
                            onGettingPurchaseDateBySNCallback.onGettingPurchaseDateBySN(null, error, null, false);
                        }
                    }
                });
            } catch (Exception e) {
                // The stack trace is not printed here, unlike the other wrappers. The exception
                // only goes to the callback.
                if (onGettingPurchaseDateBySNCallback != null) {
                    onGettingPurchaseDateBySNCallback.onGettingPurchaseDateBySN(null, null, e, false);
                }
            }
        }
    }

    /**
     * A result counts as success only when the HTTP status is 2xx and the body parsed to non-null.
     * Anything else becomes error() with a generic message.
     */
    private void gettingPurchaseDateBySN(String deviceSerialNumber, final RestController.MethodsCallback<CAM_GettingPurchaseDateBySNResponse> oMethodsCallback){

        RetrofitSingleton.getInstance("ocGetPurchaseDateBySN", null).
                create(RestController.GetPurchaseDateBySN.class).
                getProductPurchaseDate(deviceSerialNumber).enqueue(new Callback<CAM_GettingPurchaseDateBySNResponse>() {
            @Override
            public void onResponse(Call<CAM_GettingPurchaseDateBySNResponse> call, Response<CAM_GettingPurchaseDateBySNResponse> response) {
                if (oMethodsCallback != null && response.body() != null && response.isSuccessful()) {
                    oMethodsCallback.success(response.body());
                } else {
                    if (oMethodsCallback != null) {
                        // appContext may be null. In that case the fixed English message is used
                        // instead of the localized resource.
                        oMethodsCallback.error(appContext != null ? appContext.getString(R.string.cam_common_error) : "Something went wrong. Try again.");
                    }
                }
            }

            @Override
            public void onFailure(Call<CAM_GettingPurchaseDateBySNResponse> call, Throwable t) {
                if (oMethodsCallback != null) {
                    oMethodsCallback.failure(t);
                }
            }
        });
    }

    /**
     * @deprecated use {@link #getCustomerProductList_MFA(RestController.MethodsCallback)}
     * @param accessToken
     * @param accountLevelNetgearId
     * @param oMethodsCallback
     */
    @Deprecated
    public void getCustomerProductList_MFA(String accessToken, String accountLevelNetgearId, final RestController.MethodsCallback<com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse> oMethodsCallback){
        // The account-level id is sent under the "xCloudId" key.
        WeakHashMap<Object, Object> map = new WeakHashMap<>();
        map.put("xCloudId", accountLevelNetgearId);
        RetrofitSingleton.getInstance("ocCustomerGetProducts_MFA", null).
                create(RestController.CustomerGetProductList_MFA.class).getCustomerProductList_MFA(accessToken, map).enqueue(new Callback<com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse>() {
            @Override
            public void onResponse(Call<com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse> call, Response<com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse> response) {
                if (oMethodsCallback != null && response.body() != null && response.isSuccessful()) {
                    oMethodsCallback.success(response.body());
                } else {
                    if (oMethodsCallback != null) {
                        oMethodsCallback.error(appContext != null ? appContext.getString(R.string.cam_common_error) : "Something went wrong. Try again.");
                    }
                }
            }

            @Override
            public void onFailure(Call<com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse> call, Throwable t) {
                if (oMethodsCallback != null) {
                    oMethodsCallback.failure(t);
                }
            }
        });
    }


    public void getCustomerProductList_MFA(final RestController.MethodsCallback<com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse> oMethodsCallback){
        // Without user info no request is made. The caller gets error() at once, with the fixed
        // English message.
        if (CommonAccountManager.getInstance().getUserInfo() != null) {
            WeakHashMap<Object, Object> map = new WeakHashMap<>();
            // The xCloudId comes from the signed-in user's id rather than from a parameter.
            map.put("xCloudId", CommonAccountManager.getInstance().getUserInfo().getId());
            RetrofitSingleton.getInstance("ocCustomerGetProducts_MFA", null).
                    create(RestController.CustomerGetProductList_MFA.class).getCustomerProductList_MFA(CommonAccountManager.getInstance().getAccessToken(), map).enqueue(new Callback<com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse>() {
                @Override
                public void onResponse(Call<com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse> call, Response<com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse> response) {
                    // Same rule as the older variant: only a 2xx status with a non-null body
                    // reaches success().
                    if (oMethodsCallback != null && response.body() != null && response.isSuccessful()) {
                        oMethodsCallback.success(response.body());
                    } else {
                        if (oMethodsCallback != null) {
                            oMethodsCallback.error(appContext != null ? appContext.getString(R.string.cam_common_error) : "Something went wrong. Try again.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse> call, Throwable t) {
                    if (oMethodsCallback != null) {
                        oMethodsCallback.failure(t);
                    }
                }
            });
        } else {
            if (oMethodsCallback != null) {
                oMethodsCallback.error("Something went wrong. Try again.");
            }
        }

    }

}
