/*
 * Maps Wi-Fi centre frequencies, given as MHz strings, to readable band and channel labels through
 * one static table filled once when the class loads; the class exists only for that table and its
 * getter.
 */
package com.torvilor.netgearup.core.utils;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class WiFiChannelList
{
    public WiFiChannelList()
    {
        // Any attempt to instantiate throws, so the static members are the only entry point.
        throw new UnsupportedOperationException();
    }

    /**
     * Keys must be decimal strings such as "2437", so an int frequency needs converting first; a
     * frequency absent from the table yields null from get.
     */
    public static final Map<String, String> WIFI_CHANNEL = new HashMap<>();

    static {
        // 2.4G entries follow 2407 + 5 × channel, e.g. 2412 gives channel 1 and 2437 gives channel
        // 6; 2484 sits apart from that step as channel 14.
        WIFI_CHANNEL.put("2412", "2.4G Channel 01");
        WIFI_CHANNEL.put("2417", "2.4G Channel 02");
        WIFI_CHANNEL.put("2422", "2.4G Channel 03");
        WIFI_CHANNEL.put("2427", "2.4G Channel 04");
        WIFI_CHANNEL.put("2432", "2.4G Channel 05");
        WIFI_CHANNEL.put("2437", "2.4G Channel 06");
        WIFI_CHANNEL.put("2442", "2.4G Channel 07");
        WIFI_CHANNEL.put("2447", "2.4G Channel 08");
        WIFI_CHANNEL.put("2452", "2.4G Channel 09");
        WIFI_CHANNEL.put("2457", "2.4G Channel 10");
        WIFI_CHANNEL.put("2462", "2.4G Channel 11");
        WIFI_CHANNEL.put("2467", "2.4G Channel 12");
        WIFI_CHANNEL.put("2472", "2.4G Channel 13");
        WIFI_CHANNEL.put("2484", "2.4G Channel 14");
        // 5G entries follow 5000 + 5 × channel, e.g. 5035 gives channel 7 and 5180 gives 36 (180 /
        // 5).
        WIFI_CHANNEL.put("5035", "5G Channel 07");
        WIFI_CHANNEL.put("5040", "5G Channel 08");
        WIFI_CHANNEL.put("5045", "5G Channel 09");
        WIFI_CHANNEL.put("5055", "5G Channel 11");
        WIFI_CHANNEL.put("5060", "5G Channel 12");
        WIFI_CHANNEL.put("5080", "5G Channel 16");
        WIFI_CHANNEL.put("5170", "5G Channel 34");
        WIFI_CHANNEL.put("5180", "5G Channel 36");
        WIFI_CHANNEL.put("5190", "5G Channel 38");
        WIFI_CHANNEL.put("5200", "5G Channel 40");
        WIFI_CHANNEL.put("5210", "5G Channel 42");
        WIFI_CHANNEL.put("5220", "5G Channel 44");
        WIFI_CHANNEL.put("5230", "5G Channel 46");
        WIFI_CHANNEL.put("5240", "5G Channel 48");
        WIFI_CHANNEL.put("5250", "5G Channel 50");
        WIFI_CHANNEL.put("5260", "5G Channel 52");
        WIFI_CHANNEL.put("5270", "5G Channel 54");
        WIFI_CHANNEL.put("5280", "5G Channel 56");
        WIFI_CHANNEL.put("5290", "5G Channel 58");
        WIFI_CHANNEL.put("5300", "5G Channel 60");
        WIFI_CHANNEL.put("5310", "5G Channel 62");
        WIFI_CHANNEL.put("5320", "5G Channel 64");

    }

    @NonNull
    public static Map<String, String> getWifiChannel()
    {
        return WIFI_CHANNEL;
    }
}
