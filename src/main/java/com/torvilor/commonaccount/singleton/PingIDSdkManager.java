/*
 * Connects PingID SDK events to the app's screens and system notifications. One shared instance
 * registers for activity lifecycle and memory callbacks. From these it keeps two pieces of state:
 * the most recent activity other than PushReceiverActivity, and a flag that is set when the app's
 * UI is hidden. Each SDK event uses that state to choose its target: it calls
 * MultiFactorAuthentication, LoginActivity or AuthenticationActivity on the UI thread, or it posts
 * a notification with approve and deny actions. init must run first, because it stores the context
 * that every notification and string lookup needs and starts the SDK with this instance as its
 * listener.
 */
package com.torvilor.commonaccount.singleton;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.torvilor.commonaccount.Activity.AuthenticationActivity;
import com.torvilor.commonaccount.Activity.LoginActivity;
import com.torvilor.commonaccount.Activity.MultiFactorAuthentication;
import com.torvilor.commonaccount.Activity.PushReceiverActivity;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.NotificationActionReceiver;
import com.torvilor.commonaccount.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import syvania.DeviceDetails;
import syvania.PIDUserSelectionObject;
import syvania.PingID;

/**
 * Singleton that receives PingID SDK events and keeps track of the current activity.
 */

public class PingIDSdkManager implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2, PingID.PingIdSdkEvents {

    public static final String TRUST_LEVELS = "TRUST_LEVELS";
    /**
     * Holds the instance that getInstance creates on its first call and returns on every later
     * call.
     */
    public static PingIDSdkManager _pingIDSdkManager;
    public static final String TAG = PingIDSdkManager.class.getName();
    /**
     * The shared map this class reads in onAuthenticationCompleted; when its "client_context"
     * value contains "transfer" in any case, the completion message begins with "Transaction"
     * instead of "Authentication".
     */
    public static final Map<String, String> globalData = new HashMap<>();
    /**
     * Static flag. onTrimMemory sets it to true when the UI is hidden, and the next
     * onActivityResumed clears it. Pairing and authentication requests read it to choose between
     * an in-app screen and a notification.
     */
    private static boolean isAppInBackground = false;
    /**
     * The last activity that was created, started or resumed, skipping PushReceiverActivity. It is
     * cleared only when that same activity is destroyed, so it can still point to a paused or
     * stopped activity.
     */
    private Activity _activity;
    /**
     * Set by init. removeNotification, wakeupDevice and both notification builders use it, so
     * calling any of them before init would dereference null.
     */
    private Context appContext;

    /**
     * Every pairing and authentication notification is posted under this one id. A new
     * notification therefore replaces one already shown, and removeNotification clears whichever
     * one is up.
     */
    int mNotificationId = 1111;

    /**
     * A Play Services check result that has not been handled yet, where -1 means none is pending.
     * onGooglePlayServicesStatusReceived stores it when no activity is tracked, and
     * onActivityResumed handles it and resets it.
     */
    private int googlePlayServicesAvailabilityCheckResult = -1;


    /**
     * The lifecycle callbacks, the component callbacks and the SDK listener are all this one
     * object, so the state they share lives in a single place.
     */
    public static PingIDSdkManager getInstance() {
        if (_pingIDSdkManager == null) {
            _pingIDSdkManager = new PingIDSdkManager();
        }
        return _pingIDSdkManager;
    }

    public static void addLogLine(final String msg) {
        // The timestamp is computed but log lines are not displayed anywhere
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String dateTime = sdf.format(new Date());
    }

