/*
 * Parcelable holder of three nullable, mutable values, defaulting to false, false and null when
 * built with no arguments.
 */
package com.torvilor.nhora.legacybridge

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.nhora.router.currentsetting.CurrentSetting
import kotlinx.parcelize.Parcelize

@Deprecated("Will be removed")
@Parcelize
@StabilityInferred(parameters = 0)
data class PunchThroughModel(
  var internet: Boolean? = false,
  var newSystemSetupShown: Boolean? = false,
  var currentSetting: CurrentSetting? = null
) : Parcelable
