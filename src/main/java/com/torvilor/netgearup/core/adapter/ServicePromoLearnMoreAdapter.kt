/*
 * Shows learn-more entries in a RecyclerView, one inflated row per entry, filling a main header, a
 * sub header and an icon text. Both the list and its entries may be null. A null list gives zero
 * rows, and a null entry leaves its row unbound.
 */
package com.torvilor.netgearup.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.core.model.vo.ServicesQuestionnaireModel.LearnMoreBody
import com.torvilor.netgearup.core.utils.UtilityMethods
import com.torvilor.netgearup.core.view.ServicePromotionalResultActivity
import com.torvilor.netgearup.databinding.ServicePromoLearnMoreItemLayoutBinding

class ServicePromoLearnMoreAdapter(
    val activity: ServicePromotionalResultActivity,
    val learnMoreBodyList: List<LearnMoreBody?>?
) : RecyclerView.Adapter<ServicePromoLearnMoreAdapter.LearnMoreAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnMoreAdapterViewHolder {
        return LearnMoreAdapterViewHolder(
            ServicePromoLearnMoreItemLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: LearnMoreAdapterViewHolder,
        position: Int
    ) {
        // When the entry at this position is null, bind is skipped, so a recycled holder keeps the
        // text from the entry it showed before.
        learnMoreBodyList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder for it.
        return learnMoreBodyList?.size ?: 0
    }

    inner class LearnMoreAdapterViewHolder(private val binding: ServicePromoLearnMoreItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(learnMoreBody: LearnMoreBody) {
            binding.txtMainHeader.text = learnMoreBody.heading
            binding.txtSubHeader.text = learnMoreBody.subHeading
            // The icon value is turned into text through UtilityMethods.getUniCode rather than
            // loaded as an image, so the icon is rendered as a character in a text view.
            binding.tvIcon.text = UtilityMethods.getUniCode(learnMoreBody.icon)
        }
    }

}
