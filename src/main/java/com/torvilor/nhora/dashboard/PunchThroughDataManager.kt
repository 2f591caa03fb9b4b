/*
 * Keeps one process-wide mutable PunchThroughModel that the setters change field by field and
 * getValue hands out as a copy, with the manager created lazily by getInstance.
 */
package com.torvilor.nhora.dashboard

import com.torvilor.nhora.router.currentsetting.CurrentSetting

/**
 * Singleton that makes the punch through data available to every app component.
 */
@Deprecated(
    message = "Will delete"
)

class PunchThroughDataManager {

    companion object {
        @Volatile
        private var cachedInstance: PunchThroughDataManager? = null

        @JvmStatic
        fun getInstance(): PunchThroughDataManager {
            // The unlocked read covers the usual case, and the second check inside the lock stops
            // two threads from each creating a manager.
            return cachedInstance ?: synchronized(this) {
                cachedInstance ?: PunchThroughDataManager().also {
                    cachedInstance = it
                }
            }
        }
    }

    private val punchThroughModel = PunchThroughModel()

    fun getValue(): PunchThroughModel {
        // This is a shallow copy, so later setter calls don't change the snapshot, but
        // currentSetting still points to the same object.
        return punchThroughModel.copy()
    }

    fun setInternet(value: Boolean) {
        punchThroughModel.internet = value
    }

    fun setNewSystemSetupShown(value: Boolean) {
        punchThroughModel.newSystemSetupShown = value
    }

    fun setCurrentSetting(value: CurrentSetting?) {
        punchThroughModel.currentSetting = value
    }
}
