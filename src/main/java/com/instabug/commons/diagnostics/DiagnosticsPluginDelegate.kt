/*
 * Plugin lifecycle delegate that acts only on wake and on features-fetched events; init, start,
 * sleep and stop do nothing. On wake, on Android R or newer, it extracts OS exit info against a
 * stored baseline, maps each entry's internal reason to a diagnostic event and reports it. Fetched
 * feature responses go to a configuration handler looked up from DiagnosticsLocator.
 */
package com.instabug.commons.diagnostics

import android.content.Context

import com.instabug.commons.DefaultOSExitInfoExtractor
import com.instabug.commons.PluginDelegate
import com.instabug.commons.configurations.ConfigurationsHandler
import com.instabug.commons.diagnostics.di.DiagnosticsLocator
import com.instabug.commons.utils.isAtLeastRunningR
import com.instabug.library.Instabug
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

internal class DiagnosticsPluginDelegate : PluginDelegate {
    override fun init(context: Context) {
        // no-op
    }

    override fun start(context: Context) {
        // no-op
    }

    override fun sleep() {
        // no-op
    }

    override fun wake() {
        // With no application context, nothing is reported.
        Instabug.getApplicationContext()?.let {
            reportOSExitDiagnostics(it)
        }
    }

    override fun stop() {
        // no-op
    }

    override fun handleSDKCoreEvent(sdkCoreEvent: IBGSdkCoreEvent) {
        if (sdkCoreEvent is IBGSdkCoreEvent.FeaturesFetched) {
            configHandler.handleConfiguration(sdkCoreEvent.response)
        }
    }

    private fun reportOSExitDiagnostics(
        context: Context
    ) {
        with(DiagnosticsLocator) {
            // The block passed to the inline with is inlined, so this return leaves
            // reportOSExitDiagnostics entirely; exit info is only read on R or newer.
            if (!isAtLeastRunningR()) return
            DefaultOSExitInfoExtractor()
                .extract(context, DiagnosticsConstants.Preferences.exitInfoBaselineSpecs)
                .infoList
                .asSequence()
                .map { it.internalReason }
                .map { it.toDiagnosticEvent() }
                .forEach(reporter::report)
        }
    }

    /**
     * Fetched from the locator on every access rather than stored.
     */
    private val configHandler: ConfigurationsHandler get() = DiagnosticsLocator.getConfigHandler()
}
