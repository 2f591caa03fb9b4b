/*
 * Shows one checkbox row per band name from the constructor list, with each box checked when its
 * trimmed name is already in the shared selection list. Clicking a box adds that name once or
 * removes it from the same mutable list, then hands the whole list to the callback. Row count and
 * row content come straight from bandList, not from items submitted to the ListAdapter base.
 */
package com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.databinding.ItemPrioirtyBandSelectionBinding

@StabilityInferred(parameters = 0)
class PriorityWiFiBandAdapter(
    private val bandList: List<String?>,
    private val selectedBandList: MutableList<String>,
    private val onBandSelected: (bands: List<String>) -> Unit
) : ListAdapter<String?, PriorityWiFiBandAdapter.PriorityWiFiBandViewHolder>(
    PriorityWiFiBandCallback()
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PriorityWiFiBandViewHolder {
        val binding = ItemPrioirtyBandSelectionBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return PriorityWiFiBandViewHolder(binding)
    }

    /**
     * The row count comes from the constructor list, so rows appear without any submitList call.
     */
    override fun getItemCount(): Int {
        return bandList.size;
    }

    override fun onBindViewHolder(
        holder: PriorityWiFiBandViewHolder,
        position: Int
    ) {
        // A null band name binds as an empty string.
        holder.onBind(bandList[position] ?: "")
    }

    inner class PriorityWiFiBandViewHolder(private val binding: ItemPrioirtyBandSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(bandNameResource: String) {
            // The checked state is set again on every bind because recycled holders keep the last
            // row's state. The name is trimmed before matching, so " 5GHz" shows as checked when
            // "5GHz" is selected.
            binding.cbEncryption.isChecked = selectedBandList.contains(bandNameResource.trim())
            binding.bandNameResource = bandNameResource;

            NtgrLogger.ntgrLog("selectedBand contains: ${selectedBandList.contains(bandNameResource.trim())}")
            NtgrLogger.ntgrLog("selectedBand: $bandNameResource")
            NtgrLogger.ntgrLog("selectedBandList: ${selectedBandList.toString()}")
            // The listener is replaced on each bind so that it captures this row's name.
            binding.cbEncryption.setOnClickListener {
                if (it is CheckBox) {
                    if (it.isChecked) {
                        // The contains check keeps a band from being added twice if its box
                        // reports checked again after a rebind.
                        if (!selectedBandList.contains(bandNameResource)) selectedBandList.add(
                            bandNameResource
                        )
                    } else {
                        selectedBandList.remove(bandNameResource);
                    }
                    NtgrLogger.ntgrLog("selectedBandList1: ${selectedBandList.toString()}")
                    // The callback gets this adapter's live mutable list rather than a snapshot.
                    onBandSelected.invoke(selectedBandList)
                }
            }
        }
    }
}
