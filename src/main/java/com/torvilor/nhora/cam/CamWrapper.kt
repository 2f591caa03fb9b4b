/*
 * Wraps the shared CommonAccountManager for the app. A single CamWrapper is created lazily by
 * get() and has its fields injected before it is handed out. initCam then configures the account
 * SDK along with its support, billing, video and multi-factor settings, and the getters expose the
 * signed-in user's fields as null-safe values. Every user getter reads userInfo afresh, so a
 * missing profile becomes null and then an empty string or false. Token checks run through CAM
 * asynchronously and report by callback, and the singleton keeps state shared by all callers, such
 * as oldCountry, isSSOToken, isCamSSOLaunched and the cached Cognito experiment state.
 */
package com.torvilor.nhora.cam

import android.annotation.SuppressLint
import android.app.Application
import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.Model.OneCloud.Data
import com.torvilor.commonaccount.util.Util
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.CamTransitionTrackerWrapper
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.ValHelper
import com.torvilor.nhora.core.TransitionTracker
import com.optimizely.ab.android.sdk.OptimizelyClient
import dagger.hilt.android.internal.Contexts
import javax.inject.Inject
import javax.inject.Singleton
import netgear.support.com.support_sdk.Sp_SupportSDKInit

@Singleton
class CamWrapper {

    @Inject
    lateinit var localStorageModel: LocalStorageModel

    private val TAG = "CamWrapper"
    /**
     * Holds the country display name captured by savedUserCountry; it is empty until then and
     * again after clearOldCountry.
     */
    var oldCountry = ""
        private set


    companion object {

        private const val DREAMFACTORY_TKN_DURATION = 0

        /**
         * Volatile, so a thread that reads it outside the lock in get() sees the instance written
         * inside the lock.
         */
        @Volatile
        @SuppressLint("StaticFieldLeak")
        private var instance: CamWrapper? = null

        /**
         * These are display names rather than codes because isEuCountry compares them with
         * countryName, which comes from getCountryNameforCode.
         */
        private val EU_COUNTRIES = arrayOf(
            "Austria",
            "Italy",
            "Belgium",
            "Latvia",
            "Bulgaria",
            "Lithuania",
            "Croatia",
            "Luxembourg",
            "Cyprus",
            "Malta",
            "Czechia (Czech Republic)",
            "Netherlands",
            "Denmark",
            "Poland",
            "Estonia",
            "Portugal",
            "Finland",
            "Romania",
            "France",
            "Slovakia",
            "Germany",
            "Slovenia",
            "Greece",
            "Spain",
            "Hungary",
            "Sweden",
            "Ireland",
            "United Kingdom"
        )

        private const val MFA_ENABLED = "ENABLED"
        private const val SHAPE_BUILD_ENV_PROD = "PROD"
        private const val SHAPE_BUILD_ENV_QA = "QA"
        var MOBILE_APP_KEY_PROD = "YOUR_MOBILE_APP_KEY"
        var MOBILE_APP_KEY_QA = "YOUR_MOBILE_APP_KEY"

        @JvmStatic
        fun get(): CamWrapper {
            // Multiple thread safe
            return instance ?: synchronized(this) {
                // Checked again under the lock so that two threads racing past the first null
                // check build only one instance; this inner return exits get() directly.
                return instance ?: CamWrapper().also {
                    // The instance is published after injectDependencies runs, so another thread
                    // never gets it while localStorageModel is not yet set.
                    it.injectDependencies()
                    instance = it
                }
            }
        }
    }

    val CAM: CommonAccountManager
        get() = CommonAccountManager.getInstance()

    val userInfo: Data?
        get() {
            var data: Data? = null
            try {
                // CAM.userInfo can throw NullPointerException before a user is loaded; the catch
                // turns that into a null result for every getter below.
                data = CAM.userInfo
            }catch (e: NullPointerException){
                // user info not available yet
            }

            return data
        }

