/*
 * Builds cloud requests for download-agent share links, emailed agent links and the subscription
 * list, and converts between enums and the strings the server uses for platforms and app ids. Each
 * request calls CloudCommManager.ensureInit before CloudCommManager.request, which gets a
 * "connect/..." path, an action name, the listener and, where needed, a JSONObject of parameters.
 * sendDownloadAgentLink runs its enum arguments through the conversion helpers. The companion
 * object extends the class, so the methods work without an instance.
 */
package com.lantavia.csdklib

import android.content.Context
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

open class MiscRequestsKt {

    // Shared instance so the requests can be called as MiscRequestsKt.Companion.xxx
    companion object : MiscRequestsKt()

    /**
     * This is the inverse of getPlatform(String) for the four real platforms; OS_PLATFORM_INVALID
     * falls to the else branch and yields an empty string.
     */
    private fun getPlatform(platform: PLATFORM): String {
        when (platform) {
            PLATFORM.OS_IOS -> return "ios"
            PLATFORM.OS_ANDROID -> return "android"
            PLATFORM.OS_MAC -> return "osx"
            PLATFORM.OS_WIN -> return "windows"
            else -> return ""
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Box" or any unlisted suffix gives APP_ID_INVALID.
     */
    fun getDeployAppId(appIdSuffix: String): APPIDS {
        when (appIdSuffix) {
            "box_mgmt" -> return APPIDS.APP_ID_BOX_MGMT
            "parentaladvisor" -> return APPIDS.APP_ID_PARENTAL
            "avfree" -> return APPIDS.APP_ID_AVFREE
            "devicemanagement" -> return APPIDS.APP_ID_DEVMGMT
            "iossecurity" -> return APPIDS.APP_ID_IOS_SECURITY
            "cl" -> return APPIDS.APP_ID_CL
            "bms" -> return APPIDS.APP_ID_BMS
            "box" -> return APPIDS.APP_ID_BOX
            "boxse" -> return APPIDS.APP_ID_BOX_V2
            "connect_mgmt" -> return APPIDS.APP_ID_CENTRAL
            "avformac" -> return APPIDS.APP_ID_AVFORMAC
            else -> return APPIDS.APP_ID_INVALID
        }
    }

    /**
     * This mirrors the String overload, so each listed pair round-trips, e.g. APP_ID_BOX_V2 ->
     * "boxse" -> APP_ID_BOX_V2; APP_ID_INVALID yields an empty string.
     */
    fun getDeployAppId(appids: APPIDS): String {
        when (appids) {
            APPIDS.APP_ID_CL -> return "cl"
            APPIDS.APP_ID_AVFORMAC -> return "avformac"
            APPIDS.APP_ID_AVFREE -> return "avfree"
            APPIDS.APP_ID_BMS -> return "bms"
            APPIDS.APP_ID_BOX -> return "box"
            APPIDS.APP_ID_BOX_MGMT -> return "box_mgmt"
            APPIDS.APP_ID_BOX_V2 -> return "boxse"
            APPIDS.APP_ID_CENTRAL -> return "connect_mgmt"
            APPIDS.APP_ID_DEVMGMT -> return "devicemanagement"
            APPIDS.APP_ID_IOS_SECURITY -> return "iossecurity"
            APPIDS.APP_ID_PARENTAL -> return "parentaladvisor"
            else -> return ""
        }
    }

    /**
     * Unknown names, including other casings such as "iOS", give OS_PLATFORM_INVALID.
     */
    fun getPlatform(strPlatform: String): PLATFORM {
        when (strPlatform) {
            "android" -> return PLATFORM.OS_ANDROID
            "ios" -> return PLATFORM.OS_IOS
            "osx" -> return PLATFORM.OS_MAC
            "windows" -> return PLATFORM.OS_WIN
            else -> return PLATFORM.OS_PLATFORM_INVALID
        }
    }

    fun getShareLink(
        context: Context?,
        product: PRODUCT,
        profileId: String?,
        listener: StdResponseListener?
    ) {
        CloudCommManager.ensureInit()
        val params = JSONObject()
        // profile_id is sent only for the parental product and only when non-empty; for VPN or
        // PROTECTION it is dropped even if supplied.
        if (product == PRODUCT.PARENTAL && profileId != null && !profileId.isEmpty()) {
            params.put("profile_id", profileId)
        }
        // The when has no else, so a new PRODUCT constant will not compile until it is given a
        // server name here.
        val strProduct = when(product) {
            PRODUCT.PARENTAL -> {
                "parental"
            }
            PRODUCT.VPN -> {
                "vpn"
            }
            PRODUCT.PROTECTION -> {
                "protection"
            }
        }

        params.put("product", strProduct)
        params.put("type", "production")
        CloudCommManager.request(context, "connect/download_agent", "get_share_link", listener, params)
    }


    fun getSubscriptions(context: Context, listener: StdResponseListener) {
        CloudCommManager.ensureInit()
        // No parameters are sent, and unlike the other requests this one takes a non-null context
        // and listener.
        CloudCommManager.request(context, "connect/subscription", "list", listener)
    }

    @Throws(JSONException::class)
    fun sendDownloadAgentLink(
        context: Context?, platform: PLATFORM,
        userEmail: String?, deployAppId: APPIDS, listener: StdResponseListener?
    ) {
        CloudCommManager.ensureInit()
        val params = JSONObject()
        // Joins partner id and suffix with a dot, e.g. partner "p1" with APP_ID_BOX_V2 gives
        // "p1.boxse"; APP_ID_INVALID leaves the id ending in the dot.
        val appId = CloudCommWorker.getPartnerId(context) + "." + getDeployAppId(deployAppId)
        // The language comes from the device's default locale at call time, in Locale.toString
        // form such as "en_US".
        params.put("lang", Locale.getDefault().toString())
        params.put("platform", getPlatform(platform))
        params.put("app_id", appId)
        // Putting a null value into an org.json JSONObject removes the key, so a null userEmail is
        // absent from the request.
        params.put("user_email", userEmail)
        CloudCommManager.request(
            context,
            "connect/download_agent",
            "send_link",
            listener,
            params
        )
    }

    enum class PLATFORM {
        OS_PLATFORM_INVALID,
        OS_WIN,
        OS_ANDROID,
        OS_MAC,
        OS_IOS
    }

    enum class APPIDS {
        APP_ID_INVALID,
        APP_ID_CENTRAL,
        APP_ID_CL,
        APP_ID_BMS,
        APP_ID_AVFORMAC,
        APP_ID_PARENTAL,
        APP_ID_DEVMGMT,
        APP_ID_BOX,
        APP_ID_BOX_V2,
        APP_ID_BOX_MGMT,
        APP_ID_AVFREE,
        APP_ID_IOS_SECURITY
    }

    enum class PRODUCT {
        PARENTAL,
        VPN,
        PROTECTION
    }
}
