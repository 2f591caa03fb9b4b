/*
 * Base view model that turns the shared troubleshooting manager's next step into a one-off UI
 * event for BaseApiFragment. Subclasses report API failures through sendToTroubleshootingModule,
 * which counts matching earlier failures, lets the manager decide, and then posts the step it
 * produced. The retry and showRegularScreen hooks are what the fragment calls back into when those
 * events arrive.
 */
package com.torvilor.nhora.core

import com.torvilor.nhora.network.Error
import com.torvilor.nhora.onboarding.troubleshooting.TroubleshootingManager
import com.torvilor.nhora.onboarding.troubleshooting.TroubleshootingStep
import com.torvilor.nhora.util.SingleLiveEvent
import com.torvilor.nhora.util.getOrNull

/**
 * ViewModel for fragments extending [BaseApiFragment]; publishes the troubleshooting steps as [Event]s.
 */
abstract class BaseApiViewModel : BaseViewModel() {

    val onEvent = SingleLiveEvent<Event>()

    init {
        // At construction this posts any step already pending in the manager, so a newly created
        // screen picks up an ongoing troubleshooting flow.
        onEvent.postValue(TroubleshootingManager.getInstance().getNextStep().toEvent())
    }

    sealed class Event {
        data class ShowTroubleshootingScreen(val screenName: String, val previousScreen: String, val errorCode: Int): Event()
        data class Retry(val resumePoint: String? = null ): Event()
        data class ShowRegularScreen(val screen: String, val resumePoint: String? = null): Event()
        data class NetworkError(
            val apiPath: String,
            val message: String?,
            val code: Int?,
            val status: Int?,
            val extras: Any?,
        ) : Event()
    }

    open fun showRegularScreen(screen: String, resumePoint: String? = null) {
    }

    open fun retry(resumePoint: String? = null) {
    }

    protected fun sendToTroubleshootingModule(screenName: String, eventName: String, data: Map<String, Any?>) {
        // Without an Int under ERROR_CODE the method returns early, and neither the manager nor
        // the event stream is touched.
        val errorCode = data["ERROR_CODE"] as Int? ?: return
        val errorMessage = data["ERROR"] as String?
        val status = data["STATUS_CODE"] as Int?
        // earlier events of this API that failed with the same code and status
        val attempts = TroubleshootingManager.getInstance().getEventsForApi(eventName)
            .count { it.result.getOrNull<Error>()?.code == errorCode && it.result.getOrNull<Error>()?.type == status }
        // Example: with errorCode 500 and status 2, two earlier events for this API whose Error
        // has code 500 and type 2 give Attempt(2); the status is compared with Error.type.
        return TroubleshootingManager.getInstance().handle(
            screenName,
            TroubleshootingManager.Symptom.ApiError(
                api = eventName,
                message = errorMessage,
                code = errorCode,
                status = status
            ),
            TroubleshootingManager.Symptom.Attempt(attempts)
        ).also {
            // Runs after handle, so the step that handle has just decided is the one converted and
            // posted.
            onEvent.postValue(TroubleshootingManager.getInstance().getNextStep().toEvent())
        }
    }
}

/**
 * Maps each known step type to the matching event, copying its fields unchanged.
 */
private fun TroubleshootingStep?.toEvent(): BaseApiViewModel.Event? = when(this) {
    is TroubleshootingStep.ShowTroubleshootingScreen -> BaseApiViewModel.Event.ShowTroubleshootingScreen(screen.name, previousScreen, errorCode)
    is TroubleshootingStep.ShowGenericDialog -> BaseApiViewModel.Event.NetworkError(apiPath, message, code, status, extras)
    is TroubleshootingStep.Retry -> BaseApiViewModel.Event.Retry(resumePoint)
    is TroubleshootingStep.ShowRegularScreen -> BaseApiViewModel.Event.ShowRegularScreen(screen, resumePoint)
    // A null step yields a null value, which matches no branch of the fragment's observer, so
    // nothing is shown.
    null -> null
    else -> TODO("TroubleshootingStep not handled")
}
