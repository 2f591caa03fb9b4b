/*
 * Feeds a RecyclerView from the feature list given at construction, reading its size and items
 * directly. Each row inflates the same data-binding layout and is wrapped in a FeatureViewHolder.
 * Binding then sets the row's feature variable.
 */
package com.torvilor.nhora.nplus.onboarding.valueprop

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.torvilor.netgearup.BR
import com.torvilor.netgearup.R
import com.torvilor.nhora.nplus.onboarding.valueprop.model.ValuePropFeature

/**
 * handles set up of each feature in recycler view
 */
class ValuePropFeaturesAdapter(private val valuePropFeaturesList: ArrayList<ValuePropFeature>) :
    RecyclerView.Adapter<ValuePropFeaturesAdapter.FeatureViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_netgear_plus_value_prop_listitem,
                parent,
                false)
        return FeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        holder.bind(valuePropFeaturesList[position])
    }

    override fun getItemCount() = valuePropFeaturesList.size

    class FeatureViewHolder(private val itemRowBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        fun bind(feature: ValuePropFeature) {
            itemRowBinding.setVariable(BR.valuePropFeature, feature)
            // Applies the binding at once, so a recycled row shows the new feature rather than its
            // previous one when it is drawn.
            itemRowBinding.executePendingBindings()
        }
    }
}
