/*
 * Runs the onboarding screen shown while satellites are being detected, backed by a
 * fragment-scoped DetectingSatelliteViewModel. Setup registers the continue observer, bind draws
 * the router hero image from the view model's state, and start then calls the view model's start.
 * A fragment result under "requestKey" starts the view model's timers, and every continue event
 * sends CONTINUE to the screen router. The help button opens an overlay that states the search
 * time in whole minutes.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentDetectingSatelliteBinding
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.util.OverlayHelpDialogData
import com.torvilor.nhora.ui.util.showOverlayHelpDialog
import com.torvilor.nhora.util.RouterImageWithGlowEffects
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.ceil

@AndroidEntryPoint
class DetectingSatelliteFragment :
    Hilt_DetectingSatelliteFragment() {
    private val newViewModel by viewModels<DetectingSatelliteViewModel>()

    companion object {
        private const val TAG = "DetectingSatelliteFragment"
    }

    @Inject
    lateinit var orbiWizardController: OrbiWizardController

    /**
     * The base class gets its view model through this override, so viewModel and newViewModel are
     * the same instance.
     */
    override fun getFragmentViewModel(): DetectingSatelliteViewModel = newViewModel

    override fun setup() {
        super.setup()
        setObservers()
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        val effects = RouterImageWithGlowEffects(
            binding.router,
            binding.routerBottomGlow,
        )
        binding.routerBottomGlow.visibility = View.GONE

        // Each new state swaps the router image through the glow effects, so the hero image
        // follows the state for the life of the view.
        viewModel.getStateLd().observe(viewLifecycleOwner) { existingState ->
            effects.setImageResource(existingState.heroImage)
        }
    }

    /**
     * The view model's start runs only after the base start has returned.
     */
    override fun start(): Unit = super.start().also {
        viewModel.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each result under this key starts the timers again.
        setFragmentResultListener("requestKey") { requestKey, _ ->
            NtgrLog.log(TAG, "onCreate: requestKey: " + requestKey + " to start timers")
            viewModel.startTimers()
        }
    }

    private fun setObservers() {
        viewModel.continueEvent.observe(viewLifecycleOwner) { bool ->
            NtgrLog.log(TAG, "continueEvent: $bool")
            // The event's value is ignored, so any emission moves on to the next screen.
            ScreenRouterService.dispatchAction(viewModel.screenName, ActionEvent.CONTINUE)
        }
    }


    override fun onHelpPressed() {
        val title = getString(R.string.detecting_satellites)
        // Round up so the plural form matches the number shown
        val mins = ceil(viewModel.state.value!!.searchTime).toInt()
        // For example, a searchTime of 2.3 becomes 3, which picks the plural form and is also the
        // number shown.
        val minutes =
            resources.getQuantityString(R.plurals.sat_minutes, mins, mins)
        val message = getString(R.string.detecting_satellite_message, minutes)

        showOverlayHelpDialog(
            OverlayHelpDialogData(
                headline = title,
                text = message,
            )
        )
    }

    fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun getLayoutId(): Int = R.layout.fragment_detecting_satellite
}
