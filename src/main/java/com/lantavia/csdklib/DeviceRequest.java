/*
 * Java entry points for device requests. Each static method passes its arguments unchanged to the
 * method of the same name on DevicesRequestsKt.Companion and hands over the caller's
 * StdResponseListener, which receives the outcome. No state is kept here, so calls are independent
 * and results arrive only through the listener.
 */
package com.lantavia.csdklib;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class DeviceRequest {

    /**
     * The fields list goes through as is, so an empty or null list reaches the Kotlin side
     * unchanged.
     */
    public static void list(final Context context, StdResponseListener listener, List<String> fields) {
        DevicesRequestsKt.Companion.list(context, listener, fields);
    }

    public static void getDetails(final Context context, String deviceId, StdResponseListener listener) {
        DevicesRequestsKt.Companion.getDetails(context, deviceId, listener);
    }

    /**
     * Note the argument order: friendlyName comes before deviceId, the reverse of getDetails and
     * remove.
     */
    public static void setFriendlyName(final Context context, String friendlyName, String deviceId, final StdResponseListener listener) throws JSONException {
        DevicesRequestsKt.Companion.setFriendlyName(context, friendlyName, deviceId, listener);
    }

    /**
     * surviveDeviceId is the id that stays, and deadCloneIds lists the ids merged into it; both go
     * through without checks.
     */
    public static void mergeClones(final Context context, String surviveDeviceId, List<String> deadCloneIds, final StdResponseListener listener) throws JSONException {
        DevicesRequestsKt.Companion.mergeClones(context, surviveDeviceId, deadCloneIds, listener);
    }

    public static void remove(final Context context, String deviceId, final StdResponseListener listener) {
        DevicesRequestsKt.Companion.remove(context, deviceId, listener);
    }

    public static void setInternetTraffic(final Context context, String deviceId, boolean allow, final StdResponseListener listener) throws JSONException {
        DevicesRequestsKt.Companion.setInternetTraffic(context, deviceId, allow, listener);
    }

    /**
     * The macs JSONArray is passed by reference, so changes to it after the call are visible to
     * the callee if it reads the array later.
     */
    public static void findDeviceIds(final Context context, JSONArray macs, final StdResponseListener listener) throws JSONException {
        DevicesRequestsKt.Companion.findDeviceIds(context, macs, listener);
    }

    public static void whitelistDevice(final Context context, String category, String deviceId, final StdResponseListener listener) throws JSONException {
        DevicesRequestsKt.Companion.whitelistDevice(context, category, deviceId, listener);
    }
}
