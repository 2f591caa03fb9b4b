/*
 * Stores session and configuration values in two private SharedPreferences stores,
 * "cloud.com.manager" and "bd.connect", and builds small JSON request fragments from them. Several
 * setters write the same value to both stores under different keys, while each getter reads only
 * one store, so values must go through these setters for the getters to see them. The login checks
 * and the source and destination builders read those stored values, so the setters must run first.
 * The response helpers only inspect an already parsed reply. A null Context turns every write into
 * a no-op, and most reads then return an empty string.
 */
package com.lantavia.csdklib

import android.content.Context
import com.lantavia.csdklib.InitClass.STAGETYPE
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

object CloudCommWorker {

    @JvmStatic
    fun setSenderId(context: Context?, senderId: String?) {
        // A null senderId leaves any previously stored value in place rather than clearing it.
        senderId?.also { context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.edit()?.putString("senderId", it)?.apply() }
    }

    @JvmStatic
    fun getSenderId(context: Context?): String? {
        // Returns "" both for a null context and for an unset key, so callers cannot tell the two
        // apart.
        return context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.getString("senderId", "") ?: ""
    }

    @JvmStatic
    fun setDeviceId(context: Context?, deviceId: String) {
        // Written to both stores, but getDeviceId reads only the "bd.connect" copy.
        context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.edit()?.putString("keyDeviceId", deviceId)?.apply()
        context?.getSharedPreferences("bd.connect", Context.MODE_PRIVATE)?.edit()?.putString("user.device.id", deviceId)?.apply()
    }

    @JvmStatic
    fun getDeviceId(context: Context?): String? {
        return context?.getSharedPreferences("bd.connect", Context.MODE_PRIVATE)?.getString("user.device.id", "") ?: ""
    }

    @JvmStatic
    fun setUserToken(context: Context?, userToken: String?) {
        // A null token passed to putString removes the key, which has the same effect as
        // removeUserToken.
        context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.edit()?.putString("keyUserToken", userToken)?.apply()
        context?.getSharedPreferences("bd.connect", Context.MODE_PRIVATE)?.edit()?.putString("user.token", userToken)?.apply()
    }

    @JvmStatic
    fun getUserToken(context: Context?): String? {
        // Reads the "bd.connect" copy; an empty result is what isLoggedIn and checkLoginOk treat
        // as logged out.
        return context?.getSharedPreferences("bd.connect", Context.MODE_PRIVATE)?.getString("user.token", "") ?: ""
    }

    @JvmStatic
    fun removeUserToken(context: Context?) {
        context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.edit()?.remove("keyUserToken")?.apply()
        context?.getSharedPreferences("bd.connect", Context.MODE_PRIVATE)?.edit()?.remove("user.token")?.apply()
    }

    @JvmStatic
    fun setUserMail(context: Context?, userMail: String?) {
        // Unlike the token and device id, the matching getter reads the "cloud.com.manager" copy
        // of the mail.
        context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.edit()?.putString("keyGetUserMail", userMail)?.apply()
        context?.getSharedPreferences(
            "bd.connect",
            Context.MODE_PRIVATE
        )?.edit()?.putString("PREF_CONNECT_USER_MAIL", userMail)?.apply()
    }

    @JvmStatic
    fun getUserMail(context: Context?): String? {
        return context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.getString("keyGetUserMail", "") ?: ""
    }

    @JvmStatic
    fun setStageType(context: Context?, stage: STAGETYPE) {
        // Any stage other than RELEASE is stored as "beta".
        context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.edit()?.putString(
            "keyStageType",
            if (stage == STAGETYPE.RELEASE) "release" else "beta"
        )?.apply()
    }

    @JvmStatic
    fun getStageType(context: Context?): STAGETYPE {
        context?: return STAGETYPE.RELEASE
        val preferences = context.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?: return STAGETYPE.RELEASE
        // A missing key defaults to "release"; any stored string other than "release" maps to
        // BETA.
        return if(preferences.getString("keyStageType", "release") == "release") STAGETYPE.RELEASE else STAGETYPE.BETA
    }

    @JvmStatic
    fun setPartnerId(context: Context?, partnerId: String) {
        context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.edit()?.putString("partnerId", partnerId)?.apply()
    }

    @JvmStatic
    fun getPartnerId(context: Context?): String? {
        return context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.getString("partnerId", "") ?: ""
    }

    @JvmStatic
    fun setAppId(context: Context?, appId: String) {
        context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.edit()?.putString("appId", appId)?.apply()
    }

    @JvmStatic
    fun getAppId(context: Context?): String? {
        return context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.getString("appId", "") ?: ""
    }

