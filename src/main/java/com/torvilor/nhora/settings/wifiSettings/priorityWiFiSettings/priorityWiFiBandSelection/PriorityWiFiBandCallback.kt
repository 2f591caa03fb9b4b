package com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection

import androidx.recyclerview.widget.DiffUtil

/** Band names are their own identity: two rows are the same band when their names are equal. */
class PriorityWiFiBandCallback : DiffUtil.ItemCallback<String?>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
