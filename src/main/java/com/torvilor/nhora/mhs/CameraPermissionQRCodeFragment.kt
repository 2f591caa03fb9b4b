package com.torvilor.nhora.mhs

import android.Manifest
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.databinding.FragmentCameraPermissionQrCodeBinding
import com.torvilor.nhora.permission.AndroidPermissionProvider
import com.torvilor.nhora.ui.util.navigateToSettingScreen
import com.torvilor.nhora.util.tagName
import com.torvilor.nhora.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CameraPermissionQRCodeFragment :
    Hilt_CameraPermissionQRCodeFragment<CameraPermissionQRCodeViewModel, FragmentCameraPermissionQrCodeBinding>(),
    DialogHelper.DialogActionCallback {

    val CLASS_NAME = tagName()

    /**
     * Initialize view model using the viewModels delegate.
     */
    override val newViewModel: CameraPermissionQRCodeViewModel by viewModels()

    /**
     * requestPermissionLauncher is activity result launcher to request camera permission
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            // Tell the view model whether the permission was granted or denied
            if (isGranted) {
                viewModel.onAcceptPermission()
            } else {
                viewModel.onDeniedPermission()
            }
        }

    /**
     * bind - bind data view binding
     */
    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // Lets the data-bound layout observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // Denied state -> show settings dialog; otherwise accept if camera permission is
        // already granted, else request it
        viewModel.permissionState.observe(viewLifecycleOwner) { permissionState ->
            if (permissionState == CameraPermissionQRCodeViewModel.PermissionState.DENIED.toString()) {
                showSettingsDialog()
            } else if (AndroidPermissionProvider(
                    requireContext().applicationContext,
                ).hasCameraAppPermission()
            ) {
                // The permission may already be granted, so the system prompt is skipped.
                viewModel.onAcceptPermission()
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "requestPermissionLauncher.launch")
                // The result arrives in requestPermissionLauncher, which reports grant or denial
                // back to the view model; a denial leads to the settings dialog when the DENIED
                // state is observed.
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * onResume - re-checks whether the camera permission is granted
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the system settings screen, so a
        // permission granted there is picked up without restarting this screen.
        viewModel.checkPermissionGranted()
    }

    /**
     * Show camera setting modal dialog
     */
    private fun showSettingsDialog() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showSettingsDialog()")
        val alertDialog =
            AlertDialog
                .Builder(requireContext())
                .setMessage(getString(R.string.allow_camera_permission_from_settings))
                .setCancelable(false)
                .setNegativeButton(getString(R.string.cancel)) { dialog, which -> dialog.dismiss() }
                .setPositiveButton(getString(R.string.settings)) { dialog, which ->
                    dialog.dismiss()
                    // Dismiss comes first so the dialog does not stay attached while the settings
                    // screen opens.
                    navigateToSettingScreen()
                }.create()

        // The dialog is built just above, so isShowing is false here; the real guard is the
        // finishing check, since showing a dialog on a finishing activity can fail.
        if (alertDialog.isShowing.not() && !requireActivity().isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * onViewCreated - handles view created.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    /**
     * Use setObservers() method to set an observer to the views to be updated when the
     * corresponding ViewModel objects change
     */
    private fun setObservers() {
        viewModel.showHelpDialog.observe(viewLifecycleOwner) {
            if (it) {
                DialogHelper.showWizardHelpDialog(
                    requireContext(),
                    layoutInflater,
                    this,
                )
            }
        }
    }

    /**
     * start - keeps the screen on while this screen is shown
     */
    override fun start() {
        super.start()
        // Activity may be null if detached; the flag then is simply not set.
        activity
            ?.window
            ?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * onCancel - logs that the help dialog was dismissed or cancelled
     */
    override fun onCancel() {
        NtgrLogger.ntgrLog(CLASS_NAME, "Help dialog got dismissed or cancelled")
    }

    /**
     * getLayoutId() method that returns the layout
     */
    override fun getLayoutId() = R.layout.fragment_camera_permission_qr_code
}
