/*
 * Hosts the base Wi-Fi settings screen. It supplies the layout and a fragment-scoped
 * BaseWifiViewModel, puts the view model on the binding, and starts it in start.
 */
package com.torvilor.nhora.settings.wifiSettings

import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.BaseWifiSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BaseWifiSettingsFragment : Hilt_BaseWifiSettingsFragment<BaseWifiViewModel, BaseWifiSettingsBinding>() {

	override val newViewModel: BaseWifiViewModel by viewModels()

	override fun getLayoutId() = R.layout.base_wifi_settings

	override fun bind() {
		super.bind()
		binding.viewmodel = viewModel
	}

	override fun start() {
		super.start()
		viewModel.start()
	}

	override fun onResume() {
		super.onResume()
		// This runs on every resume, so registration repeats each time the fragment returns to the
		// foreground.
		viewModel.registerWifiHandler()
	}
}
