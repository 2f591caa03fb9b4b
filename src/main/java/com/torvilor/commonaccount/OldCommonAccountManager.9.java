package com.torvilor.commonaccount;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.CreateCHPServiceModel.CreateCHPServiceResponse;
import com.torvilor.commonaccount.Model.CreateCHPServiceModel.PostSubscriptionData;
import com.torvilor.commonaccount.Model.CreateCHPServiceModel.SubscriptionModel;
import com.torvilor.commonaccount.Model.OneCloud.Data;
import com.torvilor.commonaccount.Optimizely.OptimizelyManager;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.singleton.RetrofitSingleton;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.optimizely.ab.android.sdk.OptimizelyClient;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds account-level flags and the older subscription and billing entry points. Many listener
 * callbacks are implemented as no-ops.
 */
public class OldCommonAccountManager implements Sp_IntegrationCallbackListner, Application.ActivityLifecycleCallbacks, ComponentCallbacks2, NetgearBillingManager.CommonBillingHandler
{

    protected static CommonAccountManager instance = null;
    private Context appContext;
    PreferenceManager preferenceManager;
    private boolean isRestricted, isNeedLoginWithOTP, isNeedLoginWithGoogle, isNeedLoginWithMagicLink, isLoginMandatory, isReturningUser;
    private boolean shouldUseAwsWaf;

    private ApiSecurity apiSecurity;

    /**
     * creating subscriptions
     */

