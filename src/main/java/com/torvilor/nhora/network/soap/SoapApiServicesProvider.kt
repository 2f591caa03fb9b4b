/*
 * Gives callers the four SOAP service interfaces, the endpoint URL, a string map and the last API
 * response time. It can also serialise a request object to a body string, optionally wrapped in an
 * outer SOAP tag.
 */
package com.torvilor.nhora.network.soap

import com.torvilor.nhora.network.soap.services.DeviceConfigService
import com.torvilor.nhora.network.soap.services.DeviceInfoService
import com.torvilor.nhora.network.soap.services.LANConfigSecurityService
import com.torvilor.nhora.network.soap.services.WANIPConnectionService

interface SoapApiServicesProvider {
    val lanConfigSecurityService: LANConfigSecurityService
    val deviceConfigService: DeviceConfigService
    val deviceInfoService: DeviceInfoService
    val wanIPConnectionService: WANIPConnectionService
    val url: String
    val hashMap: HashMap<String,String>
    val getApiResponseTime: Long
    fun getRequestBodyString(request: Any, addOuterSoapTag: Boolean = false) : String
}
