/*
 * Supplies the more-info texts and a dismiss signal for the bottom sheet fragment. The fragment
 * reads moreInfoList once for its adapter and closes itself when dismissDialog emits.
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.moreInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torvilor.netgearup.R
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider

class MoreInfoBottomSheetViewModel(val resourceProvider: ResourceProvider) : BaseViewModel() {
    private val _dismissDialog = MutableLiveData<Boolean>()
    val dismissDialog: LiveData<Boolean>
        get() = _dismissDialog

    val moreInfoList: List<String>
        get() {
            val moreInfoListItems = ArrayList<String>()
            moreInfoListItems.add(resourceProvider.getString(R.string.create_wifi_network_more_info_description1))
            moreInfoListItems.add(resourceProvider.getString(R.string.create_wifi_network_more_info_description2))
            moreInfoListItems.add(resourceProvider.getString(R.string.create_wifi_network_more_info_description3))
            moreInfoListItems.add(resourceProvider.getString(R.string.create_wifi_network_more_info_description4))
            moreInfoListItems.add(resourceProvider.getString(R.string.create_wifi_network_more_info_description5))
            moreInfoListItems.add(resourceProvider.getString(R.string.create_wifi_network_more_info_description6))
            return moreInfoListItems.toList()
        }

    fun dismissDialog() {
        // postValue lets this be called from any thread. The value is delivered on the main
        // thread, where the fragment's observer dismisses the dialog.
        _dismissDialog.postValue(true)
    }
}
