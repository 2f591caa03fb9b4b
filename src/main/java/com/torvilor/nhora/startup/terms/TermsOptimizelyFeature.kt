/*
 * Reads the legal-document URLs as string variables of the remote experiment keyed
 * app_legaldocurl_v2, while a shared helper decides whether the feature is on.
 */
package com.torvilor.nhora.startup.terms

import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import javax.inject.Inject

class TermsOptimizelyFeature @Inject constructor() :
    OptimizelyExp(APP_LEGAL_DOC_URL_KEY) {

    val isFeatureEnabled: Boolean
        get() = OptimizelyHelper.isAppLegalDocURLEnabled()

    val terms: String
        get() = getFeatureValue(TERMS_URL_VAR)

    val privacy: String
        get() = getFeatureValue(PRIVACY_URL_VAR)

    val dataPrivacy: String
        get() = getFeatureValue(DATA_PRIVACY_URL_VAR)


    private fun getFeatureValue(key: String): String {
        // Strips leading and trailing characters at or below space, so padding and control
        // characters disappear and a blank remote value becomes empty, which
        // LegalDocumentUrlProvider treats as absent.
        return getFeatureVariableStringBasedOnAttr(key).trim { it <= ' ' }
    }

    companion object {
        private const val APP_LEGAL_DOC_URL_KEY = "app_legaldocurl_v2"
        private const val TERMS_URL_VAR = "Terms_URL"
        private const val PRIVACY_URL_VAR = "Privacy_URL"
        private const val DATA_PRIVACY_URL_VAR = "DataPrivacy_URL"
    }
}
