/*
 * Runs the SDK login setup with a token and exposes its asynchronous reply as a flow of
 * ArmorDashboardSetupResultState. invoke starts the request and returns a flow that every call
 * shares. responseCallback emits OnSuccess wrapping the raw response, or it tracks an analytics
 * error and then emits OnFailure.
 */
package com.torvilor.nhora.armor.domain

import com.lantavia.csdklib.DataError
import com.lantavia.csdklib.LoginRequests
import com.lantavia.csdklib.StdResponseListener
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.armor.architecture.CoreUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class ArmorLoginSetupUseCase @Inject constructor(
    private val analytics: Analytics
) : CoreUseCase() {

    companion object {
        private const val TAG = "ArmorLoginSetupUseCase"
    }

    /**
     * Conflated, so a result that has not been read is overwritten by the next one.
     */
    private val resultChannel = Channel<ArmorDashboardSetupResultState<*>>(Channel.CONFLATED)
    private val resultFlow: Flow<ArmorDashboardSetupResultState<*>> = getResultFlow(resultChannel)

    private val responseCallback = object : StdResponseListener {
        override fun onDataReady(requestResponse: Any?) {
            NtgrLog.log(TAG, "loginSetup() -> OnSuccess $requestResponse")
            // The response is passed through unparsed and sent directly inside the callback,
            // without launching a coroutine.
            setCallbackResult(ArmorDashboardSetupResultState.OnSuccess(requestResponse), resultChannel)
        }

        override fun onError(error: DataError?) {
            NtgrLog.log(TAG, "loginSetup() -> onError $error")

            analytics.track(ScreenName("BDSdkError").analyticsKey) {
                // A null error is recorded as loginSetup_0.
                put("Result", "loginSetup_" + (error?.getCloudErrorId() ?: 0))
            }

            setCallbackResult(ArmorDashboardSetupResultState.OnFailure, resultChannel)
        }
    }

    operator fun invoke(token: String): Flow<ArmorDashboardSetupResultState<*>> {
        LoginRequests.setup(
            NetgearUpApp.getContext(),
            token,
            responseCallback
        )
        return resultFlow
    }
}
