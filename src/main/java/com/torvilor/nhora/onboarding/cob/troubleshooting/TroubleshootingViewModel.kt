/*
 * Backs a troubleshooting screen for onboarding. It looks up a Troubleshooting entry by the name
 * passed in saved state and turns that entry's details into a display state through string
 * resources. When the user clicks a button, the entry's CTA for that button is sent to the
 * matching use case, posted to result for the view, and reported to analytics. A checkbox, when
 * the entry defines one, must be ticked before the primary button is enabled.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.clarisite.mobile.R
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TroubleshootingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val useCases: TroubleshootUseCases
) : BaseToolbarNavViewModel<TroubleshootingViewModel.TroubleshootingState>(savedStateHandle) {

    companion object {
        private const val TAG = "TroubleshootingViewModel"
    }

    /**
     * If this argument is missing, the ViewModel fails at construction. The value must name an
     * existing Troubleshooting entry for valueOf to succeed.
     */
    private val troubleshootingUI: String =
        savedStateHandle.get<String>("troubleshootingUI") ?: throw Exception("invalid parameter")
    private val troubleshooting: Troubleshooting = Troubleshooting.valueOf(troubleshootingUI)


    /**
     * These arguments are optional. The screen name and error code go to the use cases, and ssid
     * is only used to format the header and body.
     */
    private val preScreenName: String? = savedStateHandle.get("screenName")
    private val errorCode: Int? = savedStateHandle.get("errorCode")
    private val ssid:String? = savedStateHandle.get("ssid")

    /**
     * This is a one-shot action stream of the CTA that was chosen, so the view can react to each
     * click once.
     */
    private val _result = ActionLiveData<TroubleshootingCTA>()
    val result: ActionLiveData<TroubleshootingCTA>
        get() = _result

    /**
     * The initial false is always replaced in init, which runs after the fields above are set.
     */
    var isPrimaryButtonEnabled: ObservableField<Boolean> = ObservableField(false)

    init {
        // A "started" event is tracked each time this ViewModel is created, under the entry's own
        // event name.
        AnalyticsImpl.getInstance().track(troubleshooting.analyticsEventName()) { put("Result", "started") }
        // The primary button starts enabled only when there is no checkbox to confirm
        isPrimaryButtonEnabled.set(troubleshooting.details.checkBoxText == null)
    }

    /**
     * The state is built lazily on first access through getStateLd or isSecondaryButtonVisible.
     * Each optional detail becomes an empty string plus a false visibility flag when it is null.
     * For example, a null footer gives footer "" and isFooterVisible false. Header and body
     * receive appName then ssid as format arguments.
     */
    private val _state: MutableLiveData<TroubleshootingState> by lazy {
        val appName = resourceProvider.getString(R.string.app_name)
        val _state = MutableLiveData<TroubleshootingState>()
        _state.value =
            TroubleshootingState(ToolbarState(resourceProvider.getString(troubleshooting.details.title),
                backVisible,{ onBackClicked(troubleshooting.analyticsEventName()) }, false, null), resourceProvider.getString(troubleshooting.details.title),
                String.format(resourceProvider.getString(troubleshooting.details.header),appName,ssid),
                String.format(resourceProvider.getString(troubleshooting.details.body),appName,ssid),
                troubleshooting.details.bodyBottom != null,
                troubleshooting.details.bodyBottom?.let { String.format(resourceProvider.getString(it), appName) } ?: "",
                troubleshooting.details.primaryImageId,
                troubleshooting.details.primaryImageId != null,
                troubleshooting.details.checkBoxText?.let { String.format(resourceProvider.getString(it), appName) } ?: "",
                troubleshooting.details.checkBoxText != null,
                troubleshooting.details.footer?.let { String.format(resourceProvider.getString(it), appName) } ?: "",
                troubleshooting.details.footer != null,
                troubleshooting.details.errorCodeText?.let { String.format(resourceProvider.getString(it), errorCode) } ?: "",
                resourceProvider.getString(troubleshooting.details.primaryButtonText),
                troubleshooting.details.secondaryButtonText?.let { resourceProvider.getString(it) } ?: "",
                troubleshooting.details.secondaryButtonText != null
            )
        _state
    }

    override fun getStateLd(): LiveData<TroubleshootingState> = _state

    //PRIMARY Button clicked
    fun onPrimaryCTAClicked() {
        // The same CTA is used three times. The use case runs first, then the result is posted,
        // then analytics is sent. Because postValue delivers later on the main thread, the use
        // case call comes before any observer sees the CTA.
        advanceToNextStep(troubleshooting.primaryButtonHandler())
        _result.postValue(troubleshooting.primaryButtonHandler())
        sendAnalytics(troubleshooting, true)
    }

    // SECONDARY Button clicked
    fun onSecondaryCTAClicked() {
        // This mirrors the primary click but uses the entry's secondary handler.
        advanceToNextStep(troubleshooting.secondaryButtonHandler())
        _result.postValue(troubleshooting.secondaryButtonHandler())
        sendAnalytics(troubleshooting, false)
    }

    /**
     * Maps a CTA to its use case. RESET_COMPLETED, RETRY and WARNING all go to the retry use case,
     * and any other CTA is only logged.
     */
    private fun advanceToNextStep(cta: TroubleshootingCTA) {

        NtgrLog.log(TAG, "advanceToNextStep : $cta")
        when (cta) {

            TroubleshootingCTA.SETUP_MANUALLY -> useCases.troubleshootDetectDeviceUseCase(preScreenName)

            TroubleshootingCTA.FACTORY_RESET_ROUTER -> useCases.troubleshootFactoryResetUseCase(preScreenName,errorCode)

            TroubleshootingCTA.SIGN_IN -> useCases.troubleshootSignInUseCase(preScreenName)

            TroubleshootingCTA.RESTART -> useCases.troubleshootRestartUseCase(preScreenName)

            TroubleshootingCTA.RESET_COMPLETED -> useCases.troubleshootRetryUseCase(preScreenName)

            TroubleshootingCTA.RETRY -> useCases.troubleshootRetryUseCase(preScreenName)

            TroubleshootingCTA.WARNING -> useCases.troubleshootRetryUseCase(preScreenName)

            TroubleshootingCTA.CONTINUE_TO_DASHBOARD -> useCases.troubleshootToDashboardUseCase(preScreenName)

            else -> {NtgrLog.log(TAG, "TroubleshootingCTA : $cta")}
        }
    }

    /**
     * This recomputes the CTA from the handler, so it matches what the click acted on. WARNING and
     * unlisted CTAs map to an empty id, so no event is sent. RESTART reports the same id as RETRY.
     */
    fun sendAnalytics(troubleshooting: Troubleshooting, isPrimary: Boolean) {
        val cta =
            if (isPrimary) troubleshooting.primaryButtonHandler() else troubleshooting.secondaryButtonHandler()

        val eventId = when (cta) {
            TroubleshootingCTA.RETRY -> "cta_retry"
            TroubleshootingCTA.SETUP_MANUALLY -> "cta_v2drop"
            TroubleshootingCTA.FACTORY_RESET_ROUTER -> "cta_reset"
            TroubleshootingCTA.WARNING -> ""
            TroubleshootingCTA.SIGN_IN -> "cta_signin"
            TroubleshootingCTA.CONTINUE_TO_DASHBOARD -> "cta_dashboard"
            TroubleshootingCTA.RESTART -> "cta_retry"
            TroubleshootingCTA.RESET_COMPLETED -> "cta_resetdone"
            else -> ""
        }
        if (eventId.isNotEmpty()) {
            AnalyticsImpl.getInstance()
                .track(troubleshooting.analyticsEventName()) { put("Result", eventId) }
        }
    }
    /**
     * When a checkbox is shown, its state alone decides whether the primary button is enabled.
     */
    fun onCheckedChange(isChecked: Boolean) {
        isPrimaryButtonEnabled.set(isChecked)
    }

    fun isSecondaryButtonVisible(): Boolean {
        // Reading _state here forces the lazy build if it has not happened yet. The fallback to
        // false applies only if the value is null.
        return _state.value?.isSecondaryButtonVisible ?: false
    }

    /**
     * Each optional text field is paired with a visibility flag so the layout can hide empty
     * sections. The toolbar state is also handed to the base State.
     */
    data class TroubleshootingState(
        val _toolbarState: ToolbarState,

        val title: String,
        var header: String,
        var body: String,

        val isBodyBottomVisible: Boolean = false,
        val bodyBottom: String,

        var primaryImageId: Int? = null,
        val isPrimaryImageVisible: Boolean = false,

        val checkBoxText: String,
        val isCheckBoxVisible: Boolean = false,

        val footer: String,
        val isFooterVisible: Boolean = false,

        var errorCodeText: String,
        val primaryButtonText: String,
        val secondaryButtonText: String,
        val isSecondaryButtonVisible: Boolean = false) : BaseViewModel.State(_toolbarState)

}
