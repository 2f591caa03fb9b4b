/*
 * Gives each kind of legal or help document two addresses: a remote defaultUrl and a local one.
 * Every enum entry implements TypeInterface with its own getters, so code holding a Type can read
 * either address without branching on the constant.
 */
package com.torvilor.nhora.terms

class TermsValues {
    interface TypeInterface {
        val defaultUrl: String
        val local: String
    }

    enum class Type : TypeInterface {
        TERMS {
            override val defaultUrl: String
                get() = "https://www.routermaker.example/about/terms-and-conditions/terms-conditions.html?stay_in_app=true"
            override val local: String
                get() = "file:///android_asset/legal_docs/tnc_en.html"
        },
        PRIVACY {
            override val defaultUrl: String
                get() = "https://www.routermaker.example/about/privacy-policy/privacy.html?stay_in_app=true"
            override val local: String
                get() = "file:///android_asset/legal_docs/privacy_en.html"
        },
        DATA_PRIVACY {
            override val defaultUrl: String
                get() = "https://www.routermaker.example/about/analyticsdatapolicy/analyticsdatapolicy.html?stay_in_app=true"
            override val local: String
                get() = "file:///android_asset/legal_docs/analytics_en.html"
        },
        OPEN_SRC {
            override val defaultUrl: String
                get() = ""
            override val local: String
                get() = "file:///android_asset/legal_docs/open_source_license_en.html"
        },
        /**
         * The local address of OPEN_KB is the same web address as its defaultUrl. Unlike the other
         * entries, it has no bundled copy, so reading local still needs the network.
         */
        OPEN_KB {
            override val defaultUrl: String
                get() = "https://kb.routermaker.example/000061864/"
            override val local: String
                get() = "https://kb.routermaker.example/000061864/"
        }
    }

}
