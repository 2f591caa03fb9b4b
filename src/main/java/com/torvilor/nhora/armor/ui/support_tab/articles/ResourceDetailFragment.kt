/*
 * Hosts the resource detail screen as Compose content that renders ResourceDetailContent from the
 * view model's state. One-off events from the view model's event flow are turned into navigation:
 * a back press or the welcome screens via the injected NavController. The content is built in
 * onCreateView, and the event observer is started from inside it.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
class ResourceDetailFragment : Hilt_ResourceDetailFragment() {

    private val resourceDetailViewModel: ResourceDetailViewModel by viewModels()

    @Inject
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView? {
        // The composition is tied to the view lifecycle rather than the fragment's own, so it is
        // disposed with the view, and a recreated view gets a fresh composition.
        return contentView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {

            // collectAsState recomposes the screen each time the view model's StateFlow emits a
            // new ResourceDetailUiState.
            val uiState by resourceDetailViewModel.resourceDetailUiState.collectAsState()

            NetgearTheme {
                ResourceDetailContent(
                    fragment = this,
                    uiState = uiState
                )
            }

            // Remembered, so it runs once per composition, not again on each recomposition of this block.
            remember { setObservers() }
        }
    }

    fun setObservers() = observeAsEvent(resourceDetailViewModel.eventFlow) { event -> handleAction(event) }

    private fun handleAction(uiEvent: ResourceDetailUiEvent) {
        when (uiEvent) {
            is ResourceDetailUiEvent.OnBackPressedEvent -> {
                // Going through the dispatcher rather than popping directly lets any registered
                // back callbacks run; if the fragment is detached, activity is null and nothing
                // happens.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            is ResourceDetailUiEvent.ShowArmorPlusWelcomeScreen -> {
                navController.showArmorPlusWelcomeScreens(true, false)
            }
        }
    }

}
