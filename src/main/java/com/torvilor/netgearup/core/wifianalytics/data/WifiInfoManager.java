package com.torvilor.netgearup.core.wifianalytics.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.wifianalytics.WifiAnalyticsMainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of the Wi-Fi system service plus the connectivity state that WifiReceiver
 * refreshes on each broadcast. Only the context is held weakly, so the instance does not pin an
 * activity.
 */
public final class WifiInfoManager {
    public static final String CLASS_NAME = "WifiInfoManager";
    public WeakReference<Context> weakContext;
    public static WifiInfoManager wifiInfoManager;
    public ConnectivityManager mConnectivityManager;
    public WifiManager wifiManager;
    public NetworkInfo netInfo;
    public WifiBroadcastInterface wifiBroadcastInterface;

    /**
     * A null context is accepted: wifiManager then stays null, and every query below falls back to
     * its default (empty list, false, empty string) until setWifiManager is called.
     */
    public WifiInfoManager(Context c) {
        this.weakContext = new WeakReference<>(c);

        try {
            Context context = weakContext.get();
            if (context != null) {
                // The service is fetched from the application context, so the manager stays usable
                // after the passed activity is destroyed.
                wifiManager = (WifiManager) context.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "WifiInfoManager -> Exception" + e.getMessage(), e);
        }
    }

    /**
     * Create singleton instance.
     *
     * @return Instance of WifiInfoManager.
     */
    @NonNull
    public static WifiInfoManager getInstance() {
        // Lazy and unsynchronized; the first caller fixes the context. If the activity is absent
        // at that moment, the instance keeps a null context until setContext is called.
        if (wifiInfoManager == null) {
            if (WifiAnalyticsMainActivity.getInstance() != null) {
                wifiInfoManager = new WifiInfoManager(WifiAnalyticsMainActivity.getInstance());
            } else {
                wifiInfoManager = new WifiInfoManager(null);
            }
        }
        return wifiInfoManager;
    }

    @NonNull
    public static WifiInfoManager getInstance2(@NonNull WifiBroadcastInterface listener) {
        if(wifiInfoManager == null) {
            if (WifiAnalyticsMainActivity.getInstance() != null) {
                wifiInfoManager = new WifiInfoManager(WifiAnalyticsMainActivity.getInstance());
            } else {
                wifiInfoManager = new WifiInfoManager(null);
            }
        }

        // The listener is replaced on every call, even when the instance already exists, so the
        // most recent caller receives scan callbacks.
        wifiInfoManager.wifiBroadcastInterface = listener;

        return wifiInfoManager;
    }

    @NonNull
    public static WifiInfoManager createInstance(@NonNull Context context) {
        // Once any getInstance variant has run, the context given here is ignored.
        if (wifiInfoManager == null) {
            wifiInfoManager = new WifiInfoManager(context);
        }
        return wifiInfoManager;
    }

    /**
     * A method to initiate the scanning.
     */
    public void startScan() {
        // With Wi-Fi off or no manager, no scan is requested and the listener is told of failure
        // at once.
        if (isWifiEnabled()) {
            wifiManager.startScan();
        } else {
            if (wifiBroadcastInterface != null) {
                wifiBroadcastInterface.onFailed();
            }
        }
    }

    public @Nullable
    WifiBroadcastInterface getWifiBroadcastInterface() {
        return wifiBroadcastInterface;
    }

    public void setWifiBroadcastInterface(@NonNull final WifiBroadcastInterface wifiBroadcastInterface) {
        this.wifiBroadcastInterface = wifiBroadcastInterface;
    }

    /**
     * Get the list of all scanned wifi information.
     * If the scan result is empty, it will show an empty list
     *
     * @return List<ScanResult> - The list of all wifi including secure connection.
     */
    @NonNull
    public List<ScanResult> getWifiList() {
        // Starts empty so that a null manager or a thrown exception still yields an empty list.
        List<ScanResult> scanResults = new ArrayList<>();

        try {
            if (wifiManager != null) {
                scanResults = wifiManager.getScanResults();
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getWifiList -> Exception" + e.getMessage(), e);
        }

        return scanResults;
    }

    /**
     * WiFi enabled or not.
     *
     * @return true if WiFi enabled.
     */
    public boolean isWifiEnabled() {
        boolean isEnabled = false;

        try {
            if (wifiManager != null) {
                isEnabled = wifiManager.isWifiEnabled();
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "isWifiEnabled -> Exception" + e.getMessage(), e);
        }

        return isEnabled;
    }

    /**
     * Get BSSID if WiFi connected.
     *
     * @return String.
     */
    @NonNull
    public String getWifiBSSID() {
        String bssid = "";

        try {
            if (wifiManager != null) {
                // getBSSID may be null when Wi-Fi is not connected; the empty default is kept then.
                String connectedBssid = wifiManager.getConnectionInfo().getBSSID();
                if (connectedBssid != null) {
                    bssid = connectedBssid;
                }
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getWifiBSSID -> Exception" + e.getMessage(), e);
        }

        return bssid;
    }

    /**
     * Get SSID if WiFi enabled.
     *
     * @return String.
     */
    @NonNull
    public String getWifiSSID() {
        String ssid = "";

        try {
            // The SSID is read only while Wi-Fi is enabled; otherwise the empty default is
            // returned.
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                ssid = wifiManager.getConnectionInfo().getSSID();

                // The platform reports UTF-8 SSIDs in double quotes, for example "\"Home\""
                // becomes "Home". Only the enclosing pair is removed; quotes inside the name stay.
                if(ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getWifiSSID -> Exception" + e.getMessage(), e);
        }

        return ssid;
    }

    /**
     * Get NetworkInfo.
     *
     * @return NetworkInfo.
     */
    public @Nullable
    NetworkInfo getNetInfo() {
        return netInfo;
    }

    /**
     * Set NetworkInfo.
     *
     * @param netInfo NetworkInfo.
     */
    public void setNetInfo(@Nullable final NetworkInfo netInfo) {
        this.netInfo = netInfo;
    }

    /**
     * Get ConnectivityManager.
     *
     * @return ConnectivityManager.
     */
    public @Nullable
    ConnectivityManager getmConnectivityManager() {
        return mConnectivityManager;
    }

    /**
     * Set ConnectivityManager.
     *
     * @param mConnectivityManager ConnectivityManager.
     */
    public void setmConnectivityManager(@NonNull final ConnectivityManager mConnectivityManager) {
        this.mConnectivityManager = mConnectivityManager;
    }

    /**
     * Get WifiManager.
     *
     * @return WifiManager.
     */
    public @Nullable
    WifiManager getWifiManager() {
        return wifiManager;
    }

    /**
     * Set WifiManager.
     *
     * @param wifiManager WifiManager.
     */
    public void setWifiManager(@NonNull final WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    /**
     * Get Context.
     *
     * @return Context.
     */
    public @Nullable
    Context getContext() {
        return weakContext.get();
    }

    /**
     * Set Context.
     *
     * @param context Context.
     */
    public void setContext(@NonNull final Context context) {
        this.weakContext = new WeakReference<>(context);
    }
}
