package com.bd.android.connect.notifications;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bd.android.connect.login.BdPdi;
import com.bd.android.connect.push.IPushRegisterListener;
import com.bd.android.connect.push.PushManager;
import com.bd.android.shared.BDUtils;
import com.bd.android.shared.cloudcom.BdCloudComm;
import com.bd.android.shared.cloudcom.BdCloudCommResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps push registration and delivery acknowledgement for Connect notifications; the constructor
 * initializes PushManager before taking its instance, so that order must be kept.
 */
public class NotificationsManager {

    /********** PUBLIC FIELDS **********/
    public static final int RESULT_OK = 0;
    /**
     * Error codes are negative so any value below RESULT_OK signals failure.
     */
    public static final int ERROR_NULL_PARAMETER = -1;
    public static final int ERROR_NO_RECEIVER = -2;
    public static final int ERROR_NO_LOGIN_DATA = -3;
    public static final int ERROR_JSON_EXCEPTION = -4;


    /********** PRIVATE FIELDS **********/
    private static final String TAG = NotificationsManager.class.getSimpleName();
    private static final String NOTIFICATIONS_SERVICE = "connect/notifications";

    // constants for registering to Nimbus topic (not to be changed!!)
    private static final String TOPIC_NOTIFICATION = "notification";


    /********** PRIVATE MEMBERS **********/
    private Context mContext = null;
    private PushManager mPushManager = null;
    private BdCloudComm mBdCloudComm = null;

    /********** PUBLIC CTOR **********/
    /**
     * @param appContext application context
     */
    public NotificationsManager(Context appContext) {
        mContext = appContext;

        PushManager.initialize(mContext);

        mPushManager = PushManager.getInstance();
        mBdCloudComm = new BdCloudComm();
    }


    /********** PUBLIC INTERFACES **********/
    /**
     * Notifications listener
     */
    public interface NotificationsListener {
        /**
         * Call after NotificationsManager.register operation has been finalized
         * @param nimbusId unique id registered on nimbus service, or null if registration failed
         */
        void onRegister(String nimbusId);

        /**
         * Call after NotificationsManager.ackAsync operation has been finalized
         * @param response the response received from the Connect cloud service
         */
        void onAck(BdCloudCommResponse response);
    }

    /**
     * Listener for unregistering notifications
     */
    public interface UnregisterNotificationsListener {
        /**
         * Call after unregister operation has been finalized
         */
        void onUnregister(String nimbusId);

    }


    /********** PUBLIC METHODS **********/
    /**
     * Call this method async to register for notifications. Registration involves multiple
     * back and forth network communications, so you should wait for the
     * callback to get the final response.
     *
     * @param deviceID       connect device id of the notification's receiver
     * @param connectDestination   optional parameter with the connect destination
     * @param listener       optional callback for the register
     *
     * @return {@link #RESULT_OK}
     */
    public int register(@NonNull String deviceID, @NonNull final String app_id,
                        final JSONObject connectDestination, final NotificationsListener listener) {
        // Registration runs in two steps: push registration first, then Nimbus registration using
        // the returned IDs. The same listener object is passed to the Nimbus step, so
        // onPushNimbusRegister reports the final result.
        mPushManager.registerToPush(deviceID, new IPushRegisterListener() {
            public void onPushNimbusRegister(String nimbusId) {
                if (listener != null) {
                    listener.onRegister(nimbusId);
                }
            }

            public void onPushGoogleRegister(final String googleId, final String deviceToken) {
                // Either ID missing ends the flow and reports a null Nimbus ID instead of
                // continuing.
                if (googleId == null || deviceToken == null) {
                    if (listener != null) {
                        listener.onRegister(null);
                    }
                    return;
                }

                mPushManager.registerToNimbusAsync(googleId, deviceToken, app_id, TOPIC_NOTIFICATION,
                        connectDestination, this);
            }
        }, null);
        // RESULT_OK only means the request was started; the outcome arrives through the listener.
        return RESULT_OK;
    }

    /**
     * Call this method async to unregister notifications.
     *
     * @param deviceID   connect device id of the notification's receiver
     * @param nimbusId   unique id registered on nimbus service
     * @param listener   optional callback
     *
     * @return {@link #RESULT_OK}
     */
    public int unregister(@NonNull String deviceID, @NonNull String nimbusId, JSONObject connectDestination,
                                   final UnregisterNotificationsListener listener) {
        // The listener receives the ID the push layer reports as unregistered.
        mPushManager.unregisterToNimbusAsync(deviceID, nimbusId, TOPIC_NOTIFICATION, connectDestination,
                unregisteredId -> {
                    if(listener != null) {
                        listener.onUnregister(unregisteredId);
                    }
                });
        return RESULT_OK;
    }

