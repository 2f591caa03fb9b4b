/*
 * Connects SDK core events and lifecycle calls to a legacy ANR detector thread and to an upload
 * job for stored ANR reports. Feature and repro events first update configuration through the
 * handler. They then re-evaluate the repro proxy and start or stop the detector. Network
 * activation and wake post upload work to the IO pool. The one detector thread reference is shared
 * state: a thread is created only when the reference is null, ANR is enabled, the app is in the
 * foreground and Instabug is enabled. When ANR V2 is active on API 30 and above, sleep, start,
 * stop and wake return early, and state changes interrupt the legacy thread.
 */
package com.instabug.anr

import android.content.Context
import android.os.Build
import androidx.annotation.WorkerThread
import com.instabug.anr.cache.AnrReportsDbHelper
import com.instabug.anr.model.Anr
import com.instabug.anr.network.InstabugAnrUploaderJob
import com.instabug.commons.PluginDelegate
import com.instabug.crash.utils.CrashCleanupUtils
import com.instabug.library.Instabug
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.AppUtils
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider

class AnrPluginDelegate : PluginDelegate, AnrListener {

    /**
     * Null means no detector is running, and canStartAnrDetection depends on that to avoid
     * starting a second thread. Each place that interrupts the thread also resets this to null.
     */
    private var anrDetectorThread: InstabugAnrDetectorThread? = null
    private var context: Context? = null

    /**
     * These three dependencies are built lazily from initializer values, so none is created until
     * first used.
     */
    private val anrConfigurationHandler by lazy(anrConfigurationHandlerInitializer)
    private val anrConfigurationProvider by lazy(anrConfigurationProviderInitializer)
    private val reproProxy by lazy(reproProxyInitializer)


    /**
     * Anr V2 takes precedence over the legacy ANR detector.
     * Only available on API 30 and above.
     */
    private fun anrV2Enabled(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                anrConfigurationProvider.isAnrV2Enabled

    private val isAnrEnabled: Boolean
        get() = anrConfigurationProvider.isAnrEnabled

    override fun handleSDKCoreEvent(sdkCoreEvent: IBGSdkCoreEvent) {
        when (sdkCoreEvent) {
            IBGSdkCoreEvent.NetworkActivated -> {
                PoolProvider.postIOTask {
                    startAnrsUploaderService()
                }
            }

            is IBGSdkCoreEvent.ReproState -> {
                handleReproStateConfigurations(sdkCoreEvent.modesMap)
            }

            is IBGSdkCoreEvent.FeaturesFetched -> {
                handleFeaturesFetched(sdkCoreEvent.response)
            }

            is IBGSdkCoreEvent.Features -> {
                handleAnrStateChanged()
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Runs on the IO pool. The fetched response is applied to configuration first, so
     * handleAnrStateChanged reads the updated flags.
     */
    private fun handleFeaturesFetched(featuresResponse: String) {
        PoolProvider.postIOTask({
            anrConfigurationHandler.handleConfiguration(featuresResponse)
            handleAnrStateChanged()
        })
    }


    override fun init(context: Context) {
        this.context = context
        // Only evaluates repro state and migrates configuration here; detection starts later, on
        // wake or on a features event.
        reproProxy.evaluate(anrConfigurationProvider)
        anrConfigurationHandler.migrateCurrentConfiguration()
    }


    @WorkerThread
    private fun startAnrsUploaderService() {
        // Stale ANR state files are cleaned only when ANR is enabled. The job starts only if at
        // least one stored report exists, so a count of 0 returns before reaching it.
        if (!anrConfigurationProvider.isAnrEnabled) return

        CrashCleanupUtils.cleanStaleANRStateFiles()

        if (AnrReportsDbHelper.getAnrsCount() <= 0) {
            return
        }

        val job = InstabugAnrUploaderJob.getInstance()
        job.start()
    }

    private fun handleReproStateConfigurations(reproConfigurations: Map<Int, Int>) {
        // The handler applies the mode map before the proxy re-evaluates against the provider, so
        // the proxy sees the new configuration.
        anrConfigurationHandler.handle(reproConfigurations)
        reproProxy.evaluate(anrConfigurationProvider)
    }

    @WorkerThread
    override fun onAnrDetected(anr: Anr) {
        // The report is marked with state 1 before it is stored; upload happens later, when the
        // uploader job runs.
        anr.setAnrState(1)
        AnrReportsDbHelper.insert(anr)
    }

    override fun sleep() {
        if (anrV2Enabled()) return
        anrDetectorThread?.interrupt()
        anrDetectorThread = null
    }

    /**
     * Applies the stored repro configurations in background, unless ANR V2 is enabled.
     */
    override fun start(context: Context) {
        if (anrV2Enabled()) return
        PoolProvider.postIOTask {
            SettingsManager.getInstance()?.reproConfigurations?.let {
                handleReproStateConfigurations(it.modesMap)
            }
        }
    }

    override fun stop() {
        if (anrV2Enabled()) return
        // Like sleep, stop interrupts the thread and drops the reference.
        anrDetectorThread?.interrupt()
        anrDetectorThread = null
    }


    override fun wake() {
        InstabugSDKLogger.d("IBG-CR", "Waking ANR plugin delegate")
        // The log line is written even when ANR V2 makes wake return early.
        if (anrV2Enabled()) return
        PoolProvider.postIOTask {
            startAnrsUploaderService()
        }
        // The upload check runs on the IO pool, while detection starts on the calling thread.
        startAnrDetectionIfPossible()
    }

    private fun startAnrDetectionIfPossible() {
        if (canStartAnrDetection()) {
            startAnrDetection()
        }
    }

    private fun startAnrDetection() {
        if (Instabug.isEnabled()) {
            anrDetectorThread = InstabugAnrDetectorThread(
                this,
                Anr.Factory(),
                ProcessStateHelper()
            ).apply { start() }
        }
    }

    private fun handleAnrStateChanged(){
        reproProxy.evaluate(anrConfigurationProvider)
        // Either ANR V2 taking over or ANR being disabled stops the legacy thread. Otherwise a
        // thread starts only if none is running and the app is in the foreground.
        if (anrV2Enabled() || !isAnrEnabled) {
            anrDetectorThread?.interrupt()
            anrDetectorThread = null
        } else {
            startAnrDetectionIfPossible()
        }
    }


    private fun canStartAnrDetection() = anrDetectorThread == null &&
            isAnrEnabled &&
            AppUtils.isAppForeground(Instabug.getApplicationContext())
}
