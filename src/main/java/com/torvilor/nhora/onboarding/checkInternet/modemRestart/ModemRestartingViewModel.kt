/*
 * Waits a fixed two minutes while the modem restarts, publishing elapsed whole seconds through
 * progress, then routes to the internet-status check. start() creates and starts a CountDownTimer.
 * Its ticks update progress, and its finish sets the final value and dispatches the navigation
 * action. The timer is cancelled on navigation, when the owner calls cancelTimer, and when the
 * view model is cleared.
 */
package com.torvilor.nhora.onboarding.checkInternet.modemRestart

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs

@HiltViewModel
class ModemRestartingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val navController: NavController
) : BaseToolbarNavViewModel<ModemRestartingViewModel.ModemRestartingState>(savedStateHandle) {

    data class ModemRestartingState(val _toolbarState: ToolbarState) : BaseViewModel.State(_toolbarState)
    companion object {
        private const val CLASS_NAME = "ModemRestartingViewModel"
        const val WAITING_TIME_IN_MILLIS = 120000L
    }

    private lateinit var countDownTimer: CountDownTimer
    private val _progress = MutableLiveData<Int>()

    init {
        // Records that the screen started and seeds progress with 0, so the bar is empty before
        // the first tick.
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            set("Result", "started")
        }
        _progress.value = 0
    }

    val progress: LiveData<Int> get() = _progress

    private val initialState: ModemRestartingState by lazy {
        ModemRestartingState(
            ToolbarState("", false, toolbarHelpButtonVisible = false)
        )
    }

    /**
     * Returns a new LiveData on each call, all holding the same lazily built state with an empty
     * title and the help button hidden.
     */
    override fun getStateLd(): LiveData<ModemRestartingState> = MutableLiveData(initialState)

    override fun start() {
        startProgress()
    }

    private fun startProgress() {
        NtgrLog.log(CLASS_NAME, "startProgress Progress value: ${_progress.value}")
        // Ticks every second. The callbacks set LiveData.value directly, so the timer must be
        // created on the main thread, whose looper then delivers them.
        countDownTimer = object : CountDownTimer(WAITING_TIME_IN_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // elapsed whole seconds
                _progress.value = abs(
                    ((WAITING_TIME_IN_MILLIS - millisUntilFinished).toInt()) / 1000
                )
            }

            override fun onFinish() {
                NtgrLogger.ntgrLog(CLASS_NAME, "Waiting time for modem restart is finished")
                // The last tick can fall short of the end, so 120 is set here to fill the bar
                // before leaving.
                _progress.value = abs(((WAITING_TIME_IN_MILLIS.toInt()) / 1000))
                navigateToCheckInternetStatusScreen()
            }
        }
        countDownTimer.start()
    }

    fun cancelTimer() {
        NtgrLogger.ntgrLog(CLASS_NAME, "cancelTimer")
        // Guards the lateinit field, since cancelling before start() would otherwise throw.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    private fun navigateToCheckInternetStatusScreen() {
        NtgrLog.log(CLASS_NAME, "navigateToCheckInternetStatusScreen")
        cancelTimer()
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOW_CHECK_INTERNET_STATUS)
    }

    override fun onCleared() {
        NtgrLog.log(CLASS_NAME, "onCleared, Hence cancel the Countdown timer here!!")
        cancelTimer()
        super.onCleared()
    }
}
