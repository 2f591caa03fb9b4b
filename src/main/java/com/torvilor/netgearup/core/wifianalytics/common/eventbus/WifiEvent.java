package com.torvilor.netgearup.core.wifianalytics.common.eventbus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.wifianalytics.common.wifi.WifiConnectivityChangeReceiver;

/**
 * Event posted on the event bus when wifi connectivity changes. The no-argument form carries an
 * empty SSID, the CLOSE type and no change flag.
 */
public class WifiEvent {

    public String ssid;
    public WifiConnectivityChangeReceiver.WifiType wifitype;
    public boolean ischange;

    public WifiEvent() {
        ssid = "";
        wifitype = WifiConnectivityChangeReceiver.WifiType.CLOSE;
        ischange = false;
    }

    /**
     * The CLOSE default is overwritten at once by the argument, and ischange stays false.
     */
    public WifiEvent(@NonNull String ssid, @NonNull WifiConnectivityChangeReceiver.WifiType wifitype) {
        this.wifitype = WifiConnectivityChangeReceiver.WifiType.CLOSE;
        this.ssid = ssid;
        this.wifitype = wifitype;
    }

    /**
     * @return String Return the wifi ssid for eventBus
     */
    @Nullable
    public String getSSID() {
        return ssid;
    }

    /**
     * @param ssid Set the wifi ssid when eventBus runs
     */
    public void setSSID(@NonNull String ssid) {
        this.ssid = ssid;
    }

    /**
     * @return WifiConnectivityChangeReceiver.WifiType get the wifitype.
     */
    @NonNull
    public WifiConnectivityChangeReceiver.WifiType getWifitype() {
        return wifitype;
    }

    /**
     * @param wifitype set the wifitype
     */
    public void setWifitype(@NonNull WifiConnectivityChangeReceiver.WifiType wifitype) {
        this.wifitype = wifitype;
    }

    /**
     * @return boolean get wifi state status
     */
    public boolean ischange() {
        return ischange;
    }

    /**
     * @param ischange set wifi state status
     */
    public void setIschange(boolean ischange) {
        this.ischange = ischange;
    }
}
