/*
 * Keeps Armor subscription logic in one process-wide instance. It caches experiment states until
 * they are reset and turns the router's Armor contract into attribute maps for analytics events.
 * It also forwards LantaVia and navigation calls, and copies subscription data into the shared
 * RouterStatusModel before notifying the registered backend callbacks. The four injected fields
 * are filled only by injectDependencies, which getInstance runs before publishing the instance. So
 * callers should reach this class through getInstance rather than constructing it.
 */
package com.torvilor.netgearup.core.handler

import android.app.Activity

import com.torvilor.logging.NtgrLog.Companion.log
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.rest_services.BaseResponseModel
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.armor.ArmorCostcoBundleExp
import com.torvilor.nhora.armor.data.ArmorHandlerInterface
import com.torvilor.nhora.armor.data.ArmorSubscription
import com.torvilor.nhora.armor.data.getArmorSubscription
import com.torvilor.nhora.armor.isArmorPlusContractsAvailableToPurchased
import com.torvilor.nhora.armor.data.events.ArmorOptimizelyResponseEvents
import com.torvilor.nhora.armor.data.events.ArmorOptimizelyTriggeredEvents
import com.torvilor.nhora.armor.data.experiments.AppArmorBannerTileExp
import com.torvilor.nhora.armor.data.experiments.ArmorBDPortalUrlExp
import com.torvilor.nhora.armor.data.models.subscriptionState.DeviceSubscriptionStatus
import com.torvilor.nhora.armor.domain.ArmorExpirationBannerState
import com.torvilor.nhora.armor.domain.hiddenBanner
import com.torvilor.nhora.subscriptionUpgrade.data.experiments.ShowArmorPlusUpgradeBannerExp

import dagger.hilt.android.internal.Contexts

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

/**
 * implementation of Armor handler for DI
 */
@Singleton
class ArmorHandlerImpl : ArmorHandlerInterface {

