/*
 * Lists feature strings in a RecyclerView, one row per list entry, with each row inflated from the
 * learn-more item layout through data binding. Each holder keeps the generic binding and pushes
 * its string in through setVariable.
 */
package com.torvilor.nhora.nplus.onboarding.learnmore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.R
import java.util.ArrayList

class LearnMoreFeaturesAdapter(private val learnMoreFeatures : ArrayList<String>) :
    RecyclerView.Adapter<LearnMoreFeaturesAdapter.FeaturesViewHolder>() {

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : FeaturesViewHolder {
        // Typed as ViewDataBinding so that the holder relies only on setVariable and not on the
        // generated binding class.
        val binding : ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_netgear_plus_learn_more_list_item, parent, false
        )
        return FeaturesViewHolder(binding)
    }

    override fun onBindViewHolder(holder : FeaturesViewHolder, position : Int) {
        // Position is always below learnMoreFeatures.size, which is the value getItemCount
        // reports.
        holder.bind(learnMoreFeatures[position])
    }

    override fun getItemCount() : Int {
        return learnMoreFeatures.size
    }

    inner class FeaturesViewHolder(private val itemRowBinding : ViewDataBinding) :
    RecyclerView.ViewHolder(itemRowBinding.root){
        
        fun bind(feature: String){
            // data binding variable id of the feature text in the item layout
            itemRowBinding.setVariable(16, feature)
            // Applies the text at once instead of on the next frame, so a recycled row never shows
            // its previous feature.
            itemRowBinding.executePendingBindings()
        }
    }
}
