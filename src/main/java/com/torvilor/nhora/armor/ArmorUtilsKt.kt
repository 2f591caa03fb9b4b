/*
 * Derives Armor subscription facts for a router from its RouterStatusModel, and adds a few helpers
 * for available plans, promo links, share links and analytics. getArmorContract filters the MFA
 * contract response down to Armor contracts registered to this router's serial number, maps each
 * to an ArmorContract, sorts them with ArmorContractComparator and keeps the first.
 * getListOfArmorContracts does the same filtering and mapping but keeps the whole sorted list.
 * getShouldShowARNewFlow, getArmorExpiryDateInMilliSeconds and isArmorPlus all build on
 * getArmorContract. The AvailableContracts helpers work on a separate list of purchasable plans
 * instead of the router's own contracts.
 */
@file:JvmName("ArmorUtilsKt")

package com.torvilor.nhora.armor

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import com.lantavia.csdklib.DataError
import com.lantavia.csdklib.MiscRequests
import com.lantavia.csdklib.StdResponseListener
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.cam.AvailableContracts
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSDKInterface
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.arincentive.cancelSubscription.ArmorSubscriptionARCancellationFeatureExp
import com.torvilor.nhora.armorplus.ArmorPlusEligibilityEvent
import com.torvilor.nhora.config.FeatureConfigImpl
import com.torvilor.nhora.config.ObjectKey
import org.json.JSONObject
import java.util.Locale

/**
 * Tag passed to every NtgrLog call in this file.
 */
private const val CLASS_NAME = "ArmorUtilsKt"
/**
 * Returns null when the response has no contracts or when none pass the filter; otherwise returns
 * the contract that ArmorContractComparator sorts first.
 */
fun RouterStatusModel.getArmorContract(): ArmorContract? {
    // A contract configured through the feature config takes precedence
    val testData = FeatureConfigImpl.get().getObject(ObjectKey.ArmorContract) as? ArmorContract
    // The early return skips the MFA response entirely, so the serial-number filter is not applied
    // to test data.
    testData?.let {
        NtgrLog.log(CLASS_NAME, "customerGetContractMFAResponse test data available $it")
        return it
    }
    val data = customerGetContractMFAResponse?.data
    return if (data?.contracts != null &&
        data.contracts.isNotEmpty()) {
        NtgrLog.log(CLASS_NAME, "customerGetContractMFAResponse data available")

        // A contract is kept only when registration_ID, type and planType are all non-null,
        // registration_ID equals the router serial ignoring case (for example "abc123" matches
        // "ABC123"), and type's string form equals "Armor" ignoring case.
        data.contracts.filter {
            it.registration_ID != null &&
                    it.type != null &&
                    it.planType != null &&
                    it.registration_ID.equals(serialNumber, true) &&
                    it.type.toString().equals("Armor", true)
        }
            .map {
                // Arguments are positional and must follow the ArmorContract constructor order.
                // planType is lowercased with Locale.ROOT, so "PAID" becomes "paid" before it
                // reaches fromMFAString and armorContractType. Auto-renew is true only for a
                // string equal to "True" ignoring case, so null or "yes" gives false. A missing
                // purchase date, expiry date, source or cost becomes an empty string, while the
                // day difference is computed from the raw expriyDate.
                ArmorContract(
                    armorCurrentStatus,
                    ArmorContract.PlanType.fromMFAString(
                        it.planType.lowercase(
                            Locale.ROOT
                        )
                    ),
                    it.isAutoRenew.equals("True", true),
                    it.purchaseDate ?: "",
                    it.expriyDate ?: "",
                    DateUtils.getCurrentAndFutureDateDifference(it.expriyDate),
                    it.source ?: "",
                    armorContractType(
                        it.source ?: "",
                        it.planType.lowercase(
                            Locale.ROOT
                        )
                    ),
                    it.cost ?: "",
                    it.currencyCode,
                    it.advBillingPeriodStart,
                    it.totalPretaxCharges,
                    it.totalRecurDiscountCredits,
                    it.totalDiscounts,
                    it.totalDiscountUses,
                    it.remainingDiscountUses,
                    it.planInstanceID,
                    it.contract_SfId,
                    it.planSubType
                ).also { contract ->
                    NtgrLog.log(CLASS_NAME, "customerGetContractMFAResponse found contract $contract")
                }
            }
            .sortedWith(ArmorContractComparator())
            .firstOrNull()
            .also {
                // also only logs, and the selected contract or null passes through unchanged.
                if (it != null) {
                    NtgrLog.log(CLASS_NAME, "customerGetContractMFAResponse returning contract $it")
                } else {
                    NtgrLog.log(CLASS_NAME, "customerGetContractMFAResponse no contracts available")
                }
            }
    } else {
        // Reached when the response, its data or its contract list is null, or when the list is
        // empty.
        NtgrLog.log(CLASS_NAME, "customerGetContractMFAResponse data null")
        null
    }
}
/**
 * Unlike getArmorContract, this never consults the feature-config ArmorContract object, so with
 * test data set it can return an empty list while getArmorContract returns a contract.
 */
