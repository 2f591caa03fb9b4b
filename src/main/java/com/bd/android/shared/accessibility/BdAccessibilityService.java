/*
 * Relays the Android accessibility service's connect, event and destroy callbacks to every
 * listener in a static set, and separately reports whether the system has this service enabled.
 * Because the set is static, listeners can register before or after the system binds the service.
 * One registered after connection is connected on its first event instead. The set is
 * copy-on-write, so registering or removing listeners while a callback loops over it does not
 * disturb that loop.
 */
package com.bd.android.shared.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import com.bd.android.shared.BDUtils;

import java.util.concurrent.CopyOnWriteArraySet;

public class BdAccessibilityService extends AccessibilityService {

    private static final String TAG = "BdAccessibilityService";
    /**
     * Static, so every instance of the service reads the same listeners; being a set, registering
     * one listener twice keeps a single entry, which is notified once.
     */
    private static CopyOnWriteArraySet<AccessibilityServiceListener> mListeners = new CopyOnWriteArraySet<>();

    public static void registerListener(AccessibilityServiceListener listener) {
        mListeners.add(listener);
        BDUtils.logDebugDebug(TAG,"registerListener() listeners size = " + mListeners.size());
    }

    public static void unregisterListener(AccessibilityServiceListener listener) {
        mListeners.remove(listener);
        BDUtils.logDebugDebug(TAG,"unregisterListener() listeners size = " + mListeners.size());
    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        BDUtils.logDebugDebug(TAG,"onServiceConnected() listeners size = " + mListeners.size());
        for (AccessibilityServiceListener listener :mListeners) {
            listener.onServiceConnected(BdAccessibilityService.this);
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        BDUtils.logDebugDebug(TAG,"onAccessibilityEvent() listeners size = " + mListeners.size());
        for (AccessibilityServiceListener listener :mListeners) {
            // A listener registered after onServiceConnected ran missed that call, so it is
            // connected here before it receives its first event.
            if(!listener.isInitialized()) {
                listener.onServiceConnected(BdAccessibilityService.this);
            }
            listener.onAccessibilityEvent(event);
        }
    }

    @Override
    public void onInterrupt() {
        BDUtils.logDebugDebug(TAG,"onInterrupt()");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BDUtils.logDebugDebug(TAG,"onDestroy()");
        for (AccessibilityServiceListener listener :mListeners) {
           listener.onDestroy();
        }
    }

    /**
     * Returns true only when accessibility is globally on and the enabled-services list holds this
     * service's component name, built as package name, slash, canonical class name, e.g. package p
     * gives p/com.bd.android.shared.accessibility.BdAccessibilityService.
     */
    static public boolean isAccessibilitySettingsOn(Context mContext) {
        int accessibilityEnabled = 0;
        final String service =
                (mContext.getPackageName() + "/" + BdAccessibilityService.class.getCanonicalName());
        try {
            accessibilityEnabled =
                    Settings.Secure.getInt(
                            mContext.getApplicationContext().getContentResolver(),
                            Settings.Secure.ACCESSIBILITY_ENABLED);
            BDUtils.logDebugDebug(TAG,"accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            BDUtils.logDebugError(TAG,"Error finding setting, default accessibility to not found: " + e.getMessage());
        }

        TextUtils.SimpleStringSplitter colonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            BDUtils.logDebugDebug(TAG,"***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue =
                    Settings.Secure.getString(
                            mContext.getApplicationContext().getContentResolver(),
                            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                // The setting is a colon-separated list of component names; each one is compared
                // with the expected name without regard to case.
                colonSplitter.setString(settingValue);
                while (colonSplitter.hasNext()) {
                    String accessibilityService = colonSplitter.next();

                    BDUtils.logDebugDebug(TAG,"-------------- > accessabilityService :: " + accessibilityService);
                    if (accessibilityService.equalsIgnoreCase(service)) {
                        BDUtils.logDebugDebug(TAG,"We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
        } else {
            BDUtils.logDebugDebug(TAG,"***ACCESSIBILITY IS DISABLED***");
        }

        return false;
    }
}
