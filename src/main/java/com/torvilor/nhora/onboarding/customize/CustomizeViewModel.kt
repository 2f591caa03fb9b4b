/*
 * Backs a router-customization onboarding screen with three sections: admin password, security
 * questions, and Wi-Fi name and passphrase. The view binds the user's inputs to the LiveData
 * fields. The lazily built state merges their changes and folds them into one State, which holds
 * each section's button flag and error texts and is recomputed by re-validating the current field
 * values. When state is first observed, it loads the stored onboarding model, records any
 * QR-scanned Wi-Fi credentials and posts previously saved customization into the fields. On
 * continue, the screen reports analytics, dispatches navigation and writes the complete sections
 * back to the repository in the background.
 */
package com.torvilor.nhora.onboarding.customize

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.core.utils.mergeLiveDataSources
import com.torvilor.netgearup.core.utils.scan
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.onboarding.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.customize.model.RouterCustomizationAdminInfo
import com.torvilor.nhora.onboarding.customize.model.RouterCustomizationInfo
import com.torvilor.nhora.onboarding.customize.model.RouterCustomizationSecurityQsInfo
import com.torvilor.nhora.onboarding.customize.model.RouterCustomizationWifiInfo
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CustomizeViewModel(private val app: Application,
                         private val resourceProvider: ResourceProvider,
                         private val onboardingRepository: OnboardingStoreRepository,
                         private val arguments: Map<String, Any>,
                         private val screenName: String,
                         private val validator: Validator): BaseViewModel() {
    /**
     * Set from the stored model's QR info each time the state switchMap runs and null until then,
     * so populateDefaults posts nulls if it is called before state is observed.
     */
    var qrCodeSSID: String? = null
    var qrCodePwd: String? = null

    var init = true

    /**
     * Snapshot rendered by the screen. Each section's button flag and errors are recomputed on
     * their own, so an event in one section leaves the other sections' values as they were.
     */
    data class State(
        val toolbarState: ToolbarState,
        val qaBtnEnabled: Boolean,
        val answer1Error: String?,
        val answer2Error: String?,
        val wifiBtnEnabled: Boolean,
        val ssidError: String?,
        val passphraseError: String?,
        val adminBtnEnabled: Boolean,
        val keepMeLoggedInToggle: Boolean,
        val adminPwdError: String?
    )

    val ssid = MutableLiveData<String?>()
    val passphrase = MutableLiveData<String?>()
    /**
     * Preset username. saveDataModel requires it to be non-empty before storing the admin section,
     * though only the password and toggle are saved.
     */
    val adminUsername = MutableLiveData<String?>("admin")
    val adminPwd = MutableLiveData<String?>()
    /**
     * Null until the user toggles or a cached value arrives, and every reader treats null as true.
     */
    private val keepMeLoggedIn = MutableLiveData<Boolean?>()
    val answer1 = MutableLiveData<String?>()
    val answer2 = MutableLiveData<String?>()
    /**
     * Question ids default to 4 and 5, and saveDataModel falls back to the same ids when these are
     * null.
     */
    val question1 = MutableLiveData<Int?>(4)
    val question2 = MutableLiveData<Int?>(5)

    // Folds changes of every input field into a single UI state
    val state: LiveData<State> by lazy {
        /**
         * The title falls back to a string resource when the argument is absent or is not a
         * String.
         */
        val title = arguments["title"] as? String ?: resourceProvider.getString(R.string.setup_router_admin)
        val toolbarState = ToolbarState(title, arguments["back_visible"] as Boolean, View.OnClickListener {
            onBackClicked(screenName)
        }, false)

        val initialState = State(
            toolbarState = toolbarState,
            qaBtnEnabled = false,
            answer1Error = null,
            answer2Error = null,
            wifiBtnEnabled = false,
            ssidError = null,
            passphraseError = null,
            adminBtnEnabled = false,
            keepMeLoggedInToggle = true,
            adminPwdError = null)

        /**
         * Runs against the repository's first model. The cached values are posted rather than set,
         * so they reach the fields later and arrive as ordinary change events through the merged
         * sources below.
         */
        onboardingRepository.firstAsLiveData().switchMap { model ->
            getQRScannedInfo(model.qrCodeInfo)
            model.customizationInfo?.let { updateCachedValues(it) }
            val sources = mergeLiveDataSources(
                ssid.map { CustomizeEvent.SSIDEvent(it) },
                passphrase.map { CustomizeEvent.PassphraseEvent(it) },
                adminUsername.map { CustomizeEvent.AdminUsernameEvent(it) },
                adminPwd.map { CustomizeEvent.AdminPwdEvent(it) },
                keepMeLoggedIn.map { CustomizeEvent.KeepMeLoggedInEvent(it) },
                answer1.map { CustomizeEvent.Answer1Event(it) },
                answer2.map { CustomizeEvent.Answer2Event(it) },
                question1.map { CustomizeEvent.Question1Event(it) },
                question2.map { CustomizeEvent.Question2Event(it) })
            // Each handler ignores the event's payload and re-reads the LiveData fields, so the
            // result depends only on the current field values and on which section changed. For
            // example, an SSIDEvent recomputes only the Wi-Fi button and errors.
            sources.scan(initialState) { event, state ->
                when (event) {
                    is CustomizeEvent.SSIDEvent -> state.onWifiLiveDataChanged()
                    is CustomizeEvent.PassphraseEvent -> state.onWifiLiveDataChanged()
                    is CustomizeEvent.AdminUsernameEvent -> state.onAdminLiveDataChanged()
                    is CustomizeEvent.AdminPwdEvent -> state.onAdminLiveDataChanged()
                    is CustomizeEvent.KeepMeLoggedInEvent -> state.onAdminLiveDataChanged()
                    is CustomizeEvent.Answer1Event -> state.onQALiveDataChanged()
                    is CustomizeEvent.Answer2Event -> state.onQALiveDataChanged()
                    is CustomizeEvent.Question1Event -> state.onQALiveDataChanged()
                    is CustomizeEvent.Question2Event -> state.onQALiveDataChanged()
                }
            }
        }
    }

    /**
     * Overwrites both QR fields, clearing them to null when the model holds no QR info.
     */
    private fun getQRScannedInfo(info: QRCodeInfo?) {
        qrCodeSSID = info?.ssid
        qrCodePwd = info?.passphrase
    }

    /**
     * One subtype per input field keeps the when in state exhaustive. A new field needs a subtype,
     * a mapped source in the merge and a branch.
     */
    sealed class CustomizeEvent {
        data class SSIDEvent(val ssid: String?): CustomizeEvent()
        data class PassphraseEvent(val passphrase: String?): CustomizeEvent()
        data class AdminUsernameEvent(val adminUsername: String?): CustomizeEvent()
        data class AdminPwdEvent(val adminPwd: String?): CustomizeEvent()
        data class KeepMeLoggedInEvent(val keepMeLoggedIn: Boolean?): CustomizeEvent()
        data class Answer1Event(val answer1: String?): CustomizeEvent()
        data class Answer2Event(val answer2: String?): CustomizeEvent()
        data class Question1Event(val question1: Int?): CustomizeEvent()
        data class Question2Event(val question2: Int?): CustomizeEvent()
    }

    /**
     * Keeps the toggle at true while keepMeLoggedIn is null, matching the initial state.
     */
    private fun State.onAdminLiveDataChanged() = run {
        getAdminValues(adminPwd).let { copy(adminBtnEnabled = it.second, keepMeLoggedInToggle = keepMeLoggedIn.value ?: true, adminPwdError = it.first) }
    }

    private fun State.onQALiveDataChanged() = run {
        getQAValues(
            answer1,
            answer2
        ).let { copy(qaBtnEnabled = it.third, answer1Error = it.first, answer2Error = it.second) }
    }

    private fun State.onWifiLiveDataChanged() = run {
        getWifiValues(
            ssid,
            passphrase
        ).let { copy(wifiBtnEnabled = it.third, ssidError = it.first, passphraseError = it.second) }
    }

    /**
     * Sections absent from the cache are skipped, leaving their fields unchanged. Because of
     * postValue, the updates land on the main thread after this returns.
     */
    fun updateCachedValues(cached: RouterCustomizationInfo) {
        cached.adminInfo?.let { info ->
            adminPwd.postValue(info.routerPassword)
            keepMeLoggedIn.postValue(info.routerKeepMeLoggedIn)
        }
        cached.securityQsInfo?.let { info ->
            question1.postValue(info.securityQuestion1)
            answer1.postValue(info.securityAnswer1)
            question2.postValue(info.securityQuestion2)
            answer2.postValue(info.securityAnswer2)
        }
        cached.wifiInfo?.let { info ->
            ssid.postValue(info.ssid)
            passphrase.postValue(info.passphrase)
        }
    }

    /**
     * Navigation is dispatched before the save starts, and the save runs in a coroutine, so the
     * next screen may appear before the repository holds the new values.
     */
    fun onContinueClick() {
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey) {
            this["Result"] = "cta_next"
        }
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
        saveDataModel()
    }

    fun onCheckChanged(enabled: Boolean) {
        // The posted value reaches state as a KeepMeLoggedInEvent, which rewrites the toggle and
        // re-validates the admin section.
        keepMeLoggedIn.postValue(enabled)
    }

    /**
     * Copies the QR-scanned credentials into the Wi-Fi fields, replacing anything typed. The
     * resulting events re-validate the Wi-Fi section.
     */
    fun populateDefaults() {
        ssid.postValue(qrCodeSSID)
        passphrase.postValue(qrCodePwd)
    }

    /**
     * Returns (answer1Error, answer2Error, enabled). A null field is not validated, so it shows no
     * error but keeps the button disabled. At most one error is reported: if answer1 is invalid,
     * only its error appears, even when answer2 is invalid too. answer2's error shows only once
     * answer1 is valid or untouched.
     */
    fun getQAValues(answer1Ld: MutableLiveData<String?>, answer2Ld: MutableLiveData<String?>): Triple<String?, String?, Boolean> {
        val answerValidator1 = if (answer1Ld.value != null) validator.validateAnswer(answer1Ld.value) else null
        val answerValidator2 = if (answer2Ld.value != null) validator.validateAnswer(answer2Ld.value) else null

        var answer: Boolean
        var answer1Error: String? = null
        var answer2Error: String? = null
        when {
            // Enabled only when both answers are present and pass validation.
            answerValidator1?.isValid() == true && answerValidator2?.isValid() == true -> {
                answer = true
            }
            answerValidator1 == null || answerValidator1.isValid() -> {
                answer = false
                if (answerValidator2 != null && !answerValidator2.isValid()) {
                    answer2Error = answerValidator2.error
                }
            }
            else -> {
                answer = false
                answer1Error = answerValidator1.error
            }
        }
        return Triple(answer1Error, answer2Error, answer)
    }

    /**
     * Same precedence as getQAValues: an SSID error hides any passphrase error, and an untouched
     * field blocks the button without an error. For example, a valid ssid with a null passphrase
     * gives (null, null, false).
     */
    fun getWifiValues(ssidLd: MutableLiveData<String?>, passphraseLd: MutableLiveData<String?>): Triple<String?, String?, Boolean> {
        var answer: Boolean
        var ssidError: String? = null
        var passphraseError: String? = null
        val ssidValidator = if (ssidLd.value != null) validator.validateSSID(ssidLd.value) else null
        val passphraseValidator = if (passphraseLd.value != null) validator.validatePassphrase(passphraseLd.value, 0.0, 0) else null

        when {
            ssidValidator?.isValid() == true && passphraseValidator?.isValid() == true -> {
                ssidError = null
                passphraseError = null
                answer = true
            }
            ssidValidator == null || ssidValidator.isValid() -> {
                answer = false
                if (passphraseValidator != null && !passphraseValidator.isValid()) {
                    passphraseError = passphraseValidator.error
                }
            }
            else -> {
                ssidError = ssidValidator.error
                answer = false
            }
        }
        return Triple(ssidError, passphraseError, answer)
    }

    /**
     * Returns (error, enabled). A null password gives (null, false), and an invalid one gives its
     * validator error and false.
     */
    fun getAdminValues(adminPwdLd: MutableLiveData<String?>): Pair<String?, Boolean> {
        val adminPwdValidator = if (adminPwdLd.value != null) validator.validateChangeAdminPassword(adminPwdLd.value) else null
        val adminBtnEnabled = adminPwdValidator?.isValid() == true
        val adminPwdError = if (adminPwdValidator?.isValid() != true) adminPwdValidator?.error else null
        return Pair(adminPwdError, adminBtnEnabled)
    }

    /**
     * Starts from the stored customization, or a fresh one if none exists, and replaces a section
     * only when both of its fields are non-empty. For example, with answer2 empty, the previously
     * stored security questions are kept as they were.
     */
    private fun saveDataModel() {
        viewModelScope.launch(Dispatchers.IO) {
            // first() reads the current model once instead of collecting later updates.
            var cachedRouterConfiguration = onboardingRepository.modelFlow.first().customizationInfo ?: RouterCustomizationInfo()

            if (!adminUsername.value.isNullOrEmpty() && !adminPwd.value.isNullOrEmpty()) {
                val adminPwdInfo: RouterCustomizationAdminInfo = RouterCustomizationAdminInfo(adminPwd.value, keepMeLoggedIn.value ?: true)
                cachedRouterConfiguration = cachedRouterConfiguration.copy(adminInfo = adminPwdInfo)
            }

            if (!answer1.value.isNullOrEmpty() && !answer2.value.isNullOrEmpty()) {
                val qaInfo: RouterCustomizationSecurityQsInfo = RouterCustomizationSecurityQsInfo(
                    question1.value ?: 4,
                    answer1.value,
                    question2.value ?: 5,
                    answer2.value
                )
                cachedRouterConfiguration = cachedRouterConfiguration.copy(securityQsInfo = qaInfo)
            }

            if (!ssid.value.isNullOrEmpty() && !passphrase.value.isNullOrEmpty()) {
                val wifiInfo: RouterCustomizationWifiInfo = RouterCustomizationWifiInfo(ssid.value, passphrase.value)
                cachedRouterConfiguration = cachedRouterConfiguration.copy(wifiInfo = wifiInfo)
            }

            onboardingRepository.updateCustomizeInfo(cachedRouterConfiguration)
        }
    }

    companion object
}
