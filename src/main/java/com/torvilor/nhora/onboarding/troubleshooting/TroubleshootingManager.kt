/*
 * Declares the contract for logging troubleshooting events, turning an API failure and its attempt
 * count into queued steps that callers drain one at a time, plus a lazily created shared instance.
 */
package com.torvilor.nhora.onboarding.troubleshooting

import androidx.annotation.VisibleForTesting

interface TroubleshootingManager {

    fun addTroubleshootingEvent(event: TroubleshootingEvent)

    fun getEventsForApi(vararg tags: String): List<TroubleshootingEvent>

    fun handle(screenName: String, vararg symptoms: Symptom)

    fun getNextStep(): TroubleshootingStep?

    sealed class Symptom {
        data class ApiError(val api: String, val message: String?, val code: Int?, val status: Int?) : Symptom()
        data class Attempt(val count: Int) : Symptom()
    }

    companion object {
        // Lazily created singleton, settable for tests.
        @VisibleForTesting
        @Volatile
        var INSTANCE: TroubleshootingManager? = null

        @JvmStatic
        fun getInstance(): TroubleshootingManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: TroubleshootingManagerImpl().also { INSTANCE = it }
            }
    }
}
