/*
 * Fetches service subscriptions and runs service discovery for a router, then publishes the
 * results to observers through LiveData. Each public call starts its own IO coroutine, calls the
 * API controller, and writes the outcome into the shared RouterStatusModel. For discovered
 * services it hands off to SeALDownloadManager in a fixed order: download, then unzip the
 * installable ones, then remove any that still are not available. LiveData values are set only on
 * the main thread, through the private dispatch helpers.
 */
package com.torvilor.netgearup.seal.services

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.seal.package_manager.SeALDownloadManager
import com.torvilor.netgearup.seal.services.model.AppInfo
import com.torvilor.netgearup.seal.services.model.DiscoveryResult
import com.torvilor.netgearup.seal.services.model.ServicesSubscriptionResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServicesViewModel: ViewModel() {
    companion object{
        /**
         * Tag passed to every NtgrLogger call in this class.
         */
        val CLASS_NAME: String? = ServicesViewModel::class.simpleName
        const val AGENT_STATUS_DISABLED = "DISABLED"
        const val AGENT_STATUS_ENABLED = "ENABLED"

        const val ENTITLEMENT_STATE_NONE = "none"
        const val ENTITLEMENT_STATE_STARTED = "started"

        const val CHP_STATUS_ACTIVATED = "activated"
        const val CHP_STATUS_RENEWED = "renewed"
        const val CHP_STATUS_EXPIRED = "expired"
        const val CHP_STATUS_CANCELLED = "cancelled"
        const val CHP_STATUS_EXTENDED = "extended"

        const val ACTIVATION_STATUS_ACTIVATED = "ACTIVATED"
        const val ACTIVATION_STATUS_DEACTIVATED = "DEACTIVATED"

        const val WEB_APP = "webapp"
    }

    /**
     * Only getServicesStatus stores its coroutine here, so onCleared cancels that request alone;
     * the discovery and download coroutines run on after the ViewModel is cleared.
     */
    var job: Job? = null
    val serviceStatus : MutableLiveData<ServicesSubscriptionResponse> = MutableLiveData()
    val discoveryStatus : MutableLiveData<List<DiscoveryResult>?> = MutableLiveData()
    /**
     * Receives true once the netduma web app is available after a non-SealNet download, and false
     * when that download throws IOException.
     */
    val downloaStatus : MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Any exception other than the IOException caught inside getServicesStatus ends here and is
     * only logged, so serviceStatus keeps its previous value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    fun getServicesStatus(routerStatusModel: RouterStatusModel, servicesCHPApiController: ServicesCHPApiController) {
        // Each call replaces job, so an earlier request is no longer tracked for cancellation.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            try {
                val subscription = servicesCHPApiController.getSubscriptions("all")

                withContext(Dispatchers.Main) {
                    if (subscription.isSuccessful) {
                        // The router model is updated before serviceStatus is posted, so observers
                        // that read the model on that change see the new list.
                        routerStatusModel.setServicesSubscriptionList(subscription.body()?.data)
                        serviceStatus.value = subscription.body()
                    } else {
                        var errorResponse =
                            servicesCHPApiController.parseErrorBody(subscription)
                        // The failure event is sent for every unsuccessful response, before the
                        // 2002 check.
                        servicesCHPApiController.sendAPIFailureEvent(
                            "all _subscription_get",
                            errorResponse,
                            subscription
                        )
                        // Error code 2002 clears the subscription status
                        if ((errorResponse != null) && (errorResponse.errorCode == 2002)) {
                            routerStatusModel.setServicesSubscriptionList(
                                subscription.body()?.data)
                            serviceStatus.value = null

                        }
                    }
                }
            }catch (e: IOException) {
                servicesCHPApiController.handleException(
                    "all _subscription_get",
                    e
                )
            }
        }
    }

    fun serviceDiscovery(routerStatusModel: RouterStatusModel, servicesCHPApiController: ServicesCHPApiController, seALDownloadManager: SeALDownloadManager) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val discovery = servicesCHPApiController.discovery()

                // A missing body and a body without data both lead to the failure path.
                val discoveryList = discovery.body()?.data
                if (discoveryList == null) {
                    onDiscoveryFail(routerStatusModel)
                }else {
                    routerStatusModel.discoveredServices = discoveryList
                    dispatchDiscoveryResult(discoveryList)
                    // Downloading must finish before the unzip loop below, which works on the
                    // downloaded archives.
                    seALDownloadManager.checkAndDownload(discoveryList)
                    NtgrLogger.ntgrLog(CLASS_NAME, "serviceDiscovery Download check DONE")
                    discoveryList.forEach { service ->
                        if(service.app.installable == true) seALDownloadManager.unzipIfNeeded(service.name)
                    }
                    NtgrLogger.ntgrLog(CLASS_NAME, "serviceDiscovery Unzip check DONE")
                    confirmDownloadSuccess(seALDownloadManager, discoveryList)
                }
            }catch (e: IOException) {
                onDiscoveryFail(routerStatusModel)
                servicesCHPApiController.handleException("servicesDiscovery_post", e)
            }
        }
    }

    /**
     * Runs after download and unzip: each installable service whose web app is still not available
     * is removed, so a partial download is not left behind.
     */
    private suspend fun confirmDownloadSuccess(seALDownloadManager: SeALDownloadManager, discoveryList: List<DiscoveryResult>) {
        NtgrLogger.ntgrLog(CLASS_NAME, "serviceDiscovery confirmDownloadSuccess check")
        discoveryList.forEach { service ->
            val webApp = service.name
            // The elvis operator binds tighter than &&, so this reads as (installable or false)
            // and not available.
            if(service.app.installable?: false && !seALDownloadManager.isWebAppAvailable(webApp)){
                seALDownloadManager.removeWebApp(webApp)
            }
        }
        // A null argument makes dispatchDiscoveryResult set nothing, so discoveryStatus keeps the
        // list posted earlier in serviceDiscovery.
        this.dispatchDiscoveryResult(null)
    }

    /**
     * Clears the model's discovered services. dispatchDiscoveryResult ignores null, so
     * discoveryStatus itself keeps its last value.
     */
    fun onDiscoveryFail(routerStatusModel: RouterStatusModel){
        CoroutineScope(Dispatchers.IO).launch {
            routerStatusModel.discoveredServices = null
            dispatchDiscoveryResult(null)
        }

    }

    //Download and Unzip for Non SealNet Devices
    fun checkAndDownloadForNonSealNetDuma(routerStatusModel: RouterStatusModel, seALDownloadManager: SeALDownloadManager){
        NtgrLogger.ntgrLog(CLASS_NAME, "checkAndDownloadForNonSealNetDuma")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // For example, if getGamingWebAppSupport() returns 2, the URL is the router IP
                // followed by /noauth/dumaosWrapper_2.zip.
                val url = SeALDownloadManager.getRouterIp() + "/noauth/dumaosWrapper_"+ routerStatusModel.featureList.getGamingWebAppSupport() +".zip"
                val appInfo = AppInfo(WEB_APP, routerStatusModel.featureList.gamingWebAppSupport, true, url)
                // The name netduma must match the name checked with isWebAppAvailable below.
                val service = DiscoveryResult("netduma", "", null, appInfo)

                val discoveryList = listOf(service)

                if (discoveryList != null) {
                    seALDownloadManager.checkAndDownload(discoveryList)
                    NtgrLogger.ntgrLog(CLASS_NAME, "checkAndDownloadForNonSealNetDuma Download check DONE")
                    discoveryList.forEach { service ->
                        if(service.app.installable == true) seALDownloadManager.unzipIfNeeded(service.name)
                    }
                    NtgrLogger.ntgrLog(CLASS_NAME, "checkAndDownloadForNonSealNetDuma Unzip check DONE")
                    confirmDownloadSuccess(seALDownloadManager, discoveryList)
                    // If the web app is not available here, downloaStatus receives no value.
                    if(seALDownloadManager.isWebAppAvailable("netduma")){
                        //delivering result
                        dispatchDownloadResult(true)
                    }

                }else{
                    NtgrLogger.ntgrLog(CLASS_NAME, "checkAndDownloadForNonSealNetDuma list is null")
                    dispatchDownloadResult(false)
                }
            }catch (e: IOException){

                dispatchDownloadResult(false)

            }
        }
    }

    /**
     * Null is logged but never posted; switching to the main thread is needed because
     * LiveData.value may only be set there.
     */
    private suspend fun dispatchDownloadResult(result: Boolean?){
        NtgrLogger.ntgrLog(CLASS_NAME, "dispatchDownloadResult $result")
        withContext(Dispatchers.Main){
            if (result != null) {
                downloaStatus.value = result
            }
        }
    }

    /**
     * Posting is skipped for null, so callers cannot use this to clear discoveryStatus.
     */
    private suspend fun dispatchDiscoveryResult(result: List<DiscoveryResult>?) {
        withContext(Dispatchers.Main) {
            if (result != null) {
                discoveryStatus.value = result
            }
        }
    }

    private fun onError(message: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "Exception in API call, : $message")
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the subscription request that is held in job.
        job?.cancel()
    }
}
