package com.torvilor.nhora.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvilor.nhora.storage.local.SoftBundleSatStatusPreferences
import kotlinx.coroutines.launch

/**
 * Each save runs in viewModelScope, so a write still pending when the ViewModel is cleared is
 * cancelled.
 */
class SoftBundleSatStatusViewModel : ViewModel() {
    /**
     * Saves which SoftBundle SAT detection cta was tapped
     */
    fun saveSoftBundleDetectingSatCtaTapped(ctaTapped: String, serialNumber: String) {
        // Callers return before the value is stored; a read right after may see the old value.
        viewModelScope.launch {
            SoftBundleSatStatusPreferences.getInstance().saveSoftBundleDetectingSatCtaTapped(ctaTapped, serialNumber)
        }
    }

    /**
     * Saves the SoftBundle app open count
     */
    fun saveAppOpenCountSoftBundle(appOpenCount: Int, serialNumber: String) {
        viewModelScope.launch {
            SoftBundleSatStatusPreferences.getInstance().saveAppOpenCountSoftBundle(appOpenCount, serialNumber)
        }
    }

    /**
     * Saves whether the SAT connecting timer is finished
     */
    fun saveSatConnectingTimerFinished(isFinished: Int, serialNumber: String) {
        // The flag is stored as an Int, not a Boolean, so callers pass a number for finished or
        // not.
        viewModelScope.launch { SoftBundleSatStatusPreferences.getInstance().saveSatConnectingTimerFinished(isFinished, serialNumber) }
    }
}
