/*
 * Displays a list of feature names in a RecyclerView, one text row per string. Each row is
 * inflated from the feature layout and its text view is looked up once in the holder; binding sets
 * that text from the list entry at the row's position.
 */
package com.torvilor.commonbillingsdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.commonbillingsdk.R

class ProSupportFeatureAdapter(
    var context: Context?,
    var featureListList: List<String>
) : RecyclerView.Adapter<ProSupportFeatureAdapter.FeatureHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureHolder {
        // attachToRoot is false because RecyclerView attaches rows itself.
        return FeatureHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_pro_support_features, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FeatureHolder, position: Int) {
        // Position is within 0 until the list size reported by getItemCount.
        val featureName = featureListList[position]
        holder.tvFeatureName.text = featureName
    }

    override fun getItemCount(): Int {
        return featureListList.size
    }

    inner class FeatureHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion throws when the row is created if the layout has no view with
         * this id.
         */
        val tvFeatureName: TextView = itemView.findViewById(R.id.tvFeatureName)!!
    }
}
