/*
 * Labels calls remote and reads SOAPAction, using an empty string when it is absent. Any code but
 * 0, including none, counts as an error.
 */
package com.torvilor.nhora.network.soap

import javax.inject.Inject
import okhttp3.Request

class SoapRemoteAnalyticsInterceptor @Inject constructor(): SoapAnalyticsInterceptor() {

    override val connection = "remote"

    override fun getSoapAction(request: Request) = request.header("SOAPAction").orEmpty()

    override fun isSoapError(responseCode: String?): Boolean = responseCode?.toInt() != 0
}
