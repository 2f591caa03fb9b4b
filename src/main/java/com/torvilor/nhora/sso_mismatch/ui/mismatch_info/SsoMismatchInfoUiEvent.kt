/*
 * Names the three button taps the view model emits as one-off events.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_info

sealed class SsoMismatchInfoUiEvent {

    object  OnLoginButtonClick : SsoMismatchInfoUiEvent()
    object  OnResetButtonClick : SsoMismatchInfoUiEvent()
    object  OnContinueButtonClick : SsoMismatchInfoUiEvent()
}
