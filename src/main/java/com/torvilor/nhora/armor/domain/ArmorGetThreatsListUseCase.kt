/*
 * Requests the shielded-threat list through the SDK and turns its asynchronous reply into a flow
 * of ArmorDashboardSetupResultState. invoke starts the request and returns one shared flow. The
 * SDK later calls responseCallback: on success it stores the parsed threats, recomputes the
 * security score and emits it, and on error it tracks analytics and emits OnFailure.
 */
package com.torvilor.nhora.armor.domain

import com.lantavia.csdklib.ActivityRequests
import com.lantavia.csdklib.DataError
import com.lantavia.csdklib.StdResponseListener
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail
import com.torvilor.netgearup.core.utils.CDManagmentHelper
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.armor.architecture.CoreUseCase
import com.torvilor.nhora.armor.data.UpdateArmorRepository
import com.torvilor.nhora.di.ApplicationScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ArmorGetThreatsListUseCase @Inject constructor(
    private val analytics: Analytics,
    private val updateArmorRepository: UpdateArmorRepository,
    private val updateScoreFactory: UpdateScoreFactory,
    private val routerStatusModel: RouterStatusModel,
    @ApplicationScope private val scope: CoroutineScope
) : CoreUseCase() {

    companion object {
        private const val TAG = "ArmorGetThreatsListUseCase"
    }

    /**
     * Conflated, so only the newest state is held, and a result sent before the last one is
     * collected replaces it. This channel and its flow are created once per instance and serve
     * every invoke call.
     */
    private val resultChannel = Channel<ArmorDashboardSetupResultState<*>>(Channel.CONFLATED)
    private val resultFlow: Flow<ArmorDashboardSetupResultState<*>> = getResultFlow(resultChannel)

    private val responseCallback = object : StdResponseListener {
        override fun onDataReady(requestResponse: Any?) {
            NtgrLog.log(TAG, "getThreatsListAPI() -> OnSuccess $requestResponse")

            val threats: List<ShieldedThreatDetail> =
                CDManagmentHelper.parseShieldedThreatResponse(requestResponse.toString())
            // Parsed threats reach the repository before any score work starts.
            updateArmorRepository.updateThreatsData(threats)

            // The three score types are registered with the factory before getUpdateFact computes
            // the score from routerStatusModel.
            updateScoreFactory.addScoreTypeInList(
                arrayListOf(
                    SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION,
                    SecurityScoreInit.ScoreType.ST_VULNERABLE_DEVICES,
                    SecurityScoreInit.ScoreType.ST_BLOCKED_THREATS
                )
            )
            val score = updateScoreFactory.getUpdateFact(routerStatusModel)

            NtgrLog.log(TAG, "getThreatsListAPI() -> OnSuccess score = $score")

            // Emission runs on the application-scoped coroutine rather than in the callback
            // itself. Examples: 2.5 gives 2, 3.5 gives 4, and 2.6 gives 3.
            scope.launch {
                // Score is rounded half-to-even before being reported as an integer
                setCallbackResult(
                    ArmorDashboardSetupResultState.OnSuccess(Math.rint(score.toDouble()).toFloat().toInt()),
                    resultChannel
                )
            }
        }

        override fun onError(error: DataError?) {
            NtgrLog.log(TAG, "getThreatsListAPI() -> OnError $error")

            analytics.track(ScreenName("BDSdkError").analyticsKey) {
                // A null error is recorded as getThreats_0.
                put("Result", "getThreats_" + (error?.getCloudErrorId() ?: 0))
            }

            scope.launch {
                setCallbackResult(
                    ArmorDashboardSetupResultState.OnFailure,
                    resultChannel
                )
            }
        }
    }

    operator fun invoke(
        deviceId: String?,
        fromTime: Long,
        toTime: Long,
        offset: Int,
        limit: Int
    ): Flow<ArmorDashboardSetupResultState<*>> {
        // The reply arrives later through responseCallback, not through this call.
        ActivityRequests.getThreats(
            NetgearUpApp.getContext(),
            deviceId,
            toTime,
            fromTime,
            offset,
            limit,
            responseCallback
        )
        // Every call returns the same flow, so results from overlapping requests share one stream
        // and nothing marks which request produced each one.
        return resultFlow
    }
}
