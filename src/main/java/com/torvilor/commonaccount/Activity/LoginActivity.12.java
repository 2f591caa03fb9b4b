package com.torvilor.commonaccount.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Fragment.AccessDeniedFragment;
import com.torvilor.commonaccount.Fragment.AccountCreatedFragment;
import com.torvilor.commonaccount.Fragment.AccountLinkedFragment;
import com.torvilor.commonaccount.Fragment.AuthenticateDeviceFragment;
import com.torvilor.commonaccount.Fragment.AuthenticationDeviceNameFragment;
import com.torvilor.commonaccount.Fragment.CaptchaTermAndPrivacyFragment;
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
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Constants;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintModule;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class LoginActivity extends BaseActivity implements AccountLinkedFragment.OnAccountLinkedListener, VerifyEmailFragment.OnEmailVerifiedListener, TwoStepVerificationFragment.OnTwoStepVerificationEnabledListener, AccountCreatedFragment.OnAccountCreatedListener, DeviceNotRecognizedFragment.OnDeviceNotRecognizedListener, VerifyIdentityFragment.OnVerifyIdentityListener, TryAnotherMethodFragment.OnTryAnotherMethodListener, AccessDeniedFragment.OnAccessDeniedListener, DevicePairingFragment.OnDevicePairedListener, AuthenticationDeviceNameFragment.UpdateNickNameListener, MfaReminderFragment.OnVerificationEnabledListener, Sp_IntegrationCallbackListner, AuthenticateDeviceFragment.UpdateNickNameAsDeviceNameListener, AuthenticateDeviceFragment.OpenAuthenticateDeviceNameListener, DeviceNotTrustedFragment.OnDeviceNotTrustedListener, LoginApprovedFragment.OnLoginApproveListener, NetgearBillingManager.CommonBillingHandler, EnableTouchIdFragment.OnTouchIdnEnabledListener {
    private static final String TAG = LoginActivity.class.getSimpleName();
    private FingerprintModule fingerprintModule;
    Activity mActivity;
    TextView mErrorBanner;
    private boolean isResetPasswordDialogOpened = false;
    private RelativeLayout mLoginWebViewRl=null;
    private RelativeLayout mRelativeLayoutMargin;
    private WebView mLoginWebView=null;

    private boolean isRememberMeFeatureSupported=false;
    private boolean isPageLoaded = true;
    private boolean isGoogleLogin = false;
    private boolean isErrorReceivedWebpage = false;
    private Timer mBackgroundInternetCheckThread = null;
    private Integer mNumberOfTriesCounter = 1;
    private boolean isLoginPageLoadedSuccessfully = false;


    private void signOut(){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoginWebView!=null) {
                    mLoginWebView.loadUrl("javascript:signOut()");
                }
            }
        });

    }
    private static String escapeForJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
                escaped.append(c);
            } else {
                escaped.append(String.format(Locale.US, "\\u%04x", (int) c));
            }
        }
        return escaped.toString();
    }

    private void setRememberMeCredential(String userId, String credential , String id){

        final String data="javascript:rememberMe('"+( TextUtils.isEmpty(userId)?"":escapeForJsString(userId) )+ ","+(TextUtils.isEmpty(credential)?"":escapeForJsString(credential)) +","+escapeForJsString(id)+"')";

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The script holds the credential, so it is not logged
                Util.showError("rememberMe data--->>", "javascript:rememberMe");
                if (mLoginWebView!=null) {
                    mLoginWebView.loadUrl(data);
                }
            }
        });
    }

    private void setErrorForWebView(String errorMessage){

        if (! TextUtils.isEmpty(errorMessage)) {
            // An empty or null message sends nothing to the page.
            final String data = "javascript:showToast('" + escapeForJsString(errorMessage) + "')";
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Util.showError("showToast data--->>", data);
                    if (mLoginWebView!=null) {
                        mLoginWebView.loadUrl(data);
                    }
                }
            });
        }
    }
    private void switchToLoginBack(boolean isEmailOTP ) {
        // The boolean is passed as the quoted text 'true' or 'false', not as a JavaScript boolean.
        final String data = "javascript:switchToLoginBack('"+ isEmailOTP +"')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showError("showToast data--->>", data);
                if (mLoginWebView!=null) {
                    mLoginWebView.loadUrl(data);
                }
            }
        });
    }
    private void switchToEmailOtp() {
        final String data = "javascript:switchToEmailOtp('true')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showError("showToast data--->>", data);
                if (mLoginWebView!=null) {
                    mLoginWebView.loadUrl(data);
                }
            }
        });
    }
    private void googleSignInOnWeb(String email, String idTokenFromGoogle) {
        // Set before the script is queued, so the flag is already true even if the web view is
        // gone and the script never runs.
        isGoogleLogin = true;
        final String data = "javascript:sdkGoogleSignIn('"+ escapeForJsString(email) + "' , '" + escapeForJsString(idTokenFromGoogle)+ "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The script holds the Google id token, so it is not logged
                Util.showError(" data--->>", "javascript:sdkGoogleSignIn");

                if(mLoginWebView!=null) {
                    mLoginWebView.loadUrl(data);
                }

            }
        });
    }

    /**
     * Drives the hybrid web login page. On page start it may begin the connectivity check, keeps
     * links inside this web view, reports load failures and, on the first finish only, offers
     * biometric or remember-me sign-in.
     */
    private class LoginPageWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The repeated connectivity check runs only when this setting is 1. Each page start
            // makes a new Timer and replaces the field.
            if (cam.getCam_ob_ic_logic_ls() == 1) {
                checkInternetOnLoginPageRepeatedlyAfterXSeconds();
            }
            Util.addGlassboxEvent("CAM_HYBRID_LOGIN_PAGE_LOADED", "Started", "");
            Util.showLog(TAG,"LoginPageWebViewClient----Login----onPageStarted---------" + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, String url) {
            Util.showLog(TAG,"LoginPageWebViewClient-----Login---shouldOverrideUrlLoading---------" + url);
            // Privacy and terms links open in a native fragment instead of the login web view.
            // Returning true for every URL keeps all other navigation inside this web view as
            // well.
            if (url.contains("policies/privacy") || url.contains("policies/terms/")) {
                updateGoogleTermAndConditionBool(true);
                replaceFragment(CaptchaTermAndPrivacyFragment.newInstance(url), Boolean.TRUE, R.id.fragment_container);
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Util.hideProgressDialog();
            super.onReceivedError(view, request, error);
            // Set on any resource error, including errors from sub-resources, not only the main
            // page.
            isErrorReceivedWebpage = true;
                int errorCode = 0;
                String errorDescription = "error";
                // When the error or its description is missing, the code stays 0 and the text
                // stays "error", so the checks below fall through to the final branch. That branch
                // does not report anything because error is null.
                if (error != null && error.getDescription() != null) {
                    errorCode = error.getErrorCode();
                    errorDescription = error.getDescription().toString();
                }
                // Because && binds tighter than ||, this reads as (connect error and aborted) or
                // disconnected. A disconnected description is therefore reported whatever its code
                // is.
                if (errorCode == ERROR_CONNECT && errorDescription.equals("net::ERR_CONNECTION_ABORTED") || errorDescription.equals("net::ERR_INTERNET_DISCONNECTED")) {
                    Util.addGlassboxEvent("CAM_HYBRID_LOGIN_PAGE_LOADED", "Failure", "--->>" + errorDescription);
                } else if (error != null && error.getErrorCode() == ERROR_CONNECT) {
                    // other connection errors are not reported
                } else {
                    if (error != null && (error.getErrorCode() == ERROR_AUTHENTICATION || error.getErrorCode() == ERROR_BAD_URL
                            || error.getErrorCode() == ERROR_FAILED_SSL_HANDSHAKE || error.getErrorCode() == ERROR_FILE
                            || error.getErrorCode() == ERROR_FILE_NOT_FOUND || error.getErrorCode() == ERROR_IO
                            || error.getErrorCode() == ERROR_PROXY_AUTHENTICATION || error.getErrorCode() == ERROR_REDIRECT_LOOP
                            || error.getErrorCode() == ERROR_TIMEOUT || error.getErrorCode() == ERROR_TOO_MANY_REQUESTS
                            || error.getErrorCode() == ERROR_UNKNOWN || error.getErrorCode() == ERROR_UNSAFE_RESOURCE
                            || error.getErrorCode() == ERROR_UNSUPPORTED_AUTH_SCHEME || error.getErrorCode() == ERROR_UNSUPPORTED_SCHEME
                            || error.getErrorCode() == SAFE_BROWSING_THREAT_BILLING || error.getErrorCode() == SAFE_BROWSING_THREAT_MALWARE
                            || error.getErrorCode() == SAFE_BROWSING_THREAT_PHISHING || error.getErrorCode() == SAFE_BROWSING_THREAT_UNKNOWN
                            || error.getErrorCode() == SAFE_BROWSING_THREAT_UNWANTED_SOFTWARE || error.getErrorCode() == ERROR_HOST_LOOKUP)) {
                        Util.addGlassboxEvent("CAM_HYBRID_LOGIN_PAGE_LOADED", "Failure", "--->>" + errorDescription);
                    }
                }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            prefillValueOnHybrid();
            Util.addGlassboxEvent("CAM_HYBRID_LOGIN_PAGE_LOADED", "Success", "");
            Util.showLog(TAG,"LoginPageWebViewClient----Login---onPageFinished---------" + url);
            if (!TextUtils.isEmpty(url)) {
                Util.hideProgressDialog();
            }

            // isPageLoaded starts true and is cleared after the first finish, so the biometric and
            // remember-me prompts are offered only for the first page that finishes loading.
            if (isPageLoaded) {
                boolean isTouchIdEnabled = isTouchIdEnabled();
                boolean isFingerprintValid=false;
                // A stored key password that is null or empty counts as no usable fingerprint
                // setup.
                if (fingerprintModule != null && fingerprintModule.getKeyPassword()!=null && ! fingerprintModule.getKeyPassword().equalsIgnoreCase("")) {
                    isFingerprintValid = true;
                }
                Util.addGlassboxEvent("CAM_DEBUG_LOG", "CAM_BIOMETRIC_PROMPT_COND", "isTouchIdEnabled-" + isTouchIdEnabled);
                Util.addGlassboxEvent("CAM_DEBUG_LOG", "CAM_BIOMETRIC_PROMPT_COND", "isFingerprintValid-" + isFingerprintValid);
                if (isTouchIdEnabled && isFingerprintValid) {
                    cam.isReturningUser(true);
                    setTouchIdForWebView("touchID");
                    boolean isExplicitLogout = preferenceManager.getIsExplicitLogout();
                    Util.addGlassboxEvent("CAM_DEBUG_LOG", "CAM_BIOMETRIC_PROMPT_COND", "isExplicitLogout-" + isExplicitLogout);
                    // After an explicit logout the page is still switched to touch-ID mode, but
                    // the prompt does not open by itself.
                    if (!isExplicitLogout) {
                        doFingerprintAuth();
                    }
                } else if(isRememberMeFeatureSupported){
                        initCredentialAPI();
                }
            }
            isPageLoaded = false;

            // Clears the spinner flag. Once the resume flag has also been cleared, the screen
            // transition timing ends.
            tracker.taskCompleted(LoginTrack.SPINNER);
        }
    }


    private enum APP_NAME {Insight,Nighthawk,Orbi,}

    /**
     * Nothing is saved and super is deliberately not called, so the activity state is not restored
     * on recreation.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }


    private void displayForgetPasswordDialog() {
        // Set before the dialog is posted to the UI thread, so the flag is already true while the
        // dialog is still being built.
        isResetPasswordDialogOpened = true;
        runOnUiThread (new Runnable() {
            @Override
            public void run() {
                final Dialog forgotPasswordDialog = new Dialog(LoginActivity.this);
                forgotPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = forgotPasswordDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                forgotPasswordDialog.setContentView(R.layout.cam_forget_password_dialog);
                forgotPasswordDialog.setCanceledOnTouchOutside(false);
                forgotPasswordDialog.show();

                final EditText etEmailAddress = (EditText) forgotPasswordDialog.findViewById(R.id.etEmailAddress);
                TextView useOtpButton = forgotPasswordDialog.findViewById(R.id.btnUseOneTimePasswordInstead);
                final TextInputLayout tilEmailAddress = (TextInputLayout) forgotPasswordDialog.findViewById(R.id.tilEmailAddress);
                etEmailAddress.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (TextUtils.isEmpty(etEmailAddress.getText().toString())) {
                            tilEmailAddress.setError(getResources().getString(R.string.cam_error_email_blank));
                        } else if (!Util.isEmailValid(etEmailAddress.getText().toString())) {
                            tilEmailAddress.setError(getResources().getString(R.string.cam_error_invalid_email));
                        } else {
                            tilEmailAddress.setError(null);
                        }
                    }
                });

                ImageView ibClose = (ImageView) forgotPasswordDialog.findViewById(R.id.ib_close);
                ibClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (forgotPasswordDialog.isShowing()) {
                            forgotPasswordDialog.dismiss();
                            isResetPasswordDialogOpened = false;
                        }
                    }
                });

                ButtonWithCircularProgress btnResetPasswordDialog = (ButtonWithCircularProgress) forgotPasswordDialog.findViewById(R.id.btnResetPasswordDialog);
                btnResetPasswordDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (TextUtils.isEmpty(etEmailAddress.getText().toString())) {
                            tilEmailAddress.setError(getResources().getString(R.string.cam_error_email_blank));
                        } else if (!Util.isEmailValid(etEmailAddress.getText().toString())) {
                            tilEmailAddress.setError(getResources().getString(R.string.cam_error_invalid_email));
                        } else {
                            tilEmailAddress.setError(null);
                            // This is always true at this point, because the empty and invalid
                            // cases were handled above and the error was just cleared.
                            if (!TextUtils.isEmpty(etEmailAddress.getText().toString()) && tilEmailAddress.getError() == null) {
                                hideKeyboard();
                                Intent intent = new Intent(mActivity, ForgotPasswordActivity.class);
                                // The second setFlags below replaces this one, so only
                                // REORDER_TO_FRONT stays on the intent.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("resetPassswordEmail", etEmailAddress.getText().toString());
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                                isResetPasswordDialogOpened = false;
                                if (forgotPasswordDialog.isShowing()) {
                                    forgotPasswordDialog.dismiss();
                                }
                            }
                        }
                    }
                });

                useOtpButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isResetPasswordDialogOpened = false;
                        // With an invalid or empty address, the OTP screen still opens, but with
                        // an empty prefill.
                        if (Util.isEmailValid(etEmailAddress.getText().toString())) {
                            tilEmailAddress.setError(null);
                            if (forgotPasswordDialog.isShowing()) {
                                forgotPasswordDialog.dismiss();
                            }
                            openOneTimePasswordScreen(etEmailAddress.getText().toString());
                        } else {
                            if (forgotPasswordDialog.isShowing()) {
                                forgotPasswordDialog.dismiss();
                            }
                            openOneTimePasswordScreen("");
                        }
                    }
                });
            }
        });
    }


    private void openOneTimePasswordScreen(final String signInIdForPrefill){

        final  String data = "javascript:loginWithOtpDirect('"+ escapeForJsString(signInIdForPrefill)+"')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
                Util.showError(" data--->>",data);
                if (mLoginWebView!=null) {
                    mLoginWebView.loadUrl(data);
                }
            }
        });
    }

    private void hideKeyboard() {
        try {
            if (getWindow() != null) {
                // Only the soft-input mode of the window is changed. Focus is left as it is.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Polls reachability on a Timer thread. The first check runs after 1 s, then one runs every
     * configured period. After the configured number of retries with no successful load, it stops
     * polling and switches to the native login.
     */
    private void checkInternetOnLoginPageRepeatedlyAfterXSeconds() {
        mBackgroundInternetCheckThread = new Timer();
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                // The counter starts at 1 and is never reset, so the retry budget covers the whole
                // life of the activity, not each page start.
                if (mNumberOfTriesCounter <= cam.getCamOnLoginScreenRetries()) {
                    Util.showLog(TAG,"----mNumberOfTriesCounter ----- " + String.valueOf(mNumberOfTriesCounter));
                    // In this class isLoginPageLoadedSuccessfully is never set to true, so only
                    // the retry limit ends the polling.
                    if (!isLoginPageLoadedSuccessfully) {
                        checkInternetOnLoginPageRepeatedly();
                        mNumberOfTriesCounter++;
                    } else {
                        stopTheInternetCheckEventOnLoginScreen();
                    }
                } else {
                    Util.showLog(TAG,"----mNumberOfTriesCounter done----- " + String.valueOf(mNumberOfTriesCounter));
                    // Cancels this task before the shared stop helper runs, so no further run
                    // happens even if that helper stops a different timer.
                    this.cancel();
                    stopTheInternetCheckEventOnLoginScreen();
                    if (!isLoginPageLoadedSuccessfully) {
                        switchToNativeLoginFlow();
                    }
                }
            }
        };
        try {
            if (null != mBackgroundInternetCheckThread) {
                mBackgroundInternetCheckThread.schedule(timerTask, 1000, cam.getCamOnLoginScreenPeriodTimeToCheckInternet());
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    private void switchToNativeLoginFlow() {
        // View changes must happen on the UI thread, because this is called from the Timer thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.hideProgressDialog();
                mLoginWebView.clearView();
                mLoginWebViewRl.setVisibility(View.GONE);
                mRelativeLayoutMargin.setVisibility(View.VISIBLE);

            }
        });
        Util.addGlassboxEvent(Constants.CAM_NATIVE_LOGIN_SCREEN_PRESENTED, "Success", "");

        // Clear the session cookies
        CookieManager.getInstance().removeSessionCookie();

    }

    private void checkInternetOnLoginPageRepeatedly() {
        Util.showLog(TAG,"---Checking--checkInternetOnLoginPageRepeatedly---");
        // With no network available, no request is made on this tick, but the try still counts
        // toward the retry limit.
        if (Util.isNetworkAvailable(this)) {
            cam.CAMCheckOCAPIReachability(new RestController.MethodsCallback<Response<ResponseBody>>() {
                @Override
                public void failure(Throwable throwable) {
                    // This runs on whatever thread the callback uses, and it touches a view.
                    mErrorBanner.setVisibility(View.GONE);
                }

                @Override
                public void success(Response<ResponseBody> response) {

                }

                @Override
                public void error(String errorMessage) {
                    //No need to handle error response
                }
            }, Constants.CAM_LOGIN_SCREEN_REPEATEDLY_INTERNET_CHECK);
        }
    }



    @Override
    public void onSuccess(String responseMessage) {

    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void invalidTokenCallback(String accessToken) {

    }

    @Override
    public void spMaintenanceUrl(String url) {

    }

    private LoginTrack tracker = new LoginTrack();
    /**
     * Tracks pending work as bit flags. The transition tracker ends only when every flag has
     * cleared. RESUME is pending from the start, so both it and SPINNER must complete.
     */
    private class LoginTrack {
        private static final int NONE = 0;
        protected static final int RESUME = 1;
        protected static final int SPINNER = 2;
        private int pendingTasks = RESUME;

        public void taskStarted(int taskFlag) {
            // The flags are powers of two, so OR adds a task and doing it twice has no further
            // effect.
            pendingTasks |= taskFlag;
        }

        public void taskCompleted(int taskFlag) {
            // Once every flag is clear, later completions are ignored, so the end event fires at
            // most once until a task starts again.
            if (pendingTasks == NONE)
                return;
            // Clearing a flag that is not pending leaves the others unchanged. For example, 3 with
            // SPINNER cleared gives 1, and clearing it again still gives 1.
            pendingTasks &= ~taskFlag;
            if (pendingTasks == NONE) {
                CommonAccountManager.getInstance().transitionTracker.end("Screen_SSOSignIn");
            }
        }
    }

    @Override
    public void productDeregisterSuccessCallback(String Registered_mail) {

    }

}
