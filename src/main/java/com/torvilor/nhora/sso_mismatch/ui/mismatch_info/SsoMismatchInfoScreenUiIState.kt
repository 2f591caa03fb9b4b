/*
 * Holds title, subtitle and description text; defaultState builds a new all-empty instance per
 * read.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_info

data class SsoMismatchInfoScreenUiIState(
    val title: String,
    val subTitle:String,
    val description:String
) {
    companion object {
        val defaultState get() = SsoMismatchInfoScreenUiIState("",
            "",
            "")
    }
}
