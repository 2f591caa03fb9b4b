package com.torvilor.netgearup.config.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.torvilor.netgearup.core.model.vo.SupportedRouter
import kotlinx.parcelize.Parcelize

/**
 * JSON object which contains different Devices info
 */
@Parcelize
data class ConfigResponse(
    var status: Int = 0,
    var errorCode: Int = 0,
    var message: String? = null,
    @Expose
    @SerializedName(value = "devices", alternate = ["supportedRouters"])
    var supportedRouters: ArrayList<SupportedRouter>? = null,
    @Expose
    var configVersion: Int = 0
) : Parcelable
