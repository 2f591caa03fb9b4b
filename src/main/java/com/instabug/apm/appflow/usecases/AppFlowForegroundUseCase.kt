package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.configuration.AppFlowConfigurationProvider
import com.instabug.apm.appflow.handler.AppFlowHandler
import com.instabug.library.core.eventbus.AppStateEvent.BackgroundAppStateEvent
import com.instabug.library.core.eventbus.AppStateEvent.ForegroundAppStateEvent

/**
 * App Flow Foreground Use Case.
 *
 * Ends the active flows with a reason of `abandonment` when the background period exceeded the threshold,
 * otherwise resets their end reason, then clears their background flag.
 */
internal class AppFlowForegroundUseCase(
    private val handler: AppFlowHandler,
    private val configurationProvider: AppFlowConfigurationProvider
) : UseCase<Pair<ForegroundAppStateEvent, BackgroundAppStateEvent?>, Unit> {

    /**
     * Disabled configuration skips both steps. The end state is updated before the background flag
     * is cleared.
     */
    override fun invoke(param: Pair<ForegroundAppStateEvent, BackgroundAppStateEvent?>) {
        param.takeIf { configurationProvider.enabled }?.also {
            sanitizeParamsAndUpdateActiveFlowsEndState(it)
            updateActiveFlowsBackgroundState()
        }
    }

    private fun sanitizeParamsAndUpdateActiveFlowsEndState(state: Pair<ForegroundAppStateEvent, BackgroundAppStateEvent?>) {
        // Without a recorded background event, no threshold can be measured, so end reasons are
        // left untouched and only the background flag is cleared.
        state.takeIfBackgroundEventIsNotNull()?.also { updateActiveFlowsEndState(it.first, it.second) }
    }

    private fun Pair<ForegroundAppStateEvent, BackgroundAppStateEvent?>.takeIfBackgroundEventIsNotNull(): Pair<ForegroundAppStateEvent, BackgroundAppStateEvent>? = second?.let {
        Pair(first, it)
    }

    private fun updateActiveFlowsBackgroundState() = handler.setActiveFlowsBackgroundFlag(false)

    private fun updateActiveFlowsEndState(foreground: ForegroundAppStateEvent, background: BackgroundAppStateEvent) {
        // 1 is the abandonment end reason, 0 resets it
        handler.endActiveFlowsWithReason(background.timeStampMillis, foreground.timeStampMillis, 1)?.let {
            // A null result means nothing is reset. Only an explicit false, meaning the threshold
            // was not passed, clears the reason that was set on entering background.
            if (!it) {
                handler.setActiveFlowsEndReason(0)
            }
        }
    }
}
