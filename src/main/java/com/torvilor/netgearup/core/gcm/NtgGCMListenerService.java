/*
 * Handles Firebase Cloud Messaging messages and token refreshes for the app. For each message,
 * onMessageReceived first hands it to Airship. It then fills the per-message instance fields
 * through parseBundle and its helpers, which derive the deeplink, UTM value and timestamp. Next it
 * reports a received event or saves it for later, stores qualifying pushes in the database with a
 * broadcast, and posts a tray notification whose tap and dismiss intents carry those same fields.
 * Airship pushes are read through PushMessage instead of plain keys, and PingID pushes go on to
 * CamWrapper. A new token is broadcast inside the app and forwarded to Airship.
 */
package com.torvilor.netgearup.core.gcm;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.torvilor.netgearup.LauncherActivity;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.vo.notification.ArmorPushMetaData;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.Constants;
import com.torvilor.netgearup.core.utils.IntentUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.view.WizardActivity;
import com.torvilor.nhora.cam.CamWrapper;
import com.urbanairship.actions.ActionValue;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds per-message state in instance fields, so parseBundle must run before any other step of
 * onMessageReceived reads title, msg, deeplink or the ids; parseBundle clears the values of the
 * earlier message before reading a new one.
 */
public class NtgGCMListenerService extends FirebaseMessagingService {

    public static final String CLASS_NAME = "NtgGCMListenerService";
    /**
     * Payload key that marks a push meant for the PingID SDK. Such pushes are kept out of the
     * database and take their own branch when the notification is posted.
     */
    public static final String PING_ID_SDK = "pingidsdk";

    /**
     * Actions of the implicit broadcasts sent by sendTokenBroadcast and sendPushBroadcast.
     * Receivers elsewhere in the app must filter on these exact strings.
     */
    public static final String RESPONSE_ACTION_NEW_TOKEN = "com.torvilor.netgearup.RESPONSE_ACTION_NEW_TOKEN";
    public static final String RESPONSE_ACTION_PUSH_RECEIVED = "com.torvilor.netgearup.RESPONSE_ACTION_PUSH_RECEIVED";
    public static final String NEW_PUSH_RECEIVED = "NEW_PUSH_RECEIVED";
    public static final String NEW_TOKEN = "NEW_TOKEN";
    public static final int PENDING_INTENT_REQUEST_CODE = 0;

    /**
     * Per-message values default to "" rather than null, so the string calls made on them later
     * (equalsIgnoreCase, contains, Uri.parse) need no null checks.
     */
    public String title = "";
    public String msg = "";
    public String metaData = "";
    public String deeplink = "";
    public String pushType = "";
    public String deviceName = "";
    public String modelNo = "";
    /**
     * Unlike the other fields, parseBundle does not reset this one, but setNotificationTimeStamp
     * always overwrites it for every message.
     */
    public String timestamp = "";

    public String macAddress = "";
    public String utmValue = "";
    public String eventId = "";
    public String notificationId = "";

    /**
     * The match is case-sensitive. Its length of 4 is the offset that searchAndSetRequiredDeeplink
     * skips to reach the MAC text after it.
     */
    public static final String MAC_FINDER_STRING = "MAC:";
    public static final String BLOCKED_THREAT_FINDER_STRING = "blocked";
    public static final String VULN_LIST_FINDER_STRING = "scans";
    public static final String METADATA = "metadata";

    public static final String MAC = "MAC";
    public static final String DEEPLINK_ID_STRING = "&id=";
    /**
     * Fallback deeplinks used when the payload has no deepLink key. The device-details link gets
     * "&id=" plus the MAC address appended.
     */
    public static final String NDN_DEEP_LINK = "ntgrup://?goto=deviceDetails";
    public static final String BLOCKED_THREAT_DEEP_LINK = "ntgrup://?goto=threatList";
    public static final String VULN_LIST_DEEP_LINK = "ntgrup://?goto=vulnList";

