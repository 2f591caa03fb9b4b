/*
 * Decides whether WebView trace listeners stay attached to the shared WebViewEventDispatcher.
 * Every public method queues its work on the executor instead of running it in the caller.
 * Listeners attached here are also tracked in a weakly keyed set. Whenever the state is
 * re-evaluated and the feature is off, the handler's stored traces are cleared and every tracked
 * listener is detached. setSDKEnabled first walks a fixed chain of prerequisite checks, and only
 * when all of them pass does it store the value and re-evaluate the state.
 */
package com.instabug.apm.webview.webview_trace.manager

import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.di.Provider
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.webview.dispatch.WebViewEventDispatcher
import com.instabug.apm.webview.dispatch.WebViewEventListener
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurationProvider
import com.instabug.apm.webview.webview_trace.handler.WebViewTraceEventListener
import com.instabug.apm.webview.webview_trace.handler.WebViewTraceHandler
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

internal class WebViewTraceManagerImpl(
    private val webViewTraceConfigurations: WebViewTraceConfigurationProvider,
    private val apmConfigurations: APMConfigurationProvider,
    private val handler: Provider<WebViewTraceHandler>,
    private val logger: Provider<Logger>,
    private val executor: Executor
) : WebViewTraceManager {

    /**
     * Weak keys mean the set does not keep a listener reachable. The set is synchronized because
     * executor tasks add to it, remove from it and clear it.
     */
    private val listeners: MutableSet<WebViewEventListener> =
        Collections.synchronizedSet(
            Collections.newSetFromMap(WeakHashMap())
        )

    override fun onStateChanged() {
        executor.execute {
            onStateChangeSynchronous()
        }
    }
    override fun registerWebViewEventListener(listener: WebViewTraceEventListener) {
        executor.execute {
            // While the feature is disabled, registering does nothing: the listener is neither
            // attached nor tracked.
            if (webViewTraceConfigurations.enabled) {
                WebViewEventDispatcher += (listener)
                listeners.add(listener)
            }
        }
    }

    override fun unregisterWebViewEventListener(listener: WebViewTraceEventListener) {
        executor.execute {
            // Unregistering happens whatever the enabled state is.
            WebViewEventDispatcher -= (listener)
            listeners.remove(listener)
        }
    }

    override fun setSDKEnabled(enabled: Boolean) {
        executor.execute {
            // The checks run in order, and the first one that fails logs its error and leaves the
            // setting unchanged. For example, if the APM feature is available but the APM SDK is
            // disabled, only the second message is logged and nothing is stored.
            when {
                !apmConfigurations.isAPMFeatureAvailable() -> logger().e("setWebViewsEnabled wasn’t called as the feature seems to be disabled for your company on Instabug. Please contact Instabug’s support team from your dashboard for more information.")
                !apmConfigurations.isAPMSdkEnabled() -> logger().e("setWebViewsEnabled wasn't called. Please make sure to enable APM first by following the instructions at this link: https://docs.instabug.com/reference#enable-or-disable-apm")
                !apmConfigurations.isUiTraceSdkEnabled() -> logger().e("setWebViewsEnabled wasn't called. Please make sure to enable Auto UI Traces first by following the instructions at this link: https://docs.instabug.com/reference/enable-or-disable-auto-ui-trace")
                !apmConfigurations.isUiLoadingMetricsFeatureEnabled() -> logger().e("setWebViewsEnabled wasn’t called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.")
                !apmConfigurations.isUiLoadingMetricsSdkEnabled() -> logger().e("setWebViewsEnabled wasn't called. Please make sure to enable Screen Loading first by following the instructions at this link: https://docs.instabug.com/reference/enable-or-disable-screen-loading")
                !webViewTraceConfigurations.featureEnabled -> logger().e("setWebViewsEnabled wasn’t called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.")
                else -> setWebViewTracesSdkEnabledValue(enabled)

            }
        }
    }

    private fun setWebViewTracesSdkEnabledValue(enabled: Boolean) {
        webViewTraceConfigurations.setSdkEnabled(enabled)
        // The state is re-evaluated in the same task, so disabling clears traces and detaches
        // listeners immediately. Enabling does not re-attach listeners removed earlier; only later
        // registrations attach.
        onStateChangeSynchronous()
    }

    private fun onStateChangeSynchronous() {
        // While the feature stays enabled, nothing changes here.
        if (!webViewTraceConfigurations.enabled) {
            // If the provider returns no handler, clearing is skipped, but listeners are still
            // detached.
            handler()?.clearAll()
            // Each tracked listener is detached from the dispatcher before the set is emptied, so
            // none stays attached after losing its tracking entry.
            listeners.forEach { listener ->
                WebViewEventDispatcher -= (listener)
            }
            listeners.clear()
        }
    }

}
