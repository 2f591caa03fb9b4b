/*
 * Turns the connected-devices callback into a suspended coroutine's result: success resumes it
 * with true, while failure logs the error code and message, then resumes with false.
 */
package com.torvilor.nhora.armor.ui.armor_report

import androidx.lifecycle.viewModelScope

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.circle.util.CircleHelper

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

class ConnectedDevicesCallback(
  private val cont: CancellableContinuation<Boolean>,
  private val viewModel: ArmorReportViewModel
) :
  CircleHelper.GetCircleConnectedDeviceCallback {
  override fun success() {
    NtgrLog.log("ArmorReportViewModel", "getConnectedDevicesAPI: success")
    // The isActive check skips a continuation that was already cancelled or resumed.
    if (cont.isActive) cont.resume(true)
  }

  override fun failure(message: String, errorCode: Int) {
    NtgrLog.log(
      "ArmorReportViewModel",
      "getConnectedDevicesAPI: failure $errorCode $message"
    )
    // Failure resumes from a coroutine launched in the view model's scope, not directly in the
    // callback.
    viewModel.viewModelScope.launch {
      if (cont.isActive) cont.resume(false)
    }
  }
}
