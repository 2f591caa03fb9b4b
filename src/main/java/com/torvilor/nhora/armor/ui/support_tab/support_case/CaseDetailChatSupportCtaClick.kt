/*
 * Turns a chat support click into a call to onChatSupportCtaClicked on the view model.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case

internal class CaseDetailChatSupportCtaClick(private val viewModel: CaseDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onChatSupportCtaClicked()
    }
}
