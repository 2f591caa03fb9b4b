/*
 * Tracks a three-state breaker (CLOSED, OPEN, HALF_OPEN) for each service or service-method key
 * and tells callers whether they may send a request. A caller asks isServiceAlive before a request
 * and then reports the outcome through addSuccessEvent or addErrorEvent with a millisecond
 * timestamp, and those reports drive the state changes. Settings and runtime data sit in two maps
 * under the same key, and every public method is synchronized on the instance. Opening and closing
 * are announced on the default EventBus as a CircuitBreakerEvent. The shared instance must be
 * created with init before getInstance is called.
 */
package com.bd.android.shared.cloudguardian

import com.bd.android.shared.BDUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class CircuitBreaker {

    /**
     * Both maps use the key from getServiceKey, and addConfigFor fills them together, so a key
     * with a config also has state data.
     */
    private val configRegistry: ConcurrentHashMap<String, CircuitBreakerConfig> = ConcurrentHashMap()
    private val serviceRegistry: ConcurrentHashMap<String, ServiceData> = ConcurrentHashMap()

    /**
     * Registers or re-registers a key; the fresh ServiceData resets it to CLOSED and drops any
     * recorded failures and successes.
     */
    @Synchronized
    fun addConfigFor(service: String,
                     method: String?,
                     config: CircuitBreakerConfig = CircuitBreakerConfig.Builder().build()) {
        val serviceKey = getServiceKey(service, method)
        configRegistry[serviceKey] = config
        serviceRegistry[serviceKey] = ServiceData(CircuitBreakerState.CLOSED)
    }

    @Synchronized
    fun isServiceAlive(service: String, method: String?): IsServiceAliveResponse {
        val serviceKey = getServiceKey(service, method)
        // A disabled config lets every request through with no error and skips all of the state
        // logic below.
        if (configRegistry[serviceKey]?.enabled == false) {
            return IsServiceAliveResponse(true, null)
        }

        // Unknown keys are registered on first use with default settings; the nested call takes
        // the same monitor again, which JVM locks allow.
        if (!configRegistry.containsKey(serviceKey)) {
            addConfigFor(service, method)
        }

        // HALF_OPEN allows only one probe at a time: while one is pending, other callers are
        // refused with the last recorded error.
        if (serviceRegistry[serviceKey]?.serviceState == CircuitBreakerState.HALF_OPEN
            && serviceRegistry[serviceKey]?.hasOngoingRequests == true) {
            return IsServiceAliveResponse(false, getLastResponseFor(serviceKey))
        }

        // Once periodOpenToHalfOpen seconds have passed in OPEN, the breaker moves to HALF_OPEN,
        // so this call goes through as a probe.
        if (serviceRegistry[serviceKey]?.serviceState == CircuitBreakerState.OPEN &&
                isTimeToHalfOpenFor(serviceKey)) {
            BDUtils.logDebugInfo("CircuitBreaker", "Transition for service $service: OPEN -> HALF_OPEN")
            serviceRegistry[serviceKey]?.serviceState = CircuitBreakerState.HALF_OPEN
            serviceRegistry[serviceKey]?.openStateTimestamp = 0L
        }

        // Marks this caller as the pending probe; addSuccessEvent or a failing addErrorEvent
        // clears the flag.
        if (serviceRegistry[serviceKey]?.serviceState == CircuitBreakerState.HALF_OPEN) {
            serviceRegistry[serviceKey]?.hasOngoingRequests = true
        }

        val isAlive = serviceRegistry[serviceKey]?.serviceState != CircuitBreakerState.OPEN
        val errorMessage = if (!isAlive) getLastResponseFor(serviceKey) else null
        return IsServiceAliveResponse(isAlive, errorMessage)
    }

    @Synchronized
    fun addSuccessEvent(service: String, method: String, timestamp: Long) {
        val serviceKey = getServiceKey(service, method)
        // Successes outside HALF_OPEN are not counted; they only matter for closing a HALF_OPEN
        // circuit.
        if (serviceRegistry[serviceKey]?.serviceState != CircuitBreakerState.HALF_OPEN) {
            return
        }
        serviceRegistry[serviceKey]?.succeededRequests?.add(timestamp)
        // Clearing the flag lets the next isServiceAlive send another probe; with the default
        // successThreshold of 5, the fifth success in a row closes the circuit.
        serviceRegistry[serviceKey]?.hasOngoingRequests = false
        checkStateForService(serviceKey)
    }

    @Synchronized
    fun addErrorEvent(
        service: String,
        method: String,
        timestamp: Long,
        error: String? = null,
        httpErrorCode: Int? = null,
        errorCode: Int? = null
    ) {
        val serviceKey = getServiceKey(service, method)
        // Errors for keys that were never registered are ignored.
        val serviceData = serviceRegistry[serviceKey] ?: return

        //if successes happened in the middle of a bunch of errors
        serviceData.succeededRequests.clear()

        //add to the failed requests
        serviceData.failedRequests.add(FailedRequestInfo(timestamp, error, httpErrorCode, errorCode))

        // In CLOSED, failures pile up with no time window until they reach the threshold, so with
        // defaults the fifth error opens the circuit; in HALF_OPEN a single failed probe reopens
        // it.
        if (shouldOpenService(serviceData, serviceKey)) {
            BDUtils.logDebugInfo("CircuitBreaker", "Transition for service $serviceKey: ${
                if (serviceData.isInHalfOpen()) "HALF_OPEN" else "CLOSED"} -> OPEN")

            if (serviceData.isInHalfOpen()) {
                // Keeps only the newest failure, so getLastResponseFor still has an error to
                // report and the event lists just the failed probe.
                serviceData.failedRequests.clearAllExceptLast()
            }

            serviceData.serviceState = CircuitBreakerState.OPEN
            // The open period is measured from this timestamp, so it must be in milliseconds on
            // the same clock as DateTime.now().
            serviceData.openStateTimestamp = timestamp
            serviceData.hasOngoingRequests = false
            //notify the subscribers that a change happened
            EventBus.getDefault().post(CircuitBreakerEvent(true, service,
                createErrorListFor(serviceKey)))
        }

        serviceRegistry[serviceKey] = serviceData
    }

    /**
     * Builds one JSON object per recorded failure for the OPEN event, working on a copy of the
     * list; mapNotNull drops any item whose tree is not a JSON object.
     */
    private fun createErrorListFor(serviceKey: String): List<JsonObject> {
        val failedRequests = serviceRegistry[serviceKey]?.failedRequests?.toList() ?: return emptyList()
        val gson = Gson()
        return failedRequests.mapNotNull {
            try {
                gson.toJsonTree(ErrorItem(getOnlyMethod(serviceKey),
                    getFieldValue(it.httpErrorCode),
                    getValueValue(it.httpErrorCode, it.error, it.errorCode)))
                    .asJsonObject
            } catch (e: IllegalStateException) {
                null
            }
        }
    }

    /**
     * Failures without an HTTP code are reported under the field error.code, and all others under
     * error.
     */
    private fun getFieldValue(httpErrorCode: Int?) =
        if (httpErrorCode == null) "error.code" else "error"

    /**
     * Without an HTTP code, the value is the numeric error code as text; with one, it is the error
     * text; either falls back to GENERIC_ERROR.
     */
    private fun getValueValue(httpErrorCode: Int?, error: String?, errorCode: Int?) =
        if (httpErrorCode == null) errorCode.getDefaultValue(GENERIC_ERROR).toString()
        else error.getDefaultValue(GENERIC_ERROR)

    private fun shouldOpenService(serviceData: ServiceData, serviceKey: String) =
        (serviceData.serviceState == CircuitBreakerState.CLOSED &&
                serviceData.failedRequests.size >= (configRegistry[serviceKey]?.failureThreshold ?: 5)) ||
                serviceData.isInHalfOpen()

    private fun ServiceData.isInHalfOpen() = serviceState == CircuitBreakerState.HALF_OPEN

    /**
     * Gives the code and body a refused caller should see: an HTTP failure yields its code with
     * the text wrapped as JSON by ErrorResponse, and any other failure yields HTTP_OK with the raw
     * text.
     */
    private fun getLastResponseFor(serviceKey: String): Pair<Int?, String?> {
        val lastRequest = serviceRegistry[serviceKey]?.failedRequests?.last()
            ?: return Pair(HttpURLConnection.HTTP_OK, null)

        return if (lastRequest.httpErrorCode != null) {
            val errorResponse = lastRequest.error?.let { Gson().toJson(ErrorResponse(it)) }
            Pair(lastRequest.httpErrorCode, errorResponse)
        } else {
            Pair(HttpURLConnection.HTTP_OK, lastRequest.error)
        }
    }

    private fun checkStateForService(serviceKey: String) {
        if (areEnoughSucceededRequests(serviceKey)) {
            BDUtils.logDebugInfo("CircuitBreaker", "Transition for service $serviceKey: HALF_OPEN -> CLOSED")

            serviceRegistry[serviceKey]?.serviceState = CircuitBreakerState.CLOSED
            serviceRegistry[serviceKey]?.failedRequests?.clear()
            EventBus.getDefault().post(CircuitBreakerEvent(false, getOnlyService(serviceKey)))
        }
    }

    /**
     * Keys split at the first dot; for a key without a method, getOnlyMethod returns the whole
     * key, since substringAfter falls back to the full string.
     */
    private fun getOnlyService(serviceKey: String) = serviceKey.substringBefore(".")
    private fun getOnlyMethod(serviceKey: String) = serviceKey.substringAfter(".")

    /**
     * Elapsed time is truncated to whole seconds, so with the default 30, an age of 29999 ms stays
     * OPEN and 30000 ms turns HALF_OPEN.
     */
    private fun isTimeToHalfOpenFor(serviceKey: String) =
        (TimeUnit.MILLISECONDS.toSeconds(
            (DateTime.now().millis - getOpenStateTimeStampFor(serviceKey)))) >=
                (configRegistry[serviceKey]?.periodOpenToHalfOpen ?: 30)

    private fun getOpenStateTimeStampFor(serviceKey: String) =
        serviceRegistry[serviceKey]?.openStateTimestamp ?: 0L

    private fun areEnoughSucceededRequests(serviceKey: String) =
        (serviceRegistry[serviceKey]?.succeededRequests?.size ?: 0) >=
                (configRegistry[serviceKey]?.successThreshold ?: 5)

    companion object {
        private var sInstance: CircuitBreaker? = null
        const val GENERIC_ERROR = "Unknown error"

        // Throws until init has run; calling init again replaces the instance, which discards all
        // registered keys and state.
        @JvmStatic
        fun getInstance() = sInstance ?: throw RuntimeException("CircuitBreaker was not initialized!")

        @JvmStatic
        fun init() {
            sInstance = CircuitBreaker()
        }

        private fun <T> T?.getDefaultValue(value: T) = this ?: value

        // A null or empty method gives the bare service name, e.g. (svc, null) becomes svc and
        // (svc, m) becomes svc.m.
        private fun getServiceKey(service: String, method: String?) =
            if (method.isNullOrEmpty()) service else "$service.$method"

        private fun <T> ArrayList<T>.clearAllExceptLast() {
            if (isEmpty()) {
                return
            }
            val lastElement = this[size - 1]
            clear()
            add(lastElement)
        }
    }
}
