/*
 * Backs the screen where the user picks a reason for cancelling a subscription. One LiveData holds
 * the toolbar and comment-count label, and single-event fields carry signals to the view:
 * other-reason visibility, continue enablement and clicks, and an error popup. callAutoRenewAPI
 * runs the incentive use case in viewModelScope and passes each emitted state to responseHandling.
 * On success that refreshes the subscription state through a callback, stores the results on the
 * router model, closes the progress dialog and dispatches a routing action; on error or failure it
 * closes the dialog and raises the error popup.
 */
package com.torvilor.nhora.arincentive.cancelSubscription

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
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
import com.torvilor.nhora.arincentive.ARIncentiveDataProviderImpl
import com.torvilor.nhora.arincentive.ARIncentiveResultState
import com.torvilor.nhora.arincentive.ARIncentiveUseCases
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

@HiltViewModel
class ChooseReasonViewModel @Inject constructor(
    val resourceProvider : ResourceProvider,
    savedStateHandle: SavedStateHandle,
    val routerStatusModel: RouterStatusModel,
    val navController: NavController,
    val arIncentiveUseCases: ARIncentiveUseCases,
    val billingSdkHandler: BillingSdkHandler,
    val subscriptionStateResultProviderImpl: SubscriptionStateResultProviderImpl
) :
    BaseToolbarNavViewModel<ChooseReasonViewModel.ChooseReasonState>(savedStateHandle) {

    /**
     * Reading this before getArmorARCancelReason has run throws
     * UninitializedPropertyAccessException, so the view must call that method first.
     */
    lateinit var armorARCancelReason : List<ArmorSubscriptionARCancellationFeatureExp.CancelReason>
    val otherReasonTextViewVisibility = SingleLiveEvent<Boolean>()
    val continueCTAEnable = SingleLiveEvent<Boolean>()
    val continueCTAClicked = SingleLiveEvent<Boolean>()
    val showApiCallErrorPopup = SingleLiveEvent<Boolean>()

    /**
     * Built from a fresh feature-exp instance when the ViewModel is created; here it is only read
     * by the init log.
     */
    private var armorAROfferData = ArmorSubscriptionARCancellationFeatureExp().getOfferData()

    init {
        NtgrLog.log(CLASS_NAME, "init() -> armorAROfferData: $armorAROfferData")
    }

    // Joins both parts and a full stop; everything after the first part is bold.
    private fun getSpannableCopy(textToBold : String, beforeText : String) : SpannableString{
        val copy = "$textToBold $beforeText" + resourceProvider.getString(R.string.full_stop)
        val spannableString = SpannableString(copy)

        val boldSpan = StyleSpan(Typeface.BOLD)
        // The span starts at the length of the first part, so it also covers the joining space.
        // With a one-character full stop, parts "Ab" and "cd" give "Ab cd." (length 6), and
        // indices 2 to 6 (" cd.") are bold.
        spannableString.setSpan(boldSpan, textToBold.length, copy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Kept as the one MutableLiveData behind getStateLd, so the label changes posted by updateData
     * reach the same observers. The count label starts formatted with 0.
     */
    private val initialState = MutableLiveData(
        ChooseReasonState(
            _toolbarState = ToolbarState(
                resourceProvider.getString(R.string.armor_ar_choose_reason_header_title),
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = {
                    onBackClicked(screenName)
                },
                false
            ),
            otherReasonCountLabel = resourceProvider.getString(R.string.armor_ar_choose_reason_comment_count, 0)
        )
    )

    override fun getStateLd(): LiveData<ChooseReasonState> = initialState

    fun onContinueCtaClicked() {
        NtgrLog.log(CLASS_NAME, "onPrimaryCtaClicked")
        // Only raises the event. What happens next is left to the view observing
        // continueCTAClicked.
        continueCTAClicked.postValue(true)
    }


    fun onGotoDashboardCtaClicked() {
        NtgrLog.log(CLASS_NAME, "onGotoDashboardCtaClicked")
        // Uses the same routing action as the non-discount success path in responseHandling.
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOW_ARMOR_SUBSCRIPTION_DETAIL_POPUP)
    }

    fun getArmorARCancelReason(){
        NtgrLog.log(CLASS_NAME, "getArmorARCancelReason")
        armorARCancelReason = ArmorSubscriptionARCancellationFeatureExp().getCancelReasons()
    }

    /**
     * Rebuilds the count label from the current state via data-class copy, leaving the toolbar
     * state untouched. For example, count 12 formats the label with "12". postValue is
     * asynchronous, so of several quick calls only the last posted value may be observed.
     */
    fun updateData(count : Int){
        NtgrLog.log(CLASS_NAME, "updateData: count = $count")
        initialState.postValue(
            initialState.value?.copy(
                otherReasonCountLabel = resourceProvider.getString(R.string.armor_ar_choose_reason_comment_count, count.toString()),
            )
        )
    }

    /**
     * The job lives in viewModelScope, so collection stops when the ViewModel is cleared. Each
     * call builds a new data provider around the billing manager singleton.
     */
    fun callAutoRenewAPI(activeSubscription : ArmorSubscription?){
        viewModelScope.launch {
            val arincentiveDataProvider = ARIncentiveDataProviderImpl(
                routerStatusModel,
                netgearBillingManager = NetgearBillingManager.getInstance(),
                resourceProvider = resourceProvider
            )
            arIncentiveUseCases.invoke(
                arincentiveDataProvider,
                couponCode = "",
                isForAppliedDiscount = false,
                isAutoRenew = if (activeSubscription != null && activeSubscription.isAutoRenew) "FALSE" else "TRUE"
            ).collect{ response ->
                responseHandling(response, AUTO_RENEW)
            }
        }
    }
    /**
     * The response is matched by type. Null or any type other than the four states falls through
     * every branch and is ignored. Loading only logs and leaves the progress dialog open.
     */
    private fun responseHandling(response: Any?, from: String) {
        if (response is ARIncentiveResultState.Error) {
            NtgrLog.log(
                CLASS_NAME,
                "ARIncentiveResultState.Error($from): code = ${response.code} message = ${response.message}"
            )
            errorHandling()
        } else if (response is ARIncentiveResultState.Failure) {
            NtgrLog.log(CLASS_NAME, "ARIncentiveResultState.Failure($from): message = ${response.message}")
            errorHandling()
        } else if (response is ARIncentiveResultState.Loading) {
            NtgrLog.log(CLASS_NAME, "ARIncentiveResultState.Loading($from)")
        } else if (response is ARIncentiveResultState.Success) {
            NtgrLog.log(CLASS_NAME, "ARIncentiveResultState.Success($from): ${response.data}")
            // Navigation waits for this callback, so the refreshed subscription list and discount
            // model are stored on routerStatusModel before the next action is dispatched.
            subscriptionStateResultProviderImpl.callGetSubscriptionState(
                callback = { subscriptionStateResult ->
                    NtgrLog.log(
                        CLASS_NAME,
                        "callGetSubscriptionState callback received($from)"
                    )
                    if (subscriptionStateResult != null) {
                        routerStatusModel.setSubscriptionStateResponse(
                            subscriptionStateResult.subscriptionStateResultList
                        )
                    } else {
                        NtgrLog.log(
                            CLASS_NAME,
                            "callGetSubscriptionState.Success subscriptions result null"
                        )
                    }
                    navController.cancelProgressDialog()

                    if (response.data is ARIncentiveUseCases.RenewDiscountResultModel) {
                        NtgrLog.log(CLASS_NAME, "response.data is ARIncentiveUseCases.RenewDiscountResultModel")
                        routerStatusModel.setAutoRenewAppliedDiscountResponseModel(response.data.renewDiscountResponseModel)
                    }

                    if(from == AUTO_RENEW_APPLIED_DISCOUNT){
                        NtgrLog.log(CLASS_NAME, "SHOW_AR_OFFER_ACCEPTED")
                        ScreenRouterService.dispatchAction(
                            screenName,
                            ActionEvent.SHOW_AR_OFFER_ACCEPTED
                        )
                    } else {
                        NtgrLog.log(CLASS_NAME, "SHOW_ARMOR_SUBSCRIPTION_DETAIL_POPUP")
                        ScreenRouterService.dispatchAction(
                            screenName,
                            ActionEvent.SHOW_ARMOR_SUBSCRIPTION_DETAIL_POPUP
                        )
                    }
                }
            )
        }
    }

    /**
     * Shared by the Error and Failure branches: the dialog closes first, then the view is told to
     * show the error popup.
     */
    private fun errorHandling() {
        navController.cancelProgressDialog()
        showApiCallErrorPopup.postValue(true)
    }

    /**
     * A data class so updateData can copy it. The toolbar state is also handed to the base State.
     */
    data class ChooseReasonState(
        val _toolbarState: ToolbarState,
        val otherReasonCountLabel: String
    ) : BaseViewModel.State(_toolbarState)

    companion object{
        private const val CLASS_NAME = "ChooseReasonViewModel"
        /**
         * These tags go to responseHandling as from. They choose the success action and appear in
         * its log lines.
         */
        private const val AUTO_RENEW = "AutoRenew"
        private const val AUTO_RENEW_APPLIED_DISCOUNT = "AutoRenew-AppliedDiscount"
    }
}
