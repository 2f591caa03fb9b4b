/*
 * Lists the outcomes a billing flow can report: success with code, message and an optional
 * callback type, error, failure, unregistered product or close.
 */
package com.torvilor.nhora.armor.domain

sealed class ArmorBillingCallback {
    data class OnSuccess(val responseCode: String, val message: String, val callbackType: String?) : ArmorBillingCallback()
    data class OnError(val errorCode: String, val errorMessage: String) :  ArmorBillingCallback()
    data class OnFailure(val errorCode: String, val errorMessage: String) :  ArmorBillingCallback()
    object OnProductNotRegistered : ArmorBillingCallback()
    object OnClose : ArmorBillingCallback()
}
