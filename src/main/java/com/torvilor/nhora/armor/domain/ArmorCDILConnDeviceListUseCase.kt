/*
 * Asks for the circle's connected devices when an access token is present, and reports the outcome
 * as a state sent to a conflated channel that is exposed as a flow. invoke either starts the
 * request with a fixed call key and the shared callback, or calls the supplied token-expired
 * action and makes no request. The callback's success and failure handlers each launch on the
 * application scope to publish OnSuccess with null data or OnFailure.
 */
package com.torvilor.nhora.armor.domain

import android.text.TextUtils
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.circle.util.CircleHelper
import com.torvilor.nhora.armor.architecture.CoreUseCase
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.di.ApplicationScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ArmorCDILConnDeviceListUseCase @Inject constructor(
    private val circleHelper: CircleHelper,
    @param:ApplicationScope private val scope: CoroutineScope
) : CoreUseCase() {

    /**
     * Conflated, so a collector that falls behind sees only the newest state and earlier ones are
     * dropped.
     */
    internal val resultChannel = Channel<ArmorDashboardSetupResultState<*>>(Channel.CONFLATED)
    private val resultFlow = getResultFlow(resultChannel)

    /**
     * Returns the same flow on every call, whether or not a request was started; on the
     * token-expired path nothing new is sent to it.
     */
    operator fun invoke(emitTokenExpired: () -> Unit): Flow<ArmorDashboardSetupResultState<*>> {
        if (!TextUtils.isEmpty(CamWrapper.get().accessToken)) {
            circleHelper.getCircleConnectedDevices(GET_CDILDEVICES_CALL_KEY, responseCallback)
        } else {
            emitTokenExpired.invoke()
        }
        return resultFlow
    }

    private val responseCallback: CircleHelper.GetCircleConnectedDeviceCallback =
        object : CircleHelper.GetCircleConnectedDeviceCallback {
            override fun success() {
                NtgrLog.log(
                    TAG,
                    "hitGetConnectedDevicesAPI() -> OnSuccess"
                )
                scope.launch {
                    setCallbackResult(
                        ArmorDashboardSetupResultState.OnSuccess(null),
                        resultChannel,
                        true
                    )
                }
            }

            override fun failure(message: String, errorCode: Int) {
                NtgrLog.log(
                    TAG,
                    "hitGetConnectedDevicesAPI() -> OnFailure errorCode-> $errorCode, message-> $message"
                )
                scope.launch {
                    setCallbackResult(
                        ArmorDashboardSetupResultState.OnFailure,
                        resultChannel,
                        true
                    )
                }
            }
        }

    companion object {
        private const val TAG = "ArmorCDILConnDeviceListUseCase"
        private const val GET_CDILDEVICES_CALL_KEY = "com.torvilor.netgearup.core.view.armormodule.ArmorSecurity"
    }
}
