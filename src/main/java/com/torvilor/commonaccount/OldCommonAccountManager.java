/*
 * Central account-SDK object. initialize stores the app context, URLs and keys, registers this
 * object for activity-lifecycle and memory callbacks, and starts a periodic service-status poll
 * when a maintenance URL is set. Most methods then build a Retrofit service from RetrofitSingleton
 * by endpoint key, enqueue one request and report back through RestController.MethodsCallback or a
 * small result interface. preferenceManager, assigned in initialize, is the shared store that
 * these calls read (token, user info, email, cached services JSON) and write (MFA flags, factor
 * lists, profile data). Token validation gates the support, billing and account-management entry
 * points, and on failure an SsoActivity login or landing screen opens with extras naming the
 * feature to resume.
 */
package com.torvilor.commonaccount;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.Gson;
import com.optimizely.ab.android.sdk.OptimizelyClient;
import com.torvilor.commonaccount.Activity.PushReceiverActivity;
import com.torvilor.commonaccount.Activity.mfa.MfaActivity;
import com.torvilor.commonaccount.Activity.sso.SsoActivity;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.CheckEmailUsageModel.CheckEmailUsageResponse;
import com.torvilor.commonaccount.Model.CreateAriaAccountDTO;
import com.torvilor.commonaccount.Model.CreateCHPServiceModel.CreateCHPServiceResponse;
import com.torvilor.commonaccount.Model.CreateCHPServiceModel.PostSubscriptionData;
import com.torvilor.commonaccount.Model.CreateCHPServiceModel.SubscriptionModel;
import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse;
import com.torvilor.commonaccount.Model.GetPurchaseDateBySN.CAM_GettingPurchaseDateBySNResponse;
import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.Data;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Model.OneCloudCustomerGetAllContracts.OCCustomerGetAllContractsResponse;
import com.torvilor.commonaccount.Model.OneCloudSession.OneCloudSessionResponse;
import com.torvilor.commonaccount.Model.ProductRegistration.ProductRegistrationResponse;
import com.torvilor.commonaccount.Model.ProductSearch.ProductSearchResponse;
import com.torvilor.commonaccount.Model.ProfilePicture.ProfilePictureResponse;
import com.torvilor.commonaccount.Model.ServerDowntimeModel.RedisCacheValuesModel;
import com.torvilor.commonaccount.Model.UserAccount.CountryDetectionModel;
import com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse;
import com.torvilor.commonaccount.Optimizely.OptimizelyManager;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.customwebview.WebViewManagers;
import com.torvilor.commonaccount.iclasses.onBillingInitiationHandler;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.singleton.RetrofitSingleton;
import com.torvilor.commonaccount.util.Constants;
import com.torvilor.commonaccount.util.HybridScreen;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils;
import com.torvilor.commonbillingsdk.billinginterface.onBillingStartCallback;
import com.torvilor.commonbillingsdk.model.BillingCommonErrorModel;
import com.torvilor.commonbillingsdk.model.BillingRedisCacheData;
import com.torvilor.logging.NtgrLog;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;
import netgear.support.com.support_sdk.response.Sp_RedisCache_Status_Data;
import okhttp3.ResponseBody;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

// Handles multi-factor authentication factor updates and the calls that go through the OneCloud REST service.
/**
 * This class holds the configuration and session entry points shared by the account screens. It
 * also receives application lifecycle, memory and billing callbacks once initialize has registered
 * it.
 *
 * Facade for the account, MFA and privacy-policy calls. Every network method follows one contract:
 * a non-null body goes to success, a non-null error body goes to error with its "message" field or
 * "", and a transport failure goes to failure. A null callback turns each call into
 * fire-and-forget.
 *
 * Bridges the support and billing SDKs to the host app. It tracks the current activity, watches
 * background and foreground changes to recheck maintenance, and passes SDK events on to
 * camSdkEvents when it is set.
 *
 * Contract, product and purchase-date queries that wrap the REST calls and turn each outcome into
 * exactly one caller callback. Exceptions thrown while a request is being set up go to the same
 * callback as a failure. A null serial number or token is only logged, and then no callback is
 * made at all.
 *
 * Holds account-level flags and the older subscription and billing entry points. Many listener
 * callbacks are implemented as no-ops.
 */
public class OldCommonAccountManager implements Sp_IntegrationCallbackListner, Application.ActivityLifecycleCallbacks, ComponentCallbacks2, NetgearBillingManager.CommonBillingHandler {

    /**
     * Static, so when startBillingSDK writes it through this, the value is shared by every
     * instance and outlives the billing screen; it starts as an empty string and is passed back to
     * the billing manager on each billing start.
     */
    public static String OptimizelyConfigOrAnythingElse = "";
    private static final String TAG = "OldCommonAccountManager";
    /**
     * Static handle that initAccountManagement uses to open account management once a token checks
     * out; this class only reads it, so it must be set before that path runs.
     */
    protected static CommonAccountManager instance;

    /**
     * Static boolean variable for, if app is in background or not
     */
    public static boolean isAppInBackground;
    /**
     * Static flag written by startBillingSDK from its matching argument whenever the serial number
     * is non-empty and a handler is given; like the config string above, it is shared across
     * instances rather than held per object.
     */
    public static boolean isCostcoFlow;

    // Activity
    private Activity _activity;
    private String accessTokenAPIUrl;

    //awsWaf
    private ApiSecurity apiSecurity;

    /**
     * creating subscriptions
     */

