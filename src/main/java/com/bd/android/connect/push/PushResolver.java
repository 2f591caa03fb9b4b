/*
 * Obtains a Firebase Cloud Messaging token for a sender id and caches it per sender, retrying
 * through an alarm when the lookup fails. register checks Google Play services and, if they are
 * usable, queues a ResolveFCMTokenTask on a single background thread. The task reuses the stored
 * token when it was saved for the running app version; otherwise it asks FirebaseMessaging and
 * saves the new token through PushSettings. A failed lookup calls registerDelayed, which schedules
 * a broadcast to PushReceiver five minutes later and sets the sender's retry flag. While that flag
 * is set the task skips the lookup, and restoreAlarms reschedules every sender whose flag is still
 * set.
 */
package com.bd.android.connect.push;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bd.android.shared.BDUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;

import org.joda.time.DateTimeUtils;

/*package*/ class PushResolver {

    public static final String TAG = "PushResolver";

    /*package*/ static final String INTENT_EXTRAS_SENDER = "INTENT_EXTRAS_SENDER";

    // Playservices
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * 300,000 ms, the delay used for every retry alarm.
     */
    private final static long FIVE_MINUTES = 5 * 60 * 1000L;

    /**
     * Extras fields for push registration data.
     */
    /*package*/ static final String EXTRA_SENDER_ID = "sender_id";
    /*package*/ static final String EXTRA_APP_ID = "app_id";
    /*package*/ static final String EXTRA_PUSH_TOPIC = "push_topic";
    /*package*/ static final String EXTRA_GOOGLE_TOKEN = "google_token";
    /*package*/ static final String EXTRA_CONNECT_DESTINATION = "connect_destination";

    private PushSettings mSettings;
    private Context mContext;
    private FirebaseMessaging mFCMInstance = null;
    /**
     * A single thread, so queued token lookups run one at a time in the order they were submitted.
     */
    private ExecutorService mExecutor;

    /**
     * Construct a push resolver.
     *
     * @param context a valid context of the application.
     */
    public PushResolver(Context context) {
        mContext = context;
        // PushSettings is a process-wide singleton, so every resolver reads and writes the same
        // preference entries.
        mSettings = PushSettings.getInstance(context);
        mExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * Registers a device for FCM push.
     *
     * @param senderID the sender id.
     */
    public void register(@NonNull String senderID, IPushRegisterListener callback, Activity activity) {
        // A null or empty sender id fails fast with an unchecked exception before anything is
        // queued.
        if (TextUtils.isEmpty(senderID)) {
            throw new RuntimeException("senderID is null or empty");
        }
        // Without usable Play services the listener is told at once, on the caller's thread, with
        // a null token, and no retry alarm is scheduled.
        if (checkPlayServices(activity)) {
            mExecutor.execute(new ResolveFCMTokenTask(senderID, callback));
        } else {
            if (callback != null) {
                callback.onPushGoogleRegister(senderID, null);
            }
        }
    }

    /**
     * Generates a CRC32 checksum from a string passed as parameter.
     *
     * @param inputString the input string for which to generate a checksum.
     * @return a bounded int value resulted from the CRC calculation.
     */
    public static int getCRC32Value(String inputString) {
        CRC32 crc = new CRC32();
        crc.reset();
        // Uses the platform default charset, and a null input throws before any checksum is taken.
        crc.update(inputString.getBytes());
        long value = crc.getValue();

        // CRC32 returns an unsigned int, so it needs to be bounded to fit a signed int value.
        long intMax = Integer.MAX_VALUE;
        // Folds the unsigned CRC, 0 to 4294967295, into 0 to 2147483646. For example, 4294967295 %
        // 2147483647 = 1, so the result is never negative and can serve as a request code.
        return (int) (value % intMax);
    }

    /**
     * method for clear all data in shared pref
     */
    public void clearData() {
        mSettings.clear();
    }

    public boolean checkPlayServices(Activity activity) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        if (googleAPI == null) return false;

        int result = googleAPI.isGooglePlayServicesAvailable(mContext);
        // Any result other than SUCCESS returns false. The dialog appears only for a
        // user-resolvable error when an activity was given, and this method does not wait for it.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                if (activity != null) {
                    // PLAY_SERVICES_RESOLUTION_REQUEST is the request code the dialog's result
                    // comes back with in the hosting activity.
                    googleAPI.getErrorDialog(activity, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
                }
            }
            return false;
        }
        return true;
    }

    public void restoreAlarms() {
        // Every key in the preference file is visited, including entries written by
        // setPrefCloudData. A value that is not valid JSON gives a tuple whose flag reads false,
        // so it is skipped.
        Set<String> ids = mSettings.getAllKeys();
        for (String sender : ids) {
            String mappedValue = mSettings.getPrefKeyValue(sender);
            PushSettings.JsonTuple jTuple = mSettings.new JsonTuple(mappedValue);

            if (jTuple.getAlarmRegisterStatus()) {
                // Each rescheduled alarm waits a fresh five minutes from now, not the time left on
                // any earlier alarm.
                registerDelayed(mContext, FIVE_MINUTES, sender);
            }
        }
    }

    private void registerDelayed(Context context,
                                 long time_length,
                                 @NonNull String senderId) {
        Intent intent = new Intent(context, PushReceiver.class);
        intent.setAction("com.lantavia.fcm.intent.REGISTRATION");
        // The receiver reads the sender back from the INTENT_EXTRAS_SENDER extra.
        intent.putExtra(INTENT_EXTRAS_SENDER, senderId);

        // The CRC of the sender id is the request code, so each sender has its own PendingIntent,
        // and scheduling the same sender again replaces its earlier alarm instead of adding one.
        // FLAG_UPDATE_CURRENT refreshes the extras.
        PendingIntent pi = PendingIntent.getBroadcast(context, getCRC32Value(senderId), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // RTC counts wall-clock time, read through Joda's DateTimeUtils so that tests can fix it.
        // It does not wake a sleeping device, so the broadcast may arrive later than the set time.
        am.set(AlarmManager.RTC,
                DateTimeUtils.currentTimeMillis() + time_length,
                pi);

        // Marks a retry as pending, but PushSettings only rewrites an existing entry, so a sender
        // with nothing stored keeps reading false.
        mSettings.setPrefFcmRetryRegisterStatus(senderId, true);
    }

    /**
     * Performs one lookup for one sender, using the enclosing resolver's settings, context and
     * FirebaseMessaging field.
     */
    public class ResolveFCMTokenTask implements Runnable {

        private final String mSenderId;
        private final IPushRegisterListener mCallback;

        public ResolveFCMTokenTask(@NonNull String senderID, IPushRegisterListener callback) {
            mSenderId = senderID;
            mCallback = callback;
        }

        /**
         * Reads true while a retry alarm is recorded for the sender, and in that case run() does
         * no lookup.
         */
        public boolean isAlarmUp(String senderId) {
            return mSettings.getPrefFcmRetryRegisterStatus(senderId);
        }

        /**
         * A missing entry yields an empty token string rather than null, so the version check
         * decides. The cache counts as current only when the stored app_version equals the running
         * version code, for example "42" stored and 42 running.
         */
        private boolean hasLocalUpToDate(String senderID, String versionCode) {
            String masterToken = mSettings.getPrefFcmToken(senderID);
            if (masterToken == null) {
                return false;
            }
            String retrievedVersion = mSettings.getPrefFcmAppVersion(senderID);
            return retrievedVersion != null && retrievedVersion.equals(versionCode);
        }

        @Override
        public void run() {

            String token = null;

            // For an empty sender, or while a retry is pending, no lookup is made and token stays
            // null.
            if (mSenderId != null && mSenderId.length() != 0 && !isAlarmUp(mSenderId)) {
                String versionCode = String.valueOf(BDUtils.getRunningAppVersionCode(mContext));

                if (hasLocalUpToDate(mSenderId, versionCode)) {
                    token = mSettings.getPrefFcmToken(mSenderId);
                } else {

                    if (mFCMInstance == null) {
                        mFCMInstance = FirebaseMessaging.getInstance();
                    }
                    // The completion listener runs after run() has returned, on the main thread by
                    // the Tasks API default.
                    mFCMInstance.getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                BDUtils.logDebugError(TAG, "getInstanceId failed: " + Objects.requireNonNull(task.getException()).getMessage());
                                // A failed task and a null result both schedule a retry, and
                                // neither calls the listener from here.
                                registerDelayed(mContext, FIVE_MINUTES, mSenderId);
                                return;
                            }
                            if (task.getResult() == null) {
                                BDUtils.logDebugError(TAG, "FCM register -- FAIL token is null");
                                registerDelayed(mContext, FIVE_MINUTES, mSenderId);
                                return;
                            }

                            // Get new Instance ID token
                            String fcmToken = task.getResult();

                            BDUtils.logDebugDebug(TAG, "FCM register -- token=" + task.getResult());

                            // Replaces the sender's whole stored JSON with just the token and
                            // version, so alarm flags and cloud fields under that key are dropped;
                            // this also clears the retry flag.
                            mSettings.setPrefFcmData(mSenderId, fcmToken, versionCode);
                            if (mCallback != null) {
                                mCallback.onPushGoogleRegister(mSenderId, fcmToken);
                            }
                        }
                    });
                }
            }
            // Reached on every path. After an asynchronous lookup has started, token is still
            // null, so the listener hears null now and the real token later from onComplete.
            if (mCallback != null) {
                mCallback.onPushGoogleRegister(mSenderId, token);
            }
        }
    }
}
