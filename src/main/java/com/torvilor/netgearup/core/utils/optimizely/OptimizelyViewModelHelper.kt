/*
 * Wraps an Optimizely client held in LiveData and answers experiment, feature-flag,
 * feature-variable and event-tracking requests once that client is present. setOptimizelyClient
 * publishes the client to optimizelyClientLd and passes it to CamWrapper. The query methods wait
 * on that LiveData with a five-second limit and make the SDK call when it reports success. The
 * LiveData-returning methods hand back a fresh MutableLiveData at once and post into it later.
 * Both feature-enabled checks first read the debug menu's optimizelyPairs. The shared instance
 * comes from init, which must run before instance or dispatcherWrapper are read.
 */
package com.torvilor.netgearup.core.utils.optimizely

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.core.utils.observeOnceWithTimeout
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.DispatcherWrapper
import com.torvilor.nhora.debugMenu.DebugMenuRepository
import com.torvilor.nhora.util.Result
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.config.Variation
import com.optimizely.ab.optimizelyjson.OptimizelyJSON
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * One process-wide instance, created by init, is kept in a static companion field that holds this
 * Application-backed ViewModel; the lint warning for that static reference is suppressed.
 */
@SuppressLint("StaticFieldLeak")
class OptimizelyViewModelHelper(application: Application) :
    AndroidViewModel(application) {

    val TAG = "OptimizelyViewModelHelper"
    /**
     * Holds the current client and stays empty until setOptimizelyClient runs; query methods wait
     * on it rather than reading value directly.
     */
    val optimizelyClientLd = MutableLiveData<OptimizelyClient>()

    companion object {
        @VisibleForTesting
        @JvmStatic
        lateinit var instance: OptimizelyViewModelHelper

        @JvmStatic
        fun init(application: Application) = if (!Companion::instance.isInitialized) {
            // Double-checked creation: the outer check skips the lock once an instance exists, and
            // the inner check stops two racing callers from each building one. Both branches yield
            // Unit.
            synchronized(this) {
                if (!Companion::instance.isInitialized) {
                    instance = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                        .create(OptimizelyViewModelHelper::class.java)
                    // dispatcherWrapper is lateinit and assigned only here, so getFeatureEnabledCo
                    // on an instance not created by init would throw
                    // UninitializedPropertyAccessException.
                    instance.dispatcherWrapper = DispatcherWrapper.getInstance()
                }
            }
        } else Unit
    }

    lateinit var dispatcherWrapper: DispatcherWrapper

    fun setOptimizelyClient(optimizelyClient: OptimizelyClient) {
        // Setting value rather than posting means this must be called on the main thread; waiting
        // observers in the query methods are released by it.
        optimizelyClientLd.value = optimizelyClient
        CamWrapper.get().updateOptimizely(optimizelyClient)
    }

    fun getVariation(expKey: String, userId: String): LiveData<Variation> {
        val data = MutableLiveData<Variation>()

        // Returns before any answer exists. A non-Success result posts null, so observers must
        // accept a null Variation.
        optimizelyClientLd.observeOnceWithTimeout(
            5,
            TimeUnit.SECONDS
        ) {
            if (it is Result.Success) {
                viewModelScope.launch(Dispatchers.IO) {
                    // The SDK call runs on Dispatchers.IO inside viewModelScope, so clearing this
                    // ViewModel cancels it.
                    val variation = it.value.activate(expKey, userId)
                    data.postValue(variation)
                }
            } else {
                data.postValue(null)
            }
        }
        return data
    }

    fun getFeatureVarBool(
        featureKey: String,
        variableKey: String,
        userId: String
    ): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        optimizelyClientLd.observeOnceWithTimeout(5, TimeUnit.SECONDS) {
            if (it is Result.Success) {
                viewModelScope.launch(Dispatchers.IO) {
                    val variation = it.value.getFeatureVariableBoolean(
                        featureKey,
                        variableKey,
                        userId,
                        OptimizelyHelper.getAttributes()
                    )
                    data.postValue(variation)
                }
            } else {
                // As in getVariation, a missing client gives null rather than false.
                data.postValue(null)
            }
        }
        return data
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun getFeatureVarFromJsonLd(
        expKey: String,
        strKey: String,
        userId: String
    ): LiveData<OptimizelyJSON> {
        val data = MutableLiveData<OptimizelyJSON>()
        optimizelyClientLd.observeOnceWithTimeout(5, TimeUnit.SECONDS) {
            if (it is Result.Success) {
                viewModelScope.launch(Dispatchers.IO) {
                    val respondanceNodata = it.value.getFeatureVariableJSON(
                        expKey,
                        strKey,
                        userId,
                        OptimizelyHelper.getAttributes()
                    )
                    // The key pair and the returned JSON are logged before posting, so each lookup
                    // leaves a trace even when the result is null.
                    NtgrLog.log(TAG, "getFeatureVarFromJsonLd $expKey::$strKey::$respondanceNodata")
                    data.postValue(respondanceNodata)
                }
            } else {
                data.postValue(null)
            }
        }
        return data
    }

    // a debug menu flag set to true wins; otherwise the optimizely client is asked
    fun getFeatureEnabled(
        featureKey: String,
        userId: String = OptimizelyHelper.getUserId()
    ) : LiveData<Boolean>{
        
        val data = MutableLiveData<Boolean>()

        NtgrLog.log(TAG, "calling getFeatureEnabled for $featureKey userId:$userId")
        DebugMenuRepository.getInstance().firstAsLiveData().observeOnce { datamodel ->
            val debugMenuData = datamodel.optimizelyPairs[featureKey]
            NtgrLog.log(TAG, "Key: $featureKey Value: $debugMenuData")
            // A stored false falls through to the client, so the debug menu cannot switch a
            // feature off here. For example, pairs {"x": false} still ask the client for "x".
            if (debugMenuData != null && debugMenuData) {
                data.postValue(true)
            }else{
                optimizelyClientLd.observeOnceWithTimeout(5, TimeUnit.SECONDS) {it ->
                    if (it is Result.Success) {
                        viewModelScope.launch(Dispatchers.IO) {
                            it.value.let { optimizelyClient-> data.postValue(optimizelyClient.isFeatureEnabled(featureKey, userId, OptimizelyHelper.getAttributes())) }
                        }
                    } else {
                        // Unlike the value getters, a missing client yields false rather than
                        // null.
                        data.postValue(false)
                    }
                }
            }
        }
        return data
    }

    suspend fun getFeatureEnabledCo(
        featureKey: String,
        userId: String = OptimizelyHelper.getUserId()
    ) : Boolean {

        // The continuation is resumed exactly once on each branch; an exception thrown by
        // isFeatureEnabled inside the launched coroutine never resumes it, so the caller stays
        // suspended.
        return suspendCoroutine { continuation->
            NtgrLog.log(TAG, "calling getFeatureEnabled for $featureKey userId:$userId")
            // A new scope on the main dispatcher is used here instead of viewModelScope.
            CoroutineScope(dispatcherWrapper.main).launch {

                // Any stored debug value, true or false, is returned as-is, unlike
                // getFeatureEnabled, which honours only true. An empty flow gives null, which
                // falls through to the client.
                val debugMenuData = DebugMenuRepository.getInstance().modelFlow.firstOrNull()?.optimizelyPairs?.get(featureKey)
                if(debugMenuData!=null){
                    continuation.resume(debugMenuData)
                } else {
                    // When no client is set within 5 seconds the feature reads as disabled (false).
                    optimizelyClientLd.observeOnceWithTimeout(5, TimeUnit.SECONDS) { result ->
                        if (result is Result.Success) {
                            // isFeatureEnabled runs on the thread that invokes this callback, not
                            // on Dispatchers.IO as in getFeatureEnabled.
                            continuation.resume(result.value.isFeatureEnabled(featureKey, userId, OptimizelyHelper.getAttributes()))
                        } else {
                            continuation.resume(false)
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns nothing. When the client result is not Success, the event is only logged and not
     * sent.
     */
    fun trackEvent(eventName: String) {
        optimizelyClientLd.observeOnceWithTimeout(5, TimeUnit.SECONDS) {
            if (it is Result.Success) {
                // The client is captured before launching so the IO coroutine uses the instance
                // from this result.
                val optimizelyClient = it.value
                viewModelScope.launch(Dispatchers.IO) {
                    // getUserId is read separately for the track call and for the log, so the
                    // logged id comes from a second lookup.
                    optimizelyClient.track(eventName, OptimizelyHelper.getUserId())
                    NtgrLog.log(TAG,"trackEvent() -> eventName: ${eventName}; userID: ${OptimizelyHelper.getUserId()}")
                }
            } else {
                NtgrLog.log(TAG,"trackEvent():: optimizelyClient not available. -> eventName: ${eventName}; userID: ${OptimizelyHelper.getUserId()}")
            }
        }
    }

}
