/*
 * Redeems a subscription code through the "connect/subscription" cloud service and returns an
 * integer status. redeem trims and validates the code, sends it with makeCloudRequest, maps the
 * reply with checkCloudResponse and, once the code is accepted, checks bundle membership with
 * isAppInBundle. CheckAndApply first sends a dry-run request, then calls redeem again with
 * ForceApply to apply the code. Only ForceApply reaches the local subscription sync.
 */
package com.bd.android.connect.subscriptions.redeem

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

import com.bd.android.connect.ConnectGlobalSettings
import com.bd.android.connect.ConnectResult
import com.bd.android.connect.login.BdPdi
import com.bd.android.connect.subscriptions.SubscriptionManager
import com.bd.android.shared.cloudcom.BdCloudComm
import com.bd.android.shared.cloudcom.BdCloudCommResponse

import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@VisibleForTesting
fun makeCloudRequest(payload: JSONObject, connectSource: JSONObject): BdCloudCommResponse {
    return BdCloudComm().request(
        "connect/subscription",
        "redeem",
        payload,
        connectSource
    )
}

@WorkerThread
internal fun redeem(initialCode: String, appId: String, behaviour: RedeemBehaviour, pattern: Pattern?): Int {

    // Trimming comes before the pattern check, so surrounding spaces never cause 3000. A null
    // pattern skips validation, as in the ForceApply recursion.
    val code = initialCode.trim()

    // 3000: invalid code
    if (pattern != null && !pattern.matcher(code).matches()) {
        return 3000
    }

    // -159: app specific PDI missing
    val connectSource = BdPdi.getSpecificPdi(appId)
        ?: return -159

    val payload = JSONObject()
    try {
        // Upper-casing with the English locale makes "abc1" and "ABC1" identical requests.
        payload.put("redeem_code", code.toUpperCase(Locale.ENGLISH))
        // dry_run is sent as true for CheckOnly and CheckAndApply. It is left out entirely for
        // ForceApply, and that is what makes the request apply the code.
        if (behaviour !is ExtendedRedeemBehavior.ForceApply) {
            val checkOnly = behaviour !is ExtendedRedeemBehavior.ForceApply
            payload.put("dry_run", checkOnly)
        }
    } catch (e: JSONException) {
        // -167: request could not be built
        return -167
    }

    val r = makeCloudRequest(payload, connectSource)

    var errorCode = checkCloudResponse(r)

    // 3005: code accepted
    if (errorCode == 3005) {
        // Both check behaviours return inside this block, so the sync below runs only for
        // ForceApply.
        if (behaviour == RedeemBehaviour.CheckOnly || behaviour == RedeemBehaviour.CheckAndApply) {
            // 3004: the app is not part of the redeemed bundle
            return if (!isAppInBundle(r.resultResponse!!, appId)) {
                3004
            } else if (behaviour is RedeemBehaviour.CheckAndApply) {
                // A second request without dry_run and without the pattern check; its result
                // becomes this call's result.
                redeem(code, appId, ExtendedRedeemBehavior.ForceApply, null)
            } else {
                3005
            }
        }


        val settings = ConnectGlobalSettings.getInstance()
        if (!settings.isManagementApp()) {

            val service_id = r.resultResponse?.optString("service_id")

            // For a "trial" subscription a device-service switch to the returned service_id is
            // requested before synCheck produces the final status.
            if (SubscriptionManager.getInstance().getType(appId) == "trial") {
                service_id?.isNotEmpty()
                SubscriptionManager.getInstance().requestSwitchDeviceServiceSync(service_id, appId)
            }

            errorCode = SubscriptionManager.getInstance().synCheck(appId, service_id)
        }
    }

    return errorCode
}

/**
 * A null reply gives -159, and any non-200 HTTP code is returned as is (500 gives 500). A 200
 * reply without a result falls back to the JSON-RPC error. Status 0 gives 3005. Any other status,
 * including a missing one read as -1, is mapped from "reason".
 */
internal fun checkCloudResponse(r: BdCloudCommResponse?): Int {
    var errorCode: Int

    val httpResponseCode = r?.httpResponseCode
    errorCode = if (httpResponseCode == null || httpResponseCode != 200) {
        // -159 when there is no response at all
        httpResponseCode ?: -159
    } else {
        val result = r!!.resultResponse
        if (result == null) {
            ConnectResult.gerErrorCodeFromJsonRPCResponse(r)
        } else {
            val status = result.optInt("status", -1)
            if (status == 0) {
                3005
            } else {
                when (result.optString("reason")) {
                    "EXISTING_SUBSCRIPTION_BETTER" -> 3003
                    "ALREADY_USED" -> 3001
                    "PARAMS_OR_TYPE_DO_NOT_MATCH" -> 3002
                    else -> 3000
                }
            }
        }
    }
    return errorCode
}

@VisibleForTesting
internal fun isAppInBundle(result: JSONObject, appId: String): Boolean {
    // Apps are read from "subscriptions", or else from "data.applications". A key without an array
    // makes the answer false.
    val redeemedApps: JSONArray = when {
        result.has("subscriptions") -> {
            result.optJSONArray("subscriptions") ?: return false
        }
        result.has("data") -> {
            result.optJSONObject("data")?.optJSONArray("applications") ?: return false
        }
        else -> return false
    }

    var i = 0
    val length = redeemedApps.length()
    if (length > 0) {
        do {
            val redeemedApp = redeemedApps.optJSONObject(i++)
            if (appId == redeemedApp?.optString("app_id")) {
                return true
            }
        } while (i < length)
    }

    return false
}
