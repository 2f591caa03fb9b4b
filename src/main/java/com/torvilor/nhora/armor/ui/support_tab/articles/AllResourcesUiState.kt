/*
 * Holds the immutable state for a screen listing support articles: toolbar settings, subtitle,
 * plan details, an article list and the progress of an article load. A new state is made with
 * copy, and defaultState gives a blank starting value.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles

import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.nhora.armor.data.ContractManagerImpl
import com.torvilor.nhora.armor.data.models.ArticleModel
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardToolbarState

@StabilityInferred(parameters = 0)
data class AllResourcesUiState(
    val toolbarState: ArmorDashboardToolbarState,
    val subTitle: String,
    val listOfArticles: List<ArticleModel>,
    val planType: ContractManagerImpl.PlanType,
    val isArmorPlus: Boolean,
    val articleListResult: ArticleListResult = ArticleListResult.Initial
) {
    companion object {
        /**
         * A getter, so each read builds a new instance: empty title and list, a trial plan, a back
         * button with a no-op handler, and articleListResult left at Initial.
         */
        val defaultState: AllResourcesUiState
            get() = AllResourcesUiState(
                toolbarState = ArmorDashboardToolbarState(
                    title = "",
                    toolbarBackButtonVisible = true,
                    onToolbarBackButtonPressed = {},
                    toolbarInfoButtonVisible = false,
                ),
                subTitle = "",
                listOfArticles = listOf(),
                planType = ContractManagerImpl.PlanType.TRIAL,
                isArmorPlus = false
            )
    }

    @StabilityInferred(parameters = 1)
    sealed class ArticleListResult {
        @StabilityInferred(parameters = 1)
        object Initial : ArticleListResult()

        @StabilityInferred(parameters = 1)
        object Loading : ArticleListResult()

        @StabilityInferred(parameters = 0)
        data class Success(val listOfArticles: List<ArticleModel>) : ArticleListResult()

        @StabilityInferred(parameters = 1)
        data class Error(val message: String?) : ArticleListResult()
    }
}
