/*
 * Keeps the services screens' connection and internet flags in step with the app's current mode.
 * In local mode both flags come straight from the shared router status model. In remote mode a new
 * helper registers as a controller callback and a detection request is sent. The reply then sets
 * the connection flag by comparing the detected model with the stored one.
 */
package com.torvilor.netgearup.seal.services

import android.text.TextUtils

import androidx.compose.runtime.internal.StabilityInferred

import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.model.vo.DetectionResponse
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils

@StabilityInferred(parameters = 1)
open class ServicesHelper: DeviceAPIController.ServicesCallBackHandler {

    /**
     * Registers under the fixed key, so setCurrentStatusOnRes can later remove it by that same key
     * without keeping this instance.
     */
    fun registerListener(controller: DeviceAPIController) {
        controller.registerServiceCallBackHandler(this, SERVICE_HELPER_CALLBACK_KEY)
    }

    /**
     * Connection counts as local only when detection succeeded and the detected model matches the
     * stored one; any other outcome sets false.
     */
    fun setCurrentStatusOnRes(response: DetectionResponse?) {
        var isLocalConnected = false
        NtgrLogger.ntgrLog(CLASS_NAME, "setCurrentStatusOnRes")
        // The handler is unregistered on every reply, before the result is checked, so each
        // registration serves a single detection reply.
        val model = (NetgearUpApp.getContext() as NetgearUpApp).component.routerStatusModel
        (NetgearUpApp.getContext() as NetgearUpApp).component.provideRouterController().unRegisterServiceCallBackHandler(
            SERVICE_HELPER_CALLBACK_KEY
        )
        // response!! throws on a null reply, and by then the handler has already been removed.
        if(DetectionResponse.DetectionError.PD_SUCCESS == response!!.detectionError) {
            NtgrLogger.ntgrLog(CLASS_NAME, "setCurrentStatusOnRes -> Remote Model  "+model.model+" local Model  "+response.model)
            isLocalConnected = model.model.equals(response.model)
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "setCurrentStatusOnRes -> isLocalConnected"+isLocalConnected)
        model.setConnectionStatusToServices(isLocalConnected)
    }

    /**
     * Router and extender replies take the same path, so the device type makes no difference to
     * the result.
     */
    override fun routerFoundResults(detectionResponse: DetectionResponse) {
        setCurrentStatusOnRes(detectionResponse)
    }

    override fun extenderFoundResults(detectionResponse: DetectionResponse) {
        setCurrentStatusOnRes(detectionResponse)
    }

    companion object {
        val CLASS_NAME: String? = ServicesHelper::class.simpleName
        const val SERVICE_HELPER_CALLBACK_KEY = "com.torvilor.netgearup.seal.services.ServicesHelper"
        const val CS_TIMEOUT = 5000
        const val CS_ATTEMPT_LIMIT = 2

        /**
         * Only the remote branch sends a request, and its result arrives later through the
         * registered callback.
         */
        fun setConnectionAndInternetStatus() {
            val model = (NetgearUpApp.getContext() as NetgearUpApp).component.routerStatusModel
            val navController = (NetgearUpApp.getContext() as NetgearUpApp).component.navController
            val controller = (NetgearUpApp.getContext() as NetgearUpApp).component.provideRouterController()
            if(GlobalModeSetting.getMode() == GlobalModeSetting.MODE.LOCAL) {
                NtgrLogger.ntgrLog(CLASS_NAME, "setConnectionAndInternetStatus -> LOCAL MODE")
                model.setConnectionStatusToServices(true)
                // The internet flag is true only for "UP" in any letter case: "up" gives true and
                // "DOWN" gives false.
                model.setInternetStatusToServices(model.internetConnectionStatus.equals("UP", ignoreCase = true))
            } else if(GlobalModeSetting.getMode() == GlobalModeSetting.MODE.REMOTE) {
                 NtgrLogger.ntgrLog(CLASS_NAME, "setConnectionAndInternetStatus -> REMOTE MODE")
                // Registered before the request is sent, so the reply reaches a handler.
                ServicesHelper().registerListener(controller)
                //check for extenders if connected just to extender in remote mode.
                if(!ProductTypeUtils.isExtender(model.deviceClass) && (!navController.isLocalSwitching || TextUtils.isEmpty(model.hostAddress))) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "setConnectionAndInternetStatus -> Standard")
                    controller.sendDetectCurrentSettings("cs_detection", CS_TIMEOUT, CS_ATTEMPT_LIMIT)
                } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "setConnectionAndInternetStatus -> Extender")
                    controller.sendDetectCurrentSettingsExtIpAddr(model.hostAddress, true, "cs_mdns")
                }
            } else {
                // Neither flag is set here, so the model keeps its earlier values.
                NtgrLogger.ntgrLog(CLASS_NAME, "setConnectionAndInternetStatus -> OFFLINE MODE... No Connection yet so default will be set to true")
            }
        }
    }
}
