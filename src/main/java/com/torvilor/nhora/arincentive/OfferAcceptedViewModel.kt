/*
 * Backs the offer-accepted screen with one LiveData state holding toolbar settings and a
 * description built from HTML. The description first holds empty placeholders. setup() then
 * rewrites it from the router's armor subscription and its auto-renew discount response. The
 * continue action logs analytics and asks the screen router to show the subscription detail popup.
 */
package com.torvilor.nhora.arincentive

import android.app.Application
import android.text.Spanned
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.armor.data.ArmorSubscription
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 0)
class OfferAcceptedViewModel @Inject constructor(savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider, val routerStatusModel: RouterStatusModel,
    val application: Application
) : BaseToolbarNavViewModel<OfferAcceptedViewModel.OfferAcceptedState>(savedStateHandle) {

    /**
     * Returns the lazily built LiveData, so whichever comes first, this call or setup(), creates
     * it with the placeholder text.
     */
    override fun getStateLd(): LiveData<OfferAcceptedState> = initialState

    private val initialState by lazy {
        val toolbarState = ToolbarState(resourceProvider.getString(R.string.armor_ar_offer_accepted_header_title), false, null, false)
        // Filling the three format arguments with empty strings gives the screen some text before
        // populateData substitutes the real values.
        val descriptionText = resourceProvider.getString(R.string.armor_ar_offer_accepted_desc, "", "", "")
        val offerAcceptedState = OfferAcceptedState(toolbarState, StringUtils.fromHtml(descriptionText))
        MutableLiveData(offerAcceptedState)
    }

    fun setup() {
        populateData()
    }

    private fun populateData() {
        // This subscription is declared non-null and is used here only for its currency code.
        val armorSubscription: ArmorSubscription = ArmorUtils.getArmorContractForOptimizely(routerStatusModel)
        NtgrLog.log(tagName(), "populateData() -> armorSubscription: $armorSubscription")

        val currencyCode = armorSubscription.currencyCode
        val currency = CurrencySymbol.fromCurrencyCode(currencyCode)
        NtgrLog.log(tagName(), "currencyCode: $currencyCode symbol: $currency")
        // The label is the currency's string form followed directly by totalPretaxCharges, with no
        // separator between them.
        val totalPretaxCharges = "$currency${routerStatusModel.autoRenewAppliedDiscountResponseModel?.data?.totalPretaxCharges}"
        // The chain parses advBillingPeriodStart to a Date, takes its epoch milliseconds and
        // formats them back for display; a missing response, data or field leaves this null.
        val advQuoteExpiryDate = routerStatusModel.autoRenewAppliedDiscountResponseModel?.data?.advBillingPeriodStart?.let {
            DateUtils.getDateFromString(it).time
        }?.let { DateUtils.getDateString(it) }
        // Converts remainingDiscountUses into a localized years phrase via Years; the result is
        // null when the response data is absent.
        val remainingYears = routerStatusModel.autoRenewAppliedDiscountResponseModel?.data?.let {
            Years.getYears(it.remainingDiscountUses, resourceProvider)
        }
        // The values go into the same format string as the placeholder, in this order: charges,
        // billing-start date, years.
        val descriptionText = resourceProvider.getString(
            R.string.armor_ar_offer_accepted_desc, totalPretaxCharges, advQuoteExpiryDate.toString(), remainingYears.toString()
        )
        // postValue may be called from any thread and applies the update later on the main thread.
        // copy keeps the toolbar state and replaces only the description.
        initialState.postValue(initialState.value?.copy(descriptionLabel = StringUtils.fromHtml(descriptionText)))
    }

    fun onPrimaryCtaClicked() {
        // Unlike the fragment's start event, this cta_continue event always reports N/A as the
        // auto-renew status.
        AnalyticsImpl.getInstance().track(ArmorARIncentiveEvent(
            "Screen_ARArmorOfferAcceptPrompt", "cta_continue",
            "N/A", routerStatusModel.serialNumber, null, null))
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOW_ARMOR_SUBSCRIPTION_DETAIL_POPUP)
    }

    /**
     * The state type given to the base view model: _toolbarState is forwarded to
     * BaseViewModel.State, and descriptionLabel holds the Spanned text from StringUtils.fromHtml.
     */
    @StabilityInferred(parameters = 0)
    data class OfferAcceptedState(
        val _toolbarState: ToolbarState, val descriptionLabel: Spanned
    ) : BaseViewModel.State(_toolbarState)
}
