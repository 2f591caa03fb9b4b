package com.torvilor.nhora.armor.domain

import android.content.Context

import com.lantavia.csdklib.DataError
import com.lantavia.csdklib.StdResponseListener
import com.lantavia.csdklib.TasksRequests
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.weakspotthreats.WeakSpotModel
import com.torvilor.nhora.armor.architecture.CoreUseCase
import com.torvilor.nhora.armor.data.UpdateArmorRepository
import com.torvilor.nhora.di.ApplicationScope

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Requests a scan summary for every active device and emits a single success once all of them have
 * answered.
 */
class ArmorTaskSummaryUseCase @Inject constructor(
    @ApplicationScope private val scope: CoroutineScope,
    @ApplicationContext private val context: Context,
    private val updateArmorRepository: UpdateArmorRepository,
    private val routerStatusModel: RouterStatusModel
) : CoreUseCase() {

    companion object {
        private const val TAG = "ArmorTaskSummaryUseCase"
    }

    /**
     * Conflated, so collectors see only the latest state and a send never suspends.
     */
    private val resultChannel = Channel<ArmorDashboardSetupResultState<*>>(Channel.CONFLATED)
    private val resultFlow = getResultFlow(resultChannel)

    operator fun invoke(): Flow<ArmorDashboardSetupResultState<*>> {
        // A new list rather than clear(): the last run's list is now the router's weakSpotModelList.
        devicesScanReport = arrayListOf()
        /**
        For each active device, send the request for getting the scanned objects
         */
        routerStatusModel.activeArmorDeviceList.forEach {
            NtgrLog.log(TAG, "getSummaryTask() -> forEach ${it.deviceId}")
            // One request per active device; each reply arrives separately through
            // responseCallback.
            TasksRequests.getSummaryTask(
                context,
                responseCallback,
                TasksRequests.TASKS.TASK_ID_VA_SCAN,
                it.deviceId,
                TasksRequests.APPIDS.APP_ID_BOX_V2
            )
        }
        return resultFlow
    }

    private val responseCallback: StdResponseListener = object : StdResponseListener {
        override fun onError(error: DataError) {
            NtgrLog.log(TAG, "getSummaryTask() -> onError $error")
            // Any single device error is reported as a failure for the whole summary.
            this@ArmorTaskSummaryUseCase.setCallbackResult(ArmorDashboardSetupResultState.OnFailure, resultChannel)
        }

        override fun onDataReady(data: Any?) {
            /**
             * Update the armor dashboard by success callback
             */
            NtgrLog.log(TAG, "getSummaryTask() -> OnSuccess $data")
            // Replies are counted here, so success depends on exactly one reply per device; the
            // list is renewed at each invoke, so every run counts from zero.
            devicesScanReport.add(updateArmorRepository.getObjectFromTaskSummary(data.toString()))
            // Success fires only when the reply count equals the current active list size; if that
            // list changes between requests and replies, the sizes may never match.
            if (devicesScanReport.size == routerStatusModel.activeArmorDeviceList.size) {
                updateArmorRepository.updateDeviceScannedList(devicesScanReport)
                scope.launch {
                    // Only the last reply's payload is carried in OnSuccess; the full set goes to
                    // the repository above.
                    this@ArmorTaskSummaryUseCase.setCallbackResult(ArmorDashboardSetupResultState.OnSuccess(data), resultChannel)
                }
            }
        }

    }


    var devicesScanReport = arrayListOf<WeakSpotModel>()
        private set
}
