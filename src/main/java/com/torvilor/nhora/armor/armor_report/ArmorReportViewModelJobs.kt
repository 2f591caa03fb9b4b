package com.torvilor.nhora.armor.armor_report

import android.content.Context
import com.lantavia.csdklib.InitClass
import com.torvilor.netgearup.core.app.NetgearUpApp

/**
 * Login job - logs in to BD if needed, otherwise fetches the BD device list
 */
internal suspend fun ArmorReportViewModel.initLoginJob(): Boolean {
    val ctx: Context = NetgearUpApp.getContext()
    val isLoggedIn = InitClass.isLoggedIn(ctx)
    // Without a BD session the pair token login runs, and its success path fetches the device list
    // itself.
    return if (!isLoggedIn) {
        hitGetPairTokenApi()
    } else {
        getBdDeviceList()
    }
}

/**
 * Connected devices job
 */
internal suspend fun ArmorReportViewModel.connectedDevicesJob(): Boolean {
    // Returns false when the connected devices call fails rather than throwing.
    return getConnectedDevicesAPI()
}
