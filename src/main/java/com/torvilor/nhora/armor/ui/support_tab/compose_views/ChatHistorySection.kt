/*
 * Renders a full-width elevated card that lists chat history entries and ends with a centered "see
 * all" link. Each ChatDetailModel in the list is drawn by ChatItem and followed by an inset
 * divider, and all rows sit inside an inner Column that stacks above the link. The composable
 * keeps no state of its own. It recomposes from the list it is given, and a tap on the link only
 * calls the caller's onSeeAllClicked.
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
import androidx.compose.ui.tooling.preview.Preview
import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.models.ChatDetailModel
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.shapes
import com.torvilor.nhora.ui.theme.typography

@Composable
fun ChatHistorySection(
    chatHistoryList: List<ChatDetailModel>,
    onSeeAllClicked: () -> Unit
) {
    // The elevation is read once from a dimension resource so the card's shadow depth is set in
    // resources rather than by a literal.
    val defaultElevation = dimensionResource(R.dimen._3dp)
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = shapes.large,
        elevation = CardDefaults.cardElevation(
            defaultElevation
        )
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen._0dp),
                alignment = Alignment.Top
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // This inner Column groups the rows so the outer Column arranges just two children,
            // the row block and the link. With an empty list the block is empty and only the link
            // shows.
            Column {
                for (chatHistory in chatHistoryList) {
                    ChatItem(chatHistory)
                    // A divider follows every item, including the last, so the final row is also
                    // separated from the link; three items give three dividers.
                    Divider(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(R.dimen._16dp),
                                end = dimensionResource(R.dimen._16dp)
                            )
                            .height(dimensionResource(R.dimen._1dp))
                    )
                }
            }
            // Because clickable comes after padding in the chain, only the text bounds respond to
            // taps, not the padding around them.
            Text(
                text = stringResource(id = R.string.chat_history_see_all),
                modifier = Modifier
                    .padding(dimensionResource(R.dimen._16dp))
                    .align(Alignment.CenterHorizontally)
                    .clickable(onClick = onSeeAllClicked),
                color = MaterialTheme.colorScheme.primary,
                style = typography.headlineMedium
            )
        }
    }
}

@Composable
@Preview
fun ChatHistorySectionPreview() {
    NetgearTheme {
    }
}
