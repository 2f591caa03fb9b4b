/*
 * Runs the screen that edits the router's priority Wi-Fi network. Typed SSID and passphrase go
 * into the view model, and the security, band and enabled labels are filled from the router status
 * model's priority Vap. View-model LiveData events set field errors, open the confirm,
 * password-change and error dialogs, and close the loading dialog. Confirming a dialog saves
 * through setSecurityMethodVal with the checkbox state. Observers are attached in onViewCreated
 * before the view model is asked to refresh its data.
 */
package com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.handler.BaseHandler
import com.torvilor.netgearup.core.iot.model.Vap
import com.torvilor.netgearup.core.iot.utils.MultipleWiFiUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.databinding.FragmentPriorityWifiSettingsBinding
import com.torvilor.nhora.util.CommonExt
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PriorityWiFiSettingsFragment  : Hilt_PriorityWiFiSettingsFragment<PriorityWiFiSettingsViewModel, FragmentPriorityWifiSettingsBinding>(){
    override val newViewModel: PriorityWiFiSettingsViewModel by viewModels()
    val CLASS_NAME = CommonExt.tagName(this@PriorityWiFiSettingsFragment)

    /**
     * Stays false until the first onResume ends, so save is enabled on later resumes (returning to
     * the screen) but not on the first one.
     */
    var isFirst : Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_priority_wifi_settings
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserver()

        // The loading dialog opens only while multi-Wi-Fi data is not yet loaded. It is closed by
        // the responseReceived observer below when that event is true.
        if (!viewModel.multipleWiFiHandler.isMultipleWiFiApiDataLoaded) {
                newViewModel.navController.showProgressDialog(
                    requireActivity(),
                    resources.getString(R.string.common_loading)
                )

        }
        viewModel.updatePendingFields()
        viewModel.updateData()
        viewModel.setValidator(Validator(requireContext()))
        // Each new view resets the handler's update status to IDLE.
        viewModel.wifiHandler.isWiFiUpdating = BaseHandler.WiFiUpdateStatus.IDLE
    }

    private fun setObserver() {

        viewModel.onBack.observe(viewLifecycleOwner) {
            activity?.onBackPressed()
        }
        viewModel.showNetworkNameError.observe(viewLifecycleOwner) {
            binding.textInputLayoutWifiText.error = it
        }
        viewModel.showPasswordError.observe(viewLifecycleOwner) {
            binding.inputLayoutPriorityWifiSettingsPassword.error = it
        }

        viewModel.showConfirmDialog.observe(viewLifecycleOwner) {
            showConfirmationDialog()
        }
        viewModel.showPwdConfirmDialog.observe(viewLifecycleOwner) {
            showPwdChangeConfirmationDialog()
        }
        viewModel.showErrorDialog.observe(viewLifecycleOwner) {
            showErrorDialog()
        }
        // A false value is ignored; only true refreshes the security, band and enabled labels.
        viewModel.updatePriorityVap.observe(viewLifecycleOwner) {
            if(it){
                updatePriorityVapData()
            }
        }
        viewModel.responseReceived.observe(viewLifecycleOwner) {
            if(it){
                newViewModel.navController.cancelProgressDialog(requireActivity())
            }
        }

        binding.ssidPriorityVal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                viewModel.ssid.set(editable.toString())
                // Save is enabled only when the field has focus. Text changed while it lacks
                // focus, such as values filled in from data, still updates ssid but does not
                // enable save.
                if(activity?.currentFocus == binding.ssidPriorityVal)
                    viewModel.enableSaveButton()
            }
        })
        binding.keyPriorityVal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                viewModel.passphrase.set(editable.toString())
                // Same focus rule as the SSID field, applied to the passphrase.
                if(activity?.currentFocus == binding.keyPriorityVal)
                viewModel.enableSaveButton()
            }
        })

    }

    override fun start() {
        super.start()
        viewModel.start()

    }

    override fun onResume() {
        super.onResume()
        // Labels are refreshed on every resume, before the Wi-Fi handler is registered and virtual
        // network and Vap data are requested again.
        updatePriorityVapData()
        viewModel.registerWifiHandler()
        if(isFirst) viewModel.enableSaveButton()
        isFirst = true
        viewModel.updateVirtualNetworkAndVapData()
    }

    private fun updatePriorityVapData(){
        val priorityVap: Vap = viewModel.routerStatusModel.priorityVap
        // A non-empty pending mode wins over the first supported mode. For example, with pending
        // "" and supported ["WPA2"], the label shows "WPA2". If both are empty, the label keeps
        // its earlier text.
        if(priorityVap.pendingSecurityMode != null && priorityVap.pendingSecurityMode.length != 0) {
            binding.tvSecurity.text = priorityVap.pendingSecurityMode
        } else if(priorityVap.supportedSecurityMode.isNotEmpty()) {
            binding.tvSecurity.text = priorityVap.supportedSecurityMode[0]
        }
        // When a radio change is pending, the band comes from getPriorityWiFiBand. Otherwise it is
        // the first entry of the multiple-band list, and an empty list leaves the label unchanged.
        if(priorityVap.pendingRadio != null && priorityVap.pendingRadio.length != 0) {
            binding.tvWifiBands.text = MultipleWiFiUtils.getPriorityWiFiBand(viewModel.routerStatusModel)
        } else {
            if(MultipleWiFiUtils.getWiFiMultiplePriorityBand(viewModel.routerStatusModel).isNotEmpty()){
                binding.tvWifiBands.text = MultipleWiFiUtils.getWiFiMultiplePriorityBand(viewModel.routerStatusModel)[0]
            }
        }
        // Only the exact value 1 counts as enabled; any other value shows the plain priority
        // label.
        if (priorityVap.enabled == 1) {
            binding.tvEnablePriorityWifi.text = getString(R.string.priority_wifi_settings_enabled)
        } else {
            binding.tvEnablePriorityWifi.text = getString(R.string.priority_wifi)
        }

    }
    private fun showConfirmationDialog() {
        NtgrLogger.ntgrLog(CLASS_NAME, " showConfirmationDialog()")
        val builder = activity?.let { AlertDialog.Builder(it) }
        // The builder is null when the fragment has no activity, so the !! throws in that case.
        builder!!.setTitle(resources.getString(R.string.save_priority_wifi_settings_confirmation_title))
            .setMessage(R.string.save_wifi_settings_confirmation_text)
            .setPositiveButton(R.string.enable) { _, _ ->
                if(viewModel.isValidAndChanged()){
                    viewModel.setSecurityMethodVal(binding.cbEnabledPriority.isChecked)
                }
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                binding.cbEnabledPriority.isChecked = false
                viewModel.onCheckedChange(false)
            }
        val alertDialog = builder.show()
        // Get the TextView for the message and set the text to center
        val messageTextView = alertDialog.findViewById<TextView>(android.R.id.message)
        // The message view exists only after show(), which is why it is looked up here. The !!
        // throws if the dialog has no message view.
        messageTextView!!.gravity = Gravity.CENTER
    }

    private fun showPwdChangeConfirmationDialog() {
        NtgrLogger.ntgrLog(CLASS_NAME, " showPwdChangeConfirmationDialog()")

        val builder = activity?.let { AlertDialog.Builder(it) }
        // Unlike the enable dialog, OK here saves without the isValidAndChanged check, and Cancel
        // only dismisses.
        builder!!.setMessage(R.string.save_wifi_settings_pwd_change_confirmation_text)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.setSecurityMethodVal(binding.cbEnabledPriority.isChecked)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->

            }
        val alertDialog = builder.show()
        // Get the TextView for the message and set the text to center
        val messageTextView = alertDialog.findViewById<TextView>(android.R.id.message)
        messageTextView!!.gravity = Gravity.CENTER
    }
    private fun showErrorDialog() {
        NtgrLogger.ntgrLog(CLASS_NAME, " showErrorDialog()")
        // Because the dialog cannot be cancelled, the user has to tap OK, which only dismisses it.
        val alertDialog = AlertDialog.Builder(activity)
            .setMessage(R.string.try_again_msg)
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.ok)
            )  { _,_ ->
            }
            .create()
        // A freshly created dialog is not showing. It is shown only while the activity exists and
        // is neither finishing nor destroyed, so no dialog is attached to a dead window.
        if (!alertDialog.isShowing &&
            activity != null &&
            !requireActivity().isFinishing &&
            !requireActivity().isDestroyed) {
            alertDialog.show()
        }

    }
}
