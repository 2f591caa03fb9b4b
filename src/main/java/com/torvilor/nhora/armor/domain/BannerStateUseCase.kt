/*
 * Turns the contract manager's callback-based banner state into a flow. Each value passed to the
 * callback is sent into a channel from the application scope and read back through receiveAsFlow.
 */
package com.torvilor.nhora.armor.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.nhora.armor.data.ContractManager
import com.torvilor.nhora.di.ApplicationScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class BannerStateUseCase @Inject constructor(
    private val contractManager: ContractManager,
    @ApplicationScope private val scope: CoroutineScope
) {
    /**
     * A default Channel has no buffer, so each send waits in its launched coroutine until a
     * collector takes the value, and each value reaches only one collector.
     */
    private val _result = Channel<ArmorExpirationBannerState>()
    val result = _result.receiveAsFlow()

    /**
     * Every call asks the contract manager again but returns the same flow instance, so values
     * from repeated calls all arrive on one stream.
     */
    operator fun invoke() =
        contractManager.getBannerState { scope.launch { _result.send(it) } }.run {
            result
        }
}
