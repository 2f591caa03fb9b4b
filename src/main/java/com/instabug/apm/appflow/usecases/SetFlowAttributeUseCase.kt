package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.configuration.AppFlowConfigurationProvider
import com.instabug.apm.appflow.handler.AppFlowHandler
import com.instabug.apm.appflow.log.logAttributeWasNotAddedNoMatchingActiveFlow
import com.instabug.apm.appflow.log.logAttributesExceededMaxAllowedCount
import com.instabug.apm.appflow.model.AppFlowAttribute
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.model.TimeCaptureBoundModel
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.apm.sanitization.Validator

/**
 * Use case for setting/removing an attribute on an AppFlow.
 *
 * **Validation:**
 * 1. APM SDK is enabled
 * 2. APM feature is enabled from BE
 * 3. AppFlow feature is enabled from BE
 * 4. AppFlow Attribute feature is enabled from BE
 * 5. The AppFlow attribute is valid
 * 6. The flow hasn't been abandoned due to the app going into background
 *
 * If the flow was abandoned, a debug log is written and the attribute is not collected.
 *
 * A null attribute value removes the attribute, otherwise the attribute is updated or added
 * as long as the attributes store limit isn't reached.
 *
 * @param param contains both the flow attribute and the time capture of the attribute.
 */
internal class SetFlowAttributeUseCase(
    private val handler: AppFlowHandler,
    private val logger: Logger,
    private val configurationsValidator: Validator<Unit>,
    private val attributeValidator: Validator<AppFlowAttribute>,
    private val attributeSanitizer: Sanitizer<AppFlowAttribute>,
    private val appFlowConfigurations: AppFlowConfigurationProvider,
    private val refreshBackgroundFlowUseCase: UseCase<Long, Boolean>,
) : UseCase<TimeCaptureBoundModel<AppFlowAttribute>, Unit> {

    private fun addAttribute(
        key: String?,
        name: String,
        attrKey: String,
        attrValue: String,
    ) {
        // Boolean? result: only an explicit false means no active flow with this name was found;
        // null is treated as nothing to report.
        val wasAttrAdded =
            handler.addAttribute(name, attrKey, attrValue)

        // Logged under the caller's unsanitized flow name, so the message shows the name as the
        // caller passed it.
        if (wasAttrAdded == false) {
            logNoMatchingActiveFlow(key)
        }
    }

    /**
     * Only acts when both the sanitized name and key are non-null; a null value means removal,
     * anything else is an upsert.
     */
    private fun handleAttribute(
        attribute: AppFlowAttribute,
        sanitizedAttribute: AppFlowAttribute,
    ) {
        val name = sanitizedAttribute.name
        val attrKey = sanitizedAttribute.key
        val attrValue = sanitizedAttribute.value

        if (name != null && attrKey != null) {
            if (attrValue != null) {
                addOrUpdateAttribute(name, attrKey, attrValue, attribute)
            } else {
                removeAttribute(name, attrKey)
            }
        }
    }

    /**
     * An update is tried first so that changing an existing key never counts against the store
     * limit; only a miss falls through to the count check.
     */
    private fun addOrUpdateAttribute(name: String, attrKey: String, attrValue: String, attribute: AppFlowAttribute): Int? {
        val wasAttrUpdated = handler.updateAttributeValue(name, attrKey, attrValue)
        
        return if (wasAttrUpdated == false) {
            validateCountAndAddAttribute(name, attrKey, attrValue, attribute)
        } else {
            null
        }
    }

    private fun removeAttribute(name: String, attrKey: String): Boolean? =
        handler.removeAttribute(name, attrKey)

    /**
     * A null count means the flow lookup failed, so nothing is added or logged. With a limit of 5,
     * counts 0 to 4 allow one more attribute and a count of 5 is rejected.
     */
    private fun validateCountAndAddAttribute(
        name: String,
        attrKey: String,
        attrValue: String,
        attribute: AppFlowAttribute,
    ): Int? {
        val attrCount = handler.getAttributeCount(name)
        if (attrCount != null) {
            val attrCountLimit = appFlowConfigurations.attributesStoreLimit

            if (attrCount < attrCountLimit) {
                addAttribute(attribute.name, name, attrKey, attrValue)
            } else {
                logAttributeMaxCountReached(attribute, attrCountLimit)
            }
        }
        // The count read before adding is returned, not the count after it.
        return attrCount

    }

    private fun logAttributeMaxCountReached(attribute: AppFlowAttribute, attrCountLimit: Int) {
        logAttributesExceededMaxAllowedCount(
            logger,
            attribute.name,
            attribute.key,
            attrCountLimit
        )
    }

    private fun logNoMatchingActiveFlow(key: String?) {
        if (key != null) logAttributeWasNotAddedNoMatchingActiveFlow(logger, key)
    }

    /**
     * Refreshes background state using the attribute's own capture time, so a flow that went to
     * background before this call counts as abandoned even if the refresh runs later.
     */
    private fun passedAbandonmentThreshold(model: TimeCaptureBoundModel<AppFlowAttribute>): Boolean {
        // refresh the abandoned with the time capture time
        val abandoned = refreshBackgroundFlowUseCase(model.timeCapture.timeStampMillis) == true
        if (abandoned) logNoMatchingActiveFlow(model.model.name)
        return abandoned
    }

    /**
     * Order matters: cheap config and input checks run before sanitizing, and the abandonment
     * refresh runs only for valid input, so invalid calls never change flow state.
     */
    override fun invoke(param: TimeCaptureBoundModel<AppFlowAttribute>) {
        if (!configurationsValidator.isValid(Unit)) return
        if (!attributeValidator.isValid(param.model)) return
        val sanitizedAttribute =
            attributeSanitizer.sanitize(param.model) ?: return
        if (passedAbandonmentThreshold(param)) return
        handleAttribute(param.model, sanitizedAttribute)
    }
}
