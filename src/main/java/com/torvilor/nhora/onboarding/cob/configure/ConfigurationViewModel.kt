/*
 * Drives an onboarding step that fetches the router's remote configuration, posts it back, and
 * then navigates once a two-second timer has also fired. Three event streams are merged: GET
 * request statuses, POST request statuses and the timer. They are folded with scan into an
 * immutable ConfigureState, and each handler returns the next state. A successful GET fires
 * postRemoteConfigurationTrigger, which starts the POST. Navigation happens in checkFinished only
 * after both the POST outcome and the timer have been recorded. Failures are routed to the
 * troubleshooting module or to device detection.
 */
package com.torvilor.nhora.onboarding.cob.configure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.mergeLiveDataSources
import com.torvilor.netgearup.core.utils.scan
import com.torvilor.netgearup.core.utils.timerLiveData
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.network.NetworkManager
import com.torvilor.nhora.network.NetworkManager.RequestStatus
import com.torvilor.nhora.network.chp.ChpErrorCodes
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import java.util.concurrent.TimeUnit

@HiltViewModel
class ConfigurationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider
) : BaseToolbarNavViewModel<BaseViewModel.State>(savedStateHandle) {

    private val TAG = "ConfigurationViewModel"

    /**
     * Fired by onGetConfig when the GET succeeds. It is the only thing that starts a POST request.
     */
    private val postRemoteConfigurationTrigger = SingleLiveEvent<Unit>()

    /**
     * Built on first access, which getStateLd performs. The GET request and the timer are
     * therefore created only when the state is first requested, not at construction.
     */
    private val _state by lazy {
        val initialState = ConfigureState(
            ToolbarState(
                resourceProvider.getString(R.string.setup_configure),
                backVisible,
                { onBackClicked(screenName) },
                false,
                null),
            configurationSet = false,
            timerExpired = false,
            isConfigured = false
        )

        // Starts the GET request as soon as this lazy block runs. Each status it reports is
        // wrapped as a GetConfigNetworkEvent for the scan below.
        val remoteConfigurationResultLiveData = NetworkManager.startRequest(NetworkManager.getRemoteConfiguration()).requestStatusLiveData.map {
            ConfigurationEvent.GetConfigNetworkEvent(it)
        }

        // Every trigger emission starts a new POST request. switchMap then follows only the latest
        // request's statuses and drops the earlier stream.
        val postRemoteConfigurationLiveData = postRemoteConfigurationTrigger.switchMap { it ->
            NetworkManager.startRequest(NetworkManager.postRemoteConfiguration()).requestStatusLiveData.map {
                ConfigurationEvent.PostConfigNetworkEvent(it)
            }
        }

        // Supplies the timerExpired half of the completion condition. Navigation cannot happen
        // before this event arrives, even if the POST has already succeeded.
        val timerLiveData = timerLiveData(2, TimeUnit.SECONDS).map {
            ConfigurationEvent.TimerEvent
        }

        // Each merged event is passed with the current state to its handler, and the returned
        // state becomes the next accumulator. The lambda takes the event first and the state
        // second.
        mergeLiveDataSources(remoteConfigurationResultLiveData, postRemoteConfigurationLiveData, timerLiveData)
            .scan(initialState) { event, state ->
                NtgrLog.log(TAG, "scan called with: event = $event, state = $state")
                when(event) {
                    is ConfigurationEvent.GetConfigNetworkEvent -> onGetConfig(event, state)
                    is ConfigurationEvent.PostConfigNetworkEvent -> onPostNetworkEvent(event, state)
                    is ConfigurationEvent.TimerEvent -> onTimerEvent(state)
                }
            }
    }

    /**
     * Re-exposes the ConfigureState stream as the base State type by wrapping each value in a
     * one-value MutableLiveData.
     */
    override fun getStateLd(): LiveData<BaseViewModel.State>
         = _state.switchMap { MutableLiveData<BaseViewModel.State>(it) }

    init {
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }

        initializeRouterStatusModel()
    }

    /**
     * Always returns the state unchanged, because a GET only causes side effects. Pending and
     * Running are ignored. Success schedules the POST through postValue, so the POST starts after
     * this scan step completes.
     */
    fun onGetConfig(event: ConfigurationEvent.GetConfigNetworkEvent, state: ConfigureState): ConfigureState {
        val requestStatus = event.requestStatus
        when (requestStatus) {
            RequestStatus.Pending -> { }
            RequestStatus.Running -> { }
            is RequestStatus.Succeeded -> {
                postRemoteConfigurationTrigger.postValue(Unit)
            }
            is RequestStatus.Canceled -> {
                sendToTroubleshootingModule(screenName = screenName, eventName = TroubleshootingEventName.GET_REMOTE_CONFIGURATION, data = requestStatus.data)
            }
            is RequestStatus.Failed -> {
                // A missing or non-Int ERROR_CODE becomes null before ChpErrorCodes.from is
                // called.
                val errorId = ChpErrorCodes.from(requestStatus.data["ERROR_CODE"] as? Int)
                // If base setup is already in progress on the router GUI, the flow goes to device
                // detection instead of troubleshooting.
                if (errorId == ChpErrorCodes.ROUTER_GUI_BASE_SETUP_IN_PROGRESS) {
                    ScreenRouterService.dispatchAction(screenName, ActionEvent.SETUP_DEVICE_DETECTION)
                } else {
                    sendToTroubleshootingModule(screenName = screenName, eventName = TroubleshootingEventName.GET_REMOTE_CONFIGURATION, data = requestStatus.data)
                }
            }
            is RequestStatus.Unknown -> {
                sendToTroubleshootingModule(screenName = screenName, eventName = TroubleshootingEventName.GET_REMOTE_CONFIGURATION, data = requestStatus.data)
            }
        }

        return state
    }

    /**
     * Only the CONFIG_NOTIFY screen continues the flow here. Any other screen name is ignored.
     */
    override fun showRegularScreen(screen: String, resumePoint: String?) {
        if (screen == ScreenRoutingScreenName.CONFIG_NOTIFY.value)
            ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

    /**
     * Only a success or one specific failure code changes the state. Every other terminal status
     * is sent to troubleshooting and leaves the state as it is.
     */
    fun onPostNetworkEvent(event: ConfigurationEvent.PostConfigNetworkEvent, state: ConfigureState): ConfigureState {
        var updatedState = state
        val requestStatus = event.requestStatus
        when (requestStatus) {
            RequestStatus.Pending -> {}
            RequestStatus.Running -> {}
            is RequestStatus.Succeeded -> {
                updatedState = onNetworkSucceeded(updatedState)
            }
            is RequestStatus.Canceled -> {
                sendToTroubleshootingModule(screenName = screenName,
                    eventName = TroubleshootingEventName.POST_REMOTE_CONFIGURATION, data = requestStatus.data)
            }
            is RequestStatus.Failed -> {
                val errorId = ChpErrorCodes.from(requestStatus.data["ERROR_CODE"] as? Int)
                when (errorId) {
                    // A previous configuration attempt still in progress counts the same as a
                    // successful POST.
                    ChpErrorCodes.PREVIOUS_CONFIGURATION_ATTEMPT_IN_PROGRESS -> {
                        updatedState = onNetworkSucceeded(updatedState)
                    }
                    else -> {
                        sendToTroubleshootingModule(screenName = screenName,
                            eventName = TroubleshootingEventName.POST_REMOTE_CONFIGURATION, data = requestStatus.data)
                    }
                }
            }
            is RequestStatus.Unknown -> {
                sendToTroubleshootingModule(screenName = screenName,
                    eventName = TroubleshootingEventName.POST_REMOTE_CONFIGURATION, data = requestStatus.data)
            }
        }

        return updatedState
    }

    /**
     * Records that the timer has fired, then tests for completion against the updated copy.
     */
    fun onTimerEvent(state: ConfigureState): ConfigureState {
        val newState = state.copy(timerExpired = true)
        checkFinished(newState)
        return newState
    }

    /**
     * Example: the timer fires at 2 s while the POST is still pending, so timerExpired is true and
     * configurationSet is false, and nothing happens. When the POST later succeeds, this sets
     * configurationSet to true and checkFinished dispatches.
     */
    fun onNetworkSucceeded(state: ConfigureState): ConfigureState {
        val newState = state.copy(configurationSet = true)
        checkFinished(newState)
        return newState
    }

    /**
     * Needs both flags set. isConfigured then chooses between JOIN_WIFI and CONTINUE. It starts as
     * false in the initial state, and no handler shown changes it.
     */
    fun checkFinished(state: ConfigureState) {
        if (state.timerExpired && state.configurationSet) {
            if (state.isConfigured)
                ScreenRouterService.dispatchAction(screenName, ActionEvent.JOIN_WIFI)
            else
                ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
        }
    }

    /**
     * The toolbar state is passed through to the base State, so the base class can render the
     * toolbar from it.
     */
    data class ConfigureState(
        val _toolbarState: ToolbarState,
        val configurationSet: Boolean,
        val timerExpired: Boolean,
        val isConfigured: Boolean): BaseViewModel.State(toolbarState = _toolbarState)

    /**
     * Each event type maps to exactly one handler in the scan's when. That when is exhaustive
     * because this class is sealed.
     */
    sealed class ConfigurationEvent {
        data class GetConfigNetworkEvent(val requestStatus: RequestStatus): ConfigurationEvent()
        data class PostConfigNetworkEvent(val requestStatus: RequestStatus): ConfigurationEvent()
        object TimerEvent: ConfigurationEvent()
    }
}
