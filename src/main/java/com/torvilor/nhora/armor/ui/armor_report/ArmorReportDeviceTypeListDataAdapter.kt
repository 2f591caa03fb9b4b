/*
 * Supplies the device-type list rows, one per ArmorReportPieChartData, using the device-type
 * list-item layout and its own binding variable. It follows the same create, bind-by-position and
 * size-of-list flow as the device-count adapter.
 */
package com.torvilor.nhora.armor.ui.armor_report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.databinding.ListItemArmorReportDevicesTypeBinding
import java.util.ArrayList

class ArmorReportDeviceTypeListDataAdapter(
    val list: ArrayList<ArmorReportPieChartData>
) : RecyclerView.Adapter<ArmorReportDeviceTypeListDataAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: ListItemArmorReportDevicesTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: ArmorReportPieChartData
        ) {
            // Binding variable id 18 from the generated BR class
            binding.setVariable(18, data)
            // Without this, the bound values would be applied on a later frame, and a reused row
            // could briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ListItemArmorReportDevicesTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(
            list[position]
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
