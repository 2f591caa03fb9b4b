/*
 * Sends security-center threat lookups and exception-rule requests through
 * CloudCommManager.request, calling ensureInit first in each one. The companion object is itself
 * an instance of the class, so the instance method countRouterDetectedThreats can also be called
 * on ThreatRequestsKt's companion from Kotlin. The rule calls address their target with
 * CloudCommWorker.composeConnectDestination and a partner-qualified id from composeBoxAppId.
 */
package com.lantavia.csdklib

import android.content.Context
import com.lantavia.csdklib.ThreatRequests.BOXAPPIDS
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class ThreatRequestsKt {
	@Throws(JSONException::class)
	fun countRouterDetectedThreats(context: Context?, router_id: String?, start_date: String?,
								   end_date: String?, resp: StdResponseListener?) {
		CloudCommManager.ensureInit()
		val params = JSONObject()
		// Each filter is sent only when it is non-empty. With all three missing, the body is an
		// empty object.
		if (router_id != null && router_id.length != 0) params.put("router_id", router_id)
		if (start_date != null && start_date.length != 0) params.put("start_date", start_date)
		if (end_date != null && end_date.length != 0) params.put("end_date", end_date)
		CloudCommManager.request(context, "connect/seccenter", "count_router_detected_threats", resp, params)
	}

	companion object : ThreatRequestsKt() {
		@JvmStatic
		fun composeBoxAppId(context: Context?, boxappids: BOXAPPIDS?): String {
			// The same partner-prefix scheme as TaskRequestsKt.composeAppId, but applied to a
			// BOXAPPIDS value.
			return CloudCommWorker.getPartnerId(context) + "." + boxappids
		}

		fun getThreatGroupInfo(context: Context?, threats_group_id: String?, resp: StdResponseListener?) {
			CloudCommManager.ensureInit()
			val params = JSONObject()
			params.put("threats_group_id", threats_group_id)
			CloudCommManager.request(context, "connect/seccenter", "get_group_threat_info", resp, params)
		}

		fun getThreatsInfo(context: Context?, threat_ids: JSONArray?, resp: StdResponseListener?) {
			CloudCommManager.ensureInit()
			val params = JSONObject()
			params.put("threat_ids", threat_ids)
			CloudCommManager.request(context, "connect/seccenter", "get_threat_info", resp, params)
		}

		@JvmStatic
		fun listRules(context: Context?, id: String?, appId: BOXAPPIDS, resp: StdResponseListener?) {
			CloudCommManager.ensureInit()
			// The destination object alone is the whole request body; no other fields are added.
			CloudCommManager.request(context, "connect/connect_mgmt", "list_ghostr_exceptions", resp,
					CloudCommWorker.composeConnectDestination(id, composeBoxAppId(context, appId)))
		}

		fun removeRule(context: Context?, exceptionId: String?, resp: StdResponseListener?) {
			CloudCommManager.ensureInit()
			val params = JSONObject()
			params.put("exception_id", exceptionId)
			CloudCommManager.request(context, "connect/connect_mgmt", "rm_ghostr_exception", resp, params)
		}

		@JvmStatic
		fun setRule(context: Context?, id: String?, deviceId: String?, threatid: String?,
					allow: Boolean, appId: BOXAPPIDS, resp: StdResponseListener?) {
			CloudCommManager.ensureInit()
			// The device, threat and allow fields are written straight into the destination
			// object, which is then sent as the flat params body. Here allow is 1 for true and 0
			// for false.
			val connectDest = CloudCommWorker.composeConnectDestination(id, composeBoxAppId(context, appId))
			connectDest.put("device_id", deviceId)
			connectDest.put("threat_id", threatid)
			connectDest.put("allow", if (allow) 1 else 0)
			CloudCommManager.request(context, "connect/connect_mgmt", "set_ghostr_exception", resp, connectDest)
		}
	}
}
