/*
 * Drives the wait screen shown while onboarding looks for satellites. The initial state is built
 * from the router's WPS delay. Init then starts two loops in parallel: a CountDownTimer that
 * advances progress once a second, and an IO coroutine that refreshes the satellite list at a
 * configured interval. Either path posts continueEvent and tracks a success or fail result. When
 * polling succeeds, cleanUp cancels the timer; when the timer finishes, the poller sees full
 * progress on its next check and stops. cleanUp also runs on back navigation and in onCleared.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog.Companion.log
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.data.GeneralRepository
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class DetectingSatelliteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    private val routerStatusModel: RouterStatusModel,
    private val configModel: ConfigModel,
    private val generalRepository: GeneralRepository,
    private val analytics: Analytics,
) : BaseToolbarNavViewModel<DetectingSatelliteViewModel.DetectingSatelliteState>(savedStateHandle) {
    /**
     * Assigned only by startProgressBarUpdateTimer, which init calls, so cleanUp can use it
     * without an initialization check.
     */
    lateinit var timer: CountDownTimer
    data class DetectingSatelliteState(
        val _toolbarState: ToolbarState,
        val heroImage: Int,
        val searchTime: Float,
        val waitTimeString: String,
        val progress: Int,
        val maxProgress : Int
    ) : BaseViewModel.State(_toolbarState)


    /**
     * The WPS delay is divided by 60 here and multiplied by 1000 for maxProgress. For example, a
     * delay of 150 gives 2.5 minutes and a maxProgress of 150000, the same millisecond scale the
     * timer uses.
     */
    private val satSearchDelayMinutes = routerStatusModel.getWPSdelay(configModel)/60f
    /**
     * The wait text rounds the minutes up. For example, 2.5 becomes 3, which both picks the plural
     * form and fills the number.
     */
    private val initialState =
        DetectingSatelliteState(
            ToolbarState(toolbarBackButtonVisible = true, onToolbarBackButtonPressed = { onBackPressed() },
                toolbarHelpButtonVisible = true, onToolbarHelpButtonPressed = { onHelpClicked(screenName) }),
            routerStatusModel.getRouterHeroImage(),
            satSearchDelayMinutes,
            resourceProvider.getQuantityString(R.plurals.sat_minutes, ceil(satSearchDelayMinutes).toInt(),ceil(satSearchDelayMinutes).toInt()),
            0,
            routerStatusModel.getWPSdelay(configModel)*1000

        )
    private val _state = MutableLiveData(initialState)
    override fun getStateLd(): LiveData<DetectingSatelliteState> = _state
    private val handler = Handler(Looper.getMainLooper())
    private val _continueEvent = ActionLiveData<Boolean>()
    val continueEvent: LiveData<Boolean> = _continueEvent

    /**
     * Runs after the property initializers above, so _state and handler exist before the timers
     * start.
     */
    init {
        analytics.track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
        startTimers()
        log(TAG, "satSearchDelayMinutes = $satSearchDelayMinutes round Of value = ${ceil(satSearchDelayMinutes)}")
    }

    fun onBackPressed(){
        cleanUp()
        onBackClicked(screenName)
    }

    /**
     * A progress value left at maxProgress would make the poller return on its first check, so the
     * reset must come before either loop starts.
     */
    fun startTimers(){
        // reset the progress since it may have different states
        _state.value = _state.value?.copy(progress = 0)
        // launching timer for widget update
        startProgressBarUpdateTimer()
        // launch that keeps checking for satellite existence
        startSatellitesPollingTimer()
    }

    /**
     * Polls the satellite list until all expected satellites are present
     * or the progress reaches its maximum.
     */
    private fun startSatellitesPollingTimer() {
        val delay = configModel.getSetCurrentSatelliteAPIDelay()
        log(TAG, "startSatellitesPollingTimer: $delay" )
        viewModelScope.launch(Dispatchers.IO) {
            // keep doing up to the time stamp of max progress
            do {
                // If the state is null, this pass skips the refresh and only waits for the next
                // interval.
                _state.value?.let {
                    log(TAG, "Polling satellites. ${it.progress} < ${it.maxProgress}")
                    if (it.progress >= it.maxProgress) {
                        log(TAG, "Polling satellites Finished No success for Satellite")
                        return@launch
                    }

                    generalRepository.refreshAllSatellites(0)
                    // Success means at least as many current satellites as the expected count.
                    if (routerStatusModel.currentSatellites.size >= routerStatusModel.getNumSatellites()) {
                        log(TAG, "Polling satellites Finished Success for Satellite")
                        cleanUp()
                        // postValue is used because this runs on an IO thread.
                        _continueEvent.postValue(true)
                        analytics.track("SatelliteDetectionResult") {
                            put("Result", "success")
                        }
                        return@launch
                    }
                }
                // The configured API delay is passed to the coroutine delay as milliseconds
                // between polls.
                delay(delay.toLong())
            } while (true)
        }

    }

    /**
     * This method creates a new CountDownTimer each call and replaces the previous reference, so
     * cleanUp cancels only the latest one.
     */
    private fun startProgressBarUpdateTimer(){
        // till the current maxProgress
        _state.value?.let {
            val timerValue = it.maxProgress
            timer =
                object : CountDownTimer(timerValue.toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        log(TAG, "Timer in onboarding: $millisUntilFinished")

                        // Progress is the elapsed time. For example, with timerValue 150000 and
                        // millisUntilFinished 149000, progress becomes 1000.
                        _state.value = _state.value?.copy(progress = (timerValue - millisUntilFinished).toInt())
                    }

                    override fun onFinish() {
                        // Setting progress to exactly maxProgress also makes the polling loop
                        // return on its next check.
                        _state.value = _state.value?.copy(progress = timerValue)
                        log(TAG, "Timer in onboarding Finished No success for Satellite")
                        _continueEvent.postValue(true)
                        analytics.track("SatelliteDetectionResult") {
                            put("Result", "fail")
                        }
                        cleanUp()
                    }
                }
            timer.start()
        }

    }

    private fun cleanUp(){
        // This is safe to call more than once, because it runs from onFinish, from success, from
        // back navigation and from onCleared.
        timer.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onCleared() {
        cleanUp()
        super.onCleared()
    }

    companion object{
        private const val TAG = "DetectingSatelliteViewModel"
    }
}
