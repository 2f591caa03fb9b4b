/*
 * Runs an Android service that loads the router's current settings as soon as it is created and
 * publishes the loading state through a state flow. The flow holds NONE until loading starts,
 * INPROGRESS once it begins, and COMPLETED with the search result whenever the view model's live
 * data emits. Clients bind, take the service from LocalBinder and read getCurrentSettings.
 * Emissions run in a coroutine scope on the IO dispatcher, and onDestroy cancels that scope.
 */
package com.torvilor.nhora.startup

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.core.DispatcherWrapperImpl
import com.torvilor.nhora.router.currentsetting.CurrentSetting
import com.torvilor.nhora.router.currentsetting.CurrentSettingAPIProviderImpl
import com.torvilor.nhora.router.currentsetting.CurrentSettingViewModel
import com.torvilor.nhora.router.storage.RouterStorageApi
import com.torvilor.nhora.router.storage.SetupStatus
import com.torvilor.nhora.util.CommonExt
import com.torvilor.nhora.util.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StartupService : LifecycleService() {
    private val TAG = CommonExt.tagName(this)

    private val binder = LocalBinder()

    /**
     * A supervisor job keeps one failed emit coroutine from cancelling the others, and cancelling
     * it in onDestroy stops any emits still pending.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * A state flow keeps only the latest value, so a client that collects late sees the current
     * status rather than the full history.
     */
    private val currentSettingsFlow = MutableStateFlow(
            StateAwareCurrentSettings(
                    currentSettingResult = null,
                    setupStatus = SetupStatus.NONE
            )
    )

    override fun onCreate() {
        super.onCreate()
        startLoadingCurrentSettingsDetails(createCurrentSettingsViewModel())
    }

    private fun startLoadingCurrentSettingsDetails(currentSettingsViewModel: CurrentSettingViewModel = createCurrentSettingsViewModel()) {
        NtgrLogger.ntgrLog(TAG, "Start Loading current settings.")
        scope.launch {
            currentSettingsFlow.emit(StateAwareCurrentSettings(
                            currentSettingResult = null,
                            setupStatus = SetupStatus.INPROGRESS
                    )
            )
        }
        // Observing with the service as lifecycle owner detaches the observer when the service is
        // destroyed. Failures and non-CurrentSetting results are logged as "device not found" but
        // are still emitted as COMPLETED with the raw result.
        currentSettingsViewModel.search().observe(this) { result ->
            val currentSettingsResult = (result as? Result.Success)?.value as? CurrentSetting
            NtgrLogger.ntgrLog(TAG, "Current settings live data returned - ${currentSettingsResult?.blankState ?: "device not found"}")
            scope.launch {
                currentSettingsFlow.emit(
                        StateAwareCurrentSettings(
                                currentSettingResult = result,
                                setupStatus = SetupStatus.COMPLETED
                        )
                )
            }
        }
    }

    /**
     * This returns the mutable flow itself, so callers can also emit into it.
     */
    fun getCurrentSettings() = currentSettingsFlow

    /**
     * The cast throws ClassCastException if the application is not a NetgearUpApp.
     */
    private fun createCurrentSettingsViewModel(): CurrentSettingViewModel = CurrentSettingViewModel(
        application as NetgearUpApp,
        CurrentSettingAPIProviderImpl(),
        RouterStorageApi(RouterStorageApi.run { applicationContext.storageDataStore }),
        DispatcherWrapperImpl()
    )

    override fun onBind(intent: Intent): IBinder {
        // The super call still dispatches the lifecycle bind event. Its return value is ignored in
        // favour of the local binder.
        super.onBind(intent)
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * The binder hands back the service object directly, which only works for clients in the same
     * process.
     */
    inner class LocalBinder : Binder() {
        val service: StartupService
            get() = this@StartupService
    }

    data class StateAwareCurrentSettings(
            val currentSettingResult: Result<String, CurrentSetting>?,
            val setupStatus: SetupStatus
    )

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startService(Intent(context, StartupService::class.java))
        }

        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, StartupService::class.java))
        }

        @JvmStatic
        fun bind(context: Context, connection: ServiceConnection) {
            // BIND_AUTO_CREATE creates the service if it is not running, and that runs onCreate
            // and starts the load.
            context.bindService(Intent(context, StartupService::class.java), connection, Context.BIND_AUTO_CREATE)
        }

        @JvmStatic
        fun unbind(context: Context, connection: ServiceConnection) {
            context.unbindService(connection)
        }
    }
}
