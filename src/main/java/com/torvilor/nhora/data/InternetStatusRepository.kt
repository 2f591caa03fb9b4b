/*
 * Declares internet-status access: two flows carry the check and WAN-detection responses, and
 * suspend calls invoke the matching APIs or change WAN settings.
 */
package com.torvilor.nhora.data

import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.soap.responses.CheckInternetStatus
import com.torvilor.nhora.network.soap.responses.DetectWANTypeResponse
import com.torvilor.nhora.util.Result
import kotlinx.coroutines.flow.Flow

interface InternetStatusRepository {

    fun getInternetStatus(): Flow<CheckInternetStatus>

    fun getDetectWanType(): Flow<DetectWANTypeResponse>

    suspend fun callCheckInternetStatusAPI(): ActionResult

    suspend fun callDetectWanTypeAPI(): ActionResult

    suspend fun callSetIPInterfaceInfo(
        ipAddress: String,
        subnetMask: String,
        gateway: String,
        dnsServer: String,
    ): ActionResult

    /**
     * Returns a Result holding an Error or a String instead of an ActionResult; username, password
     * and hostName default to null, so callers may omit them.
     */
    suspend fun callSetConnectionType(
        connectionType: String,
        username: String? = null,
        password: String? = null,
        hostName: String? = null,
    ): Result<Error, String>
}
