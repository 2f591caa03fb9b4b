/*
 * Backs a help bottom sheet. It reads a header and a list of string pairs from saved state and
 * turns the pairs into help option models. It can also file an Instabug report, naming the user
 * first when allowed.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.help

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.instabug.library.Instabug
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.vo.HelpOptionsModel
import com.torvilor.netgearup.core.utils.CAMGetterHelper
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.instabug.InstabugWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhysicalSetupHelpBottomSheetViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val app: Application?,
) : BaseViewModel() {

    /**
     * Falls back to an empty title when no "header" value was saved.
     */
    val tvHelpOptionsTitle: String = savedStateHandle.get<String>("header").orEmpty()

    fun getHelpOptionsList(): List<HelpOptionsModel> {
        // Pairs keep their saved order. A missing list maps to an empty list, so the result then
        // holds only the appended entry.
        val helpOptionsList = savedStateHandle.get<List<Pair<String, String>>>("helpOptionsList").orEmpty().map {
            HelpOptionsModel(it.first, it.second, false, "")
        }.toMutableList()
        // Always appended last, so six saved pairs give seven entries.
        helpOptionsList.add(element = HelpOptionsModel())
        return helpOptionsList
    }

    fun sendInstaBugReport() {
        // Without an Application, nothing is logged or sent.
        val app = app ?: return
        NtgrLog.log(TAG, "sendInstaBugReport")
        // The user is identified only when both the email and first name checks pass. Otherwise
        // the report goes out without a name.
        if (CAMGetterHelper.isCAMEmailSafe() && CAMGetterHelper.isCAMUserFirstNameSafe()) {
            Instabug.identifyUser(CamWrapper.get().firstName, CamWrapper.get().email)
        }
        InstabugWrapper.sendInstaBugReport(app)
    }

    companion object {
        private const val TAG = "PhysicalSetupHelpBottomSheetViewModel"
    }
}
