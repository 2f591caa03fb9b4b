package com.lantavia.csdklib

import android.content.Context
import com.bd.android.connect.login.ConnectLoginManager
import com.bd.android.shared.cloudcom.BdCloudComm
import kotlin.ReplaceWith
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object InitClass {

    /**
     * Whether the library has been initialised
     */
    private var isInit = false

    /**
     * Returns the connect device id
     * @param context application context
     */
    @JvmStatic
    fun getConnectDeviceID(context: Context): String? {
        return CloudCommWorker.getDeviceId(context)
    }

    /**
     * Stores the user email
     * @param context application context
     */
    @JvmStatic
    fun setUserMail(context: Context, userMail: String) {
        CloudCommWorker.setUserMail(context, userMail)
    }

    /**
     * Returns the user email
     * @param context application context
     */
    @JvmStatic
    fun getUserMail(context: Context): String? {
        return CloudCommWorker.getUserMail(context)
    }

    /**
     * Initialises the library
     * @param context application context
     * @param partnerId partner id
     * @param appIdSuffix product id; the resulting app id is "partnerId.appIdSuffix"
     * @param senderId sender id for push notifications (if any)
     * @param stage the server stage to use
     *
     * Returns false without initialising when the context is null or any of the ids is empty.
     */
    @JvmStatic
    fun init(context: Context?, partnerId: String, appIdSuffix: String, senderId: String?, stage: STAGETYPE) : Boolean{
        // Only an empty sender id is rejected; a null sender id passes, which is how the overload
        // without one works.
        if (context == null || partnerId == "" || appIdSuffix == "" || senderId == "") {
            return false
        }
        // The cloud communication layer is initialised before the login manager and before any
        // settings are stored.
        BdCloudComm.initialize(context, "00000000-0000-0000-0000-000000000000")
        // For example, partner "com.example" and suffix "app" give the app id "com.example.app".
        val appId = "$partnerId.$appIdSuffix"
        ConnectLoginManager.initialize(context, appId, partnerId, senderId)
        ConnectLoginManager.getInstance().setManagementApp(true)
        if (stage == STAGETYPE.BETA) {
            // On RELEASE the server name is left as it is; only BETA overrides it.
            ConnectLoginManager.getInstance().setServerName(context.getString(R.string.beta_server_name))
        }
        // These values are stored so localInit can later rebuild the same setup without the
        // caller.
        CloudCommWorker.setAppId(context, appId)
        CloudCommWorker.setPartnerId(context, partnerId)
        CloudCommWorker.setAppIdSuffix(context, appIdSuffix)
        CloudCommWorker.setSenderId(context, senderId)
        CloudCommWorker.setStageType(context, stage)
        // For every partner other than "com.lantavia" the stored device id is replaced with the
        // fixed value "central_sdk".
        if (partnerId != "com.lantavia"){
            CloudCommWorker.setDeviceId(context, "central_sdk")
        }
        isInit = true
        return true
    }

    /**
     * Initialises the library without a sender id
     * @param context application context
     * @param partnerId partner id
     * @param appIdSuffix product id; the resulting app id is "partnerId.appIdSuffix"
     * @param stage the server stage to use
     */
    @JvmStatic
    fun init(context: Context?, partnerId: String, appIdSuffix: String, stage: STAGETYPE) = init(context, partnerId, appIdSuffix, null, stage)

    /**
     * Returns whether the user is logged in
     */
    @JvmStatic
    fun isLoggedIn(context: Context) = CloudCommWorker.isLoggedIn(context)

    /**
     * Returns whether the library is set up and ready to work
     */
    @JvmStatic
    fun isInited() = isInit

    /**
     * Performs logout by removing the user token and settings
     */
    @JvmStatic
    fun performLogout(context: Context?) {
        // Cleared first so later calls go through localInit, and that fails once clearAll has
        // removed the stored ids.
        isInit = false
        CloudCommWorker.removeUserToken(context)
        CloudCommWorker.clearAll(context)
    }

    /**
     * Initialises the library from the stored settings (the context can come from everywhere especially from a background service or job)
     */
    @JvmStatic
    fun localInit(context: Context?): Boolean {

        // Returning early keeps repeated calls from initialising the libraries again.
        if (isInited()) {
            return true
        }

        if (CloudCommWorker.getAppIdSuffix(context).isNullOrEmpty()) {
            return false;
        }

        if (CloudCommWorker.getPartnerId(context).isNullOrEmpty()) {
            return false;
        }

        // A setup saved without a sender id is restored without one, as init accepts a null
        // sender id.
        val senderId = CloudCommWorker.getSenderId(context)?.takeIf { it.isNotEmpty() }

        val partnerId = CloudCommWorker.getPartnerId(context)!!
        val appIdSuffix = CloudCommWorker.getAppIdSuffix(context)!!

        // The stored stage is reused, so a BETA setup stays on the beta server after restart.
        init(context, partnerId, appIdSuffix, senderId, CloudCommWorker.getStageType(context))

        return isInited()
    }

    @JvmStatic
    @Deprecated("use performLogout() instead", ReplaceWith("performLogout(context)", "com.lantavia.csdklib.InitClassKt.performLogout"))
    fun unInit(context: Context?) {
        performLogout(context)
    }

    @JvmStatic
    fun getStageType(context: Context): STAGETYPE {
        return CloudCommWorker.getStageType(context)
    }

    @JvmStatic
    fun composeConnectSource(context: Context, appId: String): JSONObject? {
        return CloudCommWorker.composeConnectSource(context, appId)
    }

    enum class STAGETYPE {
        RELEASE, BETA
    }
}
