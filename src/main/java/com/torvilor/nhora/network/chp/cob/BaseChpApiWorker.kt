/*
 * A WorkManager coroutine worker base that checks its inputs, makes one CHP API call per run and
 * maps the outcome to a WorkManager Result. doWork first asks canExecute, which subclasses can
 * override, for example with checkMissingInformationData filling the missingInformation list. If
 * that check fails, generateFailResult builds an error from the list and handleError processes it.
 * Otherwise the ApiResult from getApi goes to onSuccess or handleError. handleError either asks
 * for a retry, based on the error type, its code and runAttemptCount, or returns a failure whose
 * output data carries the error fields.
 */
package com.torvilor.nhora.network.chp.cob

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessaging
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.network.NetworkError
import com.torvilor.nhora.network.NetworkErrorCodes
import com.torvilor.nhora.network.chp.ChpErrorCodes
import com.torvilor.nhora.router.storage.RouterRepository
import com.torvilor.nhora.util.Result as ApiResult
import com.torvilor.nhora.util.tagName
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.firstOrNull

abstract class BaseChpApiWorker<R>(
    val appContext: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(appContext, workerParameters) {
    companion object {
        const val TYPE = "TYPE"
        const val ERROR_CODE = "ERROR_CODE"
        const val ERROR_MESSAGE = "ERROR_MESSAGE"
        const val STATUS_CODE = "STATUS_CODE"
        const val DATA = "DATA"
        /**
         * runAttemptCount is 0 on the first run, so a limit of 3 lets attempts 0, 1 and 2 retry,
         * giving at most four runs in total.
         */
        const val MAX_NETWORK_RETRY_NUMBER = 3
        const val MAX_API_RETRY_NUMBER = 2
        const val MISSING_INFORMATION = "MISSING_INFORMATION"

        // input data
        const val SSO_TOKEN = "SSO_TOKEN"
        const val SERIAL_NUMBER = "SERIAL_NUMBER"
        const val DEVICE_ID = "DEVICE_ID"
        const val PUSH_TOKEN = "PUSH_TOKEN"
        const val COUNT = "COUNT"
    }

    private val TAG = this.tagName()

    val api: ChpApiImpl = ChpApiImpl.get()

    /**
     * Keys are only ever added to this list, so calling the check twice in one instance collects
     * duplicate keys; generateFailResult reads it to choose the error.
     */
    private val missingInformation = mutableListOf<String>()

    override suspend fun doWork(): Result {
        NtgrLogger.ntgrLog(TAG, "enter doWork")
        if (!canExecute()) {
            NtgrLogger.ntgrLog(TAG, "Failure: canExecute failed, $missingInformation")
            val error = generateFailResult()
            return handleError(error)
        }

        return makeApiCall()
    }

    open suspend fun canExecute(): Boolean = true

    /**
     * PUSH_TOKEN ignores its map value and asks Firebase instead; otherwise an empty String, an
     * Int 0 or null counts as missing, and values of other types never do. For example, SSO_TOKEN
     * to "", COUNT to 0 and SERIAL_NUMBER to "abc" add SSO_TOKEN and COUNT and return false.
     */
    suspend fun checkMissingInformationData(keyValueMap: Map<String, Any?>): Boolean {
        keyValueMap.forEach {
            if (it.key == PUSH_TOKEN) {
                val token = getFirebasePushToken()
                if (token.isNullOrEmpty()) {
                    missingInformation.add(it.key)
                }
            } else if (it.value is String) {
                if ((it.value as String).isEmpty()) {
                    missingInformation.add(it.key)
                }
            } else if (it.value is Int) {
                if ((it.value as Int) == 0) {
                    missingInformation.add(it.key)
                }
            } else if (it.value == null) {
                missingInformation.add(it.key)
            }
        }

        return missingInformation.isEmpty()
    }

    /**
     * The checks run in a fixed order: sign-in keys first, then the push token, then the generic
     * case. If both SSO_TOKEN and PUSH_TOKEN are missing, the result is MISSING_SSO_TOKEN with
     * status 400.
     */
    private fun generateFailResult(): Error {
        return if (isSignInRequired()) {
            NetworkError(
                type = ErrorType.CHP_SERVER_ERROR.code,
                status = 400,
                code = ChpErrorCodes.MISSING_SSO_TOKEN.code,
                message = "Session Expired or Invalid SSO_Token",
                data = null
            )
        } else if (isPushTokenMissing()) { // push token missing
            NetworkError(
                type = ErrorType.CHP_SERVER_ERROR.code,
                status = 200,
                code = ChpErrorCodes.MISSING_MOBILE_TOKEN.code,
                message = "",
                data = null
            )
        } else {
            // contentToString turns the keys into text such as "[SERIAL_NUMBER, COUNT]", which
            // ends up in the failure's DATA output.
            NetworkError(
                type = ErrorType.CHP_SERVER_ERROR.code,
                status = 401,
                code = ChpErrorCodes.MISSING_PARAMETERS.code,
                message = MISSING_INFORMATION,
                data = missingInformation.toTypedArray().contentToString()
            )
        }
    }

    /**
     * USER_ID and EMAIL are matched as literal keys, so a subclass has to pass exactly these names
     * for them to mean sign-in.
     */
    private fun isSignInRequired() = missingInformation.contains(SSO_TOKEN) or
            missingInformation.contains("USER_ID") or
            missingInformation.contains("EMAIL")

    private fun isPushTokenMissing() = missingInformation.contains(PUSH_TOKEN)

    abstract suspend fun getApi(): ApiResult<Error, R>

    private suspend fun makeApiCall(): Result {
        return when (val result = getApi()) {
            is ApiResult.Success -> onSuccess(result.value)
            is ApiResult.Failure -> handleError(result.value)
        }
    }

    abstract suspend fun onSuccess(r: R): Result

    /**
     * Both API failures and failed input checks come through here, so a subclass that overrides
     * this changes both paths.
     */
    open suspend fun handleError(error: Error): Result {
        return if (isRetryRequired() && shouldRetry(error)) {
            NtgrLogger.ntgrLog(TAG, "Failure: retrying, retryCount $runAttemptCount, error $error")
            Result.retry()
        } else {
            NtgrLogger.ntgrLog(
                TAG,
                "Failure: no retry, retryCount $runAttemptCount, error $error"
            )
            // Output keys let whoever observes the work read the error back; DATA may be null.
            val data = workDataOf(
                ERROR_MESSAGE to error.message,
                TYPE to error.type,
                STATUS_CODE to error.status,
                ERROR_CODE to error.code,
                DATA to error.data
            )
            Result.failure(data)
        }
    }

    /**
     * Error types are compared as numbers. Anything below CHP_SERVER_ERROR counts as a network
     * error and can retry up to MAX_NETWORK_RETRY_NUMBER. An exact match is a server error and can
     * retry up to MAX_API_RETRY_NUMBER. Anything above is never retried. A
     * SOCKET_TIMEOUT_EXCEPTION retries at runAttemptCount 2 but fails at 3.
     */
    private fun shouldRetry(error: Error): Boolean {
        return if (error.type < ErrorType.CHP_SERVER_ERROR.code) {
            when (NetworkErrorCodes.from(error.code)) {
                NetworkErrorCodes.UNKNOWN_HOST_EXCEPTION -> if (runAttemptCount < MAX_NETWORK_RETRY_NUMBER) true else false
                NetworkErrorCodes.SOCKET_TIMEOUT_EXCEPTION -> if (runAttemptCount < MAX_NETWORK_RETRY_NUMBER) true else false
                else -> false
            }
        } else if (error.type == ErrorType.CHP_SERVER_ERROR.code) {
            when (ChpErrorCodes.from(error.code)) {
                ChpErrorCodes.DATABASE_NOT_CONNECTED -> if (runAttemptCount < MAX_API_RETRY_NUMBER) true else false
                ChpErrorCodes.ONE_CLOUD_EXCEPTION -> if (runAttemptCount < MAX_API_RETRY_NUMBER) true else false
                ChpErrorCodes.ERROR_FROM_X_CLOUD -> if (runAttemptCount < MAX_API_RETRY_NUMBER) true else false
                ChpErrorCodes.FAILED_TO_REGISTER_DEVICE_ACCOUNT -> if (runAttemptCount < MAX_API_RETRY_NUMBER) true else false
                else -> false
            }
        } else {
            false
        }
    }

    /**
     * Returning false from an override turns off all retries, whatever the error.
     */
    open fun isRetryRequired() = true

    abstract fun getApiTag(): String

    /**
     * Suspends until the Firebase token task finishes; a failure resumes with null instead of
     * throwing, so the caller sees the token as missing.
     */
    suspend fun getFirebasePushToken(): String? {
        return suspendCoroutine { cont ->
            val sendTokenListener = FirebaseMessaging.getInstance().token
            sendTokenListener.addOnSuccessListener { newToken ->
                NtgrLogger.ntgrLog(TAG, "getFirebasePushToken onSuccess")
                cont.resume(newToken)
            }.addOnFailureListener { error ->
                NtgrLogger.ntgrLog(TAG, "getFirebasePushToken onFailure", error)
                cont.resume(null)
            }
        }
    }

    suspend fun getDeviceId(): Int? {
        // A DEVICE_ID of 0 in the input counts as absent, and the lookup falls back to the router
        // repository.
        var deviceId = inputData.getInt(DEVICE_ID, 0).takeIf { it != 0 } ?: getDeviceIdCache()
        return deviceId
    }

    private suspend fun getDeviceIdCache(): Int? {
        // Takes the first emission of modelFlow and uses its active router serial to find the
        // cached router's deviceId.
        val serialNumber = routerRepo.modelFlow.firstOrNull()?.let { it.activeRouter }
        val deviceId: Int? = routerRepo.getRouterForSerial(serialNumber!!)?.deviceId
        return deviceId
    }

    /**
     * lazy means the repository instance is fetched only on the first device-id lookup.
     */
    val routerRepo: RouterRepository by lazy { RouterRepository.getInstance() }

}
