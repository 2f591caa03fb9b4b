/*
 * Manages the side effects of a UI trace wrapper and fills its cache model. start registers power
 * broadcast receivers for the wrapper's callback, starts UI hang tracking and copies the init
 * values plus the current session id into the cache model. end writes the final figures, notifies
 * any web view listener, and then calls clean, which undoes the registrations and stops hang
 * tracking. Each provider is invoked on every use and may return null, in which case that step is
 * skipped.
 */
package com.instabug.apm.uitrace.handler

import android.annotation.SuppressLint
import android.os.Build

import androidx.annotation.RequiresApi

import com.instabug.apm.di.Provider
import com.instabug.apm.handler.session.SessionHandler
import com.instabug.apm.uitrace.UiTraceWrapper
import com.instabug.apm.uitrace.model.UiTraceEndParams
import com.instabug.apm.uitrace.model.UiTraceInitParams
import com.instabug.apm.uitrace.uihangs.UiHangHandler
import com.instabug.apm.util.powermanagement.BatteryLevelChangeBroadcast
import com.instabug.apm.util.powermanagement.PowerManagementCallback
import com.instabug.apm.util.powermanagement.PowerSaveModeBroadcast
import com.instabug.apm.webview.webview_trace.manager.WebViewTraceManager
import com.instabug.library.BuildFieldsProvider

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
@SuppressLint("NewApi")
internal class UiTraceWrapperHandlerImpl(
    private val batteryLevelChangeBroadcastProvider: Provider<BatteryLevelChangeBroadcast?>,
    private val powerSaveModeBroadcastProvider: Provider<PowerSaveModeBroadcast?>,
    private val webViewTraceManagerProvider: Provider<WebViewTraceManager?>,
    private val sessionHandler: SessionHandler
) : UiTraceWrapperHandler {

    private fun canCapturePowerSaving(): Boolean {
        // The power-save broadcast is used only on API 21 and above, read through
        // BuildFieldsProvider.
        return if (BuildFieldsProvider.provideBuildVersion() >= Build.VERSION_CODES.LOLLIPOP) {
            true
        } else {
            false
        }
    }

    private fun registerBroadcastReceivers(callback: PowerManagementCallback) {
        batteryLevelChangeBroadcastProvider.invoke()?.apply {
            register(callback)
        }

        // The same version check guards both registering and unregistering, so the two stay
        // symmetric.
        if (canCapturePowerSaving()) {
            powerSaveModeBroadcastProvider.invoke()?.apply {
                register(callback)
            }
        }
    }

    private fun stopUiHangs(handler: UiHangHandler) {
        // end copies uiHangModel into the cache model before clean reaches this stop-and-clear.
        handler.stop()
        handler.clearUiHangModel()
    }

    private fun unregisterBroadcastReceivers(callback: PowerManagementCallback) {
        batteryLevelChangeBroadcastProvider.invoke()?.apply {
            unregister(callback)
        }

        if (canCapturePowerSaving()) {
            powerSaveModeBroadcastProvider.invoke()?.apply {
                unregister(callback)
            }
        }
    }

    private fun updateCacheModel(wrapper: UiTraceWrapper, params: UiTraceEndParams) {
        with(wrapper.cacheModel) {
            refreshRate = params.refreshRate
            // For example, a start of 1,000,000 and an end elapsed time of 3,500,000 give a
            // duration of 2,500,000 microseconds.
            duration = params.elapsedTimeMicro - startTimeInMicros
            // A null name compares as empty. containerName is written only when the activity class
            // differs from the trace name, for example name Checkout with class MainActivity; when
            // the two are equal, containerName keeps its previous value.
            if ((name.orEmpty() != params.activityClassName)) {
                containerName = params.activityClassName
            }
            moduleName = params.moduleName
            uiHangsModel = wrapper.uiHangsHandler.uiHangModel
        }
    }

    /**
     * Callable on its own without end, for example to drop a trace without writing end values.
     */
    override fun clean(wrapper: UiTraceWrapper) {
        unregisterBroadcastReceivers(wrapper.powerManagementCallback)
        stopUiHangs(wrapper.uiHangsHandler)
        wrapper.webViewTraceListener?.let {
            webViewTraceManagerProvider.invoke()?.unregisterWebViewEventListener(it)
        }
    }

    override fun end(
        wrapper: UiTraceWrapper,
        params: UiTraceEndParams
    ) {
        updateCacheModel(wrapper, params)
        // The listener is notified before clean unregisters it.
        wrapper.webViewTraceListener?.onUiTraceEnded()
        clean(wrapper)
    }

    override fun start(wrapper: UiTraceWrapper, initModel: UiTraceInitParams) {
        registerBroadcastReceivers(wrapper.powerManagementCallback)
        wrapper.uiHangsHandler.start()
        with(wrapper.cacheModel) {
            name = initModel.name
            screenTitle = initModel.screenTitle
            // Null when no session is current; UiTraceHandlerImpl.saveIfPossible refuses to insert
            // a trace with a null session id.
            sessionId = sessionHandler.getCurrentSession()?.id
            batteryLevel = initModel.batteryLevel
            powerSaveMode = initModel.isPowerSaveModeEnabled
            orientation = initModel.screenOrientation
            startTimestamp = initModel.timeStampMicros
            startTimeInMicros = initModel.startTimeMicro
            userDefined = initModel.isUserDefined
        }
    }
}
