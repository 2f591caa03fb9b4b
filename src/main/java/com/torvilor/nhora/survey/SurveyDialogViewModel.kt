/*
 * Turns each survey action into an analytics SurveyEvent and a close signal for SurveyDialog.
 * Construction tracks "started". setSelectedSurvey and updateReason store the answer and free
 * text, which onSubmitClicked sends before posting true. onClosedClick tracks "cta_closed" and
 * posts false. The flow label is "cob_flow" when isV3 is set and "lob_flow" otherwise.
 */
package com.torvilor.nhora.survey

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.SurveyEvent
import com.torvilor.nhora.core.BaseViewModel

class SurveyDialogViewModel(
    private val isV3: Boolean,
    private val serialNumber: String
) : BaseViewModel() {

    /**
     * Stays null unless updateReason or a direct write sets it, and is sent only with the submit
     * event.
     */
    var reason: String? = null

    /**
     * Until setSelectedSurvey runs, a submit sends the empty string as the event's action.
     */
    private var response: String = ""
    /**
     * Holds null until the first selection and true after it; nothing here sets it back to false.
     */
    val responseSelected: ObservableField<Boolean> by lazy { ObservableField() }
    private val _onCloseDialog: MutableLiveData<Boolean> = MutableLiveData()
    val onCloseDialog: LiveData<Boolean> = _onCloseDialog

    init {
        // track started event
        AnalyticsImpl.getInstance().track(
            SurveyEvent(
                "Screen_AppOnboardingSurvey",
                "started",
                if (isV3) "cob_flow" else "lob_flow",
                serialNumber,
                null
            )
        )
    }

    fun setSelectedSurvey(response: String) {
        this.response = response
        responseSelected.set(true)
    }

    fun onSubmitClicked() {
        // track survey event
        AnalyticsImpl.getInstance().track(
            SurveyEvent(
                "Screen_AppOnboardingSurvey",
                response,
                if (isV3) "cob_flow" else "lob_flow",
                serialNumber,
                reason
            )
        )
        // postValue can be called from any thread, and observers receive the value later on the
        // main thread.
        _onCloseDialog.postValue(true)
    }

    fun onClosedClick() {
        // track closed event
        AnalyticsImpl.getInstance().track(
            SurveyEvent(
                "Screen_AppOnboardingSurvey",
                "cta_closed",
                if (isV3) "cob_flow" else "lob_flow",
                serialNumber,
                null
            )
        )
        _onCloseDialog.postValue(false)
    }

    fun updateReason(text: String) {
        this.reason = text
    }
}
