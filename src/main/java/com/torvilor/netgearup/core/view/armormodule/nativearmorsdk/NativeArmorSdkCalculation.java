/*
 * Sorts the devices reported for a router into protection groups and turns shielded-threat records
 * into per-device and per-date tallies. Results live in public mutable fields, and the getters
 * return those same objects, so callers should read them after running the matching compute
 * method. getLocalProtectionCount and calculateBlockThreatCount rebuild their results on each
 * call. convertDeviceListToMap and shieldedThreatInKeyVal add to their maps without clearing them.
 * The counting methods skip any device whose id is missing from an active-device map, and the
 * window helpers return a pair of now and now minus a window.
 */
package com.torvilor.netgearup.core.view.armormodule.nativearmorsdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.armordevicelist.Apps;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.model.vo.armordevicelist.ProtectionStatus;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail;
import com.torvilor.netgearup.core.model.vo.armorthreatcount.ThreatWithCount;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NativeArmorSdkCalculation {
    public static final int THREAT_DETAIL_OFFSET = 0;
    public static final int THREAT_COUNT_LIMIT = 100;
    /**
     * Seven days in milliseconds: 7 * 24 * 60 * 60 * 1000 = 604800000.
     */
    public static final long DAYS_7_IN_MILLI_SEC = 604800000L;

    /**
     * Sixty days in milliseconds (60 * 86400000 = 5184000000), matching MAX_NO_OF_DAYS.
     */
    public static final long NO_OF_DAYS_IN_MILLI_SEC = 5184000000L;
    /**
     * Fifteen days in milliseconds (15 * 86400000 = 1296000000), matching MIN_NO_OF_DAYS.
     */
    public static final long NO_OF_MIN_DAYS_IN_MILLI_SEC = 1296000000L;

    public static final int MAX_NO_OF_DAYS = 60;
    public static final int MIN_NO_OF_DAYS = 15;
    public static final int NO_OF_DAYS = 7;
    public static final int NO_OF_HOURS = 24;
    public static final int NO_OF_MILLI_SECS = 1000;
    public static final int NO_OF_MINS = 60;
    public static final int NO_OF_SECS = 60;

    public static final String CLASS_NAME = "NativeArmorSdkCalculation";
    @NonNull
    public List<DeviceList> unprotectedDeviceList = new ArrayList<>();
    @NonNull
    public List<DeviceList> protectedDeviceList = new ArrayList<>();
    @NonNull
    public List<DeviceList> weakSpotThreat = new ArrayList<>();
    @NonNull
    public List<DeviceList> totalDeviceList = new ArrayList<>();
    @NonNull
    public Map<String, LinkedList<ThreatWithCount>> filterdFromBlockList = new LinkedHashMap<>();
    @NonNull
    public Map<String, DeviceList> deviceIDMapped = new LinkedHashMap<>();
    /**
     * After getLocalProtectionCount it equals unprotectedDeviceList.size(), because both change in
     * the same branch.
     */
    public int unprotectedCount = 0;
    /**
     * Counts only threat records dated within MAX_NO_OF_DAYS, while the date map also keeps older
     * ones.
     */
    public int totalBlockedThreadCount = 0;
    /**
     * Sum of per-device threat counts from the last updateMostBlockThreatListView call.
     */
    public int totalActiveDeviceVulnurbilityCount = 0;
    @NonNull
    public Map<String, List<ShieldedThreatDetail>> shieldedThreatInLeyVal = new LinkedHashMap<>();
    @NonNull
    public List<DeviceList> vulnerabilityDevices = new ArrayList<>();

    public int getTotalActiveDeviceVulnurbilityCount() {
        return totalActiveDeviceVulnurbilityCount;
    }

    /**
     * Resets every list it fills, then sorts each active device in a single pass. Protectable
     * devices with a status go to the protected or unprotected list and to totalDeviceList.
     * Protected devices that have a MAC also go to weakSpotThreat.
     */
    public void getLocalProtectionCount(@NonNull List<DeviceList> mDeviceList, @NonNull RouterStatusModel mRouterStatusModel) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getLocalProtectionCount");
        unprotectedDeviceList.clear();
        protectedDeviceList.clear();
        unprotectedCount = 0;
        weakSpotThreat.clear();
        vulnerabilityDevices.clear();
        totalDeviceList.clear();
        Map<String, String> armorActiveDeviceMap = ArmorUtils.getArmorActiveDeviceMacMap();

        NtgrLogger.ntgrLog(CLASS_NAME, "getLocalProtectionCount : armorActiveDeviceMacMap activeMap size is: " + armorActiveDeviceMap.size() + " armorActiveDeviceMacMap  key device id is: " + armorActiveDeviceMap.keySet());
        NtgrLogger.ntgrLog(CLASS_NAME, "getLocalProtectionCount : armorActiveDeviceMacMap value is: " + armorActiveDeviceMap.values());
        for(DeviceList device : mDeviceList){
            // A device missing from the active map is skipped before any list is touched, so it
            // appears in none of the results.
            if(!armorActiveDeviceMap.containsKey(device.getDeviceId())) continue;
            if (device.getMacs() != null) {
                // The attached flag is refreshed only when a MAC list exists; otherwise the value
                // already on the object is kept.
                device.setAttachedDevice(CDManagmentHelper.isPresentInCDIL(device.getMacs(), mRouterStatusModel));
            }
            ProtectionStatus protectionStatus = device.getProtectionStatus();
            String macAddress = "";
            NtgrLogger.ntgrLog(CLASS_NAME, "getLocalProtectionCount: device: " + (protectionStatus != null ? "Vulnerabilities: " + device.getProtectionStatus().getVulnerabilities() + " Device OS:" + device.getDeviceOs() + " JsonMemberProtected:" + device.getProtectionStatus().getJsonMemberProtected() + " ProtectionApp:" + device.getProtectionStatus().getProtectionApp() + " Macs size:" + (device.getMacs() != null ? device.getMacs().size() : 0) + " AttachedDevice:" + device.getAttachedDevice() : ""));
            // Checked before the protectability test, so a device with an unrecognised OS can
            // still be listed as vulnerable.
            if (device.getProtectionStatus() != null && device.getProtectionStatus().getVulnerabilities() > 0) {
                vulnerabilityDevices.add(device);
            }

            if(device.getMacs()!=null && !device.getMacs().isEmpty()){
                macAddress = device.getMacs().get(0);
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "getLocalProtectionCount: device: " + device + "  \n macAddress " + macAddress);
            // The first MAC, or an empty string, is passed only so a null device can be reported
            // in a debug event.
            if (isDeviceProtectable(device,macAddress)) {
                // A protectable device with no protection status is added to no list, not even
                // totalDeviceList.
                if (device.getProtectionStatus() != null) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "getLocalProtectionCount: " + "\n device.getProtectionStatus() : "+ device.getProtectionStatus() + "  \n macAddress " + macAddress);
                    // Protection also needs a MAC: a device running a listed app with an empty MAC
                    // list falls to the else branch and is counted as unprotected.
                    if (isDeviceProtected(device)&&device.getMacs()!=null&&!device.getMacs().isEmpty()) {
                        weakSpotThreat.add(device);
                        protectedDeviceList.add(device);
                        NtgrLogger.ntgrLog(CLASS_NAME, "getLocalProtectionCount: " + "\n protectedDeviceList() : " + protectedDeviceList +"  \n macAddress "+ macAddress);
                    } else {
                        unprotectedCount++;
                        unprotectedDeviceList.add(device);
                        NtgrLogger.ntgrLog(CLASS_NAME, "getLocalProtectionCount: " + "\n unprotectedDeviceList : " + unprotectedDeviceList +"  \n macAddress "+ macAddress);
                        NtgrLogger.ntgrLog(CLASS_NAME, " getLocalProtectionCount: "+  "\n no if no else  device : " + device + "  macAddress " + macAddress);
                    }
                // totalDeviceList is cleared at the start of this method, so each call rebuilds
                // it.
                totalDeviceList.add(device);
                }
            } else {
                // Devices outside the four supported OS types still feed weakSpotThreat when
                // protected and holding a MAC, but never the protected or unprotected lists.
                if (device.getProtectionStatus() != null && isDeviceProtected(device) &&device.getMacs()!=null&&!device.getMacs().isEmpty()) {
                    weakSpotThreat.add(device);
                }
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getLocalProtectionCount "+ " unprotectedCount "+ unprotectedCount+"\n unprotectedDeviceList = " + unprotectedDeviceList+" \n protectedDeviceList "+ protectedDeviceList+ " \n vulnerabilityDevices " + vulnerabilityDevices);
    }


    public int getUnprotectedCount() {
        return unprotectedCount;
    }

    @NonNull
    public List<DeviceList> getTotalDeviceList() {
        return totalDeviceList;
    }

    @NonNull
    public List<DeviceList> getUnprotectedDeviceList() {
        return unprotectedDeviceList;
    }

    @NonNull
    public List<DeviceList> getProtectedDeviceList() {
        return protectedDeviceList;
    }

    @NonNull
    public List<DeviceList> getWeakSpotThreat() {
        return weakSpotThreat;
    }

    public int getTotalBlockedThreadCount() {
        return totalBlockedThreadCount;
    }

    @NonNull
    public List<DeviceList> getVulnerabilityDevices() {
        return this.vulnerabilityDevices;
    }

    @NonNull
    public Map<String, LinkedList<ThreatWithCount>> getFilterdFromBlockList() {
        return filterdFromBlockList;
    }

    /**
     * Later entries with a duplicate id overwrite earlier ones, so the map holds the last device
     * seen for each id.
     */
    public void convertDeviceListToMap(@NonNull List<DeviceList> deviceListObj) {
        for (DeviceList deviceList : deviceListObj) {
            deviceIDMapped.put(deviceList.getDeviceId(), deviceList);
        }
    }

    @NonNull
    public List<DeviceList> updateMostBlockThreatListView(@NonNull Map<String, ArrayList<ShieldedThreatDetail>> mShieldedThreatDetailMacWise, @NonNull List<DeviceList> deviceListObj, @NonNull Map<String, String> armorActiveDeviceMap) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateMostBlockThreatListView ");
        totalActiveDeviceVulnurbilityCount = 0;
        this.convertDeviceListToMap(deviceListObj);
        List<DeviceList> mostBlockedDeviceList = new ArrayList<>();
        for (DeviceList dev : deviceListObj) {
            if (null != dev) {
                // The null check comes first, because reading the id of a null entry would throw.
                if (!armorActiveDeviceMap.containsKey(dev.getDeviceId())) continue;
                int deviceThreatCount = this.getTotalThreatCount(mShieldedThreatDetailMacWise.get(dev.getDeviceId()));
                NtgrLogger.ntgrLog(CLASS_NAME, "updateMostBlockThreatListView ->Threat count for device: " + dev.getDisplayName() + ":::" + deviceThreatCount);
                dev.setActiveDevThreatCount(deviceThreatCount);
                if (deviceThreatCount > 0) {
                    totalActiveDeviceVulnurbilityCount = totalActiveDeviceVulnurbilityCount + deviceThreatCount;
                    mostBlockedDeviceList.add(dev);
                }
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "updateMostBlockThreatListView before returning mostBlockedDeviceList.size(): " + mostBlockedDeviceList.size() + ": totalActiveDeviceVulnurbilityCount :" + totalActiveDeviceVulnurbilityCount);
        return mostBlockedDeviceList;

    }

    @NonNull
    public long[] getCurrAnd7DaysOldMillSec() {
        long currMillSec = System.currentTimeMillis();
        // Returns {now, now minus 604800000}, the start and end of a trailing seven-day window.
        long currMillSecMinus7Days = System.currentTimeMillis() - DAYS_7_IN_MILLI_SEC;
        return new long[]{currMillSec, currMillSecMinus7Days};
    }

    @NonNull
    public long[] getNoOfDaysOldMillSec(@NonNull RouterStatusModel routerStatusModel) {
        boolean isArmorRecentlyPurchased = ArmorUtils.isArmorPurchaseRecently(routerStatusModel);
        long currMillSec = System.currentTimeMillis();
        // A recent purchase uses the 15-day window, otherwise 60 days. Example: for now = N and a
        // recent purchase, the result is {N, N - 1296000000}.
        long currMillSecMinusNoOfDays = isArmorRecentlyPurchased ? System.currentTimeMillis() - NO_OF_MIN_DAYS_IN_MILLI_SEC : System.currentTimeMillis() - NO_OF_DAYS_IN_MILLI_SEC;
        return new long[]{currMillSec, currMillSecMinusNoOfDays};
    }

    @NonNull
    public Map<String, DeviceList> getDeviceIDMapped() {
        return deviceIDMapped;
    }

    /**
     * Appends each record to the list for its device id, creating the list on first sight. The
     * lists keep the input order within each device.
     */
    public void shieldedThreatInKeyVal(@NonNull List<ShieldedThreatDetail> shieldedThreatDetails) {
        for (ShieldedThreatDetail shieldedThreatDetail : shieldedThreatDetails) {
            if (null != shieldedThreatInLeyVal.get(shieldedThreatDetail.getDeviceId())) {
                List<ShieldedThreatDetail> threatListForSingleDevice = shieldedThreatInLeyVal.get(shieldedThreatDetail.getDeviceId());
                if (threatListForSingleDevice != null) {
                    threatListForSingleDevice.add(shieldedThreatDetail);
                }
                shieldedThreatInLeyVal.put(shieldedThreatDetail.getDeviceId(), threatListForSingleDevice);
            } else {
                List<ShieldedThreatDetail> threatListForSingleDevice = new ArrayList<>();
                threatListForSingleDevice.add(shieldedThreatDetail);
                shieldedThreatInLeyVal.put(shieldedThreatDetail.getDeviceId(), threatListForSingleDevice);
            }
        }
    }

    @NonNull
    public Map<String, List<ShieldedThreatDetail>> getShieldedThreatInLeyVal() {
        return shieldedThreatInLeyVal;
    }

    // Require device os info for checking protectable device.
    // Collect only protectable devices.
    public boolean isDeviceProtectable(@Nullable DeviceList mDeviceList,@NonNull  String macAddress) {
        if (null != mDeviceList && (DEVICEOS.ANDROID.name().equalsIgnoreCase(mDeviceList.getDeviceOs()) ||
                DEVICEOS.IOS.name().equalsIgnoreCase(mDeviceList.getDeviceOs()) ||
                DEVICEOS.WINDOWS.name().equalsIgnoreCase(mDeviceList.getDeviceOs()) ||
                DEVICEOS.OSX.name().equalsIgnoreCase(mDeviceList.getDeviceOs()))) {
            return true;
        }
        // Only a null device sends the debug event. A non-null device with an unsupported OS is
        // just logged.
        if(null==mDeviceList) {
            NtgrLogger.ntgrLog(CLASS_NAME, "isDeviceProtectable device object is  null");
            NtgrEventManager.sendDebugNotProtectableDevice(macAddress);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "isDeviceProtectable device object is not null");
        }
        return false;
    }

    /**
     * A device is protected only if its protected flag is exactly 1 and its protection app matches
     * one of four fixed ids, ignoring case. A missing status or an empty app id gives false.
     */
    public boolean isDeviceProtected(@NonNull DeviceList mDeviceList) {
        boolean isProtected = false;
        if (null != mDeviceList.getProtectionStatus() && 1 == mDeviceList.getProtectionStatus().getJsonMemberProtected() &&
                !TextUtils.isEmpty(mDeviceList.getProtectionStatus().getProtectionApp())) {
            String protectionApp = mDeviceList.getProtectionStatus().getProtectionApp();
            isProtected = "com.torvilor.cl".equalsIgnoreCase(protectionApp) ||
                    "com.torvilor.bms".equalsIgnoreCase(protectionApp) ||
                    "com.torvilor.avformac".equalsIgnoreCase(protectionApp) ||
                    "com.torvilor.iossecurity".equalsIgnoreCase(protectionApp);
        }
        return isProtected;
    }

    /**
     * This overload checks only the app id against the same four ids. It has no protected flag to
     * test.
     */
    public boolean isDeviceProtected(@Nullable Apps appProtectionListOBJ) {
        boolean isProtected = false;
        if (null != appProtectionListOBJ && null!=appProtectionListOBJ.getAppId() && !appProtectionListOBJ.getAppId().isEmpty()) {

            String protectionApp=appProtectionListOBJ.getAppId();
            isProtected = "com.torvilor.cl".equalsIgnoreCase(protectionApp) ||
                    "com.torvilor.bms".equalsIgnoreCase(protectionApp) ||
                    "com.torvilor.avformac".equalsIgnoreCase(protectionApp) ||
                    "com.torvilor.iossecurity".equalsIgnoreCase(protectionApp);
        }
        return isProtected;
    }

    @NonNull
    public String getMacAddressBasedOnMacsList(@NonNull DeviceList mDeviceList) {
        String macAddress = "";
        if (null != mDeviceList.getMacs() && !mDeviceList.getMacs().isEmpty()) {
            macAddress = mDeviceList.getMacs().get(0);
        }
        return macAddress;
    }

    @NonNull
    public Map<String, LinkedList<ThreatWithCount>> calculateBlockThreatCount(@NonNull final List<ShieldedThreatDetail> mArmorSDKObj) {
        Map<String, LinkedList<ThreatWithCount>> blocKThreatList = new LinkedHashMap<>();
        totalBlockedThreadCount = 0;
        Map<String, String> armorActiveDeviceMap = ArmorUtils.getArmorActiveDeviceMacMap();
        for (int i = 0; i < mArmorSDKObj.size(); i++) {
            if(mArmorSDKObj.get(i)!=null && armorActiveDeviceMap.containsKey(mArmorSDKObj.get(i).getDeviceId())) {
                String listAccordingThreatDate = DateUtils.getArmourThreatDate(mArmorSDKObj.get(i).getDate());
                LinkedList<ThreatWithCount> threatsList;
                if (blocKThreatList.containsKey(listAccordingThreatDate)) {
                    threatsList = blocKThreatList.get(listAccordingThreatDate);
                } else {
                    threatsList = new LinkedList<>();
                }
                if (null != threatsList){
                    threatsList.add(new ThreatWithCount("count", 1.0F));
                }

                // Only differences below 60 add to the total. Example: a record at difference 59
                // is counted, one at 60 is not, yet both still add an entry to their date list.
                if (DateUtils.getDateDifference(listAccordingThreatDate) < MAX_NO_OF_DAYS) {
                    totalBlockedThreadCount++;
                }
                // The put runs after the add, so a list created in this pass is stored in the map.
                blocKThreatList.put(listAccordingThreatDate, threatsList);
            }
        }
        // The returned map and the field point to the same object, so later changes to one show in
        // the other.
        filterdFromBlockList = blocKThreatList;
        return blocKThreatList;
    }
    
    public final int getTotalThreatCount(@Nullable ArrayList<ShieldedThreatDetail> shieldedThreatListSingleDevice) {
        // Gives the list size, or 0 for a null or empty list, since 0.0F cast to int is 0.
        return (int) ((null != shieldedThreatListSingleDevice && !shieldedThreatListSingleDevice.isEmpty()) ? shieldedThreatListSingleDevice.size() : 0.0F);
    }

    /**
     * Its names are compared ignoring case in isDeviceProtectable, so a new constant only counts
     * as protectable once a check for it is added there.
     */
    public enum DEVICEOS {
        IOS, ANDROID, WINDOWS, OSX
    }

}
