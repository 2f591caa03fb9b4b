package com.instabug.apm.appflow.validate

import com.instabug.apm.appflow.log.logFlowNameIsNullOrEmpty
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.sanitization.Validator

/**
 * Validates whether an AppFlow name:
 * * Not null
 * * Not empty
 * * Not whitespace
 *
 * Debug logs failures.
 */
internal class AppFlowNameValidator(
    private val logger: Logger
) : Validator<String> {
    /**
     * Null, "" and "   " are all rejected, and the same single log message is used for every case.
     */
    override fun isValid(item: String?): Boolean =
        (item != null && item.trim().isNotEmpty())
            .also { isValid -> logIfInvalid(isValid) }

    private fun logIfInvalid(isValid: Boolean) {
        if (!isValid) logFlowNameIsNullOrEmpty(logger)
    }
}
