package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs device rows for the RecyclerView, treating rows as the same device when their MAC
 * addresses match regardless of case.
 */
class DeviceListDiffUtil : DiffUtil.ItemCallback<AttachedDevicesCdilUIModel>() {

    /**
     * Checks whether two items refer to the same object.
     */
    override fun areItemsTheSame(oldItem: AttachedDevicesCdilUIModel, newItem: AttachedDevicesCdilUIModel):
            Boolean = oldItem.macAddress.equals(newItem.macAddress, ignoreCase = true)

    /**
     * Called to check whether two objects that represent the same Item have the same data.
     * @return True if the contents of the items are the same or false if they are different.
     */
    override fun areContentsTheSame(oldItem: AttachedDevicesCdilUIModel, newItem: AttachedDevicesCdilUIModel): Boolean {
        // Uses data-class equality, so a change in any field, pinned state included, counts as
        // changed content.
        return oldItem == newItem
    }
}
