/*
 * Shows the sign-in web page in a WebView, routes the page's JavaScript bridge calls to
 * SsoActivityViewModel, and reads or saves passwords through the Google Credentials API in
 * response to the view model's events. onCreate builds the URL, then initializeWebView loads it
 * with an optional trust cookie and starts a load timer; LandingPageWebViewClient stops that
 * timer, reports load time and raises the no-internet screen. SsoNextScreen events lead to
 * initOrGetCountry or initOrNavigateToDashboard, which create the credentials client and either
 * save the pending login or request stored credentials. Results from the Credentials UI return
 * through two registered launchers, and mIsResolving is shared between them and resolveResult.
 */
package com.torvilor.commonaccount.Activity.sso

import android.content.IntentSender
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.torvilor.commonaccount.Activity.BaseHybridActivity
import com.torvilor.commonaccount.Activity.sso.SsoActivityViewModel.SsoNextScreen
import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.Fragment.PrivacyPolicyFragment
import com.torvilor.commonaccount.R
import com.torvilor.commonaccount.core.NtgrViewModelFactory
import com.torvilor.commonaccount.databinding.CamActivityLandingBinding
import com.torvilor.commonaccount.util.CamUtilsKt
import com.torvilor.commonaccount.util.Constants
import com.torvilor.commonaccount.util.JSBridge.JSBridgeManagerImpl
import com.torvilor.commonaccount.util.JSBridge.JSEvent
import com.torvilor.commonaccount.util.Util
import com.torvilor.commonaccount.util.observeAsEvent
import com.torvilor.commonaccount.util.setCookies
import com.torvilor.logging.NtgrLog.Companion.log
import kotlinx.coroutines.flow.Flow

/**
 * The PrivatePolicyListener callback only logs the user's answer; it starts no navigation or view
 * model call.
 */
