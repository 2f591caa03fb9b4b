/*
 * Probes a router or extender over plain HTTP by fetching /currentsetting.htm, parses the
 * key=value reply into a DetectionResponse, and reports the outcome as a broadcast Intent. start
 * routes an action string to one of three handlers. Each handler loops on an NtgKSOAPRetryPolicy
 * calling getResponse, re-checks the parsed result with defensiveCheck, and records analytics and
 * waits after socket or parse failures. After the loop, getSuccess decides the flag, setAddress
 * may store the address for the SOAP service and global settings, and dispatchResponseIntent packs
 * every field into extras. The last request URL, body and elapsed time live in companion fields
 * that all instances share, and analytics and the broadcast read them after the fact.
 */
package com.torvilor.netgearup.core.service.routerhttp

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.format.Formatter

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.ConnectivityController
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.vo.DetectionResponse
import com.torvilor.netgearup.core.nsd.Extender
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.internet.NtgrWifiManager

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

class RouterDetection {

    /**
     * The type picks the retry limit for a blank address, which analytics event is tracked,
     * whether the found address is stored, and which completion action is broadcast.
     */
    enum class CsType {
        STANDARD,
        SILENT,
        INTERNET
    }

    companion object {
        const val ACTION_FIND_EXT: String = "com.torvilor.netgearup.core.service.action.FindExtender"
        const val ACTION_FIND_EXT_FOR_SINGLE_IP: String =
            "com.torvilor.netgearup.core.service.action.FindExtenderForSingleIP"
        const val ACTION_FIND_ROUTER: String = "com.torvilor.netgearup.core.service.action.FindRouter"
        const val ACTION_INTERNET_CONN: String = "com.torvilor.netgearup.core.service.action.ACTION_INTERNET_CONN"

        const val CLASS_NAME: String = "RouterDetectionService"
        const val DEFAULT_TIMEOUT: Int = 30000

        const val EXTRA_ATTEMPT: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_ATTEMPT"
        const val EXTRA_BLANK_STATE: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_BLANK_STATE"
        const val EXTRA_CS_TIME: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.CS_TIME"
        const val EXTRA_CS_TIME_INTERNET_CHECK: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_CS_TIME_INTERNET_CHECK"
        const val EXTRA_CUSTOMIZATION: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_CUSTOMIZATION"
        const val EXTRA_DEVICE_CLASS: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_DEVICE_CLASS"
        const val EXTRA_ERROR: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_ERROR"
        const val EXTRA_FIRMWARE: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_FIRMWARE"
        const val EXTRA_HASH_SN: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HASH_SN"
        const val EXTRA_HOST_ADDR: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HOST_ADDR"
        const val EXTRA_INSTALL_SESSION_ID: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_INSTALL_SESSION_ID"
        const val EXTRA_INTERNET_CONNECTION_STATUS: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_INTERNET_CONNECTION_STATUS"
        const val EXTRA_LOGIN_METHOD: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_LOGIN_METHOD"
        const val EXTRA_MODEL: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_MODEL"
        const val EXTRA_PARENTAL_CONTROL_SUPPORTED: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_PARENTAL_CONTROL_SUPPORTED"
        const val EXTRA_READY_SHARE_SUPPORTED_LEVEL: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_READY_SHARE_SUPPORTED_LEVEL"
        const val EXTRA_REGION: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_REGION"
        const val EXTRA_REGION_TAG: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_REGION_TAG"
        const val EXTRA_REQUEST_URL: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_REQUEST_URL"
        const val EXTRA_ROUTER_DETECTION_SUCCESS: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_ROUTER_DETECTION_SUCCESS"
        const val EXTRA_SAVE_LOGIN_METHOD: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SAVE_LOGIN_METHOD"
        const val EXTRA_SILENT: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SILENT"
        const val EXTRA_SOAP_HTTPS_PORT: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.SOAP_HTTPS_PORT"
        const val EXTRA_SOAP_VERSION: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SOAP_VERSION"
        const val EXTRA_SRC: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SRC"
        const val EXTRA_TIMEOUT: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_TIMEOUT"
        const val EXTRA_WIFI_ENABLED: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_WIFI_ENABLED"
        const val EXTRA_X_CLOUD_SUPPORTED: String =
            "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_X_CLOUD_SUPPORTED"

        /**
         * These substrings are searched case-sensitively in getResponseBody to decide how much of
         * the body to keep for analytics.
         */
        const val FIRMWARE: String = "Firmware"
        const val MODEL: String = "Model"
        /**
         * A body containing this text is treated as an HTML page rather than the key=value reply,
         * and getResponse does not parse it.
         */
        const val HTML_DOCTYPE_DECLARATION: String = "DOCTYPE html"
        /**
         * Formatter.formatIpAddress yields this text for a gateway value of 0, and gatewayAddr
         * then falls back to ROUTERLOGIN_URL.
         */
        const val INVALID_IP: String = "0.0.0.0"
        /**
         * Used whenever a caller passes an empty address, and as one of the retry targets in
         * getAddressForRetry.
         */
        const val ROUTERLOGIN_URL: String = "routerlogin.net"

        /**
         * Caps for the body excerpt sent with analytics; getResponseBody keeps one character less
         * than the cap it applies.
         */
        const val MIN_RESPONSE_LENGTH: Int = 64
        const val MAX_RESPONSE_LENGTH: Int = 275

        const val RESPONSE_EXTENDER_DETECTION_COMPLETED: String =
            "com.torvilor.netgearup.core.service.RESPONSE_EXTENDER_DETECTION_COMPLETED"
        const val RESPONSE_INTERNET_CONN_COMPLETED: String =
            "com.torvilor.netgearup.core.service.RESPONSE_INTERNET_CONN_COMPLETED"
        const val RESPONSE_ROUTER_DETECTION_COMPLETED: String =
            "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_DETECTION_COMPLETED"
        const val RESPONSE_ROUTER_DETECTION_COMPLETED_SILENT: String =
            "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_DETECTION_COMPLETED_SILENT"

        /**
         * STANDARD is used for extender probes, SILENT for silent router probes with a blank
         * address, and ADDRESS for any router probe given an explicit address; see
         * createRetryPolicy.
         */
        const val STANDARD_RETRY_LIMIT: Int = 3
        const val SILENT_RETRY_LIMIT: Int = 1
        const val ADDRESS_RETRY_LIMIT: Int = 5

        @JvmStatic
        val NTG_MAC_ADDR_LIST: List<String> =
            listOf(
                "00095B",
                "000FB5",
                "00146C",
                "00184D",
                "001B2F",
                "001E2A",
                "001F33",
                "00223F",
                "0024B2",
                "0026F2",
                "008EF2",
                "04A151",
                "08028E",
                "0836C9",
                "08BD43",
                "100C6B",
                "100D7F",
                "10DA43",
                "1459C0",
                "200CC8",
                "204E7F",
                "20E52A",
                "288088",
                "28C68E",
                "2C3033",
                "2CB05D",
                "30469A",
                "3C3786",
                "405D82",
                "4494FC",
                "4C60DE",
                "504A6E",
                "506A03",
                "6CB0CE",
                "744401",
                "78D294",
                "803773",
                "841B5E",
                "8C3BAD",
                "9C3DCF",
                "9CD36D",
                "A00460",
                "A021B7",
                "A040A0",
                "A06391",
                "A42B8C",
                "B03956",
                "B07FB9",
                "B0B98A",
                "C03F0E",
                "C0FFD4",
                "C40415",
                "C43DC7",
                "CC40D0",
                "DCEF09",
                "E0469A",
                "E091F5",
                "E4F4C6",
                "E8FCAF",
                "F87394"

            )

        /**
         * Set by getResponse before the request runs, so after a failed request it still holds the
         * URL that was tried; it is sent with InternetCheckEvent and as EXTRA_REQUEST_URL.
         */
        @JvmField
        var requestURL: String = ""

        /**
         * Holds the last body read by getResponse and is cleared by start. A request that throws
         * leaves it unchanged, so analytics after a failure can carry the previous attempt's body.
         */
        @JvmField
        var responseBody: String = ""

        /**
         * Milliseconds from just before the client is built to the end of the body read in the
         * last successful getResponse. start does not reset it, so it keeps its value across runs.
         */
        @JvmField
        var elapsedTimeInternetCheck: Long = 0L

        /**
         * When non-empty, getResponse requests this host instead of the given address, while its
         * log lines still show the given address.
         */
        @JvmStatic
        var mockWebServerAddress: String = ""
    }


