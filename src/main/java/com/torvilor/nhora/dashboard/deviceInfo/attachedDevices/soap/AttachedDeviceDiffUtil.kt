/*
 * Lets the list diff match device rows across updates by IP address and decide whether a matched
 * row needs rebinding.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap

import androidx.recyclerview.widget.DiffUtil

class AttachedDeviceDiffUtil: DiffUtil.ItemCallback<AttachedDeviceSoapUIModel>() {
    override fun areItemsTheSame(
        oldItem: AttachedDeviceSoapUIModel,
        newItem: AttachedDeviceSoapUIModel
    ): Boolean {
        // Case is ignored, so "fe80::A" and "fe80::a" count as one device.
        return oldItem.ipAddress.equals(newItem.ipAddress, ignoreCase = true)
    }

    override fun areContentsTheSame(
        oldItem: AttachedDeviceSoapUIModel,
        newItem: AttachedDeviceSoapUIModel
    ): Boolean {
        return oldItem == newItem
    }
}
