/*
 * Builds a new attribute: the name goes through the injected flow name sanitizer, and the key and
 * value are trimmed, with nulls kept as null.
 */
package com.instabug.apm.appflow.validate

import com.instabug.apm.appflow.model.AppFlowAttribute
import com.instabug.apm.sanitization.Sanitizer

internal class AppFlowAttributeSanitizer(
    private val appFlowNameSanitizer: Sanitizer<String>
) : Sanitizer<AppFlowAttribute> {
    override fun sanitize(item: AppFlowAttribute): AppFlowAttribute =
        AppFlowAttribute(appFlowNameSanitizer.sanitize(item.name), item.key?.trim(), item.value?.trim())
}
