/*
 * Turns CAM SDK event callbacks into CamResponse values that go through the single callback lambda
 * passed in by the owner. Most events map one-to-one onto a response. Login, registration, logout
 * and login-error events first update Instabug and then notify the callback. Glassbox events and
 * the billing webview go to their analytics wrappers without reaching the callback, and two events
 * only log.
 */
package com.torvilor.nhora.cam

import android.app.Activity
import android.webkit.WebView
import com.torvilor.commonaccount.CamSdkEvents
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.nhora.glassbox.GlassboxWrapper
import com.torvilor.nhora.instabug.InstabugWrapper
import java.util.HashSet

/**
 * This lambda is the handler's only state, so one instance can report any number of repeated
 * events.
 */
class CamEventHandler(
    val callback: (response: CamResponse) -> Unit
) : CamSdkEvents {

    override fun onLoginSuccess() {
        // Instabug is updated before the callback runs, so an exception thrown by the callback
        // cannot skip it.
        InstabugWrapper.loginInstabug()
        callback(CamResponse.LoginSuccess)
    }

    override fun onRegistrationSuccess() {
        InstabugWrapper.loginInstabug()
        callback(CamResponse.RegistrationSuccess)
    }

    /**
     * This method only logs, and the activity argument is not used.
     */
    override fun showCAMExitAlertDialog(activity: Activity) {
        NtgrLog.log(CLASS_NAME, "showCAMExitAlertDialog()")
    }

    override fun onLogout() {
        InstabugWrapper.logoutInstabug()
        callback(CamResponse.Logout)
    }

    override fun onNetworkError(throwable: Throwable?) {
        // A null throwable and a null message both become an empty string, so NetworkError.error
        // is never null.
        callback(CamResponse.NetworkError(throwable?.localizedMessage ?: ""))
    }

    override fun onChangeEmailSuccess() {
        callback(CamResponse.ChangeEmailSuccess)
    }

    override fun onChangePasswordSuccess() {
        callback(CamResponse.ChangePasswordSuccess)
    }

    override fun onProductDeregisterSuccess() {
        callback(CamResponse.ProductDeregisterSuccess)
    }

    override fun onCAMExitCallback() {
        callback(CamResponse.CAMExit)
    }

    override fun onCAMLoginErrorCallback() {
        InstabugWrapper.sendInstabugCAMLoginError()
        callback(CamResponse.CAMLoginError)
    }

    /**
     * This method only logs and produces no CamResponse.
     */
    override fun onErrorOccurred() {
        NtgrLog.log(CLASS_NAME, "onErrorOccurred()")
    }

    override fun onFinishBillingScreen(
        status: String?,
        subscriptionCode: String?,
        pageList: HashSet<String>?,
        callbackType: String?
    ) {
        // Positional mapping: status becomes BillingFinished.code and subscriptionCode becomes
        // msg, with nulls turned into empty strings. callbackType stays nullable, and pageList is
        // dropped.
        callback(
            CamResponse.BillingFinished(
                status ?: "",
                subscriptionCode ?: "",
                callbackType
            )
        )
    }

    override fun onCAMGlassBoxEventCallback(eventName: String?, data: Map<String, Any>?) {
        // The event name and data pass through unchanged, nulls included, and callback is not
        // invoked.
        NtgrEventManager.sendCamGlassBoxEvent(eventName, data)
    }

    override fun onCAMExit2FAScreen() {
        callback(CamResponse.CAMExit2FA)
    }

    override fun onBillingWebviewGlassboxCallback(webView: WebView?) {
        // The webview goes only to Glassbox, and callback is not invoked.
        GlassboxWrapper.get().onBillingWebviewGlassboxCallbackDef(webView)
    }

    override fun onSessionTokenExpired() {
        callback(CamResponse.TokenExpired)
    }

    override fun onNetDUMARemindMeLater(title: String?, subtitle: String?) {
        // The title and subtitle are discarded, so the response carries no text.
        callback(CamResponse.NetDUMARemindMeLater)
    }

    override fun onNetworkErrorSkipHandle() {
        callback(CamResponse.NetworkErrorSkipHandle)
    }

    override fun onShouldShowARNewFlow() {
        callback(CamResponse.ShowARNewFlow)
    }

    companion object {
        private const val CLASS_NAME = "CamEventHandler"
    }
}
