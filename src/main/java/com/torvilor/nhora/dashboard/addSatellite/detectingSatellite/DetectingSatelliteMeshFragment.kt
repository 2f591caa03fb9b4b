/*
 * Turns the view model's LiveData flags into on-screen actions while satellites are being detected
 * for a mesh setup. Each flag that becomes true opens a dialog or the help sheet, shows a progress
 * indicator, or finishes the host activity. bind links the binding to the view model and adds the
 * observers. setup passes the activity's intent extras to the view model, and start then starts
 * it. The two deferral dialogs save the user's choice to soft-bundle preferences, keyed by the
 * router serial number, before the screen closes.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatellite

import android.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.databinding.FragmentDetectingSatellitesMeshBinding
import com.torvilor.nhora.dashboard.addSatellite.detectingSatellite.detectingSatelliteMeshHelp.DetectingSatMeshHelpBottomSheetFragment
import com.torvilor.nhora.storage.local.SatelliteSearchingPreferences
import com.torvilor.nhora.storage.local.SoftBundleSatStatusPreferences
import com.torvilor.nhora.util.CommonExt
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetectingSatelliteMeshFragment :
    Hilt_DetectingSatelliteMeshFragment<DetectingSatelliteMeshViewModel, FragmentDetectingSatellitesMeshBinding>() {

    @Inject
    lateinit var deviceAPIController: DeviceAPIController

    @Inject
    lateinit var navController: NavController

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    /**
     * Scoped to this fragment by viewModels(), and getFragmentViewModel returns this same
     * instance.
     */
    override val newViewModel: DetectingSatelliteMeshViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_detecting_satellites_mesh
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        setObserver()
    }

    override fun getFragmentViewModel(): DetectingSatelliteMeshViewModel {
        return newViewModel
    }

    override fun setup() {
        super.setup()
        // The extras are null when the fragment is not attached or the intent carries no extras,
        // and the view model receives that null.
        viewModel.setup(activity?.intent?.extras)
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    /**
     * The sheet is shown only while the fragment has an activity. Its fragment manager tag is the
     * sheet's simple class name.
     */
    override fun onHelpPressed() {
        NtgrLogger.ntgrLog(CommonExt.tagName(this), "onHelpPressed()")
        activity?.let {
            DetectingSatMeshHelpBottomSheetFragment().apply {
                show(it.supportFragmentManager, DetectingSatMeshHelpBottomSheetFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Every observer acts only on true and ignores false. Observers are tied to
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun setObserver() {
        viewModel.showWiFiRestartWarningDialog.observe(viewLifecycleOwner) {
            if (it) showAddSatelliteWarningDialog()
        }
        viewModel.openHelpBottomSheet.observe(viewLifecycleOwner) {
            if (it) onHelpPressed()
        }
        viewModel.showOverview.observe(viewLifecycleOwner) {
            if (it) showOverview()
        }
        viewModel.showErrorDialog.observe(viewLifecycleOwner) {
            if (it) showErrorDialog()
        }
        viewModel.showProgressDialog.observe(viewLifecycleOwner) {
            // The progress dialog is shown with an empty message. It is closed only by
            // showOverview or showErrorDialog.
            if (it) navController.showProgressDialog(requireActivity(), "")
        }
        viewModel.showDiscoveringSatelliteDialog.observe(viewLifecycleOwner) {
            if (it) showDiscoveringSatellitesDialog()
        }
        viewModel.showInstallingLaterDialog.observe(viewLifecycleOwner) {
            if (it) showInstallingLaterDialog()
        }
    }

    override fun onDestroy() {
        // Both the set and get satellite candidate handlers are unregistered under the view
        // model's key before super.onDestroy runs.
        deviceAPIController.unregisterSetSatelliteCandidateCallbackHandler(viewModel.SATELLITE_CANDIDATE_HANDLER_CALLBACK_KEY)
        deviceAPIController.unregisterGetSatelliteCandidateCallbackHandler(viewModel.SATELLITE_CANDIDATE_HANDLER_CALLBACK_KEY)
        super.onDestroy()
    }

    private fun showOverview() {
        NtgrLogger.ntgrLog(CommonExt.tagName(this), "showDashboard()")
        // Closes any progress dialog opened by the showProgressDialog observer, then finishes the
        // host activity, which ends this screen.
        navController.cancelProgressDialog()
        activity?.finish()
    }

    private fun showErrorDialog() {
        NtgrLogger.ntgrLog(CommonExt.tagName(this), " showErrorDialog()")
        navController.cancelProgressDialog()
        val dialog = AlertDialog.Builder(activity)
            .setMessage(R.string.try_again_msg)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { _, _ -> }
            .create()

        // A newly created dialog is never already showing. It is shown only while an activity
        // exists that is neither finishing nor destroyed, and its OK button only dismisses it.
        if (!dialog.isShowing && activity != null && (activity?.isFinishing == false) && (activity?.isDestroyed == false)) {
            dialog.show()
        }
    }

    private fun showDiscoveringSatellitesDialog() {
        NtgrLogger.ntgrLog(CommonExt.tagName(this), " showDiscoveringSatellitesDialog()")

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(resources.getString(R.string.sat_deferral_popup_title))
            .setMessage(resources.getString(R.string.detecting_satellite_popup_body_text, resources.getQuantityString(R.plurals.sat_minutes, 2, 2)))
            .setPositiveButton(R.string.sat_deferral_popup_cta_text) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    SatelliteSearchingPreferences.getInstance().saveSatConnectingTimeForSoftBundle(System.currentTimeMillis())
                    SoftBundleSatStatusPreferences.getInstance().saveSoftBundleDetectingSatCtaTapped(DetectingSatelliteMeshViewModel.CTATapped.DISCOVER_SEARCH_AGAIN.name, routerStatusModel.serialNumber)
                    SoftBundleSatStatusPreferences.getInstance().saveSatConnectingTimerFinished(0, routerStatusModel.serialNumber)
                    navController.resetIsFromOnBoardingSoftBundleFlag()
                    showOverview()
                }
            }

        val dialog = builder.show()
        // The dialog cannot be cancelled, so the only way out is the call-to-action button.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    private fun showInstallingLaterDialog() {
        NtgrLogger.ntgrLog(CommonExt.tagName(this), " showInstallingLaterDialog()")

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(resources.getString(R.string.installing_later_popup_title_text))
            .setMessage(resources.getString(R.string.installing_later_popup_body_text))
            .setPositiveButton(R.string.sat_deferral_popup_cta_text) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // Records DISCOVER_SETUP_LATER for this router's serial number, then closes
                    // the screen.
                    SoftBundleSatStatusPreferences.getInstance().saveSoftBundleDetectingSatCtaTapped(DetectingSatelliteMeshViewModel.CTATapped.DISCOVER_SETUP_LATER.name, routerStatusModel.serialNumber)
                    showOverview()
                }
            }

        val dialog = builder.show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    private fun showAddSatelliteWarningDialog() {
        NtgrLogger.ntgrLog(CommonExt.tagName(this), "showAddSatelliteWarningDialog()")

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

        builder.setTitle(resources.getString(R.string.add_satellite_warning_dialog_title))
            .setMessage(resources.getString(R.string.add_satellite_warning_dialog_body))
            .setPositiveButton(R.string.sat_deferral_popup_cta_text) { _, _ ->
                viewModel.callSetCandidateToSatelliteApi()
            }

        val dialog = builder.show()
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
    }
}
