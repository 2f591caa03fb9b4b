/*
 * Singleton entry point that opens the landing, login, registration and account management
 * screens, stores login results and tokens through preferenceManager, and starts the support and
 * billing SDKs. Each screen launcher starts an activity from appContext with
 * FLAG_ACTIVITY_NEW_TASK so a non-activity context can launch it, and the login and registration
 * paths first close other activities and delete all saved preferences. The suspend calls delegate
 * to the AccessTokenProvider, ClaimDeviceTokenProvider and LogoutUserProvider objects. Several
 * settings live in companion fields, so every instance shares them, while appContext,
 * transitionTracker and the SDK fields are not declared in this class.
 */
package com.torvilor.commonaccount

import android.content.Context
import android.content.Intent

import com.torvilor.commonaccount.Activity.accountmanagement.AccountManagementActivity
import com.torvilor.commonaccount.Activity.sso.SsoActivity
import com.torvilor.commonaccount.Controller.AccessTokenProvider
import com.torvilor.commonaccount.Controller.ClaimDeviceTokenProvider
import com.torvilor.commonaccount.Controller.LogoutUserProvider
import com.torvilor.commonaccount.Model.hybridevents.LoginRequestEvent
import com.torvilor.commonaccount.Model.hybridevents.UserInfo
import com.torvilor.commonaccount.accessToken.dataclass.ClaimDeviceTokenDataClass
import com.torvilor.commonaccount.accessToken.dataclass.LogoutUserDataClass
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintModule
import com.torvilor.commonaccount.util.Util
import com.torvilor.commonbillingsdk.NetgearBillingManager

import javax.inject.Singleton

import com.torvilor.logging.NtgrLog

import netgear.support.com.support_sdk.Sp_SupportSDKInit

/**
 * javax.inject.Singleton only has effect under a DI container; getInstance below keeps its own
 * single instance.
 */
@Singleton
class CommonAccountManager : OldCommonAccountManager() {
    /**
     * A valid session goes to the login page, otherwise to the landing page.
     */
    private fun newShowLoginUI(sessionValid: Boolean) {
        // With no context nothing is shown, and the session check is not acted on.
        if (appContext == null) return
        if (sessionValid){
            openLoginScreen()
        }else{
            showWelcomeScreen()
        }
    }

    fun newShowLoginUI() {
        // isSessionValid is read at call time, so the choice reflects the session state at this
        // moment.
        newShowLoginUI(isSessionValid)
    }

    private fun showWelcomeScreen(){
       // Unlike openLoginScreen, this keeps saved preferences, so tokens survive a return to the
       // landing page.
       appContext?.let {
           // Remove all activities
           Util.removeAllActivity()
           val landingWebView = Intent(it, SsoActivity::class.java)
           // The "hybridPage" extra tells SsoActivity which page to load: LANDING, LOGIN or
           // REGISTRATION in this class.
           landingWebView.putExtra("hybridPage", "LANDING")
           landingWebView.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
           it.startActivity(landingWebView)
       }
    }

    /**
     * <P>This method will open netgear account login screen.</P>
     * note: all activities will be removed except this one only
     */
    fun openLoginScreen() {
        appContext?.let {
            Util.removeAllActivity()
            //delete all tokens
            preferenceManager?.deleteAllPreferences()
            val loginWebView = Intent(it, SsoActivity::class.java)
            loginWebView.putExtra("hybridPage", "LOGIN")
            loginWebView.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            it.startActivity(loginWebView)
        }
    }

    /**
     * <P>This method will open netgear account register screen.</P>
     * note: all activities will be removed except this one only
     */
    fun openSignUpScreen() {
        appContext?.let {
            Util.removeAllActivity()
            preferenceManager?.deleteAllPreferences()
            val registerWebView = Intent(it, SsoActivity::class.java)
            registerWebView.putExtra("hybridPage", "REGISTRATION")
            registerWebView.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            it.startActivity(registerWebView)
        }
    }

    /**
     * <P>This method will open netgear account management screen.</P>
     */
    fun openAccountManagement() {
        // Unlike the login and registration launchers, this neither removes other activities nor
        // deletes preferences.
        appContext?.let {
            val accountManagementActivity = Intent(it, AccountManagementActivity::class.java)
            accountManagementActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            it.startActivity(accountManagementActivity)
        }
    }

