package com.lantavia.csdklib

import android.content.Context

/**
 *
 * @property setup logs into CloudCom
 * @property logout logs out the user and purges the user token and the project-related data
 *
 */
open class LoginRequestsKt {

    /**
     * Perform Cloud Com project login.
     * and returns <CloudCommManager>.HTTP_RESPONSE_OK on success or <DataError> object on failure
     *
     * Reports an error if the library cannot be initialised from the stored settings.
     *
     * @param appContext application context
     * @param userToken user token holding the console data for the user
     * @param stdResponseListener the response listener. Returns a <CloudCommManager>.HTTP_RESPONSE_OK on success
     * or a <DataError> object if there is an error.
     */
    fun setup(appContext: Context?, userToken: String?, stdResponseListener: StdResponseListener?) {
        CloudCommManager.ensureInit()
        // The library must be rebuilt from the stored settings before a login; without that the
        // request fails with -3.
        if (!InitClass.localInit(appContext)) {
            stdResponseListener?.onError(DataError.composeCustomDataError(-3))
        } else {
            CloudCommManager.requestLoginSetup(userToken, stdResponseListener)
        }
    }

    /**
     * Logs out the user. Sends a logout request to the server and, on success, removes the user,
     * the related token and the stored settings locally.
     * On failure the <DataError> object is delivered through onDataReady.
     */
    fun logout(appContext: Context?, stdResponseListener: StdResponseListener?) {
        if (CloudCommWorker.isLoggedIn(appContext)) {
            // When no user is logged in nothing is sent and the listener is never called.
            CloudCommManager.requestLogout(object : StdResponseListener {
                override fun onDataReady(outputData: Any?) {
                    // Local data is cleared only after the server accepts the logout, so a failed
                    // request leaves the session in place.
                    InitClass.performLogout(appContext)
                    stdResponseListener?.onDataReady(CloudCommManager.HTTP_RESPONSE_OK)

                }

                override fun onError(outputData: DataError?) {
                    // Errors are delivered through onDataReady, never through onError; callers
                    // must check for a DataError there.
                    stdResponseListener?.onDataReady(outputData)
                }

            })
        }
    }

    companion object : LoginRequestsKt()
}
