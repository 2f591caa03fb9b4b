/*
 * Turns a contact support click into a call to onContactSupportClick on the view model.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case

internal class CaseDetailContactSupportClick(private val viewModel: CaseDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onContactSupportClick()
    }
}
