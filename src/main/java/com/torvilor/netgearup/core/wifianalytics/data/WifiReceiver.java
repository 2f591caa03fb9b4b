/*
 * Refreshes the shared WifiInfoManager singleton from a broadcast, using system services taken
 * from the stored activity, then reinitialises WifiDataUtils and signals a listener.
 * createInstance keeps one receiver for the process, and the activity must be set before onReceive
 * runs. Success goes to the listener held by WifiInfoManager, while failure goes to this
 * receiver's own listener, so the two can differ.
 */
package com.torvilor.netgearup.core.wifianalytics.data;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.NtgrLogger;

public class WifiReceiver extends BroadcastReceiver {
    public static final String CLASS_NAME = "WifiReceiver";
    public static WifiReceiver wifireceiver;
    public WifiBroadcastInterface wifiBroadcastInterface = null;
    public Activity activity;

    /**
     * Create the receiver for the given activity.
     *
     * @param activity Activity used to obtain the system services.
     */
    public WifiReceiver(@NonNull Activity activity) {
        this.activity = activity;
    }

    @NonNull
    public static WifiReceiver createInstance(@NonNull Activity activity) {
        // The instance is kept for the life of the process. Later calls return that instance and
        // replace its activity with the one they pass.
        if (wifireceiver == null) {
            wifireceiver = new WifiReceiver(activity);
        } else {
            wifireceiver.activity = activity;
        }

        return wifireceiver;
    }

    /**
     * Get WifiBroadcastInterface
     *
     * @return WifiBroadcastInterface
     */
    public @Nullable
    WifiBroadcastInterface getWifiBroadcastInterface() {
        return wifiBroadcastInterface;
    }

    /**
     * Set WifiBroadcastInterface
     *
     * @param wifiBroadcastInterface WifiBroadcastInterface
     */
    public void setWifiBroadcastInterface(@NonNull final WifiBroadcastInterface wifiBroadcastInterface) {
        this.wifiBroadcastInterface = wifiBroadcastInterface;
    }

    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        try {
            // getInstance creates the manager if it is missing. Its context is only weakly held,
            // so once that context is collected, nothing is refreshed and control falls through to
            // the failure path.
            if (WifiInfoManager.getInstance().getContext() != null) {
                // A null activity throws here; the exception is caught and logged, and onFailed is
                // still attempted below.
                WifiInfoManager.getInstance().setmConnectivityManager((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));

                if (WifiInfoManager.getInstance().getmConnectivityManager() != null) {
                    WifiInfoManager.getInstance().setNetInfo(WifiInfoManager.getInstance().getmConnectivityManager().getActiveNetworkInfo());
                }

                WifiInfoManager.getInstance().setWifiManager((WifiManager) activity.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE));

                // Runs only after the connectivity manager, network info and Wi-Fi manager above
                // have been stored.
                WifiDataUtils.createInstance().initData();

                if (WifiInfoManager.getInstance().getWifiBroadcastInterface() != null) {
                    WifiInfoManager.getInstance().getWifiBroadcastInterface().onSuccess(-1);
                    // Returning here is what keeps a successful refresh from also reaching
                    // onFailed below.
                    return;
                }
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "onReceive -> Exception" + e.getMessage(), e);
        }

        // Reached when the manager's context is gone, an exception was caught, or the manager has
        // no listener; in that last case initData has already run.
        if (getWifiBroadcastInterface() != null) {
            getWifiBroadcastInterface().onFailed();
        }
    }
}
