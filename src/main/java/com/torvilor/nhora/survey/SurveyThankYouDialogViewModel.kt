/*
 * Tracks the confirmation screen for SurveyThankYouDialog. Creation sends a "started" event.
 * onDoneClick sends "cta_done" and then posts true to onDoneDialog, which the dialog observes in
 * order to dismiss itself and run its callback. The flow label follows isV3, the same way it does
 * in the survey view model.
 */
package com.torvilor.nhora.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.SurveyEvent
import com.torvilor.nhora.core.BaseViewModel

class SurveyThankYouDialogViewModel(
    private val isV3: Boolean,
    private val serialNumber: String
) : BaseViewModel() {
    private val _onDoneDialog: MutableLiveData<Boolean> = MutableLiveData()
    val onDoneDialog: LiveData<Boolean> = _onDoneDialog

    init {
        // track started event
        AnalyticsImpl.getInstance().track(
            SurveyEvent(
                "Screen_AppOnboardingSurveyComplete",
                "started",
                if (isV3) "cob_flow" else "lob_flow",
                serialNumber,
                null
            )
        )
    }

    fun onDoneClick() {
        // track CTA done event
        AnalyticsImpl.getInstance().track(
            SurveyEvent(
                "Screen_AppOnboardingSurveyComplete",
                "cta_done",
                if (isV3) "cob_flow" else "lob_flow",
                serialNumber,
                null
            )
        )
        // The event is tracked before the post, so it is recorded even if no observer is attached
        // anymore.
        _onDoneDialog.postValue(true)
    }
}
