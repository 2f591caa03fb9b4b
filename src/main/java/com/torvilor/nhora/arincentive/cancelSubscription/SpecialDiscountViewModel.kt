/*
 * Drives a cancel-subscription screen that offers a discounted renewal in place of cancelling.
 * setup reads the current subscription from the router status model and the offer data, builds
 * price strings with the currency symbol, and posts them into the screen state exposed by
 * getStateLd. callAutoRenewAPI and callRenewDiscountAPI run the incentive use case in
 * viewModelScope and pass every emitted result to responseHandling, tagged with a flow type. On
 * success the subscription state is refreshed before the dialog closes and the screen routes
 * onward; on error or failure the dialog closes and an error popup event is posted.
 * callRenewDiscountAPI needs setup to have run first, because the offer data field is filled only
 * there.
 */
package com.torvilor.nhora.arincentive.cancelSubscription

import android.text.Spanned

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torvilor.commonbillingsdk.NetgearBillingManager
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.arincentive.ARIncentiveDataProviderImpl
import com.torvilor.nhora.arincentive.ARIncentiveResultState
import com.torvilor.nhora.arincentive.ARIncentiveUseCases
import com.torvilor.nhora.arincentive.ArmorARIncentiveEvent
import com.torvilor.nhora.arincentive.CurrencySymbol
import com.torvilor.nhora.armor.data.ArmorSubscription
import com.torvilor.nhora.armor.ui.subscription_state.SubscriptionStateResultProviderImpl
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
 * Screen state lives in toolBarInitialState. Views observe it through getStateLd, and the CTA and
 * API methods publish through the event fields.
 */
