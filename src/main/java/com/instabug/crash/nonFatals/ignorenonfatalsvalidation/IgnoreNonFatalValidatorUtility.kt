/*
 * Holds the per-rule checks used by the non-fatal ignore validator. Each check returns true when
 * its rule field is null or empty, so an unset field never blocks a match and a rule filters only
 * on the fields it fills in. The message and exception name are read from the nested "error"
 * object first, with a fallback to top-level keys.
 */
package com.instabug.crash.nonFatals.ignorenonfatalsvalidation

import com.instabug.crash.models.IgnoredNonFatal
import com.instabug.library.Instabug
import com.instabug.library.util.DeviceStateProvider
import com.instabug.library.util.InstabugSDKLogger
import org.json.JSONObject

/**
 * Gives false only when every criterion is blank. For example, gs, en and emRegex are null or
 * blank, and appVersions is null or holds only blank strings.
 */
internal fun IgnoredNonFatal.hasValidData(): Boolean {
    return !(gs.isNullOrBlank() && en.isNullOrBlank() && emRegex.isNullOrBlank() &&
            appVersions.orEmpty().none { it.isNotBlank() })
}

internal fun IgnoredNonFatal.validateAppVersion(): Boolean {

    var validateAppVersionsResult = true

    //check if App version exists on local device is included in appVersions list
    val currentAppVersion = DeviceStateProvider.getAppVersion(Instabug.getApplicationContext())
    // A null or empty list accepts any version; otherwise the device's app version must equal one
    // entry exactly.
    appVersions?.takeIf { it.isNotEmpty() }?.let { appVersionsList ->

        validateAppVersionsResult = currentAppVersion in appVersionsList
    }

    return validateAppVersionsResult
}

internal fun IgnoredNonFatal.validateExceptionName(jsonObject: JSONObject): Boolean {

    var validateExceptionNameResult = true
    try {
        var eName = jsonObject.optJSONObject("error")?.optString("name") ?: ""
        if (eName.isEmpty()) {
            eName = jsonObject.optString("e_name")
        }

        // if exception name exists it should be equal to crash name
        en?.takeIf { it.isNotEmpty() }?.let {
            validateExceptionNameResult = (it == eName)
        }
    } catch (e: Throwable) {
        validateExceptionNameResult = false
        InstabugSDKLogger.e(
            "IBG-CR",
            "something went wrong while extracting exception name: ${e.message}"
        )
    }

    return validateExceptionNameResult
}

internal fun IgnoredNonFatal.validateFingerPrint(fingerPrint: JSONObject?) =

    run {
        val fingerPrintLength = fingerPrint?.optInt("length")
        val fingerPrintOriginal = fingerPrint?.optString("original")

        // short fingerprints must match exactly, longer ones are matched as a substring
        gs?.takeIf { it.isNotEmpty() }
            ?.let {
                // Without a fingerprint object the rule cannot match. A missing "length" reads as
                // 0, so it takes the exact path. A length of 39 needs gs to equal "original"
                // exactly, while 40 or more only needs gs to appear inside it.
                fingerPrintLength != null && (
                        if (fingerPrintLength < 40) it == fingerPrintOriginal
                        else fingerPrintOriginal?.contains(it) == true
                        )
            } ?: true
    }

internal fun IgnoredNonFatal.validateMessageWithEmRegex(jsonObject: JSONObject): Boolean {

    var validateMessageWithEmRegexResult = true
    try {
        var message =
            jsonObject.optJSONObject("error")?.optString("message") ?: ""
        if (message.isEmpty()) {
            message = jsonObject.optString("e_message")
        }

        emRegex?.takeIf { it.isNotEmpty() }?.let {
            validateMessageWithEmRegexResult =
                NonFatalMessageRegexValidator.matchIgnoreNonFatalRegexWithActualMessage(it, message)
        }
    } catch (e: Throwable) {
        validateMessageWithEmRegexResult = false
        InstabugSDKLogger.e(
            "IBG-CR",
            "something went wrong while extracting message: ${e.message}"
        )
    }


    return validateMessageWithEmRegexResult
}