    /**
     * Set by updateOptimizely so that only the first client passed in reaches CAM; later calls are
     * ignored.
     */
    private var isOptimizelyApplied: Boolean = false

    /**
     * Synchronized together with the isStarted check so that concurrent callers initialize only
     * once. isStarted is set only at the end, so if a step outside the two catch blocks throws, a
     * later call starts again from the top.
     */
    @Synchronized
    fun initCam(app: Application) {
        if (isStarted) {
            NtgrLog.log(TAG, "CAM Sdk already started")
            return
        }
        NtgrLog.log(TAG, "Start... initCam()")
        val amu = ValHelper.getInstance().valGetAMU()
        val mu = ValHelper.getInstance().valGetMU()
        val ock = ValHelper.getInstance().valGetOCK()
        val env = if (ProductTypeUtils.isProd()) SHAPE_BUILD_ENV_PROD else SHAPE_BUILD_ENV_QA
        // An IllegalArgumentException from account or support SDK setup is only logged; the
        // configuration calls after this block still run.
        try {
            NtgrLog.log(TAG, "Start... Cam initialize")
            CAM.initialize(
                app.applicationContext, ock, amu, env,
                "", "", ValHelper.getInstance().valGetAccountHybridBaseUrl(),
                CamTransitionTrackerWrapper(TransitionTracker.get())
            )
            CAM.ocClientId = ValHelper.getInstance().valGetOCClientIdKey() // Pass OC Client Id Here.
            NtgrLog.log(TAG, "End... Cam initialize")
            // Verbose API, support SDK and WebView logging is switched on for debug builds and for
            // every non-production build.
            if (ProductTypeUtils.isDebug() || !ProductTypeUtils.isProd()) {
                CAM.setEnableAPILogs(true)
                Sp_SupportSDKInit.getInstance().setLogsEnable(true)
                CAM.isWebViewDebug = true
            }
            NtgrLog.log(TAG, "Start... support sdk initialize")
            val source = app.applicationContext.getString(R.string.source)
            CAM.initSupportSDK(
                app.applicationContext, amu, ock,
                app.applicationContext.getString(R.string.app_name), source
            )
            NtgrLog.log(TAG, "End... support sdk initialize")
        } catch (e: IllegalArgumentException) {
            NtgrLog.log(TAG, "Inside CAM initialize catch block")
        }
        CAM.setAppContextId(app.applicationContext.getString(R.string.app_name))
        CommonAccountManager.getInstance().setDreamFactorySesssion(
            ValHelper.getInstance().valGetDFE(),
            ValHelper.getInstance().valGetDFT(),
            DREAMFACTORY_TKN_DURATION
        )

        CAM.setLogoutButtonEnabled(true)
        CAM.showDefaultNotification(false)
        CAM.setMaintenanceUrl(mu)
        CAM.setAppVersion("2.50.0.5135")
        // Billing Sdk Initialization
        try {
            NtgrLog.log(TAG, "Start... billing sdk initialize")
            CAM.initBillingSDK(
                app.applicationContext.getString(R.string.app_name),
                ValHelper.getInstance().valGetBSBU(),
                "com.torvilor.netgearup",
                ValHelper.getInstance().valGetOCPBU(),
                ValHelper.getInstance().valOCPK(),
                ValHelper.getInstance().valGetCardScanApiKey()
            )
            NtgrLog.log(TAG, "End... billing sdk initialize")
        } catch (e: IllegalArgumentException) {
            NtgrLog.log(TAG, "Inside CAM initialize catch block")
        }
        NtgrLog.log(TAG, "Start... Youtube initialize")
        CAM.setYoutubeVideoKeys(
            ValHelper.getInstance().valGetYTVU(),
            ValHelper.getInstance().valGetYTVDU(),
            ValHelper.getInstance().valGetYTVK(),
            ValHelper.getInstance().valGetYTVID()
        )
        CAM.setMultiFactorAuthEnabled(
            true,
            app,
            ValHelper.getInstance().valGetAPI(),
            ValHelper.getInstance().valGetGSI()
        )
        CAM.skipEmailVerificationFlow(true)
        CAM.setTheme(R.style.login_theme)
        CAM.setSupportSDKTheme(R.style.supportTheme)
        // The service is marked started only after every earlier step has run, so the guard at the
        // top never skips a setup that stopped part way.
        isStarted = true
        NtgrLog.log(TAG, "End... Youtube initialize")
        NtgrLog.log(TAG, "End... initCam()")
    }

