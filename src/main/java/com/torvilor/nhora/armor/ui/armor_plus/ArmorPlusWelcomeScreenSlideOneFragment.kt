/*
 * Runs the first welcome slide. start() keeps the screen awake and starts the view model, and
 * bind() hands the view model and view lifecycle to the layout binding. onViewCreated then watches
 * two click LiveData values from the view model. An install click opens another app by package
 * name. A share click asks for a shareable link and opens a share action with it, or with the app
 * URL if the request fails.
 */
package com.torvilor.nhora.armor.ui.armor_plus

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.lantavia.csdklib.DataError
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.CDManagmentHelper
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSDKInterface
import com.torvilor.netgearup.databinding.FragmentArmorPlusWelcomeScreenSlideOneBinding
import com.torvilor.nhora.armor.getLinkToShareForOtherDevices
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArmorPlusWelcomeScreenSlideOneFragment : Hilt_ArmorPlusWelcomeScreenSlideOneFragment<
        ArmorPlusWelcomeScreenViewModel,
        FragmentArmorPlusWelcomeScreenSlideOneBinding
        >() {

    companion object {
        private const val TAG = "ArmorPlusWelcomeScreenSlideOneFragment"
    }

    override fun getLayoutId(): Int = R.layout.fragment_armor_plus_welcome_screen_slide_one

    override val newViewModel: ArmorPlusWelcomeScreenViewModel by viewModels()

    override fun start() {
        super.start()
        // The keep-screen-on flag is added to the whole activity window, and nothing in this class
        // clears it.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are bound to viewLifecycleOwner, so they stop when this page's view is
        // destroyed; a false emission is only logged and triggers nothing.
        viewModel.installArmorOnDeviceClicked.observe(viewLifecycleOwner) {
            NtgrLog.log(TAG, "onInstallArmorOnDeviceClicked()")
            if (it) {
                viewModel.navController.openAppWithPackageName(
                    requireActivity(), "com.torvilor.bms"
                )
            }
        }

        viewModel.shareLinkToOtherDevicesClicked.observe(viewLifecycleOwner) {
            NtgrLog.log(TAG, "onShareLinkToOtherDevicesClicked()")
            if (it) {
                getLinkToShareForOtherDevices()
            }
        }
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    // This private method delegates to the top-level function of the same name with a callback,
    // and both callback branches end in a share action, so the user gets something to share on
    // success and on error.
    private fun getLinkToShareForOtherDevices() {
        getLinkToShareForOtherDevices(
            requireActivity(),
            viewModel.navController,
            object : NativeArmorSDKInterface {
                override fun onSuccess(data: Any) {
                    NtgrLog.log(TAG, "getLinkToShareForOtherDevices -> onSuccess")
                    NtgrEventManager.sendDebugLog("IsMagicLinkAvailable", "true")
                    viewModel.navController.shareInformation(
                        requireActivity(),
                        CDManagmentHelper.parseAndReturnLink(data.toString()),
                        false
                    )
                }

                override fun onError(error: DataError) {
                    NtgrLog.log(TAG, "getLinkToShareForOtherDevices -> onError")
                    // The failure is reported with the cloud error id before falling back to the
                    // fixed app URL below.
                    NtgrEventManager.sendDebugLog(
                        "IsMagicLinkAvailable",
                        "false",
                        error.getCloudErrorId()
                    )
                    viewModel.navController.shareInformation(
                        requireActivity(),
                        ArmorUtils.getBdAppUrl(),
                        false
                    )
                }

            })
    }

}
