package com.torvilor.nhora.onboarding.qr.education

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.databinding.FragmentQrEducationBinding
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.onboarding.qr.education.ScanQREducationViewModel.Event
import com.torvilor.nhora.ui.util.OverlayHelpDialogData
import com.torvilor.nhora.ui.util.showOverlayHelpDialog
import com.torvilor.nhora.ui.util.showSnackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class ScanQREducationFragment : Hilt_ScanQREducationFragment<ScanQREducationViewModel, FragmentQrEducationBinding>() {

    override fun getLayoutId(): Int
         = R.layout.fragment_qr_education

    /**
     * Determines whether the camera permission was previously denied.
     * If the user has denied the camera permission, we need to show them an explanation of why
     * the camera permission is needed.
     */
    private val isPermissionDenied get() = activity?.let {
        // With no attached activity the rationale cannot be queried, and the value falls back to
        // true.
        ActivityCompat.shouldShowRequestPermissionRationale(
            it,
            Manifest.permission.CAMERA
        )
    } ?: true
    /**
     * The view model for the current fragment.
     */
    override val newViewModel: ScanQREducationViewModel by viewModels()

    /**
     * Registers a launcher for requesting the camera permission and handles its result accordingly.
     *
     * This launcher allows the app to request camera permissions in a structured way.
     * It also manages various scenarios based on the permission response:
     * - If permission is granted, it triggers the permission-accepted logic.
     * - If permission is denied (and denial is allowed), it checks if max denial threshold is reached.
     *     - Handles the denied permission if the denial threshold is not reached.
     *     - Invokes logic to trigger app settings screen if the threshold is reached.
     * - Otherwise, it navigates to the legacy onboarding flow.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                viewModel.onPermissionAccepted()
            } else {
                // This value is computed when the result arrives, so each denial is judged on the
                // current rationale state.
                if (isPermissionDenied) {
                    // Once the view model reports the denial limit, the system dialog cannot help,
                    // so the user is sent to the app's settings page to grant the camera.
                    if (viewModel.isReachedMaxDeniedPermissionThreshold()) {
                        triggerOpenSettingScreen()
                    } else handleDeniedPermission()
                } else {
                    // When no rationale applies, the QR path is abandoned in favour of the legacy
                    // onboarding flow.
                    viewModel.gotoLegacyOnboarding()
                }
            }
        }

    private fun triggerOpenSettingScreen() {
        // The package name is fixed here rather than read from the context, so the settings page
        // opened is always that of this package.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.torvilor.netgearup")))
    }

    override fun onResume() {
        super.onResume()
        // This closes the timing that TransitionTracker keeps under the "Screen_PermissionCamera"
        // key, so the key must match the one used when it was started.
        TransitionTracker.get().end("Screen_PermissionCamera")
    }

    override fun bind() {
        super.bind()
        binding.setViewModel(viewModel)
    }

    override fun start() {
        super.start()
        initData()
        setObserver()
    }

    override fun onHelpPressed() {
        val title = getString(R.string.selecting_your_product)
        val description = getString(
            R.string.qr_code_scan_help_desc,
            getString(R.string.app_name),
            getString(R.string.app_name)
        )
        val overlayHelpDialogData = OverlayHelpDialogData(
            title, description
        )
        showOverlayHelpDialog(overlayHelpDialogData)
    }

    /**
     * Initializes the necessary data for the UI elements in the fragment.
     *
     * This function sets the text of the `btnManual` based on the product type:
     * - If the product is an Orbi device, the button text is set to [R.string.camera_secondary_cta].
     * - Otherwise, the button text is updated to [R.string.select_device_instead].
     */
    private fun initData() {
        // Orbi products get a formatted label that embeds the app name. Other products get a plain
        // label.
        binding.btnManual.text = if (ProductTypeUtils.isOrbi()) {
            getString(R.string.camera_secondary_cta, getString(R.string.app_name))
        } else {
            getString(R.string.select_device_instead)
        }
    }

    private fun setObserver() {
        // The observer is bound to the view lifecycle, so events stop reaching the fragment once
        // its view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                Event.AskCameraPermission -> {
                    // The result comes back through requestPermissionLauncher, which was
                    // registered when the fragment was constructed.
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                }

                Event.PermissionDenied -> handleDeniedPermission()
            }
        }
    }

    /**
     * Handles the scenario when camera permission is denied.
     * Displays a Snackbar with an appropriate message and notifies the view model.
     */
    private fun handleDeniedPermission() {
        displayCannotScanSnackbar()
        // The snackbar is shown first, then the view model records the denial. That record feeds
        // isReachedMaxDeniedPermissionThreshold.
        viewModel.onDeniedPermission()
    }

    private fun displayCannotScanSnackbar() {
        // When the fragment is detached, no snackbar is shown.
        activity?.let {
            it.showSnackBar(
                msg = getString(R.string.qrcode_undescribe)
            )
        }
    }
}
