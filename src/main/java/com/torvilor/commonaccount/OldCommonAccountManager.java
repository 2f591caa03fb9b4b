package com.torvilor.commonaccount;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.commonaccount.Activity.mfa.MfaActivity;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Model.ProfilePicture.ProfilePictureResponse;
import com.torvilor.commonaccount.customwebview.WebViewManagers;
import com.torvilor.commonaccount.iclasses.onBillingInitiationHandler;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;
import org.json.JSONObject;

/**
 * This class holds the configuration and session entry points shared by the account screens. It
 * also receives application lifecycle, memory and billing callbacks once initialize has registered
 * it.
 */
public class OldCommonAccountManager implements Sp_IntegrationCallbackListner, Application.ActivityLifecycleCallbacks, ComponentCallbacks2, NetgearBillingManager.CommonBillingHandler {

    public static String OptimizelyConfigOrAnythingElse="";
    private static final String TAG = "OldCommonAccountManager";
    protected static CommonAccountManager instance;

    public static boolean isAppInBackground;
    public static boolean isCostcoFlow;

    // Activity
    private Activity _activity;
    private String accessTokenAPIUrl;

    //awsWaf
    private ApiSecurity apiSecurity;

    private Context appContext;
    @Nullable
    private CamSdkEvents camSdkEvents;
    private Locale currentLocale;
    private Integer dreamfactory_session_duration;
    private String dreamfactory_session_email;
    private String dreamfactory_session_password;
    private String loginURL;
    private String mCategoryId;
    private String mDeviceSerialNo;
    private String mPromoCode;
    private String mRegion;
    private OnUpdatedFactorsListener onUpdatedFactorsListener;
    private OnUpdatedProfileListener onUpdatedProfileListener;
    private OnUpdatedProfilePictureListener onUpdatedProfilePictureListener;
    private OnUpdatedUserProfileListener onUpdatedUserProfileListener;
    private String oneCloudAPIKey;
    private String pingIdAppId;

    PreferenceManager preferenceManager;

    private String signupURL;
    private Timer timer;
    private Integer theme = R.style.CamTheme_insight;
    private Boolean multiFactorAuthEnabled;
    private Boolean changeEmailEnabled;
    private Boolean needEmailVerificationAfterChangeEmail;
    private Boolean skipEmailVerificationFlow;
    boolean isBillingInitialise;
    boolean isSupportInitialise;

    private String mLocale;
    private String monthly_promo;
    private JSONObject multiPromoCodeJson;
    private JSONObject promoCodesJson;
    private Boolean expiry_banner;
    private boolean isRestricted;
    private boolean isNeedLoginWithOTP;
    private boolean isNeedLoginWithGoogle;
    private boolean isNeedLoginWithMagicLink;
    private boolean isLoginMandatory;
    private Integer camOnLoginScreenRetries;
    private Integer camOnLoginScreenPeriodTimeToCheckInternet;
    private boolean showSubscriptionOffers;
    private onBillingInitiationHandler onBillingInitiationHandler;
    private Boolean getDefaultNotification;
    private Boolean logoutButtonEnabled;
    private Boolean enableAPILogs;
    private Boolean isCountryUpdateNeeded;
    private String appContextId;
    private String clientId;
    private String baseUrl;
    @NonNull
    private String baseHybridUrl;
    private String appVersion;
    private long timeStampInSeconds;
    String buildEnvironment;
    private ArrayList<String> lisOfSupportedLanguage;
    private String maintenanceUrl;
    private boolean isFromSupport;
    String paymentsAPIUrl;
    String paymentsAPI_key;
    private Integer cas_my_subs;
    private Integer cas_pm;
    private Integer cas_sp;
    private Integer remember_me_android;
    private Integer cam_ob_ic_logic_ls;
    private Integer cam_ob_ic_logic_cas;
    private boolean isReturningUser;
    private boolean shouldUseAwsWaf;
    private Boolean shouldShowARNewFlow;
    @NonNull
    public TransitionTrackerCam transitionTracker;

