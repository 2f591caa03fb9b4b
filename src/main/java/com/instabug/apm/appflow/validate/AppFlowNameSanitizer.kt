/*
 * Trims flow names and caps them at 150 characters, logging only when truncation happens. A null
 * name is returned as null.
 */
package com.instabug.apm.appflow.validate

import com.instabug.apm.appflow.log.logFlowNameTruncated
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.sanitization.Sanitizer

internal class AppFlowNameSanitizer(
    private val logger: Logger
) : Sanitizer<String> {
    override fun sanitize(item: String?): String? {
        if(item == null) return null

        val trimmedFlowName = item.trim()

        // The limit is inclusive: a trimmed name of 150 characters is returned as is, and one of
        // 151 is cut.
        return  if(trimmedFlowName.length <= 150)
            trimmedFlowName
        else truncate(trimmedFlowName)
    }

    private fun truncate(flowName: String): String {
        // The closed range 0..149 keeps exactly 150 characters, and the log receives the full
        // trimmed name.
        val truncatedFlowName = flowName.substring(0..149)
        logFlowNameTruncated(logger,flowName)
        return truncatedFlowName
    }
}
