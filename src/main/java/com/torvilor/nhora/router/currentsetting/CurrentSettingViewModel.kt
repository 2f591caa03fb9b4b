/*
 * Looks up the settings of the gateway on the current Wi-Fi network and delivers them as a
 * LiveData success or failure. search first tries the stored last-connected router, and uses it
 * only if it was saved on the same SSID. Otherwise runParallel queries every candidate URL at
 * once. A supported answer is posted, saved to storage, and cancels the other lookups. If no
 * lookup posts a value, a failure string is posted. clearStorage removes the stored router, so the
 * next search goes to the network.
 */
package com.torvilor.nhora.router.currentsetting

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.service.routerhttp.RouterDetection
import com.torvilor.netgearup.core.utils.NetworkUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.RouterVersionHelper
import com.torvilor.netgearup.core.utils.first
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.nhora.core.DispatcherWrapper
import com.torvilor.nhora.router.Router
import com.torvilor.nhora.router.storage.RouterStorageApi
import com.torvilor.nhora.util.Result
import com.torvilor.nhora.util.tagName
import com.torvilor.nhora.util.toFailure
import com.torvilor.nhora.util.toSuccess

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CurrentSettingViewModel(
    private val app: NetgearUpApp,
    private val currentSettingApiProvider: CurrentSettingAPIProvider,
    private val routerStorageApi: RouterStorageApi,
    private val dispatchers: DispatcherWrapper
) : AndroidViewModel(app) {

    private val TAG = tagName()
    /**
     * Shared by both paths: the cache branch and runParallel's failure branch post straight into
     * it, while network successes reach it through addSource.
     */
    private var currentSettingLiveData = MediatorLiveData<Result<String, CurrentSetting>>()

    companion object {
        @VisibleForTesting
        val urlList  = listOf(
            "http://gateway-setup.example",
            "http://192.168.1.1",
            "http://10.0.0.1"
        )
    }
    fun search(): LiveData<Result<String,CurrentSetting>> {

        // The cache hit needs an exact, case-sensitive SSID match and a non-empty stored setting.
        // Otherwise the code falls through to the network lookup.
        routerStorageApi.lastConnectedFlow.asLiveData().observeOnce { lastConnected ->
            if (lastConnected.wifiSsid.equals(NetworkUtils.getCurrentSsid(), ignoreCase = false) && !lastConnected.currentSetting.isNullOrEmpty()) {
                NtgrLogger.ntgrLog(TAG,"Using RouterStorage ${CurrentSetting(lastConnected.currentSetting!!).model}")
                currentSettingLiveData.postValue(CurrentSetting(lastConnected.currentSetting!!).toSuccess())
                return@observeOnce
            }


            NtgrLogger.ntgrLog(TAG,"No cache -> calling API")
            currentSettingLiveData.addSource(runParallel(RouterDetection.mockWebServerAddress.ifEmpty { null }?.let { listOf("http://$it") } ?: urlList)) {
                currentSettingLiveData.value = it.toSuccess()
            }
        }
        return currentSettingLiveData.first()
    }

    private fun runParallel(urlList: List<String>): LiveData<CurrentSetting> {

        val megeLiveData = MutableLiveData<CurrentSetting>()

        viewModelScope.launch lookups@{
            val job = mutableListOf<Deferred<Unit>>()

            urlList.forEach { url ->
                job += async(dispatchers.io) {

                    val result = currentSettingApiProvider.get(url).get()
                    if (result is Result.Success &&
                        RouterVersionHelper.getSupportedRouter(result.value.model, app.getConfigModel().supportedRouters) != null
                    ) {
                        NtgrLogger.ntgrLog(TAG, "runParallel -> $url Success")
                        megeLiveData.postValue(result.value.copy(ipAddress = url))

                        val router = Router()
                        router.wifiSsid = NetworkUtils.getCurrentSsid()
                        router.routerIp = url
                        router.currentSetting = result.value.toString()

                        routerStorageApi.saveLastConnected(router)

                        // A supported router was found, stop the remaining lookups
                        this@lookups.cancel()
                    } else
                        NtgrLogger.ntgrLog(TAG, "runParallel -> $url Failure")
                }
            }
            job.awaitAll()
            // This point is reached only when no lookup cancelled the scope. In that case nothing
            // was posted, so the value is still null.
            if(megeLiveData.value == null){
                NtgrLogger.ntgrLog(TAG, "No Settings Available")
                currentSettingLiveData.postValue("No Settings Available".toFailure())
            }

        }
        NtgrLogger.ntgrLog(TAG, "returning runParallel liveData")
        return megeLiveData
    }

    fun clearStorage() {
        // Runs on the IO dispatcher because the storage API is called off the main thread.
        viewModelScope.launch(dispatchers.io) {
            routerStorageApi.clearLastConnectedRouter()
        }
    }
}
