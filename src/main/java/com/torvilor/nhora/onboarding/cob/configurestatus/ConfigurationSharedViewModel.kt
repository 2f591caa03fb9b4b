/*
 * Runs a remote configuration flow: it sends a configuration request followed by a status request
 * through NetworkManager, keeps polling the status on a timer, and posts one final success or
 * error to configComplete. callChainedApis builds the request chain and forwards each request's
 * status into chainApiCallMediatorLiveData. processEventStatus takes those events, and the timeout
 * event from maximumTimeout, and hands each to the success, failure or timeout handler. Each
 * handler either arms a CountDownTimer that reruns the chain, or marks the shared configState
 * finished, after which later events are ignored. startApiName decides whether a rerun begins with
 * the configuration request or with the status check.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.mergeLiveDataSources
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper
import com.torvilor.netgearup.core.utils.timerLiveData
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ConfigurationPollingEvent
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.network.NetworkManager
import com.torvilor.nhora.network.chp.ChpErrorCodes
import com.torvilor.nhora.network.chp.cob.ConfigStatus
import com.torvilor.nhora.onboarding.configure.model.Category
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class ConfigurationSharedViewModel
    @Inject
    constructor(savedStateHandle: SavedStateHandle) : BaseToolbarNavViewModel<BaseViewModel.State>(savedStateHandle) {
        companion object {
            private const val maxAllowedPollingInterval = 10L // limit polling at 10 minutes
            /**
             * Compared after a pre-increment, so one unexpected status triggers a single retry and
             * the second one ends polling with an error.
             */
            private const val maxStatusRetriesOnError = 2
            /**
             * Compared after a post-increment, so the NO_CONFIGURATION_REQUEST_ATTEMPT error is
             * retried twice (count 0 and 1) and ends polling on the third occurrence.
             */
            private const val maxError5054Attempts = 2
        }

        private val _selectedCategory = MutableLiveData<Category>()
        val selectedCategory: LiveData<Category> = _selectedCategory

        // Receives exactly one terminal result per flow in normal use, because every handler that
        // posts here also makes isFinished() true.
        private val _configComplete = MutableLiveData<PollingResult<String>>()
        val configComplete: LiveData<PollingResult<String>> = _configComplete

        // Mutable so handlers can flip its flags in place; the lastState values passed around are
        // this same object and are returned unchanged.
        data class ConfigState(
            var isPollingDone: Boolean,
            var maxPollingTimerExpired: Boolean,
        )

        private var configState = ConfigState(false, false)
        // Holds the merged stream of the current chain so it can be detached from the mediator
        // before the next chain is attached.
        var chainApiCallLiveData: LiveData<ConfigurationStatusEvent>? = null
        val chainApiCallMediatorLiveData = MediatorLiveData<ConfigurationStatusEvent>()
        // Ordered pairs of event name and request; the order sets both which call runs first and
        // which entries are skipped for a given start name.
        private val predefinedApis = ArrayList<Pair<String, NetworkManager.Request>>()
        // Switched to POST_REMOTE_CONFIGURATION only for the next poll after a
        // NO_CONFIGURATION_REQUEST_ATTEMPT error, and reset once that poll fires.
        private var startApiName: String = TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS
        // Multiplied by 1000 to get milliseconds for the CountDownTimer, so it is treated as
        // seconds.
        private val pollingRate = PollingRateExp().pollingRate
        private var countDownTimer: CountDownTimer? = null
        private var statusErrorRetryCount = 0
        private var error5054Count = 0

        // Rebuilds the request list, skips entries until the one named startApiName, then starts
        // that request and chains each later one with then(). For example, starting from the
        // status check runs only that call, while starting from POST_REMOTE_CONFIGURATION runs the
        // configuration request and then the status request. If no entry matches the name, nothing
        // is started and the mediator keeps its old source.
        private fun callChainedApis(startApiName: String) {
            val allStreams = ArrayList<LiveData<ConfigurationStatusEvent>>()
            generateApisList()
            lateinit var request: NetworkManager.ChainableResponse
            for (api in predefinedApis) {
                if (allStreams.isEmpty() && api.first != startApiName) {
                    continue
                }
                request = when {
                    allStreams.isEmpty() -> {
                        NetworkManager.startRequest(api.second)
                    }
                    else -> {
                        request.then(api.second)
                    }
                }
                // Each status is tagged with its event name so the handlers can tell which call it
                // came from.
                val requestStatusStream: LiveData<ConfigurationStatusEvent> = request.requestStatusLiveData.map {
                    ConfigurationStatusEvent.NetworkStatusEvent(Pair(api.first, it))
                }
                allStreams.add(requestStatusStream)
            }
            if (allStreams.isNotEmpty()) {
                // Removing the old merged source first means the mediator only relays the newest
                // chain, and stale updates from an earlier poll cannot reach processEventStatus.
                chainApiCallLiveData?.let {
                    chainApiCallMediatorLiveData.removeSource(it)
                }
                chainApiCallLiveData = mergeLiveDataSources(*allStreams.toTypedArray())
                chainApiCallLiveData?.let { source ->
                    chainApiCallMediatorLiveData.addSource(source) {
                        chainApiCallMediatorLiveData.value = it
                    }
                }
            }
        }

        // Returns a new LiveData on each call, and nothing posts to it.
        override fun getStateLd(): LiveData<State> {
            return MutableLiveData<State>()
        }

        // Arms a one-shot delay: the interval equals the total duration, so only onFinish does any
        // work, after pollingRate seconds, when it reruns the chain.
        private fun pollingTimer() {
            AnalyticsImpl.getInstance().track(ConfigurationPollingEvent(pollingRate))
            countDownTimer =
                object : CountDownTimer(pollingRate * 1000L, pollingRate * 1000L) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        callChainedApis(startApiName)
                        // Reset after the call so that a detour through the configuration request
                        // applies to a single poll only.
                        startApiName = TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS
                    }
                }
            countDownTimer?.start()
        }

        // Pending and Running are ignored. Failed, Canceled and Unknown all go to the same failure
        // path, and Succeeded goes to the success path along with the event name of the call it
        // came from.
        private fun onNetworkEvent(
            data: Pair<String, NetworkManager.RequestStatus>,
            lastState: ConfigState,
        ): ConfigState {
            return when (data.second) {
                is NetworkManager.RequestStatus.Succeeded -> {
                    callNetworkSucceeded((data.second as NetworkManager.RequestStatus.Succeeded).data, lastState, data.first)
                }
                is NetworkManager.RequestStatus.Failed -> {
                    onNetworkFailed((data.second as NetworkManager.RequestStatus.Failed).data, lastState, data.first)
                }
                is NetworkManager.RequestStatus.Canceled -> {
                    onNetworkFailed((data.second as NetworkManager.RequestStatus.Canceled).data, lastState, data.first)
                }
                NetworkManager.RequestStatus.Pending, NetworkManager.RequestStatus.Running -> {
                    lastState
                }
                is NetworkManager.RequestStatus.Unknown -> {
                    onNetworkFailed((data.second as NetworkManager.RequestStatus.Unknown).data, lastState, data.first)
                }
            }
        }

        // Only the status call's payload is examined, and it must hold an Int under "STATUS". A
        // successful configuration request needs no action, because the chained status call
        // follows it.
        private fun callNetworkSucceeded(
            result: Map<String, Any?>,
            lastState: ConfigState,
            callAction: String?,
        ): ConfigState {
            if (callAction == TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS) {
                onNetworkSucceeded(result["STATUS"] as Int)
            }
            return lastState
        }

        private fun onNetworkSucceeded(status: Int) {
            when (status) {
                // Compares against enum ordinals, so the server's status numbers must match the
                // declaration order of ConfigStatus.
                ConfigStatus.SUCCESS.ordinal -> {
                    cancelTimer()
                    configState.isPollingDone = true
                    _configComplete.postValue(
                        PollingResult.Success(
                            TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS,
                        ),
                    )
                }
                // Still working on the device side, so it schedules another poll without touching
                // the error retry count.
                ConfigStatus.PENDING.ordinal, ConfigStatus.IN_PROGRESS.ordinal -> {
                    pollingTimer()
                }
                else -> {
                    if (++statusErrorRetryCount < maxStatusRetriesOnError) {
                        pollingTimer()
                    } else {
                        cancelTimer()
                        configState.isPollingDone = true
                        _configComplete.postValue(
                            PollingResult.Error(
                                TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS,
                                mapOf(
                                    "ERROR_MESSAGE" to "error/skipped/undefined status($status) received",
                                    "TYPE" to ErrorType.CHP_SERVER_ERROR.code,
                                    "ERROR_CODE" to ChpErrorCodes.REMOTE_CONFIG_STATUS_ERROR.code,
                                ),
                            ),
                        )
                    }
                }
            }
        }

        // Decides between retrying and ending the flow. Returns early only on the paths that
        // scheduled a retry or already posted a result; every other failure falls through to the
        // shared error posting at the end.
        private fun onNetworkFailed(
            result: Map<String, Any?>,
            lastState: ConfigState,
            callAction: String?,
        ): ConfigState {
            val errorCode = result["ERROR_CODE"] as Int?
            when (callAction) {
                TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS -> {
                    // The status endpoint reporting that no configuration request exists leads the
                    // next poll to resend the configuration request before checking status again.
                    if (errorCode != null && errorCode == ChpErrorCodes.NO_CONFIGURATION_REQUEST_ATTEMPT.code) {
                        if (error5054Count++ < maxError5054Attempts) {
                            startApiName = TroubleshootingEventName.POST_REMOTE_CONFIGURATION
                            pollingTimer()
                        } else {
                            cancelTimer()
                            configState.isPollingDone = true
                            _configComplete.postValue(
                                PollingResult.Error(
                                    callAction,
                                    result,
                                ),
                            )
                        }
                        return lastState
                    }
                }
                // A failed configuration request still proceeds to a status check when the device
                // is already configured or an earlier attempt is in progress; any other error code
                // ends the flow.
                TroubleshootingEventName.POST_REMOTE_CONFIGURATION -> {
                    if (errorCode != null) {
                        when (errorCode) {
                            ChpErrorCodes.DEVICE_ALREADY_CONFIGURED.code,
                            ChpErrorCodes.PREVIOUS_CONFIGURATION_ATTEMPT_IN_PROGRESS.code,
                            -> {
                                // Called directly rather than through the timer, so the status
                                // check runs immediately.
                                callChainedApis(TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS)
                                return lastState
                            }
                            else -> { }
                        }
                    }
                }
                else -> { }
            }
            // Reached by every failure that was not retried, including errors from any other event
            // name.
            cancelTimer()
            configState.isPollingDone = true
            _configComplete.postValue(
                PollingResult.Error(
                    callAction,
                    result,
                ),
            )
            return lastState
        }

        // Whatever the timer emits is turned into a single timeout event, so the only thing that
        // matters is when it fires after the 10-minute limit.
        val maximumTimeout: LiveData<ConfigurationStatusEvent> =
            timerLiveData(maxAllowedPollingInterval, TimeUnit.MINUTES).map {
                when (it) {
                    else -> ConfigurationStatusEvent.MaxPollingTimeoutEvent
                }
            }

        // Sets maxPollingTimerExpired rather than isPollingDone; isFinished() checks both, so
        // either one blocks later events.
        private fun onMaxTimerEvent(lastState: ConfigState): ConfigState {
            configState.maxPollingTimerExpired = true
            cancelTimer()
            _configComplete.postValue(
                PollingResult.Error(
                    TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS,
                    mapOf(
                        "ERROR_MESSAGE" to "status polling times out in 10 minutes",
                        "TYPE" to ErrorType.CHP_SERVER_ERROR.code,
                        "ERROR_CODE" to ChpErrorCodes.REMOTE_CONFIG_STATUS_TIMEOUT.code,
                    ),
                ),
            )
            return lastState
        }

        private fun isFinished(): Boolean {
            return configState.isPollingDone || configState.maxPollingTimerExpired
        }

        private fun cancelTimer() {
            countDownTimer?.cancel()
        }

        override fun onCleared() {
            cancelTimer()
            super.onCleared()
        }

        // Entry point for all events. Once a result has been posted, further network or timeout
        // events are dropped, so late responses cannot post a second result.
        fun processEventStatus(event: ConfigurationStatusEvent) {
            if (isFinished()) {
                return
            }
            when (event) {
                is ConfigurationStatusEvent.NetworkStatusEvent -> {
                    onNetworkEvent(event.requestStatus, configState)
                }
                is ConfigurationStatusEvent.MaxPollingTimeoutEvent -> {
                    onMaxTimerEvent(configState)
                }
            }
        }

        // Builds new request objects on each call, since the list is cleared and refilled every
        // time a chain is built.
        private fun generateApisList() {
            predefinedApis.clear()
            predefinedApis.addAll(
                listOf(
                    Pair(TroubleshootingEventName.POST_REMOTE_CONFIGURATION, NetworkManager.postRemoteConfiguration()),
                    Pair(TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS, NetworkManager.remoteConfigurationStatus()),
                ),
            )
        }

        // NetworkStatusEvent carries the event name paired with the request status;
        // MaxPollingTimeoutEvent carries nothing.
        sealed class ConfigurationStatusEvent {
            data class NetworkStatusEvent(val requestStatus: Pair<String, NetworkManager.RequestStatus>) :
                ConfigurationStatusEvent()

            object MaxPollingTimeoutEvent : ConfigurationStatusEvent()
        }

        // Takes effect the next time a chain is built, by start() or by a timer firing.
        fun setStartApiName(startApiName: String) {
            this.startApiName = startApiName
        }

        // Skips starting a new chain once configComplete holds a result, so calling start again
        // does not restart a finished flow.
        override fun start() {
            if (configComplete.value == null) {
                this.callChainedApis(startApiName)
            }
        }

        // Starts as false and is set once by the feature variable read in init.
        val ioTEnable = ObservableField(false)

        // observeOnce takes only the first emitted value and stores it into ioTEnable.
        init {
            OptimizelyViewModelHelper
                .instance
                .getFeatureVarBool(
                    "app_educationalsliders_iot_and_6ghz",
                    "App_EducationalSliders_IoT",
                    GlobalModeSetting.getAndroidID(),
                ).observeOnce(
                    ioTEnable::set,
                )
        }

        // postValue lets this be called from any thread; observers see the category on the main
        // thread.
        fun setSelectedCategory(category: Category) {
            this._selectedCategory.postValue(category)
        }

        // Sends CONTINUE to the screen router for the given screen name; it does not touch the
        // polling state.
        fun onJoinWifiClick(screenName: String) {
            ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
        }
    }
