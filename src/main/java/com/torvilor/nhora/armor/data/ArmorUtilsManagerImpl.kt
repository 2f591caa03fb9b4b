/*
 * Supplies the armor screens with derived values: a band for a numeric security score, the
 * formatted date of the newest weak-spot scan, the ordered and filtered recommendation cards, the
 * install instruction screen data, and analytics events. Data is read from the injected
 * RouterStatusModel and from DatabaseManager queries. Callers build cards with
 * getRecommendationList, which already reorders them, and can then prune them with
 * checkDataForDeleteRecommendation, which edits the list it is given. Each analytics method tracks
 * only inside an observeOnce callback on the armor portal toggle, and that value picks the Source
 * labels.
 */
package com.torvilor.nhora.armor.data

import android.annotation.SuppressLint

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.database.DatabaseManager
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.SecurityScoreModel
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.netgearup.core.view.armormodule.fragment.BdActionInfoItem
import com.torvilor.netgearup.core.view.armormodule.fragment.BdUnprotectedScreenInfoDataModel
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.armor.ui.security_tab.SecurityScore
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.storage.local.ArmorPortalPreferences

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

@Singleton
class ArmorUtilsManagerImpl @Inject constructor(
    private val routerStatusModel: RouterStatusModel,
    private val databaseManager: DatabaseManager,
    private val resourceProvider: ResourceProvider,
    private val analytics: Analytics,
    private val armorPortalPreferences: ArmorPortalPreferences,
) : ArmorUtilsManager {

    /**
     * Gives the full month name and the day without a leading zero, for example "March 3".
     * formatDateWithSuffix appends the ordinal suffix afterwards.
     */
    private val dtf: DateTimeFormatter = DateTimeFormat.forPattern("MMMM d")

    /**
     * Scores 0–59 are LOW, 60–69 MEDIUM and 70–79 GOOD. Every other value falls to else and
     * becomes HIGH. That includes 80 and above and also negative numbers, so -5 maps to HIGH.
     */
    override fun getSecurityScore(securityScore: Int): SecurityScore = when (securityScore) {
        in 0 until 60 -> SecurityScore.LOW
        in 60 until 70 -> SecurityScore.MEDIUM
        in 70 until 80 -> SecurityScore.GOOD
        else -> SecurityScore.HIGH
    }

    override fun getLastScannedDate(): String {
        // Sorting descending on a nullable key puts null entries and null timestamps last, so
        // index 0 holds the newest scan. An empty list returns "". A null first entry or result
        // makes the run block return null, which the trailing ?: also turns into "".
        return routerStatusModel.weakSpotModelList
            .sortedByDescending { it?.result?.lastSummaryTimestamp }
            .run {
                if (isNotEmpty()) {
                    this[0]?.result
                        ?.let {
                            // The time is cut to the start of the day because only the month and
                            // day are shown.
                            DateUtils.getLocaleDateTimeFromMillis(it.lastSummaryTimestamp)
                                .withTimeAtStartOfDay().let { dateTime ->
                                    formatDateWithSuffix(dateTime)
                                }
                        }
                } else {
                    ""
                }
            } ?: ""
    }

    private fun formatDateWithSuffix(dateTime: DateTime): String {
        val dateString = dateTime.toString(dtf)

        // Determine suffix based on day of the month
        val dayOfMonth = dateTime.dayOfMonth
        // dayOfMonth is at most 31, so % 100 is the day itself. The checks send 11, 12 and 13 to
        // "th". Example: day 22 gives 22 % 10 = 2 and 22 ≠ 12, so "nd", producing "March 22nd".
        // Day 12 gives "th".
        val suffix = when (dayOfMonth % 10) {
            1 -> if (dayOfMonth % 100 != 11) "st" else "th"
            2 -> if (dayOfMonth % 100 != 12) "nd" else "th"
            3 -> if (dayOfMonth % 100 != 13) "rd" else "th"
            else -> "th"
        }

        return "$dateString$suffix"
    }

    /**
     * Returns 15 when ArmorUtils reports a recent armor purchase, otherwise 60.
     */
    override fun getPastDays(): Int =
        if (ArmorUtils.isArmorPurchaseRecently(routerStatusModel)) 15 else 60

    override fun getRecommendationList(): MutableList<SecurityScoreModel> {
        val recommendationList = mutableListOf<SecurityScoreModel>()

        // add the recommendation data if router not claimed
        if (!routerStatusModel.isClaimed && GlobalModeSetting.getMode() != GlobalModeSetting.MODE.REMOTE) {
            databaseManager.getDataFromArmorTable("ST_REMOTE_MANAGEMENT")
                ?.let { recommendationList += it }
        }
        // The guest WiFi card is added only when none of the four guest statuses is enabled. The
        // nullable 5G/6G statuses count as disabled when null because of == true.
        if (!(routerStatusModel.guestStatus.enabled || routerStatusModel.guest5GStatus?.enabled == true || routerStatusModel.guest5G1Status?.enabled == true || routerStatusModel.guest6GStatus?.enabled == true)) {
            databaseManager.getDataFromArmorTable("ST_GUEST_WIFI_ENABLED")?.let {
                recommendationList += it
            }
        }
        val priorityNotZeroAndInculeZeroList = databaseManager.getDataWhereInclueZeroAndProrityNEZero()
        // The query results are appended after the two conditional cards without de-duplication
        // against them.
        recommendationList += priorityNotZeroAndInculeZeroList
        return moveRecommendationCardToTop(recommendationList)
    }

    /**
     * Stable partition: cards typed ST_PUSH_ENABLED or ST_LOCAL_PROTECTION move to the front, and
     * both groups keep their original relative order. Example: [A, PUSH, B, LOCAL] becomes [PUSH,
     * LOCAL, A, B].
     */
    private fun moveRecommendationCardToTop(
        recommendationList: MutableList<SecurityScoreModel>,
    ): MutableList<SecurityScoreModel> {
        // A single-card list is returned as the same instance. An empty list still goes through
        // the partition and comes back as a new empty list.
        if (recommendationList.size == 1) {
            NtgrLog.log(TAG, " moveRecommendationCardToTop: No need to sort as there is only one card in recommendations.")
            return recommendationList
        }
        val topServiceTypes = Pair(
            "ST_PUSH_ENABLED",
            "ST_LOCAL_PROTECTION",
        )

        val listFirst = mutableListOf<SecurityScoreModel>()
        val listRest = mutableListOf<SecurityScoreModel>()

        recommendationList.forEach {
            if (it.type == topServiceTypes.first || it.type == topServiceTypes.second) {
                listFirst += it
            }
        }

        // removeAll matches by equality and mutates the caller's list, which afterwards holds only
        // the non-top cards.
        recommendationList.removeAll(listFirst)

        listRest += recommendationList

        val listMutableList = mutableListOf<SecurityScoreModel>()
        listMutableList += listFirst + listRest
        return listMutableList
    }

    /**
     * Removes from the given list every card the user deleted within the last 90 days, looked up
     * by card type and router serial. An iterator is used so cards can be removed while
     * traversing.
     */
    override fun checkDataForDeleteRecommendation(securityScoreModelList: MutableList<SecurityScoreModel>) {
        // With an empty serial number no lookup is done and the list is left unchanged.
        if (routerStatusModel.serialNumber.isNotEmpty()) {
            val iterator = securityScoreModelList.iterator()
            while (iterator.hasNext()) {
                val cardData = iterator.next()
                val deleteRecommedDateModel = databaseManager.getRecommendationDataFromQuery(
                    cardData.type,
                    routerStatusModel.serialNumber,
                )
                if (deleteRecommedDateModel.isValidData) {
                    // Days.daysBetween counts whole days in local time. A record exactly 90 days
                    // old still hides the card, and at 91 the record is deleted and the card
                    // stays. DateTime.parse throws if the stored datetime is not parseable.
                    val difference = Days.daysBetween(
                        DateTime.parse(deleteRecommedDateModel.datetime).toLocalDateTime(),
                        DateTime.now().toLocalDateTime(),
                    )
                    // Deletion records more than 90 days old are purged and the card is kept. Any
                    // other valid record hides the card from the list.
                    if (difference.days > 90) {
                        databaseManager.deleteDeleteRecommendationData(deleteRecommedDateModel)
                    } else {
                        iterator.remove()
                    }
                }
            }
        } else {
            NtgrLog.log(TAG, "checkDataForDeleteRecommendation-> some data is null")
        }
    }

    /**
     * True only when armorCurrentStatus is exactly 0.
     */
    override fun shouldShowBDActivation(): Boolean = routerStatusModel.armorCurrentStatus == 0

    override fun getInstallationInfoBulletPoints(
        email: String,
        stringArray: Array<String>,
    ): ArrayList<BdActionInfoItem> = arrayListOf<BdActionInfoItem>().apply {
        // Items are numbered from 1 in array order. Every "#MailPlaceHolder" in a line is replaced
        // with the email, so ["Check #MailPlaceHolder"] yields item 1 reading "Check " plus the
        // email.
        stringArray.forEachIndexed { index, currentText ->
            add(
                BdActionInfoItem(
                    index + 1,
                    if (currentText.contains("#MailPlaceHolder")) currentText.replace(
                        "#MailPlaceHolder",
                        email,
                    ) else currentText,
                ),
            )
        }
    }

    /**
     * Arguments go in constructor order: heading, description, numbered bullet list, then the
     * send-link button label.
     */
    @SuppressLint("ResourceType")
    override fun getBdInstructionScreenInfoData(email: String): BdUnprotectedScreenInfoDataModel =
        BdUnprotectedScreenInfoDataModel(
            resourceProvider.getString(R.string.unprotected_bd_not_installed_heading),
            resourceProvider.getString(R.string.unprotected_bd_not_installed_desc),
            getInstallationInfoBulletPoints(email, resourceProvider.getStringArray(R.array.armor_bd_action_list)),
            resourceProvider.getString(R.string.bd_not_install_cta_send_link),
        )

    override fun triggerArmorRecommendationGBEvent(type: String, reason: String) {
        NtgrLog.log(TAG, "triggerArmorRecommendationGBEvent() type -> $type, reason -> $reason")

        // Tracking runs in the callback, so it happens when the toggle value arrives, not at call
        // time. Only a true toggle gives "aplus", and false or null gives "legacy".
        armorPortalPreferences.armorPortalToggle.observeOnce { armorPortalToggle ->
            NtgrLog.log(TAG, "triggerArmorRecommendationGBEvent() getArmorPortalToggle -> $armorPortalToggle")

            analytics.track(ScreenName("armorRecommendations").analyticsKey) {
                this["Type"] = type
                this["Reason"] = reason
                this["SerialNumber"] = routerStatusModel.serialNumber
                this["Source"] = if(armorPortalToggle == true) "aplus" else "legacy"
            }
        }
    }

    override fun triggerArmorBannerEvents(eventName: String, resultType: String, source: String) {
        armorPortalPreferences.armorPortalToggle.observeOnce { armorPortalToggle ->
            NtgrLog.log(TAG, "triggerArmorBannerEvents() getArmorPortalToggle -> $armorPortalToggle")

            analytics.track(ScreenName(eventName).analyticsKey) {
                this["Result"] = resultType
                // A missing daysToExpire is sent as -1.
                this["ArmorDaysToExpiry"] = getArmorSubscription(routerStatusModel).daysToExpire ?: -1
                this["xId"] = CamWrapper.get().xid
                // An empty source is replaced by a label derived from the toggle, and any other
                // source is sent unchanged.
                if(source.isEmpty()) this["Source"] = if(armorPortalToggle == true) "bannerA+" else "banner"
                else this["Source"] = source
            }
        }
    }

    override fun triggerArmorBannerPurchaseEvent(resultType: String, type: String?) {
        armorPortalPreferences.armorPortalToggle.observeOnce { armorPortalToggle ->
            NtgrLog.log(TAG, "triggerArmorBannerPurchaseEvent() getArmorPortalToggle -> $armorPortalToggle, isFromArmorSupportBanner -> ${NtgrEventManager.isFromArmorSupportBanner}")
            val source: String
            // The shared flag is reset as soon as it is read, so only one purchase event is
            // credited to the support banner per time the flag is set.
            if (NtgrEventManager.isFromArmorSupportBanner){
                NtgrEventManager.isFromArmorSupportBanner = false
                source = "bannerSupport"

                // Optimizely - Support Dashboard Banner Purchase
                OptimizelyHelper.trackEvent("event_supportdashboard_banner_purchase")

                // glassbox - Support Dashboard Banner Purchase
                analytics.track(ScreenName("OptimizelySupportDashboardBannerPurchase").analyticsKey,
                    NtgrEventManager.EventType.GLASSBOX) {
                    // The key is sent as "XID", while the final event below uses "xId".
                    this["Xid".uppercase()] = CamWrapper.get().xid
                    this["Result"] = if (ArmorHandlerImpl.getInstance().isHwBundle) {
                        "hwbundle"
                    } else {
                        "nonhwbundle"
                    }
                    // The service type is sent in lowercase only when its MFA string is non-empty,
                    // otherwise "N/A".
                    this["Type"] = if (ArmorUtils.getArmorContractForOptimizely(routerStatusModel).serviceType.toMFAString()
                            .isNotEmpty()
                    ) {
                        ArmorUtils.getArmorContractForOptimizely(routerStatusModel).serviceType.toString()
                            .lowercase(Locale.getDefault())
                    } else {
                        "N/A"
                    }
                }

            } else {
                // Without the support-banner flag the source follows the toggle as in
                // triggerArmorBannerEvents.
                source = if(armorPortalToggle == true) "bannerA+" else "banner"

                // Optimizely - Armor Dashboard Banner Purchase
                OptimizelyHelper.trackEvent("event_armordashboard_banner_purchase")

                // glassbox - ArmorDashboardBannerPurchase
                analytics.track(ScreenName("OptimizelyArmorDashboardBannerPurchase").analyticsKey,
                    NtgrEventManager.EventType.GLASSBOX) {
                    this["Xid".uppercase()] = CamWrapper.get().xid
                    this["Result"] = if (ArmorHandlerImpl.getInstance().isHwBundle) {
                        "hwbundle"
                    } else {
                        "nonhwbundle"
                    }
                    this["Type"] = if (ArmorUtils.getArmorContractForOptimizely(routerStatusModel).serviceType.toMFAString()
                            .isNotEmpty()
                    ) {
                        ArmorUtils.getArmorContractForOptimizely(routerStatusModel).serviceType.toString()
                            .lowercase(Locale.getDefault())
                    } else {
                        "N/A"
                    }
                }
            }
            // This event is tracked on both branches after their Optimizely and glassbox events,
            // carrying the source chosen above.
            analytics.track(ScreenName("armorDashboardBannerPurchase").analyticsKey) {
                this["Result"] = resultType
                this["ArmorDaysToExpiry"] = getArmorSubscription(routerStatusModel).daysToExpire ?: -1
                this["xId"] = CamWrapper.get().xid
                // Falls back from the subscription's planSubType to the caller's type, then to
                // "N/A".
                this["Type"] = getArmorSubscription(routerStatusModel).planSubType ?: type ?: "N/A"
                this["Source"] = source
            }
        }
    }

    companion object {
        /**
         * Tag used for every NtgrLog call in this class.
         */
        private const val TAG = "ArmorUtilsManagerImpl"
    }
}
