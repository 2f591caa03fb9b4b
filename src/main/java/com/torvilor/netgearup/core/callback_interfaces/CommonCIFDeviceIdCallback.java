package com.torvilor.netgearup.core.callback_interfaces;

import androidx.annotation.Nullable;

/**
 * A null deviceId is possible even when isSuccess is true, so check both.
 */
public interface CommonCIFDeviceIdCallback {
    /**
     * getting result from Common CIF Module
     */
    void cifCallBack(boolean isSuccess, @Nullable String deviceId);
}
