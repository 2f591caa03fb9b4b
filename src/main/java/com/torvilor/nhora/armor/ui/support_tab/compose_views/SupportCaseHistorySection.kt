/*
 * Renders a titled list of support cases: a heading sits above an elevated card whose rows each
 * pass a tap on their own case back to the caller. The one composable takes the list and a
 * callback. Each row gets a lambda that captures its model, so the caller learns which case was
 * tapped.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.domain.entities.SupportCaseModel
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.shapes
import com.torvilor.nhora.ui.theme.typography

/**
 * Holds no state of its own: rows come straight from supportCaseList in list order, and a new list
 * simply redraws them.
 */
@Composable
fun SupportCaseHistorySection(supportCaseList: List<SupportCaseModel>, onItemClick: (SupportCaseModel) -> Unit) {
    // The 8dp spacing separates the heading from the card, and the top padding sets the section
    // apart from content above it.
    Column(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen._16dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8dp), Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.support_case_history),
            color = MaterialTheme.colorScheme.onSecondary,
            style = typography.headlineMedium
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = shapes.large,
            elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(R.dimen._3dp))
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // On an empty list the loop body never runs, so last() is not called and the card
                // shows no rows.
                supportCaseList.forEach { supportCaseModel ->
                    SupportCaseItem(
                        supportCaseModel = supportCaseModel,
                        onItemClick = { onItemClick(supportCaseModel) }
                    )
                    // Divider between items, none after the last one
                    if (supportCaseModel != supportCaseList.last()) {
                        // The padding insets the divider 16dp from both card edges, and the height
                        // fixes its thickness at 1dp.
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(R.dimen._16dp))
                                .height(dimensionResource(R.dimen._1dp))
                        )
                    }
                }
            }
        }
    }
}

//////////////COMPOSE PREVIEW_SECTION///////////////
@Preview(showBackground = true)
@Composable
fun SupportCaseSectionPreview() {
    NetgearTheme {
    }
}
//////////////COMPOSE PREVIEW_SECTION///////////////
