package com.lantavia.csdklib;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONException;

/**
 * Users commands
 */
public class UserRequests
{
	/**
	 * Lists the accounts associated with the main account
	 * @param context the Context of the application
	 * @param listener the listener object that gets notified when the response is ready
	 */
	public static void list(@NonNull Context context, @NonNull final StdResponseListener listener)
	{
    // Each method here hands its arguments on to UserRequestsKt.Companion and returns at once,
    // with results only through the listener.
    UserRequestsKt.Companion.list(context, listener);
	}

	/**
	 * Gets account information
	 * @param context the Context of the application
	 * @param listener the listener object that gets notified when the response is ready
	 */
	public static void getAccountInfo(@NonNull Context context, @NonNull final StdResponseListener listener)
	{
    UserRequestsKt.Companion.getAccountInfo(context, listener);
	}

	/**
	 * Gets parental profile information
	 * @param context the Context of the application
	 * @param parental_id unique account ID
	 * @param listener the listener object that gets notified when the response is ready
	 */
	public static void getProfileInfo(@NonNull Context context, @NonNull String parental_id, @NonNull final StdResponseListener listener) throws JSONException
	{
    // Declares JSONException, so callers must handle it even though this method only forwards
    // parental_id.
    UserRequestsKt.Companion.getProfileInfo(context, parental_id, listener);
	}


}
