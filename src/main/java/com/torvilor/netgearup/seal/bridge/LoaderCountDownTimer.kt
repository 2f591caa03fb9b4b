package com.torvilor.netgearup.seal.bridge

import android.os.CountDownTimer
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.seal.SeALServiceWebappActivity

/**
 * A countdown timer that, when finished, loads the fallback URL and hides the loader.
 *
 * @property fallbackUrl The URL to load when the timer finishes.
 * @property startTImeInMs The total time in milliseconds to count down.
 * @property countDownInterval The time interval in milliseconds between ticks.
 */
internal class LoaderCountDownTimer(
    private val bridge: SeALBridgeJS, private val fallbackUrl: String,
    startTImeInMs: Long,
    countDownInterval: Long
) : CountDownTimer(startTImeInMs, countDownInterval) {

    /**
     * Ticks are ignored; only completion matters.
     */
    override fun onTick(millisUntilFinished: Long) {
    }

    /**
     * On expiry the fallback URL is loaded and the loader hidden on the UI thread, since the timer
     * callback is not guaranteed to run there.
     */
    override fun onFinish() {
        NtgrLogger.ntgrLog(
            SeALBridgeJS.CLASS_NAME,
            "startTimerAndShowLoader onFinish timer"
        )
        (bridge.activityOb as SeALServiceWebappActivity).runOnUiThread {
            (bridge.activityOb as SeALServiceWebappActivity).loadURl(fallbackUrl)
            (bridge.activityOb as SeALServiceWebappActivity).hideGBLoader()
        }
    }

}