    public void ocCreateCHPService(String serialId, String subType, final RestController.MethodsCallback<CreateCHPServiceResponse> methodsCallback) {

        // Both arguments are trimmed before the check, so they must be non-null, and a value made
        // only of spaces counts as absent; in that case no request is sent and only the error
        // callback runs.
        if (TextUtils.isEmpty(serialId.trim()) || TextUtils.isEmpty(subType.trim())) {

            Util.showError("OldCommonAccountManager", "Serial Number or Subscription Type is null");
            if (methodsCallback != null) {
                // The error text prefers the localized string resource, which needs appContext
                // from initialize; before initialize the English fallback literal is used. The
                // same fallback expression recurs in most wrappers below.
                methodsCallback.error(appContext != null ? appContext.getString(R.string.cam_common_error) : "Something went wrong. Try again.");
            }


        } else {
            // The request describes a subscription that starts today and ends 30 days later, with
            // both dates formatted as yyyy-MM-dd from the device clock, plus the stored user's
            // identity and values looked up in the cached services data.
            SubscriptionModel dataRequest = new SubscriptionModel();
            String source = "BSDK";
            // Locale.US keeps the digits ASCII and the pattern output stable, so the date strings
            // do not depend on the locale the device runs in.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date startDate = new Date();
            String stDate = df.format(startDate);

            // Calendar.add rolls month and year boundaries, so day 20 of a 31-day month plus 30
            // becomes day 19 of the following month; c keeps that expiry instant and is read again
            // for the partner order id.
            Calendar c = Calendar.getInstance();
            c.setTime(startDate);
            c.add(Calendar.DATE, 30);
            // startDate is reused to hold the expiry moment; stDate already captured the real
            // start string, so the start date sent is unaffected.
            startDate = new Date(c.getTimeInMillis());
            String endDate = df.format(startDate);
            dataRequest.setStartDate(stDate);
            dataRequest.setExpiryDate(endDate);
            dataRequest.setSerialNo(serialId.trim());
            dataRequest.setPaymentSource(source);

            String id = "";
            String firstname = "";
            String lastname = "";
            String country = "";

            // Without stored user info the id, names and country are sent as empty strings instead
            // of aborting, so the server receives a request with no user identity.
            if (CommonAccountManager.getInstance().getUserInfo() != null) {
                id = CommonAccountManager.getInstance().getUserInfo().getId();
                firstname = CommonAccountManager.getInstance().getUserInfo().getFirstName();
                lastname = CommonAccountManager.getInstance().getUserInfo().getLastName();
                country = CommonAccountManager.getInstance().getUserInfo().getCountry();
            }


            dataRequest.setUserId(id);
            // The email comes from the stored preferences through the singleton, independently of
            // the user-info check above.
            dataRequest.setEmailId(CommonAccountManager.getInstance().getEmailId());
            dataRequest.setFirst_Name(firstname);
            dataRequest.setLast_Name(lastname);
            dataRequest.setCountryISO(country);
            // The partner order id is the expiry instant in epoch milliseconds, about 30 days
            // ahead of now, written as a decimal string; two calls in the same millisecond produce
            // the same id.
            dataRequest.setPartnerOrderId("" + c.getTimeInMillis());
            dataRequest.setPurchaseDate(stDate);
            // The subscription type is sent untrimmed, while the services lookup below uses the
            // trimmed form, so a value with surrounding spaces is looked up without them but sent
            // with them.
            dataRequest.setSubscriptionType(subType);
            String service = "";
            String cloudServiceName = "";
            // planId stays null, and service and cloudServiceName stay empty, whenever the cached
            // services data has no entry for this type or preferences are not available.
            String planId = null;


            // The services data is the JSON text serviceListAPI saved from the last successful
            // status poll; before any poll has succeeded this block is skipped and the defaults
            // above are sent.
            if (preferenceManager != null && !TextUtils.isEmpty(preferenceManager.getServicesData())) {
                String servicesJsonStr = preferenceManager.getServicesData();
                JSONObject servicesJson = null;

                try {
                    servicesJson = new JSONObject(servicesJsonStr);
                    // Each field is read with getString, which throws on an absent key; with
                    // service and cloudServiceName present but planId absent, the first two are
                    // already assigned, the catch swallows the error and planId stays null.
                    if (servicesJson.has(subType.trim())) {
                        JSONObject subTypeJsonObj = servicesJson.getJSONObject(subType.trim());
                        service = subTypeJsonObj.getString("service");
                        cloudServiceName = subTypeJsonObj.getString("cloudServiceName");
                        planId = subTypeJsonObj.getString("planId");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            dataRequest.setCloudServiceName(cloudServiceName);
            dataRequest.setState_val("purchase");
            dataRequest.setPlanId(planId);
            // The data source is appContextId with a fixed -Android suffix, so either the
            // constructor default or the value from setAppContextId ends up here.
            dataRequest.setDataSource(getAppContextId() + "-" + "Android");
            PostSubscriptionData postSubscriptionData = new PostSubscriptionData();
            postSubscriptionData.setService(service);
            // The post-subscription block always marks the service as a trial in the activated
            // state, whatever subType was passed; only the service name comes from the cached
            // data.
            postSubscriptionData.setServiceType("trial");
            postSubscriptionData.setServiceState("activated");
            dataRequest.setPostSubscriptionData(postSubscriptionData);

            // Uses the payment API Retrofit instance rather than the default one; the key string
            // selects the endpoint configuration inside RetrofitSingleton.
            Call<CreateCHPServiceResponse> createCHPServiceResponseCall = RetrofitSingleton.getInstancePaymentAPICall("ocCreateCHPService").create(RestController.createCHPService.class).ocCreateCHPService(dataRequest);

            createCHPServiceResponseCall.enqueue(new Callback<CreateCHPServiceResponse>() {
                @Override
                public void onResponse(Call<CreateCHPServiceResponse> call, Response<CreateCHPServiceResponse> response) {
                    // Only a 2xx response with a parsed body counts as success; any other HTTP
                    // outcome maps to the generic error text, and the server's error body is never
                    // read.
                    if (methodsCallback != null && response.body() != null && response.isSuccessful()) {
                        methodsCallback.success(response.body());
                    } else {
                        if (methodsCallback != null) {
                            methodsCallback.error(appContext != null ? appContext.getString(R.string.cam_common_error) : "Something went wrong. Try again.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<CreateCHPServiceResponse> call, Throwable t) {

                    // Transport or conversion failures reach failure with the Throwable unchanged;
                    // nothing is logged here.
                    if (methodsCallback != null) {
                        methodsCallback.failure(t);
                    }

                }
            });
        }
    }

    /**
     * This public API is deprecated. Instead please use ocCreateCHPService(String serialId, String subType, RestController.MethodsCallback<CreateCHPServiceResponse> methodsCallback) method.
     */

    @Deprecated
    public void ocCreateCHPService(String startDate, String expiryDate, String serialNo, String paymentSource, String userId, String emailId, String firstName, String lastName, String countryISO, String partnerOrderId, String purchaseDate, String state_val, String cloudServiceName, String service, String serviceType, String serviceState, final RestController.MethodsCallback<CreateCHPServiceResponse> methodsCallback) {

        // Unlike the newer overload, every field is passed through as given: nothing is trimmed or
        // validated, and no plan id, data source or subscription type is set on the request, so
        // the caller owns all of those values.
        SubscriptionModel dataRequest = new SubscriptionModel();
        dataRequest.setStartDate(startDate);
        dataRequest.setExpiryDate(expiryDate);
        dataRequest.setSerialNo(serialNo);
        dataRequest.setPaymentSource(paymentSource);
        dataRequest.setUserId(userId);
        dataRequest.setEmailId(emailId);
        dataRequest.setFirst_Name(firstName);
        dataRequest.setLast_Name(lastName);
        dataRequest.setCountryISO(countryISO);
        dataRequest.setPartnerOrderId(partnerOrderId);
        dataRequest.setPurchaseDate(purchaseDate);
        dataRequest.setCloudServiceName(cloudServiceName);
        dataRequest.setState_val(state_val);
        PostSubscriptionData data = new PostSubscriptionData();
        data.setService(service);
        data.setServiceType(serviceType);
        data.setServiceState(serviceState);
        dataRequest.setPostSubscriptionData(data);
        Call<CreateCHPServiceResponse> createCHPServiceResponseCall = RetrofitSingleton.getInstancePaymentAPICall("ocCreateCHPService").create(RestController.createCHPService.class).ocCreateCHPService(dataRequest);
        createCHPServiceResponseCall.enqueue(new Callback<CreateCHPServiceResponse>() {
            @Override
            public void onResponse(Call<CreateCHPServiceResponse> call, Response<CreateCHPServiceResponse> response) {
                if (methodsCallback != null && response.body() != null && response.isSuccessful()) {
                    methodsCallback.success(response.body());
                } else {
                    if (methodsCallback != null) {
                        methodsCallback.error(appContext != null ? appContext.getString(R.string.cam_common_error) : "Something went wrong. Try again.");
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateCHPServiceResponse> call, Throwable t) {

                if (methodsCallback != null) {
                    methodsCallback.failure(t);
                }

            }
        });
    }

    /**
     * Setting optimizely Instance
     */
    public void setOptimizelyInstance(OptimizelyClient mOptimizelyClient) {
        // A null or invalid client is ignored without any log; a valid one goes to a fresh
        // experiment manager object and to the billing manager so billing uses the same client.
        if (null != mOptimizelyClient && mOptimizelyClient.isValid()) {
            OptimizelyManager optimizelyManager = new OptimizelyManager();
            optimizelyManager.setmOptimizelyClient(mOptimizelyClient);
            NetgearBillingManager.getInstance().setOptimizelyInstance(mOptimizelyClient);
        }
    }

    /**
     * To restrict back press of landing activity
     */

    public void restrictBackLandingActivity(boolean isRestricted) {
        // Read back through getRestrictBackPressOfLandingActivity; the constructor starts it
        // false.
        this.isRestricted = isRestricted;
    }

    public boolean getRestrictBackPressOfLandingActivity() {
        return isRestricted;
    }

    /**
     * Setter despite its query-style name, like the two that follow; the constructor defaults all
     * three login options to true, so a host only needs these to turn an option off.
     */
    public void isNeedLoginWithOTP(boolean isNeedLoginWithOTP) {
        this.isNeedLoginWithOTP = isNeedLoginWithOTP;
    }

    public void isNeedLoginWithGoogle(boolean isNeedLoginWithGoogle) {
        this.isNeedLoginWithGoogle = isNeedLoginWithGoogle;
    }

    public void isNeedLoginWithMagicLink(boolean isNeedLoginWithMagicLink) {
        this.isNeedLoginWithMagicLink = isNeedLoginWithMagicLink;
    }


    /**
     * Fetches buy-plan data for one model and stores the raw body in the billing manager as its
     * cookie data. There is no caller callback, so outcomes appear only as analytics events and
     * logs and callers cannot tell when the data arrived.
     */
    public void getBuyPlan(String emailId, String modelId, String category) {
        Util.addGlassboxEvent("BILLING_BUY_PLAN_API", "Started", null);
        // modelId doubles as the key into the cached services JSON; the helper returns a
        // two-element list of category id and plan type, or null.
        List<Object> catIdAndPlanIdList = getCategoryIdForBuyPlan(modelId);
        // preferenceManager and getServiceApiData are dereferenced before any check, so initialize
        // must have run and a service data object must exist, or this throws before the guard
        // below can reject the call.
        String billingServer = preferenceManager.getServiceApiData().getBill_srvr();
        // All inputs must be present; size() > 1 confirms both list slots exist before the casts
        // below index them.
        if (!StringUtils.isEmpty(emailId) && !StringUtils.isEmpty(modelId) && !StringUtils.isEmpty(billingServer) && null != catIdAndPlanIdList && catIdAndPlanIdList.size() > 1) {
            // The initialized flag is raised before the request is sent and is not lowered here if
            // the request later fails.
            NetgearBillingManager.getInstance().setBuyPlanInitialized(true);
            Util.showLog("OldCommonAccountManager", "Cat ID and Plan type  == " + catIdAndPlanIdList.get(0) + " " + catIdAndPlanIdList.get(1) + NetgearBillingManager.getInstance().isBuyPlanInitialized());

            // The casts rely on the helper's order: index 0 is the Integer cat_id and index 1 the
            // String plan_type. The access token comes from the singleton, and the billing server
            // URL from the stored service data.
            Call<ResponseBody> billingAPICall = RetrofitSingleton.getInstanceForDownTime(billingServer).create(RestController.getBuyPlan.class).ocGetBuyPlan(CommonAccountManager.getInstance().getAccessToken(), emailId, (Integer) catIdAndPlanIdList.get(0), (String) catIdAndPlanIdList.get(1), "CSDK", category, true);
            billingAPICall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only a 2xx body is used; a non-2xx response ends silently, without an
                    // analytics event or a log line.
                    if (null != response && null != response.body() && response.isSuccessful()) {
                        try {
                            Util.addGlassboxEvent("BILLING_BUY_PLAN_API", "Success", response.message());
                            // string() reads and closes the body stream, so the content can be
                            // taken only once; an IOException while reading records a failure
                            // event instead of storing anything.
                            NetgearBillingManager.getInstance().setBuyCookiesData(response.body().string());
                        } catch (IOException e) {
                            Util.addGlassboxEvent("BILLING_BUY_PLAN_API", "Failure", e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failures are logged and recorded, and the billing manager's cookie
                    // data is left as it was.
                    Util.addGlassboxEvent("BILLING_BUY_PLAN_API", "Failure", t.getMessage());
                    Util.showLog("OldCommonAccountManager", "getBuyPlan " + t);
                }
            });
        } else {
            Util.addGlassboxEvent("BILLING_BUY_PLAN_API", "Failure", "Not received appropriate data.");
            Util.showLog("OldCommonAccountManager", "getBuyPlan empty executed " + emailId + " " + modelId + " " + category);
        }
    }

    /**
     * Looks serviceName up in the cached services JSON and returns [cat_id as Integer, plan_type
     * as String]. For services data {"X":{"cat_id":5,"plan_type":"m"}} and serviceName " X ", the
     * result is [5, "m"]. serviceName must be non-null because it is trimmed.
     */
    private List<Object> getCategoryIdForBuyPlan(String serviceName) {
        if (preferenceManager != null && !TextUtils.isEmpty(preferenceManager.getServicesData())) {
            String servicesJsonStr = preferenceManager.getServicesData();
            JSONObject servicesJson = null;

            try {
                servicesJson = new JSONObject(servicesJsonStr);
                if (servicesJson.has(serviceName.trim())) {
                    JSONObject serviceNameObj = servicesJson.getJSONObject(serviceName.trim());
                    // Both keys must be present; an entry with only one of them falls through to
                    // the null return.
                    if (serviceNameObj.has("cat_id") && serviceNameObj.has("plan_type")){
                        List<Object> returnList = new ArrayList<>();
                        // getInt also accepts numeric strings such as "5" but throws JSONException
                        // for non-numeric values, which lands in the catch and yields null.
                        returnList.add(serviceNameObj.getInt("cat_id"));
                        returnList.add(serviceNameObj.getString("plan_type"));
                        return returnList;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Every unsuccessful path (no preferences, no services data, no entry, incomplete entry,
        // bad JSON) ends here with a log line and null.
        Util.showLog("OldCommonAccountManager", "getCategoryIdForBuyPlan : null");
        return null;
    }


    public void isReturningUser(boolean isReturningUser){

        this.isReturningUser = isReturningUser;
    }

    /**
     * The constructor sets this true and no method in the class changes it, so initialize always
     * creates the API security helper.
     */
    public boolean shouldUseAwsWaf() {
        return shouldUseAwsWaf;
    }

    @Nullable
    public String getAwsWafToken() {
        // apiSecurity is created only inside initialize, so calling this earlier throws
        // NullPointerException; after initialize the token can still be null until the helper
        // reports it ready.
        return apiSecurity.getToken();
    }

    /**
     * Interface requirement with nothing to save; the current activity is tracked only through the
     * create, start, resume and destroy callbacks.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public boolean isLoginMandatory() {
        return isLoginMandatory;
    }

    public void setLoginMandatory(boolean loginMandatory) {
        isLoginMandatory = loginMandatory;
    }

    /**
     * Empty body, so none of the arguments has any effect; the stored MFA GUI flag is instead
     * derived from validation responses in detectShowHideMfaGUI.
     */
    @Deprecated
    public void setMultiFactorAuthEnabled(
        Boolean isMFAEnabled,
        Application context,
        String email,
        String token
    ) {
    }

    /**
     * Interface callbacks left empty, so these result events are dropped.
     */
    @Override
    public void onError(String s) {

    }

    @Override
    public void onSuccess(String s) {

    }

    /**
     * Nothing is released here; polling only stops through onTrimMemory when the UI is hidden.
     */
    @Override
    public void onLowMemory() {

    }

    /**
     * _activity is not cleared on stop, so getCurrentActivity can return a stopped activity until
     * another one starts or this one is destroyed.
     */
    @Override
    public void onActivityStopped(Activity activity) {

    }

    /**
     * Named environments; buildEnvironment itself is held as a plain string that initialize checks
     * only for non-emptiness, so it is not compared against these constants in this class.
     */
    public enum BuildEnvironment {
        PROD, // Production
        QA, // Testing
        STG, // Staging
        SPECIAL, // Special server
    }
    /**
     * This is context of application.
     */
    private Context appContext;
    /**
     * Shared entry point for the delayed task in initialize and for onActivityResumed; it only
     * restarts the status poll, whose first request goes out about 10 ms later on the timer
     * thread.
     */
    private void callServiceListAPI() {
        startPolling();

    }

    /**

     This function stops the polling timer if it is currently active and releases the timer object.

     If the timer object is null, the function will return without performing any actions.
     */
    private void stopPolling() {
        // cancel stops future runs and purge drops the cancelled task from the timer queue;
        // clearing the field matters because a cancelled Timer rejects new tasks, so startPolling
        // must build a new one.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    private void startPolling() {
        // Stopping first means repeated starts, from initialize and from each return to the
        // foreground, never leave two timers polling at once.
        stopPolling();
        // The first run comes 10 ms after scheduling, then every 5*60*1000 = 300,000 ms;
        // fixed-rate scheduling fires delayed runs back to back to catch up if the timer thread
        // fell behind.
        timer = new Timer();
        //poll in every 5 min.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, not the main thread; serviceListAPI only
                // enqueues an asynchronous call, so each run returns quickly.
                serviceListAPI();
            }
        }, 10, 5*60*1000);
    }

    /**
     * Unlike most wrappers here, success and error are called without a null check on callback, so
     * callback must be non-null; only the transport-failure path tolerates null.
     */
    public void getUserLocation(final RestController.MethodsCallback<CountryDetectionModel> callback) {

        Retrofit retrofit = RetrofitSingleton.getInstance("ocGetLocation_MFA",null);
        RestController.updateCountry userLocationCall = retrofit.create(RestController.updateCountry.class);
        Call<CountryDetectionModel> call = userLocationCall.getUserLocation();
        call.enqueue(new Callback<CountryDetectionModel>() {
            @Override
            public void onResponse(Call<CountryDetectionModel> call, Response<CountryDetectionModel> response) {
                // The two checks are independent; Retrofit fills body only for 2xx and errorBody
                // only for other codes, so normally one fires, but a 2xx with an empty body such
                // as 204 gives neither and no callback runs.
                if (response.body() != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null) {
                    try {
                        // The error body is read as JSON; its message field is passed through,
                        // otherwise an empty string, and an unreadable or non-JSON body also
                        // yields an empty string.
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
     * Hands the whole Response to success so the caller reads the raw body itself;
     * getAvailableContracts relies on this to filter the JSON before passing it on.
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
                        // Returning after success keeps the error branch from being evaluated for
                        // the same response.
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
                                // Without a message field the localized generic error is used
                                // here, and read or parse failures get a fixed English text,
                                // unlike the empty-string convention of the MFA wrappers.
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
     * Reachability probe: a 2xx response with a body means reachable, and success receives the raw
     * Response. Every other HTTP outcome, even a server error with a readable message, is reported
     * through the else branch with the fixed parse-format text.
     */
    public void checkIfOCAPIReachable(final RestController.MethodsCallback<Response<ResponseBody>> callback) {
        Util.addGlassboxEvent("CAM_OneCloud_API_Reachable", "Started", null);
        Retrofit retrofit = RetrofitSingleton.getInstance("ocIsReachable",null);
        RestController.CheckOCAPIIfReachable checkOCAPIIfReachable = retrofit.create(RestController.CheckOCAPIIfReachable.class);
        Call<ResponseBody> callToOneCloudLogin = checkOCAPIIfReachable.checkIfInternetIsAvailable();
        callToOneCloudLogin.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null && callback != null) {
                    Util.addGlassboxEvent("CAM_OneCloud_API_Reachable", "Success", null);
                    callback.success(response);
                    if (response.errorBody() != null && callback != null) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            if (jObjError.has("message")) {
                                Util.addGlassboxEvent("CAM_OneCloud_API_Reachable", "Failure", response.errorBody().string());
                                callback.error(jObjError.getString("message"));
                            } else {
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
                    // Reached for any non-2xx response; the failure event is recorded whether or
                    // not a callback is present.
                    if (callback != null) {
                        callback.error("Unable to parse response format");
                    }
                    Util.addGlassboxEvent("CAM_OneCloud_API_Reachable", "Failure", "Unable to parse response format");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The failure event is recorded only when a callback was supplied, so a call
                // without a callback leaves no trace of a transport failure.
                if (callback != null) {
                    callback.failure(t);
                    if (t != null) {
                        Util.addGlassboxEvent("CAM_OneCloud_API_Reachable", "Failure", t.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Creates the billing-side customer account with only the given country filled in; every other
     * billing and shipping field is sent as an empty string, and the literal chp is passed as the
     * second interface argument.
     */
    @Deprecated
    public void createCommonAriaAccount(String country,String access_token,final RestController.MethodsCallback<Response<ResponseBody>> callback) {
        Util.addGlassboxEvent("CAM_CREATE_ARIA_ACCOUNT", "Started", null);
        Retrofit retrofit = RetrofitSingleton.getInstancePaymentAPICall("ocCreateCommonAriaAccount");
        RestController.createCommonAriaAccount createCommonAriaAccount = retrofit.create(RestController.createCommonAriaAccount.class);
        CreateAriaAccountDTO ariaAccountDTO = new CreateAriaAccountDTO();
        // Both address beans must be attached before the getters below are used, because the
        // setters write into these fresh instances.
        ariaAccountDTO.setBilling_address(new CreateAriaAccountDTO.BillingAddressBean());
        ariaAccountDTO.setShipping_address(new CreateAriaAccountDTO.ShippingAddressBean());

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

        Call<ResponseBody> call = createCommonAriaAccount.createCommonAriaAccount(access_token,"chp",ariaAccountDTO);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (callback != null && response.body() != null && response.isSuccessful()) {
                    callback.success(response);
                    // The stored account status follows the outcome: true after a 2xx body, false
                    // after any other response or a transport failure, so the preference reflects
                    // the most recent attempt.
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
     * Newer form that takes the country from the stored user profile and the token from the
     * singleton; without stored user info it reports an English error at once and sends nothing.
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
     * Looks up account details for a device serial number, and success receives the raw Response.
     * A non-2xx answer produces the localized generic error only when appContext is set, so before
     * initialize such an answer produces no callback.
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
                        // Returning here keeps the generic error below from also reaching the
                        // caller after a successful response.
                        return;
                    }
                }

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
     * Same probe as checkIfOCAPIReachable, but analytics use the caller's event name, skipped when
     * it is empty, and every error path reports the localized generic message rather than the
     * parse-format text.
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
                                callback.error(appContext != null
                                        ? appContext.getString(R.string.cam_common_error)
                                        : "Something went wrong. Try again.");
                                trackGlassBoxEvent(eventName, "Failure", "Something went wrong. Try again.");
                            }
                        } catch (IOException exception) {
                            exception.printStackTrace();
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
                    // The recorded failure text stays the parse-format string even though the
                    // callback receives the generic message.
                    trackGlassBoxEvent(eventName, "Failure", "Unable to parse response format");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(callback != null){
                    callback.failure(t);
                    // As in the other probe, the failure event is tracked only when a callback
                    // exists.
                    trackGlassBoxEvent(eventName, "Failure", t.getMessage());
                }
            }
        });
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null or blank event name switches analytics off
     * for that call while the callback path is unchanged.
     */
    private void trackGlassBoxEvent(String eventName, String mainStatus, String errorMessage) {
        if (!TextUtils.isEmpty(eventName)) {
            Util.addGlassboxEvent(eventName, mainStatus, errorMessage);
        }
    }


    /**
     * Fetches the customer's contracts; both callers pass the access token in the customerid
     * position. Success needs a 2xx body, and anything else becomes the generic error, so server
     * error messages are not surfaced to the caller.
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
     * Parameter names do not describe what arrives: getAllContracts fills the four slots with the
     * access token, xNetgId, xCloudId and userEmail in that order, and they go to the interface in
     * the same order.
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
    /**
     * This is Interface object of billing interface events webview glassbox callbacks
     */
    @Nullable
    private CamSdkEvents camSdkEvents;
    /**
     * This is used to manage locale change.
     */
    private Locale currentLocale;
    /**
     * These three session values stay null until the matching session setter runs, and the session
     * request near the end of the class sends them exactly as stored.
     */
    private Integer dreamfactory_session_duration;
    private String dreamfactory_session_email;
    private String dreamfactory_session_password;
    /**
     * Set by initialize from its loginURL argument and returned unchanged by getLoginURL.
     */
    private String loginURL;
    /**
     * This is category id
     */
    private String mCategoryId;
    /**
     * This is device serial number
     */
    private String mDeviceSerialNo;

    /**
     * This mPromoCode is used to send with billing SDK url
     */
    private String mPromoCode;
    /**
     * This is region
     */
    private String mRegion;
    /**
     * Each listener slot holds a single object; a later setter call replaces the earlier listener
     * and null turns that notification off. They fire after factor, profile and picture refreshes
     * respectively.
     */
    private OnUpdatedFactorsListener onUpdatedFactorsListener;
    private OnUpdatedProfileListener onUpdatedProfileListener;
    private OnUpdatedProfilePictureListener onUpdatedProfilePictureListener;

    /**
     * This is Interface object of OnUpdatedUserProfileListener callbacks
     */
    private OnUpdatedUserProfileListener onUpdatedUserProfileListener;
    /**
     * Checked for non-empty only in initialize; its setter can later replace it with any value,
     * including null.
     */
    private String oneCloudAPIKey;
    /**
     * Sent as the application id by the factor-listing, start-pairing and factor-id calls, and
     * returned by getApplicationId for the remaining MFA and email-change calls, so all of them
     * share one value.
     */
    private String pingIdAppId;
    public void setOnUpdatedProfileListener(OnUpdatedProfileListener onUpdatedProfileListener1) {
        onUpdatedProfileListener = onUpdatedProfileListener1;
    }

    public void setOnUpdatedProfilePictureListener(OnUpdatedProfilePictureListener onUpdatedProfilePictureListener1) {
        onUpdatedProfilePictureListener = onUpdatedProfilePictureListener1;
    }

    public void setOnUpdatedFactorsListener(OnUpdatedFactorsListener onUpdatedFactorsListener) {
            this.onUpdatedFactorsListener = onUpdatedFactorsListener;
    }

    public void setOnUpdatedUserProfileListener(OnUpdatedUserProfileListener onUpdatedUserProfileListener1) {
        onUpdatedUserProfileListener = onUpdatedUserProfileListener1;
    }

    /**
     * Deprecated: apart from a log line nothing happens; the bundle is ignored and no activity is
     * started.
     */
    @Deprecated
    public void launchAuthenticationActivity(Bundle bundle) {
        NtgrLog.log("OldCommonAccountManager", "launchAuthenticationActivity");
    }

    /**
     * Method updates updateUser's Profile
     *
     * @param firstName     update firstName
     * @param lastName      update lastName
     * @param country       update country
     * @param city          update city
     * @param state         update state
     * @param address2      update address2
     * @param address1      update address
     * @param zipcode       update zipcode
     * @param language      update language
     * @param mail_program  update mail_program
     * @param callback      get the result.
     */
    public void updateUserProfileUsingOneCloud(String access_token, final String firstName, final String lastName,
                                               final String country, final String city, final String state, final String address2,
                                               final String address1, final String zipcode, final String language,
                                               final Integer mail_program,final String security_token, final RestController.MethodsCallback<OneCloudResponse> callback) {
        // Every string except language is trimmed and security_token is compared, so all of them
        // must be non-null; language and mail_program go into the body unmodified.
        RestController.UpdateUserProfile restService = RetrofitSingleton.getInstance("ocUpdateUserProfile_MFA_GDPR",null).create(RestController.UpdateUserProfile.class);
        // WeakHashMap serves as the request body map; its keys are string literals, which stay
        // strongly reachable through the class, so no entry disappears before Retrofit serializes
        // the map.
        WeakHashMap<Object, Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("firstName", firstName.trim());
        weakHashMap.put("lastName", lastName.trim());
        weakHashMap.put("country", country.trim());
        weakHashMap.put("city", city.trim());
        weakHashMap.put("state", state.trim());
        weakHashMap.put("address2", address2.trim());
        // address1 is sent under the key address, while address2 keeps its own name.
        weakHashMap.put("address", address1.trim());
        weakHashMap.put("zipcode", zipcode.trim());
        weakHashMap.put("language", language);
        weakHashMap.put("mailProgram", mail_program);
        // An empty token takes the empty branch and leaves security_token out of the body; only a
        // non-empty token is sent.
        if(security_token.equalsIgnoreCase("")) {
        }else{
            weakHashMap.put("security_token",security_token);
        }

        Call<OneCloudResponse> userOneCloudResponseCall = restService.UpdateUserProfile(access_token, weakHashMap);
        userOneCloudResponseCall.enqueue( new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                // Shared pattern: body goes to success, error body to error with its message or an
                // empty string, each only when callback is non-null.
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Method updates updateUser's Profile picture in OneCloud
     *
     * @param access_token  user accesstoken
     *
     * @param callback      get the result.
     */
    public void updateUserProfilePictureUsingOneCloud(String access_token, final
    RestController.MethodsCallback<ProfilePictureResponse> callback) {
        // The request carries only the access token; this method passes no image data.
        RestController.UpdateUserProfilePicture restService = RetrofitSingleton.getInstance("ocUpdateUserProfilePicture_MFA",null).create(RestController.UpdateUserProfilePicture.class);


        Call<ProfilePictureResponse> userOneCloudResponseCall = restService.UpdateUserProfilePicture(access_token);
        userOneCloudResponseCall.enqueue(new Callback<ProfilePictureResponse>() {
            @Override
            public void onResponse(Call<ProfilePictureResponse> call, Response<ProfilePictureResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfilePictureResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }
    /**
     * Method delete updateUser's Profile picture in OneCloud
     *
     * @param access_token  user accesstoken
     *
     * @param callback      get the result.
     */
    public void deleteUserProfilePictureUsingOneCloud(String access_token, final
    RestController.MethodsCallback<ProfilePictureResponse> callback) {
        // Only the access token is sent; the result follows the same body, error-body and failure
        // mapping as the picture update.
        RestController.DeleteUserProfilePicture restService = RetrofitSingleton.getInstance("ocDeleteUserprofilepicture_MFA",null).create(RestController.DeleteUserProfilePicture.class);


        Call<ProfilePictureResponse> userOneCloudResponseCall = restService.DeleteUserProfilePicture(access_token);
        userOneCloudResponseCall.enqueue(new Callback<ProfilePictureResponse>() {
            @Override
            public void onResponse(Call<ProfilePictureResponse> call, Response<ProfilePictureResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfilePictureResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * @Deprecated Use {@link #productRegisterUsingOneCloud(String serialNumber, String productModel, String dateOfPurchase, String storeId, String receiptId, String key, RestController.MethodsCallback<ProductRegistrationResponse>)}
     */
    @Deprecated
    public void productRegisterUsingOneCloud(String access_token, String userId, String serialNumber, String model, String country, String purchaseDate, String storeId, String receiptId, String productKey, final RestController.MethodsCallback<ProductRegistrationResponse> callback) {

        // Passes the product key before the receipt id, the reverse of this method's parameter
        // order, matching the order the interface declares.
        RestController.ProductRegister restService = RetrofitSingleton.getInstance("ocProductRegister_MFA", null).create(RestController.ProductRegister.class);

        Call<ProductRegistrationResponse> userOneCloudResponseCall = restService.ProductRegister(access_token, userId, serialNumber, model, country, purchaseDate, storeId, productKey, receiptId);
        Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Started", null);
        userOneCloudResponseCall.enqueue(new Callback<ProductRegistrationResponse>() {
            @Override
            public void onResponse(Call<ProductRegistrationResponse> call, Response<ProductRegistrationResponse> response) {
                // Success needs only a meta code: the callback gets the body even when that code
                // is not SUCCESS_CODE, and the code merely decides whether the analytics event is
                // success or a failure carrying code, error and message.
                if (callback != null && response.body() != null && response.isSuccessful()) {
                    // success part
                    if(response.body().getMeta() != null && response.body().getMeta().getCode() != null){
                        callback.success(response.body());
                        if (response.body().getMeta().getCode().equals(Constants.SUCCESS_CODE))
                        {
                            Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Success", null);
                        }else{
                            Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure",
                                    "Http_Code : "+ response.body().getMeta().getCode().toString()
                                            + " OC_Error_Code : "+ response.body().getMeta().getError() + " OC_Error_Message : " + response.body().getMeta().getMessage());
                        }
                    } else {
                        // A 2xx body without meta or code becomes an English error plus a failure
                        // event with fixed text.
                        callback.error("Something went wrong. Try again.");
                        Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure",
                                " OC_Error_Code : 9000  OC_Error_Message : Something went wrong. Try again.");
                    }
                } else {

                    // Non-2xx responses land here and always record the same fixed failure text,
                    // whatever the server returned.
                    if (callback != null) {
                        callback.error("Something went wrong. Try again.");
                    }
                    Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure",
                            " OC_Error_Code : 9000  OC_Error_Message : Something went wrong. Try again.");
                }
            }

            @Override
            public void onFailure(Call<ProductRegistrationResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                    // The failure event is recorded only when a callback exists.
                    Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure", t.getMessage());
                }
            }
        });
    }


    /**
     * Method production registration
     *
     * @param serialNumber Serial number of the device
     * @param model     Model number of the product
     * @param purchaseDate purchaseDate of the product
     * @param storeId   storeId of the shopping store
     * @param receiptId invoice number of the shopping
     * @param key       productKey of the product (optional)
     * @param callback  get the result.
     */
    public void productRegisterUsingOneCloud( String serialNumber, String model, String purchaseDate, String storeId, String receiptId, String key, final RestController.MethodsCallback<ProductRegistrationResponse> callback) {
        // Requires stored user info for the user id and country; without it only an English error
        // is reported. The country falls back to US when the profile has none.
        if(CommonAccountManager.getInstance().getUserInfo() != null) {
            String userCountry = CommonAccountManager.getInstance().getUserInfo().getCountry();
            if(TextUtils.isEmpty(userCountry)) {
                userCountry = "US";
            }

            RestController.ProductRegister restService = RetrofitSingleton.getInstance("ocProductRegister_MFA",null).create(RestController.ProductRegister.class);
            // Every string argument is trimmed, so each must be non-null, including the optional
            // key; pass an empty string when there is no key. The key precedes the receipt id,
            // matching the interface order.
            Call<ProductRegistrationResponse> userOneCloudResponseCall = restService.ProductRegister(CommonAccountManager.getInstance().getAccessToken(), CommonAccountManager.getInstance().getUserInfo().getId(), serialNumber.trim(), model.trim(), userCountry, purchaseDate.trim(), storeId.trim(), key.trim(), receiptId.trim());
            Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Started", null);
            userOneCloudResponseCall.enqueue( new Callback<ProductRegistrationResponse>() {
                @Override
                public void onResponse(Call<ProductRegistrationResponse> call, Response<ProductRegistrationResponse> response) {
                    if (callback != null && response.body() != null && response.isSuccessful()) {
                        // success part
                        if(response.body().getMeta() != null && response.body().getMeta().getCode() != null){
                            callback.success(response.body());
                            if (response.body().getMeta().getCode().equals(Constants.SUCCESS_CODE))
                            {
                                Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Success", null);
                            }else{
                                Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure",
                                        "Http_Code : "+ response.body().getMeta().getCode().toString()
                                                + " OC_Error_Code : "+ response.body().getMeta().getError() + " OC_Error_Message : " + response.body().getMeta().getMessage());
                            }
                        } else {
                            callback.error("Something went wrong. Try again.");
                            Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure",
                                    " OC_Error_Code : 9000  OC_Error_Message : Something went wrong. Try again.");
                        }
                    } else {
                        // error part

                        if (callback != null) {
                            callback.error("Something went wrong. Try again.");
                        }
                        Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure",
                                " OC_Error_Code : 9000  OC_Error_Message : Something went wrong. Try again.");
                    }
                }

                @Override
                public void onFailure(Call<ProductRegistrationResponse> call, Throwable t) {
                    // callback for failure
                    if (callback != null) {
                        callback.failure(t);
                        Util.addGlassboxEvent("CAM_PRODUCT_REGISTRATION", "Failure", t.getMessage());
                    }
                }
            });
        } else {
            if(callback != null){
                callback.error("Something went wrong. Try again.");
            }
        }
    }

    /**
     * Method check user's serialNumber available or not
     *
     * @param serialNumber serial number
     * @param access_token access token
     * @param callback     get the result.
     */
    public void registrationSearchBySerialNumberUsingOneCloud(String access_token ,String serialNumber, final RestController.MethodsCallback<ProductSearchResponse> callback) {

        // The access token is given both when building the Retrofit instance and to the call
        // itself.
        RestController.RegistrationSearchBySerialNumber restService = RetrofitSingleton.getInstance("ocRegistrationSearchBySerialNumber_JWT",access_token).create(RestController.RegistrationSearchBySerialNumber.class);

        Call<ProductSearchResponse> userOneCloudResponseCall = restService.registrationSearchBySerialNumber(access_token, serialNumber);
        userOneCloudResponseCall.enqueue(new Callback<ProductSearchResponse>() {
            @Override
            public void onResponse(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductSearchResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Method Open and keep OC session alive while MFA flow.
     *
     * @param relaystate MFA relaystate string
     * @param code MFA auth code
     * @param callback     get the result.
     */
    public void authMfaUsingOneCloud(String relaystate ,String code, final RestController.MethodsCallback<OneCloudResponse> callback) {

        // Sends the relay state and code as given; the outcome follows the shared contract with
        // empty-string errors.
        RestController.Auth_MFA restService = RetrofitSingleton.getInstance("ocAuth_MFA",null).create(RestController.Auth_MFA.class);
        Call<OneCloudResponse> userOneCloudResponseCall = restService.Auth_MFA(relaystate, code);
        userOneCloudResponseCall.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * @param factorType either PHONE (or) EMAIL
     * @param factorValue either phone Number (or) emailId
     * @param callback     get the result.
     */

    public void startPairingFactorMfaUsingOneCloud( String access_token, String factorType, String factorValue, final RestController.MethodsCallback<MfaResponse> callback) {

        // Starts pairing a phone or email factor; the application id comes straight from the
        // stored field, the same value getApplicationId returns.
        RestController.StartPairingFactor_MFA restService = RetrofitSingleton.getInstance("ocStartPairingFactor_MFA",null).create(RestController.StartPairingFactor_MFA.class);
        Call<MfaResponse> userOneCloudResponseCall = restService.StartPairingFactor_MFA(access_token, pingIdAppId,factorType, factorValue);
        userOneCloudResponseCall.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * @param pairingId start pairing pairId (MFA Endpoint)
     * @param otp otp received through email / sms ( PHONE (or) EMAIL )
     * @param callback     get the result.
     */


    public void finishPairingFactorMfaUsingOneCloud(String access_token,  String pairingId,  String otp, final RestController.MethodsCallback<MfaResponse> callback) {

        // Completes the pairing begun by the start call; the result follows the shared contract.
        RestController.FinishPairingFactor_MFA restService = RetrofitSingleton.getInstance("ocFinishPairingFactor_MFA",null).create(RestController.FinishPairingFactor_MFA.class);
        Call<MfaResponse> userOneCloudResponseCall = restService.FinishPairingFactor_MFA( access_token, pairingId,otp);
        userOneCloudResponseCall.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * @param callback     get the result.
     */

    public void getFactorsMfaUsingOneCloud(String access_token, final RestController.MethodsCallback<MfaResponse> callback) {

        // Lists the account's factors; updateMfaFactors, updateMfaFactorsFromLogin and
        // detectShowHideMfaGUI build their stored factor lists from this response.
        RestController.GetFactors_MFA restService = RetrofitSingleton.getInstance("ocGetFactors_MFA",null).create(RestController.GetFactors_MFA.class);
        Call<MfaResponse> userOneCloudResponseCall = restService.GetFactors_MFA(access_token, pingIdAppId);
        userOneCloudResponseCall.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * @param factorId trust locaiton id to unpair (MFA Endpoint)
     * @param callback     get the result.
     */


    public void unpairFactorMfaUsingOneCloud(String access_token, String factorId, final RestController.MethodsCallback<MfaResponse> callback) {

        // Sends the factor id as given; the result follows the shared contract.
        RestController.UnpairFactor_MFA restService = RetrofitSingleton.getInstance("ocUnpairFactor_MFA",null).create(RestController.UnpairFactor_MFA.class);
        Call<MfaResponse> userOneCloudResponseCall = restService.UnpairFactor_MFA(access_token, factorId);
        userOneCloudResponseCall.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * @param enableFlag flag to enable/disable auth from a spec query
     * @param callback     get the result.
     */


    public void enableFactorMfaUsingOneCloud( String access_token, Integer enableFlag, final RestController.MethodsCallback<MfaResponse> callback) {
        // enableFlag is sent as given; this method does not restrict it to any set of values.
        RestController.EnableFactor_MFA restService = RetrofitSingleton.getInstance("ocEnableFactor_MFA",null).create(RestController.EnableFactor_MFA.class);
        Call<MfaResponse> userOneCloudResponseCall = restService.EnableFactor_MFA( access_token, enableFlag);
        userOneCloudResponseCall.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }


    /**
     * @param access_token
     * @param factorId deviceNumber (MFA Endpoint)
     * @param mobilePayload
     * @param callback     get the result.
     */


    public void start2FAauthMfaUsingOneCloud( String access_token, String factorId, String mobilePayload, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.Start2FAauth_MFA restService = RetrofitSingleton.getInstance("ocStart2FAauth_MFA",null).create(RestController.Start2FAauth_MFA.class);

        // factorId and mobilePayload go into a map body; unlike the profile update, neither is
        // trimmed or checked.
        WeakHashMap<Object, Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("factorId", factorId);
        weakHashMap.put("mobilePayload", mobilePayload);

        // Uses getApplicationId rather than the field, which yields the same value.
        Call<MfaResponse> userOneCloudResponseCall = restService.Start2FAauth_MFA( access_token, getApplicationId(), weakHashMap);
        userOneCloudResponseCall.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }

                if (response.errorBody() != null && callback != null){
                    try {
                        // handle response
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")){
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e){
                        e.printStackTrace();
                        callback.error("");
                    }    catch (JSONException e){
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                // callback for failure
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Package-private and assigned only in initialize. getBuyPlan, startSupportSDK,
     * updateUserProfile, updateProfilePicture, updateMfaFactors and detectShowHideMfaGUI
     * dereference it without a null check, so they require initialize first.
     */
    PreferenceManager preferenceManager;

    /**
     * The first argument, named apiKey, is sent as the first interface parameter, followed by the
     * device id; the result follows the shared contract.
     */
    public void setPrimaryMfaUsingOneCloud(String apiKey, String deviceId, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.SetPrimary_MFA ocSetPrimary_MFA_interface = RetrofitSingleton.
                getInstance("ocSetPrimary_MFA", null)
                .create(RestController.SetPrimary_MFA.class);
        Call<MfaResponse> ocSetPrimary_MFA = ocSetPrimary_MFA_interface.SetPrimary_MFA(apiKey, deviceId);
        ocSetPrimary_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }

    public void getFactorIdMfaUsingOneCloud(String apiKey, String paringCode, String nickname, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.GetFactorId_MFA ocGetFactorId_MFA_interface = RetrofitSingleton.
                getInstance("ocGetFactorId_MFA", null)
                .create(RestController.GetFactorId_MFA.class);
        // Resolves a factor id from a pairing code and nickname, using the stored application id.
        Call<MfaResponse> ocGetFactorId_MFA = ocGetFactorId_MFA_interface.GetFactorId_MFA(apiKey, pingIdAppId, paringCode, nickname);
        ocGetFactorId_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }

    public void updateNicknameFactorMfaUsingOneCloud(String apiKey, String factorId, String factorType, String nickname, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.UpdatefactorNickName ocUpdateFactorNickname_MFA_interface = RetrofitSingleton.
                getInstance("ocUpdateFactorNickname_MFA", null)
                .create(RestController.UpdatefactorNickName.class);
        // Renames a factor; all four values are sent as given.
        Call<MfaResponse> ocUpdateFactorNickname_MFA = ocUpdateFactorNickname_MFA_interface.UpdatefactorNickName(apiKey, factorId, factorType, nickname);
        ocUpdateFactorNickname_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }

    public void pairTrustedMfaUsingOneCloud(String apiKey, String pairingCode, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.PairTrusted_MFA ocPairTrusted_MFA_interface = RetrofitSingleton.
                getInstance("ocPairTrusted_MFA", null)
                .create(RestController.PairTrusted_MFA.class);
        // The factor type is fixed to EMAIL, so this pairs only email trusted factors, using the
        // stored application id.
        Call<MfaResponse> ocPairTrusted_MFA = ocPairTrusted_MFA_interface.PairTrusted_MFA(apiKey, getApplicationId(), "EMAIL", pairingCode);
        ocPairTrusted_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }


    public void PairTrustedUnpairFactorMfaUsingOneCloud(String deviceid, String apiKey, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.PairTrustedUnpairFactor_MFA ocPairTrustedUnpairFactor_MFA_interface =
                RetrofitSingleton.getInstance("ocPairTrustedUnpairFactor_MFA", null).
                        create(RestController.PairTrustedUnpairFactor_MFA.class);
        // Besides the caller's values it sends a fixed EMAIL type, the stored email (empty before
        // initialize) and the singleton's access token, so a logged-in session is expected.
        Call<MfaResponse> ocPairTrustedUnpairFactor_MFA =
                ocPairTrustedUnpairFactor_MFA_interface.
                        PairTrustedUnpairFactor_MFA("EMAIL", getEmailId(), CommonAccountManager.getInstance().getAccessToken(), apiKey, deviceid);
        ocPairTrustedUnpairFactor_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }


    public void finish2FAauthMfaUsingOneCloud(String apiKey, String factorCode, String paringCode, String nickname, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.Finish2FAauth_MFA ocFinish2FAauth_MFA_interface = RetrofitSingleton.
                getInstance("ocFinish2FAauth_MFA", null)
                .create(RestController.Finish2FAauth_MFA.class);
        // Finishes 2FA with the four caller values; the result is the general response type rather
        // than the MFA one.
        Call<OneCloudResponse> ocFinish2FAauth_MFA = ocFinish2FAauth_MFA_interface.Finish2FAauth_MFA(apiKey, factorCode, paringCode, nickname);
        ocFinish2FAauth_MFA.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }

    public void getPrivacyPolicyForLanguage(String countryCode, String languageCode, int version, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.PrivacyPolicy_MFA ocPrivacyPolicy_MFA_interface = RetrofitSingleton.
                getInstance("ocGetPrivacyPolicy", null)
                .create(RestController.PrivacyPolicy_MFA.class);
        // version is an int passed straight through; the country and language codes are sent as
        // given.
        Call<OneCloudResponse> ocPrivacyPolicy_MFA = ocPrivacyPolicy_MFA_interface.GetPrivacyPolicy(countryCode, languageCode, version);
        ocPrivacyPolicy_MFA.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    public void registerMfaUsingOneCloud(String apiKey,
                                         String email,
                                         String password,
                                         String firstName,
                                         String lastName,
                                         String country,
                                         String preferredLanguage,
                                         String shareFlag,
                                         String source,
                                         String security_token,
                                         final RestController.MethodsCallback<OneCloudResponse> callback) {
        // apiKey is used both to build the Retrofit instance and as the request's first argument.
        RestController.Register_MFA ocRegister_MFA_interface = RetrofitSingleton.
                getInstance("ocRegister_MFA_GDPR", apiKey)
                .create(RestController.Register_MFA.class);
        WeakHashMap<Object, Object> map = new WeakHashMap<>();
        map.put("email", email);
        map.put("password", password);
        map.put("firstName", firstName);
        map.put("lastName", lastName);
        map.put("country", country);
        map.put("language", preferredLanguage);
        map.put("receiveCommunications", shareFlag);
        map.put("source", source);
        // security_token must be non-null because equalsIgnoreCase is called on it; an empty value
        // leaves the key out of the body.
        if (!security_token.equalsIgnoreCase("")) {
            map.put("security_token", security_token);
        }
        Call<OneCloudResponse> ocRegister_MFA = ocRegister_MFA_interface.Register_MFA(apiKey, map);
        ocRegister_MFA.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    public void handlePushMessage(Context context, String from, Bundle bundle) {
        // Only logs: context, sender and bundle are ignored, so push messages are not processed
        // here.
        NtgrLog.log("OldCommonAccountManager", "startPairingFactorMfa: PingIdPushHelper.handlePushMessage()");
    }

    public void displayAlertDialog(String title, String message, String buttonText) {
        // The dialog needs the tracked foreground activity; with none, or one that is finishing,
        // nothing is shown and the caller is not told.
        if (getCurrentActivity() != null && !getCurrentActivity().isFinishing()) {
            try{
                AlertDialog.Builder builder = new AlertDialog.Builder(getCurrentActivity());

                builder.setTitle(title);
                builder.setMessage(message);
                // The single button only dismisses; there is no callback to the caller.
                builder.setPositiveButton(buttonText, (dialogInterface, which) -> dialogInterface.dismiss());

                Dialog dialog = builder.create();

                try {
                    // show() throws BadTokenException when the activity's window is gone; that
                    // case is logged and swallowed, as is any other error.
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    NtgrLog.log("OldCommonAccountManager", "displayAlertDialog : The application is in the background and therefore cannot display the dialog");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }catch (Throwable e){
                e.printStackTrace();
            }

        }
    }

    private String signupURL;
    /**
     * Owned by startPolling and stopPolling; non-null only while a poll schedule is active.
     */
    private Timer timer;
    /**
     * Default theme resource until setTheme replaces it.
     */
    private Integer theme = R.style.CamTheme_insight;
    private Boolean multiFactorAuthEnabled;
    private Boolean changeEmailEnabled;
    private Boolean needEmailVerificationAfterChangeEmail;
    private Boolean skipEmailVerificationFlow;
    /**
     * logout calls into the support and billing SDKs only when these flags are true; both start
     * false in the constructor.
     */
    boolean isBillingInitialise;
    boolean isSupportInitialise;
    /**
     * This is locale
     */
    private String mLocale;

    /**
     * This is monthly promo code for billing SDK
     */
    private String monthly_promo;
    /**
     * Both promo JSON objects are stored by startBillingSDK and start as null.
     */
    private JSONObject multiPromoCodeJson;
    private JSONObject promoCodesJson;
    /**
     * This expiry_banner is for enable and disable expaired date banner
     */
    private Boolean expiry_banner;
    private boolean isRestricted;
    private boolean isNeedLoginWithOTP;
    private boolean isNeedLoginWithGoogle;
    private boolean isNeedLoginWithMagicLink;
    private boolean isLoginMandatory;
    /**
     * These two start at the constructor defaults (3 and 2000) and are replaced by the status poll
     * whenever it returns cam_ob_ic_tries and cam_ob_ic_time.
     */
    private Integer camOnLoginScreenRetries;
    private Integer camOnLoginScreenPeriodTimeToCheckInternet;

    /**
     * This is for showing and Hiding subcription
     */
    private boolean showSubscriptionOffers;
    /**
     * This is onBillingInitiationHandler callback
     */
    private onBillingInitiationHandler onBillingInitiationHandler;



    /**
     * Returns the available contracts for the given device serial number.
     *
     * @param deviceSerialNo
     * @param onFetchContractsCallback
     */
    @Deprecated
    public void getAvailableContracts(String deviceSerialNo, final OnAvailableContractsCallback onFetchContractsCallback) {
        if (deviceSerialNo != null) {
            try {
                // The three outcomes fill the three callback slots (response, error text,
                // Throwable), leaving the other two null; the response is passed through
                // unfiltered.
                fetchPurchasedContractsV2(deviceSerialNo, new RestController.MethodsCallback<Response<ResponseBody>>() {
                    @Override
                    public void failure(Throwable error) {
                        // Only transport failures hide the progress dialog; success and error
                        // leave it to the caller.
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
                        try {
                            // serviceType and planType are trimmed only once the response arrives,
                            // so both must be non-null.
                            String serviceType1 = serviceType.trim();
                            String planType1 = planType.trim();
                            // With both filters empty, the original Response is forwarded
                            // untouched and its body is still unread.
                            if (TextUtils.isEmpty(serviceType1) && TextUtils.isEmpty(planType1)) {
                                if (onFetchContractsCallback != null) {
                                    onFetchContractsCallback.onAvailableContractsCallback(responseSuccess, null, null);
                                }
                            } else {
                                String jsonString = "";
                                // body().string() consumes the stream, which is why the result is
                                // wrapped in a new Response below instead of reusing the original.
                                JSONObject jsonObject = new JSONObject(responseSuccess.body().string());
                                String originalJsonObject = String.valueOf(jsonObject);
                                // Without a data array jsonString stays empty and the original
                                // JSON text is sent back; parseAvailableContracts never returns an
                                // empty string, so the fallback covers only that case.
                                if (jsonObject.has("data")) {
                                    jsonString = parseAvailableContracts(jsonObject, serviceType1, planType1);
                                }
                                if (onFetchContractsCallback != null) {
                                    // Response.success builds a synthetic 200 response with the
                                    // original content type but none of the original headers; when
                                    // nothing matched, it still carries the error-meta JSON as a
                                    // 200 body.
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

        // Passes the stored access token ahead of the three caller values; an exception thrown
        // while building the call is reported as a failure.
        try {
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
        // serviceType is compared with each entry's PlanType field and planType with its Type
        // field, trimmed and ignoring case. For serviceType pro and an empty planType, only
        // entries whose PlanType is pro survive. Both filters must be non-null.
        String returnJsonString = "";
        JSONArray dataObject = sourceJsonObject.getJSONArray("data");
        JSONArray filteredJSONArray = new JSONArray();
        for (int i = 0; i < dataObject.length(); i++) {
            // The cast assumes every element of data is an object; get throws JSONException when
            // PlanType or Type is absent, and the caller reports that as a failure.
            JSONObject dataJSONObject = (JSONObject) dataObject.get(i);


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
                // With serviceType empty only Type is compared; callers skip this method when both
                // filters are empty, since an empty planType would keep only entries whose Type is
                // blank.
                if (((String) dataJSONObject.get("Type")).trim().equalsIgnoreCase(planType)) {
                    filteredJSONArray.put(dataJSONObject);
                }
            }
        }
        // With matches, the source object is mutated in place: its data array is replaced by the
        // filtered one and the whole object, meta included, is serialized.
        if (filteredJSONArray.length() > 0) {
            sourceJsonObject.put("data", filteredJSONArray);
            returnJsonString = String.valueOf(sourceJsonObject);
        } else {
            // No matches yields a fresh object holding only a meta block with the fixed message
            // and the two error constants, so callers see an error shape inside a normal response.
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
                        // isSuccess is true only for meta code 200 with a non-null contract list;
                        // other responses still reach the caller, flagged false.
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
        // Uses the stored access token as the customer id; the filters are applied to the typed
        // response after it arrives.
        try {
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
                    // baseResponse starts as the server response and is swapped for a synthetic
                    // error response only when filtering leaves nothing.
                    CustomerGetContractMFAResponse baseResponse = response;
                    if (response != null && response.getMeta() != null && response.getMeta().getCode() == 200) {
                        if (response.getData() != null && response.getData().getContracts() != null) {
                            isSuccess = true;
                            String serviceType1 = serviceType.trim();
                            String planType1 = planType.trim();
                            // Filtering runs when either filter is set; with both empty the full
                            // list is returned with isSuccess true.
                            if (!TextUtils.isEmpty(serviceType1) || !TextUtils.isEmpty(planType1)) { // Service Type or Plan Type is not empty
                                List<CustomerGetContractMFAResponse.DataBean.ContractsBean> filteredContractLinkedlist = parseCustomerContractData(response.getData(), serviceType1, planType1);
                                if (filteredContractLinkedlist.isEmpty()) {
                                    // The replacement response carries meta only, with the fixed
                                    // message and Constants codes, and isSuccess drops to false
                                    // even though the server call itself succeeded.
                                    baseResponse = new CustomerGetContractMFAResponse();
                                    CustomerGetContractMFAResponse.MetaBean metaBean = new CustomerGetContractMFAResponse.MetaBean();
                                    metaBean.setMessage("No Contracts available for the Service Type, Plan Type passed");
                                    metaBean.setCode(Constants.ERROR_CODE_400);
                                    metaBean.setError(Constants.ERROR_CODE_9471);
                                    baseResponse.setMeta(metaBean);
                                    isSuccess = false;
                                } else {
                                    // Non-empty results overwrite the original data's list and
                                    // count in place, so the count matches the filtered size.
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

        // Iterates up to getContractCount rather than the list size, so the count must not exceed
        // the list length, and a smaller count skips trailing contracts. getType goes through
        // String.valueOf, so a null type reads as "null"; getPlanType must be non-null.
        List<CustomerGetContractMFAResponse.DataBean.ContractsBean> filteredContractLinkedlist = new ArrayList<>();
        for (int metaIndex = 0; metaIndex < dataObject.getContractCount(); metaIndex++) {
            CustomerGetContractMFAResponse.DataBean.ContractsBean contractsBean = dataObject.getContracts().get(metaIndex);

            if (!TextUtils.isEmpty(serviceType)) { // Service Type is not empty
                if (!TextUtils.isEmpty(planType)) { // Plan Type is not empty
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
                if ((contractsBean.getPlanType().trim().equalsIgnoreCase(planType))) {
                    filteredContractLinkedlist.add(contractsBean);
                }
            }
        }

        return filteredContractLinkedlist;

    }

    /**
     * These getters return what startBillingSDK last stored, or the constructor defaults before
     * that, for example en for the locale and null for region, serial, category and promo code.
     */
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

    public void getPuchasedateBySN(String serialNumber, final OnGettingPurchaseDateBySNCallback onGettingPurchaseDateBySNCallback){
        // A null serial number produces no log and no callback; an exception thrown while setting
        // up the request becomes a failure with false.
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
                        // Outcomes: meta 200 with data status true gives true; other 200 responses
                        // give false; 400 passes the server message as error text when present;
                        // any other or absent code gives false with the response attached.
                        if (responseSuccess != null && responseSuccess.getMeta() != null && responseSuccess.getMeta().getCode() != null) {
                            if (responseSuccess.getMeta().getCode().equals(200)) {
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
                if (onGettingPurchaseDateBySNCallback != null) {
                    onGettingPurchaseDateBySNCallback.onGettingPurchaseDateBySN(null, null, e, false);
                }
            }
        }
    }

    private void gettingPurchaseDateBySN(String deviceSerialNumber, final RestController.MethodsCallback<CAM_GettingPurchaseDateBySNResponse> oMethodsCallback){

        // Creates the service, binds the interface and enqueues in one chain; success needs a 2xx
        // body and everything else becomes the generic error.
        RetrofitSingleton.getInstance("ocGetPurchaseDateBySN", null).
                create(RestController.GetPurchaseDateBySN.class).
                getProductPurchaseDate(deviceSerialNumber).enqueue(new Callback<CAM_GettingPurchaseDateBySNResponse>() {
            @Override
            public void onResponse(Call<CAM_GettingPurchaseDateBySNResponse> call, Response<CAM_GettingPurchaseDateBySNResponse> response) {
                if (oMethodsCallback != null && response.body() != null && response.isSuccessful()) {
                    oMethodsCallback.success(response.body());
                } else {
                    if (oMethodsCallback != null) {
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
        // The caller's account-level id goes into the body under xCloudId, with the caller's
        // token.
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
        // Uses the stored user's id as xCloudId and the singleton's token; without stored user
        // info only an English error is reported.
        if (CommonAccountManager.getInstance().getUserInfo() != null) {
            WeakHashMap<Object, Object> map = new WeakHashMap<>();
            map.put("xCloudId", CommonAccountManager.getInstance().getUserInfo().getId());
            RetrofitSingleton.getInstance("ocCustomerGetProducts_MFA", null).
                    create(RestController.CustomerGetProductList_MFA.class).getCustomerProductList_MFA(CommonAccountManager.getInstance().getAccessToken(), map).enqueue(new Callback<com.torvilor.commonaccount.Model.getProductModel.GetProductListResponse>() {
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
        } else {
            if (oMethodsCallback != null) {
                oMethodsCallback.error("Something went wrong. Try again.");
            }
        }

    }
    /**
     * Constructor default true; showDefaultNotification replaces it.
     */
    private Boolean getDefaultNotification;
    private Boolean logoutButtonEnabled;
    /**
     * This boolean indicated that API logs are enable and disable for technical support SDK
     */
    private Boolean enableAPILogs;
    /**
     * Constructor default true; changed only through setCountryUpdateNeeded.
     */
    private Boolean isCountryUpdateNeeded;
    /**
     * Starts as a fixed app name from the constructor; it prefixes the data source of subscription
     * requests and is saved as the current theme in setAppContextId.
     */
    private String appContextId;
    private String clientId;
    private String baseUrl;
    @NonNull
    private String baseHybridUrl;
    private String appVersion;
    /**
     * Plain holder with a getter and setter; nothing in this class derives it.
     */
    private long timeStampInSeconds;
    /**
     * Package-private string, PROD by default, replaced by initialize with a non-empty value and
     * passed to the billing SDK when it starts.
     */
    String buildEnvironment;
    /**
     * The list of languages supported by the calling application.
     */
    private ArrayList<String> lisOfSupportedLanguage;
    /**
     * Empty by default; while empty, neither the startup task nor foreground returns start the
     * status poll, so setMaintenanceUrl is what enables polling.
     */
    private String maintenanceUrl;
    /**
     * This checks that callback is from support or not.
     */
    private boolean isFromSupport;
    /**
     * This callback is called when product serial number registered by user is deregistered.
     *
     * @param contractOrSerialNumber This is contract or serial number of deregistered product.
     */
    @Override
    public void productDeregisterSuccessCallback(String contractOrSerialNumber) {
        // The contract or serial number is not forwarded; camSdkEvents only learns that a
        // deregistration succeeded.
        if (camSdkEvents != null) {
            camSdkEvents.onProductDeregisterSuccess();
        }
    }

    /**
     * This is callback of support SDK to provide the data of support events to CAM Application. This
     * is type of callback provided by GlassBox.
     *
     * @param screenName  This is name of screen for which event data is coming.
     * @param supportData This is data from support sdk in form of map which is build as {key, value}
     */
    @Override
    public void onSupportGlassBoxEventCallback(String screenName, Map<String, Object> supportData) {
        // Support analytics events go on unchanged through the same camSdkEvents callback that
        // billing analytics use.
        if (camSdkEvents != null) {
            camSdkEvents.onCAMGlassBoxEventCallback(screenName, supportData);
        }
    }

    /**
     * This function is called to close support SDK
     *
     */
    public void closeTechnicalSupport(Activity activity) {
        // Skipped when the support SDK has no instance, the activity is null, or it is already
        // finishing.
        if (Sp_SupportSDKInit.getInstance() != null && activity != null && !activity.isFinishing()) {
            Sp_SupportSDKInit.getInstance().finishActivity(activity);
        }
    }

    /**
     * This function is used to start Technical Support SDK.
     *
     * @param activity        This is context of calling application.
     */
    public void startSupportSDK(Context activity, final onPageLoadedCallback onPageLoadedCallback) {
        // getSpMaintenanceUrl is called before the null check on preferenceManager, so initialize
        // must have run. A stored support maintenance URL, saved by the status poll, diverts to
        // the maintenance screen and skips token validation.
        if (preferenceManager.getSpMaintenanceUrl() != null && !preferenceManager.getSpMaintenanceUrl().equalsIgnoreCase("")) {
            if (appContext != null && preferenceManager != null) {
                Util.camShowMaintenanceActivity(appContext, preferenceManager.getSpMaintenanceUrl());

            }
            if (onPageLoadedCallback != null) {
                onPageLoadedCallback.complete();
            }
        } else {
            // Validation runs only when no maintenance URL is stored; isTokenValid does not call
            // back on error bodies or transport failures, so in those cases onPageLoadedCallback
            // is not completed either.
            isTokenValid(CommonAccountManager.getInstance().getAccessToken(), new isAccessTokenValidCallback() {
                @Override
                public void isValid(boolean isValid, @Nullable Integer errorCode) {
                    if (isValid) {
                        if (getUserInfo() != null) {
                            String accessTokenValue = CommonAccountManager.getInstance().getAccessToken();
                            String userId = getUserInfo().getId();
                            String countryCode = getUserInfo().getCountry();
                            Sp_SupportSDKInit.getInstance().setLogsEnable(enableAPILogs);

                            // The support SDK receives the stored token, user id, country and
                            // email, and this object is registered afterwards so support callbacks
                            // route back here.
                            Sp_SupportSDKInit.getInstance().startSupportSDK(accessTokenValue, userId, countryCode, getEmailId());
                            Sp_SupportSDKInit.getInstance().setCallbackListener(OldCommonAccountManager.this);


                            if (onPageLoadedCallback != null) {
                                onPageLoadedCallback.complete();
                            }


                        } else {
                            // Completes the page callback first, then opens the landing screen
                            // with isOpenSupport so support can open after login.
                            if (onPageLoadedCallback != null) {
                                onPageLoadedCallback.complete();
                            }
                            openSupportAfterLogin();

                        }


                    } else {
                        // The error code goes to analytics first; an expired token reopens login
                        // with task 2, which sets isOpenSupport, and any other failure opens the
                        // landing page.
                        Util.addGlassboxEvent("CAM_DEBUG_LOG", "CAM_LOGIN_ERROR_CODE", String.valueOf(errorCode));
                        if (Util.isTokenExpired(errorCode)) {
                            expiredTokenLoginBeforeContinue(2);
                        } else {
                            openSupportAfterLogin();
                        }
                        if (onPageLoadedCallback != null) {
                            onPageLoadedCallback.complete();
                        }

                    }
                }
            });
        }

    }

    /**
     * This function is called to open the Netgear Products Plan Management screen(Billing SDK Screen)
     *  @param mActivity                    Activity page
     * @param mRegion                      This is the country code. Like India as "IN", US as "US", and France as "FR".
     * @param mLocale                      This is the language code. Like English as "en" and France as "fr".
     * @param mCategoryId                  This is the category of the L4 page in which subscription details to be shown. Below is the mapping of the ids and category.
     * @param showSubscriptionOffers
     * @param mDeviceSerialNo
     * @param promoCode
     * @param monthlyPromoCode
     * @param expiry_banner
     * @param OptimizelyConfigOrAnythingElse
     * @param multiPromoCodes
     * @param shouldShowARNewFlow
     * @param promoCodesJson
     * @param onBillingInitiationHandler
     */
    public void startBillingSDK(Activity mActivity, String mRegion, String mLocale, String mCategoryId,
                                String mDeviceSerialNo, boolean showSubscriptionOffers, String promoCode, String monthlyPromoCode,
                                boolean expiry_banner, boolean isCostcoFlow, String OptimizelyConfigOrAnythingElse,
                                JSONObject multiPromoCodes, boolean shouldShowARNewFlow, JSONObject promoCodesJson, onBillingInitiationHandler onBillingInitiationHandler) {

        // Arguments are stored only when the serial number is non-empty and a handler is given;
        // token validation and the billing start below run either way, using the arguments
        // directly rather than the stored fields.
        if (mDeviceSerialNo != null && !mDeviceSerialNo.isEmpty() && onBillingInitiationHandler != null) {
            this.mLocale = mLocale;
            this.mCategoryId = mCategoryId;
            this.mRegion = mRegion;
            this.showSubscriptionOffers = showSubscriptionOffers;
            this.mDeviceSerialNo = mDeviceSerialNo;
            this.mPromoCode = promoCode;
            this.isCostcoFlow = isCostcoFlow;
            // Assigns the static field through this, so the value is shared across instances, as
            // with the static flag above.
            this.OptimizelyConfigOrAnythingElse = OptimizelyConfigOrAnythingElse;
            this.monthly_promo = monthlyPromoCode;
            this.multiPromoCodeJson = multiPromoCodes;
            this.expiry_banner = expiry_banner;
            this.shouldShowARNewFlow = shouldShowARNewFlow;
            this.onBillingInitiationHandler = onBillingInitiationHandler;
            this.promoCodesJson = promoCodesJson;
        }


        // Uses the billing-specific validation, which routes transport failures to the stored
        // handler instead of calling isValid.
        isTokenValidForBillingSDK(CommonAccountManager.getInstance().getAccessToken(), new isAccessTokenValidCallback() {
            @Override
            public void isValid(boolean isValid, @Nullable Integer errorCode) {

                if (isValid) {
                    if (getUserInfo() != null) {
                        boolean isMFAGUIEnabled = false;
                        // false without preferences; otherwise the stored MFA GUI flag goes to
                        // billing.
                        if (preferenceManager != null) {
                            isMFAGUIEnabled = preferenceManager.getMFAGUIEnabled();
                        }
                        // User id and country come from the stored profile, and buildEnvironment
                        // is the string given to initialize.
                        NetgearBillingManager.getInstance().startBillingSDK(mActivity,CommonAccountManager.getInstance().getAccessToken(),CommonAccountManager.getInstance().getUserInfo().getId(),mRegion,
                               mLocale,mCategoryId,
                               CommonAccountManager.getInstance().getUserInfo().getCountry(),showSubscriptionOffers,mDeviceSerialNo,isMFAGUIEnabled,promoCode,
                               monthlyPromoCode,expiry_banner,isCostcoFlow,OptimizelyConfigOrAnythingElse,multiPromoCodes,buildEnvironment,shouldShowARNewFlow, promoCodesJson, new onBillingStartCallback() {
                                   @Override
                                   public void onStartBillingSDKError(String errorCode, String errorMessage) {
                                       if (onBillingInitiationHandler != null)
                                           onBillingInitiationHandler.onStartBillingSDKError(errorCode, errorMessage);

                                   }

                                   @Override
                                   public void onStartBillingSDKSuccess() {
                                       if (onBillingInitiationHandler != null)
                                           onBillingInitiationHandler.onStartBillingSDKSuccess();


                                   }
                               });
                                // This object becomes the billing event handler right after start
                                // is requested, before success or error is known, so billing
                                // callbacks such as onFinishBillingScreen arrive here.
                                NetgearBillingManager.getInstance().setBillingSDKEvents(OldCommonAccountManager.this);


                    } else {
                        // A valid token without stored user info reports the same 1023 error as an
                        // invalid token, then opens the landing page with isBillingOpened.
                        if (onBillingInitiationHandler != null)
                            onBillingInitiationHandler.onStartBillingSDKError("1023", "Access token expires. Showing login screen.");

                        openBillingAfterLogin();
                    }
                } else {
                    if (onBillingInitiationHandler != null)
                        onBillingInitiationHandler.onStartBillingSDKError("1023", "Access token expires. Showing login screen.");

                    // Error 1023 is reported before choosing the route: expired tokens reopen
                    // login with task 1, other failures the landing page.
                    Util.addGlassboxEvent("CAM_DEBUG_LOG", "CAM_LOGIN_ERROR_CODE", String.valueOf(errorCode));
                    if (Util.isTokenExpired(errorCode)) {
                        expiredTokenLoginBeforeContinue(1);
                    } else {
                        openBillingAfterLogin();
                    }
                }

            }
        });


    }


    /**
     * This function opens the landing screen so that the user can log in before the billing SDK is opened.
     */
    private void openBillingAfterLogin() {
        // Does nothing before initialize; exactly one of the three resume flags is true, here
        // isBillingOpened.
        if (appContext != null) {
            Intent intent = new Intent(appContext, SsoActivity.class);
            intent.putExtra("hybridPage", HybridScreen.LANDING.name());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isOpenSupport", false);
            intent.putExtra("isOpenAccMgmt", false);
            intent.putExtra("isBillingOpened", true);
            appContext.startActivity(intent);
        }
    }

    /**
     * This method is used for token expired TaskType
     *
     * @param TaskType This is int variable which show type of task
     */
    private void expiredTokenLoginBeforeContinue(int TaskType) {
        // Task codes come from the callers: 0 from initAccountManagement, 1 from startBillingSDK,
        // 2 from startSupportSDK; each sets exactly one resume flag, and any other value sets
        // none. There is no appContext check here, so initialize must have run.
        Intent intent = new Intent(appContext, SsoActivity.class);
        intent.putExtra("hybridPage", HybridScreen.LOGIN.name());
        intent.putExtra("isOpenAccMgmt", (TaskType == 0));
        intent.putExtra("isOpenSupport", (TaskType == 2));
        intent.putExtra("isBillingOpened", (TaskType == 1));
        // isSessionExpired is set only on this path; the landing and login helpers leave it out.
        intent.putExtra("isSessionExpired", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        appContext.startActivity(intent);
    }

    /**
     * This function will enable or disable RTL layout in support sdk
     *
     * @param isRTLEnable is true, then RTl enable otherwise disable
     */
    public void setRTLSupport(boolean isRTLEnable) {
        // Pure delegation to the support SDK instance.
        Sp_SupportSDKInit.getInstance().setRTLSupport(isRTLEnable);
    }

    public boolean isBillingInitialise() {
        return isBillingInitialise;

    }

    /**
     * This function is used to provide Integer Theme.
     *
     * @param theme is Theme as Integer
     */
    public void setSupportSDKTheme(Integer theme) {
        Sp_SupportSDKInit.getInstance().initCustomTheme(theme);

    }

    /**
     * This function is used to set device serial number for device to register
     *
     * @param deviceSerialNumber is device serial number.
     */
    public void setDeviceSerialNumber(String deviceSerialNumber) {
        // Passes the serial number to the support SDK without checking it.
        Sp_SupportSDKInit.getInstance().setDeviceSerialNumber(deviceSerialNumber);
    }

    /**
     * This function is used to set product register enable or disable
     *
     * @param isProductRegisterEnable is boolean variable
     */
    public void setProductRegisterEnable(boolean isProductRegisterEnable) {
        // Forwarded as the support SDK's register-new-device flag.
        Sp_SupportSDKInit.getInstance().setRegisterNewDeviceEnable(isProductRegisterEnable);
    }

    /**
     * This function opens the landing screen so that the user can log in before the support SDK is opened.
     */
    private void openSupportAfterLogin() {
        if (appContext != null) {
            Intent intent = new Intent(appContext, SsoActivity.class);
            intent.putExtra("hybridPage", HybridScreen.LANDING.name());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isOpenAccMgmt", false);
            intent.putExtra("isBillingOpened", false);
            intent.putExtra("isOpenSupport", true);
            appContext.startActivity(intent);
        }
    }

    /**
     * This method ends the support chat session
     */
    public void endSupportChatSession() {
        Sp_SupportSDKInit.getInstance().endChatSession();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Update _activity ONLY for non-PushReceiverActivity instances
        if (!(activity instanceof PushReceiverActivity)) {
            // PushReceiverActivity is never recorded as current, so dialogs and session prompts
            // keep targeting the previously tracked activity.
            _activity = activity;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!(activity instanceof PushReceiverActivity)) {
            _activity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!(activity instanceof PushReceiverActivity)) {
            _activity = activity;
        }
        // isAppInBackground is set by onTrimMemory; on the first resume afterwards polling
        // restarts if a maintenance URL exists, and clearing the flag stops later resumes from
        // restarting it again.
        if (isAppInBackground) {
            if (getMaintenanceUrl() != null && !getMaintenanceUrl().equalsIgnoreCase("")) {

                callServiceListAPI();
            }
            isAppInBackground = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Raises the shared Util flag on every pause of any activity.
        Util.isErrorBannerVisible = true;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the pointer only if the destroyed activity is the tracked one; destroying an
        // older activity leaves the current one in place.
        if (_activity == activity) {
            _activity = null;
        }
    }

    public Activity getCurrentActivity() {
        return _activity;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only updates after initialize has recorded a locale, and only when the new
        // configuration's locale differs.
        if (currentLocale != null && !currentLocale.equals(newConfig.locale)) {
            currentLocale = newConfig.locale;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // TRIM_MEMORY_UI_HIDDEN arrives when the app's UI stops being visible; polling stops and
        // the background flag makes the next resume restart it. Other trim levels are ignored.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            stopPolling();
            isAppInBackground = true;
        }

    }

    /**
     * function is called to determine what GUI panel to show for MFA
     *
     * @param response is one cloud api response
     */
    private void detectShowHideMfaGUI(OneCloudResponse response) {
        // Maps validation data to the stored MFA GUI flag: mfa true with ENABLED or LIMITED sets
        // it on, DISABLED off; mfa false with ENABLED on, DISABLED off, LIMITED fetches factors
        // first. Unknown states change nothing. preferenceManager must be non-null.
        if (response.getData() != null) {
            if (response.getData().getMfa() != null) {
                if (response.getData().getMfa()) {
                    //mfa is enable
                    if (response.getData().getMfaState() != null) {
                        if (response.getData().getMfaState().equalsIgnoreCase("ENABLED")) {
                            preferenceManager.setMFAGUIEnabled(true);
                            if (onUpdatedUserProfileListener != null) {
                                onUpdatedUserProfileListener.onUpdatedUserProfile();
                            }
                        } else if (response.getData().getMfaState().equalsIgnoreCase("DISABLED")) {
                            preferenceManager.setMFAGUIEnabled(false);
                            if (onUpdatedUserProfileListener != null) {
                                onUpdatedUserProfileListener.onUpdatedUserProfile();
                            }
                        } else if (response.getData().getMfaState().equalsIgnoreCase("LIMITED")) {
                            preferenceManager.setMFAGUIEnabled(true);
                            if (onUpdatedUserProfileListener != null) {
                                onUpdatedUserProfileListener.onUpdatedUserProfile();
                            }
                        }
                    }
                } else {
                    //mfa is disabled
                    if (response.getData().getMfaState() != null) {
                        if (response.getData().getMfaState().equalsIgnoreCase("ENABLED")) {
                            preferenceManager.setMFAGUIEnabled(true);
                            if (onUpdatedUserProfileListener != null) {
                                onUpdatedUserProfileListener.onUpdatedUserProfile();
                            }
                        } else if (response.getData().getMfaState().equalsIgnoreCase("DISABLED")) {
                            preferenceManager.setMFAGUIEnabled(false);
                            if (onUpdatedUserProfileListener != null) {
                                onUpdatedUserProfileListener.onUpdatedUserProfile();
                            }
                        } else if (response.getData().getMfaState().equalsIgnoreCase("LIMITED")) {
                            // LIMITED with mfa false is resolved by fetching the factor list; the
                            // stored token must be non-null, and an empty one skips the fetch.
                            if (!preferenceManager.getToken().isEmpty()) {
                                getFactorsMfaUsingOneCloud(preferenceManager.getToken(), new RestController.MethodsCallback<MfaResponse>() {
                                    @Override
                                    public void failure(Throwable error) {
                                        // Failed and error fetches turn the GUI off and notify the
                                        // profile listener.
                                        Util.hideProgressDialog();
                                        preferenceManager.setMFAGUIEnabled(false);
                                        if (onUpdatedUserProfileListener != null) {
                                            onUpdatedUserProfileListener.onUpdatedUserProfile();
                                        }
                                    }

                                    @Override
                                    public void success(MfaResponse mfaResponse) {

                                        // A non-success meta code only hides the progress dialog;
                                        // the stored flag is left unchanged.
                                        if (mfaResponse != null && mfaResponse.getMeta() != null && mfaResponse.getMeta().getCode() != null) {
                                            if (mfaResponse.getMeta().getCode().equals(Constants.SUCCESS_CODE) && mfaResponse.getData() != null) {
                                                // With factors present, LIMITED in the factor
                                                // response turns the GUI on before the lists are
                                                // saved.
                                                if (mfaResponse.getData().getItems() != null&& mfaResponse.getData().getItems().size() > 0) {
                                                    if (mfaResponse.getData() != null && mfaResponse.getData().getMfaState() != null) {
                                                        if (mfaResponse.getData().getMfaState().equalsIgnoreCase("LIMITED")) {
                                                            preferenceManager.setMFAGUIEnabled(true);
                                                            if (onUpdatedUserProfileListener != null) {
                                                                onUpdatedUserProfileListener.onUpdatedUserProfile();
                                                            }
                                                        }
                                                    }
                                                    // The login list is built from all factors before
                                                    // the email factor is removed, so it keeps the email
                                                    // entry that the display list drops.
                                                    ArrayList<ArrayList<Item>> finalMFAList = Util.addSection(appContext, (ArrayList<Item>) mfaResponse.getData().getItems());
                                                    preferenceManager.saveMfaFactorsOfLogin(finalMFAList);


                                                    // Only the first EMAIL factor is taken: its id is
                                                    // stored and it is removed. For SMS a, EMAIL b,
                                                    // EMAIL c, b is stored and SMS a, EMAIL c remain.
                                                    // Breaking right after remove keeps the for-each
                                                    // from calling next on the modified list, which
                                                    // would throw ConcurrentModificationException.
                                                    for (Item item : mfaResponse.getData().getItems()) {
                                                        if (item.getFactorType().equals("EMAIL")) {
                                                            preferenceManager.setEmailFactorId(item.getFactorId());
                                                            mfaResponse.getData().getItems().remove(item);
                                                            break;
                                                        }
                                                    }


                                                    ArrayList<ArrayList<Item>> finallist = Util.addSection(appContext, (ArrayList<Item>) mfaResponse.getData().getItems());
                                                    preferenceManager.saveMfaFactors(finallist);
                                                    if (onUpdatedUserProfileListener != null) {
                                                        onUpdatedUserProfileListener.onUpdatedUserProfile();
                                                    }
                                                } else {

                                                    // No factors turns the GUI off and clears the
                                                    // display list, notifying the listener after each
                                                    // step, so it fires twice.
                                                    preferenceManager.setMFAGUIEnabled(false);
                                                    if (onUpdatedUserProfileListener != null) {
                                                        onUpdatedUserProfileListener.onUpdatedUserProfile();
                                                    }
                                                    preferenceManager.saveMfaFactors(null);
                                                    if (onUpdatedUserProfileListener != null) {
                                                        onUpdatedUserProfileListener.onUpdatedUserProfile();
                                                    }
                                                }
                                            } else {

                                                Util.hideProgressDialog();

                                            }
                                        }
                                        // Hidden on every success path, including when meta was
                                        // null.
                                        Util.hideProgressDialog();
                                    }

                                    @Override
                                    public void error(String s) {
                                        Util.hideProgressDialog();
                                        preferenceManager.setMFAGUIEnabled(false);
                                        if (onUpdatedUserProfileListener != null) {
                                            onUpdatedUserProfileListener.onUpdatedUserProfile();
                                        }
                                    }
                                });
                            } else {
                                Util.hideProgressDialog();
                            }
                        }
                    }
                }
            } else {
                Util.hideProgressDialog();
            }
        } else {
            Util.hideProgressDialog();
        }
    }

    /**
     * This function return list of supported language which was set by developer
     *
     * @return list of supported language
     */
    public ArrayList<String> getLisOfSupportedLanguage() {
        return lisOfSupportedLanguage;
    }

    /**
     * This function set list of supported language for translation
     *
     * @param lisOfSupportedLanguage list of supported language
     */
    public void setLisOfSupportedLanguage(ArrayList<String> lisOfSupportedLanguage) {
        // Stores the caller's list reference as is, so later changes to that list show through the
        // getter.
        this.lisOfSupportedLanguage = lisOfSupportedLanguage;
    }

    @Override
    public void onFinishBillingScreen(String contractNumber, String productsSerial, HashSet<String> activeContractList, @Nullable String callbackType) {
        Util.showError("--onFinishBillingScreen---", "callbackType " + callbackType);
        // When billing was opened from support, the result goes back to the support SDK and both
        // flags reset; otherwise camSdkEvents receives all four values.
        if (isFromSupport) {
            Util.showError("--onFinishBillingScreen---", productsSerial + "-----------" + contractNumber);
            Sp_SupportSDKInit.getInstance().checkContractsResponseForSupport(productsSerial, contractNumber, true);
            isFromSupport = false;
            NetgearBillingManager.getInstance().setBillingSDKOpenViaSupportSDK(false);
        } else {
            if (camSdkEvents != null) {
                camSdkEvents.onFinishBillingScreen(contractNumber, productsSerial, activeContractList, callbackType);
            }
        }

    }

    @Override
    public void onBillingInvalidTokenCallback() {
        // The billing SDK is removed before the expiry dialog, which needs both a tracked activity
        // and appContext.
        NetgearBillingManager.getInstance().removeBillingSDK();
        Util.showError("--ErrorCAM---", "onBillingInvalidTokenCallback");
        if (getCurrentActivity() != null && appContext != null) {
            Util.showSessionExpiredialog(getCurrentActivity(),appContext.getResources().getString(R.string.cam_Access_token_is_expired),null);

        }
    }

    @Override
    public void onBillingGlassBoxEventCallback(String eventName, Map<String, Object> eventData) {
        if (camSdkEvents != null) {
            camSdkEvents.onCAMGlassBoxEventCallback(eventName, eventData);
        }
    }

    @Override
    public void onBillingGlassBoxWebViewStarted(WebView webView) {
        if (camSdkEvents != null) {
            camSdkEvents.onBillingWebviewGlassboxCallback(webView);
        }
    }

    /**
     * This function called when user click on NetDUMA remind me later option
     * @param billingL4screenType this is type of screen in billing SDK from which NetDUMA remind me later option originate
     * @param macAddress this is MAC Address.
     */
    @Override
    public void onRemindMeLater(String billingL4screenType, String macAddress) {

        if (camSdkEvents != null) {
            camSdkEvents.onNetDUMARemindMeLater(billingL4screenType, macAddress);
        }
    }

    @Override
    public void shouldShowARNewFlow() {
        Util.showError("OldCommonAccountManager","shouldShowARNewFlow()");
        if (camSdkEvents != null){
            camSdkEvents.onShouldShowARNewFlow();
        }
    }
    /**
     * Empty by default and only exposed through getters here.
     */
    String paymentsAPIUrl;
    String paymentsAPI_key;
    /**
     * All three default to 1 and are overwritten on each successful status poll, with null when
     * the payload lacks them.
     */
    private Integer cas_my_subs;
    private Integer cas_pm;
    private Integer cas_sp;

    /**
     * Wraps the text isTokenValid passes to onNetworkError when validation returns an error body.
     */
    public class UnknownJsonParseException extends Exception {
        public UnknownJsonParseException(String message) {
            super(message);
        }
    }

    /**
     * Validates a caller-supplied token; isTokenValid, isTokenValidForBillingSDK and
     * updateUserProfile build on this form.
     */
    @Deprecated
    public void validateTokenUsingOneCloud(String xAuthToken, RestController.MethodsCallback<OneCloudResponse> callback ){

        RestController.ValidateToken getData = RetrofitSingleton.getInstance("ocAccessTokenValidate_MFA", null).create(RestController.ValidateToken.class);

        Call<OneCloudResponse> call1 = getData.ValidateToken(xAuthToken);

        call1.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {

                if(response.body() != null)
                {
                    if(callback != null)
                    {
                        callback.success(response.body());
                    }
                }

                if(response.errorBody() != null)
                {
                    if(callback != null)
                    {
                        try {
                            JSONObject errorObj = new JSONObject(response.errorBody().string());
                            if(errorObj.has("message"))
                            {
                                callback.error(errorObj.getString("message"));
                            }
                            else
                            {
                                callback.error("");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.error("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.error("");
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if(callback != null)
                {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Same request using the singleton's stored token.
     */
    public void validateTokenUsingOneCloud(RestController.MethodsCallback<OneCloudResponse> callback ){

        RestController.ValidateToken getData = RetrofitSingleton.getInstance("ocAccessTokenValidate_MFA", null).create(RestController.ValidateToken.class);
        String xAuthToken = CommonAccountManager.getInstance().getAccessToken();
        Call<OneCloudResponse> call1 = getData.ValidateToken(xAuthToken);

        call1.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {

                if(response.body() != null)
                {
                    if(callback != null)
                    {
                        callback.success(response.body());
                    }
                }

                if(response.errorBody() != null)
                {
                    if(callback != null)
                    {
                        try {
                            JSONObject errorObj = new JSONObject(response.errorBody().string());
                            if(errorObj.has("message"))
                            {
                                callback.error(errorObj.getString("message"));
                            }
                            else
                            {
                                callback.error("");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.error("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.error("");
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if(callback != null)
                {
                    callback.failure(t);
                }
            }
        });
    }

    public void isTokenValid(String xAuthToken, isAccessTokenValidCallback isValidCallback)
    {
        // A null token gives isValid(false, null) without a request; meta success with data gives
        // (true, 0); other codes give false with the meta error; no meta gives (false, null).
        // Error bodies and transport failures only notify camSdkEvents and analytics, never
        // isValidCallback.
        if(xAuthToken != null)
        {
            try {
                validateTokenUsingOneCloud(xAuthToken, new RestController.MethodsCallback<OneCloudResponse>() {
                    @Override
                    public void error(String message) {
                        if(camSdkEvents != null)
                            camSdkEvents.onNetworkError(new UnknownJsonParseException("Unable to parse response format"));

                        Util.addGlassboxEvent("CAM_TOKEN_VALIDATION_CONNECTION_ERROR", "Started", "Unable to parse response format");
                    }

                    @Override
                    public void failure(Throwable t) {

                        if(camSdkEvents != null)
                            camSdkEvents.onNetworkError(t);
                        Activity activity = getCurrentActivity();
                        if (activity != null && !activity.isFinishing()) {
                            Util.addGlassboxEvent("CAM_TOKEN_VALIDATION_CONNECTION_ERROR", "Started", t.getMessage());
                        }
                    }

                    @Override
                    public void success(OneCloudResponse response) {
                        if(response != null)
                        {
                            // MFA GUI detection runs for every non-null response, before the meta
                            // code is checked.
                            detectShowHideMfaGUI(response);
                            if(response.getMeta() != null && response.getMeta().getCode() != null)
                            {
                                if(response.getMeta().getCode().equals(Constants.SUCCESS_CODE) && response.getData() != null)
                                {
                                    // Email verification state and email are refreshed before the
                                    // caller hears the result.
                                    if(response.getData().getEmailConfirmed() != null)
                                        preferenceManager.setEmailVerified(response.getData().getEmailConfirmed());
                                    if(response.getData().getEmail() != null)
                                        preferenceManager.setEmail(response.getData().getEmail());

                                    if(response.getData().getLanguage() != null)
                                    {
                                        // A language differing from the device, or no language at
                                        // all, triggers a background profile update whose outcome
                                        // is ignored.
                                        if(!Util.isLanguageMatching(response.getData().getLanguage()))
                                        {
                                            updateLanguageOnCloud();
                                        }
                                    }
                                    else
                                    {
                                        updateLanguageOnCloud();
                                    }
                                    if(isValidCallback != null)
                                    {
                                        isValidCallback.isValid(true, 0);
                                    }
                                }
                                else
                                {
                                    if(isValidCallback != null)
                                    {
                                        isValidCallback.isValid(false, response.getMeta().getError());
                                    }
                                }
                            }
                            else
                            {
                                if(isValidCallback != null)
                                {
                                    isValidCallback.isValid(false, null);
                                }
                            }
                        }else
                        {
                            if(isValidCallback != null)
                            {
                                isValidCallback.isValid(false, null);
                            }
                        }

                    }
                });
            }
            catch (Exception e)
            {
                // A synchronous exception while building the call is reported as invalid with no
                // code.
                if(isValidCallback != null)
                {
                    isValidCallback.isValid(false, null);
                }
                e.printStackTrace();
            }
        }else
        {
            if(isValidCallback != null)
            {
                isValidCallback.isValid(false, null);
            }
        }

    }

    public void isTokenValidForBillingSDK(String xAuthToken, isAccessTokenValidCallback isValidCallback)
    {
        // Billing variant: skips MFA detection and language sync. Error bodies give (false, null);
        // transport failures go to the billing handler as a mapped code and message instead of
        // isValid, and only when appContext is set.
        if(xAuthToken != null)
        {
            try {
                validateTokenUsingOneCloud(xAuthToken, new RestController.MethodsCallback<OneCloudResponse>() {
                    @Override
                    public void error(String message) {
                        if(isValidCallback != null)
                        {
                            isValidCallback.isValid(false, null);
                        }

                        Util.addGlassboxEvent("CAM_TOKEN_VALIDATION_CONNECTION_ERROR", "Started", "Unable to parse response format");
                    }

                    @Override
                    public void failure(Throwable t) {

                        if(appContext != null)
                        {
                            // BillingUtils maps the Throwable to the error code and message the
                            // billing handler expects.
                            BillingCommonErrorModel model = BillingUtils.NetworkErrorHandler(appContext, t);
                            if (getOnBillingInitiationHandler() != null)
                                getOnBillingInitiationHandler().onStartBillingSDKError(model.getErrorCode(), model.getErrorMessage());
                            Activity activity = getCurrentActivity();
                            if (activity != null && !activity.isFinishing())
                                Util.addGlassboxEvent("CAM_TOKEN_VALIDATION_CONNECTION_ERROR", "Started", t.getMessage());
                        }

                    }

                    @Override
                    public void success(OneCloudResponse response) {
                        if(response != null)
                        {
                            if(response.getMeta() != null && response.getMeta().getCode() != null)
                            {
                                if(response.getMeta().getCode().equals(Constants.SUCCESS_CODE) && response.getData() != null)
                                {
                                    if(response.getData().getEmailConfirmed() != null)
                                        preferenceManager.setEmailVerified(response.getData().getEmailConfirmed());
                                    if(response.getData().getEmail() != null)
                                        preferenceManager.setEmail(response.getData().getEmail());
                                    if(isValidCallback != null)
                                    {
                                        isValidCallback.isValid(true, 0);
                                    }
                                }
                                else
                                {
                                    if(isValidCallback != null)
                                    {
                                        isValidCallback.isValid(false, response.getMeta().getError());
                                    }
                                }
                            }
                            else
                            {
                                if(isValidCallback != null)
                                {
                                    isValidCallback.isValid(false, null);
                                }
                            }
                        }else
                        {
                            if(isValidCallback != null)
                            {
                                isValidCallback.isValid(false, null);
                            }
                        }

                    }
                });
            }
            catch (Exception e)
            {
                if(isValidCallback != null)
                {
                    isValidCallback.isValid(false, null);
                }
                e.printStackTrace();
            }
        }else
        {
            if(isValidCallback != null)
            {
                isValidCallback.isValid(false, null);
            }
        }

    }

    private void updateLanguageOnCloud()
    {
        // The stored token must be non-null; the device language string is sent as the entire
        // partial-update payload.
        if(preferenceManager != null && !preferenceManager.getToken().isEmpty())
        {
            String deviceLanguage = Util.getDeviceLanguage();

            updateUserProfilePartiallyUsingOneCloud(preferenceManager.getToken(), deviceLanguage, new RestController.MethodsCallback<OneCloudResponse>() {
                @Override
                public void error(String message) {
                    // do nothing
                }

                @Override
                public void failure(Throwable t) {
                    // do nothing

                }

                @Override
                public void success(OneCloudResponse response) {
                    // do nothing

                }
            });
        }
    }

    private void serviceListAPI()
    {
        // The base URL is the singleton's maintenance URL plus a slash, while the path argument
        // uses this object's value. Only a success meta code with data is applied; failures and
        // other codes are ignored until the next tick.
        RetrofitSingleton.getInstanceForDownTime(CommonAccountManager.getInstance().getMaintenanceUrl()+"/").create(RestController.ServiceStatus.class)
                .getServiceStatus(getMaintenanceUrl())
                .enqueue(new Callback<RedisCacheValuesModel>() {
                    @Override
                    public void onResponse(Call<RedisCacheValuesModel> call, Response<RedisCacheValuesModel> response) {

                        if(response != null && response.body() != null && response.body().getMeta() != null
                                && response.body().getData() != null &&
                                response.body().getMeta().getCode() != null && response.body().getMeta().getCode().equals(Constants.SUCCESS_CODE)){

                            // Login-screen values update only when present, so a payload without
                            // them keeps the previous values or constructor defaults.
                            if(response.body().getData().getCam_ob_ic_tries() != null)
                            {
                                setCamOnLoginScreenRetries(response.body().getData().getCam_ob_ic_tries());
                            }
                            if(response.body().getData().getCam_ob_ic_time() != null)
                            {
                                setCamOnLoginScreenPeriodTimeToCheckInternet(response.body().getData().getCam_ob_ic_time());
                            }
                            if(response.body().getData().getCam_ob_ic_logic_ls() != null)
                            {
                                setCam_ob_ic_logic_ls(response.body().getData().getCam_ob_ic_logic_ls());
                            }
                            if(response.body().getData().getCam_ob_ic_logic_cas() != null)
                            {
                                setCam_ob_ic_logic_cas(response.body().getData().getCam_ob_ic_logic_cas());
                            }
                            Sp_RedisCache_Status_Data sp_redisCache_status_data = new Sp_RedisCache_Status_Data();
                            // Integer flags become booleans by 0 = false and anything else = true,
                            // so 2 counts as enabled; absent values keep the support data object's
                            // own defaults.
                            if (response.body().getData().getIsPsAvailable() != null) {
                                sp_redisCache_status_data.setPhoneSupportAvailable(response.body().getData().getIsPsAvailable()
                                        == 0 ? false : true);
                            }
                            if (response.body().getData().getIsCsAvailable() != null) {
                                sp_redisCache_status_data.setChatSupportAvailable(response.body().getData().getIsCsAvailable()
                                        == 0 ? false : true);
                            }
                            if (response.body().getData().getSPNotificationManage() != null) {
                                sp_redisCache_status_data.setRedDotVisible(response.body().getData().getSPNotificationManage()
                                        == 0 ? false : true);
                            }
                            if (response.body().getData().getShowRedDotForChatSupport() != null) {
                                sp_redisCache_status_data.setShowRedDotForChatSupport(response.body().getData().getShowRedDotForChatSupport()
                                        == 0 ? false : true);
                            }
                            if (response.body().getData().getShowRedDotForPhoneSupport() != null) {
                                sp_redisCache_status_data.setShowRedDotForPhoneSupport(response.body().getData().getShowRedDotForPhoneSupport()
                                        == 0 ? false : true);
                            }
                            if (response.body().getData().getShowRedDotForHwWarranty() != null) {
                                sp_redisCache_status_data.setShowRedDotForHwWarranty(response.body().getData().getShowRedDotForHwWarranty()
                                        == 0 ? false : true);
                            }
                            if (response.body().getData().getShowRedDotForOtSSupport() != null) {
                                sp_redisCache_status_data.setShowRedDotForOtSSupport(response.body().getData().getShowRedDotForOtSSupport()
                                        == 0 ? false : true);
                            }
                            if (response.body().getData().getDialogToBeVisible() != null) {
                                sp_redisCache_status_data.setDialogToBeVisible(response.body().getData().getDialogToBeVisible());
                            }
                            if (response.body().getData().getShowGuidanceAssistance() != null) {
                                sp_redisCache_status_data.setShowGuidedAssistanceFeature(response.body().getData().getShowGuidanceAssistance()
                                        == 0 ? false : true);
                            }
                            if (response.body().getData().getShowRedDotForContracts() != null) {
                                sp_redisCache_status_data.setShowRedDotForContracts(response.body().getData().getShowRedDotForContracts()
                                        == 0 ? false : true);
                            }
                            if (response.body().getData().isShowCloseCaseBtn() != null) {
                                sp_redisCache_status_data.setShowCloseCaseBtn(response.body().getData().isShowCloseCaseBtn() == 0 ? false : true);
                            }
                            if (response.body().getData().isShowAttachmentBtn() != null) {
                                sp_redisCache_status_data.setShowAttachmentBtn(response.body().getData().isShowAttachmentBtn() ==  0 ? false : true);
                            }
                            if (response.body().getData().getUg_assistance() != null) {
                                sp_redisCache_status_data.setGuidedAssistanceURL(response.body().getData().getUg_assistance());
                            }
                            if (response.body().getData().getSp_billingsdk_control() != null) {
                                sp_redisCache_status_data.setShowRedBannerForExpiryProducts(response.body().getData().getSp_billingsdk_control()
                                        == 0 ? false : true);
                            }

                            // Billing cache values are copied only when present; a fresh object is
                            // built on every poll, so earlier values do not carry into it.
                            BillingRedisCacheData billingRedisCacheData = new BillingRedisCacheData();
                            if (response.body().getData().getBilling_armor_contracts() != null) {
                                billingRedisCacheData.setBilling_armor_contracts(response.body().getData().getBilling_armor_contracts());
                            }
                            if (response.body().getData().getBilling_pro_contracts() != null) {
                                billingRedisCacheData.setBilling_pro_contracts(response.body().getData().getBilling_pro_contracts());
                            }
                            if (response.body().getData().getIap_android() != null) {
                                billingRedisCacheData.setIn_app_pur_android(response.body().getData().getIap_android());
                            }
                            if (response.body().getData().getIap_iOS() != null) {
                                billingRedisCacheData.setIn_app_pur_iOS(response.body().getData().getIap_iOS());
                            }
                            if (response.body().getData().getPro_s_armor() != null) {
                                billingRedisCacheData.setPro_s_armor(response.body().getData().getPro_s_armor());
                            }
                            if (response.body().getData().getPro_s_contract() != null) {
                                billingRedisCacheData.setPro_s_contract(response.body().getData().getPro_s_contract());
                            }
                            if (response.body().getData().getShowNetgearPlus() != null) {
                                billingRedisCacheData.setShowNetgearPlus(response.body().getData().getShowNetgearPlus());
                                // The layout's title and icon are read from services data only
                                // when the show flag is present.
                                storeNetgearPlusDetails(billingRedisCacheData, response.body().getServicesData());
                            }
                            if (response.body().getData().getBilling_android_error_banner() != null) {
                                billingRedisCacheData.setBilling_android_error_banner(response.body().getData().getBilling_android_error_banner());
                            }
                            if (response.body().getData().getBilling_iOS_error_banner() != null) {
                                billingRedisCacheData.setBilling_iOS_error_banner(response.body().getData().getBilling_iOS_error_banner());
                            }
                            if (response.body().getData().getShowParentalControl() != null) {
                                billingRedisCacheData.setShowParentalControl(response.body().getData().getShowParentalControl());
                            }
                            if (response.body().getData().getBilling_parental_controls_contracts() != null) {
                                billingRedisCacheData.setBilling_parental_controls_contracts(response.body().getData().getBilling_parental_controls_contracts());
                            }
                            if (response.body().getData().getBilling_vpn_contracts() != null) {
                                billingRedisCacheData.setBilling_categoryIdVpn(response.body().getData().getBilling_vpn_contracts());
                            }
                            if(response.body().getData().getShowVpnControl() != null)
                            {
                                billingRedisCacheData.setShowVpnOption(response.body().getData().getShowVpnControl());
                            }
                            if (response.body().getData().getRemember_me_android() != null) {
                                setRemember_me_android(response.body().getData().getRemember_me_android());
                            }

                            if (response.body().getData().getSpc_healthy_habits() != null) {
                                billingRedisCacheData.setSpc_healthy_habits(response.body().getData().getSpc_healthy_habits());
                            }
                            if (response.body().getData().getSpc_manage() != null) {
                                billingRedisCacheData.setSpc_manage(response.body().getData().getSpc_manage());
                            }
                            if (response.body().getData().getSpc_monitor() != null) {
                                billingRedisCacheData.setSpc_monitor(response.body().getData().getSpc_monitor());
                            }

                            if (response.body().getData().getShowNetDumaLayout_Android() != null) {
                                billingRedisCacheData.setShowGamingControlOption(response.body().getData().getShowNetDumaLayout_Android());
                            }
                            if (response.body().getData().getBilling_netduma_contracts() != null) {
                                billingRedisCacheData.setBillingCategoryIdGamingControls(response.body().getData().getBilling_netduma_contracts());
                            }
                            if (response.body().getData().getNetduma_header1() != null) {
                                billingRedisCacheData.setNetduma_header1(response.body().getData().getNetduma_header1());
                            }
                            if (response.body().getData().getNetduma_header2() != null) {
                                billingRedisCacheData.setNetduma_header2(response.body().getData().getNetduma_header2());
                            }
                            if (response.body().getData().getNetduma_header3() != null) {
                                billingRedisCacheData.setNetduma_header3(response.body().getData().getNetduma_header3());
                            }
                            if (response.body().getData().getNetduma_header4() != null) {
                                billingRedisCacheData.setNetduma_header4(response.body().getData().getNetduma_header4());
                            }

                            // Both SDKs receive the new snapshots after every successful poll.
                            if (Sp_SupportSDKInit.getInstance() != null)
                            {
                                Sp_SupportSDKInit.getInstance().setDownTimeValues(sp_redisCache_status_data);
                            }
                            if (NetgearBillingManager.getInstance() != null)
                            {
                                NetgearBillingManager.getInstance().setBillingRedisCacheData(billingRedisCacheData);
                            }

                            // Without preferences the service data, maintenance URLs and cas
                            // values are not updated, though the SDK snapshots above still are.
                            if(preferenceManager != null) {
                                preferenceManager.saveServiceApiData(response.body().getData());
                                preferenceManager.setCamMaintenanceUrl(response.body().getData().getCamMaintenanceURL());
                                preferenceManager.setSpMaintenanceUrl(response.body().getData().getSpMaintenanceURL());
                                preferenceManager.setInstaReportStatus(response.body().getData().getInsta_report());
                                cas_sp = response.body().getData().getCas_sp();
                                cas_my_subs = response.body().getData().getCas_my_subs();                                cas_pm = response.body().getData().getCas_pm();
                                if(response.body().getServicesData() != null)
                                {
                                    // Gson turns the services object back into JSON text, which
                                    // the subscription and buy-plan helpers later parse with
                                    // JSONObject.
                                    String servicesData = new Gson().toJson(response.body().getServicesData());
                                    preferenceManager.saveServicesData(servicesData);
                                }
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<RedisCacheValuesModel> call, Throwable t) {
                        // do nothing
                    }
                });
    }

    private void storeNetgearPlusDetails(BillingRedisCacheData billingRedisCacheData,
                                         Object servicesData){
        // Reads layoutText and icon from the matching services entry; both getString calls run
        // before either setter, so if icon is absent neither title nor icon is set.
        if(servicesData != null) {
            // Serializing through Gson first lets org.json read whatever object type the model
            // holds.
            String servicesJsonData = new Gson().toJson(servicesData);
            try {
                JSONObject servicesObject = new JSONObject(servicesJsonData);

                if (servicesObject.has("NetgearPlus")) {

                    JSONObject jsonObject = servicesObject.getJSONObject("NetgearPlus");
                    String title = jsonObject.getString("layoutText");
                    String icon = jsonObject.getString("icon");
                    billingRedisCacheData.setNetgearPlusTitle(title);
                    billingRedisCacheData.setNetgearPlusIcon(icon);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getCountryNameforCode(String countryCode)
    {
        // Returns an empty string before initialize.
        if(appContext != null)
            return Util.getCountryNamefromCode(appContext, countryCode);
        else
            return "";
    }

    @Override
    public void invalidTokenCallback(String errorMessage) {
        // The error message is ignored; the localized expiry text is shown when an activity is
        // tracked.
        if(getCurrentActivity()!= null && appContext != null)
        {
            Util.showSessionExpiredialog(getCurrentActivity(), appContext.getResources().getString(R.string.cam_Access_token_is_expired), null);
        }
    }

    @Override
    public void spMaintenanceUrl(String url) {
        // Shows the maintenance screen for the URL the support SDK reports, only after initialize.
        if(appContext != null) {
            Util.camShowMaintenanceActivity(appContext, url);
        }
    }
    private Integer remember_me_android;
    private Integer cam_ob_ic_logic_ls;
    private Integer cam_ob_ic_logic_cas;
    private boolean isReturningUser;
    private boolean shouldUseAwsWaf;

    /**
     * This is for showing and Hiding AR New Flow
     */
    private Boolean shouldShowARNewFlow;
    /**
     * Annotated NonNull but null until initialize stores the required tracker.
     */
    @NonNull
    public TransitionTrackerCam transitionTracker;

    public OldCommonAccountManager() {
        // Boxed flags get explicit values so getters return booleans instead of null before
        // configuration.
        multiFactorAuthEnabled = false;
        changeEmailEnabled = false;
        needEmailVerificationAfterChangeEmail = true;
        skipEmailVerificationFlow = false;
        isBillingInitialise = false;
        isSupportInitialise = false;
        mLocale = "en";
        monthly_promo = "";
        multiPromoCodeJson = null;
        promoCodesJson = null;
        expiry_banner = false;
        isRestricted = false;
        // Login options default on.
        isNeedLoginWithOTP = true;
        isNeedLoginWithGoogle = true;
        isNeedLoginWithMagicLink = true;
        isLoginMandatory = false;
        // Connectivity-check defaults used until the status poll replaces them.
        camOnLoginScreenRetries = 3;
        camOnLoginScreenPeriodTimeToCheckInternet = 2000;
        showSubscriptionOffers = false;
        onBillingInitiationHandler = null;
        getDefaultNotification = true;
        logoutButtonEnabled = false;
        enableAPILogs = false;
        isCountryUpdateNeeded = true;
        appContextId = "Orbi";
        clientId = "";
        baseUrl = "";
        baseHybridUrl = "";
        appVersion = "2.46.3.7";
        timeStampInSeconds = 0L;
        // PROD and empty URLs stand until initialize supplies real values.
        buildEnvironment = "PROD";
        lisOfSupportedLanguage = new ArrayList<>();
        maintenanceUrl = "";
        isFromSupport = false;
        paymentsAPIUrl = "";
        paymentsAPI_key = "";
        // Remote flags default to 1 until a successful poll.
        cas_my_subs = 1;
        cas_pm = 1;
        cas_sp = 1;
        remember_me_android = 1;
        cam_ob_ic_logic_ls = 1;
        cam_ob_ic_logic_cas = 1;
        isReturningUser = false;
        // With this true, initialize always creates the API security helper.
        shouldUseAwsWaf = true;
        shouldShowARNewFlow = false;
        transitionTracker = null;
    }

    public Boolean getDefaultNotification() {
        return getDefaultNotification;
    }

    public void showDefaultNotification(Boolean getDefaultNotification) {
        this.getDefaultNotification = getDefaultNotification;
    }

    public String getSignupURL() {
        return signupURL;
    }

    public Integer getRemember_me_android() {
        return remember_me_android;
    }

    public void setRemember_me_android(Integer remember_me_android) {
        this.remember_me_android = remember_me_android;
    }

    public Integer getCas_my_subs() {
        return cas_my_subs;
    }

    public Integer getCas_pm() {
        return cas_pm;
    }

    public Integer getCas_sp() {
        return cas_sp;
    }

    public String getPaymentsAPIUrl() {
        return paymentsAPIUrl;
    }

    public String getPaymentsAPI_key() {
        return paymentsAPI_key;
    }

    public Integer getCamOnLoginScreenRetries() {
        return camOnLoginScreenRetries;
    }

    public void setCamOnLoginScreenRetries(Integer camOnLoginScreenRetries) {
        this.camOnLoginScreenRetries = camOnLoginScreenRetries;
    }

    public Integer getCamOnLoginScreenPeriodTimeToCheckInternet() {
        return camOnLoginScreenPeriodTimeToCheckInternet;
    }

    public void setCamOnLoginScreenPeriodTimeToCheckInternet(Integer camOnLoginScreenPeriodTimeToCheckInternet) {
        this.camOnLoginScreenPeriodTimeToCheckInternet = camOnLoginScreenPeriodTimeToCheckInternet;
    }

    public Integer getCam_ob_ic_logic_ls() {
        return cam_ob_ic_logic_ls;
    }

    public void setCam_ob_ic_logic_ls(Integer cam_ob_ic_logic_ls) {
        this.cam_ob_ic_logic_ls = cam_ob_ic_logic_ls;
    }

    public Integer getCam_ob_ic_logic_cas() {
        return cam_ob_ic_logic_cas;
    }

    public void setCam_ob_ic_logic_cas(Integer cam_ob_ic_logic_cas) {
        this.cam_ob_ic_logic_cas = cam_ob_ic_logic_cas;
    }

    public JSONObject getMultiPromoCodeJson() {
        return multiPromoCodeJson;
    }

    public JSONObject getPromoCodesJson() {
        return promoCodesJson;
    }

    public long getTimeStampInSeconds() {
        return timeStampInSeconds;
    }

    public void setTimeStampInSeconds(long timeStampInSeconds) {
        this.timeStampInSeconds = timeStampInSeconds;
    }

    public String getBuildEnvironment() {
        return buildEnvironment;
    }

    public void initialize(Context context, String apiKey, String baseUrl, String buildEnvironment, String loginURL, String signupURL, String baseHybridUrl, @NonNull TransitionTrackerCam transitionTracker) {


        // Checks run in this order and the first failure throws IllegalArgumentException: context,
        // baseUrl, buildEnvironment, apiKey. The login, signup and hybrid URLs are not checked.
        if (context == null) {
            throw new IllegalArgumentException("Application context can not be null.");
        } else if (baseUrl == null || baseUrl.equalsIgnoreCase("")) {
            throw new IllegalArgumentException("OneCloud API URL is must, can not be empty or null");
        } else if (buildEnvironment == null || buildEnvironment.equalsIgnoreCase("")) {
            throw new IllegalArgumentException("Shape security build environment is mandatory to initialise,can not be empty or null");
        } else if (apiKey == null || apiKey.equalsIgnoreCase("")) {
            throw new IllegalArgumentException("OneCloud API key can not be empty or null");
        }

        oneCloudAPIKey = apiKey;
        OldCommonAccountManager.this.baseUrl = baseUrl;
        OldCommonAccountManager.this.baseHybridUrl = baseHybridUrl;
        OldCommonAccountManager.this.appContext = context;
        OldCommonAccountManager.this.buildEnvironment = buildEnvironment;

        // From here on, methods that read the stored token, user info and cached service data can
        // work.
        preferenceManager = PreferenceManager.getInstance(context);


        OldCommonAccountManager.this.signupURL = signupURL;

        OldCommonAccountManager.this.loginURL = loginURL;

        OldCommonAccountManager.this.transitionTracker = transitionTracker;

        // getApplicationContext returns the Application, so the cast succeeds. Calling initialize
        // again registers this object a second time, and the platform then delivers each lifecycle
        // and memory callback twice.
        Application application = (Application) context.getApplicationContext();

        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
            application.registerComponentCallbacks(this);
        }

        // Seeds currentLocale so onConfigurationChanged can detect later changes.
        currentLocale = context.getResources().getConfiguration().locale;


        // new Handler() binds to the calling thread's Looper, so initialize must run on a thread
        // that has one, such as the main thread. The URL is checked only when the task fires 300
        // ms later, so a setMaintenanceUrl call right after initialize is still honored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getMaintenanceUrl() != null && !getMaintenanceUrl().equalsIgnoreCase("")) {
                    callServiceListAPI();
                }
            }
        }, 300);

        if(shouldUseAwsWaf) {
            initApiSecurity();
        }

        // Saved account-creation data is cleared on every initialize.
        deleteTheCreateAccountData();
    }

    private void initApiSecurity() {
        // The callback only logs whether the token is ready; callers fetch it later through
        // getAwsWafToken, and the lambda returns null.
        apiSecurity = ApiSecurity.initialize(appContext, getBaseUrl(), (token, error) -> {
            if (token != null) {
                Util.showLog(TAG, "Token Ready");
            } else {
                Util.showLog(TAG, "Token Error: " + error);
            }
            return null;
        });
    }

    private void deleteTheCreateAccountData() {
        if (preferenceManager != null) {
            preferenceManager.clearCreateAccountSavedData();
        }
    }

    public void initWebViews(Context context, String countryCode, String franch, String culture){
        WebViewManagers mgr = new WebViewManagers();
        mgr.getInstance(context,countryCode,franch,culture);
    }

    @Nullable
    public CamSdkEvents getCamSdkEvents() {
        return camSdkEvents;
    }

    public void setCamSDKEvents(CamSdkEvents camSDKEvents) {
        OldCommonAccountManager.this.camSdkEvents = camSDKEvents;
    }

    public String getOneCloudAPIKey() {
        return oneCloudAPIKey;
    }

    public void setOneCloudAPIKey(String oneCloudAPIKey) {
        this.oneCloudAPIKey = oneCloudAPIKey;
    }


    /**
     * @return application ID
     */
    public String getApplicationId() {
        return pingIdAppId;
    }


    public Integer getTheme() {
        return theme;
    }

    public void setTheme(Integer theme) {
        this.theme = theme;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }


    public Integer getInstaReportStatus() {
        if (preferenceManager != null) {
            // Falls back to 1 before initialize.
            return preferenceManager.getInstaReportStatus();
        } else {
            return 1;
        }
    }

    public String getMaintenanceUrl() {
        return maintenanceUrl;
    }

    public void setMaintenanceUrl(String maintenanceUrl) {
        this.maintenanceUrl = maintenanceUrl;
    }

    public void setYoutubeVideoKeys(String videoURL, String videoDurationURL, String vidKey, String vidId) {

        // Each value is required and checked in order; the first empty one throws before anything
        // reaches the support SDK.
        if (TextUtils.isEmpty(videoURL)) {
            throw new IllegalArgumentException("videoURL required for youtube API.");
        } else if (TextUtils.isEmpty(videoDurationURL)) {
            throw new IllegalArgumentException("videoDurationURL required for youtube API.");
        } else if (TextUtils.isEmpty(vidKey)) {
            throw new IllegalArgumentException("vidKey required for youtube API.");
        } else if (TextUtils.isEmpty(vidId)) {
            throw new IllegalArgumentException("vidId required for youtube API.");
        }
        Sp_SupportSDKInit.getInstance().setYoutubeVideoKeys(videoURL, videoDurationURL, vidKey, vidId);
    }


    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String version) {
        // An empty version keeps the previous stored value, yet the raw argument, empty or not, is
        // still sent to both SDKs.
        if (!TextUtils.isEmpty(version))

        {
            appVersion = version;
        }
        // passing app version to the Support SDK and the billing SDK
        Sp_SupportSDKInit.getInstance().setAppVersion(version);
        NetgearBillingManager.getInstance().setAppVersion(version);
    }

    public Boolean getCountryUpdateNeeded() {
        return isCountryUpdateNeeded;
    }

    public void setCountryUpdateNeeded(Boolean is_country_update_needed) {
        isCountryUpdateNeeded = is_country_update_needed;
    }

    public void setDreamFactorySesssion(String dreamfactory_session_email, String dreamfactory_session_password, Integer dreamfactory_session_duration) {
        OldCommonAccountManager.this.dreamfactory_session_email = dreamfactory_session_email;
        OldCommonAccountManager.this.dreamfactory_session_password = dreamfactory_session_password;
        OldCommonAccountManager.this.dreamfactory_session_duration = dreamfactory_session_duration;
    }

    public Boolean getChangeEmailEnabled() {
        return changeEmailEnabled;
    }

    public void setChangeEmailEnabled(Boolean changeEmailEnabled) {
        this.changeEmailEnabled = changeEmailEnabled;
    }


    public void needEmailVerificationAfterChangeEmail(Boolean needEmailVerification) {
        needEmailVerificationAfterChangeEmail = needEmailVerification;
    }

    public void skipEmailVerificationFlow(Boolean skipEmailVerification) {
        skipEmailVerificationFlow = skipEmailVerification;
    }


    public Boolean isEmailVerificationAfterChangeEmailNeeded() {
        return needEmailVerificationAfterChangeEmail;
    }

    public Boolean isEmailVerificationFlowSkipped() {
        return skipEmailVerificationFlow;
    }


    @Deprecated
    public Boolean getEnableAPILogs() {
        return enableAPILogs;
    }


    @Deprecated
    public void setEnableAPILogs(Boolean enableLogs) {
        enableAPILogs = enableLogs;
    }


    public String getEmailId() {
        if (preferenceManager != null) {
            return preferenceManager.getEmail();
        } else {
            // Empty before initialize.
            return "";
        }
    }

    public String getAppContextId() {
        return appContextId;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getLoginURL() {
        return loginURL;
    }

    @NonNull
    public String getBaseHybridUrl() {
        return baseHybridUrl;
    }

    public void setAppContextId(String appContext) {
        // Also saves the id as the current theme selection when preferences exist.
        appContextId = appContext;
        if (null != preferenceManager)
            preferenceManager.setCurrentTheme(appContextId);
    }


    public void setGoogleClientId(String clientId) {
        // An empty id throws; the value is required for social sign-in.
        if (TextUtils.isEmpty(clientId)) {
            throw new IllegalArgumentException("GoogleClientId is a required parameter for social signin.");
        }
        OldCommonAccountManager.this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public Boolean getLogoutButtonEnabled() {
        return logoutButtonEnabled;
    }

    public void setLogoutButtonEnabled(Boolean logoutButtonEnabled) {
        this.logoutButtonEnabled = logoutButtonEnabled;
    }

    public void setSupportedPlanType(boolean p11, boolean p12, boolean p13, boolean p21, boolean p22, boolean p23) {
        NetgearBillingManager.getInstance().setSupportedPlanType(p11, p12, p13, p21, p22, p23);
    }

    public void setProSupportStatus(int MySubscriptionStatus, String innitSupportTypeString) {

        NetgearBillingManager.getInstance().setProSupportStatus(MySubscriptionStatus, innitSupportTypeString);
    }


    public void open2FASettingScreen() {
        // Does nothing before initialize; NEW_TASK lets it start from a non-activity context.
        if (OldCommonAccountManager.this.appContext != null) {
            Intent intent = new Intent(appContext, MfaActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            appContext.startActivity(intent);
        }
    }

    public boolean isSessionValid() {
        // A null stored token would throw here, so only an empty string counts as no session.
        return !CommonAccountManager.getInstance().getAccessToken().isEmpty();
    }


    public void initAccountManagement(onPageLoadedCallback accountManagementCompleteCallback) {

        String oneCloudToken = CommonAccountManager.getInstance().getAccessToken();


        // Valid: complete the callback, then open account management through instance. Expired:
        // login with task 0. Other invalid results wipe all stored preferences before showing the
        // landing page. Transport failures never reach this callback.
        isTokenValid(oneCloudToken, new isAccessTokenValidCallback() {
            @Override
            public void isValid(boolean isTokenValid, @Nullable Integer error_code) {
                if (isTokenValid) {

                    if (accountManagementCompleteCallback != null) {
                        accountManagementCompleteCallback.complete();
                    }
                    instance.openAccountManagement();
                } else {
                    Util.addGlassboxEvent("CAM_DEBUG_LOG", "CAM_LOGIN_ERROR_CODE", String.valueOf(error_code));

                    if (Util.isTokenExpired(error_code)) {

                        expiredTokenLoginBeforeContinue(0);
                    } else {
                        if (preferenceManager != null) {
                            preferenceManager.deleteAllPreferences();
                        }
                        openAccountManagementAfterLandingPage();
                    }


                    if (accountManagementCompleteCallback != null) {
                        accountManagementCompleteCallback.complete();
                    }
                }
            }
        });

    }


    public void logout() {
        // Clears session cookies from the shared web view cookie store before local data is wiped.
        CookieManager.getInstance().removeSessionCookie();

        Util.addGlassboxEvent("CAM_LOGOUT", "Success", null);

        // Counts as explicit when no preferences exist.
        Boolean isExplicitLogout=true;

        if (preferenceManager != null) {
            preferenceManager.clearCreateAccountSavedData();
            preferenceManager.deleteAllPreferences();
            // The flag is read after the wipe, so it reflects whatever deleteAllPreferences leaves
            // behind.
            isExplicitLogout=preferenceManager.getIsExplicitLogout();
        }
        if (Sp_SupportSDKInit.getInstance() != null && OldCommonAccountManager.this.isSupportInitialise) {
            Sp_SupportSDKInit.getInstance().endChatSession();
        }
        if (NetgearBillingManager.getInstance() != null && isBillingInitialise) {
            NetgearBillingManager.getInstance().userLogout();
        }
        // camSdkEvents learns either onLogout or onSessionTokenExpired, chosen by that flag.
        if (camSdkEvents != null) {
            if (isExplicitLogout) {
                getCamSdkEvents().onLogout();
            } else {
                getCamSdkEvents().onSessionTokenExpired();
            }
        }

    }


    public void updateUserProfile() {
        // The stored token is read directly, so preferenceManager must exist.
        String token = preferenceManager.getToken();
        try {
            validateTokenUsingOneCloud(token, new RestController.MethodsCallback<OneCloudResponse>() {
                @Override
                public void failure(Throwable t) {
                    Util.hideProgressDialog();

                }

                @Override
                public void success(OneCloudResponse response) {
                    if (response != null && response.getMeta() != null && response.getMeta().getCode() != null) {
                        Integer metaCode = response.getMeta().getCode();
                        // Only a success code refreshes state: MFA GUI detection, current country,
                        // saved user info, then the profile listener. Other outcomes just hide the
                        // progress dialog.
                        if (metaCode.equals(Constants.SUCCESS_CODE)) {
                            detectShowHideMfaGUI(response);
                            if (response.getData() != null) {
                                if (response.getData().getCountry() != null) {
                                    OldCommonAccountManager.this.preferenceManager.setCurrentCountry(response.getData().getCountry());
                                }
                                OldCommonAccountManager.this.preferenceManager.saveUserInfo(response.getData());

                                if(onUpdatedProfileListener!=null){
                                    onUpdatedProfileListener.onUpdatedProfile();
                                }

                            }

                        } else {
                            Util.hideProgressDialog();
                        }
                    } else {
                        Util.hideProgressDialog();
                    }
                }

                @Override
                public void error(String errorMessage) {
                    Util.hideProgressDialog();
                }
            });
        } catch (Exception e) {
            Util.hideProgressDialog();
            e.printStackTrace();
        }
    }
    public void updateProfilePicture() {
        String token = preferenceManager.getToken();


        getUserProfilePictureUsingOneCloud(token, new RestController.MethodsCallback<ProfilePictureResponse>() {
            @Override
            public void failure(Throwable t) {
                // A failed request clears the stored picture; an error body leaves it unchanged.
                preferenceManager.setProfilePicture(null);

            }

            @Override
            public void success(ProfilePictureResponse response) {
                if (response != null && response.getMeta() != null && response.getMeta().getCode() != null) {
                    Integer metaCode = response.getMeta().getCode();
                    if (metaCode.equals(Constants.SUCCESS_CODE)) {

                        if (response.getData() != null && response.getData().getPath() != null) {
                            // An empty path clears the picture without notifying; a non-empty path
                            // is stored and the listener is told.
                            if(response.getData().getPath().isEmpty()){
                                preferenceManager.setProfilePicture(null);
                            }else{
                                preferenceManager.setProfilePicture(response.getData().getPath());
                                if(onUpdatedProfilePictureListener!=null){
                                    onUpdatedProfilePictureListener.onUpdatedProfilePicture();
                                }
                            }

                        }

                    }
                }
            }

            @Override
            public void error(String errorMessage) {

            }
        });


    }

    //-----------------------------Interface------------------------
    /**
     * This is an OnUpdatedUserProfileListener which will be called when user updated successfully
     */
    public  interface OnUpdatedUserProfileListener {
        public void onUpdatedUserProfile();
    }

    public Data getUserInfo() {
        if (preferenceManager != null) {
            return preferenceManager.getUserInfo();
        }
        return null;
    }

    public void openAccountManagementAfterLogin(){
        // Same extras as the expiry login path, but without isSessionExpired.
        if(appContext != null) {
            Intent intent = new Intent(appContext, SsoActivity.class);
            intent.putExtra("hybridPage", HybridScreen.LOGIN.name());
            intent.putExtra("isOpenAccMgmt", true);
            intent.putExtra("isOpenSupport", false);
            intent.putExtra("isBillingOpened", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            appContext.startActivity(intent);
        }
    }

    private void openAccountManagementAfterLandingPage(){
        // Landing-page variant used after an invalid, non-expired token has wiped preferences.
        if(appContext != null) {
            Intent intent = new Intent(appContext, SsoActivity.class);
            intent.putExtra("hybridPage", HybridScreen.LANDING.name());
            intent.putExtra("isOpenAccMgmt", true);
            intent.putExtra("isOpenSupport", false);
            intent.putExtra("isBillingOpened", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            appContext.startActivity(intent);
        }
    }

    /**
     * timeStamp and localDeviceID are sent as given; donotReminderUserForMFA fills them with an
     * action code and a timestamp string respectively.
     */
    public void updateDeniedTimestampMfaUsingOneCloud(String applicationKey, Integer timeStamp, String localDeviceID, final RestController.MethodsCallback<MfaResponse> callback) {
        RestController.UpdateDeniedTimestamp_MFA ocUpdateDeniedTimestamp_MFA_interface = RetrofitSingleton.
                getInstance("ocUpdateDeniedTimestamp_MFA", null)
                .create(RestController.UpdateDeniedTimestamp_MFA.class);
        Call<MfaResponse> ocUpdateDeniedTimestamp_MFA = ocUpdateDeniedTimestamp_MFA_interface.UpdateDeniedTimestamp_MFA(applicationKey, timeStamp, localDeviceID);
        ocUpdateDeniedTimestamp_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }

    public void finishPairingFactorCAMMfaUsingOneCloud(
            String accessToken,
            Integer code,
            String factorType,
            String pairingKey,
            String confirmationCode,
            String pairingName,
            String nickname,
            final RestController.MethodsCallback<MfaResponse> callback) {

        // SMS factors keep the nickname as given, others get it formatted
        String pairingNickname;
        // factorType must be non-null; the comparison ignores case, so sms also keeps the nickname
        // verbatim.
        if (factorType.equalsIgnoreCase("SMS")){
            pairingNickname = nickname;
        } else {
            pairingNickname = Util.getNickName(nickname);
        }
        RestController.FinishPairingCAM_MFA ocFinishPairingFactor_MFA_interface = RetrofitSingleton.
                getInstance("ocFinishPairingCAM_MFA", null)
                .create(RestController.FinishPairingCAM_MFA.class);
        Call<MfaResponse> ocFinishPairingFactor_MFA = ocFinishPairingFactor_MFA_interface.FinishPairingFactor_MFA(accessToken,
                getApplicationId(), code, factorType,
                pairingKey, confirmationCode, pairingName, pairingNickname);
        ocFinishPairingFactor_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                    // After a successful body, a timestamp is recorded through the
                    // denied-timestamp call when a token exists; its result is ignored and does
                    // not affect the callback.
                    String userResponse = Util.getCurrentTimeStamp();
                    if (accessToken != null) {
                        donotReminderUserForMFA(accessToken, userResponse, 0);
                    }
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }

    private void donotReminderUserForMFA(String localApplicationKey, String userResponse, int action) {
        // Goes through the singleton; action lands in the timeStamp slot and userResponse in the
        // device-id slot, and all three outcomes are ignored.
        CommonAccountManager.getInstance().updateDeniedTimestampMfaUsingOneCloud(localApplicationKey, action, userResponse, new RestController.MethodsCallback<MfaResponse>() {
            @Override
            public void success(MfaResponse mfaResponse) {

            }

            @Override
            public void error(String message) {

            }

            @Override
            public void failure(Throwable throwable) {

            }
        });
    }

    public void finishPairingFactorPSEMfaUsingOneCloud(
            String accessToken,
            Integer code,
            String factorType,
            String pairingKey,
            String confirmationCode,
            final RestController.MethodsCallback<MfaResponse> callback) {

        // Variant of the finish call without pairing name or nickname, using the stored
        // application id.
        RestController.FinishPairingPSE ocFinishPairingFactor_MFA_interface = RetrofitSingleton.
                getInstance("ocFinishPairingPSE_MFA", null)
                .create(RestController.FinishPairingPSE.class);
        Call<MfaResponse> ocFinishPairingFactor_MFA = ocFinishPairingFactor_MFA_interface.FinishPairingPSE_MFA(accessToken,
                getApplicationId(), code, factorType,
                pairingKey, confirmationCode);
        ocFinishPairingFactor_MFA.enqueue(new Callback<MfaResponse>() {
            @Override
            public void onResponse(Call<MfaResponse> call, Response<MfaResponse> response) {
                if (response.body() != null && callback != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("message")) {
                            callback.error(jsonObject.getString("message"));
                        } else {
                            callback.error("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MfaResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }

            }
        });
    }

    public static interface OnUpdatedFactorsListener {
        public void onUpdatedFactors();
    }

    public void updateMfaFactors(final MfaResponse response) {
        // Processes an already-fetched response with the same rules as the refresh below, without
        // a network call; a null response or meta does nothing, not even hiding the dialog.
        if (response != null && response.getMeta() != null && response.getMeta().getCode() != null) {
            if (response.getMeta().getCode().equals(Constants.SUCCESS_CODE) && response.getData() != null) {
                if (response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                    ArrayList<ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>> mfaResponses = Util.addSection(appContext, (ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>) response.getData().getItems());
                    // The login list keeps every factor, including email.
                    preferenceManager.saveMfaFactorsOfLogin(mfaResponses);

                    for (Item item : response.getData().getItems()) {
                        if (item.getFactorType().equals("EMAIL")) {
                            preferenceManager.setEmailFactorId(item.getFactorId());
                            response.getData().getItems().remove(item);
                            break;
                        }
                    }

                    ArrayList<ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>> mfaDisplayResponses = Util.addSection(appContext, (ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>) response.getData().getItems());
                    preferenceManager.saveMfaFactors(mfaDisplayResponses);

                    if (onUpdatedFactorsListener != null) {
                        onUpdatedFactorsListener.onUpdatedFactors();
                    }
                } else {
                    // No factors clears only the display list; the login list keeps its previous
                    // value.
                    preferenceManager.saveMfaFactors(null);
                    if (onUpdatedFactorsListener != null) {
                        onUpdatedFactorsListener.onUpdatedFactors();
                    }
                }
            } else {
                Util.hideProgressDialog();
            }

            // Reached for any response with a meta code, so a non-success code hides the dialog
            // twice.
            Util.hideProgressDialog();
        }
    }

    public void updateMfaFactors(final Activity activity, boolean show) {
        // The stored token is read directly; when show is true the activity must be non-null for
        // the loading dialog.
        String sessionToken = preferenceManager.getToken();
        try {
            if (show) {
                Util.showProgressDialog(activity, activity.getResources().getString(R.string.cam_loading), false);
            }

            getFactorsMfaUsingOneCloud(sessionToken, new RestController.MethodsCallback<MfaResponse>() {
                @Override
                public void success(MfaResponse response) {
                    if (response != null && response.getMeta() != null && response.getMeta().getCode() != null) {
                        if (response.getMeta().getCode().equals(Constants.SUCCESS_CODE) && response.getData() != null) {
                            if (response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                                Util.showLog("OldCommonAccountManager", "success: mfa Response");

                                ArrayList<ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>> mfaResponses = Util.addSection(appContext, (ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>) response.getData().getItems());
                                if (response.getData() != null) {
                                    if (response.getData().getMfaState() != null) {
                                        if (response.getData().getMfaState().equalsIgnoreCase("LIMITED")) {
                                            preferenceManager.setMFAGUIEnabled(true);
                                        }
                                    }
                                }
                                // LIMITED only ever turns the GUI on here; other states leave the
                                // stored flag alone.
                                preferenceManager.saveMfaFactorsOfLogin(mfaResponses);

                                for (Item item : response.getData().getItems()) {
                                    if (item.getFactorType().equals("EMAIL")) {
                                        preferenceManager.setEmailFactorId(item.getFactorId());
                                        response.getData().getItems().remove(item);
                                        break;
                                    }
                                }

                                ArrayList<ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>> mfaDisplayResponses = Util.addSection(appContext, (ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>) response.getData().getItems());
                                preferenceManager.saveMfaFactors(mfaDisplayResponses);
                                if (onUpdatedFactorsListener != null) {
                                    onUpdatedFactorsListener.onUpdatedFactors();
                                }
                            } else {
                                preferenceManager.saveMfaFactors(null);
                                if (onUpdatedFactorsListener != null) {
                                    onUpdatedFactorsListener.onUpdatedFactors();
                                }
                            }
                        } else {
                            Util.hideProgressDialog();
                        }
                    }
                    // Hidden on every success path, after the listeners have run.
                    Util.hideProgressDialog();
                }

                @Override
                public void error(String message) {
                    Util.hideProgressDialog();
                }

                @Override
                public void failure(Throwable t) {
                    Util.showLog("OldCommonAccountManager", "failure: mfa Response");
                    Util.hideProgressDialog();
                }
            });
        } catch (Exception e) {
            Util.hideProgressDialog();
            e.printStackTrace();
        }
    }

    public void updateMfaFactorsFromLogin(final Activity activity, boolean show) {
        String sessionToken = preferenceManager.getToken();
        try {
            if (show) {
                Util.showProgressDialog(activity, activity.getResources().getString(R.string.cam_loading), false);
            }

            getFactorsMfaUsingOneCloud(sessionToken, new RestController.MethodsCallback<MfaResponse>() {

                @Override
                public void success(MfaResponse response) {
                    // The dialog is hidden before processing, unlike the plain refresh.
                    Util.hideProgressDialog();
                    if (response != null && response.getMeta() != null && response.getMeta().getCode() != null) {
                        if (response.getMeta().getCode().equals(Constants.SUCCESS_CODE) && response.getData() != null) {
                            if (response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                                if (response.getData() != null) {
                                    if (response.getData().getMfaState() != null) {
                                        if (response.getData().getMfaState().equalsIgnoreCase("LIMITED")) {
                                            preferenceManager.setMFAGUIEnabled(true);
                                        }
                                    }
                                }
                                // Uses the login-specific sectioning and keeps the email factor;
                                // the display list is not touched.
                                ArrayList<ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>> mfaResponses = Util.addSectioWhileLogin(appContext, (ArrayList<com.torvilor.commonaccount.Model.Mfa.Item>) response.getData().getItems());
                                preferenceManager.saveMfaFactorsOfLogin(mfaResponses);
                                if (onUpdatedFactorsListener != null) {
                                    onUpdatedFactorsListener.onUpdatedFactors();
                                }
                            } else {
                                // No factors clears the login list.
                                preferenceManager.saveMfaFactorsOfLogin(null);
                                if (onUpdatedFactorsListener != null) {
                                    onUpdatedFactorsListener.onUpdatedFactors();
                                }
                            }
                        } else {
                            Util.hideProgressDialog();
                        }
                    }
                }

                public void error(String message) {
                    Util.hideProgressDialog();
                }

                public void failure(Throwable t) {
                    Util.hideProgressDialog();
                }
            });
        } catch (Exception e) {
            Util.hideProgressDialog();
            e.printStackTrace();
        }
    }

    public void getOneCloudSessionUsingOneCloud(final RestController.MethodsCallback<OneCloudSessionResponse> callback) {
        // The endpoint key is a path-style string; callback must be non-null for HTTP responses
        // because success and error are called unchecked.
        final RestController.OneCloudSession apiService = RetrofitSingleton.getInstance("user/session", null).create(RestController.OneCloudSession.class);
        Call<OneCloudSessionResponse> call = apiService.getUserSession(dreamfactory_session_email, dreamfactory_session_password, dreamfactory_session_duration);
        call.enqueue(new Callback<OneCloudSessionResponse>() {
            @Override
            public void onResponse(Call<OneCloudSessionResponse> call, Response<OneCloudSessionResponse> response) {
                if (response.body() != null) {
                    callback.success(response.body());
                }
                if (response.errorBody() != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudSessionResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Change the Password for the account of the given token.
     */
    public void changePasswordUsingOneCloud(String newhubApp, final String currentPassword, final String newPassword, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.ChangePassword apiService = RetrofitSingleton.getInstance("ocChangePassword_MFA", null).create(RestController.ChangePassword.class);
        // Both passwords travel in the map body; the first argument is passed through untouched.
        WeakHashMap<Object, Object> map = new WeakHashMap<Object, Object>();
        map.put("currentPassword", currentPassword);
        map.put("newPassword", newPassword);
        Call<OneCloudResponse> call = apiService.ChangePassword(newhubApp, map);
        call.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Change the Email Address for a bearer token account.
     */
    public void changeEmailUsingOneCloud(String newhubApp, String newEmail, String currentPassword, String challenge, String otp, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.ChangeEmail apiService = RetrofitSingleton.getInstance("ocChangeEmailCAM_MFA", null).create(RestController.ChangeEmail.class);
        // The stored application id is inserted second, between the caller's first argument and
        // the new email.
        Call<OneCloudResponse> call = apiService.ChangeEmail(newhubApp, getApplicationId(), newEmail, currentPassword, challenge, otp);
        call.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Submit a request for a password reset based on the email address provided.
     */
    public void forgotPasswordUsingOneCloud(String email, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.ForgotPassword apiService = RetrofitSingleton.getInstance("ocRequestPasswordReset_MFA", null).create(RestController.ForgotPassword.class);
        // The second argument is the fixed literal eStore, not caller-controlled.
        Call<OneCloudResponse> call = apiService.ForgotPassword(email, "eStore");
        call.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    public void resetPasswordUsingOneCloud(Boolean newhubApp, String bearerToken, String new_password, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.ResetPasswordMFA apiService = RetrofitSingleton.getInstance("ocResetPassword_MFA", null).create(RestController.ResetPasswordMFA.class);
        // The Boolean flag, bearer token and new password are sent as given.
        Call<OneCloudResponse> call = apiService.ResetPassword_MFA(newhubApp, bearerToken, new_password);
        call.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }
                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    public void ocCheckEmailUsage(String emailAddress, final RestController.MethodsCallback<CheckEmailUsageResponse> callback) {
        RestController.CheckEmailUsage apiService = RetrofitSingleton.getInstance("ocCheckEmailUsage", null).create(RestController.CheckEmailUsage.class);
        // Checks whether an email is already registered; standard contract.
        Call<CheckEmailUsageResponse> call = apiService.CheckEmailUsage(emailAddress);
        call.enqueue(new Callback<CheckEmailUsageResponse>() {
            @Override
            public void onResponse(Call<CheckEmailUsageResponse> call, Response<CheckEmailUsageResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckEmailUsageResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Requests the user's profile information.
     */
    public void getUserProfileUsingOneCloud(String session_token, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.UserProfile apiService = RetrofitSingleton.getInstance("ocGetUserProfile_MFA_GDPR", null).create(RestController.UserProfile.class);
        // The session token is the only input.
        Call<OneCloudResponse> call = apiService.UserProfile(session_token);
        call.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    public void getUserProfilePictureUsingOneCloud(String token, final RestController.MethodsCallback<ProfilePictureResponse> callback) {
        RestController.GetUserProfilePicture apiService = RetrofitSingleton.getInstance("ocGetUserProfilePicture_MFA", null).create(RestController.GetUserProfilePicture.class);
        Call<ProfilePictureResponse> call = apiService.GetUserProfilePicture(token);
        call.enqueue(new Callback<ProfilePictureResponse>() {
            @Override
            public void onResponse(Call<ProfilePictureResponse> call, Response<ProfilePictureResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfilePictureResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    public void requestEmailConfirmationUsingOneCloud(String email, final RestController.MethodsCallback<OneCloudResponse> callback) {
        RestController.RequestEmailConfirmation apiService = RetrofitSingleton.getInstance("ocRequestEmailConfirmation_MFA", null).create(RestController.RequestEmailConfirmation.class);
        Call<OneCloudResponse> call = apiService.RequestEmailConfirmation(email);
        call.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }

    /**
     * Update the user profile with the user information provided. A partial update (patch).
     */
    public void updateUserProfilePartiallyUsingOneCloud(String session_token, String jsonObject, final RestController.MethodsCallback<OneCloudResponse> callback) {

        RestController.UpdateUserProfilePartially apiService = RetrofitSingleton.getInstance("ocUpdateUserProfile_MFA_GDPR", null).create(RestController.UpdateUserProfilePartially.class);
        // jsonObject is a string sent exactly as given; updateLanguageOnCloud passes a bare
        // language code through it.
        Call<OneCloudResponse> call = apiService.UpdateUserProfilePartially(session_token, jsonObject);
        call.enqueue(new Callback<OneCloudResponse>() {
            @Override
            public void onResponse(Call<OneCloudResponse> call, Response<OneCloudResponse> response) {
                if (response.body() != null) {
                    if (callback != null) {
                        callback.success(response.body());
                    }
                }

                if (response.errorBody() != null && callback != null) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("message")) {
                            callback.error(jObjError.getString("message"));
                        } else {
                            callback.error("");
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.error("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.error("");
                    }
                }
            }

            @Override
            public void onFailure(Call<OneCloudResponse> call, Throwable t) {
                if (callback != null) {
                    callback.failure(t);
                }
            }
        });
    }
    public  interface OnUpdatedProfilePictureListener {
        public void onUpdatedProfilePicture();
    }
    public  interface OnUpdatedProfileListener {
        public void onUpdatedProfile();
    }

}
