/*
 * Turns a pending threat-list deeplink into a navigation or error result. invoke reads the shared
 * DeepLinkStatus and resolves the notification and threat group id for its event id through
 * ArmorUtils. When a group id is found, handleThreatGroupDeeplink checks that the notification's
 * device is in the active-device map before choosing NavigateToDestination or ShowingError. After
 * resetDeepLinkStatus, invoke posts nothing until a new deeplink is set.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus
import com.torvilor.netgearup.core.model.vo.notification.Notification
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.nhora.armor.architecture.CoreUseCase

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class ArmorThreatDeeplinkUseCase @Inject constructor(
    private val deepLinkStatus: DeepLinkStatus
) : CoreUseCase() {

    companion object {
        private const val TAG = "ArmorThreatDeeplinkUseCase"
    }

    /**
     * Conflated, so only the newest result is kept; a later result replaces one not yet collected.
     */
    private val resultChannel = Channel<ArmorDeeplinkResultState<*>>(Channel.CONFLATED)
    private val resultFlow = getResultFlow(resultChannel)

    operator fun invoke(): Flow<ArmorDeeplinkResultState<*>> {
        // With no active deeplink, or a screen other than threatList, nothing is sent and the flow
        // is just returned.
        if (deepLinkStatus.deepLinkStatus && deepLinkStatus.deepLinkCurrentScreen == "threatList") {
            val eventID = deepLinkStatus.eventId
            val armorAlertNotification = ArmorUtils.getNotificationForEventId(deepLinkStatus.eventId)
            val threatGroupID = ArmorUtils.getDeepLinkThreatGroupId(armorAlertNotification, eventID)
            if (threatGroupID != null && threatGroupID.isNotEmpty()) {
                // Deeplink -> Notification -> Threat Details (ThreatGroup/Activity)
                NtgrLog.log(TAG, "handleThreatDeepLink() -> ThreatGroupId is present : $threatGroupID")
                handleThreatGroupDeeplink(armorAlertNotification, eventID, threatGroupID)
            } else {
                // A null or empty threat group id leads to navigation with an empty destination
                // id.
                this@ArmorThreatDeeplinkUseCase.setCallbackResult(ArmorDeeplinkResultState.NavigateToDestination(""), resultChannel)
            }
        }
        return resultFlow
    }

    private fun handleThreatGroupDeeplink(armorAlertNotification: Notification?, eventID: String, threatID: String) {
        NtgrLog.log(TAG, "handleThreatGroupDeeplink()")
        // A null notification or an empty id posts no result at all.
        if (armorAlertNotification != null && eventID.isNotEmpty() && threatID.isNotEmpty()) {
            val deviceMAC: String? = ArmorUtils.getDeviceIdForPush(armorAlertNotification, eventID)
            // The device's MAC is passed along in the error result.
            if (!ArmorUtils.getArmorActiveDeviceMacMap().containsKey(deviceMAC)) {
                NtgrLog.log(TAG, "handleThreatGroupDeeplink() -> device is not connected to router")
                this@ArmorThreatDeeplinkUseCase.setCallbackResult(ArmorDeeplinkResultState.ShowingError(deviceMAC), resultChannel)
            } else {
                this@ArmorThreatDeeplinkUseCase.setCallbackResult(ArmorDeeplinkResultState.NavigateToDestination(threatID), resultChannel)
            }
        }
    }

    fun resetDeepLinkStatus() {
        deepLinkStatus.apply {
            deepLinkStatus = false
            deepLinkCurrentScreen = ""
            deepLinkCurrentId = ""
            deepLinkPromoCode = ""
            eventId = ""
            pushType = ""
            notificationId = ""
            from = "System"
            deepLink = ""
            promoCodeExt = null
        }
    }
}
