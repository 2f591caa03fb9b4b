/*
 * Answers questions about the router's Armor subscription, such as whether it is a trial, a Plus
 * plan, near expiry or eligible for support, by reading the contract from the shared
 * RouterStatusModel through getArmorSubscription on each call. The only stored state is the
 * toolbar title, which getBannerState sets once the billing handler reports a banner state and
 * which getToolbarTitle returns afterwards. Header texts combine string resources with the
 * days-to-expire count.
 */
package com.torvilor.nhora.armor.data

import android.text.TextUtils
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.cam.AvailableContracts
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.EnterSupportEvent
import com.torvilor.nhora.armor.domain.ArmorExpirationBannerState
import com.torvilor.nhora.core.LocalizedString
import com.torvilor.nhora.core.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContractManagerImpl @Inject constructor(
    private val routerStatusModel: RouterStatusModel,
    private val armorHandler: ArmorHandlerInterface,
    private val billingSdkHandler: BillingSdkHandler,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,

    ) : ContractManager {

    /**
     * Stays empty until the first getBannerState callback runs, then is replaced on each callback,
     * so getToolbarTitle reflects only the latest banner state.
     */
    private var _toolbarTitle = ""

    override fun shouldShowRenewArmorCard(): Boolean {
        NtgrLog.log(TAG, "shouldShowRenewArmorCard()")
        val armorContract = getArmorSubscription(routerStatusModel)
        NtgrLog.log(TAG, "shouldShowRenewArmorCard(): armorContract = $armorContract")

        return if (armorContract != null) {
            // All three must hold: a PAID service type (case ignored), auto-renew off and fewer
            // than 30 days left; for example 29 days gives true, while exactly 30 gives false.
            val flag =
                armorContract.serviceType.toMFAString()
                    .equals("PAID", ignoreCase = true) &&
                        !armorContract.isAutoRenew &&
                        armorContract.daysToExpire < 30

            NtgrLog.log(TAG, "shouldShowRenewArmorCard(): flag = $flag")
            flag
        } else {
            NtgrLog.log(TAG, "shouldShowRenewArmorCard(): no need to show")
            false
        }
    }

    override fun isArmorPlus(): Boolean {
        NtgrLog.log(TAG, "isArmorPlus")
        val armorSubscription = getArmorSubscription(routerStatusModel)
        NtgrLog.log(TAG, "isArmorPlus: armorContract = $armorSubscription")

        return if (armorSubscription != null) {
            // The sub-type is compared without case against the Plus plan string, and a null
            // sub-type counts as not Plus.
            val flag =
                armorSubscription.planSubType != null && armorSubscription.planSubType.equals(
                    ArmorSubscription.ArmorPlanType.PLUS.toArmorPlanTypeString(), ignoreCase = true
                )
            NtgrLog.log(TAG, "isArmorPlus: flag = $flag")
            flag
        } else {
            NtgrLog.log(TAG, "isArmorPlus: no Armor plus plan")
            false
        }
    }

    override fun isArmorTrial(): Boolean {
        // The service type from the base response takes precedence over the subscription
        (if (routerStatusModel.baseResponseModel != null) routerStatusModel.baseResponseModel?.serviceType else null)?.let {
            if (it.equals("Trial", ignoreCase = true)) {
                return true
            }
        }
        return (getArmorSubscription(routerStatusModel)?.serviceType ==
                ArmorSubscription.ServiceType.TRIAL)
    }

    override fun shouldShowSupport(): Boolean {
        // The plan type must equal "Armor" exactly, case included, and servicesOffered must equal
        // SUPPORT_SERVICES_OFFERED; null contracts or null data yield false.
        return routerStatusModel.availableContracts?.let { contracts ->
            contracts.data?.any {
                "${it.planType}" == "Armor"
                        && it.servicesOffered.equals(SUPPORT_SERVICES_OFFERED)
            }
        } ?: false
    }

    override fun getPlanType(): PlanType {
        val armorSubscription = getArmorSubscription(routerStatusModel)
        // Prepaid or PAID subscriptions map to HW_OR_PAID; everything else, including having no
        // subscription at all, maps to TRIAL.
        return if (armorSubscription?.isPrepaid == true ||
            (getArmorSubscription(routerStatusModel)?.serviceType ==
                    ArmorSubscription.ServiceType.PAID)
        ) {
            PlanType.HW_OR_PAID
        } else {
            PlanType.TRIAL
        }
    }

    override fun isArmorPlusPurchased(planSubType: String?): Boolean {
        NtgrLog.log(TAG, "isArmorPlusPurchased")
        // Same comparison as isArmorPlus, but on a caller-supplied sub-type rather than the stored
        // subscription.
        return if (planSubType != null) {
            val flag =
                planSubType.equals(
                    ArmorSubscription.ArmorPlanType.PLUS.toArmorPlanTypeString(),
                    ignoreCase = true
                )
            NtgrLog.log(TAG, "isArmorPlusPurchased: flag = $flag")
            flag
        } else {
            NtgrLog.log(TAG, "isArmorPlusPurchased: no Armor plus purchased")
            false
        }
    }

    override fun getArmorExpiryDate(): Long {
        NtgrLog.log(TAG, "getArmorExpiryDate()")
        val armorExpiryDate: Long
        val armorSubscription = getArmorSubscription(routerStatusModel)

        NtgrLog.log(TAG, "getArmorExpiryDate(): armorSubscription = $armorSubscription")

        if (armorSubscription != null) {
            // TextUtils.isEmpty is true for both null and empty strings, so either leads to 0L,
            // the same value returned when there is no subscription.
            if (!TextUtils.isEmpty(armorSubscription.expiryDate)) {
                armorExpiryDate = DateUtils.getDateFromString(armorSubscription.expiryDate).time
                NtgrLog.log(TAG, "getArmorExpiryDate(): expiryDate = $armorExpiryDate")
            } else {
                NtgrLog.log(TAG, "getArmorExpiryDate(): expiry date is not available in Armor contract")
                armorExpiryDate = 0L
            }
        } else {
            armorExpiryDate = 0L
        }

        return armorExpiryDate
    }

    override fun getDaysToExpire(): Int {
        // -1 signals that no subscription is present, so callers can tell it apart from a real
        // count of zero days.
        return getArmorSubscription(routerStatusModel)?.daysToExpire ?: -1
    }

    override fun getBannerState(onResult: (ArmorExpirationBannerState) -> Unit) {
        billingSdkHandler.checkArmorExpiryDate(
            TAG,
            getArmorExpiryDate(),
            routerStatusModel,
            { bannerState ->
                onResult(bannerState)
                // onResult runs before this assignment, so code inside onResult that reads
                // getToolbarTitle still sees the previous title, or an empty string on the first
                // call.
                _toolbarTitle =
                    if (bannerState.armorBannerData.shouldDisplay)
                        getHeaderTextWithDays()
                    else
                        getHeaderTextWithoutDays()
            }
        )
    }

    override fun getToolbarTitle(): String {
        return _toolbarTitle
    }

    override fun logEnterSupportEvent(source: String) {
        val armorSubscription = getArmorSubscription(routerStatusModel)
        val type = armorSubscription?.serviceType?.toMFAString()
            ?: ArmorSubscription.ServiceType.DEFAULT.toMFAString()
        val response = if (armorHandler.isHwBundle()) "hwbundle" else "nonhwbundle"
        val reason = if (shouldShowSupport()) "support" else "N/A"
        val code = if (isArmorPlus()) "armorplus" else "armor"

        NtgrLog.log(
            TAG,
            "logEnterSupportEvent()" +
                    " source: $source" +
                    " type: $type" +
                    " result: $response" +
                    " reason: $reason" +
                    " response: $code"
        )
        // The same event fields are tracked twice, differing only in eventType, so each event type
        // receives an identical record.
        analytics.track(
            EnterSupportEvent(
                eventType = NtgrEventManager.EventType.GLASSBOX,
                source,
                type,
                response,
                reason,
                code
            )
        )
        analytics.track(
            EnterSupportEvent(
                eventType = NtgrEventManager.EventType.AIRSHIP,
                source,
                type,
                response,
                reason,
                code
            )
        )
    }

    override fun getHeaderTextWithoutDays(): String {
        // Chooses the Plus title when isArmorPlus is true and the lantavia resource otherwise;
        // getHeaderTextWithDays embeds this result as its first format argument.
        return if (isArmorPlus()) resourceProvider.getString(R.string.title_armor_plus) else resourceProvider.getString(
            R.string.lantavia
        )

    }

    override fun getHeaderTextWithDays(): String {
        // The format string receives three arguments in order: the plain header, the day count,
        // and the plural word for that count; for 5 days it gets the header, 5 and the plural form
        // chosen for 5, while with no subscription the count is -1.
        return String.format(
            resourceProvider.getString(R.string.armor_dashboard_header_text),
            getHeaderTextWithoutDays(),
            getDaysToExpire(),
            LocalizedString.quantity(R.plurals.days_only, getDaysToExpire())
                .resolve(NetgearUpApp.getContext())
                .toString()
        )
    }

    override fun availableArmorContractsCount(availableContracts: AvailableContracts?): Int {
        var count = 0
        // Unlike shouldShowSupport, this match ignores case; for plan types "armor", "Armor",
        // "Other" and null the count is 2, and a null list or null data gives 0.
        availableContracts?.let { contracts ->
            contracts.data?.let {
                for (data in it) {
                    val type = data.planType
                    if (type != null && type.equals("Armor", ignoreCase = true)) {
                        count++
                    }
                }
            }
        }
        return count
    }

    companion object {
        private const val TAG = "ContractManagerImpl"
        const val SUPPORT_SERVICES_OFFERED = "support"
    }

    enum class PlanType {
        TRIAL, HW_OR_PAID
    }
}