    fun showLoginUI() {
        // The null check guards the appContext!! below; this path shows the landing page without
        // clearing preferences.
        if (appContext == null) return
        Util.removeAllActivity()
        val landingWebView = Intent(appContext, SsoActivity::class.java)
        landingWebView.putExtra("hybridPage", "LANDING")
        landingWebView.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        appContext!!.startActivity(landingWebView)
    }

    fun onLoginEventReceived(result: LoginRequestEvent) {
        preferenceManager.email = result.authUser
        // The email is stored first, and the password is passed to tryEncrypt only when the
        // fingerprint cipher initializes; otherwise it is not kept.
        var fingerprintModule = FingerprintModule(appContext)
        val isFingerPrintInitialized = fingerprintModule.initEncryptCipher()
        if (isFingerPrintInitialized) {
            fingerprintModule.tryEncrypt(result.authPwd)
        }
    }

    fun initSupportSDK(
        con: Context,
        baseUrl: String,
        oneCloudAPIKey: String?,
        apiLeveL: String?,
        sp_Source: String?
    ) {
        // Only a null key is rejected; an empty string passes and reaches the support SDK.
        oneCloudAPIKey?.let {
        }?: run {
            throw IllegalArgumentException("One Cloud API key must be specified.")
        }

        // Getting Instance of BaseSupportSDK
        Sp_SupportSDKInit.getInstance().initSupportSDK(con, baseUrl, oneCloudAPIKey,apiLeveL, AccessTokenProvider, TransitionTrackerSupportWrapper(transitionTracker))
        Sp_SupportSDKInit.getInstance().setSource(sp_Source)
        // Set only after both SDK calls return without throwing.
        isSupportInitialise = true

    }

    fun initBillingSDK(
        appName: String,
        PLN: String?,
        appIdentifier: String?,
        paymentsAPIUrl: String?,
        paymentsAPI_key: String?,
        mScanKey: String
    ) {
        // Inputs are checked in this order, so with PLN and appIdentifier both null the message
        // names the billing URL; equals("", ignoreCase = true) matches only the empty string.
        if (PLN == null || PLN.equals("", ignoreCase = true)) {
            throw java.lang.IllegalArgumentException("Billing web url is must to pass.")
        }
        if (appIdentifier == null || appIdentifier.equals("", ignoreCase = true)) {
            throw java.lang.IllegalArgumentException("Application identifier/package name can not be null or empty")
        }
        if (paymentsAPIUrl == null || paymentsAPIUrl.equals("", ignoreCase = true)) {
            throw java.lang.IllegalArgumentException("Payments API URL can not be empty or null.")
        }
        if (paymentsAPI_key == null || paymentsAPI_key.equals("", ignoreCase = true)) {
            throw java.lang.IllegalArgumentException("Payments API key can not be empty or null.")
        }
        // The payments fields are stored only after all four checks pass, so a rejected call
        // leaves earlier values in place.
        this.paymentsAPIUrl = paymentsAPIUrl
        this.paymentsAPI_key = paymentsAPI_key

        // baseUrl, oneCloudAPIKey and buildEnvironment here are this object's fields, not
        // parameters; enableAPILogs must be non-null or !! throws NullPointerException before the
        // SDK is called.
        NetgearBillingManager.getInstance().initBillingSDK(
            appContext,
            appName,
            baseUrl,
            oneCloudAPIKey,
            PLN,
            appIdentifier,
            paymentsAPIUrl,
            paymentsAPI_key,
            enableAPILogs!!,
            mScanKey,
            TransitionTrackerBillingWrapper(transitionTracker),
            buildEnvironment,
            AccessTokenProvider,
            object : NetgearBillingManager.BillingInitCallback {
                // Both callbacks only log; neither changes isBillingInitialise.
                override fun onBillingReady() {
                    NtgrLog.log("CommonAccountManagerKt", "Billing Ready (AWS)")
                }

                override fun onBillingError(message: String) {
                    NtgrLog.log("CommonAccountManagerKt", "Billing Error (AWS): $message")
                }
            }
        )

        // This object is registered as the receiver of billing SDK events.
        NetgearBillingManager.getInstance().setBillingSDKEvents(this)
        // Set once initBillingSDK returns, regardless of which callback later fires.
        isBillingInitialise = true
    }

