/*
 * Builds two countdown timers whose completion is reported through the LiveData flags
 * satelliteSearchFinished and satelliteConnectingTimerFinished. Both flags start false, and this
 * class only ever sets them to true. Timers are created but not started; the caller starts the
 * returned CountDownTimer. The search path also records completion for a serial number through
 * SatelliteSearchingPreferences in viewModelScope. The stop methods read lateinit timers, so each
 * must follow the matching call method.
 */
package com.torvilor.nhora.util

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.storage.local.SatelliteSearchingPreferences
import kotlinx.coroutines.launch

class SatelliteTimerViewModel : ViewModel() {

    lateinit var satelliteConnectingTimer: CountDownTimer
    private lateinit var satelliteSearchTimer: CountDownTimer
    val satelliteSearchFinished = MutableLiveData<Boolean>(false)
    /**
     * Tick length in milliseconds, read when a timer is constructed, so a change only affects
     * timers built afterwards.
     */
    var interval: Long = 1000 //1 sec
    val satelliteConnectingTimerFinished = MutableLiveData<Boolean>(false)

    fun callSatelliteSearchTimer(
        searchingTimeInMS: Long, serialNumber: String
    ): CountDownTimer {

        NtgrLogger.ntgrLog(
            CommonExt.tagName(this@SatelliteTimerViewModel),
            "callSatelliteSearchTimer $searchingTimeInMS"
        )

        // Each call cancels the previous timer before replacing it. The timer is
        // only built here; the caller must call start() on the returned timer.
        if (::satelliteSearchTimer.isInitialized) satelliteSearchTimer.cancel()
        satelliteSearchTimer = object : CountDownTimer(
            searchingTimeInMS, interval
        ) {

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                satelliteSearchFinished.postValue(true)
                // This also persists completion for serialNumber, not only the posted flag.
                saveSatelliteSearchingFinished(serialNumber)
            }
        }
        return satelliteSearchTimer
    }

    /**
     * Can also be called without a timer; it sets the flag only if it is not already true and
     * always schedules the save.
     */
    fun saveSatelliteSearchingFinished(serialNumber: String) {
        NtgrLogger.ntgrLog(
            CommonExt.tagName(this@SatelliteTimerViewModel),
            " saveSatelliteSearchingFinished() satelliteSearchFinished: ${satelliteSearchFinished.value}"
        )
        if (satelliteSearchFinished.value != true) {
            satelliteSearchFinished.postValue(true)
        }
        // The save runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it completes.
        viewModelScope.launch {
            SatelliteSearchingPreferences.getInstance(
            ).saveSatelliteSearchFinished(serialNumber)
        }
    }

    /**
     * Persists the search as finished but does not post to satelliteSearchFinished. It requires
     * callSatelliteSearchTimer to have run first.
     */
    fun stopSatelliteSearchTimer(serialNumber: String) {
        NtgrLogger.ntgrLog(
            CommonExt.tagName(this@SatelliteTimerViewModel),
            " stopSatelliteSearchTimer()"
        )
        viewModelScope.launch {
            SatelliteSearchingPreferences.getInstance(
            ).saveSatelliteSearchFinished(serialNumber)
        }
        satelliteSearchTimer.cancel()
    }

    fun callSatelliteConnectingTimer(searchingTimeInMS: Long): CountDownTimer {
        NtgrLogger.ntgrLog(
            CommonExt.tagName(this@SatelliteTimerViewModel),
            "callSatelliteConnectingTimer $searchingTimeInMS"
        )
        // Unlike the search timer, the previous connecting timer is replaced here without being
        // cancelled.
        satelliteConnectingTimer = object : CountDownTimer(
            searchingTimeInMS, interval
        ) {

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                satelliteConnectingTimerFinished.postValue(true)
                saveSatelliteConnectingTimerFinished()
            }
        }
        return satelliteConnectingTimer
    }

    fun saveSatelliteConnectingTimerFinished() {
        NtgrLogger.ntgrLog(
            CommonExt.tagName(this@SatelliteTimerViewModel),
            " saveSatelliteConnectingTimerFinished() satelliteConnectingTimerFinished: ${satelliteConnectingTimerFinished.value}"
        )
        if (satelliteConnectingTimerFinished.value != true) {
            satelliteConnectingTimerFinished.postValue(true)
        }
    }

    /**
     * A manual stop reports the connecting timer as finished, the same as a natural finish, and
     * then cancels it; callSatelliteConnectingTimer must have run first.
     */
    fun stopSatelliteConnectingTimer() {
        NtgrLogger.ntgrLog(
            CommonExt.tagName(this@SatelliteTimerViewModel),
            " stopSatelliteConnectingTimer()"
        )
        satelliteConnectingTimerFinished.postValue(true)
        saveSatelliteConnectingTimerFinished()
        satelliteConnectingTimer.cancel()
    }
}