    public void ocCreateCHPService(String serialId, String subType, final RestController.MethodsCallback<CreateCHPServiceResponse> methodsCallback) {

        // Both arguments are trimmed before the check, so a null serialId or subType throws here
        // rather than reaching the error callback; whitespace-only values count as empty.
        if (TextUtils.isEmpty(serialId.trim()) || TextUtils.isEmpty(subType.trim())) {

            Util.showError("OldCommonAccountManager", "Serial Number or Subscription Type is null");
            if (methodsCallback != null) {
                methodsCallback.error(appContext != null ? appContext.getString(R.string.cam_common_error) : "Something went wrong. Try again.");
            }


        } else {
            SubscriptionModel dataRequest = new SubscriptionModel();
            String source = "BSDK";
            // Locale.US keeps the digits and the pattern ASCII whatever the device locale is, so
            // the server always gets dates like 2024-03-05.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date startDate = new Date();
            String stDate = df.format(startDate);

            Calendar c = Calendar.getInstance();
            c.setTime(startDate);
            // The trial always runs 30 calendar days from today: a start of 2024-01-15 gives an
            // expiry of 2024-02-14. Calendar handles month and year rollover.
            c.add(Calendar.DATE, 30);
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

            // Each field is read by a fresh getUserInfo() call; when there is no user info, id,
            // names and country go out as empty strings instead of null.
            if (CommonAccountManager.getInstance().getUserInfo() != null) {
                id = CommonAccountManager.getInstance().getUserInfo().getId();
                firstname = CommonAccountManager.getInstance().getUserInfo().getFirstName();
                lastname = CommonAccountManager.getInstance().getUserInfo().getLastName();
                country = CommonAccountManager.getInstance().getUserInfo().getCountry();
            }


            dataRequest.setUserId(id);
            dataRequest.setEmailId(CommonAccountManager.getInstance().getEmailId());
            dataRequest.setFirst_Name(firstname);
            dataRequest.setLast_Name(lastname);
            dataRequest.setCountryISO(country);
            // The order id reuses c, which now holds the expiry instant, so it is the current time
            // plus 30 days in milliseconds, not the time of the request. Two calls within the same
            // millisecond get the same id.
            dataRequest.setPartnerOrderId("" + c.getTimeInMillis());
            dataRequest.setPurchaseDate(stDate);
            dataRequest.setSubscriptionType(subType);
            String service = "";
            String cloudServiceName = "";
            String planId = null;


            if (preferenceManager != null && !TextUtils.isEmpty(preferenceManager.getServicesData())) {
                String servicesJsonStr = preferenceManager.getServicesData();
                JSONObject servicesJson = null;

                try {
                    servicesJson = new JSONObject(servicesJsonStr);
                    // The subType lookup is trimmed, but setSubscriptionType above sends the
                    // untrimmed value. When the key is missing, service and cloudServiceName stay
                    // empty and planId stays null.
                    if (servicesJson.has(subType.trim())) {
                        JSONObject subTypeJsonObj = servicesJson.getJSONObject(subType.trim());
                        // getString throws JSONException when a key is absent. The catch leaves
                        // any fields already read in place, so an entry without planId still sends
                        // service and cloudServiceName.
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
            dataRequest.setDataSource(getAppContextId() + "-" + "Android");
            PostSubscriptionData postSubscriptionData = new PostSubscriptionData();
            postSubscriptionData.setService(service);
            postSubscriptionData.setServiceType("trial");
            postSubscriptionData.setServiceState("activated");
            dataRequest.setPostSubscriptionData(postSubscriptionData);

            Call<CreateCHPServiceResponse> createCHPServiceResponseCall = RetrofitSingleton.getInstancePaymentAPICall("ocCreateCHPService").create(RestController.createCHPService.class).ocCreateCHPService(dataRequest);

            createCHPServiceResponseCall.enqueue(new Callback<CreateCHPServiceResponse>() {
                @Override
                public void onResponse(Call<CreateCHPServiceResponse> call, Response<CreateCHPServiceResponse> response) {
                    // A 2xx reply with no body is reported through error(), not success().
                    // Transport failures go to failure() with the Throwable.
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
    }

    /**
     * This public API is deprecated. Instead please use ocCreateCHPService(String serialId, String subType, RestController.MethodsCallback<CreateCHPServiceResponse> methodsCallback) method.
     */

    @Deprecated
    public void ocCreateCHPService(String startDate, String expiryDate, String serialNo, String paymentSource, String userId, String emailId, String firstName, String lastName, String countryISO, String partnerOrderId, String purchaseDate, String state_val, String cloudServiceName, String service, String serviceType, String serviceState, final RestController.MethodsCallback<CreateCHPServiceResponse> methodsCallback) {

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
        // Clients that are null or not valid are ignored silently, and the billing manager keeps
        // whatever client it had before.
        if (null != mOptimizelyClient && mOptimizelyClient.isValid()) {
            // The OptimizelyManager is created locally and no reference is kept here, so only the
            // setter call has a lasting effect.
            OptimizelyManager optimizelyManager = new OptimizelyManager();
            optimizelyManager.setmOptimizelyClient(mOptimizelyClient);
            NetgearBillingManager.getInstance().setOptimizelyInstance(mOptimizelyClient);
        }
    }

    /**
     * To restrict back press of landing activity
     */

    public void restrictBackLandingActivity(boolean isRestricted) {
        this.isRestricted = isRestricted;
    }

    public boolean getRestrictBackPressOfLandingActivity() {
        return isRestricted;
    }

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
     * Requests purchase data for the plan mapped to modelId and stores the raw response body in
     * the billing manager as cookie data. Each stage is reported to Glassbox as Started, Success
     * or Failure.
     */
    public void getBuyPlan(String emailId, String modelId, String category) {
        Util.addGlassboxEvent("BILLING_BUY_PLAN_API", "Started", null);
        List<Object> catIdAndPlanIdList = getCategoryIdForBuyPlan(modelId);
        // preferenceManager and getServiceApiData() are dereferenced before any check, unlike
        // getCategoryIdForBuyPlan, which tolerates a null preferenceManager.
        String billingServer = preferenceManager.getServiceApiData().getBill_srvr();
        // The list must hold two entries because index 0 is cast to Integer (cat_id) and index 1
        // to String (plan_type).
        if (!StringUtils.isEmpty(emailId) && !StringUtils.isEmpty(modelId) && !StringUtils.isEmpty(billingServer) && null != catIdAndPlanIdList && catIdAndPlanIdList.size() > 1) {
            // The initialized flag is set before the call is made, so it stays true even if the
            // request later fails.
            NetgearBillingManager.getInstance().setBuyPlanInitialized(true);
            Util.showLog("OldCommonAccountManager", "Cat ID and Plan type  == " + catIdAndPlanIdList.get(0) + " " + catIdAndPlanIdList.get(1) + NetgearBillingManager.getInstance().isBuyPlanInitialized());

            Call<ResponseBody> billingAPICall = RetrofitSingleton.getInstanceForDownTime(billingServer).create(RestController.getBuyPlan.class).ocGetBuyPlan(CommonAccountManager.getInstance().getAccessToken(), emailId, (Integer) catIdAndPlanIdList.get(0), (String) catIdAndPlanIdList.get(1), "CSDK", category, true);
            billingAPICall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Non-2xx replies and empty bodies are dropped without any Glassbox event or
                    // log entry.
                    if (null != response && null != response.body() && response.isSuccessful()) {
                        try {
                            Util.addGlassboxEvent("BILLING_BUY_PLAN_API", "Success", response.message());
                            // string() reads the whole body and can only be consumed once; an
                            // IOException while reading is logged as a Failure.
                            NetgearBillingManager.getInstance().setBuyCookiesData(response.body().string());
                        } catch (IOException e) {
                            Util.addGlassboxEvent("BILLING_BUY_PLAN_API", "Failure", e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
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
     * Returns [cat_id as Integer, plan_type as String] for the services-JSON entry named
     * serviceName. It returns null when the cache is empty, the entry or either key is missing, or
     * the JSON is malformed. A cat_id that is not numeric makes getInt throw, which also ends in
     * null.
     */
    private List<Object> getCategoryIdForBuyPlan(String serviceName) {
        if (preferenceManager != null && !TextUtils.isEmpty(preferenceManager.getServicesData())) {
            String servicesJsonStr = preferenceManager.getServicesData();
            JSONObject servicesJson = null;

            try {
                servicesJson = new JSONObject(servicesJsonStr);
                if (servicesJson.has(serviceName.trim())) {
                    JSONObject serviceNameObj = servicesJson.getJSONObject(serviceName.trim());
                    if (serviceNameObj.has("cat_id") && serviceNameObj.has("plan_type")){
                        List<Object> returnList = new ArrayList<>();
                        returnList.add(serviceNameObj.getInt("cat_id"));
                        returnList.add(serviceNameObj.getString("plan_type"));
                        return returnList;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Util.showLog("OldCommonAccountManager", "getCategoryIdForBuyPlan : null");
        return null;
    }


    public void isReturningUser(boolean isReturningUser){

        this.isReturningUser = isReturningUser;
    }

    public boolean shouldUseAwsWaf() {
        return shouldUseAwsWaf;
    }

    @Nullable
    public String getAwsWafToken() {
        // apiSecurity has no assignment here, so this throws NullPointerException until the field
        // is set elsewhere.
        return apiSecurity.getToken();
    }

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
     * Does nothing; it is kept only so existing callers still compile.
     */
    @Deprecated
    public void setMultiFactorAuthEnabled(
        Boolean isMFAEnabled,
        Application context,
        String email,
        String token
    ) {
    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    public enum BuildEnvironment {
        PROD, // Production
        QA, // Testing
        STG, // Staging
        SPECIAL, // Special server
    }

    public class UnknownJsonParseException extends Exception {
        public UnknownJsonParseException(String info) {
            super(info);
        }
    }

    public interface OnUpdatedProfileListener {
        void onUpdatedProfile();
    }

    public interface OnUpdatedProfilePictureListener {
        void onUpdatedProfilePicture();
    }

    public interface OnUpdatedFactorsListener {
        void onUpdatedFactors();
    }

    public interface OnUpdatedUserProfileListener {
        void onUpdatedUserProfile();
    }
}
