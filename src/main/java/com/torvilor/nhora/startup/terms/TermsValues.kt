/*
 * Gives each legal document a hosted address and a local address, with every constant overriding
 * the two abstract properties with fixed strings.
 */
package com.torvilor.nhora.startup.terms

enum class TermsValues {
    TERMS {
        override val defaultUrl: String
            get() = "https://www.company.example/de/en/about/terms-and-conditions/terms-conditions/?stay_in_app=true"
        override val local: String
            get() = "file:///android_asset/legal_docs/tnc_en.html"
    },
    PRIVACY {
        override val defaultUrl: String
            get() = "https://www.company.example/uk/eu/about/privacy-policy/?stay_in_app=true"

        override val local: String
            get() = "file:///android_asset/legal_docs/privacy_en.html"
    },
    DATA_PRIVACY {
        override val defaultUrl: String
            get() = "https://www.company.example/about/analyticsdatapolicy/analyticsdatapolicy/?stay_in_app=true"

        override val local: String
            get() = "file:///android_asset/legal_docs/analytics_en.html"
    },
    OPEN_SRC {
        override val defaultUrl: String
            get() = ""

        override val local: String
            get() = "file:///android_asset/legal_docs/open_source_license_en.html"
    },
    OPEN_KB {
        override val defaultUrl: String
            get() = "https://kb.company.example/000061864/"

        // OPEN_KB uses the same web address for both properties, so it has no offline copy and
        // needs a connection either way.
        override val local: String
            get() = "https://kb.company.example/000061864/"
    };

    abstract val defaultUrl: String
    abstract val local: String
}
