/*
 * Exposes close and category-tap events as LiveData for the fragment. As the row click listener,
 * it also reports detail navigation for the screen name it was built with.
 */
package com.torvilor.nhora.onboarding.configure.learnmore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.onboarding.configure.model.Category
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.ResourceProvider

class LearnMoreViewModel(
    val resourceProvider: ResourceProvider,
    val screenName: String
) : BaseViewModel(),
    LearnMoreRecyclerAdapter.OnClickListener {

    private val _closeClick = MutableLiveData<Boolean>()
    val closeClick: LiveData<Boolean> get() = _closeClick

    private val _categoryClick = MutableLiveData<Category>()
    val categoryClick: LiveData<Category> get() = _categoryClick

    fun onCloseClick() {
        // postValue can be called from any thread; the value delivered is always true.
        _closeClick.postValue(true)
    }

    override fun onLearnMoreItemClicked(category: Category) {
        _categoryClick.postValue(category)
        // postValue delivers the category on a later main-thread pass, so observers may see it
        // only after this dispatch has run.
        ScreenRouterService.dispatchAction(screenName, ActionEvent.LEARN_MORE_DETAIL)
    }


}
