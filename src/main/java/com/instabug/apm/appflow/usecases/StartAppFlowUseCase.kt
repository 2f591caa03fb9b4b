package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.handler.AppFlowHandler
import com.instabug.apm.appflow.log.logForceAbandonedFlow
import com.instabug.apm.appflow.validate.isBoundModelValid
import com.instabug.apm.appflow.validate.sanitizeBoundModel
import com.instabug.apm.di.Provider
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.model.TimeCaptureBoundModel
import com.instabug.apm.model.takeIfModelNotNull
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.apm.sanitization.Validator
import com.instabug.library.core.eventbus.AppStateEvent

/**
 * Use case for starting an AppFlow.
 *
 * **Validation:**
 * 1. APM SDK is enabled
 * 2. APM feature is enabled from BE
 * 3. AppFlow feature is enabled from BE
 * 4. The AppFlow name is valid:
 *      i. not null or empty
 *      ii. non whitespace
 *
 * **Abandon:**
 * If there is an already active flow with the same name, it is abandoned and
 * a new flow starts at the passed time capture milestone.
 *
 * Starts a new {AppFlow} associated with the passed {TimeCaptureBoundModel<String>} time capture,
 * represents the matching milestone of the new flow.
 *
 * @param param contains both the requested flow name of the flow and the time capture of the flow start api call.
 */
internal class StartAppFlowUseCase (
    private val handler: AppFlowHandler,
    private val logger: Logger,
    private val configurationsValidator: Validator<Unit>,
    private val flowNameValidator: Validator<String>,
    private val flowNameSanitizer: Sanitizer<String>,
    private val appStateProvider: Provider<AppStateEvent>,
    private val refreshBackgroundFlowUseCase: UseCase<Long, Boolean>,
) : UseCase<TimeCaptureBoundModel<String>, Unit> {

    /**
     * Refreshing background state before the force-abandon lets a flow already abandoned in
     * background be closed first, so it is not ended again as a duplicate start.
     */
    override fun invoke(param: TimeCaptureBoundModel<String>) {
        if (!validateConfigurations()) return
        if (!flowNameValidator.isBoundModelValid(param)) return
        val sanitizedModel =
            flowNameSanitizer.sanitizeBoundModel(param).takeIfModelNotNull() ?: return
        refreshBackgroundFlowUseCase(sanitizedModel.timeCapture.timeStampMillis)
        // Any active flow with the same sanitized name is ended before the new one starts, so at
        // most one active flow exists per name.
        forceAbandonFlowAndLogIfActive(sanitizedModel)
        startNewAppFlow(sanitizedModel)
    }

    private fun validateConfigurations(): Boolean = configurationsValidator.isValid(Unit)

    private fun startNewAppFlow(sanitizedModel: TimeCaptureBoundModel<String>) =
        handler.start(
            sanitizedModel.model,
            sanitizedModel.timeCapture.timeStampMicro,
            sanitizedModel.timeCapture.microTime,
            appStateProvider.isBackground()
        )

    /**
     * A missing app state is treated as background, so a flow started before any state event is
     * flagged as started in background.
     */
    private fun Provider<AppStateEvent>.isBackground():Boolean{
        return when(this.invoke()){
            null, is AppStateEvent.BackgroundAppStateEvent-> true
            else -> false
        }

    }

    /**
     * Only an explicit true result is logged; false or null means there was no active flow with
     * that name.
     */
    private fun forceAbandonFlowAndLogIfActive(sanitizedModel: TimeCaptureBoundModel<String>) {
        // ends an active flow with the same name using end reason code 2
        val removedFlow = handler.endWithReason(sanitizedModel.model, 2)

        if (removedFlow == true) sanitizedModel.model?.let { logForceAbandonedFlow(logger, it) }
    }
}
