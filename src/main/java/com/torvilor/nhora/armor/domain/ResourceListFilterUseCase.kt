/*
 * Picks a heading and the articles to show for a search query; a blank query returns every article
 * under the generic resources heading.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.models.ArticleModel
import com.torvilor.nhora.core.ResourceProvider
import javax.inject.Inject

class ResourceListFilterUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {
    operator fun invoke(
        query: String,
        items: List<ArticleModel>,
    ): Pair<String, List<ArticleModel>> {
        return when {
            query.isBlank() -> {
                Pair(resourceProvider.getString(R.string.resources), items)
            }

            else -> {
                Pair(
                    resourceProvider.getString(R.string.results_for, query),
                    items.filter {
                        // Case-insensitive substring test on the untrimmed query, so "vpn" keeps
                        // "VPN Setup" but " vpn" needs a space before it.
                        it.title.contains(query, ignoreCase = true)
                    },
                )
            }
        }
    }
}