    /**
     * This method gets called when a new Push notification comes. Parses the remoteMessage, stores it via updateDataBase and shows it in the notification tray
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        NtgrLogger.ntgrLog(CLASS_NAME, " onMessageReceived : message is : " + remoteMessage.getData() );

        // Runs synchronously before parsing, so Airship sees every incoming message, including
        // PingID and silent ones, whatever the checks below decide.
        AirshipFirebaseIntegration.processMessageSync(getApplicationContext(), remoteMessage);

        parseBundle(remoteMessage.getData());

        // The system notification setting gates only the database write further down; it does not
        // stop the tray post.
        boolean areNotificationsEnabled = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();

        NtgrLogger.ntgrLog(CLASS_NAME, " isInBackground: "+ApplicationLifecycleHandler.isInBackground+" isInForeground: "+ApplicationLifecycleHandler.isInForeground);
        // When either lifecycle flag is set, the event is reported at once, with appState
        // "Background" if isInBackground is true and "Foreground" otherwise. When neither flag is
        // set, the event is saved to local storage instead.
        if (ApplicationLifecycleHandler.isInBackground || ApplicationLifecycleHandler.isInForeground) {
            String appState = ApplicationLifecycleHandler.isInBackground ? "Background" : "Foreground";
            // Armor report deeplinks get their own event call with fixed arguments instead of the
            // push type and ids.
            if (ArmorUtils.isArmorReportDeepLink(deeplink)) {
                NtgrEventManager.sendArmorReportNotificationEvent("NotificationReceived", "", "System", deeplink);
            } else {
                NtgrEventManager.setNotificationReceived(pushType, deeplink, eventId, notificationId, appState);
            }
        } else {
            LocalStorageModel localStorageModel = new LocalStorageModel(getApplicationContext());
            // The arguments follow the NotificationEventModel constructor order, with "" passed as
            // the serial number.
            localStorageModel.savePushNotificationEvent(Constants.NotiEventType.NOTI_RECEIVED_EVENT, msg, pushType, deeplink, "", eventId, notificationId);
        }


        // An Airship push that has an alert is still stored. Only PingID pushes and Airship pushes
        // without alert text are skipped.
        if (areNotificationsEnabled && !remoteMessage.getData().containsKey(PING_ID_SDK) && !isSilentAirshipPush(remoteMessage.getData())) {
            updateDataBase(getApplicationContext(), title, msg, deeplink, pushType, deviceName, timestamp, macAddress, metaData);
        }


        /*
        Show the notification in the tray unless it is an RMCFG push while the app is in foreground, or an Airship push
         */
        if (!(applicationInForeground() && pushType.equalsIgnoreCase("RMCFG")) && !isAirshipPush(remoteMessage.getData())) {
            // The package name serves as the single channel id for every push this service posts.
            String channelId = getPackageName();
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Creating a channel that already exists is allowed, so this can run on every
                // message. Android keeps the importance the existing channel already has.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "Default Notifications", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
                mBuilder = new NotificationCompat.Builder(this, channelId);
            } else {
                mBuilder = new NotificationCompat.Builder(this);
            }


            mBuilder.setContentTitle(title)
                    .setContentText(msg)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                    .setGroup("")
                    .setChannelId(channelId);
            // Tapping opens WizardActivity by default; an RMCFG push, matched case-insensitively,
            // opens LauncherActivity instead.
            Intent notificationIntent =  new Intent(this , WizardActivity.class);
            if(pushType.equalsIgnoreCase("RMCFG"))
            {
                NtgrLogger.ntgrLog(CLASS_NAME,"PushType = " +pushType);
                notificationIntent = new Intent(this, LauncherActivity.class);
            }
            // An empty deeplink still parses into an empty Uri, so the intent always carries data.
            notificationIntent.setData(Uri.parse(deeplink));
            // These flags clear any existing task, so a tap starts a fresh task with only the
            // target activity in it.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationIntent.putExtra("PUSHID",1);
            notificationIntent.putExtra("PUSHTYPE",pushType);
            notificationIntent.putExtra("MODELNO",modelNo);
            notificationIntent.putExtra("MESSAGE",msg);
            notificationIntent.putExtra("DEEPLINK",deeplink);
            notificationIntent.putExtra("MACADDRESS",macAddress);
            notificationIntent.putExtra("EVENT_ID",eventId);
            notificationIntent.putExtra("NOTIFICATION_ID",notificationId);
            notificationIntent.putExtra("UTM_KEY",utmValue);
            // The raw payload is added last. A payload key with the same name as an explicit
            // extra, such as "PUSHTYPE", therefore replaces the value set above.
            notificationIntent.putExtras(UtilityMethods.map2Bundle(remoteMessage.getData()));
            NtgrLogger.ntgrLog(CLASS_NAME, "onMessageReceived: Uri data is "+ notificationIntent.getData());

