/*
 * Provides static helpers shared across the app: gated logcat logging, network and lock-screen
 * checks, app version lookups, device identifiers, locale strings and parsing a target app id from
 * a Bundle. The logDebug* methods log only while VERBOSE_LOGGING is set, and they pass through
 * largeLog, which splits long messages. Identifier getters return null instead of throwing when a
 * service, permission or value is missing, and they filter known placeholder values. The nested
 * Permissions class broadcasts the results of permission checks in-process, tagged with the
 * calling stack frame, but only when DEBUG is set.
 */
package com.bd.android.shared;

import android.Manifest;
import android.app.KeyguardManager;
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
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bd.android.shared.crash.ICrashReporter;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class   BDUtils
{
	private static final int MAX_LENGTH_LOGCAT_MSG = 2000;
	private static final String PHONE = "phone";
	private static final String TABLET = "tablet";

	/**
	 * Set once at class load from isDebugBuild, which returns false, so paths gated on DEBUG such
	 * as Permissions.broadcastEvent do nothing.
	 */
	public static final boolean DEBUG = isDebugBuild();
    /**
     * These are placeholder values the platform can report instead of a real identifier, and a
     * match is treated as unusable.
     */
    private static final String PROBLEM_MAC_DEFAULT_ANDROID_6 = "02:00:00:00:00:00";
    private static final String PROBLEM_EMPTY_STRING_MD5 = "d41d8cd98f00b204e9800998ecf8427e";
	private static final String PROBLEM_IMEI_SAMSUNG_CHANGE_ROM = "004999";
	private static final String PROBLEM_MAC_DEFAULT_EMULATORS = "00:00:00:00:00:00";
	private static String TAG = "BDUtils";
	/**
	 * Starts equal to DEBUG and can be switched at runtime with setVerboseLogging. Every logDebug*
	 * call checks it.
	 */
	protected static boolean VERBOSE_LOGGING = DEBUG;

	public static int getSDKversion() {
		return Build.VERSION.SDK_INT;
	}


	public static boolean isTablet(Context ctx) {
		// Reads the IS_TABLET boolean resource, and getDeviceType maps the result to "tablet" or
		// "phone".
		return ctx.getResources().getBoolean(R.bool.IS_TABLET);
	}

	public static void setVerboseLogging(boolean bVerboseLogging)
	{
		VERBOSE_LOGGING = bVerboseLogging;
	}

	public static boolean isVerboseLoggingEnabled() {
		return VERBOSE_LOGGING;
	}

	/**
	 * A null crash reporter is tolerated, so callers need not check for one.
	 */
	public static void logToFirebase(ICrashReporter crashReporter, String message) {
		if (crashReporter != null) {
			crashReporter.log(message);
		}
	}

	public static void reportToFirebase(ICrashReporter crashReporter, Throwable t) {
		if (crashReporter != null) {
			crashReporter.report(t);
		}
	}

	public static boolean isInternetOn(@NonNull Context ctx) {

		ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivityManager == null) {
			return false;
		}

		 // A network that is still connecting counts as online. No active network, or no
		 // connectivity service, means offline.
		 NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

		 return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

	public static void logDebugVerbose(String tag, String message) {

		// A null tag falls back to a fixed default tag, and the other logDebug* methods do the
		// same.
		if (VERBOSE_LOGGING)
			largeLog(Log.VERBOSE, (null == tag) ? "Lantavia" : tag, message);
	}

	public static void logDebugDebug(String tag, String message)
	{
		if (VERBOSE_LOGGING)
			largeLog(Log.DEBUG, (null == tag) ? "Lantavia" : tag, message);
	}

	public static void logDebugError(String tag, String message)
	{
		if (VERBOSE_LOGGING)
			largeLog(Log.ERROR, (null == tag) ? "Lantavia" : tag, message);
	}

	public static void logDebugInfo(String tag, String message)
	{
		if (VERBOSE_LOGGING)
			largeLog(Log.INFO, (null == tag) ? "Lantavia" : tag, message);
	}

	/**
	 * Logs in slices of MAX_LENGTH_LOGCAT_MSG characters by recursing on the remainder, which
	 * keeps each logcat entry under the limit. For example, a 4500-character message prints as
	 * 2000, 2000 and 500 characters.
	 */
	private static void largeLog(int logCategory, String tag, String message) {

		if (message.length() > MAX_LENGTH_LOGCAT_MSG) {
			Log.println(logCategory, tag, message.substring(0, MAX_LENGTH_LOGCAT_MSG));
			largeLog(logCategory, tag, message.substring(MAX_LENGTH_LOGCAT_MSG));
		} else {
			Log.println(logCategory, tag, message);
		}
	}


	public static void logToLogcat(int logCategory, String tag, String message) {

		// Unlike the logDebug* methods, this also logs when DEBUG is set, even if verbose logging
		// is off.
		if (!DEBUG && !VERBOSE_LOGGING)
			return;
		largeLog(logCategory, (null == tag) ? "Lantavia" : tag, message);
	}

	public static String getDeviceType(Context ctx) {
		return isTablet(ctx) ? TABLET : PHONE;
	}

	/**
	 * Returns -1 when the context, package manager or package info is missing, or when the lookup
	 * fails.
	 */
	public static int getRunningAppVersionCode(Context context) {
		if (context == null) {
			return -1;
		}

		try {
			PackageManager pm = context.getPackageManager();
			if (pm == null) {
				return -1;
			}

			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
			if (packageInfo == null) {
				return -1;
			}

			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}

	/**
	 * Returns "UNKNOWN" for a null context or a failed lookup.
	 */
	public static String getRunningAppVersionName(Context context) {
		try {
			if (context != null) {
				return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			}
		} catch (PackageManager.NameNotFoundException e) {
			logDebugError("BDUtils", "getAppVersionName(..) " + e.getMessage());
		}
		return "UNKNOWN";
	}

	/**
	 * Lowercases the ID and maps null to an empty string, so callers never receive null.
	 */
	public static String optDeviceIdMd5(Context mCtx) {
		String md5=getDeviceIDmd5(mCtx);
		if(md5==null){
			return "";
		}
		return md5.toLowerCase(Locale.ENGLISH);
	}

	/**
	 * Returns the device ID persisted by SettingsManager and creates it on first use. If none is
	 * stored, or the stored value equals PROBLEM_EMPTY_STRING_MD5, it saves and returns the MD5 of
	 * a random UUID, so later calls return that same value.
	 */
	public static String getDeviceIDmd5(Context mCtx) {
		SettingsManager mBDCloudSettings;
		mBDCloudSettings = SettingsManager.initialize(mCtx);
		if(mCtx==null) {
			return null;
		}

        String deviceIDmd5 = mBDCloudSettings.getDeviceID();
        if (TextUtils.isEmpty(deviceIDmd5) || deviceIDmd5.equalsIgnoreCase(PROBLEM_EMPTY_STRING_MD5))
        {
			String randomUID = UUID.randomUUID().toString();
			deviceIDmd5 = BDHashing.make_hash("MD5", randomUID, false);
			mBDCloudSettings.setDeviceID(deviceIDmd5);
		}
		return deviceIDmd5;
	}

	@NonNull
	public static String getNonNullLocaleDevice(boolean underscore) {
		String locale = getLocaleDevice(underscore);
		if (TextUtils.isEmpty(locale)) {
			locale = underscore ? "en_US" : "en-US";
		}
		return locale;
	}

	@Nullable
	public static String getLocaleDevice(boolean underscore) {
		String lang = Locale.getDefault().getLanguage();
		String country = Locale.getDefault().getCountry();

		// A missing part is filled from the other one. For example, language "" with country "DE"
		// gives "de-DE", and language "fr" with no country gives "fr_FR" when underscore is true.
		if (lang.length() == 0 && country.length() == 0) {
			return null;
		}

		if (lang.length() == 0) {
			lang = country.toLowerCase(Locale.ENGLISH);
		}

		if (country.length() == 0) {
			country = lang.toUpperCase(Locale.ENGLISH);
		}

		// if underscore return 'lang_COUNTRY' else 'lang-COUNTRY'
		return lang + (underscore ? "_" : "-") + country;
	}


	/**
	 * Expects app_fields to hold a JSON string containing a connect_target object, and returns
	 * that object's app_id. Returns null if app_fields, connect_target or app_id is missing, or if
	 * the JSON is malformed.
	 */
	public static String getTargetAppId(Bundle bundle) {
		String appFields = bundle.getString("app_fields");
		if (appFields == null) {
			return null;
		}

		try {
			JSONObject jsonConnect = new JSONObject(appFields);
			JSONObject jsonTarget = jsonConnect.getJSONObject("connect_target");
			return jsonTarget.optString("app_id", null);
		} catch (JSONException e) {
			return null;
		}
	}

    /**
     * Tries the MAC address from WifiManager first. It falls back to the wlan0 interface when that
     * address is null or one of the placeholder addresses, and the result can still be null or a
     * placeholder if both sources fail.
     */
    public static String getDeviceMacAddress(Context context) {
		if (context == null) {
			return null;
		}

		// V1
		String deviceMacAddress = null;
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if (wifiManager != null) {
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			if (wifiInfo != null) {
				deviceMacAddress = wifiInfo.getMacAddress();
				logDebugDebug(TAG, "mac V1: " + deviceMacAddress);
			}
		}

		// V2
		if (deviceMacAddress == null || isFakeMacAddress(deviceMacAddress)) {
			deviceMacAddress = getDeviceMacAddressV2();
			logDebugDebug(TAG, "mac V2: " + deviceMacAddress);
		}

		return deviceMacAddress;
	}

	private static String getDeviceMacAddressV2() {
		try {
			// Only the interface named wlan0 is considered, and the first match decides the
			// result.
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface networkInterface : interfaces) {
				if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
					continue;
				}

				byte[] addr = networkInterface.getHardwareAddress();
				if (addr == null) {
					return null;
				}

				StringBuilder buff = new StringBuilder();
				for (byte b : addr) {
					// Each byte becomes two uppercase hex digits followed by a colon. %X prints a
					// negative byte as its unsigned value, so -1 prints as FF.
					buff.append(String.format("%02X:", b));
				}

				// Drops the trailing colon, so bytes 0A and 1B give "0A:1B".
				if (buff.length() > 0) {
					buff.deleteCharAt(buff.length() - 1);
				}

				return buff.toString();
			}
		} catch (Exception ex) {
			logDebugError(TAG, "Method getDeviceMacAddressV2 threw exception: " + ex.toString());
		}

		return null;
	}


	@Nullable
	public static String getIMEI(Context context) {

		// Above API 28 this returns null without touching TelephonyManager.
		if (Build.VERSION.SDK_INT > 28) {
			return null;
		}

		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm == null) return null;

		// The check result is broadcast either way, which happens only when DEBUG is set. A denied
		// permission returns null before getDeviceId, which needs READ_PHONE_STATE.
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
			Permissions.broadcastEvent(context, Manifest.permission.READ_PHONE_STATE, false, null);
			return null;
		} else {
			Permissions.broadcastEvent(context, Manifest.permission.READ_PHONE_STATE, true, null);
		}
		String imei = tm.getDeviceId();

		// An IMEI starting with PROBLEM_IMEI_SAMSUNG_CHANGE_ROM is treated as unusable and
		// reported as null.
		boolean haveProblemForImei = imei != null && imei.startsWith(PROBLEM_IMEI_SAMSUNG_CHANGE_ROM);

		if (haveProblemForImei) {
			return null;
		}

		return imei;
	}

	public static String getAndroidID(Context context) {
		if (context == null) {
			return null;
		}

		String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

		return androidID;
	}

	/**
	 * Matches only the two placeholder strings, exactly as written.
	 */
	private static boolean isFakeMacAddress(@NonNull String deviceMacAddress) {
		boolean haveProblemForMac6 = deviceMacAddress.equals(PROBLEM_MAC_DEFAULT_ANDROID_6);
		boolean haveProblemForEmulator = deviceMacAddress.equals(PROBLEM_MAC_DEFAULT_EMULATORS);

		return haveProblemForMac6 || haveProblemForEmulator;
	}

	/**
	 * Reports permission check outcomes as local broadcasts that in-process receivers can observe,
	 * but only when DEBUG is set.
	 */
	public static class Permissions {
		private static final String BCAST_ACTION = "com.lantavia.PERM_BROADCAST";
		private static final String PERM_NAME = "PERM_NAME";
		private static final String PERM_STATUS = "PERM_STATUS";
		private static final String EXTRA_INFO = "EXTRA_INFO";
		private static final String CALL_INFO = "CALL_LOCATION";
		private static final String DBG_TAG = "BMS_PERMISSIONS";

		public static void broadcastEvent(Context context, String permName, boolean permStatus, String extraInfo) {
			if (context == null) {
				return;
			}

			if (!DEBUG) {
				return;
			}

			// Keep and show in messages who called this function
			StackTraceElement[] callStack = Thread.currentThread().getStackTrace();

			// Walks up from the top of the stack past every frame that skipToCaller rejects, and
			// reports the first frame it keeps as the caller.
			int traceIndex = 0;
			while (traceIndex < callStack.length)
			{
				if (!skipToCaller(callStack[traceIndex]))
					break;
				traceIndex++;
			}

			StackTraceElement ste = callStack[traceIndex];
			String callerData = (ste != null) ? ste.toString() : "<unknown>";


			Intent broadcastIntent = new Intent("com.lantavia.PERM_BROADCAST");
			broadcastIntent.putExtra("PERM_NAME", permName);
			broadcastIntent.putExtra("PERM_STATUS", permStatus);
			broadcastIntent.putExtra("CALL_LOCATION", callerData);
			if (extraInfo != null) {
				broadcastIntent.putExtra("EXTRA_INFO", extraInfo);
			}

			// LocalBroadcastManager delivers only to receivers registered in this process.
			LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);

			logDebugDebug(DBG_TAG, "Permission status in " + callerData + " : " + permName + " = " + permStatus);
		}

		/**
		 * Skips frames from java.lang (such as Thread.getStackTrace), dalvik.system and this class
		 * itself, as well as GeoLocationManager getLocation frames. The frame reported is then the
		 * code that triggered the permission check.
		 */
		private static boolean skipToCaller(StackTraceElement ste) {
			String stClass = ste.getClassName();
			String stMethod = ste.getMethodName();

			// System classes and this helper
			if (stClass.startsWith("java.lang") || stClass.startsWith("com.bd.android.shared.BDUtils$Permissions") || stClass.startsWith("dalvik.system") ) {
				return true;
			}

			// Location lookups from GeoLocationManager
			if (stClass.contains("GeoLocationManager") && stMethod.contains("getLocation") ) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Returns the installer package name from PackageManager, or null when there is none or the
	 * lookup throws.
	 */
	public static String getInstallSource(Context context) {
		PackageManager pm = context.getPackageManager();
		if (pm == null) {
			return null;
		}

		try {
			return pm.getInstallerPackageName(context.getPackageName());
		} catch (Exception e) {}

		return null;
	}

	public static boolean isScreenLocked(@NonNull Context context) {
		KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		// A missing keyguard service counts as unlocked.
		return myKM != null && myKM.isKeyguardLocked();
	}

	private static boolean isDebugBuild() {
		return false;
    }
}
