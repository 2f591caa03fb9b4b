/*
 * Drives a setup step in onboarding: it shows a toolbar with the configure title, logs a "started"
 * analytics event when created, and on continue logs the allow action before handing navigation to
 * ScreenRouterService.
 */
package com.torvilor.nhora.onboarding.cob.configure.notify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.torvilor.netgearup.R
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ConfigurationNotifyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider
) : BaseToolbarNavViewModel<BaseViewModel.State>(savedStateHandle) {

    /**
     * Built once, on first read, so backVisible and screenName are read at that moment and the
     * same state object is reused afterwards.
     */
    private val stateLazy by lazy {
        BaseViewModel.State(
            ToolbarState(
                title = resourceProvider.getString(R.string.setup_configure),
                toolbarBackButtonVisible = backVisible,
                onToolbarBackButtonPressed = { onBackClicked(screenName) },
                false,
                null,
            )
        )
    }

    private val currentState get() = stateLazy
    /**
     * Each call wraps the cached state in a new MutableLiveData that nothing here ever updates.
     */
    override fun getStateLd(): LiveData<BaseViewModel.State> = MutableLiveData(currentState)

    init {
        // Analytics
        AnalyticsImpl.getInstance().track(
            event = ScreenName(screenName).analyticsKey,
            payload = {
                put("Result", "started")
            }
        )
        // Runs after the "started" event is tracked.
        initializeRouterStatusModel()
    }

    /**
     * Tracks the allow action and moves on to the next screen.
     */
    fun onContinueClick() {
        AnalyticsImpl.getInstance().track(
            event = ScreenName(screenName).analyticsKey,
            payload = {
                put("Result", "cta_allow")
            }
        )
        // Dispatched after tracking, so the allow event is logged before the router moves on.
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.CONTINUE,
        )
    }
}
