/*
 * Opens one TermsModalBottomSheet per call, each call choosing which document it shows. A Builder
 * collects the FragmentManager and url, and build() passes both to the private constructor. Every
 * show method asserts that the FragmentManager is non-null, so fragmentManager() must be called
 * before build() or any show call throws.
 */
package com.torvilor.nhora.terms

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager

import com.torvilor.nhora.startup.terms.TermsValues

@StabilityInferred(parameters = 0)
class TermsAndConditions private constructor(private val fragmentManager: FragmentManager?,
                                             private val url: String?) {

    fun showTerms() {
        TermsModalBottomSheet(TermsValues.TERMS, url)
            .show(fragmentManager!!, TermsModalBottomSheet.TAG)
    }

    fun showPrivacy() {
        TermsModalBottomSheet(TermsValues.PRIVACY, url)
            .show(fragmentManager!!, TermsModalBottomSheet.TAG)
    }

    fun showDataPrivacy() {
        TermsModalBottomSheet(TermsValues.DATA_PRIVACY, url)
            .show(fragmentManager!!, TermsModalBottomSheet.TAG)
    }

    /**
     * The open source and KB sheets are built without the url, so url stays null in them.
     */
    fun showOpenSource() {
        TermsModalBottomSheet(TermsValues.OPEN_SRC)
            .show(fragmentManager!!, TermsModalBottomSheet.TAG)
    }

    fun showKBArticle() {
        TermsModalBottomSheet(TermsValues.OPEN_KB)
            .show(fragmentManager!!, TermsModalBottomSheet.TAG)
    }

    data class Builder(var fragmentManager: FragmentManager? = null,
                       var url: String? = null) {

        fun fragmentManager(fragmentManager: FragmentManager) = apply { this.fragmentManager = fragmentManager }

        fun url(url: String) = apply { this.url = url }

        fun build() = TermsAndConditions(fragmentManager, url)
    }
}
