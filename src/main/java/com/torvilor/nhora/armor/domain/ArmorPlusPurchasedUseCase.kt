/*
 * Answers synchronously whether Armor Plus is purchased for the given id by delegating to
 * ContractManager.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.nhora.armor.data.ContractManager
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ArmorPlusPurchasedUseCase @Inject constructor(
    private val contractManager: ContractManager
) {

    private val _result = Channel<ArmorExpirationBannerState>()
    val result: Flow<ArmorExpirationBannerState> = _result.receiveAsFlow()

    /**
     * The id may be null and is passed to the contract manager as is.
     */
    operator fun invoke(id: String?): Boolean {
        return contractManager.isArmorPlusPurchased(id)
    }
}
