/*
 * Hosts the auto-connect Wi-Fi screen and turns click events from its view model into actions on
 * the host activity: it opens a Wi-Fi settings dialog for the router SSID, copies the password,
 * finishes the activity, or starts troubleshooting. bind() registers all observers, so they exist
 * only after it has run. An activity-scoped shared view model lets the troubleshooting flow
 * re-enable the primary button here. onPause and onResume share two flags so that one return from
 * outside the screen re-enables the primary button once.
 */
package com.torvilor.nhora.onboarding.autoconnect

import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.ConnectivityController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.SliderHelper
import com.torvilor.netgearup.databinding.FragmentAutoConnectWifiBinding
import com.torvilor.nhora.util.CommonExt
import com.torvilor.nhora.util.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoConnectWifiFragment : Hilt_AutoConnectWifiFragment() {

    /**
     * Used as the tag for every NtgrLog call in this fragment.
     */
    val TAG: String = CommonExt.tagName(this)

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    @Inject
    lateinit var connectivityController: ConnectivityController

    @Inject
    lateinit var navController: NavController

    override val newViewModel: AutoConnectWifiViewModel by viewModels()

    /**
     * Scoped to the host activity, so the troubleshooting signal is shared with other screens of
     * that activity.
     */
    private val autoConnectSharedViewModel: AutoConnectSharedViewModel by activityViewModels()

    /**
     * Set in onPause and consumed once by the next onResume.
     */
    private var isPauseCalled = false
    /**
     * Set by any secondary-button emission and cleared on each resume, so that a pause caused by
     * troubleshooting is not counted.
     */
    private var isSecondaryCTAClicked = false

    override fun start() {
        super.start()
        viewModel.start()
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        observeChooseNwClick()
        observeCopyPwdClick()
        observePrimaryCtaClick()
        observeSecondaryCtaClick()
        observeConnectTroubleshootClick()
        updateTroubleshootingHeading()
    }

    private fun updateTroubleshootingHeading() {
        // Lets link spans in the text react to taps, and the transparent highlight hides the tap
        // flash.
        binding.title.movementMethod = LinkMovementMethod.getInstance()
        binding.title.highlightColor = ContextCompat.getColor(requireContext(), R.color.transparent)

        binding.tvSubHeading.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSubHeading.highlightColor = ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    override fun getFragmentViewModel(): AutoConnectWifiViewModel {
        return newViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auto_connect_wifi
    }

    private fun observeChooseNwClick() {
        viewModel.chooseNetworkCTAClicked.observe(this) {
            NtgrLog.log(TAG, "observeChooseNwClick")
            // The cast is checked, so under any other host activity the click does nothing.
            val activity = activity as? AutoConnectWifiActivity
            activity?.showWifiSettingDialog(NetworkUtils.getSSID(viewModel.routerStatusModel))
        }

    }

    private fun observeCopyPwdClick() {
        viewModel.copyPwdCTAClicked.observe(this) {
            NtgrLog.log(TAG, "observeCopyPwdClick")
            val activity = activity as? AutoConnectWifiActivity
            // Copies from the injected model, while the SSID above comes from the view model's own
            // model.
            activity?.let { NetworkUtils.copyPasswordToClipBoard(it, routerStatusModel) }
        }
    }

    private fun observePrimaryCtaClick() {
        viewModel.primaryCTAClicked.observe(this) {
            NtgrLog.log(TAG, "observePrimaryCtaClick")
            // Stops the slider progress before the activity goes away.
            SliderHelper.stopIndeterminateProgress()
            activity?.finish()
        }
    }

    private fun observeSecondaryCtaClick() {
        // A value already held when observing starts is from an earlier click and is not replayed.
        var skipHeldValue = viewModel.secondaryCTAClicked.value != null
        // If true was already held, the first callback is dropped and only the next click opens
        // troubleshooting.
        viewModel.secondaryCTAClicked.observe(this) { openConnectTroubleshootingActivity ->
            if (skipHeldValue) {
                skipHeldValue = false
                return@observe
            }
            // Set even for false values, so onPause will not mark the pause.
            isSecondaryCTAClicked = true
            if (openConnectTroubleshootingActivity) {
                NtgrLog.log(TAG, "observeSecondaryCtaClick")
                val activity = activity as? AutoConnectWifiActivity
                activity?.startConnectTroubleShootActivity()
            }
        }
    }

    private fun observeConnectTroubleshootClick() {
        autoConnectSharedViewModel.openConnectTroubleshootActivity.observe(this) { isOpen ->
            if (isOpen) {
                NtgrLog.log(TAG, "observeConnectTroubleshootClick")
                // A true signal from the shared model re-enables the primary button here as well.
                viewModel.enablePrimaryButton()
            }
        }
    }

    // Remember leaving the screen (e.g. to the Wi-Fi settings) so the primary button is re-enabled on return
    override fun onPause() {
        super.onPause()
        // Both conditions must hold: no secondary click since the last resume, and the
        // choose-Wi-Fi area enabled.
        if (isSecondaryCTAClicked.not() && binding.clChooseWifi.isEnabled) {
            isPauseCalled = true
        }
        NtgrLog.log(TAG, "onPause")
    }

    override fun onResume() {
        super.onResume()
        // Cleared on each resume so that only a secondary click after this point affects the next
        // pause.
        isSecondaryCTAClicked = false

        if (isPauseCalled) {
            viewModel.enablePrimaryButton()
            isPauseCalled = false
        }
    }

}
