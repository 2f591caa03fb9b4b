package com.bd.android.connect.cloudcom;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bd.android.connect.BDUtils;

class CloudCommUtils {
    private static final String TAG = CloudCommUtils.class.getSimpleName();

    /**
     * Create the full url by appending the path to the baseURL.
     * URL forming rules:
     * 1. if baseURL ends with "/" and path starts with "/"
     *    (ex. ..../v2/ and /uuid) then remove one "/" from path start
     * 2. if baseURL doesn't end with "/" and path doesn't start with "/"
     *    then append "/" in front of path
     * 3. if resulting URL ends with a "/" then remove it.
     */
    static String createServiceURL(String baseURL, String path) {
        // A null or empty path returns baseURL unchanged, even if it ends with "/". Example:
        // "a/v2/" + "/uuid/" gives "a/v2/uuid".
        if (path != null && !path.isEmpty()) {
            if (baseURL.endsWith("/")) {
                baseURL += path.startsWith("/") ? path.substring(1) : path;
            } else {
                baseURL += path.startsWith("/") ? path : "/" + path;
            }

            if (baseURL.endsWith("/")) {
                baseURL = baseURL.substring(0, baseURL.length()-1);
            }
        }

        return baseURL;
    }

    /* append "/" at the end of the string, if not present */
    static String buildRetrofitBaseURL(String baseUrl) {
        return !baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl;
    }

    /**
     * Builds User-Agent header as follows: <application-id>/<version-name> (Android <os-release>; <model>/<build-id>)
     * @return Value for User-Agent header if context is not null, else null.
     */
    static String buildUserAgentHeader(Context context) {
        if (context == null) {
            return null;
        }
        String appId = context.getPackageName();
        String appVersion;
        String osVersion;

        try {
            appVersion = context.getPackageManager().getPackageInfo(appId, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            BDUtils.logDebugError(TAG, e.toString());
            // Falls back to a fixed version string so the header is still built when the package
            // lookup fails.
            appVersion = "1.0_default_version";
        }

        osVersion = "Android " + Build.VERSION.RELEASE;

        // Example: "com.x/2.1 (Android 13; Pixel/TQ3A)".
        return appId + "/" + appVersion + " (" + osVersion + "; " + Build.MODEL + "/" + Build.ID + ")";
    }
}
