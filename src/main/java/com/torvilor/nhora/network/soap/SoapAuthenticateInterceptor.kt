/*
 * Retries a SOAP call once after a silent login when the router reports a 401 ResponseCode inside
 * an HTTP success. It proceeds, checks the body and calls the repository's soapLogin. On success,
 * it replays the request with the repository's access token as the Cookie header. Otherwise it
 * returns the original response.
 */
package com.torvilor.nhora.network.soap

import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.data.ActionResult
import com.torvilor.nhora.data.SoapAuthenticationRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class SoapAuthenticateInterceptor @Inject constructor(
    private val soapAuthenticationRepository: SoapAuthenticationRepository
) : Interceptor {

    companion object {
        private const val TAG = "SoapAuthenticateInterceptor"
        private const val RESPONSE_CODE_401 = "<ResponseCode>401</ResponseCode>"
        private const val SOAPLOGIN_ACTION = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPLogin"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        val soapAction = request.headers["SOAPAction"].toString()

        // The login action itself is excluded, so a failed login cannot start another login within
        // its own call.
        if (isAuthError(response) && soapAction != SOAPLOGIN_ACTION) {
            NtgrLogger.ntgrLog(
                TAG,
                "$soapAction Response threw an auth error, attempting to silent admin login"
            )

            // Blocks the OkHttp thread until the suspend login finishes, because intercept must
            // return synchronously.
            val result = runBlocking {
                soapAuthenticationRepository.soapLogin()
            }

            if (result is ActionResult.Success) {
                // The first response is closed to release its connection before the request is
                // sent again.
                response.close()
                response = chain.proceed(
                    chain.request().newBuilder()
                        .header("Cookie", soapAuthenticationRepository.soapAccessToken)
                        .build()
                )
            } else {
                NtgrLogger.ntgrLog(
                    TAG,
                    "silent admin login failed, throw error to bring up AdminLoginActivity"
                )
            }
        }
        return response
    }

    /**
     * Only 2xx responses are searched. peekBody leaves the body readable for the caller.
     */
    private fun isAuthError(response: Response): Boolean =
        response.isSuccessful && response.peekBody(Long.MAX_VALUE).string().indexOf(RESPONSE_CODE_401, ignoreCase = false) != -1
}
