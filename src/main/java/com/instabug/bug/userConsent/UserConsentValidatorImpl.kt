/*
 * Normalizes and checks a consent before it is stored, returning null to reject it. invoke chains
 * the steps in order: it rejects a blank key, trims whitespace from the key and description, and
 * cuts an overlong key. It then empties or cuts the description and finally enforces the count
 * limit against the keys already stored. Limits are read from the configurations provider on each
 * call, and warnings and errors go to the SDK logger under one tag.
 */
package com.instabug.bug.userConsent

import com.instabug.bug.configurations.BugReportingConfigurationsProvider
import com.instabug.library.util.InstabugSDKLogger

internal class UserConsentValidatorImpl(
    private val configs: BugReportingConfigurationsProvider
) : UserConsentValidator {
    private fun logWarning(message: String) =
        InstabugSDKLogger.w("IBG-BR", message)

    /**
     * A key already in the set counts as a replacement and always passes. With a limit of 5 and
     * five stored keys, key "a" passes only if "a" is among them.
     */
    private fun isBelowConsentCountLimit(currentConsentKeys: Set<String>, consent: UserConsent) =
        currentConsentKeys.size < configs.consentsLimit || currentConsentKeys.any { consent.key == it }

    private fun logInvalidKeyErrorIfRequired(consent: UserConsent?) {
        if (consent == null) {
            InstabugSDKLogger.e(
                "IBG-BR",
                "{BugReporting.addUserConsent} User consent wasn\u2019t added. key can't be null or empty."
            )
        }
    }

    private fun logWarningIfPassedConsentCountLimit(
        currentConsentKeys: Set<String>,
        consent: UserConsent
    ) {
        // This only logs; the caller drops the consent when the limit is reached.
        if (!isBelowConsentCountLimit(currentConsentKeys, consent)) {
            logWarning(
                String.format(
                    "{BugReporting.addUserConsent} User consent with key \"%s\" was dropped as max allowed user consents reached. Please note that you can add up to %s user consents.",
                    currentConsentKeys.first(),
                    configs.consentsLimit
                )
            )
        }
    }

    /**
     * Copies only when trimming changed something, so an untouched consent comes back as the same
     * instance.
     */
    private fun removedEmptyPrefixAndSuffix(consent: UserConsent) = consent.let {
        val trimmedKey = consent.key?.trim()
        val trimmedDescription = consent.description?.trim()

        if (consent.key != trimmedKey || consent.description != trimmedDescription) {
            consent.copy(
                key = trimmedKey,
                description = trimmedDescription,
            )
        } else {
            consent
        }
    }

    /**
     * With a limit of 10, a 12-character key keeps its first 10 characters. A null key, or one
     * within the limit, returns the receiver unchanged through the elvis fallback.
     */
    private fun UserConsent.trimKeyIfRequired() =
        key?.let { keyVal ->
            if (keyVal.length > configs.consentKeyLimitCharacterLimit) {
                logWarning(
                    String.format(
                        "{BugReporting.addUserConsent} User consent key exceeded the maximum character limit (%s) so it will be trimmed.",
                        configs.consentKeyLimitCharacterLimit
                    )
                )
                copy(key = keyVal.substring(0, configs.consentKeyLimitCharacterLimit))
            } else {
                null
            }
        } ?: this

    private fun validateDescription(consent: UserConsent) =
        consent.description?.let {
            // The description has already been trimmed here, so a whitespace-only description is
            // now empty and becomes null rather than an empty string.
            if (it.isBlank()) {
                consent.copy(description = null)
            } else if (it.length > configs.consentDescriptionChaLimit) {
                logWarning(
                    String.format(
                        "{BugReporting.addUserConsent} User consent description exceeded the maximum character limit (%s) so it will be trimmed.",
                        configs.consentDescriptionChaLimit
                    )
                )
                // With a limit of 100, a 150-character description keeps its first 100 characters.
                consent.copy(description = it.substring(0, configs.consentDescriptionChaLimit))
            } else {
                consent
            }
        } ?: consent

    /**
     * Blank or null keys yield null. Whitespace is trimmed before the length limits apply, so
     * padding does not count toward them. The error log fires only when the key checks ended in
     * null; the count limit is applied after it and drops the consent when reached.
     */
    override operator fun invoke(consent: UserConsent, currentConsentKeys: Set<String>): UserConsent? =
        consent
            .takeIf { !it.key.isNullOrBlank() }
            ?.let { removedEmptyPrefixAndSuffix(it) }
            ?.trimKeyIfRequired()
            ?.let(::validateDescription)
            ?.also { logWarningIfPassedConsentCountLimit(currentConsentKeys, it) }
            .also(::logInvalidKeyErrorIfRequired)
            ?.takeIf { isBelowConsentCountLimit(currentConsentKeys, it) }
}
