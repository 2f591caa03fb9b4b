/*
 * Shows the camera access setup screen and moves onboarding forward once camera permission is
 * granted. The view model is created lazily through ViewModelProvider and bound to the layout, and
 * it takes its screen name from the "target" argument. Its settings event opens the system
 * settings screen. Every onResume re-checks the permission, so returning from settings with access
 * granted continues the flow.
 */
package com.torvilor.nhora.onboarding.cob.qr.cameraPermission

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentCameraPermissionLayoutBinding
import com.torvilor.nhora.core.BaseViewBindingFragment
import com.torvilor.nhora.core.BaseViewModelFactory
import com.torvilor.nhora.permission.AndroidPermissionProvider
import com.torvilor.nhora.ui.util.AndroidResourceProvider
import com.torvilor.nhora.ui.util.navigateToSettingScreen

class CameraPermissionFragment:
    BaseViewBindingFragment<CameraPermissionViewModel, FragmentCameraPermissionLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_camera_permission_layout

    override fun getFragmentViewModel(): CameraPermissionViewModel {
        return cameraPermissionViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = cameraPermissionViewModel
        setObserver()
    }

    /**
     * ViewModelProvider keeps one instance per class for this fragment, so the factory and its
     * argument reads run only on first creation; a missing "target" argument becomes an empty
     * screen name.
     */
    private val cameraPermissionViewModel: CameraPermissionViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            val applicationContext = requireContext().applicationContext
            CameraPermissionViewModel(
                AndroidResourceProvider(applicationContext),
                mapOf(Pair("back_visible", false)),
                AndroidPermissionProvider(applicationContext),
                arguments?.getString("target") ?: ""
            )
        })[CameraPermissionViewModel::class.java]
    }

    private fun setObserver(){
        viewModel.showSettingScreen.observe(viewLifecycleOwner){
            navigateToSettingScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkIfPermissionAccepted()
    }
}
