/*
 * Static helpers for the app's Android side: dp-to-pixel conversion, the device language, the
 * first non-loopback IPv4 address, a file's MD5 hex digest and the current Wi-Fi BSSID and SSID.
 * The Wi-Fi helpers all read connection type, WifiManager and WifiInfo from
 * WifiConnectivityChangeReceiver.createInstance(). Each method catches its own exceptions, logs
 * them through NtgrLogger and returns a fallback value instead of throwing.
 */
package com.torvilor.netgearup.core.wifianalytics.common.system;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.wifianalytics.common.wifi.WifiConnectivityChangeReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Locale;

public final class CommonSystem {

    public static final String CLAS_NAME = "CommonSystem";

    /**
     * Adding 0.5f before the int cast rounds positive results to the nearest pixel: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.0, so 28. The cast truncates toward zero, so -10 dp at
     * density 1.5 gives -15 + 0.5 = -14.5, which becomes -14. If reading the display metrics
     * throws, the unscaled dp value is returned.
     */
    public static int dipTopx(@NonNull Context context, int dpValue) {
        try {
            float metricsDensity = context.getResources().getDisplayMetrics().density;
            return (int) ((dpValue * metricsDensity) + 0.5f);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLAS_NAME, "dipTopx -> Exception" + e.getMessage(), e);
        }
        return dpValue;
    }

    /**
     * Rounds the same way as the int overload, so 1.5f dp at density 3.0 gives 4.5 + 0.5 = 5. On
     * failure the dp value is cast to int, truncating the fraction (1.5f becomes 1).
     */
    public static int dipTopx(@NonNull Context context, float dpValue) {
        try {
            float metricsDensity = context.getResources().getDisplayMetrics().density;
            return (int) ((dpValue * metricsDensity) + 0.5f);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLAS_NAME, "dipTopx -> Exception" + e.getMessage(), e);
        }
        return (int) dpValue;
    }

    @NonNull
    public static String getLanguageCode() {
        // Falls back to "en" when CommonString reports the default locale's language as empty.
        String languageCode = Locale.getDefault().getLanguage();
        if (CommonString.isEmpty(languageCode)) {
            languageCode = "en";
        }
        return languageCode;
    }

    @Nullable
    public static InetAddress getWifiInetAddress() {
        try {
            // Walks every interface in enumeration order and returns the first IPv4 address that
            // is not loopback. It does not check which interface the address belongs to. Any
            // exception during the walk ends it, and null is returned.
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddress = intf
                        .getInetAddresses(); enumIpAddress.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddress.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress;
                    }
                }
            }
        } catch (Exception ex) {
            NtgrLogger.ntgrLog(CLAS_NAME, "getWifiInetAddress -> Exception" + ex.getMessage(), ex);
        }
        return null;
    }

    @Nullable
    public static String getFileMD5(@NonNull String filepath) {
        String md5 = "";
        try {
            File file = new File(filepath);
            // A missing file gives "", while a failure while reading or digesting gives null.
            // Callers must handle both values.
            if (!file.exists()) {
                return "";
            }
            int len;
            byte[] buffer = new byte[1024];
            MessageDigest digest;
            try (FileInputStream in = new FileInputStream(file)) {
                digest = MessageDigest.getInstance("MD5");
                // The file is read in chunks of up to 1024 bytes. Only the len bytes actually read
                // are passed to the digest, because the last chunk is usually short.
                while ((len = in.read(buffer, 0, 1024)) != -1) {
                    digest.update(buffer, 0, len);
                }
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLAS_NAME, "getFileMD5 -> Exception" + e.getMessage(), e);
                return null;
            }
            // Signum 1 makes the digest bytes a non-negative number; %032x keeps its leading zeros,
            // so the result is always 32 characters.
            BigInteger bi = new BigInteger(1, digest.digest());
            md5 = String.format(Locale.US, "%032x", bi);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLAS_NAME, "getFileMD5 -> Exception" + e.getMessage(), e);
        }
        return md5;
    }

    @NonNull
    public static String getWifiBSSID() {
        try {
            // The BSSID is read only when the receiver reports a WIFI connection and both the
            // manager and the info are present. Every other path, including an exception, returns
            // "".
            if (WifiConnectivityChangeReceiver.createInstance().getWifitype() == WifiConnectivityChangeReceiver.WifiType.WIFI) {
                if (WifiConnectivityChangeReceiver.createInstance().getWifiManager() != null && WifiConnectivityChangeReceiver.createInstance().getWifiInfo() != null) {
                    WifiInfo wifiInfo = WifiConnectivityChangeReceiver.createInstance().getWifiInfo();
                    // The platform may report a null BSSID, which is returned as "".
                    String bssid = wifiInfo.getBSSID();
                    return bssid != null ? bssid : "";
                }
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLAS_NAME, "getWifiBSSID -> Exception" + e.getMessage(), e);
        }
        return "";
    }

    @NonNull
    public static String getWifiSSID() {
        // Starts as "None". The not-Wi-Fi branch replaces it with the localized
        // common_wifi_notenable text, but only if CommonContext has an instance.
        String wifiSSID = "None";
        String ssid;
        try {
            if (WifiConnectivityChangeReceiver.createInstance().getWifitype() != WifiConnectivityChangeReceiver.WifiType.WIFI) {
                if (CommonContext.getInstance() != null) {
                    wifiSSID = CommonContext.getInstance().getResources().getString(R.string.common_wifi_notenable);
                }
                return wifiSSID;
            }
            // When the connection is Wi-Fi but the manager or info is missing, the method returns
            // "None".
            if (WifiConnectivityChangeReceiver.createInstance().getWifiManager() == null || WifiConnectivityChangeReceiver.createInstance().getWifiInfo() == null) {
                return wifiSSID;
            }
            WifiInfo wifiInfo = WifiConnectivityChangeReceiver.createInstance().getWifiInfo();
            ssid = wifiInfo.getSSID();
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLAS_NAME, "getWifiSSID -> Exception" + e.getMessage(), e);
            return wifiSSID;
        }
        try {
            // Android reports UTF-8 SSIDs wrapped in double quotes. Only the outer pair is
            // stripped; quotes inside the name stay.
            if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            // By this point wifiSSID still holds "None", because the not-Wi-Fi branch has already
            // returned. An SSID that CommonString rejects is therefore reported as "None".
            if (CommonString.isNotWifiSSID(ssid)) {
                ssid = wifiSSID;
            }
            return ssid;
        } catch (Exception e) {
            // once the SSID has been read, a failure falls back to it as read so far
            NtgrLogger.ntgrLog(CLAS_NAME, "getWifiSSID -> Exception" + e.getMessage(), e);
            return ssid;
        }
    }

    @Nullable
    public static WifiInfo getWifiInfo() {
        return WifiConnectivityChangeReceiver.createInstance().getWifiInfo();
    }

    @Nullable
    public static WifiManager getWifiManager() {
        return WifiConnectivityChangeReceiver.createInstance().getWifiManager();
    }
}
