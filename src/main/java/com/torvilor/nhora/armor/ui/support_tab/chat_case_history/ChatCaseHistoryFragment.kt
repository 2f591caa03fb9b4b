/*
 * Hosts the chat case history screen as a Compose view, rendering the view model's UI state and
 * turning its one-off events into navigation. The composition lives until the fragment's view
 * lifecycle is destroyed, and event observation is started from inside it. Back events go to the
 * activity's back dispatcher, and the welcome event goes to the injected NavController.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.commonaccount.core.contentView
import com.torvilor.nhora.ui.util.observeAsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChatCaseHistoryFragment : Hilt_ChatCaseHistoryFragment() {

    @Inject
    lateinit var navController: NavController
    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes that recreate
     * the view.
     */
    private val chatCaseHistoryViewModel: ChatCaseHistoryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView? {
        return contentView(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        ) {
            val state = chatCaseHistoryViewModel.chatCaseHistoryUiState.collectAsState()
            NetgearTheme {
                ChatCaseHistoryFragmentContent(this@ChatCaseHistoryFragment, state)
            }
            // Remembered, so it runs once per composition, not again on each recomposition of this block.
            remember { setObservers() }
        }
    }


    fun setObservers() {
        observeAsEvent(chatCaseHistoryViewModel.eventFlow) { event -> handleAction(event) }
    }

    private fun handleAction(action: ChatCaseHistoryUiEvent) {
        when (action) {
           is ChatCaseHistoryUiEvent.OnBackPressedEvent->{
                // Going through the dispatcher lets registered back callbacks run before the
                // activity's default back handling; nothing happens if the fragment is detached.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            is ChatCaseHistoryUiEvent.ShowArmorPlusWelcomeScreen ->{
                navController.showArmorPlusWelcomeScreens(true, false)
            }
        }
    }

}
