/*
 * Shows the plug-in-satellite step and turns its view model's navigation events into actions.
 * ShowEducationalSliders hands the injected models and controllers to a PowerUpHelper, and GoBack
 * triggers the activity's back handling. On each resume, an optional "target" argument names the
 * screen: it ends that screen's transition timing and is passed to the hosting
 * PositionSatActivity. Help opens a separate help fragment.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite

import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.control.ConnectivityController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.PowerUpHelper
import com.torvilor.netgearup.databinding.FragmentPlugInSatelliteBinding
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatActivity
import com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatHelpFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for instructing the user to plug in the satellite.
 */
@AndroidEntryPoint
class PlugInSatFragment : Hilt_PlugInSatFragment() {

    companion object {
        private const val TAG = "PlugInSatFragment"
    }

    @Inject
    lateinit var configModel: ConfigModel
    @Inject
    lateinit var routerStatusModel: RouterStatusModel
    @Inject
    lateinit var connectivityController: ConnectivityController
    @Inject
    lateinit var navController: NavController
    @Inject
    lateinit var orbiWizardController: OrbiWizardController

    /**
     * Created per fragment rather than injected; it gets its dependencies as call arguments when
     * the power-up event arrives.
     */
    private val powerUpHelper = PowerUpHelper()

    // Use delegation to create the ViewModel via the Factory
    override val newViewModel: PlugInSatViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_plug_in_satellite
    override fun getFragmentViewModel(): PlugInSatViewModel = newViewModel
    /**
     * Bind the ViewModel to the XML layout
     */
    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // Registers the event observer once per binding, after the view model is attached to the
        // layout.
        observeBtnClicks()
    }

    override fun onResume() {
        super.onResume()
        // End transition for Plug screen
        arguments?.getString("target")?.let { target ->
            val screenName = ScreenName(target)
            // Runs on every resume while the "target" argument exists; without that argument no
            // timing is ended and no screen name is set.
            TransitionTracker.get().end(screenName.responsivenessKey)
            (activity as? PositionSatActivity)?.setScreenName(target)
            NtgrLog.log(TAG,"PlugInSatFragment onResume screenName: $target")
        }
    }

    private fun observeBtnClicks() {
        // Tied to viewLifecycleOwner so the observer is removed when the fragment's view is
        // destroyed.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navEvent ->
            when (navEvent) {
                is PlugInSatViewModel.PlugInSatEvent.ShowEducationalSliders -> {
                    // Uses the application context and skips power-up entirely if the fragment is
                    // no longer attached to an activity.
                    activity?.applicationContext?.let { context ->
                        powerUpHelper.handlePowerUp(
                            context, routerStatusModel, connectivityController, navController, configModel
                        )
                    }
                }
                is PlugInSatViewModel.PlugInSatEvent.GoBack -> {
                    activity?.onBackPressed()
                }
            }
        }
    }

    // Show Help Fragment
    override fun onHelpPressed() {
        val fm = requireActivity().supportFragmentManager
        // Added without a container and without a back stack entry.
        fm.beginTransaction().add(PositionSatHelpFragment(), "").commit()
    }
}
