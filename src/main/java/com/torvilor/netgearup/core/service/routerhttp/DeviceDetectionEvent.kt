/*
 * Builds an analytics event for one device-detection attempt, named by whether the address
 * contains routerlogin.net, with resolved IP, result and source in its payload.
 */
package com.torvilor.netgearup.core.service.routerhttp

import android.text.TextUtils
import com.torvilor.netgearup.core.utils.NetworkUtils
import com.torvilor.nhora.analytics.Event

class DeviceDetectionEvent(address: String, error: String, src: String, response: String) : Event("DeviceDetection${if(address.contains("routerlogin.net")) "_CurrentsettingDns" else "_CurrentsettingGateway"}", payload = {
    val resolvedIP =  NetworkUtils.getResolvedIP(address)

    this["Type"] = resolvedIP
    this["Result"] = if (error == "success") "success" else "err_${error}"
    this["Source"] = src
    if (!TextUtils.isEmpty(response) && !TextUtils.isEmpty(src) && src == "cs_autoconnect") {
        // Response is kept only for cs_autoconnect sources with a non-empty response.
        this["Response"] = response
    }
})
