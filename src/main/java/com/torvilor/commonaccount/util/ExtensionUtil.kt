package com.torvilor.commonaccount.util

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.logging.NtgrLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

private const val TAG = "ExtensionUtil"

fun AppCompatActivity.openBrowser(url: String) {
    NtgrLog.log(TAG, "openBrowser() url: $url")
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }
    startActivity(intent)
}

/**
 * Function to make the url for a visual web application
 */
fun String.addQueryParams(
    isTouchFaceIdSupported: Boolean,
    isTouchFaceEnabled: Boolean,
    setup2FA: Boolean? = null,
    mfaConfig: Boolean? = null,
    backButtonVisibility: Boolean? = null,
    isRemote: Boolean? = null,
): String {
    val cam = CommonAccountManager.getInstance()
    // Parameters follow a leading '?', so the receiver must not already contain a query string.
    // Nullable flags are left out entirely when null rather than sent as "null".
    return StringBuilder()
        .append(this)
        .append("?platform=Android")
        .append("&app_id=${cam.appContextId.lowercase()}")
        .append("&IsTouchFaceIdSupported=$isTouchFaceIdSupported")
        .append("&SupportedType=touchId")
        .append("&IsTouchFaceEnabled=$isTouchFaceEnabled")
        .append("&clientId=${cam.ocClientId}")
        .also { if (setup2FA != null) it.append("&setup2FA=$setup2FA") }
        .also { if (mfaConfig != null) it.append("&mfaConfig=$mfaConfig") }
        .also { if (backButtonVisibility != null) it.append("&backButtonVisibility=$backButtonVisibility") }
        .also { if (isRemote != null) it.append("&isRemote=$isRemote") }
        .toString()
}

/**
 * Function to append the 'clientId' and the 'redirectUrl' to the existing url.
 */
fun String.addQueryParamsRedirectUrl(redirectUrl: String): String {
    // The '?' is followed directly by '&', giving "?&clientId=". The redirect URL is appended as
    // given: its callers pass it percent-encoded, so any '&' or '?' inside it stays in its value.
    val query = "?&clientId=${CommonAccountManager.getInstance().ocClientId}"
    val urlRedirectUrl = "&redirectUrl=${redirectUrl}"
    return "$this$query$urlRedirectUrl"
}

/**
 * Extension function for addition the hybrid path to the existing url.
 */
fun String.makeUrl(hybrid: HybridScreen): String {
    return when(hybrid) {
        HybridScreen.LANDING -> "${this}landing/hybrid"
        HybridScreen.LOGIN -> "${this}login/hybrid"
        HybridScreen.REGISTRATION -> "${this}signup/hybrid"
        HybridScreen.ACCOUNT_MANAGEMENT -> "${this}account/hybrid"
        HybridScreen.API -> "${this}api/"
        HybridScreen.MFA -> "${this}mfa/hybrid/verify"
        HybridScreen.LOGOUT -> "${this}logout"
    }
}

fun <T> AppCompatActivity.observeAsEvent(
    flow: Flow<T>,
    onEvent: (T) -> Unit
) {
    lifecycleScope.launch {
        // Collection runs only while the activity is at least STARTED; it is cancelled on stop and
        // restarts from a fresh collect on the next start, so events emitted while stopped are not
        // delivered here.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Main.immediate runs onEvent without re-dispatching when already on the main thread,
            // so it is invoked synchronously with each emission.
            withContext(Dispatchers.Main.immediate) {
                flow.collect(onEvent)
            }
        }
    }
}

/**
 * Function to set the cookies for WebView.
 * @param accountPLLCookie whether the '_accountPLL' cookie is set, ignored when null
 * @param userEmailCookie value of the 'user_email' cookie, ignored when null
 */
fun WebView.setCookies(accountPLLCookie: Boolean?, userEmailCookie: String?) {
    // cookie for 'refreshToken'
    val refreshTokenCookie = "refreshtoken=${CommonAccountManager.getInstance().refreshToken}"
    // Only the fact of setting is logged, never the token value.
    NtgrLog.log(TAG, "setCookies() -> RefreshToken cookie set")
    // Cookie Manager initiation
    val cookieManager = CookieManager.getInstance()
    // Allow cookies
    cookieManager.acceptCookie()
    // Set 'refreshToken' cookie
    cookieManager.setCookie(".accounts.example", refreshTokenCookie)
    // if cookie for 'accountPLL' is not null.
    accountPLLCookie?.let {
        NtgrLog.log(TAG, "setCookies() -> accountPLL: _accountPLL=$it")
        // A false flag is logged but sets no cookie; an existing "_accountPLL=true" cookie is not
        // cleared.
        if (it) {
            // cookie for 'accountPLL'
            cookieManager.setCookie(".accounts.example", "_accountPLL=true")
        }
    }
    // if cookie for 'userEmail' is not null.
    userEmailCookie?.let {
        // cookie for 'user_email'
        val userEmailCookie: String = "user_email=${it}"
        // This logs the full email value.
        NtgrLog.log(TAG, "setCookies() -> userEmailCookie: $userEmailCookie")
        // Set 'user_email' cookie
        cookieManager.setCookie(".accounts.example", userEmailCookie)
    }

    // Allow third party cookies
    cookieManager.setAcceptThirdPartyCookies(this, true)
}

/**
 * Function to set the cookies for WebView.
 * @param key cookie
 * @param value cookie
 */
fun WebView.setCookies(key: String, value: String) {
    // Cookie Manager initiation
    val cookieManager = CookieManager.getInstance()
    // Allow cookies
    cookieManager.acceptCookie()
    // Set the given cookie
    cookieManager.setCookie(".accounts.example", "$key=${value}")
    // Only the key is logged, not the cookie value.
    NtgrLog.log(TAG, "setCookies() mfaTrustDataCookie: $key")
    // Allow third party cookies
    cookieManager.setAcceptThirdPartyCookies(this, true)
}
