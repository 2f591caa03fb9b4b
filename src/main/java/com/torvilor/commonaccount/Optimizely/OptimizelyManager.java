package com.torvilor.commonaccount.Optimizely;

import android.os.Build;

import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.util.Util;
import com.optimizely.ab.android.sdk.OptimizelyClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static holder for one shared Optimizely client. Every lookup returns a default (false, "" or
 * null) until a client is set.
 */
public class OptimizelyManager {

    public static OptimizelyClient mOptimizelyClient;

    public static OptimizelyClient getmOptimizelyClient() {
        return mOptimizelyClient;
    }

    /**
     * An instance method that writes the static field, so setting it on any instance replaces the
     * client for all callers.
     */
    public void setmOptimizelyClient(OptimizelyClient mOptimizelyClient) {
        OptimizelyManager.mOptimizelyClient = mOptimizelyClient;
    }

    /**
     * name is the name of the feature flag
     *
     * @param name    Feature name
     * @param userID  Visitor ID
     */
    public static Boolean isFeatureEnabled(String name, String userID) {
        // Stays false when no client is set, so every feature reads as off before setup.
        boolean isEnabled = false;
        try {
            if (mOptimizelyClient != null) {
                // Sends the common attributes from getAttributes, so targeting rules can use
                // language, environment, app and OS values.
                isEnabled = mOptimizelyClient.isFeatureEnabled(name, userID,getAttributes());
            }
        } catch (Exception e) {
            // Any exception from the client or from building the attributes reads as disabled,
            // never as a crash.
            return false;
        }
        return isEnabled;
    }

 /**
     * It will take three arguments
     *
     * @param featureKey   Feature name
     * @param variableKey  Variable name
     * @param userID          Visitor ID
     */

    public static Boolean getFeatureVariableBoolean(String featureKey, String variableKey, String  userID ) {
        boolean isEnabled = false;
        try {
            if (mOptimizelyClient != null) {
                isEnabled = mOptimizelyClient.getFeatureVariableBoolean(featureKey, variableKey, userID, getAttributes());
            }
        } catch (Exception e) {
            return false;
        }
        return isEnabled;
    }

 /**
     * It will take three arguments
     *
     * @param featureKey   Feature name
     * @param variableKey  Variable name
     * @param userID          Visitor ID
     */

    public static String getFeatureVariableString(String featureKey, String variableKey, String  userID ) {
        // Returns "" when no client is set or the lookup throws, so callers cannot tell an empty
        // variable from a failed lookup.
        String val = "";
        try {
            if (mOptimizelyClient != null) {
                val = mOptimizelyClient.getFeatureVariableString(featureKey, variableKey, userID, getAttributes());
            }
        } catch (Exception e) {
        }
        return val;
    }

    /**
     * name is the name of the feature flag
     * userId and attributes for targeting specific users
     *
     * @param name       Feature name
     * @param userId     Visitor ID
     * @param attributes Set of attributes for the visitor
     */
    public static Boolean isFeatureEnabled(String name, String userId,
                                           Map<String, String> attributes) {
        boolean isEnabled = false;
        try {
            if (mOptimizelyClient != null) {
                // Uses only the attributes the caller passes, not the common ones from
                // getAttributes, so targeting on those keys sees nothing unless the caller adds
                // them.
                isEnabled = mOptimizelyClient.isFeatureEnabled(name, userId, attributes);
            }
        } catch (Exception e) {
            return false;
        }
        return isEnabled;
    }

    /**
     * To fetch the list of all enabled features for a given user
     *
     * @param userId     Visitor ID
     * @param attributes Set of attributes for the visitor
     * @return List
     */
    public static List<String> getEnabledFeatures(String userId,
                                                  Map<String, String> attributes) {
        // Returns null, not an empty list, when no client is set. There is no try block here, so
        // an exception from the client reaches the caller.
        List<String> list = null;
        if (mOptimizelyClient != null) {
            list = mOptimizelyClient.getEnabledFeatures(userId, attributes);
        }

        return list;
    }

    /**
     * To build the common attributes sent with feature checks
     *
     * @return attributes Map
     */
    public static Map<String, Object> getAttributes() {
        // A new map on each call, so the current language and app values are read fresh for every
        // check.
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(OptimzelyConstant.DEVICE_LANGUAGE, Util.getDeviceLanguage());
        attributes.put(OptimzelyConstant.APP_ENV,CommonAccountManager.getInstance().getBuildEnvironment());
        attributes.put(OptimzelyConstant.APP_VARIATION, CommonAccountManager.getInstance().getAppContextId());
        attributes.put(OptimzelyConstant.APP_VERSION,CommonAccountManager.getInstance().getAppVersion());
        attributes.put(OptimzelyConstant.OS_TYPE, OptimzelyConstant.OS_TYPE_ANDROID);
        // Stored as an Integer API level, not a String, so targeting rules compare it as a number.
        attributes.put(OptimzelyConstant.OS_VERSION, Build.VERSION.SDK_INT); // The API Level (Number) of OS
        return attributes;
    }
}