            // A per-push request code keeps a separate PendingIntent for each notification, so
            // tapping an older notification opens its own payload.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(),
                    notificationIntent,
                    IntentUtils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
            mBuilder.setContentIntent(resultPendingIntent);
            // Reads the current field values, so it must run after parseBundle for this message.
            setDeleteIntent(mBuilder);
            mBuilder.setAutoCancel(true);
            if (ProductTypeUtils.isOrbi()){
                mBuilder.setSmallIcon(R.drawable.ic_orbi_notification_white);
                mBuilder.setColor(getResources().getColor(R.color.orbi_blue));
            } else {
                mBuilder.setSmallIcon(R.mipmap.ic_launcher_trans);
                mBuilder.setColor(getResources().getColor(R.color.nighthawk_blue));
            }

            // The id is the current millisecond time truncated to int. A notify call with an id
            // already in use replaces the notification posted under that id.
            int mNotificationId = (int) System.currentTimeMillis();

            // A PingID push only reaches this point when it is neither an Airship push nor an
            // RMCFG push while the app is in the foreground.
            if (remoteMessage.getData().containsKey(PING_ID_SDK) &&
                    Objects.requireNonNull(remoteMessage.getData().get(PING_ID_SDK)).equals("true")) {

                // For "auth" pushes the parsed title and text are replaced with fixed strings. The
                // notification is posted only when the lifecycle flag says the app is not in the
                // foreground.
                if (Objects.requireNonNull(remoteMessage.getData().get("msg_type")).equalsIgnoreCase("auth")) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "onMessageReceived : msg_type = " + "auth");
                    mBuilder.setContentTitle(getString(R.string.netgear_caps));
                    mBuilder.setContentText(getString(R.string.notification_sso_login_request));

