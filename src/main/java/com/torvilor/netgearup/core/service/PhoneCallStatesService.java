/*
 * Watches the phone's call state and broadcasts a disconnect action when a call that went off-hook
 * returns to idle. The constructor builds only the listener that fits the running API level: a
 * TelephonyCallback on S and above, a PhoneStateListener below, leaving the other field null.
 * onStartCommand registers that listener once, guarded by callStateListenerRegistered, and
 * onDestroy unregisters it through the matching API. Both listeners pass each state to
 * onChangeState, which uses isOnCall to remember an off-hook state between callbacks.
 */
package com.torvilor.netgearup.core.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.torvilor.netgearup.core.utils.NtgrLogger;

public class PhoneCallStatesService extends Service {
    public static final String CLASS_NAME = "PhoneCallStatesService";
    public static final String RESPONSE_ACTION_PHONE_CALL_STATE_DISCONNECT = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_PHONE_CALL_STATE_DISCONNECT";
    public TelephonyManager telephonyManager;
    /**
     * Set only after a registration succeeds, so repeated start commands register once and
     * onDestroy knows whether there is anything to unregister.
     */
    public boolean callStateListenerRegistered = false;
    /**
     * True from an OFFHOOK state until the next IDLE, and reset to false in onCreate.
     */
    protected boolean isOnCall;
    /**
     * Abstract subclass so one anonymous class can be both a TelephonyCallback and a
     * CallStateListener, which registerTelephonyCallback needs.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    public abstract static class CallStateListener extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    }
    @Nullable
    public final CallStateListener callStateListener;
    @Nullable
    public final PhoneStateListener phoneStateListener;

    public PhoneCallStatesService() {
        // Exactly one of the two listener fields ends up non-null, chosen by comparing SDK_INT
        // with S.
        callStateListener = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new CallStateListener() {
            @RequiresApi(api = Build.VERSION_CODES.S)
            @Override
            public void onCallStateChanged(int state) {
                NtgrLogger.ntgrLog(CLASS_NAME, "onCallStateChanged state: " + state);
                onChangeState(state);
            }
        } : null;
        phoneStateListener = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                NtgrLogger.ntgrLog(CLASS_NAME, "phoneStateListener state: " + state);
                onChangeState(state);
            }
        } : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isOnCall = false;
        telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public void onDestroy() {
        if (callStateListenerRegistered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Uses the field set in onCreate, not the local manager that onStartCommand
                // registered with.
                telephonyManager.unregisterTelephonyCallback(callStateListener);
            } else {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
            callStateListenerRegistered = false;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onStartCommand");

        if (!callStateListenerRegistered) {
            // This local variable shadows the field of the same name.
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On S and above, registration needs READ_PHONE_STATE. Without it nothing is
                // registered and the flag stays false, so a later start command tries again.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    // The main executor runs the callbacks on the main thread.
                    telephonyManager.registerTelephonyCallback(this.getMainExecutor(), callStateListener);
                    callStateListenerRegistered = true;
                }
            } else {
                // Below S, the listener is registered with no permission check.
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                callStateListenerRegistered = true;
            }
        }
        // START_STICKY asks the system to recreate the service if it is killed.
        return (START_STICKY);
    }

    public void onChangeState(int state) {
        switch (state) {
            // Ringing alone changes nothing. A call that rings and then goes idle never sets
            // isOnCall, so it sends no broadcast.
            case TelephonyManager.CALL_STATE_RINGING:
                break;

            case TelephonyManager.CALL_STATE_OFFHOOK:
                isOnCall = true;
                break;

            case TelephonyManager.CALL_STATE_IDLE:
                // For example, OFFHOOK then IDLE sends one broadcast and clears the flag, so a
                // second IDLE sends nothing.
                if (isOnCall) {
                    Intent pcsaIntent = new Intent();
                    pcsaIntent.setAction(RESPONSE_ACTION_PHONE_CALL_STATE_DISCONNECT);
                    pcsaIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    sendBroadcast(pcsaIntent);
                    isOnCall = false;
                }
                break;

            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "onStartCommand: default case called, no action available.");
                break;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(@NonNull Intent intent) {
        // Returning null means no client can bind, so the service only runs when started.
        return null;
    }
}
