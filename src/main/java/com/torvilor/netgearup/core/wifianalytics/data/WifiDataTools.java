/*
 * Stateless static helpers that turn raw scan data into display values. Frequencies become a band
 * code or a channel number, capability strings become an encryption type, and RSSI becomes a 0–100
 * percentage. Each helper has its own fallback: 0 or -1 for an unknown frequency, NONE for unknown
 * capabilities, and a clamped linear mapping when the platform signal call fails.
 */
package com.torvilor.netgearup.core.wifianalytics.data;

import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.wifianalytics.bo.NetworkstatusInfo;
import com.torvilor.netgearup.core.wifianalytics.common.system.CommonString;

import java.util.Locale;

public final class WifiDataTools {
    public static final String CLASS_NAME = "WifiDataTools";
    /**
     * Inclusive frequency bounds in MHz, shared by the is24GHz/is5GHz/is6GHz range checks and the
     * channel formulas.
     */
    public static final int BAND_6_GHZ_START_FREQ_MHZ = 5945, BAND_6_GHZ_END_FREQ_MHZ = 7105;
    public static final int BAND_5_GHZ_START_FREQ_MHZ = 5160, BAND_5_GHZ_END_FREQ_MHZ = 5865;
    public static final int BAND_24_GHZ_START_FREQ_MHZ = 2412, BAND_24_GHZ_END_FREQ_MHZ = 2484;

    public static final int BAND_6_GHZ_FIRST_CH_NUM = 1, BAND_6_GHZ_LAST_CH_NUM = 233;
    public static final int BAND_5_GHZ_FIRST_CH_NUM = 32, BAND_5_GHZ_LAST_CH_NUM = 173;
    public static final int BAND_24_GHZ_FIRST_CH_NUM = 1, BAND_24_GHZ_LAST_CH_NUM = 14;
    /**
     * Returned by getWifiBand and analysisChannelByFrequency when a frequency falls outside all
     * three ranges, for example 5900 MHz.
     */
    public static final int UNSPECIFIED = -1;
    public static final int WIFI_BAND_24_GHZ = 0;
    public static final int WIFI_BAND_5_GHZ = 1;
    public static final int WIFI_BAND_6_GHZ = 2;

    /**
     * Analysis interval channel
     *
     * @param frequency the frequency in MHz
     * @return channel
     */
    public static int analysisChannel(int frequency) {
        // Stays 0 for frequencies outside every handled range.
        int channel = 0;

        if (frequency >= 2412 && frequency <=2484) {
            // 2484 MHz is special-cased because the formula would give (2484-2412)/5+1 = 15, while
            // it is channel 14.
            channel = (frequency==2484)?BAND_24_GHZ_LAST_CH_NUM:(frequency - 2412)/5+1;

        } else if (frequency >= 4915 && frequency <= 4980) {
            // Maps 4915–4980 MHz to channels 183–196, for example (4940-4915)/5+183 = 188.
            channel = (frequency - 4915)/5+183;
        } else if (frequency >= 5035 && frequency <= 5825) {
            // Example: 5180 gives (5180-5035)/5+7 = 36, and 5825 gives 165.
            channel =(frequency - 5035)/5+7;
        }else {
            NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
        }
        return channel;
    }