fun RouterStatusModel.getListOfArmorContracts(): List<ArmorContract> {
    val data = customerGetContractMFAResponse?.data
    return if (data?.contracts != null &&
        data.contracts.isNotEmpty()) {
        NtgrLog.log(CLASS_NAME, "getListOfArmorContracts() : customerGetContractMFAResponse data available")

        // This return exits the function directly with the sorted list, which is the same value
        // the if expression would yield.
        return data.contracts.filter {
            it.registration_ID != null &&
                    it.type != null &&
                    it.planType != null &&
                    it.registration_ID.equals(serialNumber, true) &&
                    it.type.toString().equals("Armor", true)
        }
            .map {
                ArmorContract(
                    armorCurrentStatus,
                    ArmorContract.PlanType.fromMFAString(
                        it.planType.lowercase(
                            Locale.ROOT
                        )
                    ),
                    it.isAutoRenew.equals("True", true),
                    it.purchaseDate ?: "",
                    it.expriyDate ?: "",
                    DateUtils.getCurrentAndFutureDateDifference(it.expriyDate),
                    it.source ?: "",
                    armorContractType(
                        it.source ?: "",
                        it.planType.lowercase(
                            Locale.ROOT
                        )
                    ),
                    it.cost ?: "",
                    it.currencyCode,
                    it.advBillingPeriodStart,
                    it.totalPretaxCharges,
                    it.totalRecurDiscountCredits,
                    it.totalDiscounts,
                    it.totalDiscountUses,
                    it.remainingDiscountUses,
                    it.planInstanceID,
                    it.contract_SfId,
                    it.planSubType
                ).also { contract ->
                    NtgrLog.log(CLASS_NAME, "getListOfArmorContracts() : customerGetContractMFAResponse found contract $contract")
                }
            }
            .sortedWith(ArmorContractComparator())
            .also {
                // Logs the whole sorted list, which may be empty when no contract matched the
                // filter.
                NtgrLog.log(CLASS_NAME, "getListOfArmorContracts() : customerGetContractMFAResponse returning contract $it")
            }
    } else {
        NtgrLog.log(CLASS_NAME,"getListOfArmorContracts() : customerGetContractMFAResponse data null")
        // An empty list, not null, so callers can read size without a null check.
        emptyList()
    }
}
/**
 * The plan type is either "paid" or treated as a trial, and the source is either "LantaVia" or
 * not, both ignoring case; for example source "LantaVia" with plan "trial" gives
 * LANTAVIA_BUT_TRIAL, and an empty source with an empty plan gives NOT_LANTAVIA_TRIAL.
 */
