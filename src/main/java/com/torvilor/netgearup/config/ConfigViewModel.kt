/*
 * Provides the app config as LiveData and reloads it whenever the download feature reports a
 * settled Result. The mediator is built the first time config is read and listens to the feature's
 * state. Each Result launches an IO coroutine that posts the file-based config and then, if the
 * feature is enabled, a network update. get keeps one process-wide instance.
 */
package com.torvilor.netgearup.config

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.config.NPIConfigDownloadFeature.State
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ConfigViewModel(application: Application) : AndroidViewModel(application) {
    private val className: String = ConfigViewModel::class.java.simpleName
    private val configRepository: ConfigRepository
    private var configDownloadFeature = NPIConfigDownloadFeature()
    private var configLiveData: MediatorLiveData<ConfigModel>? = null

    init {
        configRepository = ConfigRepository(getApplication())
    }

    /**
     * Built on first access only, so all observers share one mediator and one subscription to the
     * feature state.
     */
    val config: LiveData<ConfigModel>
        get() {
            if (configLiveData == null) {
                configLiveData = makeLiveData()
            }
            return configLiveData!!
        }

    private fun makeLiveData(): MediatorLiveData<ConfigModel> {
        val data = MediatorLiveData<ConfigModel>()

        // Loading states are ignored, and a Result that arrives twice starts two separate loads.
        data.addSource(configDownloadFeature.featureState, { result ->
            if(result is State.Result) {
                // Repository calls run off the main thread, so values are delivered with
                // postValue.
                viewModelScope.launch(Dispatchers.IO) {
                    loadConfig(result, data)
                }
            }
        })

        return data
    }


    private fun loadConfig(result:State.Result, data: MediatorLiveData<ConfigModel>) {
        // The file config goes first so observers get a value early. If both posts land before the
        // main thread runs, LiveData delivers only the newer network value.
        loadFromFile(result, data)
        loadFromNetwork(result, data)
    }

    private fun loadFromFile(result: State.Result, data: MediatorLiveData<ConfigModel>) {
        data.postValue( if(result.showOriginalAsset)
                            configRepository.loadDefaultConfig()
                        else
                            configRepository.loadConfig()
        )
    }

    private fun loadFromNetwork(result: State.Result, data: MediatorLiveData<ConfigModel>) {
        if(result.isEnabled) {
            // UnknownHostException and SocketTimeoutException are IOException subclasses and are
            // logged the same way. On failure the file config stays current.
            try {
                data.postValue(configRepository.checkForUpdates())
            } catch (e: UnknownHostException) {
                NtgrLogger.ntgrLog(className, e.message)
            } catch (e: SocketTimeoutException) {
                NtgrLogger.ntgrLog(className, e.message)
            } catch (e: IOException) {
                NtgrLogger.ntgrLog(className, e.message)
            }
        }
    }

    companion object {

        @Volatile
        private var instance:ConfigViewModel? = null

        @JvmStatic
        fun get(application: Application): ConfigViewModel {

            // The Volatile read skips the lock once an instance exists. The second null check
            // inside the lock stops two threads that both saw null from each creating an instance.
            instance?:synchronized(ConfigViewModel) {
                if(instance == null) {
                    instance = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(ConfigViewModel::class.java)
                }
            }

            return instance!!
        }
    }
}
