/*
 * Feeds a RecyclerView one row per feature string, in list order, through a data-bound row layout.
 */
package com.torvilor.netgearup.core.view.armormodule.autoactivation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.R

class ArmorFeatureListAdapter(
    private val armorFeatures: List<String>
) :
    RecyclerView.Adapter<ArmorFeatureListAdapter.FeaturesViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): FeaturesViewHolder {
        // Typed as the base ViewDataBinding rather than a generated class, so the holder can set
        // the text only by variable id.
        val itemRowBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_armor_auto_activation_feature_list,
            parent, false
        )
        return FeaturesViewHolder(itemRowBinding)
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows.
        return armorFeatures.size
    }

    override fun onBindViewHolder(holder: FeaturesViewHolder, position: Int) {
        holder.bind(armorFeatures[position])
    }

    inner class FeaturesViewHolder(private val itemRowBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        fun bind(feature: String) {
            // 5 is the generated binding variable id for the feature text
            itemRowBinding.setVariable(5, feature)
            // Applies the value now rather than on the next frame, so a reused row does not
            // briefly show its previous feature.
            itemRowBinding.executePendingBindings()
        }
    }

}
