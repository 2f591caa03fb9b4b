/*
 * Base activity for screens that host a hybrid web page, turning events from that page into native
 * flows. In onCreate it observes openNextScreen on the subclass's view model and routes each
 * NextScreen to back navigation, the support SDK, the billing SDK, a biometric reset, a
 * login-failure dialog or account management. Fingerprint results go back to the page through
 * JSBridgeManagerImpl and are also saved in preferenceManager. onPostCreate registers the
 * hardware-back handler, but only once a subclass returns a web view from getWebView. The class
 * also listens for billing and support SDK callbacks and forwards most of them to
 * cam.camSdkEvents.
 */
package com.torvilor.commonaccount.Activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.torvilor.commonaccount.Activity.accountmanagement.AccountManagementActivity
import com.torvilor.commonaccount.Activity.nointernet.NoInternetFragment
import com.torvilor.commonaccount.Activity.sso.HybridEventViewModel
import com.torvilor.commonaccount.Activity.sso.SsoActivity
import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.Fragment.PrivacyPolicyFragment
import com.torvilor.commonaccount.Model.OneCloud.Data
import com.torvilor.commonaccount.OldCommonAccountManager
import com.torvilor.commonaccount.R
import com.torvilor.commonaccount.core.NtgrViewModelFactory
import com.torvilor.commonaccount.util.CamUtilsKt
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintAuthenticationDialogFragment
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintModule
import com.torvilor.commonaccount.util.JSBridge.JSBridgeManagerImpl
import com.torvilor.commonaccount.util.JSBridge.JSEvent
import com.torvilor.commonaccount.util.Util
import com.torvilor.commonaccount.util.observeAsEvent
import com.torvilor.commonbillingsdk.NetgearBillingManager
import com.torvilor.commonbillingsdk.billinginterface.onBillingStartCallback
import com.torvilor.logging.NtgrLog
import netgear.support.com.support_sdk.Sp_SupportSDKInit
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner
import java.util.HashSet

