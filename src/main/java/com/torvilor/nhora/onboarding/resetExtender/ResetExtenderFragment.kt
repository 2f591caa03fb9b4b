/*
 * Shows the reset-extender onboarding screen in a Compose view under the dark theme, and closes
 * the host activity when the user taps back. Back taps from the screen go to
 * ResetExtenderViewModel, which emits OnBackPressedEvent on its shared flow. This fragment
 * collects that flow and, on that event, finishes the activity.
 */
package com.torvilor.nhora.onboarding.resetExtender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.torvilor.commonaccount.core.contentView
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.onboarding.resetExtender.compose_views.ResetExtenderScreen
import com.torvilor.nhora.sso_mismatch.ui.components.theme.NetgearThemeDark
import com.torvilor.nhora.ui.util.observeAsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetExtenderFragment : Hilt_ResetExtenderFragment() {
    companion object {
        private const val TAG = "ResetExtenderFragment"
    }

    @Inject
    lateinit var routerStatusModel: RouterStatusModel
    private val resetExtenderViewModel: ResetExtenderViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView? =
        contentView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
            view?.let {
                // Pad the root view horizontally by the system bar insets and consume them
                val listener = remember {
                    OnApplyWindowInsetsListener { v, windowInsets ->
                        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                        v.setPadding(insets.left, 0, insets.right, 0)
                        WindowInsetsCompat.CONSUMED
                    }
                }
                ViewCompat.setOnApplyWindowInsetsListener(it, listener)
            }
            NetgearThemeDark {
                (activity as? V3BaseActivity)?.updateStatusBarOverlayColor(
                    MaterialTheme.colorScheme.background.toArgb()
                )
                // The method reference sends back taps to the view model instead of handling them
                // here.
                ResetExtenderScreen(resetExtenderViewModel::onBackButtonClick)
            }
            setObservers()
        }

    fun setObservers() {
        observeAsEvent(resetExtenderViewModel.eventFlow) { event ->
            handleAction(event)
        }
    }

    /**
     * Maps each event kind to its action; OnBackPressedEvent is the only one.
     */
    private fun handleAction(event: ResetExtenderUIEvent) {
        when (event) {
            ResetExtenderUIEvent.OnBackPressedEvent -> onBackPressClicked()
        }
    }

    private fun onBackPressClicked() {
        // Finishes the whole host activity rather than popping this fragment, and does nothing
        // when the fragment is detached.
        activity?.finish()
    }
}
