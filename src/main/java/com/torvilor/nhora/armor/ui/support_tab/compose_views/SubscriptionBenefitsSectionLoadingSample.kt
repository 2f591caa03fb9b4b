/*
 * Shows SubscriptionBenefitsSection with isLoading set to true while still passing two contracts,
 * both of DEFAULT service type.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.ArmorSubscription
import com.torvilor.nhora.armor.domain.entities.ActiveContractModel

/**
 * Unlike the non-loading version, the second contract uses R.string.support instead of the
 * warranty string. Titles and dates are resolved through stringResource, so this lambda can only
 * be called from a composable context.
 */
private val subscriptionBenefitsSectionLoadingSample: @Composable () -> Unit = {
    SubscriptionBenefitsSection(
        isLoading = true,
        activeContractModelList = listOf(
            ActiveContractModel(
                contractType = "Armor Plus",
                date = stringResource(R.string.renews_at, "8/13/25"),
                serviceType = ArmorSubscription.ServiceType.DEFAULT,
                0,
            ),
            ActiveContractModel(
                contractType = stringResource(R.string.support),
                date = stringResource(R.string.expires_at, "4/30/25"),
                serviceType = ArmorSubscription.ServiceType.DEFAULT,
                0,
            ),
        ),
    )
}
