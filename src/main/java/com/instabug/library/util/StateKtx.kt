/*
 * Merges a Report into a State in two independent steps, so callers can apply either step alone.
 * Metadata covers tags and user attributes. Logs and attachments form the second step. Attachments
 * are not stored on the State but are registered through Instabug.addFileAttachment. dropLogs
 * resets the log fields to empty JSON arrays.
 */
package com.instabug.library.util

import android.net.Uri

import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.ConsoleLog
import com.instabug.library.model.Report
import com.instabug.library.model.State

import java.util.HashMap

private fun State.appendConsoleLogs(logs: List<ConsoleLog>) {
    appendConsoleLogs(logs.map { it.toJson() })
}

private fun State.appendUserData(userData: String?) =
    userData?.takeIf {
        // When the USER_DATA feature is not enabled, any user data already on the State stays
        // unchanged.
        InstabugCore.getFeatureState("USER_DATA") == Feature.State.ENABLED
    }?.let {
        setUserData(it)
    }

private fun State.appendTags(tags: List<String>) {
    val inputTags = tags.joinToString(", ")
    // With existing tags "a, b" and report tags [c, d], the result is "a, b, c, d". Null or blank
    // existing tags give "c, d". Empty report tags keep "a, b".
    this.tags = getTags()?.takeIf { it.isNotBlank() }?.let { if (inputTags.isEmpty()) it else "$it, $inputTags" } ?: inputTags
}

private fun State.appendUserAttributes(userAttributes: HashMap<String, String>) {
    setUserAttributes(ReportHelper.getUserAppendedAttributes(userAttributes))
}

internal fun State.dropLogs() {
    networkLogs = "[]"
    instabugLog = "[]"
    clearConsoleLogs()
    clearUserSteps()
    userEvents = "[]"
}

/**
 * This is not a State extension, so it changes global SDK state rather than the State being
 * updated.
 */
private fun updateAttachments(attachments: Map<Uri, String>) {
    attachments.forEach { (uri, path) ->
        Instabug.addFileAttachment(uri, path)
    }
}

fun State.updateFromReport(report: Report) {
    updateStateMetadataFromReport(report)
    updateStateLogsAndAttachmentsFromReport(report)
}

internal fun State.updateStateMetadataFromReport(report: Report) {
    appendTags(report.tags)
    appendUserAttributes(report.userAttributes)
}

internal fun State.updateStateLogsAndAttachmentsFromReport(report: Report) {
    appendConsoleLogs(report.consoleLog)
    appendUserData(report.userData)
    updateAttachments(report.fileAttachments)
}
