package com.torvilor.nhora.onboarding.cob.welcome

/**
 * Text of a welcome screen; with no secondaryCtaText the screen shows no secondary button.
 */
data class WelcomeUIModel(
    val title: String,
    val description: String,
    val primaryCtaText: String,
    val secondaryCtaText: String? = null
)
