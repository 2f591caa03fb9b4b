package com.torvilor.netgearup.core.wifianalytics.adapter

import androidx.recyclerview.widget.DiffUtil
import com.torvilor.netgearup.core.wifianalytics.widget.WiFiAnalyticsFoldLineHelp

/**
 * Diffs the SSID legend rows: a row stands for one SSID and shows its name and colour.
 */
class SsidCallBack : DiffUtil.ItemCallback<WiFiAnalyticsFoldLineHelp>() {
    override fun areItemsTheSame(
        oldItem: WiFiAnalyticsFoldLineHelp,
        newItem: WiFiAnalyticsFoldLineHelp
    ): Boolean = oldItem.ssid.equals(newItem.ssid, ignoreCase = true)

    override fun areContentsTheSame(
        oldItem: WiFiAnalyticsFoldLineHelp,
        newItem: WiFiAnalyticsFoldLineHelp
    ): Boolean = oldItem.ssid == newItem.ssid && oldItem.color == newItem.color
}
