/*
 * Backs a form for adding a Wi-Fi network by name, password and encryption type. Text and
 * encryption changes update private fields and re-run validation silently, which only toggles the
 * save button through isEnable. onSave re-validates with errors shown and, if the input passes,
 * posts an Ssid through a single-shot event. setValidator must be called before any input or save,
 * because validation reads the lateinit validator.
 */
package com.torvilor.nhora.onboarding.cob.wifi.addwifi

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.core.utils.ValidatorResult
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.cob.wifi.Ssid
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WiFiAddNetworkViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, private val resourceProvider: ResourceProvider
) : BaseToolbarNavViewModel<WiFiAddNetworkViewModel.WifiAddNetworkState>(
    savedStateHandle
) {
    init {
        // Sends one "started" event each time the view model is created, keyed by this screen's
        // analytics key.
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey) {
            this["Result"] = "started"
        }
    }

    data class WifiAddNetworkState(val _toolbarState: ToolbarState) :
        BaseViewModel.State(_toolbarState)

    fun onSave() {
        /**
         * Clearing both errors first lets an old message disappear; re-validation then posts a new
         * error for at most one field.
         */
        showNetworkNameError.postValue(null)
        showPasswordError.postValue(null)
        setUserInput(
            networkName, password, security, true
        )
    }


    private lateinit var validator: Validator
    val onSave: SingleLiveEvent<Ssid> = SingleLiveEvent()
    val showNetworkNameError = MutableLiveData<String>()
    val showPasswordError = MutableLiveData<String>()
    /**
     * Both flags start false, so the password field stays hidden and saving stays disabled until
     * input is checked.
     */
    val isFieldVisible by lazy { ObservableBoolean(false) }
    val isEnable by lazy { ObservableBoolean(false) }
    private var networkName: String = ""
    private var password: String = ""
    private var security: String = ""


    /**
     * Each call wraps the same lazily built state in a new LiveData; nothing posts a later state
     * to it.
     */
    override fun getStateLd(): LiveData<WifiAddNetworkState> = MutableLiveData(initialState)
    private val initialState by lazy {
        WifiAddNetworkState(
            ToolbarState(
                resourceProvider.getString(R.string.setup_join_wifi),
                backVisible,
                { onBackClicked("") },
                false
            ))
    }


    fun showPasswordField(encryption: String) {
        // Stored so later text edits validate against the chosen encryption; the password field
        // shows for every option but "none".
        security = encryption
        isFieldVisible.set(
            !security.equals(
                resourceProvider.getString(
                    R.string.encryption_key_none
                )
            )
        )
        setUserInput(networkName, password, security, false)
    }


    private fun setUserInput(
        networkName: String,
        password: String,
        security: String,
        isPrimaryButtonClick: Boolean,
    ) {
        val isValidNetworkDetails = validateData(
            networkName = networkName,
            passWord = password,
            security = security,
            showErr = isPrimaryButtonClick
        )
        // Only a save click with valid input emits an Ssid, and that path leaves the button state
        // as it was; edits only enable or disable the button.
        if (isPrimaryButtonClick && isValidNetworkDetails) {
            val userInputData = Ssid()
            userInputData.ssid = networkName
            userInputData.password = password
            userInputData.security = security
            onSave.postValue(userInputData)
        } else setButtonEnable(isValidNetworkDetails)
    }

    private fun setButtonEnable(isEnable: Boolean) {
        this.isEnable.set(isEnable)
    }


    fun updateNetworkNameText(text: String) {
        networkName = text
        setUserInput(networkName, password, security, false)
    }

    fun updatePasswordText(text: String) {
        password = text
        setUserInput(networkName, password, security, false)
    }

    /**
     * The checks short-circuit in order, so an invalid name hides any password error. For example,
     * with an empty name and a bad password on save, only the name error is posted. Both validator
     * calls run every time, even when the encryption is "none".
     */
    private fun validateData(
        networkName: String,
        passWord: String,
        security: String,
        showErr: Boolean,
    ): Boolean {
        val ssidStatus: ValidatorResult =
            validator.validateSSID(networkName)
        val passwordStatus: ValidatorResult = validator.validatePassphrase(
            passWord, 0.0, security
        )
        return when {
            !ssidStatus.isValid -> {
                if (showErr) showNetworkNameError.postValue(ssidStatus.error)
                false
            }

            // the password only matters when an encryption type is selected
            !security.equals(
                resourceProvider.getString(
                    R.string.encryption_key_none
                )
            ) && !passwordStatus.isValid -> {
                if (showErr) showPasswordError.postValue(passwordStatus.error)
                false
            }

            else -> true
        }
    }


    /**
     * Must run before updateNetworkNameText, updatePasswordText, showPasswordField or onSave,
     * since reading the unset lateinit validator throws UninitializedPropertyAccessException.
     */
    fun setValidator(validator: Validator) {
        this.validator = validator
    }
}
