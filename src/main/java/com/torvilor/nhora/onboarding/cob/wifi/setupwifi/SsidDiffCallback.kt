package com.torvilor.nhora.onboarding.cob.wifi.setupwifi

import androidx.recyclerview.widget.DiffUtil
import com.torvilor.nhora.onboarding.cob.wifi.Ssid

/**
 * A row stands for one network name; its contents change with any other field (connection,
 * security, error).
 */
class SsidDiffCallback : DiffUtil.ItemCallback<Ssid>() {
    override fun areItemsTheSame(oldItem: Ssid, newItem: Ssid): Boolean = oldItem.ssid == newItem.ssid

    override fun areContentsTheSame(oldItem: Ssid, newItem: Ssid): Boolean = oldItem == newItem
}
