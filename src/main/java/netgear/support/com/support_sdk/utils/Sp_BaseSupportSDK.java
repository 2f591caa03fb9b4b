/*
 * Holds the configuration and session state that the support SDK shares across its screens, and
 * drives its start-up. An integrating app sets a callback listener, then calls initSupportSDK to
 * validate and store the server URL, API key and app name; with the WAF flag on it initializes
 * ApiSecurity and reports success or error through the listener once a token result arrives.
 * startSupportSDK then validates the user's token and cloud id and opens the landing activity with
 * those values as intent extras. Other methods store downtime status, the chat client, billing
 * results, video keys and theme for later reads, and endChatSession and finishActivity tear down
 * the chat and the tracked activities.
 */
package netgear.support.com.support_sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.optimizely.ab.android.sdk.OptimizelyClient;
import com.salesforce.android.chat.ui.ChatUIClient;

import netgear.support.com.support_sdk.Optimizely.SP_OptimizelyManager;
import netgear.support.com.support_sdk.TransitionTrackerSupport;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.interfaces.Sp_CheckDownTimeCallbackListener;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;
import netgear.support.com.support_sdk.interfaces.Sp_NetgearChatSessionListener;
import netgear.support.com.support_sdk.interfaces.Sp_OnRecevingContractsResponseFromBilling;
import netgear.support.com.support_sdk.response.Sp_RedisCache_Status_Data;

public class Sp_BaseSupportSDK {

    /**
     * Tag for the error log written when endChatSession runs without a context.
     */
    private static final String TAG = Sp_BaseSupportSDK.class.getName();
    //Initializing callback listener for SDK Integrations states
    private Sp_IntegrationCallbackListner callbackListener;
    private Context mContext;

    //attributes for SDK Initialize
    @NonNull
    private String baseUrl = "";
    @Nullable
    private String ocApiKey;
    private String integratingAppName;

    //Sdk design
    @Nullable
    private Integer sdkThemeToBeUsed;

    //Device and app info
    @Nullable
    private String customerId;
    @Nullable
    private String deviceSerialNumber = "";

    @Nullable
    private String ocToken;
    @Nullable
    private String xCloudId;
    @Nullable
    private String countryCode;
    private String email;
    private boolean isRTLSupport;

    //Video key attributes
    private String vidId = "";
    private String vidKey = "";
    private String videoURL = "";
    private String videoDurationURL = "";
    private String source;

    //Callbacks
    private ChatUIClient chatUIClient;
    private Sp_NetgearChatSessionListener chatSessionListener;

    //SDK Security
    private ApiSecurity apiSecurity;

    private Boolean isLogsEnable = true;

    /**
     * Defaults to true until the integrating app changes it.
     */
    private Boolean isRegisterNewDeviceEnable = true;

    private TransitionTrackerSupport transitionTracker;

    private Sp_CheckDownTimeCallbackListener checkDownTimeCallbackListener;

    //AccessToken from IntegratingApp
    @Nullable
    AccessTokenInterface accessTokenInterface;

    private Sp_NetgearChatSessionListener getChatSessionListener() {
        return chatSessionListener;
    }

    @NonNull
    public Sp_RedisCache_Status_Data getCheckDownTime() {
        if (checkDownTime == null) {
            checkDownTime = new Sp_RedisCache_Status_Data(true,
                    true,
                    30,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    true,
                    false,
                    "",
                    false);
        }

        return checkDownTime;
    }

    public void setCheckDownTime(Sp_RedisCache_Status_Data checkDownTime) {
        this.checkDownTime = checkDownTime;
    }

    private Sp_RedisCache_Status_Data checkDownTime = null;

    /**
     * Stores the new status, then notifies the listener with the stored field rather than the
     * getter, so a null argument reaches the listener as null instead of as the default.
     */
    public void setDownTimeValues(Sp_RedisCache_Status_Data sp_redisCache_status_data) {
        this.setCheckDownTime(sp_redisCache_status_data);

        if (getCheckDownTimeCallbackListener() != null) {
            getCheckDownTimeCallbackListener().checkDownTime(checkDownTime);
        }
    }

