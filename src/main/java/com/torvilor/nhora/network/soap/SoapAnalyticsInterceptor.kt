/*
 * Reports each SOAP call to analytics as an OkHttp interceptor. After the call proceeds, it reads
 * the action header and response body and builds an API name, SOAP code, port and round-trip time.
 * It then tracks a SOAPApi or SOAPError event. Subclasses supply the connection label, how the
 * action header is read and which codes count as errors. The response is returned unchanged.
 */
package com.torvilor.nhora.network.soap

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.nhora.analytics.AnalyticsImpl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

abstract class SoapAnalyticsInterceptor : Interceptor {

    companion object {
        private const val TAG = "SoapApiAnalyticsInterceptor"
        private const val SOAP_ACTION_REGEX = "urn:NETGEAR-ROUTER:service:([^#&]+):1#([^#&\\r\\n]+)"
        private const val SOAP_RESPONSE_CODE_REGEX = "<ResponseCode>([^#&]+)<\\/ResponseCode>"
        private const val EVENT_NAME_SOAP_API = "SOAPApi"
        private const val EVENT_NAME_SOAP_ERROR = "SOAPError"
        private const val EVENT_ATTR_VERSION = "version"
    }

    abstract val connection: String

    abstract fun getSoapAction(request: Request): String

    abstract fun isSoapError(responseCode: String?): Boolean

    /**
     * Round-trip time in ms of the latest call seen by this instance, written on every call, so
     * concurrent calls overwrite each other.
     */
    var apiResponseTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(chain.request())

        sendApiAnalytics(connection, request, response)
        return response
    }

    private fun sendApiAnalytics(
        conn: String,
        request: Request,
        response: Response
    ) {
        try {
            val action = getSoapAction(request)
            val api = parseSoapAction(action)
            // peekBody copies the whole body without consuming it, so the caller still reads the
            // full response.
            val code = parseResponseBody(response.peekBody(Long.MAX_VALUE).string())
            val port = request.url.port
            val responseCode = response.code
            val csTime = response.receivedResponseAtMillis - response.sentRequestAtMillis
            apiResponseTime = csTime

            AnalyticsImpl.instance.track(
                event = if (isSoapError(code)) EVENT_NAME_SOAP_ERROR else EVENT_NAME_SOAP_API,
                eventType = NtgrEventManager.EventType.GLASSBOX,
                payload = {
                    put("Connection", conn) // local / remote
                    put("API", api) // e.g. DeviceInfo_GetInfo
                    put("Code", code ?: responseCode.toString()) // 0 / 450 / 455 / 460 / 503

                    put("Port", port)
                    put("CSTime", csTime)
                    put(EVENT_ATTR_VERSION, "v2")
                }
            )

        } catch (e: Exception) {
            // Any exception, such as a code that isSoapError cannot parse as a number, is only
            // logged and the event is skipped. The response is still returned.
            NtgrLog.log(TAG, e.message)
        }
    }

    private fun parseSoapAction(action: String): String {
        val regex = Regex(SOAP_ACTION_REGEX)
        val matchResult = regex.find(action)
        // Joins the service and method names, so DeviceConfig and SOAPLogin give
        // DeviceConfig_SOAPLogin. With no match, both parts become the text null.
        return "${matchResult?.groups?.get(1)?.value}_${matchResult?.groups?.get(2)?.value}"
    }

    private fun parseResponseBody(body: String): String? {
        val regex = Regex(SOAP_RESPONSE_CODE_REGEX)
        val matchResult = regex.find(body)
        return matchResult?.groups?.get(1)?.value
    }
}
