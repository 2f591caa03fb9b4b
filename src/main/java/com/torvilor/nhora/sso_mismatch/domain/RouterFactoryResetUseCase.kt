/*
 * Asks GeneralRepository to factory-reset a router, passing the serial number first and the xid
 * second, and returns true only for ActionResult.Success and false for any other result.
 */
package com.torvilor.nhora.sso_mismatch.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.nhora.data.ActionResult
import com.torvilor.nhora.data.GeneralRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class RouterFactoryResetUseCase @Inject constructor(
    private val generalRepository: GeneralRepository
) {
    suspend operator fun invoke(xid: String, serialNumber: String): Boolean {
        return when (generalRepository.routerFactoryReset(serialNumber, xid)) {
            is ActionResult.Success -> true
            else -> false
        }
    }
}
