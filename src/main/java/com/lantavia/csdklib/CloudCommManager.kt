/*
 * Sends cloud requests through a fresh BdCloudComm per call, either on the caller's thread or on a
 * fixed pool of worker threads whose results are posted back through a Handler. Each data request
 * passes ordered checks: library initialized (-3), context, service and method present (-2), a
 * network transport present (-4) and a valid login (-11). Only then is the server chosen and the
 * response mapped into a result or a DataError. ensureInit must run before asynchronous calls,
 * because sendResponse posts nothing while mHandler is null. Token login and logout skip the pool
 * and use ConnectLoginManager callbacks instead.
 */
package com.lantavia.csdklib

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import androidx.core.util.Pair
import com.bd.android.connect.login.ConnectLoginManager
import com.bd.android.shared.cloudcom.BdCloudComm
import com.bd.android.shared.cloudcom.BdCloudCommResponse
import com.bd.android.shared.eventbus.Events
import com.lantavia.csdklib.DataError.Companion.composeCustomDataError
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

//region Cloud
object CloudCommManager {
    //region Constants
    val HTTP_RESPONSE_OK = 200
    /**
     * Passed to every BdCloudComm through setTimeout, with retries turned off.
     */
    private const val DEFAULT_SERVER_TIMEOUT_IN_SECONDS = 30
    /**
     * An error JSON carrying this code logs the user out and is reported as -11.
     */
    private const val ERROR_WRONG_CREDENTIALS_CODE = 32004

    private const val VALUE_ANDROID = "android"
    private const val JKEY_DEVICE = "device"
    private const val JKEY_DEVICE_ID = "device_id"
    private const val KEEP_ALIVE_THREAD_POOL_EXECUTOR_IN_MILLS: Long = 500
    /**
     * Used as both the core and the maximum pool size, so the pool has a fixed size. Its unbounded
     * LinkedBlockingQueue makes extra tasks wait rather than add threads, and the keep-alive never
     * shrinks core threads.
     */
    private val NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()
    //endregion

    //region Members
    private val sExecutor = ThreadPoolExecutor(
            NUMBER_OF_CORES, NUMBER_OF_CORES,
            KEEP_ALIVE_THREAD_POOL_EXECUTOR_IN_MILLS, TimeUnit.MILLISECONDS, LinkedBlockingQueue())

    /**
     * Set once by ensureInit and bound to that thread's Looper; every asynchronous result is
     * delivered through it.
     */
    private var mHandler: Handler? = null
    //endregion

    //region Private utility methods

    private fun executeLoginForSetupRequest(token: String?, stdResponseListener: StdResponseListener?) {
        // A status of 200 is passed to onDataReady as the Int 200; any other status becomes a
        // custom DataError carrying that status.
        ConnectLoginManager.getInstance().performTokenLogin(token) { status ->
            if (status == HTTP_RESPONSE_OK) {
                stdResponseListener?.onDataReady(status)
            } else {
                stdResponseListener?.onError(composeCustomDataError(status))
            }
        }
    }

    private fun executeLoginRequest(
            context: Context?,
            loginResource: String,
            data: JSONObject?,
            stdResponseListener: StdResponseListener?
    ) {
        // Runs on a pool thread: the blocking call finishes there, then sendResponse moves the
        // result to the Handler's thread.
        val result = executeLoginRequestSync(context, loginResource, data)
        sendResponse(result, stdResponseListener)
    }

    private fun executeLoginRequestSync(
            context: Context?,
            loginResource: String,
            data: JSONObject?
    ): Any? {
        // Missing context gives -2; the network check comes next and gives -4.
        if (context == null) {
            return composeCustomDataError(-2)
        }

        if (!isNetworkAvailable(context)) {
            return composeCustomDataError(-4)
        }

        // true selects the login server rather than the data server.
        val bdCloudComm = getBdCloudInstance(context, true)
        // A null body is replaced by an empty object, so the request always sends JSON.
        val data = data ?: JSONObject()
        return parseResponseResult(context, bdCloudComm.request(loginResource, data))
    }

    private fun executeLogoutRequest(stdResponseListener: StdResponseListener?) {
        // Uses the same status mapping as the token login above.
        ConnectLoginManager.getInstance().performLogout { status ->
            if (status == HTTP_RESPONSE_OK) {
                stdResponseListener?.onDataReady(status)
            } else {
                stdResponseListener?.onError(composeCustomDataError(status))
            }
        }
    }

