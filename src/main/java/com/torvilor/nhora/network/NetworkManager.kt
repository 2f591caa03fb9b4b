/*
 * NetworkManager turns Request descriptions into WorkManager one-time jobs and enqueues them,
 * either alone through startRequest or one after another through ChainableResponse.then. For each
 * job it launches a save of a PendingRequest (worker tag plus work id) to NetworkManagerRepository
 * on the application scope's IO dispatcher. When the object first initialises, it reads the saved
 * list once and drops entries WorkManager reports as finished or no longer knows. Callers follow a
 * job through requestStatusLiveData, which maps WorkInfo states onto RequestStatus. The factory
 * methods such as check and capabilities only build Request values; nothing runs until one is
 * passed to startRequest or then.
 */
package com.torvilor.nhora.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OverwritingInputMerger
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await

import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.DispatcherWrapper
import com.torvilor.nhora.network.chp.cob.CapabilitiesApiWorker
import com.torvilor.nhora.network.chp.cob.CheckApiWorker
import com.torvilor.nhora.network.chp.cob.GetRemoteConfigApiWorker
import com.torvilor.nhora.network.chp.cob.PostRemoteConfigApiWorker
import com.torvilor.nhora.network.chp.cob.RegisterForPushApiWorker
import com.torvilor.nhora.network.chp.cob.RegistrationApiWorker
import com.torvilor.nhora.network.chp.cob.RemoteConfigurationStatusApiWorker
import com.torvilor.nhora.network.chp.cob.SetUserDataApiWorker

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

/**
 * Access point for network requests, which run as WorkManager jobs
 */
object NetworkManager {
    /**
     * Lazy, so the WorkManager instance is only fetched the first time a job is built or queried.
     */
    private val workManager by lazy { WorkManager.getInstance(NetgearUpApp.getContext()) }
    /**
     * Relies on the application context being a NetgearUpApp; any other type makes this cast throw
     * when the object is first initialised.
     */
    private val applicationScope = (NetgearUpApp.getContext() as NetgearUpApp).applicationScope
    private val networkManagerRepository = NetworkManagerRepository.getInstance()


    private val cam = CamWrapper.get()
    private val dispatcherWrapper = DispatcherWrapper.getInstance()

    init {
        // observeOnce takes only the first emitted list, so this cleanup runs once per process,
        // and each stored request gets its own IO coroutine that queries WorkManager.
        networkManagerRepository.firstAsLiveData()
            .observeOnce { pendingRequests -> //get all pending requests
                for (pendingRequest in pendingRequests.requests) {
                    applicationScope.launch(dispatcherWrapper.io) {
                        val workInfo = workManager.getWorkInfoById(pendingRequest.uuid).await()
                        // A null WorkInfo means WorkManager has no record of the id, and
                        // isFinished covers SUCCEEDED, FAILED and CANCELLED; entries still
                        // ENQUEUED, BLOCKED or RUNNING stay stored.
                        if (workInfo == null || workInfo.state.isFinished) {
                            //we got the info and it's no longer pending so we remove it from DB
                            networkManagerRepository.removeRequest(pendingRequest)
                        }
                    }
                }
            }
    }

    /**
     * Starts a new Request which also registers it to our internal registry of requests
     */
    fun startRequest(request: Request): ChainableResponse {
        val worker = makeWorker(request)

        //track the request before we start it obviously
        trackRequest(request.worker.simpleName, worker.id)
        // beginWith starts a fresh chain, and the returned ChainableResponse keeps it so later
        // then calls can queue work behind this job.
        val continuation = workManager.beginWith(worker)
        continuation.enqueue()
        return ChainableResponse(worker.id, continuation)
    }


    /**
     * builds a check request for the given serial number
     */
    fun check(serialNumber: String): Request {
        return Request(
            worker = CheckApiWorker::class.java,
            data = mapOf("SERIAL_NUMBER" to serialNumber)
        )
    }

