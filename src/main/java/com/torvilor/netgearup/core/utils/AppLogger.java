package com.torvilor.netgearup.core.utils;

import androidx.annotation.NonNull;

/**
 * Single-argument logging of the push receiver: writes the message through {@link NtgrLogger}
 * under the tag "AppLogger".
 */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void log(@NonNull String message) {
        NtgrLogger.ntgrLog(TAG, message);
    }
}
