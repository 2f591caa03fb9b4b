/*
 * RecyclerView adapter that shows one row per ValuePropFeature in the given list.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder passes the item at that
 * position to the holder's bind. bind writes the feature's description and icon strings into two
 * text views.
 */
package com.torvilor.netgearup.core.view.netgearplus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.R

class NetgearPlusValuePropFeaturesAdapter(
    val context: Context?,
    val list: ArrayList<ValuePropFeature>,
) : RecyclerView.Adapter<NetgearPlusValuePropFeaturesAdapter.FeaturesViewHolder>() {

    /**
     * This is null when context is null, and onCreateViewHolder would then throw on the !!.
     */
    private var inflater: LayoutInflater? =
        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturesViewHolder {
        // With a null root, the layout_* attributes on the row's root element are not applied.
        val view = inflater!!.inflate(R.layout.item_netgear_plus_value_prop_listitem, null)
        return FeaturesViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeaturesViewHolder, position: Int) {
        val data = list[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        // The adapter reads the list on each call, so changes to it show only after a notify call.
        return list.size
    }

    inner class FeaturesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(feature: ValuePropFeature) {
            itemView.findViewById<AppCompatTextView>(R.id.valuePropListItemTextView)!!
                .text = feature.desciption

            // The icon string is set as plain text, not loaded as an image.
            itemView.findViewById<AppCompatTextView>(R.id.valuePropListItemImageView)!!
                .text = feature.icon
        }

    }
}
