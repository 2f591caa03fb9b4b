/*
 * Shows a troubleshooting tip screen with a fixed layout, while each subclass supplies the binding
 * type. The view model is scoped to this fragment. Once the base setup finishes, the fragment
 * observes the view model's settings event. Each emission opens the system Wi-Fi settings and then
 * finishes the host activity with an OK result.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.nhora.core.NewBaseViewBindingFragment

/**
 * Abstract base fragment for connection troubleshooting tips.
 * Subclasses provide the specific binding type.
 */
abstract class BaseConnectionTroubleshootingTipFragment<DB: ViewDataBinding> : NewBaseViewBindingFragment<ConnectionTroubleshootingTipViewModel, DB>() {

    override fun getNewViewModel(): ConnectionTroubleshootingTipViewModel = newViewModel

    /**
     * The JVM name keeps this property's getter from clashing with the getNewViewModel() override
     * above.
     */
    @get:JvmName("getNewViewModelProperty")
    private val newViewModel: ConnectionTroubleshootingTipViewModel by viewModels()

    override fun setup() {
        super.setup()
        setObservers()
    }

    private fun setObservers() {
        // The emitted value is ignored, and observing on the view lifecycle stops delivery once
        // the view is destroyed.
        viewModel.openSettingsEvent.observe(viewLifecycleOwner) {
            openWiFiSettings()
        }
    }

    private fun openWiFiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        // The result is set before finish() so the caller receives RESULT_OK, and nothing happens
        // if the fragment is detached.
        activity?.setResult(Activity.RESULT_OK, Intent())
        activity?.finish()
    }

    override fun getLayoutId() = R.layout.fragment_conn_troubleshoot_tips
}