private fun armorContractType(source: String, planType: String): ArmorContractType {
    // Only the exact word "paid", ignoring case, counts as paid, so any other plan string,
    // including an empty one, falls into a trial branch.
    val contractType = when {
        planType.equals("paid", true) && source.equals("LantaVia", true) -> ArmorContractType.LANTAVIA_BUT_PAID
        planType.equals("paid", true) && !source.equals("LantaVia", true) -> ArmorContractType.NOT_LANTAVIA_PAID
        !planType.equals("paid", true) && source.equals("LantaVia", true) -> ArmorContractType.LANTAVIA_BUT_TRIAL
        else -> ArmorContractType.NOT_LANTAVIA_TRIAL
    }
    NtgrLog.log(CLASS_NAME, "customerGetContractMFAResponse got contract type=$contractType from source=$source, planType=$planType")
    return contractType
}

/**
 * Returns false unless every condition in the if below holds.
 */
fun RouterStatusModel.getShouldShowARNewFlow() : Boolean
{
    var isNewFlow = false
    // Both lookups run on each call. Because the list ignores the feature-config test contract, a
    // test contract alone still passes the size check with a list size of 0.
    val listOfArmorContracts = getListOfArmorContracts()
    NtgrLog.log(CLASS_NAME, "getShouldShowARNewFlow() : ListOfArmorContracts " + listOfArmorContracts.size)
    val armorContract = getArmorContract()
    NtgrLog.log(CLASS_NAME, "getShouldShowARNewFlow() : getArmorContract $armorContract")
    // The new flow is considered only when at most one Armor contract matches this router, the top
    // contract is PAID and its source is not LantaVia (compared ignoring case); everything else
    // returns false.
    if(listOfArmorContracts.size <= 1 && armorContract != null && armorContract.planType == ArmorContract.PlanType.PAID && !armorContract.source.equals("LantaVia", ignoreCase = true)){
        // The feature flag is read only when the contract qualifies, so it is never evaluated for
        // trial or LantaVia contracts.
        val isFeatureEnabled = ArmorSubscriptionARCancellationFeatureExp().isFeatureEnabled()
        NtgrLog.log(CLASS_NAME, "getShouldShowARNewFlow() : Inside Paid Contract And isFeatureEnabled = $isFeatureEnabled")
        // for existing flow it should not be null and by feature flag
        isNewFlow = if(isFeatureEnabled){
            (armorContract.remainingDiscountUses == null || armorContract.remainingDiscountUses != null)
        } else{
            // With the flag off, the new flow needs remainingDiscountUses to be present. For
            // example, a qualifying paid contract whose remainingDiscountUses is null gives false.
            armorContract.remainingDiscountUses != null
        }

    }else {
        NtgrLog.log(CLASS_NAME, "getShouldShowARNewFlow() : Outside Paid Contract")
    }
    // Stays false on the else path and whenever the contract check fails.
    return isNewFlow
}

/**
 * Converts the millisecond value to a display string; a result of 0 from the lookup below becomes
 * an empty string rather than a formatted date.
 */
fun getArmorExpiryDate(routerStatusModel: RouterStatusModel): String {
    NtgrLog.log(CLASS_NAME, "getArmorExpiryDate")
    val expiryDateInMilliSeconds = getArmorExpiryDateInMilliSeconds(routerStatusModel)
    val dateString = if (expiryDateInMilliSeconds > 0) DateUtils.getDateString(expiryDateInMilliSeconds)
    else ""
    NtgrLog.log(CLASS_NAME, "getArmorExpiryDate: expiry date = $dateString")
    return dateString
}

/**
 * Sources are tried in order: the top Armor contract's expiryDate string, then
 * baseResponseModel.expiryDate, then baseResponseModel.subExpiryDate, and finally 0 when none is
 * available.
 */