    /**
     * Both must be assigned before start, or the first access throws; wifiManager supplies the
     * Wi-Fi state and DHCP gateway, and context sends the broadcast.
     */
    lateinit var wifiManager: NtgrWifiManager
    lateinit var context: Context


    /**
     * params must hold EXTRA_HOST_ADDR with the type each action expects, since the casts throw on
     * a missing or wrong value. attempts only matters for router and internet checks, and only
     * when the address is blank.
     */
    fun start(action: String, timeout: Int, attempts: Int, src: String, params: Map<String, Any?>) {
        // Cleared first so an analytics excerpt taken before any reply in this run is empty
        // instead of a previous run's body.
        responseBody = ""
        when (action) {
            ACTION_FIND_ROUTER -> {
                val hostAddr = params[EXTRA_HOST_ADDR] as String
                // A missing or non-Boolean flag gives a standard probe.
                val silent = params[EXTRA_SILENT] as? Boolean
                handleActionFindRouter(
                    timeout,
                    hostAddr,
                    if (silent == true) CsType.SILENT else CsType.STANDARD,
                    src,
                    attempts
                )
            }

            ACTION_FIND_EXT -> {
                val extMap = params[EXTRA_HOST_ADDR]
                // For this action EXTRA_HOST_ADDR holds a map of extenders. The generic cast is
                // unchecked, so a wrong element type fails only when the loop reads it.
                handleActionFindExtender(timeout, extMap as Map<String, Extender>, src)
            }

            ACTION_FIND_EXT_FOR_SINGLE_IP -> {
                val hostAddr = params[EXTRA_HOST_ADDR] as String
                // Defaults to true, which both stores the found address and is echoed as
                // EXTRA_SAVE_LOGIN_METHOD.
                val saveLoginMethod =
                    params[EXTRA_SAVE_LOGIN_METHOD] as? Boolean
                        ?: true
                handleActionFindExtender(timeout, hostAddr, saveLoginMethod, src)
            }

            ACTION_INTERNET_CONN -> {
                val hostAddr = params[EXTRA_HOST_ADDR] as String
                // Runs the same loop as a router probe; only the event type, the unsaved address
                // and the response action differ.
                handleActionFindRouter(timeout, hostAddr, CsType.INTERNET, src, attempts)
            }

            else -> {
                NtgrLog.log(CLASS_NAME, "No action required")
            }
        }
    }

