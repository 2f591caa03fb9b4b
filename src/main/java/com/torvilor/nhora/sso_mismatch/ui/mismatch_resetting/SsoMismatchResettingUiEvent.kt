/*
 * One-shot signals from the resetting view model to its screen: reset failure or progress
 * finished.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting

internal sealed class SsoMismatchResettingUiEvent {

    object OnAPIFailure : SsoMismatchResettingUiEvent()

    object OnProgressCompleted : SsoMismatchResettingUiEvent()
}
