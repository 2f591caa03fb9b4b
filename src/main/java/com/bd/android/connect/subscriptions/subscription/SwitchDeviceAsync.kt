/*
 * Runs switchDeviceService off the main thread through AsyncTask and passes the resulting status
 * to the listener in onPostExecute, which runs on the main thread.
 */
package com.bd.android.connect.subscriptions.subscription

import android.os.AsyncTask

import com.bd.android.connect.subscriptions.SubscriptionManager

@Suppress("Deprecation")
internal class SwitchDeviceAsync(
    private val serviceId: String, private val appId: String,
    private val listener: SubscriptionManager.SubscriptionListener) : AsyncTask<Void, Void, Int>() {

    override fun doInBackground(vararg params: Void?): Int {
        return switchDeviceService(serviceId, appId)
    }

    override fun onPostExecute(errorCode: Int?) {
        errorCode?.also { listener.onSubscriptionResponse(errorCode) }
    }
}
