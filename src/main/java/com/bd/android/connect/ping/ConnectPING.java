/*
 * Runs a daily ping to the "connect/ping" cloud service. schedulePingAlarm stores the app id in
 * global settings and registers a periodic task under a fixed name. PING sends the request on a
 * new thread, or cancels the task when no app id is given. Each request carries the app version,
 * "android" and the OS release, and is authenticated with the app's PDI.
 */
package com.bd.android.connect.ping;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bd.android.connect.ConnectGlobalSettings;
import com.bd.android.connect.login.BdPdi;
import com.bd.android.shared.BDUtils;
import com.bd.android.shared.cloudcom.BdCloudComm;
import com.bd.android.shared.scheduler.BDTaskScheduler;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectPING {

	private static final ConnectPING		_instance = new ConnectPING();

	public static void schedulePingAlarm(Context context, String appId)
	{
		// Repeats every 86400 seconds, with the first run 3600 seconds after scheduling.
		long interval = TimeUnit.DAYS.toSeconds(1);
		long delay = TimeUnit.HOURS.toSeconds(1);
		
		// Must equal the name passed in cancelPingAlarm, or cancelling will not find the task.
		String pingAlarm = "com.lantavia.connect.daily.ping";
		BDUtils.logDebugDebug("ConnectPing", "schedule ping alarm=" + pingAlarm);
		ConnectGlobalSettings.getInstance().setAppId(appId);
		BDTaskScheduler.getInstance(context).schedulePeriodicTask(
			0,
			pingAlarm,
			null,
			interval,
			delay,
			true,
			false);
	}
	
	public static void cancelPingAlarm(Context context)
	{
		BDTaskScheduler.getInstance(context).cancelPeriodicTask("com.lantavia.connect.daily.ping");
	}
	
	/**
	 * A null or empty app id cancels the daily task instead of pinging, which stops further
	 * scheduled runs.
	 */
	public static void PING(Context context, String appId)
	{
        if (TextUtils.isEmpty(appId)) {
            BDUtils.logDebugDebug("ConnectPing", "cancel periodic ping alarm because AppId isn't found.");
            // cancel the periodic alarm
            ConnectPING.cancelPingAlarm(context);
        } else {
            _instance._ping(context, appId);
        }
	}
	
	private void _ping(Context context, String appId)
	{
		// Each call starts its own thread, so the blocking request never runs on the caller's
		// thread.
		new Thread(new ConnectPingRequest(context, appId)).start();
	}

	public static class ConnectPingRequest implements Runnable {
		private final String mAppVersion;
		private final String mAppId;

		/**
		 * The version name is read on the calling thread when the request is created, not when it
		 * runs.
		 */
		public ConnectPingRequest(Context context, String appId) {
			mAppVersion = BDUtils.getRunningAppVersionName(context);
			mAppId = appId;
		}

		@Override
		public void run() {
			// With no PDI for this app id (no cached login), the ping is skipped silently.
			JSONObject bdPdiRequester = BdPdi.getSpecificPdi(mAppId);
			if (bdPdiRequester == null) {
				return;
			}

			JSONObject apiParams = buildRequestParams();
			if (apiParams == null) {
				return;
			}

			BdCloudComm jsonRequest = new BdCloudComm();
			// Synchronous call on the worker thread; its response is discarded.
			jsonRequest.request("connect/ping", "ping", apiParams, bdPdiRequester);
		}

		private JSONObject buildRequestParams() {
			JSONObject ret = new JSONObject();
			try {
				ret.put("version", mAppVersion);
				ret.put("os", "android");
				ret.put("os_version", Build.VERSION.RELEASE);
				return ret;
			} catch (JSONException e) {
				return null;
			}
		}
	}
}