    /**
     * register for push
     */
    fun registerForPushNotifications(): Request = Request(
        worker = RegisterForPushApiWorker::class.java,
        data = mapOf("SSO_TOKEN" to cam.accessToken)
    )

    /**
     * fetches available features for the given serial number
     */
    fun capabilities(serialNumber: String?): Request {
        return Request(
            worker = CapabilitiesApiWorker::class.java,
            data = mapOf(
                "SSO_TOKEN" to cam.accessToken,
                "SERIAL_NUMBER" to serialNumber,
            )
        )
    }

    /**
     * sets user data to the server
     */
    fun setUserData(): Request {
        return Request(
            worker = SetUserDataApiWorker::class.java,
            data = mapOf(
                "SSO_TOKEN" to cam.accessToken,
                "USER_ID" to cam.xid,
                "EMAIL" to cam.email
            )
        )
    }

    /**
     * registers the given device
     */
    fun registration(serialNumber: String?, deviceName: String?): Request {
        return Request(
            worker = RegistrationApiWorker::class.java,
            data = mapOf(
                "SSO_TOKEN" to cam.accessToken,
                "SERIAL_NUMBER" to serialNumber,
                "DEVICE_NAME" to deviceName
            )
        )
    }

    /**
     * fetches the remote configuration
     */
    fun getRemoteConfiguration(): Request {
        return Request(
            worker = GetRemoteConfigApiWorker::class.java,
            data = mapOf("SSO_TOKEN" to cam.accessToken)
        )
    }

    /**
     * posts the remote configuration
     */
    fun postRemoteConfiguration(): Request {
        return Request(
            worker = PostRemoteConfigApiWorker::class.java,
            data = mapOf("SSO_TOKEN" to cam.accessToken)
        )
    }

    /**
     * fetches the status of the remote configuration
     */
    fun remoteConfigurationStatus(): Request {
        return Request(
            worker = RemoteConfigurationStatusApiWorker::class.java,
            data = mapOf("SSO_TOKEN" to cam.accessToken)
        )
    }


    class ChainableResponse(
        private val id: UUID,
        private val continuation: WorkContinuation
    ) {
        /**
         * The new job depends on the job this response wraps, so WorkManager only runs it after
         * that one succeeds. Its input is merged from the parent's output and its own data with
         * OverwritingInputMerger, so a key that appears more than once keeps a single value.
         */
        fun then(request: Request): ChainableResponse {
            val worker = makeWorker(request)

            //track the request before we start it obviously
            trackRequest(request.worker.simpleName, worker.id)
            val continuation = this.continuation.then(worker)
            continuation.enqueue()
            return ChainableResponse(worker.id, continuation)
        }

        /**
         * Status of this request, mapped from its WorkInfo
         */
        val requestStatusLiveData: LiveData<RequestStatus>
            get() {
                // Each read of this property builds a new LiveData, so observers should keep the
                // instance they got rather than reading it again.
                val workInfoLiveData = workManager.getWorkInfoByIdLiveData(id)
                return workInfoLiveData.map { info -> workInfoToRequestStatus(info) }
            }
    }


    /**
     * The values end up in Data.Builder.putAll, which accepts only WorkManager's supported types
     * such as primitives, strings and their arrays, and throws IllegalArgumentException on
     * anything else.
     */
    data class Request(
        val worker: Class<out ListenableWorker>,
        val data: Map<String, Any?> = mapOf()
    ) {}


    /**
     * The save runs asynchronously, so it can complete after the job has already been enqueued or
     * even finished.
     */
    private fun trackRequest(requestTag: String, id: UUID) {
        applicationScope.launch(dispatcherWrapper.io) {
            networkManagerRepository.saveRequest(
                PendingRequest(
                    tag = requestTag,
                    uuid = id
                )
            )
        }
    }

