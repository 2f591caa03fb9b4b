/*
 * Turns the pair-token API callback into a suspended coroutine's result: on success it fetches the
 * device list on the main thread, then resumes with true; on error it records a failed BD_LOGIN
 * status with the error id and resumes with false.
 */
package com.torvilor.nhora.armor.ui.armor_report

import androidx.lifecycle.viewModelScope

import com.lantavia.csdklib.DataError
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.armor.BdAPIController

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PairTokenApiCallback(
  private val viewModel: ArmorReportViewModel,
  private val cont: CancellableContinuation<Boolean>
) : BdAPIController.ArmorAPICallback {
  override fun onSuccess(data: Any) {
    NtgrLog.log("ArmorReportViewModel", "hitBGLoginApi -> success $data")
    viewModel.viewModelScope.launch {
      withContext(Dispatchers.Main) {
        viewModel.getBdDeviceList()
      }
      // Resumes only after the device-list fetch finishes, and reports true whatever that fetch
      // returned.
      if (cont.isActive) cont.resume(true)
    }
  }

  override fun onError(error: DataError) {
    NtgrLog.log("ArmorReportViewModel", "hitBGLoginApi -> failure $error")
    viewModel.updateStatus(
      ArmorReportViewModel.ArmorReportAPIType.BD_LOGIN,
      false,
      "",
      error.id
    )
    if (cont.isActive) cont.resume(false)
  }
}
