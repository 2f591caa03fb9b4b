/*
 * Gates manual screenshot capture on a remote enabled flag and a cool-down throttle. It calls the
 * wrapped captor only when both checks pass, and otherwise logs a debug message naming which check
 * failed.
 */
package com.instabug.library.visualusersteps.manual

import com.instabug.library.util.CoolDownThrottle
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.visualusersteps.ScreenshotCaptor2
import com.instabug.library.visualusersteps.manual.configuration.ManualScreenshotConfiguration

class ManualScreenshotCaptor(
    private val originalCaptor: ScreenshotCaptor2,
    private val configuration: ManualScreenshotConfiguration,
    private val throttle: CoolDownThrottle
) : ScreenshotCaptor2 {

    /**
     * Recomputed on each read, so it is null whenever the configuration is disabled at that
     * moment.
     */
    private val safeCaptor: ScreenshotCaptor2?
        get() = originalCaptor.takeIf { configuration.isEnabled }

    override fun duplicateCurrentParent() {
        // Read the enabled state once for both capturing and logging
        val safeCaptor = safeCaptor
        // The throttle is checked only when the feature is enabled. Reaching the fallback with a
        // non-null local therefore means the throttle rejected the call, which picks the interval
        // message.
        safeCaptor?.takeIf { throttle.validateCoolDownPeriodHasPassed() }?.duplicateCurrentParent()
            ?: run {
                log(
                    message = safeCaptor
                        ?.let { "Manual Screenshot wasn't captured as the API can’t be called multiple times within 1 sec interval." }
                        ?: "Manual Screenshot wasn't captured as the feature seems to be disabled for your Instabug company account. Please contact support for more information."
                )
            }
    }

    private fun log(message: String) = InstabugSDKLogger.d("IBG-Core", message)
}