class SsoActivity :
    BaseHybridActivity<SsoActivityViewModel>(),
    PrivacyPolicyFragment.PrivatePolicyListener {
        companion object {
            private const val TAG = "SsoActivity"
        }

        /**
         * Assigned in onCreate; getWebView and every other user of the WebView read it, so none of
         * them may run before setContentView.
         */
        private lateinit var dataBinding: CamActivityLandingBinding

        /** Client used to interact with the Credentials API. */
        private var mCredentialsClient: CredentialsClient? = null

        /**
         * These three flags are set by getIntentValue and become false whenever their extra is
         * missing from the intent.
         */
        private var isOpenAccMgmt = false
        private var isOpenSupport = false
        private var isBillingOpen = false
        /**
         * True from the moment a Credentials resolution screen is launched until one of the two
         * result launchers runs; while it is set, showAutoSignPopUp does nothing and resolveResult
         * goes to the dashboard instead of launching again.
         */
        private var mIsResolving = false

        /**
         * Created lazily on first access, which happens in onCreate; the factory gets this
         * activity and the intent extras, and its lambda builds the view model from cam, the saved
         * state it receives and preferenceManager.
         */
        private val viewModel by viewModels<SsoActivityViewModel> {
            val bundle = intent?.extras
            NtgrViewModelFactory(this, bundle) { savedState ->
                SsoActivityViewModel(cam, savedState, preferenceManager)
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            dataBinding =
                DataBindingUtil.setContentView(this, R.layout.cam_activity_landing)
            // The URL is built before initializeWebView reads viewModel.url, using whether
            // biometrics are available and whether touch id is enabled.
            viewModel.initWebViewUrl(
                CamUtilsKt.isBiometricAvailable(this@SsoActivity),
                isTouchIdEnabled()
            )
            initializeWebView()
            getIntentValue()
            setObservers()
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            // The Up button pops the top fragment instead of finishing the activity; any other
            // item is reported as unhandled.
            if (item?.itemId == android.R.id.home) {
                removeFragment()
                return true
            }
            return false
        }

        override fun getWebView(): WebView {
            return dataBinding.mLandingWebView
        }

        override fun provideViewModel(): SsoActivityViewModel {
            return viewModel
        }

        override fun restrictHardwareBack(): Boolean {
            // Hardware back is blocked whenever this cam flag is set.
            return cam.restrictBackPressOfLandingActivity
        }

        private fun setObservers() {
            // Both flows feed the same handler, so a LoginSave or any other SsoNextScreen value is
            // treated the same whichever flow emitted it.
            observeSsoNext(provideViewModel().ssoNextScreen)
            observeSsoNext(provideViewModel().loginSave)
            setOtherObservers()
        }

        private fun observeSsoNext(event: Flow<SsoNextScreen?>) {
            observeAsEvent(
                event
            ) { nextScreen ->
                log(TAG, "setObservers: nextScreen $nextScreen")
                // LoginPageLoaded and LoginSave use the Play services flag that is already stored,
                // while GetCountry first refreshes it in initOrNavigateToDashboard; null and any
                // other value are ignored.
                when (nextScreen) {
                    is SsoNextScreen.AuthorizeFaceTouchId -> openFingerPrintDialog(
                        "LandingLoginActivity"
                    )
                    is SsoNextScreen.LoginPageLoaded -> initOrGetCountry()
                    is SsoNextScreen.GetCountry -> initOrNavigateToDashboard()
                    is SsoNextScreen.LoginSave -> {
                        log(TAG, "loginSave")
                        // A LoginSave only acts when the view model holds a pending login;
                        // initCredentialAPI then saves those credentials rather than requesting
                        // stored ones.
                        if (viewModel.loginRequestEvent != null) {
                            initOrGetCountry()
                        }
                    }
                    else -> {}
                }
            }
        }

        private fun setOtherObservers() {
            // A null or empty link is ignored, so no fragment is opened.
            observeAsEvent(viewModel.openPrivacyPolicy) { privacyPolicyLink ->
                if (privacyPolicyLink.isNullOrEmpty()) return@observeAsEvent
                openPrivacyPolicy(privacyPolicyLink)
            }
            observeAsEvent(viewModel.enableTouchId) {
                openFingerPrintDialog("LandingActivity")
            }
            // A false value does nothing; a true value stops the load, hides the keyboard, shows
            // the no-internet fragment, cancels the load timer and hides the progress dialog.
            observeAsEvent(viewModel.showInternetError) { showError ->
                if (showError) {
                    log(TAG, "showInternetError")
                    dataBinding.mLandingWebView.stopLoading()
                    Util.hideSoftKeyboard(
                        this,
                        currentFocus?.windowToken,
                        0
                    )
                    showNoInternetFragment()
                    viewModel.cancelTimer()
                    Util.hideProgressDialog()
                }
            }
        }

        private fun getIntentValue() {
            // getBooleanExtra returns the given false default for any extra that is absent.
            isOpenAccMgmt = intent.getBooleanExtra("isOpenAccMgmt", false)
            isOpenSupport = intent.getBooleanExtra("isOpenSupport", false)
            isBillingOpen = intent.getBooleanExtra("isBillingOpened", false)
        }

        override fun initializeWebView() {
            // The progress dialog shown here is hidden by onReceivedError or onPageFinished, or by
            // the no-internet handler.
            supportActionBar?.hide()
            Util.showProgressDialog(this, "", false)
            Util.initWebViewSettings(dataBinding.mLandingWebView, cam.isWebViewDebug)
            log(TAG, "initializeWebView() url: ${viewModel.url}")
            val webView = dataBinding.mLandingWebView
            // The client and JavaScript interfaces are attached before loadUrl, so events and
            // bridge calls from the first page are caught.
            webView.webViewClient = LandingPageWebViewClient()
            manageWebViewCallbacks(webView)
            val trustKeyValue = viewModel.trustKeyValue
            log(TAG, "initializeWebView() mfaTrustData: $trustKeyValue")
            // The cookie is set only when both key and value are non-empty, and these checks also
            // make the two !! below non-null; it is set before loadUrl so the first request can
            // carry it.
            if (trustKeyValue?.trustKey.isNullOrEmpty().not() && trustKeyValue?.trustValue.isNullOrEmpty()
                .not()
            ) {
                webView.setCookies(
                    trustKeyValue?.trustKey!!,
                    trustKeyValue?.trustValue!!
                )
            }
            // Only the trust key is logged in this event, not its value.
            Util.addGlassboxEvent(
                "CAM_SSO",
                "Started",
                "URL: ${viewModel.url}, Cookies: ${trustKeyValue?.trustKey}"
            )
            webView.loadUrl(viewModel.url)
            // The timer starts after loadUrl; startTime is read by onPageFinished to measure load
            // time, and zero there means do not report.
            viewModel.initCountDownTimer(cam.urlTimeOut)
            viewModel.startTime = System.currentTimeMillis()
        }

        /**
         * opens the fragment for showing the privacy policy web view
         *
         * @param privacyPolicyLink privacy policy url
         */
        private fun openPrivacyPolicy(privacyPolicyLink: String) {
            // When offline, the error is logged and shown and the privacy policy fragment is not
            // opened.
            if (Util.isNetworkAvailable(this).not()) {
                val errorMessage = resources.getString(R.string.cam_error_server_not_responding)
                Util.addGlassboxEvent("CAM_PRIVACY_POLICY", "Failure", "ErrorDescription: $errorMessage")
                Util.showError(TAG, resources.getString(R.string.cam_error_server_not_responding))
                return
            }
            log(TAG, "openPrivacyPolicy() privacyPolicyLink: $privacyPolicyLink")
            Util.addGlassboxEvent("CAM_PRIVACY_POLICY", "Success", "URL: $privacyPolicyLink")
            val privacyPolicyFragment = PrivacyPolicyFragment.newInstance(privacyPolicyLink)
            replaceFragment(privacyPolicyFragment, true, R.id.fragment_container)
        }

        private fun manageWebViewCallbacks(view: WebView) {
            // One JavaScript interface is added for each JSEvent value, and each callback passes
            // its event and arguments to viewModel.handleWebViewCallbacks.
            JSEvent.values().forEach { event ->
                JSBridgeManagerImpl.addJSInterface(view, event) { args ->
                    viewModel.handleWebViewCallbacks(event, args)
                }
            }
        }

        override fun onResume() {
            super.onResume()
            CommonAccountManager.getInstance().transitionTracker.end("Screen_SSOLanding")
        }

        override fun onStart() {
            // The secure screen setting is turned on before super.onStart and turned off in onStop
            // before super.onStop, so it covers only the visible period.
            CamUtilsKt.setUpSecureScreen(true, this)
            super.onStart()
        }

        override fun onStop() {
            CamUtilsKt.setUpSecureScreen(false, this)
            super.onStop()
        }

        /**
         * Perform any final cleanup before an activity is destroyed.
         */
        override fun onDestroy() {
            log(TAG, "onDestroy() restrictBackLandingActivity = false")
            // Clears the cam back-press restriction before the activity is torn down.
            cam.restrictBackLandingActivity(false)
            super.onDestroy()
        }

        private fun initOrNavigateToDashboard() {
            // The result is stored in the view model, where initOrGetCountry later reads it
            // without checking again.
            viewModel.mIsPlayServiceAvailable = isGooglePlayServicesAvailable()
            if (viewModel.mIsPlayServiceAvailable) {
                initCredentialAPI()
            } else {
                viewModel.checkLoginAndNavigateToDashboard()
            }
        }

        private fun initOrGetCountry() {
            // With Play services the credentials flow runs; without it the view model is asked for
            // the current country.
            if (viewModel.mIsPlayServiceAvailable) {
                initCredentialAPI()
            } else {
                viewModel.getCurrentCountry()
            }
        }

        private fun initCredentialAPI() {
            log(TAG, "initCredentialAPI")
            try {
                // forceEnableSaveDialog asks the Credentials API to show its save prompt; any
                // exception thrown while creating the client or starting a save or request clears
                // the client and goes to the dashboard.
                mCredentialsClient = Credentials.getClient(
                    this,
                    CredentialsOptions.Builder().forceEnableSaveDialog().build()
                )
                // A pending login is saved; with no pending login, stored credentials are read
                // instead.
                if (viewModel.loginRequestEvent != null) {
                    viewModel.loginRequestEvent?.let {
                        saveCredentialClicked(
                            it.authUser,
                            it.authPwd
                        )
                    }
                } else {
                    showAutoSignPopUp()
                }
            } catch (exception: Exception) {
                mCredentialsClient = null
                log(TAG, "initCredentialAPI: exception", exception)
                viewModel.checkLoginAndNavigateToDashboard()
            }
        }

        private fun showAutoSignPopUp() {
            // Credentials are read only when touch id is off, no resolution is running and a
            // client exists; otherwise nothing happens and no navigation is triggered.
            if (isTouchIdEnabled().not() && mIsResolving.not() && mCredentialsClient != null) {
                requestCredentials()
            }
        }

        /**
         * Attempts to retrieve the username and password from the Credentials API.
         */
        private fun requestCredentials() {
            val mCredentialRequest = CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build()
            // The !! depends on showAutoSignPopUp having checked that the client is non-null.
            mCredentialsClient!!.request(mCredentialRequest)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        // Successfully read the credential without any user interaction, this
                        // means there was only a single credential and the user has auto
                        // sign-in enabled.
                        processRetrievedCredential(task.result?.credential)
                        return@addOnCompleteListener
                    }
                    val exception = task.exception
                    // A failure that is neither resolvable nor an ApiException, like a success
                    // with a null result, ends here with nothing shown and no navigation.
                    if (exception is ResolvableApiException) {
                        // This is most likely the case where the user has multiple saved
                        // credentials and needs to pick one. This requires showing UI to
                        // resolve the read request.
                        resolveResult(exception, true)
                    } else if (exception is ApiException) {
                        Util.showLog(
                            TAG,
                            "Unexpected status code: " + exception.statusCode
                        )
                    }
                }
        }

        /**
         * Starts an activity from the credentials API to resolve the given credential request.
         * because of isRead result will be either for read or save operation.
         */
        private fun resolveResult(rae: ResolvableApiException, isRead: Boolean) {
            log(TAG, "resolveResult: isRead = $isRead")
            // A second resolution while one is running is not launched; the user is sent to the
            // dashboard instead.
            if (mIsResolving) {
                viewModel.checkLoginAndNavigateToDashboard()
                return
            }
            try {
                val intentSenderRequest = IntentSenderRequest.Builder(rae.resolution).build()
                if (isRead) {
                    resolutionForResultRead.launch(intentSenderRequest)
                } else {
                    resolutionForResultSave.launch(intentSenderRequest)
                }
                // Set only after a launch that did not throw; both result launchers clear it.
                mIsResolving = true
            } catch (e: IntentSender.SendIntentException) {
                log(TAG, "resolveResult: exception", e)
                viewModel.checkLoginAndNavigateToDashboard()
                // Could not resolve the request
            }
        }

        private fun processRetrievedCredential(credential: Credential?) {
            val email = credential?.id
            val password = credential?.password
            log(TAG, "processRetrievedCredential: email = $email")
            // Without an email nothing is sent to the page.
            if (email.isNullOrEmpty()) {
                return
            }
            with(JSBridgeManagerImpl) { sendEventToHybridScreen(
                getWebView(),
                JSEvent.Send.AUTHORIZED_SMART_LOCK_ACT,
                "$email,$password"
            ) }
        }

        /**
         * Save a credential to the Credentials API.
         */
        private fun saveCredentialClicked(
            authUser: String,
            authPwd: String
        ) {
            log(TAG, "saveCredentialClicked")
            val credential = Credential.Builder(authUser)
                .setPassword(authPwd)
                .build()

            // The !! depends on initCredentialAPI having just assigned the client before calling
            // this method.
            mCredentialsClient!!.save(credential)
                .addOnCompleteListener { task ->
                    log(
                        TAG,
                        "saveCredentialClicked: OnCompleteListener " + task.isSuccessful
                    )
                    // Success goes to the dashboard; a resolvable failure launches the save
                    // prompt, whose launcher then goes to the dashboard; any other failure is
                    // logged and goes to the dashboard too.
                    if (task.isSuccessful) {
                        viewModel.checkLoginAndNavigateToDashboard()
                        return@addOnCompleteListener
                    }
                    val exception = task.exception
                    if (exception is ResolvableApiException) {
                        // Try to resolve the save request. This will prompt the user if
                        // the credential is new.
                        resolveResult(exception, false)
                    } else {
                        exception?.let {
                            Util.showLog(
                                "SsoActivitySave failed.",
                                it.toString()
                            )
                        }
                        viewModel.checkLoginAndNavigateToDashboard()
                    }
                }
        }

        /**
         * this is the result for read credential.
         */
        private val resolutionForResultRead = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // A cancelled or unknown result only logs and does not navigate; mIsResolving is
            // cleared for every result code.
            val result = it?.resultCode
            when (result) {
                RESULT_OK -> {
                    log(TAG, "resolutionForResultRead: Result code: result OK")
                    // For RESULT_OK the data intent is assumed present, and the chosen credential
                    // is read from it under Credential.EXTRA_KEY.
                    val credentials: Credential? = it.data!!.getParcelableExtra(Credential.EXTRA_KEY)
                    processRetrievedCredential(credentials)
                }
                RESULT_CANCELED -> {
                    log(TAG, "resolutionForResultRead: Result code: result cancelled")
                }
                else -> {
                    log(TAG, "resolutionForResultRead: Result code: unknown result")
                }
            }
            mIsResolving = false
        }

        /**
         * Every save result, whether accepted or cancelled, goes to the dashboard and clears
         * mIsResolving.
         */
        private val resolutionForResultSave = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            log(TAG, "resolutionForResultSave")
            viewModel.checkLoginAndNavigateToDashboard()
            mIsResolving = false
        }

        override fun onPrivatePolicyOk(iAgree: Boolean?) {
            log(TAG, "onPrivatePolicyOk: iAgree: $iAgree")
        }

        /**
         * Declared inner so the callbacks can reach viewModel and removeFragment of the enclosing
         * activity.
         */
        inner class LandingPageWebViewClient : WebViewClient() {

            private val TAG = "LandingPageWebViewClient"

            override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
                super.onPageStarted(view, url, bitmap)
                log(TAG, "LandingPageWebViewClient----Landing----onPageStarted---------$url")
            }

            /**
             * Loads every requested URL in the same WebView and reports it as handled.
             */
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                log(
                    TAG,
                    "LandingPageWebViewClient-----Landing---shouldOverrideUrlLoading---------" + request?.url
                )
                // Every URL is loaded again in this same WebView, and returning true tells the
                // WebView the request was handled here.
                view?.loadUrl(request?.url.toString())
                return true
            }

            override fun onLoadResource(
                view: WebView?,
                url: String?
            ) {
                super.onLoadResource(view, url)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                Util.addGlassboxEvent(
                    "CAM_SSO",
                    "Failure",
                    "ErrorCode: ${error.errorCode}, ErrorDescription: ${error.description}"
                )
                Util.showError(
                    TAG,
                    "onReceivedError: error desc: " + error.description + " error code: " + error.errorCode
                )
                // A disconnected error counts for any request, but a connection-aborted error
                // counts only for the main frame; startTime is zeroed so onPageFinished reports no
                // load time.
                when {
                    error.errorCode == Constants.ERROR_CODE_INTERNET_DISCONNECTED -> {
                        viewModel.startTime = 0L
                        viewModel.showInternetError(true)
                    }
                    request.isForMainFrame && error.errorCode == Constants.ERROR_CODE_CONNECTION_ABORTED -> {
                        viewModel.startTime = 0L
                        viewModel.showInternetError(true)
                    }
                }
                Util.hideProgressDialog()
            }

            override fun onPageFinished(view: WebView, url: String) {
                log(
                    TAG,
                    "onPageFinished: url: $url isTimeOut = ${viewModel.isWebViewLoadingTimedOut} webView.progress = ${view.progress}"
                )
                Util.hideProgressDialog()
                // Only a finish at 100 percent progress cancels the timer and reports; earlier
                // finish calls just hide the dialog.
                if (view.progress == 100) {
                    viewModel.cancelTimer()
                    // A timed-out load reports -1 and shows the no-internet screen; otherwise the
                    // elapsed time is reported, for example start 1000 and finish 3500 gives a
                    // csTime of 2500 ms.
                    if (viewModel.isWebViewLoadingTimedOut) {
                        log(TAG, "onPageFinished: time out. Sending csTime as -1")
                        Util.sendGlassBoxEvent("CAM_HYBRID_LOGIN_PAGE_LOADED", -1L)
                        viewModel.showInternetError(true)
                    } else {
                        if (viewModel.startTime != 0L) {
                            val csTime = System.currentTimeMillis() - viewModel.startTime
                            log(TAG, "onPageFinished: csTime = $csTime")
                            Util.sendGlassBoxEvent("CAM_HYBRID_LOGIN_PAGE_LOADED", csTime)
                        }
                        removeFragment()
                    }
                    // Reset so a later finish event for another page does not report a load time
                    // again.
                    viewModel.startTime = 0L
                }
            }
        }
    }