    public static int getWifiBand(int frequency) {
        // The ranges do not overlap, so the order of the checks affects no result. Frequencies in
        // the gaps, such as 5900, fall through to UNSPECIFIED.
        if(frequency == BAND_24_GHZ_END_FREQ_MHZ)
            return WIFI_BAND_24_GHZ;
        else if(is24GHz(frequency))
            return WIFI_BAND_24_GHZ;
        else if(is5GHz(frequency))
            return WIFI_BAND_5_GHZ;
        else if(is6GHz(frequency))
            return WIFI_BAND_6_GHZ;
        NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
        return UNSPECIFIED;
    }
    /**
     * Same ranges as getWifiBand. Examples: 2437 gives 6, 5180 gives (5180-5160)/5+32 = 36, 5955
     * gives (5955-5950)/5 = 1; unmatched frequencies give -1, not 0 as in analysisChannel.
     */
    public static int analysisChannelByFrequency(int frequency) {
        // 2484 MHz is mapped directly to channel 14, for the same reason as in analysisChannel.
        if(frequency == BAND_24_GHZ_END_FREQ_MHZ)
            return BAND_24_GHZ_LAST_CH_NUM;
        else if(is24GHz(frequency))
            return (frequency - BAND_24_GHZ_START_FREQ_MHZ) / 5 + BAND_24_GHZ_FIRST_CH_NUM;
        else if(is5GHz(frequency))
            return (frequency - BAND_5_GHZ_START_FREQ_MHZ) / 5 + BAND_5_GHZ_FIRST_CH_NUM;
        else if(is6GHz(frequency))
            return (frequency - 5950) / 5;
        NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
        return UNSPECIFIED;
    }
    public static boolean is24GHz(int freqMhz) {
        return freqMhz >= BAND_24_GHZ_START_FREQ_MHZ && freqMhz <= BAND_24_GHZ_END_FREQ_MHZ;
    }
    public static boolean is5GHz(int freqMhz) {
        return freqMhz >= BAND_5_GHZ_START_FREQ_MHZ && freqMhz <= BAND_5_GHZ_END_FREQ_MHZ;
    }
    public static boolean is6GHz(int freqMhz) {
        return freqMhz >= BAND_6_GHZ_START_FREQ_MHZ && freqMhz <= BAND_6_GHZ_END_FREQ_MHZ;
    }

    /**
     * Precedence is WPA3 (or "rsn-sae-ccmp"), then WPA2, WPA and WEP, otherwise NONE. Example:
     * "[WPA2-PSK-CCMP][WPA3-SAE]" gives WPA3, because the strongest match is checked first.
     */
    @NonNull
    public static NetworkstatusInfo.Encryption getEncryptionMethod(@NonNull String capabilities) {
        NetworkstatusInfo.Encryption method = NetworkstatusInfo.Encryption.NONE;
        // Any string that CommonString.isEmpty2 accepts yields NONE without being inspected.
        if (CommonString.isEmpty2(capabilities)) {
            return method;
        } else {
            // Lower-casing with a fixed locale makes the substring matches case-insensitive,
            // whatever the device language.
            capabilities = capabilities.trim().toLowerCase(Locale.US);
            if (capabilities.contains("wpa3") || capabilities.contains("rsn-sae-ccmp")) {
                method = NetworkstatusInfo.Encryption.WPA3;
            } else if (capabilities.contains("wpa2")) {
                method = NetworkstatusInfo.Encryption.WPA2;
            } else if (!capabilities.contains("wpa2") && capabilities.contains("wpa")) {
                method = NetworkstatusInfo.Encryption.WPA;
            } else if (capabilities.contains("wep")) {
                method = NetworkstatusInfo.Encryption.WEP;
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
            }
        }

        return method;
    }

    /**
     * Converts an RSSI in dBm to 0–100 by asking the platform for one of 101 levels.
     */
    public static int getSignalLevel(int level) {
        int percentage;
        try {
            percentage = WifiManager.calculateSignalLevel(level, 101);
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME,"getWifilist -> Exception" + e.getMessage(), e);
            // Linear fallback mapping -100 dBm to 0 and -20 dBm to 100.
            percentage = (int) Math.abs(((level + 100) / 80.0) * 100);
        }
        // Clamps both the platform result and the fallback. Example: -10 dBm in the fallback gives
        // (90/80)*100 = 112, which becomes 100.
        if (percentage >= 100) {
            percentage = 100;
        } else if (percentage <= 0) {
            percentage = 0;
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME,"No action required");
        }
        return percentage;
    }
}
