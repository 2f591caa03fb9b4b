/*
 * Turns a chat history click into a call to onSeeChatHistoryCtaClicked on the view model.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case

internal class CaseDetailSeeChatHistoryCtaClick(private val viewModel: CaseDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onSeeChatHistoryCtaClicked()
    }
}
