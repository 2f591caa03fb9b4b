/*
 * Renders AverageArmorData rows inside ExpiredUserConversionBottomSheet, each showing a value and
 * a title. The row's type string picks the handling. "score" colours the value with the colour
 * resource that DataOfSecurityScore returns for that value. "devices" replaces the value with the
 * count the bottom sheet reports at bind time. Any other type shows the value unchanged.
 */
package com.torvilor.netgearup.core.view.armormodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.armormodule.DataOfSecurityScore
import com.torvilor.netgearup.core.view.armormodule.fragment.ExpiredUserConversionBottomSheet
import com.torvilor.netgearup.core.view.armormodule.models.AverageArmorData
import com.torvilor.netgearup.databinding.ItemArmorExpiredAverageDataBinding

class AverageArmorDataAdapter(
    val context: Context?,
    val list: ArrayList<AverageArmorData>,
    val expiredUserConversionBottomSheet: ExpiredUserConversionBottomSheet
) : RecyclerView.Adapter<AverageArmorDataAdapter.AverageDataViewHolder>() {

    companion object {
        /**
         * Compared against AverageArmorData.type with ==, so a match must be exact and
         * case-sensitive.
         */
        const val SCORE = "score"
        const val DEVICES = "devices"
    }

    inner class AverageDataViewHolder(val binding: ItemArmorExpiredAverageDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: AverageArmorData) {

            // Set first so the devices branch can overwrite it while every other type keeps the
            // raw value.
            binding.tvValue.text = data.value.toString()
            // A score row is coloured only when the adapter was given a context; with a null
            // context it keeps the layout's text colour.
            if (SCORE == data.type && context != null) {
                // getObjectAccordingScore maps the numeric score to an object whose color field is
                // a colour resource id, resolved below through ContextCompat.
                val armorScoreResultObject = DataOfSecurityScore().getObjectAccordingScore(data.value)
                binding.tvValue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        armorScoreResultObject.color
                    )
                )
            } else if (DEVICES == data.type) {
                // Asks the bottom sheet each time the row binds, so a rebind shows the sheet's
                // current count instead of the stored value.
                binding.tvValue.text = expiredUserConversionBottomSheet.getScannedDeviceCount()
            }
            binding.apply {
                tvValue.typeface = ResourcesCompat.getFont(itemView.context, R.font.roboto_medium)
                tvTitle.text = data.title
                tvTitle.typeface = ResourcesCompat.getFont(itemView.context, R.font.roboto_medium)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AverageDataViewHolder {
        val binding = ItemArmorExpiredAverageDataBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AverageDataViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AverageDataViewHolder, position: Int) {
        holder.bind(list[position])
    }
    override fun getItemCount(): Int { return list.size }
}