abstract class BaseHybridActivity<VM : HybridEventViewModel> : BaseActivity(),
    Sp_IntegrationCallbackListner, NetgearBillingManager.CommonBillingHandler {

    /**
     * Chooses where onFinishBillingScreen sends the login result: to the support SDK when true,
     * otherwise to cam.camSdkEvents.
     */
    private var isFromSupport = false
    /**
     * Dismissed in onDestroy if it is still showing.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Activity-scoped view model whose factory receives the intent extras, so its SavedStateHandle
     * starts from the launch arguments. setObservers reads its no-internet events.
     */
    private val hybridEventViewModel by viewModels<HybridEventViewModel> {
        val bundle = intent?.extras
        NtgrViewModelFactory(this, bundle) { savedStateHandle ->
            HybridEventViewModel(
                cam, preferenceManager, savedStateHandle
            )
        }
    }

    /**
     * Created on first use, so activities that never touch fingerprint features never build the
     * module.
     */
    private val fingerPrintModule by lazy {
        FingerprintModule(this)
    }

    /**
     * Returning null, the default, skips the whole onCreate block, so neither openNextScreen nor
     * the no-internet events are observed.
     */
    open fun provideViewModel(): VM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        provideViewModel()?.apply {
            this@BaseHybridActivity.observeAsEvent(openNextScreen) { nextScreen ->
                NtgrLog.log(
                    TAG,
                    "onCreate() nextScreen $nextScreen"
                )
                when (nextScreen) {
                    is HybridEventViewModel.NextScreen.GoBackEvent -> {
                        // Goes through the dispatcher rather than finishing, so the callback from
                        // handleBackPressed (web history, privacy fragment, exit rules) handles
                        // it.
                        onBackPressedDispatcher.onBackPressed()
                    }

                    is HybridEventViewModel.NextScreen.SupportScreen -> {
                        initSupportSdk(nextScreen.userInfo)
                    }

                    is HybridEventViewModel.NextScreen.BillingScreen -> {
                        initBillingSdk(nextScreen.userInfo)
                    }

                    is HybridEventViewModel.NextScreen.BiometricReset -> {
                        // Sends false to the page and stores false as the fingerprint preference,
                        // so biometric login stays off until it is enabled again.
                        authorizeTouchId(isAuthenticated = false, sendEvent = false)
                    }

                    is HybridEventViewModel.NextScreen.ShowLoginFailAlert -> {
                        CamUtilsKt.showLoginFailureDialog(
                            this@BaseHybridActivity,
                            resources,
                            cam
                        )
                    }

                    is HybridEventViewModel.NextScreen.AccountManagement -> {
                        val intent =
                            Intent(
                                this@BaseHybridActivity,
                                AccountManagementActivity::class.java
                            ).apply {
                                // CLEAR_TOP removes activities above an existing
                                // AccountManagementActivity in its task, and NEW_TASK allows the
                                // start to happen in its own task.
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            }
                        startActivity(intent)
                    }
                }
            }
            // Runs only when provideViewModel returned a view model, because it sits inside the
            // apply block.
            setObservers()
        }
    }

    /**
     * Both handlers react only to true. When the network is back they rebuild the page through the
     * subclass's initializeWebView; otherwise they either show the no-internet screen again or
     * pass the failure to the host app.
     */
    private fun setObservers() {
        observeAsEvent(hybridEventViewModel.noInternetSecondaryCTAClicked) { on ->
            if (on) {
                if (Util.isNetworkAvailable(this)) {
                    initializeWebView()
                } else {
                    showNoInternetFragment()
                }
            }
        }

        observeAsEvent(hybridEventViewModel.noInternetOnBackClicked) { on ->
            if (on) {
                if (Util.isNetworkAvailable(this)) {
                    initializeWebView()
                } else {
                    // A back press from the no-internet screen while still offline is handed to
                    // the host app's callback and is not handled here.
                    cam.camSdkEvents?.onNetworkErrorSkipHandle()
                }
            }
        }
    }

    /**
     * Starts the support SDK with the CAM access token, the user id and country from the hybrid
     * page's data, and the CAM email. It then registers this activity, so invalidTokenCallback,
     * spMaintenanceUrl and the other support callbacks arrive here.
     */
    private fun initSupportSdk(userInfo: Data) {
        Sp_SupportSDKInit.getInstance().startSupportSDK(
            cam.accessToken,
            userInfo.id, userInfo.country, cam.emailId
        )
        Sp_SupportSDKInit.getInstance().setCallbackListener(this@BaseHybridActivity)
    }

    /**
     * Called again whenever a no-internet retry finds the network available, so implementations
     * must be safe to run more than once.
     */
    abstract fun initializeWebView()

    /**
     * Handles the outcome of the fingerprint dialog. For the first two initWay values the result
     * is both sent to the page and stored, so a failure sends false. For the login screen, only
     * success counts: it decrypts the saved secret and sends it. Any other initWay does nothing.
     */
    fun onFingerprintAuthenticated(isAuthenticated: Boolean, initWay: String) {
        NtgrLog.log(
            "BaseHybridActivity",
            "onFingerprintAuthenticated() isAuthenticated: $isAuthenticated initWay: $initWay"
        )
        when (initWay) {
            "LandingActivity" -> {
                authorizeTouchId(isAuthenticated, isAuthenticated)
            }

            "ACManagementActivity" -> {
                authorizeTouchId(isAuthenticated, isAuthenticated)
            }

            "LandingLoginActivity" -> {
                if (isAuthenticated) {
                    // Runs only after a successful authentication, because the decrypt cipher is
                    // the one prepared in openFingerPrintDialog and unlocked by the fingerprint.
                    val encodedPassword = fingerPrintModule.tryDecrypt()
                    enableTouchId(isAuthenticated, encodedPassword)
                }
            }
        }
    }

    /**
     * Shows the dialog only when a key password is stored and the decrypt cipher initialises;
     * otherwise it returns silently, showing nothing.
     */
    fun openFingerPrintDialog(screen: String) {
        //checking approve fingerprint feature availablity
        if (fingerPrintModule.getKeyPassword() != ""
            && fingerPrintModule.initDecryptCipher()
        ) {
            val mFragment = FingerprintAuthenticationDialogFragment(
                this@BaseHybridActivity,
                screen
            )
            // The dialog receives the module's decrypt cipher, so the fingerprint prompt
            // authorises that same cipher for the later tryDecrypt call.
            mFragment.setDecryptCipher(fingerPrintModule.getDecryptCipher())
            if (!mFragment.isAdded)
                fragmentManager
                    .beginTransaction()
                    .add(mFragment, "EnableTouchIdFragment.DIALOG_FRAGMENT_TAG")
                    .commitAllowingStateLoss()

        }
    }

    /**
     * isAuthenticated is what gets stored, while sendEvent is what the page receives.
     * BiometricReset passes false for both; onFingerprintAuthenticated passes the same value for
     * both.
     */
    fun authorizeTouchId(isAuthenticated: Boolean, sendEvent: Boolean) {
        with(JSBridgeManagerImpl) {
            // The event goes to whatever getWebView returns, so subclasses that keep the default
            // null have no page to receive it.
            sendEventToHybridScreen(getWebView(), JSEvent.Send.TOUCH_FACE_ID_ENABLED, sendEvent)
        }
        //storing user allow or not settings
        preferenceManager.setAllowFingerprint(isAuthenticated)
    }

    private fun enableTouchId(isAuthenticated: Boolean, encodedPassword: String) {
        with(JSBridgeManagerImpl) {
            sendEventToHybridScreen(getWebView(),
            JSEvent.Send.AUTHORIZED_FACE_TOUCH_ID, preferenceManager.email + "," + encodedPassword)
        }
        if (isAuthenticated) {
            //storing user allow or not settings
            preferenceManager.setAllowFingerprint(true)
        }
    }

    /**
     * When true and the web view has no history, back sends the task to the background (or reports
     * the offline case) instead of exiting CAM.
     */
    open fun restrictHardwareBack(): Boolean = false

    /**
     * Registered with this activity as lifecycle owner and always enabled, so it takes over every
     * back press. Checks run in order: a visible privacy-policy fragment, then web history, then
     * restrictHardwareBack, then the exit rules.
     */
    private fun handleBackPressed(mWebView: WebView, activity: Activity) {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    NtgrLog.log(TAG, "handleBackPressed()")
                    val fragment =
                        supportFragmentManager.findFragmentById(R.id.fragment_container)
                    if (fragment is PrivacyPolicyFragment && fragment.isVisible) {
                        (activity as? SsoActivity)?.removeFragment()
                        return
                    } else {
                        if (cam != null) {
                            cam.run {
                                NtgrLog.log(
                                    TAG,
                                    "handleBackPressed cam canWebViewGoBack: " + mWebView.canGoBack() + " restrictHardwareBack: " + restrictHardwareBack()
                                )

                                // Web history comes first; for example, after page A then page B,
                                // back returns to A and the activity stays open.
                                if (mWebView.canGoBack())
                                    mWebView.goBack()
                                else if (restrictHardwareBack()) {
                                    if (Util.isNetworkAvailable(this@BaseHybridActivity)) {
                                        moveTaskToBack(true)
                                    } else {
                                        cam.camSdkEvents?.onNetworkErrorSkipHandle()
                                    }
                                    NtgrLog.log(TAG, "handleBackPressed() cam $camSdkEvents")
                                } else {
                                    NtgrLog.log(
                                        TAG,
                                        "handleBackPressed() activity = $activity, isLoginMandatory = $isLoginMandatory, appContextId = $appContextId"
                                    )

                                    // For an SsoActivity whose appContextId matches either of the
                                    // two APP_NAME values (ignoring case), the activity is never
                                    // finished here. Depending on isLoginMandatory, the host app
                                    // either shows an exit alert or receives the exit callback.
                                    if (activity is SsoActivity && (appContextId.equals(
                                            APP_NAME.Orbi.toString(),
                                            true
                                        ) || appContextId.equals(
                                            APP_NAME.Nighthawk.toString(),
                                            true
                                        ))
                                    ) {
                                        if (isLoginMandatory)
                                            camSdkEvents?.showCAMExitAlertDialog(this@BaseHybridActivity)
                                        else {
                                            NtgrLog.log(
                                                TAG,
                                                "handleBackPressed() cam landing/login screen"
                                            )
                                            camSdkEvents?.onCAMExitCallback()
                                        }
                                    } else {
                                        // Any other activity or app context notifies the host app
                                        // and then finishes.
                                        camSdkEvents?.onCAMExitCallback()
                                        finish()
                                    }
                                }
                            }
                        } else {
                            NtgrLog.log(TAG, "handleBackPressed() cam = null")
                            cam?.camSdkEvents?.onCAMExitCallback()
                            finish()
                        }
                    }
                }
            })
    }

    /**
     * Default null means no back handler is registered and fingerprint events have no target page.
     */
    open fun getWebView(): WebView? {
        return null
    }

    /**
     * Dismisses before super.onDestroy so the dialog does not stay attached to a destroyed window.
     */
    override fun onDestroy() {
        alertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Called after onCreate has finished, so subclasses can build their web view in onCreate
        // before this reads it.
        getWebView()?.let {
            handleBackPressed(it, this)
        }
    }

    /**
     * Most arguments come from cam; region is userInfo.id and country comes from the page data.
     * mfaEnabled falls back to false when preferenceManager is null.
     */
    private fun initBillingSdk(userInfo: Data) {
        val region = userInfo.id
        val country = userInfo.country
        val language = cam.getmLocale()
        val legacyRegion = cam.getmRegion()
        val categoryId = cam.getmCategoryId()
        val serialNumber = cam.getmDeviceSerialNo()
        val promoCode = cam.promoCode
        val monthlyPromo = cam.monthly_promo
        val promoMultiCode = cam.multiPromoCodeJson
        val expiryBanner = cam.expiry_banner
        val showSubscriptionOffers = cam.showSubscriptionOffers
        val mfaEnabled = if (preferenceManager != null) preferenceManager.mfaguiEnabled else false

        val billingTag = "BaseHybridActivity"

        NtgrLog.log(billingTag, "initBillingSdk()")

        NetgearBillingManager.getInstance().startBillingSDK(
            this,
            CommonAccountManager.getInstance().accessToken,
            region,
            legacyRegion,
            language,
            categoryId,
            country,
            showSubscriptionOffers,
            serialNumber,
            mfaEnabled,
            promoCode,
            monthlyPromo,
            expiryBanner,
            OldCommonAccountManager.isCostcoFlow,
            OldCommonAccountManager.OptimizelyConfigOrAnythingElse,
            promoMultiCode,
            cam.buildEnvironment,
            cam.showARNewFlow,
            null, object : onBillingStartCallback {
                // Start-up success or failure is relayed to cam.onBillingInitiationHandler, and
                // dropped if that handler is null.
                override fun onStartBillingSDKError(errorCode: String, errorMessage: String) {
                    cam.onBillingInitiationHandler?.onStartBillingSDKError(errorCode, errorMessage)
                }

                override fun onStartBillingSDKSuccess() {
                    cam.onBillingInitiationHandler?.onStartBillingSDKSuccess()
                }
            }
        )
        //Billing SDK event callback
        NetgearBillingManager.getInstance().setBillingSDKEvents(this@BaseHybridActivity)
    }

    override fun onFinishBillingScreen(
        login_token: String?,
        login_id: String?,
        translations: HashSet<String>?,
        apiOptimizely: String?
    ) {
        // In the support path the flag is cleared and the billing manager is told, so the next
        // billing finish returns to the host app.
        if (isFromSupport) {
            Sp_SupportSDKInit.getInstance().checkContractsResponseForSupport(
                login_id, login_token, true
            )
            isFromSupport = false
            NetgearBillingManager.getInstance().setBillingSDKOpenViaSupportSDK(
                isFromSupport
            )
        } else {
            // The fourth argument is always null here; apiOptimizely is not passed on.
            cam.camSdkEvents?.onFinishBillingScreen(
                login_token,
                login_id,
                translations,
                null
            )
        }
    }

    /**
     * Removes the billing SDK before showing the session-expired dialog on CAM's current activity.
     * If cam.appContext is null the message is null; if there is no current activity, no dialog
     * appears.
     */
    override fun onBillingInvalidTokenCallback() {
        NetgearBillingManager.getInstance().removeBillingSDK()
        Util.showError("BaseHybridActivity", "onBillingInvalidTokenCallback")
        cam.currentActivity?.let { currentActivity ->
            val message =
                cam.appContext?.resources?.getString(R.string.cam_Access_token_is_expired)
            Util.showSessionExpiredialog(currentActivity, message, null)
        }
    }

    override fun onBillingGlassBoxEventCallback(event: String?, properties: Map<String, Any>?) {
        cam.camSdkEvents?.onCAMGlassBoxEventCallback(event, properties)
    }

    override fun onBillingGlassBoxWebViewStarted(mWebView: WebView?) {
        cam.camSdkEvents?.onBillingWebviewGlassboxCallback(mWebView)
    }

    override fun onRemindMeLater(region: String?, login_id: String?) {
        cam.camSdkEvents?.onNetDUMARemindMeLater(region, login_id)
    }

    override fun shouldShowARNewFlow() {
        Util.showError("BaseHybridActivity", "shouldShowARNewFlow()")
        cam.camSdkEvents?.onShouldShowARNewFlow()
    }

    //SupportSDK InvalidTokenCallback
    override fun invalidTokenCallback(token: String?) {
        // Same session-expired dialog as the billing invalid-token path, but the support SDK is
        // not torn down.
        cam.currentActivity?.let { currentActivity ->
            val message =
                cam.appContext?.resources?.getString(R.string.cam_Access_token_is_expired)
            Util.showSessionExpiredialog(currentActivity, message, null)
        }
    }

    override fun spMaintenanceUrl(url: String?) {
        // Opens the maintenance screen only when cam.appContext is set.
        cam.appContext?.let { Util.camShowMaintenanceActivity(it, url) }
    }

    override fun onSuccess(message: String?) {
    }

    override fun onError(errorMessage: String?) {
    }

    override fun productDeregisterSuccessCallback(serialnumber: String?) {
        cam.camSdkEvents?.onProductDeregisterSuccess()
    }

    override fun onSupportGlassBoxEventCallback(event: String?, properties: MutableMap<String, Any>?) {
        cam.camSdkEvents?.onCAMGlassBoxEventCallback(event, properties)
    }

    /**
     * Removes the current fragment first, which also hides the action bar, then places a new
     * NoInternetFragment in fragment_container.
     */
    fun showNoInternetFragment() {
        removeFragment()
        val noInternetFragment = NoInternetFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, noInternetFragment)
            .commit()
    }

    /**
     * Hides the action bar even when no fragment is present. When state is already saved, it uses
     * commitAllowingStateLoss so the removal does not throw after onSaveInstanceState.
     */
    fun removeFragment() {
        supportActionBar?.hide()
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        fragment?.let {
            try {
                if (!supportFragmentManager.isStateSaved)
                    supportFragmentManager
                        .beginTransaction()
                        .remove(it)
                        .commit()
                else
                    supportFragmentManager
                        .beginTransaction()
                        .remove(it)
                        .commitAllowingStateLoss()
            } catch (e: Exception) {
                // Exceptions from the transaction are only logged, so a failed removal leaves the
                // fragment in place.
                NtgrLog.log(TAG, "removeFragment: exception", e)
            }
        }
    }

    companion object {
        private const val TAG = "BaseHybridActivity"
    }

}