    private boolean valiDateDownTimeData(Sp_RedisCache_Status_Data response) {
        return response != null;
    }

    public Sp_CheckDownTimeCallbackListener getCheckDownTimeCallbackListener() {
        return checkDownTimeCallbackListener;
    }

    public void setCheckDownTimeCallbackListener(Sp_CheckDownTimeCallbackListener checkDownTimeCallbackListener) {
        this.checkDownTimeCallbackListener = checkDownTimeCallbackListener;
    }

    /**
     * A null theme leaves any earlier choice in place.
     */
    public void initCustomTheme(@Nullable Integer customTheme) {
        if (customTheme != null) {
            sdkThemeToBeUsed = customTheme;
        }
    }

    public Sp_IntegrationCallbackListner getCallbackListener() {
        return callbackListener;
    }

    public void setCallbackListener(Sp_IntegrationCallbackListner callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * Holds the tracker passed to initSupportSDK; before that call the field is unset.
     */
    @NonNull
    public TransitionTrackerSupport getTransitionTracker() {
        return transitionTracker;
    }

    //this one is for integration of support
    public void initSupportSDK(@NonNull Context context, @NonNull String serverUrl, @NonNull String ocApiKey, String integratingAppName, @Nullable AccessTokenInterface accessTokenInterface, @NonNull TransitionTrackerSupport transitionTracker) {
        // The listener must be set before this call to hear the outcome. Context, tracker and
        // token provider are stored first, so they survive a failed validation; startSupportSDK,
        // endChatSession and isChatOpen later need the context.
        this.mContext = context;
        this.transitionTracker = transitionTracker;
        this.accessTokenInterface = accessTokenInterface;

        if (!validateValues(serverUrl, ocApiKey, integratingAppName)) {
            // Exceptions thrown by the listener's onError are printed rather than propagated, and
            // nothing further is initialized.
            try {
                if (callbackListener != null) {
                    callbackListener.onError("Insufficient parameters sent");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }

        // With the WAF flag on, success or error is reported later from the ApiSecurity callback;
        // otherwise success is reported at once.
        if (shouldUseAwsWaf) {
            initApiSecurity();
        } else {
            if (callbackListener != null) {
                callbackListener.onSuccess("Success");
            }
        }
    }

    /**
     * Starts true and nothing in this class changes it, so the ApiSecurity path is the one taken.
     */
    private boolean shouldUseAwsWaf = true;

    //validating minimum param values
    private boolean validateValues(String serverUrl, String ocApiKey, String integratingAppName) {
        // All three values must be non-null and non-empty; fields are written only after this
        // check passes, so a failed call leaves earlier values untouched.
        if (serverUrl == null || serverUrl.isEmpty() ||
                ocApiKey == null || ocApiKey.isEmpty() ||
                integratingAppName == null || integratingAppName.isEmpty()) {
            return false;
        }

        this.baseUrl = serverUrl;
        this.ocApiKey = ocApiKey;

        // The name is trimmed and compared ignoring case: " nighthawk " is stored as "Up", while
        // "NightHawkPro" is stored unchanged.
        if (integratingAppName.trim().equalsIgnoreCase("NightHawk")){
            this.integratingAppName = "Up";
        } else {
            this.integratingAppName = integratingAppName;
        }

        return true;
    }

    private void initApiSecurity() {
        // The initialized ApiSecurity is kept for getAwsWafToken; its callback reports onSuccess
        // when a token arrives and passes errorMessage to onError otherwise, and it returns null
        // because the callback type needs a return value.
        apiSecurity = ApiSecurity.initialize(mContext, getBaseUrl(), (token, errorMessage) -> {
            if (callbackListener != null) {
                if (token != null) {
                    callbackListener.onSuccess("Success");
                } else {
                    callbackListener.onError(errorMessage);
                }
            }

            return null;
        });
    }

    //this is to start flow of support
    public void startSupportSDK(String ocToken, String xCloudId, String countryCode, String email) {

        // Returns silently when the token or cloud id is missing; countryCode and email may be
        // null and are stored as given.
        if (!validateValue(ocToken, xCloudId, countryCode, email)) return;

        // Without a prior initSupportSDK there is no context, so the values above are stored but
        // no screen opens.
        if (mContext != null) {
            Intent intent = new Intent(mContext, Sp_LandingActivity.class);
            // NEW_TASK is needed because mContext may be an application context rather than an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // countryCode is stored on this object but not passed as an extra.
            intent.putExtra("ocApiKey", ocApiKey);
            intent.putExtra("baseUrl", baseUrl);
            intent.putExtra("xCloudId", xCloudId);
            intent.putExtra("ocToken", ocToken);
            intent.putExtra("email", email);

            //start landing activity
            mContext.startActivity(intent);
        }
    }

    /**
     * Only ocToken and xCloudId are required; on failure no field changes.
     */
    private boolean validateValue(@Nullable String ocToken, @Nullable String xCloudId, @Nullable String countryCode, @Nullable String email) {

        if (ocToken == null || ocToken.isEmpty() ||
                xCloudId == null || xCloudId.isEmpty()) {
            return false;
        }
        this.ocToken = ocToken;
        this.xCloudId = xCloudId;
        this.countryCode = countryCode;
        this.email = email;

        return true;
    }

    //getters and setters

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Nullable
    public Integer getSdkThemeToBeUsed() {
        return sdkThemeToBeUsed;
    }

    @Nullable
    public String getOcToken() {
        return ocToken;
    }

    public void setOcToken(@Nullable String ocToken) {
        this.ocToken = ocToken;
    }

    @Nullable
    public String getxCloudId() {
        return xCloudId;
    }

    public void setxCloudId(@Nullable String xCloudId) {
        this.xCloudId = xCloudId;
    }

    @NonNull
    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(@NonNull String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public boolean isRTLSupport() {
        return isRTLSupport;
    }

    public void setRTLSupport(boolean RTLSupport) {
        isRTLSupport = RTLSupport;
    }

    @Nullable
    public String getCountryCode() {
        return countryCode;
    }

    @Nullable
    public String getIntegratingAppName() {
        return integratingAppName;
    }

    public void setIntegratingAppName(@Nullable String integratingAppName) {
        this.integratingAppName = integratingAppName;
    }

    @Nullable
    public String getOcApiKey() {
        return ocApiKey;
    }

    @Nullable
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(@Nullable String customerId) {
        this.customerId = customerId;
    }

    @Nullable
    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public void setDeviceSerialNumber(@Nullable String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public void setLogsEnable(Boolean logsEnable) {
        isLogsEnable = logsEnable;
    }

    public Boolean getRegisterNewDeviceEnable() {
        return isRegisterNewDeviceEnable;
    }

    public void setRegisterNewDeviceEnable(Boolean registerNewDeviceEnable) {
        isRegisterNewDeviceEnable = registerNewDeviceEnable;
    }

    //Chat Related

    public void finishActivity(Activity activity) {
        //End the chat session
        endChatSession();
        // Ends any open chat first, then finishes and clears every activity tracked by the stack
        // manager.
        Sp_ActivityStackManager.getInstance().removeAllActivities();
    }

    public void finishAllAffinity(Activity activity) {
        // Finishes the given activity and those below it in the same task that share its affinity;
        // null is ignored.
        if (activity != null) {
            activity.finishAffinity();
        }
    }

    /*
    Set the session object which is received from callback
    * */
    public void setChatSessionObject(ChatUIClient chatUIClient, Sp_NetgearChatSessionListener chatSessionListener) {

        // Null arguments leave the previously stored client or listener in place, so this cannot
        // clear them.
        if (chatUIClient != null) {
            this.chatUIClient = chatUIClient;
        }

        if (chatSessionListener != null) {
            this.chatSessionListener = chatSessionListener;
        }
    }

    //End the chat session
    public void endChatSession() {
        if (mContext != null) {
            // The shared-preferences flag decides: when it is false nothing is ended and
            // chatUIClient is kept.
            SharedPreferences sp = mContext.getSharedPreferences(Sp_Constants.sp_key_shared_preferences, Context.MODE_PRIVATE);
            boolean isChatOpen = sp.getBoolean(Sp_Constants.SP_IS_CHAT_OPEN, false);
            if (isChatOpen) {
                // commit writes synchronously, so isChatOpen returns false as soon as this line
                // finishes, before the client teardown that follows.
                sp.edit().putBoolean(Sp_Constants.SP_IS_CHAT_OPEN, false).commit();
                if (chatUIClient != null) {
                    chatUIClient.endChatSession();
                }

                // The listener is detached before the client reference is dropped; the listener
                // field itself stays set for a later session.
                if (this.chatUIClient != null && getChatSessionListener() != null) {
                    chatUIClient.removeSessionStateListener(this.chatSessionListener);
                }

                chatUIClient = null;
            }
        } else {
            Sp_Utility.showErrorLog(TAG, "end chat session: context is null");
        }
    }

    public boolean isChatOpen() {
        if (mContext != null) {
            // Reads the same flag that endChatSession clears; without a context the chat is
            // reported closed.
            SharedPreferences sp = mContext.getSharedPreferences(Sp_Constants.sp_key_shared_preferences, Context.MODE_PRIVATE);
            return sp.getBoolean(Sp_Constants.SP_IS_CHAT_OPEN, false);
        }
        return false;
    }

    private String contractErrorCode;
    private String contractsErrorMessage;

    public void checkContractsResponseForSupport(String errorMessage, String errorCode,
                                                 boolean purchased) {
        // The message and code are kept on this object before forwarding; the listener, if set,
        // also receives the purchased flag.
        contractsErrorMessage = errorMessage;
        contractErrorCode = errorCode;
        if (getContractsResponseFromBilling() != null) {
            getContractsResponseFromBilling().onReceivingContractsFromBilling(errorMessage,
                    errorCode, purchased);
        }
    }

    /*This is for integrating for Billing*/
    private boolean isContractPurchased = false;

    public Sp_OnRecevingContractsResponseFromBilling getContractsResponseFromBilling() {
        return contractsResponseFromBilling;
    }

    public void setContractsResponseFromBilling(Sp_OnRecevingContractsResponseFromBilling contractsResponseFromBilling) {
        this.contractsResponseFromBilling = contractsResponseFromBilling;
    }

    private Sp_OnRecevingContractsResponseFromBilling contractsResponseFromBilling;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /*For YouTube video playing*/
    public void setYoutubeVideoKeys(String videoURL, String videoDurationURL, String vidKey,
                                    String vidId) {
        // Stored as given, without checks; the getters below return them unchanged.
        this.videoURL = videoURL;
        this.videoDurationURL = videoDurationURL;
        this.vidKey = vidKey;
        this.vidId = vidId;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public String getVidId() {
        return vidId;
    }

    public String getVidKey() {
        return vidKey;
    }

    public String getVideoDurationURL() {
        return videoDurationURL;
    }

    public void setOptimizelyInstance(OptimizelyClient client) {

        // The manager wraps the given client only for this call and is not kept; the method logs
        // and evaluates one fixed feature key for a fixed user id.
        SP_OptimizelyManager optimizelyManager = new SP_OptimizelyManager();
        optimizelyManager.setmOptimizelyClient(client);

        Sp_Utility.showErrorLog("setOptimizelyInstance------", "--callsp_test");

        Sp_Utility.showErrorLog("SP-- Is Feature Enabled----" + optimizelyManager.isFeatureEnabled
                ("forgot_password_test", "sample_user"), "sp_test");
    }

    /**
     * Empty until the integrating app calls setAppVersion.
     */
    private String appVersion = "";

    public void setAppVersion(String version) {
        appVersion = version;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /*
    return the access token provider passed by the integrating app
     */
    @Nullable
    public AccessTokenInterface getAccessTokenInterface() {
        return accessTokenInterface;
    }

    public boolean shouldUseAwsWaf() {
        return this.shouldUseAwsWaf;
    }

    @Nullable
    public String getAwsWafToken() {
        // Null until initSupportSDK has reached initApiSecurity; after that the token comes from
        // ApiSecurity.
        return this.apiSecurity != null ? this.apiSecurity.getToken() : null;
    }
}
