package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.handler.AppFlowHandler
import com.instabug.apm.di.Provider
import com.instabug.library.core.eventbus.AppStateEvent

/**
 * A UseCase that refreshes the background flow based on the current app state.
 *
 * This class retrieves the current app state and if it is in the background state,
 * it invokes the AppFlowHandler to end active flows with the background timestamp,
 * the provided timestamp and the abandonment reason. Otherwise, it returns false.
 *
 * @constructor Creates an instance of RefreshBackgroundFlowUseCase.
 * @param appStateProvider the Provider to get the current app state.
 * @param handler the AppFlowHandler to manage active flows.
 */
internal class RefreshBackgroundFlowUseCase(
    private val appStateProvider: Provider<AppStateEvent?>,
    private val handler: AppFlowHandler
) : UseCase<Long, Boolean?> {

    /**
     * The threshold is measured from the background event's timestamp to the finish timestamp
     * given here. Reason 1 marks abandonment.
     */
    override fun invoke(flowFinishedTimeStampMillis: Long): Boolean? = appStateProvider.invoke().let { appState ->
        if (appState is AppStateEvent.BackgroundAppStateEvent) {
            handler.endActiveFlowsWithReason(appState.timeStampMillis, flowFinishedTimeStampMillis, 1)
        } else {
            // In foreground, or when there is no app state, the result is false. A null result can
            // only come from the handler.
            false
        }
    }
}
