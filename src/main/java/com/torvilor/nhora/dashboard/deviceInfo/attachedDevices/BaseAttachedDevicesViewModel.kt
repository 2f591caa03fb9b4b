/*
 * Shared base view model for attached-device lists that turns each AttachedDevice into an icon
 * image string, a subtitle line and an online, offline or blocked status. Flags read once at
 * construction choose the path: isCDILAndCirclev2Supported picks the CDIL or SOAP branch, and the
 * V3 and V2 device-type flags pick which type field, lookup map and image helper each branch uses.
 * The subtitle joins brand, model and a guest label, and shortens the model to fit the subclass's
 * allowedTextViewLines. A tap on a device is passed on through openDevice as a MAC address.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices

import android.app.Application
import android.graphics.Paint
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.AttachedDevice
import com.torvilor.netgearup.core.utils.CDManagmentHelper
import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.NetworkUtils
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.network.soap.responses.InternetAccessStatus
import com.torvilor.nhora.util.ActionLiveData

abstract class BaseAttachedDevicesViewModel(
    private val resourceProvider: ResourceProvider,
    private val routerStatusModel: RouterStatusModel,
    private val localStorageModel: LocalStorageModel,
    private val application: Application
) : BaseViewModel() {

    companion object {
        private const val TAG = "BaseAttachedDevicesViewModel"
    }

    /**
     * Evaluated once at construction; it chooses the CDIL branch over SOAP in both
     * getConnectedDeviceImage and getInternetStatus.
     */
    val isCDILAndCirclev2Supported =
        FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)
    val hostIpAddress: String = NetworkUtils.getHostIpAddress(application.applicationContext)

    /**
     * V3 is checked before V2 in every branch below, so V3 wins when both flags are true.
     */
    val isDeviceTypeV3Supported =
        FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.featureList.supportDeviceTypeIcon);
    val isDeviceTypeV2Supported =
        FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.featureList.supportDeviceTypeIcon);


    private val _openDevice = ActionLiveData<String>()
    val openDevice: LiveData<String> = _openDevice

    /**
     * Number of text lines the subtitle may span; shortenString multiplies the usable width by it.
     */
    abstract val allowedTextViewLines: Int

    /**
     * Older type names mapped to string codes, used when neither V2 nor V3 is supported; "Phone"
     * and "Smart Phone" share code "9".
     */
    val mapDeviceNameToDeviceType = mapOf(
        "Computer" to "1",
        "Laptop" to "2",
        "Entertainment" to "3",
        "TV" to "4",
        "Media Streamer" to "5",
        "Gaming" to "6",
        "Home Office" to "7",
        "Printer" to "8",
        "Phone" to "9",
        "Smart Phone" to "9",
        "Tablet" to "10",
        "Network" to "11",
        "NAS" to "12",
        "Router" to "13",
        "Extender" to "14",
        "Camera" to "15"
    )

    val mapDeviceNameToDeviceTypeNewerVersion = mapOf(
        "Computer" to "1",
        "Laptop" to "2",
        "Desktop" to "3",
        "Entertainment" to "4",
        "TV" to "5",
        "Media Streamer" to "6",
        "Gaming" to "7",
        "Smart Speaker" to "8",
        "Home Office" to "9",
        "Printer" to "10",
        "IoT" to "11",
        "Smart Plug" to "12",
        "Fridge" to "13",
        "Light" to "14",
        "Thermostat" to "15",
        "Frame" to "16",
        "Phone" to "17",
        "Smart Phone" to "17",
        "Tablet" to "18",
        "Network" to "19",
        "NAS" to "20",
        "Router" to "21",
        "Extender" to "22",
        "IP Phone" to "23",
        "Security" to "24",
        "Camera" to "25",
        "Doorbell" to "26",
        "Smart lock" to "27",
        "Wearable" to "28"
    )


    fun getConnectedDeviceImage(device: AttachedDevice): String = if (isCDILAndCirclev2Supported)
        getConnectedDeviceImageCdil(device)
    else
        getConnectedDeviceImageSoap(device)

    /**
     * Produces the CDIL type code: V3 passes the device's deviceType through unchanged, while V2
     * and older translate the name through a map. deviceType must be non-null on the V3 path,
     * because the not-null assertion throws otherwise.
     */
    private fun getDeviceTypeCdil(device: AttachedDevice): String {
        val conectedDeviceImage: String

        if (isDeviceTypeV3Supported) {
            NtgrLog.log(TAG, "matchDeviceTypeToString: isDeviceTypeV3Supported = true")
            conectedDeviceImage = device.deviceType!!

        } else if (isDeviceTypeV2Supported) {
            NtgrLog.log(TAG, "AttachDevices: DeviceTypeV2 Supported")
            // Names missing from the map, including null, fall back to "19", which is the
            // "Network" entry of this map.
            conectedDeviceImage =
                mapDeviceNameToDeviceTypeNewerVersion[device.deviceType] ?: "19"

        } else {
            NtgrLog.log(TAG, "AttachDevices: DeviceTypeV2 NOT Supported")
            // Names missing from the map fall back to "1", which is the "Computer" code of the
            // older map.
            conectedDeviceImage = mapDeviceNameToDeviceType[device.deviceType] ?: "1"
        }
        return conectedDeviceImage
    }

    /**
     * Passes the code to the image helper for the same V3, V2 or older level, so the code table
     * and the image table always match.
     */
    private fun getConnectedDeviceImageCdil(device: AttachedDevice): String {
        val conectedDeviceType = getDeviceTypeCdil(device)
        val conectedDeviceImage = if (isDeviceTypeV3Supported)
            DeviceTypeIconFingHelper.getDeviceTypeIconImageFing(
                application.applicationContext,
                conectedDeviceType
            )!!
        else if (isDeviceTypeV2Supported)
            CDManagmentHelper.getDeviceTypeToImageNewerVersion(
                application.applicationContext,
                conectedDeviceType
            )!!
        else
            CDManagmentHelper.getDeviceTypeToImage(
                application.applicationContext,
                conectedDeviceType
            )!!

        return conectedDeviceImage
    }

    /**
     * SOAP devices already carry codes: deviceType2 is used for V2 and V3, and deviceType
     * otherwise. No map lookup happens here, and the chosen field must be non-null.
     */
    private fun getDeviceTypeSoap(device: AttachedDevice): String {
        val conectedDeviceImage: String

        if (isDeviceTypeV3Supported) {
            NtgrLog.log(TAG, "matchDeviceTypeToString: isDeviceTypeV3Supported = true")
            conectedDeviceImage = device.deviceType2!!
        } else if (isDeviceTypeV2Supported) {
            NtgrLog.log(TAG, "AttachDevices: DeviceTypeV2 Supported")
            conectedDeviceImage = device.deviceType2!!
        } else {
            NtgrLog.log(TAG, "AttachDevices: DeviceTypeV2 NOT Supported")
            conectedDeviceImage = device.deviceType!!
        }
        return conectedDeviceImage
    }

    private fun getConnectedDeviceImageSoap(device: AttachedDevice): String {
        val conectedDeviceType = getDeviceTypeSoap(device)
        val connectedDeviceImage = if (isDeviceTypeV3Supported) {
            NtgrLog.log(TAG, "onBindViewHolder: isDeviceTypeV3Supported = true")
            DeviceTypeIconFingHelper.getDeviceTypeIconImageFing(
                application.applicationContext,
                conectedDeviceType
            )!!
        } else if (isDeviceTypeV2Supported)
            CDManagmentHelper.getDeviceTypeToImageNewerVersion(
                application.applicationContext,
                conectedDeviceType
            )!!
        else
            CDManagmentHelper.getDeviceTypeToImage(
                application.applicationContext,
                conectedDeviceType
            )!!

        return connectedDeviceImage
    }

    /**
     * Builds the subtitle. Blocked devices show only the blocked label. Otherwise, brand and model
     * are kept when they are non-empty and not "unknown", a guest label is added when it applies,
     * and the parts are joined with " • ". Example: brand "BrandA" and model "X1" on a "Guest 5G"
     * connection give "BrandA • X1 • " followed by the guest label.
     */
    fun getBrandWithType(textView: TextView, device: DeviceBrandModelConnectionType): String {

        var brandWithModelTxt = ""
        NtgrLog.log(TAG, "getBrandWithType::device model: "+ device.model + " :brand: " + device.brand)

        if (device.internetAccessState == InternetAccessStatus.BLOCK) {
            brandWithModelTxt = resourceProvider.getString(R.string.blocked)
        } else {
            val connectionType = device.connectionType.lowercase()
            // The match ignores case, because connectionType was lowercased on the line above.
            val isGuestWifi = connectionType.contains("guest")
            var lst : MutableList<String> = mutableListOf()
            if (device.brand.isNotEmpty() && device.brand != "unknown")
                        lst.add(device.brand)
            if( device.model.isNotEmpty() && device.model != "unknown")
                        lst.add(device.model)
            if (isGuestWifi)
                lst.add(resourceProvider.getString(R.string.guest_wifi_appended))

            // A size of three means brand, model and guest label are all present; only then is the
            // model at index 1 shortened.
            if(lst.size == 3 )
                lst[1] = shortenString(textView, device)

            brandWithModelTxt = when(lst.size){
                1 -> lst[0]
                0 -> ""
                else -> lst.joinToString(" • ")
            }
        }
        return brandWithModelTxt
    }

    /**
     * Drops one model character per pass and appends "..." until the full line fits within
     * allowedTextViewLines times the screen width minus the cam_90_dp margin. Example: model
     * "ABCDEF" becomes "ABCDE..." after one pass. If nothing fits, the loop stops at size 0 and
     * returns "...". A model that already fits is returned unchanged.
     */
    private fun shortenString(textView : TextView, device : DeviceBrandModelConnectionType):String {

        val brandText = "${device.brand} • "
        val modelText = device.model
        val guestWifiText = " • ${resourceProvider.getString(R.string.guest_wifi_appended)}"

        var currentModelSize = modelText.length

        // Copies the TextView's paint so the measurement uses its font and size without changing
        // the view's own paint.
        val paint = Paint(textView.paint)
        val screenWidth = application.resources.displayMetrics.widthPixels
        val convertedLeftRightConstraint = application.resources.getDimension(R.dimen.cam_90_dp)
        var truncatedText = modelText
        // Trim the model until brand, model and guest label fit in the allowed lines
        while (currentModelSize > 0 && (allowedTextViewLines * (screenWidth-convertedLeftRightConstraint)) < paint.measureText("$brandText$truncatedText$guestWifiText"))
        {
            currentModelSize--
            truncatedText = modelText.substring(0, currentModelSize) + "..."
        }
        return truncatedText
    }

    fun getInternetStatus(device: AttachedDevice): DeviceStatus = if (isCDILAndCirclev2Supported)
        getInternetStatusCdil(device)
    else
        getInternetStatusSoap(device)

    /**
     * Compares raw ints with enum ordinals. A blocked flag wins over an online status, and any
     * other value is OFFLINE.
     */
    private fun getInternetStatusCdil(device: AttachedDevice) =
        if(device.cdBlockedStatus == InternetAccessStatus.BLOCK.ordinal)
            DeviceStatus.BLOCKED
        else if (device.cdStatus == InternetStatus.ONLINE.ordinal)
            DeviceStatus.ONLINE
        else
            DeviceStatus.OFFLINE

    /**
     * This branch reads no online flag, so any device that is not blocked is reported ONLINE.
     */
    private fun getInternetStatusSoap(device: AttachedDevice) =
        if(InternetAccessStatus.from(device.status) == InternetAccessStatus.BLOCK)
            DeviceStatus.BLOCKED
        else
            DeviceStatus.ONLINE

    /**
     * Open so subclasses can extend it; it sets the tapped device's MAC address on openDevice for
     * the view to observe.
     */
    open fun openDevice(macAddress: String) {
        _openDevice.value = macAddress
    }
}
