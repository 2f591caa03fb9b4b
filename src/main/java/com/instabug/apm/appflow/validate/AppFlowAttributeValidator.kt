/*
 * Checks the name, then the key, then the value, stopping at the first failure, so this class
 * writes at most one debug log per call. The key length is measured on the untrimmed key but the
 * value length on the trimmed value. For example, a 28-character key with three trailing spaces is
 * 31 long and fails, while "abc" padded with 70 spaces passes.
 */
package com.instabug.apm.appflow.validate

import com.instabug.apm.appflow.log.logAttributeKeyExceededMaxLength
import com.instabug.apm.appflow.log.logAttributeKeyIsNullOrEmpty
import com.instabug.apm.appflow.log.logAttributeValueExceededMaxLength
import com.instabug.apm.appflow.log.logAttributeValueIsEmpty
import com.instabug.apm.appflow.model.AppFlowAttribute
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.sanitization.Validator

/**
 * Validates and logs debug logs when needed.
 *
 * **Validation:**
 * * AppFlowName:
 *      i. validated by the AppFlow name validator
 * * AppFlow attribute key:
 *      i. not null or empty
 *      ii. length <= 30
 * * AppFlow attribute value:
 *      i. Allowed to be null if the key is valid
 *      ii. Not empty
 *      iii. non whitespace
 *      iv. length <= 60
 */
internal class AppFlowAttributeValidator(
    private val appFLowNameValidator: Validator<String>,
    private val logger: Logger,
) : Validator<AppFlowAttribute> {
    override fun isValid(item: AppFlowAttribute): Boolean =
        appFLowNameValidator.isValid(item.name) && validateAttributeKey(item) && validateAttributeValue(
            item
        )

    private fun validateAttributeKey(item: AppFlowAttribute): Boolean {
        // A key made only of whitespace counts as empty and is logged under the attribute's flow
        // name.
        if (item.key == null || item.key.trim().isEmpty()) {
            logAttributeKeyIsNullOrEmpty(logger, item.name)
            return false
        }

        // Passes the untrimmed key, so surrounding spaces count toward the 30-character limit.
        return validateKeyLengthAndLogIfInvalid(item.name, item.key)
    }

    private fun validateAttributeValue(item: AppFlowAttribute): Boolean {
        // A null value is accepted because SetFlowAttributeUseCase treats it as a request to
        // remove the attribute.
        if (item.value == null) return true

        val trimmedValue = item.value.trim()

        // Both checks get the trimmed value, so leading and trailing whitespace never counts
        // toward the limit.
        return validateValueIsNotEmptyAndLogIfNot(item.name, item.key, trimmedValue)
                && validateValueLengthAndLogIfInvalid(item.name, item.key, trimmedValue)
    }

    private fun validateKeyLengthAndLogIfInvalid(name: String?, key: String): Boolean {
        if (key.length > 30) {
            logAttributeKeyExceededMaxLength(logger, name, key)
            return false
        }

        return true
    }

    private fun validateValueIsNotEmptyAndLogIfNot(
        name: String?,
        key: String?,
        value: String,
    ): Boolean {
        if (value.trim().isEmpty()) {
            logAttributeValueIsEmpty(logger, name, key)
            return false
        }

        return true
    }

    private fun validateValueLengthAndLogIfInvalid(
        name: String?,
        key: String?,
        value: String,
    ): Boolean {
        // The limit is inclusive: 60 characters pass and 61 fail.
        if (value.length > 60) {
            logAttributeValueExceededMaxLength(logger, name, key)
            return false
        }

        return true
    }
}