    companion object {
        const val TAG = "ArmorHandlerImpl"
        /**
         * API-side plan identifiers; PlanSubType pairs each with the shorter display value below
         * it.
         */
        const val ARMOR_PRO = "armor-pro"
        const val ARMOR_PLUS = "armor-plus"
        const val VALUE_PLUS = "plus"
        const val VALUE_PRO = "pro"

        // Optimizely events attributes
        const val SOURCE = "Source"
        /**
         * Keys of the map built by getOptimizelyAttributes; sendOptimizelyTriggeredEvent reads
         * SOURCE, the days-to-expiry, auto-renew, status and cost keys back out of that map, so
         * renaming one here changes both sides.
         */
        const val ARMOR_SUBS_DAYS_TO_EXPIRY = "ArmorDaysToExpiry"
        const val ARMOR_SUBS_AUTORENEW = "ArmorAutoRenewal"
        const val ARMOR_SUBSCRIPTION_STATUS = "ArmorSubscriptionStatus"
        const val IS_ARMOR_PLUS_ELIGIBLE = "isArmorPlusEligible"
        const val AR_On = "on"
        const val AR_Off = "off"
        const val ARMOR_PLAN_NAME = "ArmorPlanName"
        const val ARMOR_ADDED_BILLING = "isArmorBillingAdded"
        const val IS_HW = "isHW"
        /**
         * Written when the subscription source or service type is empty, and matches the fallback
         * literal in PlanSubType.fromValue.
         */
        const val DEFAULT_VALUE = "N/A"
        const val ARMOR_COST = "ArmorCost"
        const val HAS_ACCEPTED_RENEWAL_OFFER = "hasAcceptedRenewalOffer"
        const val DAYS_PASSED_FROM_ARMOR_PURCHASE = "daysPassedFromArmorPurchase"

        /**
         * Attributes extra
         */
        const val ATTR_SUBSCRIPTION_VISIBILITY = "SubscribtionsVisibility"
        const val Attr_FeatureEnabled = "IsFeatureEnabled"
        const val Attr_TileText = "TileText"
        const val Attr_PromoCode = "PromoCode"
        const val Attr_ArmorBannerData = "ArmorBannerData"
        const val Attr_ArmorSupportBannerData = "ArmorSupportBannerData"

        /**
         * Hold the instance throughout its application lifecycle, released when application is killed
         */
        @Volatile var INSTANCE: ArmorHandlerImpl? = null

        @JvmStatic
        fun getInstance(): ArmorHandlerImpl {
            // Double-checked locking: the first check avoids locking once set, and the second,
            // inside the lock, stops two threads from each creating an instance. INSTANCE is
            // assigned only after injectDependencies, so a non-null value always has its lateinit
            // fields filled.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ArmorHandlerImpl().apply {
                    injectDependencies()
                    INSTANCE = this
                }
            }
        }
    }

    /**
     * Reading any of these lateinit fields before injectDependencies has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var lantaViaHandler     : LantaViaHandler

    @Inject
    lateinit var deviceAPIController    : DeviceAPIController

    @Inject
    lateinit var navController          : NavController

    @Inject
    lateinit var routerStatusModel      : RouterStatusModel

    /**
     * Maps the plan value stored in the subscription to the name sent as ArmorPlanName.
     */
    enum class PlanSubType(val apiValue: String, val displayName: String) {
        PRO(ARMOR_PRO, VALUE_PRO),
        PLUS(ARMOR_PLUS, VALUE_PLUS);

        companion object {
            fun fromValue(value: String?): String {
                // For example, "armor-plus" gives "plus"; null or any unmatched value gives "N/A".
                return values().find { it.apiValue == value }?.displayName ?: "N/A"
            }
        }
    }

    enum class ArmorBannerLanguages {
        EN,  // English
        IT,  // Italy
        TW,  // Traditional Chinese for Taiwan
        KO,  // Korean
        ES,  // Spanish
        JA,  // Japan
        FR,  // France
        CN,  // Simplified Chinese for China
        DE   // German Language code
    }

    /**
     * Optimizely Experiments
     */
    var appArmorBannerTileExpState: AppArmorBannerTileExp.ExpState? = null
    /**
     * A null value means the experiment has not been read yet, or has been reset; the getters fill
     * it on the next call.
     */
    var armorPlusUpgradeBannerExpState: ShowArmorPlusUpgradeBannerExp.ExpState? = null
    private var armorBDPortalUrlExpState: ArmorBDPortalUrlExp.ExpState? = null

    /**
     * The first call, and the first call after resetArmorOptimizelyEventExpState, reads the
     * experiment, caches it and sends one received event. Later calls return the cached state
     * without sending another event.
     */
    override fun getAppArmorBannerTileExp(): AppArmorBannerTileExp.ExpState {
        log(tag = TAG, msg = "getAppArmorBannerTileExp: expState = $appArmorBannerTileExpState")
        if (appArmorBannerTileExpState == null) {
            val appArmorBannerTileExp = AppArmorBannerTileExp()
            appArmorBannerTileExpState = appArmorBannerTileExp.getExpState()
            sendOptimizelyReceivedEvent("app_armor_banner_tile")
        }
        // Non-null here because the branch above assigns it whenever it was null.
        return appArmorBannerTileExpState!!
    }
    /**
     * Cached like the banner tile state, but no received event is sent when it is first read;
     * resetShowArmorPlusUpgradeBannerExpState clears it.
     */
    override fun getArmorPlusUpgradeBannerExp(): ShowArmorPlusUpgradeBannerExp.ExpState {
        // Initialize the experiment state on the first access for this state
        if (armorPlusUpgradeBannerExpState == null) {
            val showArmorPlusUpgradeBanner = ShowArmorPlusUpgradeBannerExp()
            armorPlusUpgradeBannerExpState = showArmorPlusUpgradeBanner.getExpState()
        }

        log(tag = TAG, msg = "getArmorPlusUpgradeBannerExp: expState = $armorPlusUpgradeBannerExpState")
        return armorPlusUpgradeBannerExpState!!
    }
    /**
     * Read anew on each call, like ArmorCostcoBundleExp.expState itself.
     */
    override fun getArmorCostcoBundleExp(): ArmorCostcoBundleExp.ExpState = ArmorCostcoBundleExp().expState

    /**
     * No reset clears this cache, so the first state read lasts for the life of the singleton.
     */
    private fun getArmorBDPortalUrlExp(): ArmorBDPortalUrlExp.ExpState {
        // Initialize the experiment state on the first access for this state
        if (armorBDPortalUrlExpState == null) {
            val bdPortalUrlExp = ArmorBDPortalUrlExp()
            armorBDPortalUrlExpState = bdPortalUrlExp.getExpState()
        }
        return armorBDPortalUrlExpState!!
    }
    override fun getBDPortalUrl(): String {
        val exp = getArmorBDPortalUrlExp()
        // Returns an empty string both when the feature is disabled and when it is enabled without
        // a URL.
        return if (exp.isFeatureEnabled) exp.bdPortalUrl ?: "" else ""
    }
    /**
     * A prepaid contract counts as a hardware bundle; no subscription gives false.
     */
    override fun isHwBundle(): Boolean {
        val armorSubscription = getArmorSubscription(routerStatusModel)
        val isHw = armorSubscription?.isPrepaid ?: false
        return isHw
    }

    // reset experiment value
    fun resetArmorOptimizelyEventExpState() {
        // Only the banner tile state is cleared, so the next getAppArmorBannerTileExp call reads
        // the experiment again and sends a fresh received event.
        appArmorBannerTileExpState = null
    }

    override fun resetShowArmorPlusUpgradeBannerExpState() {
        log(tag = TAG, msg = "resetShowArmorPlusUpgradeBannerExpState()")
        armorPlusUpgradeBannerExpState = null
    }

    /**
     * The result depends only on the cached banner tile state: the tile map when that state is
     * set, otherwise an empty map.
     */
    private fun getOptimizelyResponseMap(optimizelyFeatureName: String): HashMap<String, Any> {

        val optimizelyResponse = HashMap<String, Any>()
        appArmorBannerTileExpState?.let { expState ->
            return getAppArmorBannerTileOptimizelyResponseMap(expState)
        }
        return optimizelyResponse
    }

    /**
     * The feature name is fixed to "app_armor_banner_tile" and the other values are copied
     * straight from the experiment state under the Attr_ keys.
     */
    private fun getAppArmorBannerTileOptimizelyResponseMap(expState: AppArmorBannerTileExp.ExpState): HashMap<String, Any> {
        val optimizelyResponse = HashMap<String, Any>()

        optimizelyResponse["OptimizelyFeatureName"] = "app_armor_banner_tile"
        optimizelyResponse[Attr_FeatureEnabled] = expState.isFeatureEnabled
        optimizelyResponse[Attr_TileText] = expState.tileText
        optimizelyResponse[Attr_PromoCode] = expState.promoCode
        optimizelyResponse[Attr_ArmorBannerData] = expState.armorBannerData
        optimizelyResponse[Attr_ArmorSupportBannerData] = expState.armorSupportBannerData

        return optimizelyResponse
    }

    override fun selectLantaVia(isLoginOperation: Boolean, activity: Activity) {
        lantaViaHandler.selectLantaVia(isLoginOperation, activity)
    }

    override fun cancelApiRequest() {
        lantaViaHandler.cancelApiRequest()
    }
    override fun showBdLoaderScreen(navController: NavController, aboveMessage: String, belowMessage: String, isVpnActivated: Boolean) {
        navController.showBdLoaderScreen(aboveMessage, belowMessage, isVpnActivated)
    }
    override fun showBDError(navController: NavController, transactionStatus: String?, code: Int) {
        navController.showBDError(transactionStatus, code)
    }

    /**
     * updateSubscriptionProviderData calls this with -1 when no subscription is found and the
     * stored status is not 0.
     */
    fun showErrorDialog(navController: NavController, activity: Activity, responseCode: Int) {
        navController.showAlertForArmor(activity, responseCode)
    }

    /**
     * The banner content comes entirely from the experiment state's two banner data fields.
     */
    override fun show30DaysBanner(date: String, appArmorBannerTileExp: AppArmorBannerTileExp.ExpState): ArmorExpirationBannerState {
        return ArmorExpirationBannerState(appArmorBannerTileExp.armorBannerData, appArmorBannerTileExp.armorSupportBannerData)
    }
    override fun hide30DaysBanner() = hiddenBanner

    /**
     * Optimizely
     */
    override fun getOptimizelyAttributes(): HashMap<String, Any> {
        val optimizelyAttributesMap = HashMap<String, Any>()
        val armorSubscription = ArmorUtils.getArmorContractForOptimizely(routerStatusModel)
        val defaultCurrencyCode = "USD"
        // Currency falls back to "USD" when empty and is uppercased; for example, cost "99.99"
        // with currency "usd" becomes "USD99.99" under ArmorCost.
        val currencyCode = if (armorSubscription.currencyCode.isEmpty()) {
            defaultCurrencyCode
        } else {
            armorSubscription.currencyCode
        }.uppercase(Locale.ROOT)

        // These locals only feed the log line below; the map entries read the same contract fields
        // again.
        val serviceType = armorSubscription.serviceType.toMFAString()
        val subscriptionStatus = armorSubscription.subscriptionStatus
        val isAutoRenew = armorSubscription.isAutoRenew
        val source = armorSubscription.source
        val daysToExpire = armorSubscription.daysToExpire
        val isAPlusEligible = isArmorPlusContractsAvailableToPurchased(NtgrEventManager.getRouterStatusModel().availableContracts)
        val planSubType = armorSubscription.planSubType
        val armorAddedToBilling = armorSubscription.addedBillingDetails
        val hasAcceptedRenewalOffer = !armorSubscription.remainingDiscountUses.isNullOrEmpty()
        val purchasedDate = armorSubscription.purchaseDate
        val daysPassedFromArmorPurchase = DateUtils.getCurrentAndPastDateDifference(purchasedDate)

        log(tag = TAG, msg = "getOptimizelyAttributes() -> " +
                "serviceType: $serviceType , " +
                "subscriptionStatus: $subscriptionStatus , " +
                "isAutoRenew: $isAutoRenew , " +
                "source: $source , " +
                "daysToExpire: $daysToExpire, " +
                "isAPlusEligible: $isAPlusEligible " +
                "planSubType: $planSubType, " +
                "addedBillingDetails: $armorAddedToBilling , " +
                "hasAcceptedRenewalOffer: $hasAcceptedRenewalOffer , " +
                "daysPassedFromArmorPurchase $daysPassedFromArmorPurchase")

        // An expired contract is reported with the EXPIRED type's MFA string. Otherwise the
        // service type's toString is lowercased, or "N/A" is used when its MFA string is empty.
        optimizelyAttributesMap[ARMOR_SUBSCRIPTION_STATUS] = if (armorSubscription.subscriptionStatus == DeviceSubscriptionStatus.ARMOR_STATUS_EXPIRED) {
            ArmorSubscription.ServiceType.EXPIRED.toMFAString()
        } else {
            armorSubscription.serviceType.takeIf { it.toMFAString().isNotEmpty() }?.toString()?.lowercase(Locale.getDefault()) ?: DEFAULT_VALUE
        }
        // Auto-renew is sent as the strings "on" or "off" rather than a boolean.
        optimizelyAttributesMap[ARMOR_SUBS_AUTORENEW] = if (armorSubscription.isAutoRenew) AR_On else AR_Off
        optimizelyAttributesMap[SOURCE] = armorSubscription.source.takeIf { it.isNotEmpty() } ?: DEFAULT_VALUE
        // Stored unconverted; sendOptimizelyTriggeredEvent casts this entry back to Int.
        optimizelyAttributesMap[ARMOR_SUBS_DAYS_TO_EXPIRY] = armorSubscription.daysToExpire
        optimizelyAttributesMap[IS_ARMOR_PLUS_ELIGIBLE] = isArmorPlusContractsAvailableToPurchased(NtgrEventManager.getRouterStatusModel().availableContracts).toString().lowercase(Locale.ROOT)
        optimizelyAttributesMap[ARMOR_PLAN_NAME] = PlanSubType.fromValue(armorSubscription.planSubType)
        // Calls isHwBundle through the singleton, which is this same object whenever it was
        // obtained from getInstance.
        optimizelyAttributesMap[IS_HW] = getInstance().isHwBundle().toString().lowercase(Locale.ROOT)
        optimizelyAttributesMap[ARMOR_ADDED_BILLING] = armorSubscription.addedBillingDetails.toString()
        // The cost key is left out when the cost is empty; sendOptimizelyTriggeredEvent then turns
        // the missing entry into the string "null".
        if(armorSubscription.cost.isNotEmpty()){
            optimizelyAttributesMap[ARMOR_COST] = "$currencyCode${armorSubscription.cost}"
        }
        // True once any remaining discount uses are recorded, sent as "true" or "false".
        optimizelyAttributesMap[HAS_ACCEPTED_RENEWAL_OFFER] = (!armorSubscription.remainingDiscountUses.isNullOrEmpty()).toString().lowercase(Locale.ROOT)
        optimizelyAttributesMap[DAYS_PASSED_FROM_ARMOR_PURCHASE] = DateUtils.getCurrentAndPastDateDifference(armorSubscription.purchaseDate)

        return optimizelyAttributesMap
    }

    /**
     * Expects a map from getOptimizelyAttributes. Missing string entries become "null" through
     * toString.
     */
    override fun sendOptimizelyTriggeredEvent(optimizelyFeatureName: String, optimizelyAttributes: HashMap<String, Any>) {
        val source = optimizelyAttributes[SOURCE].toString()
        // A missing days value becomes -1; a present value that is not an Int makes this cast
        // throw ClassCastException.
        val daysToExpire = (optimizelyAttributes[ARMOR_SUBS_DAYS_TO_EXPIRY] ?: -1) as Int
        val armorAutoRenewal = optimizelyAttributes[ARMOR_SUBS_AUTORENEW].toString()
        val armorSubscriptionStatus = optimizelyAttributes[ARMOR_SUBSCRIPTION_STATUS].toString()
        val armorSubscriptionCost = optimizelyAttributes[ARMOR_COST].toString()

        log(tag = TAG, msg = "sendOptimizelyTriggeredEvent() log GB event -> " +
                "eventName: OptimizelyArmorTriggeredEvent , " +
                "OptimizelyFeatureName: $optimizelyFeatureName , " +
                "sourceOfTruth: $ATTR_SUBSCRIPTION_VISIBILITY , " +
                "source: $source , " +
                "daysLeft: $daysToExpire , " +
                "armorAutoRenewal: $armorAutoRenewal , " +
                "armorSubscriptionStatus: $armorSubscriptionStatus , " +
                "armorSubscriptionCost: $armorSubscriptionCost")

        AnalyticsImpl.getInstance().track(ArmorOptimizelyTriggeredEvents(optimizelyFeatureName, ATTR_SUBSCRIPTION_VISIBILITY,
            source, daysToExpire, armorAutoRenewal, armorSubscriptionStatus, armorSubscriptionCost
        ))
    }

    override fun sendOptimizelyReceivedEvent(expName: String) {
        // The map comes from the cached banner tile state, so it is empty when that state has not
        // been read.
        val optimizelyResponse = getOptimizelyResponseMap(expName)

        log(tag = TAG, "sendOptimizelyReceivedEvent() log GB event -> eventName: OptimizelyArmorResponseEvent , OptimizelyResponse: $optimizelyResponse")
        AnalyticsImpl.getInstance().track(
            event = ArmorOptimizelyResponseEvents(optimizelyResponse)
        )
    }

    override fun getBDSubscriptionStatus(response: Int): ArmorSubscription.ServiceType {
        // A response of 2 means expired; every other value, including 0 and negatives, maps to
        // DEFAULT.
        val subscriptionStatus = if (response == 2) {
            ArmorSubscription.ServiceType.EXPIRED
        } else {
            ArmorSubscription.ServiceType.DEFAULT
        }
        return subscriptionStatus
    }

    /**
     * Pushes the router's current Armor subscription into the shared RouterStatusModel and then
     * fans the result out to every registered backend callback. With no subscription, it shows
     * either the activation flow or an error dialog instead.
     */
    fun updateSubscriptionProviderData(navController: NavController, activity: Activity?) {
        log(TAG, "updateProviderData()")
        val armorSubscription = getArmorSubscription(routerStatusModel)
        val baseResponseModel = BaseResponseModel()
        if (armorSubscription != null) {
            log(TAG, "updateProviderData() armorSubscription is not null")
            // Status 1 is the value every callback below receives as the response status.
            baseResponseModel.status = 1
            baseResponseModel.setSubscriptionStatus(armorSubscription.subscriptionStatus.value)
            baseResponseModel.bdStatus = armorSubscription.deviceStatus.value
            routerStatusModel.baseResponseModel = baseResponseModel
            // A DEFAULT status leaves armorCurrentStatus as it was, so an earlier known status is
            // not overwritten.
            if (armorSubscription.subscriptionStatus != DeviceSubscriptionStatus.ARMOR_STATUS_DEFAULT) {
                routerStatusModel.armorCurrentStatus = armorSubscription.subscriptionStatus.value
            }

            ArmorUtils.setBoxAppId(ArmorUtils.getBoxAppId(routerStatusModel))

            // The Armor-enabled score type is added before getUpdateFact recomputes the score from
            // the updated model, so the new type is part of that run.
            UpdateScoreFactory.getInstance(NetgearUpApp.getContext())
                .addScoreTypeInList(SecurityScoreInit.ScoreType.ST_ARMOR_ENABLED)

            UpdateScoreFactory.getInstance(NetgearUpApp.getContext()).getUpdateFact(routerStatusModel)
            routerStatusModel.armorDaysLeft = armorSubscription.daysToExpire
            val upBackendArmorApiCallbackHandler = deviceAPIController.getUpBackendArmorApiCallbackHandler()
            log(TAG, "updateProviderData() upBackendArmorApiCallbackHandler: ${upBackendArmorApiCallbackHandler.size}")
            // Every handler gets the same response object, which is also the one now stored in
            // routerStatusModel.baseResponseModel.
            for (backendArmorApiCallbackHandler in upBackendArmorApiCallbackHandler.values) {
                backendArmorApiCallbackHandler.subscriptionProviderResponse(baseResponseModel.status, baseResponseModel)
            }
        } else {
            // A stored status of 0 means Armor was never activated, so the activation screen opens
            // instead of an error.
            if (routerStatusModel.armorCurrentStatus == 0) {
                log(TAG, "updateProviderData() armorSubscription is not activated")
                // showActivationForm
                navController.showBdActivationActivity(
                    0, routerStatusModel.armorCurrentStatus,
                    null, true
                )
            } else {
                log(TAG, "updateProviderData() armorSubscription is null/empty")
                // showErrorDialog
                if (activity != null) {
                    showErrorDialog(navController, activity, -1)
                }
            }
        }
    }

    private fun injectDependencies() {
        val netgearUpApp = Contexts.getApplication(NetgearUpApp.getContext()) as NetgearUpApp
        netgearUpApp.getComponent().inject(this)
    }
}
