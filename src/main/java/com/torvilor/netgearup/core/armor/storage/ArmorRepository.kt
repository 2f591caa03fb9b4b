/*
 * Coordinates armor data for the current router. It logs in to the armor SDK when needed, fetches
 * the armor device list and the connected-device list side by side, stores both through
 * ArmorDBManager, and then requests threat and vulnerability data. Suspend helpers wrap each
 * callback-based API in suspendCoroutine, so initAPICall can await them in order. The shared
 * currentRequest field blocks overlapping requests, and the threat and vulnerability callbacks set
 * it back to NONE. Results reach the listeners in callbackHashMap, and errors are sent to every
 * listener by step name.
 */
package com.torvilor.netgearup.core.armor.storage

import android.annotation.SuppressLint
import android.content.Context
import com.lantavia.csdklib.DataError
import com.lantavia.csdklib.InitClass
import com.lantavia.csdklib.TasksRequests
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.armor.ArmorUtil
import com.torvilor.netgearup.core.armor.BdAPIController
import com.torvilor.netgearup.core.armor.storage.entity.ConnectedDevice
import com.torvilor.netgearup.core.circle.util.CircleHelper
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList
import com.torvilor.netgearup.core.model.vo.weakspotthreats.Result
import com.torvilor.netgearup.core.model.vo.weakspotthreats.WeakSpotModel
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.CDManagmentHelper
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.util.tagName
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Holds a Context for its whole life, as both the injection host and the argument passed to every
 * SDK call.
 */
class ArmorRepository(val context: Context) {

    /**
     * Index-based guard where a lower index means a broader request is running; the checks in
     * initAPICall and getThreatsVulnerability compare against it.
     */
    private var currentRequest = RequestType.NONE
    /**
     * Listeners keyed by a caller-chosen string; registering an existing key replaces that key's
     * listener.
     */
    private val callbackHashMap = ConcurrentHashMap<String, ArmorRepoCallback>()
    private val dbManager: ArmorDBManager

    companion object {
        const val GET_CDIL_DEVICES_CALL_KEY = "com.torvilor.netgearup.core.armor.storage.ArmorRepository"
        val CLASS_NAME: String = tagName()

        @SuppressLint("StaticFieldLeak")
        private var INSTANCE: ArmorRepository? = null

        /**
         * Returns the stored instance when present. Otherwise it creates one under a lock on the
         * ArmorDBManager class and keeps it, so later calls ignore their context argument.
         */
        fun getInstance(context: Context): ArmorRepository {
            return INSTANCE?:synchronized(ArmorDBManager::class){
                INSTANCE = ArmorRepository(context)
                return@synchronized INSTANCE
            }!!
        }
    }

    @Inject
    lateinit var armorHelper: ArmorHelper

    @Inject
    lateinit var localStorageModel: LocalStorageModel

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    @Inject
    lateinit var circleHelper: CircleHelper

    @Inject
    lateinit var bdAPIController: BdAPIController

    /** List of connected devices */
    private lateinit var cdList: List<ConnectedDevice>

    /** List of devices available in native armor sdk */
    private lateinit var bdActiveDevices: List<DeviceList>

    /**
     * Injection must run before any lateinit field above is read. The cast requires the context to
     * be the NetgearUpApp instance and throws ClassCastException otherwise.
     */
    init {
        (context as NetgearUpApp).component.inject(this)
        dbManager = DbManagerBuilder.getInstance(context)
    }

    /**
     * THREATS_REQUEST and VULNERABILITY_REQUEST share index 1, so the guards treat them as the
     * same level.
     */
    enum class RequestType(val index: Int) {
        ALL_REQUEST(0),
        THREATS_REQUEST(1),
        VULNERABILITY_REQUEST(1),
        NONE(2)
    }

