/*
 * Shows Ssid items in a RecyclerView, one row per item, with SsidDiffCallback deciding which rows
 * change when a new list is submitted. Each row shows only the network name and forwards taps on
 * ssidItem to ssidClickListener.
 */
package com.torvilor.nhora.wifi.setupwifi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.databinding.ListItemSsidBinding
import com.torvilor.nhora.onboarding.cob.wifi.Ssid

class WiFiSelectionRecyclerAdapter : ListAdapter<Ssid, WiFiSelectionRecyclerAdapter.ViewHolder>(SsidDiffCallback()) {
    /**
     * Read at bind time, so rows bound while it is null ignore taps until they are bound again.
     */
    var ssidClickListener: SsidClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // binding only the ssid text to the row.
        // binding the clickListener to the whole row
        holder.bind(item, ssidClickListener, position)
    }

    class ViewHolder private constructor(val binding: ListItemSsidBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the name immediately instead of on the next frame;
         * position is not used.
         */
        fun bind(item: Ssid, ssidClickListener: SsidClickListener?, position: Int) {
            binding.ssid = item.ssid
            binding.executePendingBindings()
            binding.ssidItem.setOnClickListener() {
                ssidClickListener?.onLinkedImageClicked(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                val binding = ListItemSsidBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
