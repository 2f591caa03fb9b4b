/*
 * Keeps one in-progress screen load per screen name: start creates a wrapper with a fresh metric
 * handler and its trace id, stage calls feed timing events into that handler, and end or endAll
 * persist the handler's model when the validator accepts it, then drop the wrapper. Calls for a
 * screen that has no wrapper do nothing.
 */
package com.instabug.apm.screenloading.repo

import com.instabug.apm.cache.handler.uitrace.UiLoadingMetricCacheHandler
import com.instabug.apm.cache.model.UiLoadingModel
import com.instabug.apm.handler.uitrace.uiloading.UiLoadingMetricHandler
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.sanitization.Validator
import com.instabug.library.factory.Factory
import com.instabug.library.util.collections.LimitedLinkedHashmap

internal class NativeScreenLoadingRepoImpl(
    private val uiLoadingMetricHandlerFactory: Factory<UiLoadingMetricHandler>,
    private val screenLoadingCacheHandler: UiLoadingMetricCacheHandler,
    private val nativeScreenLoadingStagesValidator: Validator<UiLoadingModel>
) : NativeScreenLoadingRepo {

    /**
     * Keyed by screen name and built with size argument 5.
     */
    private val screenLoadingHandlers = LimitedLinkedHashmap<String, ScreenLoadingWrapper>(5)

    override fun addStage(screenName: String, timeMetric: EventTimeMetricCapture, stage: Int) {
        screenLoadingHandlers[screenName]?.uiLoadingMetricHandler?.addActivityEvent(stage, timeMetric)
    }

    override fun addResumedPostRunStage(screenName: String, timeMetric: EventTimeMetricCapture) {
        screenLoadingHandlers[screenName]?.uiLoadingMetricHandler?.takeIf {
            // Stage 9 is added only when the handler says it was never reported before.
            it.hasEventNeverBeenReportedBefore(9)
        }?.addActivityEvent(9, timeMetric)
    }

    override fun setEndScreenLoadingStage(screenName: String, timeMetric: EventTimeMetricCapture): Boolean {
        // True only when the screen has a wrapper and onScreenLoadingEnded returns non-null.
        return screenLoadingHandlers[screenName]
            ?.uiLoadingMetricHandler
            ?.onScreenLoadingEnded(timeMetric) != null
    }

    override fun start(screenName: String, uiTraceId: Long) {
        // Replaces any existing wrapper for the name without persisting it.
        screenLoadingHandlers[screenName] =
            ScreenLoadingWrapper(uiLoadingMetricHandlerFactory.create(), uiTraceId)
    }

    override fun startIfNotStarted(screenName: String, uiTraceId: Long) {
        if (screenLoadingHandlers[screenName] == null) {
            start(screenName, uiTraceId)
        }
    }

    /**
     * Null when the handler has no model or the validator rejects it; callers ignore the result.
     */
    private fun insertModelIfValid(wrapper: ScreenLoadingWrapper): Long? {
        val model = wrapper.uiLoadingMetricHandler.getUiLoadingModel() ?: return null
        return if (nativeScreenLoadingStagesValidator.isValid(model)) {
            screenLoadingCacheHandler.insert(model, wrapper.uiTraceId)
        } else null
    }

    override fun end(screenName: String) {
        screenLoadingHandlers[screenName]?.let {
            insertModelIfValid(it)
        }
        // Removed even when nothing was inserted.
        screenLoadingHandlers.remove(screenName)
    }

    override fun endAll() {
        screenLoadingHandlers.forEach {
            insertModelIfValid(it.value)
        }
        screenLoadingHandlers.clear()
    }

    /**
     * Unlike endAll, discards the wrappers without persisting them.
     */
    override fun clearAll() {
        screenLoadingHandlers.clear()
    }
}
