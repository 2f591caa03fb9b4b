/*
 * Logs in to the router's SOAP device-configuration service and returns its session cookie as the
 * token. On the injected dispatcher and inside soapCallWithRetry, it builds the XML request and
 * executes it synchronously. It then writes the Set-Cookie header into the response envelope and
 * lets parseResult take the token as the value and responseCode as the status.
 */
package com.torvilor.nhora.data.network.soap.auth

import android.text.TextUtils
import com.torvilor.nhora.di.IoDispatcher
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.soap.SoapApiServicesProviderImpl
import com.torvilor.nhora.network.soap.parseResult
import com.torvilor.nhora.network.soap.responses.SOAPLoginResponseEnvelope
import com.torvilor.nhora.network.soap.soapCallWithRetry
import com.torvilor.nhora.util.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AuthenticationDataSourceImpl @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : AuthenticationDataSource {

    override suspend fun soapLogin(
        username: String,
        password: String,
    ): Result<Error, String> {
        return withContext(dispatcher) {
            soapCallWithRetry {
                // A fresh provider is built inside the retried block on each attempt.
                val apiServicesProvider =
                    SoapApiServicesProviderImpl("urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPLogin")
                val deviceConfigService = apiServicesProvider.deviceConfigService
                deviceConfigService.soapLogin(
                    apiServicesProvider.url,
                    apiServicesProvider.hashMap,
                    apiServicesProvider.getRequestBodyString(
                        request = "<n0:SOAPLogin xmlns:n0=\"urn:NETGEAR-ROUTER:service:DeviceConfig:1\">\n" +
                                "   <Password>" + TextUtils.htmlEncode(password) + "</Password>\n" +
                                "   <Username>" + TextUtils.htmlEncode(username) + "</Username>\n" +
                                "</n0:SOAPLogin>",
                        addOuterSoapTag = true
                    )
                ).execute().apply {
                    // Only a successful response with a non-null body gets the cookie; otherwise
                    // the envelope goes to parseResult as received.
                    if (isSuccessful) {
                        // The session cookie returned by the router serves as the login token
                        val cookie = headers()[SET_COOKIE_KEY].toString()
                        body()?.apply {
                            token = cookie
                        }
                    }
                }.parseResult(
                    transform = SOAPLoginResponseEnvelope::token,
                    getResponse = SOAPLoginResponseEnvelope::responseCode
                )
            }
        }
    }

    companion object {
        private const val SET_COOKIE_KEY = "Set-Cookie"
    }
}
