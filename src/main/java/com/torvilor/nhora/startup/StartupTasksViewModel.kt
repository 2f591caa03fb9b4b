/*
 * Runs two startup tasks, an internet check and Glassbox initialization, and merges their LiveData
 * results into one stream of StartUpEvent values. Each event is folded into an accumulated State
 * whose two flags both start false. The lazy block that builds this stream, and so calls both
 * tasks, runs the first time start() is called. An internet result also updates
 * PunchThroughDataManager and starts a background save of the internet-check onboarding step.
 */
package com.torvilor.nhora.startup

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.core.utils.mergeLiveDataSources
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.scan
import com.torvilor.nhora.core.DispatcherWrapper
import com.torvilor.nhora.core.DispatcherWrapperImpl
import com.torvilor.nhora.glassbox.GlassboxWrapper
import com.torvilor.nhora.internet.InternetAPIProviderImpl
import com.torvilor.nhora.internet.InternetCheckViewModel
import com.torvilor.nhora.legacybridge.PunchThroughDataManager
import com.torvilor.nhora.onboarding.cob.Onboarding
import com.torvilor.nhora.router.storage.SetupStatus
import com.torvilor.nhora.util.tagName
import kotlinx.coroutines.launch

/**
 * Runs the startup tasks and holds the current state of these tasks
 * as internal state.
 */
class StartupTasksViewModel(
    val app: Application,
    private val dispatchers: DispatcherWrapper,
    private val internetCheckViewModel: InternetCheckViewModel =
        InternetCheckViewModel(
            app,
            dispatchers,
            InternetAPIProviderImpl(app)
        )
) : AndroidViewModel(app) {

    private val TAG = tagName()
    /**
     * Built lazily, so the merge and scan are created once and every later start() call returns
     * the same LiveData.
     */
    private val startupVM: LiveData<State> by lazy {
        val initial = State(hasInternet = false, glassboxStarted = false)
        val events: LiveData<StartUpEvent> = mergeLiveDataSources(
            internetCheckViewModel.verifyInternetMicrosoft()
                .map { StartUpEvent.InternetCheck(it) },
            initGlassbox().map { StartUpEvent.GlassboxInit(it) }
        )
        // Each event is applied to the accumulated state
        events.scan(initial) { event, state ->
            when (event) {
                is StartUpEvent.InternetCheck -> {
                    NtgrLogger.ntgrLog(TAG, "InternetCheck: ${event.hasInternet}")
                    // Runs for each internet event, true or false, before the state copy below.
                    PunchThroughDataManager.instance.setInternet(event.hasInternet)
                    saveDataModel(app.applicationContext)
                    // copy keeps the glassboxStarted value from any earlier Glassbox event.
                    state.copy(hasInternet = event.hasInternet)
                }
                is StartUpEvent.GlassboxInit -> {
                    NtgrLogger.ntgrLog(TAG, "Glassbox Started: ${event.started}")
                    state.copy(glassboxStarted = event.started)
                }
            }
        }
    }

    //TODO:Fix the return type to allow nullable/unregistered state
    fun start(): LiveData<State> {
        // Reads startupVM, which on the first call starts both tasks through the lazy initializer.
        return startupVM
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun saveDataModel(context: Context) { //note: internet only
        // Runs on the io dispatcher inside viewModelScope, so the write is cancelled if the view
        // model is cleared first.
        viewModelScope.launch(dispatchers.io) {
            val data = HashMap<String, String>()
            // The step is stored as COMPLETED, keyed by the same string that names the step in the
            // save call.
            data["com.torvilor.nhora.onboarding.step.internet_check"] = SetupStatus.COMPLETED.toString()
            Onboarding.Step.save(context, "com.torvilor.nhora.onboarding.step.internet_check", data)
        }
    }

    fun initGlassbox(): LiveData<Boolean> {
        NtgrLogger.ntgrLog(TAG, "initGlassbox")
        // Returns an empty LiveData at once; the result arrives later from the io coroutine.
        return MutableLiveData<Boolean>().apply {
            viewModelScope.launch(dispatchers.io) {
                // postValue is used because this runs off the main thread.
                postValue(GlassboxWrapper.get().initGlassbox(app.applicationContext)
                )
            }
        }
    }

    companion object {
        fun create(app: Application): StartupTasksViewModel {
            // Uses the constructor's default InternetCheckViewModel with a new
            // DispatcherWrapperImpl.
            return StartupTasksViewModel(app, DispatcherWrapperImpl())
        }
    }

    data class State(val hasInternet: Boolean, val glassboxStarted: Boolean)


    //TODO: Add more events if needed
    sealed class StartUpEvent {
        data class InternetCheck(val hasInternet: Boolean) : StartUpEvent()
        data class GlassboxInit(val started: Boolean) : StartUpEvent()
    }
}
