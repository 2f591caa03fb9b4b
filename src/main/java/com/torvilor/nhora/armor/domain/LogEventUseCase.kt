/*
 * Forwards the source of a support-section entry to ContractManager for event logging.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.nhora.armor.data.ContractManager
import javax.inject.Inject

class LogEventUseCase @Inject constructor(
    private val contractManager: ContractManager
) {

    operator fun invoke(source: String) {
        contractManager.logEnterSupportEvent(source)
    }
}
