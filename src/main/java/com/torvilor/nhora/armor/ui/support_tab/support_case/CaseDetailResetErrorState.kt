/*
 * Wraps the view model's resetErrorState call as a no-argument function for the UI.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case

internal class CaseDetailResetErrorState(private val viewModel: CaseDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.resetErrorState()
    }
}
