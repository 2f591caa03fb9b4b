package com.torvilor.commonaccount;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;
import androidx.annotation.Nullable;
import com.torvilor.commonaccount.Activity.PushReceiverActivity;
import com.torvilor.commonaccount.Activity.sso.SsoActivity;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.iclasses.onBillingInitiationHandler;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.HybridScreen;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.torvilor.commonbillingsdk.billinginterface.onBillingStartCallback;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;
import org.json.JSONObject;

/**
 * Bridges the support and billing SDKs to the host app. It tracks the current activity, watches
 * background and foreground changes to recheck maintenance, and passes SDK events on to
 * camSdkEvents when it is set.
 */
public class OldCommonAccountManager implements Sp_IntegrationCallbackListner,
        Application.ActivityLifecycleCallbacks, ComponentCallbacks2 , NetgearBillingManager.CommonBillingHandler {

    private Activity _activity;

    /**
     * This is an OnUpdatedUserProfileListener which will be called when user updated successfully
     */
    public interface OnUpdatedUserProfileListener {
        void onUpdatedUserProfile();
    }

    /**
     * Static boolean variable for, if app is in background or not
     */
    public static boolean isAppInBackground = false;
    PreferenceManager preferenceManager;
    boolean isBillingInitialise;
    private JSONObject promoCodesJson;
    private JSONObject multiPromoCodeJson;
    /**
     * This is locale
     */
    private String mLocale;
    /**
     * This is region
     */
    private String mRegion;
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
     * This is monthly promo code for billing SDK
     */
    private String monthly_promo;

    /**
     * This is for showing and Hiding subcription
     */
    private boolean showSubscriptionOffers;
    /**
     * This expiry_banner is for enable and disable expaired date banner
     */
    private Boolean expiry_banner;
    /**
     * This is onBillingInitiationHandler callback
     */
    private onBillingInitiationHandler onBillingInitiationHandler;
    /**
     * This is context of application.
     */
    private Context appContext;
    /**
     * This boolean indicated that API logs are enable and disable for technical support SDK
     */
    private Boolean enableAPILogs;
    /**
     * This is used to manage locale change.
     */
    private Locale currentLocale;

    public static boolean isCostcoFlow = false;

    /**
     * This is for showing and Hiding AR New Flow
     */
    private Boolean shouldShowARNewFlow;
    /**
     * This is Interface object of billing interface events webview glassbox callbacks
     */
    @Nullable
    private CamSdkEvents camSdkEvents;

    public static String OptimizelyConfigOrAnythingElse = "";

    /**
     * This is Interface object of OnUpdatedUserProfileListener callbacks
     */
    private OnUpdatedUserProfileListener onUpdatedUserProfileListener;

    String buildEnvironment;
    /**
     * The list of languages supported by the calling application.
     */
    private ArrayList<String> lisOfSupportedLanguage;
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
        if (camSdkEvents != null) {
            camSdkEvents.onCAMGlassBoxEventCallback(screenName, supportData);
        }
    }

    /**
     * This function is called to close support SDK
     *
     */
    public void closeTechnicalSupport(Activity activity) {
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
        // A maintenance URL that is set and not empty takes priority: the maintenance screen is
        // shown and the support SDK is not started. The callback still completes so the caller can
        // stop waiting.
        if (preferenceManager.getSpMaintenanceUrl() != null && !preferenceManager.getSpMaintenanceUrl().equalsIgnoreCase("")) {
            if (appContext != null && preferenceManager != null) {
                Util.camShowMaintenanceActivity(appContext, preferenceManager.getSpMaintenanceUrl());

            }
            if (onPageLoadedCallback != null) {
                onPageLoadedCallback.complete();
            }
        } else {
            isTokenValid(CommonAccountManager.getInstance().getAccessToken(), new isAccessTokenValidCallback() {
                @Override
                public void isValid(boolean isValid, @Nullable Integer errorCode) {
                    if (isValid) {
                        if (getUserInfo() != null) {
                            String accessTokenValue = CommonAccountManager.getInstance().getAccessToken();
                            String userId = getUserInfo().getId();
                            String countryCode = getUserInfo().getCountry();
                            // Logging and the start call come before the listener is registered;
                            // the listener is this manager, which passes support events on to
                            // camSdkEvents.
                            Sp_SupportSDKInit.getInstance().setLogsEnable(enableAPILogs);

                            Sp_SupportSDKInit.getInstance().startSupportSDK(accessTokenValue, userId, countryCode, getEmailId());
                            Sp_SupportSDKInit.getInstance().setCallbackListener(OldCommonAccountManager.this);


                            if (onPageLoadedCallback != null) {
                                onPageLoadedCallback.complete();
                            }


                        } else {
                            if (onPageLoadedCallback != null) {
                                onPageLoadedCallback.complete();
                            }
                            openSupportAfterLogin();

                        }


                    } else {
                        Util.addGlassboxEvent("CAM_DEBUG_LOG", "CAM_LOGIN_ERROR_CODE", String.valueOf(errorCode));
                        if (Util.isTokenExpired(errorCode)) {
                            // Task type 2 marks the support flow; see
                            // expiredTokenLoginBeforeContinue.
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

        // The request is stored in fields only when a serial number is present and a handler is
        // given; otherwise the fields keep the values from the last call. The billing start below
        // runs either way and uses the parameters, not the fields.
        if (mDeviceSerialNo != null && !mDeviceSerialNo.isEmpty() && onBillingInitiationHandler != null) {
            this.mLocale = mLocale;
            this.mCategoryId = mCategoryId;
            this.mRegion = mRegion;
            this.showSubscriptionOffers = showSubscriptionOffers;
            this.mDeviceSerialNo = mDeviceSerialNo;
            this.mPromoCode = promoCode;
            // isCostcoFlow and OptimizelyConfigOrAnythingElse are static, so this call changes
            // them for every user of the class.
            this.isCostcoFlow = isCostcoFlow;
            this.OptimizelyConfigOrAnythingElse = OptimizelyConfigOrAnythingElse;
            this.monthly_promo = monthlyPromoCode;
            this.multiPromoCodeJson = multiPromoCodes;
            this.expiry_banner = expiry_banner;
            this.shouldShowARNewFlow = shouldShowARNewFlow;
            this.onBillingInitiationHandler = onBillingInitiationHandler;
            this.promoCodesJson = promoCodesJson;
        }


        isTokenValidForBillingSDK(CommonAccountManager.getInstance().getAccessToken(), new isAccessTokenValidCallback() {
            @Override
            public void isValid(boolean isValid, @Nullable Integer errorCode) {

                if (isValid) {
                    if (getUserInfo() != null) {
                        boolean isMFAGUIEnabled = false;
                        if (preferenceManager != null) {
                            isMFAGUIEnabled = preferenceManager.getMFAGUIEnabled();
                        }
                        // User id and country are read from the CommonAccountManager singleton
                        // while the null check above used getUserInfo(), so both have to point at
                        // the same user data.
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
                                // The billing event listener is registered only after a billing
                                // start has been requested with a valid token, so billing
                                // callbacks arrive here only once a billing start has been made.
                                NetgearBillingManager.getInstance().setBillingSDKEvents(OldCommonAccountManager.this);


                    } else {
                        // Error code "1023" is sent on both failure paths, before the login screen
                        // opens, so the caller hears about the failure before the new activity
                        // covers its screen.
                        if (onBillingInitiationHandler != null)
                            onBillingInitiationHandler.onStartBillingSDKError("1023", "Access token expires. Showing login screen.");

                        openBillingAfterLogin();
                    }
                } else {
                    if (onBillingInitiationHandler != null)
                        onBillingInitiationHandler.onStartBillingSDKError("1023", "Access token expires. Showing login screen.");

                    Util.addGlassboxEvent("CAM_DEBUG_LOG", "CAM_LOGIN_ERROR_CODE", String.valueOf(errorCode));
                    if (Util.isTokenExpired(errorCode)) {
                        // Task type 1 marks the billing flow for the login screen; see
                        // expiredTokenLoginBeforeContinue.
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
        // Nothing opens if the application context was never set.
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
        Intent intent = new Intent(appContext, SsoActivity.class);
        intent.putExtra("hybridPage", HybridScreen.LOGIN.name());
        intent.putExtra("isOpenAccMgmt", (TaskType == 0));
        intent.putExtra("isOpenSupport", (TaskType == 2));
        intent.putExtra("isBillingOpened", (TaskType == 1));
        intent.putExtra("isSessionExpired", true);
        // NEW_TASK is needed because the intent is started from the application context, not from
        // an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        appContext.startActivity(intent);
    }

    /**
     * This function will enable or disable RTL layout in support sdk
     *
     * @param isRTLEnable is true, then RTl enable otherwise disable
     */
    public void setRTLSupport(boolean isRTLEnable) {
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
        Sp_SupportSDKInit.getInstance().setDeviceSerialNumber(deviceSerialNumber);
    }

    /**
     * This function is used to set product register enable or disable
     *
     * @param isProductRegisterEnable is boolean variable
     */
    public void setProductRegisterEnable(boolean isProductRegisterEnable) {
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
        // The service list is fetched again on the first resume after the app went to the
        // background, and only when a maintenance URL is stored. The flag is then cleared so later
        // resumes within the same foreground session do not fetch it again.
        if (isAppInBackground) {
            if (getMaintenanceUrl() != null && !getMaintenanceUrl().equalsIgnoreCase("")) {

                callServiceListAPI();
            }
            isAppInBackground = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Util.isErrorBannerVisible = true;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared only when the destroyed activity is the current one, so a late
        // destroy of an older activity does not wipe out a newer one.
        if (_activity == activity) {
            _activity = null;
        }
    }

    public Activity getCurrentActivity() {
        return _activity;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The locale is only updated once it was already set; while currentLocale is null,
        // configuration changes are ignored.
        if (currentLocale != null && !currentLocale.equals(newConfig.locale)) {
            currentLocale = newConfig.locale;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // TRIM_MEMORY_UI_HIDDEN is the signal that every UI of the app is hidden; here it stops
        // polling and marks the app as backgrounded for the resume check above.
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
        if (response.getData() != null) {
            if (response.getData().getMfa() != null) {
                // getMfa() returns a Boolean that was checked for null above, so it can be unboxed
                // here.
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
                            // In the LIMITED state with MFA off, the GUI flag is set only after
                            // the factors are fetched; with an empty stored token no request is
                            // made and the flag keeps its old value.
                            if (!preferenceManager.getToken().isEmpty()) {
                                getFactorsMfaUsingOneCloud(preferenceManager.getToken(), new RestController.MethodsCallback<MfaResponse>() {
                                    @Override
                                    public void failure(Throwable error) {
                                        Util.hideProgressDialog();
                                        preferenceManager.setMFAGUIEnabled(false);
                                        if (onUpdatedUserProfileListener != null) {
                                            onUpdatedUserProfileListener.onUpdatedUserProfile();
                                        }
                                    }

                                    @Override
                                    public void success(MfaResponse mfaResponse) {

                                        if (mfaResponse != null && mfaResponse.getMeta() != null && mfaResponse.getMeta().getCode() != null) {
                                            // The flag is turned on only when the call returns
                                            // code 200, at least one factor, and a state of
                                            // LIMITED; with no factors the GUI is turned off and
                                            // the saved factors are cleared to null.
                                            if (mfaResponse.getMeta().getCode().equals(200) && mfaResponse.getData() != null) {
                                                if (mfaResponse.getData().getItems() != null&& mfaResponse.getData().getItems().size() > 0) {
                                                    if (mfaResponse.getData() != null && mfaResponse.getData().getMfaState() != null) {
                                                        if (mfaResponse.getData().getMfaState().equalsIgnoreCase("LIMITED")) {
                                                            preferenceManager.setMFAGUIEnabled(true);
                                                            if (onUpdatedUserProfileListener != null) {
                                                                onUpdatedUserProfileListener.onUpdatedUserProfile();
                                                            }
                                                        }
                                                    }
                                                    // The full factor list, including the email factor,
                                                    // is saved as the login factors before the email
                                                    // item is removed; moving this below the loop would
                                                    // drop email from the login list.
                                                    ArrayList<ArrayList<Item>> finalMFAList = Util.addSection(appContext, (ArrayList<Item>) mfaResponse.getData().getItems());
                                                    preferenceManager.saveMfaFactorsOfLogin(finalMFAList);


                                                    for (Item item : mfaResponse.getData().getItems()) {
                                                        if (item.getFactorType().equals("EMAIL")) {
                                                            preferenceManager.setEmailFactorId(item.getFactorId());
                                                            // Only the first item whose factor type is "EMAIL"
                                                            // is removed, and the loop breaks straight after
                                                            // removing it, because removing from a list while
                                                            // iterating it with a for-each loop would otherwise
                                                            // throw on the next step.
                                                            mfaResponse.getData().getItems().remove(item);
                                                            break;
                                                        }
                                                    }


                                                    // This second list is built after the email factor
                                                    // was taken out, so the saved MFA factors never hold
                                                    // the first email item while the login factors do.
                                                    ArrayList<ArrayList<Item>> finallist = Util.addSection(appContext, (ArrayList<Item>) mfaResponse.getData().getItems());
                                                    preferenceManager.saveMfaFactors(finallist);
                                                    if (onUpdatedUserProfileListener != null) {
                                                        onUpdatedUserProfileListener.onUpdatedUserProfile();
                                                    }
                                                } else {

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

                                                // A non-200 code leaves the flag and the saved
                                                // factors unchanged and only hides the progress
                                                // dialog.
                                                Util.hideProgressDialog();

                                            }
                                        }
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
        this.lisOfSupportedLanguage = lisOfSupportedLanguage;
    }

    @Override
    public void onFinishBillingScreen(String contractNumber, String productsSerial, HashSet<String> activeContractList, @Nullable String callbackType) {
        Util.showError("--onFinishBillingScreen---", "callbackType " + callbackType);
        // When billing was opened from support, the result goes back to the support SDK and both
        // the local flag and the billing SDK's open-via-support flag are reset. In that case
        // camSdkEvents is not told.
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
        // The billing SDK is removed before the session expired dialog is shown. The dialog is
        // shown only when there is both a current activity and an application context.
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
}
