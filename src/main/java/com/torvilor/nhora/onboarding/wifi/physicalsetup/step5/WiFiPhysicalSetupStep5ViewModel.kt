/*
 * Runs the step-five power-up wait: a one-second CountDownTimer posts elapsed seconds and a
 * remaining-time message, and enables the continue button when it finishes. The constructor picks
 * the length (120 seconds, or a non-zero config duration in QR code onboarding), sets the first
 * message, disables the button and starts the timer, which then runs for the view model's
 * lifetime.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step5

import android.os.CountDownTimer
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.core.utils.SatDefHelper
import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel
import com.torvilor.nhora.onboarding.wifi.physicalsetup.PhysicalSetupScreenState
import com.torvilor.nhora.onboarding.wifi.troubleshooting.Troubleshoot
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Physical setup step 5 screen view model class.
 */
@HiltViewModel
class WiFiPhysicalSetupStep5ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val routerStatusModel: RouterStatusModel
) : BaseWiFiPhysicalSetupViewModel(savedStateHandle, resourceProvider) {

    /**
     * Kept so cancelTimer can stop the countdown; null until startProgress runs in init.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Wait length in seconds. It must hold its final value before startProgress captures it in
     * milliseconds, and the fragment reads it for the progress bar's maximum.
     */
    var WAITING_TIME = 120

    /**
     * Whole seconds elapsed since the countdown started, from 0 up to WAITING_TIME.
     */
    private val _progress: MutableLiveData<Int> = MutableLiveData(0)

    val progress: LiveData<Int> = _progress

    /**
     * Texts are resolved once at construction, with the app name inserted into the body text.
     */
    override val screenState: PhysicalSetupScreenState = PhysicalSetupScreenState(
        resourceProvider.getString(R.string.reboot_modem_step5_title),
        resourceProvider.getString(R.string.reboot_modem_step5_header),
        resourceProvider.getString(
            R.string.reboot_modem_step5_body_text,
            resourceProvider.getString(R.string.app_name)
        ),
        R.string.reboot_modem_step5_cta_text
    )

    init {
        NtgrLog.log(CLASS_NAME,"init")
        // In QR code onboarding, wait for the device power-up duration from the config
        if (SatDefHelper.onboardingType == SatDefHelper.OnboardingType.QR_CODE) {
            val devicePowerUpDurationDuringOnboarding = routerStatusModel.getDevicePowerUpDurationDuringOnboarding(
                (NetgearUpApp.getContext() as NetgearUpApp).configModel
            )
            // set value only when it is non-zero
            if (devicePowerUpDurationDuringOnboarding != 0) {
                WAITING_TIME = devicePowerUpDurationDuringOnboarding
            }
            NtgrLog.log(CLASS_NAME, "init() WAITING_TIME: $WAITING_TIME")
        }
        NtgrLog.log(CLASS_NAME, "init() getTimerValueToShow: ${getTimerValueToShow(WAITING_TIME)}")
        // Sets the message before the first tick, in whole minutes rounded up, e.g. 120 seconds
        // shows 2.
        _timeRemainingText.value = resourceProvider.getString(
            R.string.physical_setup_timer_msg,
            getTimerValueToShow(WAITING_TIME)
        )
        _primaryCtaEnabled.value = false
        startProgress()
    }

    /**
     * RS-family models get their own picture and RBE971 gets its own; RBR850, any other name, or
     * null fall back to the 850 picture.
     */
    override fun getModelImage(modelName: String?): Int {
        NtgrLog.log(CLASS_NAME,"getModelImage() modelName: $modelName")
        return if (modelName != null && ProductTypeUtils.isRSFamily(modelName)) {
            R.drawable.physical_setup_step5_rs700
        } else if (modelName == "RBE971") {
            R.drawable.ic_physical_setup_step_5_971
        } else if (modelName == "RBR850") {
            R.drawable.ic_physical_setup_step_5_850
        } else {
            R.drawable.ic_physical_setup_step_5_850
        }
    }

    /**
     * Converts seconds to minutes rounded up, e.g. 90 gives ceil(1.5) = 2, so a partial minute
     * counts as a whole one.
     */
    private fun getTimerValueToShow(time: Int) = ceil(time / 60.0f).toInt()

    private fun startProgress() {
        NtgrLog.log(CLASS_NAME, "startProgress Progress value: ${_progress.value.toString()}")
        val timerValue = WAITING_TIME * 1000
        NtgrLog.log(CLASS_NAME, "startProgress() timerValue: $timerValue")
        countDownTimer = object : CountDownTimer(timerValue.toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed milliseconds divided down to whole seconds, e.g. 120000 - 89000 = 31000
                // gives 31.
                val progressValue = (timerValue - millisUntilFinished).toInt() / 1000

                _progress.value = abs(progressValue)
                updateRemainingTimeText(abs(progressValue))
            }

            override fun onFinish() {
                NtgrLog.log(CLASS_NAME,"Waiting time for led solid white is finished")
                // Sets progress to the full wait in seconds so the bar ends at its maximum even if
                // the last tick reported less.
                _progress.value = (timerValue / 1000)
                _timeRemainingText.value = ""
                _primaryCtaEnabled.value = true
            }
        }.start()
    }

    // Updates the remaining time text
    private fun updateRemainingTimeText(progressValue: Int) {
        // Elapsed-seconds threshold past which less than a minute is left, e.g. 60 for a
        // 120-second wait.
        val remainTime = WAITING_TIME - 60.0f
        NtgrLog.log(CLASS_NAME,"updateRemainingTimeText ${remainTime.toInt()} progressValue = $progressValue")
        // With a 120-second wait, 30 seconds elapsed shows ceil(90/60) = 2 minutes, and from 60
        // seconds on the second message is shown.
        if (progressValue >= remainTime) {
            _timeRemainingText.value =
                resourceProvider.getString(R.string.physical_setup_timer_msg_2)
        } else {
            _timeRemainingText.value = resourceProvider
                .getString(
                    R.string.physical_setup_timer_msg,
                    getTimerValueToShow(WAITING_TIME - progressValue)
                )
        }
    }

    fun cancelTimer() {
        NtgrLog.log(CLASS_NAME,"cancelTimer")
        // Does nothing if no timer was created.
        countDownTimer?.cancel()
    }

    // Stops the countdown once the screen is gone for good, so it no longer posts progress or
    // enables the button; a configuration change keeps this view model and its timer.
    override fun onCleared() {
        cancelTimer()
        super.onCleared()
    }

    override fun onPrimaryCtaClicked() {
        NtgrLog.log(CLASS_NAME,"onPrimaryCtaClicked")
        // Starts a responsiveness measurement and records a cta_next result before asking the
        // screen router to continue.
        TransitionTracker.get().begin(ScreenName(screenName).responsivenessKey)
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) { put("Result", "cta_next") }
        ScreenRouterService.dispatchAction(
           screenName,
            ActionEvent.CONTINUE
        )
    }

    // opens the Help screen with specific steps for troubleshooting
    fun showTroubleshootingTips() {
        // Passes the LED-not-solid-white troubleshooting case by name along with the current model
        // name.
        ScreenRouterService.dispatchAction(
            screenName,
            ActionEvent.SHOW_HELP,
            bundleOf(
                "troubleshootingUI" to Troubleshoot.LED_NOT_SOLID_WHITE.name,
                "model" to modelName
            )
        )
    }

    companion object {
        private const val CLASS_NAME = "WiFiPhysicalSetupStep5ViewModel"
    }
}
