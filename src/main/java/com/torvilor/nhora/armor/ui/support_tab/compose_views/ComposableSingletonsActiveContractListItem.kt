/*
 * Holds two fixed composable lambdas that each render ActiveContractListItem with a hard-coded
 * ActiveContractModel, differing only in the loading flag and the contract type text.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable
import com.torvilor.nhora.armor.data.ArmorSubscription
import com.torvilor.nhora.armor.domain.entities.ActiveContractModel

/**
 * ComposableSingletons class for ActiveContractListItem preview composables
 */
object ComposableSingletonsActiveContractListItem {
    /**
     * Loading variant; the positional arguments after the named ones compile only because
     * contractType and date sit in their declared positions, so reordering ActiveContractModel's
     * parameters breaks this call.
     */
    val lambda1: @Composable () -> Unit = {
        ActiveContractListItem(
            isLoading = true,
            activeContractModel = ActiveContractModel(
                contractType = "Armor Plus",
                date = "Renews 09/05/2025",
                ArmorSubscription.ServiceType.DEFAULT,
                0
            )
        )
    }

    /**
     * Date, service type and trailing 0 match lambda1, isolating the loading flag's effect.
     */
    val lambda2: @Composable () -> Unit = {
        ActiveContractListItem(
            isLoading = false,
            activeContractModel = ActiveContractModel(
                contractType = "Customer Support",
                date = "Renews 09/05/2025",
                ArmorSubscription.ServiceType.DEFAULT,
                0
            )
        )
    }
}
