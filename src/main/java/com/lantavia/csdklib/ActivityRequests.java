/*
 * Thin Java entry points for activity requests: each static method passes its arguments unchanged
 * to the matching method on ActivityRequestsKt.Companion, which reports through the given
 * StdResponseListener.
 */
package com.lantavia.csdklib;

import android.content.Context;

import org.json.JSONException;

public class ActivityRequests {

    public static void getThreats(Context context, String category, long fromDate, long toDate, int offset, int limit, final StdResponseListener listener) {
        ActivityRequestsKt.Companion.getThreats(context, category, fromDate, toDate, offset, limit, listener);
    }

    /**
     * The throws clause makes Java callers catch or declare JSONException.
     */
    public static void countThreats(Context context, final StdResponseListener listener) throws JSONException {
        ActivityRequestsKt.Companion.countThreats(context, listener);
    }

    /*
     * Get all active devices
     */
    public static void getActiveDevices(final Context context, final StdResponseListener listener) throws JSONException {
        ActivityRequestsKt.Companion.getActiveDevices(context, listener);
    }
}
