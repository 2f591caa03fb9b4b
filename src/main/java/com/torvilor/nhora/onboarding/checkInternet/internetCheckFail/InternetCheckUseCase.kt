/*
 * Runs a 60-second countdown that ticks once per second and reports its end by setting a LiveData
 * flag to true.
 */
package com.torvilor.nhora.onboarding.checkInternet.internetCheckFail

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.torvilor.logging.NtgrLog

class InternetCheckUseCase {

    companion object {
        private const val CLASS_NAME = "InternetCheckUseCase"
    }

    /**
     * Set only by callInternetCheckTimer, so calling stopInternetCheckTimer first throws.
     */
    private lateinit var internetCheckTimer: CountDownTimer
    var internetCheckTimerFinished = MutableLiveData(false)
    val interval = 1000L
    val totalTime = 60000L

    fun callInternetCheckTimer(): CountDownTimer {
        NtgrLog.log(CLASS_NAME, "callInternetCheckTimer $totalTime")
        internetCheckTimer = object : CountDownTimer(totalTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                // The flag is never reset to false in this class.
                internetCheckTimerFinished.postValue(true)
            }
        }
        internetCheckTimer.start()
        return internetCheckTimer
    }

    fun stopInternetCheckTimer() {
        NtgrLog.log(CLASS_NAME, " stopInternetCheckTimer()")
        internetCheckTimer.cancel()
    }



}
