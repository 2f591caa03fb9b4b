/*
 * Static helpers shared across the app: a server host list with built-in defaults, an EULA gate,
 * the device name, storage and cloud sync of the app PIN, tracking of the app version, package and
 * network queries, navigation to the home launcher, debug logging to a file, and toasts. Most
 * persistent state is kept by the SettingsManager singleton, which these methods read and write.
 * The class itself holds only the host override, the EULA switch and a test hook. When the test
 * hook is set through mock, isFirstInstall, setApplicationPIN and isApplicationPINSaved hand their
 * work to it. For the PIN, setApplicationPIN stores the value and clears the sync flag;
 * sendAppPasswordAsync then pushes it in the background and either sets the flag on status 200 or
 * queues a delayed retry; performActionsAfterLogout clears the PIN and cancels that retry.
 */
package com.bd.android.shared;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bd.android.shared.crash.ICrashReporter;
import com.bd.android.shared.scheduler.BDTaskScheduler;
import com.bd.android.shared.toast.BDToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.joda.time.DateTimeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public final class SharedUtils	{

	private static final String TAG = "SharedUtils";
	/**
	 * Service path given to CustomCloudActions, both for the immediate PIN upload and for the
	 * queued retry.
	 */
	public static final String SETTINGS_SERVICE = "connect/settings";
	/**
	 * Override installed by setNimbusURLs; while it is null, getNimbusURLs falls back to the
	 * defaults below.
	 */
	private static String[] sNIMBUS_URLS;
	/**
	 * Default host list that getNimbusURLs returns until an override is set; the array itself is
	 * returned, not a copy.
	 */
	private static final String[] sNIMBUS_URLS_DEFAULT = {
			"nimbus.example",
			"nimbus.example",
			"hq.nimbus.example",
			"hq.nimbus.example"};

	private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

	/**
	 * While false, getEulaAccepted reports true whatever value is stored, so the EULA check is
	 * switched off by default.
	 */
	private static boolean mUseEula = false;

	/**
	 * Status that sendAppPassword returns when SettingsManager is unavailable or the JSON payload
	 * cannot be built.
	 */
	private static final int UNKNOWN_ERROR = -4400;


	/**
	 * Stores the caller's array reference as is; passing null brings back the default list.
	 */
	public static synchronized void setNimbusURLs(String[] p_sNIMBUS_URLS) {
		sNIMBUS_URLS = p_sNIMBUS_URLS;
	}

	public static String[] getNimbusURLs() {
		return sNIMBUS_URLS != null? sNIMBUS_URLS : sNIMBUS_URLS_DEFAULT;
	}

	public static void setUseEula(boolean p_UseEula) {
		mUseEula = p_UseEula;
	}

	public static boolean getEulaAccepted() {
		// Short-circuits: when the EULA is not in use, the stored acceptance flag is never read.
		return !mUseEula || SettingsManager.getEulaAccepted();
	}

	public static synchronized void setEulaAccepted(boolean value) {
		SettingsManager.setEulaAccepted(value);
	}

	public static synchronized void setDeviceName(String devicename) {
		SettingsManager.getInstance().setDeviceName(devicename);
	}

	public static synchronized String getDeviceName() {
		return SettingsManager.getInstance().getDeviceName();
	}

	public static String getTimestamp()
	{
		Calendar calendar = Calendar.getInstance(); // Gets a calendar using the default time zone and locale.
		// A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
		// pattern gives month/day/four-digit year and a 24-hour time, and the English locale keeps
		// month digits and separators fixed whatever the device locale is.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy, HH:mm:ss",Locale.ENGLISH);
		String strDateTime= sdf.format(calendar.getTime());
		return strDateTime;
	}

	public static boolean checkEmail(String email)
	{
		// The empty check runs first, so null or "" returns false without reaching the regex
		// matcher.
		return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	/**
	 * Schedules a task repeating once a day, with a flex window of one hour.
	 * @param context is the application context
	 * @param taskImplementation is the class that implements the actual task
	 */
	public static void setRepeatingAlarm(Context context, String taskImplementation) {
		// Task id 0 with no extras, a period of 86400 seconds (one day) and a flex of 3600 seconds
		// (one hour); the two trailing flags go to the scheduler unchanged.
		BDTaskScheduler.getInstance(context).schedulePeriodicTask(0,
				taskImplementation,
				null,
				TimeUnit.DAYS.toSeconds(1),
				TimeUnit.HOURS.toSeconds(1), 
				true, false);
	}

	/**
	 * Writes the message, followed by a separator, to bdhttp.txt at the root of external storage,
	 * but only while verbose logging is on and within one hour of the first logged entry. The
	 * first call ever (stored timestamp 0) records the start time and truncates the file. For
	 * example, with a start at T, a call at T+59 minutes is written and a call at T+61 minutes is
	 * dropped; nothing here resets the timestamp.
	 */
	public synchronized static void logToFileInDebug(String message)	{
		boolean firstEntry = false;

		if(SettingsManager.getStartLoggingTimestamp() == 0){
			firstEntry = true;
		}

		if (firstEntry){
			SettingsManager.setStartLoggingTimestamp(DateTimeUtils.currentTimeMillis());
		}

		// 60 * 60 * 1000 = 3,600,000 ms, the one-hour window measured from the stored start
		// timestamp.
		if (BDUtils.isVerboseLoggingEnabled() && DateTimeUtils.currentTimeMillis() - SettingsManager.getStartLoggingTimestamp() <= 60 * 60 * 1000)	{
			FileWriter fw = null;
			boolean mExternalStorageAvailable;
			boolean mExternalStorageWriteable;
			String state = Environment.getExternalStorageState();

			// Only MEDIA_MOUNTED allows a write; a read-only mount counts as available but not
			// writable, so nothing is written.
			if (Environment.MEDIA_MOUNTED.equals(state))
				mExternalStorageAvailable = mExternalStorageWriteable = true;
			else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))	{
				mExternalStorageAvailable = true;
				mExternalStorageWriteable = false;
			}
			else
				mExternalStorageAvailable = mExternalStorageWriteable = false;

			if (mExternalStorageAvailable && mExternalStorageWriteable)		{
				try
				{
					File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
					File file = new File(folder,  "bdhttp.txt");
					// On the first entry the append flag is false, so the file starts fresh; after
					// that each message is appended.
					fw = new FileWriter(file, !firstEntry);
					fw.write(message);
					fw.write("\n\n");
					fw.write("*******************************************************");
					fw.write("\n\n");
				}
				catch (IOException ex)
				{
					BDUtils.logDebugError(TAG,"BDAndroidShared - SharedUtils - LogToFile: " + Log.getStackTraceString(ex));
				} finally	{
					// Closing happens in finally, so the writer is released even if a write fails;
					// a close failure is only logged.
					if (fw != null) {
						try {
							fw.close();
						} catch (IOException e) {
							BDUtils.logDebugError(TAG, "IOException: " + Log.getStackTraceString(e));
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the host address of the first non-loopback address, in interface enumeration order,
	 * so the result may be IPv4 or IPv6. Returns null when no such address exists or when listing
	 * the interfaces throws SocketException.
	 */
	public static String getLocalIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						String ipaddr = inetAddress.getHostAddress();
						return ipaddr;
					}
				}
			}
		} catch (SocketException ex) {
			BDUtils.logDebugError(null,"BDAndroidShared - SharedUtils - getLocalIpAddress: " + ex.toString());
		}
		return null;
	}

	/**
	 * Brings up the home screen. If the default home activity is among the activities that handle
	 * CATEGORY_HOME, it is launched through the generic selector intent. Otherwise, or if that
	 * launch fails, each home activity is tried in list order through an explicit component until
	 * one starts. If none can start, the method returns without error.
	 */
	public static void goHome(Context context) {

		// forward intent to the HOME activity
		final PackageManager pm = context.getPackageManager();
		Intent selector = new Intent(Intent.ACTION_MAIN)
		.addCategory(Intent.CATEGORY_HOME)
		.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		final ResolveInfo resolveInfo = pm.resolveActivity(selector,
				PackageManager.MATCH_DEFAULT_ONLY);

		ComponentName currentHomeComponent = null;

		// Both resolveInfo and its activityInfo can be null; in that case the method goes straight
		// to the fallback loop.
		if (resolveInfo != null && resolveInfo.activityInfo != null)  {
			currentHomeComponent = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
		}

		// gather all available launchers
		List<ResolveInfo> xResolveInfoList = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY);
		if (currentHomeComponent != null) {
			for (ResolveInfo xResolveInfo : xResolveInfoList) {
				final ComponentName xComponentName = new ComponentName(xResolveInfo.activityInfo.packageName, xResolveInfo.activityInfo.name);
				// The selector intent is fired only when the resolved component is itself one of
				// the listed home activities.
				if (currentHomeComponent.compareTo(xComponentName) == 0) {
					try {
						context.startActivity(selector);
						return;
					}
					catch (ActivityNotFoundException anfe) {
						BDUtils.logDebugError(TAG,Log.getStackTraceString(anfe));
					}
					// A failed launch of the default home leaves the loop and falls through to
					// trying each launcher explicitly.
					break;
				}
			}
		}

		// fall back to the first launcher that can be started
		for (ResolveInfo xResolveInfo : xResolveInfoList) {
			final ComponentName xComponentName = new ComponentName(xResolveInfo.activityInfo.packageName, xResolveInfo.activityInfo.name);

			// An explicit component avoids resolution again. RESET_TASK_IF_NEEDED lets an existing
			// launcher task be brought forward in a reset state.
			final Intent xIntent = new Intent().setComponent(xComponentName).setFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			try {
				context.startActivity(xIntent);
				return;
			} catch (ActivityNotFoundException anfe) {
				BDUtils.logDebugError(TAG,Log.getStackTraceString(anfe));
			}
		}
	}

	public static int generateViewId() {
		return View.generateViewId();
	}

	/**
	 * Compares the version code stored by saveRunningAppVersion with the running one. Returns -2
	 * for a null context, 1 when nothing has been stored yet (stored value -1), 0 when they are
	 * equal, 2 after an upgrade and -1 after a downgrade. For example, stored 40 and running 41
	 * gives 2.
	 */
	public static int getAppVersionStatus(Context context) {
		if (context == null) {
			return -2;
		}

		SettingsManager settingsManager = SettingsManager.getInstance();
		if(settingsManager == null){
			// Creates the SettingsManager singleton if no caller has initialized it yet.
			settingsManager = SettingsManager.initialize(context);
		}

		int oldRunningAppVersion = settingsManager.getAppVersionCode();

		if (-1 == oldRunningAppVersion) {
			return 1;
		}

		int runningAppVersion = BDUtils.getRunningAppVersionCode(context);
		if (runningAppVersion == oldRunningAppVersion) {
			return 0;
		} else if (runningAppVersion > oldRunningAppVersion) {
			return 2;
		} else {
			return -1;
		}
	}

	/**
	 * Records the running version code; getAppVersionStatus then returns 0 until the installed
	 * version changes.
	 */
	public synchronized static void saveRunningAppVersion(Context context) {
		SettingsManager settingsManager = SettingsManager.getInstance();
		if(settingsManager == null){
			settingsManager = SettingsManager.initialize(context);
		}

		settingsManager.setAPPVersionCode(BDUtils.getRunningAppVersionCode(context));
	}

	public static boolean isInternetOnThroughWIFI(Context context) {
		ConnectivityManager connManagerWifi = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetInfo = connManagerWifi.getActiveNetworkInfo();

		// Checks only the active network, so a Wi-Fi connection that is not the active network
		// gives false; no active network also gives false.
		return (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI);
	}

	/**
	 * Checks if the application has been installed for the first time or if it
	 * was updated.
	 * 
	 * @param context
	 * @return true if it was installed for the first time, otherwise returns
	 *         false.
	 */
	public static boolean isFirstInstall(Context context) {
		// Test hook: once mock has installed an implementation, the answer comes from it instead
		// of PackageManager.
		if(sSharedUtils != null){
			return sSharedUtils.isFirstInstall(context);
		}
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			BDUtils.logDebugError(TAG, e.getMessage());
		}

		if (packageInfo != null) {
			// Equal install and update times mean the package has not been updated since it was
			// installed. Missing package info counts as not a first install.
			return packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
		} else {
			return false;
		}
	}

	/**
	 * Check the value of firstInstallTime - the first date that the application
	 * was installed into this device
	 *
	 * @param context
	 * @return the first install time, otherwise Long.MIN_VALUE
	 */
	public static long getFirstInstallTime(Context context) {
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// Unable to retrieve firstInstallTime value
		}

		if(packageInfo != null){
			return packageInfo.firstInstallTime;
		}

		// Sentinel used when the package info cannot be read; callers must check for it before
		// doing time arithmetic.
		return Long.MIN_VALUE;
	}

	/**
	 * Check for Wifi connectivity and return the connected Wifi network
	 * @param context is the application context
	 * @return if there is a WiFi connection, it returns a WifiInfo which contains all the information about the WiFi connection
	 * 	otherwise, it returns null
	 */
	@Nullable
	public static WifiInfo getConnectedWifiInfo(Context context) {
		// Returns null unless the active network is Wi-Fi. WifiManager is fetched from the
		// application context.
		if (!isInternetOnThroughWIFI(context)) {
			return null;
		}

		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if (wifiManager == null) {
			return null;
		}

		return wifiManager.getConnectionInfo();
	}

	/**
	 * Lists only installed apps that have a launch intent. If getSysPackages is true, only system
	 * apps are kept and getUserPackages is ignored. Otherwise, if getUserPackages is true, only
	 * non-system apps are kept. If both are false, every launchable app is kept. Returns a new
	 * list, which is empty when no PackageManager is available.
	 */
	public static List<ApplicationInfo> getInstalledApps(Context context, boolean getSysPackages, boolean getUserPackages) throws RemoteException {
		PackageManager packageManager = context.getPackageManager();
		List<ApplicationInfo> packages = new LinkedList<ApplicationInfo>();

		if(packageManager == null){
			return packages;
		}

		for (ApplicationInfo packageInfo : packageManager.getInstalledApplications(0)) {
			try {
				if (packageManager.getLaunchIntentForPackage(packageInfo.packageName) == null) {
					continue;
				}

				// A package can be removed between the listing and this lookup;
				// NameNotFoundException is then logged and that package is skipped.
				PackageInfo sysInfo = packageManager.getPackageInfo(packageInfo.packageName, 0);
				boolean isSystemPackage = (sysInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
				if (getSysPackages) {
					if (isSystemPackage){
						packages.add(packageInfo);
					}
				}
				else if(getUserPackages){
					if (!isSystemPackage) {
						packages.add(packageInfo);
					}
				} else {
					packages.add(packageInfo);
				}
			} catch (PackageManager.NameNotFoundException e) {
				BDUtils.logDebugError(TAG, "getInstalledApps(..) " + e.getMessage());
			}					
		}
		return packages;
	}

	public static boolean isSystemApp(Context context, String appPackageName)
	{
		if(context == null){
			return false;
		}

		// A null or empty name falls back to checking the calling app's own package.
		if (appPackageName == null || appPackageName.length() <= 0) {
			appPackageName = context.getPackageName();
		}
		try
		{
			int flags = context.getPackageManager().getApplicationInfo(appPackageName, 0).flags;
			return ((flags & ApplicationInfo.FLAG_SYSTEM) != 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			BDUtils.logDebugError(TAG,Log.getStackTraceString(e));
			return false;
		}
	}

	public static boolean isAppInstalled(@NonNull Context context, @NonNull String packageId) {
		try {
			// Returns the enabled flag, so a package that is installed but disabled reports false,
			// as does one that is not found.
			return context.getPackageManager().getApplicationInfo(packageId, 0).enabled;
		}
		catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Returns the user-visible label, returns the package id itself when no app info is found, and
	 * returns null only for a null id.
	 */
	public static String getAppNameFromPackage(Context context, String packageId) {

		if(packageId == null){
			return null;
		}

		PackageManager pm = context.getPackageManager();
		ApplicationInfo info = null;
		try {
			info = pm.getApplicationInfo(packageId, 0);
		} catch (PackageManager.NameNotFoundException e) {

		}

		if (info != null) {
			return pm.getApplicationLabel(info).toString();
		}

		return packageId;
	}

	/**
	 * Stores the PIN and marks it unsynced, so that the next sendAppPassword uploads it.
	 * performActionsAfterLogout passes null here to clear the PIN.
	 */
	public static void setApplicationPIN(String password){
		if(sSharedUtils != null){
			sSharedUtils.setApplicationPIN(password);
			return;
		}
		SettingsManager.getInstance().setAppPIN(password);
		SettingsManager.getInstance().setAppPINSync(false);
	}

	public static boolean isApplicationPINSaved(){
		if(sSharedUtils != null){
			return sSharedUtils.isApplicationPinSaved();
		}
		return SettingsManager.getInstance().isAppPINSaved();
	}

	/**
	 * @return application password hash
	 */
	public static String getApplicationPINHash() {
		// Returns whatever hash SettingsManager keeps for the stored PIN; the PIN itself is not
		// exposed here.
		return SettingsManager.getInstance().getAppPINHash();
	}

	public static boolean passwordMatches(String password) {
		return SettingsManager.getInstance().checkForAppPINMatch(password);
	}

	/**
	 * Returns 200 at once if the sync flag is already set, so repeated calls do not resend.
	 * Otherwise sends pwd as the value of the "antitheft.android.apppin" setting through a
	 * "set_one" call. On 200 it sets the sync flag; on any other status it queues a delayed retry
	 * under the PIN-update action. Returns the cloud status, or UNKNOWN_ERROR when SettingsManager
	 * is missing or the JSON cannot be built.
	 */
	private static int sendAppPassword(final Context context, String pwd, String app_id, JSONObject connect_source) {
		boolean sync_result = SettingsManager.getInstance().getAppPINSync();
		if (sync_result)
			return 200;

		int status = UNKNOWN_ERROR;
		BDUtils.logDebugDebug(TAG, " begin sendAppPassword ...");
		try 
		{
			SettingsManager settings = SettingsManager.getInstance();
			if (settings == null) {
				return UNKNOWN_ERROR;
			}

			JSONObject parameters = new JSONObject();
			parameters.put("setting_name", "antitheft.android.apppin");
			parameters.put("setting_value", pwd);
			// Logs only the setting name, never the PIN value.
			BDUtils.logDebugDebug(TAG, "sendC2DM : " + parameters.optString("setting_name"));

			status = CustomCloudActions.sendCloudMessage(SETTINGS_SERVICE, "set_one", parameters, connect_source);
			if (200 != status) {
				// The retry is registered under the same action string that
				// performActionsAfterLogout cancels.
				CustomCloudActions.postDelayed(context, "com.bd.android.shared.sdk.intent.ACTION_APPLOCK_PIN_UPDATE", SETTINGS_SERVICE, "set_one", app_id, parameters);
			} else {
				settings.setAppPINSync(true);
			}

			BDUtils.logDebugDebug(TAG, "... end sendAppPassword");
		} catch (JSONException e) 
		{
			BDUtils.logDebugError(TAG,"ATSDK - AntitheftManager - setAppPIN: " + e.toString());
			return UNKNOWN_ERROR;
		}
		return status;
	}

	/**
	 * Runs on a new, unmanaged thread and discards the status; callers can only see the outcome
	 * through getPasswordSync.
	 */
	public static void sendAppPasswordAsync(final Context context, final String pwd, final String app_id, final JSONObject connect_source) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				sendAppPassword(context, pwd, app_id, connect_source);
			}
		}).start();
	}

	public static int getPassLen() {
		return SettingsManager.getInstance().getAppPINLen();
	}

	public static boolean getPasswordSync() {
		return SettingsManager.getInstance().getAppPINSync();
	}

	public static void setPasswordSync(boolean syncDone) {
		SettingsManager.getInstance().setAppPINSync(syncDone);
	}

	/*
	 * Set the application PIN to null upon logout
	 */
	public static void performActionsAfterLogout(Context context) {
		// Clearing the PIN also clears the sync flag; the pending retry is then cancelled, so a
		// queued upload of the old PIN is dropped.
		setApplicationPIN(null);
		CustomCloudActions.clearDelayedAction(context, "com.bd.android.shared.sdk.intent.ACTION_APPLOCK_PIN_UPDATE");
	}

	/**
	 * Does nothing when context or text is null. The custom path inflates a layout with an icon
	 * and sets a duration only when a long toast is requested, so a short one keeps BDToast's
	 * default. Callers that are not on the main thread can use showToastOnUIThread.
	 */
	public static void makeToast(Context context, String textToast, boolean bLengthLong, boolean bCustomToast) {
		if (context == null || textToast == null) {
			return;
		}

		BDToast toast;
		if (bCustomToast) {
			LayoutInflater inflater = LayoutInflater.from(context);

			View layout = inflater.inflate(R.layout.toast_custom, null);

			ImageView image = layout.findViewById(R.id.ToastImage);
			image.setImageResource(R.drawable.icon_list);
			TextView text = layout.findViewById(R.id.ToastText);
			text.setText(textToast);

			toast = new BDToast(context);
			toast.setView(layout);
			if (bLengthLong) {
				toast.setDuration(Toast.LENGTH_LONG);
			}
		} else {
			toast = BDToast.makeText(context, textToast, bLengthLong? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		}
		toast.show();
	}

	public static void makeToastDebug(Context context, String textToast) {
		// Only active when the VERBOSE_LOGGING flag is on; such toasts are always long, use the
		// default style and carry a "DEBUG: " prefix.
		if (BDUtils.VERBOSE_LOGGING) {
			if (textToast == null) {
				return;
			}
			makeToast(context, "DEBUG: " + textToast, true, false);
		}
	}

	public static void showToastOnUIThread(final Context context, final String textToast, final boolean bLengthLong, final boolean bCustomToast) {
		// Posts to the main looper, so the toast appears later and asynchronously, even when this
		// is called from a background thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				makeToast(context, textToast, bLengthLong, bCustomToast);
			}
		});
	}

	public static void setCrashReporter(ICrashReporter crashReporter) {
		// The reporter is kept in the SettingsManager singleton and read back by getCrashReporter.
		SettingsManager.getInstance().setCrashReporter(crashReporter);
	}

	public static ICrashReporter getCrashReporter() {
		return SettingsManager.getInstance().getCrashReporter();
	}

	@VisibleForTesting
	public synchronized static void mock(ISharedUtils sharedUtils){
		sSharedUtils = sharedUtils;
	}

	@VisibleForTesting
	public interface ISharedUtils {
		void setApplicationPIN(String password);
		boolean isApplicationPinSaved();
		boolean isFirstInstall(Context context);
	}
	private static ISharedUtils sSharedUtils = null;
}
