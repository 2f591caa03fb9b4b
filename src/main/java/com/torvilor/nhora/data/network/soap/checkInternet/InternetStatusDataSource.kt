/*
 * Declares suspend calls that read internet and WAN status and set the connection type or IP
 * interface settings, each returning an Error or a value in Result.
 */
package com.torvilor.nhora.data.network.soap.checkInternet

import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.soap.responses.CheckInternetStatus
import com.torvilor.nhora.network.soap.responses.DetectWANTypeResponse
import com.torvilor.nhora.util.Result

interface InternetStatusDataSource {
    suspend fun checkInternetStatus(): Result<Error, CheckInternetStatus>
    suspend fun detectWanType(): Result<Error, DetectWANTypeResponse>
    /**
     * Only connectionType is required; the other types default to null when callers omit them.
     */
    suspend fun setConnectionType(
        connectionType: String,
        ipv4Type: String? = null,
        ipv6Type: String? = null,
        wanType: String? = null
    ): Result<Error, String>
    suspend fun setIPInterfaceInfo(
        ipAddress:String,
        subnetMask:String,
        gateway:String,
        dns: String
    ): Result<Error, Unit>
}
