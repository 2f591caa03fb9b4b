package com.instabug.apm.uitrace.uihangs

import android.view.Choreographer
import androidx.annotation.RequiresApi
import com.instabug.apm.cache.model.UiHangModel
import com.instabug.apm.configuration.APMConfigurationProvider

/**
 * A handler that is responsible integrating with a [Choreographer] to calculate
 * the current [UiHangModel]
 *
 * This class is not meant to be thread-safe. Any of its methods should be
 * invoked by the same thread
 */
@RequiresApi(16)
internal class UiHangHandlerImpl(
    private val configurationProvider: APMConfigurationProvider,
    private val choreographer: APMChoreographer,
    private val frameDropsCalculator: FrameDropsCalculator
) : UiHangHandler, Choreographer.FrameCallback {

    // The current model, must only be changed by this class
    private var _uiHangModel: UiHangModel? = null

    // The large drop threshold is read from configurations on start,
    // this is initialized to MAX initially
    // , which effectively makes us not have or record large frame drops
    private var uiTracesLargeDropThreshold = Float.MAX_VALUE

    // The small drop threshold is read from configurations on start,
    // this is initialized to MAX initially
    private var uiTracesSmallDropThreshold = Float.MAX_VALUE

    // This value starts as false initially and is only set to true when
    // the UiHangHandler is registered
    private var isRegistered = false


    override val uiHangModel: UiHangModel?
        get() = _uiHangModel


    override fun clearUiHangModel() {
        _uiHangModel = null
    }


    // should call start() only if this function returns true
    private val canStart: Boolean
        get() = isRegistered.not() && configurationProvider.isAutoUiHangsEnabled


    /**
     * Should increment the large drops duration of [_uiHangModel] only if [_uiHangModel] is not
     * null and the [frameDuration] is larger than the [uiTracesLargeDropThreshold]
     *
     * * Otherwise, it shouldn't do anything
     */
    private fun incrementLargeDropDurationIfPossible(frameDuration: Long): UiHangModel? {
        // With the threshold left at Float.MAX_VALUE no frame passes, so large drops are only
        // recorded after start reads the configuration.
        return _uiHangModel
            ?.takeIf { frameDuration > uiTracesLargeDropThreshold } // only execute if larger than the large drop threshold
            ?.also {
                it.incrementLargeDropsDuration(frameDuration)
            }
    }


    /**
     * Executes for every frame and receive the current frame time in nanos which is then
     * processed by the [frameDropsCalculator]
     *
     * When the calculator returns a frame duration, the drop durations are incremented
     */
    override fun doFrame(frameTimeNanos: Long) {
        // The small drop threshold is passed to the calculator, which decides whether this frame
        // counts as a drop; null means nothing to record.
        val frameDuration = frameDropsCalculator.calculateFrameDuration(
            frameTimeNanos,
            uiTracesSmallDropThreshold
        )

        // nothing to record if frameDuration is null
        val nonNullFrameDuration = frameDuration ?: return

        // increment small drops duration if _uiHangModel is not null
        _uiHangModel?.also {
            // A frame above the large threshold is counted in both small and large durations.
            it.incrementSmallDropsDuration(nonNullFrameDuration)
        }

        // increment large drops duration if _uiHangModel is not null
        incrementLargeDropDurationIfPossible(nonNullFrameDuration)
    }


    override fun start() {
        // Repeated start calls are ignored while registered, so the model and thresholds are not
        // reset mid-trace.
        if (canStart) {
            uiTracesLargeDropThreshold = configurationProvider.getUiTraceLargeDropThreshold()
            uiTracesSmallDropThreshold = configurationProvider.getUiTraceSmallDropThreshold()
            isRegistered = true
            // Reset before registering so the first frame is not measured against a timestamp from
            // an earlier trace.
            frameDropsCalculator.reset()
            // A fresh model per start; the previous one is dropped unless read through uiHangModel
            // first.
            _uiHangModel = UiHangModel()
            choreographer.addCallback(this)
        }
    }


    /**
     * The model is kept after stop so it can still be read; clearUiHangModel discards it.
     */
    override fun stop() {
        if (isRegistered) {
            isRegistered = false
            choreographer.removeCallback(this)
        }
    }

}
