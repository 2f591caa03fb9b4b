/*
 * Hosts a Compose screen that lists resources, with search. The composable reads the view model's
 * UI state and search query flows, and every user callback goes straight to the view model.
 * One-off events come back from the view model's event flow into handleAction, which goes back,
 * opens a resource's details through the screen router, or shows the welcome screens. Between
 * resume and pause, the fragment also tells the host activity to skip insets for this screen.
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
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.commonaccount.core.contentView
import com.torvilor.nhora.ui.util.observeAsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AllResourcesFragment : Hilt_AllResourcesFragment() {

    @Inject
    lateinit var navController: NavController

    private val allResourcesViewModel: AllResourcesViewModel by viewModels()


    /**
     * The composition is disposed when the view lifecycle is destroyed, so state collection and
     * the event observer end with the view, not with the fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView? =
        contentView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
            val uiState by allResourcesViewModel.allResourcesUiState.collectAsState()
            val searchQuery by allResourcesViewModel.searchQuery.collectAsState()
            // Removes any insets listener from the root view. This runs again on each
            // recomposition, because it is not remembered.
            view?.let { view -> ViewCompat.setOnApplyWindowInsetsListener(view, null) }
            NetgearTheme {
                AllResourcesScreen(
                    uiState = uiState,
                    searchQuery = searchQuery,
                    onInfoIconClicked = allResourcesViewModel::onInfoIconClicked,
                    onBackIconClicked = allResourcesViewModel::onBackIconClicked,
                    onResourceItemClicked = allResourcesViewModel::onResourceItemClicked,
                    onSearchQueryChanged = allResourcesViewModel::onSearchQueryChanged,
                    onSearch = allResourcesViewModel::onSearch
                )
            }
            // Remembered, so it runs once per composition, not again on each recomposition of this block.
            remember { setObservers() }
        }

    /**
     * Each event emitted on the view model's event flow is passed to handleAction.
     */
    fun setObservers() {
        observeAsEvent(allResourcesViewModel.eventFlow) { action ->
            handleAction(action)
        }
    }

    private fun handleAction(action: AllResourcesUiEvent) {
        when (action) {
            is AllResourcesUiEvent.OnBackPressedEvent -> activity
                ?.onBackPressedDispatcher
                ?.onBackPressed()

            is AllResourcesUiEvent.ShowResourceDetailScreen -> {
                // The article answer id is the only data sent to the detail screen, under the key
                // articleAnswerId.
                val bundle = Bundle().apply {
                    putString("articleAnswerId", action.articleAnswerId)
                }
                // The detail screen is opened by dispatching SHOW_RESOURCE_DETAILS to the
                // dashboard through the router, not by navigating from this fragment.
                ScreenRouterService.dispatchAction(
                    ScreenRoutingScreenName.DASHBOARD.value,
                    ActionEvent.SHOW_RESOURCE_DETAILS,
                    bundle
                )
            }
            is AllResourcesUiEvent.ShowArmorPlusWelcomeScreen -> {
                navController.showArmorPlusWelcomeScreens(true, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? V3BaseActivity)?.skipInsetsForThisScreen = true
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as? V3BaseActivity)?.skipInsetsForThisScreen = false
    }
}
