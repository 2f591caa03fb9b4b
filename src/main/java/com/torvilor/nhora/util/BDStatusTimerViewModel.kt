/*
 * Runs a one-minute countdown inside a ViewModel so it survives configuration changes; callers
 * start it with callBDUpdateStatusTimer and observe bdStatusUpdateFinish, which receives true when
 * the minute elapses. The timer lives until a new call replaces it or onCleared cancels it.
 */
package com.torvilor.nhora.util

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvilor.logging.NtgrLog

class BDStatusTimerViewModel : ViewModel() {
    private var bdStatusTimer: CountDownTimer? = null
    private val totalTime = (1000 * 60).toLong() // 1 minutes

    val bdStatusUpdateFinish: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each call starts a new timer and cancels any running one, so only the latest timer
     * posts true.
     */
    fun callBDUpdateStatusTimer() {
        NtgrLog.log(TAG, "callBDUpdateStatusTimer $totalTime")
        bdStatusTimer?.cancel()
        bdStatusTimer = object : CountDownTimer(totalTime, totalTime) {

            override fun onFinish() {
                // postValue hands the result to observers on the main thread.
                bdStatusUpdateFinish.postValue(true)
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }.start()
    }

    override fun onCleared() {
        bdStatusTimer?.cancel()
        // Cancelling stops a pending onFinish from posting after the ViewModel is gone.
        bdStatusTimer = null
        super.onCleared()
    }

    companion object {
        private const val TAG = "BDStatusTimerViewModel"

    }

}
