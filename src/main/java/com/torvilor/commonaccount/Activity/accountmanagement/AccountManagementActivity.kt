/*
 * Shows the account management web page in a WebView and links it to AccountManagementViewModel.
 * onCreate sets the layout, builds the hybrid URL with biometric and remote flags, registers one
 * JavaScript interface per JSEvent that forwards to the view model, sets cookies, loads the page
 * and starts the view model's countdown timer. The WebViewClient cancels that timer when the page
 * reaches full progress, then shows the no-internet view if the load had timed out. Otherwise it
 * calls removeFragment(). File uploads from the page pass through a permission check and an image
 * chooser whose result goes back to the view model. A two-bit tracker ends the screen transition
 * timing once resume and spinner are both reported.
 */
package com.torvilor.commonaccount.Activity.accountmanagement

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Window
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.torvilor.commonaccount.Activity.BaseHybridActivity
import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.R
import com.torvilor.commonaccount.core.NtgrViewModelFactory
import com.torvilor.commonaccount.databinding.CamActivityAccountManagementBinding
import com.torvilor.commonaccount.util.CamUtilsKt
import com.torvilor.commonaccount.util.Constants
import com.torvilor.commonaccount.util.HybridScreen
import com.torvilor.commonaccount.util.JSBridge.JSBridgeManagerImpl
import com.torvilor.commonaccount.util.JSBridge.JSEvent
import com.torvilor.commonaccount.util.PermissionDelegate
import com.torvilor.commonaccount.util.PermissionDelegateImpl
import com.torvilor.commonaccount.util.Util
import com.torvilor.commonaccount.util.addQueryParams
import com.torvilor.commonaccount.util.makeUrl
import com.torvilor.commonaccount.util.observeAsEvent
import com.torvilor.commonaccount.util.openBrowser
import com.torvilor.commonaccount.util.setCookies
import com.torvilor.logging.NtgrLog

class AccountManagementActivity : BaseHybridActivity<AccountManagementViewModel>() {

    private lateinit var dataBinding: CamActivityAccountManagementBinding
    /**
     * Assigned in the init block at construction, so it is set before the web page can trigger a
     * file chooser or a permission result arrives.
     */
    private var mPermissionDelegate: PermissionDelegate
    /**
     * Built lazily on first access. The factory receives the intent extras and wraps the handle it
     * is given, together with cam and preferenceManager from the base class.
     */
    private val viewModel: AccountManagementViewModel by viewModels {
        NtgrViewModelFactory(this, intent?.extras) {
          handle-> AccountManagementViewModel(cam, handle, preferenceManager)
        }
    }

    /**
     * Starts with both the RESUME and SPINNER bits pending; see AccountManagerTrack.
     */
    private val tracker = AccountManagerTrack()

    init {
        mPermissionDelegate = run {
            PermissionDelegateImpl()
        }
    }

