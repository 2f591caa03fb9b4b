/*
 * Supplies placeholder rows for the support tab while no active contracts are known. An empty
 * input list is replaced by three titled entries, and any non-empty list passes through unchanged.
 */
package com.torvilor.nhora.armor

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.ArmorSubscription
import com.torvilor.nhora.armor.domain.entities.ActiveContractModel
import com.torvilor.nhora.core.ResourceProvider
import javax.inject.Inject

/*
* When we have no response of active contracts then showing Title Armor+,Support and Hardware Warranty with empty state
* */
class SupportTabSubscriptionsLoadingStateUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Titles come from string resources through ResourceProvider, and each placeholder has an
     * empty second field, DEFAULT service type and 0 as its last value. For example, an empty list
     * yields the three placeholders, while a list holding one contract returns that contract
     * alone.
     */
    fun getActiveContractsTitle(currentList: List<ActiveContractModel>): List<ActiveContractModel> {
        return if (currentList.isEmpty())
            listOf(
                ActiveContractModel(
                    resourceProvider.getString(R.string.title_armor_plus),
                    "",
                    ArmorSubscription.ServiceType.DEFAULT,
                    0
                ),
                ActiveContractModel(
                    resourceProvider.getString(R.string.support),
                    "",
                    ArmorSubscription.ServiceType.DEFAULT,
                    0
                ),
                ActiveContractModel(
                    resourceProvider.getString(R.string.hardware_warranty),
                    "",
                    ArmorSubscription.ServiceType.DEFAULT,
                    0
                )
            )
        else {
            // The caller's own list instance is returned, so real contracts are never mixed with
            // placeholders.
            currentList
        }
    }
}
