/*
 * Shows the education screen that precedes QR scanning and drives the camera permission request.
 * The view model is built lazily from the fragment arguments "back_visible" and "target", then
 * bound to the layout once the view exists. The view model's events either open a help bottom
 * sheet or launch the system permission dialog. The result of that dialog goes back to the view
 * model as accepted, denied, or a switch to legacy onboarding.
 */
package com.torvilor.nhora.onboarding.qr

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentQrEducationBinding
import com.torvilor.nhora.core.BaseViewBindingFragment
import com.torvilor.nhora.onboarding.help.HelpBottomSheet
import com.torvilor.nhora.util.AndroidPermissionProvider
import com.torvilor.nhora.util.AndroidResourceProvider
import com.torvilor.nhora.util.BaseViewModelFactory

class ScanQREducationFragment : BaseViewBindingFragment<ScanQREducationViewModel, FragmentQrEducationBinding>() {
    private val scanQREducationViewModel: ScanQREducationViewModel by lazy {
        // Elvis binds tighter than ==, so this is true only when the argument is present and true;
        // missing arguments give false.
        val showBackButton = arguments?.getBoolean("back_visible", false) ?: false == true
        ViewModelProvider(
            this, BaseViewModelFactory {
            ScanQREducationViewModel(
                resourceProvider = AndroidResourceProvider(requireContext().applicationContext),
                permissionProvider = AndroidPermissionProvider(requireContext().applicationContext),
                mapOf("back_visible" to showBackButton),
                arguments?.getString("target") ?: ""
            )
        }
        )[ScanQREducationViewModel::class.java]
    }

    /**
     * Evaluated each time it is read; with no activity it falls back to true.
     */
    private val isPermissionDenied: Boolean get() = activity?.let {
        // After a refusal, this returns false when the system will no longer prompt, for example
        // after "don't ask again".
        ActivityCompat.shouldShowRequestPermissionRationale(
            it,
            Manifest.permission.CAMERA
        )
    } ?: true
    /**
     * The launcher is registered as a field initializer, which meets the rule that registration
     * happens before the fragment is created.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted)
                viewModel.onPermissionAccepted()
            else {
                if (isPermissionDenied) {
                    viewModel.onDeniedPermission()
                } else {
                    // The permission was refused and the system will no longer prompt, so the user
                    // leaves the QR flow.
                    viewModel.gotoLegacyOnboarding()
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_qr_education
    }

    override fun getFragmentViewModel(): ScanQREducationViewModel {

        return scanQREducationViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lazy property here creates the view model if nothing has read it yet.
        binding.viewModel = scanQREducationViewModel
        setObserver()
    }

    private fun setObserver() {
        // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            if (it == ScanQREducationViewModel.Event.HelpBottomSheet) {
                callHelpBottomSheet()
            } else if (it == ScanQREducationViewModel.Event.AskCameraPermission) {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)

            }
        })
        // The empty observer still counts as an active observer of the LiveData returned by
        // start().
        viewModel.start().observe(viewLifecycleOwner) {
        }
    }

    private fun callHelpBottomSheet() {
        val fragmentActivity = activity
        // When the fragment is detached there is no activity, and the sheet is silently skipped.
        if (null != fragmentActivity) {
            val helpBottomSheet = HelpBottomSheet()
            helpBottomSheet.show(
                fragmentActivity.supportFragmentManager, HelpBottomSheet::class.java.simpleName
            )
        }
    }
}
