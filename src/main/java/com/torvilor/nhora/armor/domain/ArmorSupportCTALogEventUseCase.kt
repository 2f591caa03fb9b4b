/*
 * Records an analytics event when an Armor support call-to-action is used. The event is tagged
 * with the event type's value and the router serial number read at call time.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.Event
import javax.inject.Inject

class ArmorSupportCTALogEventUseCase @Inject constructor(
    private val routerStatusModel: RouterStatusModel,
    private val analytics: Analytics
) {

    operator fun invoke(supportCTAEventType: SupportCTAEventType) {
        NtgrLog.log(TAG, "ArmorSupportCTAEvent > eventType ${supportCTAEventType.value}")
        analytics.track(
            Event(EVENT_NAME) {
                put("Type", supportCTAEventType.value)
                put("SerialNumber", routerStatusModel.serialNumber)
            }
        )
    }

    companion object {
        /**
         * EVENT_NAME is public, so other code can refer to this event by the same name.
         */
        const val EVENT_NAME = "ArmorSupportCTA"
        const val TAG = "ArmorSupportCTALogEventUseCase"
    }

}
