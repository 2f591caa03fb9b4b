/*
 * Shows the first armor-plus welcome slide: it keeps the screen awake while started and reacts to
 * two click events from the view model. An install click opens another app by its package name. A
 * share click asks the armor helper for a link to share. On success it shares the parsed link; on
 * error it shares the app URL instead. Both results go through the nav controller's share call.
 */
package com.torvilor.nhora.armorplus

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
class ArmorPlusWelcomeScreenSlideOneFragment :
    Hilt_ArmorPlusWelcomeScreenSlideOneFragment<ArmorPlusWelcomeScreenViewModel, FragmentArmorPlusWelcomeScreenSlideOneBinding>() {
    companion object {
        private const val TAG = "ArmorPlusWelcomeScreenSlideOneFragment"
    }

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but is cleared when the fragment is destroyed.
     */
    override val newViewModel: ArmorPlusWelcomeScreenViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_armor_plus_welcome_screen_slide_one

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun start() {
        super.start()
        // The flag is set on the host activity's window, not on this fragment's view.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        this.viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed. Only
        // a true value acts, so a false value is logged and otherwise ignored.
        viewModel.installArmorOnDeviceClicked.observe(viewLifecycleOwner) {
            NtgrLog.log(TAG, "onInstallArmorOnDeviceClicked()")
            if (it) {
                viewModel.navController.openAppWithPackageName(
                    requireActivity(),
                    "com.torvilor.bms"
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

    private fun getLinkToShareForOtherDevices() {
        // The explicit arguments resolve to the imported top-level function of the same name, not
        // back to this private method.
        getLinkToShareForOtherDevices(
            requireActivity(),
            this.viewModel.navController,
            object : NativeArmorSDKInterface {
                // Records a "true" debug event, then turns the returned object's string form into
                // a link and shares it.
                override fun onSuccess(`object`: Any) {
                    val tag = "getLinkToShareForOtherDevices"
                    NtgrLog.log(TAG, "$tag -> onSuccess")
                    val isMagicLinkAvailable = "IsMagicLinkAvailable"
                    NtgrEventManager.sendDebugLog(isMagicLinkAvailable, "true")
                    viewModel.navController.shareInformation(
                        requireActivity(),
                        CDManagmentHelper.parseAndReturnLink(`object`.toString()),
                        false
                    )
                }

                // Records "false" together with the cloud error id before the fallback share.
                override fun onError(error: DataError) {
                    val tag = "getLinkToShareForOtherDevices"
                    NtgrLog.log(TAG, "$tag -> onError")
                    val isMagicLinkAvailable = "IsMagicLinkAvailable"
                    val isLinkAvailable = "false"
                    NtgrEventManager.sendDebugLog(isMagicLinkAvailable, isLinkAvailable, error.cloudErrorId)
                    // Fall back to the public app URL when no link could be fetched
                    viewModel.navController.shareInformation(
                        requireActivity(),
                        ArmorUtils.getBdAppUrl(),
                        false
                    )
                }
            }
        )
    }
}
