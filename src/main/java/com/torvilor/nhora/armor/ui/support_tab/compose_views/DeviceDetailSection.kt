/*
 * Shows a device's product details as an elevated card holding a vertical stack of up to three
 * text rows. DeviceDetailSection takes a loading flag and a model and rebuilds the card from them
 * on each composition. While loading, the description and serial rows are passed to ShimmerView
 * with the flag, and the purchase-date row is left out entirely. Once loading is false, all three
 * rows fill formatted string resources from the model's fields. The two previews call it once for
 * each state inside the app theme.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.torvilor.nhora.armor.domain.entities.ProductInfoModel
import com.torvilor.nhora.ui.components.ShimmerView
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.shapes
import com.torvilor.nhora.ui.theme.typography
import com.torvilor.netgearup.R

/**
 * Holds no state of its own, so the switch from loading to loaded comes only from the caller
 * passing a new isLoading or model.
 */
@Composable
fun DeviceDetailSection(isLoading: Boolean, productInfoModel: ProductInfoModel) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = shapes.large,
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(R.dimen._3dp)
        )
    ) {
        // Padding is an equal 16dp on every side. spacedBy puts 8dp only between children, so the
        // two rows shown while loading get one gap and the three loaded rows get two.
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen._16dp),
                top = dimensionResource(R.dimen._16dp),
                end = dimensionResource(R.dimen._16dp),
                bottom = dimensionResource(R.dimen._16dp)
            ),
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen._8dp),
                Alignment.Top
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // The explicit Start alignment matches the Column's default, and the 138dp width is
            // handed to ShimmerView together with the flag.
            ShimmerView(
                isLoading,
                modifier = Modifier
                    .align(Alignment.Start)
                    .width(dimensionResource(R.dimen._138dp))) {
                // Formats the description resource with description first and product second, so
                // the resource's placeholders must take these two arguments in that order.
                Text(
                    textAlign = TextAlign.Center,
                    text = stringResource(
                        R.string.product_detail_description,
                        productInfoModel.description,
                        productInfoModel.product
                    ),
                    style = typography.headlineMedium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }

            // No align modifier here, so the Column's Start alignment places this row.
            ShimmerView(
                isLoading,
                modifier = Modifier
                    .width(dimensionResource(R.dimen._138dp))) {
                Text(
                    textAlign = TextAlign.Center,
                    text = stringResource(
                        R.string.serial_number_details,
                        productInfoModel.serialNumber
                    ),
                    style = typography.bodyMedium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colorScheme.onSecondary,
                )
            }

            // This row has no shimmer placeholder and is not composed while loading, so the card
            // is one row and one gap shorter in that state.
            if (!isLoading) {
                Text(
                    textAlign = TextAlign.Center,
                    text = stringResource(
                        R.string.purchased_date,
                        productInfoModel.purchaseDate
                    ),
                    style = typography.bodyMedium,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colorScheme.onSecondary,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DeviceDetailLoadingSectionPreview() {
    NetgearTheme {
        // Shows the loading state with a default model, so any text behind the shimmer comes from
        // the model's default values.
        DeviceDetailSection(true, productInfoModel = ProductInfoModel())
    }
}

/**
 * Shows the loaded state, where all three rows are composed.
 */
@Preview(showBackground = true)
@Composable
fun DeviceDetailSectionPreview() {
    NetgearTheme {
        // Only serialNumber and purchaseDate are set; the description row formats whatever
        // defaults description and product hold.
        DeviceDetailSection(false, productInfoModel = ProductInfoModel(
            serialNumber = "12343566",
            purchaseDate = "June 5, 2024"
        ))
    }
}