    /**
     * Registered as a field initializer so the registration happens before the activity is
     * started, as the Activity Result API requires. The chooser result from openFileChooser is
     * passed unchanged to the view model.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.handleActivityResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is set, so this call stays ahead of
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.cam_activity_account_management)
        // initializeWebView reads dataBinding, so it has to run after the layout is bound.
        initializeWebView()
        setObservers()
    }

    override fun getWebView(): WebView {
        return dataBinding.wvAccount
    }

    override fun provideViewModel(): AccountManagementViewModel {
        return viewModel
    }

    override fun initializeWebView() {
        // The dialog stays up until onPageFinished, onReceivedError or the internet-error observer
        // hides it.
        Util.showProgressDialog(this, "", false)
        val baseUrl: String = CommonAccountManager.getInstance().baseHybridUrl
        val query =
            baseUrl.makeUrl(HybridScreen.ACCOUNT_MANAGEMENT).addQueryParams(
                isTouchFaceIdSupported = CamUtilsKt.isBiometricAvailable(this),
                isTouchFaceEnabled = isTouchIdEnabled(),
                isRemote = cam.isRemote
            )
        NtgrLog.log(TAG, "initializeWebView() url: $query")
        dataBinding.wvAccount.apply {
            // JavaScript interfaces take effect on the next page load, so they are added before
            // loadUrl.
            manageWebViewCallbacks(this)
            webViewClient = AccountManagementWebViewClient()
            webChromeClient = AccountWebChromeClient(this@AccountManagementActivity)
            Util.initWebViewSettings(this, cam.isWebViewDebug)
            // Cookies are set before loadUrl so the first request already carries the account and
            // email values.
            setCookies(cam.userInfo?.accountPLL, cam.userInfo?.email)
            Util.addGlassboxEvent(
                "CAM_ACCOUNT_MANAGEMENT",
                "Started",
                "URL: $query, Cookies: _accountPLL=${cam.userInfo?.accountPLL}, user_email=${cam.userInfo?.email}"
            )
            loadUrl(query)
        }

        // The timer starts after the load begins. onPageFinished cancels it and checks
        // isWebViewLoadingTimedOut to decide between the error view and removeFragment().
        viewModel.initCountDownTimer()
    }

    /**
     * Sets up observers for the view model events.
     */
    private fun setObservers() {
        observeAsEvent(viewModel.openPrivacyPolicy) { url ->
            if (!url.isNullOrEmpty()) {
                openBrowser(url)
            }
        }

        observeAsEvent(viewModel.onWebViewBackPressed) {
            onBackPressedDispatcher.onBackPressed()
        }
        // The pair is destructured. Enabling opens the fingerprint dialog, while disabling goes
        // straight to authorizeTouchId with both flags.
        observeAsEvent(viewModel.enableTouchId) { (isTouchEnabled, isBiometricEnabled) ->
            // Enabling TouchId goes through the fingerprint dialog first.
            if (isTouchEnabled) {
                openFingerPrintDialog("ACManagementActivity")
            } else authorizeTouchId(isTouchEnabled, isBiometricEnabled)
        }
        // Only a true value acts. It stops the load, cancels the timer and hides the dialog, so a
        // later page finish does not repeat the work.
        observeAsEvent(viewModel.showInternetError) {
            // Show no_internet view
            if (it) {
                NtgrLog.log(TAG, "showInternetError")
                dataBinding.wvAccount.stopLoading()
                showNoInternetFragment()
                viewModel.cancelTimer()
                Util.hideProgressDialog()
            }
        }
    }

    /**
     * Manages the callback from the web view javascript.
     */
    private fun manageWebViewCallbacks(view: WebView) {
        // Each JSEvent gets its own interface, and each callback hands its event and payload to
        // the view model.
        JSEvent.values().forEach { event ->
            JSBridgeManagerImpl.addJSInterface(view, event) { viewModel.handleWebViewCallbacks(event, it) }
        }
    }

