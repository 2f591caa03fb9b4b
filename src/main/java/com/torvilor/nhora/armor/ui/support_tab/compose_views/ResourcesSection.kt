/*
 * Renders a "Resources" heading over a card that previews articles and ends in a "see all" link.
 * At most the first two articles are drawn, each as a ResourcesListItem followed by a divider. The
 * composable keeps no state: a tap on a row reports that article, and a tap on the link reports
 * the whole list, so the caller decides where navigation goes.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.models.ArticleModel
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.shapes
import com.torvilor.nhora.ui.theme.typography

/**
 * Takes the full article list even though only two are drawn, because the see-all callback passes
 * that same list on unchanged.
 */
@Composable
fun ResourcesSection(
    articlesList: List<ArticleModel>,
    onSeeAllClicked: (articleList: List<ArticleModel>) -> Unit,
    onItemClicked: (articleModel: ArticleModel) -> Unit,
) {

    // The 8dp spacing falls between this column's two children, the heading and the card, while
    // the 16dp top padding sets the section apart from what sits above it.
    Column(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen._16dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8dp), Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(id = R.string.resources),
            color = MaterialTheme.colorScheme.onSecondary,
            style = typography.headlineMedium,
        )
        Card(
            shape = shapes.large,
            elevation = CardDefaults.cardElevation(dimensionResource(id = R.dimen._3dp))
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only a preview of the first two articles; the rest is reached through "see all"
                articlesList.take(2)
                    .forEach { articleModel ->
                        ResourcesListItem(articleModel) {
                            // Each row's click closure captures its own articleModel, so a tap
                            // reports the article shown in that row.
                            onItemClicked(articleModel)
                        }
                        // Every previewed item gets a divider, the last one included, so a divider
                        // also sits above the link. With an empty list no divider is drawn and the
                        // card holds only the link.
                        Divider(
                            modifier = Modifier
                                .height(dimensionResource(id = R.dimen._1dp))
                                .padding(horizontal = dimensionResource(id = R.dimen._16dp))
                        )
                    }

                Text(
                    text = stringResource(id = R.string.see_all),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Passes the whole list, including the two previewed articles.
                            onSeeAllClicked(articlesList)
                        }
                        .padding(dimensionResource(id = R.dimen._16dp)),
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = typography.headlineMedium
                )
            }
        }
    }


}

@Preview(showBackground = true)
@Composable
fun ResourcesSectionPreview() {
    NetgearTheme {
    }
}
