/*
 * Reports a picked device icon; the id may be null, while the text is marked non-null.
 */
package com.torvilor.netgearup.core.callback_interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FingDeviceIconCallback {
    /**
     * selectedIconId may be null
     */
    void onFingDeviceIconSelected(@Nullable String selectedIconId, @NonNull String selectedIconText);
}
