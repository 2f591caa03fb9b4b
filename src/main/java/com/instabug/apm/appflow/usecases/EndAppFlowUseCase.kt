package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.handler.AppFlowHandler
import com.instabug.apm.appflow.log.logFlowNotEndedNoMatchingActiveFlow
import com.instabug.apm.appflow.validate.isBoundModelValid
import com.instabug.apm.appflow.validate.sanitizeBoundModel
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.model.TimeCaptureBoundModel
import com.instabug.apm.model.takeIfModelNotNull
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.apm.sanitization.Validator

/**
 * App Flow End Use Case
 *
 * This class represents the use case for ending an App Flow.
 *
 * @param handler The [AppFlowHandler] responsible for managing App Flows.
 * @param configurationsValidator The [Validator] for validating configurations.
 * @param flowNameValidator The [Validator] for validating the flow name.
 * @param flowNameSanitizer The [Sanitizer] for sanitizing the flow name.
 * @param refreshBackgroundFlowUseCase The use case for refreshing the background flow.
 */
internal class EndAppFlowUseCase(
    private val handler: AppFlowHandler,
    private val logger: Logger,
    private val configurationsValidator: Validator<Unit>,
    private val flowNameValidator: Validator<String>,
    private val flowNameSanitizer: Sanitizer<String>,
    private val refreshBackgroundFlowUseCase: UseCase<Long, Boolean?>
) : UseCase<TimeCaptureBoundModel<String>, Unit> {

    override fun invoke(param: TimeCaptureBoundModel<String>) {
        // A configuration check failure stops processing before any validation or logging happens.
        if (!validateConfigurations()) return

        // An invalid name, or a name that becomes null after sanitizing, ends the chain silently
        // with no log.
        param.takeIf { isBoundModelValid(flowNameValidator, it) }
            ?.let { sanitizeBoundModel(flowNameSanitizer, it) }
            ?.takeIfModelNotNull()
            ?.takeUnless { passedAbandonmentThreshold(it, param.model) }
            ?.also { model ->
                if (endAppFlow(model) == false) {
                    // Logs the unsanitized name the caller passed, not the sanitized one.
                    logNoFlowFoundWithTheProvidedName(param.model)
                }
            }
    }

    private fun validateConfigurations() = configurationsValidator.isValid(Unit)

    private fun endAppFlow(model: TimeCaptureBoundModel<String>) = handler.end(model.model, model.timeCapture.microTime)

    /**
     * Determines if the app has passed the abandonment threshold for the provided flow name.
     * If the threshold is passed, logs a message indicating that no flow was found with the provided name.
     *
     * @param model The TimeCaptureBoundModel containing the flow name and its capture time.
     * @param flowName The name of the flow to checked.
     * @return True if the abandonment threshold is passed, false otherwise.
     */
    private fun passedAbandonmentThreshold(
        model: TimeCaptureBoundModel<String>,
        flowName: String?
    ) = (refreshBackgroundFlowUseCase.invoke(model.timeCapture.timeStampMillis) == true)
        .also {
            // The end request is counted as unmatched here because the refresh has already ended
            // the flows.
            if (it) {
                logNoFlowFoundWithTheProvidedName(flowName)
            }
        }

    private fun logNoFlowFoundWithTheProvidedName(flowName: String?) {
        flowName?.let {
            logFlowNotEndedNoMatchingActiveFlow(logger, it)
        }
    }
}
