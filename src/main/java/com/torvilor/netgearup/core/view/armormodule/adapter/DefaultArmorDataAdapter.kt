/*
 * Shows a list of DefaultArmorData rows in a RecyclerView, using two row layouts. getItemViewType
 * picks a layout from each row's leftView type, and onCreateViewHolder inflates it.
 * onBindViewHolder then sends the holder to bind or bindScannedDevices, so the view binding always
 * fits the inflated layout. Icon rows draw a glyph from an asset font next to a description.
 * Number rows show a scanned device count taken from the ExpiredUserConversionBottomSheet rather
 * than from the row. Both kinds share setTitle for their title and subtitle.
 */
package com.torvilor.netgearup.core.view.armormodule.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.UtilityMethods
import com.torvilor.netgearup.core.view.armormodule.fragment.ExpiredUserConversionBottomSheet
import com.torvilor.netgearup.core.view.armormodule.models.DefaultArmorData
import com.torvilor.netgearup.databinding.ItemArmorDefaultDataBinding
import com.torvilor.netgearup.databinding.ItemArmorScannedDevicesBinding

/**
 * The list is read by position on every count and bind, so whoever changes it must notify the
 * adapter. A null context only skips the icon resize in bind.
 */
class DefaultArmorDataAdapter(
    val context: Context?,
    val list: ArrayList<DefaultArmorData>,
    val expiredUserConversionBottomSheet: ExpiredUserConversionBottomSheet
) : RecyclerView.Adapter<DefaultArmorDataAdapter.DefaultDataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultDataViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout inflated here must match the binding chosen in onBindViewHolder.
        // VIEW_TYPE_NUMBER, and any value other than VIEW_TYPE_ICON, gets the scanned devices
        // layout.
        val view = if (viewType == VIEW_TYPE_ICON)
            inflater.inflate(R.layout.item_armor_default_data, parent, false)
        else
            inflater.inflate(R.layout.item_armor_scanned_devices, parent, false)

        return DefaultDataViewHolder(view)
    }

    override fun onBindViewHolder(holder: DefaultDataViewHolder, position: Int) {
        // itemViewType holds what getItemViewType returned for this holder's row. Icon rows
        // therefore get ItemArmorDefaultDataBinding and every other row gets
        // ItemArmorScannedDevicesBinding.
        if (holder.itemViewType == VIEW_TYPE_ICON)
            holder.bind(list[position])
        else
            holder.bindScannedDevices(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Only the exact string "icon" picks the icon layout. A null leftView, a null type or any
        // other type falls to VIEW_TYPE_NUMBER.
        return if(list[position].leftView?.type == "icon")
           VIEW_TYPE_ICON else VIEW_TYPE_NUMBER
    }

    inner class DefaultDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: DefaultArmorData) {
            val binding = ItemArmorDefaultDataBinding.bind(itemView)
            if (context != null) {
                // Only this one leftView value enlarges the icon text. Any other value keeps the
                // size already on the view.
                if (data.leftView?.value == "eaab") {
                    binding.tvIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_xlarge))
                }
            }
            binding.tvIcon.text = UtilityMethods.getUniCode(data.leftView?.value)
            binding.tvIcon.typeface = Typeface.createFromAsset(itemView.context.assets, "fonts/icomoon.ttf")
            binding.defaultDataDescription.text = data.description
            binding.defaultDataDescription.typeface = ResourcesCompat.getFont(itemView.context, R.font.roboto_medium)
            setTitle(binding.defaultDataTitle, binding.defaultDataSubtitle, data)
        }

        fun bindScannedDevices(data: DefaultArmorData) {
            val binding = ItemArmorScannedDevicesBinding.bind(itemView)
            // The number comes from the bottom sheet, not from data. The row only supplies the
            // title and subtitle.
            binding.tvValue.text = expiredUserConversionBottomSheet.getScannedDeviceCount()
            binding.tvValue.typeface = ResourcesCompat.getFont(itemView.context, R.font.roboto_bold)
            setTitle(binding.defaultDataTitle, binding.defaultDataSubtitle, data)
        }

        fun setTitle(tvTitle: TextView, tvDescription: TextView, data: DefaultArmorData) {
            tvTitle.text = data.title
            tvTitle.typeface = ResourcesCompat.getFont(itemView.context, R.font.roboto_medium)
            tvDescription.text = data.subtitle
            tvDescription.typeface = ResourcesCompat.getFont(itemView.context, R.font.roboto_medium)
        }
    }

    companion object {
        const val VIEW_TYPE_ICON = 1
        const val VIEW_TYPE_NUMBER = 2
    }
}
