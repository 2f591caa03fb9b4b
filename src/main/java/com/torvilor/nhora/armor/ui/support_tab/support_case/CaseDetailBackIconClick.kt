/*
 * Turns a back icon click into a call to onBackIconClicked on the view model.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case

internal class CaseDetailBackIconClick(private val viewModel: CaseDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onBackIconClicked()
    }
}
