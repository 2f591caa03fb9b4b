/*
 * Hosts the chat support screen as a Compose view inside a fragment. It renders ChatSupportContent
 * from the view model's state flow and sends the close and loaded callbacks back to the view
 * model. It turns the view model's one-off events into navigation. The composition is disposed
 * when the fragment's view lifecycle is destroyed, not when the fragment itself is.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.commonaccount.core.contentView
import com.torvilor.nhora.ui.util.observeAsEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatSupportFragment : Hilt_ChatSupportFragment() {
    private val chatSupportViewModel by viewModels<ChatSupportViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView? {
        return contentView(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        ) {
            // Reads the current state when first composed, then recomposes this block on each new
            // value of uiState.
            val state by chatSupportViewModel.uiState.collectAsState()
            NetgearTheme {
                ChatSupportContent(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    onClose = chatSupportViewModel::closeChatSupport,
                    onChatBotLoaded = chatSupportViewModel::onChatBotLoaded
                )
            }
            // Remembered, so it runs once per composition, not again on each recomposition of this block.
            remember { setObservers() }
        }
    }

    /**
     * Subscribes handleAction to the view model's event flow, and is invoked from inside the
     * composition through remember.
     */
    fun setObservers() {
        observeAsEvent(chatSupportViewModel.eventFlow) { event ->
            handleAction(event)
        }
    }

    private fun handleAction(event: ChatSupportUiEvent) {
        when (event) {
            ChatSupportUiEvent.OnBackPressedEvent -> {
                // Goes through the activity's back dispatcher, so registered back callbacks run
                // before the default behaviour; if the fragment is detached, activity is null and
                // nothing happens.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
