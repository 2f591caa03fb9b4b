/*
 * Models each next action of a troubleshooting flow as one data class in a closed set, so a when
 * over it can be exhaustive without an else branch.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting

import android.os.Bundle

sealed class TroubleshootingStep {
    data class ShowTroubleshootingScreen(
        val screen: Troubleshooting,
        val previousScreen: String,
        val errorCode: Int,
        val extras: Bundle? = null
    ) : TroubleshootingStep()
    data class ShowRegularScreen(val screen: String, val resumePoint: String? = null) : TroubleshootingStep()
    data class Retry(val resumePoint: String? = null) : TroubleshootingStep()
    data class IgnoreWarning(val warning: String) : TroubleshootingStep()
    /**
     * Message, code, status and extras may be null, so this dialog needs only a screen name and an
     * API path.
     */
    data class ShowGenericDialog(
        val screenName: String,
        val apiPath: String,
        val message: String?,
        val code: Int?,
        val status: Int?,
        val extras: Any?
    ) : TroubleshootingStep()
    data class RetryApi(val apiInfo: String) : TroubleshootingStep()
}
