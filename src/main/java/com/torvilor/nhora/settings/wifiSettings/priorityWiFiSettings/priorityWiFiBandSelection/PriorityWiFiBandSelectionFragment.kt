/*
 * Lets the user pick which Wi-Fi bands get priority. When the view model publishes the band list,
 * setAdapter reads the stored priority bands from routerStatusModel, splits them into
 * selectedBandList and builds the adapter. Each checkbox change replaces selectedBandList and
 * writes a pending radio value into priorityVap. Back navigation goes ahead only while at least
 * one band is selected, and this holds both for the view model's backPressed event and for
 * onBackPressed. With nothing selected, the backPressed path shows a toast instead.
 */
package com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection

import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.iot.utils.MultipleWiFiUtils
import com.torvilor.netgearup.databinding.FragmentPriorityWifiBandSelectionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class PriorityWiFiBandSelectionFragment :
    Hilt_PriorityWiFiBandSelectionFragment<PriorityWiFiBandSelectionViewModel, FragmentPriorityWifiBandSelectionBinding>(),
    IOnBackPressed {

    override val newViewModel: PriorityWiFiBandSelectionViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_priority_wifi_band_selection
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        initViews()
    }

    /**
     * This array is replaced, never mutated. It stays empty until setAdapter parses the stored
     * value.
     */
    var selectedBandList: Array<String> = arrayOf<String>();

    private fun initViews() {
        viewModel.bandListLiveData.observe(
            viewLifecycleOwner
        ) { list -> setAdapter(list ?: emptyList()) }

        viewModel.backPressed.observe(viewLifecycleOwner) { isBackPressed ->
            if (isBackPressed) if (verifyListSize()) {
                viewModel.onBackClicked(viewModel.screenName)
            } else {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.please_select_atleast_one_band),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        viewModel.loadBands()
    }

    private fun verifyListSize(): Boolean {
        return selectedBandList.size != 0;
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    private fun setAdapter(list: List<String?>) {
        val priorityWiFiBand = MultipleWiFiUtils.getPriorityWiFiBand(viewModel.routerStatusModel)
        // Splitting on ", " can give empty-string entries, which are dropped, so an empty stored
        // value gives no bands. For example, "2.4GHz, 5GHz" becomes two bands.
        selectedBandList = priorityWiFiBand.split(", ").filter { it.isNotEmpty() }.toTypedArray()
        // The adapter gets its own mutable list built from the parsed bands. Each change converts
        // that list back into the array and maps it through getWiFiBand to a pendingRadio value,
        // which is stored rather than applied here.
        binding.recyclerViewPriorityWifiBands.setAdapter(
            PriorityWiFiBandAdapter(list, selectedBandList.toMutableList()) { selectedBandList1 ->
                selectedBandList = selectedBandList1.toTypedArray()
                viewModel.routerStatusModel.priorityVap.pendingRadio =
                    MultipleWiFiUtils.getWiFiBand(viewModel.routerStatusModel, selectedBandList1)
            }
        )
    }

    /**
     * Uses the same non-empty check as the view model's backPressed path, so both routes agree on
     * whether leaving is allowed.
     */
    override fun onBackPressed(): Boolean {
        return verifyListSize();
    }
}
