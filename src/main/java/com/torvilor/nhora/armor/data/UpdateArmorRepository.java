/*
 * Declares the armor data update operations: an eligibility check that triggers an event,
 * refreshes of vulnerability, security, score, threat and device data, reading the device list,
 * parsing a task summary into a WeakSpotModel, and resolving a threat's device name.
 */
package com.torvilor.nhora.armor.data;

import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail;
import com.torvilor.netgearup.core.model.vo.weakspotthreats.WeakSpotModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UpdateArmorRepository {
    void checkArmorPlusEligibilityThenTriggerEvent();

    void updateVulnerabilityData();

    @NotNull
    WeakSpotModel getObjectFromTaskSummary(@NotNull String taskSummary);

    @NotNull
    List<DeviceList> getDevicesList();

    void setMostBlockedThreatList();

    void updateDevicesList(@NotNull List<? extends DeviceList> deviceList);

    /**
     * Takes a concrete ArrayList, unlike the other list methods, which accept any List of
     * DeviceList or ShieldedThreatDetail subtypes.
     */
    void updateDeviceScannedList(@NotNull ArrayList<WeakSpotModel> scannedList);

    void updateSecurityData(@NotNull List<? extends DeviceList> deviceList);

    void updateSecurityScoreBasedOnStatus();

    void updateThreatsData(@NotNull List<? extends ShieldedThreatDetail> threatList);

    @NotNull
    String getThreatDeviceName(@NotNull ShieldedThreatDetail shieldedThreatDetail);
}
