/*
 * Drives the startup terms screen: it builds three tappable consent texts, handles taps on the
 * legal links and records the user's acceptance. The view calls initialize to receive a SetupUI
 * event with the styled texts, and their clickable spans call back into the on...Clicked methods.
 * Those methods either dispatch a SHOWLEGALDOCUMENT routing action or emit ShowArmorInBrowser. A
 * checkbox toggles continueEnabled in the exposed State. onAcceptClicked stores the consent flags,
 * starts the internet check if that step has not completed, and then calls termsAgreed. Screen
 * state and one-time events reach the view through two separate LiveData streams.
 */
package com.torvilor.nhora.startup.terms

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.control.UpController
import com.torvilor.netgearup.core.detection.DetectionController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.InternetStatus
import com.torvilor.netgearup.core.utils.ValHelper
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.util.SafeClickableSpan
import com.torvilor.nhora.util.ActionLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt injects the collaborators, and the SavedStateHandle is passed on to the toolbar base class.
 */
@HiltViewModel
class TermsConditionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val localStorageModel: LocalStorageModel,
    private val upController: UpController,
    private val deviceAPIController: DeviceAPIController,
    private val detectionController: DetectionController,
    private val routerStatusModel: RouterStatusModel,
    private val legalDocumentUrlProvider: LegalDocumentUrlProvider,
    private val analytics: Analytics
) : BaseToolbarNavViewModel<TermsConditionsViewModel.State>(savedStateHandle) {

    /**
     * Starts with the continue button disabled and both progress flags false; no method here
     * changes the progress flags.
     */
    private val _state = MutableLiveData(State(false, false, false))
    override fun getStateLd(): LiveData<State> =
        _state

    /**
     * One-time instructions for the view, sent on termsEvent instead of being kept in State.
     */
    sealed class TermsEvent {
        data class SetupUI(
            val termsText: SpannableStringBuilder,
            val analyticsText: SpannableStringBuilder,
            val armorText: SpannableStringBuilder
        ) : TermsEvent()
        object CloseBottomSheet : TermsEvent()
        data class ShowArmorInBrowser(
            val url: String
        ) : TermsEvent()
    }

    data class State(
        val continueEnabled: Boolean,
        val progressBarVisible: Boolean,
        val progressTextVisible: Boolean
    ) : BaseViewModel.State(emptyToolbarState)

    /**
     * Only this class writes events; the view observes the read-only termsEvent.
     */
    private val _termsEvent = ActionLiveData<TermsEvent>()
    val termsEvent: LiveData<TermsEvent> = _termsEvent

    /**
     * postValue applies the change later on the main thread, so this can be called from any
     * thread. It copies the current state, so the progress flags keep their values.
     */
    fun onCheckChanged(checked: Boolean) {
        _state.postValue(_state.value?.copy(continueEnabled = checked))
    }

    /**
     * The consent flags are saved before termsAgreed is called. If the internet-check step has not
     * completed, the check starts only when its status is IDLE, so a check already in progress is
     * not restarted. The step is marked completed in both cases.
     */
    fun onAcceptClicked() {
        analytics.track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_agree")
            put("Source", "appstart")
        }
        localStorageModel.saveAWSKinesisTnCEvent(true)
        localStorageModel.saveUpCloudEPSBTnCEvent(true)
        if (!upController.upStatusModel.stepCheckInternet.isCompleted) {
            NtgrLog.log(TAG, "onClick : Internet check not completed and user clicked on I AGREE cta")
            if (routerStatusModel.internetStatus.internetCheckStatus
                == InternetStatus.InternetCheckStatus.IDLE
            ) {
                routerStatusModel.internetStatus
                    .startInternetCheckTimer(detectionController.isExpActive())
                deviceAPIController.sendGetConnectivityStatusMicrosoft()
                deviceAPIController.sendGetInternetStatus()
            }
            // This is set even when a check was already running, so a second tap skips this
            // branch.
            upController.upStatusModel.stepCheckInternet.isCompleted = true
        }
        upController.termsAgreed()
    }

    /**
     * Each legal-link handler begins transition timing and tracks the view with Source appstart.
     * It then dispatches SHOWLEGALDOCUMENT with title, url, type and the same event name it used
     * for tracking.
     */
    fun onTermsClicked() {
        TransitionTracker.get().begin(screenName)
        NtgrLog.log(TAG, "setupTermsAndConditionsUI onClick : Terms and Conditions")
        analytics.track("Screen_ViewTerms") {
            put("Result", "started")
            put("Source", "appstart")
        }
        ScreenRouterService.dispatchAction(
            screenName, ActionEvent.SHOWLEGALDOCUMENT, bundleOf(
                "title" to resourceProvider.getString(R.string.terms_and_conditions),
                "url" to legalDocumentUrlProvider.termsUrl,
                "type" to TermsValues.TERMS,
                "event_name" to "Screen_ViewTerms"
            )
        )
    }

    /**
     * Same flow as onTermsClicked, with the privacy URL and type PRIVACY.
     */
    fun onPrivacyClicked() {
        TransitionTracker.get().begin(screenName)
        NtgrLog.log(TAG, "setupTermsAndConditionsUI onClick : Privacy Policy")
        analytics.track("Screen_ViewPrivacy") {
            put("Result", "started")
            put("Source", "appstart")
        }
        ScreenRouterService.dispatchAction(
            screenName, ActionEvent.SHOWLEGALDOCUMENT, bundleOf(
                "title" to resourceProvider.getString(R.string.privacy_policy),
                "url" to legalDocumentUrlProvider.privacyUrl,
                "type" to TermsValues.PRIVACY,
                "event_name" to "Screen_ViewPrivacy"
            )
        )
    }

    /**
     * Same flow, for the analytics privacy notice with type DATA_PRIVACY.
     */
    fun onSetupAnalyticsClicked() {
        TransitionTracker.get().begin(screenName)
        NtgrLog.log(TAG, "setupAnalyticsUI onClick : Analytics Privacy Notice")
        analytics.track("Screen_ViewAnalytics") {
            put("Result", "started")
            put("Source", "appstart")
        }
        ScreenRouterService.dispatchAction(
            screenName, ActionEvent.SHOWLEGALDOCUMENT, bundleOf(
                "title" to resourceProvider.getString(R.string.analytics_privacy_notice),
                "url" to legalDocumentUrlProvider.dataPrivacyUrl,
                "type" to TermsValues.DATA_PRIVACY,
                "event_name" to "Screen_ViewAnalytics"
            )
        )
    }

    /**
     * Unlike the legal documents, this link does not go through the screen router. It emits a
     * browser event with a URL from ValHelper and tracks a GLASSBOX event with no Source.
     */
    fun onSetupArmorClicked() {
        TransitionTracker.get().begin(screenName)
        NtgrLog.log(TAG, "setupArmorUI onClick : Learn more")
        analytics.track("Screen_LearnArmorTrial", NtgrEventManager.EventType.GLASSBOX) {
            put("Result", "cta_url")
        }
        // Assigning value, unlike postValue, must happen on the main thread.
        _termsEvent.value = TermsEvent.ShowArmorInBrowser(ValHelper.getInstance().valTcArmorU())
    }

    /**
     * Must be called before the view can show any consent text. Each call rebuilds all three texts
     * and emits a new SetupUI.
     */
    fun initialize() {
        _termsEvent.value = TermsEvent.SetupUI(setupTermsAndConditionsUI(), setupAnalyticsUI(), setupArmorUI())
    }

    /**
     * Builds "part1 part2 part3 part4." and places each span using the builder's length at that
     * moment. With part1 of 10 chars and part2 of 5, length is 17 after the first two appends. The
     * terms span then covers 0 to 17, and the highlight covers 11 to 17, which is part2 plus its
     * trailing space.
     */
    private fun setupTermsAndConditionsUI(): SpannableStringBuilder {
        val spannableText = SpannableStringBuilder().apply {
            append(resourceProvider.getString(R.string.splash_terms_conditions_privacy_policy_part1))
                .append(" ")
            append(resourceProvider.getString(R.string.splash_terms_conditions_privacy_policy_part2))
                .append(" ")

            // The terms click span covers everything appended so far, part1 included.
            setSpan(object : SafeClickableSpan(
                resourceProvider.getColor(R.color.white)
            ) {
                override fun onSafeClick(view: View) {
                    onTermsClicked()
                }
            }, 0, length, 0)

            // Highlights the terms link text without a click handler of its own
            setSpan(object : SafeClickableSpan(
                resourceProvider.getColor(R.color.dark_theme_fill_color)
            ) {
            }, length - resourceProvider.getString(R.string.splash_terms_conditions_privacy_policy_part2).length - 1, length, 0)

            append(resourceProvider.getString(R.string.splash_terms_conditions_privacy_policy_part3)).append(" ")
            append(resourceProvider.getString(R.string.splash_terms_conditions_privacy_policy_part4))
            // After part3, a space and part4 are appended, length minus both lengths minus one
            // lands at the start of part3. The privacy click span therefore covers part3, the
            // space and part4.
            setSpan(object : SafeClickableSpan(
                resourceProvider.getColor(R.color.white)
            ) {
                override fun onSafeClick(view: View) {
                    onPrivacyClicked()
                }
            }, length - (resourceProvider.getString(R.string.splash_terms_conditions_privacy_policy_part3).length + resourceProvider.getString(R.string.splash_terms_conditions_privacy_policy_part4).length) - 1, length, 0)

            // Only part4 gets the highlight colour.
            setSpan(object : SafeClickableSpan(
                resourceProvider.getColor(R.color.dark_theme_fill_color)
            ) {
            }, length - resourceProvider.getString(R.string.splash_terms_conditions_privacy_policy_part4).length, length, 0)

            // Appended after all spans are set.
            append(resourceProvider.getString(R.string.full_stop))
        }
        return spannableText
    }

    /**
     * Builds "part1 part2." The whole text is clickable, and part2 gets a second span in the
     * highlight colour; both spans open the analytics notice.
     */
    private fun setupAnalyticsUI(): SpannableStringBuilder {
        val spannableText = SpannableStringBuilder().apply {
            append(resourceProvider.getString(R.string.splash_analytics_privacy_part1))
                .append(" ")
            append(resourceProvider.getString(R.string.splash_analytics_privacy_part2))

            setSpan(object : SafeClickableSpan(
                resourceProvider.getColor(R.color.outlined_box_color)
            ) {
                override fun onSafeClick(view: View) {
                    onSetupAnalyticsClicked()
                }
            }, 0, length, 0)

            // The start is length minus part2's length because part2 was the last append and has
            // no trailing space. For example, with part1 of 8 chars and part2 of 6, length is 15,
            // so the span covers 9 to 15.
            setSpan(object : SafeClickableSpan(
                resourceProvider.getColor(R.color.dark_theme_fill_color)
            ) {
                override fun onSafeClick(view: View) {
                    onSetupAnalyticsClicked()
                }
            }, length - resourceProvider.getString(R.string.splash_analytics_privacy_part2).length, length, 0)

            append(resourceProvider.getString(R.string.full_stop))
        }

        return spannableText
    }

    /**
     * Same layout as setupAnalyticsUI but without a closing full stop; both spans open the armor
     * link.
     */
    private fun setupArmorUI(): SpannableStringBuilder {
        val spannableText = SpannableStringBuilder().apply {
            append(resourceProvider.getString(R.string.splash_armor_trail_part1))
                .append(" ")
            append(resourceProvider.getString(R.string.splash_armor_trail_part2))

            setSpan(object : SafeClickableSpan(
                resourceProvider.getColor(R.color.outlined_box_color)
            ) {
                override fun onSafeClick(view: View) {
                    onSetupArmorClicked()
                }
            }, 0, length, 0)

            setSpan(object : SafeClickableSpan(
                resourceProvider.getColor(R.color.dark_theme_fill_color)
            ) {
                override fun onSafeClick(view: View) {
                    onSetupArmorClicked()
                }
            }, length - resourceProvider.getString(R.string.splash_armor_trail_part2).length, length, 0)
        }
        return spannableText
    }

    companion object {
        private const val TAG = "TermsConditionsViewModel"
    }
}
