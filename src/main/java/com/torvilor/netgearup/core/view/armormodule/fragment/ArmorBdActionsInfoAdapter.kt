/*
 * Shows a list of BdActionInfoItem entries in a RecyclerView, one data-binding row per entry.
 * onCreateViewHolder inflates the row binding without attaching it to the parent. onBindViewHolder
 * hands the item at that position to FeaturesViewHolder.bind, which writes the count (as text) and
 * the description into binding variables.
 */
package com.torvilor.netgearup.core.view.armormodule.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.R

class ArmorBdActionsInfoAdapter constructor(private val actionFeatures: ArrayList<BdActionInfoItem>) :
    RecyclerView.Adapter<ArmorBdActionsInfoAdapter.FeaturesViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FeaturesViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val listItem: ViewDataBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_armor_bd_uprotected_device_actions, viewGroup, false
        )
        return FeaturesViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: FeaturesViewHolder, position: Int) {
        holder.bind(actionFeatures[position])
    }

    /**
     * Each row's id is its position in the list, so the third item gets id 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return actionFeatures.size
    }

    inner class FeaturesViewHolder(val itemRowBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        fun bind(bdActions: BdActionInfoItem) {
            // Data binding variable ids for the item's count and description
            itemRowBinding.setVariable(3, bdActions.count.toString())
            itemRowBinding.setVariable(4, bdActions.desc)
            // Applying the bindings now, instead of on the next frame, keeps a recycled row from
            // briefly showing the previous item's values.
            itemRowBinding.executePendingBindings()
        }
    }
}
