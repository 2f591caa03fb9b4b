package com.instabug.apm.uitrace

import com.instabug.apm.di.Provider
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurationProvider
import com.instabug.apm.webview.webview_trace.handler.WebViewTraceEventListener
import com.instabug.apm.webview.webview_trace.manager.WebViewTraceManager
import com.instabug.library.factory.ParameterizedFactory

/**
 * WebViewTraceListenerFactoryUiTraceDecorator is decorator around WebViewTraceEventListener factory class that
 * decides if configuration allows to create listener or not.
 * If listener's feature is enabled:
 * 1. creates the listener
 * 2. register created listener on webViewTraceManager
 * Otherwise, it does not create listener at all and return NULL
 * */
class WebViewTraceListenerFactoryUiTraceDecorator(
    private val webViewTraceListenerParametrizedFactory: ParameterizedFactory<WebViewTraceEventListener, Long>,
    private val webViewConfigurationProvider: Provider<WebViewTraceConfigurationProvider>,
    private val webViewTraceManagerProvider: Provider<WebViewTraceManager>
) : ParameterizedFactory<WebViewTraceEventListener, Long> {

    /**
     * Returns null without calling the wrapped factory unless the configuration is present and
     * enabled. A missing configuration counts as disabled.
     */
    override fun create(id: Long): WebViewTraceEventListener? {
        val listener = (webViewTraceListenerParametrizedFactory
            .takeIf { webViewConfigurationProvider()?.enabled == true })
            ?.create(id)

        listener?.let {
            // If no manager is available, the listener is still returned but is not registered.
            webViewTraceManagerProvider()?.registerWebViewEventListener(listener)
        }

        return listener
    }
}
