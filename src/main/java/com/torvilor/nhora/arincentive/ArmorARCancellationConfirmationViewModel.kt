/*
 * Drives a confirmation screen for cancelling an Armor subscription that carries a discount. On
 * start it reads the current subscription from the router status model and builds the was/now
 * prices and a discount sentence whose tail is bold. It then posts these into the screen-state
 * LiveData, replacing the placeholder values set at construction. The secondary CTA disables
 * itself and raises the one-shot callAutoRenewApi event; callAutoRenewAPI runs the use-case flow
 * and maps its result states to UI outcomes. Success refreshes the subscription state and routes
 * to a detail popup; Error and Failure both re-enable the CTA and raise the error popup.
 */
package com.torvilor.nhora.arincentive

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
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
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.armor.data.ArmorSubscription
import com.torvilor.nhora.armor.data.getArmorSubscription
import com.torvilor.nhora.armor.ui.subscription_state.SubscriptionStateResultProviderImpl
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
open class ArmorARCancellationConfirmationViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    val navController: NavController,
    val localStorageModel: LocalStorageModel,
    val routerStatusModel: RouterStatusModel,
    val arIncentiveUseCases: ARIncentiveUseCases,
    val billingSdkHandler: BillingSdkHandler,
    val subscriptionStateResultProviderImpl: SubscriptionStateResultProviderImpl,
    savedStateHandle: SavedStateHandle
) : BaseToolbarNavViewModel<ArmorARCancellationConfirmationViewModel.ARCancellationConfirmationState>(
    savedStateHandle
) {
    companion object {
        // used for logging
        val CLASS_NAME: String =  ArmorARCancellationConfirmationViewModel::class.java.simpleName
    }

    /**
     * The initial state passes empty strings for both format arguments and empty prices, so the
     * toolbar and title show before getAPIData posts real values. The toolbar click listener sends
     * back navigation through onBackClicked with this screen's name.
     */
    private val arCancellationConfirmationState = MutableLiveData(
        ARCancellationConfirmationState(
            _toolbarState = ToolbarState(
                resourceProvider.getString(R.string.cancel_subscription),
                true,
                View.OnClickListener { onBackClicked(screenName) },
                false
            ),
            contentTitle = resourceProvider.getString(R.string.are_you_sure_want_to_cancel_this_subscription),
            description = getColoredDescription(
                String.format(
                    resourceProvider.getString(R.string.you_are_currently_getting_nperc_off_for_the_next_n_billing_cycles),
                    "",
                    ""
                )
            ),
            beforeDiscountPrice = "",
            afterDiscountPrice = ""
        )
    )

    // represents event to call auto-renew API
    val callAutoRenewApi: MutableLiveData<Boolean> = SingleLiveEvent()

    // represents event to show popup for API call fail
    val showApiCallErrorPopup: MutableLiveData<Boolean> = SingleLiveEvent()

    // represents event to enable/disable cancel subscription CTA
    val cancelSubscriptionCTAClickable: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * The base start runs before initialize, so the data load happens only after the base setup is
     * done.
     */
    override fun start() {
        super.start()
        initialize()
    }

    fun initialize() {
        getAPIData()
    }

    override fun getStateLd(): LiveData<ARCancellationConfirmationState> {
        return arCancellationConfirmationState
    }

    /**
     * The result is bold from the end of the lead-in text to the end of the sentence, leaving out
     * a trailing period. For example, if the lead-in is 10 characters at index 0 and the full
     * sentence is 41 characters ending in ".", the span covers 10 to 40, so the period stays
     * regular weight.
     */
    private fun getColoredDescription(describedDetails: String): SpannableString {
        NtgrLog.log(CLASS_NAME, "getColoredDescription: $describedDetails")
        val middleText = resourceProvider.getString(R.string.you_are_currently_getting)
        val text = describedDetails.removeSuffix(".")
        // The span is set on the original string, but its end comes from the period-stripped text.
        // This is what keeps the period out of the bold range; a sentence without a period is
        // bolded to its end.
        val spannableString = SpannableString(describedDetails)
        // bold everything after the lead-in text, up to the trailing period
        val fromIndex = text.indexOf(middleText) + middleText.length
        val toIndex = text.length
        spannableString.setSpan(StyleSpan(Typeface.BOLD), fromIndex, toIndex, 33)

        return spannableString
    }

    /**
     * A null subscription still yields a full screen: an empty percent, 0 remaining uses, the USD
     * symbol and prices of symbol plus "0".
     */
    private fun getAPIData() {
        val armorSubscription: ArmorSubscription? =
            getArmorSubscription(routerStatusModel)
        NtgrLog.log(
            CLASS_NAME,
            "getAPIData() -> armorSubscription: $armorSubscription"
        )
        val totalDiscounts = armorSubscription?.totalDiscounts ?: ""
        // A null or empty uses value becomes 0; otherwise the string is parsed as an Int.
        val remainingDiscountUses =
            armorSubscription?.remainingDiscountUses?.takeIf { it.isNotEmpty() }?.let { it.toString().toInt() } ?: 0
        val currencySymbol =
            CurrencySymbol.fromCurrencyCode(armorSubscription?.currencyCode ?: "USD")
        NtgrLog.log(
            CLASS_NAME,
            "getAPIData() -> currencyCode: " + armorSubscription?.currencyCode + " symbol: " + currencySymbol
        )
        // Prices are the symbol's string form followed by the raw amount text, so a cost of
        // "49.99" becomes the symbol followed by 49.99.
        val wasPrice = "$currencySymbol" + (armorSubscription?.cost ?: "0")
        val nowAtPrice = "$currencySymbol" + (armorSubscription?.totalPretaxCharges ?: "0")
        populateData(
            discountPercent = totalDiscounts,
            remainingDiscountUses = remainingDiscountUses,
            wasPrice = wasPrice,
            nowAtPrice = nowAtPrice
        )
    }

    private fun populateData(
        discountPercent: String,
        remainingDiscountUses: Int,
        wasPrice: String,
        nowAtPrice: String
    ) {
        NtgrLog.log(
            CLASS_NAME,
            "populateData() -> discountPercent: $discountPercent remainingDiscountUses $remainingDiscountUses wasPrice $wasPrice nowAtPrice $nowAtPrice"
        )

        // The remaining-uses count becomes text through Years.getYears before it fills the second
        // slot of the description format.
        val remainingDiscount = Years.getYears(remainingDiscountUses, resourceProvider)
        NtgrLog.log(
            CLASS_NAME,
            "remainingDiscount years: $remainingDiscount"
        )
        // copy keeps the toolbar and title from the current state and replaces only the
        // description and the two prices. postValue queues the update for the main thread, so this
        // can be called from any thread.
        arCancellationConfirmationState.postValue(
            arCancellationConfirmationState.value?.copy(
                description = getColoredDescription(
                    String.format(
                        resourceProvider.getString(R.string.you_are_currently_getting_nperc_off_for_the_next_n_billing_cycles),
                        "$discountPercent%",
                        remainingDiscount
                    )
                ), beforeDiscountPrice = wasPrice, afterDiscountPrice = nowAtPrice
            )
        )
    }

    /**
     * The analytics click is sent before navigating back, so it is recorded even though the screen
     * is leaving.
     */
    fun onPrimaryCtaClicked() {
        sendGlassBoxEventCTAClicks("cta_backdashboard")
        onBackClicked(screenName)
    }

    fun onSecondaryCtaClicked() {
        // The CTA is disabled first, so repeated taps cannot queue further requests. It is enabled
        // again only in the success callback or in errorHandling.
        cancelSubscriptionCTAClickable.postValue(false)
        sendGlassBoxEventCTAClicks("cta_cancel")
        callAutoRenewApi.postValue(true)
    }

     /**
      * Re-reads the subscription rather than relying on getAPIData, so the auto-renew flag
      * reflects the model at the time of the call.
      */
     fun callAutoRenewAPI() {
         val armorSubscription: ArmorSubscription? =
            getArmorSubscription(routerStatusModel)
        NtgrLog.log(
            CLASS_NAME,
            "callAutoRenewAPI -> armorSubscription: $armorSubscription"
        )

        viewModelScope.launch {
            // A new data provider is built on each call. The empty coupon and isForAppliedDiscount
            // = false make this a plain auto-renew change. isAutoRenew sends the inverse of the
            // current flag: "FALSE" when auto-renew is on, and "TRUE" when it is off or unknown.
            arIncentiveUseCases.invoke(
                ARIncentiveDataProviderImpl(
                    routerStatusModel = routerStatusModel,
                    netgearBillingManager = NetgearBillingManager.getInstance(),
                    resourceProvider = resourceProvider
                ),
                couponCode = "",
                isForAppliedDiscount = false,
                isAutoRenew = if (armorSubscription?.isAutoRenew == true) "FALSE" else "TRUE"
            ).collect { event ->
                when (event) {
                    is ARIncentiveResultState.Error -> {
                        val errorCode = event.code
                        val errorMessage = event.message
                        NtgrLog.log(
                            CLASS_NAME,
                            "ARIncentiveResultState.Error(AutoRenew): code = $errorCode message = $errorMessage"
                        )
                        errorHandling()
                    }

                    is ARIncentiveResultState.Failure -> {
                        NtgrLog.log(
                            CLASS_NAME,
                            "ARIncentiveResultState.Failure(AutoRenew): message = ${event.message}"
                        )
                        errorHandling()
                    }

                    is ARIncentiveResultState.Loading -> {
                        // Loading is only logged; any progress dialog is dismissed later by the
                        // success callback or errorHandling.
                        NtgrLog.log(
                            CLASS_NAME,
                            "ARIncentiveResultState.Loading(AutoRenew)"
                        )
                    }

                    is ARIncentiveResultState.Success -> {
                        NtgrLog.log(
                            CLASS_NAME,
                            "ARIncentiveResultState.Success(AutoRenew): ${event.data}"
                        )
                        // The CTA reset, the dialog dismissal and the routing all happen inside
                        // this callback. They occur only after the subscription-state refresh
                        // answers, so the stored state is updated before the popup is dispatched.
                        subscriptionStateResultProviderImpl.callGetSubscriptionState { result ->
                            NtgrLog.log(
                                CLASS_NAME,
                                "subscriptions API callback received(AutoRenew)"
                            )
                            // A null result skips the model update and is only logged; routing to
                            // the popup still goes ahead.
                            result?.let {
                                routerStatusModel.setSubscriptionStateResponse(result.subscriptionStateResultList)
                            } ?: NtgrLog.log(
                                    CLASS_NAME,
                                    "subscriptions API result null"
                                )

                            cancelSubscriptionCTAClickable.postValue(true)
                            navController.cancelProgressDialog()
                            val extras = Bundle()
                            // The bundle carries isFromCancelConfirmation = true along with the
                            // popup action.
                            extras.putBoolean("isFromCancelConfirmation", true)
                            ScreenRouterService.dispatchAction(
                                screenName,
                                ActionEvent.SHOW_ARMOR_SUBSCRIPTION_DETAIL_POPUP,
                                extras
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by both the Error and Failure branches. It undoes the CTA lock and the progress
     * dialog before showing the error popup.
     */
    private fun errorHandling() {
        cancelSubscriptionCTAClickable.postValue(true)
        navController.cancelProgressDialog()
        showApiCallErrorPopup.postValue(true)
    }

    /**
     * _toolbarState is also handed to the base State as its toolbarState.
     */
    data class ARCancellationConfirmationState(
        val _toolbarState: ToolbarState,
        val contentTitle: String,
        val description: SpannableString,
        val beforeDiscountPrice: String,
        val afterDiscountPrice: String
    ) : BaseViewModel.State(toolbarState = _toolbarState)

    /**
     * Tags each click with a fixed screen name, the given CTA name and the router's serial number;
     * the calls here pass either "cta_backdashboard" or "cta_cancel".
     */
    private fun sendGlassBoxEventCTAClicks(ctaName: String) {
        //send analytics ARIncentive CTA click event
        AnalyticsImpl.getInstance().track(
            ArmorARIncentiveEvent(
                "Screen_ARArmorOfferCancelPrompt",
                ctaName,
                "N/A",
                routerStatusModel.serialNumber,
                null,
                null
            )
        )
    }
}
