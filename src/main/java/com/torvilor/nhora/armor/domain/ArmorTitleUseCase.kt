/*
 * Exposes the contract manager's toolbar title as one injectable call that callers invoke like a
 * function.
 */
package com.torvilor.nhora.armor.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.nhora.armor.data.ContractManager
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ArmorTitleUseCase @Inject constructor(
    private val contractManager: ContractManager
) {
    operator fun invoke() = contractManager.getToolbarTitle()
}
