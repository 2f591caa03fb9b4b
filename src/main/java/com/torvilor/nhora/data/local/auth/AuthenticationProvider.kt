package com.torvilor.nhora.data.local.auth

import android.content.SharedPreferences
import android.text.TextUtils
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.ntg_ksoap.NtgTLSServiceConnectionSE
import com.torvilor.netgearup.core.utils.GlobalModeSetting

/*
* This object manages authentication-related data such as the SOAP access token,
* user credentials, and related configurations. 
* 
* It stores the authentication token and provides methods to manage the token's lifecycle,
* including fetching the token if it is not already present, and allows for manually setting
* the token if needed.
* 
*/
object AuthenticationProvider {
    /**
     * Read once when the object is first used, so local storage must be ready before any property
     * here is touched.
     */
    private val securePreferences: SharedPreferences = NtgrEventManager.getLocalStorageModel().getSharedPreferences()

    private const val TAG = "AuthenticationProvider"
    
    private const val KEY_DEVICE_CLASS = "keyDeviceClass"
    private const val KEY_USERNAME = "netgearUpUserName"
    private const val KEY_PASSWORD = "netgearUpPassword"
    private const val DEFAULT_USERNAME = "admin"
    private const val DEFAULT_PASSWORD = "password"
    private const val JWT_LOCAL = "jwt_local="

    private var cachedSoapAccessToken: String = ""

    /* Stores and retrieves the SOAP access token. */
    var soapAccessToken: String
        get() {
            // Lookup order is an explicitly set token, then the SSO token with the jwt_local=
            // prefix, then every stored cookie joined with ";", and otherwise an empty string.
            return if (cachedSoapAccessToken.isNotEmpty()) {
                cachedSoapAccessToken
            } else if (GlobalModeSetting.isRouterSsoSupported() && GlobalModeSetting.soapToken.isNotEmpty()) {
                NtgrLog.log(TAG, "soapAccessToken get called to get GlobalModeSetting soapToken")
                // The prefix is added on each read and never cached, so changes to
                // GlobalModeSetting.soapToken take effect at once.
                JWT_LOCAL + GlobalModeSetting.soapToken
            } else if (!NtgTLSServiceConnectionSE.msCookieManager.cookieStore.cookies.isEmpty()) {
                NtgrLog.log(TAG, "soapAccessToken get called to get cookie")
                TextUtils.join(";", NtgTLSServiceConnectionSE.msCookieManager.cookieStore.cookies)
            } else {
                NtgrLog.log(TAG, "soapAccessToken get called to get empty")
                ""
            }
        }
        set(value) {
            NtgrLog.log(TAG, "soapAccessToken set called")
            // Setting an empty string clears the cache, so the fallback sources apply again.
            cachedSoapAccessToken = value
        }

    /* Stores and retrieves the username for authentication. */
    var username: String
        get() = securePreferences.getString(KEY_USERNAME + "_" + securePreferences.getString(KEY_DEVICE_CLASS, "Router"), DEFAULT_USERNAME) ?: DEFAULT_USERNAME
        set(value) = securePreferences.edit().putString(KEY_USERNAME + "_" + securePreferences.getString(KEY_DEVICE_CLASS, "Router"), value).apply()

    /* Stores and retrieves the password for authentication. */
    var password: String
        get() = securePreferences.getString(KEY_PASSWORD + "_" + securePreferences.getString(KEY_DEVICE_CLASS, "Router"), DEFAULT_PASSWORD) ?: DEFAULT_PASSWORD
        set(value) = securePreferences.edit().putString(KEY_PASSWORD + "_" + securePreferences.getString(KEY_DEVICE_CLASS, "Router"), value).apply()

}
