/*
 * Renders a fixed list of categories into data-bound rows. Every view holder gets the adapter's
 * single click listener when it is created. On bind, the holder pushes the row's category and that
 * listener into the generic binding and flushes them at once.
 */
package com.torvilor.nhora.onboarding.configure.learnmore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.R
import com.torvilor.nhora.onboarding.configure.model.Category

class LearnMoreRecyclerAdapter(
    private val learnMoreList: List<Category>,
    private val onClickListener: OnClickListener
) :
    RecyclerView.Adapter<LearnMoreRecyclerAdapter.LearnMoreViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnMoreViewHolder {
        val itemBinding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_learn_more,
                parent, false
            )

        return LearnMoreViewHolder(itemBinding, onClickListener)
    }

    override fun onBindViewHolder(holder: LearnMoreViewHolder, position: Int) {
        // The position indexes the constructor list directly, matching the size reported by
        // getItemCount.
        holder.bind(learnMoreList[position])
    }

    override fun getItemCount() = learnMoreList.size

    class LearnMoreViewHolder(
        private val itemRowBinding: ViewDataBinding,
        val onClickListener: OnClickListener
    ) :
        RecyclerView.ViewHolder(itemRowBinding.root) {

        fun bind(category: Category) {
            // Generated data binding variable ids for the item and its click listener
            itemRowBinding.setVariable(3, category)
            itemRowBinding.setVariable(4, onClickListener)
            // Flushing immediately means a recycled row shows its new category at once, rather
            // than the previous one until the next frame.
            itemRowBinding.executePendingBindings()
        }
    }

    interface OnClickListener {
        fun onLearnMoreItemClicked(category: Category)
    }


}
