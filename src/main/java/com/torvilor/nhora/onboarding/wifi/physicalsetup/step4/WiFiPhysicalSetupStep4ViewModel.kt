/*
 * Makes the user wait out a device power-up period on the fourth physical setup screen before
 * continuing. On creation it chooses the wait time in seconds, builds the screen text, records a
 * "started" analytics event and starts a one-second CountDownTimer. Each tick writes elapsed
 * seconds to progress and a remaining-time message, and the finish callback fills the progress and
 * enables the primary CTA. The timer is cancelled in onCleared. The CTA and troubleshooting
 * actions hand control to ScreenRouterService.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step4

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
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.core.utils.SatDefHelper
import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel
import com.torvilor.nhora.onboarding.wifi.physicalsetup.PhysicalSetupScreenState
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.ceil

@HiltViewModel
class WiFiPhysicalSetupStep4ViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val resourceProvider: ResourceProvider,
  private val routerStatusModel: RouterStatusModel,
  private val configModel: ConfigModel,
  private val analytics: Analytics
) : BaseWiFiPhysicalSetupViewModel(savedStateHandle, analytics) {

  companion object {
    /**
     * Fallback wait in seconds, used outside QR-code onboarding or when the device reports a
     * duration of zero.
     */
    private const val DEFAULT_WAIT_TIME = 120
    private const val TAG = "WiFiPhysicalSetupStep4ViewModel"
  }

  data class WiFiPhysicalSetupStep4State(
    val _toolbarState: ToolbarState,
    val image: Int,
    val description: String
  ) : BaseViewModel.State(_toolbarState)

  /**
   * Initialised before the init block runs, so screenState and startTimer in init already see the
   * chosen value.
   */
  var waitTime: Int = getMaxWaitTime()

  // Setting progress to be 0. Otherwise, the progress bar stays the same unless refresh.
  private val _progress = MutableLiveData(0)
  val progress: LiveData<Int> = _progress

  val _timeRemainingText: MutableLiveData<String> = MutableLiveData()
  val timeRemainingText: LiveData<String> = _timeRemainingText

  val _primaryCtaEnabled: MutableLiveData<Boolean> = MutableLiveData()
  val primaryCtaEnabled: LiveData<Boolean> = _primaryCtaEnabled

  private var countDownTimer: CountDownTimer? = null

  override val screenState: PhysicalSetupScreenState

  init {
    // Built once in init, so later changes to waitTime do not alter this description.
    screenState = PhysicalSetupScreenState(
      header = "",
      title = resourceProvider.getString(R.string.physical_setup_step4_header),
      description = resourceProvider.getString(
        R.string.physical_setup_step4_body_text,
        if (ProductTypeUtils.isOrbi()) {
          resourceProvider.getString(R.string.app_name)
        } else {
          // The placeholder gets whole minutes rounded up, e.g. 120 s gives 2; on Orbi it gets the
          // app name instead.
          getTimerValueToShow(waitTime)
        }
      ),
      primaryCtaTextId = R.string.physical_setup_step4_cta_text
    )

    NtgrLog.log(TAG, "init")
    analytics.track(ScreenName(screenName).analyticsKey) {
      this["Result"] = "started"
    }

    // Runs once per view model instance, so a newly created instance starts a fresh countdown from
    // zero.
    startTimer()
  }

  public override fun getModelImage(routerModel: String?): Int {
    NtgrLog.log(TAG, "getModelImage() modelName: $routerModel")
    return HeroImages.getPhysicalSetupStep4Image(routerModel, routerStatusModel, configModel)
  }


  /**
   * Only stops the countdown; progress, text and CTA state keep their last values, and it does
   * nothing when no timer exists.
   */
  fun cancelTimer() {
    NtgrLog.log(TAG, "cancelTimer")
    countDownTimer?.cancel()
  }

  // Cleared when the fragment goes away for good, not on a configuration change, so the timer
  // keeps running across view and activity recreation.
  override fun onCleared() {
    cancelTimer()
    super.onCleared()
  }

  override fun onPrimaryCtaClicked() {
    NtgrLog.log(TAG, "onPrimaryCtaClicked")

    // Starts a responsiveness measurement under this screen's key before the CONTINUE action is
    // dispatched.
    TransitionTracker.get().begin(ScreenName(screenName).responsivenessKey)

    analytics.track(ScreenName(screenName).analyticsKey) {
      this["Result"] = "cta_next"
    }

    ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
  }

  fun showTroubleshootingTips() {
    // The model name from the base view model is passed so the help screen can match the device.
    ScreenRouterService.dispatchAction(screenName, ActionEvent.SHOW_HELP, bundleOf(
      "troubleshootingUI" to "LED_NOT_SOLID_WHITE",
      "model" to modelName
    ))
  }

  /**
   * Shows the initial remaining time, disables the CTA and starts the countdown.
   */
  private fun startTimer() {
    _timeRemainingText.value = ""
    // Shows the starting remaining time in minutes, e.g. 150 s gives ceil(2.5) = 3.
    _timeRemainingText.value = resourceProvider.getString(
      R.string.physical_setup_timer_msg, getTimerValueToShow(waitTime)
    )
    // Stays disabled until the countdown's onFinish enables it.
    _primaryCtaEnabled.value = false
    startProgress()
  }

  private fun getTimerValueToShow(waitTime: Int): Int {
    // Rounds up partial minutes: 61 s gives 2, 60 s gives 1, 0 gives 0.
    return ceil(waitTime.toFloat() / 60).toInt()
  }

  private fun getMaxWaitTime(): Int {
    var timerValue = DEFAULT_WAIT_TIME // 120 seconds

    // Only QR-code onboarding asks the router status model for the power-up duration; a reported 0
    // falls back to the default.
    if (SatDefHelper.onboardingType == SatDefHelper.OnboardingType.QR_CODE) {
      val waitTimeForLedSolidWhiteInSeconds = routerStatusModel.getDevicePowerUpDurationDuringOnboarding(configModel)
      timerValue = if (waitTimeForLedSolidWhiteInSeconds == 0) {
        DEFAULT_WAIT_TIME
      } else {
        waitTimeForLedSolidWhiteInSeconds
      }
      NtgrLog.log(TAG,"init() WAITING_TIME: $timerValue")
    }
    NtgrLog.log(TAG,"init() getTimerValueToShow: ${getTimerValueToShow(timerValue)}")
    return timerValue
  }

  /**
   * Counts down the wait time, updating the progress every second and enabling the CTA when done.
   */
  private fun startProgress() {
    NtgrLog.log(TAG, "startProgress Progress value: ${_progress.value}")
    // Converted to milliseconds because CountDownTimer takes its duration and interval in ms.
    val timerValue = waitTime * 1000
    NtgrLog.log(TAG, "startProgress() timerValue: $timerValue")

    countDownTimer = object : CountDownTimer(timerValue.toLong(), 1000) {
      override fun onTick(millisUntilFinished: Long) {
        // Elapsed whole seconds, truncated by integer division, e.g. 120000 - 118500 = 1500 gives
        // 1.
        val progressValue = abs((timerValue - millisUntilFinished).toInt() / 1000)
        _progress.value = progressValue

        updateRemainingTimeText(progressValue)
      }

      override fun onFinish() {
        NtgrLog.log(TAG, "Waiting time for led solid white is finished")
        // Sets the progress to the full wait in seconds, because the last tick can land short of
        // the end.
        _progress.value = timerValue/1000
        _timeRemainingText.value = ""
        _primaryCtaEnabled.value = true
      }
    }.start()
  }

  private fun updateRemainingTimeText(progressValue: Int) {
    val SAFETY_BUFFER = 60f
    // With 120 s the threshold is 60.0. A progress of 59 still shows ceil(61/60) = 2 minutes,
    // while 60 or more switches to the static message. With a wait of 60 s or less, every tick
    // shows the static message.
    val progressThreshold = waitTime - SAFETY_BUFFER
    NtgrLog.log(
      TAG, "updateRemainingTimeText ${progressThreshold.toInt()} " +
        "progressValue = $progressValue"
    )
    // Within the last 60 seconds of the wait time, the timer text becomes static.
    if (progressValue >= progressThreshold) {
      _timeRemainingText.value =
        resourceProvider.getString(R.string.physical_setup_timer_msg_2)
    } else {
      _timeRemainingText.value = resourceProvider.getString(
        R.string.physical_setup_timer_msg, getTimerValueToShow(waitTime - progressValue)
      )
    }
  }
}