    fun updateOptimizely(optimizelyClient: OptimizelyClient) {
        if (!isOptimizelyApplied) {
            CAM.setOptimizelyInstance(optimizelyClient)
            isOptimizelyApplied = true
        }
    }

    /**
     * Each user getter copies userInfo into a local once, so the null check and the field read use
     * the same object; a missing user or a null field yields an empty string, or false for mfa.
     */
    val xid: String
        get() {
            val userInfo = this.userInfo
            return if (userInfo != null) {
                userInfo.getId() ?: ""
            } else ""
        }

    val mfaState: String
        get() {
            val userInfo = this.userInfo
            return if (userInfo != null) {
                userInfo.getMfaState() ?: ""
            } else ""
        }

    val mfa: Boolean
        get() {
            val userInfo = this.userInfo
            return if (userInfo != null) {
                userInfo.getMfa() ?: false
            } else false
        }
    val language: String
        get() {
            val userInfo = this.userInfo
            return if (userInfo != null) {
                userInfo.language ?: ""
            } else ""
        }

    val email: String
        get() {
            val userInfo = this.userInfo
            return if (userInfo != null) {
                userInfo.email ?: ""
            } else ""
        }

    val firstName: String
        get() {
            val userInfo = this.userInfo
            return if (userInfo != null) {
                userInfo.getFirstName() ?: ""
            } else ""
        }

    val lastName: String
        get() {
            val userInfo = this.userInfo
            return if (userInfo != null) {
                userInfo.getLastName() ?: ""
            } else ""
        }

    val countryCode: String
        get() {
            val userInfo = this.userInfo
            return if (userInfo != null) {
                userInfo.country ?: ""
            } else ""
        }

    val countryName: String
        get() {
            // Maps the stored country code to its display name through CAM; a null from the lookup
            // becomes an empty string.
            return CAM.getCountryNameforCode(this.countryCode) ?: ""
    }


    val accessToken: String
        get() {
            // A null token from CAM is returned as an empty string, which isTokenValid treats as
            // having no token.
            val token = CAM.accessToken
            return if (token == null) "" else token
        }

    fun openCamWelcomeScreen() {
        CAM.showLoginUI()
    }


    fun openCamWelcomeScreenWithRestrictBack() {
        // Back navigation from the landing screen is restricted before the login UI is shown.
        CAM.restrictBackLandingActivity(true)
        CAM.showLoginUI()
    }


    fun openLoginScreen() {
        // Needs localStorageModel, which get() injects before it hands out the instance.
        localStorageModel.saveMarketingPreferencesFetched(false)
        CAM.openLoginScreen()
    }


    fun logout() {
        CAM.logout()
    }

    fun setAppKey(appKey: String) {
    }

    /**
     * A match is either a case-insensitive equality or a list entry that contains the name
     * case-sensitively. For example, "czechia" fails both tests, but "Czechia" is contained in
     * "Czechia (Czech Republic)" and returns true.
     */
    fun isEuCountry(): Boolean {
        val country = countryName
        NtgrLog.log(TAG, "isEuCountry: user = $country")
        for (euCountry in EU_COUNTRIES) {
            if (country.equals(euCountry, true) || euCountry.contains(country)) {
                NtgrLog.log(TAG, "isEuCountry: country = $euCountry, returning true")
                return true
            }
        }
        NtgrLog.log(TAG, "isEuCountry: returning false")
        return false
    }

    fun ssoCountryAvailable(): Boolean {
        // Reads through userInfo, which gives null while no user info is loaded.
        return userInfo?.country?.isNotEmpty() ?: false
    }

