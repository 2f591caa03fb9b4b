/*
 * Carries the request to close the help sheet: dismissDialog() posts true to a private
 * MutableLiveData, exposed read-only, that the fragment observes.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatellite.detectingSatelliteMeshHelp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider

class DetectingSatMeshHelpBottomSheetViewModel(val resourceProvider: ResourceProvider) : BaseViewModel() {
    private var _dismissDialog: MutableLiveData<Boolean> = MutableLiveData()
    val dismissDialog: LiveData<Boolean> get() = _dismissDialog

    fun dismissDialog() {
        // postValue may be called off the main thread.
        _dismissDialog.postValue(true)
    }
}
