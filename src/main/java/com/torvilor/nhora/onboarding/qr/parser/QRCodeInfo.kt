package com.torvilor.nhora.onboarding.qr.parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * QRCodeInfo is basic model class to store device details fetched from QR code
 */
@Parcelize
data class QRCodeInfo(
    var ssid: String? = null,
    var pin: String? = null,
    var passphrase: String? = null,
    var serialNumber: String? = null,
    var macAddress: String? = null,
    var sku: String? = null,
    var noOfSatellites: Int = -1,
    var isProductTypeValid: Boolean = true,
    var version: Int = -1,
    var model: String? = null,
    var type: String? = null,
    var variant: String? = "",
    var url: String? = "",
    var adminName: String? = "",
    var blankState: Boolean? = false,
    var armorStatus: Boolean = false
) : Parcelable {

}
