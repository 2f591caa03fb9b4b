/*
 * Labels calls local and reads the SOAPAction header as is. Any code but 0, including none, counts
 * as an error.
 */
package com.torvilor.nhora.network.soap

import javax.inject.Inject
import okhttp3.Request

class SoapLocalAnalyticsInterceptor @Inject constructor(): SoapAnalyticsInterceptor() {

    override val connection = "local"

    override fun getSoapAction(request: Request) = request.headers["SOAPAction"].toString()

    override fun isSoapError(responseCode: String?): Boolean = responseCode?.toInt() != 0
}
