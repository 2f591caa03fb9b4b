/*
 * Shows Ssid items in a RecyclerView, and ListAdapter diffs list updates through SsidDiffCallback.
 * Each row shows its SSID and passes taps to the adapter's listener.
 */
package com.torvilor.nhora.onboarding.cob.wifi.setupwifi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.databinding.ListItemSsidBinding
import com.torvilor.nhora.onboarding.cob.wifi.Ssid

class WiFiSelectionRecyclerAdapter : ListAdapter<Ssid,WiFiSelectionRecyclerAdapter.ViewHolder>(SsidDiffCallback()){

    /**
     * The listener is captured at bind time, so changing it later affects only rows bound
     * afterwards; null makes taps do nothing.
     */
    var ssidClickListener:SsidClickListener? = null;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,ssidClickListener,position)
    }

    class ViewHolder private constructor(val binding: ListItemSsidBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item:Ssid,ssidClickListener:SsidClickListener?, position: Int) {
            binding.ssid = item.ssid
            // Applies the binding immediately, so a recycled row shows its new SSID before layout.
            binding.executePendingBindings()

            // Replaces the listener left from the previous item, so a recycled row reports its
            // current Ssid.
            binding.ssidItem.setOnClickListener {
                ssidClickListener?.onLinkedImageClicked(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemSsidBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
