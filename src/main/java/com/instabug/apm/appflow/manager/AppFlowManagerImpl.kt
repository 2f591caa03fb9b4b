/*
 * Runs the app flow feature. Each public flow call is posted to an executor and passed to a use
 * case that is fetched from its provider at run time; if the provider returns null, the call is
 * dropped without any message. start and onStateChanged read the enabled configuration on the
 * executor. When it is enabled they register the session observer, an app state listener and a
 * session readiness handler. When it is disabled they unregister them and run the disabled use
 * case. The two nullable fields record what is currently registered, so later starts skip steps
 * already done and stops undo only those steps.
 */
package com.instabug.apm.appflow.manager

import com.instabug.apm.appStateDispacher.AppStateEventDispatcher
import com.instabug.apm.appStateDispacher.AppStateEventListener
import com.instabug.apm.appflow.configuration.AppFlowConfigurationProvider
import com.instabug.apm.appflow.model.AppFlowAttribute
import com.instabug.apm.appflow.usecases.UseCase
import com.instabug.apm.common.concurrent.checkAndReportError
import com.instabug.apm.di.Provider
import com.instabug.apm.handler.session.APMSessionObserver
import com.instabug.apm.handler.session.SessionObserverHandler
import com.instabug.apm.model.TimeCaptureBoundModel
import com.instabug.apm.v3_session_data_readiness.APMSessionLazyDataProvider
import com.instabug.apm.v3_session_data_readiness.APMSessionReadinessHandler
import com.instabug.apm.v3_session_data_readiness.APMSessionReadinessManager
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

/**
 * Each dependency is a provider that is invoked on every use instead of once in the constructor. A
 * null result disables only the call that made it.
 */