    /**
     * The result is delivered only by a broadcast whose action comes from getAction. With Wi-Fi
     * off no request is made, retrySuccess stays false, and the broadcast reports failure.
     */
    fun handleActionFindRouter(
        timeout: Int,
        address: String,
        type: CsType,
        src: String,
        attempts: Int,
    ) {
        var mutableAddress: String = address
        var httpClientAuth = DetectionResponse()
        var retrySuccess = false
        // Built from the raw argument, so a blank input gets SILENT_RETRY_LIMIT or attempts and
        // any given address gets ADDRESS_RETRY_LIMIT. This holds even though a blank input is then
        // sent to ROUTERLOGIN_URL.
        val sr: NtgKSOAPRetryPolicy = createRetryPolicy(address, type, attempts)
        val wifiEnabled = wifiManager.isWifiEnabled

        if (TextUtils.isEmpty(address)) {
            mutableAddress = ROUTERLOGIN_URL
        }

        if (wifiEnabled) {
            while (sr.shouldRetry()) {
                try {
                    NtgrLog.log(
                        CLASS_NAME,
                        "URL: " + mutableAddress + ", ATTEMPT: " + sr.getRemainingRetries() + ", TIMEOUT: " + timeout + " Type: " + type.name
                    )
                    httpClientAuth = getResponse(mutableAddress, timeout)
                    // Marks that at least one reply arrived. It stays true even if a later attempt
                    // throws, and getSuccess then judges the last parsed response held in
                    // httpClientAuth.
                    retrySuccess = true
                    // A true result means model or firmware is missing, so the reply counts as a
                    // parse failure and the loop goes on.
                    if (defensiveCheck(httpClientAuth)) {
                        if (type == CsType.INTERNET) {
                            AnalyticsImpl.getInstance().track(
                                InternetCheckEvent(
                                    mutableAddress,
                                    "parse",
                                    0
                                )
                            )
                        } else {
                            AnalyticsImpl.getInstance().track(
                                DeviceDetectionEvent(
                                    mutableAddress,
                                    "parse",
                                    src,
                                    getResponseBody()
                                )
                            )
                        }
                        httpClientAuth.error = "PARSE_ERROR"
                        // The address is switched before retryAfterDelay so that
                        // getAddressForRetry sees the remaining count of the attempt that just
                        // failed.
                        mutableAddress = getAddressForRetry(sr, mutableAddress)
                        sr.retryAfterDelay()
                    } else {
                        // A reply with both model and firmware ends the loop and stays in
                        // httpClientAuth for the broadcast.
                        break
                    }
                } catch (e: Exception) {
                    // The address is switched before handleException, so the device event logs the
                    // next address rather than the one that failed. handleException marks
                    // SOCKET_ERROR on httpClientAuth, which is either the last parsed reply or the
                    // initial empty response.
                    mutableAddress = getAddressForRetry(sr, mutableAddress)
                    handleException(sr, httpClientAuth, mutableAddress, e, src, type)
                }
            }
        } else {
            NtgrLog.log(CLASS_NAME, "WIFI IS DISABLED - SKIPPING CURRENTSETTINGS.HTM")
        }

        // Only standard probes overwrite the stored address. It is stored whether or not detection
        // succeeded, so it may be the last address tried.
        if (type == CsType.STANDARD) {
            setAddress(mutableAddress)
        }

        val success: Boolean = getSuccess(
            retrySuccess,
            wifiEnabled,
            mutableAddress,
            httpClientAuth,
            src,
            type
        )


        // For every router probe type, the broadcast carries an empty host address and
        // saveLoginMethod true.
        val action: String = getAction(type)
        //send broadcast to receiver
        dispatchResponseIntent(
            action,
            success,
            wifiEnabled,
            httpClientAuth.firmware,
            httpClientAuth.regionTag,
            httpClientAuth.region,
            httpClientAuth.model,
            httpClientAuth.internetConnectionStatus,
            httpClientAuth.parentalControlSupported,
            httpClientAuth.soapVersion,
            httpClientAuth.readyShareSupportedLevel,
            httpClientAuth.xCloudSupported,
            httpClientAuth.blankState,
            httpClientAuth.loginMethod,
            "",
            httpClientAuth.customization,
            httpClientAuth.soapHttpsPort,
            httpClientAuth.csTime,
            true,
            httpClientAuth.deviceClass,
            httpClientAuth.error,
            httpClientAuth.installSessionId,
            httpClientAuth.hashSN
        )
    }

