/*
 * Gathers device and app facts: screen class, network state, app version, locale tags, JSON-RPC
 * error codes and a hashed device identifier. getDeviceIDmd5 tries the identifier readers in
 * priority order and hashes the first usable one. getIMEI passes its permission result to the
 * nested Permissions helper. Debug logging and the permission broadcast both depend on DEBUG,
 * which isDebugBuild fixes to false, so neither produces output in this build.
 */
package com.bd.android.connect;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bd.android.connect.cloudcom.BdCloudCommResponse;
import com.bd.android.connect.crash.ICrashReporter;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class BDUtils {

    private static boolean isDebugBuild() {
        return false;
    }

    //Flag for logging

    public static final boolean DEBUG = isDebugBuild();

    private static String _TAG = "BDUtils";

    public static int getSDKversion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Compares the shorter screen side, in density-independent pixels, with 600. For example,
     * 1200x1920 pixels at density 2 gives 600x960 dp, and since 600 is not above 600 the device
     * counts as a phone.
     */
    public static boolean isTablet(Context context) { // check if this device is a tablet

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        float scaleFactor = dm.density;
        float widthDp = widthPixels / scaleFactor;
        float heightDp = heightPixels / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);

        if (smallestWidth > 600)
            return true;
        else
            return false;
    }

    public static void logToFirebase(ICrashReporter _reporter, String _message) {
        if (_reporter != null) _reporter.log(_message);
    }

    public static void reportToFirebase(ICrashReporter _reporter, Throwable _exception) {

        if (_reporter != null) _reporter.report(_exception);
    }

    /**
     * Returns true as soon as any network, not only the active one, reports connected or
     * connecting. A missing ConnectivityManager counts as offline.
     */
    public static boolean isInternetOn(@NonNull Context context) {
        // get network info for all varieties of connections
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        final NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
        for (final NetworkInfo networkInfo : allNetworkInfo) {
            if (networkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }

    public static void logDebugError(String _clazz, String _message) {

        // A null class name falls back to a fixed tag, and nothing is logged at all unless DEBUG
        // is set.
        if ((_clazz != null) && DEBUG) {
            Log.e(_clazz, _message);
        } else if (DEBUG) {
            Log.e("Lantavia", _message);
        }
    }

    public static String getDeviceType(Context context) {
        if (isTablet(context)) {
            return "tablet";
        } else {
            return "phone";
        }

    }

    /**
     * A null context, a null manager, null package info and an unknown package all yield -1, so
     * callers cannot tell these cases apart.
     */
    public static int getRunningAppVersionCode(Context _context) {
        try {
            if (_context == null) return -1;
            PackageManager manager = _context.getPackageManager();
            if (manager == null) return -1;
            PackageInfo info = manager.getPackageInfo(_context.getPackageName(), 0);
            if (info == null) return -1;
            return info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * Returns "UNKNOWN" when the context is null or the package lookup fails.
     */
    public static String getRunningAppVersionName(Context _context) {
        try {
            if (_context != null)
                return _context.getPackageManager().getPackageInfo(_context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            BDUtils.logDebugError(_TAG, "getAppVersionName(..) " + e.getMessage());
        }
        return "UNKNOWN";
    }

    /**
     * A nested data code takes priority over the top-level code. Once a data object is present,
     * the top-level code is ignored, and a zero or absent code becomes -101. For example, {"code":
     * -32000, "data": {"code": 1003}} gives 1003, while {"code": -32000, "data": {}} gives -101.
     */
    public static int gerErrorCodeFromJsonRPCResponse(BdCloudCommResponse resp) {
        JSONObject errorObj = resp.getErrorResponse();
        if (errorObj == null) return -101;

        int llErr = errorObj.optInt("code");
        JSONObject dataObj = errorObj.optJSONObject("data");
        if (dataObj == null) {
            return llErr != 0 ? llErr : -101;
        } else {
            llErr = dataObj.optInt("code");
            return llErr != 0 ? llErr : -101;
        }
    }

    /* Generate hashed device id */
    public static String getDeviceIDmd5(Context _ctx) {
        if (_ctx == null) return null;
        // Sources are tried in this order: IMEI, Wi-Fi MAC, Android ID, then a random UUID, and a
        // MAC rejected by isFakeMacAddress is skipped. A fresh UUID is created on each call, so
        // the hash stays the same across calls only when one of the device sources answers.
        String _did = getIMEI(_ctx);
        if (_did == null) {
            _did = getDeviceMacAddress(_ctx); // try get mac address in this case mac address has priority over android_id
            if (_did == null || isFakeMacAddress(_did))
                _did = getAndroidID(_ctx);
            if (_did == null || _did.equals(""))
                _did = UUID.randomUUID().toString();
        }
        // If hashing fails, make_hash returns an empty string, and that string is passed back to
        // the caller unchanged.
        return BDHashing.make_hash(BDHashing.MD5, _did, true); // uppercase option
    }

    @NonNull
    public static String getNonNullLocaleDevice(boolean _old) { // returns '' if null
        // Turns the nullable result of getLocaleDevice into an empty string so callers need no
        // null check.
        String localeDevice = getLocaleDevice(_old);
        if (TextUtils.isEmpty(localeDevice))
            return _old ? "" : "";
        else
            return localeDevice;
    }

    @Nullable
    public static String getLocaleDevice(boolean _old) {

        // Builds a language-country tag and fills a missing half from the other half. For example,
        // language "en" with no country gives "en-EN", country "US" with no language gives
        // "us-US", and both empty gives null.
        String lang = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        if (lang.length() == 0 && country.length() == 0)
            return null;
        if (lang.length() == 0) {
            lang = country.toLowerCase(Locale.ENGLISH);
        }
        if (country.length() == 0) {
            country = lang.toUpperCase(Locale.ENGLISH);
        }
        String separator = "-";
        if (_old) {
            separator = "_"; //old style uses underscore separator like en_US instead of one like en-US
        }
        String displayString = lang + separator + country;
        return displayString;
    }

    /**
     * Extract target app id from mssg. app_fields field
     */
    public static String getTargetAppId(Bundle _mssg) {
        // A missing app_fields entry returns null at once. Malformed JSON or a missing
        // connect_target object throws JSONException, which the catch turns into null.
        String _info = _mssg.getString("app_fields");
        if (_info == null) return null;
        try {
            JSONObject _json = new JSONObject(_info);
            _json = _json.getJSONObject("connect_target"); // If connect_target field
            return _json.optString("app_id", null);   // is missing, returns null
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns the MAC address of the current device as string, or null if
     * it is not available.
     */
    public static String getDeviceMacAddress(Context _context) {
        if (_context == null) return null;
        String _id = null;
        // The Wi-Fi service is taken from the application context, and a missing manager or
        // missing connection info leaves the result null.
        WifiManager manager = (WifiManager) (_context.getApplicationContext()).getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = null;
        if (manager != null) {
            info = manager.getConnectionInfo();
        }
        if (info != null) {
            _id = info.getMacAddress();
        }
        return _id;
    }

    /**
     * Scans the network interfaces for one named wlan0, ignoring case. The first match decides the
     * result, so a match with no hardware address returns null without checking further. No match,
     * or any exception, also gives null.
     */
    public static String getDeviceMacAddressV2() {
        try {
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface ni : networkInterfaces) {
                if (!ni.getName().equalsIgnoreCase("wlan0")){
                    continue;
                }
                final byte[] macBytes = ni.getHardwareAddress();

                if (macBytes == null) {
                    return null;
                }
                StringBuilder macAddress = new StringBuilder();
                for (byte b : macBytes) {
                    macAddress.append(String.format("",b));
                }

                // Removes the last appended character before returning, and the length check keeps
                // an empty builder from being trimmed.
                if (macAddress.length() > 0) {
                    macAddress.deleteCharAt(macAddress.length() - 1);
                }
                return macAddress.toString();
            }
        } catch (Exception ex) {
            if (DEBUG) Log.d(_TAG, "Method getDeviceMacAddressV2 threw exception: " + ex.toString());
        }
        return null;
    }

    public static String getIMEI(Context _context) {

        TelephonyManager tm = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
        String _res = null;
        if (tm == null) return null; // if tablet, telephony is not available
        // The permission is checked before the device ID is read, and both outcomes are reported
        // through broadcastEvent.
        if (ContextCompat.checkSelfPermission(_context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_DENIED) {

            Permissions.broadcastEvent(_context, Manifest.permission.READ_PHONE_STATE, false, null);
            return null;
        }
        Permissions.broadcastEvent(_context, Manifest.permission.READ_PHONE_STATE, true, null);
        _res = tm.getDeviceId();
        if ((_res != null) && (!_res.startsWith(""))) {
            return _res;
        }

        return null;
    }

    public static String getAndroidID(Context _context) {

        // A null context returns null before any lookup; otherwise the secure-settings value is
        // returned as is.
        if (_context == null) return null;
        return Settings.Secure.getString(_context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isFakeMacAddress(@NonNull String macAddress) {
        return (macAddress.equals("") || macAddress.equals(""));
    }

    /**
     * Announces permission check results inside the app through LocalBroadcastManager, tagging
     * each one with the code location that asked.
     */
    public static class Permissions {

        public static void broadcastEvent(Context _context, String _permName, boolean _isGranted, String _extraInfo) {
            if (_context == null) return;

            if (!DEBUG) return; // broadcast only in debug build
            StackTraceElement[] _elements = Thread.currentThread().getStackTrace();
            int count = 0;
            // Steps past stack frames belonging to the stack query itself, this helper class, the
            // runtime, or a GeoLocationManager getLocation wrapper. The recorded location is
            // therefore the first real caller, such as BDUtils.getIMEI.
            for (; count < _elements.length && skipToCaller(_elements[count]); ++count) ;
            String _location = _elements[count] != null ? _elements[count].toString() : "<unknown>";
            Intent _intent = new Intent("com.lantavia.PERM_BROADCAST");
            _intent.putExtra("PERM_NAME", _permName);
            _intent.putExtra("PERM_STATUS", _isGranted);
            _intent.putExtra("CALL_LOCATION", _location);
            // EXTRA_INFO is attached only when a value is supplied, while the name, status and
            // location extras are always set.
            if (_extraInfo != null) _intent.putExtra("EXTRA_INFO", _extraInfo);
            LocalBroadcastManager.getInstance(_context).sendBroadcast(_intent);

            BDUtils.logDebugError("BMS_PERMISSIONS", "Permission status in " + _location + " : " + _permName + " = " + _isGranted);
        }

        /**
         * Returns true for frames to skip. Matching is by class-name prefix, plus a combined
         * class-and-method check for the location wrapper.
         */
        private static boolean skipToCaller(StackTraceElement _caller) {

            String className = _caller.getClassName();
            String mName = _caller.getMethodName();
            if (className.startsWith("java.lang")) return true;
            if (className.startsWith("com.bd.android.connect.BDUtils$Permissions")) return true;
            if (className.startsWith("dalvik.system")) return true;
            if ((className.contains("GeoLocationManager")) && (mName.contains("getLocation")))
                return true;
            return false;

        }
    }


}
