/*
 * Adapts a list of Article objects to RecyclerView rows inflated from list_item_learn_more_article
 * with data binding. The holder keeps the generic ViewDataBinding, so each article is set by
 * variable id rather than through a generated setter. Row count and positions come straight from
 * the list passed to the constructor.
 */
package com.torvilor.nhora.onboarding.configure.learnmore.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.R
import com.torvilor.nhora.onboarding.configure.model.Article

class LearnMoreDetailRecyclerAdapter(private val articleArrayList: ArrayList<Article>) :
    RecyclerView.Adapter<LearnMoreDetailRecyclerAdapter.LearnMoreDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnMoreDetailViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the root's layout params be resolved.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.list_item_learn_more_article,
            parent,
            false
        )
        return LearnMoreDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holderDetail: LearnMoreDetailViewHolder, position: Int) {
        holderDetail.bind(articleArrayList[position])
    }

    override fun getItemCount(): Int {
        return articleArrayList.size
    }

    class LearnMoreDetailViewHolder(private val itemRowBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {

        fun bind(article: Article) {
            // data binding variable id of the article in the item layout
            itemRowBinding.setVariable(2, article)
            // Applies the binding now instead of on the next frame, so a recycled row never shows
            // the previous article's values.
            itemRowBinding.executePendingBindings()
        }
    }
}