    /**
     * address ends as the last extender tried, or empty if the map is empty. It is stored and
     * broadcast whether or not any reply passed. An empty map skips the loop, so success is false.
     */
    fun handleActionFindExtender(timeout: Int, addresses: Map<String, Extender>, src: String) {
        val wifiEnabled = wifiManager.isWifiEnabled
        var httpClientAuth = DetectionResponse()
        var retrySuccess = false
        var address = ""

        // Stops at the first extender that answers; moves on only when retries ran out
        outer@ for ((_, value) in addresses) {
            address = value.hostAddress
            val sr = NtgKSOAPRetryPolicy(STANDARD_RETRY_LIMIT)

            while (sr.shouldRetry()) {
                try {
                    NtgrLog.log(CLASS_NAME, "URL: " + address + ", ATTEMPT: " + sr.remainingRetries)
                    httpClientAuth = getResponse(address, timeout)
                    retrySuccess = true
                    if (defensiveCheck(httpClientAuth)) {
                        NtgrEventManager.sendDeviceDetectionEvent(
                            address,
                            "parse",
                            src,
                            getResponseBody()
                        )
                        httpClientAuth.error = "PARSE_ERROR"
                        sr.retryAfterDelay()
                    }
                    // A reply flagged by defensiveCheck also ends the search here, leaving
                    // PARSE_ERROR set for the broadcast.
                    break@outer
                } catch (e: Exception) {
                    // handleException consumes a retry through retryAfterDelay. Once shouldRetry
                    // turns false, the for loop moves on to the next extender with a fresh policy.
                    handleException(sr, httpClientAuth, address, e, src, CsType.STANDARD)
                }
            }
        }

        setAddress(address)

        val success: Boolean = getSuccess(
            retrySuccess,
            wifiEnabled,
            address,
            httpClientAuth,
            src,
            CsType.STANDARD
        )

        //send broadcast to receiver
        dispatchResponseIntent(
            RESPONSE_EXTENDER_DETECTION_COMPLETED,
            success,
            wifiEnabled,
            httpClientAuth.firmware,
            httpClientAuth.regionTag,
            httpClientAuth.region,
            httpClientAuth.model,
            httpClientAuth.internetConnectionStatus,
            httpClientAuth.parentalControlSupported,
            httpClientAuth.soapVersion,
            httpClientAuth.readyShareSupportedLevel,
            httpClientAuth.xCloudSupported,
            httpClientAuth.blankState,
            httpClientAuth.loginMethod,
            address,
            httpClientAuth.customization,
            httpClientAuth.soapHttpsPort,
            httpClientAuth.csTime,
            true,
            httpClientAuth.deviceClass,
            httpClientAuth.error,
            httpClientAuth.installSessionId,
            httpClientAuth.hashSN
        )
    }

