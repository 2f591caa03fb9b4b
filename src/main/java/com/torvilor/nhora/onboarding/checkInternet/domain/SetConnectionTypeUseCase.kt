/*
 * Asks the router, through the repository, to switch its internet connection type, then maps the
 * reply to one of three outcomes: success, failure or reboot required. The PPPoE password,
 * username and MTU are passed through as given and stay null when omitted, which the DHCP constant
 * suggests is the usual case.
 */
package com.torvilor.nhora.onboarding.checkInternet.domain

import com.torvilor.nhora.data.InternetStatusRepository
import com.torvilor.nhora.util.Result
import javax.inject.Inject

class SetConnectionTypeUseCase @Inject constructor(
    private val network: InternetStatusRepository
) {

    suspend operator fun invoke(
        connectionType: String,
        pppoePassword: String? = null,
        pppoeUsername: String? = null,
        pppoeMTU: String? = null
    ): SetConnectionTypeResult {
        return when (val result = network.callSetConnectionType(connectionType, pppoePassword, pppoeUsername, pppoeMTU)) {
            is Result.Success -> when (result.value) {
                // Success counts only when the router reports back the same type that was
                // requested; for example, asking for PPPoE and getting DHCP back yields FAILURE.
                connectionType -> SetConnectionTypeResult.SUCCESS
                else -> SetConnectionTypeResult.FAILURE
            }

            // Error code 1 means the router needs a reboot to apply the new connection type
            is Result.Failure -> when (result.value.code) {
                1 -> SetConnectionTypeResult.REBOOT_REQUIRED
                else -> SetConnectionTypeResult.FAILURE
            }
        }
    }

    companion object {
        private const val TAG = "SetDhcpConnectionTypeUseCase"
        /**
         * Values callers pass as connectionType, compared as-is against the router's reply.
         */
        const val CONNECTION_TYPE_DHCP = "DHCP"
        const val CONNECTION_TYPE_PPPOE = "PPPoE"
    }
}
