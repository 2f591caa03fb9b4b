/*
 * Checks internet reachability in two steps: it confirms that the active network uses an allowed
 * transport, then fetches a URL and compares the body with an expected string. The check methods
 * run on the caller's thread, while the callback variants run them on the executor. That executor
 * is single-threaded by default, so queued checks run one after another. makeRequest registers
 * HostAddressInterceptor and reads back the header it adds, to fill in the peer address of a
 * success result. Every request outcome also sends an event with its result code: "success",
 * "err_parse", "err_http<status>" or "err_<exception class>".
 */
package com.torvilor.nhora.internet

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.service.routerhttp.SSLCertificateUtils
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.commons.io.IOUtils

/**
 * The timeout is in milliseconds and is applied separately to connecting and to reading.
 */
class InternetAPIImpl(
    private val url: String,
    private val matchStr: String,
    private val timeout: Long,
    private val context: Context,
    private val executor: Executor = Executors.newSingleThreadExecutor()
) : InternetAPI {
    companion object {
        private const val TAG = "InternetAPIImpl"
        /**
         * This matches the code the IOException branch would build for an UnknownHostException, so
         * a missing transport reports like a failed DNS lookup.
         */
        private const val UNKNOWN_HOST_EXCEPTION_ERROR = "err_UnknownHostException"
    }

    override fun check(): InternetCheckResult {
        val transportTypes = arrayOf(
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_ETHERNET
        )
        // When the transport check fails, no request is made and no event is sent.
        return if (checkNetworkCapabilities(context, transportTypes)) {
            makeRequest(url, timeout, matchStr)
        }
        else {
            generateInternetCheckFailureResult(UNKNOWN_HOST_EXCEPTION_ERROR)
        }
    }

    override fun check(callback: (InternetCheckResult) -> Unit) {
        // The callback is invoked on the executor's thread, not on the caller's thread.
        executor.execute {
            val result = check()
            callback(result)
        }
    }

    override fun checkInternetWithWiFiOnly(): InternetCheckResult {
        val transportTypes = arrayOf(
            NetworkCapabilities.TRANSPORT_WIFI
        )
        // An active network that is only cellular or Ethernet fails here without any request.
        return if (checkNetworkCapabilities(context, transportTypes)) {
            makeRequest(url, timeout, matchStr)
        }
        else {
            generateInternetCheckFailureResult(UNKNOWN_HOST_EXCEPTION_ERROR)
        }
    }

    override fun checkInternetWithWiFiOnly(callback: (InternetCheckResult) -> Unit) {
        executor.execute {
            val result = checkInternetWithWiFiOnly()
            callback(result)
        }
    }

    private fun makeRequest(url: String, timeout: Long, matchStr: String): InternetCheckResult {

        // A new client is built for every call, so no connection is shared between checks. With
        // retries off, each check is one attempt bounded by the timeout.
        val okHttpClient = SSLCertificateUtils.addNetgearCertificateHandling(
            OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false)
                .addNetworkInterceptor(HostAddressInterceptor())
        ).build()

        val request = Request.Builder()
            .cacheControl(CacheControl.Builder().noCache().build())
            .url(url)
            .build()

        val start = System.currentTimeMillis()

        return try {
            okHttpClient.newCall(request).execute().use { response ->
                val status = response.code
                val body = response.body!!
                val resp = IOUtils.toString(body.byteStream())
                val elapsedTime = System.currentTimeMillis() - start
                // orEmpty covers a response that has no such header, leaving hostAddress empty.
                val address = response.headers[HostAddressInterceptor.HOST_ADDRESS_HEADER_NAME].orEmpty()
                NtgrLog.log(TAG, "Status: $status, Body: $resp" + "elapsedTime: $elapsedTime")

                val (isSuccess, code) = validateResponse(status, resp, matchStr)

                // The elapsed time is reported only for a success; every failure reports 0.
                NtgrEventManager.sendInternetCheckEvent(url, code, if (isSuccess) elapsedTime else 0)

                // This return is non-local: it leaves makeRequest from inside use, after use has
                // closed the response.
                return if (isSuccess) {
                    generateInternetCheckSuccessResult(code, elapsedTime, address)
                } else {
                    generateInternetCheckFailureResult(code)
                }
            }
        } catch (e: IOException) {
            NtgrLog.log(TAG, "Cause: ${e.cause}, Message: ${e.message}")
            // Only IOExceptions are caught. For example, a read timeout yields the code
            // "err_SocketTimeoutException".
            NtgrEventManager.sendInternetCheckEvent(url,"err_" + e::class.java.simpleName,0)

            return generateInternetCheckFailureResult("err_" + e::class.java.simpleName)
        }
    }

    /**
     * Validates the HTTP response based on the status code and body content.
     *
     * @param status HTTP status code from the response.
     * @param body The response body as a string.
     * @param expectedBody The expected body content to match.
     * @return A [Pair] containing a boolean indicating success and a code describing the validation result.
     */
    private fun validateResponse(status: Int, body: String, expectedBody: String): Pair<Boolean, String> {
        // The body must equal the expected string exactly, so a trailing newline gives
        // "err_parse". For example, 302 with a matching body counts as a success, 200 with another
        // body gives "err_parse", and 404 gives "err_http404".
        return when {
            status in 200..399 -> {
                if (body == expectedBody) true to "success" else false to "err_parse"
            }
            else -> {
                false to "err_http$status"
            }
        }
    }

    private fun checkNetworkCapabilities(context: Context, transportTypes: Array<Int>): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only the active network is checked, and matching any one of the listed transports is
        // enough.
        val activeNetwork = cm.activeNetwork ?: return false
        val networkCapability = cm.getNetworkCapabilities(activeNetwork) ?: return false
        return transportTypes.any { transportType -> networkCapability.hasTransport(transportType) }
    }

    /**
     * csTime spans from just before the call to after the whole body is read, so it includes
     * connecting, the handshake and the download.
     */
    private fun generateInternetCheckSuccessResult(code: String, elapsedTime: Long, hostAddress: String) = InternetCheckResult(
        success = true,
        url = url,
        code = code,
        csTime = elapsedTime,
        hostAddress = hostAddress
    )

    /**
     * Failure results keep the defaults of csTime 0 and an empty hostAddress.
     */
    private fun generateInternetCheckFailureResult(code: String) = InternetCheckResult(success = false, url = url, code = code)
}
