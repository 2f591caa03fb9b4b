/*
 * Turns an info icon click into a call to onInfoIconClicked on the view model.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case

internal class CaseDetailInfoIconClick(private val viewModel: CaseDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onInfoIconClicked()
    }
}
