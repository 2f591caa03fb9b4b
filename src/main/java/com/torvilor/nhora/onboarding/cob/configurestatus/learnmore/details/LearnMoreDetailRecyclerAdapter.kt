/*
 * Feeds a RecyclerView one row per Article, taken from the list given at construction, and reads
 * the item count from that same list. Each row inflates list_item_learn_more_article through data
 * binding. The row then receives its article through the layout's article variable.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.netgearup.BR
import com.torvilor.netgearup.R
import com.torvilor.nhora.onboarding.configure.model.Article

class LearnMoreDetailRecyclerAdapter(
    private val articleArrayList: ArrayList<Article>
) :
    RecyclerView.Adapter<LearnMoreDetailRecyclerAdapter.LearnMoreDetailViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnMoreDetailViewHolder {
        return LearnMoreDetailViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_learn_more_article, parent, false
            )
        )
    }

    override fun onBindViewHolder(holderDetail: LearnMoreDetailViewHolder, position: Int) {
        holderDetail.bind(articleArrayList[position])
    }

    override fun getItemCount(): Int {
        return articleArrayList.size
    }

    /**
     * Holds the binding as the generic ViewDataBinding, so rows are filled through setVariable
     * rather than a generated setter.
     */
    class LearnMoreDetailViewHolder(private val itemRowBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        fun bind(article: Article) {
            itemRowBinding.setVariable(BR.article, article)
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show its previous article.
            itemRowBinding.executePendingBindings()
        }
    }
}
