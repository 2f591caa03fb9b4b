/*
 * Delivers subscription state to callers through a callback by collecting the
 * SubscriptionStateUseCase flow on an application-wide coroutine scope. An instance comes either
 * from Hilt through the injected constructor or from getInstance, which builds one from the app's
 * applicationScope and then fills the lateinit fields by hand through the app component. Both
 * fields must be injected before callGetSubscriptionState runs, or reading them throws. The
 * callback receives a Success, or null on error, while loading is only logged.
 */
package com.torvilor.nhora.armor.ui.subscription_state

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.armor.domain.SubscriptionStateResult
import com.torvilor.nhora.armor.domain.SubscriptionStateUseCase
import com.torvilor.nhora.di.ApplicationScope

import dagger.hilt.android.internal.Contexts

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class SubscriptionStateResultProviderImpl @Inject constructor(
    @ApplicationScope private val scope: kotlinx.coroutines.CoroutineScope
) : SubscriptionStateResultProvider {
    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    @Inject
    lateinit var subscriptionStateUseCase: SubscriptionStateUseCase

    companion object {
        private const val TAG = "SubscriptionStateResultProviderImpl"
        /**
         * Written only by getInstance. It is volatile so a thread reading it outside the lock sees
         * the fully built provider.
         */
        @Volatile var INSTANCE: SubscriptionStateResultProviderImpl? = null

        @JvmStatic
        fun getInstance(): SubscriptionStateResultProviderImpl =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    // create instance with the existing application scope
                    val scope: kotlinx.coroutines.CoroutineScope = (NetgearUpApp.getContext() as NetgearUpApp).applicationScope
                    val provider = SubscriptionStateResultProviderImpl(scope)
                    // trigger Hilt injection on this instance
                    provider.injectDependencies()
                    INSTANCE = provider
                    provider
                }
            }
    }

    /**
     * The result is nullable so an error can be reported as null.
     */
    fun interface SubscriptionStateCallback {
        fun onResult(result: SubscriptionStateResult.Success?)
    }

    override fun callGetSubscriptionState(callback: SubscriptionStateCallback) {
        // Collection lasts until the flow completes, and each Success is delivered, so the
        // callback can fire more than once.
        scope.launch {
            subscriptionStateUseCase().collect { result ->
                when (result) {
                    SubscriptionStateResult.Loading -> {
                        NtgrLog.log(TAG, "callGetSubscriptionState() loading")
                    }
                    is SubscriptionStateResult.Success -> {
                        NtgrLog.log(TAG, "callGetSubscriptionState() success")
                        callback.onResult(result)
                    }
                    is SubscriptionStateResult.Error -> {
                        NtgrLog.log(TAG, "callGetSubscriptionState() error: ${result.message}")
                        callback.onResult(null)
                    }
                }
            }
        }
    }

    /**
     * The application is cast to NetgearUpApp, so any other application class fails here with a
     * ClassCastException.
     */
    private fun injectDependencies() {
        val context = Contexts.getApplication(NetgearUpApp.getContext())
        (context as NetgearUpApp).component.inject(this)
    }
}
