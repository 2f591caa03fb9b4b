/*
 * Immutable chat support screen state: a loading flag and string metadata; defaultState builds a
 * new default instance on every read.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_support

data class ChatSupportUiState(
    val isLoading: Boolean = false,
    val medaData: Map<String,String> = mutableMapOf()

) {
    companion object {
        val DOMAIN = "acme"
        val BOTNAME = "YOUR_BOT_NAME"
        val defaultState: ChatSupportUiState
            get() = ChatSupportUiState()
    }
}
