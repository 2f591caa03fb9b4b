/*
 * Renders one entry of an active contract list: a single row with the contract type on the left
 * and its date on the right, followed by a spacer. The caller's isLoading flag is passed to
 * ShimmerView as showShimmer, and ShimmerView wraps only the date. Two previews render the item
 * with an empty model, one not loading and one loading.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.ArmorSubscription
import com.torvilor.nhora.armor.domain.entities.ActiveContractModel
import com.torvilor.nhora.ui.components.ShimmerView
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

@Composable
fun ActiveContractListItem(
    isLoading: Boolean,
    activeContractModel: ActiveContractModel
) {
    // animateContentSize animates any change in the item's measured size between recompositions,
    // such as when isLoading flips and the date's content changes.
    Column(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen._16dp))
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._16dp))
        ) {

            // This weight(1f) and the one on ShimmerView split the row width equally, so a long
            // contract type takes at most half the row and cannot crowd out the date.
            Text(
                text = activeContractModel.contractType,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = typography.headlineMedium,
                textAlign = TextAlign.Start
            )

            ShimmerView(
                modifier = Modifier.weight(1f),
                showShimmer = isLoading) {
                // Only the date sits inside the shimmer, so the contract type stays readable while
                // loading.
                Text(
                    text = activeContractModel.date,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSecondary,
                    style = typography.bodyMedium,
                    textAlign = TextAlign.End
                )
            }

        }
        // Together with the 16dp column padding, this spacer leaves 32dp below the row versus 16dp
        // above it.
        Spacer(Modifier.height(dimensionResource(id = R.dimen._16dp)))
    }
}

@Preview(showBackground = true)
@Composable
fun ActiveContractListItemPreview() {
    NetgearTheme {
        // Preview of the loaded state: isLoading is false, so ShimmerView receives showShimmer =
        // false.
        ActiveContractListItem(
            isLoading = false,
            activeContractModel = ActiveContractModel("", "", ArmorSubscription.ServiceType.DEFAULT, 0)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ActiveContractListItemLoadingPreview() {
    // Uses an empty ActiveContractModel, so this shows the shimmer state with no real contract
    // data.
    NetgearTheme {
        ActiveContractListItem(
            isLoading = true,
            activeContractModel = ActiveContractModel("", "", ArmorSubscription.ServiceType.DEFAULT, 0)
        )
    }
}
