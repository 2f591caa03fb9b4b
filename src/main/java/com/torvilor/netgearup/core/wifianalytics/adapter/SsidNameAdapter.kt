/*
 * Shows WiFiAnalyticsFoldLineHelp items as SSID rows, each with a dot tinted in the item's color.
 * ListAdapter diffs each submitted list against the previous one with SsidCallBack and binds
 * changed rows through SsidViewHolder, which is built only through its from factory.
 */
package com.torvilor.netgearup.core.wifianalytics.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.wifianalytics.widget.WiFiAnalyticsFoldLineHelp
import com.torvilor.netgearup.databinding.SsidNameItemBinding

class SsidNameAdapter(var context: Context) :
    ListAdapter<WiFiAnalyticsFoldLineHelp, SsidNameAdapter.SsidViewHolder>(SsidCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SsidViewHolder {
        return SsidViewHolder.from(parent)
    }

    override fun submitList(list: MutableList<WiFiAnalyticsFoldLineHelp>?) {
        // Copying into a new ArrayList gives ListAdapter a new instance each time, so resubmitting
        // the same mutated list is still diffed rather than skipped; null passes through and
        // clears the rows.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onBindViewHolder(holder: SsidViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.bind(it, context) }
    }


    class SsidViewHolder private constructor(val binding: SsidNameItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WiFiAnalyticsFoldLineHelp, context: Context) {
            binding.ssidName = item.ssid
            // SRC_ATOP keeps the dot's shape and replaces its pixels with item.color.
            binding.icDot.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    item.color,
                    BlendModeCompat.SRC_ATOP
                )
            )
            // Other product types keep the text color set by the layout.
            if (ProductTypeUtils.isNighthawk()) {
                binding.tvSsidName.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            // Applies ssidName at once so a recycled row shows the right text before it is drawn.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): SsidViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself.
                val binding = SsidNameItemBinding.inflate(
                    layoutInflater, parent, false
                )
                return SsidViewHolder(binding)
            }
        }
    }
}
