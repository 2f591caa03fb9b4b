/*
 * Answers feature-flag queries, either synchronously or on an IO pool task, by reading the network
 * interception configuration provider, and pushes a full CoreFeaturesState snapshot to one
 * registered listener whenever notifyListener is called. Both paths map feature codes 1, 2 and 3
 * to the same three provider flags, and any other code yields false. The snapshot also carries the
 * character limit from the session replay configurations. The single listener slot is replaced on
 * each set and is cleared by passing null.
 */
package com.instabug.library.internal.crossplatform

import com.instabug.library.networkinterception.NetworkInterceptionServiceLocator
import com.instabug.library.sessionreplay.di.SessionReplayServiceLocator
import com.instabug.library.util.threading.PoolProvider

internal object FeaturesStateProvider : FeaturesStateNotifier {
    /**
     * Volatile so that a listener set on one thread is seen by notifyListener on another.
     */
    @Volatile
    private var listener: FeaturesStateListener? = null

    fun getFeatureStateAsync(
        @Feature feature: Int,
        callback: FeatureStateCallback,
    ) {
        // The callback runs on the IO task's thread, not on the caller's thread.
        PoolProvider.postIOTask { notifyFeatureState(callback, feature) }
    }

    fun checkFeatureEnabled(
        @Feature feature: Int,
    ): Boolean = isFeatureEnabled(feature)

    fun getNetworkLogCharLimit(): Int {
        return SessionReplayServiceLocator.configurationsProvider.networkLogCharLimit
    }

    fun setFeaturesStateListener(listener: FeaturesStateListener?) {
        this.listener = listener
    }

    override fun notifyListener() {
        // Does nothing when no listener is set; the snapshot is rebuilt from current configuration
        // on each call.
        listener?.invoke(buildCoreFeaturesState())
    }

    private fun notifyFeatureState(
        callback: FeatureStateCallback,
        @Feature feature: Int,
    ) {
        val enabled = isFeatureEnabled(feature)
        callback.invoke(enabled)
    }

    private fun isFeatureEnabled(
        @Feature feature: Int,
    ): Boolean {
        val provider = NetworkInterceptionServiceLocator.getConfigurationProvider()

        // 1: W3C external trace id, 2: attaching generated header, 3: attaching captured header
        return when (feature) {
            1 -> provider.isW3CNetworkExternalTraceIdEnabled
            2 -> provider.isAttachingGeneratedW3CExternalTraceIdEnabled
            3 -> provider.isAttachingCapturedW3CExternalTraceIdEnabled

            else -> false
        }
    }

    private fun buildCoreFeaturesState(): CoreFeaturesState {
        val provider = NetworkInterceptionServiceLocator.getConfigurationProvider()
        return CoreFeaturesState(
            isW3CExternalTraceIdEnabled = provider.isW3CNetworkExternalTraceIdEnabled,
            isAttachingGeneratedHeaderEnabled = provider.isAttachingGeneratedW3CExternalTraceIdEnabled,
            isAttachingCapturedHeaderEnabled = provider.isAttachingCapturedW3CExternalTraceIdEnabled,
            networkLogCharLimit = getNetworkLogCharLimit(),
        )
    }
}
