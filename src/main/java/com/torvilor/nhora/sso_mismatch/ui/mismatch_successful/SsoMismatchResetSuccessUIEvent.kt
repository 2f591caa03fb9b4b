/*
 * Lists the two events that the fragment's handleAction reacts to, each one a singleton object.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_successful

sealed class SsoMismatchResetSuccessUIEvent {
    object HandleSetupClick : SsoMismatchResetSuccessUIEvent()
    object FinishActivity : SsoMismatchResetSuccessUIEvent()
}
