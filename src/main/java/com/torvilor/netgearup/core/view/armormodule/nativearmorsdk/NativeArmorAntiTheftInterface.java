/*
 * Callbacks for anti-theft operations on a device, each delivering an untyped result payload. Only
 * the capability query has its own typed DataError callback here.
 */
package com.torvilor.netgearup.core.view.armormodule.nativearmorsdk;

import androidx.annotation.NonNull;

import com.lantavia.csdklib.DataError;

public interface NativeArmorAntiTheftInterface {

    void eraseDeviceI(@NonNull Object data);

    void getDeviceLastKnownLocationI(@NonNull Object data);

    void locateI(@NonNull Object data);

    void devicePlaySoundI(@NonNull Object data);

    void lockDeviceI(@NonNull Object data);

    void getDeviceCapabilityI(@NonNull Object data);

    void onDeviceCapabilityErrorI(@NonNull DataError error);
}
