/*
 * Shows attached devices in a RecyclerView. A data-binding attribute hands each new list to the
 * adapter, which diffs it with AttachedDeviceDiffUtil and binds each row to the shared view model
 * and its item. Item ids are read from the view model's own item list.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper
import com.torvilor.netgearup.databinding.ItemAttachedDeviceBinding

@BindingAdapter(
    "app:items"
)
/**
 * A null list is ignored and the current rows stay. The RecyclerView must already hold an
 * AttachedDevicesSoapAdapter, or the cast throws.
 */
fun setItems(listView: RecyclerView, list: List<AttachedDeviceSoapUIModel>?) {
    list?.let {
        val adapter = listView.adapter as AttachedDevicesSoapAdapter
        adapter.submitList(it)
    }
}

class AttachedDevicesSoapAdapter(private val viewModel: AttachedDevicesSoapViewModel) : ListAdapter<AttachedDeviceSoapUIModel, AttachedDevicesSoapAdapter.ViewHolder>(
    AttachedDeviceDiffUtil()
) {

    class ViewHolder private constructor(val binding: ItemAttachedDeviceBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(viewModel: AttachedDevicesSoapViewModel, item: AttachedDeviceSoapUIModel) {
            // The font helper is applied to the icon view only when the view model reports v3
            // device type support.
            if (viewModel.isDeviceTypeV3Supported){
                DeviceTypeIconFingHelper.setTTFFileFing(itemView.context, binding.connectedDeviceImage)
            }
            binding.viewModel = viewModel
            binding.device = item
            // This applies the bindings now, so the row is filled before it is drawn and before
            // the brand text below is set.
            binding.executePendingBindings()

            val brandType = binding.connectedDevicesType
            // Set after the bindings have run so that no pending binding in this call can
            // overwrite it.
            brandType.text = viewModel.getBrandWithType(brandType, item)
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemAttachedDeviceBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)
        viewHolder.bind(viewModel, item)
    }

    /**
     * Returns the uniqueID at this position in the view model's list, or 0 when that list is
     * empty. Rows left at the default uniqueID all share id 0.
     */
    override fun getItemId(position: Int) = if (viewModel.getItems().isNotEmpty()) viewModel.getItems()[position].uniqueID else 0L
}
