/*
 * Sends an Armor security score, together with its item objects, through ArmorHelper and exposes
 * the asynchronous result as a flow. invoke starts the request with one shared callback and
 * returns the flow over a conflated channel right away. The callback later posts OnSuccess
 * carrying the response, or OnFailure.
 */
package com.torvilor.nhora.armor.domain

import com.google.gson.JsonObject
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.responses.BaseResModel
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper.SetScoreForNativeArmorCallback
import com.torvilor.nhora.armor.architecture.CoreUseCase
import com.torvilor.nhora.di.ApplicationScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ArmorScoreSetUseCase @Inject constructor(
    private val armorHelper: ArmorHelper,
    @ApplicationScope
    private val scope: CoroutineScope
) : CoreUseCase() {

    companion object {
        private const val TAG = "ArmorScoreSetUseCase"
    }
    /**
     * The channel is internal, not private, so code in the same module can reach it. Because it is
     * conflated, only the newest result waits for a collector.
     */
    internal val resultChannel = Channel<ArmorDashboardSetupResultState<*>>(Channel.CONFLATED)
    private val resultFlow: Flow<ArmorDashboardSetupResultState<*>> = getResultFlow<ArmorDashboardSetupResultState<*>>(resultChannel)

    operator fun invoke(score: Int, listOfObj: List<JsonObject?>) : Flow<ArmorDashboardSetupResultState<*>> {
        // Every call returns the same flow instance, so overlapping calls share one channel and a
        // collector may see only the latest outcome.
        armorHelper.hitNativeArmorScoreSetApi(score, listOfObj, responseCallback)
        return resultFlow
    }

    private val responseCallback: SetScoreForNativeArmorCallback = object : SetScoreForNativeArmorCallback {
        override fun success(baseResponseModel: BaseResModel) {
            NtgrLog.log(TAG, "updateScoreToCHPCloud() -> OnSuccess")
            // Posting happens in a coroutine launched in the injected application scope rather
            // than directly inside the callback, so delivery is tied to that scope's lifetime and
            // not to the caller's.
            scope.launch {
                setCallbackResult(ArmorDashboardSetupResultState.OnSuccess(data = baseResponseModel), resultChannel)
            }
        }

        // The error code and message go only to the log. The OnFailure state carries no details.
        override fun failure(message: String?, errorCode: Int) {
            NtgrLog.log(TAG, "updateScoreToCHPCloud() -> OnFailure errorCode-> $errorCode, message-> $message")
            scope.launch {
                setCallbackResult(ArmorDashboardSetupResultState.OnFailure, resultChannel)
            }
        }
    }
}
