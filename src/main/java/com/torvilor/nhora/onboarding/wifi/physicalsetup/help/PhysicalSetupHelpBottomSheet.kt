package com.torvilor.nhora.onboarding.wifi.physicalsetup.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.callback_interfaces.HelpOptionsCallback
import com.torvilor.netgearup.core.view.adapter.HelpOptionsAdapter
import com.torvilor.netgearup.databinding.BottomsheetPhysicalSetupHelpBinding
import com.torvilor.nhora.ui.BaseHelpBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Help sheet of the Wi-Fi physical setup steps: the header and help options come in the
 * arguments ("header", "helpOptionsList", "fullHeight"); the last row reports an issue.
 */
@AndroidEntryPoint
class PhysicalSetupHelpBottomSheet : BaseHelpBottomSheetFragment(), HelpOptionsCallback {

    private val viewModel: PhysicalSetupHelpBottomSheetViewModel by viewModels()

    private lateinit var binding: BottomsheetPhysicalSetupHelpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_physical_setup_help, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvHelpOptions.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvHelpOptions.adapter = HelpOptionsAdapter(requireContext(), viewModel.getHelpOptionsList(), true, this)
        binding.tvHelpOptionsClose.setOnClickListener { dismiss() }
    }

    // The options carry no call to action, so no row link reaches this.
    override fun onHelpOptionCTAClicked(itemIndex: Int) {}

    override fun onHelpOptionReportAnIssueCTAClicked() {
        viewModel.sendInstaBugReport()
    }
}