    /**
     * The defaults set here apply until the host app overrides them. They enable all three login
     * options, 3 login-screen retries with a 2000 interval, and AWS WAF. Email verification after
     * an email change is required by default.
     */
    public OldCommonAccountManager() {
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
        isNeedLoginWithOTP = true;
        isNeedLoginWithGoogle = true;
        isNeedLoginWithMagicLink = true;
        isLoginMandatory = false;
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
        buildEnvironment = "PROD";
        lisOfSupportedLanguage = new ArrayList<>();
        maintenanceUrl = "";
        isFromSupport = false;
        paymentsAPIUrl = "";
        paymentsAPI_key = "";
        cas_my_subs = 1;
        cas_pm = 1;
        cas_sp = 1;
        remember_me_android = 1;
        cam_ob_ic_logic_ls = 1;
        cam_ob_ic_logic_cas = 1;
        isReturningUser = false;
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


        // Validation runs before any field is assigned, so a rejected call leaves the previous
        // configuration untouched. Null and empty are both rejected. baseHybridUrl, loginURL and
        // signupURL are not checked and may be stored as null.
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

        preferenceManager = PreferenceManager.getInstance(context);


        OldCommonAccountManager.this.signupURL = signupURL;

        OldCommonAccountManager.this.loginURL = loginURL;

        OldCommonAccountManager.this.transitionTracker = transitionTracker;

        // Casting the application context to Application assumes a normal Android process. The
        // lifecycle and component callbacks are registered on every initialize call. Calling
        // initialize twice registers this object twice.
        Application application = (Application) context.getApplicationContext();

        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
            application.registerComponentCallbacks(this);
        }

        // The locale is captured once at initialization and is not refreshed here when the
        // configuration changes.
        currentLocale = context.getResources().getConfiguration().locale;


