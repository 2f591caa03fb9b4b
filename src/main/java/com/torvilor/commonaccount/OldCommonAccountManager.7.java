package com.torvilor.commonaccount;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.text.TextUtils;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.CreateAriaAccountDTO;
import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse;
import com.torvilor.commonaccount.Model.OneCloudCustomerGetAllContracts.OCCustomerGetAllContractsResponse;
import com.torvilor.commonaccount.Model.UserAccount.CountryDetectionModel;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.singleton.RetrofitSingleton;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OldCommonAccountManager implements Sp_IntegrationCallbackListner, Application.ActivityLifecycleCallbacks, ComponentCallbacks2, NetgearBillingManager.CommonBillingHandler{
    private Timer timer;
    PreferenceManager preferenceManager;
    private Context appContext;
    /**
     * Service-list loading is driven only by the polling timer: every call restarts the schedule
     * from scratch.
     */
    private void callServiceListAPI() {
        startPolling();

    }

    /**

     This function stops the polling timer if it is currently active and releases the timer object.

     If the timer object is null, the function will return without performing any actions.
     */
    private void stopPolling() {
        if (timer != null) {
            // Cancelling stops future runs, but a run already in progress is allowed to finish.
            timer.cancel();
            // Purge drops the cancelled tasks from the queue. The field is then cleared so that a
            // later start builds a fresh Timer, since a cancelled Timer cannot take new tasks.
            timer.purge();
            timer = null;
        }
    }

    private void startPolling() {
        stopPolling();
        // Any earlier timer is cancelled first, so repeated calls leave only one polling schedule
        // running and older timers don't keep firing alongside the new one.
        timer = new Timer();
        //poll in every 5 min.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own background thread, not the main thread, so anything
                // it touches must be safe to use from there.
                serviceListAPI();
            }
        }, 10, 5*60*1000);
    }

    /**
     * Looks up the user's country through the "ocGetLocation_MFA" service. The result comes back
     * asynchronously through the callback. On a response, success is called when there is a body
     * and error when there is an error body.
     */
    public void getUserLocation(final RestController.MethodsCallback<CountryDetectionModel> callback) {

        Retrofit retrofit = RetrofitSingleton.getInstance("ocGetLocation_MFA",null);
        RestController.updateCountry userLocationCall = retrofit.create(RestController.updateCountry.class);
        Call<CountryDetectionModel> call = userLocationCall.getUserLocation();
        call.enqueue(new Callback<CountryDetectionModel>() {
            @Override
            public void onResponse(Call<CountryDetectionModel> call, Response<CountryDetectionModel> response) {
                // Unlike onFailure below, this path does not check the callback for null, so
                // callers must pass one.
                if (response.body() != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null) {
                    try {
                        // The error body is read as a JSON object, and its "message" field is
                        // passed on when present. A missing field or an unreadable body both give
                        // an empty error string.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
                        } else {
                            callback.error("");
                        }
                    } catch (IOException exception) {
                        exception.printStackTrace();
                        callback.error("");
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<CountryDetectionModel> call, Throwable t) {
                if(callback != null){
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Fetches purchased contracts for one customer and hands the caller the raw Response, so the
     * caller parses the body itself.
     */
    private void fetchPurchasedContractsV2(String customerId, final RestController.MethodsCallback<Response<ResponseBody>> callback) {
        Retrofit retrofit = RetrofitSingleton.getInstance("ocFetchPurchaseContracts_v2",null);
        RestController.FetchPurchaseContracts fetchPurchaseContracts = retrofit.create(RestController.FetchPurchaseContracts.class);
        Call<ResponseBody> call = fetchPurchaseContracts.FetchPurchasedContracts(customerId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    if(callback != null){
                        callback.success(response);
                        // Return right after success so that the error handling below cannot also
                        // report on the same response.
                        return;
                    }
                }
                if (response.errorBody() != null) {
                    if(callback != null){
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            if (jObjError.has("message")) {
                                callback.error(jObjError.getString("message"));
                            } else {
                                // The localized text needs the application context. When that is
                                // not set, a fixed English fallback is used instead.
                                callback.error(appContext!=null?appContext.getString(R.string.cam_common_error):"Something went wrong. Try again.");
                            }
                        } catch (IOException exception) {
                            exception.printStackTrace();
                            callback.error("Unable to parse response format");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                            callback.error("Unable to parse response format");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(callback != null){
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Reachability probe against the "ocIsReachable" service. Each outcome is also recorded as a
     * Glassbox event under "CAM_OneCloud_API_Reachable".
     */
    public void checkIfOCAPIReachable(final RestController.MethodsCallback<Response<ResponseBody>> callback) {
        Util.addGlassboxEvent("CAM_OneCloud_API_Reachable", "Started", null);
        Retrofit retrofit = RetrofitSingleton.getInstance("ocIsReachable",null);
        RestController.CheckOCAPIIfReachable checkOCAPIIfReachable = retrofit.create(RestController.CheckOCAPIIfReachable.class);
        Call<ResponseBody> callToOneCloudLogin = checkOCAPIIfReachable.checkIfInternetIsAvailable();
        callToOneCloudLogin.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A response with no body is treated as a failure, and so is a missing callback.
                // Either way the else branch below logs a Failure event.
                if (response.body() != null && callback != null) {
                    Util.addGlassboxEvent("CAM_OneCloud_API_Reachable", "Success", null);
                    callback.success(response);
                    if (response.errorBody() != null && callback != null) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            if (jObjError.has("message")) {
                                // The error body's stream is read again here to give the event its
                                // error text.
                                Util.addGlassboxEvent("CAM_OneCloud_API_Reachable", "Failure", response.errorBody().string());
                                callback.error(jObjError.getString("message"));
                            } else {
                                // When there is no application context, neither the error callback
                                // nor the event fires on this path.
                                if (appContext != null) {
                                    callback.error(appContext.getString(R.string.cam_common_error));
                                    Util.addGlassboxEvent("CAM_OneCloud_API_Reachable", "Failure", appContext.getString(R.string.cam_common_error));
                                }
                            }
                        } catch (IOException exception) {
                            exception.printStackTrace();
                            if (callback != null) {
                                callback.error("Unable to parse response format");
                                Util.addGlassboxEvent("CAM_OneCloud_API_Reachable", "Failure", "Unable to parse response format");
                            }
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                            if (callback != null) {
                                callback.error("Unable to parse response format");
                                Util.addGlassboxEvent("CAM_OneCloud_API_Reachable", "Failure", "Unable to parse response format");
                            }
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.error("Unable to parse response format");
                    }
                    Util.addGlassboxEvent("CAM_OneCloud_API_Reachable", "Failure", "Unable to parse response format");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                    // The Glassbox event is only logged when a callback was supplied, because this
                    // check sits inside the callback null check.
                    if (t != null) {
                        Util.addGlassboxEvent("CAM_OneCloud_API_Reachable", "Failure", t.getMessage());
                    }
                }
            }
        });
    }

    /**
     * This variant takes the country and access token from the caller. The overload below reads
     * both from the signed-in user.
     */
    @Deprecated
    public void createCommonAriaAccount(String country,String access_token,final RestController.MethodsCallback<Response<ResponseBody>> callback) {
        Util.addGlassboxEvent("CAM_CREATE_ARIA_ACCOUNT", "Started", null);
        // This uses the payment-API Retrofit instance, not the general getInstance used by the
        // other calls.
        Retrofit retrofit = RetrofitSingleton.getInstancePaymentAPICall("ocCreateCommonAriaAccount");
        RestController.createCommonAriaAccount createCommonAriaAccount = retrofit.create(RestController.createCommonAriaAccount.class);
        CreateAriaAccountDTO ariaAccountDTO = new CreateAriaAccountDTO();
        ariaAccountDTO.setBilling_address(new CreateAriaAccountDTO.BillingAddressBean());
        ariaAccountDTO.setShipping_address(new CreateAriaAccountDTO.ShippingAddressBean());

        // Country is the only field given a real value. Every other billing and shipping field is
        // sent as an empty string rather than left out, so the request body always carries the
        // full set of keys.
        ariaAccountDTO.getBilling_address().setCountry(country);

        ariaAccountDTO.getBilling_address().setFirst_name("");
        ariaAccountDTO.getBilling_address().setAddress1("");
        ariaAccountDTO.getBilling_address().setLocality("");
        ariaAccountDTO.getBilling_address().setEmail("");
        ariaAccountDTO.getBilling_address().setCompany_name("");
        ariaAccountDTO.getBilling_address().setState_prov("");
        ariaAccountDTO.getBilling_address().setPostal_cd("");
        ariaAccountDTO.getBilling_address().setPhone("");

        ariaAccountDTO.getShipping_address().setFirst_name_sh("");
        ariaAccountDTO.getShipping_address().setLast_name_sh("");
        ariaAccountDTO.getShipping_address().setEmail_sh("");
        ariaAccountDTO.getShipping_address().setAddress1_sh("");
        ariaAccountDTO.getShipping_address().setCity_sh("");
        ariaAccountDTO.getShipping_address().setLocality_sh("");
        ariaAccountDTO.getShipping_address().setState_prov_sh("");
        ariaAccountDTO.getShipping_address().setPostal_cd_sh("");
        ariaAccountDTO.getShipping_address().setPhone_sh("");
        ariaAccountDTO.getShipping_address().setCountry_sh("");

        // The literal "chp" is passed through as it stands along with the token and the request
        // body.
        Call<ResponseBody> call = createCommonAriaAccount.createCommonAriaAccount(access_token,"chp",ariaAccountDTO);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Success requires all three: a callback, a body and a 2xx status. Only then is
                // the Aria account status stored as true. Any other outcome, including a missing
                // callback, stores false.
                if (callback != null && response.body() != null && response.isSuccessful()) {
                    callback.success(response);
                    if(preferenceManager!=null){
                        preferenceManager.setAriaAccountStatus(true);
                    }
                    Util.addGlassboxEvent("CAM_CREATE_ARIA_ACCOUNT", "Success", null);
                } else {
                    if (callback != null) {
                        callback.error(appContext != null ? appContext.getString(R.string.cam_common_error) : "Something went wrong. Try again.");
                    }
                    if(preferenceManager!=null){
                        preferenceManager.setAriaAccountStatus(false);
                    }
                    Util.addGlassboxEvent("CAM_CREATE_ARIA_ACCOUNT", "Failure",
                            appContext != null ? appContext.getString(R.string.cam_common_error) : "Something went wrong. Try again.");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(callback != null){
                    callback.failure(t);
                }
                // A transport failure also stores the Aria account status as false, so a failed
                // attempt never leaves a stale true behind.
                if(preferenceManager!=null){
                    preferenceManager.setAriaAccountStatus(false);
                }
                if (t != null) {
                    Util.addGlassboxEvent("CAM_CREATE_ARIA_ACCOUNT", "Failure", t.getMessage());
                }
            }
        });
    }

    /**
     * The user info is checked first because its country fills the billing address. Without
     * signed-in user info the call reports an error straight away and no request is sent.
     */
    public void createCommonAriaAccount(final RestController.MethodsCallback<Response<ResponseBody>> callback) {
        if (CommonAccountManager.getInstance().getUserInfo() == null) {
            if (callback != null) {
                callback.error("Something went wrong. Try again.");
            }
            return;
        }
        Util.addGlassboxEvent("CAM_CREATE_ARIA_ACCOUNT", "Started", null);
        Retrofit retrofit = RetrofitSingleton.getInstancePaymentAPICall("ocCreateCommonAriaAccount");
        RestController.createCommonAriaAccount createCommonAriaAccount = retrofit.create(RestController.createCommonAriaAccount.class);
        CreateAriaAccountDTO ariaAccountDTO = new CreateAriaAccountDTO();
        ariaAccountDTO.setBilling_address(new CreateAriaAccountDTO.BillingAddressBean());
        ariaAccountDTO.setShipping_address(new CreateAriaAccountDTO.ShippingAddressBean());

        // This reads getUserInfo() again instead of keeping the value checked above. The code
        // assumes the user info is still present at this point.
        ariaAccountDTO.getBilling_address().setCountry(CommonAccountManager.getInstance().getUserInfo().getCountry());
        ariaAccountDTO.getBilling_address().setFirst_name("");
        ariaAccountDTO.getBilling_address().setAddress1("");
        ariaAccountDTO.getBilling_address().setLocality("");
        ariaAccountDTO.getBilling_address().setEmail("");
        ariaAccountDTO.getBilling_address().setCompany_name("");
        ariaAccountDTO.getBilling_address().setState_prov("");
        ariaAccountDTO.getBilling_address().setPostal_cd("");
        ariaAccountDTO.getBilling_address().setPhone("");

        ariaAccountDTO.getShipping_address().setFirst_name_sh("");
        ariaAccountDTO.getShipping_address().setLast_name_sh("");
        ariaAccountDTO.getShipping_address().setEmail_sh("");
        ariaAccountDTO.getShipping_address().setAddress1_sh("");
        ariaAccountDTO.getShipping_address().setCity_sh("");
        ariaAccountDTO.getShipping_address().setLocality_sh("");
        ariaAccountDTO.getShipping_address().setState_prov_sh("");
        ariaAccountDTO.getShipping_address().setPostal_cd_sh("");
        ariaAccountDTO.getShipping_address().setPhone_sh("");
        ariaAccountDTO.getShipping_address().setCountry_sh("");

        // The access token comes from the shared CommonAccountManager instance at the moment the
        // request is built.
        Call<ResponseBody> call = createCommonAriaAccount.createCommonAriaAccount(CommonAccountManager.getInstance().getAccessToken(), "chp", ariaAccountDTO);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (callback != null && response.body() != null && response.isSuccessful()) {
                    callback.success(response);
                    if (preferenceManager != null) {
                        preferenceManager.setAriaAccountStatus(true);
                    }
                    Util.addGlassboxEvent("CAM_CREATE_ARIA_ACCOUNT", "Success", null);
                } else {
                    if (callback != null) {
                        callback.error(appContext != null ? appContext.getString(R.string.cam_common_error) : "Something went wrong. Try again.");
                    }
                    if (preferenceManager != null) {
                        preferenceManager.setAriaAccountStatus(false);
                    }
                    Util.addGlassboxEvent("CAM_CREATE_ARIA_ACCOUNT", "Failure", appContext != null ? appContext.getString(R.string.cam_common_error) : "Something went wrong. Try again.");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
                if (preferenceManager != null) {
                    preferenceManager.setAriaAccountStatus(false);
                }
                if (t != null) {
                    Util.addGlassboxEvent("CAM_CREATE_ARIA_ACCOUNT", "Failure", t.getMessage());
                }
            }
        });
    }

    /**
     * Looks up user details by device serial number. The raw response goes to success, and a
     * response without a body ends in the generic error.
     */
    public void ocGetUserDetailsFromSerialNumber_MFA(String serialnumber,final RestController.MethodsCallback<Response<ResponseBody>> callback) {
        Retrofit retrofit = RetrofitSingleton.getInstance("ocGetUserDetailsFromSerialNumber_MFA",null);
        RestController.UserDetailsFromSerialNumber userDetailsFromSerialNumber = retrofit.create(RestController.UserDetailsFromSerialNumber.class);
        Call<ResponseBody> call = userDetailsFromSerialNumber.ocGetUserDetailsFromSerialNumber_MFA(serialnumber);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    if(callback != null){
                        callback.success(response);
                        if (response.errorBody() != null && callback != null) {
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                if (jObjError.has("message")) {
                                    callback.error(jObjError.getString("message"));
                                } else {
                                    if (appContext != null) {
                                        callback.error(appContext.getString(R.string.cam_common_error));
                                    }
                                }
                            } catch (IOException exception) {
                                exception.printStackTrace();
                                callback.error("Unable to parse response format");
                            } catch (JSONException exception) {
                                exception.printStackTrace();
                                callback.error("Unable to parse response format");
                            }
                        }
                        // This return is reached only when a callback is present. With a body but
                        // no callback, control falls through to the final check, which does
                        // nothing because the callback is null.
                        return;
                    }
                }

                // The generic error is only reported when an application context is available to
                // load its text.
                if (callback != null && appContext != null) {
                    callback.error(appContext.getString(R.string.cam_common_error));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(callback != null){
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Works like checkIfOCAPIReachable but logs under a name chosen by the caller. If the name is
     * empty, nothing is logged, because trackGlassBoxEvent skips it.
     */
    public void CAMCheckOCAPIReachability(final RestController.MethodsCallback<Response<ResponseBody>> callback, final String eventName) {
        trackGlassBoxEvent(eventName, "Started", null);
        Retrofit retrofit = RetrofitSingleton.getInstance("ocIsReachable",null);
        RestController.CheckOCAPIIfReachable checkOCAPIIfReachable = retrofit.create(RestController.CheckOCAPIIfReachable.class);
        Call<ResponseBody> callToOneCloudLogin = checkOCAPIIfReachable.checkIfInternetIsAvailable();
        callToOneCloudLogin.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null && callback != null) {
                    trackGlassBoxEvent(eventName, "Success", null);
                    callback.success(response);
                    if (response.errorBody() != null && callback != null) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            if (jObjError.has("message")) {
                                trackGlassBoxEvent(eventName, "Failure", response.errorBody().string());
                                callback.error(jObjError.getString("message"));
                            } else {
                                // When there is no application context, the same English fallback
                                // text is used for the callback and for the logged event.
                                callback.error(appContext != null
                                        ? appContext.getString(R.string.cam_common_error)
                                        : "Something went wrong. Try again.");
                                trackGlassBoxEvent(eventName, "Failure", "Something went wrong. Try again.");
                            }
                        } catch (IOException exception) {
                            exception.printStackTrace();
                            // A parse failure shows the user the generic message, while the event
                            // records the more specific "Unable to parse response format".
                            callback.error(appContext != null
                                    ? appContext.getString(R.string.cam_common_error)
                                    : "Something went wrong. Try again.");
                            trackGlassBoxEvent(eventName, "Failure", "Unable to parse response format");
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                            callback.error(appContext != null
                                    ? appContext.getString(R.string.cam_common_error)
                                    : "Something went wrong. Try again.");
                            trackGlassBoxEvent(eventName, "Failure", "Unable to parse response format");
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.error(appContext != null
                                ? appContext.getString(R.string.cam_common_error)
                                : "Something went wrong. Try again.");
                    }
                    trackGlassBoxEvent(eventName, "Failure", "Unable to parse response format");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(callback != null){
                    callback.failure(t);
                    // Here t is used without a null check. Retrofit passes a non-null Throwable to
                    // onFailure.
                    trackGlassBoxEvent(eventName, "Failure", t.getMessage());
                }
            }
        });
    }

    /**
     * This is the only path that logs a Glassbox event for a caller-supplied name. An empty or
     * null name logs nothing.
     */
    private void trackGlassBoxEvent(String eventName, String mainStatus, String errorMessage) {
        if (!TextUtils.isEmpty(eventName)) {
            Util.addGlassboxEvent(eventName, mainStatus, errorMessage);
        }
    }


    /**
     * Fetches the contract details for one customer and hands the parsed body to success only on a
     * 2xx response with a body. Every other response gives the generic error message, and the
     * server's error text is not read.
     */
    private void getCustomerContractDetail(String customerid,
                                           final RestController.MethodsCallback<CustomerGetContractMFAResponse> callback) {

        Retrofit retrofit = RetrofitSingleton.getInstance("ocCustomerGetContracts_MFA",null);
        RestController.CustomerGetContractMFA customerGetContractMFA = retrofit.create(RestController.CustomerGetContractMFA.class);

        Call<CustomerGetContractMFAResponse> call = customerGetContractMFA.ocCustomerGetContract(customerid);

        call.enqueue(new Callback<CustomerGetContractMFAResponse>() {
            @Override
            public void onResponse(Call<CustomerGetContractMFAResponse> call, Response<CustomerGetContractMFAResponse> response) {
                if (callback != null && response.body() != null && response.isSuccessful()) {
                    callback.success(response.body());
                } else {

                    if(callback != null){
                        callback.error(appContext != null
                                ? appContext.getString(R.string.cam_common_error)
                                : "Something went wrong. Try again.");
                    }

                }
            }

            @Override
            public void onFailure(Call<CustomerGetContractMFAResponse> call, Throwable t) {
                if(callback != null){
                    callback.failure(t);
                }
            }
        });

    }

    /**
     * Fetches all contracts for a customer, narrowed by organisation, serial number and date.
     * These are sent as the service interface defines them. Error handling is the same as in
     * getCustomerContractDetail.
     */
    private void getAllCustomerContracts(String customerid, String orgId, String serialNumber,
                                         String date,
                                         final RestController.MethodsCallback<OCCustomerGetAllContractsResponse> callback){

        Retrofit retrofit = RetrofitSingleton.getInstance("ocCustomerGetAllContracts_MFA",null);
        RestController.CustomerGetAllContracts customerGetContractMFA = retrofit.create(RestController.CustomerGetAllContracts.class);

        Call<OCCustomerGetAllContractsResponse> call = customerGetContractMFA.ocCustomerGetAllContracts(customerid,orgId,serialNumber,date);

        call.enqueue(new Callback<OCCustomerGetAllContractsResponse>() {
            @Override
            public void onResponse(Call<OCCustomerGetAllContractsResponse> call, Response<OCCustomerGetAllContractsResponse> response) {
                // A 2xx response with an empty body is still treated as an error.
                if (callback != null && response.body() != null && response.isSuccessful()) {
                    callback.success(response.body());
                } else {

                    if(callback != null){
                        callback.error(appContext != null
                                ? appContext.getString(R.string.cam_common_error)
                                : "Something went wrong. Try again.");
                    }

                }
            }

            @Override
            public void onFailure(Call<OCCustomerGetAllContractsResponse> call, Throwable t) {
                if(callback != null){
                    callback.failure(t);
                }
            }
        });

    }
}
