/*
 * Builds an InternetCheck analytics event recording the checked address, its result and its
 * resolved IP.
 */
package com.torvilor.netgearup.core.service.routerhttp

import com.torvilor.netgearup.core.utils.NetworkUtils
import com.torvilor.nhora.analytics.Event

class InternetCheckEvent(address: String, result:String, timeTaken : Long) : Event(name = "InternetCheck", payload = {
    this["Type"] = address
    this["Result"] = result
    val resolvedIP =  NetworkUtils.getResolvedIP(address)
    this["ResolvedIP"] = resolvedIP
    if (timeTaken != 0L) {
        // CSTime is omitted when timeTaken is zero.
        this["CSTime"] = timeTaken.toString()
    }
})
