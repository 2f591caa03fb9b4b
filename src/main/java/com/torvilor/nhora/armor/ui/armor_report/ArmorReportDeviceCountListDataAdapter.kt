/*
 * Feeds a RecyclerView one row per ArmorReportPieChartData item, inflated from the device-count
 * list-item layout and filled through data binding. Rows are created in onCreateViewHolder and
 * filled by position in onBindViewHolder. The row count is the list size.
 */
package com.torvilor.nhora.armor.ui.armor_report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.databinding.ListItemArmorReportDevicesCountBinding
import java.util.ArrayList

class ArmorReportDeviceCountListDataAdapter(
    val list: ArrayList<ArmorReportPieChartData>
) : RecyclerView.Adapter<ArmorReportDeviceCountListDataAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: ListItemArmorReportDevicesCountBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: ArmorReportPieChartData
        ) {
            // Binding variable id 19 from the generated BR class
            binding.setVariable(19, data)
            // Applies the binding at once, so a recycled row shows its new item now rather than on
            // the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ListItemArmorReportDevicesCountBinding.inflate(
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
        // The list is read directly, so edits to it reach the view only after a notify call on
        // this adapter.
        return list.size
    }

}
