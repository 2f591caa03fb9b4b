/*
 * Wraps the CommonAccountManager singleton behind static helpers. initCam() configures it from
 * ValHelper values and build checks, updateCamClient() later hands it the OptimizelyHelper client,
 * and the other methods read the signed-in user's id, country and access token. Most readers catch
 * NullPointerException or Exception, log through NtgrLogger and fall back to "" or false, so
 * callers still get a value when the manager or its user data is not ready. Three static fields
 * hold shared state: whether the experiment client was applied, a country name saved by
 * savedUserCountry(), and the result of the last token check started by checkSSOTokenValidation().
 */
package com.torvilor.netgearup.cam;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.CamTransitionTrackerWrapper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.ValHelper;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.nhora.core.TransitionTracker;

/**
 * Static-only holder. The private constructor blocks instances, and all state lives in static
 * fields shared across the process.
 */
@Deprecated
@SuppressWarnings({"DeprecatedIsStillUsed"})
public final class CAMWrapper {
    // Passed unchanged as the duration argument of the session call in initCam().
    private static final Integer DREAMFACTORY_SESSION_TOKEN_DURATION = 0;
    // Set only after setOptimizelyInstance succeeds. As a result updateCamClient() applies the
    // client at most once, and it tries again on a later call if an earlier attempt threw.
    private static boolean camOptmzlyApplied = false;
    @NonNull
    public static String oldCountry = "";
    // Holds the result of the most recent completed token check. It is false until a check reports
    // valid, and it is reset to false whenever a check is skipped.
    private static boolean isSSOToken = false;

    // Holds country names, not codes. isEuCountry() converts the user's stored country with
    // getCountryNameforCode and compares the result case-insensitively against these 28 entries.
    private static final String[] EU_SUPPORTED_COUNTRY = {
            "Austria", "Italy",
            "Belgium", "Latvia",
            "Bulgaria" , "Lithuania",
            "Croatia", "Luxembourg",
            "Cyprus" , "Malta",
            "Czechia" , "Netherlands",
            "Denmark" , "Poland",
            "Estonia", "Portugal",
            "Finland" , "Romania",
            "France" , "Slovakia",
            "Germany" , "Slovenia",
            "Greece" , "Spain",
            "Hungary" , "Sweden",
            "Ireland", "United Kingdom"};

    // hide private constructor to prevent instantiating this class
    private CAMWrapper() {
    }

