package com.bd.android.connect.networkvisibility.service

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

/**
 * Registers a service on NSD through NsdManager, which allows others to discover the service,
 * and reports the registration state through registrationCallback.
 */
class NsdServiceHandler(private val nsdManager: NsdManager,
                        private val registrationCallback: ((state: Boolean) -> Unit),
                        private val logger: (tag: String, message: String) -> Unit ) :
    ServiceApi, NsdManager.RegistrationListener {

    private var registered = false

    /**
     * Interface NsdManager.RegistrationListener implementation, not related with ServiceApi.
     */

    /**
     * Called as a result of NsdManager.registerService.
     */
    override fun onServiceRegistered(info: NsdServiceInfo?) {
        log("onServiceRegistered() info = " + info)
        registered = true
        registrationCallback.invoke(registered)
    }

    /**
     * Called as a result of NsdManager.registerService.
     */
    override fun onRegistrationFailed(info: NsdServiceInfo?, i: Int) {
        log("onRegistrationFailed() info = $info errCode = $i")
        // Reports the current state unchanged, so a failed registration after an earlier success
        // still reports true.
        registrationCallback.invoke(registered)
    }

    /**
     * Called as a result of NsdManager.unregisterService.
     */
    override fun onServiceUnregistered(info: NsdServiceInfo?) {
        log("onServiceUnregistered() info = " + info)
        registered = false
        registrationCallback.invoke(registered)
    }
    /**
     * No callback here, so a failed unregistration leaves registered and the observer's last state
     * as they were.
     */
    override fun onUnregistrationFailed(info: NsdServiceInfo?, i: Int) {
        log("onUnregistrationFailed() info = $info errCode = $i")
    }

    /**
     * Interface ServiceApi implementation. The device registers on the NSD.
     * The registration result is delivered via the RegistrationListener interface.
      */
    override fun register(serviceInfo: NsdServiceInfo) {
        // NsdManager throws IllegalArgumentException when this listener is already in use or the
        // arguments are invalid; the caller then gets false at once instead of waiting for a
        // listener callback.
        try {
            nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, this)
        } catch (e: IllegalArgumentException) {
            registered = false
            registrationCallback.invoke(registered)
        }
    }

    override fun unregister() {
        // Throws IllegalArgumentException if this listener was never registered; the state is then
        // forced to false and reported.
        try {
            nsdManager.unregisterService(this)
        } catch (e: IllegalArgumentException) {
            registered = false
            registrationCallback.invoke(registered)
        }
    }
    override fun isRegistered() = registered


    private fun log(message: String) {
        logger.invoke(TAG, message)
    }

    companion object {
        private const val TAG = "NsdServiceHandler"
    }
}
