package com.torvilor.nhora.onboarding.cob.configurestatus.learnmore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.R
import com.torvilor.nhora.onboarding.configure.model.Category

//The Adapter for the Learn More recycler view.
class LearnMoreRecyclerAdapter(
    private val learnMoreList: List<Category>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<LearnMoreRecyclerAdapter.LearnMoreViewHolder>() {

    /**
     * The list is fixed when the adapter is built, and nothing here changes it afterwards.
     */
    override fun getItemCount(): Int = learnMoreList.size

    // Override the functions to create and bind the view holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnMoreViewHolder {
        // Inflated as a generic ViewDataBinding, so rows are filled through setVariable ids
        // instead of typed setters.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_learn_more, parent, false
        )
        // Every holder shares the one listener, which the fragment supplies as its
        // LearnMoreViewModel.
        return LearnMoreViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: LearnMoreViewHolder, position: Int) {
        // position is always below getItemCount, so the lookup stays in range.
        holder.bind(learnMoreList[position])
    }

    // View holder class for the LearnMoreRecyclerAdapter.
    class LearnMoreViewHolder(
        private val itemRowBinding: ViewDataBinding,
        val onClickListener: OnClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {
        /**
         * executePendingBindings applies the values at once, so a recycled row never shows its
         * previous category while waiting for the next frame.
         */
        fun bind(category: Category) {
            // Bind the category and click listener to the item row binding.
            itemRowBinding.setVariable(9, category)
            // Set the onClickListener for the binding
            itemRowBinding.setVariable(11, onClickListener)
            // Execute pending bindings to update the binding
            itemRowBinding.executePendingBindings()
        }
    }

    // Click callback for Learn More items.
    interface OnClickListener {
        fun onLearnMoreItemClicked(category: Category)
    }
}
