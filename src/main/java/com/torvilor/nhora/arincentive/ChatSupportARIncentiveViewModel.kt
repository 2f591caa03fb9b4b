/*
 * Builds the metadata sent with a chat-support session and refreshes the router's subscription
 * state. The initial state holds only a toolbar. getMetaData reads the current subscription data
 * from routerStatusModel and the discount offer, and collects them in a ChatSupportQueryModel. It
 * then flattens that model into a string map, filling each missing value with a fixed default.
 * callSubscriptionsAPI fetches the subscription state and stores it on routerStatusModel, so any
 * later getMetaData call reads the refreshed values; it then either routes to the subscription
 * detail popup or posts an error event.
 */
package com.torvilor.nhora.arincentive

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.BuildConfig
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.arincentive.cancelSubscription.ArmorSubscriptionARCancellationFeatureExp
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

@HiltViewModel
open class ChatSupportARIncentiveViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    val navController: NavController,
    val routerStatusModel: RouterStatusModel,
    savedStateHandle: SavedStateHandle,
    val billingSdkHandler: BillingSdkHandler,
    val subscriptionStateResultProviderImpl: SubscriptionStateResultProviderImpl
) : BaseToolbarNavViewModel<ChatSupportARIncentiveViewModel.ChatSupportARIncentiveState>(savedStateHandle) {

    private val CLASS_NAME = "ChatSupportARIncentiveViewModel"

    override fun getStateLd(): LiveData<ChatSupportARIncentiveState> = chatSupportARIncentiveState

    /**
     * The toolbar is titled with the chat call-to-action string, and its back listener passes
     * screenName to onBackClicked when the button is clicked.
     */
    private val chatSupportARIncentiveState = MutableLiveData(
        ChatSupportARIncentiveState(
            ToolbarState(
                resourceProvider.getString(R.string.cta_chat_with_us),
                true,
                View.OnClickListener { onBackClicked(screenName) },
                false,
                null,
                false
            )
        )
    )

    data class ChatSupportARIncentiveState(
        val _toolbarState: ToolbarState
    ) : BaseViewModel.State(_toolbarState)

    /**
     * These are single-delivery events posted with postValue, so callSubscriptionsAPI can set them
     * from its callback thread.
     */
    val showProgress = SingleLiveEvent<Boolean>()
    val showApiCallErrorPopup = SingleLiveEvent<Boolean>()

    fun getMetaData(): Map<String, String> {

        // This may be null when there is no subscription data, so each field read below uses a
        // safe call with a fallback.
        val modelData = getArmorSubscription(routerStatusModel)

        // Every constructor argument is passed explicitly, so the class's default parameter values
        // never apply here. With no subscription data, the currency, cost, contract and plan
        // fields are null and remainingDiscountUses becomes the text "null".
        val chatSupportQueryModel = ChatSupportQueryModel(
            env = BuildConfig.CLOUD_ENV.toString().lowercase(),
            token = CamWrapper.get().accessToken,
            remainingDiscountUses = modelData?.remainingDiscountUses ?: ChatSupportQueryModel.DEFAULT_COUNT,
            priceDiscount = ArmorSubscriptionARCancellationFeatureExp().getOfferData().futurePrice,
            priceDiscountCurrency = modelData?.currencyCode,
            priceOriginal = modelData?.cost,
            sfContractId = modelData?.contractId,
            planInstanceNo = modelData?.planInstanceId,
            couponCode = ArmorSubscriptionARCancellationFeatureExp().getOfferData().couponCode,
            serialNumber = routerStatusModel.serialNumber
        )
        // The model is copied with its token replaced before logging, so the access token is never
        // written to the log.
        NtgrLog.log(CLASS_NAME, "getMetaData() chatSupportQueryModel: ${chatSupportQueryModel.copy(token = "***")}")

        // Keys come from the companion constants. For example, with no subscription data the map
        // holds "USD" for priceDiscountCurrency and the text "null" for priceOriginal;
        // priceDiscount, couponCode and serialNumber fall back to DEFAULT_VALUE.
        val metadata = mutableMapOf<String, String>().apply {
            put(ChatSupportQueryModel.environment, chatSupportQueryModel.env)
            put(ChatSupportQueryModel.token, chatSupportQueryModel.token)
            put(
                ChatSupportQueryModel.remainingDiscountUses,
                chatSupportQueryModel.remainingDiscountUses
            )
            put(ChatSupportQueryModel.priceDiscount, chatSupportQueryModel.priceDiscount ?: ChatSupportQueryModel.DEFAULT_VALUE)
            put(ChatSupportQueryModel.priceDiscountCurrency, chatSupportQueryModel.priceDiscountCurrency ?: "USD")
            put(ChatSupportQueryModel.priceOriginal, chatSupportQueryModel.priceOriginal ?: ChatSupportQueryModel.DEFAULT_COUNT)
            put(ChatSupportQueryModel.sfContractId, chatSupportQueryModel.sfContractId ?: ChatSupportQueryModel.DEFAULT_VALUE)
            put(ChatSupportQueryModel.planInstanceNo, chatSupportQueryModel.planInstanceNo ?: ChatSupportQueryModel.DEFAULT_VALUE)
            put(ChatSupportQueryModel.couponCode, chatSupportQueryModel.couponCode ?: ChatSupportQueryModel.DEFAULT_VALUE)
            put(ChatSupportQueryModel.serialNumber, chatSupportQueryModel.serialNumber ?: ChatSupportQueryModel.DEFAULT_VALUE)
        }

        // Adding the token pair to the copy overwrites the real token in the logged map only; the
        // returned map is unchanged.
        NtgrLog.log(CLASS_NAME, "getMetaData() metadata: ${metadata.toMap() + (ChatSupportQueryModel.token to "***")}")
        // toMap returns a read-only copy, so callers cannot change the builder map.
        return metadata.toMap()
    }

    fun callSubscriptionsAPI() {
        showProgress.postValue(true)
        subscriptionStateResultProviderImpl.callGetSubscriptionState { subscribeStateResultModel ->
            navController.cancelProgressDialog()
            // A null result counts as a failure and only raises the error popup event.
            subscribeStateResultModel?.let {
                // The list is stored before getArmorSubscription is called again, so the autoRenew
                // value that is logged and later metadata reflect the fresh response.
                routerStatusModel.setSubscriptionStateResponse(it.subscriptionStateResultList)
                NtgrLog.log(CLASS_NAME, "callSubscriptionsAPI() callback received with data")
                val modelData = getArmorSubscription(routerStatusModel)
                NtgrLog.log(
                    CLASS_NAME,
                    "callSubscriptionsAPI() autoRenew updated value -> ${modelData?.isAutoRenew}"
                )
                subscriptionDetails()
            } ?: run {
                NtgrLog.log(CLASS_NAME, "callSubscriptionsAPI() callback received with error")
                showApiCallErrorPopup.postValue(true)
            }
        }
    }

    private fun subscriptionDetails() {
        NtgrLog.log(
            CLASS_NAME,
            "SHOW_ARMOR_SUBSCRIPTION_DETAIL_POPUP"
        )
        // The popup is requested through the screen router, keyed by this screen's name, rather
        // than through LiveData.
        ScreenRouterService.dispatchAction(
            screenName,
            ActionEvent.SHOW_ARMOR_SUBSCRIPTION_DETAIL_POPUP
        )
    }

    data class ChatSupportQueryModel(
        val env: String,
        val token: String,
        val remainingDiscountUses: String,
        val priceDiscount: String? = DEFAULT_VALUE,
        val priceDiscountCurrency: String? = DEFAULT_VALUE,
        val priceOriginal: String? = DEFAULT_VALUE,
        val sfContractId: String? = DEFAULT_VALUE,
        val planInstanceNo: String? = DEFAULT_VALUE,
        val couponCode: String? = DEFAULT_VALUE,
        val serialNumber: String? = DEFAULT_VALUE
    ) {
        /**
         * These are the map keys used by getMetaData; note that the environment key is the string
         * "env".
         */
        companion object {
            const val environment = "env"
            const val token = "token"
            const val remainingDiscountUses = "remainingDiscountUses"
            const val priceDiscount = "priceDiscount"
            const val priceDiscountCurrency = "priceDiscountCurrency"
            const val priceOriginal = "priceOriginal"
            const val sfContractId = "sfContractId"
            const val planInstanceNo = "planInstanceNo"
            const val couponCode = "couponCode"
            const val serialNumber = "serialNumber"
            /**
             * This is the four-letter text "null" sent as a value, not a Kotlin null.
             */
            const val DEFAULT_COUNT = "null"
            const val DEFAULT_VALUE = ""
        }
    }
}