internal class AppFlowManagerImpl(
    private val startAppFlowUseCaseProvider: Provider<UseCase<TimeCaptureBoundModel<String>, Unit>?>,
    private val endAppFlowUseCaseProvider: Provider<UseCase<TimeCaptureBoundModel<String>, Unit>?>,
    private val setFlowAttributeUseCaseProvider: Provider<UseCase<TimeCaptureBoundModel<AppFlowAttribute>, Unit>?>,
    private val appFlowDisabledUseCaseProvider: Provider<UseCase<Unit, Unit>?>,
    private val appFlowAppLaunchUseCaseProvider: Provider<UseCase<Unit, Unit>?>,
    private val appFlowConfigurationProvider: AppFlowConfigurationProvider,
    private val sessionObserver: APMSessionObserver,
    private val appFlowAppStateEventListenerProvider: Provider<AppStateEventListener?>,
    private val appStateEventDispatcher: AppStateEventDispatcher,
    private val appFlowApmSessionReadinessHandlerProvider: Provider<APMSessionReadinessHandler?>,
    private val apmSessionLazyDataProvider: APMSessionLazyDataProvider,
    private val executorProvider: Provider<ExecutorService>
) : AppFlowManager, APMSessionReadinessManager {

    /**
     * Non-null only while this listener is added to appStateEventDispatcher, and it is the object
     * removed again on stop.
     */
    private var appFlowAppStateEventListener: AppStateEventListener? = null
    /**
     * Non-null only while this handler is registered with apmSessionLazyDataProvider.
     */
    private var appFlowApmSessionReadinessHandler: APMSessionReadinessHandler? = null
    private fun getExecutor() = executorProvider.invoke()

    /**
     *  stop listening to session, app state and session readiness events,
     *  then run the app flow disabled use case.
     */
    private fun disableAppFlowFeature() {
        // Listeners are removed before the disabled use case runs, so no session or app state
        // event is delivered to the feature while it is being shut down.
        stopSynchronous()
        appFlowDisabledUseCaseProvider.invoke()?.invoke(Unit)
    }

    /**
     * - register the session observer to listen to session start and end events.
     * - register new AppStateListener to listen to app state changes (foreground/background) APIs
     * - register new APMSessionReadinessHandler to listen to apm session data readiness
     *
     */
    private fun startSynchronous() {
        SessionObserverHandler.register(sessionObserver)
        // A null field means no listener is registered. If the provider returned null last time,
        // this step is tried again on the next start.
        if (appFlowAppStateEventListener == null) {
            appFlowAppStateEventListener = appFlowAppStateEventListenerProvider.invoke()
            appFlowAppStateEventListener?.let { appStateEventDispatcher.plusAssign(it) }
            // The readiness handler is registered only when a new listener is being set up.
            // registerReadinessHandler can also register it on its own.
            registerAppFlowAPMSessionReadinessHandlerSynchronous()
        }
    }

    private fun stopSynchronous() {
        SessionObserverHandler.unregister(sessionObserver)
        appFlowAppStateEventListener?.let {
            appStateEventDispatcher.minusAssign(it)
        }
        // The field is cleared so the next start asks the provider for a new listener instead of
        // reusing the removed one.
        appFlowAppStateEventListener = null
        unregisterAppFlowAPMSessionReadinessHandlerSynchronous()
    }

    override fun start() {
        getExecutor().execute {
            // enabled is read when the task runs, not when start is called, so a configuration
            // change in between is respected.
            if (appFlowConfigurationProvider.enabled) {
                startSynchronous()
            }
        }
    }

    override fun startFlow(name: TimeCaptureBoundModel<String>) {
        getExecutor().execute {
            // The name model keeps the time captured by the caller, so running later on the
            // executor does not change the recorded time.
            startAppFlowUseCaseProvider.invoke()?.invoke(name)
        }
    }

    override fun endFlow(name: TimeCaptureBoundModel<String>) {
        getExecutor().execute {
            endAppFlowUseCaseProvider.invoke()?.invoke(name)
        }
    }

    override fun setAttribute(attribute: TimeCaptureBoundModel<AppFlowAttribute>) {
        getExecutor().execute {
            setFlowAttributeUseCaseProvider.invoke()?.invoke(attribute)
        }
    }

    override fun onNewAppLaunch() {
        getExecutor().execute {
            appFlowAppLaunchUseCaseProvider.invoke()?.invoke(Unit)
        }
    }

    override fun onStateChanged() {
        getExecutor().execute {
            // Either branch can run again without harm. Going from enabled to disabled removes the
            // listeners and runs the disabled use case, and going back to enabled registers new
            // ones.
            if (appFlowConfigurationProvider.enabled) startSynchronous() else disableAppFlowFeature()
        }
    }

    private fun registerAppFlowAPMSessionReadinessHandlerSynchronous() {
        // The block runs only when no handler is registered. If the provider gives null, the field
        // stays null and registerHandler is not called.
        appFlowApmSessionReadinessHandler ?: let {
            appFlowApmSessionReadinessHandler = appFlowApmSessionReadinessHandlerProvider.invoke()
                ?.also { apmSessionLazyDataProvider.registerHandler(it) }
        }
    }

    private fun unregisterAppFlowAPMSessionReadinessHandlerSynchronous() {
        appFlowApmSessionReadinessHandler?.let {
            apmSessionLazyDataProvider.unregisterHandler(it)
        }
        appFlowApmSessionReadinessHandler = null
    }

    override fun registerReadinessHandler() {
        val executor = getExecutor()
        // blocks until the handler is registered on the executor thread
        runCatching {
            // Future.get makes the caller wait for the task, unlike the fire-and-forget methods
            // above. Rejection, interruption or an exception inside the task is caught and passed
            // to checkAndReportError instead of being thrown.
            executor.submit(Callable {
                // When the feature is disabled the task does nothing, but the caller still waits
                // for it to finish.
                if (appFlowConfigurationProvider.enabled) {
                    registerAppFlowAPMSessionReadinessHandlerSynchronous()
                }
            }).get()
        }.onFailure { checkAndReportError(it) }
    }
}
