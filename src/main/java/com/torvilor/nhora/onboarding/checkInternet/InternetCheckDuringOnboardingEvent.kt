/*
 * Builds the analytics event for the onboarding internet check. It records the yes/no result,
 * check time, connection address, result code and checked URL.
 */
package com.torvilor.nhora.onboarding.checkInternet

import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.nhora.analytics.Event
import com.torvilor.nhora.internet.InternetCheckResult

class InternetCheckDuringOnboardingEvent(result: InternetCheckResult) : Event("InternetCheckDuringOnboarding", {
    if (result.success) {
        put("Result", "yes")
        put("CSTime", result.csTime.toString())
    } else {
        put("Result", "no")
        // On failure, CSTime is always "0", whatever result.csTime holds.
        put("CSTime", "0")
    }
    put("Connection", GlobalModeSetting.getAddress())
    put("Code", result.code)
    put("Type", result.url)
})
