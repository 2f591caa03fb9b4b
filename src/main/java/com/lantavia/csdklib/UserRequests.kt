/*
 * Sends account and profile lookups to the "connect/user_info" service, calling ensureInit first
 * in each method. Since the companion object is an instance of the class, these calls are
 * reachable as UserRequestsKt.getAccountInfo(...) from Kotlin.
 */
package com.lantavia.csdklib

import android.content.Context
import org.json.JSONException
import org.json.JSONObject

open class UserRequestsKt {
	fun getAccountInfo(context: Context?, resp: StdResponseListener?) {
		CloudCommManager.ensureInit()
		// No params object is passed here, unlike getProfileInfo, which sends only "profile_id".
		CloudCommManager.request(context, "connect/user_info", "getInfo", resp)
	}

	@Throws(JSONException::class)
	fun getProfileInfo(context: Context?, profileId: String?, resp: StdResponseListener?) {
		CloudCommManager.ensureInit()
		val params = JSONObject()
		params.put("profile_id", profileId)
		CloudCommManager.request(context, "connect/user_info", "profiles_get", resp, params)
	}

	fun list(context: Context?, resp: StdResponseListener?) {
		CloudCommManager.ensureInit()
		CloudCommManager.request(context, "connect/user_info", "profiles_list", resp)
	}

	companion object : UserRequestsKt()
}
