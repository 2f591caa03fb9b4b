/*
 * Answers device-state queries. Battery level and the emulator guess are delegated to library
 * helpers. Orientation, power-save mode and refresh rate are read from the Android configuration
 * and system services.
 */
package com.instabug.apm.util.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.PowerManager;
import android.view.Display;

import androidx.annotation.Nullable;

import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.util.DeviceStateProvider;

public class APMDeviceStateProviderImpl implements APMDeviceStateProvider {

    @Override
    public int getBatteryLevel(Context context) {
        return DeviceStateProvider.getBatteryLevel(context);
    }

    @Override
    public String getScreenOrientation(Activity activity) {
        int orientation = activity.getResources().getConfiguration().orientation;
        // Any orientation other than landscape, including undefined or square, is reported as
        // portrait.
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
    }

    @Override
    public @Nullable Boolean isPowerSaveModeEnabled(Context context) {
        final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Returns false, not null, when the power service is unavailable.
        return powerManager != null && powerManager.isPowerSaveMode();
    }

    @Override
    public boolean isProbablyAnEmulator() {
        return InstabugDeviceProperties.isProbablyAnEmulator();
    }

    @Override
    public int getRefreshRate(Context context) {
        final DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);

        Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        // Falls back to 60 when there is no default display; the float rate is truncated, so 59.94
        // Hz becomes 59.
        return display != null ? (int) display.getRefreshRate() : 60;
    }
}
