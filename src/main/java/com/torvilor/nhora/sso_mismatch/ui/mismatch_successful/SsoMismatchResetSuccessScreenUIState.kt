/*
 * Holds the Int heroImage for the success screen, and defaultState returns a new instance with
 * heroImage 0 on every read.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_successful

data class SsoMismatchResetSuccessScreenUIState(val heroImage: Int) {
    companion object {
        val defaultState: SsoMismatchResetSuccessScreenUIState
            get() = SsoMismatchResetSuccessScreenUIState(heroImage = 0)
    }
}
