package com.torvilor.netgearup.core.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;

/**
 * This is a Network Util class, provides helper methods for WiFi,
 * connectivity and IP address handling.
 */

public class NetworkUtils {

    public static final String NETWORK_5G = "-5G";
    public static final String NETWORK_5G_1 = "-5G-1";
    public static final String NETWORK_5G2 = "-5G2";
    public static final String NETWORK_5G_2 = "-5G-2";
    public static final String NETWORK_5G1 = "-5G1";
    public static final String NETWORK_6G = "-6G";
    public static final String CLASS_NAME = "NetworkUtils";
    @Nullable
    public static WifiManager.MulticastLock multicastLock = null;

    public NetworkUtils() {

        // Every member is static; creating an instance always throws.
        throw new UnsupportedOperationException();
    }

    public static void connectToWifi(@NonNull String ssid, @NonNull String key,
                                     @NonNull WifiConfiguration wifiConfiguration, @NonNull WifiManager wifiManager) {
        try {
            // must call this method
            wifiConfiguration.SSID = String.format("\"%s\"", ssid);

            // A non-empty key is stored as a quoted pre-shared key. An empty key marks the network
            // as open (KeyMgmt.NONE).
            if (key.length() > 0) {
                wifiConfiguration.preSharedKey = String.format("\"%s\"", key);
            } else {
                wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            }

            // remember net id
            int netId = wifiManager.addNetwork(wifiConfiguration);

            // in case already configured
            if (netId == -1) {
                // addNetwork returns -1 when it cannot add the entry. In that case the id of a
                // saved network with the same quoted SSID is reused, compared case-insensitively.
                // If none is found, netId stays -1.
                List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                if (configuredNetworks != null) {
                    for (WifiConfiguration existingConfig : configuredNetworks) {
                        if (String.format("\"%s\"", ssid).equalsIgnoreCase(existingConfig.SSID)) {
                            netId = existingConfig.networkId;
                            break;
                        }
                    }
                }
            }
            if (netId == -1) {
                NtgrLogger.ntgrLog(CLASS_NAME, "AutoConnection skipped, no network id for " + ssid);
                return;
            }
            // The order is drop the current link, enable the target with disableOthers set to
            // true, then reconnect.
            wifiManager.disconnect();
            wifiManager.enableNetwork(netId, true);
            wifiManager.reconnect();
        } catch (Exception ex) {
            // Every failure is only logged. The caller gets no result or exception.
            NtgrLogger.ntgrLog(CLASS_NAME, "Expection during AutoConnection", ex);
        }
    }

    @NonNull
    public static String getIpAdress(@NonNull Context context) {
        WifiManager mWifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = mWifi.getDhcpInfo();
        String gatewayAddr = "";
        if (dhcp != null) {
            gatewayAddr = Formatter.formatIpAddress(dhcp.gateway);
        }
        return gatewayAddr;
    }

    /**
     * This function is Used to get gateway/router address, Gateway address is used
     * to detect the routers
     */

