/*
 * Gives the notify screen its toolbar state and records analytics under the screenName key. It
 * tracks "started" when created and exposes the setup_configure title with a back listener that
 * calls onBackClicked(screenName). On continue it tracks "cta_allow" and then dispatches CONTINUE
 * to ScreenRouterService.
 */
package com.torvilor.nhora.onboarding.configure.notify

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.ResourceProvider

class ConfigurationNotifyViewModel(
    private val app: Application,
    val resourceProvider: ResourceProvider,
    val arguments: Map<String, Any>,
    val screenName: String
) : BaseViewModel() {

    /**
     * Though lazy, this runs during construction because the state initializer below reads it, so
     * State exists before the started event is tracked.
     */
    private val mutableState by lazy {
        MutableLiveData<State>().apply {
            val title = resourceProvider.getString(com.torvilor.netgearup.R.string.setup_configure)
            // Any value but a Boolean true, including a missing key, hides the back button.
            val isBackVisible = arguments["back_visible"] as? Boolean  == true
            val listenerClick = View.OnClickListener {
                onBackClicked(screenName)
            }
            val toolbarState = ToolbarState(title, isBackVisible, listenerClick, false, null)
            value = State(toolbarState = toolbarState)
        }
    }

    val state: LiveData<State> = mutableState

    init {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
    }

    fun onContinueClick() {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_allow")
        }
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

}
