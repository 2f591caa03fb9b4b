/*
 * Holds the brand, model, connection type and access state that getBrandWithType turns into a
 * device subtitle.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices

import com.torvilor.nhora.network.soap.responses.InternetAccessStatus

data class DeviceBrandModelConnectionType(
    var brand : String = "",
    var model :String = "",
    var connectionType : String = "",
    var internetAccessState : InternetAccessStatus = InternetAccessStatus.ALLOW
)
