/*
 * Hosts the MFA hybrid page in a WebView and routes its outcome through MfaViewModel. onCreate
 * must assign the binding before initializeWebView reads it; that method builds the page URL with
 * three boolean query flags, sets the user email cookie, registers one JS bridge handler per
 * JSEvent, loads the page and then starts the view model's countdown timer. MfaWebViewClient ends
 * the flow: a fully loaded page cancels the timer and either removes the fragment or raises the
 * internet error, and selected load errors raise it too. setObservers reacts to that error by
 * stopping the load, showing the no-internet fragment and cancelling the timer.
 */
package com.torvilor.commonaccount.Activity.mfa

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Window
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.torvilor.commonaccount.Activity.BaseHybridActivity
import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.R
import com.torvilor.commonaccount.core.NtgrViewModelFactory
import com.torvilor.commonaccount.databinding.CamActivityMfaBinding
import com.torvilor.commonaccount.util.CamUtilsKt
import com.torvilor.commonaccount.util.Constants
import com.torvilor.commonaccount.util.HybridScreen
import com.torvilor.commonaccount.util.JSBridge.JSBridgeManagerImpl
import com.torvilor.commonaccount.util.JSBridge.JSEvent
import com.torvilor.commonaccount.util.Util
import com.torvilor.commonaccount.util.addQueryParams
import com.torvilor.commonaccount.util.makeUrl
import com.torvilor.commonaccount.util.observeAsEvent
import com.torvilor.commonaccount.util.setCookies
import com.torvilor.logging.NtgrLog

/**
 * Activity to show MFA screen in web view.
 */
class MfaActivity : BaseHybridActivity<MfaViewModel>() {
    /**
     * Assigned in onCreate; getWebView and initializeWebView read it, so touching it before
     * setContentView throws UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: CamActivityMfaBinding

    private val viewModel by viewModels<MfaViewModel> {
        // The factory's lambda argument is handed to MfaViewModel as its SavedStateHandle, with
        // the intent extras given to the factory.
        NtgrViewModelFactory(this, this.intent?.extras) {
            MfaViewModel(cam, it, preferenceManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android only accepts window feature requests before content is set, so this must stay
        // ahead of setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.cam_activity_mfa)
        initializeWebView()
        setObservers()
    }

    override fun getWebView() = dataBinding.wvMfa

    override fun provideViewModel() = viewModel

    override fun initializeWebView() {
        // Hidden again by onPageFinished, onReceivedError or the internet-error observer,
        // whichever comes first.
        Util.showProgressDialog(this, "", false)
        val url = CommonAccountManager.getInstance().baseHybridUrl
            .makeUrl(HybridScreen.MFA)
            .addQueryParams(
                CamUtilsKt.isBiometricAvailable(this),
                isTouchIdEnabled(),
                true
            )

        NtgrLog.log(TAG, "initializeWebView() url: $url")

        dataBinding.wvMfa.apply {
            // Handlers are registered before loadUrl so they are present for the page loaded
            // below.
            manageWebViewCallbacks(this)
            webViewClient = MfaWebViewClient()
            Util.initWebViewSettings(this, cam.isWebViewDebug)
            val email = CommonAccountManager.getInstance().userInfo?.email
            // The email is null when no user info is held, so the cookie call may receive null.
            setCookies(null, email)

            Util.addGlassboxEvent(
                "CAM_MFA",
                "Started",
                "URL: $url, Cookies: user_email=$email"
            )
            loadUrl(url)
        }
        // Started after loadUrl; onPageFinished cancels it and reads isWebViewLoadingTimedOut to
        // decide the result.
        viewModel.initCountDownTimer()
    }

    /**
     * Set observers on view model variables and events
     */
    private fun setObservers() {
        observeAsEvent(viewModel.showInternetError) {
            if (it) {
                NtgrLog.log(TAG, "showInternetError")
                // Stops the load and the timer so a late onPageFinished cannot remove the
                // no-internet fragment.
                dataBinding.wvMfa.stopLoading()
                showNoInternetFragment()
                viewModel.cancelTimer()
                Util.hideProgressDialog()
            }
        }
    }

    override fun restrictHardwareBack() = true

    /**
     * Method to handle the JavaScript callback functions
     *
     * @param view webView
     */
    private fun manageWebViewCallbacks(view: WebView) {
        // One handler per JSEvent value, each forwarding its own event with the page's data.
        JSEvent.values().forEach { event ->
            JSBridgeManagerImpl
                .addJSInterface(view, event) { data ->
                    viewModel.handleWebViewCallbacks(event, data)
                }
        }
    }

    /**
     * WebViewClient that tracks loading progress and load errors of the MFA page.
     */
    inner class MfaWebViewClient : WebViewClient() {
        /**
         * Shadows the companion TAG, so logs from this client carry its own tag.
         */
        private val TAG = "MfaWebViewClient"

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            NtgrLog.log(TAG, "onPageStarted: url: $url")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Util.hideProgressDialog()
            NtgrLog.log(
                TAG,
                "onPageFinished: url: $url isTimeOut = ${viewModel.isWebViewLoadingTimedOut}"
            )
            // onPageFinished can fire before the page is complete; only progress 100 settles the
            // outcome.
            if (view != null && view.progress == 100) {
                viewModel.cancelTimer()
                // If the timer expired first, the flag is set, so even a page reaching 100 shows
                // the internet error instead of removing the fragment.
                if (viewModel.isWebViewLoadingTimedOut)
                    viewModel.showInternetError(true)
                else
                    removeFragment()

                NtgrLog.log(TAG, "onPageFinished: loaded completely progress: ${view.progress}")
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            Util.addGlassboxEvent(
                "CAM_MFA",
                "Failure",
                "ErrorCode: ${error?.errorCode}, ErrorDescription: ${error?.description}"
            )
            // Only a disconnected connection or an aborted main page shows the no-internet screen;
            // other errors are logged and just hide the progress dialog.
            if (error?.errorCode == Constants.ERROR_CODE_INTERNET_DISCONNECTED ||
                request?.isForMainFrame == true && error?.errorCode == Constants.ERROR_CODE_CONNECTION_ABORTED
            ) {
                viewModel.showInternetError(true)
            }
            // Runs for every error, including ones that leave the page on screen.
            Util.hideProgressDialog()

            NtgrLog.log(TAG, "onReceivedError: error: ${error?.errorCode}")
        }
    }

    companion object {
        private const val TAG = "MfaActivity"
    }
}
