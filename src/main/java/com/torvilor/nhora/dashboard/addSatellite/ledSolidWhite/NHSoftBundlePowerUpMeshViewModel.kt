/*
 * Shows a wait screen while a mesh device powers up, and holds the user there until a countdown
 * ends. At construction it reads the wait in seconds from the router status model, falling back to
 * 120 when that returns 0, and starts a one-second CountDownTimer. Each tick publishes elapsed
 * seconds to progress and refreshes the remaining-time text. When the timer finishes, progress
 * jumps to the full wait, the text is cleared and the primary button is enabled. The screen state
 * is built lazily once, while Continue and help go through ScreenRouterService.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite

import android.os.CountDownTimer
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.HeroImages
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.ceil

@HiltViewModel
class NHSoftBundlePowerUpMeshViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
   val routerStatusModel: RouterStatusModel,
    private val resourceProvider: ResourceProvider,
    private val configModel: ConfigModel
) : BaseToolbarNavViewModel<NHSoftBundlePowerUpMeshViewModel.NHSoftBundlePowerUpMeshScreenState>(savedStateHandle) {
    var modelName: String? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Wait in seconds. The timer captures its length at start, but updateRemainingTimeText rereads
     * this field on every tick.
     */
    private var waitTime = 0
    private val _progress = MutableLiveData(0)
    val progress: LiveData<Int> get() = _progress
    val _timeRemainingText = MutableLiveData<String>()
    val timeRemainingText: LiveData<String> get() = _timeRemainingText
    val _primaryCtaEnabled = MutableLiveData<Boolean>()
    val primaryCtaEnabled: LiveData<Boolean> get() = _primaryCtaEnabled

    init {
        // Must run before startTimer, because startProgress turns waitTime into the timer's length
        // in milliseconds.
        waitTime = getMaxWaitTime()
        modelName =savedStateHandle.get<String>("model")
        NtgrLog.log(TAG, "init")

        startTimer()
    }


    /**
     * Each call wraps the same lazily built state in a new MutableLiveData, so the toolbar, image
     * and label never change after the first build.
     */
    override fun getStateLd(): LiveData<NHSoftBundlePowerUpMeshScreenState> {
            return MutableLiveData(nhSoftBundlePowerUpMeshScreenState)
        }
    private val nhSoftBundlePowerUpMeshScreenState: NHSoftBundlePowerUpMeshScreenState by lazy {
        NHSoftBundlePowerUpMeshScreenState(
            _toolbarState = ToolbarState(
                onToolbarBackButtonPressed = { onBackClicked(screenName) },
                toolbarBackButtonVisible = backVisible,
                toolbarHelpButtonVisible = true,
                onToolbarHelpButtonPressed = { onHelp.value = true }
            ),
            image = getModelImage(routerStatusModel.model),
            waitTimeString = resourceProvider.getQuantityString(
                R.plurals.sat_minutes,
                getTimerValueToShow(waitTime),
                ceil(getTimerValueToShow(waitTime).toDouble()).toInt()
            )
        )
    }

    /**
     * Prefixes are tested in order. A null name becomes "null" through toString(), matches no
     * prefix and falls through to HeroImages. The caller passes routerStatusModel.model, not the
     * saved "model" argument.
     */
    private fun getModelImage(modelName: String?) : Int {
        NtgrLog.log(TAG, "getModelImage() modelName: " + modelName)
        if (modelName.toString().startsWith("RS700"))
            return R.drawable.nh_soft_mesh_rs700
        else if (modelName.toString().startsWith("RS100"))
            return R.drawable.nh_soft_mesh_rs100
        else if (modelName.toString().startsWith("RS200") || modelName.toString().startsWith(
                "RS300"
            ) || modelName.toString().startsWith("RS500") || modelName.toString().startsWith(
                "RS600"
            ))
            return R.drawable.nh_soft_mesh_others
        else
            return HeroImages.getPhysicalSetupStep4Image(modelName, routerStatusModel, configModel)
    }

    private fun startTimer() {
        // The text starts with the full wait in minutes, and the button stays disabled until
        // onFinish.
        _timeRemainingText.value = ""
        val timerValueToShow = getTimerValueToShow(waitTime)
        NtgrLog.log(TAG, "init() getTimerValueToShow: " + getTimerValueToShow(timerValueToShow))
        _timeRemainingText.value = resourceProvider.getString(
            R.string.physical_setup_timer_msg,
            getTimerValueToShow(waitTime)
        )

        _primaryCtaEnabled.value = false
        startProgress()
    }

    private fun getMaxWaitTime(): Int {
        val timerValue = routerStatusModel.getDevicePowerUpDurationDuringOnboarding(configModel)
        // A reported duration of 0 means none was given, so the two-minute default applies.
        val waitTime = if (timerValue == 0) DEFAULT_WAIT_TIME else timerValue
        NtgrLog.log(TAG, "init() getTimerValueToShow: " + getTimerValueToShow(waitTime))
        return waitTime
    }

    // Converts seconds to whole minutes, rounded up
    private fun getTimerValueToShow(seconds: Int): Int {
        // Floating-point division, so any leftover second adds a minute: 61 gives 2, 120 gives 2,
        // 0 gives 0.
        val minutes = seconds / 60.0f
        return ceil(minutes.toDouble()).toInt()
    }

    private fun startProgress() {
        NtgrLog.log(TAG, "startProgress Progress value: " + _progress.value)

        // Converted to milliseconds for CountDownTimer. For example, 120 becomes 120000.
        val timerValue = waitTime * 1000
        NtgrLog.log(TAG, "startProgress() timerValue: " + timerValue)
        countDownTimer =
            object : CountDownTimer(timerValue.toLong(), 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    val progressValue: Int =
                        abs((timerValue - millisUntilFinished).toInt() / 1000)
                    _progress.value = progressValue
                    updateRemainingTimeText(progressValue)
                }

                override fun onFinish() {
                    NtgrLog.log(TAG, "Waiting time for led solid white is finished")
                    // onFinish sets the full wait here, because the final tick may not land
                    // exactly at zero.
                    _progress.value =
                        timerValue / 1000

                    _timeRemainingText.value = ""
                    _primaryCtaEnabled.value = true
                }
            }
        countDownTimer?.start()
    }

    /**
     * During the last minute the message without a minute count is shown. For a wait of 120,
     * progress 10 leaves 110 s and shows 2 minutes. Progress 60 or more switches to msg_2. If
     * waitTime is 60 or less, every tick shows msg_2.
     */
    internal fun updateRemainingTimeText(progressValue: Int) {
        val secondsValue: Float =
            (waitTime - 60).toFloat()
        NtgrLog.log(
            TAG,
            "updateRemainingTimeText " + secondsValue.toInt() + " progressValue = " + progressValue
        )
        if (progressValue >= secondsValue) {
            _timeRemainingText.value = resourceProvider.getString(
                R.string.physical_setup_timer_msg_2
            )
        } else {
            _timeRemainingText.value = resourceProvider.getString(
                R.string.physical_setup_timer_msg,
                getTimerValueToShow(waitTime - progressValue)
            )
        }
    }

    fun getWaitTime(): Int {
        return waitTime
    }

    fun setWaitTime(waitTime: Int) {
        // Changes only the field. A running timer keeps its original length, and later ticks
        // compute their text from the new value.
        this.waitTime = waitTime
    }

    fun cancelTimer() {
        NtgrLog.log(TAG, "cancelTimer")
        // After a cancel, onFinish never runs, so the button stays disabled and the text is not
        // cleared.
        countDownTimer?.cancel()
    }

    // Cleared when the fragment goes away for good, not on a configuration change, so the timer
    // keeps running across view and activity recreation.
    override fun onCleared() {
        // Cancelling here stops further onTick and onFinish calls from writing to this model's
        // LiveData once it is cleared.
        cancelTimer()
        super.onCleared()
    }

    fun onPrimaryCtaClicked() {
        // This method does not check the timer itself; it relies on the button being enabled only
        // after onFinish.
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

    fun showTroubleshootingTips() {
        NtgrLogger.ntgrLog(
            tagName(), "showTroubleshootingTips screenName = " + screenName
        )
        // The help route gets a troubleshooting key and the router status model's model name. It
        // does not get the saved modelName.
        ScreenRouterService.dispatchAction(
            screenName,
            ActionEvent.SHOW_HELP,
            bundleOf("troubleshootingUI" to "NH_SOFT_BUNDLE_MESH", "model" to routerStatusModel.model)
        )
    }

    /**
     * The toolbar state is passed on to the base State, while image and waitTimeString are
     * specific to this screen.
     */
    data class NHSoftBundlePowerUpMeshScreenState(
        val _toolbarState: ToolbarState,
        val image: Int,
        val waitTimeString: String,
        ) : BaseViewModel.State(_toolbarState)

    companion object {
        /**
         * In seconds. It is used only when the router status model reports a duration of 0.
         */
        private const val DEFAULT_WAIT_TIME = 120
        private const val TAG = "NHSoftBundlePowerUpMeshViewModel"
    }
}