    private fun workInfoToRequestStatus(info: WorkInfo?): RequestStatus {
        NtgrLogger.ntgrLog("workInfoToRequestStatus.id $info")
        return if (info != null) {
            // BLOCKED is reported as Pending like ENQUEUED, because a job waiting on an earlier
            // job in its chain has not started either. Succeeded and Failed pass the worker's
            // output map through unchanged.
            when (info.state) {
                WorkInfo.State.ENQUEUED -> RequestStatus.Pending
                WorkInfo.State.RUNNING -> RequestStatus.Running
                WorkInfo.State.SUCCEEDED -> RequestStatus.Succeeded(info.outputData.keyValueMap)
                WorkInfo.State.BLOCKED -> RequestStatus.Pending
                WorkInfo.State.FAILED -> RequestStatus.Failed(info.outputData.keyValueMap)
                WorkInfo.State.CANCELLED -> {
                    // Cancelled jobs carry no useful output, so an error map in the same
                    // ERROR_MESSAGE/TYPE/ERROR_CODE shape is built here.
                    val data = mapOf(
                        "ERROR_MESSAGE" to "Request Canceled",
                        "TYPE" to ErrorType.GENERIC_NETWORK_ERROR.code,
                        "ERROR_CODE" to NetworkErrorCodes.API_WORKER_CANCELLED.code,
                    )
                    RequestStatus.Canceled(data)
                }
            }
        } else {
            // Reached when WorkManager emits null for the id, for example when it has no record of
            // it.
            val data = mapOf(
                "ERROR_MESSAGE" to "Request in Unknown state",
                "TYPE" to ErrorType.GENERIC_NETWORK_ERROR.code,
                "ERROR_CODE" to NetworkErrorCodes.API_WORKER_UNKNOWN_STATE.code
            )
            RequestStatus.Unknown(data)
        }
    }

    /**
     * isFinished is true only for Succeeded, Failed and Canceled. Unknown reports false, so code
     * waiting for a finished status keeps waiting after an Unknown.
     */
    sealed class RequestStatus(open val isFinished: Boolean) {
        object Pending : RequestStatus(false)
        object Running : RequestStatus(false)

        data class Succeeded(val data: Map<String, Any?>) : RequestStatus(true) {
            override fun toString(): String =
                "Succeeded(data=${contentDeepToString(data)})"
        }

        data class Failed(val data: Map<String, Any?>) : RequestStatus(true) {
            override fun toString(): String = "Failed(data=${contentDeepToString(data)})"
        }

        data class Canceled(val data: Map<String, Any?>) : RequestStatus(true)
        /**
         * Not a data class, so two Unknown values are equal only if they are the same instance.
         */
        class Unknown(val data: Map<String, Any?>) : RequestStatus(false)

        /**
         * Array values would otherwise print as identity hashes. For example, a map with "IDS" set
         * to arrayOf("a", "b") and "CODE" set to 3 becomes "IDS=[a, b], CODE=3". Canceled does not
         * override toString, so it keeps the data-class form.
         */
        fun contentDeepToString(data: Map<String, Any?>): String {
            val stringList = data.map { (key, value) ->
                val string = if (value is Array<*>) {
                    value.contentDeepToString()
                } else {
                    value
                }
                "$key=$string"
            }
            return stringList.joinToString(", ")
        }
    }

    private fun makeWorker(request: Request): OneTimeWorkRequest {
        // Exponential backoff from 10 seconds applies when a worker asks to retry: 10 s, then 20
        // s, then 40 s, and so on. The tag matches the one trackRequest stores, so both can be
        // found by worker class name.
        return OneTimeWorkRequest.Builder(request.worker)
            .setInputMerger(OverwritingInputMerger::class.java)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10 * 1000L, //start at 10 seconds then times 2 for each subsequent failure
                TimeUnit.MILLISECONDS
            )
            .addTag(request.worker.simpleName)
            .setInputData(Data.Builder().putAll(request.data).build())
            .build()
    }

}
