/*
 * A WorkManager coroutine worker base runs one API call per attempt. It first checks the
 * subclass's canExecute, then calls getApi and sends a Success to onSuccess and a Failure to
 * handleError. handleError chooses between Result.retry and Result.failure from the error's type,
 * its code and runAttemptCount. Both successes and final failures are recorded as troubleshooting
 * events. The missingInformation list is the shared state: checkMissingInformationData fills it,
 * and generateFailResult later reads it to pick which error to report when canExecute returns
 * false.
 */
package com.torvilor.nhora.network.chp

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessaging
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.network.ChpErrorCodes
import com.torvilor.nhora.network.ChpNetworkError
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.onboarding.troubleshooting.TroubleshootingEvent
import com.torvilor.nhora.onboarding.troubleshooting.TroubleshootingManager
import com.torvilor.nhora.router.storage.RouterRepository
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.firstOrNull

abstract class BaseChpApiWorker<R>(
    val appContext: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(appContext, workerParameters) {

    val api = ChpApiImpl.get()
    /**
     * Keys found missing by checkMissingInformationData; generateFailResult reads them to build
     * the error.
     */
    private val missingInformation = mutableListOf<String>()
    protected val routerRepo by lazy { RouterRepository.getInstance() }
    open suspend fun canExecute(): Boolean = true
    open fun isRetryRequired(): Boolean = true

    /**
     * For the PUSH_TOKEN key the map value is ignored and a fresh Firebase token is fetched
     * instead. For other keys, an empty String, an Int 0 or null counts as missing, and any other
     * type or value passes. For example, mapOf("EMAIL" to "", DEVICE_ID to 5) adds "EMAIL" and
     * returns false.
     */
    protected suspend fun checkMissingInformationData(requiredInfo: Map<String, Any?>): Boolean {
        for (entry in requiredInfo) {
            if (entry.key == PUSH_TOKEN) {
                val token = getFirebasePushToken()
                if (token.isNullOrEmpty()) {
                    missingInformation.add(entry.key)
                }
            } else if (entry.value is String && (entry.value as String).isEmpty()) {
                missingInformation.add(entry.key)
            } else if (entry.value is Int && entry.value == 0) {
                missingInformation.add(entry.key)
            } else if (entry.value == null) {
                missingInformation.add(entry.key)
            }
        }
        return missingInformation.isEmpty()
    }

    override suspend fun doWork(): Result {
        NtgrLogger.ntgrLog(TAG, "enter doWork")
        // A failed precondition still goes through handleError, so it can be retried like an API
        // error.
        return if (!canExecute()) {
            NtgrLogger.ntgrLog(TAG, "Failure: canExecute failed, $missingInformation")
            handleError(generateFailResult())
        } else {
            makeApiCall()
        }
    }

    protected open suspend fun handleError(error: com.torvilor.nhora.network.Error): Result {
        // A retry needs both the subclass's permission and an error type that shouldRetry accepts.
        return if (isRetryRequired() && shouldRetry(error)) {
            NtgrLogger.ntgrLog(
                TAG,
                "Failure: retrying, retryCount $runAttemptCount, error $error"
            )
            Result.retry()
        } else {
            NtgrLogger.ntgrLog(
                TAG,
                "Failure: no retry, retryCount $runAttemptCount, error $error"
            )
            TroubleshootingManager.getInstance().addTroubleshootingEvent(
                TroubleshootingEvent(getApiTag(), com.torvilor.nhora.util.Result.failure(error))
            )

            // The output data carries message, type, code and data under the companion keys, for
            // observers of the work.
            Result.failure(
                workDataOf(
                    ERROR to error.message,
                    STATUS_CODE to error.type,
                    ERROR_CODE to error.code,
                    DATA to error.data
                )
            )
        }
    }

    abstract suspend fun getApi(): com.torvilor.nhora.util.Result<com.torvilor.nhora.network.Error, R>

    private suspend fun makeApiCall(): Result {
        return when (val result = getApi()) {
            is com.torvilor.nhora.util.Result.Failure -> handleError(result.value)
            is com.torvilor.nhora.util.Result.Success -> {
                TroubleshootingManager.getInstance().addTroubleshootingEvent(
                    TroubleshootingEvent(getApiTag(), result)
                )
                onSuccess(result.value)
            }
        }
    }

    private fun shouldRetry(error: com.torvilor.nhora.network.Error): Boolean {
        return when {
            // DNS and timeout errors retry while runAttemptCount is below 3, so runs 0, 1 and 2
            // retry and run 3 fails for good.
            error.type == ErrorType.UNKNOWN_HOST_EXCEPTION.code || error.type == ErrorType.SOCKET_TIMEOUT_EXCEPTION.code -> runAttemptCount < MAX_NETWORK_RETRY_NUMBER
            // At or above SERVER_ERROR, only a type equal to SERVER_ERROR can retry. It must also
            // carry one of the four listed server codes, and then only while runAttemptCount is
            // below 2.
            error.type >= ErrorType.SERVER_ERROR.code -> {
                error.type == ErrorType.SERVER_ERROR.code
                        && when (ChpErrorCodes.from(error.code)) {
                    in listOf(ChpErrorCodes.DATABASE_NOT_CONNECTED, ChpErrorCodes.ONE_CLOUD_EXCEPTION,
                        ChpErrorCodes.ERROR_FROM_X_CLOUD, ChpErrorCodes.FAILED_TO_REGISTER_DEVICE_ACCOUNT) -> {
                        runAttemptCount < MAX_API_RETRY_NUMBER
                    }
                    else -> false
                }
            }
            else -> false
        }
    }

    abstract suspend fun onSuccess(response: R): Result

    /**
     * A missing SSO_TOKEN, USER_ID or EMAIL is reported as an invalid session rather than a
     * missing parameter.
     */
    private fun isSignInRequired(): Boolean {
        return missingInformation.contains(SSO_TOKEN)
                || missingInformation.contains("USER_ID")
                || missingInformation.contains("EMAIL")
    }

    private fun isPushTokenMissing(): Boolean {
        return missingInformation.contains(PUSH_TOKEN)
    }

    /**
     * The checks run in priority order: sign-in, then push token, then the generic case. In the
     * generic case the data lists the keys, e.g. "[DEVICE_ID]".
     */
    private fun generateFailResult(): com.torvilor.nhora.network.Error {
        return if (isSignInRequired()) {
            ChpNetworkError(HttpURLConnection.HTTP_BAD_REQUEST,
                ChpErrorCodes.INVALID_SSO_TOKEN.code, "Session Expired or Invalid SSO_Token", null)
        } else if (isPushTokenMissing()) {
            ChpNetworkError(HttpURLConnection.HTTP_OK,
                ChpErrorCodes.REGISTER_PUSH_NOTIFICATION_FAILED.code, "", null)
        } else {
            ChpNetworkError(HttpURLConnection.HTTP_UNAUTHORIZED,
                ChpErrorCodes.PARAMETER_MISSING_OR_EMPTY.code, MISSING_INFORMATION, missingInformation.toTypedArray().contentToString() )
        }
    }

    abstract fun getApiTag(): String

    protected suspend fun getFirebasePushToken(): String? {
        // Suspends until the Firebase token task calls back. A failure resumes with null, so
        // callers treat it the same as a missing token.
        return suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                NtgrLogger.ntgrLog(TAG, "getFirebasePushToken onSuccess")
                continuation.resume(it)
            }.addOnFailureListener {
                NtgrLogger.ntgrLog(TAG, "getFirebasePushToken onFailure", it)
                continuation.resume(null)
            }
        }
    }

    protected suspend fun getDeviceId(): Int? {
        // An input DEVICE_ID of 0, or one that is absent, is treated as unset and falls back to
        // the active router's stored device id.
        return inputData.getInt(DEVICE_ID, 0).takeIf { it != 0 } ?: getDeviceIdCache()
    }

    private suspend fun getDeviceIdCache(): Int? {
        // The !! throws if the flow completes empty or the model has no active router.
        val activeRouterSerial = routerRepo.modelFlow.firstOrNull()?.activeRouter!!
        return routerRepo.getRouterForSerial(activeRouterSerial)?.deviceId
    }

    companion object {
        private const val TAG = "BaseChpApiWorker"
        const val DATA = "DATA"
        const val ERROR = "ERROR"
        const val STATUS_CODE = "STATUS_CODE"
        const val ERROR_CODE = "ERROR_CODE"

        const val PUSH_TOKEN = "PUSH_TOKEN"
        const val MISSING_INFORMATION = "MISSING_INFORMATION"
        const val SSO_TOKEN = "SSO_TOKEN"

        //Params
        const val DEVICE_ID = "DEVICE_ID"
        const val SERIAL_NUMBER = "SERIAL_NUMBER"

        /**
         * The limits are compared with runAttemptCount, which starts at 0 on the first run.
         */
        const val MAX_NETWORK_RETRY_NUMBER = 3
        const val MAX_API_RETRY_NUMBER = 2
    }
}