@HiltViewModel
class SpecialDiscountViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    val navController: NavController,
    val arIncentiveUseCases: ARIncentiveUseCases,
    val billingSdkHandler: BillingSdkHandler,
    val subscriptionStateResultProviderImpl: SubscriptionStateResultProviderImpl,
    savedStateHandle: SavedStateHandle
) : BaseToolbarNavViewModel<SpecialDiscountViewModel.CancelConfirmationState>(savedStateHandle) {

    /**
     * State class for cancel confirmation screen
     */
    data class CancelConfirmationState(
        val _toolbarState: ToolbarState,
        val cost: String,
        val futurePriceText: String,
        val couponCodeText: String,
        val contentText: String,
        val termsText: Any?,
        val isCheckboxChecked: Boolean,
    ) : BaseViewModel.State(_toolbarState)

    companion object {
        private const val TAG = "SpecialDiscountViewModel"
        /**
         * Flow type tags passed to responseHandling. They appear in logs and pick the screen shown
         * after a successful call.
         */
        private const val AUTO_RENEW = "AutoRenew"
        private const val AUTO_RENEW_APPLIED_DISCOUNT = "AutoRenew-AppliedDiscount"
    }

    // Class properties

    private lateinit var armorAROfferData: ArmorSubscriptionARCancellationFeatureExp.OfferData

    // LiveData for UI
    val showProgressDialogForAutoRenew = MutableLiveData(false)
    /**
     * Posted true by onPrimaryCtaClicked. The click itself starts no API call.
     */
    val showProgressDialogForAutoRenewDiscount = SingleLiveEvent<Boolean>()
    /**
     * Posted true by errorHandling after any Error or Failure result.
     */
    val showApiCallErrorPopup = SingleLiveEvent<Boolean>()
    /**
     * Holds a placeholder cost of "49.99" and empty texts until populateData posts real values.
     * The back button passes screenName to onBackClicked.
     */
    private val toolBarInitialState = MutableLiveData(
        CancelConfirmationState(
            _toolbarState = ToolbarState(
                title = resourceProvider.getString(R.string.cancel_subscription),
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = { onBackClicked(screenName) },
                toolbarHelpButtonVisible = false
            ),
            cost = "49.99",
            futurePriceText = "",
            couponCodeText = "",
            contentText = "",
            termsText = "",
            isCheckboxChecked = false
        )
    )
    val isCheckboxChecked = MutableLiveData(false)

    /**
     * Setup the viewModel
     */
    fun setup() {
        // Initialize the viewModel
        initialize()
    }

    /**
     * Initialize the viewModel
     */
    fun initialize() {
        // Initialize the viewModel
        populateData()
    }
    /**
     * Copies the current state with only the checkbox flag changed, keeping prices and texts. If
     * the state value is null it stays null. This uses setValue, so callers must be on the main
     * thread.
     */
    fun onCheckboxChanged(charged: Boolean) {
        toolBarInitialState.value = toolBarInitialState.value?.copy(isCheckboxChecked = charged)

    }

    /**
     * Get the state LiveData for the viewModel
     */
    override fun getStateLd(): LiveData<CancelConfirmationState> {
        return toolBarInitialState
    }

    /**
     * With a currency symbol that prints as "$" and a subscription cost of 99.99, cost becomes
     * "$99.99". The future price is prefixed with the same symbol.
     */
    private fun populateData() {
        val armorSubscription: ArmorSubscription = ArmorUtils.getArmorContractForOptimizely(routerStatusModel)
        NtgrLog.log(TAG, "populateData() -> armorSubscription: $armorSubscription")
        // Fills the lateinit field that callRenewDiscountAPI later reads for the coupon code.
        armorAROfferData = ArmorSubscriptionARCancellationFeatureExp().getOfferData()
        NtgrLog.log(TAG, "populateData() -> armorAROfferData: $armorAROfferData")
        val currencySymbol = CurrencySymbol.fromCurrencyCode(armorSubscription.currencyCode)
        NtgrLog.log(
            TAG, "currencyCode: ${armorSubscription.currencyCode} "
                    + "symbol: $currencySymbol"
        )
        // copy keeps the toolbar state and checkbox flag and replaces only the price and text
        // fields.
        val tempState = toolBarInitialState.value?.copy(
            cost = "${currencySymbol}${armorSubscription.cost}",
            futurePriceText = "$currencySymbol${armorAROfferData.futurePrice}",
            couponCodeText = armorAROfferData.couponCodeText,
            contentText = armorAROfferData.contentText,
            termsText = getOfferTermsText(
                armorSubscription, currencySymbol,
                armorAROfferData.futurePrice
            ),
        )
        // postValue applies the state later on the main thread. Reading the value right after
        // setup can still return the placeholder state.
        toolBarInitialState.postValue(tempState)

    }

    /**
     * The i_agree_that format string gets the offer price first and the regular price second. The
     * result is parsed as HTML into a Spanned, which is why termsText is typed Any?.
     */
    private fun getOfferTermsText(
        armorSubscription: ArmorSubscription,
        currencySymbol: CurrencySymbol,
        futurePrice: String
    ): Spanned {
        // Terms text filled with the offer price and the regular price
        return StringUtils.fromHtml(
            String.format(
                resourceProvider.getString(R.string.i_agree_that),
                "$currencySymbol$futurePrice",
                "$currencySymbol${armorSubscription.cost}"
            )
        )
    }


    /**
     * Logs "cta_takeoffer" and then only posts the progress event.
     */
    fun onPrimaryCtaClicked() {
        // for analytics
        sendGlassBoxEventCTAClicks("cta_takeoffer")
        // Handle primary button click
        showProgressDialogForAutoRenewDiscount.postValue(true)
    }

    /**
     * Logs "cta_cancel" and routes straight to the cancellation reason screen without any API
     * call.
     */
    fun onSecondaryCtaClicked() {
        // for analytics
        sendGlassBoxEventCTAClicks("cta_cancel")
        // Move on to the cancellation reason screen
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOW_ARMOR_CANCELLATION_REASON)
    }

    /**
     * A subscription that auto-renews sends "FALSE". A null subscription, or one that does not
     * auto-renew, sends "TRUE". An empty coupon and isForAppliedDiscount=false mark this as the
     * plain auto-renew flow.
     */
    fun callAutoRenewAPI(armorSubscription: ArmorSubscription?) {
        val autoDisable =
            if (armorSubscription != null && armorSubscription.isAutoRenew) "FALSE" else "TRUE"
        viewModelScope.launch {
            // A new data provider is built for each call. collect handles every emission,
            // including Loading, until the flow ends.
            arIncentiveUseCases(
                dataProviderImpl = ARIncentiveDataProviderImpl(
                    routerStatusModel,
                    NetgearBillingManager.getInstance(),
                    resourceProvider
                ),
                couponCode = "",
                isForAppliedDiscount = false,
                isAutoRenew = autoDisable
            ).collect {
                responseHandling(it, AUTO_RENEW)
            }
        }
    }

    /**
     * Sends the offer's coupon code with isForAppliedDiscount=true and an empty auto-renew value.
     * If populateData has not run, reading the lateinit armorAROfferData throws.
     */
    fun callRenewDiscountAPI() {
        viewModelScope.launch {
            arIncentiveUseCases(
                dataProviderImpl = ARIncentiveDataProviderImpl(
                    routerStatusModel,
                    NetgearBillingManager.getInstance(),
                    resourceProvider
                ),
                couponCode = armorAROfferData.couponCode,
                isForAppliedDiscount = true,
                isAutoRenew = ""
            ).collect {
                responseHandling(it, AUTO_RENEW_APPLIED_DISCOUNT)
            }
        }
    }

    /**
     * response is typed Any, so a value that is none of the four result states falls through every
     * branch and is ignored.
     */
    private fun responseHandling(response: Any, flowType: String) {
        if (response is ARIncentiveResultState.Error) {
            val code = response.code
            val message = response.message
            NtgrLog.log(TAG, "ARIncentiveResultState.Error($flowType): code = $code message = $message")
            errorHandling()
        } else if (response is ARIncentiveResultState.Failure) {
            NtgrLog.log(
                TAG, "ARIncentiveResultState.Failure($flowType): message = "
                        + response.message
            )
            errorHandling()
        } else if (response is ARIncentiveResultState.Loading) {
            NtgrLog.log(TAG, "ARIncentiveResultState.Loading($flowType)")
        } else if (response is ARIncentiveResultState.Success) {
            NtgrLog.log(TAG, "ARIncentiveResultState.Success($flowType): ${response.data}")

            // Navigation waits for the subscription state refresh. The dialog closes and routing
            // runs in the callback even when the result is null; only the stored state update is
            // skipped.
            subscriptionStateResultProviderImpl.callGetSubscriptionState {
                NtgrLog.log(TAG, "subscriptions API callback received($flowType)")
                if (it != null) {
                    routerStatusModel.setSubscriptionStateResponse(it.subscriptionStateResultList)
                } else {
                    NtgrLog.log(TAG, "callAutoRenewAPI() subscriptions result null")
                }

                navController.cancelProgressDialog()
                // Only a RenewDiscountResultModel payload is saved to the router status model.
                // Other success data is only logged.
                if (response.data is ARIncentiveUseCases.RenewDiscountResultModel) {
                    NtgrLog.log(
                        TAG,
                        "response.data is ARIncentiveUseCases.RenewDiscountResultModel"
                    )
                    routerStatusModel.setAutoRenewAppliedDiscountResponseModel((response.data as ARIncentiveUseCases.RenewDiscountResultModel).renewDiscountResponseModel)
                }

                // AUTO_RENEW_APPLIED_DISCOUNT leads to the offer-accepted screen. Every other flow
                // type, including AUTO_RENEW, shows the subscription detail popup.
                if (flowType == AUTO_RENEW_APPLIED_DISCOUNT) {
                    NtgrLog.log(TAG, "SHOW_AR_OFFER_ACCEPTED")
                    ScreenRouterService.dispatchAction(
                        screenName,
                        ActionEvent.SHOW_AR_OFFER_ACCEPTED
                    )
                } else {
                    NtgrLog.log(TAG, "SHOW_ARMOR_SUBSCRIPTION_DETAIL_POPUP")
                    ScreenRouterService.dispatchAction(
                        screenName,
                        ActionEvent.SHOW_ARMOR_SUBSCRIPTION_DETAIL_POPUP
                    )
                }
            }
        }
    }

    /**
     * Closes the progress dialog before raising the error popup, so both the Error and Failure
     * branches end the same way.
     */
    private fun errorHandling() {
        navController.cancelProgressDialog()
        showApiCallErrorPopup.postValue(true)
    }


    private fun sendGlassBoxEventCTAClicks(
        ctaName: String,
    ) {
        // Every CTA event uses the screen name "Screen_ARArmorOffer" and the router serial number,
        // with the CTA name as the result and fixed "N/A" and null fields.
        AnalyticsImpl.getInstance().track(
            ArmorARIncentiveEvent(
                name = "Screen_ARArmorOffer",
                result = ctaName,
                response = "N/A",
                serialNumber = routerStatusModel.serialNumber,
                type = null,
                reason = null
            )
        )
    }
}
