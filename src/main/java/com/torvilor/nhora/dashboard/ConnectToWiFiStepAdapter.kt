/*
 * Shows the Connect-to-WiFi steps in a RecyclerView, one row per Step. Each row's StepViewHolder
 * receives the step, its position and the shared click callback.
 */
package com.torvilor.nhora.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvilor.netgearup.databinding.ListItemTsStepBinding

class ConnectToWiFiStepAdapter(
    private val items: List<ConnectToWiFiScreen.Step>,
    private val onClick: (ConnectToWiFiScreen.ActionId) -> Unit
) : RecyclerView.Adapter<StepViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        // Inflated without the parent, so the row root's layout params are not resolved against
        // the RecyclerView.
        return StepViewHolder(ListItemTsStepBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        holder.onBind(position, items[position], onClick)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
