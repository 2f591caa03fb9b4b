/*
 * Renders a titled section listing active contracts: a headline above a full-width elevated card
 * that stacks one ActiveContractListItem per contract, with horizontal dividers between them. The
 * loading flag goes unchanged to every row, so each row decides how to show the loading state. Two
 * preview functions wrap the app theme for the IDE.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.torvilor.nhora.armor.domain.entities.ActiveContractModel
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.shapes
import com.torvilor.nhora.ui.theme.typography

/**
 * Stateless, so its output depends only on the two parameters; callers update it by passing a new
 * list or flag.
 */
@Composable
fun SubscriptionBenefitsSection(
    isLoading: Boolean,
    activeContractModelList: List<ActiveContractModel>
) {
    Column(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen._16dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._8dp), Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.subscriptions_and_benefits),
            color = MaterialTheme.colorScheme.onSecondary,
            style = typography.headlineMedium
        )
        // The card sits 8dp below the heading because of the column's spacedBy, and it fills the
        // width so rows and dividers span it.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = shapes.large,
            elevation = CardDefaults.cardElevation(
                defaultElevation = dimensionResource(id = R.dimen._3dp)
            ),
        ) {
            Column {
                // An empty list emits nothing and leaves an empty card under the heading; last()
                // is only called inside the loop, so it is never reached on an empty list.
                activeContractModelList.forEach { activeContractModel ->
                    ActiveContractListItem(isLoading, activeContractModel)
                    // Separator between items, omitted after the last one
                    if (activeContractModel != activeContractModelList.last())
                        // Height is set before the horizontal padding, so the divider stays 1dp
                        // tall and is inset 16dp from each side of the card.
                        HorizontalDivider(
                            modifier = Modifier
                                .height(dimensionResource(id = R.dimen._1dp))
                                .padding(horizontal = dimensionResource(id = R.dimen._16dp))
                        )
                }
            }
        }
    }
}

/**
 * Preview entry point shown in the IDE with a background; it applies the app theme.
 */
@Preview(showBackground = true)
@Composable
fun SubscriptionBenefitsSectionLoadingPreview() {
    NetgearTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun SubscriptionBenefitsSectionPreview() {
    NetgearTheme {
    }
}