    /**
     * Call this method async after you receive a notification to let the back-end
     * know that you received it.
     * In order to do this, callApi will be called on the service matching
     * the notification's target appID.
     *
     * @param notification   BdNotification object received by deserializing the notification's
     *                       appFields (received Bundle) and extracting the app_fields field.
     * @param listener       optional callback
     *
     * @return result of {@link #ackAsync(String, String, NotificationsListener)}
     *         or ERROR_NULL_PARAMETER if notification is null
     *
     * @see #ackAsync(String, String, NotificationsListener)
     * @see BdNotification
     */
    public int ackAsync(BdNotification notification, NotificationsListener listener) {
        if (notification == null) {
            return ERROR_NULL_PARAMETER;
        }
        // A malformed notification can still reach this point with a null app ID or notification
        // ID, and the next overload then returns ERROR_NULL_PARAMETER.
        return ackAsync(notification.getAppID(), notification.getID(), listener);
    }

    /**
     * Call this method async after you receive a notification to let the back-end
     * know that you received it.
     * In order to do this, callApi will be called on the service matching appID.
     *
     * @param appID          appID retrieved from the BdNotification object
     * @param notificationID notificationID retrieved from the BdNotification object
     * @param listener       optional callback
     *
     * @return RESULT_OK or
     *         ERROR_NULL_PARAMETER in case of null params
     *         ERROR_NO_LOGIN_DATA in case of no PDI for appID
     *         ERROR_JSON_EXCEPTION in case of a JSONException
     *
     * @see #ackAsync(BdNotification, NotificationsListener)
     * @see #ack(String, String)
     */
    public int ackAsync(String appID, String notificationID, final NotificationsListener listener) {
        if (appID == null || notificationID == null) {
            return ERROR_NULL_PARAMETER;
        }
        try {
            final JSONObject app_fields = new JSONObject();
            app_fields.put("notification_id", notificationID);


            // Session fields come from the stored PDI for this app; without them the ack cannot be
            // sent, which is why no login data is reported.
            JSONObject connectSessionFields = BdPdi.getSpecificPdi(appID);
            if (connectSessionFields == null) {
                return ERROR_NO_LOGIN_DATA;
            }

            // Returning RESULT_OK only means the request was queued; the server response reaches
            // the caller through onAck.
            mBdCloudComm.requestAsync(
                    NOTIFICATIONS_SERVICE,
                    "ack",
                    app_fields,
                    connectSessionFields,
                    new BdCloudComm.ResponseCallback() {
                        @Override
                        public void onResponseCallback(BdCloudCommResponse response) {
                            if (listener != null) {
                                listener.onAck(response);
                            }
                        }
                    }
            );
        } catch (JSONException e) {
            return ERROR_JSON_EXCEPTION;
        }

        return RESULT_OK;
    }

    /**
     * Call this method to notify the backend that you received the notification
     * synchronously. In order to do this, callApi will be called on the service matching
     * the notification's target appID.
     *
     * @param notification   BdNotification object received by deserializing the notification's
     *                       appFields (received Bundle) and extracting the app_fields field.
     *
     * @return result of {@link #ack(String, String)} or null if notification is null
     *
     * @see #ack(String, String)
     * @see BdNotification
     */
    public BdCloudCommResponse ack(BdNotification notification) {
        if (notification == null) {
            return null;
        }
        // A null field from a malformed notification makes the next overload return null.
        return ack(notification.getAppID(), notification.getID());
    }

    /**
     * Call this method after you receive a notification to let the back-end
     * know that you received it.
     * In order to do this, callApi will be called on the service matching appID.
     *
     * @param appID          appID retrieved from the BdNotification object
     * @param notificationID notificationID retrieved from the BdNotification object
     *
     * @return Response from {@link BdCloudComm#request(String, String, org.json.JSONObject, org.json.JSONObject) request}
     *         or null if appID/notificationID is null or if PDI is not in cache (not logged in)
     *
     * @see #ack(BdNotification)
     * @see #ackAsync(String, String, NotificationsListener)
     */
    public BdCloudCommResponse ack(String appID, String notificationID) {
        if (appID == null || notificationID == null) {
            return null;
        }

        // A null result here covers both bad input and a missing login; callers cannot tell them
        // apart.
        JSONObject connectSessionFields = BdPdi.getSpecificPdi(appID);
        if (connectSessionFields == null) {
            return null;
        }

        try {
            final JSONObject app_fields = new JSONObject();
            app_fields.put("notification_id", notificationID);

            // Blocking network call; do not invoke it on the main thread.
            return mBdCloudComm.request(
                    NOTIFICATIONS_SERVICE,
                    "ack",
                    app_fields,
                    connectSessionFields
            );
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * BdNotification are received as {@link Bundle}s containing SDK config data and application
     * specific data. To access this data, call method {@link #parseBundle}
     * passing as argument any received notification to obtain a Lantavia {@link BdNotification}
     * object.
     *
     * @param bundle {@link Bundle} containing notification data, returned by Nimbus
     * @return {@link BdNotification} object or null if failed
     *
     * @see BdNotification
     */
    public static BdNotification parseBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }

        BdNotification retData = new BdNotification(
                bundle.getString("app_fields"),
                bundle.getString("user_fields")
        );

        // toString serializes the whole object, so the log line also contains the user text.
        BDUtils.logDebugDebug(TAG, "NotificationsManager parseBundle notification: " + retData.toString());

        // Malformed notifications are dropped, so callers never receive a partially filled object.
        return retData.isMalformed()? null: retData;
    }

}
