/*
 * Resumes the suspended BD login with its outcome. On success it first loads the BD device list on
 * the main dispatcher and then resumes with true. On error it reports the BD_LOGIN status with the
 * error id and resumes with false.
 */
package com.torvilor.nhora.armor.armor_report

import androidx.lifecycle.viewModelScope
import com.lantavia.csdklib.DataError
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.armor.BdAPIController
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Callback for BD login API
 */
internal class PairTokenApiCallback(
    private val viewModel: ArmorReportViewModel,
    private val cont: CancellableContinuation<Boolean>
) : BdAPIController.ArmorAPICallback {
    override fun onSuccess(data: Any) {
        NtgrLog.log("ArmorReportViewModel", "hitBGLoginApi -> success $data")
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.Main) {
                viewModel.getBdDeviceList()
            }
            // The resume runs only after getBdDeviceList returns, so the caller's wait also covers
            // the device-list load. That call's result is not used here.
            if (cont.isActive) {
                cont.resume(true)
            }
        }
    }

    override fun onError(error: DataError) {
        NtgrLog.log("ArmorReportViewModel", "hitBGLoginApi -> failure $error")
        viewModel.updateStatus(ArmorReportViewModel.ArmorReportAPIType.BD_LOGIN, false, "", error.id)
        if (cont.isActive) {
            cont.resume(false)
        }
    }
}
