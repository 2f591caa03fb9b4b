/*
 * Holds the form state for the onboarding customization screens, which collect a Wi-Fi name and
 * passphrase, a router admin password with a keep-me-logged-in flag, and two security questions
 * with their answers. Each input is a MutableLiveData. customizeState maps every input to a
 * CustomizeEvent, merges the streams and folds each event into one CustomizeState through the
 * validator, so only the section whose field changed is checked again. The pipeline starts from
 * the repository model, which first loads the QR values and any cached customization into the
 * fields. onContinueClick tracks the tap, dispatches CONTINUE and writes the filled sections back
 * to the repository.
 */
package com.torvilor.nhora.onboarding.cob.customize

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.core.utils.ValidatorResult
import com.torvilor.netgearup.core.utils.mergeLiveDataSources
import com.torvilor.netgearup.core.utils.scan
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel.State
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationAdminInfo
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationInfo
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationSecurityQsInfo
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationWifiInfo
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class CustomizeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    private val onboardingRepository: OnboardingStoreRepository,
    private val validator: Validator
) : BaseToolbarNavViewModel<State>(savedStateHandle) {

    /**
     * There is one event type per input field. The fold in customizeState uses only the event's
     * type, to pick a section, and then rereads the LiveData fields instead of using the payload.
     */
    sealed class CustomizeEvent {
        /**wifi setting**/
        data class SSIDEvent(val ssid: String?) : CustomizeEvent()

        data class PassphraseEvent(val passphrase: String?) : CustomizeEvent()

        /**admin setting**/
        data class AdminPwdEvent(val adminPwd: String?) : CustomizeEvent()

        data class KeepMeLoggedInEvent(val keepMeLoggedIn: Boolean?) : CustomizeEvent()

        /**QA setting**/
        data class Answer1Event(val answer1: String?) : CustomizeEvent()

        data class Answer2Event(val answer2: String?) : CustomizeEvent()

        data class Question1Event(val question1: Int?) : CustomizeEvent()

        data class Question2Event(val question2: Int?) : CustomizeEvent()
    }

    /**
     * Each folded CustomizeState is wrapped in a fresh MutableLiveData and switchMap swaps to it,
     * so observers of the base State get every state. Reading this forces the lazy customizeState.
     */
    override fun getStateLd(): LiveData<State>
         = customizeState.switchMap { MutableLiveData<State>(it) }

    /**
     * These are set by getQRScannedInfo from the stored QR info. They reach the Wi-Fi fields only
     * when populateDefaults is called.
     */
    var qrCodePwd: String? = null
    var qrCodeSSID: String? = null

    /**
     * Uses the saved-state argument "title" when present, otherwise the setup-admin string
     * resource.
     */
    private val title =
        savedStateHandle.get<String>("title") ?: resourceProvider.getString(R.string.setup_router_admin)
    var init: Boolean = true

    val ssid = MutableLiveData<String>()
    val passphrase = MutableLiveData<String>()

    val adminPwd = MutableLiveData<String>()
    val keepMeLoggedIn = MutableLiveData<Boolean>()

    val answer1 = MutableLiveData<String>()
    val answer2 = MutableLiveData<String>()
    /**
     * Question indices start at 4 and 5; saveDataModel falls back to the same numbers if these
     * become null.
     */
    val question1 = MutableLiveData<Int?>(4)
    val question2 = MutableLiveData<Int?>(5)

    /**
     * onGoClicked compares the incoming action id against this value.
     */
    val goButtonId: Int = 2

    /**
     * Flags and error texts for all three sections share one state, and each screen reads only its
     * own fields. An error stays null while its field is untouched or valid, or while another
     * field's error takes precedence.
     */
    data class CustomizeState(
        val _toolbarState: ToolbarState,
        val qaBtnEnabled: Boolean,
        val answer1Error: String?,
        val answer2Error: String?,
        val wifiBtnEnabled: Boolean,
        val ssidError: String?,
        val passphraseError: String?,
        val adminBtnEnabled: Boolean,
        val adminPwdError: String?
    ) : State(_toolbarState)

    fun getQRScannedInfo(qrInfo: QRCodeInfo?) {
        qrCodeSSID = qrInfo?.ssid
        qrCodePwd = qrInfo?.passphrase
    }

    val customizeState: LiveData<CustomizeState> by lazy {
        // The seed state has every button disabled and no errors. scan starts from it, so the
        // first field emission produces the first validated state.
        val state = CustomizeState(
            ToolbarState(
                title,
                backVisible,
                { onBackClicked(screenName) },
                false),
            qaBtnEnabled = false,
            answer1Error = null,
            answer2Error = null,
            wifiBtnEnabled = false,
            ssidError = null,
            passphraseError = null,
            adminBtnEnabled = false,
            adminPwdError = null
        )

        // For each repository model, QR info and cached customization are loaded into the fields
        // before the merge is built. With no cached customization, keepMeLoggedIn defaults to
        // true. These postValue calls land on the main thread afterwards, so they reach the fold
        // as ordinary events.
        onboardingRepository.firstAsLiveData().switchMap { onboardingModel ->
            getQRScannedInfo(onboardingModel.qrCodeInfo)
            onboardingModel.customizationInfo?.let {
                updateCachedValues(it)
            } ?: keepMeLoggedIn.postValue(true)
            // Each event picks one section helper. The helper recomputes that section from the
            // current LiveData values and copies only that section's fields into the accumulated
            // state, leaving the other sections as they were.
            mergeLiveDataSources(
                ssid.map {
                    CustomizeEvent.SSIDEvent(it)
                },
                passphrase.map {
                    CustomizeEvent.PassphraseEvent(it)
                },
                adminPwd.map {
                    CustomizeEvent.AdminPwdEvent(it)
                },
                keepMeLoggedIn.map {
                    CustomizeEvent.KeepMeLoggedInEvent(it)
                },
                answer1.map {
                    CustomizeEvent.Answer1Event(it)
                },
                answer2.map {
                    CustomizeEvent.Answer2Event(it)
                },
                question1.map {
                    CustomizeEvent.Question1Event(it)
                },
                question2.map {
                    CustomizeEvent.Question2Event(it)
                }
            ).scan(state) { c: CustomizeEvent, state: CustomizeState ->
                when (c) {
                    is CustomizeEvent.SSIDEvent -> state.onWifiLiveDataChanged()
                    is CustomizeEvent.PassphraseEvent -> state.onWifiLiveDataChanged()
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
     * The button enables only when validateChangeAdminPassword accepts the current password. A
     * KeepMeLoggedIn change also reruns this check, but the flag itself is not validated.
     */
    private fun CustomizeState.onAdminLiveDataChanged(): CustomizeState {
        val (adminPwdError, adminBtnEnabled) = getAdminValues(adminPwd)
        return this.copy(
            adminBtnEnabled = adminBtnEnabled,
            adminPwdError = adminPwdError
        )
    }

    /**
     * Both answers are checked together, so editing either answer or changing either question
     * refreshes both error fields.
     */
    private fun CustomizeState.onQALiveDataChanged(): CustomizeState {
        val (answer1Error, answer2Error, btnEnabled) = getQAValues(
            answer1,
            answer2
        )
        return copy(
            qaBtnEnabled = btnEnabled,
            answer1Error = answer1Error,
            answer2Error = answer2Error
        )
    }

    /**
     * The SSID and passphrase are checked as a pair, so the button needs both to be valid.
     */
    private fun CustomizeState.onWifiLiveDataChanged(): CustomizeState {
        val (ssidError, passphraseError, btnEnabled) = getWifiValues(
            ssid, passphrase
        )
        return copy(
            wifiBtnEnabled = btnEnabled,
            ssidError = ssidError,
            passphraseError = passphraseError
        )
    }

    /**
     * Password, answers, SSID and passphrase are posted only when non-null. The keep-me-logged-in
     * flag and both question indices are posted without a null check, so a cached null replaces
     * the field's value.
     */
    fun updateCachedValues(cached: RouterCustomizationInfo) {
        cached.adminInfo?.let { cachedAdminInfo ->
            cachedAdminInfo.routerPassword?.let { adminPwd.postValue(it) }
            keepMeLoggedIn.postValue(cachedAdminInfo.routerKeepMeLoggedIn)
        }
        cached.securityQsInfo?.let { cachedQSInfo ->
            question1.postValue(cachedQSInfo.securityQuestion1)
            cachedQSInfo.securityAnswer1?.let { answer1.postValue(it) }
            question2.postValue(cachedQSInfo.securityQuestion2)
            cachedQSInfo.securityAnswer2?.let { answer2.postValue(it) }
        }
        cached.wifiInfo?.let { wifiInfo ->
            wifiInfo.ssid?.let { ssid.postValue(it) }
            wifiInfo.passphrase?.let { passphrase.postValue(it) }
        }
    }

    /**
     * The steps run in order: analytics, then the CONTINUE dispatch, then the save. The save is
     * launched on IO and runs asynchronously, so it can finish after the dispatch.
     */
    fun onContinueClick() {
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey) {
            this["Result"] = "cta_next"
        }
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
        saveDataModel()
    }

    /**
     * The value is posted rather than set, so it is applied on the main thread and then reruns the
     * admin check through the merged stream.
     */
    fun onCheckChanged(enabled: Boolean) {
        keepMeLoggedIn.postValue(enabled)
    }

    /**
     * This overwrites both Wi-Fi fields with the QR values, including null when the QR gave none.
     */
    fun populateDefaults() {
        ssid.postValue(qrCodeSSID)
        passphrase.postValue(qrCodePwd)
    }

    fun getQAValues(
        answer1Ld: MutableLiveData<String>,
        answer2Ld: MutableLiveData<String>
    ): Triple<String?, String?, Boolean> {
        var answer1Result: ValidatorResult? = null
        var answer2Result: ValidatorResult? = null
        var btnEnabled = false
        var answer1Error: String? = null
        var answer2Error: String? = null

        // A value with a leading space is trimmed and posted back, but the checks below still see
        // the untrimmed value in this pass. When the trimmed value arrives, it triggers a second
        // event that checks it. Example: " blue" is validated as is, then "blue" follows.
        if (answer1Ld.value != null && answer1Ld.value!!.startsWith(" ")) {
            answer1Ld.postValue(answer1Ld.value?.trim())
        }
        if (answer2Ld.value != null && answer2Ld.value!!.startsWith(" ")) {
            answer2Ld.postValue(answer2Ld.value?.trim())
        }

        // A null answer is treated as untouched. It gets no result, so it shows no error, but the
        // button stays disabled.
        if (answer1Ld.value != null) {
            answer1Result = validator.validateAnswer(answer1Ld.value, true)
        }
        if (answer2Ld.value != null) {
            answer2Result = validator.validateAnswer(answer2Ld.value, true)
        }

        // Only one error is reported at a time. If both answers are invalid, only answer1Error is
        // set; answer2's error appears once answer1 is null or valid.
        if (answer1Result?.isValid == true && answer2Result?.isValid == true) {
            btnEnabled = true
        } else if (answer1Result != null && !answer1Result.isValid) {
            answer1Error = answer1Result.error
        } else if (answer2Result != null && !answer2Result.isValid) {
            answer2Error = answer2Result.error
        }

        return Triple(answer1Error, answer2Error, btnEnabled)
    }

    fun getWifiValues(
        ssidLd: MutableLiveData<String>,
        passphraseLd: MutableLiveData<String>
    ): Triple<String?, String?, Boolean> {
        var ssidError: String? = null
        var passwdError: String? = null
        var ssidValidResult: ValidatorResult? = null
        var passwordValidResult: ValidatorResult? = null
        var btnEnabled = false
        // The SSID length limit depends on the product type.
        val maxLenSSID = if (ProductTypeUtils.isNighthawk()) {
            Validator.NETWORK_SSID_MAX_LIMIT_NIGHTHAWK
        } else {
            Validator.NETWORK_SSID_MAX_LIMIT
        }
        if (ssidLd.value != null) {
            ssidValidResult = validator.validateSSID(ssidLd.value, maxLenSSID)
        }
        if (passphraseLd.value != null) {
            passwordValidResult = validator.validatePassphrase(passphraseLd.value, 0.0, 0)
        }
        // The same precedence applies here: an invalid SSID hides any passphrase error until the
        // SSID is valid or null.
        if (ssidValidResult?.isValid == true && passwordValidResult?.isValid == true) {
            btnEnabled = true
        } else if (ssidValidResult != null && !ssidValidResult.isValid) {
            ssidError = ssidValidResult.error
        } else if (passwordValidResult != null && !passwordValidResult.isValid) {
            passwdError = passwordValidResult.error
        }

        return Triple(ssidError, passwdError, btnEnabled)
    }

    /**
     * A null password gives (null, false), so the button is disabled with no error shown.
     */
    fun getAdminValues(adminPwdLd: MutableLiveData<String>): Pair<String?, Boolean> {
        var adminValidResult: ValidatorResult? = null
        var btnEnabled = false
        var adminPasswdError: String? = null
        if (adminPwdLd.value != null) {
            adminValidResult = validator.validateChangeAdminPassword(adminPwdLd.value, true)
        }
        if (adminValidResult?.isValid == true) {
            btnEnabled = true
        } else if (adminValidResult != null && !adminValidResult.isValid) {
            adminPasswdError = adminValidResult.error
        }

        return Pair(adminPasswdError, btnEnabled)
    }

    /**
     * The save starts from the repository model's stored customization, or an empty one when there
     * is none. Each section replaces the stored one only when all its text fields are non-empty,
     * so a partly filled section keeps whatever was saved before. Answers are trimmed on save; the
     * SSID, passphrase and password are stored as entered.
     */
    private fun saveDataModel() {
        viewModelScope.launch(Dispatchers.IO) {
            val cob = onboardingRepository.modelFlow.first()
            var customize = cob.customizationInfo ?: RouterCustomizationInfo()

            if (adminPwd.value?.isNotEmpty() == true) {
                customize = customize.copy(
                    adminInfo = RouterCustomizationAdminInfo(
                        routerPassword = adminPwd.value,
                        routerKeepMeLoggedIn = keepMeLoggedIn.value ?: false
                    )
                )
            }

            if (answer1.value?.isNotEmpty() == true && answer2.value?.isNotEmpty() == true) {
                customize = customize.copy(
                    securityQsInfo = RouterCustomizationSecurityQsInfo(
                        securityQuestion1 = question1.value ?: 4,
                        securityAnswer1 = answer1.value?.trim(),
                        securityQuestion2 = question2.value ?: 5,
                        securityAnswer2 = answer2.value?.trim()
                    )
                )
            }

            if (ssid.value?.isNotEmpty() == true && passphrase.value?.isNotEmpty() == true) {
                customize = customize.copy(
                    wifiInfo = RouterCustomizationWifiInfo(
                        ssid = ssid.value,
                        passphrase = passphrase.value
                    )
                )
            }

            onboardingRepository.updateCustomizeInfo(customize)
        }
    }

    /**
     * onContinueClick runs only when the action id matches goButtonId and the current screen's own
     * button is enabled. Any other action id, a null state or an unknown screenName does nothing.
     * The method always returns false, even when it continues.
     */
    fun onGoClicked(actionId: Int): Boolean {
        customizeState.value?.let {
            if (actionId == goButtonId) {
                (screenName == SECURITY_QA && it.qaBtnEnabled)
                        || (screenName == SETUP_ADMIN && it.adminBtnEnabled)
                        || (screenName == CREATE_WIFI && it.wifiBtnEnabled)
            } else false
        }?.let {
            if (it) {
                onContinueClick()
            }
        }

        return false
    }

    /**
     * These names are compared against screenName to choose which section's button flag governs
     * onGoClicked.
     */
    companion object {
        private const val CREATE_WIFI = "setupWifi"
        private const val SECURITY_QA = "setupSecurity"
        private const val SETUP_ADMIN = "setupAdmin"
    }
}
