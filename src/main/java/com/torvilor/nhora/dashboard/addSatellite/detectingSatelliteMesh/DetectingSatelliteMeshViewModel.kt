/*
 * Drives the satellite search screen. It starts a candidate search on the device and polls again
 * every 5 seconds while the device answers "002". A 2-minute timer caps the wait. A final callback
 * and the timer's onFinish both end in updateUIWithSatelliteCount, which stops the timer,
 * unregisters the callback handler and posts the latest candidate list as a navigation event. The
 * two paths share isTimerFinished, firstApiCall and the stored list, and start() must run first so
 * that results reach getSatelliteCandidateResult.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.HeroImages
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class DetectingSatelliteMeshViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val deviceAPIController: DeviceAPIController,
    routerStatusModel: RouterStatusModel,
    configModel: ConfigModel
) : BaseToolbarNavViewModel<DetectingSatelliteMeshViewModel.DetectingSatelliteScreenState>(savedStateHandle),
    DeviceAPIController.GetSatelliteCandidateCallbackHandler {

    companion object {
        /**
         * The same key registers and unregisters this handler with the controller, so both calls
         * must pass it.
         */
        const val GET_SATELLITE_CANDIDATE_HANDLER_CALLBACK_KEY: String = "com.torvilor.nhora.onboarding.detectingSatellite.DetectingSatelliteMeshViewModel"
        private const val TAG = "DetectingSatelliteMeshViewModel"

        // 2 minutes
        private const val MAX_MESH_SATELLITE_DETECTION_TIME = 120000L
    }

    /**
     * Null until initData starts the first timer; later timers are cancelled but the reference is
     * not cleared.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Only the timer's onFinish sets this to true; once it is true, a "002" response no longer
     * schedules another poll.
     */
    internal var isTimerFinished = false
    /**
     * Starts empty, so if the timer ends before any candidate response arrives, navigation carries
     * an empty list.
     */
    private var satellitesMacAddressArray: List<String> = mutableListOf()
    /**
     * True until the first response after a Start; that response always schedules a Check,
     * whatever its code.
     */
    private var firstApiCall = true

    data class DetectingSatelliteScreenState(
        val _toolbarState: ToolbarState,
        val heroImage: Int
    ) : BaseViewModel.State(_toolbarState)

    val navigationEvent = ActionLiveData<DetectingSatelliteMeshEvent>()

    sealed class DetectingSatelliteMeshEvent {
        data class GoToNextScreen(val satelliteList: List<String>) : DetectingSatelliteMeshEvent()
    }

    /**
     * Built once from the router and config models; nothing here posts a new state, so the toolbar
     * and image stay fixed.
     */
    private val initialState: MutableLiveData<DetectingSatelliteScreenState> = MutableLiveData(
        DetectingSatelliteScreenState(
            ToolbarState(toolbarBackButtonVisible = false, toolbarHelpButtonVisible = false),
            HeroImages.getImage(routerStatusModel.model, RouterStatusModel.ImageType.DASHBOARD, configModel, routerStatusModel)
        ))

    override fun getStateLd(): LiveData<DetectingSatelliteScreenState> {
        return initialState
    }

    override fun start() {
        NtgrLog.log(TAG, "start()")
        deviceAPIController.registerGetSatelliteCandidateCallbackHandler(GET_SATELLITE_CANDIDATE_HANDLER_CALLBACK_KEY, this)
        initData()
    }

    override fun getSatelliteCandidateResult(success: Boolean, responseCode: String, satelliteList: List<String>) {
        // The fields are copied into locals for the log and the branch; the reset below writes the
        // field through this.
        val isTimerFinished = this.isTimerFinished
        val firstApiCall = this.firstApiCall
        NtgrLog.log(TAG, "getSatelliteCandidateResult success = $success" +
                " responseCode = $responseCode" +
                " satelliteList = $satelliteList" +
                " isTimerFinished = $isTimerFinished" +
                " isFirstApiCall = $firstApiCall")

        // The list is stored before the branch so whichever path navigates, whether this callback
        // or the timer's onFinish, posts the most recent candidates. Only a response that carries
        // candidates (success, or "002" while the search runs) replaces it; a failed poll keeps it.
        if (success || "002" == responseCode) satellitesMacAddressArray = satelliteList
        // Reads as (not finished and "002") or first: a first response with any other code still
        // polls again, while a later non-"002" response, or any response after timeout, navigates.
        if ((isTimerFinished == false) && ("002" == responseCode)
            || firstApiCall) {
            this.firstApiCall = false
            viewModelScope.launch {
                // Each poll waits at least 5 s, so at most about 24 Check calls fit in the 120 s
                // window.
                delay(5000L)
                deviceAPIController.getSatelliteCandidates("Check", false)
            }
        } else {
            updateUIWithSatelliteCount()
        }
    }

    fun restartSearch() {
        NtgrLog.log(TAG, "restartSearch isFirstApiCall = $firstApiCall")
        initData()
    }

    fun cleanUp() {
        NtgrLog.log(TAG, "cleanUp")
        deviceAPIController.unregisterGetSatelliteCandidateCallbackHandler(GET_SATELLITE_CANDIDATE_HANDLER_CALLBACK_KEY)
        cancelWaitingTimer()
    }

    /**
     * Both flags are reset before the Start call so the next reply counts as first, even on
     * restart; the old timer is cancelled before a new one replaces the reference.
     */
    private fun initData() {
        firstApiCall = true
        isTimerFinished = false
        cancelWaitingTimer()
        waitingTimerForApiCall()
        viewModelScope.launch {
            deviceAPIController.getSatelliteCandidates("Start", false)
        }
    }

    private fun waitingTimerForApiCall() {
        NtgrLog.log(TAG, "waitingTimerForApiCall() $MAX_MESH_SATELLITE_DETECTION_TIME")
        // The interval equals the total, so onTick does no work and only onFinish matters, 120000
        // ms after start.
        countDownTimer = object : CountDownTimer(MAX_MESH_SATELLITE_DETECTION_TIME, MAX_MESH_SATELLITE_DETECTION_TIME) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                NtgrLog.log(TAG, "waitingTimerForApiCall: onFinish")
                isTimerFinished = true
                updateUIWithSatelliteCount()
            }
        }.start()
    }

    internal fun updateUIWithSatelliteCount() {
        NtgrLog.log(TAG, "updateUIWithSatelliteCount satellitesMacAddressArray =  $satellitesMacAddressArray")
        // The timer is cancelled here and again in cleanUp; cancelling a stopped timer has no
        // effect.
        cancelWaitingTimer()
        advanceToNextScreen()
    }

    private fun advanceToNextScreen() {
        NtgrLog.log(TAG, "advanceToNextScreen")
        // cleanUp runs before the post, so the handler is unregistered and the timer stopped by
        // the time the next screen is requested.
        cleanUp()
        // postValue lets this run from either the timer callback or a coroutine.
        navigationEvent.postValue(DetectingSatelliteMeshEvent.GoToNextScreen(satellitesMacAddressArray))
    }

    private fun cancelWaitingTimer() {
        NtgrLog.log(TAG, "cancelWaitingTimer countDownTimer.isInitialized ${countDownTimer != null}")
        // Does nothing when no timer has been started yet.
        countDownTimer?.cancel()
    }
}
