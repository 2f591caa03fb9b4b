/*
 * Drives a configuration-status screen by running a chain of network requests and a two-second
 * minimum timer, merging both into one MediatorLiveData. The view observes
 * chainApiCallMediatorLiveData and passes each event back through processEventStatus, which
 * updates the shared configState. A SUCCESS status marks the configuration as checked. IN_PROGRESS
 * schedules a five-second poll that reruns the status request, and one specific failure code
 * restarts the chain from the post step. CONTINUE is dispatched only once both the timer event and
 * a successful status have arrived, and nothing is sent until start is called.
 */
package com.torvilor.nhora.onboarding.configure.status

import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.mergeLiveDataSources
import com.torvilor.netgearup.core.utils.timerLiveData
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseApiViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.network.ChpErrorCodes
import com.torvilor.nhora.network.NetworkManager
import com.torvilor.nhora.network.chp.ConfigStatus
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.ResourceProvider

import java.util.concurrent.TimeUnit

/**
 * arguments is read only for "back_visible"; screenName keys analytics, routing actions and
 * troubleshooting reports.
 */
class ConfigurationStatusViewModel(
    val resourceProvider: ResourceProvider, val arguments: Map<String, Any?>, val screenName: String,
): BaseApiViewModel() {

    /**
     * Kept so a new poll cancels the previous one and onCleared can stop a pending one.
     */
    private var countDownTimer: CountDownTimer? = null
    private val TAG = ConfigurationStatusViewModel::class.java.simpleName
    /**
     * Used as both duration and tick interval, so each poll fires onFinish once after five
     * seconds.
     */
    private val countDownInterval = 5000L
    /**
     * Handlers mutate this one instance in place, and CONTINUE requires both flags to be true.
     */
    private var configState = ConfigState(false, false)
    @Suppress("JoinDeclarationAndAssignment")
    val chainApiCallMediatorLiveData = MediatorLiveData<ConfigurationStatusEvent>()
    /**
     * Remembers the attached merged chain so the next callChainedApis can detach it before
     * attaching a new one.
     */
    var chainApiCallLiveData: LiveData<ConfigurationStatusEvent>? = null
    private val predefinedApis: MutableList<Pair<String, NetworkManager.Request>> = mutableListOf()
    private var startApiName: String = TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS

    init {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            this["Result"] = "started"
        }
    }

    /**
     * Walks predefinedApis in order, skipping entries until startApiName matches, then starts that
     * request and chains the rest with then. For example, starting at REMOTE_CONFIGURATION_STATUS
     * sends only the status request, while starting at POST_REMOTE_CONFIGURATION sends the post
     * and then the status.
     */
    private fun callChainedApis(startApiName: String) {
        val chainedRequestList = mutableListOf<LiveData<ConfigurationStatusEvent>>()
        var chainableResponse: NetworkManager.ChainableResponse? = null
        // Rebuilt on every call so each chain gets newly created request objects.
        generateApisList()

        predefinedApis.forEach {
            if (chainedRequestList.size == 0 && it.first != startApiName) {
                // start the request with startApiName. return if the it.first does not match with startApiName
                return@forEach
            }
            chainableResponse = if (chainedRequestList.size == 0) {
                NetworkManager.startRequest(it.second)
            } else {
                // Non-null here because the first kept entry assigned chainableResponse in the
                // branch above.
                chainableResponse!!.then(it.second)
            }

            // Tags each status with its step name so the failure and success handlers know which
            // request reported.
            val statusLifeData: LiveData<ConfigurationStatusEvent> =
                Transformations.map(chainableResponse!!.requestStatusLiveData) { requestStatus ->
                    ConfigurationStatusEvent.NetworkStatusEvent(Pair(it.first, requestStatus))
                }
            chainedRequestList.add(statusLifeData)
        }

        // If startApiName matches no entry, nothing is sent and the previous chain stays attached.
        if (chainedRequestList.size == 0) {
            // no statuses in chain returns
            return
        }
        // Without this, a finished earlier chain would stay a source and its events could be
        // processed again after a poll.
        chainApiCallLiveData?.apply {
            chainApiCallMediatorLiveData.removeSource(this)
        }

        chainApiCallLiveData = mergeLiveDataSources(*chainedRequestList.toTypedArray())
        chainApiCallLiveData?.apply {
            chainApiCallMediatorLiveData.addSource(this) { requestFlowReceived ->
                chainApiCallMediatorLiveData.value = requestFlowReceived
            }
        }
    }

    /**
     * The back button shows only when "back_visible" is the Boolean true; a missing or non-Boolean
     * value hides it.
     */
    private fun stateLive() = MutableLiveData<BaseViewModel.State>().apply {
        val toolbarTitle = resourceProvider.getString(R.string.setup_configure)
        val isShowBackIcon = arguments["back_visible"] as? Boolean == true
        val backIconClickListener = View.OnClickListener { onBackClicked(screenName) }
        val toolbarState = ToolbarState(
            title = toolbarTitle,
            toolbarBackButtonVisible = isShowBackIcon,
            onToolbarBackButtonPressed = backIconClickListener,
            toolbarHelpButtonVisible = false
        )
        value = BaseViewModel.State(toolbarState = toolbarState)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    val state: LiveData<BaseViewModel.State> by lazy { stateLive() }

    /**
     * Each emission of the two-second timer becomes a TimerStatusEvent, which sets timerExpired,
     * so the screen cannot continue before it arrives.
     */
    private var minimumTimeout : LiveData<ConfigurationStatusEvent> =
        timerLiveData(2, TimeUnit.SECONDS).map {
        ConfigurationStatusEvent.TimerStatusEvent
    }

    sealed class ConfigurationStatusEvent {
        data class NetworkStatusEvent(val requestStatus: Pair<String, NetworkManager.RequestStatus>): ConfigurationStatusEvent()
        object TimerStatusEvent : ConfigurationStatusEvent()
    }

    data class ConfigState(
        var configStatusChecked: Boolean,
        var timerExpired: Boolean,
    )

    /**
     * Replaces any pending poll, so overlapping IN_PROGRESS responses schedule only one rerun of
     * the status request.
     */
    private fun pollingTimer() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countDownInterval, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                callChainedApis(TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS)
            }
        }.start()
    }

    /**
     * Pending and Running leave the state unchanged, while Canceled and Unknown go through the
     * failure path with a generated ERROR map.
     */
    private fun onNetworkEvent(it: Pair<String, NetworkManager.RequestStatus>, configState: ConfigState): ConfigState {
        var tmpState = configState
        tmpState = when (val workerStatus = it.second) {
            is NetworkManager.RequestStatus.Succeeded -> callNetworkSucceeded(workerStatus.data, configState, it.first)
            is NetworkManager.RequestStatus.Failed -> onNetworkFailed(workerStatus.data, configState, it.first)
            NetworkManager.RequestStatus.Canceled -> onNetworkFailed(mapOf("ERROR" to "Request Canceled"), configState, it.first)
            NetworkManager.RequestStatus.Pending, NetworkManager.RequestStatus.Running -> {tmpState}
            NetworkManager.RequestStatus.Unknown -> onNetworkFailed(mapOf("ERROR" to "Request in Unknown state"), configState, it.first)
        }
        return tmpState
    }

    /**
     * Only the status request's success is inspected; a successful post just lets the chain move
     * on to the status request.
     */
    private fun callNetworkSucceeded(
        data: Map<String, Any>,
        configState: ConfigState,
        workerName: String
    ): ConfigState {
        if (workerName == TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS) {
            // STATUS must be an Int, because it is compared with ConfigStatus ordinals.
            onNetworkSucceeded(data["STATUS"] as Int)
        }
        return configState
    }

    // step 1.do it, only if status success, then
    // step 2. complete with with timer, else retry step1 after timer
    private fun onNetworkSucceeded(status: Int) {
        // Any status other than SUCCESS or IN_PROGRESS neither polls nor continues.
        when (status) {
            ConfigStatus.SUCCESS.ordinal -> {
                // Finished, status check completed
                configState.configStatusChecked = true
                // If the timer has not fired yet, the later TimerStatusEvent completes the check.
                checkFinished(configState)
            }
            ConfigStatus.IN_PROGRESS.ordinal -> { // configuration in progress, poll for results after 5 seconds
                pollingTimer()
            }
        }
    }

    /**
     * A status failure carrying NO_CONFIGURATION_REQUEST_ATTEMPT restarts the chain at the post
     * step, which then re-checks status; every other failure is reported to troubleshooting.
     */
    private fun onNetworkFailed(
        data: Map<String, Any>,
        configState: ConfigState,
        workerName: String
    ): ConfigState {
        if (workerName == TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS) {
            val errorCode = ChpErrorCodes.NO_CONFIGURATION_REQUEST_ATTEMPT.code
            // A missing ERROR_CODE casts to null and never matches.
            if (errorCode == (data["ERROR_CODE"] as Int?)){
                callChainedApis(TroubleshootingEventName.POST_REMOTE_CONFIGURATION)
                return configState
            }
        }

        sendToTroubleshootingModule(screenName, workerName, data)
        return configState
    }

    /**
     * Sets timerExpired and continues right away if the status was already checked.
     */
    private fun onTimerEvent(configState: ConfigState): ConfigState {
        configState.timerExpired = true
        checkFinished(configState)
        return configState
    }

    private fun checkFinished(configState: ConfigState) {
        // Triggers only if both checks completed
        if (configState.timerExpired && configState.configStatusChecked) {
            ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
        }
    }

    /**
     * Records the analytics result before routing to LEARN_MORE.
     */
    fun onLearnMoreClicked(){
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            this["Result"] = "cta_learnmore"
        }
        ScreenRouterService.dispatchAction(screenName, ActionEvent.LEARN_MORE)
    }

    /**
     * Cancels any pending poll so it cannot start requests after the view model is cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * The handlers' returned ConfigState is discarded; their effect comes from mutating the shared
     * configState.
     */
    fun processEventStatus(it: ConfigurationStatusEvent) {
        when(it) {
            is ConfigurationStatusEvent.NetworkStatusEvent -> onNetworkEvent(it.requestStatus, configState)
            is ConfigurationStatusEvent.TimerStatusEvent -> onTimerEvent(configState)
        }

    }
    /**
     * The post step comes before the status step, and this order defines the order of the chain.
     */
    private fun generateApisList() {
        predefinedApis.clear()
        predefinedApis.addAll(
            listOf(
                Pair(TroubleshootingEventName.POST_REMOTE_CONFIGURATION, NetworkManager.postRemoteConfiguration()),
                Pair(TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS, NetworkManager.remoteConfigurationStatus()),
            )
        )
    }

    /**
     * A null resumePoint keeps the current start step; otherwise it replaces the step that
     * callChainedApis starts from.
     */
    override fun retry(resumePoint: String?) {
        resumePoint?.apply {
            startApiName = this
        }
    }

    /**
     * Guards start so that observing again after the view is recreated does not resend the
     * requests.
     */
    private var started = false

    // Runs once per view model instance, so a recreated view reuses the running chain.
    fun start() {
        if (started) return
        started = true
        callChainedApis(startApiName)
        //One way to stop the process if minimum timeout not met for Status polling call
        //even if all network API responses are received and chainApiCall is complete
        chainApiCallMediatorLiveData.removeSource(minimumTimeout)
        chainApiCallMediatorLiveData.addSource(minimumTimeout) {
            chainApiCallMediatorLiveData.value = it
        }
    }
}
