/*
 * Static entry points that register with the cloud push services and then wire the caller's
 * listener into PushReceiver's static state. For notifications, PushManager is initialized and
 * NotificationsManager registers with the sender id and app id from CloudCommWorker, using "all"
 * for both filter fields. For events, a key made of the partner id and an enum suffix is
 * registered through EventsManager. In both cases the listener is stored only once a non-empty
 * registration id comes back. The unregister methods only clear PushReceiver's listeners and make
 * no call to either manager.
 */
package com.lantavia.csdklib;

import android.content.Context;
import android.text.TextUtils;

import com.bd.android.connect.events.EventsManager;
import com.bd.android.connect.notifications.NotificationsManager;
import com.bd.android.connect.push.PushManager;
import com.bd.android.shared.cloudcom.BdCloudCommResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class PushRegisterClass {

    /**
     * Event sources that can be subscribed to; each maps to the suffix of the event app id.
     */
    public enum EVENTS_APPIDS {DEVICE_INVENTORY, CONNECT_MGMT}

    private static String getEventsAppids(EVENTS_APPIDS event_appids) {
        switch (event_appids) {
            case DEVICE_INVENTORY:
                return "device_inventory";
            case CONNECT_MGMT:
                return "connect_mgmt";
            default:
                return "";
        }
    }

    public static void registerForPushNotifications(final Context context, final StdNotificationListener notificationListener) {
        PushManager.initialize(context);
        // Reports -2 for an empty sender id but still goes on to the registration steps below.
        if (TextUtils.isEmpty(CloudCommWorker.getSenderId(context)) && notificationListener != null) {
            notificationListener.onErrorReceived(-2);
        }

        JSONObject addInfo = new JSONObject();
        try {
            // Both filter fields are set to "all", so the registration is not narrowed to one app
            // or device.
            addInfo.put("app_id", "all");
            addInfo.put("device_id", "all");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NotificationsManager notificationsManager = new NotificationsManager(context);

        String senderId = CloudCommWorker.getSenderId(context);
        String appId = CloudCommWorker.getAppId(context);
        // When either id is null, registration is skipped and the listener gets no error.
        if (senderId != null && appId != null) {
            notificationsManager.register(senderId, appId, addInfo, new NotificationsManager.NotificationsListener() {
                @Override
                public void onRegister(String registrationId) {
                    if (TextUtils.isEmpty(registrationId)) {
                        if (notificationListener != null) {
                            notificationListener.onErrorReceived(-2);
                        }
                    } else {
                        // Until this callback runs with a non-empty id, PushReceiver has no
                        // notification listener and notification payloads are dropped.
                        PushReceiver.sNotificationListener = notificationListener;
                    }
                }

                @Override
                public void onAck(BdCloudCommResponse response) {

                }
            });
        }
    }


    public static void unregisterForPushNotifications() {
        // Only stops local dispatch; the registration made through NotificationsManager is left as
        // it is.
        PushReceiver.sNotificationListener = null;
    }

    public static void registerForEvents(final Context context, EVENTS_APPIDS event_appids, final StdEventsListener eventsListener) {
        if (TextUtils.isEmpty(CloudCommWorker.getSenderId(context)) && eventsListener != null) {
            eventsListener.onErrorReceived(StdEventsListener.UNKNOWN_REGISTER_ERROR);
        }
        EventsManager eventsManager;
        eventsManager = new EventsManager(context);

        final JSONObject addInfo = new JSONObject();

        String eventAppId = getEventsAppids(event_appids);
        // Key built as partner id, dot, suffix; e.g. partner id 42 with CONNECT_MGMT gives
        // "42.connect_mgmt". unregisterEventsListener must build the same string.
        final String app_id = CloudCommWorker.getPartnerId(context) + "." + eventAppId;
        try {
            addInfo.put("app_id", app_id);
            addInfo.put("device_id", "all");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String senderId = CloudCommWorker.getSenderId(context);
        String appId = CloudCommWorker.getAppId(context);
        if (senderId != null && appId != null) {
            eventsManager.register(senderId, appId, addInfo, new EventsManager.EventsListener() {
                @Override
                public void onRegister(String registrationId) {
                    if (TextUtils.isEmpty(registrationId)) {
                        if (eventsListener != null) {
                            eventsListener.onErrorReceived(StdEventsListener.UNKNOWN_REGISTER_ERROR);
                        }
                    } else {
                        if (eventsListener != null) {
                            // Stored under the same key that received events carry in
                            // connect_target.app_id, which is how PushReceiver finds this
                            // listener.
                            PushReceiver.addEventsListener(app_id, eventsListener);
                        }
                    }
                }

                @Override
                public void onSend(BdCloudCommResponse response) {
                }
            });
        }

    }

    public static void unregisterEventsListener(Context context, EVENTS_APPIDS event_appids) {
        String eventAppId = getEventsAppids(event_appids);
        // Rebuilds the key from registerForEvents, so removal hits only if the partner id is
        // unchanged since registration.
        String eventsAppId = CloudCommWorker.getPartnerId(context) + "." + eventAppId;
        PushReceiver.removeEventsListener(eventsAppId);
    }

    public static void unregisterForEvents() {
        // Clears the listeners of both event sources and any other key at once.
        PushReceiver.removeAllEvenetsListener();
    }
}
