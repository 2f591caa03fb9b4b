package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;

import java.util.Comparator;

/**
 * One device type icon of the icon picker: the device type id, its display name and the name of
 * its icon.
 */
public class FingDeviceIconModel {
    private String deviceId;
    private String deviceName;
    private String deviceIcon;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public static final class Comparators {
        /**
         * By display name, ignoring case; a missing name sorts last.
         */
        @NonNull
        public static final Comparator<FingDeviceIconModel> NAME = (model1, model2) -> {
            if (model2.deviceName == null) return model1.deviceName == null ? 0 : -1;
            if (model1.deviceName == null) return 1;
            return model1.deviceName.compareToIgnoreCase(model2.deviceName);
        };

        private Comparators() {}
    }
}
