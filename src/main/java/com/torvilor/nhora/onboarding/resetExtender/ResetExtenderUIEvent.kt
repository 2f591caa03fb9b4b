/*
 * One-shot events sent from the view model to the fragment.
 */
package com.torvilor.nhora.onboarding.resetExtender

sealed class ResetExtenderUIEvent {
    object OnBackPressedEvent : ResetExtenderUIEvent()
}