    fun userCountry(): String {
        return this.userInfo?.getCountry() ?: ""
    }

    /**
     * Performs the same lookup as countryName, but each null step (no user info, no country, no
     * name found) short-circuits to an empty string.
     */
    fun userCountryName(): String {
        val cam = CAM ?: return ""
        val info = userInfo ?: return ""
        val country = info.getCountry() ?: return ""
        return cam.getCountryNameforCode(country) ?: ""
    }

    var isSSOToken = false
        private set

    /**
     * Caches the experiment state after its first read, so every later read of appCognitoExpState
     * reuses the same object for the life of the singleton.
     */
    private var appCognitoTimeOutExp: AppCognitoTimeOutExp.ExpState? = null
    private val appCognitoExpState: AppCognitoTimeOutExp.ExpState
        get() {
            if (appCognitoTimeOutExp == null) {
                appCognitoTimeOutExp = AppCognitoTimeOutExp().expState
            }
            NtgrLog.log(TAG, "AppCognitoTimeOutExp: expState = $appCognitoTimeOutExp")
            return appCognitoTimeOutExp!!
        }

    fun updateCognitoTimeout() {
        NtgrLog.log(TAG, "updateCognitoTimeout")
        // The timeout is pushed only when the experiment is enabled and positive. It is treated as
        // seconds and converted, so a timeout of 30 sets urlTimeOut to 30000 milliseconds;
        // otherwise urlTimeOut is left unchanged.
        if (appCognitoExpState.isFeatureEnabled && appCognitoExpState.timeout > 0) {
            NtgrLog.log(
                TAG,
                "updateCognitoTimeout: timeout = ${appCognitoExpState.timeout}, sending to cam in milliseconds."
            )
            get().CAM.urlTimeOut = appCognitoExpState.timeout * 1000L
        }
    }

    /**
     * Captures the current display name through userCountryName, so oldCountry is empty when no
     * user or country is available.
     */
    fun savedUserCountry() {
        oldCountry = userCountryName()
    }

    fun clearOldCountry() {
        oldCountry = ""
    }

    fun isMFAEnabled(): Boolean {
        // The comparison ignores case, so "enabled" also counts; with no user, mfaState is empty
        // and the result is false.
        return mfaState.equals(MFA_ENABLED, true)

    }

    /**
     * Both the setter and the getter log the value on every write and read.
     */
    public var isCamSSOLaunched: Boolean = false
    set(value) {
        NtgrLog.log(TAG, "setCamSSOLaunched $value")
        field = value
    }
        get() {
            NtgrLog.log(TAG, "isCamSSOLaunched $field")
            return field
        }


    private var isStarted: Boolean = false
        get() {
        return field
    }

    private fun injectDependencies() {
        val app: NetgearUpApp =
            Contexts.getApplication(NetgearUpApp.getContext()) as NetgearUpApp
        app.getComponent().inject(this)
    }

    /**
     * The callback receives false right away when the feature is off or there is no token;
     * otherwise CAM checks the token and the callback gets only its status, with the second result
     * dropped.
     */
    fun isTokenValid(enableCloudDRO: Boolean, callback: (Boolean) -> Unit) {
        if (enableCloudDRO && accessToken.isNotEmpty()) {
            CAM.isTokenValid(accessToken) { status, _ ->
                callback(status)
            }
        } else {
            callback(false)
        }
    }

    fun setCallback(listener: CamEventHandler?) {
        CAM.setCamSDKEvents(listener)
    }

    /**
     * isSSOToken changes only when the callback runs, so it can keep the previous value until CAM
     * answers.
     */
    fun checkSSOTokenValidation(enableCloudDRO: Boolean) {
        isTokenValid(enableCloudDRO) { status ->
            NtgrLog.log(TAG, "checkSSOTokenValidation: isTokenValid = $status")
            isSSOToken = status
        }
    }

    fun closeAllCamScreens()
    {
        Util.removeAllActivity()
    }


}
