/*
 * Defines how troubleshooting symptoms are reported and a next step is chosen, and keeps one
 * shared instance. handle takes an event name with any mix of symptoms: error details, an attempt
 * count or a Bundle of extras. getInstance creates a TroubleshootingManagerImpl on its first call
 * and returns that same one after.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.jvm.JvmStatic
import kotlin.jvm.Volatile

interface TroubleshootingManager {

  @StabilityInferred(parameters = 1)
  sealed class Symptom {
    data class Error(
      val name: String,
      val message: String?,
      val code: Int?,
      val type: Int?,
      val status: Int?
    ) :
      Symptom()

    data class Attempt(val count: Int) : Symptom()

    data class Extras(val data: Bundle) : Symptom()
  }

  fun getNextStep(): TroubleshootingStep?

  fun handle(name: String, vararg symptoms: Symptom)

  fun addAndGetEvents(event: TroubleshootingEvent): List<TroubleshootingEvent>

  companion object {
    // Volatile lets the unlocked read see a fully built instance, and as a public var it can be
    // replaced in tests.
    @Volatile
    @VisibleForTesting
    var INSTANCE: TroubleshootingManager? = null

    // Lazily creates the shared instance with double-checked locking
    @JvmStatic
    fun getInstance(): TroubleshootingManager {
      return INSTANCE ?: synchronized(this) {
        var instance = INSTANCE
        if (instance == null) {
          instance = TroubleshootingManagerImpl()
          INSTANCE = instance
        }
        return instance
      }
    }
  }
}
