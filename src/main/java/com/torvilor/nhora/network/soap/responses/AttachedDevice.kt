/*
 * Holds one device entry read by Simple XML from a SOAP response's Device element, and passes it
 * between Android components as a Parcelable. Every field is a mutable property with a default,
 * and every element is optional. A response that leaves out a tag keeps that default. Setting
 * strict = false makes the reader skip child elements not listed here instead of failing. The one
 * method turns the raw AllowOrBlock text into an enum.
 */
package com.torvilor.nhora.network.soap.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@Root(name = "Device", strict = false)
data class AttachedDevice @JvmOverloads constructor(
    @field:Element(name = "IP", required = false)
    var ipAddress: String = "",
    @field:Element(name = "Name", required = false)
    var name: String = "",
    @field:Element(name = "NameUserSet", required = false)
    var nameUserSet: Boolean = false,
    @field:Element(name = "MAC", required = false)
    var macAddress: String = "",
    @field:Element(name = "ConnectionType", required = false)
    var connectionType: String = "",
    @field:Element(name = "SSID", required = false)
    var ssid: String = "",
    @field:Element(name = "Linkspeed", required = false)
    var linkSpeed: String = "",
    @field:Element(name = "SignalStrength", required = false)
    var signalStrength: Int = 0,
    @field:Element(name = "AllowOrBlock", required = false)
    var allowOrBlock: String = "Allow",
    @field:Element(name = "Schedule", required = false)
    var schedule: Boolean = false,
    @field:Element(name = "DeviceType", required = false)
    var deviceType: String = "",
    @field:Element(name = "DeviceTypeUserSet", required = false)
    var deviceTypeUserSet: Boolean = false,
    @field:Element(name = "DeviceTypeV2", required = false)
    var deviceTypeV2: String = "",
    @field:Element(name = "DeviceTypeNameV2", required = false)
    var deviceTypeNameV2: String = "",
    @field:Element(name = "Upload", required = false)
    var upload: String = "",
    @field:Element(name = "Download", required = false)
    var download: String = "",
    @field:Element(name = "QosPriority", required = false)
    var qosPriority: Int = 0,
    @field:Element(name = "DeviceModelUserSet", required = false)
    var deviceModelUserSet: Boolean = false,
    @field:Element(name = "DeviceModel", required = false)
    var deviceModel: String = "",
    @field:Element(name = "Grouping", required = false)
    var grouping: Int = 0,
    @field:Element(name = "SchedulePeriod", required = false)
    var schedulePeriod: Int = 0,
    @field:Element(name = "ConnAPMAC", required = false)
    var connAPMAC: String = "",
    @field:Element(name = "DeviceBrand", required = false)
    var deviceBrand: String = "",
) : Parcelable {
    // Reduces the result of InternetAccessStatus.from to two outcomes. BLOCK is kept, and any
    // other value that from returns becomes ALLOW. Callers therefore see ALLOW for the default
    // text "Allow" and for any text that does not map to BLOCK.
    fun getInterAccessStatus(): InternetAccessStatus {
        return when (InternetAccessStatus.from(allowOrBlock)) {
            InternetAccessStatus.BLOCK -> InternetAccessStatus.BLOCK
            else -> InternetAccessStatus.ALLOW
        }
    }
}
