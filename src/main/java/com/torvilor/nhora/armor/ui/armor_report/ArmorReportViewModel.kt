/*
 * Builds a monthly security report screen. It chains network calls that log in, load the device
 * list, page through blocked threats and fetch a vulnerability scan for each device, and it stores
 * the results on RouterStatusModel. From those results it derives counts, chart data and
 * visibility flags for the UI. initAPICall starts the chain, and each step records its outcome
 * through updateStatus into one shared status record. handleAPIsCall reads that record at the end
 * and either rebuilds ArmorReportState in updateData or posts an alert. Every UI value goes out
 * through LiveData postValue, so the network callbacks can set it.
 */
package com.torvilor.nhora.armor.ui.armor_report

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
import com.torvilor.netgearup.core.model.vo.weakspotthreats.Result
import com.torvilor.netgearup.core.model.vo.weakspotthreats.WeakSpotModel
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.CDManagmentHelper
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSdkCalculation
import com.torvilor.nhora.armor.data.ArmorSubscription
import com.torvilor.nhora.armor.data.getArmorSubscription
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.LocalizedString
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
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
 * Hilt-injected view model whose dependencies are mostly public vals. The report snapshot flows
 * through armorInitialState, which getStateLd exposes. Separate MutableLiveData fields carry
 * visibility flags, chart inputs, alerts and feedback events, and the view observes each of them
 * on its own.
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
     * Collects active-device threats across paged fetches. It is lateinit and is assigned only in
     * callAsynchronousBDAPI, so getThreatList must not run before that reset, or reading the list
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var threatList: List<ShieldedThreatDetail>

    /**
     * Immutable snapshot of the report. Counts are held as strings and turned back into numbers
     * with toInt in updateData, so they must hold decimal integers. New snapshots are made with
     * copy(). dataUpdated stays false until updateData has run once.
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
     * Returns the same LiveData instance on every call, so observers receive each postValue made
     * by updateData and by the feedback handlers.
     */
    override fun getStateLd(): LiveData<ArmorReportState> {
        return armorInitialState
    }

    /**
     * Wall-clock millis set by saveStartTime. While it is still 0, getTimeElapsed returns the raw
     * current epoch millis.
     */
    var startTime: Long = 0
    /**
     * Entry source read from the launch bundle in setup. It is logged and sent with the open event
     * in string form, which is "null" when the key is absent.
     */
    var from: String? = null
    /**
     * Single shared record of the most recent API outcome. Every updateStatus call overwrites all
     * four of its fields, so handleAPIsCall sees only the step that wrote last.
     */
    private var armorReportApiCallStatusModel = ArmorReportApiCallStatusModel()
    /**
     * Shared calculator instance. The code reads its list getters right after the matching
     * calculation call: getLocalProtectionCount comes before the device-list getters, and
     * calculateBlockThreatCount comes before the blocked-threat getters.
     */
    private var nativeArmorSdkCalculation = NativeArmorSdkCalculation()

    /** Posted after all other report values have been updated. */
    val updateViews = MutableLiveData<Boolean>(false)

    /**
     * These defaults show the threat and data sections and hide the duration and no-data views.
     * updateData later posts values derived from the fetched counts. All values are View
     * visibility constants.
     */
    val threatGroupVisibility = MutableLiveData<Int>(View.VISIBLE)
    val durationGroupVisibility = MutableLiveData<Int>(View.GONE)
    val threatDataVisibility = MutableLiveData<Int>(View.VISIBLE)
    val threatNoDataVisibility = MutableLiveData<Int>(View.GONE)
    val vulnerabilityDataVisibility = MutableLiveData<Int>(View.VISIBLE)
    val vulnerabilityNoDataVisibility = MutableLiveData<Int>(View.GONE)
    /**
     * Carries the pair-token error code for an alert. Only handleAPIsCall posts it, and only on a
     * PAIR_TOKEN failure.
     */
    val showAlertForArmor = MutableLiveData<Int>()
    /**
     * Carries the login failure message. It is posted only on a BD_LOGIN failure, for a dialog
     * that also closes the screen.
     */
    val showAlertAndDismissActivity = MutableLiveData<String>()
    val vulnerabilityTextDataVisibility = MutableLiveData<Boolean>(false)
    val showFeedbackThankYouDialog = MutableLiveData<Boolean>()

    /** Set when the user taps the thumbs-up control. */
    val feedbackPositive = MutableLiveData<Boolean>(false)

    /** Set when the user taps the thumbs-down control. */
    val feedbackNegative = MutableLiveData<Boolean>(false)

    val feedbackGroupVisibility = MutableLiveData<Int>(View.GONE)

    /**
     * Whether to show the devices section (graph container). False when there are no active armor devices.
     */
    val devicesGraphVisibility = MutableLiveData<Boolean>(false)
    /**
     * Becomes true only after updateData runs with a 30-day threat count above zero.
     */
    val threatsViewDataVisibility = MutableLiveData<Boolean>(false)
    /**
     * Threat count for the 30-day window. It is posted together with the prevMonthThreatCount
     * assignment, once the last threat page has arrived.
     */
    val totalThreats = MutableLiveData<Int>(0)
    @Volatile
    private var prevMonthThreatCount = 0
    /**
     * Holds every fetched active-device threat from all pages, not only those in the 30-day
     * window. The chart helpers sort it into buckets themselves.
     */
    val blockedThreatsList = MutableLiveData<List<ShieldedThreatDetail>>(arrayListOf())

    /**
     * Placeholder state built at construction. Counts are empty and dataUpdated is false, but the
     * date range and header are already resolved. It also holds a "not scanned" last-scan line
     * that updateData later replaces.
     */
    private val armorInitialState = MutableLiveData(
        ArmorReportState(
            getToolbarState(),
            "",
            "",
            "",
            0,
            listOf(),
            false,
            Pair(0, 0),
            "",
            "",
            getDateRange(),
            getHeaderTitle(),
            resourceProvider.getString(R.string.last_scanned_date) + " " + resourceProvider.getString(
                R.string.not_scanned
            ),
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            feedbackLiked = false,
            feedbackDisliked = false
        )
    )

    /**
     * Sends the screen-open analytics event, stamps the start time and launches the network chain.
     * Calling it again resets the start time and restarts the whole chain, including the threat
     * accumulator.
     */
    fun initialize() {
        NtgrLog.log(CLASS_NAME, " deeplinkFromVM: " + from.toString())
        NtgrEventManager.sendArmorReportEvent(
            "ArmorSummaryReportOpen",
            ArmorUtils.getHardwareBundle(),
            from.toString(),
            ArmorUtils.getArmorReportDeepLinkNotification(routerStatusModel),
            "",
            "",
            ""
        )
        saveStartTime()
        initAPICall()
    }

    /**
     * Reads the entry source under the "from" key, which is null for a null bundle or a missing
     * key. The read happens before initialize, which logs the value and reports it.
     */
    fun setup(bundle: Bundle?) {
        from = bundle?.getString("from")
        NtgrLog.log(CLASS_NAME, "armorSummaryReport from: " + from.toString())
        initialize()
    }

    /**
     * Tracks the instant the ArmorReport screen becomes visible.
     */
    private fun saveStartTime() {
        startTime = System.currentTimeMillis()
    }

    /**
     * Returns the time elapsed since the ArmorReport screen became visible.
     */
    fun getTimeElapsed(): Long = System.currentTimeMillis() - startTime

    /**
     * Rebuilds ArmorReportState from RouterStatusModel and local fields, then posts visibility
     * flags derived from the new state. handleAPIsCall calls it on success and on every failure
     * except PAIR_TOKEN and BD_LOGIN. On those other failures the counts may reflect only part of
     * the data.
     */
    fun updateData() {
        NtgrLog.log(
            CLASS_NAME, "updateData " +
                    "blockthreats: ${routerStatusModel.blockThreat}, " +
                    "vulnerabilities: ${routerStatusModel.vulnerabilityCount}, " +
                    "scannedDevices: ${routerStatusModel.scannedDevices.size}"
        )

        // The duration runs from the subscription purchase date to now. A missing subscription or
        // purchase date yields (0, 0), which hides the duration group below.
        val subscription = getArmorSubscription(routerStatusModel)
        val durationPair = getDuration(subscription?.purchaseDate, Date())
        NtgrLog.log(CLASS_NAME, " durationPair: $durationPair")

        val currentState = armorInitialState.value
        // copy keeps the feedback flags of the current state. If value is null, newState is null
        // too: the state post carries null, most flags below fall back to GONE, and the
        // dataUpdated block is skipped.
        val newState = currentState?.copy(
            _toolbarState = getToolbarState(),
            threatCount = prevMonthThreatCount.toString(),
            vulnerabilitiesCount = routerStatusModel.vulnerabilityCount.toString(),
            totalProtectedDevice = routerStatusModel.activeArmorDeviceList.size.toString(),
            newDetectedDeviceCount = calculateNewDeviceDetected(),
            totalDeviceList = routerStatusModel.protectedDeviceListArmor,
            dataUpdated = true,
            daysMonths = durationPair,
            labelMonth = LocalizedString.quantity(R.plurals.months_only, durationPair.first)
                .resolve(application.applicationContext).toString(),
            labelDays = LocalizedString.quantity(R.plurals.days_only, durationPair.second)
                .resolve(application.applicationContext).toString(),
            fromToDate = getDateRange(),
            armorLabel = getHeaderTitle(),
            lastScannedDate = getLastScannedDate().ifBlank {
                resourceProvider.getString(
                    R.string.not_scanned
                )
            },
            lantaViaInstalledCount = getBDSecurityInstalledDevicesCount().toString(),
            vpnInstalledCount = getVPNInstalledDevicesCount().toString(),
            eligibleDeviceCount = getEligibleBdVPNCount().toString(),
            lantaViaLabel = resourceProvider.getString(R.string.lantavia_included_with_armor),
            vpnLabel = resourceProvider.getString(R.string.vpn_included_with_armor),
            deviceSectionLabel = resourceProvider.getString(R.string.armor_automatically_scans_all_new_devices_you_add_to_your_network),
            threatsSectionLabel = resourceProvider.getString(R.string.armor_automatically_blocks_all_detected_threats_to_keep_you_safe)
        )
        // postValue hands the update to the main thread, so armorInitialState.value may still hold
        // the old state during this call. The flags below therefore read newState directly.
        armorInitialState.postValue(newState)
        // Worked case: 0 threats and 3 vulnerabilities make the threat group VISIBLE, while 0 and
        // 0 make it GONE. In Kotlin ?: binds tighter than >, so each side compares (value ?: 0)
        // with 0.
        threatGroupVisibility.postValue(
            if (newState?.threatCount?.toInt() ?: 0 > 0 || newState?.vulnerabilitiesCount?.toInt()
                    ?: 0 > 0
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        // The duration group replaces the count views only when both counts are zero and some time
        // has passed. For example, (0 months, 12 days) with no threats or vulnerabilities shows
        // it, but (0, 0) does not.
        durationGroupVisibility.postValue(
            if (newState != null && newState.threatCount.toInt() == 0
                && newState.vulnerabilitiesCount.toInt() == 0
                && (durationPair.first > 0 || durationPair.second > 0)
            ) View.VISIBLE else View.GONE
        )
        threatDataVisibility.postValue(
            if ((newState?.threatCount?.toInt() ?: 0) > 0) View.VISIBLE else View.GONE
        )
        // The no-data variants require a non-null state. With a null state, both the data views
        // and the no-data views stay hidden.
        threatNoDataVisibility.postValue(
            if (newState != null && newState.threatCount.toInt() == 0) View.VISIBLE else View.GONE
        )
        vulnerabilityDataVisibility.postValue(
            if ((newState?.vulnerabilitiesCount?.toInt() ?: 0) > 0) View.VISIBLE else View.GONE
        )
        vulnerabilityNoDataVisibility.postValue(
            if (newState != null && newState.vulnerabilitiesCount.toInt() == 0) View.VISIBLE else View.GONE
        )
        newState?.dataUpdated?.let {
            vulnerabilityTextDataVisibility.postValue(
                it && newState.vulnerabilitiesCount.toInt() > 0
            )
            devicesGraphVisibility.postValue(
                it && routerStatusModel.activeArmorDeviceList.isNotEmpty()
            )
            threatsViewDataVisibility.postValue(
                (it && (newState?.threatCount?.toInt() ?: 0) > 0)
            )
        }
        //Post updateViews last to trigger UI notification after all values are set
        updateViews.postValue(true)
    }

    /**
     * Keeps the threats whose date, truncated to midnight, falls inside the inclusive 30-day
     * window from getPreviousMonthDate. Both bounds round-trip through the "MMM dd, yyyy" text
     * form, so each is a local midnight. A threat from later today equals toDate after truncation
     * and is still kept. A null list gives an empty result.
     */
    private fun getPrevMonthBlockedThreats(list: List<ShieldedThreatDetail>?): List<ShieldedThreatDetail> {
        val outerBlockedList = arrayListOf<ShieldedThreatDetail>()
        val fromToDate = getPreviousMonthDate()
        val fromDate = getFormattedTimeInMillis("MMM dd, yyyy", fromToDate.first)
        val toDate = getFormattedTimeInMillis("MMM dd, yyyy", fromToDate.second)
        list?.forEach {
            if (existsBetweenDuration(it.getDate().toString(), fromDate, toDate)) {
                outerBlockedList.add(it)
            }
        }
        return outerBlockedList
    }

    /**
     * Parses inputDate with inputDateFormat, re-emits only the yyyy-MM-dd part and builds a Joda
     * DateTime at local midnight, so the time of day is dropped. For example, a timestamp at 23:59
     * becomes 00:00 on the same day. A ParseException propagates to the caller.
     */
    private fun getFormattedTimeInMillis(
        inputDateFormat: String,
        inputDate: String
    ): DateTime {
        val inputFormat = SimpleDateFormat(inputDateFormat, Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = inputFormat.parse(inputDate)
        val reformattedStr = outputFormat.format(date)
        return DateTime(reformattedStr)
            .withHourOfDay(0)
            .withMinuteOfHour(0)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
    }

    /**
     * Returns (whole months, remaining days) between a yyyy-MM-dd purchase date and currentDate.
     * It uses a year-month-day Period and folds years into months: 1 year, 2 months and 5 days
     * gives (14, 5). Null, empty or unparseable input gives (0, 0). A purchase date after
     * currentDate gives negative fields.
     */
    fun getDuration(
        purchaseDate: String?,
        currentDate: Date
    ): Pair<Int, Int> {
        NtgrLog.log(CLASS_NAME, "purchaseDate: $purchaseDate")
        if (purchaseDate.isNullOrEmpty()) return Pair(0, 0)
        val pattern = "yyyy-MM-dd"
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        return try {
            val date1 = format.parse(purchaseDate)
            val date2 = currentDate
            val startDate: Long = date1?.time ?: date2.time
            val endDate: Long = date2.time
            val period = Period(startDate, endDate, PeriodType.yearMonthDay());
            val year = period.years
            val month = period.months
            val days = period.days
            val diffInMonth =
                if (year > 0) {
                    month + (12 * year)
                } else {
                    month
                }
            Pair(diffInMonth, days)
        } catch (e: ParseException) {
            NtgrLog.log(CLASS_NAME, "getDuration, exception: ${e.message}", e)
            Pair(0, 0)
        }
    }

    /**
     * Returns the day 29 days ago and today as "MMM dd, yyyy" strings, an inclusive window of 30
     * calendar days. Today is formatted before the Calendar is moved back, so the order of these
     * steps matters.
     */
    fun getPreviousMonthDate(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val todayDate = dateFormat.format(currentDate)
        calendar.add(Calendar.DAY_OF_YEAR, -29) // Subtracting 29 days for 30-day range
        val thirtyDaysAgo = calendar.time
        val startDate = dateFormat.format(thirtyDaysAgo)
        return Pair(startDate, todayDate)
    }

    /**
     * For trials, returns the purchase date reformatted from yyyy-MM-dd to "MMM dd, yyyy", paired
     * with today. With no purchase date it returns two empty strings. A ParseException from the
     * purchase date is not caught here and reaches getDateRange.
     */
    fun getDateForTrial(subscription: ArmorSubscription?): Pair<String, String> {
        NtgrLog.log(CLASS_NAME, "getDateForTrial: armorSubscription = $subscription")
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val todayDate = dateFormat.format(currentDate)
        val purchaseDate = subscription?.purchaseDate
        return if (purchaseDate.isNullOrEmpty()) {
            Pair("", "")
        } else {
            val pattern = "yyyy-MM-dd"
            val format = SimpleDateFormat(pattern, Locale.getDefault())
            val date1 = format.parse(purchaseDate)
            if (date1 == null) {
                return Pair("", "")
            }
            val dateFormat2 = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            val purchaseDateStr = dateFormat2.format(date1)
            Pair(purchaseDateStr, todayDate)
        }
    }

    /**
     * Reads dateString as a timestamp whose trailing 'Z' is a literal, so the time is taken in the
     * default time zone. It truncates that time to midnight and tests fromDate <= time <= toDate,
     * including both ends. A string that fails to parse is logged and treated as outside the
     * range.
     */
    open fun existsBetweenDuration(
        dateString: String,
        fromDate: DateTime,
        toDate: DateTime
    ): Boolean {
        try {
            val convertedMillis = dateString
            NtgrLog.log(
                CLASS_NAME, "getInBetween:  threatGeneratedDate: $dateString " +
                        "convertedMillis: $convertedMillis"
            )
            val convertedTime = getFormattedTimeInMillis(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                convertedMillis
            )
            return fromDate.millis <= convertedTime.millis && convertedTime.millis <= toDate.millis
        } catch (e: ParseException) {
            NtgrLog.log(CLASS_NAME, "existsBetweenDuration, exception " + e.message, e)
            return false
        }
    }

    /**
     * Formats the first bucket's start and the last bucket's end as abbreviated month names and
     * fills the label template with them. When the whole range lies in one month, the same name is
     * passed twice. An empty list throws IndexOutOfBoundsException.
     */
    fun getPreviousMonth(weekPairListLastThirtyDays: ArrayList<Pair<Date, Date>>): String {
        val dateFormat = SimpleDateFormat("MMM", Locale.getDefault())
        val startDate = dateFormat.format(weekPairListLastThirtyDays[0].first)
        val endDate =
            dateFormat.format(weekPairListLastThirtyDays[weekPairListLastThirtyDays.size - 1].second)
        return String.format(
            resourceProvider.getString(R.string.armor_report_month_label),
            startDate,
            endDate
        )
    }

    /**
     * Splits the last 30 days into five buckets, each built from a fresh Calendar: today-29 to
     * today-23, -22 to -16, -15 to -9, -8 to -2, and yesterday to today. Each bound carries the
     * current time of day, and callers truncate the bounds to dates.
     */
    fun getWeekPairListLastThirtyDays(): ArrayList<Pair<Date, Date>> {
        val dateList = arrayListOf<Pair<Date, Date>>()
        dateList.add(getPairOfDaysBasedOnStartAndEndDay(-29, 6))
        dateList.add(getPairOfDaysBasedOnStartAndEndDay(-22, 6))
        dateList.add(getPairOfDaysBasedOnStartAndEndDay(-15, 6))
        dateList.add(getPairOfDaysBasedOnStartAndEndDay(-8, 6))
        // for last day
        dateList.add(getPairOfDaysBasedOnStartAndEndDay(-1, 1))
        return dateList
    }

    /**
     * Moves the calendar by the start offset, then by the end offset counted from that point, so
     * (-29, 6) ends 23 days before now. The Calendar passed in is mutated, so a shared instance
     * piles up offsets across calls.
     */
    fun getPairOfDaysBasedOnStartAndEndDay(
        dateDifferentiationForStart: Int,
        dateDifferentiationForEnd: Int,
        calendar: Calendar = Calendar.getInstance()
    ): Pair<Date, Date> {
        calendar.add(Calendar.DAY_OF_YEAR, dateDifferentiationForStart)
        val startDate = calendar.time
        calendar.add(Calendar.DAY_OF_YEAR, dateDifferentiationForEnd)
        val endDate = calendar.time
        return Pair(startDate, endDate)
    }

    /**
     * Each label is a day-of-month pair such as "12-18", one per bucket. The bucket list is
     * rebuilt on every access, so every label uses the current clock.
     */
    private fun getFormattedXAxisValues(): ArrayList<String> {
        val outerListXAxisLabels = arrayListOf<String>()
        for (i in 0 until getWeekPairListLastThirtyDays().size) {
            outerListXAxisLabels.add(
                SimpleDateFormat("d", Locale.getDefault()).format(
                    getWeekPairListLastThirtyDays()[i].first
                ) +
                        "-" + SimpleDateFormat("d", Locale.getDefault()).format(
                    getWeekPairListLastThirtyDays()[i].second
                )
            )
        }
        return outerListXAxisLabels
    }

    /**
     * Uses the same buckets as the axis labels but adds month names and a spaced dash.
     * getMarkerValue picks one of these labels by the entry's x index.
     */
    private fun getFormattedXAxisValueForMarker(): ArrayList<String> {
        val outerListXAxisLabels = arrayListOf<String>()
        for (i in 0 until getWeekPairListLastThirtyDays().size) {
            outerListXAxisLabels.add(
                SimpleDateFormat("MMM d", Locale.getDefault()).format(
                    getWeekPairListLastThirtyDays()[i].first
                ) +
                        " - " + SimpleDateFormat("MMM d", Locale.getDefault()).format(
                    getWeekPairListLastThirtyDays()[i].second
                )
            )
        }
        return outerListXAxisLabels
    }

    /**
     * Builds one stacked bar per bucket. The first value is the number of threats whose date key
     * falls inside the bucket, ends included. The second value fills the bar up to the y-axis
     * maximum. With a maximum of 30 and 7 threats the bar is [7, 23], so every bar reaches the
     * same height and only the lower segment varies.
     */
    private fun getBarEntriesForThreatsChart(shieldedThreatDetailsList: List<ShieldedThreatDetail>): ArrayList<BarEntry> {
        NtgrLog.log(
            CLASS_NAME,
            "getBarEntriesForThreatsChart shieldedThreatDetailsList: $shieldedThreatDetailsList"
        )
        val outerList = arrayListOf<BarEntry>()
        for (i in 0 until getWeekPairListLastThirtyDays().size) {
            // Formatting the bucket date in full and then parsing only its yyyy-MM-dd prefix
            // truncates it to local midnight. Day-level map keys then compare equal at the bucket
            // edges.
            val date1Str = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            ).format(
                getWeekPairListLastThirtyDays()[i].first
            )
            val datePattern = "yyyy-MM-dd"
            val starDate = SimpleDateFormat(datePattern, Locale.getDefault()).parse(date1Str)
            val endDateStr = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            ).format(
                getWeekPairListLastThirtyDays()[i].second
            )
            val endDate = SimpleDateFormat(datePattern, Locale.getDefault()).parse(endDateStr)
            //Below function will give you threats grouped by date.
            val consolidatedMap = nativeArmorSdkCalculation.calculateBlockThreatCount(
                shieldedThreatDetailsList
            )
            var blockedThreatCountPerPart = 0.0F

            // Each map key is parsed as a yyyy-MM-dd date. The size of the key's threat list is
            // added when the key lies within [start, end].
            for ((key, threats) in consolidatedMap) {
                val keyDate1 =
                    SimpleDateFormat(datePattern, Locale.getDefault()).parse(key)
                if ((keyDate1 != null) && (keyDate1.after(starDate) || keyDate1 == starDate) &&
                    (keyDate1.before(endDate) || keyDate1 == endDate)
                ) {
                    blockedThreatCountPerPart += (threats?.size ?: 0).toFloat()
                }
            }

            // getYAxisOfThreatsBarChart computes the same rounded maximum when it gets the same
            // list, so the filler segment ends exactly at axisMaximum.
            val maxThreatCount = getNearestMultipleOfTen(consolidatedMap)
            val yVals = floatArrayOf(
                blockedThreatCountPerPart,
                (maxThreatCount - blockedThreatCountPerPart)
            )
            val bar = BarEntry(i.toFloat(), yVals)
            outerList.add(bar)

        }

        return outerList
    }

    /**
     * Maps a tapped bar to its marker label by x index and to its lower stacked value, the threat
     * count, truncated to an integer. An entry without yVals reports the string "null".
     */
    fun getMarkerValue(barEntry: BarEntry): Pair<String, String> {
        val markerDate = getFormattedXAxisValueForMarker()[barEntry.x.toInt()]
        val vals = barEntry.yVals
        val markerCount = vals?.get(0)?.toInt().toString()
        return Pair(markerDate, markerCount)
    }

    /**
     * Sets the threat chart's y-axis to run from 0 to the rounded largest bucket count.
     * Granularity is a fifth of that maximum: 30 gives steps of 6, and the fallback of 10 gives
     * steps of 2. Labels are printed as integers.
     */
    fun getYAxisOfThreatsBarChart(
        yAxis: YAxis,
        shieldedThreatDetails: List<ShieldedThreatDetail>
    ): YAxis {
        val consolidatedMap =
            nativeArmorSdkCalculation.calculateBlockThreatCount(shieldedThreatDetails)
        yAxis.textColor = resourceProvider.getColor(R.color.armor_report_sub_header_text_color)
        yAxis.axisMinimum = 0F
        yAxis.textSize = 10F
        yAxis.setDrawAxisLine(false)
        yAxis.setDrawGridLines(true)
        yAxis.gridLineWidth = 1f
        yAxis.gridColor = resourceProvider.getColor(R.color.armor_report_very_thin_view_line_color)
        yAxis.granularity = getNearestMultipleOfTen(consolidatedMap).div(5)
        yAxis.isGranularityEnabled = true
        yAxis.axisMaximum = getNearestMultipleOfTen(consolidatedMap)
        yAxis.setLabelCount(
            getNearestMultipleOfTen(consolidatedMap).toInt(),
            false
        )
        yAxis.mAxisMinimum = 0F
        yAxis.valueFormatter = IAxisValueFormatter { value, _ ->
            val float = value
            float.toInt().toString()
        }
        return yAxis
    }

    /**
     * An axisMinimum of -1 leaves room before the first bar at x 0. The formatter returns an empty
     * label for any value outside 0 up to the label count, including the -1 slot. Fractional
     * values are truncated to a bucket index.
     */
    fun getXAxisOfThreatsBarChart(xAxis: XAxis): XAxis {
        xAxis.textColor = resourceProvider.getColor(R.color.armor_report_sub_header_text_color)
        xAxis.textSize = 10F
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setLabelCount(getWeekPairListLastThirtyDays().size, false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisMinimum = -1F
        xAxis.yOffset = 5F // space between labels and chart
        val formattedXAxisValues = getFormattedXAxisValues()
        xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
            val float = value
            if (float >= 0 && float < formattedXAxisValues.size) {
                formattedXAxisValues[float.toInt()]
            } else {
                ""
            }
        }
        return xAxis
    }

    /**
     * The two colors apply in turn to the stacked segments, threats first and then filler. The
     * single-color option paints both segments the same. Value labels and the highlight are
     * suppressed, and each bar is 0.2 x-units wide.
     */
    fun getThreatsChartBarData(
        shouldDrawGraphOnSingleColor: Boolean,
        shieldedThreatDetails: List<ShieldedThreatDetail>
    ): BarData {
        val list = getBarEntriesForThreatsChart(shieldedThreatDetails)
        val barDataSet = BarDataSet(list, "")
        barDataSet.setDrawValues(false)
        barDataSet.highLightAlpha = 0
        if (shouldDrawGraphOnSingleColor) {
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
        barData.barWidth = 0.2F
        return barData
    }

    private fun getNearestMultipleOfTen(consolidatedMap: MutableMap<String, LinkedList<ThreatWithCount>>): Float {
        val maxCount = if (consolidatedMap.isNotEmpty()) {
            getConsolidatedCountPerWeeks(consolidatedMap)
        } else {
            1F
        }
        // Rounds the largest bucket up to a multiple of ten; 23 gives 30, and an empty map or a
        // largest bucket of 0 gives 10.
        val nearestMultipleOfTen = 10 * ceil(maxCount.div(10)).toInt().coerceAtLeast(1)
        return nearestMultipleOfTen.toFloat()
    }

    /**
     * Returns the largest threat total among the five buckets, using the same inclusive day
     * comparison as getBarEntriesForThreatsChart. The 1f branch applies only to an empty bucket
     * list, which the five fixed buckets never produce.
     */
    fun getConsolidatedCountPerWeeks(threatsHashMap: MutableMap<String, LinkedList<ThreatWithCount>>): Float {
        val maxCountList = arrayListOf<Float>()
        for (i in 0 until getWeekPairListLastThirtyDays().size) {
            val dateStr = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            ).format(
                getWeekPairListLastThirtyDays()[i].first
            )
            val datePattern = "yyyy-MM-dd"
            val startDate = SimpleDateFormat(datePattern, Locale.getDefault()).parse(dateStr)
            val endDateStr = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            ).format(
                getWeekPairListLastThirtyDays()[i].second
            )
            val endDate = SimpleDateFormat(datePattern, Locale.getDefault()).parse(endDateStr)

            var countPerPart = 0.0F

            for ((key, threats) in threatsHashMap) {
                val keyDate = SimpleDateFormat(datePattern, Locale.getDefault()).parse(key)
                if ((keyDate != null) && (keyDate.after(startDate) || keyDate == startDate) &&
                    (keyDate.before(endDate) || keyDate == endDate)
                ) {
                    countPerPart += (threats?.size ?: 0).toFloat()
                }
            }

            maxCountList.add(countPerPart)
        }

        val max = maxCountList.sortedDescending()
        return if (max.isNotEmpty()) max[0] else 1f
    }

    /**
     * Picks the weak-spot entry with the latest summary timestamp and formats that time as "MMM
     * dd, yyyy". Entries with a null model or timestamp sort last. With no entry or no timestamp
     * it returns an empty string, which updateData replaces with the not-scanned text.
     */
    private fun getLastScannedDate(): String {
        var date: Date?
        var dateStr: String? = ""
        val weakSpotModelList = routerStatusModel.weakSpotModelList
        val sortedList: List<WeakSpotModel> =
            weakSpotModelList.sortedByDescending { it?.getResult()?.getLastSummaryTimestamp() }
        if (sortedList.isNotEmpty()) {
            val weakSpotModel = sortedList[0]
            weakSpotModel?.let { weakSpotModel ->
                date =
                    weakSpotModel.getResult()?.getLastSummaryTimestamp()
                        ?.let { DateUtils.getLocaleDateTimeFromMillis(it).toDate() }
                date?.let {
                    dateStr =
                        SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(it)
                }
            }
        }

        return dateStr.toString()
    }

    private fun calculateNewDeviceDetected(): Int {
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time

        // Calculate the date 30 days ago
        calendar.add(Calendar.DAY_OF_YEAR, -29)
        // This lower bound keeps the current time of day, unlike the midnight bounds in
        // getPrevMonthBlockedThreats. A device created 29 days ago at an earlier hour than now
        // therefore falls outside the window.
        val thirtyDaysAgo = calendar.time
        val devices = routerStatusModel.activeArmorDeviceList
        // The 30-day window mirrors getPreviousMonthDate; an active device without a creation
        // time is not counted.
        val newDevices = devices.filter { it.created?.let { c -> c >= thirtyDaysAgo.time && c <= currentDate.time } == true }
        return newDevices.size
    }

    /**
     * Builds pie data with one unlabeled entry per slice, in list order, and shows each value as a
     * bold white percentage. An empty list returns null so the caller can skip the chart. Colors
     * are collected only for slices whose color is non-null.
     */
    fun getChartData(pieChartDataList: ArrayList<ArmorReportPieChartData>): PieData? {
        if (pieChartDataList.isNotEmpty()) {
            val entries = ArrayList<PieEntry>()
            val colors = ArrayList<Int>()
            for (data in pieChartDataList) {
                entries.add(PieEntry(data.count.toFloat()))
                data.color?.let { colors.add(it) }
            }

            val pieDataSet = PieDataSet(entries, "")
            pieDataSet.setDrawIcons(false)
            pieDataSet.sliceSpace = 0.6f
            pieDataSet.selectionShift = 5f
            pieDataSet.colors = colors

            val pieData = PieData(pieDataSet)
            pieData.setValueFormatter(PercentFormatter())
            pieData.setValueTextSize(15f)
            pieData.setValueTypeface(Typeface.DEFAULT_BOLD)
            pieData.setValueTextColor(Color.WHITE)
            return pieData
        }
        return null
    }

    /**
     * Counts active devices by lowercased type, puts unknown types under OTHER_STR and skips
     * devices with no type, then emits one slice per type in descending count order. For the types
     * Phone, PHONE and Printer the result is phone 2, then other 1. toMap keeps that sorted order
     * because it builds a LinkedHashMap.
     */
    fun calculateDataForPieChart(): ArrayList<ArmorReportPieChartData> {
        val deviceTypes = arrayListOf(PHONE_STR, TABLET_STR, LAPTOP_STR, COMPUTER_STR, IOT_STR)
        val pieCharDataList: ArrayList<ArmorReportPieChartData> = arrayListOf()
        val hashMap = HashMap<String, Int>()
        val uniqueSet = mutableSetOf<String>()
        routerStatusModel.activeArmorDeviceList.forEach {
            // devices without a type are not counted
            val deviceType = it.getDeviceType()?.lowercase(Locale.ROOT) ?: return@forEach
            val device = if (deviceTypes.contains(deviceType)) {
                deviceType
            } else {
                OTHER_STR
            }
            // add returns false for a type already seen, so this branch increments the count, and
            // the first sighting stores 1. Together the two branches make a plain count per type.
            if (!uniqueSet.add(device)) {
                hashMap[device] = (hashMap[device] ?: 0) + 1
            } else {
                hashMap[device] = 1
            }
        }
        val sortedMapList = hashMap.toList().sortedByDescending { it.second }.toMap()
        sortedMapList.forEach {
            val chartData = getArmorReportPieChartModel(it.key, it.value)
            pieCharDataList.add(chartData)
        }
        return pieCharDataList
    }

    /**
     * Maps each type key to its localized label and color. The else branch covers OTHER_STR and
     * any other key, and always labels the slice as other.
     */
    private fun getArmorReportPieChartModel(key: String, value: Int): ArmorReportPieChartData {
        return when (key) {
            LAPTOP_STR -> getArmorReportPieChartData(
                value,
                LAPTOP_STR,
                resourceProvider.getString(R.string.laptop),
                resourceProvider.getColor(R.color.armor_report_device_type_laptop_color)
            )

            TABLET_STR -> getArmorReportPieChartData(
                value,
                TABLET_STR,
                resourceProvider.getString(R.string.tablet),
                resourceProvider.getColor(R.color.armor_report_device_type_tablet_color)
            )

            IOT_STR -> getArmorReportPieChartData(
                value,
                IOT_STR,
                resourceProvider.getString(R.string.iot),
                resourceProvider.getColor(R.color.armor_report_device_type_iot_color)
            )

            PHONE_STR -> getArmorReportPieChartData(
                value,
                PHONE_STR,
                resourceProvider.getString(R.string.phone),
                resourceProvider.getColor(R.color.armor_report_device_type_phone_color)
            )

            COMPUTER_STR -> getArmorReportPieChartData(
                value,
                COMPUTER_STR,
                resourceProvider.getString(R.string.desktop),
                resourceProvider.getColor(R.color.armor_report_device_type_desktop_color)
            )

            else -> getArmorReportPieChartData(
                value,
                OTHER_STR,
                resourceProvider.getString(R.string.other),
                resourceProvider.getColor(R.color.armor_report_device_type_other_color)
            )
        }
    }


    /**
     * The sub-label fills deviceCount into a resource template, so that string must accept an
     * integer argument.
     */
    private fun getArmorReportPieChartData(
        deviceCount: Int,
        deviceType: String,
        label: String,
        color: Int
    ): ArmorReportPieChartData {
        val chartSubLabel = String.format(
            resourceProvider.getString(R.string.armor_report_device_type_count),
            deviceCount
        )
        val chartData = ArmorReportPieChartData(
            deviceCount,
            chartSubLabel,
            deviceType,
            label,
            color
        )
        NtgrLog.log(CLASS_NAME, "ArmorReportPieChartSliceData:: $chartData")
        return chartData
    }


    /**
     * Runs the whole fetch chain in viewModelScope, so clearing the view model cancels the waiting
     * coroutine. The chain ends either in callAsynchronousBDAPI, which continues through
     * callbacks, or directly in handleAPIsCall.
     */
    fun initAPICall() {
        NtgrLog.log(CLASS_NAME, "initAPICall")
        viewModelScope.launch {
            // Connected devices are fetched before login; its result is only awaited,
            // not checked, so its failure never blocks the report.
            val deferredConnectedDevices = async { getConnectedDevicesAPI() }
            // BD login followed by the BD device list
            val deferredDeviceAndResponseCode = async {
                deferredConnectedDevices.await()
                // && short-circuits, so the device list is requested only after a successful
                // login. getBdDeviceList returns Boolean? and is compared with true, so a null
                // result counts as failure.
                hitGetPairTokenApi() && getBdDeviceList() == true
            }
            // Awaiting a completed Deferred again just returns its stored result, so this second
            // await does not repeat the call.
            deferredConnectedDevices.await()
            val deviceAndResponseCode = deferredDeviceAndResponseCode.await()
            if (deviceAndResponseCode) {
                // get active device list
                val activeArmorDeviceLocal = ArmorUtils.getArmorActiveDevices(
                    routerStatusModel.attachedDevices,
                    routerStatusModel.nativeArmorSdkDeviceList,
                    routerStatusModel.lanMacAddress
                )
                // Active devices are recomputed from the freshly stored device list and the
                // attached devices. The vulnerability count is then recomputed from them before
                // the threats are fetched.
                routerStatusModel.setActiveArmorDeviceList(activeArmorDeviceLocal)
                val vulnerabilityCount =
                    ArmorUtils.getVulnerabilityCount(
                        routerStatusModel.activeArmorDeviceList
                    )
                routerStatusModel.setVulnerabilityCount(vulnerabilityCount)
                callAsynchronousBDAPI() // call threats API.
            } else {
                //Device list && BD login failed
                NtgrLog.log(CLASS_NAME, "BD login or device list api failed")
                // The status model holds whichever step failed last, and that step decides between
                // an alert and a partial report.
                handleAPIsCall(armorReportApiCallStatusModel)
            }
        }
    }

    /**
     * Turns the pair-token and login callbacks into a suspend Boolean that is true only when both
     * succeed. It first checks that the feature is enabled for the device mode, that the access
     * token is non-empty and that a device id is stored. Every branch records a status before
     * resuming, and cont.isActive keeps a cancelled continuation from being resumed.
     */
    internal suspend fun hitGetPairTokenApi(): Boolean =
        suspendCancellableCoroutine { cont ->
            NtgrLog.log(CLASS_NAME, "hitGetPairTokenApi")
            val serialNumber = routerStatusModel.serialNumber
            val accessToken = CamWrapper.get().accessToken
            val deviceId = localStorageModel.getDeviceId(serialNumber, accessToken)
            if (ArmorUtils.isNativeArmorEnable(
                    routerStatusModel.featureList.lantaVia,
                    routerStatusModel.deviceMode
                ) && CamWrapper.get().accessToken.isNotEmpty() && deviceId.isNotEmpty()
            ) {
                armorHelper.hitGetNgPairTokenApi(
                    CamWrapper.get().accessToken,
                    deviceId,
                    object : ArmorHelper.GetPairTokenCallback {
                        // The pair token is passed straight to loginSetup, and this coroutine
                        // resumes only when the nested login callback fires.
                        override fun success(ngPairToken: String?) {
                            NtgrLog.log(CLASS_NAME, "hitGetPairTokenApi -> success")
                            bdAPIController.loginSetup(
                                NetgearUpApp.getContext(),
                                ngPairToken,
                                object : BdAPIController.ArmorAPICallback {
                                    override fun onSuccess(data: Any) {
                                        NtgrLog.log(
                                            CLASS_NAME,
                                            "pairTokenLogin ->success"
                                        )
                                        updateStatus(
                                            ArmorReportAPIType.BD_LOGIN,
                                            true,
                                            "",
                                            -1
                                        )
                                        if (cont.isActive) {
                                            cont.resume(true)
                                        }
                                    }

                                    override fun onError(error: DataError) {
                                        NtgrLog.log(
                                            CLASS_NAME,
                                            "pairTokenLogin ->  $error"
                                        )
                                        updateStatus(
                                            ArmorReportAPIType.BD_LOGIN,
                                            false,
                                            error.getCloudErrorMessage(),
                                            error.id
                                        )
                                        if (cont.isActive) {
                                            cont.resume(false)
                                        }
                                    }
                                })
                        }

                        // PAIR_TOKEN is the only type for which handleAPIsCall posts errorCode to
                        // showAlertForArmor.
                        override fun failure(failureReason: String?, errorCode: Int) {
                            NtgrLog.log(
                                CLASS_NAME,
                                "hitGetPairTokenApi -> failure $failureReason"
                            )
                            updateStatus(
                                ArmorReportAPIType.PAIR_TOKEN,
                                false,
                                failureReason.toString(),
                                errorCode
                            )
                            if (cont.isActive) {
                                cont.resume(false)
                            }
                        }
                    })
            } else {
                NtgrLog.log(
                    CLASS_NAME,
                    "hitGetPairTokenApi -> Armor is not enabled or access token is empty or device id is empty"
                )
                // UNKNOWN_ERROR falls to the else branch of handleAPIsCall, so the report is still
                // shown with whatever data exists.
                updateStatus(
                    ArmorReportAPIType.UNKNOWN_ERROR,
                    false,
                    "",
                    -1
                )
                if (cont.isActive) {
                    cont.resume(false)
                }
            }
        }

    /**
     * get connected devices api uses to fetch protection status of the device
     *
     * @return boolean true if call is successful else false
     */
    internal suspend fun getConnectedDevicesAPI(): Boolean =
        suspendCancellableCoroutine { cont ->
            NtgrLog.log(CLASS_NAME, "getConnectedDevicesAPI")
            // When CDIL is not shown this resumes early and returns without calling
            // getCircleConnectedDevices.
            if (!CircleSupportedHelper.showCDILandSPCPerAppSession(
                    routerStatusModel,
                    localStorageModel
                )
            ) {
                NtgrLog.log(CLASS_NAME, "getConnectedDevicesAPI: CDIL not supported")
                if (cont.isActive) {
                    cont.resume(true)
                }
                return@suspendCancellableCoroutine
            }
            // Success and failure each record a GET_CONNECTED_DEVICES status before resuming. The
            // login step that follows always writes its own status, so this one is overwritten.
            circleHelper.getCircleConnectedDevices(
                GET_CDIL_DEVICES_CALL_KEY,
                object : CircleHelper.GetCircleConnectedDeviceCallback {
                    fun linkStatusInvalid() {
                        NtgrLog.log(CLASS_NAME, "getConnectedDevicesAPI -> Link status invalid")
                        updateStatus(
                            ArmorReportAPIType.GET_CONNECTED_DEVICES,
                            false,
                            "Link status invalid",
                            -1
                        )
                        if (cont.isActive) {
                            cont.resume(false)
                        }
                    }

                    override fun success() {
                        NtgrLog.log(
                            CLASS_NAME,
                            "getConnectedDevicesAPI success: deviceList size: " + routerStatusModel.attachedDevices.size
                        )
                        updateStatus(
                            ArmorReportAPIType.GET_CONNECTED_DEVICES,
                            true,
                            "",
                            -1
                        )
                        if (cont.isActive) {
                            cont.resume(true)
                        }
                    }

                    override fun failure(categoryId: String, errorCode: Int) {
                        NtgrLog.log(CLASS_NAME, "getConnectedDevicesAPI -> failure")
                        updateStatus(
                            ArmorReportAPIType.GET_CONNECTED_DEVICES,
                            false,
                            "failure",
                            -1
                        )
                        if (cont.isActive) {
                            cont.resume(false)
                        }
                    }
                }
            )
        }

    /**
     * Requests the device list with the argument ["apps"], parses it with Gson into DeviceList
     * objects, and stores the protected, unprotected, weak-spot and vulnerability lists derived
     * from it on RouterStatusModel. Success writes no status, so the status record still holds the
     * BD_LOGIN success written just before.
     */
    suspend fun getBdDeviceList(): Boolean? =
        suspendCancellableCoroutine { cont ->
            NtgrLogger.ntgrLogLongStr(CLASS_NAME, "getBdDeviceList. ")
            bdAPIController.bdDeviceList(
                NetgearUpApp.getContext(),
                object : BdAPIController.ArmorAPICallback {
                    override fun onSuccess(data: Any) {
                        NtgrLogger.ntgrLogLongStr(
                            CLASS_NAME,
                            "getBdDeviceList: onSuccess: device list: $data"
                        )
                        // TypeToken keeps the generic List<DeviceList> type, which a plain class
                        // literal would lose to type erasure.
                        val type: Type = object : TypeToken<List<DeviceList>>() {}.type
                        val deviceList: List<DeviceList> = Gson().fromJson(data.toString(), type)
                        // create active device map
                        ArmorUtils.createArmorActiveDeviceMap(
                            routerStatusModel.attachedDevices,
                            deviceList,
                            routerStatusModel.lanMacAddress
                        )
                        // process device list
                        nativeArmorSdkCalculation.getLocalProtectionCount(
                            deviceList,
                            routerStatusModel
                        )
                        routerStatusModel.setNativeArmorSdkDeviceList(deviceList)
                        // These list getters are read only after getLocalProtectionCount above has
                        // processed this device list.
                        routerStatusModel.setUnprotectedDeviceListArmor(nativeArmorSdkCalculation.getUnprotectedDeviceList())
                        routerStatusModel.setProtectedDeviceListArmor(nativeArmorSdkCalculation.getProtectedDeviceList())
                        routerStatusModel.setWeakSpotDevices(nativeArmorSdkCalculation.getWeakSpotThreat())
                        routerStatusModel.setVulnerabilityDevice(nativeArmorSdkCalculation.getVulnerabilityDevices())
                        // Computed from activeArmorDeviceList as it stands at this point.
                        // initAPICall recomputes the active devices and this count after the call
                        // returns.
                        val count =
                            ArmorUtils.getVulnerabilityCount(routerStatusModel.activeArmorDeviceList)
                        routerStatusModel.setVulnerabilityCount(count)
                        if (cont.isActive) {
                            cont.resume(true)
                        }
                    }

                    override fun onError(error: DataError) {
                        NtgrLog.log(CLASS_NAME, "getBdDeviceList: onError  $error")
                        updateStatus(
                            ArmorReportAPIType.BD_DEVICE_LIST,
                            false,
                            "",
                            error.id
                        )
                        if (cont.isActive) {
                            cont.resume(false)
                        }
                    }
                }, listOf("apps")
            )
        }

    /**
     * BD threat get api
     *
     * @param offset default is 0 and incremented by 100 if count is 100
     */
    fun getThreatList(
        offset: Int
    ) {
        NtgrLogger.ntgrLogLongStr(CLASS_NAME, "getThreatList: offset: $offset")
        bdAPIController.hitThreatsDetailApi(
            NetgearUpApp.getContext(),
            ArmorUtil.get60DaysOldMillSec(),
            object : BdAPIController.ArmorAPICallback {
                override fun onSuccess(data: Any) {
                    // The size check below uses this unfiltered page, so filtering out inactive
                    // devices never ends paging early.
                    val detailedThreatList = CDManagmentHelper.parseShieldedThreatResponse(data)
                    NtgrLog.log(
                        CLASS_NAME,
                        "getThreatList: size: ${detailedThreatList.size}, threat list: $data"
                    )
                    val activeDetailedThreatList: List<ShieldedThreatDetail> =
                        CDManagmentHelper.filterActiveThreatList(
                            detailedThreatList,
                            ArmorUtils.getArmorActiveDeviceMacMap()
                        )
                    // Threats are filtered to devices in the active MAC map before being appended,
                    // so threatList holds only active-device threats from all pages.
                    threatList = threatList.plus(activeDetailedThreatList)
                    // A full page of exactly 100 triggers a fetch at the next offset, and a page
                    // of 0 to 99 ends paging. When the total is an exact multiple of 100, one
                    // extra empty page is fetched.
                    if (detailedThreatList.size == 100) {
                        getThreatList(offset + 100)
                    } else {
                        NtgrLog.log(
                            CLASS_NAME,
                            "getThreatList: size: ${threatList.size}, final threat list: $threatList"
                        )
                        // Runs on the full accumulated list, so the calculator's blocked-threat
                        // getters below cover every page.
                        nativeArmorSdkCalculation.calculateBlockThreatCount(
                            threatList
                        )
                        routerStatusModel.setFilterdFromBlockList(nativeArmorSdkCalculation.getFilterdFromBlockList())
                        routerStatusModel.setBlockThreat(nativeArmorSdkCalculation.getTotalBlockedThreadCount())
                        blockedThreatsList.postValue(threatList)
                        // The headline count keeps only threats inside the 30-day window, while
                        // blockedThreatsList holds every fetched threat.
                        prevMonthThreatCount = getPrevMonthBlockedThreats(threatList).size
                        totalThreats.postValue(prevMonthThreatCount)
                        getVulnerabilityList() //vulnerability list call 3rd(last) call
                    }
                    // Runs for every successful page after the paging branch and overwrites the
                    // shared status with a BD_GET_THREAT success.
                    updateStatus(
                        ArmorReportAPIType.BD_GET_THREAT,
                        true,
                        "",
                        -1
                    )
                }

                // A failed page still moves on to the vulnerability fetch. Threats from earlier
                // pages stay in threatList but are not posted, and prevMonthThreatCount keeps its
                // previous value.
                override fun onError(error: DataError) {
                    NtgrLog.log(CLASS_NAME, "getThreatList:  $error")
                    updateStatus(
                        ArmorReportAPIType.BD_GET_THREAT,
                        false,
                        "",
                        error.id
                    )
                    getVulnerabilityList()
                }
            },
            offset
        )
    }

    /**
     * Vulnerability list call
     */
    private fun getVulnerabilityList() {
        // The callbacks below share these locals: successful scan models are collected here and
        // failures are counted. The chain is complete when successes plus errors equal the active
        // device count.
        val scanResponsestatus = kotlin.collections.ArrayList<WeakSpotModel>()
        var errorCount = 0
        NtgrLog.log(
            CLASS_NAME,
            "getVulnerabilityList: Active device count for Vulnerability : ${routerStatusModel.activeArmorDeviceList.size}"
        )
        // With no active devices there are no callbacks to finish the chain, so handleAPIsCall
        // runs here with the status left by the threat fetch.
        if (routerStatusModel.activeArmorDeviceList.isEmpty()) {
            NtgrLog.log(CLASS_NAME, "getVulnerabilityList is empty")
            handleAPIsCall(armorReportApiCallStatusModel)
        }
        for (device in routerStatusModel.activeArmorDeviceList) {
            bdAPIController.getTaskSummary(
                NetgearUpApp.getContext(),
                TasksRequests.TASKS.TASK_ID_VA_SCAN,
                device,
                object : BdAPIController.ArmorAPICallback {
                    override fun onSuccess(data: Any) {
                        NtgrLog.log(
                            CLASS_NAME,
                            "getVulnerabilityList: list: $data"
                        )
                        val weakSpotModel = parseAndReturnWeakSpotModelOb(data.toString())
                        scanResponsestatus.add(weakSpotModel)
                        NtgrLog.log(
                            CLASS_NAME,
                            "getVulnerabilityList: devicesScanReport size : ${scanResponsestatus.size} errorCount $errorCount"
                        )
                        // Only the response that brings successes plus errors up to the device
                        // count completes the chain. With 3 devices that is the third response to
                        // arrive, whether it succeeded or failed.
                        if ((scanResponsestatus.size + errorCount) ==
                            routerStatusModel.activeArmorDeviceList.size
                        ) {
                            routerStatusModel.setWeakSpotModelList(scanResponsestatus)
                            NtgrLog.log(
                                CLASS_NAME,
                                "getVulnerabilityList: Vulnerability list is completed."
                            )
                            updateStatus(ArmorReportAPIType.BD_TASK_SUMMARY, true, "", -1)
                            handleAPIsCall(armorReportApiCallStatusModel)
                        }
                    }

                    // errorCount is incremented inside the log string. When the completing
                    // response is an error, the chain records a BD_TASK_SUMMARY failure, and
                    // handleAPIsCall still shows a partial report for it.
                    override fun onError(error: DataError) {
                        NtgrLog.log(CLASS_NAME, "getVulnerabilityList:  $error error count ${++errorCount}")
                        if ((scanResponsestatus.size + errorCount) ==
                            routerStatusModel.activeArmorDeviceList.size
                        ) {
                            // Stores only the successful scan models, so devices whose scan failed
                            // are missing from the list.
                            routerStatusModel.setWeakSpotModelList(scanResponsestatus)
                            NtgrLog.log(
                                CLASS_NAME,
                                "getVulnerabilityList: Vulnerability list is completed."
                            )
                            updateStatus(ArmorReportAPIType.BD_TASK_SUMMARY, false, "", error.id)
                            handleAPIsCall(armorReportApiCallStatusModel)
                        }
                    }
                })
        }
    }

    /**
     * Keeps the active devices marked protected (value 1) that have a non-empty protection app
     * matching one of the four app ids, compared without regard to case.
     */
    fun getProtectedDeviceList(): List<DeviceList> {
        val protectedDeviceListArmor = ArrayList<DeviceList>()
        for (devicelist in routerStatusModel.activeArmorDeviceList) {
            if ((devicelist.getProtectionStatus() != null) &&
                (devicelist.getProtectionStatus()?.jsonMemberProtected == 1) &&
                (!TextUtils.isEmpty(devicelist.getProtectionStatus()?.protectionApp))
            ) {
                val protectionApp = devicelist.getProtectionStatus()?.protectionApp
                if ("com.torvilor.cl".equals(protectionApp, true) ||
                    "com.torvilor.bms".equals(protectionApp, true) ||
                    "com.torvilor.avformac".equals(protectionApp, true) ||
                    "com.torvilor.iossecurity".equals(protectionApp, true)
                ) {
                    protectedDeviceListArmor.add(devicelist)
                }
            }
        }
        return protectedDeviceListArmor
    }

    /**
     * Adds an active device for each app entry whose appId matches the VPN app id without regard
     * to case. Null app lists and null entries are skipped.
     */
    fun getVPNInstalledDevicesCount(): Int {
        val devices = routerStatusModel.activeArmorDeviceList
        val deviceArr = arrayListOf<DeviceList>()
        for (device in devices) {
            val apps = device.getAppsList()
            if (apps != null) {
                for (app in apps) {
                    if (app != null) {
                        val appId: String? = app.appId
                        if ((appId != null && "com.torvilor.vpn".equals(appId, true))) {
                            deviceArr.add(device)
                        }
                    }
                }
            }
        }
        NtgrLog.log(
            CLASS_NAME,
            "getVPNInstalledDevicesCount: size: ${deviceArr.size}, VPNInstalledDevice List: $deviceArr"
        )
        return deviceArr.size
    }

    /**
     * Counts protectable devices that could take the VPN: those with no apps listed, or with at
     * least one app the calculator reports as unprotected. Devices that already list the VPN app
     * are then removed. For example, a protectable device with one unprotected app and the VPN app
     * is added and then removed.
     */
    fun getEligibleBdVPNCount(): Int {
        val devices = routerStatusModel.activeArmorDeviceList
        val deviceArr = arrayListOf<DeviceList>()
        for (device in devices) {
            if (device == null) continue
            val macAddress =
                nativeArmorSdkCalculation.getMacAddressBasedOnMacsList(device)
            val isDeviceProtectable =
                nativeArmorSdkCalculation.isDeviceProtectable(device, macAddress)
            // If device is not protectable, no need to check for VPN
            if (isDeviceProtectable) {
                // Check if the device has any apps installed
                if (device.getAppsList().isNullOrEmpty()) {
                    deviceArr.add(device)
                    continue
                }
                // If any app on the device is not protected, add the device once
                if (deviceArr.none { it === device } &&
                    device.getAppsList()?.any { !nativeArmorSdkCalculation.isDeviceProtected(it) } == true) {
                    deviceArr.add(device)
                }
            }
        }

        // Drop devices that already have the VPN app installed
        deviceArr.removeAll { device -> device.getAppsList()?.any { it?.appId?.equals("com.torvilor.vpn", true) == true } == true }
        NtgrLog.log(
            CLASS_NAME,
            "getEligibleBdVPNCount: size: ${deviceArr.size}, EligibleBdVPNDevices List: $deviceArr"
        )
        return deviceArr.size
    }

    /**
     * Counts protectable active devices that have at least one app the calculator reports as
     * protected. Each device counts once.
     */
    private fun getBDSecurityInstalledDevicesCount(): Int {
        val devices = routerStatusModel.activeArmorDeviceList
        val deviceArr = arrayListOf<DeviceList>()
        for (device in devices) {
            if (device == null) continue
            val macAddress =
                nativeArmorSdkCalculation.getMacAddressBasedOnMacsList(device)
            val isDeviceProtectable =
                nativeArmorSdkCalculation.isDeviceProtectable(device, macAddress)
            // Added only once, however many protected apps the device has.
            if (isDeviceProtectable && deviceArr.none { it === device } &&
                device.getAppsList()?.any { it != null && nativeArmorSdkCalculation.isDeviceProtected(it) } == true) {
                deviceArr.add(device)
            }
        }
        NtgrLog.log(
            CLASS_NAME,
            "getBDSecurityInstalledDevicesCount: size: ${deviceArr.size}, BDSecurityInstalledDevices List: $deviceArr"
        )
        return deviceArr.size
    }

    /**
     * Resets the accumulator and starts paging from offset 0. The reset also meets the lateinit
     * requirement of getThreatList.
     */
    private fun callAsynchronousBDAPI() {
        NtgrLog.log(CLASS_NAME, "callAsynchronousBDAPI")
        threatList = listOf()
        getThreatList(0)
    }

    /**
     * Accepts two response shapes: a full envelope with a "result" key, parsed directly, or a bare
     * result object, wrapped with id 1 and jsonrpc "2.0". On JsonSyntaxException it returns an
     * empty WeakSpotModel, which getVulnerabilityList still counts as a success.
     */
    fun parseAndReturnWeakSpotModelOb(response: String): WeakSpotModel {
        NtgrLog.log(CLASS_NAME, "taskSummaryDataParse:$response")
        var weakSpotModel = WeakSpotModel()
        try {
            if (JSONObject(response).has("result")) {
                weakSpotModel = Gson().fromJson(
                    response,
                    WeakSpotModel::class.java
                )
            } else {
                val result: Result? = Gson().fromJson(
                    response,
                    Result::class.java
                )
                weakSpotModel.setId(1)
                weakSpotModel.setJsonrpc("2.0")
                weakSpotModel.setResult(result)
            }
        } catch (exception: JsonSyntaxException) {
            NtgrLog.log(CLASS_NAME, "exception in parsing:" + exception.message, exception)
        }
        return weakSpotModel
    }

    /**
     * Sets the positive flag, updates the state so that the like and dislike flags never both
     * hold, and requests the thank-you dialog.
     */
    fun onThumbsUpClicked() {
        NtgrLog.log(CLASS_NAME, " onThumbsUpClicked")
        feedbackPositive.postValue(true)
        armorInitialState.postValue(
            armorInitialState.value?.copy(feedbackLiked = true, feedbackDisliked = false)
        )
        showFeedbackThankYouDialog.postValue(true)
    }

    /**
     * Mirror of onThumbsUpClicked with the two flags reversed.
     */
    fun onThumbsDownClicked() {
        NtgrLog.log(CLASS_NAME, " onThumbsDownClicked")
        feedbackNegative.postValue(true)
        armorInitialState.postValue(
            armorInitialState.value?.copy(feedbackLiked = false, feedbackDisliked = true)
        )
        showFeedbackThankYouDialog.postValue(true)
    }

    /**
     * Identifies which step wrote the shared status. Only PAIR_TOKEN and BD_LOGIN failures change
     * what handleAPIsCall does.
     */
    enum class ArmorReportAPIType {
        PAIR_TOKEN,
        BD_LOGIN,
        GET_CONNECTED_DEVICES,
        BD_DEVICE_LIST,
        BD_GET_THREAT,
        BD_TASK_SUMMARY,
        UNKNOWN_ERROR,
        NONE
    }

    /**
     * Overwrites every field of the shared record. message defaults to empty and errorCode to -1
     * when no error code applies.
     */
    internal fun updateStatus(type: ArmorReportAPIType, status: Boolean, message: String = "", errorCode: Int = -1) {
        armorReportApiCallStatusModel.apiType = type
        armorReportApiCallStatusModel.status = status
        armorReportApiCallStatusModel.message = message
        armorReportApiCallStatusModel.errorCode = errorCode
    }

    /**
     * Ends the chain. A success status rebuilds the report, a PAIR_TOKEN failure posts its error
     * code, and a BD_LOGIN failure posts a message for a closing dialog. Any other failure, such
     * as GET_CONNECTED_DEVICES, BD_DEVICE_LIST or BD_TASK_SUMMARY, still rebuilds the report from
     * the data available.
     */
    private fun handleAPIsCall(armorReportApiCallStatusModel: ArmorReportApiCallStatusModel) {
        NtgrLog.log(CLASS_NAME, "handleAPIsCall: $armorReportApiCallStatusModel")
        if (armorReportApiCallStatusModel.status) {
            NtgrLog.log(CLASS_NAME, "handleAPIsCall: all apis successfully called")
            updateData()
        } else {
            when (armorReportApiCallStatusModel.apiType) {
                ArmorReportAPIType.PAIR_TOKEN -> {
                    NtgrLog.log(CLASS_NAME, "handleAPIsCall: pair token api failed")
                    showAlertForArmor.postValue(armorReportApiCallStatusModel.errorCode)
                }

                ArmorReportAPIType.BD_LOGIN -> {
                    NtgrLog.log(CLASS_NAME, "handleAPIsCall: BD login api failed")
                    showAlertAndDismissActivity.postValue(resourceProvider.getString(R.string.bdsdk_login_failure_msg))
                }

                else -> {
                    NtgrLog.log(
                        CLASS_NAME,
                        "handleAPIsCall: any other api failed will not show any error dialog and will update the UI as per available data."
                    )
                    updateData()
                }
            }
        }
    }

    /**
     * The title depends on trial status, and the back button passes screenName to onBackClicked.
     */
    private fun getToolbarState() = ToolbarState(
        title = if (armorHelper.isArmorTrial()) resourceProvider.getString(R.string.armor_monthly_report_trial) else resourceProvider.getString(R.string.armor_monthly_report),
        toolbarBackButtonVisible = true,
        onToolbarBackButtonPressed = { onBackClicked(screenName) },
        toolbarHelpButtonVisible = false
    )

    private fun getHeaderTitle(): String {
        return if (armorHelper.isArmorTrial()) resourceProvider.getString(R.string.between_armor_work_nonstop_trial) else resourceProvider.getString(
            R.string.between_armor_work_nonstop
        )
    }

    /**
     * Trial reports run from the purchase date to today and fall back to a fixed trial string when
     * either date is empty. Other reports use the 30-day window from getPreviousMonthDate. Each
     * branch calls its helper twice, so the clock and the subscription are read again.
     */
    private fun getDateRange(): String {
        val fromToDate = if (armorHelper.isArmorTrial()) {
            val from = getDateForTrial(getArmorSubscription(routerStatusModel)).first
            val to = getDateForTrial(getArmorSubscription(routerStatusModel)).second
            if (from.isEmpty() || to.isEmpty()) {
                return resourceProvider.getString(R.string.from_date_to_date_trial)
            }
            Pair(from, to)
        } else {
            Pair(getPreviousMonthDate().first, getPreviousMonthDate().second)
        }
        return resourceProvider.getString(
            R.string.from_date_to_date,
            fromToDate.first,
            fromToDate.second
        )
    }

    /**
     * True only for a non-empty string whose integer value is above 1, so "1" and "0" both give
     * false. A non-numeric string throws NumberFormatException from toInt.
     */
    fun isNonEmptyAndValid(count: String): Boolean {
        if (!StringUtils.isEmpty(count)) {
            if (count.toInt() > 1) {
                return true
            }
        }
        return false
    }

    /**
     * The type keys are lowercase so they match device types lowercased with Locale.ROOT.
     * GET_CDIL_DEVICES_CALL_KEY is the key passed with the connected-devices request.
     */
    companion object {
        private const val CLASS_NAME = "ArmorReportViewModel"
        const val COMPUTER_STR = "desktop"
        const val LAPTOP_STR = "laptop"
        const val TABLET_STR = "tablet"
        const val PHONE_STR = "phone"
        const val OTHER_STR = "other"
        const val IOT_STR = "iot"
        private const val GET_CDIL_DEVICES_CALL_KEY = "com.torvilor.nhora.armor.armor_report.ArmorReportViewModel"
    }
}
