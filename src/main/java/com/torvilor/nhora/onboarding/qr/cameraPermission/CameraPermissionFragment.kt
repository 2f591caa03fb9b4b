/*
 * Shows the camera-permission onboarding screen: it builds its view model through a factory, binds
 * it to the layout and reacts to its events. On every resume it asks the view model to check the
 * permission again, so returning from the system settings screen with access granted moves the
 * flow on. A settings request from the view model is answered by calling navigateToSettingScreen.
 */
package com.torvilor.nhora.onboarding.qr.cameraPermission

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentCameraPermissionLayoutBinding
import com.torvilor.nhora.core.BaseViewBindingFragment
import com.torvilor.nhora.util.AndroidPermissionProvider
import com.torvilor.nhora.util.AndroidResourceProvider
import com.torvilor.nhora.util.BaseViewModelFactory
import com.torvilor.nhora.util.navigateToSettingScreen

class CameraPermissionFragment : BaseViewBindingFragment<CameraPermissionViewModel, FragmentCameraPermissionLayoutBinding>() {
    /**
     * Created on first access, which needs a context and arguments. The back button is always
     * hidden, and a missing "target" argument becomes an empty screen name.
     */
    private val cameraPermissionViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            CameraPermissionViewModel(
                AndroidResourceProvider(
                    requireContext().applicationContext
                ),
                mapOf("back_visible" to false),
                AndroidPermissionProvider(requireContext().applicationContext),
                arguments?.getString("target").orEmpty()
            )
        })[CameraPermissionViewModel::class.java]
    }

    override fun getFragmentViewModel(): CameraPermissionViewModel {
        return cameraPermissionViewModel
    }

    override fun getLayoutId() = R.layout.fragment_camera_permission_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = cameraPermissionViewModel
        setObserver()
    }
    private fun setObserver() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.showSettingScreen.observe(viewLifecycleOwner) {
            navigateToSettingScreen()
        }
    }

    /**
     * Checking on each resume covers the return from the settings screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkIfPermissionAccepted()
    }

}
