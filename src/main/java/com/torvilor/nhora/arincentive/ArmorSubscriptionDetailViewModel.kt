/*
 * Drives the Armor subscription detail screen: it reads the current subscription from the router
 * status model, sorts it into display and cancel-button states, and posts one immutable screen
 * state plus event streams for progress, dialogs, error popups and navigation. populateData is the
 * hub. setup and initialize call it, and refreshData and callSubscriptionsAPI call it again after
 * reloading subscriptions. onCancelCTAClicked relies on the armorState and offer data that
 * populateData last stored, and sends the cancel or reactivate flow through the auto-renewal
 * options use case or the auto-renew use case. Every failed path ends in errorHandling, which
 * dismisses the progress dialog and raises the error popup.
 */
package com.torvilor.nhora.arincentive

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.commonbillingsdk.NetgearBillingManager
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.arincentive.cancelSubscription.ArmorSubscriptionARCancellationFeatureExp
import com.torvilor.nhora.arincentive.domain.AutoRenewalOptionsUseCase
import com.torvilor.nhora.arincentive.ui.AutoRenewalOptionsResult
import com.torvilor.nhora.armor.data.ArmorSubscription
import com.torvilor.nhora.armor.data.ContractManager
import com.torvilor.nhora.armor.data.getArmorSubscription
import com.torvilor.nhora.armor.ui.subscription_state.SubscriptionStateResultProviderImpl
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Builds its state from a subscription found in routerStatusModel and routes screens through
 * ScreenRouterService and navController; armorState and armorAROfferData are set in populateData
 * and read later by the click handlers, so populateData must run before onCancelCTAClicked.
 */
