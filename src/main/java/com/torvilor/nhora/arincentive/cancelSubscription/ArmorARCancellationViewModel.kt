/*
 * Holds the state and click handlers for the auto-renew cancellation decision screen. The state
 * LiveData is built once, with a toolbar titled from the cancel-subscription string, a back
 * button, and chat-with-us hidden. The base class reads that state through getStateLd. Each of the
 * three CTA handlers first tracks a "Screen_ARArmorFlowDecision" event carrying the router serial
 * number and its own result code. The handler then either navigates back or dispatches a routing
 * action keyed by screenName.
 */
package com.torvilor.nhora.arincentive.cancelSubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.arincentive.ArmorARIncentiveEvent
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class ArmorARCancellationViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    savedStateHandle: SavedStateHandle
) : BaseToolbarNavViewModel<ArmorARCancellationViewModel.ArmorARCancellationState>(savedStateHandle) {

    /**
     * No code in this class posts a new value, so shouldShowChatWithUs stays false for the
     * screen's lifetime. The back lambda calls onBackClicked only when the button is pressed, not
     * at construction.
     */
    private val armorInitialState = MutableLiveData(
        ArmorARCancellationState(
            _toolbarState = ToolbarState(
                title = resourceProvider.getString(R.string.cancel_subscription),
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = { onBackClicked(screenName) },
                false
            ),
            shouldShowChatWithUs = false
        )
    )

    /**
     * Returns the same LiveData on every call, so all observers share one state stream.
     */
    override fun getStateLd(): LiveData<ArmorARCancellationState> = armorInitialState

    /**
     * _toolbarState is forwarded to BaseViewModel.State, while shouldShowChatWithUs is specific to
     * this screen.
     */
    data class ArmorARCancellationState(
        val _toolbarState: ToolbarState,
        val shouldShowChatWithUs: Boolean
    ) : BaseViewModel.State(_toolbarState)

    /**
     * The keep-protected choice logs "cta_keepprotected" and then leaves the screen the same way
     * the toolbar back button does.
     */
    fun onPrimaryCtaClicked() {
        AnalyticsImpl.getInstance().track(
            ArmorARIncentiveEvent(
                name = "Screen_ARArmorFlowDecision",
                result = "cta_keepprotected",
                response = "N/A",
                serialNumber = routerStatusModel.serialNumber,
                null,
                null
            )
        )
        onBackClicked(screenName)
    }

    fun onSecondaryCtaClicked() {
        AnalyticsImpl.getInstance().track(
            ArmorARIncentiveEvent(
                name = "Screen_ARArmorFlowDecision",
                result = "cta_chat",
                response = "N/A",
                serialNumber = routerStatusModel.serialNumber,
                null,
                null
            )
        )
        // The router maps this action for the current screenName to the AR-incentive chat support
        // flow.
        ScreenRouterService.dispatchAction(
            screenName,
            ActionEvent.SHOW_CHAT_SUPPORT_FOR_AR_INCENTIVE
        )
    }

    fun onCancelNowCtaClicked() {
        AnalyticsImpl.getInstance().track(
            ArmorARIncentiveEvent(
                name = "Screen_ARArmorFlowDecision",
                result = "cta_cancel",
                response = "N/A",
                serialNumber = routerStatusModel.serialNumber,
                null,
                null
            )
        )
        // The cancel choice does not cancel anything here; it routes on to the cancellation-reason
        // step.
        ScreenRouterService.dispatchAction(
            screenName,
            ActionEvent.SHOW_ARMOR_CANCELLATION_REASON
        )
    }

    companion object {
        /**
         * This uses the view model's own class name, while the fragment keeps its own separate
         * className.
         */
        val CLASS_NAME: String? = ArmorARCancellationViewModel::class.simpleName
    }
}
