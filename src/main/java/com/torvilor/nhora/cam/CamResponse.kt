/*
 * Closed set of outcomes that CamEventHandler delivers to its callback, so a when over CamResponse
 * can be exhaustive. Events without data are singleton objects. BillingFinished and NetworkError
 * carry strings as data classes with value equality.
 */
package com.torvilor.nhora.cam

sealed class CamResponse {
    object CAMExit2FA : CamResponse()
    object LoginSuccess : CamResponse()
    object RegistrationSuccess : CamResponse()
    object Logout : CamResponse()
    object ChangeEmailSuccess : CamResponse()
    object ChangePasswordSuccess : CamResponse()
    object ProductDeregisterSuccess : CamResponse()
    object CAMExit : CamResponse()
    object CAMLoginError : CamResponse()
    data class BillingFinished(val code: String, val msg: String, val callbackType: String?) :
        CamResponse()

    object TokenExpired : CamResponse()
    object NetDUMARemindMeLater : CamResponse()
    object NetworkErrorSkipHandle : CamResponse()
    object ShowARNewFlow : CamResponse()

    data class NetworkError(val error: String) : CamResponse()
}
