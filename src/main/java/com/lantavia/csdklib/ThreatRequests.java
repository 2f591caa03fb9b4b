package com.lantavia.csdklib;

import android.content.Context;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Provides commands for device's router threat information
 */

public class ThreatRequests
{
	/* ------------ Types  -------------*/
	/**
	 * The BOX applications
	 */
	public enum BOXAPPIDS
	{
		/**
		 * Wire values for router apps; "boxse" and "boxlight" match TasksRequests.APPIDS for
		 * BOX_V2 and BOX.
		 */
		APP_ID_BOXSE("boxse"),
    APP_ID_BOXLIGHT ("boxlight");

		private String appId;

		BOXAPPIDS (@NotNull String appId)
		{
			this.appId = appId;
		}

		@NotNull
		@Override
		public String toString()
		{
			// Sent as the app id string, so callers can use the constant directly in text.
			return appId;
		}
	}
	/* ----------------- Public functions -------------------- */

	/**
	 * Lists the traffic/threat rules active on a device
	 * @param context the Context of the application
	 * @param deviceId the id of the device
	 * @param appId the application to get rules for
	 * @param listener the listener object that gets notified when the response is ready
	 */
	public static void listRules(@NonNull Context context, @NonNull String deviceId, @NonNull BOXAPPIDS appId, @NonNull final StdResponseListener listener)
	{
		// Unlike countRouterDetectedThreats and removeRule, this call and setRule go to
		// ThreatRequestsKt directly and not through its Companion.
		ThreatRequestsKt.listRules(context, deviceId, appId, listener);
	}

	/**
	 * Gets the detected threats for a router based on timeslot
	 * @param context the Context of the application
	 * @param actionId the id of the router
	 * @param startTime start time
	 * @param finishTime finish time
	 * @param listener the listener object that gets notified when the response is ready
	 */
	public static void countRouterDetectedThreats(@NonNull Context context, @NonNull String actionId, @NonNull String startTime, @NonNull String finishTime, @NonNull final StdResponseListener listener) throws JSONException
	{
    // startTime and finishTime are passed through as strings without parsing; their format is set
    // by ThreatRequestsKt.
    ThreatRequestsKt.Companion.countRouterDetectedThreats(context, actionId, startTime, finishTime, listener);
	}


	/**
	 * Removes a rule from a device
	 * @param context the Context of the application
   * @param ruleId the id of the rule to remove
	 * @param listener the listener object that gets notified when the response is ready
	 */
	public static void removeRule(@NonNull Context context, @NonNull String ruleId, @NonNull final StdResponseListener listener)
	{
    ThreatRequestsKt.Companion.removeRule(context, ruleId, listener);
	}

	/**
	 * Sets a rule on a device
	 * @param context the Context of the application
	 * @param deviceId the id of the device
	 * @param parentalId the id of the parental policy that this rule refers to
	 * @param policy the content of the policy
	 * @param enabled rule flag
	 * @param appId the application
	 * @param listener the listener object that gets notified when the response is ready
	 */
	public static void setRule(@NonNull Context context, @NonNull String deviceId, String parentalId, @NonNull String policy, boolean enabled, BOXAPPIDS appId, @NonNull final StdResponseListener listener)
	{
		// parentalId has no NonNull marker, so null passes through to ThreatRequestsKt unchecked.
		ThreatRequestsKt.setRule(context, deviceId, parentalId, policy, enabled, appId, listener);
	}

	public static void getThreatGroupInfo(@NonNull Context context, @NonNull String threatGroupId, @NonNull final StdResponseListener listener)
	{
    ThreatRequestsKt.Companion.getThreatGroupInfo(context, threatGroupId, listener);
	}

	/**
	 * The id array goes on unchanged, so an empty array is forwarded as is.
	 */
	public static void getThreatsInfo(@NonNull Context context, @NonNull JSONArray threatIds, @NonNull final StdResponseListener listener)
	{
		ThreatRequestsKt.Companion.getThreatsInfo(context, threatIds, listener);
	}
}
