/*
 * Turns each composable lifecycle callback into the matching ComposeSpanEvent and passes it
 * straight to the repository, keeping no state of its own. Every callback copies the id and time
 * capture unchanged and passes the screenName on as composableName. The repository decides what
 * each event means, so the order of calls is whatever order the dispatcher delivers them in. A
 * composition start opens a model for its id and name; a rendering end or a dispose closes that
 * model and hands it on for saving.
 */
package com.instabug.apm.compose.compose_spans

import com.instabug.apm.compose.ComposeEventListener
import com.instabug.apm.compose.compose_spans.model.ComposeSpanEvent
import com.instabug.apm.model.EventTimeMetricCapture

class ComposeSpansEventListener(
    private val repository: ComposeSpansEventsRepository
) : ComposeEventListener {

    /**
     * Only the composition-start event carries showAsScreen, because the repository reads it once
     * when it builds a new model. It also flushes any earlier model under the same id and name
     * first.
     */
    override fun onCompositionStarted(
        id: Int,
        screenName: String,
        timeMetricCapture: EventTimeMetricCapture,
        showAsScreen: Boolean
    ) {
        repository.addEvent(
            event = ComposeSpanEvent.CompositionStarted(
                id = id,
                composableName = screenName,
                timeCapture = timeMetricCapture,
                showAsScreen = showAsScreen
            )
        )
    }

    override fun onCompositionEnded(
        id: Int,
        screenName: String,
        timeMetricCapture: EventTimeMetricCapture
    ) {
        repository.addEvent(
            event = ComposeSpanEvent.CompositionEnded(
                id = id,
                composableName = screenName,
                timeCapture = timeMetricCapture
            )
        )
    }

    override fun onMeasuringAndLayoutStarted(
        id: Int,
        screenName: String,
        timeMetricCapture: EventTimeMetricCapture
    ) {
        repository.addEvent(
            event = ComposeSpanEvent.MeasuringAndLayoutStarted(
                id = id,
                composableName = screenName,
                timeCapture = timeMetricCapture
            )
        )
    }

    override fun onMeasuringAndLayoutEnded(
        id: Int,
        screenName: String,
        timeMetricCapture: EventTimeMetricCapture
    ) {
        repository.addEvent(
            event = ComposeSpanEvent.MeasuringAndLayoutEnded(
                id = id,
                composableName = screenName,
                timeCapture = timeMetricCapture
            )
        )
    }

    override fun onRenderingStarted(
        id: Int,
        screenName: String,
        timeMetricCapture: EventTimeMetricCapture
    ) {
        repository.addEvent(
            event = ComposeSpanEvent.RenderingStarted(
                id = id,
                composableName = screenName,
                timeCapture = timeMetricCapture
            )
        )
    }

    /**
     * The repository records this time and then saves and removes the model, so later events for
     * the same key are dropped until a new composition starts.
     */
    override fun onRenderingEnded(
        id: Int,
        screenName: String,
        timeMetricCapture: EventTimeMetricCapture
    ) {
        repository.addEvent(
            event = ComposeSpanEvent.RenderingEnded(
                id = id,
                composableName = screenName,
                timeCapture = timeMetricCapture
            )
        )
    }

    /**
     * The dispose time itself is not stored; the repository only saves and removes whatever model
     * is open for this key.
     */
    override fun onDispose(
        id: Int,
        screenName: String,
        timeMetricCapture: EventTimeMetricCapture
    ) {
        repository.addEvent(
            event = ComposeSpanEvent.Dispose(
                id = id,
                composableName = screenName,
                timeCapture = timeMetricCapture
            )
        )
    }

}
