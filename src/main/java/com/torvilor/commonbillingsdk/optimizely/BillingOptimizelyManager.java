/*
 * Wraps one Optimizely client, held in a static field, so billing code can ask for feature flags
 * and JSON feature variables. The client is stored through setmOptimizelyClient and read by every
 * query. Until it is set, or after it is set to null, the boolean queries return false and the
 * others return null. The static queries build user attributes on each call through getAttributes.
 * isFeaturesEnabled and fetchEnabledFeaturesList take attributes from the caller instead, and
 * isFeatureEnabled sends none.
 */
package com.torvilor.commonbillingsdk.optimizely;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils;
import com.optimizely.ab.android.sdk.OptimizelyClient;
import com.optimizely.ab.optimizelyjson.OptimizelyJSON;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingOptimizelyManager {
    private String TAG;

    private static final String CLASS_NAME = "BillingOptimizelyManager";

    /**
     * Shared by all instances and static methods; being public, it can also be read or replaced
     * directly without the setter.
     */
    public static OptimizelyClient mOptimizelyClient;

    private static final String DEVICE_LANGUAGE = "DeviceLanguage";
    private static final String APP_VARIATION = "AppVariation";
    private static final String APP_VERSION = "AppVersion";
    private static final String OS_TYPE = "OSType";
    private static final String OS_VERSION = "OSVersion";
    private static final String SERIAL_NUMBER = "Serial_Number";
    private static final String XID = "XCloudID";
    private static final String APP_ENV = "AppEnv";
    private static final String OS_TYPE_ANDROID = "Android";
    private static final String DEVICE_LANGUAGE_DEFAULT = "en";

    public static final String EXPIRY_DATE_REPLACEMENT = "@EXPIRYDATE";
    /**
     * Feature keys checked by isArmorAutoRenewalAlertEnabled and isPSAutoRenewalAlertEnabled
     * respectively.
     */
    public static final String APP_ARMOR_AR_TOGGLE_POPUP_KEY = "app_armor_ar_toggle_popup";
    public static final String APP_PS_AR_TOGGLE_POPUP_KEY = "app_ps_ar_toggle_popup";
    public static final String AR_TOGGLE_POPUP_DATA = "Popup_Text_Control";

    public BillingOptimizelyManager() {
        TAG = BillingOptimizelyManager.class.getSimpleName();
    }

    public static OptimizelyClient getmOptimizelyClient() {
        return mOptimizelyClient;
    }

    /**
     * Although this is an instance method, it writes the static client, so setting it through any
     * instance changes the client seen by every caller.
     */
    public void setmOptimizelyClient(OptimizelyClient mOptimizelyClient) {
        BillingOptimizelyManager.mOptimizelyClient = mOptimizelyClient;
    }

    /**
     * Builds a fresh map on each call from the billing manager singleton's current values, so a
     * locale or ID changed there is picked up by the next query. Only the language has a fallback:
     * a null locale becomes "en". Other values, such as the serial number or XCloud ID, are stored
     * as returned, even when null. OSVersion is the integer API level, for example 33, not a
     * version string.
     */
    @NonNull
    public static Map<String, Object> getAttributes() {
        Map<String, Object> attributes = new HashMap<>();
        String language = NetgearBillingManager.getInstance().getmLocale();
        if (language == null) {
            language = DEVICE_LANGUAGE_DEFAULT;
        }
        attributes.put(DEVICE_LANGUAGE, language);
        attributes.put(APP_VARIATION, NetgearBillingManager.getInstance().getAppNameContext());
        attributes.put(APP_VERSION, NetgearBillingManager.getInstance().getAppVersion());
        attributes.put(OS_TYPE, OS_TYPE_ANDROID);
        attributes.put(OS_VERSION, Build.VERSION.SDK_INT);
        attributes.put(SERIAL_NUMBER, NetgearBillingManager.getInstance().getDeviceSerialNo());
        attributes.put(XID, NetgearBillingManager.getInstance().getxCloudId());
        attributes.put(APP_ENV, NetgearBillingManager.getInstance().getEnvironmentVariable());
        BillingUtils.showLog("getAttributes : Optimizely attributes : " + attributes);
        return attributes;
    }

    /**
     * Returns the variable as a JSON string via OptimizelyJSON.toString. Returns null when the
     * client is unset or the lookup yields no value. The client check here repeats the one in
     * getFeatureVarFromJson, which would also return null.
     */
    @Nullable
    public static String getFeatureVarJSON(@NonNull String expKey, @NonNull String strKey, @NonNull String userId) {
        BillingUtils.showLog(CLASS_NAME,"getFeatureVarJSON : expKey = " + expKey +
                " strKey = " + strKey +
                " userId = " + userId);
        if (mOptimizelyClient !=null){
            OptimizelyJSON optimizelyJSON = getFeatureVarFromJson(expKey, strKey, userId);
            return optimizelyJSON != null ? optimizelyJSON.toString() : null;
        }
        return null;
    }

    @Nullable
    public static OptimizelyJSON getFeatureVarFromJson(@NonNull String expKey, @NonNull String strKey, @NonNull String userId) {
        BillingUtils.showLog(CLASS_NAME,"getFeatureVarJson : expKey = " + expKey +
                " strKey = " + strKey +
                " userId = " + userId);
        OptimizelyJSON featureVariableJSON = null;
        if (mOptimizelyClient != null) {
            // Evaluates the variable for this user with the same attributes that the alert checks
            // send.
            featureVariableJSON = mOptimizelyClient.getFeatureVariableJSON(expKey, strKey, userId, getAttributes());
            BillingUtils.showLog(CLASS_NAME,"getFeatureVarJson : getFeatureVariableJSON = " + featureVariableJSON);
        }else
            BillingUtils.showLog(CLASS_NAME,"getFeatureVarJson : optimizelyClient is null, return featureVariableJSON null");
        return featureVariableJSON;
    }

    /**
     * Returns false when no client is set; otherwise asks the client whether the Armor popup
     * feature is on for this user, sending the attributes from getAttributes.
     */
    public static boolean isArmorAutoRenewalAlertEnabled(@NonNull String userId) {
        boolean isEnabled = false;
        if (mOptimizelyClient != null)
            isEnabled = mOptimizelyClient.isFeatureEnabled(APP_ARMOR_AR_TOGGLE_POPUP_KEY, userId, getAttributes());
        BillingUtils.showLog(CLASS_NAME,"isArmorAutoRenewalAlertEnabled : feature enabled = " + isEnabled);
        return isEnabled;
    }

    /**
     * Same as the Armor check, but for the PS popup key.
     */
    public static boolean isPSAutoRenewalAlertEnabled(@NonNull String userId) {
        boolean isEnabled = false;
        if (mOptimizelyClient != null)
            isEnabled = mOptimizelyClient.isFeatureEnabled(APP_PS_AR_TOGGLE_POPUP_KEY, userId, getAttributes());
        BillingUtils.showLog(CLASS_NAME,"isPSAutoRenewalAlertEnabled : feature enabled = " + isEnabled);
        return isEnabled;
    }

    /**
     * Calls the overload without attributes, so none of the device attributes from getAttributes
     * are sent with this check.
     */
    public boolean isFeatureEnabled(String featureKey, String userId) {
        boolean isEnabled = false;
        if (mOptimizelyClient != null) {
            isEnabled = mOptimizelyClient.isFeatureEnabled(featureKey, userId);
        }
        BillingUtils.showLog(CLASS_NAME,"isFeatureEnabled : feature " + featureKey + " isEnabled = " + isEnabled);
        return isEnabled;
    }

    /**
     * Uses the caller's attributes map instead of getAttributes and, unlike isFeatureEnabled, logs
     * nothing.
     */
    public boolean isFeaturesEnabled(String featureKey, String userId, Map<String, String> attributes) {
        boolean isEnabled = false;

        if (mOptimizelyClient != null) {
            isEnabled = mOptimizelyClient.isFeatureEnabled(featureKey, userId, attributes);
        }
        return isEnabled;
    }

    /**
     * Returns null, not an empty list, when no client is set, so callers must null-check before
     * iterating.
     */
    public List<String> fetchEnabledFeaturesList(String userId, Map<String, String> attributes) {
        List<String> enabledFeaturesList = null;
        if (mOptimizelyClient != null)
            enabledFeaturesList = mOptimizelyClient.getEnabledFeatures(userId, attributes);
        return enabledFeaturesList;
    }
}
