/*
 * Stores user consents in a repository behind a feature flag, serializing adds and reads on the
 * manager instance. addUserConsent builds a consent and passes it, with the stored keys, to the
 * validator. If the validator accepts it, any stored consent sharing its action type is dropped
 * before the validated one is added. getConsents hands out copies, or null while the feature is
 * disabled.
 */
package com.instabug.bug.userConsent

import com.instabug.bug.configurations.BugReportingConfigurationsProvider
import com.instabug.library.util.InstabugSDKLogger

/**
 * Manages and registers a set of user consents
 */
internal class UserConsentsManagerImpl(
    private val repository: UserConsentRepository,
    private val userConsentValidator: UserConsentValidator,
    private val configurationsProvider: BugReportingConfigurationsProvider,
) : UserConsentsManager {

    private fun getConsentKeyByType(type: String?): String? =
        type?.let {
            // Returns the key of the first stored consent with this action type; a null type
            // matches nothing.
            repository.consents.filter { (_, value) ->  value.actionType == type}.keys.firstOrNull()
        }

    private fun removeConsentByType(type: String?) =
        getConsentKeyByType(type)?.let(repository::removeConsent)

    /**
     * Adds a user consent if the feature is available, replacing any consent with the same action type
     */
    override fun addUserConsent(
        key: String?,
        description: String?,
        mandatory: Boolean,
        checked: Boolean,
        actionType: String?,
    ) {
        synchronized(this) {
            if (configurationsProvider.isUserConsentAvailable) {
                userConsentValidator.invoke(
                    consent = UserConsent(
                        key = key,
                        description = description,
                        isMandatory = mandatory,
                        isChecked = checked,
                        actionType = actionType
                    ),
                    currentConsentKeys = repository.consents.keys
                )?.let {
                    // Uses the caller's actionType, which the validator never changes; a null type
                    // removes nothing.
                    removeConsentByType(actionType)
                    repository.addUserConsent(it)
                    }
            } else {
                InstabugSDKLogger.e(
                    "IBG-BR",
                    "{BugReporting.addUserConsent} User consent wasn\u2019t added as the feature seems to be disabled for your Instabug company account. Please contact support for more information."
                )
            }
        }
    }

    /**
     * @return the list of user consents if available else null
     */
    override fun getConsents() =
        synchronized(this) {
            repository.consents
                .takeIf { configurationsProvider.isUserConsentAvailable }
                ?.values?.map { it.copy() }
        }
}
