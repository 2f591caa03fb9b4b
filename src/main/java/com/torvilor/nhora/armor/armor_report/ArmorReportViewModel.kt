/*
 * Builds the armor report screen state by chaining asynchronous network calls and turning their
 * results into LiveData for the view. initAPICall starts two coroutines: one gets a pair token,
 * logs in and loads the device list, and the other loads connected devices. Once both finish,
 * threats of the last 60 days are paged in, then one scan summary is fetched per active device,
 * and handleAPIsCall either calls updateData or posts an alert. Every step writes into the shared
 * routerStatusModel and into one status model that keeps only the latest outcome, and that outcome
 * decides the final step. Chart helpers turn the blocked threats into five date buckets for a
 * stacked bar chart and turn the active devices into pie slices by type.
 */
package com.torvilor.nhora.armor.armor_report

import android.app.Application
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lantavia.csdklib.DataError
import com.lantavia.csdklib.TasksRequests
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.armor.ArmorUtil
import com.torvilor.netgearup.core.armor.BdAPIController
import com.torvilor.netgearup.core.circle.util.CircleHelper
import com.torvilor.netgearup.core.circle.util.CircleSupportedHelper
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail
import com.torvilor.netgearup.core.model.vo.armorthreatcount.ThreatWithCount
import com.torvilor.netgearup.core.model.vo.weakspotthreats.WeakSpotModel
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.CDManagmentHelper
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSdkCalculation
import com.torvilor.nhora.armor.ArmorContract
import com.torvilor.nhora.armor.getArmorContract
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.LocalizedString
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.math.ceil
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.apache.commons.lang3.StringUtils
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import org.json.JSONObject

/**
 * A Hilt-injected view model whose state type is ArmorReportState. It reads and writes the
 * injected routerStatusModel throughout, so the values it shows are whatever the API chain below
 * left there.
 */
