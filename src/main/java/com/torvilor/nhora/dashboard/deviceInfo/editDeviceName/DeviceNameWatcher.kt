package com.torvilor.nhora.dashboard.deviceInfo.editDeviceName

import android.text.Editable
import android.text.TextWatcher

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.RouterStatusModel

import javax.inject.Inject

abstract class DeviceNameWatcher: TextWatcher {

    companion object {
        private const val TAG = "DeviceNameValidator"
    }

    @Inject
    lateinit var routerStatusModel : RouterStatusModel

    // Empty implementation - This class is using TextWatcher interface
    // hence we have to override these but unused methods.
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    var preText: String = ""

    private var editSatelliteNameValid: Boolean = false

    /**Cursor position.
     * Cursor position is used to adjust
     * cursor position when the name is changed because of [validate] failure.
     */
    var cursorPos: Int = 0


    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        NtgrLog.log(TAG, "onTextChanged $s, ${s.toString().length}, $start, $before, $count")
        if (!editSatelliteNameValid) {
            if (preText != s.toString()) {
                // Marks the end of the replaced range, where the cursor goes after a revert.
                cursorPos = start + before
            }
        }
    }

    abstract fun validate(): Boolean

    /**
     * On a failed check, the first invalid text is kept in preText; later edits that differ from
     * it are reverted, except deletions, which may be allowed so the user can shorten the name.
     */
    override fun afterTextChanged(text: Editable?) {
        if (text == null) return
        //if there is no problem at the name,
        if (validate()) {
            // A valid name clears preText so the next failure starts fresh.
            preText = ""
        }
        else {
            if (preText.isEmpty())
                preText = text.toString()
            else if (preText != text.toString()) {
                if (preText.length > text.length) //in the case of back space is used,
                    return
                revertInput()
            }
        }
    }

    abstract fun revertInput()
}