@HiltViewModel
class ArmorSubscriptionDetailViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    val navController: NavController,
    val localStorageModel: LocalStorageModel,
    val armorHelper: ArmorHelper,
    val routerStatusModel: RouterStatusModel,
    savedStateHandle: SavedStateHandle,
    val armorAutoRenewUseCase: ARIncentiveUseCases,
    val billingSdkHandler: BillingSdkHandler,
    private val contractManager: ContractManager,
    private val autoRenewalOptionsUseCase: AutoRenewalOptionsUseCase,
    val subscriptionStateResultProviderImpl: SubscriptionStateResultProviderImpl
): BaseToolbarNavViewModel<ArmorSubscriptionDetailViewModel.ArmorSubscriptionDetailState>(savedStateHandle) {

    /**
     * AUTO_RENEW is only used as a label inside log messages, so changing it affects logs and not
     * behaviour.
     */
    companion object {
        private const val TAG = "ArmorSubscriptionDetailViewModel"
        private const val AUTO_RENEW = "AutoRenew"
        private const val AUTO_RENEW_APPLIED_DISCOUNT = "AutoRenew-AppliedDiscount"
    }

    /**
     * lateinit offer data is assigned on every populateData run; the cancel, reactivate,
     * renew-discount and description paths read futurePrice, couponCode and couponCodeText from
     * it, so it has to be assigned before any of them runs.
     */
    private lateinit var armorAROfferData: ArmorSubscriptionARCancellationFeatureExp.OfferData

    /**
     * The cancel-confirmation flag is read from the bundle only to be logged, and a null bundle
     * logs null; the screen is always built the same way through initialize.
     */
    fun setup(bundle: Bundle?) {
        val isFromCancelConfirmation = bundle?.getBoolean("isFromCancelConfirmation", false)
        NtgrLog.log(TAG, "setUp() -> isFromCancelConfirmation: $isFromCancelConfirmation")
        initialize()
    }

    /**
     * Public entry point that rebuilds the screen state from whatever subscription the router
     * status model currently holds.
     */
    fun initialize() {
        populateData()
    }

    /**
     * The state the fragment renders; description and subscriptionDescription are Any? because
     * they hold a SpannableString and a Spanned rather than plain text.
     */
    data class ArmorSubscriptionDetailState(
        val _toolbarState: ToolbarState,
        val title: String,
        val description: Any?,
        val annualPrice: String,
        val subscriptionDescription: Any?,
        val subsDetailBoxTitle: String,
        val nextBillingDate: String,
        val nextBillingAmount: String,
        val autoRenew: Boolean,
        val shouldShowReactivate: Boolean
    ) : BaseViewModel.State(_toolbarState)

    // region live data
    val showProgress = SingleLiveEvent<Boolean>()
    /**
     * Set to true at the start of every populateData run and set to false only when the
     * subscriptions reload returns null.
     */
    val showPrimaryCTA = SingleLiveEvent<Boolean>()

    /**
     * Exposes the private MutableLiveData as read-only LiveData, so only this class can post
     * screen state.
     */
    override fun getStateLd(): LiveData<ArmorSubscriptionDetailState> =
        armorSubscriptionDetailState

    /**
     * Placeholder state with empty strings and auto-renew off until populateData posts a copy; the
     * toolbar back button forwards screenName to the base class's onBackClicked.
     */
    private val armorSubscriptionDetailState = MutableLiveData(
        ArmorSubscriptionDetailState(
            _toolbarState = ToolbarState(
                title = resourceProvider.getString(R.string.security),
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = View.OnClickListener { onBackClicked(screenName) },
                toolbarHelpButtonVisible = false
            ),
            title = "",
            description = null,
            annualPrice = "",
            subscriptionDescription = null,
            subsDetailBoxTitle = "",
            nextBillingDate = "",
            nextBillingAmount = "",
            autoRenew = false,
            shouldShowReactivate = false
        )
    )
    // endregion

    enum class SubscriptionState{
        // Display state worked out in populateData from auto-renew, remainingDiscountUses parsed
        // as an Int, and totalDiscountUses; it picks the description text and the next billing
        // amount.
        ACTIVATED,
        CANCELLED,
        ACTIVE_NOT_ELIGIBLE,
        CANCELLED_NOT_ELIGIBLE,
        ACTIVATED_AFTER_ENROLLED,
        CANCELLED_AFTER_ENROLLED
    }

    /**
     * Button state worked out in handleState from the raw discount-use strings; it picks the
     * cancel or reactivate flow and can differ from SubscriptionState for a non-numeric remaining
     * count, for example "abc" makes handleState pick AFTER_ENROLLED while populateData parses it
     * as 0.
     */
    enum class ArmorSubscriptionDetailStates {
        ACTIVATED, //when isAutoRenew == true and there are no discount uses
        CANCELLED, //when isAutoRenew == false and there are no discount uses
        ACTIVATED_AFTER_ENROLLED, //when isAutoRenew == true && remainingDiscounts != 0
        CANCELLED_AFTER_ENROLLED, //when isAutoRenew == false && remainingDiscounts != 0
        ACTIVATED_NOT_ELIGIBLE, //when isAutoRenew == true && remainingDiscounts == 0
        CANCELLED_NOT_ELIGIBLE //when isAutoRenew == false && remainingDiscounts == 0
    }

    /**
     * Starts as ACTIVATED and is overwritten by handleState on each populateData run.
     */
    private var armorState = ArmorSubscriptionDetailStates.ACTIVATED

    /**
     * The subscription is read again here, but the flow is chosen from the armorState stored by
     * the last populateData run.
     */
    fun onCancelCTAClicked() {
        val armorSubscription = getArmorSubscription(routerStatusModel)

        NtgrLog.log(
            TAG,
            "onCancelCTAClicked -> armorSubscription: ${armorSubscription}"
        )

        // The subscription itself is passed on so the chosen flow can read its planInstanceId,
        // currency and cost.
        cancelSubscriptionFlow(
            state = armorState,
            armorSubscription
        )

    }

    /**
     * Maps a possibly null subscription to a button state; a null subscription counts as
     * auto-renew off with no discount data and gives CANCELLED.
     */
    private fun handleState(armorSubscription: ArmorSubscription?): ArmorSubscriptionDetailStates {

        val isAutoRenew = armorSubscription?.isAutoRenew ?: false
        val remainingDiscountUses = armorSubscription?.remainingDiscountUses
        val totalDiscountUses = armorSubscription?.totalDiscountUses

        NtgrLog.log(
            TAG,
            "handleState() isAutoRenew $isAutoRenew, "
                    + "remainingDiscountUses $remainingDiscountUses, totalDiscountUses $totalDiscountUses"
        )

        // True when at least one discount count is present as a non-empty string; with both null
        // or empty, the plain ACTIVATED or CANCELLED state applies.
        val areDiscountUsesNotNull = (!remainingDiscountUses.isNullOrEmpty() || !totalDiscountUses.isNullOrEmpty())

        val state = if (areDiscountUsesNotNull) {
            // remaining "2", total "3", auto-renew on gives ACTIVATED_AFTER_ENROLLED; remaining
            // "0" or "" with total "3" and auto-renew off gives CANCELLED_NOT_ELIGIBLE. The
            // comparison is on the string, so "00" counts as non-zero.
            if (!remainingDiscountUses.isNullOrEmpty() && remainingDiscountUses != "0") {
                if (isAutoRenew) ArmorSubscriptionDetailStates.ACTIVATED_AFTER_ENROLLED else ArmorSubscriptionDetailStates.CANCELLED_AFTER_ENROLLED
            } else {
                if (isAutoRenew) ArmorSubscriptionDetailStates.ACTIVATED_NOT_ELIGIBLE else ArmorSubscriptionDetailStates.CANCELLED_NOT_ELIGIBLE
            }
        } else {
            if (isAutoRenew) ArmorSubscriptionDetailStates.ACTIVATED else ArmorSubscriptionDetailStates.CANCELLED
        }

        return state
    }

    /**
     * Runs the branch for the given button state; every branch sends a click analytics event
     * first, with cta_cancel for the active states and cta_reactivate or cta_reactivate_offer for
     * the cancelled ones.
     */
    private fun cancelSubscriptionFlow(
        state: ArmorSubscriptionDetailStates,
        armorSubscription: ArmorSubscription?,
    ) {
        val planInstanceId = armorSubscription?.planInstanceId

        NtgrLog.log(
            TAG,
            "cancelSubscriptionFlow() state: $state, planInstanceId: $planInstanceId"
        )

        when (state) {
            ArmorSubscriptionDetailStates.ACTIVATED -> {
                // 1: Active:
                // - Fetch the auto-renew options for the plan instance
                // - Minnesota users go to the Cancellation Reason screen
                // - Other users go to the Cancellation Special Discount screen

                sendARIncentiveCTAClicksEvent("cta_cancel")
                // Posted before the coroutine starts so that progress shows while the options
                // request runs; the success branch and errorHandling both dismiss it through
                // navController.
                showProgress.postValue(true)
                viewModelScope.launch {
                    // "12345" becomes 12345 and goes on to the request; "abc", null or "0" are
                    // rejected before any network call and go straight to the error popup.
                    val planInstanceIdValue = planInstanceId?.toLongOrNull()
                    if (planInstanceIdValue == null || planInstanceIdValue == 0L) {
                        NtgrLog.log(
                            TAG,
                            "cancelSubscriptionFlow() Skipped API call: planInstanceId is: $planInstanceId"
                        )
                        errorHandling()
                        return@launch
                    }
                    // The use case returns a flow and collect suspends until it completes, so a
                    // flow that emits several results runs the branch below once per result.
                    val result = autoRenewalOptionsUseCase(planInstanceIdValue)

                    result.collect {
                        when(it) {
                            is AutoRenewalOptionsResult.Success -> {
                                NtgrLog.log(
                                    TAG,
                                    "cancelSubscriptionFlow() Success: isMinnesotaUser=${it.isMinnesotaUser}"
                                )
                                navController.cancelProgressDialog()

                                // The Success result carries the Minnesota flag that picks which
                                // cancellation screen is dispatched.
                                val actionEvent = if (it.isMinnesotaUser) {
                                    // Minnesota user - show cancellation reason screen
                                    NtgrLog.log(TAG, "Minnesota user: showing cancellation reason screen")
                                    ActionEvent.SHOW_ARMOR_CANCELLATION_REASON
                                } else {
                                    // Non-Minnesota user - show special discount screen
                                    NtgrLog.log(TAG, "Non-Minnesota user: showing special discount screen")
                                    ActionEvent.SHOW_ARMOR_CANCELLATION_SPECIAL_DISCOUNT
                                }

                                ScreenRouterService.dispatchAction(screenName, actionEvent)
                            }
                            is AutoRenewalOptionsResult.Error -> {
                                NtgrLog.log(
                                    TAG,
                                    "cancelSubscriptionFlow() Error: code=${it.code}, message=${it.message}"
                                )
                                errorHandling()
                            }

                            is AutoRenewalOptionsResult.Failure -> {
                                NtgrLog.log(
                                    TAG,
                                    "cancelSubscriptionFlow() Failure: ${it.message}"
                                )
                                errorHandling()
                            }
                        }
                    }

                }

            }
            ArmorSubscriptionDetailStates.ACTIVATED_AFTER_ENROLLED -> {
                // 2. Active - after enrollment:
                //   - No api call
                //   - Redirect to Cancellation Reason screen

                sendARIncentiveCTAClicksEvent("cta_cancel")
                ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOW_ARMOR_CANCELLATION_REASON)
            }
            ArmorSubscriptionDetailStates.ACTIVATED_NOT_ELIGIBLE -> {
                // 3. Active - not eligible
                //   - Let the UI trigger the auto-renew API call

                sendARIncentiveCTAClicksEvent("cta_cancel")
                // No request is made here; the observer of callAutoRenewApi is expected to call
                // callAutoRenewAPI, which turns auto-renew off because it is currently on.
                callAutoRenewApi.postValue(true)
            }
            ArmorSubscriptionDetailStates.CANCELLED_AFTER_ENROLLED -> {
                // 4: Cancelled after enrollment:
                // - Fetch the auto-renew options
                // - Always show the welcome back dialog

                sendARIncentiveCTAClicksEvent("cta_reactivate_offer")
                // Both cancelled-with-data states share reactivateFlow, which passes the state on
                // so it can decide whether the welcome back dialog always shows.
                reactivateFlow(
                    armorSubscription,
                    state
                )
            }
            ArmorSubscriptionDetailStates.CANCELLED -> {
                // 5: Cancelled
                // - Fetch the auto-renew options
                // - Show the welcome back dialog only for Minnesota users

                sendARIncentiveCTAClicksEvent("cta_reactivate")
                reactivateFlow(
                    armorSubscription,
                    state
                )
            }
            ArmorSubscriptionDetailStates.CANCELLED_NOT_ELIGIBLE -> {
                // 6: Cancelled - not eligible
                // - No api call
                // - Show the welcome back dialog with the terms text
                sendARIncentiveCTAClicksEvent("cta_reactivate")
                // A missing currency code falls back to "USD" before the symbol is looked up.
                val currencySymbol = CurrencySymbol.fromCurrencyCode(armorSubscription?.currencyCode
                    ?: "USD"
                )
                // isMNUser is passed as true, so the terms quote only the regular cost and no
                // offer price; this reads armorAROfferData.futurePrice, so populateData must
                // already have run.
                val termsText =  if (armorSubscription != null) {
                    getOfferTermsText(
                        true,
                        armorSubscription,
                        currencySymbol,
                        armorAROfferData.futurePrice
                    )
                } else {
                    null
                }
                // The terms text is posted before the dialog flag so the dialog can read its text
                // when it opens; a null subscription posts null text.
                dialogTermsText.postValue(termsText)
                showWelcomeBackDialog.postValue(true)
            }
        }
    }

    /**
     * Fetches auto-renewal options for the plan, then posts the terms text and decides whether the
     * welcome back dialog shows; it validates planInstanceId the same way as the cancel flow.
     */
    private fun reactivateFlow(
        armorSubscription: ArmorSubscription?,
        state: ArmorSubscriptionDetailStates,
    ) {
        val planInstanceId = armorSubscription?.planInstanceId

        NtgrLog.log(
            TAG,
            "reactivateFlow() planInstanceId: $planInstanceId"
        )
        NtgrLog.log(
            TAG,
            "reactivateFlow() state: $state"
        )

        showProgress.postValue(true)
        viewModelScope.launch {
            // Same guard as the cancel flow: a missing, non-numeric or zero id skips the request
            // and shows the error popup.
            val planInstanceIdValue = planInstanceId?.toLongOrNull()
            if (planInstanceIdValue == null || planInstanceIdValue == 0L) {
                NtgrLog.log(
                    TAG,
                    "reactivateFlow() Skipped API call: planInstanceId is: $planInstanceId"
                )
                errorHandling()
                return@launch
            }
            val result = autoRenewalOptionsUseCase(planInstanceIdValue)

            // Each emitted result is handled on its own; Error and Failure both end in
            // errorHandling without posting dialog text.
            result.collect {
                when(it) {
                    is AutoRenewalOptionsResult.Success -> {
                        NtgrLog.log(
                            TAG,
                            "reactivateFlow() AutoRenewalOptionsResult.Success: ${it.isMinnesotaUser}"
                        )
                        navController.cancelProgressDialog()

                        // Terms depend on the Minnesota flag, so Minnesota users get the
                        // regular-price text and others get the offer-price text.
                        val currencySymbol = CurrencySymbol.fromCurrencyCode(armorSubscription?.currencyCode
                            ?: "USD"
                        )
                        val termsText =  if (armorSubscription != null) {
                            getOfferTermsText(
                                it.isMinnesotaUser,
                                armorSubscription,
                                currencySymbol,
                                armorAROfferData.futurePrice
                            )
                        } else {
                            null
                        }
                        dialogTermsText.postValue(termsText)

                        // CANCELLED_AFTER_ENROLLED always opens the dialog; for CANCELLED it opens
                        // only for Minnesota users, and false is posted otherwise.
                        if (state == ArmorSubscriptionDetailStates.CANCELLED_AFTER_ENROLLED) {
                            showWelcomeBackDialog.postValue(true)
                        } else {
                            showWelcomeBackDialog.postValue(it.isMinnesotaUser)
                        }
                    }
                    is AutoRenewalOptionsResult.Error -> {
                        NtgrLog.log(
                            TAG,
                            "reactivateFlow() AutoRenewalOptionsResult.Error: ${it.code} message: ${it.message}"
                        )
                        errorHandling()
                    }
                    is AutoRenewalOptionsResult.Failure -> {
                        NtgrLog.log(
                            TAG,
                            "reactivateFlow() AutoRenewalOptionsResult.Failure: ${it.message}"
                        )
                        errorHandling()
                    }
                }
            }

        }
    }

    // region CONTRACTS FLOW
    val dialogTermsText = MutableLiveData("")

    /**
     * Set by the cancelled branches; dialogTermsText above holds the text the dialog shows and
     * starts as an empty string.
     */
    val showWelcomeBackDialog = SingleLiveEvent<Boolean>()

    /**
     * Posted when the clickable report phrase in the description is tapped.
     */
    val showArmorReport = SingleLiveEvent<Boolean>()
    /**
     * Raised by errorHandling and by a null subscriptions reload.
     */
    val showApiCallErrorPopup = SingleLiveEvent<Boolean>()

    /**
     * Flips auto-renew on the server: a subscription with auto-renew on sends "FALSE" and one with
     * it off or a null subscription sends "TRUE". The optional callback runs only when
     * responseHandling sees Success.
     */
    fun callAutoRenewAPI(armorSubscription: ArmorSubscription?, function: (() -> Unit)? = null ) {
        viewModelScope.launch {
            // An empty coupon code with isForAppliedDiscount false makes this a plain auto-renew
            // toggle rather than a coupon application.
            this@ArmorSubscriptionDetailViewModel.armorAutoRenewUseCase.invoke(
                ARIncentiveDataProviderImpl(routerStatusModel, NetgearBillingManager.getInstance(), resourceProvider),
                couponCode = "",
                isForAppliedDiscount = false,
                // toggles the current auto-renew setting
                isAutoRenew = if(armorSubscription?.isAutoRenew == true) "FALSE" else "TRUE"
            ).collect { resultState ->
                responseHandling(resultState) {
                    function?.invoke()
                }
            }

        }
    }

    /**
     * Event the ACTIVATED_NOT_ELIGIBLE branch posts to ask the view to start the auto-renew
     * request.
     */
    val callAutoRenewApi = SingleLiveEvent<Boolean>()

    /**
     * Chooses between the two popup screen names in sendARIncentiveScreenReactivatePromptEvent; it
     * starts as CANCEL_SUBSCRIPTION.
     */
    private var cancelSubscriptionStatus = CancelSubscriptionStatus.CANCEL_SUBSCRIPTION

    /**
     * Applies the offer coupon from armorAROfferData with isForAppliedDiscount true and an empty
     * auto-renew value, then reloads subscriptions on success so the screen shows the new discount
     * state.
     */
    fun callRenewDiscountAPI(){
        viewModelScope.launch {
            // A new data provider is built on each call from the router status model, the billing
            // manager singleton and the resource provider.
            this@ArmorSubscriptionDetailViewModel.armorAutoRenewUseCase.invoke(
                ARIncentiveDataProviderImpl(routerStatusModel, NetgearBillingManager.getInstance(), resourceProvider),
                armorAROfferData.couponCode,
                isForAppliedDiscount = true,
                isAutoRenew = ""
            ).collect { resultState ->

                responseHandling(resultState) {
                    refreshData()
                }

            }
        }
    }

    /**
     * Shared result handler for the auto-renew use case: Error and Failure show the error popup,
     * Loading only logs, and Success runs the callback. Any value that is not an
     * ARIncentiveResultState matches no branch and is ignored.
     */
    internal fun responseHandling(
        resultState: Any,
        function: () -> Unit,
    ) {
        // The Loading branch leaves any progress dialog open; a later Success callback or
        // errorHandling is what dismisses it.
        when (resultState) {
            is ARIncentiveResultState.Error -> {
                NtgrLog.log(
                    TAG,
                    "ARIncentiveResultState.Error($AUTO_RENEW): code = ${resultState.code} message = ${resultState.message}"
                )

                errorHandling()

            }

            is ARIncentiveResultState.Failure -> {
                NtgrLog.log(
                    TAG,
                    "ARIncentiveResultState.Failure($AUTO_RENEW): message = ${resultState.message}"
                )
                errorHandling()

            }

            is ARIncentiveResultState.Loading -> {
                NtgrLog.log(TAG, "ARIncentiveResultState.Loading($AUTO_RENEW)")
            }

            is ARIncentiveResultState.Success -> {
                NtgrLog.log(TAG, "ARIncentiveResultState.Success($AUTO_RENEW): ${resultState.data}")
                // The callback runs once for each Success emitted, so a flow with two Success
                // results would refresh twice.
                function()
            }
        }
    }

    // endregion

    // region Analytics

    fun showArmorReport() {
        sendARIncentiveCTAClicksEvent("cta_armor_report")
        NtgrLog.log(TAG, "showArmorReport")

        // The device id is looked up by router serial number together with the current access
        // token, then used to request the pair token for the report.
        val serialNumber = routerStatusModel.serialNumber

        val deviceId = localStorageModel.getDeviceId(serialNumber, CamWrapper.get().accessToken)

        NtgrLog.log(TAG, "showArmorReport() deviceId : $deviceId")

        // On success the progress dialog is dismissed and the security view opens with the
        // returned pair token; on failure the dialog is only dismissed and no popup is shown.
        armorHelper.hitGetNgPairTokenApi(
            CamWrapper.get().accessToken, deviceId,
            object : ArmorHelper.GetPairTokenCallback {
                override fun success(ngPairToken: String?) {
                    NtgrLog.log(TAG, "hitGetNgPairTokenApi: success")
                    navController.cancelProgressDialog()
                    navController.showArmorSecurity(ngPairToken!!, true)
                }

                override fun failure(apiMessage: String?, errorCode: Int) {
                    NtgrLog.log(
                        TAG, "hitGetNgPairTokenApi: failure message = $apiMessage + errorCode  = $errorCode"
                    )
                    navController.cancelProgressDialog()
                }
            })
    }

    /**
     * Reloads subscription state and rebuilds the screen even when the response is null, in which
     * case the stored list stays as it was.
     */
    fun refreshData() {
        subscriptionStateResultProviderImpl.callGetSubscriptionState { subscriptionResponse ->
            NtgrLog.log(TAG, "subscriptions callback received ($AUTO_RENEW)")
            if (subscriptionResponse != null) {
                // Storing the new list in routerStatusModel is what lets getArmorSubscription and
                // populateData see the updated subscription.
                routerStatusModel.subscriptionStateResponse = subscriptionResponse.subscriptionStateResultList
            } else {
                NtgrLog.log(TAG, "ARIncentiveResultState.Success subscriptions result null")
            }
            // populateData posts showPrimaryCTA true again and rebuilds every field from the
            // stored list.
            populateData()
            navController.cancelProgressDialog()
        }
    }

    /**
     * Reload used when populateData finds no subscription; unlike refreshData, a null response
     * hides the primary button and raises the error popup instead of rebuilding.
     */
    private fun callSubscriptionsAPI() {
        showProgress.postValue(true)
        subscriptionStateResultProviderImpl.callGetSubscriptionState { subscriptionResponse ->
            if (subscriptionResponse != null) {
                routerStatusModel.subscriptionStateResponse = subscriptionResponse.subscriptionStateResultList
                NtgrLog.log(TAG, "subscriptions API callback received with data")
                populateData()
                navController.cancelProgressDialog()
            } else {
                NtgrLog.log(TAG, "subscriptions API callback received with error")
                navController.cancelProgressDialog()
                // Hiding the primary button keeps the cancel or reactivate action out of reach
                // when no subscription data could be loaded.
                showPrimaryCTA.postValue(false)
                showApiCallErrorPopup.postValue(true)
            }
        }
    }

    /**
     * Builds the description sentence and makes the report phrase inside it clickable;
     * String.format is called with no arguments, so the resource text is used as it stands.
     */
    private fun getColoredSpannedString(): SpannableString {

        val armorReport = resourceProvider.getString(R.string.armor_monthly_report_ar_incentive)
        val spanString = String.format(resourceProvider.getString(R.string.review_your_most_recent_armor_monthly_report))
        val spannableString = SpannableString(spanString)
        // The phrase is matched against the already localized sentence; if the translated sentence
        // does not contain the phrase exactly, indexOf returns -1 and the text is returned with no
        // span.
        val startIndex = spanString.indexOf(armorReport)

        if (startIndex >= 0) {
            val endIndex = startIndex + armorReport.length
            // The click span posts showArmorReport instead of opening the report itself, leaving
            // navigation to the observer.
            val colorClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NtgrLog.log(TAG, "onClick")
                    showArmorReport.postValue(true)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    NtgrLog.log(TAG, "updateDrawState")
                    // Keeps the span's default drawing from the super call but turns off the
                    // underline.
                    ds.isUnderlineText = false
                }
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted right at either edge of the phrase is
            // not made clickable.
            spannableString.setSpan(colorClick, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            NtgrLog.log(TAG, "Index is less than 0, word: $armorReport")
        }

        return spannableString
    }

    /**
     * Rebuilds the whole screen state: it stores the button state, sends analytics or starts a
     * reload, loads offer data, works out the display state, and posts one copied state.
     */
    private fun populateData() {

        showPrimaryCTA.postValue(true)

        val armorSubscription = getArmorSubscription(routerStatusModel)
        // armorState must be refreshed here because onCancelCTAClicked reads it rather than
        // working the state out again.
        armorState = handleState(armorSubscription)

        NtgrLog.log(
            TAG,
            "populateData() -> armorSubscription: ${armorSubscription}"
        )

        if(armorSubscription != null) {
            // The started event and contract analytics are sent only when a subscription exists;
            // totalDiscounts is converted with Kotlin's String.toBoolean, which is true only for
            // "true" in any letter case, so "5" is reported as false.
            sendARIncentiveScreenStartedEvent()
            AnalyticsImpl.getInstance().track(
                GetContractResponseEvent(
                    armorSubscription.cost,
                    armorSubscription.advBillingPeriodStart ?: "",
                    armorSubscription.totalPretaxCharges ?: "",
                    armorSubscription.totalRecurDiscountCredits ?: "",
                    armorSubscription.totalDiscounts?.toBoolean() ?: false,
                    armorSubscription.totalDiscountUses ?: "",
                    armorSubscription.remainingDiscountUses ?: "",
                    armorSubscription.isAutoRenew.toString(),
                )
            )
        } else {
            // Starts an asynchronous reload, but this run still goes on and posts placeholder
            // values: a cancelled title, empty price and an amount ending in "0".
            callSubscriptionsAPI()
        }

        val armorSubscriptionARCancellationFeatureExp = ArmorSubscriptionARCancellationFeatureExp()
        // Offer data is fetched again on every run so later clicks use the latest futurePrice and
        // coupon values.
        armorAROfferData = armorSubscriptionARCancellationFeatureExp.getOfferData()

        val currencySymbol = CurrencySymbol.fromCurrencyCode(armorSubscription?.currencyCode
            ?: "USD"
        )

        val isSubscriptionActive = armorSubscription?.isAutoRenew ?: false
        // Null, empty or non-numeric remaining counts become 0; "3" becomes 3.
        val remainingDiscountUses = armorSubscription?.remainingDiscountUses?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0
        val totalDiscountUses = armorSubscription?.totalDiscountUses ?: ""
        val title = if (armorSubscription?.isAutoRenew == true) {
            resourceProvider.getString(R.string.your_armor_subscription_is_active)
        } else {
            resourceProvider.getString(R.string.your_armor_subscription_has_been_cancelled)
        }

        // remaining 0 with empty total gives ACTIVATED or CANCELLED; remaining 0 with total "3"
        // gives the NOT_ELIGIBLE pair; remaining 2 gives the AFTER_ENROLLED pair, split by
        // auto-renew.
        val state = if (remainingDiscountUses == 0 && totalDiscountUses.isEmpty()) {
            if (isSubscriptionActive) SubscriptionState.ACTIVATED else SubscriptionState.CANCELLED

        } else if(remainingDiscountUses == 0 ) {
            if (isSubscriptionActive) SubscriptionState.ACTIVE_NOT_ELIGIBLE else SubscriptionState.CANCELLED_NOT_ELIGIBLE

        } else if(isSubscriptionActive) {
            SubscriptionState.ACTIVATED_AFTER_ENROLLED
        } else {
            SubscriptionState.CANCELLED_AFTER_ENROLLED
        }

        val nextBillingDate = getNextBillingDate(armorSubscription)

        val description = getColoredSpannedString()

        val annualPrice = armorSubscription?.cost ?: ""

        val subscriptionDescription = getSubsDescription(armorSubscription, state, nextBillingDate)

        // next Billing amount is either regular cost price or discounted price (in case of AR offer)
        val nextBillingAmount = when (state) {
            // With a symbol S, futurePrice 79.99 and cost 99.99, enrolled states show S79.99 and
            // the others show S99.99, or S0 when no subscription exists.
            SubscriptionState.ACTIVATED_AFTER_ENROLLED, SubscriptionState.CANCELLED_AFTER_ENROLLED ->
                currencySymbol.toString() + armorAROfferData.futurePrice
            else ->
                (currencySymbol.toString() + (armorSubscription?.cost ?: "0"))
        }

        NtgrLog.log(TAG, "populateData(): armorSubscriptionDetailState values:: " +
                "currencySymbol $currencySymbol , remainingDiscountUses ${armorSubscription?.remainingDiscountUses} , " +
                "title $title , nextBillingDate $nextBillingDate , description $description , nextBillingAmount $nextBillingAmount, " +
                "currentSubscriptionState $state")

        NtgrLog.log(TAG, "populateData(): armorSubscription: $armorSubscription")

        // postValue makes the update safe from the reload callback threads; if it is posted
        // several times before the main thread runs, only the last value is delivered. A null
        // current value would post null, but the initial state is never null.
        armorSubscriptionDetailState.postValue(
            armorSubscriptionDetailState.value?.copy(
                title = title,
                description = description,
                annualPrice = annualPrice,
                subscriptionDescription = subscriptionDescription,
                subsDetailBoxTitle = resourceProvider.getString(R.string.armor_subscription),
                nextBillingDate = nextBillingDate,
                nextBillingAmount = nextBillingAmount,
                autoRenew = armorSubscription?.isAutoRenew ?: false,
                shouldShowReactivate = !isSubscriptionActive
            )
        )
    }

    /**
     * Prefers the advance billing period start and falls back to the expiry date, or an empty
     * string when neither is present; both go through the same parse and format helpers.
     */
    private fun getNextBillingDate(armorSubscription: ArmorSubscription?): String {
        // The smart cast lets advBillingPeriodStart be used as non-null inside this branch.
        return if (armorSubscription?.advBillingPeriodStart != null) {
            DateUtils.getDateString(DateUtils.getDateFromString(armorSubscription.advBillingPeriodStart).time)
        } else {
            DateUtils.getDateString(DateUtils.getDateFromString(armorSubscription?.expiryDate ?: "").time)
        }
    }

    private fun getSubsDescription(
        armorSubscription: ArmorSubscription?,
        state: SubscriptionState,
        nextBillingDate: String,
    ): Spanned {
        // The date, and for enrolled subscriptions the offer price and coupon text, are wrapped in
        // b tags so fromHtml renders them bold inside the localized sentence.
        val description =  when (state) {
            SubscriptionState.ACTIVATED, SubscriptionState.ACTIVE_NOT_ELIGIBLE -> {
                val descriptionText =
                    resourceProvider.getString(R.string.your_subscription_will_renew_on)
                String.format(descriptionText, "<b>$nextBillingDate</b>")
            }
            SubscriptionState.ACTIVATED_AFTER_ENROLLED -> {
                val currencySymbol = CurrencySymbol.fromCurrencyCode(armorSubscription?.currencyCode
                    ?: "USD"
                )
                val descriptionText =
                    resourceProvider.getString(R.string.subscription_renew_details)
                String.format(
                    descriptionText, "<b>$nextBillingDate</b>",
                    "<b>$currencySymbol${armorAROfferData.futurePrice}</b>",
                    "<b>${armorAROfferData.couponCodeText}</b>"
                )
            }

            SubscriptionState.CANCELLED, SubscriptionState.CANCELLED_NOT_ELIGIBLE, SubscriptionState.CANCELLED_AFTER_ENROLLED -> {
                val descriptionText =
                    resourceProvider.getString(R.string.subscription_cancelled_details)
                String.format(descriptionText, "<b>$nextBillingDate</b>")
            }
        }

        // VERSION_CODES.N is API 24, where the flags overload of fromHtml first exists; older
        // devices use the one-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(description)
        }
    }

    /**
     * Common failure path: it dismisses the progress dialog and raises the error popup, so callers
     * only need to log before calling it.
     */
    internal fun errorHandling() {
        navController.cancelProgressDialog()
        showApiCallErrorPopup.postValue(true)
    }

    /**
     * Reports the screen start with ARon or ARoff for a present subscription and N/A without one,
     * plus the type value from getTypeValueForGlassBoxEvent.
     */
    fun sendARIncentiveScreenStartedEvent() {
        val armorSubscription = getArmorSubscription(routerStatusModel)
        // The subscription is read again here, separately from the one populateData already holds,
        // so the event reflects the router model at the time of the call.
        val reactivateStatus = if (armorSubscription != null) {
            if(armorSubscription.isAutoRenew) "ARon" else "ARoff"
        } else {
            "N/A"
        }
        AnalyticsImpl.getInstance().track(
            ArmorARIncentiveEvent(
                name = "Screen_ARArmorContractDetail",
                result = "started",
                response = reactivateStatus,
                serialNumber = routerStatusModel.serialNumber,
                type = getTypeValueForGlassBoxEvent(),
                reason = null
            )
        )
    }

    /**
     * Click events reuse the detail screen name, with the action passed in as the result and a
     * fixed N/A response.
     */
    private fun sendARIncentiveCTAClicksEvent(actionReceived: String) {
        AnalyticsImpl.getInstance().track(
            ArmorARIncentiveEvent(
                name = "Screen_ARArmorContractDetail",
                result = actionReceived,
                response = "N/A",
                serialNumber = routerStatusModel.serialNumber,
                type = getTypeValueForGlassBoxEvent(),
                reason = null
            )
        )
    }

    /**
     * Popup analytics: the screen name follows cancelSubscriptionStatus, and the ARon or ARoff
     * status is reported only when isActive is true and a subscription exists.
     */
    fun sendARIncentiveScreenReactivatePromptEvent(result: String, isActive: Boolean) {
        val armorSubscription = getArmorSubscription(routerStatusModel)
        // REACTIVATE selects the subscription popup name, and any other status selects the offer
        // popup name.
        val screenName = if (cancelSubscriptionStatus == CancelSubscriptionStatus.REACTIVATE) {
            "Screen_ARArmorSubscriptionReactivatePopup"
        } else {
            "Screen_ARArmorOfferReactivatePopup"
        }
        val reactivateStatus = if (isActive && armorSubscription != null) {
            if(armorSubscription.isAutoRenew) "ARon" else "ARoff"
        }  else {
            "N/A"
        }
        AnalyticsImpl.getInstance().track(
            ArmorARIncentiveEvent(
                name = screenName,
                result = result,
                response = reactivateStatus,
                serialNumber = routerStatusModel.serialNumber,
                type = null,
                reason = null
            )
        )
    }

    /**
     * Maps the subscription to an analytics type string; a null subscription gives contract_shown.
     */
    private fun getTypeValueForGlassBoxEvent(): String {
        val armorSubscription = getArmorSubscription(routerStatusModel)

        if (armorSubscription != null) {
            val remainingDiscountUses = armorSubscription.remainingDiscountUses
            val totalDiscountUses = armorSubscription.totalDiscountUses

            // With both counts null or empty, auto-renew on gives contract_shown and off gives
            // subscription_cancelled.
            return if (remainingDiscountUses.isNullOrEmpty() && totalDiscountUses.isNullOrEmpty()) {
                if (armorSubscription.isAutoRenew) "contract_shown" else "subscription_cancelled"
            } else {
                // remaining "2" with auto-renew on gives enrolled and with it off gives
                // offer_cancelled; "-1" passes the non-zero test but fails the next one and gives
                // contract_shown; "0" falls to the last branch.
                if(!remainingDiscountUses.isNullOrEmpty() && remainingDiscountUses.toInt() != 0) {
                    // Only counts above zero reach the enrolled and offer_cancelled values,
                    // because zero has already been excluded.
                    if (remainingDiscountUses.toInt() >= 0) {
                        if (armorSubscription.isAutoRenew) "enrolled" else "offer_cancelled"
                    } else "contract_shown"

                } else {
                    if (armorSubscription.isAutoRenew) "contract_shown" else "subscription_cancelled"
                }
            }
        }
        return "contract_shown"
    }

    //endregion
    //region Util Methods

    internal fun getOfferTermsText(
        isMNUser: Boolean,
        armorSubscription: ArmorSubscription,
        currencySymbol: CurrencySymbol,
        futurePrice: String,
    ): String {

        NtgrLog.log(
            TAG,
            "getOfferTermsText() isMNUser: $isMNUser"
        )

        // With a symbol S, futurePrice 79.99 and cost 99.99, Minnesota users get one argument,
        // S99.99, and other users get two, S79.99 then S99.99.
        return if (isMNUser) {
            resourceProvider.getString(
                R.string.i_agree_that_without_offer,
                currencySymbol.toString() + armorSubscription.cost
            )
        } else {
            resourceProvider.getString(
                R.string.i_agree_that,
                currencySymbol.toString() + futurePrice,
                currencySymbol.toString() + armorSubscription.cost
            )
        }
    }

    // endregion

}