fun getArmorExpiryDateInMilliSeconds(routerStatusModel: RouterStatusModel): Long {
    NtgrLog.log(CLASS_NAME, "getArmorExpiryDateInMilliSeconds")
    val armorContract = routerStatusModel.getArmorContract()
    NtgrLog.log(CLASS_NAME, "getArmorExpiryDateInMilliSeconds: armorContract = $armorContract")
    armorContract?.let {
        // TextUtils.isEmpty is true for both null and "", and getArmorContract maps a missing
        // expiry to "", so such a contract falls through to the CHP values.
        if (!TextUtils.isEmpty(it.expiryDate)) {
            // get expiry date from oc
            val dateFromString = DateUtils.getDateFromString(it.expiryDate)
            NtgrLog.log(CLASS_NAME, "getArmorExpiryDateInMilliSeconds: expiryDate from OC = ${dateFromString.time}")
            // Because let is inline, this return leaves getArmorExpiryDateInMilliSeconds itself,
            // skipping the CHP checks.
            return dateFromString.time
        } else {
            NtgrLog.log(CLASS_NAME, "getArmorExpiryDateInMilliSeconds: expiry date is not available in Armor contract")
        }
    }
    // Armor is not subscribed now get an expiry date from chp
    NtgrLog.log(CLASS_NAME, "getArmorExpiryDateInMilliSeconds: Armor contract is not available now check CHP expiry date")
    val baseResponseModel = routerStatusModel.baseResponseModel
    // Only strictly positive values count. For example, expiryDate 0 with subExpiryDate
    // 1700000000000 returns the subExpiryDate.
    return if (baseResponseModel != null && baseResponseModel.expiryDate > 0) {
        NtgrLog.log(CLASS_NAME, "getArmorExpiryDateInMilliSeconds: expiryDate from CHP = ${baseResponseModel.expiryDate}")
        baseResponseModel.expiryDate
    } else if (baseResponseModel != null && baseResponseModel.subExpiryDate > 0) {
        NtgrLog.log(CLASS_NAME, "getArmorExpiryDateInMilliSeconds: subExpiryDate from CHP = ${baseResponseModel.subExpiryDate}")
        baseResponseModel.subExpiryDate
    } else {
        NtgrLog.log(CLASS_NAME, "getArmorExpiryDateInMilliSeconds: No expiry date available from oc and CHP, returning empty expiry date")
        0
    }
}
/**
 * True only when the top Armor contract's planSubType equals the PLUS plan type string ignoring
 * case; a null contract or a null planSubType gives false.
 */
fun RouterStatusModel.isArmorPlus(): Boolean {
    NtgrLog.log(CLASS_NAME, "isArmorPlus")
    val armorContract = getArmorContract()
    NtgrLog.log(CLASS_NAME, "isArmorPlus: armorContract = $armorContract")
    return if(armorContract!=null) {
        var isPlus = false
        if (armorContract?.planSubType != null && armorContract?.planSubType.equals(ArmorContract.ArmorPlanType.PLUS.toArmorPlanTypeString(), ignoreCase = true)) {
            isPlus = true
        }
        NtgrLog.log(CLASS_NAME, "isArmorPlus: flag = ${isPlus}")
        isPlus
    } else {
        NtgrLog.log(CLASS_NAME, "isArmorPlus: no Armor plus plan")
        false
    }
}
/**
 * Applies the same PLUS comparison to a callback type string, and returns false for null.
 */
fun isArmorPlusPurchased(callbackType: String?): Boolean {
    NtgrLog.log(CLASS_NAME, "isArmorPlusPurchased")
    return if(callbackType!=null) {
        val isPlus = callbackType.equals(ArmorContract.ArmorPlanType.PLUS.toArmorPlanTypeString(), ignoreCase = true)
        NtgrLog.log(CLASS_NAME, "isArmorPlusPurchased: flag = $isPlus")
        isPlus
    } else {
        NtgrLog.log(CLASS_NAME, "isArmorPlusPurchased: no Armor plus purchased")
        false
    }
}

/**
 * The request completes asynchronously through the listener. Both callbacks dismiss the progress
 * dialog before forwarding the result, so the dialog is closed on success and on error alike.
 */
fun getLinkToShareForOtherDevices(activity: Activity, navController: NavController, csdKInterface: NativeArmorSDKInterface) {
    NtgrLog.log(CLASS_NAME, "getLinkToShareForOtherDevices")
    MiscRequests.getShareLink(activity, MiscRequests.PRODUCT.PROTECTION, "", object : StdResponseListener {
            override fun onDataReady(data: Any) {
                        navController.cancelProgressDialog()
                        NtgrLog.log(CLASS_NAME, "getLinkToShare -> onDataReady $data")
                csdKInterface.onSuccess(data)

            }

            override fun onError(dataError: DataError) {
                        navController.cancelProgressDialog()
                        NtgrLog.log(CLASS_NAME, "getLinkToShare -> onError $dataError")
                csdKInterface.onError(dataError)

            }
        })
    }

