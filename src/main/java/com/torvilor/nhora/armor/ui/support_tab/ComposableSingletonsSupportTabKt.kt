/*
 * Holds one composable lambda that builds a dashboard state from SupportUIState.defaultState and
 * renders SupportDashboardSection with it. The state comes from a positional copy that replaces
 * its first four properties: a one-item contract list, a one-item article list, a one-item support
 * case list with an in-progress case, and one product record.
 */
package com.torvilor.nhora.armor.ui.support_tab

import androidx.compose.runtime.Composable
import com.torvilor.nhora.armor.data.ArmorSubscription
import com.torvilor.nhora.armor.data.models.ArticleModel
import com.torvilor.nhora.armor.domain.entities.ActiveContractModel
import com.torvilor.nhora.armor.domain.entities.ProductInfoModel
import com.torvilor.nhora.armor.domain.entities.SupportCaseModel
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseStatus

/**
 * Because the lambda is stored in an object field, one instance is created and reused on every
 * read. SupportDashboardSection receives nine callbacks, all with empty bodies, so every
 * interaction there does nothing.
 */
internal object ComposableSingletonsSupportTabKt {
  // Support dashboard filled with sample data and no-op callbacks.
  internal val lambda_1: @Composable () -> Unit = {
    val state =
        SupportUIState.defaultState.copy(listOf(ActiveContractModel("Armor Plus", "08/13/25", ArmorSubscription.ServiceType.DEFAULT, 0)), listOf(ArticleModel("Should I use a surge protector with my NETGEAR home networking device?",
                "2023-01-10T22:16:39.000Z", "en_US", "", null, "1005", "")), listOf(SupportCaseModel(CaseStatus.InProgress,
                "9209312092", "", "", "", "", emptyList())), ProductInfoModel("2020-05-25",
                "5R030159A7C91", "RBR50v2", "Orbi AC 3000 Tri-band WiFi Router", "",
                "RBR50", "", ""))
    val onNavigateToAllArticles: (List<ArticleModel>) -> Unit = {
    }
    val onArticleClick: (ArticleModel) -> Unit = {
    }
    SupportDashboardSection(
        state,
        {
        },
        {
        },
        {
        },
        {
        },
        onNavigateToAllArticles,
        onArticleClick,
        {
        },
        {
        },
        {
        })
  }
}
