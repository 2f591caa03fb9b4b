/*
 * Turns one Troubleshooting's resource IDs into the display strings and visibility flags of a
 * troubleshooting screen, and turns button taps into a CTA result plus an analytics event.
 * Construction logs a "started" event and then fills every lateinit text field once in initUI, so
 * the view can bind them as soon as the model exists. Optional details become an empty string with
 * a false visibility flag. When a checkbox is shown it gates the primary button through
 * isPrimaryButtonEnabled, and each tap posts its handler's CTA to result before logging a matching
 * result code.
 */
package com.torvilor.nhora.onboarding.troubleshooting

import android.widget.CompoundButton
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingCTA
import com.torvilor.nhora.util.ActionLiveData
import com.torvilor.nhora.util.ResourceProvider

class TroubleshootingViewModel(
    private val resourceProvider: ResourceProvider,
    private val troubleshooting: Troubleshooting,
    private val errorCode: Int?,
    private val toolbarBackButtonVisible: Boolean

) : BaseViewModel() {

    /**
     * Built on first access of state; the toolbar title comes from the same resource as the title
     * field, with the back button set by the constructor argument and the help button always
     * hidden.
     */
    private val _state by lazy {
        MutableLiveData<State>().apply {
            value =
                State(
                    ToolbarState(
                        title = resourceProvider.getString(troubleshooting.details.title),
                        toolbarBackButtonVisible = toolbarBackButtonVisible,
                        toolbarHelpButtonVisible = false
                    )
                )
        }
    }
    val state: LiveData<State> = _state

    /**
     * Receives the CTA returned by whichever button handler was tapped; result exposes this same
     * object.
     */
    private val _result = ActionLiveData<TroubleshootingCTA>()

    val result: ActionLiveData<TroubleshootingCTA>
        get() = _result

    /**
     * Starts false and is then set by initUI; when a checkbox is shown, onCheckedChange keeps it
     * equal to the checkbox state.
     */
    var isPrimaryButtonEnabled = ObservableField<Boolean>(false)

    lateinit var title: String
    lateinit var header: String
    lateinit var body: String

    lateinit var bodyBottom: String
    var isBodyBottomVisible: Boolean = false

    var primaryImageId: Int? = null
    var isPrimaryImageVisible: Boolean = false

    lateinit var checkBoxText: String
    var isCheckBoxVisible: Boolean = false

    lateinit var footer: String
    var isFooterVisible: Boolean = false

    lateinit var errorCodeText: String
    lateinit var primaryButtonText: String
    lateinit var secondaryButtonText: String

    var isSecondaryButtonVisible: Boolean = false

    /**
     * The analytics event fires before initUI, and the lateinit fields are assigned only inside
     * initUI, so none of them is readable until construction finishes.
     */
    init {

        AnalyticsImpl.instance.track(event = troubleshooting.analyticsEventName()) {
            put("Result", "started")
        }
        initUI()
    }

    private fun initUI() {

        // The app name fills the placeholder in header, body, bodyBottom, checkBoxText and footer;
        // String.format ignores surplus arguments, so a string with no placeholder comes back
        // unchanged.
        val appName = resourceProvider.getString(com.wang.avi.R.string.app_name)
        title = resourceProvider.getString(troubleshooting.details.title)
        header = resourceProvider.getString(troubleshooting.details.header).format(appName)
        body = resourceProvider.getString(troubleshooting.details.body).format(appName)
        bodyBottom =
            troubleshooting.details.bodyBottom?.let {
                resourceProvider.getString(it).format(appName)
            } ?: ""
        isBodyBottomVisible = troubleshooting.details.bodyBottom != null
        primaryImageId = troubleshooting.details.primaryImageId
        isPrimaryImageVisible = troubleshooting.details.primaryImageId != null
        checkBoxText =
            troubleshooting.details.checkBoxText?.let {
                resourceProvider.getString(it).format(appName)
            } ?: ""
        isCheckBoxVisible = troubleshooting.details.checkBoxText != null
        footer = troubleshooting.details.footer?.let {
            resourceProvider.getString(it).format(appName)
        } ?: ""
        isFooterVisible = troubleshooting.details.footer != null
        errorCodeText = troubleshooting.details.errorCodeText?.let {
            // errorCode may be null; Java's formatter prints a null argument as "null" for a %s or
            // %d placeholder.
            resourceProvider.getString(it).format(errorCode)
        } ?: ""

        primaryButtonText = resourceProvider.getString(troubleshooting.details.primaryButtonText)
        // Without a checkbox to confirm, the primary button is enabled from the start
        isPrimaryButtonEnabled.set(troubleshooting.details.checkBoxText == null)
        secondaryButtonText = troubleshooting.details.secondaryButtonText?.let {
            resourceProvider.getString(it)
        } ?: ""
        isSecondaryButtonVisible = troubleshooting.details.secondaryButtonText != null
    }

    fun onPrimaryCTAClicked() {
        // postValue delivers on the main thread, so observers see the CTA after this method
        // returns; the handler is called again inside sendAnalytics.
        _result.postValue(troubleshooting.primaryButtonHandler())
        sendAnalytics(troubleshooting, true)
    }

    fun onSecondaryCTAClicked() {
        _result.postValue(troubleshooting.secondaryButtonHandler())
        sendAnalytics(troubleshooting, false)
    }

    /**
     * Asks the handler for the same button's CTA again and maps it to a result code, for example
     * RESTART and RETRY both give "cta_retry" and SIGN_IN gives "cta_signin"; a CTA outside the
     * listed cases leaves result empty.
     */
    fun sendAnalytics(troubleshooting: Troubleshooting, isPrimary: Boolean) {
        var result = ""

        val currentCTA =
            (if (isPrimary) troubleshooting.primaryButtonHandler() else troubleshooting.secondaryButtonHandler())
        when (currentCTA) {
            TroubleshootingCTA.RESTART,
            TroubleshootingCTA.RETRY -> result = "cta_retry"
            TroubleshootingCTA.SIGN_IN -> result = "cta_signin"
            TroubleshootingCTA.SETUP_MANUALLY -> result = "cta_v2drop"
            TroubleshootingCTA.FACTORY_RESET_ROUTER -> result = "cta_reset"
            TroubleshootingCTA.CONTINUE_TO_DASHBOARD -> result = "cta_dashboard"
            TroubleshootingCTA.RESET_COMPLETED -> result = "cta_resetdone"
            else -> {}
        }

        // An empty result means the CTA had no code, so no event is tracked for that tap.
        if (result.isNotEmpty()) {
            AnalyticsImpl.instance.track(event = troubleshooting.analyticsEventName()) {
                put("Result", result)
            }
        }
    }

    /**
     * The button argument is not used; checking the box enables the primary button and unchecking
     * disables it again.
     */
    fun onCheckedChange(button: CompoundButton, check: Boolean) {
        isPrimaryButtonEnabled.set(check)
    }
}
