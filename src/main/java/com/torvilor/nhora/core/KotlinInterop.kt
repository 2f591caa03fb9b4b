/*
 * Java-callable bridges that start coroutines. One runs a suspend block on the IO dispatcher, and
 * the other fetches an access token in the application scope and reports it through a callback.
 */
package com.torvilor.nhora.core

import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.CoroutineCallback
import com.torvilor.nhora.cam.CamWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object KotlinInterop {
    val dispatcherWrapper: DispatcherWrapper = DispatcherWrapper.getInstance()

    @JvmStatic
    fun callSuspend(body: suspend () -> Unit) {
        // A new scope is made on each call, so callers get no handle to cancel the work.
        CoroutineScope(dispatcherWrapper.io).launch {
            // Runs the body inside the launched job; its result is ignored.
            body()
        }
    }

    @JvmStatic
    fun callSuspendGetAccessToken(callback: CoroutineCallback<String>) {
        (NetgearUpApp.getContext() as NetgearUpApp).applicationScope.launch {
            try {
                // A null token is reported as onFailure(null), and any thrown Exception is passed
                // to onFailure.
                CamWrapper.get().CAM.getAccessTokenCall()
                    ?.let { callback.onSuccess(it) } ?: callback.onFailure(null)
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }
    }
}
