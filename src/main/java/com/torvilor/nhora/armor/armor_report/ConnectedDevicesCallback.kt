/*
 * Turns the connected-devices callback into a suspending Boolean result: success resumes the
 * waiting continuation with true, failure with false, each only while it is still active.
 */
package com.torvilor.nhora.armor.armor_report

import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.circle.util.CircleHelper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * Callback for connected devices API
 */
internal class ConnectedDevicesCallback(
    private val cont: CancellableContinuation<Boolean>,
    private val viewModel: ArmorReportViewModel
) : CircleHelper.GetCircleConnectedDeviceCallback {

    override fun success() {
        NtgrLog.log("ArmorReportViewModel", "getConnectedDevicesAPI: success")
        if (cont.isActive) {
            cont.resume(true)
        }
    }

    override fun failure(message: String, errorCode: Int) {
        NtgrLog.log("ArmorReportViewModel", "getConnectedDevicesAPI: failure $errorCode $message")
        // Failure resumes from a coroutine launched in the view model's scope rather than directly
        // on the callback's thread.
        viewModel.viewModelScope.launch {
            if (cont.isActive) {
                cont.resume(false)
            }
        }
    }
}
