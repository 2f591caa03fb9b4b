/*
 * Returns the chat case history address kept in a companion constant, the same on every call.
 */
package com.torvilor.nhora.armor.domain

import javax.inject.Inject

class ChatCaseHistoryUrlUseCase @Inject constructor() {
    companion object {
        private const val CHAT_CASE_HISTORY_URL = "account-portal.example"
    }

    fun getChatCaseHistoryUrl(): String = CHAT_CASE_HISTORY_URL
}
