package com.torvilor.nhora.onboarding.cob.configurestatus.status

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.R
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel.State
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.cob.configurestatus.PollingResult
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The configuration status screen: the remote configuration itself runs in the activity's
 * ConfigurationSharedViewModel, and its result comes here through [onNetworkEvent].
 */
@HiltViewModel
class ConfigurationStatusViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
) : BaseToolbarNavViewModel<State>(savedStateHandle) {

    /**
     * The call to start again from, set when troubleshooting sends the user back with a retry.
     */
    private var retryApiName: String? = null

    init {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            this["Result"] = "started"
        }
    }

    override fun getStateLd(): LiveData<State> = MutableLiveData(
        State(
            toolbarState = ToolbarState(
                title = resourceProvider.getString(R.string.setup_configure),
                toolbarBackButtonVisible = backVisible,
                onToolbarBackButtonPressed = View.OnClickListener { onBackClicked(screenName) },
                toolbarHelpButtonVisible = false,
            ),
        ),
    )

    override fun retry(resumePoint: String?) {
        retryApiName = resumePoint
    }

    fun getRetryApiName(): String? = retryApiName

    fun resume() {
        initializeRouterStatusModel()
    }

    /**
     * Polling belongs to the shared view model, which goes on while this screen is stopped.
     */
    fun stop() {}

    /**
     * Success moves on; a failure goes to troubleshooting under the call that failed.
     */
    fun onNetworkEvent(result: PollingResult<String>) {
        when (result) {
            is PollingResult.Success -> ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
            is PollingResult.Error -> sendToTroubleshootingModule(
                screenName,
                result.action ?: TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS,
                result.data,
            )
        }
    }

    fun onLearnMoreClicked() {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            this["Result"] = "cta_learnmore"
        }
        ScreenRouterService.dispatchAction(screenName, ActionEvent.LEARN_MORE)
    }
}