    @NonNull
    public static String getGatewayAddr() {
        WifiManager mWifi = (WifiManager) NetgearUpApp.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = mWifi.getDhcpInfo();
        String gatewayAddr = "";
        if (dhcp != null) {
            gatewayAddr = Formatter.formatIpAddress(dhcp.gateway);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getGatewayAddr -> Gateway IP from OS " + gatewayAddr, NtgrLogger.LogType.V);

        if (TextUtils.equals(gatewayAddr, "0.0.0.0")) {
            gatewayAddr = "";
        }
        return gatewayAddr;
    }

    @NonNull
    public static String getHostIpAddress(@NonNull Context context) {
        WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInf = wifiMan.getConnectionInfo();
        return Formatter.formatIpAddress(wifiInf.getIpAddress());
    }

    /**
     * This function is Used to get the Current SSID of the WIFI which user enables
     *
     * @return the Current SSID
     */
    @NonNull
    public static String getCurrentSsid() {
        WifiManager wifiManager = (WifiManager) NetgearUpApp.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        String ssid;
        NtgrLogger.ntgrLog(CLASS_NAME, "connectionInfo.getSSID(): " + (connectionInfo != null ? connectionInfo.getSSID() : "connectionInfo is Null"));
        // Empty values and the "<unknown ssid>" placeholder both become "". A real SSID is
        // returned unchanged and may still carry its surrounding quotes.
        if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.getSSID()) && !"<unknown ssid>".equalsIgnoreCase(connectionInfo.getSSID())) {
            ssid = connectionInfo.getSSID();
        } else {
            ssid = "";
        }
        return ssid;
    }

    /**
     * @param scannedSsid compare this ssid with current connected wifi ssid
     * @return true if scannedSsid is different from current connected wifi ssid
     */
    public static boolean isNotEqualCurrentSsid(@Nullable String scannedSsid) {
        String currentSsid = NetworkUtils.getCurrentSsid();
        // Compares both SSIDs with surrounding quotes stripped. A null argument always gives false.
        return scannedSsid != null && !trimSsid(currentSsid).equals(trimSsid(scannedSsid));
    }

    /**
     * This function is Used to get/check the network status.
     *
     * @param context Activity Context
     * @return networkState
     */
    public static boolean getNetworkState(@NonNull Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // connectivityManager.getActiveNetworkInfo() was deprecated on API 29 (Android 10)
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as up here. isInternetAvailable requires a
        // completed connection.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();

    }


    /**
     * This function is Used to Check/Verifying the InternetAvailable
     *
     * @param context Activity Context
     * @return true if successfully reach Internet or false if internet is not rechable
     */
    public static boolean isInternetAvailable(@NonNull Context context) {
        NtgrLogger.ntgrLog(CLASS_NAME, "isInternetAvailable");
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is deprecated but still used here.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isInternetAvailStatus = activeNetwork != null && activeNetwork.isAvailable()
                && activeNetwork.isConnected();
        return isInternetAvailStatus;
    }

    public static boolean checkInternetAvailable(@NonNull Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) return false;

        Network activeNetwork = connectivityManager.getActiveNetwork();

        if (activeNetwork == null) return false;

        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

        if (networkCapabilities == null) return false;

        // INTERNET alone only says the network claims internet access. VALIDATED means the system
        // has confirmed it. Both are required.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * This function is used to Get the Formatted Mac Address. A MAC address of
     * up to 12 characters with an even length gets a ":" inserted after every
     * two characters, e.g. xx:xx:xx:xx:xx:xx
     * this函数来获取格式化的Mac地址
     * @param macAddress from autoconfig , it contain the router mac address
     * @return Mac Address
     */
    @NonNull
    public static String getFormattedMacAddress(@NonNull String macAddress) {
        // Making format as like if mac address from autoconfig
        // then put ":"
        if (macAddress.length() <= 12 && macAddress.length() > 0 && (macAddress.length() & 1) == 0) {
            // Only even lengths from 2 to 12 are grouped, so substring(x, x + 2) never runs past
            // the end. Example: "A1B2C3D4E5F6" becomes "A1:B2:C3:D4:E5:F6". Other input, such as
            // an already colon-separated 17-character address, is returned unchanged.
            StringBuilder sb = new StringBuilder(macAddress.substring(0, 2));

            for (int x = 2; x < macAddress.length(); x += 2) {
                sb.append(":");
                sb.append(macAddress.substring(x, x + 2));
            }
            macAddress = sb.toString();
        }
        return macAddress;
    }

    /** This Method is Used to get the Guest Wifi String
     * 这种方法是用来获取Guest Wifi的字符串
     * Based upon the router Information, guestWiFiString value changes
     * 根据路由信息，guestWiFiString值变化
     *
     *
     * @param guestWiFiString Guest WiFi String
     * @param guestWiFiZzz String used instead for SRR60 devices
     * @param routerInfo Router Information
     * @return guestWiFiString
     */
    public static @NonNull
    String getGuestWiFiString(@NonNull String guestWiFiString, @NonNull String guestWiFiZzz, @NonNull RouterStatusModel routerInfo) {
        // The model name is matched case-insensitively.
        if (routerInfo.modelName.equalsIgnoreCase("SRR60")) {
            return guestWiFiZzz;
        }
        return guestWiFiString;
    }


    /**
     * This function checks whether the BSSID prefix of the connected WiFi
     * is in the NETGEAR MAC pool
     *
     * @param appContext application context
     * @return boolean true if router mac from the pool
     */
    public static boolean isNetgearMAC(@NonNull Context appContext) {

        WifiManager wifiManager = (WifiManager) appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiManager == null) return false;

        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        String wifiMac = connectionInfo.getBSSID();

        // A full BSSID such as "aa:bb:cc:dd:ee:ff" becomes "AABBCC": colons removed, first six hex
        // digits kept, upper-cased with Locale.US. Null or shorter values become "" before the
        // lookup.
        if (wifiMac != null && !wifiMac.isEmpty() && wifiMac.length() >= 17) {
            wifiMac = wifiMac.replace(":", "");
            wifiMac = wifiMac.substring(0, 6);

            wifiMac = wifiMac.toUpperCase(Locale.US);
        } else {
            wifiMac = "";
        }

        return RouterDetectionService.getNTGR_MAC_AddrList().contains(wifiMac);
    }

    public static boolean isLteBackhaul(@NonNull Context appContext) {
        boolean isLTE = false;
        ConnectivityManager connMgr =
                (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // It will provide network(cellular) info
        if (connMgr != null) {
            Network activeNetwork = connMgr.getActiveNetwork();
            // No active network means no cellular backhaul.
            if (activeNetwork == null) return false;

            NetworkCapabilities capabilities = connMgr.getNetworkCapabilities(activeNetwork);
            if (capabilities != null) {
                // Any cellular transport counts. The radio generation is not checked.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    isLTE = true;
                }
            }
        }
        return isLTE;
    }

    /**
     * This function check if VPN is active or not
     *
     * @param appContext application context
     * @return boolean true if active, false when VPN is inactive
     */
    public static boolean isVpnActive(@NonNull Context appContext) {
        ConnectivityManager connMgr =
                (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when VPN network info exists and is connected or connecting.
        return connMgr != null && connMgr.getNetworkInfo(ConnectivityManager.TYPE_VPN) != null
                && connMgr.getNetworkInfo(ConnectivityManager.TYPE_VPN).isConnectedOrConnecting();
    }

    /**
     * This function is Used to Check if the gues SSID has connected or not
     *
     * @param appContext application context
     * @return true if guest SSID is connected
     */
    public static boolean isGuestSSID(@NonNull Context appContext) {
        // Both conditions are required: "guest" appears anywhere in the SSID, ignoring case, and
        // the BSSID prefix is in the NETGEAR list.
        return getCurrentSsid().toLowerCase(Locale.US).contains("guest")
                && NetworkUtils.isNetgearMAC(appContext);
    }

    public static boolean isWiFiConnected(@NonNull Context appContext) {
        ConnectivityManager connectionManager = (ConnectivityManager) appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectionManager.getNetworkInfo(ConnectivityManager
                .TYPE_WIFI);
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void acquireMulticastLock(@NonNull Context mContext) {
        WifiManager mWifi = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (multicastLock == null) {
            // One lock is kept in the static field and reused across calls.
            multicastLock = mWifi.createMulticastLock("multicastLock");
        }
        // Without reference counting, repeated acquires need only one release, and acquire runs
        // only when the lock is not already held.
        multicastLock.setReferenceCounted(false);
        if (!multicastLock.isHeld()) {
            multicastLock.acquire();
        }
    }


    public static void releaseMulticastLock() {
        if (multicastLock != null) {
            multicastLock.release();
            // Clearing the field makes the next acquire create a fresh lock.
            multicastLock = null;
        }
    }

    @NonNull
    public static Boolean isValidPublicIp(@NonNull String ip) {
        // The IPv4 pattern check runs first, so isPrivateIp always receives at least two
        // dot-separated parts.
        return !TextUtils.isEmpty(ip)
                && Patterns.IP_ADDRESS.matcher(ip).matches()
                && !isPrivateIp(ip);
    }


    /**
     * This method check the IP is private Address or not
     *
     * @param ip ip address
     * @return boolean
     */
    @NonNull
    public static Boolean isPrivateIp(@NonNull String ip) {
        // Precondition: the input needs at least one dot. Otherwise reading parts[1] throws.
        String[] parts = ip.split("\\.");
        int firstOctet = StringUtils.parseInt(parts[0], 0);
        int secondOctet = StringUtils.parseInt(parts[1], 0);
        if (firstOctet == 10) {
            return Boolean.TRUE;
        }

        if (firstOctet == 192 && secondOctet == 168) {
            return Boolean.TRUE;
        }

        return firstOctet == 172 && secondOctet > 15 && secondOctet < 32;
    }

    /**
     * This method will enable the WiFi if its disabled
     *
     * @param appContext - context
     */
    public static void enableWifiIfDisabled(@NonNull Context appContext) {
        WifiManager wifiManager = (WifiManager) appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            if (!wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
        }
    }

    public static boolean isScannedSsidMatched(@Nullable String scannedResultSsid) {
        NtgrLogger.ntgrLog(CLASS_NAME, "SSID " + scannedResultSsid);
        // Quotes are stripped from the current SSID, so the scanned SSID must be passed unquoted.
        // A null or empty argument never matches.
        String currentSsid = trimSsid(NetworkUtils.getCurrentSsid());

        return !TextUtils.isEmpty(scannedResultSsid) && currentSsid.equals(scannedResultSsid);
    }

    @NonNull
    public static String trimSsid(@NonNull String currentSsid) {
        // on some platform the wifi ssid was returned with double quotes so that needs to trim the
        // quotes - it will returns the '"NTGR_1_2"' format
        if (!TextUtils.isEmpty(currentSsid) && currentSsid.length() >= 2) {
            String charInIndexZero = String.valueOf(currentSsid.charAt(0));
            if (charInIndexZero.equals("\"")) {
                // Keeps the text between the first character and the last quote. Example:
                // "\"NTGR_1_2\"" becomes NTGR_1_2.
                currentSsid = currentSsid.substring(1, currentSsid.lastIndexOf("\""));
            }
        }
        return currentSsid;
    }

    @NonNull
    public static String getResolvedIP(@NonNull String host) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getResolvedIP -> " + host, NtgrLogger.LogType.V);
        String ip = "";

        try {
            // The host must be a full URL with a scheme. A bare host name throws
            // MalformedURLException and is returned unchanged.
            URL url = new URL(host);

            // This performs a DNS lookup. On Android it blocks and must not run on the main
            // thread.
            InetAddress address = InetAddress.getByName(url.getHost());
            ip = address.toString();
            if (!ip.isEmpty()) {
                ip = ip.substring(ip.indexOf("/") + 1);
            }
        } catch (UnknownHostException ex) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getResolvedIP -> UnknownHostException " + ex.getLocalizedMessage(), ex);

        } catch (MalformedURLException ex) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getResolvedIP -> MalformedURLException " + ex.getLocalizedMessage(), NtgrLogger.LogType.V);
        }

        // On any failure the input string is returned as given.
        return ip.isEmpty() ? host : ip;
    }

    public static boolean isLocationPermGranted(@NonNull Context appContext) {
        final int fineLocationPermState = ContextCompat.checkSelfPermission(appContext,
                Manifest.permission.ACCESS_FINE_LOCATION);
        final int wifiStatePermState = ContextCompat.checkSelfPermission(appContext,
                Manifest.permission.ACCESS_WIFI_STATE);
        // GRANTED is 0 and DENIED is -1, so the sum is 0 only when both permissions are granted.
        return fineLocationPermState + wifiStatePermState == PackageManager.PERMISSION_GRANTED;

    }


    public static boolean isLocationEnabled(@NonNull Context context) {
        //This is a new method provided in API 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return lm.isLocationEnabled();
        } else {
            //This was deprecated in API 28
            int mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF);
            return (mode != Settings.Secure.LOCATION_MODE_OFF);
        }
    }

    public static boolean isWiFiEnabled(@NonNull Context context) {
        WifiManager mWifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return mWifi != null ? mWifi.isWifiEnabled() : false;
    }

    @NonNull
    public static String getBackhaulString(@NonNull Context context) {
        // Cellular takes precedence. "wifi" only means the Wi-Fi radio is enabled, not that it is
        // connected.
        if (isLteBackhaul(context)) {
            return "mobile";
        } else {
            if (isWiFiEnabled(context)) {
                return "wifi";
            }
        }
        return "none";
    }

    public static boolean isIpConflict(@Nullable String currentIp) {
        // True for addresses of the form 192.168.1.n. Null gives false.
        return currentIp != null && currentIp.matches("192.168.1.[0-9]+");
    }

}
