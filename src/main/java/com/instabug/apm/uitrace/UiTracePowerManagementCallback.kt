/*
 * Updates a UI trace's cache model from power events, keeping the lowest battery level seen and
 * keeping power save mode true once it turns on.
 */
package com.instabug.apm.uitrace

import com.instabug.apm.cache.model.UiTraceCacheModel
import com.instabug.apm.util.powermanagement.PowerManagementCallback
import kotlin.math.min

class UiTracePowerManagementCallback(private val model: UiTraceCacheModel) :
    PowerManagementCallback {

    /**
     * Levels 80, 60, then 70 leave 60.
     */
    override fun onBatteryLevelChanged(batteryLevel: Int) {
        // -1 means no battery level has been recorded yet
        model.batteryLevel =
            if (model.batteryLevel == -1) batteryLevel
            else min(batteryLevel, model.batteryLevel)
    }

    override fun onPowerSaveModeChanged(powerSaveMode: Boolean) {
        if (powerSaveMode) {
            model.powerSaveMode = true
        }
    }
}