    /**
     * Init Device List API
     * 1. BD Device Login if required
     * 2. Hit CDIL API
     * - On Pair token API success, BD login
     * - On BD Login Success, Get Device List
     * - Once both calls are done and the device list call succeeded, Get Threat list and Vulnerability list
     */
    fun initAPICall() {
        // Only an ALL_REQUEST (index 0) already in progress blocks this call. A running threats
        // request (index 1) does not block it, because 1 <= 0 is false.
        if (currentRequest.index <= RequestType.ALL_REQUEST.index) {
            NtgrLogger.ntgrLog(CLASS_NAME, "initAPICall, API all already in progress: $currentRequest")
            return
        }
        currentRequest = RequestType.ALL_REQUEST

        // Both async blocks below start at once on the main dispatcher and interleave at their
        // suspension points.
        CoroutineScope(Dispatchers.Main).launch {

            val deviceListApiResponse = async {
                if (!InitClass.isLoggedIn(context)) {
                    hitGetPairTokenApi()
                } else {
                    getBdDeviceList()
                }
            }

            val cdilApiResponse = async {
                getConnectedDevicesAPI()
                }
            // The CDIL result itself is ignored. Awaiting it guarantees that cdList has been
            // assigned, whether empty, fresh or loaded from the database, before listeners read it
            // below.
            cdilApiResponse.await()
            val response = deviceListApiResponse.await()
            // Only the armor device-list outcome decides whether the flow continues.
            // currentRequest stays ALL_REQUEST until a threat or vulnerability callback resets it.
            if (response) {
                // Reads the list that getBdDeviceList stored on routerStatusModel, narrowed with
                // the attached devices and the LAN MAC address.
                bdActiveDevices = ArmorUtils.getArmorActiveDevices(routerStatusModel.attachedDevices,
                    routerStatusModel.nativeArmorSdkDeviceList, routerStatusModel.lanMacAddress)
                val bdDeviceList = ArmorUtil.createBdDeviceTableModel(routerStatusModel.serialNumber, bdActiveDevices)
                dbManager.updateBdDevicesList(routerStatusModel.serialNumber, bdDeviceList)

                callbackHashMap.forEach {
                    it.value.attachDevices(cdList)
                    it.value.armorDevices(bdActiveDevices)
                }
                callAsynchronousBDAPI()
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "BD login or device list api failed")
                currentRequest = RequestType.NONE
            }
        }
    }

    fun getThreatsVulnerability() {
        // Blocked while an ALL_REQUEST (0) or a threats/vulnerability request (1) is running, so
        // it proceeds only from NONE (2).
        if (currentRequest.index <= RequestType.THREATS_REQUEST.index) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getThreatsVulnerability, API all already in progress: $currentRequest")
            return
        }
        currentRequest = RequestType.THREATS_REQUEST
        callAsynchronousBDAPI()
    }

    private suspend fun hitGetPairTokenApi(): Boolean = suspendCoroutine {continuation ->
        NtgrLogger.ntgrLog(CLASS_NAME, "hitGetPairTokenApi")
        val nmsDeviceId = localStorageModel.getDeviceId(routerStatusModel.getSerialNumber(), CamWrapper.get().accessToken)
        // Resumes false without any network call in three cases: native armor is disabled for this
        // feature list and device mode, the access token is empty, or no device id is stored for
        // the serial number.
        if (ArmorUtils.isNativeArmorEnable(routerStatusModel.featureList.lantaVia, routerStatusModel.deviceMode) &&
                CamWrapper.get().accessToken.isNotEmpty() && nmsDeviceId.isNotEmpty()
        ) {

            armorHelper.hitGetNgPairTokenApi(CamWrapper.get().accessToken, nmsDeviceId,
                object : ArmorHelper.GetPairTokenCallback {
                    override fun success(pairToken: String?) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "hitGetPairTokenApi -> success")
                        // The chain runs pair token, then SDK login with that token, then device
                        // list. The coroutine resumes with the device-list result, so true means
                        // all three steps succeeded.
                        bdAPIController.loginSetup(context, pairToken,
                            object : BdAPIController.ArmorAPICallback {
                                override fun onSuccess(data: Any) {
                                    CoroutineScope(Dispatchers.Main).launch {
                                        val bdDeviceReponse = withContext(Dispatchers.Main) {
                                            getBdDeviceList()
                                        }
                                        continuation.resume(bdDeviceReponse)
                                    }
                                }

                                override fun onError(error: DataError) {
                                    NtgrLogger.ntgrLog(CLASS_NAME, "bdLogin -> failure")
                                    // Both failure paths notify every listener with the step name
                                    // "loginSetup" and resume false.
                                    sendErrorCallback("loginSetup")
                                    continuation.resume(false)
                                }
                            })
                    }

                    override fun failure(message: String?, responseCode: Int) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "hitGetPairTokenApi -> failure")
                        sendErrorCallback("loginSetup")
                        continuation.resume(false)
                    }
                })
        } else {
            continuation.resume(false)
        }
    }

    private suspend fun getConnectedDevicesAPI(): Boolean = suspendCoroutine { continuation ->
        if (!FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)){
            NtgrLogger.ntgrLog(CLASS_NAME, "getConnectedDevicesAPI CDIL not supported")
            cdList = emptyList()
            continuation.resume(true)
            return@suspendCoroutine
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getConnectedDevicesAPI")

        circleHelper.getCircleConnectedDevices(GET_CDIL_DEVICES_CALL_KEY, object :
            CircleHelper.GetCircleConnectedDeviceCallback {
            override fun success() {
                NtgrLogger.ntgrLog(CLASS_NAME, "getConnectedDevicesAPI success")
                cdList = ArmorUtil.createCdDeviceTableModel(
                    routerStatusModel.serialNumber,
                    routerStatusModel.attachedDevices
                )
                // Persists the fresh list so a later failed call can fall back to it.
                dbManager.updateCDList(routerStatusModel.serialNumber, cdList)
                continuation.resume(true)
            }

            override fun failure(message: String, responseCode: Int) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getConnectedDevicesAPI fail $responseCode $message")
                // On failure, the last stored list is loaded from the database off the main
                // thread. The result is still false even though cdList is filled.
                CoroutineScope(Dispatchers.Default).launch {
                    cdList = dbManager.getAllConnectedDevices(routerStatusModel.serialNumber)
                    continuation.resume(false)
                }
            }
        })
    }

    suspend fun getBdDeviceList(): Boolean =  suspendCoroutine { continuation ->
        NtgrLogger.ntgrLogLongStr(CLASS_NAME, "getBdDeviceList. ")

        bdAPIController.bdDeviceList(context, object : BdAPIController.ArmorAPICallback {
            override fun onSuccess(data: Any) {
                NtgrLogger.ntgrLogLongStr(CLASS_NAME, "getBdDeviceList: device list: $data")
                val myType = object : TypeToken<List<DeviceList>>() {}.type

                // Convert JSON string to a list of objects
                val list = Gson().fromJson<List<DeviceList>>(data.toString(), myType)
                // The list is stored here rather than returned; initAPICall reads it back through
                // routerStatusModel.nativeArmorSdkDeviceList.
                routerStatusModel.setNativeArmorSdkDeviceList(list)
                continuation.resume(true)
            }

            override fun onError(error: DataError) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getBdDeviceList:  $error")
                // Listeners hear "deviceList" whether this was reached directly or through the
                // login chain.
                sendErrorCallback("deviceList")
                continuation.resume(false)
            }
        }, emptyList())
    }

    /**
     * Both requests are fired without waiting. Whichever callback runs first resets currentRequest
     * to NONE.
     */
    private fun callAsynchronousBDAPI() {
        getThreatList(0)
        getVulnerabilityList(bdActiveDevices)
    }

    /**
     * Threat List API
     * 1. Get Threat list with 30 days old time range
     * 2. If threat list size is 100, hit  API again with offset of 100
     * 3. Filter threat list on the active armor devices
     * 4. Save the filtered list on the router status model
     */
    private fun getThreatList(offsetValue: Int) {
        // Every page uses the same 30-day window; only the offset changes between calls.
        val timeRange = ArmorUtil.get30DaysOldMillSec()
        val offset = offsetValue
        NtgrLogger.ntgrLogLongStr(CLASS_NAME, "getThreatList: offset: $offset")
        bdAPIController.hitThreatsDetailApi(context, timeRange, object : BdAPIController.ArmorAPICallback {
            override fun onSuccess(data: Any) {
                val threatList = CDManagmentHelper.parseShieldedThreatResponse(data)
                NtgrLogger.ntgrLog(CLASS_NAME, "getThreatList: size: ${threatList.size}, threat list: $data")
                // A full page of 100 means more results may follow. For example, pages of 100 and
                // then 37 produce calls at offsets 0 and 100, and paging stops at the first page
                // with fewer than 100 threats.
                if (threatList.size == 100) {
                    getThreatList(offset + 100)
                }
                // Page 0 starts the stored threats afresh; each later page's filtered threats are
                // appended to them.
                routerStatusModel.shieldedThreatDetails = (if (offset == 0) listOf() else routerStatusModel.shieldedThreatDetails) + CDManagmentHelper.filterActiveThreatList(threatList,
                    ArmorUtils.getArmorActiveDeviceMacMap())
                // Set after every page, including pages whose follow-up request is still pending.
                currentRequest = RequestType.NONE
            }

            override fun onError(error: DataError) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getThreatList:  $error")
                currentRequest = RequestType.NONE
            }
        }, offset)
    }

    /**
     * Vulnerability List
     * 1. Get the device list from BD Active Devices list
     * 2. Check for weak spot count should be more than 0
     * 3. Hit task summary API
     */
    private fun getVulnerabilityList(deviceList: List<DeviceList>) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getVulnerabilityList: Active device count for Vulnerability : ${deviceList.size}")
        var devicesScanReport = arrayListOf<WeakSpotModel>()

        deviceList.forEach {
            // Only devices reporting more than zero vulnerabilities get a scan-summary request. A
            // null protectionStatus or null count makes the check false, and the device is
            // skipped.
            if (it.protectionStatus?.vulnerabilities?.let { it1 -> it1 > 0 } == true) {

                bdAPIController.getTaskSummary(
                    context,
                    TasksRequests.TASKS.TASK_ID_VA_SCAN,
                    it,
                    object : BdAPIController.ArmorAPICallback {
                        override fun onSuccess(data: Any) {
                            NtgrLogger.ntgrLog(CLASS_NAME, "getVulnerabilityList: list: $data")
                            val weakSpotModel = parseAndReturnWeakSpotModelOb(data.toString())
                            devicesScanReport.add(weakSpotModel)

                            currentRequest = RequestType.NONE
                        }

                        override fun onError(error: DataError) {
                            NtgrLogger.ntgrLog(CLASS_NAME, "getVulnerabilityList:  $error")
                            currentRequest = RequestType.NONE
                        }
                    })
            }
        }
        // Logged once the requests have been issued; the summaries arrive later through the
        // callbacks.
        NtgrLogger.ntgrLog(CLASS_NAME, "getVulnerabilityList: Vulnerability list is completed.")
    }

    fun parseAndReturnWeakSpotModelOb(response: String): WeakSpotModel {

        var weakSpotModel: WeakSpotModel = WeakSpotModel()
        NtgrLogger.ntgrLog(CLASS_NAME, "taskSummaryDataParse:$response")
        val gson = Gson()
        try {
            //The response may already be wrapped in a "result" object.
            if (JSONObject(response).has("result")) {
                // A response that is already wrapped is mapped directly, with its own id and
                // jsonrpc.
                weakSpotModel = gson.fromJson(response, WeakSpotModel::class.java)
            } else {
                // A bare result object is wrapped in a WeakSpotModel with id 1 and jsonrpc "2.0",
                // which gives it the same shape as a wrapped response.
                var result: @kotlin.jvm.JvmSuppressWildcards Result = gson.fromJson(response, Result::class.java)
                weakSpotModel.id = 1
                weakSpotModel.jsonrpc = "2.0"
                weakSpotModel.result = result
            }
        } catch (e: JsonSyntaxException) {
            // On a Gson syntax error, the default, empty WeakSpotModel created above is returned.
            NtgrLogger.ntgrLog(CLASS_NAME, "exception in parsing:${e.message}", e)
        }
        return weakSpotModel
    }

    /**
     * Every registered listener receives the name of the step that failed; no listener is removed
     * afterwards.
     */
    fun sendErrorCallback(method: String) {
        callbackHashMap.forEach {
            it.value.onError(method)
        }
    }

    /**
     * Listeners added after initAPICall has notified its listeners receive no replay of the device
     * lists.
     */
    fun registerCallback(key: String, callback: ArmorRepoCallback) {
        callbackHashMap[key] = callback
    }

    fun unRegisterCallBack(key: String?) {
        callbackHashMap.remove(key)
    }
}
