/*
 * Wraps the view model's connected-devices request as a suspending step.
 */
package com.torvilor.nhora.armor.ui.armor_report

class ConnectedDevicesJob(private val viewModel: ArmorReportViewModel) {
  suspend fun run(): Boolean {
    return viewModel.getConnectedDevicesAPI()
  }
}