        // The maintenance check is deferred 300 ms so that setMaintenanceUrl can still be called
        // right after initialize returns. If the URL is still null or empty when the delay
        // expires, the service list is never requested. The no-argument Handler binds to the
        // calling thread's Looper, so initialize must run on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getMaintenanceUrl() != null && !getMaintenanceUrl().equalsIgnoreCase("")) {
                    callServiceListAPI();
                }
            }
        }, 300);

        // shouldUseAwsWaf is only set in the constructor here, so this branch always runs unless a
        // subclass changes the field before initialize.
        if(shouldUseAwsWaf) {
            initApiSecurity();
        }

        // Any create-account data saved before this launch is cleared on every initialize. A
        // half-finished sign-up therefore does not survive an app restart.
        deleteTheCreateAccountData();
    }

    private void initApiSecurity() {
        // The token callback only logs the outcome. A failed WAF token does not stop
        // initialization, and requests made later proceed without it.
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


    /**
     * Before initialize the status falls back to 1.
     */
    public Integer getInstaReportStatus() {
        if (preferenceManager != null) {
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

        // TextUtils.isEmpty treats both null and the empty string as missing. The checks run in
        // parameter order, so only the first missing key is reported.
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
        // An empty version is not stored locally, but it is still forwarded unchanged to both
        // SDKs.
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


    /**
     * Before initialize this returns an empty string rather than null.
     */
    public String getEmailId() {
        if (preferenceManager != null) {
            return preferenceManager.getEmail();
        } else {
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

    /**
     * The value is also saved as the current theme, but only once initialize has created the
     * preference manager. Calling this earlier changes the in-memory value only.
     */
    public void setAppContextId(String appContext) {
        appContextId = appContext;
        if (null != preferenceManager)
            preferenceManager.setCurrentTheme(appContextId);
    }


    /**
     * An empty or null client ID is rejected, so clientId stays at its previous value, which
     * starts as the empty string.
     */
    public void setGoogleClientId(String clientId) {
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
        // Before initialize, appContext is null and the request is silently ignored.
        if (OldCommonAccountManager.this.appContext != null) {
            Intent intent = new Intent(appContext, MfaActivity.class);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an Activity. CLEAR_TOP and REORDER_TO_FRONT reuse an existing MFA
            // screen instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            appContext.startActivity(intent);
        }
    }

    /**
     * This only checks that an access token is stored. It does not check whether the server still
     * accepts it. getAccessToken must not return null, or this throws.
     */
    public boolean isSessionValid() {
        return !CommonAccountManager.getInstance().getAccessToken().isEmpty();
    }


    public void initAccountManagement(onPageLoadedCallback accountManagementCompleteCallback) {

        String oneCloudToken = CommonAccountManager.getInstance().getAccessToken();


        // Token validation is asynchronous. This method returns before the callback runs, so the
        // caller learns the outcome only through accountManagementCompleteCallback.
        isTokenValid(oneCloudToken, new isAccessTokenValidCallback() {
            @Override
            public void isValid(boolean isTokenValid, @Nullable Integer error_code) {
                if (isTokenValid) {

                    if (accountManagementCompleteCallback != null) {
                        accountManagementCompleteCallback.complete();
                    }
                    // The completion callback fires before the account management screen is
                    // opened. instance is the static CommonAccountManager, which must already be
                    // set, or this line throws.
                    instance.openAccountManagement();
                } else {
                    Util.addGlassboxEvent("CAM_DEBUG_LOG", "CAM_LOGIN_ERROR_CODE", String.valueOf(error_code));

                    // An expired token leads to a re-login flow that keeps stored preferences. Any
                    // other failure wipes all preferences and goes through the landing page
                    // instead.
                    if (Util.isTokenExpired(error_code)) {

                        expiredTokenLoginBeforeContinue(0);
                    } else {
                        if (preferenceManager != null) {
                            preferenceManager.deleteAllPreferences();
                        }
                        openAccountManagementAfterLandingPage();
                    }


                    // On failure the completion callback fires after recovery has been started,
                    // which is the reverse of the success order.
                    if (accountManagementCompleteCallback != null) {
                        accountManagementCompleteCallback.complete();
                    }
                }
            }
        });

    }


    public void logout() {
        // The session cookie is removed first so that WebView pages cannot reuse the session once
        // logout begins.
        CookieManager.getInstance().removeSessionCookie();

        Util.addGlassboxEvent("CAM_LOGOUT", "Success", null);

        // The default is true, so without a preference manager the logout is reported as explicit.
        // The flag is read after deleteAllPreferences, so its value depends on what survives that
        // wipe.
        Boolean isExplicitLogout=true;

        if (preferenceManager != null) {
            preferenceManager.clearCreateAccountSavedData();
            preferenceManager.deleteAllPreferences();
            isExplicitLogout=preferenceManager.getIsExplicitLogout();
        }
        // The support chat and billing sessions are ended only if those SDKs were initialised.
        // This avoids calling into an SDK that was never set up.
        if (Sp_SupportSDKInit.getInstance() != null && OldCommonAccountManager.this.isSupportInitialise) {
            Sp_SupportSDKInit.getInstance().endChatSession();
        }
        if (NetgearBillingManager.getInstance() != null && isBillingInitialise) {
            NetgearBillingManager.getInstance().userLogout();
        }
        // Exactly one event is delivered. It is onLogout for an explicit logout and
        // onSessionTokenExpired otherwise.
        if (camSdkEvents != null) {
            if (isExplicitLogout) {
                getCamSdkEvents().onLogout();
            } else {
                getCamSdkEvents().onSessionTokenExpired();
            }
        }

    }


    public void updateUserProfile() {
        // preferenceManager is only set in initialize. Calling this method first throws a
        // NullPointerException before the try block.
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
                        Integer integer = response.getMeta().getCode();
                        // Only a meta code of 200 updates the stored profile. Any other code, or a
                        // missing meta or code, only hides the progress dialog.
                        if (integer.equals(200)) {
                            detectShowHideMfaGUI(response);
                            if (response.getData() != null) {
                                // The country is written only when present, so a response without
                                // one keeps the previously stored country. saveUserInfo still runs
                                // in that case.
                                if (response.getData().getCountry() != null) {
                                    OldCommonAccountManager.this.preferenceManager.setCurrentCountry(response.getData().getCountry());
                                }
                                OldCommonAccountManager.this.preferenceManager.saveUserInfo(response.getData());

                                // The listener is notified only after the profile has been saved.
                                // It fires only when the response carries data.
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
        // As with updateUserProfile, preferenceManager must have been set by initialize before
        // this is called.
        String token = preferenceManager.getToken();


        getUserProfilePictureUsingOneCloud(token, new RestController.MethodsCallback<ProfilePictureResponse>() {
            @Override
            public void failure(Throwable t) {
                // A network failure clears the stored picture, but an error callback leaves it as
                // it is.
                preferenceManager.setProfilePicture(null);

            }

            @Override
            public void success(ProfilePictureResponse response) {
                if (response != null && response.getMeta() != null && response.getMeta().getCode() != null) {
                    Integer integer = response.getMeta().getCode();
                    if (integer.equals(200)) {

                        if (response.getData() != null && response.getData().getPath() != null) {
                            // An empty path clears the stored picture without notifying the
                            // listener. The listener is notified only when a non-empty path is
                            // saved.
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

    public  interface OnUpdatedUserProfileListener {
        public void onUpdatedUserProfile();
    }

    public  interface OnUpdatedFactorsListener {
        public void onUpdatedFactors();
    }
    public  interface OnUpdatedProfilePictureListener {
        public void onUpdatedProfilePicture();
    }
    public  interface OnUpdatedProfileListener {
        public void onUpdatedProfile();
    }

}
