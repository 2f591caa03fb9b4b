/*
 * Shows an onboarding screen bound to a fragment-scoped PositionSatViewModel, and reacts to that
 * view model's LiveData instead of handling clicks directly. A CTA event finishes the host
 * activity. A true discover-satellite flag opens a dialog that can't be cancelled, and its only
 * button starts the onboarding survey and then finishes the activity. The help action adds a
 * separate help dialog fragment. On resume, a "target" argument closes that screen's transition
 * timing.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites

import android.app.AlertDialog
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.databinding.FragmentPositionSatBinding
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.TransitionTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PositionSatFragment : Hilt_PositionSatFragment<PositionSatViewModel, FragmentPositionSatBinding>() {

    @Inject
    lateinit var orbiWizardController: OrbiWizardController

    @Inject
    lateinit var localStorageModel: LocalStorageModel

    @Inject
    lateinit var navController: NavController

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    override fun getFragmentViewModel(): PositionSatViewModel = newViewModel
    /**
     * viewModels() creates the instance lazily on first access and scopes it to this fragment, so
     * getFragmentViewModel and newViewModel return the same object.
     */
    override val newViewModel: PositionSatViewModel by viewModels()

    override fun bind() {
        super.bind()
        // Gives the layout's binding expressions access to the view model before the observers
        // start.
        binding.viewModel = viewModel
        observeBtnClicks()
    }

    override fun onResume() {
        super.onResume()
        // Ends the responsiveness measurement for the screen we navigated to
        arguments?.getString("target")?.let {
            // If there is no "target" argument, no measurement is ended.
            TransitionTracker.get().end(
                ScreenName(it).responsivenessKey
            )
        }
    }

    private fun observeBtnClicks() {

      // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed. Any
      // emission finishes the activity, whatever its value.
      viewModel.ctaClicked.observe(viewLifecycleOwner) {
            activity?.finish()
        }

      viewModel.showDiscoverSatelliteDialog.observe(viewLifecycleOwner) {
            // A false value is ignored, so the dialog appears only when the flag turns true.
            if (it) {
                showDiscoveringSatellitesDialog(resources.getString(R.string.sat_deferral_popup_desc))
            }
        }
    }

    override fun onHelpPressed() {

        val fragment = PositionSatHelpFragment.newInstance()
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        // Added without a container view and with an empty tag, so the fragment shows as a dialog
        // on the activity's manager.
        fragmentTransaction.add(fragment  , "")
        fragmentTransaction.commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_position_sat
    }


    private fun showDiscoveringSatellitesDialog(msg:String){
        val alertDialogBuilder = AlertDialog.Builder(activity)
            .setTitle(resources.getString(R.string.sat_deferral_popup_title))
            .setMessage(msg)
            .setPositiveButton(
                R.string.sat_deferral_popup_cta_text
            ) { _, _ ->
                orbiWizardController.showOnboardingSurvey()
                activity?.finish()
            }
        // These flags are set on the shown dialog, so the positive button is the only way out:
        // survey first, then finish.
        alertDialogBuilder.show().apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

    }

    companion object {
        private const val TAG = "PositionSatFragment"
    }
}
