/*
 * Feeds a list of CcBottomSheetFeature items to a RecyclerView, one row each, copying only the
 * title and description into the inflated item layout. There is no click handling and no per-type
 * logic, and the row count always equals the list size.
 */
package com.torvilor.netgearup.core.view.armormodule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.CcBottomSheetFeature
import com.torvilor.netgearup.databinding.ItemBottomSheetFeatureBinding

class CostcoBottomSheetFeaturesAdapter(val list: ArrayList<CcBottomSheetFeature>) :
    RecyclerView.Adapter<CostcoBottomSheetFeaturesAdapter.FeaturesViewHolder>() {

    inner class FeaturesViewHolder(val binding: ItemBottomSheetFeatureBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(feature: CcBottomSheetFeature) {
            binding.apply {
                costcoBtTitle.text = feature.title
                costcoBtDescription.text = feature.description
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturesViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        val binding = ItemBottomSheetFeatureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeaturesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeaturesViewHolder, position: Int) {
        // Positions map directly onto list indices.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
