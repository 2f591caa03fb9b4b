/*
 * Runs device writes from the device info screens (rename, block or allow, pause or unpause)
 * through GeneralRepository on the injected application scope rather than viewModelScope. Each
 * action posts true to dataWriting, waits for the repository, posts a retry message id to
 * saveErrorMessage if the result counts as failed, and then posts false.
 */
package com.torvilor.nhora.dashboard.deviceInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.nhora.dashboard.deviceInfo.editDeviceName.DeviceNameChangeModel
import com.torvilor.nhora.data.ActionResult
import com.torvilor.nhora.data.GeneralRepository
import com.torvilor.nhora.di.ApplicationScope
import com.torvilor.nhora.network.soap.responses.InternetAccessStatus
import com.torvilor.nhora.util.ActionLiveData
import com.torvilor.nhora.util.toBoolean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceInfoShareViewModel @Inject constructor(
        private val generalRepository: GeneralRepository,
        @ApplicationScope private val scope: CoroutineScope,
) : ViewModel() {

    companion object {
        private const val TAG = "DeviceInfoShareViewModel"
    }

    /**
     * Busy flag that starts as false; postValue is used throughout because the updates come from
     * coroutines that may run off the main thread.
     */
    private val _dataWriting = MutableLiveData(false)
    val dataWriting = _dataWriting as LiveData<Boolean>

    /**
     * Holds a string resource id for the view to show after a failed write; in this class that id
     * is always please_try_again_later.
     */
    private val _saveErrorMessage = ActionLiveData<Int>()
    val saveErrorMessage = _saveErrorMessage as LiveData<Int>

    fun changeDeviceName(data: DeviceNameChangeModel) {
        NtgrLog.log(TAG, "changeDeviceName called with $data")

        _dataWriting.postValue(true)
        scope.launch {
            val res = generalRepository.setNetgearDeviceName(data.mac, data.name, data.type)

            // Any result other than ActionResult.Success counts as failure here, unlike the other
            // actions, which check only for ActionResult.Failure.
            if (res != ActionResult.Success)
                _saveErrorMessage.postValue(R.string.please_try_again_later)

            _dataWriting.postValue(false)
        }
    }

    fun allowOrBlockDevice(macAddress: String, status: InternetAccessStatus) {
        NtgrLog.log(TAG, "allowOrBlockDevice called with $macAddress, $status")

        _dataWriting.postValue(true)
        scope.launch {

            // The three calls run in order and stop at the first Failure, so configurationFinished
            // is skipped if starting or blocking fails; the await means the flag is cleared only
            // after the whole sequence ends.
            val res = async {
                if (generalRepository.configurationStarted() is ActionResult.Failure) return@async false
                if (generalRepository.setBlockDeviceByMAC(
                        macAddress,
                        status.value
                    ) is ActionResult.Failure
                ) return@async false
                if (generalRepository.configurationFinished() is ActionResult.Failure) return@async false
                return@async true
            }.await()
            if (!res) _saveErrorMessage.postValue(R.string.please_try_again_later)

            _dataWriting.postValue(false)
        }
    }

    fun pauseUnpauseConnectedDevice(
        profileId: String,
        macAddress: String,
        status: InternetAccessStatus
    ) {
        NtgrLog.log(TAG, "pauseUnpauseConnectedDevice called with $macAddress, $status")

        _dataWriting.postValue(true)
        scope.launch {
            // The boolean comes from the enum's ordinal, not status.value, so it depends on the
            // order in which InternetAccessStatus declares its values.
            val res = generalRepository.pauseUnpauseConnectedDevice(
                profileId,
                macAddress,
                status.ordinal.toBoolean()
            )
            if (res is ActionResult.Failure)
                _saveErrorMessage.postValue(R.string.please_try_again_later)

            _dataWriting.postValue(false)
        }
    }
}
