/*
 * Routes combined app state events to the app flow use cases on its own executor, so the
 * dispatching thread only queues the work. A background event runs the background use case. A
 * foreground event runs the foreground use case with the foreground event and the previous state.
 * If a provider returns null, that work is skipped.
 */
package com.instabug.apm.appflow

import com.instabug.apm.appStateDispacher.AppStateEventListener
import com.instabug.apm.appStateDispacher.CombinedAppStateEvents
import com.instabug.apm.appflow.usecases.UseCase
import com.instabug.apm.di.Provider
import com.instabug.library.core.eventbus.AppStateEvent
import java.util.concurrent.Executor

class AppFlowAppStateEventListener(
    private val foregroundUseCaseProvider: Provider<UseCase<Pair<AppStateEvent.ForegroundAppStateEvent, AppStateEvent.BackgroundAppStateEvent?>, Unit>>,
    private val backgroundUseCaseProvider: Provider<UseCase<Unit, Unit>>,
    private val executor: Executor,
) : AppStateEventListener {
    override operator fun invoke(events: CombinedAppStateEvents) {
        executor.execute {
            when (val event = events.currentAppStateEvent) {
                is AppStateEvent.BackgroundAppStateEvent -> backgroundUseCaseProvider.invoke()?.invoke(Unit)
                is AppStateEvent.ForegroundAppStateEvent ->
                    delegateToForegroundUseCaseIfPossible(
                        events.previousAppStateEvent,
                        event
                    )

                null -> Unit
            }
        }
    }

    private fun delegateToForegroundUseCaseIfPossible(
        previousAppStateEvent: AppStateEvent?,
        foregroundAppStateEvent: AppStateEvent.ForegroundAppStateEvent
    ) {
        // A foreground event counts as a return to the foreground only when no state was recorded
        // before it or the previous state was background. A foreground that follows a foreground
        // is ignored.
        if (
            previousAppStateEvent == null ||
            previousAppStateEvent is AppStateEvent.BackgroundAppStateEvent
        ) {
            foregroundUseCaseProvider.invoke()
                ?.invoke(foregroundAppStateEvent to previousAppStateEvent)
        }
    }
}
