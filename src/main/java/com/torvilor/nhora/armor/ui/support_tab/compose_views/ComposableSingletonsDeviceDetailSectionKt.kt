/*
 * Renders DeviceDetailSection in two fixed states. lambda_1 shows the loading case using the
 * default product info from SupportUIState, and lambda_2 shows the loaded case with a filled-in
 * product record. The lambdas are independent and need no call order.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable
import com.torvilor.nhora.armor.domain.entities.ProductInfoModel
import com.torvilor.nhora.armor.ui.support_tab.SupportUIState

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsDeviceDetailSectionKt {
    /**
     * With isLoading set to true, the section gets only the default product data, which shows how
     * it looks before real data arrives.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            DeviceDetailSection(
                isLoading = true,
                productInfoModel = SupportUIState.defaultState.productInfoModel,
            )
        }
    /**
     * registrationID, hwExpiry and customerSupport are left empty while the other fields are
     * filled, so this case covers a record with only partial data.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            DeviceDetailSection(
                isLoading = false,
                productInfoModel =
                    ProductInfoModel(
                        purchaseDate = "2020-05-25",
                        serialNumber = "5R030159A7C91",
                        product = "RBR50v2",
                        description = "Orbi AC 3000 Tri-band WiFi Router",
                        registrationID = "",
                        skuName = "RBR50",
                        hwExpiry = "",
                        customerSupport = "",
                    ),
            )
        }
}
