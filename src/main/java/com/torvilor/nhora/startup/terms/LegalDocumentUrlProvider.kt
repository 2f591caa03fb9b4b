/*
 * Picks the address to show for each of three legal documents, working it out again on every
 * property access. Each getter tries three sources in order: a non-empty remote value when the
 * feature flag is on, then the hosted default when a network connection is reported, and finally a
 * bundled asset page. Every path returns a string.
 */
package com.torvilor.nhora.startup.terms

import android.content.Context
import com.torvilor.netgearup.core.utils.NetworkUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LegalDocumentUrlProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val termsOptimizelyFeature: TermsOptimizelyFeature
) {

    val termsUrl: String
        get() = when {
            // A flag that is on but holds a blank value falls through to the next branch, because
            // getFeatureValue trims whitespace and a value of only spaces becomes empty.
            termsOptimizelyFeature.isFeatureEnabled && termsOptimizelyFeature.terms.isNotEmpty() -> {
                termsOptimizelyFeature.terms
            }
            NetworkUtils.isInternetAvailable(context) -> {
                TermsValues.TERMS.defaultUrl
            }
            else -> {
                TermsValues.TERMS.local
            }
        }

    val privacyUrl: String
        get() = when {
            termsOptimizelyFeature.isFeatureEnabled && termsOptimizelyFeature.privacy.isNotEmpty() -> {
                termsOptimizelyFeature.privacy
            }
            NetworkUtils.isInternetAvailable(context) -> {
                TermsValues.PRIVACY.defaultUrl
            }
            else -> {
                TermsValues.PRIVACY.local
            }
        }

    val dataPrivacyUrl: String
        get() = when {
            termsOptimizelyFeature.isFeatureEnabled && termsOptimizelyFeature.dataPrivacy.isNotEmpty() -> {
                termsOptimizelyFeature.dataPrivacy
            }
            NetworkUtils.isInternetAvailable(context) -> {
                TermsValues.DATA_PRIVACY.defaultUrl
            }
            else -> {
                TermsValues.DATA_PRIVACY.local
            }
        }
}