    /**
     * The chooser's main target is the gallery picker, limited to images. Camera capture is
     * offered as an extra initial option.
     */
    private fun openFileChooser() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        val intents = arrayOf(takePictureIntent)
        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, galleryIntent)
            putExtra(Intent.EXTRA_TITLE, getString(R.string.cam_image_chooser))
            putExtra(Intent.EXTRA_INITIAL_INTENTS, intents)
        }
        activityResultLauncher.launch(chooserIntent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        NtgrLog.log(TAG, "onRequestPermissionsResult() requestCode: $requestCode")
        // When handleResult reports success, the chooser opens. Otherwise setFileChooserResult is
        // called with no result before the alert, so the page's pending file callback is not left
        // waiting.
        if (mPermissionDelegate.handleResult(requestCode, this)) {
            openFileChooser()
        } else {
            viewModel.setFileChooserResult()
            Util.showPermissionAlertDialog(this)
        }
    }

    inner class AccountManagementWebViewClient : WebViewClient() {

        /**
         * Shadows the companion TAG, so this client's logs carry their own tag.
         */
        private val TAG = "AccountManagementWebViewClient"

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            NtgrLog.log(TAG, "onPageStarted: url: $url")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Util.hideProgressDialog()
            NtgrLog.log(
                TAG,
                "onPageFinished: url: $url" +
                        " isTimeOut = ${viewModel.isWebViewLoadingTimedOut}"
            )
            // onPageFinished can fire before the page is fully loaded. Only a progress of exactly
            // 100 cancels the timer and settles the screen.
            if (view != null && view.progress == 100) {
                NtgrLog.log(TAG, "onPageFinished: loaded completely progress: ${view.progress}")

                viewModel.cancelTimer()
                // Clears the SPINNER bit; a second report of the same bit changes nothing.
                tracker.reportTask(SPINNER)

                // If the timer expired before the page completed, a late full load still shows the
                // error view instead of the page.
                if (viewModel.isWebViewLoadingTimedOut) {
                    viewModel.showInternetError(true)
                } else {
                    removeFragment()
                }
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            Util.addGlassboxEvent(
                "CAM_ACCOUNT_MANAGEMENT", "Failure",
                "ErrorCode: ${error?.errorCode}, ErrorDescription: ${error?.description}"
            )

            // Show no_internet when the connection is lost, or aborted for the main page.
            if (error?.errorCode == Constants.ERROR_CODE_INTERNET_DISCONNECTED || request?.isForMainFrame == true && error?.errorCode == Constants.ERROR_CODE_CONNECTION_ABORTED) {
                // Because && binds tighter than ||, a disconnected error matches for any request,
                // including subresources, but an aborted connection matches only for the main
                // frame.
                viewModel.showInternetError(true)
            }
            // Hidden on every error, including subresource errors that leave the page visible.
            Util.hideProgressDialog()
            NtgrLog.log(TAG, "onReceivedError: error: ${error?.errorCode}")
        }
    }

    @Suppress("SameParameterValue")
    inner class AccountWebChromeClient(val activity: Activity) : WebChromeClient() {

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {

            // Keep the callback so the chosen file can be delivered later
            viewModel.mFilePathCallback = filePathCallback

            // The callback is stored first, so the chooser opened after a permission grant can
            // still deliver to it.
            if (!mPermissionDelegate.hasPermissions(activity, PERMISSIONS)) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, FILES_PERMISSION_CODE)
            } else {
                openFileChooser()
            }
            // Returning true tells the WebView that the app now owns the callback and will invoke
            // it.
            return true
        }
    }

    inner class AccountManagerTrack {

        /**
         * NONE is 0, so this starts as 3 (RESUME 1 | SPINNER 2).
         */
        private var pendingTasks: Int = NONE or RESUME or SPINNER

        /**
         * Example: from 3, reportTask(RESUME) leaves 3 and not 1 = 2, and reportTask(SPINNER) then
         * leaves 0, which ends the transition. After that the early return means end runs at most
         * once per activity instance.
         */
        fun reportTask(task: Int) {
            if (pendingTasks == 0) return
            pendingTasks = pendingTasks and task.inv()

            if (pendingTasks == 0) {
                CommonAccountManager.getInstance().transitionTracker.end("Screen_AccountManagement")
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Every resume reports RESUME, but only the first one clears a pending bit.
        tracker.reportTask(RESUME)
    }

    override fun onPause() {
        super.onPause()
        // A pause also clears the SPINNER bit, so the transition still ends if the page never
        // finishes loading.
        tracker.reportTask(SPINNER)
    }

    override fun onStart() {
        // Secure screen is turned on before super.onStart and turned off in onStop, so it stays on
        // only while the activity is started.
        CamUtilsKt.setUpSecureScreen(true, activity = this)
        super.onStart()
    }

    override fun onStop() {
        CamUtilsKt.setUpSecureScreen(false, activity = this)
        super.onStop()
    }

    companion object {
        const val FILES_PERMISSION_CODE = 100
        /**
         * Chosen once when the class loads. API 33 and above ask for READ_MEDIA_IMAGES, older
         * versions ask for READ_EXTERNAL_STORAGE, and CAMERA is requested on every version.
         */
        val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }

        private const val TAG = "AccountManagementActivity"

        private const val NONE = 0
        /**
         * Single bits, so reportTask can clear each one independently.
         */
        const val RESUME = 1 shl 0
        const val SPINNER = 1 shl 1
    }

    override fun restrictHardwareBack(): Boolean = false
}
