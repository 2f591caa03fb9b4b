/*
 * Drives a dialog for renaming a device by its MAC address, starting from the type, MAC and
 * current name held in the saved state. At construction it builds the hint text and maximum length
 * from the device type and the XML-encoding mode. While the user types, the inner watcher class
 * calls the validation here, which trims the name, passes it to the type-specific validator and
 * publishes the error text. Save and cancel are reported back to the view through LiveData fields,
 * with the trimmed name packed into a change model.
 */
package com.torvilor.nhora.dashboard.deviceInfo.editDeviceName

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog.Companion.log
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.GlobalModeSetting.isXMLEncodingSupported
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.dashboard.deviceInfo.DeviceType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditDeviceNameDialogViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        private val resourceProvider: ResourceProvider,
        private val routerStatusModel: RouterStatusModel,
        app: Application
) : BaseViewModel() {

    /**
     * A missing argument falls back to SATELLITE, which then decides the hint, length limit and
     * validator used below.
     */
    private val deviceType = savedStateHandle.get<DeviceType>("deviceType") ?: DeviceType.SATELLITE
    private val mac = savedStateHandle.get<String>("deviceMacAddress") ?: ""
    /**
     * Must stay declared above deviceNameMaxLength, because properties initialise in order and the
     * length lookup reads this validator.
     */
    private val validator = Validator(app.applicationContext)

    val textViewHint: String = populateHint()
    val acceptableCharHint: String = populateAcceptableCharHint()
    /**
     * Fixed once at construction, so a change of XML-encoding mode afterwards is not reflected
     * here.
     */
    val deviceNameMaxLength: Int = populateDeviceNameMaxLength()

    val deviceName = MutableLiveData(savedStateHandle.get<String>("deviceName") ?: "")

    /**
     * Holds the text to restore and the cursor position to put back; the view reads both together.
     */
    private val _revertInput = MutableLiveData<Pair<String, Int>?>()
    val revertInput: LiveData<Pair<String, Int>?> = _revertInput

    private val _validationErrorMessage = MutableLiveData("")
    val validationErrorMessage: LiveData<String> = _validationErrorMessage

    private val _dismissDialog = MutableLiveData(false)
    val dismissDialog: LiveData<Boolean> = _dismissDialog

    /**
     * Stays null until save is pressed.
     */
    private val _savedData = MutableLiveData<DeviceNameChangeModel?>()
    val savedData: LiveData<DeviceNameChangeModel?> = _savedData

    private fun populateHint() = when (deviceType) {
        // NIGHTHAWK and ORBI share the router hint; every other type except EXTENDER gets the
        // satellite hint.
        DeviceType.NIGHTHAWK,
        DeviceType.ORBI -> resourceProvider.getString(R.string.router_name_init_caps)
        DeviceType.EXTENDER -> resourceProvider.getString(R.string.extender_name)
        else -> resourceProvider.getString(R.string.edit_satellite_name)
    }

    private fun populateAcceptableCharHint(): String {
        // Only SATELLITE gets the satellite word; EXTENDER and all other types are named as a
        // router.
        val deviceTypeStringResId = if (deviceType == DeviceType.SATELLITE) R.string.satellite else R.string.router
        return if (isXMLEncodingSupported()) {
            resourceProvider.getString(R.string.edit_device_name_rule_hint_with_special_char, resourceProvider.getString(deviceTypeStringResId))
        } else {
            resourceProvider.getString(R.string.edit_device_name_rule_hint_without_special_char, resourceProvider.getString(deviceTypeStringResId))
        }
    }

    private fun populateDeviceNameMaxLength(): Int {
        val length = when (deviceType) {
            DeviceType.EXTENDER -> validator.getDeviceNameMaxLength(routerStatusModel, Validator.ValidateNetgearDeviceType.EXTENDER)
            DeviceType.SATELLITE -> validator.getDeviceNameMaxLength(routerStatusModel, Validator.ValidateNetgearDeviceType.SATELLITE)
            else -> validator.getDeviceNameMaxLength(routerStatusModel, Validator.ValidateNetgearDeviceType.ROUTER)
        } + if (isXMLEncodingSupported()) 1 else 0
        log(TAG, "maximum allowed length is $length")
        return length
    }

    inner class DeviceNameValidator : DeviceNameWatcher() {
        override fun revertInput() {
            log(TAG, "revert name to $preText, move cursor to $cursorPos")
            // Posts the text and cursor position kept by the watcher so the view can put back the
            // last accepted input.
            _revertInput.value = preText to cursorPos
        }

        override fun validate(): Boolean {
            return validateDeviceName()
        }
    }

    private fun validateDeviceName(): Boolean {
        var trimStartPos: Int
        var trimEndPos: Int

        deviceName.value.toString().let {
            // start trim cursor
            trimStartPos = 0
            // end trim cursor
            trimEndPos = it.length - 1

            var isStartReached = false
            // Any character at or below a space counts as blank. For "  ab " the start moves from
            // 0 to 2, the end moves from 4 to 3, and the result is "ab". An all-blank or empty
            // name yields an empty substring.
            while (trimStartPos <= trimEndPos) {
                val checkPos = if (isStartReached) trimEndPos else trimStartPos
                val isCurCharSpacePrinting = it[checkPos] <= ' '
                if (!isStartReached) {
                    // check space or line break char
                    if (isCurCharSpacePrinting) {
                        ++trimStartPos
                    } else {
                        // found 1st printable char
                        isStartReached = true
                    }
                } else {
                    if (isCurCharSpacePrinting) {
                        --trimEndPos
                    } else {
                        // no more spaces or line break at the end
                        break
                    }
                }
            }

            // get substring after white space trim
            deviceName.value.toString().subSequence(trimStartPos, trimEndPos + 1).toString().apply {
                val err = when (deviceType) {
                    DeviceType.EXTENDER -> validator.validateExtenderName(this, routerStatusModel)
                    DeviceType.SATELLITE -> validator.validateSatelliteName(this, routerStatusModel)
                    else -> validator.validateRouterName(this, routerStatusModel)
                }.run {
                    // Overwritten with the validator's error text on each check, so the view
                    // always shows the result of the latest input.
                    _validationErrorMessage.value = error
                    valid
                }
                // Returns from validateDeviceName itself, since let and apply are inline.
                return err
            }
        }
    }

    fun onSaveButtonClicked() {
        // A null name emits nothing; otherwise the trimmed name, MAC and type are sent on to the
        // observer.
        deviceName.value?.trim()?.apply {
            _savedData.value = DeviceNameChangeModel(mac, this, deviceType)
        }
    }

    fun onCancelButtonClicked() {
        _dismissDialog.value = true
    }

    companion object {
        private const val TAG = "DeviceNameValidator"
    }

}