    @JvmStatic
    fun setAppIdSuffix(context: Context?, appIdSuffix: String) {
        context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.edit()?.putString("appIdSuffix", appIdSuffix)?.apply()
    }

    @JvmStatic
    fun getAppIdSuffix(context: Context?): String? {
        return context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.getString("appIdSuffix", "") ?: ""
    }

    @JvmStatic
    fun checkLoginOk(context: Context?) : Boolean {
        // Stricter than isLoggedIn, because it also requires a stored device id.
        val userToken = getUserToken(context)
        if (userToken.isNullOrEmpty()) {
            return false
        }
        val deviceId = getDeviceId(context)
        return (!deviceId.isNullOrEmpty())
    }

    @JvmStatic
    fun isLoggedIn(context: Context?) : Boolean {
        val userToken = getUserToken(context)
        return !userToken.isNullOrEmpty()
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun getParentalSettingsConnectDestination(context: Context?) : JSONObject {
        // With partner id "com.lantavia" this gives app_id "com.lantavia.parentaladvisor"; with
        // none stored it is ".parentaladvisor". The object is flat and not wrapped under
        // "connect_destination" as composeConnectDestination does.
        val pictoDetectGmailAppId = getPartnerId(context) + ".parentaladvisor"
        val assembleDestination = JSONObject()
        assembleDestination.put("device_id", "all")
        assembleDestination.put("app_id", pictoDetectGmailAppId)
        return assembleDestination
    }

    @JvmStatic
    fun clearAll(context: Context?) {
        // Clears every key in both stores, including stage type, partner id and app id, so
        // afterwards getStageType falls back to RELEASE.
        context?.getSharedPreferences("cloud.com.manager", Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
        context?.getSharedPreferences("bd.connect", Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
    }

    @JvmStatic
    fun responseHasResult(response: Any): Boolean {
        // True only for a JSONObject that contains the key "result", whatever that key's value is.
        return !(response !is JSONObject || !response.has("result"))
    }

    /**
     * @param isOtherResponseFormat if true, checks for {"status":"ok"}; otherwise checks for {"status":0}
     */
    @JvmStatic
    fun responseHasStatusOk(response: Any, isOtherResponseFormat: Boolean): Boolean {
        // Non-objects fail both formats; in the numeric format a missing or unreadable status
        // becomes -1, so only a status of 0 passes.
        if (response !is JSONObject) {
            return false
        }
        //override cloud response ("{'status':'ok'}")
        if (isOtherResponseFormat) {
            // optString yields "" for a missing status, so that case fails; the comparison ignores
            // case, so "OK" passes.
            return (response.optString("status").lowercase(Locale.US) == "ok")
        }
        //regular app + connect status object
        return response.has("status") && response.optInt("status", -1) == 0
    }

    @JvmStatic
    fun composeConnectDestination(deviceId: String?, appId: String?): JSONObject {
        val assembleDestination = JSONObject()
        // With both values empty the result is {} with no "connect_destination" key. With deviceId
        // null and appId "x" the result is {"connect_destination":{"app_id":"x"}}.
        if (deviceId.isNullOrEmpty() && appId.isNullOrEmpty()) {
            return assembleDestination
        }

        val destination = JSONObject()

        if (!deviceId.isNullOrEmpty()) {
            destination.put("device_id", deviceId)
        }
        if (!appId.isNullOrEmpty()) {
            destination.put("app_id", appId)
        }
        assembleDestination.put("connect_destination", destination)

        return assembleDestination
    }

    @JvmStatic
    fun composeConnectSource(context: Context?, appId: String?): JSONObject {
        // putOpt skips null values, so app_id is left out when appId is null. getUserToken returns
        // "" rather than null when nothing is stored, so user_token is present even when empty.
        // device_id is the stored id only when the partner id equals "com.lantavia"; otherwise it
        // is the literal "central_sdk".
        val source = JSONObject()
        //source must have user_token, device_id and app_id within it
        source.putOpt("user_token", getUserToken(context))
        //partners other than Lantavia send a fixed device id
        source.putOpt("device_id", if("com.lantavia" == getPartnerId(context)) getDeviceId(context) else "central_sdk" )
        source.putOpt("app_id", appId)
        return source
    }

    @JvmStatic
    fun excludeConnectSources(path: String?, operation: String?): Boolean {
        // The "connect/login" path returns true for a null, empty or any other operation except
        // exactly "get_login_token". Any path not listed returns false.
        return when (path) {
            "connect/device_detection", "connect/connect" -> true
            "connect/login" -> {
                operation.isNullOrEmpty() || operation != "get_login_token"
            }
            else -> false
        }
    }
}
