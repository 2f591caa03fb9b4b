/*
 * Adapts a fixed list of strings to a RecyclerView, one row per string. Each row is inflated from
 * item_more_info_list and receives its text through the moreInfoText binding variable.
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.moreInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.BR
import com.torvilor.netgearup.R

class MoreInfoBottomSheetListAdapter(private val moreInfoList: List<String>) :
    RecyclerView.Adapter<MoreInfoBottomSheetListAdapter.MoreInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreInfoViewHolder {
        return MoreInfoViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_more_info_list,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = moreInfoList.size

    override fun onBindViewHolder(holder: MoreInfoViewHolder, position: Int) {
        holder.bind(moreInfoList[position])
    }

    inner class MoreInfoViewHolder(private val itemRowBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        fun bind(text: String) {
            // Setting the variable by ID lets the holder keep a generic binding.
            // executePendingBindings applies it immediately rather than on the next frame, so a
            // recycled row shows its new text at once.
            itemRowBinding.setVariable(BR.moreInfoText, text)
            itemRowBinding.executePendingBindings()
        }
    }
}
