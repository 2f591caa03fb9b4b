/*
 * Runs SOAP logins on the injected dispatcher through the network data source and stores the
 * resulting token and credentials in AuthenticationProvider. The no-argument login reuses the
 * stored credentials, which are the last successful ones or the provider's defaults.
 */
package com.torvilor.nhora.data

import com.torvilor.nhora.data.local.auth.AuthenticationProvider
import com.torvilor.nhora.data.network.soap.auth.AuthenticationDataSource
import com.torvilor.nhora.di.IoDispatcher
import com.torvilor.nhora.util.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class SoapAuthenticationRepositoryImpl @Inject constructor(
    private val networkDataSource: AuthenticationDataSource,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SoapAuthenticationRepository {

    companion object {
        private const val TAG = "SoapAuthenticationRepositoryImpl"
    }

    override fun getSoapAccessToken(): String {
        // Returns the cached token if set, otherwise whatever the provider's getter falls back to:
        // an SSO token, joined cookies, or an empty string.
        return AuthenticationProvider.soapAccessToken
    }

    override suspend fun soapLogin(): ActionResult {
        return soapLogin(AuthenticationProvider.username, AuthenticationProvider.password)
    }

    override suspend fun soapLogin(username: String, password: String): ActionResult =
        withContext(dispatcher) {
            // On success, cache the token and the credentials that produced it
            networkDataSource.soapLogin(username, password).also { result ->
                if (result is Result.Success<String>) {
                    // A failed login leaves the earlier token and credentials untouched.
                    AuthenticationProvider.soapAccessToken = result.value
                    // Credentials are saved under keys tied to the current device class.
                    AuthenticationProvider.username = username
                    AuthenticationProvider.password = password
                }
            }.handleResponse(TAG)
        }
}
