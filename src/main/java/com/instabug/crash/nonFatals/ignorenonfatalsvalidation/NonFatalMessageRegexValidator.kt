/*
 * Matches a rule's message regex against a report message using find, so the pattern may hit
 * anywhere in the message. A pattern that fails to compile is logged and counts as no match.
 */
package com.instabug.crash.nonFatals.ignorenonfatalsvalidation

import com.instabug.library.util.InstabugSDKLogger
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

internal object NonFatalMessageRegexValidator {

    fun matchIgnoreNonFatalRegexWithActualMessage(emRegex: String, message: String): Boolean {

        val result = try {
            Pattern.compile(emRegex).matcher(message).find()
        } catch (e: PatternSyntaxException) {
            InstabugSDKLogger.w(
                "IBG-CR",
                "Invalid non-fatal filtering rule invalid regex $emRegex ) ${e.message}"
            )
            false
        }

        return result
    }

}