    /**
     * Talks to the data server with a composed connect source. A 200 response returns the Int 200,
     * any other code returns an error with that code, and a null response gives -9.
     */
    private fun executeLogoutRequestSync(context: Context?): Any? {
        if (context == null) {
            return composeCustomDataError(-2)
        }

        if (!isNetworkAvailable(context)) {
            return composeCustomDataError(-4)
        }

        val bdCloudComm = getBdCloudInstance(context, false)
        val loginData =
                CloudCommWorker.composeConnectSource(context, CloudCommWorker.getAppId(context))
        val response = bdCloudComm.request(
                "connect/login",
                "logout",
                JSONObject(),
                loginData
        )

        return if (response != null) {
            if (response.getHttpResponseCode() == HTTP_RESPONSE_OK) {
                HTTP_RESPONSE_OK
            } else {
                composeCustomDataError(response.getHttpResponseCode())
            }
        } else {
            composeCustomDataError(-9)
        }
    }

    private fun executeRequest(
            context: Context?,
            service: String,
            method: String,
            stdResponseListener: StdResponseListener?,
            data: JSONObject? = JSONObject(),
            connectSource: JSONObject? = null
    ) {
        val result = executeRequestSync(context, service, method, data, connectSource)
        sendResponse(result, stdResponseListener)
    }

    private fun executeRequestSync(
            context: Context?,
            service: String,
            method: String,
            data: JSONObject? = JSONObject(),
            connectSource: JSONObject? = null
    ): Any? {
        // An empty service or method is rejected with -2 before any network or login check.
        if (context == null || service.isEmpty() || method.isEmpty()) {
            return composeCustomDataError(-2)
        }

        if (!isNetworkAvailable(context)) {
            return composeCustomDataError(-4)
        }

        // A failed login check posts InvalidCredentials on the default EventBus for subscribers
        // and returns -11 without contacting the server.
        if (!CloudCommWorker.checkLoginOk(context)) {
            EventBus.getDefault().post(Events.InvalidCredentials())
            return composeCustomDataError(-11)
        }

        val bdCloudComm = getBdCloudInstance(context, false)
        // An explicit connectSource takes priority. Otherwise none is sent for the pairs
        // CloudCommWorker excludes, and one is composed from the app id for all others.
        val connectSourceData = connectSource ?: if (CloudCommWorker.excludeConnectSources(service, method)) {
            null
        } else {
            CloudCommWorker.composeConnectSource(context, CloudCommWorker.getAppId(context))
        }

        return parseResponseResult(context, bdCloudComm.request(service, method, data, connectSourceData))
    }

    /**
     * The server name comes from one of four string resources: login or data server, each in a
     * beta or regular form. With a null context no server name is set.
     */
    private fun getBdCloudInstance(context: Context?, isLogin: Boolean): BdCloudComm {
        val bdCloudComm = BdCloudComm()

        val bdCloudCommInfoApp: String?
        val isBeta = CloudCommWorker.getStageType(context) == InitClass.STAGETYPE.BETA

        bdCloudCommInfoApp = if (isLogin)
            context?.getString(
                if (isBeta) R.string.BETA_LOGIN_SERVER else R.string.LOGIN_SERVER)
         else
            context?.getString(
                if (isBeta) R.string.BETA_NIMBUS_TARGET else R.string.NIMBUS_TARGET)

        if (bdCloudCommInfoApp != null) {
            bdCloudComm.setServerName(bdCloudCommInfoApp)
        }
        bdCloudComm.setUseRetries(false)
        bdCloudComm.setTimeout(DEFAULT_SERVER_TIMEOUT_IN_SECONDS)
        return bdCloudComm
    }

