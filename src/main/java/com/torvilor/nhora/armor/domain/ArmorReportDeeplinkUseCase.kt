/*
 * Decides what the Armor report flow should do on entry: go to a deep-link destination, show a
 * trial error, or fetch its data. invoke reads the shared DeepLinkStatus, posts exactly one state
 * to a conflated channel and returns the flow built from that channel. It clears the deep-link
 * fields whenever it consumed a link.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.netgearup.core.model.vo.DeepLinkStatus
import com.torvilor.nhora.armor.architecture.CoreUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class ArmorReportDeeplinkUseCase @Inject constructor(
    private val deepLinkStatus: DeepLinkStatus
) : CoreUseCase() {

    /**
     * CONFLATED keeps only the latest state, so a result sent before anyone collects replaces an
     * older one instead of queuing behind it.
     */
    private val resultChannel = Channel<ArmorDeeplinkResultState<*>>(Channel.CONFLATED)
    private val resultFlow: Flow<ArmorDeeplinkResultState<*>> = getResultFlow<ArmorDeeplinkResultState<*>>(resultChannel)

    operator fun invoke(forceCallApi: Boolean, ignoreTrialCheck: Boolean): Flow<ArmorDeeplinkResultState<*>> {

        val deepLinkEligibleScreens = listOf("armorReport", "armorReportForTrial")

        // Example: with forceCallApi false, a pending link whose screen is "armorReport" takes
        // this branch. A pending link whose screen is "home" posts CallAPI instead.
        if (forceCallApi || (deepLinkStatus.deepLinkStatus
                && deepLinkEligibleScreens.contains(deepLinkStatus.deepLinkCurrentScreen))
        ) {

            // A trial deep link shows an error unless forced or the trial check is skipped
            val isTrialNavigation = deepLinkStatus.deepLinkCurrentScreen.equals("armorReportForTrial", ignoreCase = true) && !forceCallApi && !ignoreTrialCheck

            // The state captures deepLinkStatus.from before resetDeepLinkStatus runs, because the
            // reset overwrites from with "System".
            val state =  if (isTrialNavigation) {
                ArmorDeeplinkResultState.ShowingError(deepLinkStatus.from)
            } else {
                ArmorDeeplinkResultState.NavigateToDestination(deepLinkStatus.from)
            }
            resetDeepLinkStatus()
            setCallbackResult(state, resultChannel)
        } else {
            setCallbackResult(
                ArmorDeeplinkResultState.CallAPI,
                resultChannel
            )
        }
        return resultFlow
    }

    /**
     * This is public, so other callers can clear a pending link too. It sets from to "System"
     * rather than leaving it empty.
     */
    fun resetDeepLinkStatus() {
        deepLinkStatus.apply {
            this.deepLinkStatus = false
            this.deepLinkCurrentScreen = ""
            this.deepLinkCurrentId = ""
            this.deepLinkPromoCode = ""
            this.eventId = ""
            this.pushType = ""
            this.notificationId = ""
            this.from = "System"
            this.deepLink = ""
            this.promoCodeExt = null
        }
    }
}
