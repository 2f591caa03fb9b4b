/*
 * Sealed set of one-shot navigation signals that the reset screen's view model emits.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_reset

sealed class SSOResetUIEvent{

    object OnResetPressedEvent:SSOResetUIEvent()

    object OnBackPressedEvent:SSOResetUIEvent()
}
