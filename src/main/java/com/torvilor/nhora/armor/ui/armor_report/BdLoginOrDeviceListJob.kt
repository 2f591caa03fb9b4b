/*
 * Returns whether one step succeeded: requests a pair token when the SDK reports no login,
 * otherwise fetches the device list.
 */
package com.torvilor.nhora.armor.ui.armor_report

import android.content.Context

import com.lantavia.csdklib.InitClass
import com.torvilor.netgearup.core.app.NetgearUpApp

class BdLoginOrDeviceListJob(private val viewModel: ArmorReportViewModel) {
  suspend fun run(): Boolean {
    val context: Context = NetgearUpApp.getContext()
    return  if (!InitClass.isLoggedIn(context)) {
      viewModel.hitGetPairTokenApi()
    } else {
      // A null result counts as false.
      viewModel.getBdDeviceList() == true
    }
  }
}