    public static void initCam(@NonNull Context appContext) {
        NtgrLogger.ntgrLog("CAMWrapper", "Start... initCam()");
        String clientId, maintenanceUrl, clientSecret, shapeBuildEnvironment;
        clientId = ValHelper.getInstance().valGetAMU();
        maintenanceUrl = ValHelper.getInstance().valGetMU();
        clientSecret = ValHelper.getInstance().valGetOCK();
        // Alpha builds initialize against "QA", and every other build against "PROD".
        shapeBuildEnvironment = ProductTypeUtils.isAlpha() ? "QA" : "PROD";
        NtgrLogger.ntgrLog("CAMWrapper", "NetgearUpApp shapeBuildEnvironment... " + shapeBuildEnvironment);
        // initialize and the support SDK share one try block. If initialize throws
        // IllegalArgumentException, the support SDK is not set up, but the settings after the
        // catch still run.
        try {
            NtgrLogger.ntgrLog("CAMWrapper", "Start... Cam initialize");
            CommonAccountManager.getInstance().initialize(appContext, clientSecret, clientId, shapeBuildEnvironment, ValHelper.getInstance().valGetHLU(), ValHelper.getInstance().valGetHSU(), ValHelper.getInstance().valGetHFPU(), new CamTransitionTrackerWrapper(TransitionTracker.get()));
            NtgrLogger.ntgrLog("CAMWrapper", "End... Cam initialize");
            NtgrLogger.ntgrLog("CAMWrapper", "Start... support sdk initialize");
            // Only the last argument differs: "orbi-android" when isOrbi() holds, "up-android"
            // otherwise.
            if(ProductTypeUtils.isOrbi()) {
                CommonAccountManager.getInstance().initSupportSDK(appContext, clientId, clientSecret, appContext.getString(R.string.app_name), "orbi-android");
            }else {
                CommonAccountManager.getInstance().initSupportSDK(appContext, clientId, clientSecret, appContext.getString(R.string.app_name), "up-android");
            }
            NtgrLogger.ntgrLog("CAMWrapper", "End... support sdk initialize");
        } catch (IllegalArgumentException e) {
            NtgrLogger.ntgrLog("CAMWrapper", "Inside CAM initialize catch block", e);
        }
        CommonAccountManager.getInstance().setAppContextId(appContext.getString(R.string.app_name));
        CommonAccountManager.getInstance().setDreamFactorySesssion(ValHelper.getInstance().valGetDFE(), ValHelper.getInstance().valGetDFT(), DREAMFACTORY_SESSION_TOKEN_DURATION);
        CommonAccountManager.getInstance().setLogoutButtonEnabled(true);
        CommonAccountManager.getInstance().showDefaultNotification(false);
        CommonAccountManager.getInstance().setMaintenanceUrl(maintenanceUrl);
        CommonAccountManager.getInstance().setAppVersion("2.32.0.3389");
        // Billing setup has its own try block, so an IllegalArgumentException here is logged
        // without skipping the touch-id and video-key settings that follow.
        try {
            NtgrLogger.ntgrLog("CAMWrapper", "Start... billing sdk initialize");
            CommonAccountManager.getInstance().initBillingSDK(appContext.getString(R.string.app_name),
                    ValHelper.getInstance().valGetBSBU(), "com.torvilor.netgearup", ValHelper.getInstance().valGetOCPBU(),
                    ValHelper.getInstance().valOCPK(),ValHelper.getInstance().valGetCardScanApiKey());
            NtgrLogger.ntgrLog("CAMWrapper", "End... billing sdk initialize");
        } catch (IllegalArgumentException e) {
            NtgrLogger.ntgrLog("CAMWrapper", "Inside CAM initialize catch block", e);
        }
        CommonAccountManager.getInstance().setTouchIdEnabled(true);
        NtgrLogger.ntgrLog("CAMWrapper", "Start... Youtube initialize");
        CommonAccountManager.getInstance().setYoutubeVideoKeys(ValHelper.getInstance().valGetYTVU(), ValHelper.getInstance().valGetYTVDU(),
                ValHelper.getInstance().valGetYTVK(), ValHelper.getInstance().valGetYTVID());
        NtgrLogger.ntgrLog("CAMWrapper", "End... Youtube initialize");
        NtgrLogger.ntgrLog("CAMWrapper", "End... initCam()");
    }

    public static void updateCamClient() {
        // Does nothing when the client was already applied or when OptimizelyHelper has no client
        // yet. The else branch logs both values, so the reason shows in the log.
        if (!camOptmzlyApplied && null != OptimizelyHelper.optimizelyClient) {
            try {
                NtgrLogger.ntgrLog("CAMWrapper","updateCamClient -> optimizelyClient not null");
                CommonAccountManager.getInstance().setOptimizelyInstance(OptimizelyHelper.optimizelyClient);
                camOptmzlyApplied = true;
            } catch (NullPointerException e) {
                NtgrLogger.ntgrLog("CAMWrapper","updateCamClient -> CAM not initialized",e);
            }
        } else NtgrLogger.ntgrLog("CAMWrapper","updateCamClient -> optimizelyClient: "+OptimizelyHelper.optimizelyClient+" CAM_INSTANCE_APPLIED: "+camOptmzlyApplied);
    }

    @NonNull
    public static String getXID() {
        // Stays "" when there is no user info or when the lookup throws a NullPointerException.
        String id = "";
        try {
            if (null != CommonAccountManager.getInstance().getUserInfo()) {
                id = CommonAccountManager.getInstance().getUserInfo().getId();
            } else NtgrLogger.ntgrLog("CAMWrapper", "CAM Not Initialized when trying to get ID");
        } catch (NullPointerException e) {
            NtgrLogger.ntgrLog("CAMWrapper", "CAM Not Initialized",e);
        }
        return id;
    }

    // return true if user region/country is available
    public static boolean ssoCountryAvailable() {
        boolean val = false;
        try {
            // TextUtils.isEmpty treats both null and "" as empty, so a user record without a
            // country gives false.
            if (null != CommonAccountManager.getInstance().getUserInfo() &&
                    !TextUtils.isEmpty(CommonAccountManager.getInstance().getUserInfo().getCountry()))
            val = true;
        } catch (NullPointerException e) {
            NtgrLogger.ntgrLog("CAMWrapper", "ssoCountryAvailable -> null ptr",e);
        }
        return val;
    }