    /**
     * Probes one extender address. A given address is retried unchanged; only a blank one is
     * replaced by ROUTERLOGIN_URL and then switched by getAddressForRetry.
     */
    fun handleActionFindExtender(timeout: Int, address: String, save: Boolean, src: String) {
        val wifiEnabled = wifiManager.isWifiEnabled
        var httpClientAuth = DetectionResponse()
        val sr = NtgKSOAPRetryPolicy(STANDARD_RETRY_LIMIT)
        var mutableAddress = address
        var retrySuccess = false


        if (TextUtils.isEmpty(address)) {
            mutableAddress = ROUTERLOGIN_URL
        }

        while (sr.shouldRetry()) {
            try {
                NtgrLog.log(CLASS_NAME, "URL: " + mutableAddress + ", ATTEMPT: " + sr.remainingRetries)
                httpClientAuth = getResponse(mutableAddress, timeout)
                retrySuccess = true
                if (defensiveCheck(httpClientAuth)) {
                    NtgrEventManager.sendDeviceDetectionEvent(
                        mutableAddress,
                        "parse",
                        src,
                        getResponseBody()
                    )
                    httpClientAuth.error = "PARSE_ERROR"
                    // Checks the original argument, not mutableAddress, so once a blank input has
                    // become ROUTERLOGIN_URL it is still treated as blank.
                    if (TextUtils.isEmpty(address)) {
                        mutableAddress = getAddressForRetry(sr, mutableAddress)
                    }
                    sr.retryAfterDelay()
                } else {
                    break
                }
            } catch (e: Exception) {
                if (TextUtils.isEmpty(address)) {
                    mutableAddress = getAddressForRetry(sr, mutableAddress)
                }
                handleException(sr, httpClientAuth, mutableAddress, e, src, CsType.STANDARD)
            }
        }

        // When save is false, the address is neither stored nor marked for saving in the
        // broadcast.
        if (save) {
            setAddress(mutableAddress)
        }

        val success: Boolean = getSuccess(
            retrySuccess,
            wifiEnabled,
            mutableAddress,
            httpClientAuth,
            src,
            CsType.STANDARD
        )

        //send broadcast to receiver
        dispatchResponseIntent(
            RESPONSE_EXTENDER_DETECTION_COMPLETED,
            success,
            wifiEnabled,
            httpClientAuth.firmware,
            httpClientAuth.regionTag,
            httpClientAuth.region,
            httpClientAuth.model,
            httpClientAuth.internetConnectionStatus,
            httpClientAuth.parentalControlSupported,
            httpClientAuth.soapVersion,
            httpClientAuth.readyShareSupportedLevel,
            httpClientAuth.xCloudSupported,
            httpClientAuth.blankState,
            httpClientAuth.loginMethod,
            mutableAddress,
            httpClientAuth.customization,
            httpClientAuth.soapHttpsPort,
            httpClientAuth.csTime,
            save,
            httpClientAuth.deviceClass,
            httpClientAuth.error,
            httpClientAuth.installSessionId,
            httpClientAuth.hashSN
        )
    }

    /**
     * A body mentioning Firmware or Model keeps up to MAX_RESPONSE_LENGTH - 1 characters, and any
     * other body keeps up to MIN_RESPONSE_LENGTH - 1. For example, a 300-character body containing
     * Firmware yields 274 characters, a 100-character body with neither word yields 63, and a
     * 50-character body is returned whole. A body of exactly 275 characters with Model is returned
     * whole, while one of 276 drops to 274.
     */
    fun getResponseBody(): String {

        NtgrLog.log(CLASS_NAME, "getResponseBody started")
        NtgrLog.log(CLASS_NAME, "getResponseBody : response length = " + responseBody.length)
        return if (responseBody.contains(FIRMWARE) || responseBody.contains(MODEL)) {
            if (responseBody.length > MAX_RESPONSE_LENGTH) responseBody.substring(
                0,
                MAX_RESPONSE_LENGTH - 1
            )
            else responseBody
        } else {
            if (responseBody.length > MIN_RESPONSE_LENGTH) responseBody.substring(
                0,
                MIN_RESPONSE_LENGTH - 1
            )
            else responseBody
        }
    }

