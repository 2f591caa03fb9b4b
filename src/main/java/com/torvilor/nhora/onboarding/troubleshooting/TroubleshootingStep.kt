package com.torvilor.nhora.onboarding.troubleshooting

/**
 * Represents a step in the troubleshooting flow.
 */
sealed class TroubleshootingStep {
  
  /**
   * Show a regular screen
   */
  data class ShowRegularScreen(
    val screen: String,
    val resumePoint: String? = null
  ) : TroubleshootingStep()
  
  /**
   * Show a troubleshooting screen
   */
  data class ShowTroubleshootingScreen(
    val screen: Troubleshooting,
    val previousScreen: String,
    val errorCode: Int
  ) : TroubleshootingStep()
  
  /**
   * Show generic error dialog (non-troubleshooting)
   */
  data class ShowGenericDialog(
    val apiPath: String,
    val message: String?,
    val code: Int?,
    val status: Int?,
    val extras: Any?
  ) : TroubleshootingStep()
  
  /**
   * Retry, optionally from a specific point
   */
  data class Retry(val resumePoint: String? = null) : TroubleshootingStep()
  
  /**
   * Retry an API call
   */
  data class RetryApi(val apiInfo: String) : TroubleshootingStep()
  
  /**
   * Continue with the flow
   */
  object Continue : TroubleshootingStep()
}
