package com.torvilor.commonaccount;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Model.ServerDowntimeModel.RedisCacheValuesModel;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.singleton.RetrofitSingleton;
import com.torvilor.commonaccount.util.Constants;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils;
import com.torvilor.commonbillingsdk.model.BillingCommonErrorModel;
import com.torvilor.commonbillingsdk.model.BillingRedisCacheData;

import java.io.IOException;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;
import netgear.support.com.support_sdk.response.Sp_RedisCache_Status_Data;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OldCommonAccountManager implements Sp_IntegrationCallbackListner, Application.ActivityLifecycleCallbacks,
        ComponentCallbacks2, NetgearBillingManager.CommonBillingHandler {
    private Context appContext;
    @Nullable
    private CamSdkEvents camSdkEvents;
    PreferenceManager preferenceManager;
    private Integer cas_my_subs;
    private Integer cas_pm;
    private Integer cas_sp;

    /**
     * Non-static inner exception. isTokenValid passes it to camSdkEvents.onNetworkError when the
     * token check returns an error reply.
     */
    public class UnknownJsonParseException extends Exception {
        public UnknownJsonParseException(String message) {
            super(message);
        }
    }

    @Deprecated
    public void validateTokenUsingOneCloud(String xAuthToken, RestController.MethodsCallback<OneCloudResponse> callback ){

        RestController.ValidateToken getData = RetrofitSingleton.getInstance("ocAccessTokenValidate_MFA", null).create(RestController.ValidateToken.class);

        Call<OneCloudResponse> call1 = getData.ValidateToken(xAuthToken);

        // Retrofit fills body() for 2xx responses and errorBody() otherwise, so normally only one
        // branch below runs. A 2xx response with no body calls no callback method.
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
                            // The error body can be read only once. It is read here straight into
                            // a JSONObject.
                            JSONObject errorObj = new JSONObject(response.errorBody().string());
                            // Sends the server's "message" when present. A JSON error without it,
                            // an unreadable body or non-JSON text all end as error("").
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

            // Transport failures such as no connection or a timeout come here as failure(t), kept
            // apart from error(message) for HTTP error replies.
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
     * Same as the overload above, but the token comes from CommonAccountManager at call time
     * instead of from the caller.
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

    /**
     * Runs the check asynchronously; isValidCallback is reached from the Retrofit callback, not
     * before this method returns. A null token answers isValid(false, null) right away and sends
     * no request.
     */
    public void isTokenValid(String xAuthToken, isAccessTokenValidCallback isValidCallback)
    {
        if(xAuthToken != null)
        {
            // This catch only covers exceptions thrown while building or enqueueing the call.
            // Exceptions thrown later inside the Retrofit callbacks are not caught here.
            try {
                validateTokenUsingOneCloud(xAuthToken, new RestController.MethodsCallback<OneCloudResponse>() {
                    @Override
                    public void error(String message) {
                        if(camSdkEvents != null)
                            camSdkEvents.onNetworkError(new UnknownJsonParseException("Unable to parse response format"));

                        // This event is logged whether or not camSdkEvents is set.
                        Util.addGlassboxEvent("CAM_TOKEN_VALIDATION_CONNECTION_ERROR", "Started", "Unable to parse response format");
                    }

                    @Override
                    public void failure(Throwable t) {

                        if(camSdkEvents != null)
                            camSdkEvents.onNetworkError(t);
                        // The Glassbox event is logged only when an activity is current and not
                        // finishing. camSdkEvents is notified either way.
                        Activity activity = getCurrentActivity();
                        if (activity != null && !activity.isFinishing()) {
                            Util.addGlassboxEvent("CAM_TOKEN_VALIDATION_CONNECTION_ERROR", "Started", t.getMessage());
                        }
                    }

                    @Override
                    public void success(OneCloudResponse response) {
                        if(response != null)
                        {
                            // Runs for every non-null response, before the meta code is checked,
                            // so the MFA UI decision is applied even when validation does not
                            // succeed.
                            detectShowHideMfaGUI(response);
                            if(response.getMeta() != null && response.getMeta().getCode() != null)
                            {
                                // Success needs both the success code and a data block. A success
                                // code with null data is answered as isValid(false, meta error).
                                if(response.getMeta().getCode().equals(Constants.SUCCESS_CODE) && response.getData() != null)
                                {
                                    // Each profile field is stored only when present, so a missing
                                    // field leaves the earlier stored value in place.
                                    if(response.getData().getEmailConfirmed() != null)
                                        preferenceManager.setEmailVerified(response.getData().getEmailConfirmed());
                                    if(response.getData().getEmail() != null)
                                        preferenceManager.setEmail(response.getData().getEmail());

                                    // A missing language counts the same as a mismatch, and both
                                    // push the device language to the cloud. This does not wait
                                    // for that update before isValid(true, 0) is sent.
                                    if(response.getData().getLanguage() != null)
                                    {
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
                                        // The second argument carries an error code. It is 0 on
                                        // success and the meta error otherwise, which may be null.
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
                                // A response without a meta block or meta code gives no error code
                                // to pass on, so null is sent.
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

    /**
     * Same flow as isTokenValid but for the billing SDK. It does not touch the MFA UI or the
     * language. Network failures go to the billing initiation handler, not to camSdkEvents.
     */
    public void isTokenValidForBillingSDK(String xAuthToken, isAccessTokenValidCallback isValidCallback)
    {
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

                        // BillingUtils.NetworkErrorHandler needs a Context, so without appContext
                        // a network failure is not reported anywhere.
                        if(appContext != null)
                        {
                            // Turns the throwable into the billing SDK's own error code and
                            // message before handing it to the initiation handler.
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

    /**
     * Fire-and-forget update of the profile language. All three outcomes are ignored, so a failed
     * update is retried only on a later validation that finds a mismatch again. Skipped when there
     * is no stored token.
     */
    private void updateLanguageOnCloud()
    {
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

    /**
     * Fetches the downtime and feature-flag values, then spreads them to the support SDK, the
     * billing SDK and preferences. A failed request changes nothing, so earlier values stay in
     * effect.
     */
    private void serviceListAPI()
    {
        // The trailing "/" is added because Retrofit requires its base URL to end with a slash.
        RetrofitSingleton.getInstanceForDownTime(CommonAccountManager.getInstance().getMaintenanceUrl()+"/").create(RestController.ServiceStatus.class)
                .getServiceStatus(getMaintenanceUrl())
                .enqueue(new Callback<RedisCacheValuesModel>() {
                    @Override
                    public void onResponse(Call<RedisCacheValuesModel> call, Response<RedisCacheValuesModel> response) {

                        // All of body, meta, data and a meta code of 200 are required. Otherwise
                        // the whole response is dropped without any update.
                        if(response != null && response.body() != null && response.body().getMeta() != null
                                && response.body().getData() != null &&
                                response.body().getMeta().getCode() != null && response.body().getMeta().getCode().equals(200)){

                            // Every value below is applied only when non-null, so a missing key
                            // keeps the receiver's default or earlier value rather than resetting
                            // it.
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
                            // A fresh object is built on each call and handed to the support SDK.
                            // Fields absent from this response stay at that object's defaults, not
                            // at the previous response's values.
                            Sp_RedisCache_Status_Data sp_redisCache_status_data = new Sp_RedisCache_Status_Data();
                            if (response.body().getData().getIsPsAvailable() != null) {
                                // Integer flags map as 0 to false and any other value to true. For
                                // example, 1 and 2 both give true.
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

                            // Like the support data, this is a new object on each call. Only the
                            // fields present in this response are set.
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
                                // The NetgearPlus title and icon are read only when the show flag
                                // is present. A response with services data but no flag leaves
                                // them unset.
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
                            // This value goes to this manager, not into billingRedisCacheData.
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

                            // Each SDK receives its data only if its singleton exists. Otherwise
                            // that SDK's values from this response are lost, as nothing is kept
                            // for later delivery.
                            if (Sp_SupportSDKInit.getInstance() != null)
                            {
                                Sp_SupportSDKInit.getInstance().setDownTimeValues(sp_redisCache_status_data);
                            }
                            if (NetgearBillingManager.getInstance() != null)
                            {
                                NetgearBillingManager.getInstance().setBillingRedisCacheData(billingRedisCacheData);
                            }

                            // Everything in this block, including the cas_* fields, is updated
                            // only when preferenceManager is set. Without it those fields keep
                            // their old values.
                            if(preferenceManager != null) {
                                preferenceManager.saveServiceApiData(response.body().getData());
                                // The maintenance URLs and insta report status are written without
                                // null checks, so a missing value here is stored as given.
                                preferenceManager.setCamMaintenanceUrl(response.body().getData().getCamMaintenanceURL());
                                preferenceManager.setSpMaintenanceUrl(response.body().getData().getSpMaintenanceURL());
                                preferenceManager.setInstaReportStatus(response.body().getData().getInsta_report());
                                cas_sp = response.body().getData().getCas_sp();
                                cas_my_subs = response.body().getData().getCas_my_subs();                                cas_pm = response.body().getData().getCas_pm();
                                if(response.body().getServicesData() != null)
                                {
                                    // Services data is stored as a Gson JSON string. An absent
                                    // services block leaves the stored string unchanged.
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

    /**
     * Round-trips the Gson-parsed object to JSON text and then into org.json, so the "NetgearPlus"
     * entry can be read by key.
     */
    private void storeNetgearPlusDetails(BillingRedisCacheData billingRedisCacheData,
                                         Object servicesData){
        if(servicesData != null) {
            String servicesJsonData = new Gson().toJson(servicesData);
            try {
                JSONObject servicesObject = new JSONObject(servicesJsonData);

                if (servicesObject.has("NetgearPlus")) {

                    JSONObject jsonObject = servicesObject.getJSONObject("NetgearPlus");
                    // getString throws if "layoutText" or "icon" is missing. Both setters run only
                    // after both reads succeed, so title and icon are set together or not at all.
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

    /**
     * Returns "" instead of a name when no application context has been set.
     */
    public String getCountryNameforCode(String countryCode)
    {
        if(appContext != null)
            return Util.getCountryNamefromCode(appContext, countryCode);
        else
            return "";
    }

    /**
     * The server's errorMessage is not shown. The dialog uses a fixed local string and needs both
     * a current activity and appContext, or nothing is shown.
     */
    @Override
    public void invalidTokenCallback(String errorMessage) {
        if(getCurrentActivity()!= null && appContext != null)
        {
            Util.showSessionExpiredialog(getCurrentActivity(), appContext.getResources().getString(R.string.cam_Access_token_is_expired), null);
        }
    }

    /**
     * Starts the maintenance screen from the application context. Nothing happens if appContext is
     * not set.
     */
    @Override
    public void spMaintenanceUrl(String url) {
        if(appContext != null) {
            Util.camShowMaintenanceActivity(appContext, url);
        }
    }

}