    val refreshToken: String
        get() {
           preferenceManager?.let {
               return it.getRefreshToken()
           }
            // An empty string is returned only when preferenceManager is null.
            return "";
        }

    val accessToken: String
        get() {
            preferenceManager?.let {
                return it.getToken()
            }
            return "";
        }

    suspend fun getAccessTokenCall(): String?{
        return AccessTokenProvider.getAccessToken()
    }

    suspend fun getClaimDeviceToken(): ClaimDeviceTokenDataClass?{
       return ClaimDeviceTokenProvider.getClaimDeviceToken();
    }

    suspend fun logoutUser(): LogoutUserDataClass?{
        return LogoutUserProvider.logoutUser()
    }

    /**
     * Token, refresh token and email are saved before the mapped user info, all in the same
     * preferences store that openLoginScreen wipes.
     */
    fun saveTokensOnLoginSuccess(result: UserInfo) {
        preferenceManager.let {
            it.saveToken(result.token)
            it.saveRefreshToken(result.refreshToken)
            it.setEmail(result.userEmail)
            val userInfoData = result.mapToUserInfo(result)
            it.saveUserInfo(userInfoData)
        }
    }

    fun saveAccessToken(accessToken: String){
        preferenceManager.saveToken(accessToken)
    }

    fun saveRefreshToken(refreshToken: String){
        preferenceManager.saveRefreshToken(refreshToken)
    }

    fun saveTrustKeyValue(trustKeyValue: String?) {
        preferenceManager.saveTrustKeyValue(trustKeyValue);
    }

    val authorizationCode: String
        get() {
            val userInfo = userInfo
            userInfo?.let {
                // Returns "" when there is no userInfo, but a userInfo whose authorizationCode is
                // null throws NullPointerException here.
                return it.authorizationCode!!
            }
            return ""
        }

    var isRemote: Boolean
        @JvmName("getIsRemote")
        get() = Companion.isRemote
        @JvmName("setIsRemote")
        set(remote) {
            Companion.isRemote = remote
        }

    /**
     * null means MFA configuration has not been set.
     */
    var isMfaConfig: Boolean?
        @JvmName("getIsMfaConfig")
        get() = isMfAConfig
        @JvmName("setIsMfaConfig")
        set(mfaConfig) {
            isMfAConfig = mfaConfig
        }

    /**
     * Reads and writes the companion clientId, which starts as an empty string.
     */
    var ocClientId: String
        get() = clientId
        set(clientId) {
            Companion.clientId = clientId
        }

    var isWebViewDebug: Boolean
        @JvmName("getIsWebViewDebug")
        get() = Companion.isWebViewDebug
        @JvmName("setIsWebViewDebug")
        set(webViewDebug) {
            Companion.isWebViewDebug = webViewDebug
        }

    /**
     * Timeout in milliseconds, shared through the companion; the default 10000 is 10 seconds.
     */
    var urlTimeOut: Long
        get() = Companion.urlTimeOut
        set(urlTimeOut) {
            Companion.urlTimeOut = urlTimeOut
        }

    /**
     * Unlike the companion-backed settings above, this flag is per instance and starts false.
     */
    var touchIdEnabled: Boolean = false

    companion object {
        const val TAG: String = "CommonAccountManagerKt"
        /**
         * <P>This method will return singleton instance of the {@link CommonAccountManager} class.</P>
         *
         * <P> When called for first time, this method will instantiate the new instance and returns. From next onwards it's always returns same old instance. </P>
         *
         * <P>Note: This method will be synchronised can be accessed from multiple instance running.</P>
         *
         * @return CommonAccountManager type object.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): CommonAccountManager {
            // @Synchronized on the companion means two threads calling this first cannot both
            // create an instance.
            if (instance == null) {
                instance = CommonAccountManager()
            }
            return instance as CommonAccountManager
        }

        private var clientId: String = ""
        private var isRemote = false
        private var isMfAConfig: Boolean? = null
        private var isWebViewDebug = false
        /**
         * Default URL timeout in milliseconds (10 seconds).
         */
        private var urlTimeOut: Long = 10000
    }
}
