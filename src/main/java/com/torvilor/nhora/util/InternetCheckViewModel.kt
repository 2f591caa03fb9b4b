/*
 * Checks whether the internet can really be reached. verifyInternet first asks ConnectivityManager
 * for an active Wi-Fi, cellular or Ethernet network. If there is one, it fetches
 * MicrosoftInternetService.requestUrl on the io dispatcher and expects the exact body "Microsoft
 * NCSI". The outcome goes four ways: it is posted to a LiveData that is returned at once, logged,
 * reported to NtgrEventManager as an event name plus elapsed time, and broadcast through
 * supportLegacy. The completed flag is shared by all calls on this instance.
 */
package com.torvilor.nhora.util

import android.app.Application
import android.content.Context.CONNECTIVITY_SERVICE
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.service.routerhttp.MicrosoftInternetService
import com.torvilor.netgearup.core.utils.NtgrLogger
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.commons.io.IOUtils

class InternetCheckViewModel(
    application: Application, private val dispatchers: DispatcherWrapper
) : AndroidViewModel(application) {

    /**
     * Reset at the start of each request and set by supportLegacy. The finally block reads it to
     * decide whether the broadcast is still owed.
     */
    private var completed = false

    val RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS_MICROSOFT =
        "com.torvilor.netgearup.core.service.RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS_MICROSOFT"

    val EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS =
        "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS"

    private val requestUrl: String get() = MicrosoftInternetService.requestUrl

    private val TAG = InternetCheckViewModel::class.simpleName

    private val  app = application

    companion object{
        /**
         * In milliseconds, so 30 seconds when callers pass it to verifyInternet.
         */
        const val DEFAULT_TIMEOUT: Long = 30000
    }

    fun verifyInternet(timeout : Long): MutableLiveData<Boolean> {
        // The LiveData already holds false when no suitable network is found. Otherwise a value is
        // posted later from the io coroutine.
        val result = MutableLiveData<Boolean>()

        if (!isNetworkAvailable(app))
            result.value = false
        else {
            viewModelScope.launch(dispatchers.io) {
                var code: Int
                var body: String
                var success = false
                var elapsedTime: Long = 0

                try {
                    NtgrLogger.ntgrLog(TAG, "verifyInternet called.")
                    completed = false
                    val startTime = System.currentTimeMillis()
                    val request = Request.Builder()
                        .cacheControl(CacheControl.Builder().noCache().build())
                        .url(requestUrl)
                        .build()
                    // A new client is built on each call. The timeout, in milliseconds, applies to
                    // both connect and read, and connection failures are not retried
                    // automatically.
                    val networkApiCall = OkHttpClient.Builder()
                        .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                        .readTimeout(timeout, TimeUnit.MILLISECONDS)
                        .retryOnConnectionFailure(false)
                        .build()
                        .newCall(request)
                    val response =
                        withContext(dispatchers.io) { networkApiCall.execute() }
                    code = response.code
                    // use closes the response once the whole body has been read into a string.
                    body = response.use { IOUtils.toString(it.body!!.byteStream()) }

                    elapsedTime = System.currentTimeMillis() - startTime
                    var event = ""
                    // Any 2xx or 3xx code counts as reached, but only the exact body text counts
                    // as success. For example, a 204 with an empty body gives "err_parse" and a
                    // 404 gives "err_http404".
                    if (code in 200..399) {
                        if (body == "Microsoft NCSI") {
                            event = "success"
                            success = true
                        } else {
                            event = "err_parse"
                        }
                    } else {
                        event = "err_http$code"
                    }

                    result.postValue(success)

                    // supportLegacy sets completed to true, so the finally block does not send the
                    // broadcast a second time on this path.
                    supportLegacy(success, RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS_MICROSOFT)

                    NtgrLogger.ntgrLog(
                        TAG,
                        "Status: $code, Body: $body" + "elapsedTime: $elapsedTime"
                    )

                    // Elapsed time is reported only on success; failures report 0.
                    NtgrEventManager.sendInternetCheckEvent(
                        requestUrl,
                        event,
                        if (success) elapsedTime else 0
                    )

                } catch (e: IOException) {
                    // An IOException from connecting, a timeout or reading the body lands here
                    // with success still false. Observers get false, and the event name is "err_"
                    // plus the exception's simple class name, for example
                    // err_SocketTimeoutException.
                    result.postValue(success)

                    NtgrLogger.ntgrLog(TAG, "Cause: ${e.cause}, Message: ${e.message}")
                    NtgrEventManager.sendInternetCheckEvent(
                        requestUrl,
                        "err_" + e.javaClass.simpleName,
                        if (success) elapsedTime else 0
                    )
                } finally {
                    // This runs on every path. If the try block stopped before its own
                    // supportLegacy call, the broadcast is sent here with the current value of
                    // success. That covers the IOException path and any other exception.
                    if (!completed) {
                        NtgrLogger.ntgrLog(TAG, "Not completed. Dispatching event")
                        supportLegacy(success, RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS_MICROSOFT)
                    } else {
                        NtgrLogger.ntgrLog(TAG, "Completed. NOT Dispatching event")
                    }
                }

            }
        }
        return result
    }

    /**
     * Broadcasts action with the outcome under EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS. This is
     * the only place completed becomes true.
     */
    private fun supportLegacy(success: Boolean, action: String) {
        // Setting the flag here means a later finally block treats the event as already sent.
        this.completed = true
        NtgrLogger.ntgrLog(TAG, "dispatchResponseIntent() $action")
        val intent = Intent()
        intent.action = action
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS, success)
        app.sendBroadcast(intent)
    }

    private fun isNetworkAvailable(application: Application): Boolean {
        val connectivityManager =
            application.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 23 and later, the active network's capabilities decide. A network with none of
        // the three listed transports, such as a Bluetooth-only one, falls through to the final
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork: Network =
                connectivityManager.activeNetwork ?: return false
            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            capabilities.apply {
                when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        return true
                    }
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        return true
                    }
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        return true
                    }
                }
            }
        } else {
            // Older releases use the legacy network type instead. If there is no active network
            // info, the method also ends at the final false.
            connectivityManager.activeNetworkInfo?.let {
                return when (it.type) {
                    ConnectivityManager.TYPE_WIFI -> {
                        true
                    }
                    ConnectivityManager.TYPE_MOBILE -> {
                        true
                    }
                    ConnectivityManager.TYPE_ETHERNET -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
        return false
    }
}
