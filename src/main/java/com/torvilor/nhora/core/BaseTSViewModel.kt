/*
 * Turns troubleshooting results into one-shot events for the screen. At construction and after
 * each reported error, the view model asks the TroubleshootingManager singleton for its next step,
 * converts it with toEvent and posts it on onEvent. sendToTroubleshootingModule reads the error
 * fields from a map, works out an attempt count, packs the remaining entries into a Bundle and
 * passes all of it to the manager's handle call before posting the next step. Subclasses can
 * override showRegularScreen and retry, which do nothing here.
 */
package com.torvilor.nhora.core

import android.os.Bundle
import androidx.core.os.bundleOf
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEvent
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingManager
import com.torvilor.nhora.util.SingleLiveEvent
import com.torvilor.nhora.util.tagName
import com.torvilor.nhora.util.toBundle

abstract class BaseTSViewModel : BaseViewModel() {

    private val TAG = this.tagName()

    sealed class Event {
        data class Retry(val resumePoint: String? = null) : Event()
        data class IgnoreWarning(val warning: String) : Event()
        data class ShowRegularScreen(val screen: String, val resumePoint: String? = null) : Event()
        data class ShowTroubleshootingScreen(
            val screenName: String,
            val previousScreen: String,
            val errorCode: Int,
            val extras: Bundle?
        ) : Event()

        data class NetworkError(
            val screenName: String,
            val apiPath: String,
            val message: String?,
            val code: Int?,
            val status: Int?,
            val extras: Any?
        ) : Event()
    }

    val onEvent: SingleLiveEvent<Event?> = SingleLiveEvent<Event?>()
    var ignoreWarning: String? = null
        set(value) {
            field = value
        }

    fun ignoreWarning(warning: String) {
        ignoreWarning = warning
    }

    init {
        // Posts whatever step the manager holds now, so an observer sees a pending step as soon as
        // it subscribes.
        onEvent.postValue(BaseTSViewModelKt.toEvent(TroubleshootingManager.getInstance().getNextStep()))
    }

    open fun showRegularScreen(screen: String, resumePoint: String? = null) {}

    open fun retry(resumePoint: String? = null) {}

    fun sendToTroubleshootingModule(
        screenName: String,
        eventName: String,
        data: Map<String, Any?>
    ) {
        // A map without an Int ERROR_CODE is ignored: nothing is reported and no event is posted.
        val errorCode = data["ERROR_CODE"] as Int?
        if (errorCode == null) return
        val errorMessage = data["ERROR_MESSAGE"] as String?
        val statusCode = data["STATUS_CODE"] as Int?
        val type = data["TYPE"] as Int? ?: 0
        // Without an explicit count, count the recorded events with the same error code and type
        val count = data["COUNT"] as Int?
            ?: TroubleshootingManager.getInstance().addAndGetEvents(
                TroubleshootingEvent(
                    eventName,
                    type,
                    errorCode,
                    statusCode
                )
            ).count { errorCode == it.errorCode && type == it.type }
        // COUNT is not removed, so it goes into extras with any other keys. For example,
        // {ERROR_CODE=500, COUNT=2, ssid="x"} leaves {COUNT=2, ssid="x"}.
        val extras = data - "ERROR_CODE" - "ERROR_MESSAGE" - "STATUS_CODE" - "TYPE"
        // If the values cannot be put in a Bundle, the failure is logged and an empty Bundle is
        // used, so the error still reaches the manager.
        val extrasBundle: Bundle = try {
            extras.toBundle()
        } catch (e: IllegalArgumentException) {
            NtgrLog.log(TAG, e.message)
            bundleOf()
        }
        TroubleshootingManager.getInstance().handle(
            screenName,
            TroubleshootingManager.Symptom.Error(
                eventName,
                errorMessage,
                errorCode,
                type,
                statusCode
            ),
            TroubleshootingManager.Symptom.Attempt(count),
            TroubleshootingManager.Symptom.Extras(extrasBundle)
        )
        // Must run after handle so the posted step reflects the error just reported.
        onEvent.postValue(BaseTSViewModelKt.toEvent(TroubleshootingManager.getInstance().getNextStep()))
    }
}