    /**
     * A new OkHttpClient is built on every call. With a timeout of 30000, connect and read wait up
     * to 30000 ms and write up to 15000 ms.
     */
    @Throws(IOException::class)
    fun getResponse(address: String, timeOut: Int): DetectionResponse {
        NtgrLog.log(CLASS_NAME, "getResponse")
        val startTime: Long = System.currentTimeMillis()
        val builder = SSLCertificateUtils.addNetgearCertificateHandling(
            OkHttpClient.Builder()
                .connectTimeout(timeOut.toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout((timeOut / 2).toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(timeOut.toLong(), TimeUnit.MILLISECONDS)
        )

        // When ConnectivityController returns an app network, sockets come from that network's
        // socket factory, so the request is bound to that network rather than the default route.
        ConnectivityController.getAppNetwork()?.let {
            builder.socketFactory(it.socketFactory)
        }

        val client = builder.build()
        // The address is used as the host with the default HTTP port, and the path is always
        // /currentsetting.htm.
        val url =
            "http://" + (if (mockWebServerAddress
                    .isEmpty()
            ) address else mockWebServerAddress) + "/currentsetting.htm"
        requestURL = url
        val request: Request = Request.Builder()
            .url(url)
            .build()
        return try {
            val response = client.newCall(request).execute()
            // A missing body becomes an empty string. The body is read in full before the finish
            // time is taken, so the elapsed time includes the download.
            responseBody = response.body?.string() ?: ""
            val finishTime: Long = System.currentTimeMillis()
            elapsedTimeInternetCheck = finishTime - startTime
            // Converts to fractional seconds; for example, 1250 ms gives 1.25, which parseResponse
            // stores as csTime.
            val timeTaken: Double = (finishTime - startTime).toDouble() / 1000
            NtgrLog.log(
                CLASS_NAME,
                "DETECTING: http://" + address + "/currentsetting.htm  ***********ELAPSED TIME: " + timeTaken
            )

            var httpClientAuth = DetectionResponse()
            // An HTML page is returned as a fresh, unparsed DetectionResponse, and the callers
            // then judge it with defensiveCheck.
            if (responseBody.contains(HTML_DOCTYPE_DECLARATION)) {
                NtgrLog.log(
                    CLASS_NAME,
                    "DETECTING: invalid http://" + address + "/currentsetting.htm "
                )
            } else {
                NtgrLog.log(
                    CLASS_NAME,
                    "DETECTING: http://" + address + "/currentsetting.htm  **********RESPONSE BODY: " + responseBody
                )
                httpClientAuth = parseResponse(responseBody, timeTaken)
            }

            httpClientAuth
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }


    /**
     * Each field is extracted by its key through StringUtils.IgnoreCaseIndex, and firmware also
     * passes through parseFirmwareVersion. csTime takes the seconds measured in getResponse.
     */
    fun parseResponse(body: String, timeTaken: Double): DetectionResponse {
        NtgrLog.log(CLASS_NAME, "parseResponse")
        val httpClientAuth = DetectionResponse()
        httpClientAuth.model =
            StringUtils.IgnoreCaseIndex(body, "Model=")
        httpClientAuth.firmware =
            StringUtils.parseFirmwareVersion(StringUtils.IgnoreCaseIndex(body, "Firmware="))
        httpClientAuth.soapVersion =
            StringUtils.IgnoreCaseIndex(body, "SOAPVersion=")
        httpClientAuth.parentalControlSupported =
            StringUtils.IgnoreCaseIndex(body, "ParentalControlSupported=")
        httpClientAuth.readyShareSupportedLevel =
            StringUtils.IgnoreCaseIndex(body, "ReadyShareSupportedLevel=")
        httpClientAuth.xCloudSupported =
            StringUtils.IgnoreCaseIndex(body, "XCloudSupported=")
        httpClientAuth.region =
            StringUtils.IgnoreCaseIndex(body, "Region=")
        httpClientAuth.regionTag =
            StringUtils.IgnoreCaseIndex(body, "RegionTag=")
        httpClientAuth.internetConnectionStatus =
            StringUtils.IgnoreCaseIndex(body, "InternetConnectionStatus=")
        httpClientAuth.blankState = StringUtils.IgnoreCaseIndex(body, "isBlankState=")
        httpClientAuth.loginMethod = StringUtils.IgnoreCaseIndex(body, "LoginMethod=")
        httpClientAuth.customization =
            StringUtils.IgnoreCaseIndex(body, "Customization=")
        httpClientAuth.soapHttpsPort =
            StringUtils.IgnoreCaseIndex(body, "SOAP_HTTPs_Port=")
        httpClientAuth.deviceClass =
            StringUtils.IgnoreCaseIndex(body, "DeviceClass=")
        httpClientAuth.installSessionId =
            StringUtils.IgnoreCaseIndex(body, "installSessionId=")
        httpClientAuth.hashSN = StringUtils.IgnoreCaseIndex(body, "hashSN=")

        httpClientAuth.csTime = timeTaken
        return httpClientAuth
    }

    /**
     * With 4 remaining the address becomes ROUTERLOGIN_URL, with 2 it becomes the DHCP gateway,
     * and any other count keeps the current address. Callers read it before the failed attempt's
     * retry is consumed.
     */
    fun getAddressForRetry(sr: NtgKSOAPRetryPolicy, address: String): String {
        NtgrLog.log(CLASS_NAME, "getAddressForRetry")
        var newAddress: String = address
        // Switch to another router address depending on how many retries are left
        when (sr.getRemainingRetries()) {
            4 -> newAddress = ROUTERLOGIN_URL
            2 -> newAddress = gatewayAddr
            else -> {}
        }
        return newAddress
    }


    /**
     * Read fresh from the DHCP info on each access, with the gateway integer formatted as a dotted
     * IPv4 string. A gateway of 0 formats to INVALID_IP and falls back to ROUTERLOGIN_URL.
     */
    val gatewayAddr: String
        get() {
            val dhcpInfo = wifiManager.getDhcpInfo()
            var sGatewayIp: String =
                Formatter.formatIpAddress(dhcpInfo.gateway)
            NtgrLog.log(CLASS_NAME, "getGatewayAddr -> Gateway IP from OS $sGatewayIp")
            if (TextUtils.equals(sGatewayIp, INVALID_IP)) {
                sGatewayIp = ROUTERLOGIN_URL
            }
            return sGatewayIp
        }

    /**
     * Returns true when the response is unusable because model or firmware is null or empty. The
     * handlers treat true as a parse failure, and getSuccess needs false to report success.
     */
    fun defensiveCheck(response: DetectionResponse): Boolean {
        var shouldRetry = false
        if (response.model == null
            || response.model!!.isEmpty()
            || response.firmware == null
            || response.firmware!!.isEmpty()
        ) {
            NtgrLog.log(
                CLASS_NAME,
                "defensiveCheck -> Empty Model or FW String found Retrying if needed"
            )
            shouldRetry = true
        }
        return shouldRetry
    }

    /**
     * Success needs all three: at least one reply received, Wi-Fi on, and the final response
     * carrying model and firmware. Only then is a success event tracked; an internet check reports
     * requestURL and elapsedTimeInternetCheck, and other types report the address and the
     * getResponseBody excerpt.
     */
    fun getSuccess(
        retrySuccess: Boolean,
        wifiEnabled: Boolean,
        address: String?,
        response: DetectionResponse,
        src: String,
        type: CsType
    ): Boolean {
        var success = false

        if (retrySuccess) {
            if (wifiEnabled && !defensiveCheck(response)) {
                NtgrLog.log(CLASS_NAME, "getSuccess -> successfully read currentsettings.htm")
                if (type == CsType.INTERNET) {

                    AnalyticsImpl.getInstance().track(
                        InternetCheckEvent(
                            requestURL,
                            "success",
                            elapsedTimeInternetCheck
                        )
                    )
                } else {
                    AnalyticsImpl.getInstance().track(
                        DeviceDetectionEvent(
                            address.orEmpty(),
                            "success",
                            src,
                            getResponseBody()
                        )
                    )
                }

                success = true
            }
        }
        return success
    }

    /**
     * Marks the passed response with SOCKET_ERROR, which reaches the broadcast unless a later
     * reply replaces the object. Internet checks report the exception's simple class name prefixed
     * with err_, and other types report the bare class name.
     */
    fun handleException(
        sr: NtgKSOAPRetryPolicy,
        response: DetectionResponse,
        address: String,
        e: Exception,
        src: String,
        type: CsType
    ) {
        response.error = "SOCKET_ERROR"
        if (type == CsType.INTERNET) {

            AnalyticsImpl.getInstance().track(InternetCheckEvent(
                requestURL,
                "err_" + e.javaClass.simpleName,
                0
            )
            )
        } else {

            AnalyticsImpl.getInstance().track(
                DeviceDetectionEvent(
                address,
                e.javaClass.simpleName,
                src,
                getResponseBody()
            )
            )
        }


        // Runs on every failed attempt, before the wait.
        BackhaulConfiguration.getInstance()
            .configureNetworkForWifiBackhaul()


        // Consumes one retry, and the handlers' while loops depend on it to end after repeated
        // exceptions.
        sr.retryAfterDelay()
        NtgrLog.log(CLASS_NAME, "Getting exception during router found: " + e.message, e)
        NtgrLog.log(
            CLASS_NAME,
            "Router Not found Retrying. Attempts remaining: " + sr.getRemainingRetries()
        )
    }

    /**
     * For example, a blank address with SILENT gives 1, a blank address with STANDARD or INTERNET
     * and attempts 3 gives 3, and any non-empty address gives 5 whatever attempts is. A null
     * address counts as blank for TextUtils.isEmpty.
     */
    fun createRetryPolicy(
        address: String?,
        type: CsType,
        attempts: Int,
    ): NtgKSOAPRetryPolicy {
        return if (TextUtils.isEmpty(address)) {
            if (type == CsType.SILENT) NtgKSOAPRetryPolicy(SILENT_RETRY_LIMIT) else NtgKSOAPRetryPolicy(
                attempts
            )
        } else {
            NtgKSOAPRetryPolicy(ADDRESS_RETRY_LIMIT)
        }
    }

    /**
     * Extender probes do not use this mapping; they always send
     * RESPONSE_EXTENDER_DETECTION_COMPLETED.
     */
    fun getAction(type: CsType): String {
        return when (type) {
            CsType.INTERNET -> RESPONSE_INTERNET_CONN_COMPLETED
            CsType.STANDARD -> RESPONSE_ROUTER_DETECTION_COMPLETED
            CsType.SILENT -> RESPONSE_ROUTER_DETECTION_COMPLETED_SILENT
        }
    }

    /**
     * Builds an Intent with only an action and CATEGORY_DEFAULT, with no component set, and puts
     * every parameter in as an extra. requestURL and elapsedTimeInternetCheck are added from the
     * shared companion fields, so they reflect the last request made by any instance.
     */
    fun dispatchResponseIntent(
        action: String,
        success: Boolean,
        wifiEnabled: Boolean,
        firmware: String,
        regionTag: String?,
        region: String?,
        model: String,
        internetConnectionStatus: String?,
        parentalControlSupported: String?,
        soapVersion: String?,
        readyShareSupportedLevel: String?,
        xCloudSupported: String?,
        blankState: String,
        loginMethod: String,
        hostAddr: String?,
        customization: String,
        soapHttpsPort: String?,
        csTime: Double,
        saveLoginMethod: Boolean,
        deviceClass: String?,
        error: String,
        installSessionId: String,
        hashSN: String?
    ) {
        val intent: Intent = Intent()
        intent.setAction(action)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(EXTRA_ROUTER_DETECTION_SUCCESS, success)
        intent.putExtra(EXTRA_WIFI_ENABLED, wifiEnabled)
        intent.putExtra(EXTRA_FIRMWARE, firmware)
        intent.putExtra(EXTRA_REGION_TAG, regionTag)
        intent.putExtra(EXTRA_REGION, region)
        intent.putExtra(EXTRA_MODEL, model)
        intent.putExtra(
            EXTRA_INTERNET_CONNECTION_STATUS,
            internetConnectionStatus
        )
        intent.putExtra(
            EXTRA_PARENTAL_CONTROL_SUPPORTED,
            parentalControlSupported
        )
        intent.putExtra(EXTRA_SOAP_VERSION, soapVersion)
        intent.putExtra(
            EXTRA_READY_SHARE_SUPPORTED_LEVEL,
            readyShareSupportedLevel
        )
        intent.putExtra(EXTRA_X_CLOUD_SUPPORTED, xCloudSupported)
        intent.putExtra(EXTRA_BLANK_STATE, blankState)
        intent.putExtra(EXTRA_LOGIN_METHOD, loginMethod)
        intent.putExtra(EXTRA_HOST_ADDR, hostAddr)
        intent.putExtra(EXTRA_CUSTOMIZATION, customization)
        intent.putExtra(EXTRA_SOAP_HTTPS_PORT, soapHttpsPort)
        intent.putExtra(EXTRA_CS_TIME, csTime)
        intent.putExtra(EXTRA_SAVE_LOGIN_METHOD, saveLoginMethod)
        intent.putExtra(EXTRA_DEVICE_CLASS, deviceClass)
        intent.putExtra(EXTRA_ERROR, error)
        intent.putExtra(EXTRA_INSTALL_SESSION_ID, installSessionId)
        intent.putExtra(EXTRA_HASH_SN, hashSN)
        intent.putExtra(EXTRA_REQUEST_URL, requestURL)
        intent.putExtra(EXTRA_CS_TIME_INTERNET_CHECK, elapsedTimeInternetCheck)
        context.sendBroadcast(intent)
    }

    /**
     * Writes the same address to RouterBaseSoapService and GlobalModeSetting, with null becoming
     * an empty string.
     */
    fun setAddress(address: String?) {
        RouterBaseSoapService.setAddress(address.orEmpty())
        GlobalModeSetting.setAddress(address.orEmpty())
    }
}
