/*
 * Turns a close click into a call to closeCaseDetailsScreen on the view model.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case

internal class CaseDetailCloseScreenClick(private val viewModel: CaseDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.closeCaseDetailsScreen()
    }
}
