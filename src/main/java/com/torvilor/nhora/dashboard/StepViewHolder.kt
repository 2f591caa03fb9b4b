/*
 * Binds one step row in a RecyclerView, labeling it with a 1-based number and sending its button's
 * action id to the caller's click callback.
 */
package com.torvilor.nhora.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.databinding.ListItemTsStepBinding
import com.torvilor.nhora.dashboard.ConnectToWiFiScreen.ActionId
import com.torvilor.nhora.dashboard.ConnectToWiFiScreen.Step

class StepViewHolder(private val binding: ListItemTsStepBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(position: Int, step: Step, onClick: (ActionId) -> Unit) {
        // Position 0 gives tag "step-1" and number "1".
        binding.root.tag = "step-${position + 1}"
        binding.stepNumber.text = (position + 1).toString()
        binding.step = step
        // Steps without a button set no listener.
        step.button?.let { button ->
            binding.primaryCta.setOnClickListener {
                onClick(button.actionId)
            }
        }
    }
}
