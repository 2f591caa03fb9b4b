package com.torvilor.nhora.onboarding.troubleshooting

import com.torvilor.nhora.util.Result

/**
 * The outcome of one onboarding step, kept by [TroubleshootingManager] under the step's name
 * (an API worker's tag or a non-API condition such as no internet connection).
 */
data class TroubleshootingEvent(val name: String, val result: Result<Any?, Any?>)
