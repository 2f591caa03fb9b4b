/*
 * Turns a close case click into a call to onCloseCaseClicked on the view model.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case

internal class CaseDetailCloseCaseClick(private val viewModel: CaseDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onCloseCaseClicked()
    }
}
