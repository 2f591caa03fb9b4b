/*
 * Drives the Wi‑Fi network creation onboarding screen, binding its layout to a fragment-scoped
 * view model while also listening to an activity-scoped share view model for scan results. Setup
 * hands the hosting activity's intent extras to the view model. View creation logs a screen-start
 * event, wires the password visibility toggle, registers observers and then asks the view model to
 * fill in the SSID and password. Observers act only on true or non-empty values. Resume closes the
 * transition timing under the same screen key.
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork

import android.os.Bundle
import android.text.InputType
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.netgearup.databinding.CreateWifiNetworkBinding
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.moreInfo.MoreInfoBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateWiFiNetworkFragment : Hilt_CreateWiFiNetworkFragment<CreateWiFiNetworkViewModel, CreateWifiNetworkBinding>() {

    override val newViewModel: CreateWiFiNetworkViewModel by viewModels()
    /**
     * Scoped to the activity, so scan results posted by other fragments of the same activity reach
     * this screen.
     */
    private val shareViewModel: CreateWiFiNetworkShareViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.create_wifi_network

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
    }

    override fun setup() {
        super.setup()
        val data = activity?.intent?.extras
        viewModel.setup(data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NtgrEventManager.sendOnBoardingScreenEvent(
            "Screen_CreateWifi",
            "started"
        )
        binding.createWifiBody.movementMethod = ScrollingMovementMethod()

        // Toggles the password field between masked and plain text after the end icon is tapped
        binding.passwordText.setEndIconOnClickListener {
            // The branch below reads isPasswordVisible only after the view model has handled the
            // click.
            viewModel.handlePwdEndIconClick()
            // A true flag selects the password input variation with the icomoon typeface. A false
            // flag selects plain text without suggestions.
            if (viewModel.isPasswordVisible.get()) {
                binding.passwordEdittext.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.passwordEdittext.typeface = activity?.let { StringUtils.getIcomoonTtfTypeface(it) }
                val txt: CharSequence? = binding.passwordEdittext.text
                // Changing inputType can move the cursor, so it is put back at the end, for
                // example position 3 for "abc". Null text ends the listener here.
                val position = txt?.length ?: return@setEndIconOnClickListener
                binding.passwordEdittext.setSelection(position)
            } else {
                binding.passwordEdittext.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                val txt: CharSequence? = binding.passwordEdittext.text
                val position = txt?.length ?: return@setEndIconOnClickListener
                binding.passwordEdittext.setSelection(position)
            }
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        setObserver()
        viewModel.setSSIDAndPassword()
    }

    private fun setObserver() {
        viewModel.openMoreInfoBottomSheet.observe(viewLifecycleOwner) { openSheet ->
            if (openSheet) {
                onMoreInfoClick()
            }
        }

        viewModel.backPressed.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.onBackClicked(viewModel.screenName)
            }
        }

        shareViewModel.scanResultReceived.observe(viewLifecycleOwner) {
            // Null or empty scan results are ignored and never forwarded.
            if(!it.isNullOrEmpty()){
                NtgrLog.log(CLASS_NAME, "scanResultReceived")
                viewModel.onScanResultsReceived(it)
            }
        }
    }

    override fun start() {
        super.start()
        // Hides the create button while the keyboard is visible. The second target is null.
        hideButtonsWhenKeyboardVisible(binding.createNetworkBtn, null)
        viewModel.start()
    }

    private fun onMoreInfoClick() {
        activity?.let {
            val bottomSheetFragment = MoreInfoBottomSheetFragment()
            // Tagged with the sheet's simple class name in the activity's fragment manager.
            bottomSheetFragment.show(
                it.supportFragmentManager,
                bottomSheetFragment::class.java.simpleName
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the same screen key as the start event sent in onViewCreated.
        TransitionTracker.get().end("Screen_CreateWifi")
    }

    companion object {
        /**
         * Android broadcast action strings for Wi‑Fi state and connectivity changes.
         */
        const val ACTION_WIFI_STATE_CHANGED = "android.net.wifi.WIFI_STATE_CHANGED"
        const val ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"
        private const val CLASS_NAME = "CreateWiFiNetworkFragment"
    }
}
