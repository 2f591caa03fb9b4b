/*
 * Binds a list of Feature items to rows that show an icon glyph, a title and a description. The
 * glyph is the icon code converted by UtilityMethods.getUniCode and drawn with the icomoon asset
 * font. Each holder records the layout's icon text size when it is created. It enlarges the icon
 * only for the code "eaab" and restores the recorded size for every other code.
 */
package com.torvilor.netgearup.core.view.armormodule.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.UtilityMethods
import com.torvilor.netgearup.core.view.armormodule.models.Feature
import com.torvilor.netgearup.databinding.ItemArmorFeatureBinding

class ArmorFeaturesAdapter(
    val context: Context?,
    val list: ArrayList<Feature>
) : RecyclerView.Adapter<ArmorFeaturesAdapter.ArmorFeaturesViewHolder>() {

    inner class ArmorFeaturesViewHolder(val binding: ItemArmorFeatureBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * TextView.textSize is in pixels, which is why both setTextSize calls below pass
         * COMPLEX_UNIT_PX. Captured once per holder from the freshly inflated layout, before any
         * enlargement.
         */
        private val defaultIconSize = binding.tvIcon.textSize

        fun bind(feature: Feature) {

            // Handle special font size for "eaab"
            if (context != null && "eaab" == feature.icon) {
                // Needs a non-null adapter context to read the dimension; when context is null,
                // even "eaab" gets the default size.
                binding.tvIcon.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_large)
                )
            } else {
                // Holders are recycled, so without this reset a row previously bound to "eaab"
                // would keep the large size for a different icon.
                binding.tvIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultIconSize)
            }
            binding.apply {
                tvIcon.text = UtilityMethods.getUniCode(feature.icon)
                tvIcon.typeface = Typeface.createFromAsset(
                    itemView.context.assets,
                    "fonts/icomoon.ttf"
                )
                featureTitle.apply {
                    text = feature.title
                    typeface = ResourcesCompat.getFont(itemView.context, R.font.roboto_medium)
                }
                featureDescription.apply {
                    text = feature.description
                    typeface = ResourcesCompat.getFont(itemView.context, R.font.roboto_regular)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArmorFeaturesViewHolder {
        val binding = ItemArmorFeatureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ArmorFeaturesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ArmorFeaturesViewHolder, position: Int) {
        // Positions map directly onto list indices; getItemCount below keeps position within 0
        // until list.size.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
