package com.torvilor.commonaccount.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Fragment.AccessDeniedFragment;
import com.torvilor.commonaccount.Fragment.AccountCreatedFragment;
import com.torvilor.commonaccount.Fragment.AccountLinkedFragment;
import com.torvilor.commonaccount.Fragment.AuthenticateDeviceFragment;
import com.torvilor.commonaccount.Fragment.AuthenticationDeviceNameFragment;
import com.torvilor.commonaccount.Fragment.DeviceNotRecognizedFragment;
import com.torvilor.commonaccount.Fragment.DeviceNotTrustedFragment;
import com.torvilor.commonaccount.Fragment.DevicePairingFragment;
import com.torvilor.commonaccount.Fragment.EnableTouchIdFragment;
import com.torvilor.commonaccount.Fragment.LoginApprovedFragment;
import com.torvilor.commonaccount.Fragment.MfaReminderFragment;
import com.torvilor.commonaccount.Fragment.TryAnotherMethodFragment;
import com.torvilor.commonaccount.Fragment.TwoStepVerificationFragment;
import com.torvilor.commonaccount.Fragment.VerifyEmailFragment;
import com.torvilor.commonaccount.Fragment.VerifyIdentityFragment;
import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Optimizely.OptimizelyManager;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintAuthenticationDialogFragment;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintModule;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import java.util.Timer;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

