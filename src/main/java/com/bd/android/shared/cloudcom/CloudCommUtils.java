package com.bd.android.shared.cloudcom;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bd.android.shared.BDUtils;

class CloudCommUtils {

    private static final String TAG = "CloudCommUtils";

    public CloudCommUtils() {}

    /**
     * Joins the base url and the service path with a single '/' between them.
     */
    public static String createServiceURL(String baseURL, String serviceUrl) {
        // When serviceUrl is null or empty, baseURL is returned unchanged, trailing slash
        // included.
        String result = baseURL;

        if (serviceUrl != null && !serviceUrl.isEmpty()) {
            // Every combination yields exactly one separator. For example, "a/" + "/b" gives
            // "a/b", and "a" + "b" gives "a/b".
            if (baseURL.endsWith("/")) {
                if (!serviceUrl.startsWith("/")) {
                    result = result + serviceUrl;
                } else {
                    result = result + serviceUrl.substring(1);
                }
            } else {
                if (!serviceUrl.startsWith("/")) {
                    result = result + "/" + serviceUrl;
                } else {
                    result = result + serviceUrl;
                }
            }

            // remove the last '/' in case there is one because the retrofit url will be improperly constructed
            if (result.endsWith("/")) {
                result = result.substring(0, result.length() - 1);
            }
        }

        return result;
    }


    /**
     * This method is needed because the retrofit url will be improperly constructed if it does not
     * have a '/' at the end.
     */
    public static String buildRetrofitBaseURL(String baseUrl) {
        String result = baseUrl;
        if (!baseUrl.endsWith("/")) {
            result = result + "/";
        }

        return result;
    }


    /**
     * Creates the user-agent header for HTTP communications.
     *
     * @param context     the context
     * @return            the user-agent header string
     */
    public static String buildUserAgentHeader(Context context) {
        // Returning null tells the interceptor to skip the header.
        if(context == null) {
            return null;
        }

        String packageName = context.getPackageName();
        String app_version = "1.0_default_version";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // When the package lookup fails, the placeholder version is kept.
            app_version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            BDUtils.logDebugError(TAG, e.toString());
        }
        String andr_version = "Android " + Build.VERSION.RELEASE;
        String model_version = Build.MODEL + "/" + Build.ID;
        // For example: "com.x/2.1 (Android 13; Pixel/TQ3A)".
        String user_agent_header = packageName + '/' + app_version + " (" + andr_version + "; " + model_version + ')';

        return user_agent_header;
    }
}
