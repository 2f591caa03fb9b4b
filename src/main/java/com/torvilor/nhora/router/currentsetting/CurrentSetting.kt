/*
 * Holds the settings read from a key=value text body, with every field a nullable string. The body
 * constructor looks up each key in a response text. The Parcel constructor and writeToParcel move
 * the same seventeen fields in one fixed order, so an instance can pass through an Android Parcel,
 * and CREATOR rebuilds it from one. toString prints the fields back as key=value pairs.
 */
package com.torvilor.nhora.router.currentsetting

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.netgearup.core.utils.StringUtils

@StabilityInferred(parameters = 1)
data class CurrentSetting(
    val firmware: String? = null,
    val regionTag: String? = null,
    val region: String? = null,
    val model: String? = null,
    val internetConnectionStatus: String? = null,
    val parentalControlSupported: String? = null,
    val soapVersion: String? = null,
    val readyShareSupportedLevel: String? = null,
    val xCloudSupported: String? = null,
    val blankState: String? = null, // isBlankState
    val loginMethod: String? = null,
    val customization: String? = null,
    val soapHttpsPort: String? = null, // SOAP_HTTPs_Port
    val deviceClass: String? = null,
    val installSessionId: String? = null,
    val hashSN: String? = null,
    val ipAddress: String? = null
) : Parcelable {

    /**
     * Fills sixteen fields by looking up each key, written with its trailing '=', in body through
     * StringUtils.IgnoreCaseIndex. Some lookup keys, such as isBlankState= and SOAP_HTTPs_Port=,
     * differ from the property names, so a new field needs its key spelled as the body spells it.
     */
    constructor(body: String) : this(
        firmware = StringUtils.IgnoreCaseIndex(body, "Firmware="),
        regionTag = StringUtils.IgnoreCaseIndex(body, "RegionTag="),
        region = StringUtils.IgnoreCaseIndex(body, "Region="),
        model = StringUtils.IgnoreCaseIndex(body, "Model="),
        internetConnectionStatus = StringUtils.IgnoreCaseIndex(
            body,
            "InternetConnectionStatus="
        ),
        parentalControlSupported = StringUtils.IgnoreCaseIndex(
            body,
            "ParentalControlSupported="
        ),
        soapVersion = StringUtils.IgnoreCaseIndex(body, "SOAPVersion="),
        readyShareSupportedLevel = StringUtils.IgnoreCaseIndex(
            body,
            "ReadyShareSupportedLevel="
        ),
        xCloudSupported = StringUtils.IgnoreCaseIndex(body, "XCloudSupported="),
        blankState = StringUtils.IgnoreCaseIndex(body, "isBlankState="),
        loginMethod = StringUtils.IgnoreCaseIndex(body, "LoginMethod="),
        customization = StringUtils.IgnoreCaseIndex(body, "Customization="),
        soapHttpsPort = StringUtils.IgnoreCaseIndex(body, "SOAP_HTTPs_Port="),
        deviceClass = StringUtils.IgnoreCaseIndex(body, "DeviceClass="),
        installSessionId = StringUtils.IgnoreCaseIndex(body, "installSessionId="),
        hashSN = StringUtils.IgnoreCaseIndex(body, "hashSN=")
        // ipAddress will be null by default when using this secondary constructor
    )

    /**
     * Reads the fields by position, so the seventeen readString calls must stay in exactly the
     * order writeToParcel writes them. Inserting or reordering one on either side shifts every
     * later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes every field, nulls included, in constructor-parameter order, ending with ipAddress.
     * The Parcel constructor relies on this order, and flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firmware)
        parcel.writeString(regionTag)
        parcel.writeString(region)
        parcel.writeString(model)
        parcel.writeString(internetConnectionStatus)
        parcel.writeString(parentalControlSupported)
        parcel.writeString(soapVersion)
        parcel.writeString(readyShareSupportedLevel)
        parcel.writeString(xCloudSupported)
        parcel.writeString(blankState)
        parcel.writeString(loginMethod)
        parcel.writeString(customization)
        parcel.writeString(soapHttpsPort)
        parcel.writeString(deviceClass)
        parcel.writeString(installSessionId)
        parcel.writeString(hashSN)
        parcel.writeString(ipAddress)
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prints each field as key=value, separated by a carriage return and a space, with the last
     * pair ending in a newline; null fields print as null. Two labels, isBlankState and
     * SOAP_HTTPs_Port, use the body's key names rather than the property names.
     */
    override fun toString(): String {
        return "firmware=$firmware\r " +
            "regionTag=$regionTag\r " +
            "region=$region\r " +
            "model=$model\r " +
            "internetConnectionStatus=$internetConnectionStatus\r " +
            "parentalControlSupported=$parentalControlSupported\r " +
            "soapVersion=$soapVersion\r " +
            "readyShareSupportedLevel=$readyShareSupportedLevel\r " +
            "xCloudSupported=$xCloudSupported\r " +
            "isBlankState=$blankState\r " +
            "loginMethod=$loginMethod\r " +
            "customization=$customization\r " +
            "SOAP_HTTPs_Port=$soapHttpsPort\r " +
            "deviceClass=$deviceClass\r " +
            "installSessionId=$installSessionId\r " +
            "hashSN=$hashSN\r " +
            "ipAddress=$ipAddress\n"
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable mechanism looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CurrentSetting> {
        override fun createFromParcel(parcel: Parcel): CurrentSetting {
            return CurrentSetting(parcel)
        }

        /**
         * Returns an array of the requested size holding only nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<CurrentSetting?> {
            return arrayOfNulls(size)
        }
    }

    object Key {
        const val CURRENT_SETTING = "current_setting"
    }
}
