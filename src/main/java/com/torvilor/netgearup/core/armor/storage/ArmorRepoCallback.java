/*
 * Declares the callbacks that deliver armor results to a caller: device lists, attached devices,
 * threats, vulnerabilities, or an error message.
 */
package com.torvilor.netgearup.core.armor.storage;

import com.torvilor.netgearup.core.armor.storage.entity.ConnectedDevice;
import com.torvilor.netgearup.core.armor.storage.entity.Threat;
import com.torvilor.netgearup.core.armor.storage.entity.Vulnerability;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ArmorRepoCallback {
    /**
     * Takes the DeviceList view model rather than the cached ArmorDevice entity, unlike the other
     * list callbacks.
     */
    void armorDevices(@NotNull List<? extends DeviceList> list);

    void attachDevices(@NotNull List<ConnectedDevice> list);

    /**
     * Errors arrive only as a non-null message string, with no exception or code.
     */
    void onError(@NotNull String str);

    void threatsList(@NotNull List<Threat> list);

    void vulnerabilityList(@NotNull List<Vulnerability> list);
}