                    if(!ApplicationLifecycleHandler.isInForeground) {
                        notificationManager.notify(mNotificationId, mBuilder.build());
                    }
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "onMessageReceived : msg_type = " + "onboard" + ", We are not showing notification here because 2FA for onboard screen flow is showing internally even if app is getting put in background and coming back to foreground.");
                }
                NtgrLogger.ntgrLog(CLASS_NAME, "onMessageReceived : this Gcm msg is intended for the PingID SDK. msg:" + remoteMessage.getData().get("message"));
                Map<String, String> map = remoteMessage.getData();
                // The whole payload is rebuilt as JSON and then as a Bundle for the CAM handler. A
                // JSONException is logged, and the push then goes no further.
                JSONObject json = new JSONObject(map);
                try {
                    CamWrapper.get().getCAM().handlePushMessage(getApplicationContext(), remoteMessage.getFrom(), UtilityMethods.jsonToBundle(json));
                } catch (JSONException e) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "onMessageReceived : Exception " + e.getMessage(), e);
                }
            } else {
                // Every push that is not PingID is posted here with the parsed title and text.
                notificationManager.notify(mNotificationId, mBuilder.build());
            }
        }
    }

    /**
     * This method is called when FCM issues a new registration token
     */
    @Override
    public void onNewToken(@NonNull String token) {
        NtgrLogger.ntgrLog(CLASS_NAME, " onNewToken : Refreshed token");
        // The in-app broadcast goes out before Airship receives the token.
        sendTokenBroadcast(this.getApplicationContext(), token);
        AirshipFirebaseIntegration.processNewToken(getApplicationContext(), token);
    }

    /**
     * This method parses the data in the remoteMessage from the Bundle data is primary saved in these fields where it is used later
     *
     */
    public final void parseBundle(Map<String, String> data) {
        // Clearing the fields first keeps values from the previous message from leaking into one
        // that lacks those keys.
        title = "";
        msg = "";
        metaData = "";
        deeplink = "";
        pushType = "";
        deviceName = "";
        modelNo = "";
        macAddress = "";
        utmValue = "";
        eventId = "";
        notificationId = "";

        // Plain pushes are read from fixed keys, each trimmed; Airship pushes are read through
        // PushMessage instead.
        if (!isAirshipPush(data)) {
            if (data.get("title") != null)
                title = data.get("title").trim();
            if (data.get("text") != null)
                msg = data.get("text").trim();

            if (data.get("deepLink") != null)
                deeplink = data.get("deepLink").trim();
            if (data.get("pushType") != null)
                pushType = data.get("pushType").trim().trim();
            if (data.get("deviceName") != null)
                deviceName = data.get("deviceName").trim();
            if (data.get("modelNo") != null)
                modelNo = data.get("modelNo").trim();
            // This runs after title and msg are parsed because the fallback search reads them. An
            // explicit deepLink key always wins over the fallback.
            if (deeplink.isEmpty()) {
                searchAndSetRequiredDeeplink(data);
            }
            if (data.get("eventId") != null)
                eventId = data.get("eventId").trim();
            if (data.get("notificationId") != null)
                notificationId = data.get("notificationId").trim();

            // The metadata handler is chosen from the final deeplink: threatList links go to
            // updateMetaData, and vulnList links go to the scan check only while isInForeground is
            // set. It runs after eventId is parsed because updateMetaData appends eventId. In
            // every other case the metaData field stays "".
            if (data.get(METADATA) != null) {
                if (StringUtils.isEmpty(deeplink)) {
                    NtgrLogger.ntgrLog(CLASS_NAME, " parseBundle : deeplink is empty " + deeplink);
                } else if (deeplink.contains("threatList")) {
                    updateMetaData(data.get(METADATA));
                } else if (deeplink.contains("vulnList") && ApplicationLifecycleHandler.isInForeground) {
                    checkIfVulnerabilityScanCompleted(data.get(METADATA));
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, " parseBundle :else executed ");
                }
            }
        } else {
            parseAirshipPush(data);
        }

        // Both kinds of push pass through these two steps, and setUtmValue sees the deeplink in
        // its final form.
        setNotificationTimeStamp(data);
        setUtmValue(data);
    }

    public final void parseAirshipPush(@NonNull Map<String, String> data) {
        // Only the fields found in the Airship payload are set. The others, including eventId,
        // keep the "" that parseBundle gave them.
        PushMessage pushMessage = new PushMessage(data);

        if(pushMessage.getTitle() != null) {
            title = pushMessage.getTitle().trim();
            NtgrLogger.ntgrLog(CLASS_NAME, "title " + title);

        }

        // The alert text takes priority; the summary is used only when there is no alert.
        if(pushMessage.getAlert() != null) {
            msg = pushMessage.getAlert().trim();
            NtgrLogger.ntgrLog(CLASS_NAME, "getAlert: msg " + msg);
        } else if(pushMessage.getSummary() != null) {
            msg = pushMessage.getSummary().trim();
            NtgrLogger.ntgrLog(CLASS_NAME, "getSummary: msg " + msg);
        }

        try {
            for (ActionValue value : pushMessage.getActions().values()) {
                deeplink = value.toString();
                if (deeplink.contains("\\")) {
                    deeplink = deeplink.replace("\\","");
                }
                if (deeplink.contains("\"")) {
                    deeplink = StringUtils.remove(deeplink, "\"");
                }
                NtgrLogger.ntgrLog(CLASS_NAME, "deeplink " + deeplink);
                break;
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "parseAirshipPush() "+"Inside catch block", e);
        }

        // The canonical push id becomes the notification id reported with events and stored in the
        // database.
        if (pushMessage.getCanonicalPushId() != null) {
            notificationId = pushMessage.getCanonicalPushId().trim();
            NtgrLogger.ntgrLog(CLASS_NAME, "notificationId " + notificationId);
        }
    }

    public final boolean isSilentAirshipPush(Map<String, String> data) {
        PushMessage pushMessage = new PushMessage(data);
        // True only for an Airship push whose alert is null or empty. Such a push is kept out of
        // the database even if parseAirshipPush filled msg from its summary.
        return pushMessage.isAirshipPush() && TextUtils.isEmpty(pushMessage.getAlert());
    }

    /**
     * The payload timestamp is taken as seconds and turned into milliseconds by appending three
     * zeros, so "1234" becomes "1234000". The value is not checked to be numeric. A missing or
     * blank value falls back to the current time in milliseconds.
     */
    public final void setNotificationTimeStamp(@NonNull Map<String, String> data) {
        if (data.get("timestamp") != null) {
            timestamp = data.get("timestamp").trim();
            if (!timestamp.isEmpty()) {
                // Append 000 to convert timestamp from seconds to milliseconds
                timestamp = timestamp + "000";
            } else {
                timestamp = Long.toString(System.currentTimeMillis());
            }

        } else {
            timestamp = Long.toString(System.currentTimeMillis());
        }
    }

    public final void setUtmValue(@NonNull Map<String, String> data) {
        // A deeplink containing "UTM" (case-sensitive) takes priority over the payload's own UTM
        // key. If neither is present, utmValue stays "" from the reset.
        if (!StringUtils.isEmpty(deeplink) && deeplink.contains("UTM")) {
            NtgrLogger.ntgrLog(CLASS_NAME, "UTM data is present in deepLink");
            utmValue = ActivityUtils.getUtmJsonString(deeplink);
        } else if (data.get("UTM") != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "UTM data is present in data payload");
            utmValue = data.get("UTM");
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    public final void updateMetaData(@NonNull String metaDataInput) {
        if (!StringUtils.isEmpty(metaDataInput)) {
            metaData = metaDataInput.trim();
            ArmorPushMetaData metaDataObj = new Gson().fromJson(metaData, ArmorPushMetaData.class);

            if (metaDataObj != null && metaDataObj.getData() != null) {
                String threatId = metaDataObj.getData().getThreatId();
                String threatGroupId = metaDataObj.getData().getThreatGroupId();

                if (!TextUtils.isEmpty(threatId) || !TextUtils.isEmpty(threatGroupId)) {
                    deeplink = deeplink + "&eventID=" + eventId;
                }
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "meta data " + metaDataObj);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "updateMetaData empty ");
        }
    }

    public final void searchAndSetRequiredDeeplink(@NonNull Map<String, String> data) {
        if (data.get(MAC) != null) {
            macAddress = data.get(MAC).trim();
            setDeeplink(NDN_DEEP_LINK + DEEPLINK_ID_STRING + macAddress);
            NtgrLogger.ntgrLog(CLASS_NAME, "mac address in push is " + macAddress + ":");
        } else if ((msg != null) && msg.contains(MAC_FINDER_STRING)) {
            macAddress = msg.substring(msg.indexOf(MAC_FINDER_STRING) + 4).trim();
            NtgrLogger.ntgrLog(CLASS_NAME, "mac addres from msg is:" + macAddress);
            setDeeplink(NDN_DEEP_LINK + DEEPLINK_ID_STRING + macAddress);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "msg doesnot contain macfinder:" + msg);
            if (!searchVunListKey()) {
                searchAndSetBlockedThreatDeeplink();
            }
        }
    }


    /**
     * If the title contains neither finder string, the deeplink stays "".
     */
    public final void searchAndSetBlockedThreatDeeplink() {
        if (title.contains(BLOCKED_THREAT_FINDER_STRING)) {
            setDeeplink(BLOCKED_THREAT_DEEP_LINK);
        }
    }

    /**
     * The return value tells the caller whether the deeplink was set. Since "scans" is checked
     * first, a title containing both words gets the vulnList link.
     */
    public final boolean searchVunListKey() {
        if (title.contains(VULN_LIST_FINDER_STRING)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "scan found in title");
            setDeeplink(VULN_LIST_DEEP_LINK);
            return true;
        }
        return false;
    }

    public final void setDeeplink(@NonNull String requiredDeeplink) {
        deeplink = requiredDeeplink;
    }

    /**
     * The parameters shadow the fields of the same name, but modelNo, eventId and notificationId
     * are read straight from the fields. An empty title is replaced only in the stored row, using
     * exact case-sensitive matches on "BD" and "ARMOR_SCORE". The tray notification still uses the
     * field title.
     */
    public final void updateDataBase(@NonNull Context context, @NonNull String title, @NonNull String msg, @NonNull String deeplink,
                                @NonNull String pushtype, @NonNull String devicename, @NonNull String timeStamp,
                                @NonNull String macAddress, @NonNull String metaData) {

        NtgrLogger.ntgrLog(CLASS_NAME, "updateDataBase : " + "title = " + title + " msg = " + msg + " deeplink = " + deeplink
                + " pushtype = " + pushtype + " devicename = " + devicename + " timeStamp = " + timeStamp + " macAddress = " + macAddress);
        if (title.isEmpty()) {
            if (pushtype.equals("BD") || pushtype.equals("ARMOR_SCORE"))
                title = context.getString(R.string.default_bd_title);
            else
                title = context.getString(R.string.default_swurve_title);
        }
        DatabaseManager databaseManager = DatabaseManager.getInstance(context);
        databaseManager.addNotification(title, msg, deeplink, timeStamp, pushtype, devicename, modelNo, macAddress, eventId, notificationId, metaData);
        // The broadcast follows the insert, so receivers that react to it can read the new row.
        sendPushBroadcast(context);
    }

    public final void sendPushBroadcast(@NonNull Context context) {
        Intent responseBroadcastIntent = new Intent();
        responseBroadcastIntent.setAction(RESPONSE_ACTION_PUSH_RECEIVED);
        responseBroadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        responseBroadcastIntent.putExtra(NEW_PUSH_RECEIVED, true);
        context.sendBroadcast(responseBroadcastIntent);
    }

    public final void sendTokenBroadcast(@NonNull Context context, @NonNull String token) {
        Intent responseBroadcastIntent = new Intent();
        responseBroadcastIntent.setAction(RESPONSE_ACTION_NEW_TOKEN);
        responseBroadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        responseBroadcastIntent.putExtra(NEW_TOKEN, token);
        context.sendBroadcast(responseBroadcastIntent);
    }


    /**
     * Each call wraps the map in a new PushMessage, so this is evaluated separately by parseBundle
     * and by each check in onMessageReceived.
     */
    public final boolean isAirshipPush(@NonNull Map<String, String> data) {
        PushMessage pushMessage = new PushMessage(data);
        return pushMessage.isAirshipPush();
    }


    /**
     * Runs only for vulnList deeplinks while the app is flagged as in the foreground. Only a
     * notificationType of "vulnerability_report", compared case-insensitively, triggers the screen
     * broadcast.
     */
    public final void checkIfVulnerabilityScanCompleted(String metaDataStr) {
        if (!StringUtils.isEmpty(metaDataStr)) {
            metaData = metaDataStr.trim();
            ArmorPushMetaData metaDataObj = new Gson().fromJson(metaData, ArmorPushMetaData.class);
            if (metaDataObj != null && !StringUtils.isEmpty(metaDataObj.getNotificationType())) {
                if ("vulnerability_report".equalsIgnoreCase(metaDataObj.getNotificationType())) {
                    notifyWeakSpotDetailActivity();
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "checkIfVulnerabilityScanCompleted type miss-match " + metaDataStr);
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "checkIfVulnerabilityScanCompleted type miss-match " + metaDataStr);
            }
        }
    }

    public final void notifyWeakSpotDetailActivity() {
        NtgrLogger.ntgrLog(CLASS_NAME, "notifyWeakSpotDetailActivity called");
        // Call a broadcast
        Intent intent = new Intent("NOTIFY_VUL_SCAN_SCREEN");
        // Sent as an implicit broadcast with only the action string, so a receiver has to register
        // for "NOTIFY_VUL_SCAN_SCREEN".
        sendBroadcast(intent);
    }

    /**
     * A per-push request code keeps each dismissal intent carrying its own push's extras.
     */
    public final void setDeleteIntent(@NonNull NotificationCompat.Builder mBuilder) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setDeleteIntent");
        Intent intent = new Intent(this, PushDismissalReceiver.class);
        // These extras match the event fields on the tap intent, so the dismissal receiver gets
        // the same push type, deeplink and ids.
        intent.putExtra("PUSHTYPE", pushType);
        intent.putExtra("DEEPLINK", deeplink);
        intent.putExtra("EVENT_ID", eventId);
        intent.putExtra("NOTIFICATION_ID", notificationId);
        mBuilder.setDeleteIntent(PendingIntent.getBroadcast(getApplicationContext(), (int) System.currentTimeMillis(), intent, IntentUtils.withImmutableFlag
                (PendingIntent.FLAG_UPDATE_CURRENT)));
    }

    /**
     * Unlike the ApplicationLifecycleHandler flags, this asks ActivityManager and checks only the
     * first entry of the running-process list. It returns true only when that entry's name matches
     * the package name, ignoring case, and its importance is FOREGROUND. A null list gives false.
     */
    public final boolean applicationInForeground() {
        boolean isInForeground = false;
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null && runningAppProcesses.get(0) != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "applicationInForeground running app processes list is not empty");
            if (runningAppProcesses.get(0).processName.equalsIgnoreCase(getPackageName()) && runningAppProcesses.get(0).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                isInForeground = true;
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "applicationInForeground running app processes list is empty");
        }
        return isInForeground;
    }
}
