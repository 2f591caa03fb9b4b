/*
 * Builds InternetAPIImpl checkers for three endpoints. Each factory method reads the timeout from
 * the app config at call time, so a changed setting applies to later checkers. The two URL fields
 * are mutable @JvmField vars whose current value is read at each call. Both of those endpoints
 * expect the same body, the NETGEAR string.
 */
package com.torvilor.nhora.internet

import android.content.Context
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.service.routerhttp.MicrosoftInternetService

class InternetAPIProviderImpl(
    private val context: Context
) : InternetAPIProvider {
    companion object {
        const val DEFAULT_TIMEOUT = 30000L
        const val NETGEAR = "NETGEAR"
        const val MICROSOFT = "Microsoft NCSI"
        const val MICROSOFT_URL = "http://www.msftncsi.com/ncsi.txt"
        @JvmField var NETGEAR_ICA_URL = "https://internetcheckapp.vendor.example/sw-apps/internet-check/connection-check.chk"
        @JvmField var NETGEAR_URL = "http://updates1.vendor.example/sw-apps/internet-check/connection-check.chk"
    }

    override fun getNetgear(): InternetAPI {
        // The cast throws ClassCastException unless the context passed in is a NetgearUpApp.
        val timeout = (context as NetgearUpApp).configModel.checkInternetTimeout.toLong()
        return InternetAPIImpl(NETGEAR_URL, NETGEAR, timeout, context)
    }

    override fun getNetgearICA(): InternetAPI {
        val timeout = (context as NetgearUpApp).configModel.checkInternetTimeout.toLong()
        return InternetAPIImpl(NETGEAR_ICA_URL, NETGEAR, timeout, context)
    }

    override fun getMicrosoft(): InternetAPI {
        val timeout = (context as NetgearUpApp).configModel.checkInternetTimeout.toLong()
        // The returned checker compares the response body exactly with the MICROSOFT string.
        return InternetAPIImpl(MicrosoftInternetService.requestUrl, MICROSOFT, timeout, context)
    }
}