    @NonNull
    public static String getAccessToken() {
        // Has no catch, unlike most readers here, so whatever the manager returns or throws
        // reaches the caller directly.
        return CommonAccountManager.getInstance().getAccessToken();
    }

    public static void openLoginScreen() {
        try {
            CommonAccountManager.getInstance().openLoginScreen();
        } catch (NullPointerException e) {
            NtgrLogger.ntgrLog("CAMWrapper", "openLoginScreen -> null ptr",e);
        }
    }

    public static boolean isEuCountry() {
        try {
            // Each guard fetches the singleton again. The loop returns true on the first name
            // match; for example, a stored value that maps to "france" matches "France".
            if ((CommonAccountManager.getInstance() !=null)
                    && (CommonAccountManager.getInstance().getUserInfo() != null)
                    && (CommonAccountManager.getInstance().getUserInfo().getCountry() != null)
                    ) {
                for(String s : EU_SUPPORTED_COUNTRY){
                    if ((CommonAccountManager.getInstance().getCountryNameforCode(CommonAccountManager.getInstance().getUserInfo().getCountry()).equalsIgnoreCase(s))) {
                        NtgrLogger.ntgrLog("CAMWrapper", "EUCountry matched for :" + s);
                        return true;
                    }
                }
                NtgrLogger.ntgrLog("CAMWrapper", "EUCountry not matched user country from CAM is: "+(CommonAccountManager.getInstance().getCountryNameforCode(CommonAccountManager.getInstance().getUserInfo().getCountry())));
                return false;
            } else {
                NtgrLogger.ntgrLog("CAMWrapper", "EUCountry not matched CAM data is null");
                return false;
            }
        }catch (Exception e) {
            NtgrLogger.ntgrLog("CAMWrapper", "isEuCountry() inside catch",e);
            return false;
        }
    }

    @NonNull
    public static String userCountry() {
        try {
            // Returns the raw value stored on the user record, the same value isEuCountry() passes
            // to getCountryNameforCode. Returns "" when any link in the chain is null or when
            // something throws.
            return (CommonAccountManager.getInstance() !=null)
                    && (CommonAccountManager.getInstance().getUserInfo() != null)
                    && (CommonAccountManager.getInstance().getUserInfo().getCountry() != null)
                    ? CommonAccountManager.getInstance().getUserInfo().getCountry() : "" ;
        }catch (Exception e) {
            NtgrLogger.ntgrLog("CAMWrapper", "userCountry() Inside catch block", e);
            return "";
        }
    }

    @NonNull
    public static String userCountryName() {
        try {
            // Uses the same null chain as userCountry(), but converts the value to a name with
            // getCountryNameforCode before returning it.
            return (CommonAccountManager.getInstance() !=null)
                    && (CommonAccountManager.getInstance().getUserInfo() != null)
                    && (CommonAccountManager.getInstance().getUserInfo().getCountry() != null)
                    ? CommonAccountManager.getInstance().getCountryNameforCode(CommonAccountManager.getInstance().getUserInfo().getCountry()) : "";
        }catch (Exception e) {
            NtgrLogger.ntgrLog("CAMWrapper", "userCountryName() Inside catch block", e);
            return "";
        }
    }

    public static void savedUserCountry(){
        // Snapshots the current country name, which is "" when the name cannot be read. The value
        // stays until the next call or until some caller writes oldCountry directly.
        CAMWrapper.oldCountry = CAMWrapper.userCountryName();
    }

    @NonNull
    public static String getOldCountry(){
        return oldCountry;
    }

    public static void checkSSOTokenValidation(boolean internetAvailable){
        NtgrLogger.ntgrLog("CAMWrapper", "checkSSOTokenValidation: internetAvailable = " + internetAvailable);
        // The check runs only when online and when a token exists. Otherwise isSSOToken is set to
        // false at once, without asking the manager.
        if (internetAvailable && !TextUtils.isEmpty(CAMWrapper.getAccessToken()))
            CommonAccountManager.getInstance().isTokenValid(getAccessToken(), (isValid, errorMessage) -> {
                NtgrLogger.ntgrLog("CAMWrapper",
                        "checkSSOTokenValidation: isTokenValid = " + isValid);
                // Set from the callback, so isSSOToken() reflects the last check whose callback
                // has run.
                isSSOToken = isValid;
            });
        else isSSOToken = false;
    }

    public static boolean isSSOToken() {
        return isSSOToken;
    }
}
