package com.torvilor.nhora.armor.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.database.DatabaseManager
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail
import com.torvilor.netgearup.core.model.vo.weakspotthreats.Result
import com.torvilor.netgearup.core.model.vo.weakspotthreats.WeakSpotModel
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.CDManagmentHelper
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.armormodule.SecurityScoreInitialize
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSdkCalculation
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.armor.data.events.ArmorPlusEligibilityEvent
import java.util.ArrayList
import javax.inject.Inject
import org.json.JSONObject

/**
 * Keeps the shared RouterStatusModel in step with the native Armor SDK. It copies results from
 * NativeArmorSdkCalculation and the ArmorUtils and CDManagmentHelper helpers into the model, and
 * holds one device list in memory between calls.
 */
@StabilityInferred(parameters = 0)
class UpdateArmorDataSource @Inject constructor(
    private val nativeArmorSdkCalculation: NativeArmorSdkCalculation,
    private val routerStatusModel: RouterStatusModel,
    private val databaseManager: DatabaseManager,
    private val analytics: Analytics,
    private val billingSdkHandler: BillingSdkHandler
) : UpdateArmorRepository {

    /**
     * Stays empty until updateDevicesList runs. Until then, setMostBlockedThreatList,
     * getDevicesList and getThreatDeviceName all work on an empty list.
     */
    private var deviceList: List<DeviceList> = emptyList()

    override fun updateThreatsData(threatsList: List<ShieldedThreatDetail>) {

        NtgrLog.log(TAG, "updateThreatsData() -> threats.size = ${threatsList.size}")

        // The threats are filtered and stored in the model first. calculateBlockThreatCount then
        // runs on that filtered list, so the blocked-threat values copied below come from the
        // filtered threats, not from the raw input.
        val list = updateThreats(threatsList)
        nativeArmorSdkCalculation.calculateBlockThreatCount(list)
        // These two fields are read only after calculateBlockThreatCount. Moving these assignments
        // above that call would copy stale values from an earlier run.
        routerStatusModel.filterdFromBlockList =
            nativeArmorSdkCalculation.filterdFromBlockList
        routerStatusModel.blockThreat = nativeArmorSdkCalculation.totalBlockedThreadCount
    }

    private fun updateThreats(list: List<ShieldedThreatDetail>): List<ShieldedThreatDetail> {
        // The total is set only while it is 0, so the first non-empty list fixes it. For example,
        // a first call with 12 threats stores 12, and a later call with 5 leaves it at 12. An
        // empty first call stores 0, so the next call sets it again.
        if (ArmorUtils.getTotalThreats() == 0)
            ArmorUtils.setTotalThreats(list.size)

        // Only threats that match the active-device MAC map are kept. The rest of this method and
        // the caller see only this filtered list.
        val list =
            CDManagmentHelper.filterActiveThreatList(list, ArmorUtils.getArmorActiveDeviceMacMap())

        // Clearing and refilling changes the existing list in place rather than swapping in a new
        // object. Anything else holding the same list instance therefore sees the new threats.
        routerStatusModel.shieldedThreatDetails.clear()
        routerStatusModel.shieldedThreatDetails.addAll(list)
        if (routerStatusModel.shieldedThreatDetails.isEmpty()) routerStatusModel.shieldedThreatDetails =
            list

        return list
    }

    override fun updateSecurityData(bdDevices: List<DeviceList>) {
        // Both maps are rebuilt on every call from the stored notifications, the attached devices,
        // the given bdDevices and the router LAN MAC.
        ArmorUtils.createNotificationMap(databaseManager.notifications)
        ArmorUtils.createArmorActiveDeviceMap(
            routerStatusModel.attachedDevices,
            bdDevices,
            routerStatusModel.lanMacAddress
        )

        // The lines below copy the calculation's device lists and counts into the model, and they
        // do so only after this call with bdDevices.
        nativeArmorSdkCalculation.getLocalProtectionCount(bdDevices, routerStatusModel)
        routerStatusModel.setNativeArmorSdkDeviceList(bdDevices)
        routerStatusModel.unprotectedDeviceListArmor =
            nativeArmorSdkCalculation.unprotectedDeviceList
        routerStatusModel.protectedDeviceListArmor = nativeArmorSdkCalculation.protectedDeviceList
        routerStatusModel.weakSpotDevices = nativeArmorSdkCalculation.weakSpotThreat
        routerStatusModel.vulnerabilityDevice =
            nativeArmorSdkCalculation.vulnerabilityDevices
        routerStatusModel.localProtection = nativeArmorSdkCalculation.unprotectedCount
        // Serializes the whole calculation object with Gson, so every field it holds ends up in
        // the log.
        NtgrLog.log(
            TAG, "nativeArmorSdkCalculation:: ${
                Gson().toJson(nativeArmorSdkCalculation)
            }"
        )
    }

    override fun updateVulnerabilityData() {
        // Reads the device list that updateSecurityData stores with setNativeArmorSdkDeviceList.
        // This method therefore relies on that call having run first.
        var list = CDManagmentHelper.sortBDSDKDevices(
            1,
            ArmorUtils.getActiveDevices(
                routerStatusModel.nativeArmorSdkDeviceList,
                routerStatusModel
            )
        )
        // The same sorted list goes into both model fields. The vulnerability count is then
        // derived from that list.
        routerStatusModel.setScannedDevices(list)
        routerStatusModel.activeArmorDeviceList = list

        routerStatusModel.vulnerabilityCount = ArmorUtils.getVulnerabilityCount(list)
    }

    override fun updateSecurityScoreBasedOnStatus() {
        NtgrLog.log(
            TAG,
            "updateSecurityScoreBasedOnStatus()"
        )

        // Security rows change only when all of these hold: the status is 3 or 1, smart connect v2
        // is supported, deviceClass is exactly "Router", and newSmartConnectEnable is exactly "1".
        // Otherwise nothing is updated.
        if (routerStatusModel.armorCurrentStatus == 3 ||
            routerStatusModel.armorCurrentStatus == 1
        ) {
            if (FeatureListHelper.isSmartConnectV2Supported(routerStatusModel.featureList.smartConnect)) {
                if (routerStatusModel.deviceClass == "Router"
                    && routerStatusModel.newSmartConnectEnable == "1"
                ) {
                    // Each of the four keys below goes through getDataFromArmorTable, which marks
                    // that row as NOT_INCLUDE.
                    getDataFromArmorTable("ST_WIFI_5G_1_ENCR")
                    getDataFromArmorTable("ST_WIFI_5G_2_ENCR")
                    getDataFromArmorTable("ST_WIFI_5G_1_PWD")
                    getDataFromArmorTable("ST_WIFI_5G_2_PWD")
                }
            }
        }
    }

    override fun checkArmorPlusEligibilityThenTriggerEvent() {
        // The event is tracked inside the callback, using the value the callback passes. Nothing
        // is tracked until getAvailablePlans invokes it.
        billingSdkHandler.getAvailablePlans(true) {
            NtgrLog.log(
                TAG,
                "checkArmorPlusEligibilityThenTriggerEvent() getAvailableAndPurchasedContract AvailableContractsResponse callback received"
            )
            analytics.track(ArmorPlusEligibilityEvent(it))
        }
    }

    override fun setMostBlockedThreatList() {
        NtgrLog.log(TAG, "setMostBlockedThreatList() deviceLists-> ${deviceList.size}")

        // Uses the device list cached by updateDevicesList, together with the current
        // device-threat map and the active-device MAC map.
        routerStatusModel.mostBlockedThreatList =
            nativeArmorSdkCalculation.updateMostBlockThreatListView(
                CDManagmentHelper.getDeviceThreatMap(),
                deviceList,
                ArmorUtils.getArmorActiveDeviceMacMap()
            )
    }

    fun getDataFromArmorTable(scoreType: String) {
        var securityScoreData =
            databaseManager.getDataFromArmorTable(scoreType)
        // Nothing happens when the row is missing. Otherwise the enum ordinal is stored, so
        // reordering StateType would change what stored rows mean.
        securityScoreData?.let {
            it.state = SecurityScoreInitialize.StateType.NOT_INCLUDE.ordinal
            databaseManager.updateTheSecurityTable(it)
        }
    }

    override fun updateDevicesList(deviceLists: List<DeviceList>) {
        NtgrLog.log(TAG, "updateDevicesList() deviceLists-> ${ deviceLists.size }")

        // Keeps the reference it is given rather than a copy. This list is what the later getters
        // and setMostBlockedThreatList read.
        this.deviceList = deviceLists
    }

    override fun getDevicesList(): List<DeviceList> {
        NtgrLog.log(TAG, "getDevicesList() deviceLists-> ${deviceList.size}")

        return deviceList
    }

    override fun getThreatDeviceName(shieldedThreatDetail: ShieldedThreatDetail): String{
        NtgrLog.log(TAG, "getThreatDeviceName() deviceList-> $deviceList")
        // Resolves the name from the cached device list. Before updateDevicesList runs, that list
        // is empty.
        val threatDeviceName = ArmorUtils.getThreatDeviceName(deviceList, shieldedThreatDetail, routerStatusModel)
        NtgrLog.log(TAG, "getThreatDeviceName() threatDeviceName-> $threatDeviceName")
        return threatDeviceName
    }

    override fun updateDeviceScannedList(weakSpotModelList: ArrayList<WeakSpotModel>) {
        // Replaces the model's reference with the caller's list.
        routerStatusModel.weakSpotModelList = weakSpotModelList
    }

    override fun getObjectFromTaskSummary(response: String): WeakSpotModel {
        // This default object is returned unchanged when parsing fails, because the exception is
        // only logged.
        var data = WeakSpotModel()
        try {
            NtgrLog.log(
                TAG, "getObjectFromTaskSummary()"
            )
            // Throws for text that is not a JSON object, and the catch below handles it.
            val jObject = JSONObject(response)

            // A payload with a "result" key is treated as a full envelope and parsed directly. Any
            // other object is parsed as a bare Result.
            if (jObject.has("result")) {
                val type = object : TypeToken<WeakSpotModel>() {}.type
                data = Gson().fromJson(response, type)
            } else {
                // Bare result payload: wrap it in a JSON-RPC envelope
                val result = Gson().fromJson(response, Result::class.java)
                data.id = 1
                data.jsonrpc = "2.0"
                data.result = result
            }
        } catch (e: java.lang.Exception) {
            // All parse errors end here. The caller cannot tell a failure apart from an empty
            // model.
            NtgrLog.log(TAG, "exception $e")
        }

        return data
    }

    companion object {
        private const val TAG = "UpdateArmorDataSource"
    }

}
