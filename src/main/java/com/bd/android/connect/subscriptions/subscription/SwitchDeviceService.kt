/*
 * Asks the "connect/subscription" service to switch the device's service to a given service_id and
 * returns an integer status. switchDeviceService makes the blocking request and maps the reply.
 * switchDeviceServiceAsync wraps it in SwitchDeviceAsync so that a listener receives the status.
 */
package com.bd.android.connect.subscriptions.subscription

import androidx.annotation.WorkerThread

import com.bd.android.connect.ConnectResult
import com.bd.android.connect.login.BdPdi
import com.bd.android.connect.subscriptions.SubscriptionManager
import com.bd.android.shared.cloudcom.BdCloudComm

import org.json.JSONException
import org.json.JSONObject

private const val CONNECT_SERVICE = "connect/subscription"
private const val SWITCH_METHOD = "switch_device_service"
private const val SERVICE_PARAM = "service_id"

@WorkerThread
fun switchDeviceService(serviceId: String, appId: String): Int {
    // -160: app specific PDI missing
    val connectSource = BdPdi.getSpecificPdi(appId)
            ?: return -160
    val bdCloudComm = BdCloudComm()

    val payload = JSONObject()
    try {
        payload.put(SERVICE_PARAM, serviceId)
    } catch (e: JSONException) {
        // -167: request could not be built
        return -167
    }

    val r = bdCloudComm.request(CONNECT_SERVICE, SWITCH_METHOD, payload, connectSource)
    var errorCode: Int

    // Failures map as in the redeem reply check: a null reply gives -159 and a non-200 HTTP code
    // is returned unchanged.
    val httpResponseCode = r?.httpResponseCode
    errorCode = if (httpResponseCode == null || httpResponseCode != 200) {
        // -159 when there is no response at all
        httpResponseCode ?: -159
    } else {
        val resultObject = r!!.resultResponse
        if (resultObject == null) {
            ConnectResult.gerErrorCodeFromJsonRPCResponse(r)
        } else {
            // The server's "status" is returned without translation; a missing field gives -1.
            resultObject.optInt("status", -1)
        }
    }
    return errorCode
}


/**
 * Returns at once; the status arrives later through the listener.
 */
fun switchDeviceServiceAsync(serviceId: String, appId: String, listener: SubscriptionManager.SubscriptionListener) {
    SwitchDeviceAsync(serviceId, appId, listener).execute()
}
