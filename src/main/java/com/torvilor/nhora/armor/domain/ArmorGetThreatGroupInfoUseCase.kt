/*
 * Fetches threat group details for a group id through ThreatRequests and reports the outcome as a
 * Flow. invoke starts the request. The shared callback parses the response into the router status
 * model's threat list, records analytics and pushes OnSuccess or OnFailure into one unlimited
 * channel. Each call returns the same flow, so results from repeated calls arrive in the same
 * stream.
 */
package com.torvilor.nhora.armor.domain

import android.content.Context
import com.lantavia.csdklib.DataError
import com.lantavia.csdklib.StdResponseListener
import com.lantavia.csdklib.ThreatRequests
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.CDManagmentHelper
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.armor.architecture.CoreUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class ArmorGetThreatGroupInfoUseCase @Inject constructor(
    private val analytics: Analytics,
    private val routerStatusModel: RouterStatusModel,
    @ApplicationContext private val context: Context
): CoreUseCase() {

    companion object {
        private const val TAG = "ArmorGetThreatGroupInfoUseCase"
    }

    /**
     * The unlimited buffer means results sent by the callback wait in the channel until they are
     * collected, so none are dropped.
     */
    private val resultChannel = Channel<ArmorDashboardSetupResultState<*>>(Channel.UNLIMITED)

    private val resultFlow = getResultFlow(resultChannel)

    private val responseCallback = object : StdResponseListener {
        override fun onDataReady(response: Any) {
            NtgrLog.log(TAG, "getThreatGroupInfo() -> OnSuccess $response")

            // The parsed list replaces the model's threat list, so other readers of
            // routerStatusModel see the latest group.
            val list = CDManagmentHelper.parseShieldedThreatResponse(response)
            routerStatusModel.threatGroupThreatList = list

            // With exactly one threat, the result is that threat plus a dashboard analytics event.
            // Zero or several threats give OnSuccess("") and no event.
            if (routerStatusModel.threatGroupThreatList.size == 1) {
                analytics.track(ScreenName("showArmorDashboard").analyticsKey) {
                    this["Type"] = "viewthreatsdetail"
                    this["Result"] = routerStatusModel.serialNumber
                }

                setCallbackResult(ArmorDashboardSetupResultState.OnSuccess(routerStatusModel.threatGroupThreatList[0]), resultChannel)

            } else {
                setCallbackResult(ArmorDashboardSetupResultState.OnSuccess(""), resultChannel)
            }
        }

        override fun onError(error: DataError?) {
            NtgrLog.log(TAG, "getThreatGroupInfo() -> OnError $error")

            analytics.track(ScreenName("BDSdkError").analyticsKey) {
                // A null error is reported with id 0.
                this["Result"] = "getThreatsGroupInfo_${error?.getCloudErrorId() ?: 0}"
            }

            setCallbackResult(ArmorDashboardSetupResultState.OnFailure, resultChannel)
        }
    }

    operator fun invoke(groupId: String): Flow<ArmorDashboardSetupResultState<*>> {

        // The request is fired before the flow is returned. The callback may complete later, and
        // its result stays buffered until collected.
        ThreatRequests.getThreatGroupInfo(context, groupId, responseCallback)

        return resultFlow

    }

}
