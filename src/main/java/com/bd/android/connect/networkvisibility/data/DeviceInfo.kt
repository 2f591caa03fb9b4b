/*
 * Holds a description of the running Android device, filled by default from android.os.Build and
 * ConnectLoginUtils, and written by Gson under the snake_case keys given by the annotations.
 */
package com.bd.android.connect.networkvisibility.data

import android.os.Build
import com.bd.android.connect.login.ConnectLoginUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated at each construction, and only type can be reassigned afterwards.
 */
data class DeviceInfo (
    @SerializedName("hostname")
    val hostname: String = Build.MANUFACTURER + " " + Build.MODEL,
    @SerializedName("model")
    val model: String = Build.MANUFACTURER + " " + Build.MODEL,
    @SerializedName("device_type")
    var type: String = "phone",
    @SerializedName("device_os")
    val os: String = "Android",
    @SerializedName("device_os_version")
    val osVersion: String = Build.VERSION.RELEASE,
    @SerializedName("device_id")
    val id: String = ConnectLoginUtils.getConnectDeviceID()) {

    @Override
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
