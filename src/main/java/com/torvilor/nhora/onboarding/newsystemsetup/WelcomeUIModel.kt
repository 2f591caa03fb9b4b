package com.torvilor.nhora.onboarding.newsystemsetup

/**
 * Text of a welcome screen; with no secondaryButton the screen hides its secondary button.
 */
data class WelcomeUIModel(
    val title: String,
    val description: String,
    val primaryButton: String,
    val secondaryButton: String? = null
)
