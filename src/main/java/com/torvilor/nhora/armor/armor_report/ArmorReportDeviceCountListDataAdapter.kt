/*
 * Adapts a list of pie chart entries into RecyclerView rows showing device counts. Each row is
 * inflated from its own binding layout, and its holder hands the whole entry to data binding, so
 * the layout picks the fields to show.
 */
package com.torvilor.nhora.armor.armor_report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.databinding.ListItemArmorReportDevicesCountBinding
import java.util.ArrayList

/**
 * The adapter reads this list directly, so anyone who changes it must also notify the adapter.
 */
class ArmorReportDeviceCountListDataAdapter(val list: ArrayList<ArmorReportPieChartData>) :
    RecyclerView.Adapter<ArmorReportDeviceCountListDataAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches rows itself.
        val binding = ListItemArmorReportDevicesCountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position indexes straight into the list.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(private val binding: ListItemArmorReportDevicesCountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ArmorReportPieChartData) {
            // data binding variable id of the layout's pie chart data
            binding.setVariable(23, data)
            // Binds at once so a recycled row shows its new entry before the next draw, not a
            // frame later.
            binding.executePendingBindings()
        }
    }
}