    public static void showStatus(String msg) {
        // Posting is skipped when no activity is tracked, because runOnUiThread needs an activity
        // to call it on.
        if (getInstance().getCurrentActivity() != null) {
            getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Status is not displayed
                }
            });
        }
    }

    /**
     * Throws IllegalArgumentException only for a null appContext. A null app would fail at the
     * first register call instead. Both callback registrations run before the SDK starts, so
     * activity tracking is already in place when the first SDK events arrive.
     */
    public void init(Context appContext, Application app, String pingidAppid, String pushSenderID) {
        if (appContext == null) {
            throw new IllegalArgumentException("AppContext key must be specified.");
        }
        this.appContext = appContext;
        app.registerActivityLifecycleCallbacks(this);
        app.registerComponentCallbacks(this);
        // The SDK starts on AsyncTask's shared executor, so init returns before the SDK is ready.
        // An exception there is caught and only logged, so the caller is never told that
        // initialization failed.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Registers getInstance(), this same singleton, as the receiver of all SDK
                    // events, and passes the supported MFA type that enforces remote
                    // notifications.
                    PingID.init(app, pingidAppid, PingIDSdkManager.getInstance(), pushSenderID, PingID.PIDSupportedMfaType.PIDSupportedMfaTypeEnforceRemoteNotifications);
                    PingIDSdkManager.addLogLine("PingID Consumer lib initialization succeeded");
                } catch (Exception e) {
                    e.printStackTrace();
                    PingIDSdkManager.addLogLine("PingID Consumer lib initialization failed : " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // PushReceiverActivity is never tracked, so opening it from a notification does not
        // replace the activity that pairing and authentication results are sent to.
        if (!(activity instanceof PushReceiverActivity)) {
            _activity = activity;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!(activity instanceof PushReceiverActivity)) {
            _activity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.w(TAG, "Activity resumed:" + activity.getLocalClassName());
        if (!(activity instanceof PushReceiverActivity)) {
            _activity = activity;
        }
        // A value above -1 means a result is waiting. Once this activity is tracked, the dialog
        // code below has an activity to attach to.
        if (googlePlayServicesAvailabilityCheckResult > -1) {
            //Some activity that implements callback is started first and didn't handle the play services status check
            //result passed via event
            handleGooglePlayServicesAvailabilityCheckResult(googlePlayServicesAvailabilityCheckResult);
            // Reset right after handling so the same result is not shown again on the next resume.
            googlePlayServicesAvailabilityCheckResult = -1;
        }
        // Any resume brings the app back to the foreground, so requests that arrive later go to
        // in-app screens instead of notifications.
        if (isAppInBackground) {
            isAppInBackground = false;
        }
    }


    @Override
    public void onActivityPaused(Activity activity) {
        Log.w(TAG, "Activity paused:" + activity.getLocalClassName());
    }

    @Override
    public void onActivityStopped(Activity activity) {


    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The tracked activity is cleared only when it is the one being destroyed. Destroying an
        // older activity in the back stack leaves the reference alone.
        if (_activity == activity) {
            _activity = null;
        }
    }

    public Activity getCurrentActivity() {
        return _activity;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

        // Only TRIM_MEMORY_UI_HIDDEN, sent when all of the app's UI has become hidden, sets the
        // background flag. Other trim levels and low-memory calls do not change it.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Util.showLog(TAG, "app went to background");
            isAppInBackground = true;
        }
    }

    @Override
    public void authenticationTokenStatus(Bundle bundle, PingID.PIDErrorDomain pidErrorDomain) {

    }

    /**
     * Chooses among three outcomes: a pairing screen asks the user, a notification lets the user
     * answer, or an automatic approval is sent to the SDK. The choice depends on whether the app
     * is in the foreground, which activity is tracked, and the default-notification setting in
     * CommonAccountManager.
     */
    @Override
    public void onPairingOptionsRequired(final List<String> availableTrustLevels, final DeviceDetails deviceDetails) {
        /*
         * Pairing options were requested as part of the pairing process. The user's choice is set by
         * calling the setUserSelection method on an instance of PingID.
         */

        Log.i(TAG, "onPairingOptionsRequired triggered");


        // The foreground path needs both a tracked activity and a cleared background flag. If
        // either is missing, the else branch handles the request.
        if (getCurrentActivity() != null && !isAppInBackground) {
            getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    /**
                     * The pairing activities ask the user for the trust level (primary/trusted) of the device pairing.
                     * Otherwise the device is paired as primary if that label is available, else as trusted.
                     */
                    addLogLine("onPairingOptionsRequired request triggered by PingID");
                    // MultiFactorAuthentication and LoginActivity receive the trust levels and a
                    // device name: the SDK device name if details exist, otherwise Build.MODEL.
                    // Any other tracked activity approves the pairing without asking the user.
                    if (getCurrentActivity() instanceof MultiFactorAuthentication) {
                        MultiFactorAuthentication multiFactorAuthentication = (MultiFactorAuthentication) getCurrentActivity();
                        multiFactorAuthentication.askForPairing(availableTrustLevels, (deviceDetails != null ? deviceDetails.getName() : Build.MODEL));
                    } else if (getCurrentActivity() instanceof LoginActivity) {
                        LoginActivity loginActivity = (LoginActivity) getCurrentActivity();
                        loginActivity.askForPairing(availableTrustLevels, (deviceDetails != null ? deviceDetails.getName() : Build.MODEL));
                    } else {
                        // If the list holds Primary's name, Primary is chosen; otherwise Trusted
                        // is chosen, even if Trusted's name is missing. For example, an empty list
                        // leads to Trusted.
                        PingID.PIDTrustLevel trustLevel = availableTrustLevels.contains(PingID.PIDTrustLevel.PIDTrustLevelPrimary.getName()) ?
                                PingID.PIDTrustLevel.PIDTrustLevelPrimary : PingID.PIDTrustLevel.PIDTrustLevelTrusted;
                        PIDUserSelectionObject p = new PIDUserSelectionObject();
                        p.setPidActionType(PingID.PIDActionType.PIDActionTypeApprove);
                        p.setPidTrustLevel(trustLevel);
                        try {
                            PingID.getInstance().setUserSelection(p);
                        } catch (Exception e) {
                            // When setUserSelection throws, the SDK logs are uploaded before the
                            // stack trace is printed, and the result arrives later in
                            // onLogsSentToServer.
                            PingID.getInstance().sendLogs();
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {


            // Background path. A notification is posted only when default notifications are
            // enabled, and the tracked-activity checks below still run after it.
            if (CommonAccountManager.getInstance().getDefaultNotification()) {
                createPairingNotification(availableTrustLevels, deviceDetails);
            }

            // Even in the background, a tracked pairing screen is called directly. This runs on
            // the SDK's callback thread, not through runOnUiThread.
            if (getCurrentActivity() instanceof MultiFactorAuthentication) {
                MultiFactorAuthentication multiFactorAuthentication = (MultiFactorAuthentication) getCurrentActivity();
                multiFactorAuthentication.askForPairing(availableTrustLevels, (deviceDetails != null ? deviceDetails.getName() : Build.MODEL));
            } else if (getCurrentActivity() instanceof LoginActivity) {
                LoginActivity loginActivity = (LoginActivity) getCurrentActivity();
                loginActivity.askForPairing(availableTrustLevels, (deviceDetails != null ? deviceDetails.getName() : Build.MODEL));
            } else if (!CommonAccountManager.getInstance().getDefaultNotification()) {
                PingID.PIDTrustLevel trustLevel = availableTrustLevels.contains(PingID.PIDTrustLevel.PIDTrustLevelPrimary.getName()) ?
                        PingID.PIDTrustLevel.PIDTrustLevelPrimary : PingID.PIDTrustLevel.PIDTrustLevelTrusted;
                PIDUserSelectionObject p = new PIDUserSelectionObject();
                p.setPidActionType(PingID.PIDActionType.PIDActionTypeApprove);
                p.setPidTrustLevel(trustLevel);
                try {
                    PingID.getInstance().setUserSelection(p);
                } catch (Exception e) {
                    PingID.getInstance().sendLogs();
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public void onPairingOptionsRequiredWithPasscode(List<String> availableTrustLevels, String s) {
        // Uses the same rule as above, Primary if its name is listed and Trusted otherwise. The
        // level goes to the SDK as its toString form, and a failure is only printed.
        PingID.PIDTrustLevel trustLevel = availableTrustLevels.contains(PingID.PIDTrustLevel.PIDTrustLevelPrimary.getName()) ?
                PingID.PIDTrustLevel.PIDTrustLevelPrimary : PingID.PIDTrustLevel.PIDTrustLevelTrusted;
        try {
            PingID.getInstance().updateExistingPayloadWithUserSelection(trustLevel.toString(), null);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onPairingCompleted(final PingID.PIDActionStatus status, final PingID.PIDErrorDomain error) {
        /* Pairing request has been completed with the given status and optional error */
        Log.i(TAG, "onPairingCompleted triggered with status " + status.name() + (error != null ? ", error=" + error.getResultCode() + " " + error.getResultDescription() : ""));
        // Builds the same text as the log line above, kept in a final variable so the UI-thread
        // runnable can use it.
        final String msg = "Pairing completed with status " + status + (error != null ? ", error=" + error.getResultCode() + " " + error.getResultDescription() : "");

        Log.e("......error..........", msg);
        // With no error domain, the result depends only on status. Any status other than SUCCESS
        // counts as a failure in the branch below.
        if (error == null) {
            if (getCurrentActivity() != null) {
                // The pending pairing notification is removed before the result is sent to the
                // screen.
                removeNotification();
                getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showStatus(msg);
                        // Status names are compared without regard to case. A tracked activity
                        // that is neither of the two pairing screens gets no call.
                        if (status.name().equalsIgnoreCase(PingID.PIDActionStatus.SUCCESS.name())) {
                            if (getCurrentActivity() instanceof MultiFactorAuthentication) {
                                ((MultiFactorAuthentication) getCurrentActivity()).finishDevicePairing(Activity.RESULT_OK, appContext.getString(R.string.cam_pairing_success));
                            }
                            if (getCurrentActivity() instanceof LoginActivity) {

                                Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN", "Success", null);
                                ((LoginActivity) getCurrentActivity()).finishPairing();
                            }
                        } else {
                            PingID.getInstance().sendLogs();
                            // No error domain is available in this branch
                            if (getCurrentActivity() instanceof MultiFactorAuthentication) {
                                {
                                    // The account-management flag from PreferenceManager chooses
                                    // which analytics event name is recorded for this failure.
                                    if (PreferenceManager.getInstance(getCurrentActivity()).isFromAccMGMT()) {
                                        Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_PUSH_ACCMGMT", "Failure", null);
                                    } else {
                                        Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_PUSH", "Failure", null);
                                    }
                                }
                                ((MultiFactorAuthentication) getCurrentActivity()).finishDevicePairing(Activity.RESULT_CANCELED, null);
                            } else if (getCurrentActivity() instanceof LoginActivity) {

                                ((LoginActivity) getCurrentActivity()).pairingFailed(true);
                                Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN", "Failure", null);
                            }
                        }
                    }
                });
            } else {
                // With no tracked activity, the result is only logged and the notification is
                // cleared, and no screen is told.
                Log.i(TAG, msg);
                removeNotification();
            }
        } else {
            // Error-domain path. The analytics event name depends on the SMS and
            // account-management flags. A tracked LoginActivity also records its own failure event
            // below.
            PingID.getInstance().sendLogs();
            if (PreferenceManager.getInstance(getCurrentActivity()).isSMSSelected()) {
                if (PreferenceManager.getInstance(getCurrentActivity()).isFromAccMGMT()) {
                    Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_ACCMGMT_WITH_SMS", "Failure", error.getResultDescription());
                } else {
                    Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_SIGNUP_WITH_SMS", "Failure", error.getResultDescription());
                }
            } else {
                if (PreferenceManager.getInstance(getCurrentActivity()).isFromAccMGMT()) {
                    Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_PUSH_ACCMGMT", "Failure", error.getResultDescription());
                } else {
                    Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_PUSH", "Failure", error.getResultDescription());
                }
            }
            if (getCurrentActivity() instanceof LoginActivity) {
                Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN", "Failure", error.getResultDescription());
            }
            // How each result code is handled: 5 and 8 show cam_problem_with_internet, 11 shows
            // cam_problem_device_trusting, 2 shows cam_app_id_disabled, 4 shows
            // cam_remote_notification_error, and any other code shows cam_unknown_ping_error.
            int errorType = error.getResultCode();
            // Map the PingID result code to a user-facing message
            switch (errorType) {
                case 5:
                case 8:
                    // Every case checks for a tracked activity before posting, so when there is
                    // none the error is only recorded as analytics and never shown.
                    if (getCurrentActivity() != null) {
                        getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The two instanceof checks are separate, so the message goes to
                                // whichever pairing screen is tracked. Other activities get
                                // nothing.
                                if (getCurrentActivity() instanceof LoginActivity) {
                                    ((LoginActivity) getCurrentActivity()).pairingFailedwithPIDError(getCurrentActivity().getResources().getString(R.string.cam_problem_with_internet));
                                }
                                if (getCurrentActivity() instanceof MultiFactorAuthentication) {
                                    ((MultiFactorAuthentication) getCurrentActivity()).pairingFailedwithPIDError(getCurrentActivity().getResources().getString(R.string.cam_problem_with_internet));
                                }
                            }
                        });
                    }
                    break;
                case 11:
                    if (getCurrentActivity() != null) {
                        getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getCurrentActivity() instanceof LoginActivity) {
                                    ((LoginActivity) getCurrentActivity()).pairingFailedwithPIDError(getCurrentActivity().getResources().getString(R.string.cam_problem_device_trusting));
                                }
                                if (getCurrentActivity() instanceof MultiFactorAuthentication) {
                                    ((MultiFactorAuthentication) getCurrentActivity()).pairingFailedwithPIDError(getCurrentActivity().getResources().getString(R.string.cam_problem_device_trusting));
                                }
                            }
                        });
                    }
                    break;
                case 2:
                    if (getCurrentActivity() != null) {
                        getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getCurrentActivity() instanceof LoginActivity) {
                                    ((LoginActivity) getCurrentActivity()).pairingFailedwithPIDError(getCurrentActivity().getResources().getString(R.string.cam_app_id_disabled));
                                }
                                if (getCurrentActivity() instanceof MultiFactorAuthentication) {
                                    ((MultiFactorAuthentication) getCurrentActivity()).pairingFailedwithPIDError(getCurrentActivity().getResources().getString(R.string.cam_app_id_disabled));
                                }
                            }
                        });
                    }
                    break;
                case 4:
                    if (getCurrentActivity() != null) {
                        getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getCurrentActivity() instanceof LoginActivity) {
                                    ((LoginActivity) getCurrentActivity()).pairingFailedwithPIDError(getCurrentActivity().getResources().getString(R.string.cam_remote_notification_error));
                                }
                                if (getCurrentActivity() instanceof MultiFactorAuthentication) {
                                    ((MultiFactorAuthentication) getCurrentActivity()).pairingFailedwithPIDError(getCurrentActivity().getResources().getString(R.string.cam_remote_notification_error));
                                }
                            }
                        });
                    }
                    break;
                // Any code not listed above, including ones added to the SDK later, falls through
                // to the generic unknown-error message.
                default:
                    if (getCurrentActivity() != null) {
                        getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getCurrentActivity() instanceof LoginActivity) {
                                    ((LoginActivity) getCurrentActivity()).pairingFailedwithPIDError(getCurrentActivity().getResources().getString(R.string.cam_unknown_ping_error));
                                }
                                if (getCurrentActivity() instanceof MultiFactorAuthentication) {
                                    ((MultiFactorAuthentication) getCurrentActivity()).pairingFailedwithPIDError(getCurrentActivity().getResources().getString(R.string.cam_unknown_ping_error));
                                }
                            }
                        });
                    }
                    break;
            }
        }
    }

    @Override
    public void onGeneralMessage(final String msg) {
        // Only logged, with no effect on any screen.
        Log.i(TAG, "onGeneralMessage triggered. Msg=" + msg);
    }

    @Override
    public void onPairingProgress(String status) {
        addLogLine("onPairingProgress : " + status);
    }

    @Override
    public void onError(final Throwable error, final String errorMessage) {
        /* Generic error has been triggered, log the error message */
        if (getCurrentActivity() != null) {
            // The log upload and the status call both run only while an activity is tracked. With
            // no activity, the error is dropped silently.
            getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PingID.getInstance().sendLogs();
                    showStatus("onError msg: " + errorMessage + "; " + error.getMessage());
                }
            });
        }
    }

    @Override
    public void onIgnoreDeviceCompleted(PingID.PIDActionStatus pidActionStatus, PingID.PIDErrorDomain pidErrorDomain) {

    }

    @Override
    public void onLogsSentToServer(final PingID.PIDActionStatus status, final String supportId) {
        Log.i(TAG, "onLogsSentToServer triggered. supportId=" + supportId);
        if (getCurrentActivity() != null) {
            getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // SUCCESS is matched by enum equality, and every other status is reported as a
                    // failed upload.
                    if (status.equals(PingID.PIDActionStatus.SUCCESS)) {
                        addLogLine("Logs sent to PingID SDK server : supportId=" + supportId);
                    } else {
                        addLogLine("Log upload failed");

                    }
                }
            });

        }
    }

    @Override
    public void onGooglePlayServicesStatusReceived(final int googlePlayServicesAvailabilityCheckResult) {
        // A tracked activity is needed so the upgrade dialog has a window. Without one, the result
        // is stored until the next resume.
        if (getCurrentActivity() != null) {
            handleGooglePlayServicesAvailabilityCheckResult(googlePlayServicesAvailabilityCheckResult);
        } else {
            this.googlePlayServicesAvailabilityCheckResult = googlePlayServicesAvailabilityCheckResult;
        }
    }

    @Override
    public void onOneTimePasscodeChanged(String newOtpValue) {
        addLogLine("One time passcode changed. new value : " + newOtpValue);
    }

    @Override
    public void onAuthenticationRequired(final Bundle authenticationBundle) {
        // The key count and the full bundle are written to the log at info level.
        Log.i(TAG, "onAuthenticationRequired triggered. Bundle size=" + authenticationBundle.keySet().size());
        Log.i(TAG, "onAuthenticationRequired triggered. Bundle =" + authenticationBundle.toString());
        // Uses the same foreground rule as pairing. CommonAccountManager opens the authentication
        // screen with the SDK's bundle on the UI thread.
        if (getCurrentActivity() != null && !isAppInBackground) {
            getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonAccountManager.getInstance().launchAuthenticationActivity(authenticationBundle);
                }
            });
        } else {
            // In the background with default notifications off, no screen and no notification is
            // shown here.
            if (CommonAccountManager.getInstance().getDefaultNotification()) {
                createAuthenticationNotification(authenticationBundle);
            }

        }
    }

    @Override
    public void onAuthenticationCompleted(final PingID.PIDActionStatus status, final PingID.PIDActionType actionType, final PingID.PIDErrorDomain error) {
        // A null actionType adds the literal text null through string concatenation. For example,
        // with no action type, SUCCESS and no error, the message is "Authentication completed with
        // null, status= SUCCESS".
        String msg = "Authentication completed with " + (actionType != null ? "actionType " + actionType.name() : null) + ", status= " + status.name() +
                (error != null ? ", error=" + error.getResultCode() + " " + error.getResultDescription() : "");
        // The map is checked with containsKey first, so a missing key never reaches toLowerCase.
        if (globalData.containsKey("client_context") && globalData.get("client_context").toLowerCase().contains("transfer")) {
            msg = "Transaction completed with " + (actionType != null ? "actionType " + actionType.name() : null) + ", status= " + status.name() +
                    (error != null ? ", error=" + error.getResultCode() + " " + error.getResultDescription() : "");
        }
        Log.i(TAG + "1", msg);
        if (getCurrentActivity() != null) {
            final String authenticationStatus = msg;
            getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Util.hideProgressDialog();
                    showStatus(authenticationStatus);
                    // Only AuthenticationActivity receives the status and action type. For any
                    // other tracked activity, the notification is removed instead.
                    if (getCurrentActivity() instanceof AuthenticationActivity) {
                        Util.showLog(TAG, "onAuthenticationCompleted..");
                        ((AuthenticationActivity) getCurrentActivity()).onAuthenticationCompleted(status, actionType);
                    } else {
                        Util.showLog(TAG, "removeNotification..");
                        removeNotification();
                    }
                }
            });

        } else {
            // With no activity, the progress dialog is still hidden from the SDK's callback
            // thread, and the message is logged as an error.
            Util.hideProgressDialog();
            Log.e(TAG, msg);
        }
        // Runs in every case. It can run before the UI-thread removal above, and cancelling an id
        // that is no longer shown does nothing.
        removeNotification();
    }

    @Override
    public void didUntrustDevice() {

    }

    @Override
    public void onAuthenticationCancelled() {
    }

    @Override
    public void onServicePayloadReceivedWithStatusDone() {

    }

    /**
     * Cancels by the shared id, so it clears either kind of notification.
     */
    public void removeNotification() {
        ((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(mNotificationId);
    }

    /**
     * Acquires and releases at once. ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is
     * acquired, and ON_AFTER_RELEASE keeps it on for a short time after release, so the new
     * notification becomes visible.
     */
    private void wakeupDevice() {
        PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock((PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE), "TAG");
        wakeLock.acquire();
        wakeLock.release();

    }

    /**
     * Called only from the background path of onPairingOptionsRequired. Tapping the body opens
     * PushReceiverActivity with the action "pairing", the full trust-level list and the device
     * name. The approve action broadcasts the chosen level, and the deny action broadcasts only
     * its action.
     */
    private void createPairingNotification(List<String> availableTrustLevels, DeviceDetails deviceDetails) {

        Intent resultIntent = new Intent(appContext, PushReceiverActivity.class);
        resultIntent.setAction("pairing");
        resultIntent.putStringArrayListExtra("TRUST_LEVEL", new ArrayList<>(availableTrustLevels));
        resultIntent.putExtra("DEVICE_NAME", (deviceDetails != null ? deviceDetails.getName() : Build.MODEL));
        // Request codes 0, 1 and 2 keep the content, approve and deny PendingIntents separate.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing match, so the newest pairing data
        // is used.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(appContext, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        String trustLevel;

        try {

            String textContent = availableTrustLevels.contains(PingID.PIDTrustLevel.PIDTrustLevelPrimary.getName()) ?
                    appContext.getString(R.string.cam_authenticate_notification_text) : appContext.getString(R.string.cam_authenticate_notification_text);

            // Uses the same Primary-else-Trusted rule, but as a name string, for the approve
            // broadcast.
            trustLevel = availableTrustLevels.contains(PingID.PIDTrustLevel.PIDTrustLevelPrimary.getName()) ?
                    PingID.PIDTrustLevel.PIDTrustLevelPrimary.getName() : PingID.PIDTrustLevel.PIDTrustLevelTrusted.getName();

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(textContent);
            bigTextStyle.setBigContentTitle(appContext.getString(R.string.cam_title_notification));

            Intent approveIntent = new Intent(appContext, NotificationActionReceiver.class);
            approveIntent.setAction("APPROVE_PAIRING");
            approveIntent.putExtra("TRUST_LEVEL", trustLevel);
            PendingIntent approvePendingIntent = PendingIntent.getBroadcast(appContext, 1, approveIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Action approveAction = new NotificationCompat.Action.Builder(0, appContext.getString(R.string.cam_btn_approve_small), approvePendingIntent).build();

            Intent denyIntent = new Intent(appContext, NotificationActionReceiver.class);
            denyIntent.setAction("DENY_PAIRING");
            // Flags of 0 reuse an existing matching PendingIntent without updating it. This intent
            // carries no extras, so the result is the same.
            PendingIntent denyPendingIntent = PendingIntent.getBroadcast(appContext, 2, denyIntent, 0);
            NotificationCompat.Action denyAction = new NotificationCompat.Action.Builder(0, appContext.getString(R.string.cam_btn_deny_small), denyPendingIntent).build();

            // The channel id must match the channel created below on API 26 and later, or the
            // notification is not shown there.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext)
                    .setSmallIcon(R.drawable.cam_insight_logo)
                    .setContentTitle(appContext.getString(R.string.cam_title_notification))
                    .setContentIntent(resultPendingIntent)
                    .setContentText(textContent)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setStyle(bigTextStyle)
                    .addAction(approveAction)
                    .addAction(denyAction)
                    .setChannelId("my_channel_01")
                    .setAutoCancel(true);

            NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);


            // The channel is created before every notify. Creating a channel whose id already
            // exists only updates its name.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String channelName = appContext.getString(R.string.cam_channel_name);
                NotificationChannel mChannel = new NotificationChannel("my_channel_01", channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(mChannel);
            }

            // Builds the notification and issues it.
            notificationManager.notify(mNotificationId, builder.build());

            // The screen is woken only after notify succeeds. A throw earlier in the try skips it.
            wakeupDevice();
        } catch (Throwable e) {

            // Every failure, including errors, is caught and printed, so the SDK callback that
            // called this method never sees an exception.
            e.printStackTrace();
        }
    }

    /**
     * The SDK's authentication bundle is copied into the content intent, both action broadcasts
     * and the notification extras, so each way of answering has the same request data.
     */
    private void createAuthenticationNotification(Bundle authenticationBundle) {
        try {
            Intent resultIntent = new Intent(appContext, AuthenticationActivity.class);
            // NEW_TASK is needed to start an activity from the application context.
            // REORDER_TO_FRONT brings an existing AuthenticationActivity forward instead of
            // stacking a new one.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            resultIntent.putExtras(authenticationBundle);
            resultIntent.setAction("auth");
            PendingIntent resultPendingIntent = PendingIntent.getActivity(appContext, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            String textContent = appContext.getString(R.string.cam_signin_notification);
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(textContent);
            bigTextStyle.setBigContentTitle(appContext.getString(R.string.cam_title_notification));

            Intent approveIntent = new Intent(appContext, NotificationActionReceiver.class);
            approveIntent.setAction("APPROVE_AUTHENTICATION");
            approveIntent.putExtras(authenticationBundle);
            PendingIntent approvePendingIntent = PendingIntent.getBroadcast(appContext, 1, approveIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Action approveAction = new NotificationCompat.Action.Builder(0, appContext.getString(R.string.cam_btn_approve_small), approvePendingIntent).build();

            Intent denyIntent = new Intent(appContext, NotificationActionReceiver.class);
            denyIntent.setAction("DENY_AUTHENTICATION");
            denyIntent.putExtras(authenticationBundle);
            // Unlike the pairing deny action, this one uses FLAG_UPDATE_CURRENT because it carries
            // request extras that must match the current notification.
            PendingIntent denyPendingIntent = PendingIntent.getBroadcast(appContext, 2, denyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Action denyAction = new NotificationCompat.Action.Builder(0, appContext.getString(R.string.cam_btn_deny_small), denyPendingIntent).build();

            NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext)
                    .setSmallIcon(R.drawable.cam_insight_logo)
                    .setContentTitle(appContext.getString(R.string.cam_title_notification))
                    .setContentIntent(resultPendingIntent)
                    .setContentText(textContent)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setStyle(bigTextStyle)
                    .addAction(approveAction)
                    .addAction(denyAction)
                    .setExtras(authenticationBundle)
                    .setAutoCancel(true)
                    .setChannelId("my_channel_01");

            NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String channelName = appContext.getString(R.string.cam_channel_name);
                NotificationChannel mChannel = new NotificationChannel("my_channel_01", channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(mChannel);
            }
            // Builds the notification and issues it.
            notificationManager.notify(mNotificationId, builder.build());
            // Wakes the screen after the notification is posted, as the pairing notification does.
            wakeupDevice();
        } catch (Throwable e) {

            e.printStackTrace();
        }
    }

    /**
     * Called with a result from the SDK or from a deferred resume. Only
     * SERVICE_VERSION_UPDATE_REQUIRED shows the Play Services upgrade dialog on the tracked
     * activity, and every other value takes the alert branch.
     */
    protected void handleGooglePlayServicesAvailabilityCheckResult(final int availabilityCheckResult) {

        if (availabilityCheckResult == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            // Google Play Services needs to be updated: show the upgrade dialog provided by Google Play Services
            Dialog playServiceErrorDialog = GoogleApiAvailability.getInstance().getErrorDialog(getCurrentActivity(),
                    ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, 9001, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            addLogLine("Google Play services upgrade dialog has been dismissed");
                        }
                    });
            // getErrorDialog can return null, and show can throw BadTokenException when the
            // activity's window is gone, so both cases are handled without crashing.
            if (playServiceErrorDialog != null) {
                try {
                    playServiceErrorDialog.show();
                } catch (WindowManager.BadTokenException ex) {
                    Log.e(TAG, "onGooglePlayServicesStatusReceived : The application is in the background and therefore cannot display the dialog");

                } catch (Throwable error) {
                    error.printStackTrace();
                }
            }
        } else {
            // Google Play Services is unavailable
            addLogLine("Google Play Services unavailable on this device. Authentication will work in offline mode only");
            // The alert is shown through CommonAccountManager with the same text that was logged,
            // a fixed title and one OK button.
            CommonAccountManager.getInstance().displayAlertDialog("Google Play Services", "Google Play Services unavailable on this device. Authentication will work in offline mode only", "OK");
        }
    }


}
