/*
 * Requests the device list through the SDK and parses the JSON reply into DeviceList objects. It
 * then updates armor security and vulnerability data through the repository and records analytics.
 * Each outcome becomes a success or failure state sent into one conflated channel. The flow over
 * that channel is built once at construction, and invoke returns it after starting a new request.
 * Results therefore arrive asynchronously, after invoke has returned.
 */
package com.torvilor.nhora.armor.domain

import com.lantavia.csdklib.DataError
import com.lantavia.csdklib.DeviceRequest
import com.lantavia.csdklib.StdResponseListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.armor.architecture.CoreUseCase
import com.torvilor.nhora.armor.data.UpdateArmorRepository
import com.torvilor.nhora.di.ApplicationScope

import java.lang.reflect.Type
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Device List UseCase to call Device List API using SDK.
 */
class ArmorDeviceListUseCase @Inject constructor(
    private val analytics: Analytics,
    private val updateArmorRepository: UpdateArmorRepository,
    private val routerStatusModel: RouterStatusModel,
    @ApplicationScope
    private val scope: CoroutineScope
) : CoreUseCase() {

    /**
     * CONFLATED keeps only the newest state, so a collector that falls behind sees the latest
     * result instead of every one.
     */
    private val resultChannel = Channel<ArmorDashboardSetupResultState<*>>(Channel.CONFLATED)

    /**
     * Created once from the channel, so every invoke call returns this same flow instance.
     */
    private val resultFlow: Flow<ArmorDashboardSetupResultState<*>> = getResultFlow(resultChannel)

    /**
     * The request starts before the flow is returned, and its result is pushed later by
     * responseCallback.
     */
    operator fun invoke(): Flow<ArmorDashboardSetupResultState<*>> {
        callDeviceListAPI()
        return resultFlow
    }

    private fun callDeviceListAPI() {
        DeviceRequest.list(NetgearUpApp.getContext(), responseCallback, arrayListOf<String>())
    }

    /**
     * Property initializers run during construction, so this listener exists before invoke can
     * pass it to the SDK, even though it is declared below.
     */
    private val responseCallback = object : StdResponseListener {
        override fun onDataReady(data: Any?) {
            NtgrLog.log(TAG, "deviceListAPI() -> OnSuccess " + data)
            val devicesList: List<DeviceList>
            val deviceListType: Type =
                object : TypeToken<List<DeviceList?>?>() {}.type
            val gson = Gson()
            devicesList = gson.fromJson(data.toString(), deviceListType)

            // Security data is updated before vulnerability data, and the vulnerability count
            // tracked below is read from routerStatusModel after both updates.
            updateArmorRepository.updateSecurityData(devicesList)
            updateArmorRepository.updateVulnerabilityData()

            analytics.track(ScreenName("Dashboard_VulnCount").analyticsKey) {
                put("Result", routerStatusModel.vulnerabilityCount.toString())
            }
            // The success state is sent from a coroutine launched on the injected application
            // scope, with isCancellable set to true.
            scope.launch {
                this@ArmorDeviceListUseCase.setCallbackResult(
                    ArmorDashboardSetupResultState.OnSuccess(devicesList),
                    resultChannel,
                    isCancellable = true
                )
            }
        }

        override fun onError(dataError: DataError?) {
            NtgrLog.log(TAG, "deviceListAPI() -> onError " + dataError)
            analytics.track(ScreenName("BDSdkError").analyticsKey) {
                // When dataError or its cloud error id is null, the id falls back to 0, so the
                // result reads "deviceList_0".
                put("Result", "deviceList_${dataError?.getCloudErrorId() ?: 0}")
            }
            scope.launch {
                this@ArmorDeviceListUseCase.setCallbackResult(
                    ArmorDashboardSetupResultState.OnFailure,
                    resultChannel,
                    isCancellable = true
                )
            }
        }
    }

    companion object {
        private const val TAG = "ArmorDeviceListUseCase"
    }
}