    /**
     * A null context counts as connected so callers go on. Otherwise only an active network with
     * Wi-Fi, cellular or Ethernet transport counts.
     */
    private fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) {
            return true
        }

        try {
            val conManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = conManager.activeNetwork ?: return false
            val networkCapabilities = conManager.getNetworkCapabilities(activeNetwork)
            return networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } catch (e: SecurityException) {
            // A SecurityException, for example without network-state permission, also counts as
            // connected rather than blocking the request.
            return true
        }
    }

    /**
     * Works like parseResponseResult, except for plain text: it tries a JSONArray and falls back
     * to the raw string, with no status check. An empty body falls through to -2.
     */
    private fun parseBatchResponseResult(context: Context?, response: BdCloudCommResponse?): Any? {
        if (response == null) {
            return composeCustomDataError(-1)
        }

        val responseJson = response.getErrorResponse()
        // Success needs HTTP 200 and no error JSON; the safe call makes the keys() test true
        // exactly when getErrorResponse returned null.
        if (response.getHttpResponseCode() == HTTP_RESPONSE_OK && responseJson?.keys() == null) {
            if (response.resultListResponse != null) {
                return response.resultListResponse
            } else if (response.resultResponse != null) {
                return response.resultResponse
            } else {
                val plainText = response.plainTextResponse
                if (plainText != null && plainText.isNotEmpty()) {
                    return try {
                        JSONArray(plainText)
                    } catch (e: JSONException) {
                        plainText
                    }
                }
            }
        } else {
            // an error occurred
            if (responseJson != null) {
                // wrong credentials error code
                if (responseJson.optInt("code", -1) == ERROR_WRONG_CREDENTIALS_CODE) {
                    // performLogout runs before -11 is returned, so the session is cleared before
                    // the caller sees the error.
                    InitClass.performLogout(context) // this will execute logout routine
                    return composeCustomDataError(-11)
                }
                return DataError(-7, responseJson)
            } else {
                // With no error JSON, HTTP code -102 maps to -4 and every other code maps to -2.
                return if (response.getHttpResponseCode() == -102) {
                    composeCustomDataError(-4)
                } else composeCustomDataError(-2)
            }
        }
        return composeCustomDataError(-2)
    }

    private fun parseResponseResult(context: Context?, response: BdCloudCommResponse?): Any? {
        if (response == null) {
            return composeCustomDataError(-1)
        }

        val responseJson = response.getErrorResponse()
        // The success path prefers a list result, then an object result, then the plain-text body.
        if (response.getHttpResponseCode() == HTTP_RESPONSE_OK && responseJson?.keys() == null) {
            // success
            if (response.resultListResponse != null) {
                return response.resultListResponse
            } else if (response.resultResponse != null) {
                return response.resultResponse
            } else {
                val plainText = response.plainTextResponse
                if (plainText == null || plainText.isEmpty()) {
                    return composeCustomDataError(-2)
                }
                // This JSONObject parse throws on text that is not a JSON object; such text is
                // reported like an empty body.
                val plainJson = try {
                    JSONObject(plainText)
                } catch (e: JSONException) {
                    return composeCustomDataError(-2)
                }
                // Plain JSON is accepted only if CloudCommWorker finds an OK status or a result in
                // it. Otherwise it is wrapped, so {"foo":1} becomes DataError(-7,
                // {"data":{"foo":1}}).
                val valid = CloudCommWorker.responseHasStatusOk(plainJson, true)
                        || CloudCommWorker.responseHasResult(plainJson)

                return if (valid) {
                    plainJson
                } else {
                    //for security reasons should we hide server response to show to the user?
                    val payload = JSONObject()
                    payload.put("data", plainJson)
                    DataError(-7, payload)
                }
            }
        } else {
            // an error occurred
            if (responseJson != null) {
                // wrong credentials error code
                if (responseJson.optInt("code", -1) == ERROR_WRONG_CREDENTIALS_CODE) {
                    InitClass.performLogout(context) // this will execute logout routine
                    return composeCustomDataError(-11)
                }
                return DataError(-7, responseJson)
            } else {
                return if (response.getHttpResponseCode() == -102) {
                    composeCustomDataError(-4)
                } else composeCustomDataError(-2)
            }
        }
    }

    /**
     * A DataError goes to onError, null goes to onError(null), and anything else goes to
     * onDataReady; the listener runs on the Handler's thread.
     */
    private fun sendResponse(result: Any?, stdResponseListener: StdResponseListener?) {
        mHandler?.post(Runnable {
            when (result) {
                is DataError -> stdResponseListener?.onError(result)
                null -> stdResponseListener?.onError(null)
                else -> stdResponseListener?.onDataReady(result)
            }
        })
    }
    //endregion

    //region Public API for cloud comm
    fun ensureInit() {
        // Handler() binds to the calling thread's Looper and throws if that thread has none. Only
        // the first call creates it, so later calls from other threads change nothing.
        if (mHandler == null) {
            mHandler = Handler()
        }
    }

    /**
     * Perform a synchronous request. Should not perform error checking on the returned response
     *
     * @param context Context to be used for cloud communication
     * @param service Connect service URI to be used
     * @param method Method for the service
     * @param data Data to be sent
     * @return a valid response, or a DataError object in case of error. Make sure to parse
     * for errors.
     */
    fun request(
            context: Context?,
            service: String,
            method: String,
            data: JSONObject? = JSONObject(),
            connectSource: JSONObject? = null
    ): Any? {
        // Runs the whole request on the caller's thread and blocks until the server answers or the
        // 30-second timeout passes.
        return if (!InitClass.isInited()) {
            composeCustomDataError(-3)
        } else executeRequestSync(context, service, method, data, connectSource)
    }

    /**
     * Perform an asynchronous request
     * @param context Context to be used for cloud communication
     * @param service Connect service URI to be used
     * @param method Method for the service
     * @param stdResponseListener Listener to get the async result
     * @param data Data to be sent
     *
     */
    fun request(
            context: Context?,
            service: String,
            method: String,
            stdResponseListener: StdResponseListener?,
            data: JSONObject? = JSONObject(),
            connectSource: JSONObject? = null
    ) {
        if (!InitClass.isInited()) {
            stdResponseListener?.onError(composeCustomDataError(-3))
            return
        }

        // The task waits in the pool queue; its result returns through sendResponse, never as a
        // return value.
        val currentExecutor = Runnable { executeRequest(context, service, method, stdResponseListener, data, connectSource) }
        sExecutor.submit(currentExecutor)
    }

    /**
     * Goes straight to the network check and requestbatch; parseBatchResponseResult maps the
     * response.
     */
    fun requestBatch(
            context: Context?,
            service: String,
            batches: List<Pair<String, Array<Any>>>
    ): Any? {
        val loginData =
                CloudCommWorker.composeConnectSource(context, CloudCommWorker.getAppId(context))
        val bdCloudComm = getBdCloudInstance(context, false)

        return if (!isNetworkAvailable(context)) {
            composeCustomDataError(-4)
        } else {
            val response = bdCloudComm.requestbatch(service, loginData, batches)
            parseBatchResponseResult(context, response)
        }
    }

    fun requestGetOneAll(context: Context?, data: JSONObject?): Any? {
        if (!InitClass.isInited()) {
            return composeCustomDataError(-3)
        }

        val loginData =
                CloudCommWorker.composeConnectSource(context, CloudCommWorker.getAppId(context))
        // Passed as the explicit connectSource, so executeRequestSync uses it instead of composing
        // its own.
        loginData.put(JKEY_DEVICE_ID, "all")

        return executeRequestSync(
                context,
                "connect/settings",
                "get_one",
                data,
                loginData
        )
    }

    fun requestGetOneAll(
            context: Context?,
            data: JSONObject?,
            stdResponseListener: StdResponseListener?
    ) {
        if (!InitClass.isInited()) {
            stdResponseListener?.onError(composeCustomDataError(-3))
            return
        }

        // The connect source is composed on the caller's thread before the task is queued; data is
        // captured by reference.
        val loginData =
                CloudCommWorker.composeConnectSource(context, CloudCommWorker.getAppId(context))
        loginData.put(JKEY_DEVICE_ID, "all")

        val currentExecutor = Runnable {
            executeRequest(
                    context,
                    "connect/settings",
                    "get_one",
                    stdResponseListener,
                    data,
                    loginData
            )
        }
        sExecutor.submit(currentExecutor)
    }

    fun requestLogin(
            context: Context?,
            stdResponseListener: StdResponseListener?,
            service: String,
            data: JSONObject?
    ) {
        if (!InitClass.isInited()) {
            stdResponseListener?.onError(composeCustomDataError(-3))
            return
        }

        // The network is checked here on the caller's thread and again inside
        // executeLoginRequestSync on the worker.
        if (!isNetworkAvailable(context)) {
            stdResponseListener?.onError(composeCustomDataError(-4))
            return
        }

        val currentExecutor = Runnable { executeLoginRequest(context, service, data, stdResponseListener) }
        sExecutor.submit(currentExecutor)
    }

    fun requestLoginSetup(
            token: String?,
            stdResponseListener: StdResponseListener?
    ) {
        if (!InitClass.isInited()) {
            stdResponseListener?.onError(composeCustomDataError(-3))
            return
        }

        // No network check or pool is used; ConnectLoginManager invokes the listener from its own
        // callback.
        executeLoginForSetupRequest(token, stdResponseListener)
    }

    fun requestLogout(
            stdResponseListener: StdResponseListener?
    ) {
        if (!InitClass.isInited()) {
            stdResponseListener?.onError(composeCustomDataError(-3))
            return
        }

        executeLogoutRequest(stdResponseListener)
    }

    /**
     * Same as the synchronous requestGetOneAll, but sends the settings through set_one.
     */
    fun requestSetOneAll(context: Context?, data: JSONObject?): Any? {
        if (!InitClass.isInited()) {
            return composeCustomDataError(-3)
        }

        val loginData =
                CloudCommWorker.composeConnectSource(context, CloudCommWorker.getAppId(context))
        loginData.put(JKEY_DEVICE_ID, "all")

        return executeRequestSync(
                context,
                "connect/settings",
                "set_one",
                data,
                loginData
        )
    }


    //endregion
}
