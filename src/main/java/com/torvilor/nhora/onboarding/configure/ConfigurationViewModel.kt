/*
 * Runs the router configuration step of onboarding: it fetches the remote configuration, posts it
 * back once the fetch succeeds, and runs a two-second timer alongside. GET results, POST results
 * and timer ticks are merged into one event stream and folded by scan into a State, with each
 * event handled by an extension function on its event type. The GET handler never changes State;
 * on success it fires postRemoteConfigurationTrigger, which starts the POST through switchMap.
 * Routing to the next screen happens only in checkFinished, once both the timer has expired and
 * the POST has counted as successful.
 */
package com.torvilor.nhora.onboarding.configure

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.mergeLiveDataSources
import com.torvilor.netgearup.core.utils.scan
import com.torvilor.netgearup.core.utils.timerLiveData
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseApiViewModel
import com.torvilor.nhora.network.ChpErrorCodes
import com.torvilor.nhora.network.NetworkManager
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.util.ResourceProvider
import com.torvilor.nhora.util.SingleLiveEvent
import java.util.concurrent.TimeUnit

/**
 * Hit the configuration end points of the newly setup router to make sure it has right configuration,
 *
 * A short timer runs alongside the configuration; the flow only moves on once both have finished
 */
class ConfigurationViewModel(
    resourceProvider: ResourceProvider,
    arguments: Map<String, Any>,
    private val screenName: String
) : BaseApiViewModel() {

    /**
     * Fired only after the GET request succeeds; each value makes the switchMap below start a new
     * POST request.
     */
    private val postRemoteConfigurationTrigger = SingleLiveEvent<Unit>()

    /**
     * Being lazy, the GET request is started and the timer created only when state is first read,
     * not when the view model is constructed.
     */
    val state: LiveData<State> by lazy {
        // Back is shown only when arguments["back_visible"] is the Boolean true; a missing or
        // non-Boolean value hides it.
        val toolbarState = ToolbarState(
            resourceProvider.getString(R.string.setup_configure),
            arguments["back_visible"] as? Boolean == true,
            View.OnClickListener { onBackClicked(screenName) },
            false,
            null
        )

        // Both progress flags start false, so routing waits for one timer event and one successful
        // POST.
        val initialState = State(toolbarState, false, false, false)

        val getRemoteConfig = NetworkManager.getRemoteConfiguration()
            .let { NetworkManager.startRequest(it) }
            .requestStatusLiveData
            .map { ConfigurationEvent.GetConfigNetworkEvent(it) }

        // switchMap drops the previous POST's status stream when the trigger fires again, so only
        // the latest POST request feeds the merge.
        val postRemoteConfigSucceeded = postRemoteConfigurationTrigger.switchMap {
            NetworkManager.postRemoteConfiguration()
                .let { NetworkManager.startRequest(it) }
                .requestStatusLiveData
                .map { ConfigurationEvent.PostConfigNetworkEvent(it) }
        }

        val configurationTimer = timerLiveData(2, TimeUnit.SECONDS)
            .map { ConfigurationEvent.TimerEvent }


        // Folds every event from the three sources into a new State, starting from initialState;
        // each handler returns the next State to emit.
        mergeLiveDataSources(
            getRemoteConfig,
            postRemoteConfigSucceeded,
            configurationTimer
        ).scan(initialState) { event, state ->
            NtgrLogger.ntgrLog(TAG, "scan called with: event = $event, state = $state")
            // Exhaustive over the sealed ConfigurationEvent, so adding an event subtype will not
            // compile until it is handled here.
            when (event) {
                is ConfigurationEvent.GetConfigNetworkEvent -> event.onGetConfig(state)
                is ConfigurationEvent.PostConfigNetworkEvent -> event.onPostNetworkEvent(state)
                is ConfigurationEvent.TimerEvent -> event.onTimerEvent(state)
            }
        }
    }

    init {
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
    }

    /**
     * Only the CONFIG_NOTIFY screen is acted on, by continuing the flow; any other screen name is
     * ignored.
     */
    override fun showRegularScreen(screen: String, resumePoint: String?) {
        when(screen) {
            ScreenRoutingScreenName.CONFIG_NOTIFY.value -> {
                ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
            }
        }
    }

    /**
     * Works only through side effects: success starts the POST, and failure, cancellation or an
     * unknown status is reported to troubleshooting.
     */
    private fun ConfigurationEvent.GetConfigNetworkEvent.onGetConfig(state: State) : State {
        when (requestStatus) {
            is NetworkManager.RequestStatus.Succeeded -> {
                // postValue delivers the trigger asynchronously, so the POST starts after this
                // scan step has returned.
                postRemoteConfigurationTrigger.postValue(Unit)
            }
            is NetworkManager.RequestStatus.Failed -> {
                sendToTroubleshootingModule(screenName, TroubleshootingEventName.GET_REMOTE_CONFIGURATION, requestStatus.data)
            }
            NetworkManager.RequestStatus.Pending, NetworkManager.RequestStatus.Running -> {}
            is NetworkManager.RequestStatus.Canceled -> {
                sendToTroubleshootingModule(
                    screenName,
                    TroubleshootingEventName.GET_REMOTE_CONFIGURATION,
                    mapOf("ERROR" to "Request Canceled")
                )
            }
            is NetworkManager.RequestStatus.Unknown -> {
                sendToTroubleshootingModule(
                    screenName,
                    TroubleshootingEventName.GET_REMOTE_CONFIGURATION,
                    mapOf("ERROR" to "Request in Unknown state")
                )
            }
        }
        // The State is returned unchanged in every case, because a GET success alone does not
        // advance the flow.
        return state
    }

    private fun ConfigurationEvent.PostConfigNetworkEvent.onPostNetworkEvent(state: State) : State {
        return when (requestStatus) {
            is NetworkManager.RequestStatus.Succeeded -> {
                onNetworkSucceeded(state)
            }
            is NetworkManager.RequestStatus.Failed -> {
                // A missing or non-Int "ERROR_CODE" entry is passed to ChpErrorCodes.from as null.
                val errorCode = ChpErrorCodes.from(requestStatus.data["ERROR_CODE"] as? Int)

                // A configuration attempt that is already in progress on the router is handled
                // exactly like a successful POST.
                if (errorCode == ChpErrorCodes.PREVIOUS_CONFIGURATION_ATTEMPT_IN_PROGRESS) {
                    onNetworkSucceeded(state)
                } else {
                    sendToTroubleshootingModule(
                        screenName,
                        TroubleshootingEventName.POST_REMOTE_CONFIGURATION,
                        requestStatus.data
                    )
                    state
                }
            }
            NetworkManager.RequestStatus.Pending, NetworkManager.RequestStatus.Running -> {
                state
            }
            is NetworkManager.RequestStatus.Canceled -> {
                sendToTroubleshootingModule(
                    screenName,
                    TroubleshootingEventName.POST_REMOTE_CONFIGURATION,
                    mapOf("ERROR" to "Request Canceled")
                )
                state
            }
            is NetworkManager.RequestStatus.Unknown -> {
                sendToTroubleshootingModule(
                    screenName,
                    TroubleshootingEventName.POST_REMOTE_CONFIGURATION,
                    mapOf("ERROR" to "Request in Unknown state")
                )
                state
            }
        }
    }

    /**
     * Marks the timer done. If the POST succeeded at one second, this event at two seconds
     * completes both flags and triggers routing.
     */
    private fun ConfigurationEvent.TimerEvent.onTimerEvent(state: State) : State {
        val newState = state.copy(timerExpired = true)

        newState.checkFinished()

        return newState
    }

    /**
     * Marks configuration done. If the POST succeeds at three seconds, after the timer, this call
     * is the one that triggers routing.
     */
    private fun onNetworkSucceeded(state: State) : State{
        val newState = state.copy(configurationSet = true)

        newState.checkFinished()

        return newState
    }

    /**
     * Routes only when both flags are true, so whichever of the timer or the POST finishes second
     * dispatches the action. It dispatches JOIN_WIFI when isConfigured is true, otherwise
     * CONTINUE.
     */
    private fun State.checkFinished() {
        if (timerExpired && configurationSet) {
            val action = if (isConfigured) {
                ActionEvent.JOIN_WIFI
            } else {
                ActionEvent.CONTINUE
            }
            ScreenRouterService.dispatchAction(screenName, action)
        }
    }

    sealed class ConfigurationEvent {
        data class PostConfigNetworkEvent(val requestStatus: NetworkManager.RequestStatus) :
            ConfigurationEvent()

        data class GetConfigNetworkEvent(val requestStatus: NetworkManager.RequestStatus) :
            ConfigurationEvent()

        object TimerEvent : ConfigurationEvent()
    }

    data class State(
        val toolbarState: ToolbarState,
        val configurationSet: Boolean,
        val timerExpired: Boolean,
        val isConfigured: Boolean
    )

    companion object {
        private val TAG = ConfigurationViewModel::class.simpleName
    }
}
