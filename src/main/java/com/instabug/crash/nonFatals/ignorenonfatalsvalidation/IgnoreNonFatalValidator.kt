/*
 * Decides whether a non-fatal report should be ignored. It reads the configured ignore rules and
 * drops rules with no usable criteria. It returns true when at least one remaining rule passes all
 * four checks (message regex, exception name, app version and fingerprint) against the report JSON
 * and its fingerprint.
 */
package com.instabug.crash.nonFatals.ignorenonfatalsvalidation

import com.instabug.crash.di.CrashesServiceLocator
import com.instabug.library.util.InstabugSDKLogger

private val IgnoreNonFatalValidatorImp = IgnoreNonFatalValidator { jsonObject, fingerPrint ->

    var ignoreNonFatalsValidation = false

    if (!CrashesServiceLocator.crashConfigurationProvider.isIgnoreNonFatalAvailable()) {
        InstabugSDKLogger.w("IBG-CR", "Rules are empty,invalid non fatal filtering rules")
        return@IgnoreNonFatalValidator ignoreNonFatalsValidation
    }

    val ignoredNonFatalRules = CrashesServiceLocator
        .crashConfigurationProvider.ignoreNonFatalList

    val validRules = ignoredNonFatalRules?.filter {
        it.hasValidData()
    }?.filter {
        return@filter (it.validateMessageWithEmRegex(jsonObject)
                && it.validateExceptionName(jsonObject)
                && it.validateAppVersion()
                && it.validateFingerPrint(fingerPrint))
    }

    // A null rule list and a list with no matching rule both give false, so the report is kept.
    ignoreNonFatalsValidation = !validRules.isNullOrEmpty()

    return@IgnoreNonFatalValidator ignoreNonFatalsValidation
}

internal val ignoreNonFatalValidatorImp: IgnoreNonFatalValidator
    get() = IgnoreNonFatalValidatorImp
