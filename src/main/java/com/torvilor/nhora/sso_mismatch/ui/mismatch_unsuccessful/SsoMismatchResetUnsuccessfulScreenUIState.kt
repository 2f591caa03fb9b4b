/*
 * Holds the screen's state: a drawable resource id for its hero image.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful

import androidx.annotation.DrawableRes

data class SsoMismatchResetUnsuccessfulScreenUIState(
  @DrawableRes val heroImage: Int,
) {
  companion object {
    /**
     * Each access builds a new instance; 0 means no resource.
     */
    val defaultState: SsoMismatchResetUnsuccessfulScreenUIState
      get() = SsoMismatchResetUnsuccessfulScreenUIState(heroImage = 0)
  }
}