public class LoginActivity extends BaseActivity implements
        AccountLinkedFragment.OnAccountLinkedListener, VerifyEmailFragment.OnEmailVerifiedListener,
        TwoStepVerificationFragment.OnTwoStepVerificationEnabledListener,
        AccountCreatedFragment.OnAccountCreatedListener,
        DeviceNotRecognizedFragment.OnDeviceNotRecognizedListener,
        VerifyIdentityFragment.OnVerifyIdentityListener,
        TryAnotherMethodFragment.OnTryAnotherMethodListener,
        AccessDeniedFragment.OnAccessDeniedListener,
        DevicePairingFragment.OnDevicePairedListener,
        AuthenticationDeviceNameFragment.UpdateNickNameListener,
        MfaReminderFragment.OnVerificationEnabledListener,
        Sp_IntegrationCallbackListner,
        AuthenticateDeviceFragment.UpdateNickNameAsDeviceNameListener,
        AuthenticateDeviceFragment.OpenAuthenticateDeviceNameListener, DeviceNotTrustedFragment.OnDeviceNotTrustedListener,
        LoginApprovedFragment.OnLoginApproveListener, NetgearBillingManager.CommonBillingHandler, EnableTouchIdFragment.OnTouchIdnEnabledListener {
    /**
     * Request codes for the activity results. They are kept distinct so each result can be routed
     * to the flow that started it.
     */
    private static final int RC_SIGN_IN = 10001;
    private static final String DIALOG_FRAGMENT_TAG = "FingerPrintFragment";
    Activity mActivity;
    private static final String TAG = LoginActivity.class.getName();
    ButtonWithCircularProgress mEmailSignInButton;
    private Item factor;
    private TextInputLayout mEmailInputLayout;
    private EditText mEmailView;
    private EditText mPasswordView;
    private TextInputLayout mPasswordInputLayout;
    TextView mErrorBanner;
    private Button action_reenter_email;
    private static final int RC_SAVE = 1001, RC_READ = 3001;
    private Button mActionTroubleLogging;
    private ImageButton mActionFingerprint;
    ProgressDialog progressLoader;
    private TextView txtVersionName;
    private ScrollView mScrollView;
    private RelativeLayout mRelativeLayoutMargin;
    private String payload;
    private TextView txt_account_exist, txt_account_login;
    private FingerprintModule fingerprintModule;
    private FingerprintAuthenticationDialogFragment mFragment;
    private GoogleSignInClient mGoogleSignInClient;
    private ImageView img_cam_sub_logo;
    private boolean isFromLoginFlow;
    private int otpScreenBackTrackingCount = 0;
    private boolean isResetPasswordDialogOpened = false;
    private Boolean isFacebookLinkingInProgress = Boolean.FALSE;
    private Boolean isAccountVerificationInProgress = Boolean.FALSE;
    private Boolean isFacebookClicked = Boolean.TRUE;
    OneCloudResponse oneCloudResponse = new OneCloudResponse();
    private OneCloudResponse ocVaidateAccessTokenResponse = null;
    private boolean isOpenAccMgmt = false;
    private boolean isOpenSupport = false;
    private boolean isBillingOpen = false;
    private boolean isFromCreateAccount = false;
    private boolean isSessionExpired = false;
    private boolean isFinishOnResume = false;
    private boolean isApiCallInProgress = false;
    private boolean mfaReminderOn = true;
    private String passValue = "", eValue = "";
    private String systemUrl = "";
    private boolean isFromSupport = false;
    private boolean isBackPressAllowed = true;
    private boolean googleCaptchaTermAndPrivacyClicked = false;
    private boolean isFromNeverRemind = false;
    private DevicePairingFragment devicePairingFactor = null;
    private CredentialsClient mCredentialsClient = null;
    private boolean mIsResolving = false;
    private boolean mIsPlayServiceAvailable = false;
    private boolean mShowAutoSignPupUp = false;
    private boolean isWebViewLogin = false;
    private RelativeLayout mLoginWebViewRl = null;
    private WebView mLoginWebView = null;
    private boolean isCAMHybridSDKEnabled = false;
    private boolean isRememberMeFeatureSupported = false;
    private boolean isPageLoaded = true;
    private boolean isCAM2faDontTrustHide = true;
    private boolean isCAMExplicitLogout = false;
    private boolean isCAMAccessTokenExpiry= false;
    private String eventName = "";
    private boolean isGoogleLogin = false;
    private boolean isLoginPageOpenDirect = false;
    private boolean isLoginMandatory = false;
    private boolean isErrorReceivedWebpage = false;
    private VerifyIdentityFragment mVerifyIdentityFragment = null;
    private Timer mBackgroundInternetCheckThread = null;
    private Integer mNumberOfTriesCounter = 1;
    private boolean isLoginPageLoadedSuccessfully = false;

    private LoginTrack tracker = new LoginTrack();

    /**
     * Tracks which pieces of work must finish before the sign-in screen counts as shown. Each task
     * is one bit in pendingTasks, so tasks can finish in any order.
     */
    private class LoginTrack {
        private static final int NONE = 0;
        protected static final int RESUME = 1;
        protected static final int SPINNER = 2;

        /**
         * Starts with RESUME already pending. The screen transition therefore never ends before
         * RESUME completes, even if the spinner task finishes first.
         */
        private int pendingTasks = RESUME;

        /**
         * Sets the task's bit. Starting a task that is already pending changes nothing.
         */
        public void taskStarted(int task) {
            pendingTasks |= task;
        }

        /**
         * Clears the task's bit. The transition ends when the last bit is cleared. For example,
         * RESUME|SPINNER is 3; completing SPINNER leaves 1, and completing RESUME leaves 0, which
         * ends "Screen_SSOSignIn".
         */
        public void taskCompleted(int task) {
            // Once everything has completed, later calls return here. This keeps
            // transitionTracker.end from running a second time.
            if (pendingTasks == NONE) {
                return;
            }

            pendingTasks &= ~task;

            if (pendingTasks == NONE) {
                CommonAccountManager.getInstance().transitionTracker.end("Screen_SSOSignIn");
            }
        }
    }

    private enum APP_NAME {
        Insight, Nighthawk, Orbi
    }

    public static final String Email = "email";

    /**
     * These margins are raw pixels, since setMargins takes pixels, so their on-screen size depends
     * on screen density.
     */
    private void setMarginAtRunTime() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRelativeLayoutMargin.getLayoutParams();
        params.setMargins(80, 150, 80, 160);
        mRelativeLayoutMargin.setLayoutParams(params);
    }

    @Override
    public void onOpenAuthenticateDeviceNameFragment(String email, String payload, String verificationCode) {
        openFragment(AuthenticationDeviceNameFragment.newInstance(email, payload, verificationCode), false);
    }

    @Override
    public void onTouchIdEnabled(Boolean result) {
        openSDKAfterTouchIdValidation();
    }

    /**
     * Setup runs only when getIntentValues has not asked the activity to finish on resume.
     * Otherwise no layout is set and no view fields are initialised.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentValues();
        if (!isFinishOnResume) {
            mActivity = this;
            setContentView(R.layout.cam_activity_login);
            try {
                // Hiding the keyboard is attempted only if some view has focus. Any exception is
                // logged and setup continues.
                if (getCurrentFocus() != null)
                    Util.hideSoftKeyboard(getApplicationContext(), getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            initViews();
            // Hybrid web login is on by default for every app context except Insight. The
            // Optimizely flag below can override this either way.
            if(cam !=null && !cam.getAppContextId().equalsIgnoreCase(String.valueOf(BaseActivity.APP_NAME.Insight))){
                isCAMHybridSDKEnabled = true;
            }

            String clientId = Util.getAndroidID(this);
            isGoogleLogin = false;
            // Each remote flag is read only when the Optimizely client exists and is valid.
            // Otherwise the field keeps its default. isCAM2faDontTrustHide, for example, stays
            // true.
            if (mOptimizelyClient != null && mOptimizelyClient.isValid()
                    && OptimizelyManager.isFeatureEnabled("cam_launch_screen", Util.getAndroidID(this))) {
                isCAMHybridSDKEnabled = OptimizelyManager.getFeatureVariableBoolean("cam_launch_screen",
                        "cam_login_screen_hybrid", Util.getAndroidID(this));
            }

            if (mOptimizelyClient != null && mOptimizelyClient.isValid()
                    && OptimizelyManager.isFeatureEnabled("cam_2fa_reduce_screens", clientId)) {
                isCAM2faDontTrustHide = OptimizelyManager.getFeatureVariableBoolean("cam_2fa_reduce_screens",
                        "cam_do_not_trust_device", clientId);
                Util.showLog(TAG, "isCAM2faDontTrustHide value : " + isCAM2faDontTrustHide);
            } else {
                Util.showError(TAG, "Client may be null or invalid");
            }

            if (mOptimizelyClient != null && mOptimizelyClient.isValid()
                    && OptimizelyManager.isFeatureEnabled("cam_email_password_prefill_information", clientId)) {
                isCAMExplicitLogout = OptimizelyManager.getFeatureVariableBoolean("cam_email_password_prefill_information",
                        "cam_on_explicit_logout", clientId);

                isCAMAccessTokenExpiry = OptimizelyManager.getFeatureVariableBoolean("cam_email_password_prefill_information",
                        "cam_on_access_token_expiry", clientId);

                Util.showLog(TAG, "isCAMExplicitLogout value : " + isCAMExplicitLogout + " isCAMAccessTokenExpiry value : " + isCAMAccessTokenExpiry);
            } else {
                Util.showError(TAG, "Client may be null or invalid in pre-filled values case");
            }

            // Coming from account creation skips the web login entirely. The merge-flow variant
            // defaults to false when Optimizely is unavailable.
            if (isCAMHybridSDKEnabled && !isFromCreateAccount) {
                boolean isHybridLogin = false;

                if (mOptimizelyClient != null && mOptimizelyClient.isValid()) {
                    if (OptimizelyManager.isFeatureEnabled("cam_hybrid_create_login_merge_test", Util.getAndroidID(this)).booleanValue()) {
                        isHybridLogin = OptimizelyManager.getFeatureVariableBoolean("cam_hybrid_create_login_merge_test",
                                "cam_hybrid_login_vs_create_merge_flow", Util.getAndroidID(this)).booleanValue();
                    }
                }

                initGoogleAPI();
                manageLoginScreen(isHybridLogin);
            }

            getCurrentCountry();

            mActionFingerprint = findViewById(R.id.action_fingerprint);

            // The fingerprint button is hidden unless Touch ID is enabled, the hardware is
            // available, and the user is not coming from account creation. With the button hidden,
            // fingerprintModule may stay null.
            if (cam.getTouchIdEnabled() && isFingerPrintAvailable() && !isFromCreateAccount) {
                if (fingerprintModule == null){
                    fingerprintModule = new FingerprintModule(this);
                }
                mFragment = new FingerprintAuthenticationDialogFragment(this,"LoginActivity");
            } else {
                mActionFingerprint.setVisibility(View.INVISIBLE);
            }


            mActionFingerprint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fingerprint authentication starts only when a non-empty key password is
                    // stored. Otherwise the tap only clears the error banner.
                    if(fingerprintModule != null && (fingerprintModule.getKeyPassword() != null && !fingerprintModule.getKeyPassword().equalsIgnoreCase("")))
                            doFingerprintAuth();
                    else {
                        Util.hideErrorBanner(mErrorBanner);
                    }

                }
            });

            mScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (mActivity != null && !mActivity.isFinishing() && getCurrentFocus() != null) {
                        Util.hideSoftKeyboard(mActivity, getCurrentFocus().getWindowToken(), 0);
                    }
                    // Returning false lets the ScrollView still handle the touch and scroll. The
                    // listener only dismisses the keyboard.
                    return false;
                }
            });
        }
    }

    /**
     * Decides whether the web login gets prefilled credentials. It also reports the outcome to
     * Optimizely.
     */
    private void prefillValueOnHybrid() {
        if (preferenceManager != null) {
            String email = "", password = "", optimiselyEvent = "CAM_USER_INFO_PRE_NOT_FILLED";
            String rememberMePreferences = "true";
            // Prefill after an explicit logout or after an access token expiry, when the matching flag is on
            if ((preferenceManager.getIsExplicitLogout() && isCAMExplicitLogout)
                || (!preferenceManager.getIsExplicitLogout() && isCAMAccessTokenExpiry)) {
                if(fingerprintModule == null)
                    fingerprintModule = new FingerprintModule(this);
                // The stored password is decrypted only if the cipher initialises. On failure,
                // email and password stay empty.
                if(fingerprintModule.initDecryptCipher()) {
                    password = fingerprintModule.tryDecrypt();

                    // Both a stored email and a decrypted password are needed. If either is
                    // missing, the password is cleared so a password is never sent without its
                    // email. Remember-me becomes "false" only when both are prefilled.
                    if (!TextUtils.isEmpty(preferenceManager.getEmail()) && !TextUtils.isEmpty(password)) {
                        email = preferenceManager.getEmail();
                        optimiselyEvent = "CAM_USER_INFO_PRE_FILLED";
                        rememberMePreferences = "false";
                    } else {
                        password = "";
                    }
                }
            }

            Util.showLog(TAG, "Pre-filled values - email : " + email + " , password : " + (TextUtils.isEmpty(password) ? "" : "****") + " , optimiselyEvent : " + optimiselyEvent + " , isErrorReceivedWebpage :  " + isErrorReceivedWebpage);
            // When the page reported an error, neither the event nor the credentials are sent, so
            // the page is left untouched.
            if (!isErrorReceivedWebpage) {
                trackEventOptimisely(optimiselyEvent);
                setRememberMeCredential(email, password, rememberMePreferences);
            }
        } else {
            Util.showLog(TAG, "Preference is null");
        }
    }

    private void trackEventOptimisely(String eventName) {
        if (mOptimizelyClient != null && mOptimizelyClient.isValid()) {
            mOptimizelyClient.track(eventName, Util.getAndroidID(this));
            Util.showLog(TAG, "Event logged at optimizely. EventName : " + eventName);
        } else {
            Util.showLog(TAG, "mOptimizelyClient is null or not valid...");
        }
    }

    /**
     * Switches to the web login only when a login URL is configured. With an empty URL, the native
     * form stays visible and no SPINNER task is started.
     */
    private void manageLoginScreen(boolean isHybridLogin) {
        if (!TextUtils.isEmpty(CommonAccountManager.getInstance().getLoginURL())) {
            // SPINNER must be marked pending before the page starts loading, so the transition
            // cannot end until the page finishes.
            tracker.taskStarted(LoginTrack.SPINNER);
            manageWebViewCallbacks();
            Util.showProgressDialog(this, "", false);
            // Cookies and settings are applied before loadUrl. Otherwise the first request would
            // go out without them.
            Util.setLoginCookies(true, mLoginWebView, isHybridLogin, this);
            Util.initWebViewSettings(mLoginWebView);
            mLoginWebView.setWebViewClient(new LoginPageWebViewClient());
            mLoginWebView.loadUrl(CommonAccountManager.getInstance().getLoginURL());
            // The web container is shown and the native form is hidden. Only one login surface is
            // visible at a time.
            mLoginWebViewRl.setVisibility(View.VISIBLE);
            mRelativeLayoutMargin.setVisibility(View.GONE);
        }
    }

    private void manageWebViewCallbacks() {
        mLoginWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse--ok 001-----" + webResponse);
                if (webResponse != null) {
                    webViewButtonClickHandling(webResponse);
                }
            }
        }, "ok");

        mLoginWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse--ok 002-----" + webResponse);
                // The Glassbox failure event and the resume both require a non-empty eventName. A
                // noInternet report that arrives before any login attempt has set it only
                // re-enables back press.
                if (webResponse != null && !TextUtils.isEmpty(eventName)) {
                    Util.addGlassboxEvent(eventName, "Failure", "No Internet Connection");

                    Util.showLog(TAG, "------webResponse--isLoginMandatory" + isLoginMandatory);
                    if (webResponse.equals("noInternet")) {
                        // Only a mandatory login with registered SDK events hands control back to
                        // the app. Otherwise the user stays on the page.
                        if (isLoginMandatory && cam.getCamSdkEvents() != null) {
                            resumeAppFlow();
                        }
                    }
                }
                // These two resets run whatever the response is, so a failed attempt never leaves
                // back press blocked.
                isBackPressAllowed = true;
                isGoogleLogin = false;
            }
        }, "noInternet");

        mLoginWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse--ok 003-----" + webResponse);
                if (webResponse != null) {
                    if (!TextUtils.isEmpty(eventName)) {
                        Util.addGlassboxEvent(eventName, "Failure", "Your request timed out");
                    }
                }
                if (webResponse.equals("timeOut")) {
                    if (isLoginMandatory && cam.getCamSdkEvents() != null) {
                        resumeAppFlow();
                    }
                }
                isBackPressAllowed = true;
                isGoogleLogin = false;
            }
        }, "timeOut");

        mLoginWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse---auth-------");
                if (webResponse != null) {
                    webViewOCAuthResponse(webResponse);
                }
            }
        }, "auth");

        mLoginWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse---ocAuthUsingOpenIdResponse-------");
                if (webResponse != null) {
                    // Marks this attempt as a Google login, so later failure callbacks report
                    // under this event name.
                    eventName = "CAM_HYBRID_LOGIN_WITH_GOOGLE";
                    webViewOCAuthResponse(webResponse);
                }
            }
        }, "ocAuthUsingOpenIdResponse");

        mLoginWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse---ocGeneratePasswordLessOtpResponse-------");
                if (webResponse != null) {
                    webViewPasswordLessOtpResponse(webResponse);
                    isBackPressAllowed = true;
                }
            }
        }, "ocGeneratePasswordLessOtpResponse");

        mLoginWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse---ocAuthUsingOtpResponse-------");
                if (webResponse != null) {
                    webViewPasswordLessOtpResponse(webResponse);
                }
                isBackPressAllowed = true;
            }
        }, "resendCodeResponse");

        mLoginWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse---ocAuthUsingOtpResponse-------");
                if (webResponse != null) {
                    webViewOCAuthResponse(webResponse);
                }
            }
        }, "ocAuthUsingOtpResponse");

        // The page-loaded signal goes through the same handler as "ok". webViewButtonClickHandling
        // must therefore accept both kinds of message.
        mLoginWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "Login Screen Log 1------webResponse---Page Loaded Event-------" + webResponse);
                if (webResponse != null) {
                    webViewButtonClickHandling(webResponse);
                }
            }
        }, "pageloaded");
    }
}
