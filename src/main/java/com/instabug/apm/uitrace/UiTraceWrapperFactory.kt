/*
 * Builds a UiTraceWrapper around a new cache model holding the given id. The wrapper also gets an
 * optional web view listener, a power callback, and a hang handler from its factory.
 */
package com.instabug.apm.uitrace

import com.instabug.apm.cache.model.UiTraceCacheModel
import com.instabug.apm.uitrace.uihangs.UiHangHandler
import com.instabug.apm.webview.webview_trace.handler.WebViewTraceEventListener
import com.instabug.library.factory.Factory
import com.instabug.library.factory.ParameterizedFactory

class UiTraceWrapperFactory(
    private val webViewTraceListenerFactory: ParameterizedFactory<WebViewTraceEventListener, Long>?,
    private val powerManagementCallbackFactory: ParameterizedFactory<UiTracePowerManagementCallback, UiTraceCacheModel>,
    private val uiHangsHandlerFactory: Factory<UiHangHandler>
) : ParameterizedFactory<UiTraceWrapper, Long> {

    override fun create(id: Long): UiTraceWrapper {
        val uiTraceCacheModel = UiTraceCacheModel().apply {
            this.id = id
        }
        // The power callback gets this same model, so its updates land in the wrapper's model; a
        // null web view factory gives a null listener.
        return UiTraceWrapper(
            uiTraceCacheModel,
            webViewTraceListenerFactory?.create(uiTraceCacheModel.id),
            powerManagementCallbackFactory.create(uiTraceCacheModel),
            uiHangsHandlerFactory.create(),
        )
    }
}
