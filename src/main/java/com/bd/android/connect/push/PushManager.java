package com.bd.android.connect.push;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bd.android.shared.NotInitializedException;
import com.bd.android.shared.eventbus.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Process-wide entry point; call initialize before getInstance.
 */
public class PushManager {
    private static PushManager mInstance = null;
    private PushResolver mPushResolver = null;
    private PushHttpRequest mPushHttpRequest = null;

    private Debugger mDebugger = null;

    private PushManager(@NonNull Context context) {
        mPushResolver = new PushResolver(context);
        mPushHttpRequest = new PushHttpRequest(context);
        // Registers with EventBus so that logout and invalid-credential events clear the push
        // data.
        EventBus.getDefault().register(this);
    }

    public static void initialize(Context context) {
        // Only the first call with a non-null context creates the instance; it keeps the
        // application context, not the caller's context.
        if (mInstance == null && context != null) {
            mInstance = new PushManager(context.getApplicationContext());
        }
    }

    public static PushManager getInstance() {
        if (mInstance == null) {
            // Thrown when initialize has not run or got a null context.
            throw new NotInitializedException("FCMManager wasn't initialized");
        }
        return mInstance;
    }

    /**
     * Turn on debug mode for push module.
     *
     * @param debugListener the debug configuration used by the debugger.
     */
    public void turnOnDebugMode(@NonNull DebugModeConfig debugListener) {
        // Writes to the singleton instance, which getDebugger reads statically.
        if (mInstance != null) {
            mInstance.mDebugger = new Debugger(debugListener);
        }
    }

    /**
     * Turn off debug mode for push module.
     */
    public void turnOffDebugMode() {
        if (mInstance != null) {
            mInstance.mDebugger = null;
        }
    }

    /**
     * Register to google push method (FCM)
     *
     * @param senderId  Google FCM Sender ID
     * @param pLListener listens to google push registration
     * @param activity  if activity not null this will check for Google Play Services
     */
    public void registerToPush(String senderId, IPushRegisterListener pLListener, Activity activity) {
        mPushResolver.register(senderId, pLListener, activity);
    }

    public boolean checkPlayServices(Activity activity) {
        return mPushResolver.checkPlayServices(activity);
    }

    /**
     * Register google FCM token to nimbus
     *
     * @param senderId   Google FCM Sender Id
     * @param token      Current google FCM Token
     * @param appId      Specific client AppId (SalesForce etc)
     * @param topic      Nimbus Topic client came to sync
     * @param plListener pushId Listener broadcasted when new pushId is generated
     */
    public void registerToNimbusAsync(@NonNull String senderId, @NonNull String token, @NonNull String appId, @NonNull String topic, @Nullable JSONObject connectDestination, IPushRegisterListener plListener) {
        // Returns at once; the listener is called later on the PushHttpRequest worker thread.
        mPushHttpRequest.registerPushToNimbusAsync(plListener, senderId, token, appId, topic, connectDestination);
    }

    /**
     * Unregister some nimbus push destination
     *
     * @param senderId Google FCM Sender Id
     * @param appId    Specific client AppId (SalesForce etc)
     * @param topic    Nimbus Topic client came to sync
     * @param pLListener   pushId Listener broadcasted when unregister is completed
     */
    public void unregisterToNimbusAsync(@NonNull String senderId, @NonNull String appId, @NonNull String topic, @Nullable JSONObject connectDestination, @Nullable IPushUnregisterListener pLListener) {
        mPushHttpRequest.unregisterPushToNimbusAsync(pLListener, senderId, topic, appId, connectDestination);
    }

    /**
     * Unregister all push from nimbus using synchronous http requests
     */
    public void unregisterAllPushSync() {
        mPushHttpRequest.unregisterAllPushSync();
    }

    /**
     * Use this intent to restore alarms when device bootup
     */
    public void restoreAlarms() {
        // Resolver alarms are restored first, then the nimbus register retries.
        mPushResolver.restoreAlarms();
        mPushHttpRequest.restoreAlarms();
    }

    /**
     * @return the debugger if debug mode is on, otherwise null
     */
    public static Debugger getDebugger() {
        return mInstance !=null ? mInstance.mDebugger : null;
    }

    /**
     * Only resolver data is cleared; nimbus registrations stay on the server.
     */
    private void clearData() {
        mPushResolver.clearData();
    }

    @Subscribe
    public void onLogout(Events.Logout logout) {
        clearData();
    }

    @Subscribe
    public void onInvalidCredentials(Events.InvalidCredentials invalidCredentials) {
        clearData();
    }
}
