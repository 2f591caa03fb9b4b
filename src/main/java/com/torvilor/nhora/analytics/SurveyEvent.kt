/*
 * Builds a GLASSBOX "AppOnboardingSurvey" event that copies the five constructor arguments into
 * the payload under fixed keys.
 */
package com.torvilor.nhora.analytics

import com.torvilor.netgearup.core.control.NtgrEventManager

class SurveyEvent(type: String, response: String, result: String, serialNumber: String, reason: String?)  : Event("AppOnboardingSurvey", type = NtgrEventManager.EventType.GLASSBOX) {
    init {
        payload["Type"] = type
        payload["Response"] = response
        payload["Result"] = result
        payload["SerialNumber"] = serialNumber
        // A null reason is stored as "", so the Reason key is always in the payload.
        payload["Reason"] = reason.orEmpty()
    }
}
