/*
 * Defines the two click events that the view model below emits for the screen to act on.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful

sealed class SsoMismatchResetUnsuccessfulUIEvent {
    object HandleBackClick : SsoMismatchResetUnsuccessfulUIEvent()
    object HandleTryAgainClick : SsoMismatchResetUnsuccessfulUIEvent()
}
