/*
 * Classifies the active network whenever a connectivity-change broadcast arrives, and posts the
 * result as a sticky WifiEvent on the default EventBus. The classification goes into the public
 * fields wifitype and bssid, and wifiManager and wifiInfo are cached there too. Because bssid
 * survives between broadcasts, a Wi-Fi event is posted only when the BSSID differs from the one
 * seen before. Every other network state posts an event on each broadcast. The getters read or
 * refresh the same cached fields, so their results depend on what the last wifiIsClose call left
 * there.
 */
package com.torvilor.netgearup.core.wifianalytics.common.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.wifianalytics.common.eventbus.WifiEvent;
import com.torvilor.netgearup.core.wifianalytics.common.system.CommonContext;
import com.torvilor.netgearup.core.wifianalytics.common.system.CommonString;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听网络连接变化，WiFi切换
 */
public class WifiConnectivityChangeReceiver extends BroadcastReceiver {
    public static final String CLASS_NAME = "WifiConnectivityChangeReceiver";

    public enum WifiType {
        CLOSE,
        MOBILE,
        WIFI,
        ETHERNET,

    }

    public static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * Every constructor call overwrites this field, so createInstance returns the most recently
     * constructed receiver, not necessarily the first one.
     */
    public static WifiConnectivityChangeReceiver wifireceiver;

    public String bssid = "";
    public WifiType wifitype = WifiType.CLOSE;
    /**
     * Captured once at construction; onReceive ignores its own context argument and all system
     * services are looked up through this one.
     */
    public Context context = CommonContext.getInstance();
    public WifiManager wifiManager;
    public WifiInfo wifiInfo;

    public WifiConnectivityChangeReceiver() {
        super();
        wifireceiver = this;
    }

    @NonNull
    public static WifiConnectivityChangeReceiver createInstance() {
        if (wifireceiver == null) {
            wifireceiver = new WifiConnectivityChangeReceiver();
        }
        return wifireceiver;
    }

    @Override
    public void onReceive(@Nullable Context context1, @Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        // Only the connectivity-change action triggers reclassification; any other action is
        // ignored.
        if (intent.getAction().equals(CONNECTIVITY_CHANGE_ACTION)) {
            wifiIsClose();
        }
    }

    /**
     * Updates wifitype and bssid from the active network, then builds and posts an event whose
     * change flag is set only when a new, non-empty BSSID was recorded.
     */
    public final void wifiIsClose() {
        WifiEvent wifiEvent = new WifiEvent();
        try {
            ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectMgr.getActiveNetworkInfo();
            if (networkInfo != null) {
                // A mobile-typed network starts as MOBILE with the BSSID cleared. It is upgraded
                // to WIFI when it is connected and CommonString.isNotWifiSSID does not reject the
                // Wi-Fi BSSID.
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    wifitype = WifiType.MOBILE;
                    bssid = "";
                    wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    wifiInfo = wifiManager.getConnectionInfo();
                    if (networkInfo.isConnected() && !CommonString.isNotWifiSSID(wifiInfo.getBSSID())) {
                        wifitype = WifiType.WIFI;
                        // bssid was cleared just above, so any non-empty BSSID here counts as a
                        // change and the event will be posted.
                        if (!CommonString.isEmpty(wifiInfo.getBSSID()) && !bssid.equals(wifiInfo.getBSSID())) {
                            bssid = wifiInfo.getBSSID();
                            wifiEvent.setIschange(true);
                        }
                    }

                } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    wifitype = WifiType.WIFI;
                    wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    wifiInfo = wifiManager.getConnectionInfo();
                    // Compared with the BSSID kept from the previous call. The same access point
                    // twice in a row leaves the change flag false.
                    if (!CommonString.isEmpty(wifiInfo.getBSSID()) && !bssid.equals(wifiInfo.getBSSID())) {
                        bssid = wifiInfo.getBSSID();
                        wifiEvent.setIschange(true);
                    }
                } else {
                    // Any active type other than mobile or Wi-Fi is reported as ETHERNET.
                    wifitype = WifiType.ETHERNET;
                    bssid = "";
                }
            } else {
                wifitype = WifiType.CLOSE;
                bssid = "";
            }
        } catch (Exception e) {
            // On an exception the fields keep whatever was set before it, and the finally block
            // still decides whether to post using those values.
            NtgrLogger.ntgrLog(CLASS_NAME, "wifiIsClose -> Exception" + e.getMessage(), e);
        } finally {
            // Wi-Fi events are sent only on a BSSID change. Example: two broadcasts for the same
            // access point post once, but two broadcasts while on mobile post twice.
            if (WifiType.WIFI == wifitype && !wifiEvent.ischange()) {
                return;
            }
            // The SSID slot of the event receives the BSSID, or an empty string when not on Wi-Fi.
            wifiEvent.setSSID(bssid);
            wifiEvent.setWifitype(wifitype);
            eventBusPost(wifiEvent);
        }

    }

    /**
     * Queries the system directly and does not read or change the fields set by wifiIsClose.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable();
        }
    }

    @NonNull
    public WifiConnectivityChangeReceiver.WifiType getWifitype() {
        return wifitype;
    }

    /**
     * Refreshes the connection info only if a WifiManager is already cached; otherwise it returns
     * the value cached by wifiIsClose, which may be null.
     */
    @Nullable
    public WifiInfo getWifiInfo() {
        try {
            if (wifiManager != null) {
                wifiInfo = wifiManager.getConnectionInfo();
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getWifiInfo -> Exception" + e.getMessage(), e);
        }
        return wifiInfo;
    }

    /**
     * Looks the service up again on every call; if that throws, the previously cached manager is
     * returned.
     */
    @Nullable
    public WifiManager getWifiManager() {
        try {
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getWifiManager -> Exception" + e.getMessage(), e);
        }
        return wifiManager;
    }

    /**
     * Sticky posting keeps the last event, so subscribers that register later still receive the
     * latest network state.
     */
    public final void eventBusPost(@NonNull WifiEvent event) {
        EventBus.getDefault().postSticky(event);
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
