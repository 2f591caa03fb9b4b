/*
 * Shared router constants: band label strings plus enums for time-zone setup state, login type,
 * feature status and Wi-Fi band. Only TimeZoneConfigState and WifiBand carry a string value, set
 * by their constructors and read back through a getter; the other enums are bare constants.
 */
package com.torvilor.netgearup.core.wifianalytics.common.pojo;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public final class RouterDefines {

    public static final String BAND_2G = "2.4G";
    public static final String BAND_5G = "5G";
    public static final String BAND_5G1 = "5G1";
    public static final String BAND_60G = "60G";
    /*
    * Auto & Manual condition 0:Nothing 1:Auto configure 2:Manual Configured
    * */
    public enum TimeZoneConfigState {
        /**
         * getValue returns the digit string given here, so AUTO_CONFIGURED yields "1" and
         * MANUAL_CONFIGURED yields "2".
         */
        UN_CONFIGURE("0"), AUTO_CONFIGURED("1"),MANUAL_CONFIGURED("2");
        private final String value;
        TimeZoneConfigState(String value) {
            this.value = value;
        }
        @NotNull
        public String getValue() {
            return value;
        }
    }

    public enum LoginType {

        LOCAL,
        CLOUD,
        AIRCARD,
        EXTENDER,
        XMPP,
        SSO,
        SKIP_SSO,
        NULL
    }

    public enum RouterDisEnabled {
        EMPTY, ENABLE, DISENABLED,NO_SUPPERT
    }
    public enum WifiBand {

        WIFI_2_GHZ("Wifi_2GHZ"),
        WIFI_5_GHZ("Wifi_5GHZ"),
        WIFI_5_2_GHZ("Wifi_5_2GHZ"),
        WIFI_60_GHZ("Wifi_60GHZ"),
        WIFI_GUEST_2_GHZ("Wifi_GUEST_2GHZ"),
        WIFI_GUEST_5_GHZ("Wifi_GUEST_5GHZ"),
        WIFI_GUEST_5_2_GHZ("Wifi_GUEST_5_2GHZ"),
        WIFI_CLOUD_2_GHZ("Wifi_CLOUD_2GHZ"),
        WIFI_CLOUD_5_GHZ("Wifi_CLOUD_5GHZ"),
        WIFI_CLOUD_5_2_GHZ("Wifi_CLOUD_5_2GHZ"),
        WIFI_CLOUD_60_GHZ("Wifi_CLOUD_60GHZ"),
        WIFI_CLOUD_GUEST_2_GHZ("Wifi_CLOUD_GUEST_2GHZ"),
        WIFI_CLOUD_GUEST_5_GHZ("Wifi_CLOUD_GUEST_5GHZ"),
        WIFI_CLOUD_GUEST_5_2_GHZ("Wifi_CLOUD_GUEST_5_2GHZ");

        private String name;

        WifiBand(String unitsName) {
            name = unitsName;
        }

        /**
         * getName returns the mapped label, such as "Wifi_GUEST_5GHZ" for WIFI_GUEST_5_GHZ, while
         * the built-in name() still returns the constant name "WIFI_GUEST_5_GHZ".
         */
        @NonNull
        public String getName() {
            return name;
        }
    }

}