/**
 * Counts the available plans whose planType string equals "Armor" ignoring case, and returns true
 * only when there are at least two. For example, two Armor plans plus one other gives true, and a
 * single Armor plan gives false.
 */
fun isMultipleArmorContractsAvailable(availableContracts: AvailableContracts?): Boolean {
    var isMultipleContracts = false
    if (availableContracts?.data != null && availableContracts.data!!.isNotEmpty()) {
        NtgrLog.log(CLASS_NAME, "isMultipleArmorContractsAvailable() : availableContracts data available")
        val data = availableContracts.data!!.filter {
            it.planType != null && it.planType?.toString().equals("Armor", ignoreCase = true)
        }
        NtgrLog.log(CLASS_NAME, "isMultipleArmorContractsAvailable() : armorContractList size = ${data.size}")

        if (data.size > 1) {
            isMultipleContracts = true
        }
    } else {
        NtgrLog.log(CLASS_NAME, "isMultipleArmorContractsAvailable() : availableContracts data null")
    }
    return isMultipleContracts
}

/**
 * Reads the "promoCodeExt" query parameter and parses it as a JSON object. It returns null when
 * the uri is null or the parameter is missing or empty. Text that is not a valid JSON object makes
 * the JSONObject constructor throw JSONException, which is not caught here.
 */
fun getArmorPromoCodeExt(uri: Uri?): JSONObject? {
    if (uri == null) {
        NtgrLog.log(CLASS_NAME, "getArmorPromoCodeExt: uri is null")
        return null
    }
    NtgrLog.log(CLASS_NAME, "getArmorPromoCodeExt: uri data available = $uri")

    val promoCodeExt = uri.getQueryParameter("promoCodeExt")
    val jsonObject = if (!promoCodeExt.isNullOrEmpty()) {
        JSONObject(promoCodeExt)
    } else null
    NtgrLog.log(CLASS_NAME, "getArmorPromoCodeExt: promoCode = $promoCodeExt, jsonObject = $jsonObject")
    return jsonObject
}

fun triggerArmorPlusEligibilityEvent(billingSdkHandler: BillingSdkHandler){
    // The plans arrive in a callback, and the eligibility event is tracked even when
    // availableContracts is null, leaving ArmorPlusEligibilityEvent to handle that case.
    billingSdkHandler.getAvailablePlans(true) { availableContracts : AvailableContracts? ->
        NtgrLog.log(CLASS_NAME, "ArmorPlusEligibilityEvent: getAvailableAndPurchasedContract   AvailableContractsResponse callback received")
        AnalyticsImpl.getInstance().track(ArmorPlusEligibilityEvent(availableContracts))
    }
}

/**
 * True when at least one available plan has planType "Armor" and a planSubType equal to the PLUS
 * string, both compared ignoring case. A null or empty data list gives false.
 */
fun isArmorPlusContractsAvailableToPurchased(availableContracts: AvailableContracts?): Boolean {
    if (availableContracts?.data != null && availableContracts.data!!.isNotEmpty()) {
        NtgrLog.log(CLASS_NAME, "isArmorPlusContractsAvailableToPurchased() : availableContracts data available")
        val data = availableContracts.data!!.filter {
            it.planType != null && it.planType?.toString().equals("Armor", ignoreCase = true) &&
                    it.planSubType != null && it.planSubType?.toString().equals(ArmorContract.ArmorPlanType.PLUS.toArmorPlanTypeString(), ignoreCase = true)
        }
        NtgrLog.log(CLASS_NAME, "isArmorPlusContractsAvailableToPurchased() : armorContractList size = ${data.size}")
        return data.isNotEmpty()
    } else {
        NtgrLog.log(CLASS_NAME, "isArmorPlusContractsAvailableToPurchased() : availableContracts data null")
        return false
    }
}
