/*
 * Shows SubscriptionBenefitsSection in its non-loading state with two PAID contracts. The first
 * contract's type is a literal, and the second comes from a string resource.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.ArmorSubscription
import com.torvilor.nhora.armor.domain.entities.ActiveContractModel

/**
 * Each date is built with stringResource and a format argument (renews_at with "8/13/25"), so this
 * lambda must run during composition. The trailing 0 comes after named arguments, which Kotlin
 * accepts only while those names sit in their declared positions.
 */
private val subscriptionBenefitsSectionLoadedSample: @Composable () -> Unit = {
    SubscriptionBenefitsSection(
        isLoading = false,
        activeContractModelList = listOf(
            ActiveContractModel(
                contractType = "Armor Plus",
                date = stringResource(R.string.renews_at, "8/13/25"),
                serviceType = ArmorSubscription.ServiceType.PAID,
                0,
            ),
            ActiveContractModel(
                contractType = stringResource(R.string.hardware_warranty),
                date = stringResource(id = R.string.expires_at, "4/30/25"),
                serviceType = ArmorSubscription.ServiceType.PAID,
                0,
            ),
        ),
    )
}