@HiltViewModel
open class ArmorReportViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle,
    val routerStatusModel: RouterStatusModel,
    val deviceAPIController: DeviceAPIController,
    val navController: NavController,
    val localStorageModel: LocalStorageModel,
    val armorHelper: ArmorHelper,
    val bdAPIController: BdAPIController,
    val circleHelper: CircleHelper,
    val application: Application
) : BaseToolbarNavViewModel<ArmorReportViewModel.ArmorReportState>(savedStateHandle) {
    /**
     * Holds the outcome of the most recent updateStatus call. Every write replaces all four
     * fields, so handleAPIsCall sees only the last step that wrote, not a history of calls.
     */
    private var armorReportApiCallStatusModel: ArmorReportApiCallStatusModel =
        ArmorReportApiCallStatusModel()

    /**
     * Set by setup from the "from" bundle key and sent with the open event. A missing bundle or
     * key leaves it null, and the event then receives the text "null" through toString.
     */
    var from: String? = null
    /**
     * Collects filtered threats across pages. It is lateinit and is first set, to an empty list,
     * in callAsynchronousBDAPI. If getThreatList runs before that, the += below throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var threatList: List<ShieldedThreatDetail>

    /**
     * One calculator instance is shared by getBdDeviceList, getThreatList, the chart helpers and
     * the device counters. Callers read its result properties, such as the protected lists and the
     * block totals, right after calling it, so those values always reflect the latest calculation.
     */
    private var nativeArmorSdkCalculation: NativeArmorSdkCalculation = NativeArmorSdkCalculation()

    /**
     * Signals that the armor report values were updated
     */
    val updateViews = MutableLiveData<Boolean>(false)

    /**
     * To set visibility of threat group i.e. data or no data group
     *
     */
    val threatGroupVisibility = MutableLiveData(View.VISIBLE)

    /**
     * To set visibility of Duration group i.e. data or no data group
     *
     */
    val durationGroupVisibility = MutableLiveData(View.GONE)


    /**
     * To set visibility of ScrollView for threat count section
     *
     */
    val threatDataVisibility = MutableLiveData(View.VISIBLE)

    /**
     * To set visibility of No data layout for threat count section
     *
     */
    val threatNoDataVisibility = MutableLiveData(View.GONE)

    /**
     * To set visibility of ScrollView for vulnerability section
     *
     */
    val vulnerabilityDataVisibility = MutableLiveData(View.VISIBLE)

    /**
     * To set visibility of no data layout for vulnerability section
     *
     */
    val vulnerabilityNoDataVisibility = MutableLiveData(View.GONE)

    /**
     * Carries the pair-token error code that handleAPIsCall posts when a PAIR_TOKEN step failed.
     */
    val showAlertForArmor: MutableLiveData<Int> = MutableLiveData()

    /**
     * Carries the localized login-failure message that handleAPIsCall posts after a failed
     * BD_LOGIN step.
     */
    val showAlertAndDismissActivity: MutableLiveData<String?> = MutableLiveData()

    /**
     * To set visibility of layout which consists of vulnerability text and device count
     *
     */
    val vulnerabilityTextDataVisibility = MutableLiveData(false)

    /**
     * This LiveData is used to update thank you message for feedback
     *
     */
    val showFeedbackThankYouDialog = MutableLiveData<Boolean>()

    /**
     * This LiveData is used to update thumbs up vector icon
     *
     */
    val feedbackPositive = MutableLiveData(false)

    /**
     * This LiveData is used to update thumbs down vector icon
     *
     */
    val feedbackNegative = MutableLiveData(false)

    /**
     * To set visibility of feedback group
     *
     */
    val feedbackGroupVisibility = MutableLiveData<Int>(View.GONE)

    /**
     * To set visibility of devices graph
     *
     */
    val devicesGraphVisibility = MutableLiveData(false)

    /**
     * To set visibility of threats detail section
     *
     */
    val threatsViewDataVisibility = MutableLiveData(false)

    /**
     * To set total number of threats detected
     *
     */
    val totalThreats = MutableLiveData(0)

    /**
     * Number of blocked threats dated from 29 days ago through today. The final threat-page
     * callback writes it, and updateData reads it as threatCount. Volatile makes the callback's
     * write visible to whichever thread later runs updateData.
     */
    @Volatile
    private var prevMonthThreatCount = 0

    /**
     * To set blocked threats data
     *
     */
    val blockedThreatsList: MutableLiveData<List<ShieldedThreatDetail>> =
        MutableLiveData(ArrayList())


    /**
     * Sends one scan-summary request per active device and joins the answers by counting. Each
     * success adds a parsed WeakSpotModel and each error raises errorCount. The callback that
     * brings successes plus errors up to the device count stores the list and calls
     * handleAPIsCall. Example: with 3 devices, 2 successes and 1 error, the third callback
     * finishes and stores a list of 2.
     */
    private fun getVulnerabilityList(){
        val devicesScanReport: MutableList<WeakSpotModel> = mutableListOf()
        NtgrLog.log(CLASS_NAME, "getVulnerabilityList: Active device count for Vulnerability : ${routerStatusModel.activeArmorDeviceList.size}")
        var errorCount = 0

        // With no active devices no callback will ever arrive, so the chain is closed here.
        // handleAPIsCall then acts on whatever status the model currently holds, and the loop
        // below runs zero times.
        if (routerStatusModel.activeArmorDeviceList.isEmpty()){
            NtgrLog.log(CLASS_NAME, "getVulnerabilityList is empty")
            handleAPIsCall(armorReportApiCallStatusModel)
        }

        for (item in routerStatusModel.activeArmorDeviceList) {
            bdAPIController.getTaskSummary(NetgearUpApp.getContext(), TasksRequests.TASKS.TASK_ID_VA_SCAN, item, object :
                BdAPIController.ArmorAPICallback {
                override fun onSuccess(vulnerabilityList: Any) {
                    NtgrLog.log(CLASS_NAME, "getVulnerabilityList: list: $vulnerabilityList")
                    val taskSummary = parseAndReturnWeakSpotModelOb(vulnerabilityList.toString())
                    devicesScanReport.add(taskSummary)
                    NtgrLog.log(CLASS_NAME, "getVulnerabilityList: devicesScanReport size : ${devicesScanReport.size} errorCount $errorCount")

                    // The same completion test appears in onError. The join works only because
                    // each device answers through one of the two callbacks, and either counter can
                    // be the one that reaches the total.
                    if (devicesScanReport.size + errorCount == routerStatusModel.activeArmorDeviceList.size) {
                        routerStatusModel.weakSpotModelList = devicesScanReport
                        NtgrLog.log(CLASS_NAME, "getVulnerabilityList: Vulnerability list is completed.")
                        updateStatus(ArmorReportAPIType.BD_TASK_SUMMARY, true)
                        handleAPIsCall(armorReportApiCallStatusModel)
                    }
                }
                override fun onError(error: DataError) {
                    errorCount++
                    NtgrLog.log(CLASS_NAME, "getVulnerabilityList:  $error error count $errorCount")
                    if (devicesScanReport.size + errorCount == routerStatusModel.activeArmorDeviceList.size) {
                        routerStatusModel.weakSpotModelList = devicesScanReport
                        NtgrLog.log(CLASS_NAME, "getVulnerabilityList: Vulnerability list is completed.")
                        // A failure is recorded only when the last answer to arrive is an error;
                        // earlier errors only raise the count. handleAPIsCall treats a
                        // BD_TASK_SUMMARY failure like any non-alert failure, so the report still
                        // updates with the devices that did answer.
                        updateStatus(
                            apiType = ArmorReportAPIType.BD_TASK_SUMMARY,
                            status = false,
                            errorCode = error.id
                        )
                        handleAPIsCall(armorReportApiCallStatusModel)
                    }
                }
            })
        }
    }


    //Initial page setup
    fun initialize() {
        NtgrLog.log(CLASS_NAME, " deeplinkFromVM: $from")
        // Sends the report-opened event with the hardware bundle, the source and the deep-link
        // notification value, then stamps the start time and starts the API chain. setup is the
        // entry point that sets from before this runs.
        NtgrEventManager.sendArmorReportEvent(
            "ArmorSummaryReportOpen",
            ArmorUtils.getHardwareBundle(),
            from.toString(),
            ArmorUtils.getArmorReportDeepLinkNotification(routerStatusModel), "", "", ""
        )
        // The start time is taken before any network call, so getTimeElapsed includes the full
        // loading time.
        saveStartTime()
        initAPICall()
    }

    /**
     * The source is read before initialize, so the open event already carries it. A null bundle
     * leaves from as null.
     */
    fun setup(bundle: Bundle?) {
        from = bundle?.getString("from")
        NtgrLog.log(CLASS_NAME, "armorSummaryReport from: $from")
        initialize()
    }

    var startTime: Long = 0

    private fun saveStartTime() {
        startTime = System.currentTimeMillis()
    }

    /**
     * Milliseconds since initialize last ran. Before initialize has run, startTime is 0 and the
     * result is the current epoch time.
     */
    fun getTimeElapsed(): Long {
        return System.currentTimeMillis() - startTime
    }

    /**
     * Rebuilds the state from routerStatusModel and the helpers below, posts it, and derives every
     * visibility LiveData from the same threat and vulnerability counts. It runs at the end of the
     * API chain, both on success and on failures that raise no alert, so it must handle partly
     * filled data. It uses postValue throughout, which lets it run from network callbacks off the
     * main thread.
     */
    fun updateData() {
        NtgrLog.log(CLASS_NAME,"updateData blockthreats: " +routerStatusModel.blockThreat + ", vulnerabilities: " + routerStatusModel.vulnerabilityCount + ", scannedDevices: " + routerStatusModel.scannedDevices.size)
        var sectionState: ArmorReportState? = null

        //Armor Data
        val armorSummary = getArmorContract(routerStatusModel)
        // Gives (months, days) since the contract's purchase date, or (0, 0) when no usable date
        // exists. The pair feeds the month and day labels and the duration group's visibility.
        val durationPair = getDuration(armorSummary?.purchaseDate, Date())
        NtgrLog.log(CLASS_NAME, " durationPair: $durationPair")


        // The new state is a copy of the current one, so fields not listed, such as the feedback
        // flags, keep their values. The unnamed durationPair fills daysMonths, the parameter in
        // that position. If the LiveData holds null, sectionState stays null and null is posted.
        armorInitialState.value?.let {
            sectionState = it.copy(
                _toolbarState = getToolbarState(),
                threatCount = prevMonthThreatCount.toString(),
                vulnerabilitiesCount = routerStatusModel.vulnerabilityCount.toString(),
                totalProtectedDevice = routerStatusModel.activeArmorDeviceList.size.toString(),
                newDetectedDeviceCount = calculateNewDeviceDetected(),
                totalDeviceList = routerStatusModel.protectedDeviceListArmor,
                dataUpdated = true,
                durationPair,
                labelMonth = LocalizedString.quantity(R.plurals.months_only, durationPair.first)
                    .resolve(application.applicationContext).toString(),
                labelDays = LocalizedString.quantity(R.plurals.days_only, durationPair.second)
                    .resolve(application.applicationContext).toString(),
                fromToDate = getDateRange(),
                armorLabel = getHeaderTitle(),
                lastScannedDate = getLastScannedDate().ifBlank { resourceProvider.getString(R.string.not_scanned ) },
                lantaViaInstalledCount = getBDSecurityInstalledDevicesCount().toString(),
                vpnInstalledCount = getVPNInstalledDevicesCount().toString(),
                eligibleDeviceCount = getEligibleBdVPNCount().toString(),
                lantaViaLabel = resourceProvider.getString(R.string.lantavia_included_with_armor),
                vpnLabel = resourceProvider.getString(R.string.vpn_included_with_armor),
                deviceSectionLabel = resourceProvider.getString(R.string.armor_automatically_scans_all_new_devices_you_add_to_your_network),
                threatsSectionLabel = resourceProvider.getString(R.string.armor_automatically_blocks_all_detected_threats_to_keep_you_safe)
            )
        }

        armorInitialState.postValue(sectionState)

        //Update Threat & Vulnerability View Visibility
        val threats = sectionState?.threatCount?.toInt() ?: 0
        // A null state counts as zero threats and zero vulnerabilities for all the visibility
        // choices below.
        val vulnerabilities = sectionState?.vulnerabilitiesCount?.toInt() ?: 0

        // Example with threats 4 and vulnerabilities 0: the threat group and the threat data are
        // visible, the vulnerability no-data view is visible, and the duration group is gone. With
        // both counts 0 and a duration of (2, 3), only the duration group and both no-data views
        // show. The no-data views also need a non-null state.
        threatGroupVisibility.postValue(if (threats > 0 || vulnerabilities > 0) View.VISIBLE else View.GONE)
        durationGroupVisibility.postValue(if (sectionState != null && (threats == 0 && vulnerabilities == 0) && (durationPair.first > 0 || durationPair.second > 0)) View.VISIBLE else View.GONE)
        threatDataVisibility.postValue(if (threats > 0) View.VISIBLE else View.GONE)
        threatNoDataVisibility.postValue(if (sectionState != null && threats == 0) View.VISIBLE else View.GONE)
        vulnerabilityDataVisibility.postValue(if (vulnerabilities > 0) View.VISIBLE else View.GONE)
        vulnerabilityNoDataVisibility.postValue(if (sectionState != null && vulnerabilities == 0) View.VISIBLE else View.GONE)

        // dataUpdated is always true in a state built above, so these three follow only the counts
        // and whether the active device list is empty.
        sectionState?.apply {
            vulnerabilityTextDataVisibility.postValue(dataUpdated && vulnerabilities > 0)
            devicesGraphVisibility.postValue(if(dataUpdated) routerStatusModel.activeArmorDeviceList.isNotEmpty() else false)
            threatsViewDataVisibility.postValue(dataUpdated && threats > 0)
        }
        // Posted after all the visibility values, so observers of this flag get it once the other
        // values are queued.
        updateViews.postValue(true)
    }

    /**
     * Keeps the threats whose date falls in the window from getPreviousMonthDate, with both ends
     * inclusive by day; the size of the result becomes the report's threat count. Both bounds come
     * from strings this class formats itself, so they parse. A threat whose date text cannot be
     * parsed is dropped, because existsBetweenDuration returns false for it.
     */
    private fun getPrevMonthBlockedThreats(threatList: List<ShieldedThreatDetail>): List<ShieldedThreatDetail> {
        val threatListPreviousMonth = ArrayList<ShieldedThreatDetail>()
        val startDate = getPreviousMonthDate().first
        val endDate = getPreviousMonthDate().second
        val inputFormat = "MMM dd, yyyy"
        val fromDate = getFormattedTimeInMillis(inputFormat, startDate)
        val toDate = getFormattedTimeInMillis(inputFormat, endDate)
        for (threatWithCount in threatList) {
            if (existsBetweenDuration(
                    threatWithCount.date.toString(),
                    fromDate,
                    toDate
                )
            )
                threatListPreviousMonth.add(threatWithCount)
        }
        return threatListPreviousMonth
    }

    /**
     * Turns a date string in the given pattern into a Joda DateTime at local midnight of that day.
     * It parses the string, reformats it as yyyy-MM-dd, and zeroes every time field, so 14:30 on a
     * day becomes 00:00 of that day. With the ISO pattern, the quoted 'Z' is matched as plain
     * text, so the time is read in the device's default zone. Input that does not match the
     * pattern throws ParseException.
     */
    private fun getFormattedTimeInMillis(
        inputDateFormat: String,
        previousMonthDate: String
    ): DateTime {
        val inputFormatter = SimpleDateFormat(inputDateFormat, Locale.getDefault())
        val outputFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = inputFormatter.parse(previousMonthDate)
        val formattedDate = outputFormatter.format(date)
        return DateTime(formattedDate).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0)
            .withMillisOfSecond(0)
    }

    /**
     * Measures the span from purchaseDate (yyyy-MM-dd) to currentDate as whole months plus
     * leftover days, with years folded into months. Example: 1 year, 2 months and 5 days gives
     * (14, 5). A null, empty or unparsable purchase date returns (0, 0). A date that parses to
     * null falls back to currentDate, which gives a zero period.
     */
    fun getDuration(purchaseDate: String?, currentDate: Date): Pair<Int, Int> {
        NtgrLog.log(CLASS_NAME, "purchaseDate: $purchaseDate")
        var difference = Pair(0, 0)
        if (!purchaseDate.isNullOrEmpty()) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                val date = dateFormat.parse(purchaseDate)
                val purchaseDateTime = date?.time ?: currentDate.time
                val period =
                    Period(purchaseDateTime, currentDate.time, PeriodType.yearMonthDay())
                val month =
                    if (period.years > 0) period.months + (period.years * 12) else period.months
                val day = period.days
                difference = Pair(month, day)
            } catch (e: ParseException) {
                NtgrLog.log(CLASS_NAME, "getDuration, exception: ${e.message}", e)
            }
        }
        return difference
    }

    /**
     * Suspends until the connected-devices step answers, and always resumes with true, whether
     * that step succeeds or fails. Its result therefore only makes initAPICall wait and never
     * fails the report. When the per-session check is false, the coroutine resumes immediately.
     * The isActive guards stop any later resume from the listener from throwing on a continuation
     * that has already resumed.
     */
    private suspend fun getConnectedDevicesAPI(): Boolean {
        return  suspendCancellableCoroutine { cont ->
        NtgrLog.log(CLASS_NAME, "getConnectedDevicesAPI")

        if (!CircleSupportedHelper.showCDILandSPCPerAppSession(
                routerStatusModel,
                localStorageModel
            )
        ) {//If CIDL is not supported
            NtgrLog.log(CLASS_NAME, "getConnectedDevicesAPI: CDIL not supported")
            if (cont.isActive) {
                cont.resume(true)
            }
        }

        circleHelper.getCircleConnectedDevices(
            GET_CDIL_DEVICES_CALL_KEY,
            object : CircleHelper.CircleApiListener {
                override fun success(userObject: Any) {
                    if (cont.isActive) {
                        cont.resume(true)
                    }
                }

                override fun failure(error: String, callFrom: String) {
                    if (cont.isActive) {
                        cont.resume(true)
                    }
                }
            })
        }
    }

    /**
     * The first half of job1: check the preconditions, ask armorHelper for a pair token using the
     * access token and the device id, then log in with that token. It resumes true only when both
     * calls succeed. Each failure records its own status before resuming false: UNKNOWN_ERROR for
     * failed preconditions, PAIR_TOKEN with the message and code, or BD_LOGIN with the error id.
     */
    private suspend fun hitGetPairTokenApi(): Boolean =
        suspendCancellableCoroutine { cont ->
            NtgrLog.log(CLASS_NAME, "hitGetPairTokenApi")

            val serialNumber = routerStatusModel.serialNumber
            // The device id is looked up by serial number and the current access token. An empty
            // result sends the call down the precondition-failure branch below.
            val deviceId = localStorageModel.getDeviceId(serialNumber, CamWrapper.get().accessToken)

            // Any one failed condition skips the network entirely: the native armor feature must
            // be enabled for the feature flag and the device mode, and both the access token and
            // the device id must be non-empty.
            if (!ArmorUtils.isNativeArmorEnable(
                    routerStatusModel.featureList.lantaVia,
                    routerStatusModel.deviceMode
                ) || CamWrapper.get().accessToken.isEmpty() || deviceId.isEmpty()
            ) {
                NtgrLog.log(
                    CLASS_NAME,
                    "hitGetPairTokenApi -> Armor is not enabled or access token is empty or device id is empty"
                )
                updateStatus(ArmorReportAPIType.UNKNOWN_ERROR, false)
                if (cont.isActive) {
                    cont.resume(false)
                }
            } else {
                armorHelper.hitGetNgPairTokenApi(
                    CamWrapper.get().accessToken,
                    deviceId,
                    object : ArmorHelper.GetPairTokenCallback {
                        override fun success(pairToken: String?) {
                            NtgrLog.log(CLASS_NAME, "hitGetPairTokenApi -> success")
                            // The login runs only after a pair-token success and receives the
                            // token exactly as the callback delivered it, including null.
                            bdAPIController.loginSetup(
                                NetgearUpApp.getContext(),
                                pairToken,
                                object : BdAPIController.ArmorAPICallback {
                                    override fun onSuccess(data: Any) {
                                        if (cont.isActive) {
                                            cont.resume(true)
                                        }
                                    }

                                    override fun onError(error: DataError) {
                                        updateStatus(ArmorReportAPIType.BD_LOGIN, false, "", error.id)
                                        if (cont.isActive) {
                                            cont.resume(false)
                                        }
                                    }
                                }
                            )
                        }

                        override fun failure(message: String?, errorCode: Int) {
                            NtgrLog.log(CLASS_NAME, "hitGetPairTokenApi -> failure $message")
                            updateStatus(ArmorReportAPIType.PAIR_TOKEN, false, message, errorCode)
                            if (cont.isActive) {
                                cont.resume(false)
                            }
                        }
                    })
            }
        }

    /**
     * Loads the device list, parses it with Gson into DeviceList objects, and stores the derived
     * views in routerStatusModel: the active-device map, the SDK list, the protected and
     * unprotected lists, the weak-spot and vulnerability devices, and the vulnerability count.
     * getLocalProtectionCount must run first, because the lists copied after it are read from the
     * calculator's properties. On error the step records BD_DEVICE_LIST and resumes false.
     */
    protected suspend fun getBdDeviceList(): Boolean = suspendCancellableCoroutine { cont ->
            NtgrLogger.ntgrLogLongStr(CLASS_NAME, "getBdDeviceList. ")
            bdAPIController.bdDeviceList(NetgearUpApp.getContext(),
                object : BdAPIController.ArmorAPICallback {
                override fun onSuccess(deviceInfo: Any) {
                        NtgrLogger.ntgrLogLongStr(CLASS_NAME, "getBdDeviceList: onSuccess: device list: $deviceInfo")
                    val type = object : TypeToken<List<DeviceList>>() {}.type
                    val deviceList: List<DeviceList> = Gson().fromJson(deviceInfo.toString(), type)
                    ArmorUtils.createArmorActiveDeviceMap(
                        routerStatusModel.attachedDevices,
                        deviceList,
                        routerStatusModel.lanMacAddress
                    )
                    nativeArmorSdkCalculation.getLocalProtectionCount(deviceList, routerStatusModel)
                    routerStatusModel.nativeArmorSdkDeviceList = deviceList

                    routerStatusModel.unprotectedDeviceListArmor =
                        nativeArmorSdkCalculation.unprotectedDeviceList
                    routerStatusModel.protectedDeviceListArmor = nativeArmorSdkCalculation.protectedDeviceList
                    routerStatusModel.weakSpotDevices = nativeArmorSdkCalculation.weakSpotThreat
                    routerStatusModel.vulnerabilityDevice = nativeArmorSdkCalculation.vulnerabilityDevices
                    // Counted from the active list as it stands at this moment. initAPICall counts
                    // again after it rebuilds activeArmorDeviceList from this step's data.
                    routerStatusModel.vulnerabilityCount =
                        ArmorUtils.getVulnerabilityCount(routerStatusModel.activeArmorDeviceList)
                    if (cont.isActive) {
                        cont.resume(true)
                    }

                }

                override fun onError(error: DataError) {
                    NtgrLog.log(CLASS_NAME, "getBdDeviceList: onError  $error")
                    updateStatus(ArmorReportAPIType.BD_DEVICE_LIST, false, "", error.id)
                    if (cont.isActive) {
                        cont.resume(false)
                    }
                }
            }, listOf("apps")) }

    /**
     * Returns the report window as "MMM dd, yyyy" strings in the default locale: first is 29 days
     * before now and second is now. Counting both ends, that is 30 days.
     * getPrevMonthBlockedThreats and getDateRange both rely on this pair.
     */
    fun getPreviousMonthDate(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        val datebefore30 = calendar.time
        val format = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(datebefore30)
        calendar.add(Calendar.DAY_OF_YEAR, -29)
        val datebefore29 = calendar.time
        val format1 = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(datebefore29)
        return Pair(format1, format)
    }


    /**
     * Returns the trial period range.
     *
     * @return first - purchase date, second - today's date; both empty when no purchase date is available
     */

    fun getDateForTrial(armorSummary:ArmorContract?): Pair<String, String> {
        // Today's string is built before the purchase-date check, so the second value is always
        // today whenever a date is returned. purchaseDate must start in yyyy-MM-dd form; otherwise
        // parse throws ParseException, which this method does not catch.
        NtgrLog.log(CLASS_NAME, "getDateForTrial: armorContract = $armorSummary")
        val calendar = Calendar.getInstance()
        val datebefore30 = calendar.time
        val format =
            SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(datebefore30)
        val purchaseDate: String? = armorSummary?.purchaseDate
        if (purchaseDate.isNullOrEmpty()) {
            return Pair("", "")
        }

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = dateFormat.parse(purchaseDate) ?: return Pair("", "")

        val sfd = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val finalDate = sfd.format(date)
        return Pair(finalDate, format)
    }

    /**
     * Checks whether the threat date (format "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") lies between fromDate and toDate.
     */
    open fun existsBetweenDuration(
        dateString: String,
        fromDate: DateTime,
        toDate: DateTime
    ): Boolean {
        try {
            NtgrLog.log(
                CLASS_NAME,
                "getInBetween:  threatGeneratedDate: $dateString convertedMillis: $dateString"
            )
            val dateToCheck = getFormattedTimeInMillis(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                dateString
            )
            // Both bounds are inclusive, and the checked date is cut to midnight, so any time on
            // the last day counts when toDate is also at midnight. Example: with the window
            // running from 29 days ago at 00:00 to today at 00:00, a threat at 23:00 today becomes
            // today 00:00 and passes. Text that cannot be parsed falls through to false.
            return fromDate.millis <= dateToCheck.millis && dateToCheck.millis <= toDate.millis
        } catch (e: ParseException) {
            NtgrLog.log(CLASS_NAME, "existsBetweenDuration, exception ${e.message}", e)
        }
        return false
    }


    //*****************************Threats Bar chart **********************************//

    fun getPreviousMonth(weekPairListLastThirtyDays: ArrayList<Pair<Date, Date>>): String {
        // Fills the label with the month abbreviation of the first bucket's start and of the last
        // bucket's end; a window that crosses a month boundary therefore shows two different
        // months. The list must not be empty, or indexing throws.
        return String.format(
            resourceProvider.getString(R.string.armor_report_month_label),
            SimpleDateFormat("MMM", Locale.getDefault()).format(weekPairListLastThirtyDays[0].first),
            SimpleDateFormat("MMM", Locale.getDefault()).format(weekPairListLastThirtyDays[weekPairListLastThirtyDays.size - 1].second)
        )
    }

    /**
     * Builds the five bar-chart buckets that together cover 30 days. Each helper call starts from
     * a fresh calendar set to now, so start is now plus the first offset and end is start plus the
     * second. The buckets run from day -29 to -23, -22 to -16, -15 to -9, -8 to -2, and -1 to 0.
     * The first four span 7 days, the last spans 2, and none of them overlap.
     */
    fun getWeekPairListLastThirtyDays(): ArrayList<Pair<Date, Date>> {
        val weekPairListLastThirtyDays: ArrayList<Pair<Date, Date>> = arrayListOf()
        weekPairListLastThirtyDays.add(getPairOfDaysBasedOnStartAndEndDay(-29, 6))
        weekPairListLastThirtyDays.add(getPairOfDaysBasedOnStartAndEndDay(-22, 6))
        weekPairListLastThirtyDays.add(getPairOfDaysBasedOnStartAndEndDay(-15, 6))
        weekPairListLastThirtyDays.add(getPairOfDaysBasedOnStartAndEndDay(-8, 6))
        weekPairListLastThirtyDays.add(getPairOfDaysBasedOnStartAndEndDay(-1, 1))
        return weekPairListLastThirtyDays
    }

    /**
     * The default calendar is created on each call, so the offsets count from now. A calendar
     * passed in by the caller is advanced by both offsets, since add changes it in place.
     */
    fun getPairOfDaysBasedOnStartAndEndDay(
        startDateOfPair: Int,
        endDateOfPair: Int,
        calendar: Calendar = Calendar.getInstance()
    ): Pair<Date, Date> {
        calendar.add(Calendar.DAY_OF_YEAR, startDateOfPair)
        val start = calendar.time
        calendar.add(Calendar.DAY_OF_YEAR, endDateOfPair)
        val end = calendar.time
        return Pair(start, end)
    }

    //Returns x-axis labels
    private fun getFormattedXAxisValues(): ArrayList<String> {
        // Short x-axis labels as start day and end day, so a bucket from the 3rd to the 9th reads
        // "3-9". The bucket list is rebuilt on every access inside the loop.
        val list = arrayListOf<String>()
        for (i in 0 until getWeekPairListLastThirtyDays().size) {
            list.add(
                SimpleDateFormat("d", Locale.getDefault()).format(getWeekPairListLastThirtyDays()[i].first) +
                        "-" +
                        SimpleDateFormat("d", Locale.getDefault()).format(
                            getWeekPairListLastThirtyDays()[i].second
                        )
            )
        }
        return list
    }

    private fun getFormattedXAxisValueForMarker(): ArrayList<String> {
        // Longer labels with month abbreviations for the tap marker. Index i matches the bar at x
        // = i, which getMarkerValue relies on.
        val list = arrayListOf<String>()
        for (i in 0 until getWeekPairListLastThirtyDays().size) {
            list.add(
                SimpleDateFormat("MMM d", Locale.getDefault()).format(getWeekPairListLastThirtyDays()[i].first) +
                        " - " +
                        SimpleDateFormat("MMM d", Locale.getDefault()).format(getWeekPairListLastThirtyDays()[i].second)
            )
        }
        return list
    }

    //returns list of bar chart entries
    private fun getBarEntriesForThreatsChart(shieldedThreatDetailsList: List<ShieldedThreatDetail>): ArrayList<BarEntry> {
        NtgrLog.log(CLASS_NAME, "getBarEntriesForThreatsChart shieldedThreatDetailsList: $shieldedThreatDetailsList")
        // Builds one stacked entry per bucket. Each bucket's bounds are cut to local midnight: the
        // date is formatted with the ISO pattern, and only its leading yyyy-MM-dd part is parsed
        // back, because parse(String) ignores any text after the match. Each threat group whose
        // date key lies inside the bucket, with both bounds inclusive, adds its size. The second
        // stack fills up to the axis maximum, so every bar reaches the full height; a count of 7
        // with a maximum of 30 gives stacks (7, 23).
        val list = arrayListOf<BarEntry>()
        for (i in 0 until getWeekPairListLastThirtyDays().size) {
            val inputFormat: SimpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val expectedFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())


            val dateStart = expectedFormat.parse(inputFormat.format(getWeekPairListLastThirtyDays()[i].first))

            val dateEnd = expectedFormat.parse(inputFormat.format(getWeekPairListLastThirtyDays()[i].second))

            var currentValue = 0f
            // The grouping is computed again, from the same list, for every bucket.
            val threatDetails = nativeArmorSdkCalculation.calculateBlockThreatCount(shieldedThreatDetailsList)
            for (j in threatDetails.entries) {
                val threatTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(j.key)
                // Each key is read by its leading yyyy-MM-dd part and compared at midnight, in the
                // same way as the bucket bounds.
                if (threatTime != null && (threatTime.after(dateStart) || threatTime == dateStart) && (threatTime.before(dateEnd) || threatTime == dateEnd  ))
                    currentValue += (j.value?.size ?: 0).toFloat()
            }
            list.add(BarEntry(i.toFloat(), floatArrayOf(currentValue, getNearestMultipleOfTen(threatDetails) - currentValue)))
        }
        return list
    }

    /**
     * The label is looked up by the bar's x index. The value is the first stack entry, which is
     * the real threat count rather than the filler.
     */
    fun getMarkerValue(barEntry: BarEntry): Pair<String, String> {
        val label = getFormattedXAxisValueForMarker()[barEntry.x.toInt()]
        val value = barEntry.yVals?.let { it[0].toInt() }.toString()
        return Pair(label, value)
    }

    /**
     * Scales the y axis from 0 up to the busiest bucket rounded up to a multiple of ten, in steps
     * of one fifth of that maximum. Example: a busiest bucket of 23 gives a maximum of 30 and a
     * granularity of 6, so lines fall at 0, 6, 12, 18, 24 and 30. The label formatter shows whole
     * numbers.
     */
    fun getYAxisOfThreatsBarChart(
        yAxis: YAxis,
        shieldedThreatDetails: List<ShieldedThreatDetail>
    ): YAxis {
        val threatDetails = nativeArmorSdkCalculation.calculateBlockThreatCount(shieldedThreatDetails)

        yAxis.apply {
            textColor = resourceProvider.getColor(R.color.armor_report_sub_header_text_color)
            axisMinimum = 0f
            textSize = 10f
            setDrawAxisLine(false)
            setDrawGridLines(true)
            gridLineWidth = 1f
            gridColor = resourceProvider.getColor(R.color.armor_report_very_thin_view_line_color)
            granularity = (getNearestMultipleOfTen(threatDetails) / 5)
            isGranularityEnabled = true
            axisMaximum = getNearestMultipleOfTen(threatDetails)
            setLabelCount(
                getNearestMultipleOfTen(
                    threatDetails
                ).toInt(),
                false
            )
            mAxisMinimum = 0f
            valueFormatter = IAxisValueFormatter { value, _ -> value.toInt().toString() }
        }
        return yAxis
    }

    /**
     * Sets axisMinimum to -1, which leaves an empty slot to the left of the first bar at x = 0.
     * The formatter maps positions 0 to 4 to bucket labels and anything else, such as -1, to an
     * empty string. The labels are built once, here, for the day on which the axis is set up.
     */
    fun getXAxisOfThreatsBarChart(xAxis: XAxis): XAxis {
        xAxis.apply {
            textColor = resourceProvider.getColor(R.color.armor_report_sub_header_text_color)
            textSize = 10f
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setLabelCount(
                getWeekPairListLastThirtyDays().size,
                false
            )
            position = XAxis.XAxisPosition.BOTTOM
            axisMinimum = -1f
            yOffset = 5f
            val xAxisValues = getFormattedXAxisValues()
            valueFormatter = IAxisValueFormatter { value, _ ->
                if (value >= 0 && value < xAxisValues.size) {
                    xAxisValues[value.toInt()]
                } else {
                    ""
                }
            }
        }
        return xAxis
    }

    fun getThreatsChartBarData(
        isLoading: Boolean,
        shieldedThreatDetails: List<ShieldedThreatDetail>
    ): BarData {
        // While loading, both stacks get one color, so the bars show as plain placeholders.
        // Otherwise the count stack uses the phone color and the filler stack uses the bar color.
        // Values are not drawn on the bars, a highlight alpha of 0 hides the tap highlight, and
        // the bar width is 0.2 in x units.
        val barDataSet = BarDataSet(getBarEntriesForThreatsChart(shieldedThreatDetails), "")
        barDataSet.setDrawValues(false)
        barDataSet.highLightAlpha = 0
        if (isLoading) {
            barDataSet.setColors(
                listOf(
                    resourceProvider.getColor(R.color.armor_report_graph_bars_color)
                )
            )
        } else {
            barDataSet.setColors(
                listOf(
                    resourceProvider.getColor(R.color.armor_report_device_type_phone_color),
                    resourceProvider.getColor(R.color.armor_report_graph_bars_color)
                )
            )
        }
        val barData = BarData(barDataSet)
        barData.barWidth = 0.2f
        return barData
    }

    /**
     * The non-empty check skips the per-bucket sums when the map is empty. For a non-empty map,
     * the sum used is the largest one returned by getConsolidatedCountPerWeeks.
     */
    private fun getNearestMultipleOfTen(threatsHashMap: Map<String, LinkedList<ThreatWithCount>>): Float {
        return if (threatsHashMap.isNotEmpty()) {
            // The busiest week's count is rounded up to the next multiple of 10. An empty map
            // gives 10, and so does a busiest week with 0 threats, where ceil(0) * 10 = 0 falls
            // back to 10. Example: 23 gives 30.
            (ceil(getConsolidatedCountPerWeeks(threatsHashMap).div(10.0)).toFloat() * 10).takeIf { it > 0f } ?: 10f
        } else 10f
    }

    /**
     * Returns the largest of the five bucket sums. It uses the same midnight bounds and the same
     * inclusive test as getBarEntriesForThreatsChart, so the axis maximum matches the tallest bar.
     * Example: sums of 3, 0, 12, 5 and 1 give 12. The 1f fallback would apply only to an empty
     * bucket list, and the fixed five-bucket list is never empty.
     */
    fun getConsolidatedCountPerWeeks(threatsHashMap: Map<String, LinkedList<ThreatWithCount>>): Float {
        val threatCountList = ArrayList<Float>()

        for (i in 0 until getWeekPairListLastThirtyDays().size) {
            val inputFormat: SimpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val expectedFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val dateStart = expectedFormat.parse(inputFormat.format(getWeekPairListLastThirtyDays()[i].first))

            val dateEnd = expectedFormat.parse(inputFormat.format(getWeekPairListLastThirtyDays()[i].second))

            var currentValue = 0f
            for (j in threatsHashMap.entries) {
                val threatTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(j.key)
                if (threatTime != null && (threatTime.after(dateStart)  || threatTime == dateStart )  && (threatTime.before(dateEnd) || threatTime == dateEnd))
                    currentValue += (j.value?.size ?: 0).toFloat()
            }
            threatCountList.add(currentValue)
        }
        return if (threatCountList.sortedDescending().isNotEmpty()) threatCountList.sortedDescending()[0] else 1f
    }
    //***************************************************************************//

    //*****************************Vulnerability **********************************//

    private fun getLastScannedDate(): String {
        // Picks the newest scan summary. A descending sort on lastSummaryTimestamp puts null
        // timestamps last, so any summary that has a timestamp wins over one that has none. The
        // timestamp becomes a local date formatted as "MMM dd, yyyy". With no summaries or no
        // timestamp the method returns an empty string, which updateData replaces with the
        // not-scanned text.
        val sortedWeakSpotList = routerStatusModel.weakSpotModelList
            .sortedByDescending { it?.result?.lastSummaryTimestamp }
        if (sortedWeakSpotList.isNotEmpty() && sortedWeakSpotList[0] != null) {
            val date =
                sortedWeakSpotList[0].result?.getLastSummaryTimestamp()?.let { timeStamp ->
                    DateUtils.getLocaleDateTimeFromMillis(timeStamp).toDate()
                }
            return date?.let {
                SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(
                    it
                )
            }.orEmpty()
        }
        return ""
    }
    //***************************************************************************//

    override fun getStateLd(): LiveData<ArmorReportState?> {
        // The base class observes this LiveData, so every state posted to armorInitialState
        // reaches the toolbar and the view.
        return armorInitialState
    }

    /** This method calculate the new detected devices in last 30 days*/
    private fun calculateNewDeviceDetected(): Int {


        //for showing last 30 days data from current date so we need one calendar and time
        val dateOfFirstWeek30FromToday = Calendar.getInstance()
        val today: Date = dateOfFirstWeek30FromToday.time
        // The window starts 29 days before now at the current time of day. A device counts when
        // its created value, compared as epoch milliseconds, lies between that start and now, both
        // inclusive. Example: a device created 10 days ago counts; one created 29 days and one
        // hour ago does not.
        dateOfFirstWeek30FromToday.add(Calendar.DATE, -29)
        val startDay: Date = dateOfFirstWeek30FromToday.getTime()


        val deviceList = routerStatusModel.activeArmorDeviceList

        val filtered = deviceList.filter {
            it.created >= startDay.time && it.created <= today.time
        }

        return filtered.size
    }


    /**
     * Placeholder state shown before any data arrives: dataUpdated is false, the counts are empty,
     * and the date range and header text are already resolved from the trial flag. As a property
     * initializer it runs during construction in declaration order, and it uses only constructor
     * properties. updateData and the feedback handlers replace it with copies.
     */
    private val armorInitialState: MutableLiveData<ArmorReportState?> = MutableLiveData(
        ArmorReportState(
            _toolbarState = getToolbarState(),
            threatCount = "",
            vulnerabilitiesCount = "",
            totalProtectedDevice = "",
            newDetectedDeviceCount = 0,
            totalDeviceList = listOf(),
            dataUpdated = false,
            daysMonths = Pair(0, 0),
            labelMonth = "",
            labelDays = "",
            fromToDate = getDateRange(),
            armorLabel = getHeaderTitle(),
            lastScannedDate = resourceProvider.getString(R.string.last_scanned_date) + " " +
                    resourceProvider.getString(R.string.not_scanned),
            lantaViaInstalledCount = "",
            vpnInstalledCount = "",
            eligibleDeviceCount = "",
            lantaViaLabel = "",
            vpnLabel = "",
            deviceSectionLabel = "",
            threatsSectionLabel = "",
            feedbackLiked = false,
            feedbackDisliked = false
        )
    )

    /**
     * Creates pie chart data from the given slice data
     */

    fun getChartData(pieChartDataList: ArrayList<ArmorReportPieChartData>): PieData? {
        // Adds one entry and one color per slice, in list order, and returns null for an empty
        // list. Slices are separated by 0.6, move out by 5 when selected, and show their values
        // through PercentFormatter in bold white at size 15.
        if (pieChartDataList.isNotEmpty()) {
            val entries = ArrayList<PieEntry>()
            val colors = ArrayList<Int>()
            for (data in pieChartDataList) {
                entries.add(PieEntry(data.count.toFloat()))
                colors.add(data.color)

            }
            val dataSet = PieDataSet(entries, "")
            dataSet.setDrawIcons(false)
            dataSet.sliceSpace = 0.6f
            dataSet.selectionShift = 5f
            dataSet.colors = colors

            val pieData = PieData(dataSet)
            pieData.setValueFormatter(PercentFormatter())
            pieData.setValueTextSize(15f)
            pieData.setValueTypeface(Typeface.DEFAULT_BOLD)
            pieData.setValueTextColor(Color.WHITE)
            return pieData
        }

        return null
    }

    /**
     * Builds pie chart slice data by device type of the active armor devices, sorted by count descending
     */
    fun calculateDataForPieChart(): ArrayList<ArmorReportPieChartData> {
        // Membership is checked after lowercasing with Locale.ROOT, so "Phone" and "PHONE" both
        // count as phone. Any other non-null type counts as other, and a null deviceType is
        // skipped. Example: types "Phone", "phone" and "TV" give phone 2 and other 1.
        val sortedDeviceList = arrayListOf(
            PHONE_STR,
            TABLET_STR,
            LAPTOP_STR,
            COMPUTER_STR,
            IOT_STR
        )

        val pieChartDataList = ArrayList<ArmorReportPieChartData>()

        val devicesMap = HashMap<String, Int>()
        val distinctDevices = mutableSetOf<String>()

        routerStatusModel.activeArmorDeviceList.forEach {
            it.deviceType?.lowercase(Locale.ROOT)?.let { type ->
                val deviceType = if (sortedDeviceList.contains(type)) type else OTHER_STR
                // Check if the device type has been encountered before
                if (distinctDevices.add(deviceType)) {
                    // First occurrence, set count to 1
                    devicesMap[deviceType] = 1
                } else {
                    // Subsequent occurrences, increment count by 1
                    devicesMap[deviceType] = devicesMap.getOrDefault(deviceType, 0) + 1
                }
            }
        }

        // The sort is stable, so types with equal counts keep the HashMap's iteration order, which
        // is not tied to the type.
        devicesMap.toList().sortedByDescending { it.second }.toMap().forEach { (key, value) ->
            pieChartDataList.add(getArmorReportPieChartModel(key, value))
        }

        return pieChartDataList
    }

    /**
     * Maps a device type and its count to pie chart slice data
     */

    private fun getArmorReportPieChartModel(
        deviceType: String,
        devicesCount: Int
    ): ArmorReportPieChartData {
        // Maps each known type to its display string and slice color. The "desktop" value
        // (COMPUTER_STR) uses the desktop string, and every unknown value becomes the other slice.
        when (deviceType) {
            LAPTOP_STR -> {
                return getArmorReportPieChartData(
                    devicesCount,
                    LAPTOP_STR,
                    resourceProvider.getString(R.string.laptop),
                    resourceProvider.getColor(R.color.armor_report_device_type_laptop_color)
                )
            }
            TABLET_STR -> {
                return getArmorReportPieChartData(
                    devicesCount,
                    TABLET_STR,
                    resourceProvider.getString(R.string.tablet),
                    resourceProvider.getColor(R.color.armor_report_device_type_tablet_color)
                )
            }
            IOT_STR -> {
                return getArmorReportPieChartData(
                    devicesCount,
                    IOT_STR,
                    resourceProvider.getString(R.string.iot),
                    resourceProvider.getColor(R.color.armor_report_device_type_iot_color)
                )
            }
            PHONE_STR -> {
                return getArmorReportPieChartData(
                    devicesCount,
                    PHONE_STR,
                    resourceProvider.getString(R.string.phone),
                    resourceProvider.getColor(R.color.armor_report_device_type_phone_color)
                )
            }
            COMPUTER_STR -> {
                return getArmorReportPieChartData(
                    devicesCount,
                    COMPUTER_STR,
                    resourceProvider.getString(R.string.desktop),
                    resourceProvider.getColor(R.color.armor_report_device_type_desktop_color)
                )
            }
            else -> {
                return getArmorReportPieChartData(
                    devicesCount,
                    OTHER_STR,
                    resourceProvider.getString(R.string.other),
                    resourceProvider.getColor(R.color.armor_report_device_type_other_color)
                )
            }
        }
    }

    private fun getArmorReportPieChartData(
        devicesCount: Int,
        deviceType: String,
        deviceTypeDisplayText: String,
        colorInt: Int
    ): ArmorReportPieChartData {
        // The count label is made by putting the device count into the format resource, so each
        // slice carries both the raw number and its display text.
        val armorReportPieChartData = ArmorReportPieChartData(
            devicesCount,
            String.format(
                resourceProvider.getString(R.string.armor_report_device_type_count),
                devicesCount
            ),
            deviceType,
            deviceTypeDisplayText,
            colorInt
        )
        NtgrLog.log(CLASS_NAME, "ArmorReportPieChartSliceData:: $armorReportPieChartData")
        return armorReportPieChartData
    }

    /*Entry point for the report API calls*/
    fun initAPICall() {
        NtgrLog.log(CLASS_NAME, "initAPICall")
        // Runs in viewModelScope, so the coroutine is cancelled together with the view model. Both
        // jobs start at once. Awaiting job2 first only makes the next step wait until both have
        // finished. After this point the chain continues through callbacks rather than through the
        // coroutine.
        viewModelScope.launch {
            // Start both jobs concurrently
            val job1 = async {
                // BD login (pair token), then BD device list
                if (hitGetPairTokenApi()) getBdDeviceList() else false
            }
            val job2 = async {
                // Connected devices
                getConnectedDevicesAPI()
            }

            // Wait for job2, then for job1
            job2.await()

            val job1CallResult = job1.await()
            // On success the active list is rebuilt from the attached devices, the SDK list and
            // the LAN MAC, and vulnerabilities are counted from it before the threat pages start.
            // On failure, the failing step has already written its status, so handleAPIsCall
            // chooses between an alert and updateData.
            if (job1CallResult) {
                routerStatusModel.activeArmorDeviceList = ArmorUtils.getArmorActiveDevices(
                    routerStatusModel.attachedDevices,
                    routerStatusModel.nativeArmorSdkDeviceList,
                    routerStatusModel.lanMacAddress
                )
                routerStatusModel.vulnerabilityCount =
                    ArmorUtils.getVulnerabilityCount(routerStatusModel.activeArmorDeviceList)
                callAsynchronousBDAPI()
            } else {
                NtgrLog.log(CLASS_NAME, "BD login or device list api failed")
                handleAPIsCall(armorReportApiCallStatusModel)
            }
        }
    }


    /**
     * Fetches the threats of the last 60 days page by page; a full page of 100 triggers the next call.
     */
    protected fun getThreatList(offset: Int) {
        NtgrLogger.ntgrLogLongStr(CLASS_NAME, "getThreatList: offset: $offset")
        // The first argument is a cut-off 60 days back, and the offset goes last. A page of
        // exactly 100 raw threats requests offset plus 100, and a shorter page ends the paging.
        // Example: pages of 100, 100 and 37 use offsets 0, 100 and 200. A final page of exactly
        // 100 costs one more call, which returns an empty page.
        bdAPIController.hitThreatsDetailApi(
            NetgearUpApp.getContext(),
            ArmorUtil.get60DaysOldMillSec(),
            object : BdAPIController.ArmorAPICallback {
                override fun onSuccess(threatListString: Any) {
                    val threatsList = CDManagmentHelper.parseShieldedThreatResponse(threatListString)
                    NtgrLog.log(CLASS_NAME,
                        "getThreatList: size: " + threatsList.size + ", threat list: " + threatListString
                    )
                    //Now we are not validating in which product it belongs to , we are just check if it exist in armor device list
                    val filteredThreatsList = CDManagmentHelper.filterActiveThreatList(threatsList,
                            ArmorUtils.getArmorActiveDeviceMacMap())
                    // Only threats whose device MAC is in the active-device map are kept. The
                    // page-size test below uses the raw page, so filtering cannot stop the paging
                    // early.
                    threatList += filteredThreatsList
                    val isSizeExceedLimit =
                        threatsList.size == 100
                    if (isSizeExceedLimit)
                        getThreatList(offset + 100)//API calling recursively in lantavia module
                    else {
                        NtgrLog.log(CLASS_NAME,
                            "getThreatList: size: " + threatList.size + ", final threat list: " + threatList
                        )

                        //Used to get individual threat count as per the device
                        nativeArmorSdkCalculation.calculateBlockThreatCount(threatList)
                        // After the last page, the per-device counts are computed from the full
                        // list, and the totals are copied into routerStatusModel. The list is then
                        // posted for the chart.
                        routerStatusModel.filterdFromBlockList = nativeArmorSdkCalculation.filterdFromBlockList
                        routerStatusModel.blockThreat = nativeArmorSdkCalculation.totalBlockedThreadCount


                        blockedThreatsList.postValue(threatList)
                        // Stored before getVulnerabilityList starts, because the updateData call
                        // at the end of that step reads it.
                        prevMonthThreatCount = getPrevMonthBlockedThreats(threatList).size
                        totalThreats.postValue(prevMonthThreatCount)
                        getVulnerabilityList()
                    }

                    // Runs after every page, including the last one, and after the vulnerability
                    // step has been started. It writes a BD_GET_THREAT success into the shared
                    // status model.
                    updateStatus(ArmorReportAPIType.BD_GET_THREAT, true)
                }

                override fun onError(error: DataError) {
                    NtgrLog.log(CLASS_NAME, "getThreatList:  $error")
                    // On error the chain still continues to the vulnerability step. On this path
                    // the threat totals in routerStatusModel, blockedThreatsList and
                    // prevMonthThreatCount are not updated.
                    updateStatus(
                        apiType = ArmorReportAPIType.BD_GET_THREAT,
                        status = false,
                        errorCode = error.id
                    )
                    getVulnerabilityList()
                }
            },
            offset
        )
    }

    /**
     * Keeps active devices whose protection status has the protected flag set to 1 and a non-empty
     * protection app that equals, ignoring case, one of the four app ids below. Devices with a
     * null status are skipped.
     */
    fun getProtectedDeviceList(): List<DeviceList> {
        val deviceList: MutableList<DeviceList> = mutableListOf()
        routerStatusModel.activeArmorDeviceList.forEach { item ->
            val protectionApp = item.protectionStatus
            protectionApp.let {
                if (it?.jsonMemberProtected == 1 && !TextUtils.isEmpty(it.protectionApp)) {
                    it.protectionApp?.let { it1 ->
                        if ("com.torvilor.cl".equals(it1, true) ||
                            "com.torvilor.bms".equals(it1, true) ||
                            "com.torvilor.avformac".equals(it1, true) ||
                            "com.torvilor.iossecurity".equals(it1, true)
                        ) {
                            deviceList.add(item)
                        }
                    }
                }
            }
        }
        return deviceList
    }

    fun getVPNInstalledDevicesCount(): Int {
        // Counts, across all active devices, the app entries whose id equals the VPN app id,
        // ignoring case. A device is added once for each matching entry, and devices with a null
        // app list add nothing.
        val bDInstalledDevices: MutableList<DeviceList> = mutableListOf()
        routerStatusModel.activeArmorDeviceList.forEach { item ->
            val appsList = item.appsList
            appsList?.forEach { app ->
                app?.let {
                    app.appId?.let { id ->
                        if ("com.torvilor.vpn".equals(id, true)) {
                            bDInstalledDevices.add(item)
                        }
                    }
                }

            }
        }
        NtgrLog.log(CLASS_NAME, "getVPNInstalledDevicesCount: size: " + bDInstalledDevices.size + ", VPNInstalledDevice List: " + bDInstalledDevices)
        return bDInstalledDevices.size
    }

    fun getEligibleBdVPNCount(): Int {
        // Collects protectable devices, judged by the calculator from the device's MAC, that have
        // no apps or at least one unprotected app. It then removes those that already have the VPN
        // app. Example: devices with no apps, with one unprotected app, and with an unprotected
        // app plus the VPN app give 2.
        val vpnInstalledList: MutableList<DeviceList> = mutableListOf()

        //Collect protectable devices without apps or with an app that is not protected
        routerStatusModel.activeArmorDeviceList.forEach { item ->
            if (item != null) {
                val macAddressBasedOnMacsList = nativeArmorSdkCalculation.getMacAddressBasedOnMacsList(item)
                if (nativeArmorSdkCalculation.isDeviceProtectable(item, macAddressBasedOnMacsList)
                ) {
                    if (item.appsList.isNullOrEmpty()) {
                        vpnInstalledList.add(item)
                    } else if (vpnInstalledList.lastOrNull() !== item &&
                        item.appsList?.any { !nativeArmorSdkCalculation.isDeviceProtected(it) } == true) {
                        // Added once, however many of its apps are unprotected.
                        vpnInstalledList.add(item)
                    }
                }
            }
        }

        //Drop the devices that already have the VPN app
        vpnInstalledList.removeAll { item -> item.appsList?.any { it?.appId?.equals("com.torvilor.vpn", true) == true } == true }
        NtgrLog.log(CLASS_NAME, "getEligibleBdVPNCount: size: " + vpnInstalledList.size + ", EligibleBdVPNDevices List: " + vpnInstalledList)
        return vpnInstalledList.size
    }

    private fun getBDSecurityInstalledDevicesCount(): Int {
        // Counts protectable devices that have at least one non-null app the calculator reports as
        // protected. Each device is counted once, however many of its apps qualify.
        val bdSecurityInstalledDevices: MutableList<DeviceList> = mutableListOf()
        routerStatusModel.activeArmorDeviceList.forEach { item ->
            if (item != null) {
                val macAddressBasedOnMacsList = nativeArmorSdkCalculation.getMacAddressBasedOnMacsList(item)
                if (nativeArmorSdkCalculation.isDeviceProtectable(item, macAddressBasedOnMacsList)) {
                    // Added once, however many of its apps are protected.
                    if (bdSecurityInstalledDevices.lastOrNull() !== item &&
                        item.appsList?.any { it != null && nativeArmorSdkCalculation.isDeviceProtected(it) } == true) {
                        bdSecurityInstalledDevices.add(item)
                    }
                }
            }
        }

        NtgrLog.log(CLASS_NAME, "getBDSecurityInstalledDevicesCount: size: " + bdSecurityInstalledDevices.size + ", BDSecurityInstalledDevices List: " + bdSecurityInstalledDevices)
        return bdSecurityInstalledDevices.size
    }

    private fun callAsynchronousBDAPI() {
        NtgrLog.log(CLASS_NAME, "callAsynchronousBDAPI")
        // This is the only place threatList is initialized, so it must run before
        // getThreatList(0), and it clears any threats from an earlier run.
        threatList = emptyList()
        getThreatList(0)
    }


    /**
     *
     * @param response: JSON response string which is received from BD task_summary_data API
     */
    protected fun parseAndReturnWeakSpotModelOb(response: String): WeakSpotModel {
        NtgrLog.log(CLASS_NAME, "taskSummaryDataParse:$response")
        var taskSummary = WeakSpotModel()
        try {
            // Accepts two shapes. An envelope that has a "result" key is read as a whole
            // WeakSpotModel. Any other response is read as the result object itself and wrapped
            // with id 1 and jsonrpc "2.0". When Gson rejects the JSON, the empty WeakSpotModel
            // created above is returned, and the caller still adds it to the scan list.
            val root = JSONObject(response)
            if (root.has("result")) {
                taskSummary = Gson().fromJson(
                    response, WeakSpotModel::class.java
                )
            } else {
                val result = Gson().fromJson(
                    response,
                    com.torvilor.netgearup.core.model.vo.weakspotthreats.Result::class.java
                )
                taskSummary.id = 1
                taskSummary.jsonrpc = "2.0"
                taskSummary.result = result
            }
        } catch (e: JsonSyntaxException) {
            NtgrLog.log(CLASS_NAME, "exception in parsing:${e.message}", e)
        }
        return taskSummary
    }


    fun onThumbsUpClicked() {
        NtgrLog.log(CLASS_NAME, " onThumbsUpClicked")
        // Sets the thumbs-up icon flag, marks the state as liked and not disliked, and shows the
        // thank-you dialog. The state update copies the current value, so a null state stays null.
        feedbackPositive.postValue(true)
        armorInitialState.postValue(
            armorInitialState.value?.copy(
                feedbackLiked = true, feedbackDisliked = false
            )
        )

        showFeedbackThankYouDialog.postValue(true)
    }

    fun onThumbsDownClicked() {
        NtgrLog.log(CLASS_NAME, " onThumbsDownClicked")
        // Mirrors onThumbsUpClicked: sets the thumbs-down flag, marks the state as disliked and
        // not liked, and shows the same thank-you dialog.
        feedbackNegative.postValue(true)
        armorInitialState.postValue(
            armorInitialState.value?.copy(
                feedbackLiked = false, feedbackDisliked = true
            )
        )

        showFeedbackThankYouDialog.postValue(true)
    }

    private fun updateStatus(
        apiType: ArmorReportAPIType,
        status: Boolean,
        message: String? = "",
        errorCode: Int = -1
    ) {
        // All four fields are overwritten on every call. Callers that omit message store "", and
        // callers that omit errorCode store -1.
        armorReportApiCallStatusModel.apiType = apiType
        armorReportApiCallStatusModel.status = status
        armorReportApiCallStatusModel.message = message
        armorReportApiCallStatusModel.errorCode = errorCode
    }

    private fun handleAPIsCall(apiCallStatusModel: ArmorReportApiCallStatusModel) {
        // The only exit of the API chain. Success goes straight to updateData. Of the failures,
        // only PAIR_TOKEN and BD_LOGIN skip updateData and post an alert instead: the error code
        // for a pair-token failure, the login-failure message for a login failure. Any other
        // failed type, such as the device list, threats, scan summary or unknown errors, still
        // calls updateData, which then works with whatever data is available.
        NtgrLog.log(CLASS_NAME, "handleAPIsCall: $apiCallStatusModel")
        when {
            apiCallStatusModel.status -> {
                NtgrLog.log(CLASS_NAME, "handleAPIsCall: all apis successfully called")
                updateData()
            }

            !apiCallStatusModel.status -> {
                when (apiCallStatusModel.apiType) {
                    ArmorReportAPIType.PAIR_TOKEN -> {
                        NtgrLog.log(CLASS_NAME, "handleAPIsCall: pair token api failed")
                        showAlertForArmor.postValue(apiCallStatusModel.errorCode)
                    }

                    ArmorReportAPIType.BD_LOGIN -> {
                        NtgrLog.log(CLASS_NAME, "handleAPIsCall: BD login api failed")
                        showAlertAndDismissActivity.postValue(
                            resourceProvider.getString(R.string.bdsdk_login_failure_msg)
                        )
                    }

                    else -> {
                        NtgrLog.log(
                            CLASS_NAME,
                            "handleAPIsCall: any other api failed will not show any error dialog and " +
                                    "will update the UI as per available data."
                        )
                        updateData()
                    }

                }
            }
        }
    }

    private fun getToolbarState(): ToolbarState {
        // The title depends on the trial flag. The back click calls onBackClicked with the base
        // class's screenName.
        val label = if (armorHelper.isArmorTrial()) {
            resourceProvider.getString(R.string.armor_monthly_report_trial)
        } else {
            resourceProvider.getString(R.string.armor_monthly_report)
        }
        return ToolbarState(
            label,
            true,
            View.OnClickListener { onBackClicked(screenName) },
            false
        )
    }

    private fun getHeaderTitle(): String {
        // Picks the header line for a trial or for a paid contract from the same trial flag that
        // the toolbar and the date range use.
        return if (armorHelper.isArmorTrial()) {
            resourceProvider.getString(R.string.between_armor_work_nonstop_trial)
        } else {
            resourceProvider.getString(R.string.between_armor_work_nonstop)
        }
    }

    private fun getDateRange(): String {
        val startDate: String
        val endDate: String

        // A trial shows purchase date to today and falls back to a fixed trial text when either
        // date is empty. Otherwise the 30-day window is shown. Both cases pass start and end as
        // the two format arguments of from_date_to_date.
        if (armorHelper.isArmorTrial()) {
            startDate = getDateForTrial(getArmorContract(routerStatusModel)).first
            endDate = getDateForTrial(getArmorContract(routerStatusModel)).second

            // Check if either startDate or endDate is empty
            if (startDate.isEmpty() || endDate.isEmpty()) {
                // Return a default string resource for a trial when dates are unavailable
                return resourceProvider.getString(R.string.from_date_to_date_trial)
            }
        } else {
            startDate = getPreviousMonthDate().first
            endDate = getPreviousMonthDate().second
        }

        // Construct the date range string dynamically
        return resourceProvider.getString(R.string.from_date_to_date, startDate, endDate)
    }

    fun isNonEmptyAndValid(count: String): Boolean {
        // True only for a number above 1, so "1" gives false and "2" gives true. An empty string
        // gives false, and text that is not a number makes toInt throw NumberFormatException.
        return !StringUtils.isEmpty(count) && count.toInt() > 1
    }

    /**
     * An immutable snapshot of everything the screen shows. Counts are kept as display strings,
     * except newDetectedDeviceCount. daysMonths holds (months, days), and dataUpdated is false
     * only in the placeholder state. The toolbar state is passed on to the base State.
     */
    data class ArmorReportState(
        val _toolbarState: ToolbarState,
        val threatCount: String,
        val vulnerabilitiesCount: String,
        val totalProtectedDevice: String,
        val newDetectedDeviceCount: Int,
        val totalDeviceList: List<DeviceList>,
        val dataUpdated: Boolean,
        val daysMonths: Pair<Int, Int>,
        val labelMonth: String,
        val labelDays: String,
        val fromToDate: String,
        val armorLabel: String,
        val lastScannedDate: String,
        val lantaViaInstalledCount: String,
        val vpnInstalledCount: String,
        val eligibleDeviceCount: String,
        val lantaViaLabel: String,
        val vpnLabel: String,
        val deviceSectionLabel: String,
        val threatsSectionLabel: String,
        val feedbackLiked: Boolean,
        val feedbackDisliked: Boolean,
    ) : BaseViewModel.State(_toolbarState)

    /**
     * Names which step last wrote the status model. handleAPIsCall treats only PAIR_TOKEN and
     * BD_LOGIN differently; on failure, every other value leads to updateData.
     */
    enum class ArmorReportAPIType {
        PAIR_TOKEN,
        BD_LOGIN,
        GET_CONNECTED_DEVICES,
        BD_DEVICE_LIST,
        BD_GET_THREAT,
        BD_TASK_SUMMARY,
        UNKNOWN_ERROR,
        NONE,
    }

    companion object {

        /**
         * Tag for every log line in this class.
         */
        private const val CLASS_NAME = "ArmorReportViewModel"

        /**
         * Key passed with the connected-devices request to circleHelper.
         */
        private const val GET_CDIL_DEVICES_CALL_KEY =
            "com.torvilor.nhora.armor.armor_report.ArmorReportViewModel"

        /**
         * Device types are lowercased before they are compared with these values, so these must
         * stay lowercase to match. They also serve as the slice keys in the pie data.
         */
        const val PHONE_STR: String = "phone"
        const val TABLET_STR: String = "tablet"
        const val LAPTOP_STR: String = "laptop"
        const val COMPUTER_STR: String = "desktop"
        const val IOT_STR: String = "iot"
        const val OTHER_STR: String = "other"

    }

}
