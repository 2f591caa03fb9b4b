/*
 * Holds the add-network form fields, revalidates them on every edit and validates them again on
 * save. Each update call stores its field and validates with isForRedirect false, which only sets
 * isEnable for the save button. onSave clears old errors and validates with isForRedirect true,
 * which either posts an error message or emits a filled Ssid through onSave. The validator must be
 * assigned before any update or save call.
 */
package com.torvilor.nhora.wifi.addwifi

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.util.ResourceProvider
import com.torvilor.nhora.util.SingleLiveEvent
import com.torvilor.nhora.onboarding.cob.wifi.Ssid

class WifiAddNetworkViewModel(private val resourceProvider: ResourceProvider) : BaseViewModel() {

    /**
     * Accessing this before the fragment assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var validator: Validator
    /**
     * Bound to the password field's visibility; stays false until an encryption other than the
     * none label is chosen.
     */
    val isFieldVisible: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }
    val onSave: SingleLiveEvent<Ssid?> = SingleLiveEvent()

    private var networkName: String = ""
    private var password: String = ""
    /**
     * Empty until a menu item is picked; an empty value does not match the none label, so the
     * password is still checked.
     */
    private var security: String = ""

    val showNetworkNameError: MutableLiveData<String> = MutableLiveData()
    val showPasswordError: MutableLiveData<String> = MutableLiveData()

    /**
     * Updated only by non-save validations or by a failed save, never set by a successful save.
     */
    val isEnable: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }

    /**
     * The toolbar's back action calls onBackClicked with an empty string.
     */
    private val _state: MutableLiveData<State> by lazy {
        MutableLiveData<State>().apply {
            value =
                State(
                    toolbar = ToolbarState(
                        resourceProvider.getString(R.string.wifi_add_network),
                        true,
                        { onBackClicked("") },
                        false
                    )
                )
        }
    }

    override val state: LiveData<State>
        get() = _state

     /**
      * Errors are cleared first so a message left from an earlier failed save does not stay when
      * the input is now valid.
      */
     fun onSave() {
         showNetworkNameError.postValue(null)
         showPasswordError.postValue(null)
         setUserInput(networkName, password, security, true)
     }

    fun showPasswordField(encryption: String) {
        security = encryption
        // For example, choosing the none label hides the password field and drops the password
        // from validation.
        isFieldVisible.set(encryption != resourceProvider.getString(R.string.encryption_key_none))
        setUserInput(networkName, password, security, isForRedirect = false)
    }

    /**
     * A save that fails validation falls into the else branch as well, so it also disables the
     * button.
     */
    fun setUserInput(ssid: String, password: String, security: String, isForRedirect: Boolean) {
        val isValid = validateData(ssid, password, security, isForRedirect)
        if(isForRedirect && isValid) {
            onSave.postValue(Ssid().apply {
                this.ssid = ssid
                this.password = password
                this.security = security
            })
        }
        else setButtonEnable(isValid)
    }

    fun setButtonEnable(isValid: Boolean) {
        isEnable.set(isValid)
    }

    fun updateNetworkNameText(text: String) {
        this.networkName = text
        setUserInput(ssid = text, password = password, security = security, isForRedirect = false)
    }

    fun updatePasswordText(text: String) {
        this.password = text
        setUserInput(ssid = networkName, password = text, security = security, isForRedirect = false)
    }

    /**
     * The name is checked first, so when both fields are invalid only the name error is shown. The
     * password status is always computed but only counts when security is not the none label; a
     * valid name with security none returns true for any password.
     */
    private fun validateData(ssid: String, password: String, security: String, showErr: Boolean): Boolean {
        val networkNameStatus = validator.validateSSID(ssid)
        val passwordStatus = validator.validatePassphrase(password, 0.0, security)
        if (!networkNameStatus.isValid) {
            if (showErr) showNetworkNameError.postValue(networkNameStatus.error)
            return false
        } else if (!security.equals(resourceProvider.getString(R.string.encryption_key_none)) && !passwordStatus.isValid) {
            if (showErr) showPasswordError.postValue(passwordStatus.error)
            return false
        }
        return true
    }
}
