/*
 * Runs the password-reset screen in one of two modes: a hosted web page inside a WebView, or a
 * native email form that calls the account service. onCreate reads an optional email from the
 * launching intent, finds the views, then picks the mode, with the result kept in
 * isCAMHybridSDKEnabled. In web mode, page scripts report progress through five JavaScript
 * bridges, and the activity turns those reports into analytics events; it also pushes the email
 * into the page after each load. In native mode, the button validates the email and calls
 * forgotPasswordUsingOneCloud, then opens CAM_ResetPasswordFragment on success. onBackPressed ties
 * both modes together by checking, in order, an open policy page, a pending switch to the page's
 * email step, WebView history and the fragment back stack before leaving.
 */
package com.torvilor.commonaccount.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Fragment.CAM_ResetPasswordFragment;
import com.torvilor.commonaccount.Fragment.CaptchaTermAndPrivacyFragment;
import com.torvilor.commonaccount.Model.OneCloud.AuthResponseFromWeb;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Optimizely.OptimizelyManager;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.singleton.RetrofitSingleton;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.CamUtilsKt;
import com.torvilor.commonaccount.util.Util;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

public class ForgotPasswordActivity extends BaseActivity {
    private TextView mForgotPasswd, mErrorBanner, mCheckYourEmail, mEmailSent;
    private EditText mEmailForgotPassword;
    private ButtonWithCircularProgress mResetPasswordButton;
    private TextInputLayout mForgotPasswordInputLayout;
    private ScrollView mScrollViewForgotPassword;
    /**
     * Set once in onCreate and read again by onBackPressed, so changing it later would split the
     * two decisions.
     */
    private boolean isCAMHybridSDKEnabled = false;
    private String TAG = ForgotPasswordActivity.class.getSimpleName();
    private WebView mForgotPasswordWebview = null;
    private Activity mActivity;
    /**
     * Flow last started inside the web page, written by the "ok" bridge. It stays empty until
     * then, and trackGlassBoxEvent drops events while it is empty, so noInternet or timeOut
     * reports made before any click are not recorded.
     */
    private String eventName = "";
    private String emailAddress = "";
    /**
     * Back-press state for web mode: it starts at 1 and drops to 0 when the page reports a
     * successful reset request. One back press then sends the page to its email step and raises it
     * to 1 again, so the next press follows the normal path.
     */
    private int count = 1;
    /**
     * Set true when the web page navigates to a privacy or terms link. While it is true,
     * onBackPressed only delegates to the policy fragment. Within this class only the public
     * setter below changes it.
     */
    private boolean googleCaptchaTermAndPrivacyClicked = false;
    private LinearLayout linearLayoutFrame, llForgotPassword;
    private RelativeLayout mForgotPasswordWebViewRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cam_activity_forgot_password);
        mActivity = this;
        setActionBarTitle(getResources().getString(R.string.cam_header_forgot_password), true);

        // Must run before the mode decision, because both branches read emailAddress.
        getDataIntent();

        // Must precede manageForgotPasswordScreen and textWatcherInputFields, which use the views
        // looked up here.
        initView();
        // Web mode is the default for every app context except Insight. A null cam leaves it off.
        if (cam != null && !cam.getAppContextId().equalsIgnoreCase(String.valueOf(APP_NAME.Insight))) {
            isCAMHybridSDKEnabled = true;
        }
        // The feature variable replaces the default only when the client is valid and the feature
        // is enabled for this device's Android ID. It can turn web mode off as well as on.
        if (mOptimizelyClient != null && mOptimizelyClient.isValid()) {
            if (OptimizelyManager.isFeatureEnabled("cam_hybrid_reset_password", Util.getAndroidID(this))) {
                isCAMHybridSDKEnabled = OptimizelyManager.getFeatureVariableBoolean("cam_hybrid_reset_password", "cam_reset_password", Util.getAndroidID(this));
            }
        }
        // Native mode pre-fills a passed email and enables the button here. In web mode the email
        // reaches the page later, through onPageFinished and loadEmailId.
        if (isCAMHybridSDKEnabled) {
            manageForgotPasswordScreen();
        } else {
            if (!TextUtils.isEmpty(emailAddress)) {
                mEmailForgotPassword.setText(emailAddress);
                Util.removeButtonAlpha(mResetPasswordButton);
            }
        }

        // The listener is added after the setText above, so the pre-fill does not trigger it; that
        // is why removeButtonAlpha is called directly there.
        textWatcherInputFields();
    }

    public void updateGoogleTermAndConditionBool(boolean isClicked) {
        googleCaptchaTermAndPrivacyClicked = isClicked;
    }

    private void getDataIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, so emailAddress can become
            // null. The TextUtils.isEmpty checks that read it later treat null and empty alike.
            emailAddress = intent.getStringExtra("resetPassswordEmail");
        }
    }

    private void manageForgotPasswordScreen() {

        // With an empty URL nothing happens here, and the native form stays visible even though
        // web mode was chosen.
        if (!TextUtils.isEmpty(CommonAccountManager.getInstance().getForgotPasswordURL())) {

            // Bridges, cookies, settings and the client are all set before loadUrl, so the first
            // page load already sees them. The progress dialog shown here is hidden again by
            // onPageFinished or onReceivedError.
            manageWebPageCallbacks();
            Util.showProgressDialog(this, "", false);
            Util.setLoginCookies(false, mForgotPasswordWebview, false, this);
            Util.initWebViewSettings(mForgotPasswordWebview);
            mForgotPasswordWebview.setWebViewClient(new ForgotPasswordPageWebViewClient());
            mForgotPasswordWebview.loadUrl(CommonAccountManager.getInstance().getForgotPasswordURL());
            mForgotPasswordWebViewRl.setVisibility(View.VISIBLE);
            llForgotPassword.setVisibility(View.GONE);
        }
    }

    private void manageWebPageCallbacks() {
        // Each bridge exposes performClick to page scripts under the name passed as the second
        // argument. Methods annotated with JavascriptInterface run on a WebView background thread,
        // not the UI thread.
        mForgotPasswordWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String fromWeb) {
                Util.showError(TAG, "------webResponse--ok-----" + fromWeb);
                if (fromWeb != null) {
                    // Messages are compared ignoring case. Any other message leaves eventName
                    // unchanged and records nothing.
                    if (fromWeb.equalsIgnoreCase("resetPasswordClicked")) {
                        eventName = "CAM_FORGOT_PASSWORD";
                        Util.addGlassboxEvent("CAM_FORGOT_PASSWORD", "Started", null);
                    } else if (fromWeb.equalsIgnoreCase("otpResetPasswordClicked")) {
                        eventName = "CAM_FORGOT_PASSWORD_OTP";
                        Util.addGlassboxEvent("CAM_FORGOT_PASSWORD_OTP", "Started", null);
                    }
                }
            }
        }, "ok");

        mForgotPasswordWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String fromWeb) {
                Util.showError(TAG, "------webResponse--ok-----" + fromWeb);
                // The failure is filed under whichever flow eventName names; nothing is recorded
                // if no flow has started yet.
                trackGlassBoxEvent(eventName, "Failure", "No Internet Connection");
            }
        }, "noInternet");

        mForgotPasswordWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String fromWeb) {
                Util.showError(TAG, "------webResponse--ok-----" + fromWeb);
                trackGlassBoxEvent(eventName, "Failure", "Your request timed out");
            }
        }, "timeOut");

        mForgotPasswordWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String fromWeb) {
                Util.showError(TAG, "------webResponse---ocRequestPasswordResetResponse-------" + fromWeb);
                if (fromWeb != null) {
                    // Both response bridges share one handler, which branches on the type field
                    // inside the payload rather than on the bridge that was called.
                    webViewOCPasswordResetResponse(fromWeb);
                }
            }
        }, "ocRequestPasswordResetResponse");

        mForgotPasswordWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String fromWeb) {
                Util.showError(TAG, "------webResponse---ocResetPasswordResponse-------" + fromWeb);
                if (fromWeb != null) {
                    webViewOCPasswordResetResponse(fromWeb);
                }
            }
        }, "ocResetPasswordResponse");
    }

    /**
     * The payload is Base64 text, decoded with default flags, that wraps UTF-8 JSON. A payload
     * that does not decode to valid JSON is dropped without any event. Success means a meta code
     * equal to 200; any other code is reported with the meta message, or a fixed fallback text
     * when the message is null.
     */
    private void webViewOCPasswordResetResponse(String data) {

        String decodedData = "";
        try {
            byte[] decodedBytes = Base64.decode(data, 0);
            decodedData = new String(decodedBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!RetrofitSingleton.isJSONValid(decodedData)) {
            return;
        }

        Util.showError("decodedData-->", decodedData + "");
        AuthResponseFromWeb responseFromWeb = new Gson().fromJson(decodedData, AuthResponseFromWeb.class);
        if (responseFromWeb != null) {
            if (responseFromWeb.getResponse() != null && responseFromWeb.getType() != null) {
                // A successful reset request sets count to 0, so the next back press moves the
                // page to its email step instead of leaving.
                if (responseFromWeb.getType().equalsIgnoreCase("ocRequestPasswordResetResponse")) {
                    if (responseFromWeb.getResponse().getMeta() != null) {
                        if (responseFromWeb.getResponse().getMeta().getCode() != null && responseFromWeb.getResponse().getMeta().getCode().equals(200)) {
                            trackGlassBoxEvent("CAM_FORGOT_PASSWORD", "Success", null);
                            count = 0;
                        } else {
                            if (responseFromWeb.getResponse().getMeta().getMessage() != null) {
                                trackGlassBoxEvent("CAM_FORGOT_PASSWORD", "Failure", responseFromWeb.getResponse().getMeta().getMessage());
                            } else
                                trackGlassBoxEvent("CAM_FORGOT_PASSWORD", "Failure", "Something went wrong. Try again.");
                        }
                    }
                } else if (responseFromWeb.getType().equalsIgnoreCase("ocResetPasswordResponse")) {
                    // A successful final reset closes the activity. A response with no meta object
                    // records nothing, in this branch and in the one above.
                    if (responseFromWeb.getResponse().getMeta() != null) {
                        if (responseFromWeb.getResponse().getMeta().getCode() != null && responseFromWeb.getResponse().getMeta().getCode().equals(200)) {
                            trackGlassBoxEvent("CAM_FORGOT_PASSWORD_OTP", "Success", null);
                            finish();
                        } else {
                            if (responseFromWeb.getResponse().getMeta().getMessage() != null)
                                trackGlassBoxEvent("CAM_FORGOT_PASSWORD_OTP", "Failure", responseFromWeb.getResponse().getMeta().getMessage());
                            else {
                                trackGlassBoxEvent("CAM_FORGOT_PASSWORD_OTP", "Failure", "Something went wrong. Try again.");
                            }
                        }
                    }
                }
            }
        }
    }

    private class ForgotPasswordPageWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Util.showLog(TAG, "ForgotPasswordWebViewClient----Login----onPageStarted---------" + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, String url) {
            Util.showLog(TAG, "ForgotPasswordWebViewClient--------shouldOverrideUrlLoading---------" + url);
            // Example: a URL containing "policies/terms/abc" opens natively in
            // CaptchaTermAndPrivacyFragment. "policies/terms" without the trailing slash does not
            // match and loads in the WebView. Returning true in both branches means the WebView
            // never navigates on its own.
            if (url.contains("policies/privacy") || url.contains("policies/terms/")) {
                updateGoogleTermAndConditionBool(true);
                replaceFragment(CaptchaTermAndPrivacyFragment.newInstance(url), true, R.id.fragment_container);
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        /**
         * This overload is only called on API 23 and later.
         */
        @RequiresApi(api = 23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            // The dialog is hidden before anything else so a failed load cannot leave the spinner
            // on screen.
            Util.hideProgressDialog();
            super.onReceivedError(view, request, error);
            // Defaults of 0 and "error" stand in when error or its description is null, which
            // keeps the comparisons below from failing on null.
            int errorCode = 0;
            String errorDescription = "error";
            if (error != null && error.getDescription() != null) {
                errorCode = error.getErrorCode();
                errorDescription = error.getDescription().toString();
            }
            if (errorCode == -6 && errorDescription.equals("net::ERR_CONNECTION_ABORTED")
                    || errorDescription.equals("net::ERR_INTERNET_DISCONNECTED")
                    || (error != null && error.getErrorCode() == -6)) {
                // no internet connection
            } else if (error != null && error.getErrorCode() == -4) {
                // server time-out
            } else if (error != null && (error.getErrorCode() == -12
                    || error.getErrorCode() == -11 || error.getErrorCode() == -13
                    || error.getErrorCode() == -14 || error.getErrorCode() == -7
                    || error.getErrorCode() == -5 || error.getErrorCode() == -9
                    || error.getErrorCode() == -8)) {
                // SSL handshake and related errors
            } else if (error != null && (error.getErrorCode() == -15 ||
                    error.getErrorCode() == -1 || error.getErrorCode() == -16
                    || error.getErrorCode() == -3 || error.getErrorCode() == -10
                    || error.getErrorCode() == 4 || error.getErrorCode() == 1
                    || error.getErrorCode() == 2 || error.getErrorCode() == 0
                    || error.getErrorCode() == 3)) {
                // other errors
            } else if (error != null) {
                int errorCodeNew = error.getErrorCode();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every finished load, including navigations inside the WebView, so the
            // email is pushed into each page while emailAddress is non-empty.
            Util.showLog(TAG, "ForgotPasswordWebViewClient---->>---onPageFinished---------");
            if (!TextUtils.isEmpty(emailAddress)) {
                loadEmailId();
            }
            if (!TextUtils.isEmpty(url)) {
                Util.hideProgressDialog();
            }
        }
    }

    private void initView() {
        mEmailForgotPassword = findViewById(R.id.email_forgot_password);
        mForgotPasswd = findViewById(R.id.txt_forgot_passwd);
        mForgotPasswordInputLayout = findViewById(R.id.forgot_password_input_layout);
        mErrorBanner = findViewById(R.id.error_banner);
        mScrollViewForgotPassword = findViewById(R.id.mScrollViewForgotPassword);
        llForgotPassword = findViewById(R.id.llForgotPassword);
        linearLayoutFrame = findViewById(R.id.linearLayoutFrame);
        mResetPasswordButton = findViewById(R.id.action_reset_password);
        mForgotPasswordWebViewRl = findViewById(R.id.mForgotPasswordWebViewRl);
        mForgotPasswordWebview = findViewById(R.id.wv_forgot_password);
        // The button starts dimmed and stays dimmed until the text watcher or a pre-fill finds a
        // valid email.
        Util.setButtonAlpha(mResetPasswordButton);
        mResetPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button doubles as "return to login": when its label matches that string
                // it closes the screen instead of sending a request.
                if (mResetPasswordButton.getText().equals(getString(R.string.cam_action_return_to_login_new))) {
                    finish();
                } else {
                    Util.addGlassboxEvent("CAM_FORGOT_PASSWORD", "Started", null);
                    attemptResetPassword();
                }
            }
        });
        Util.setFilters(mEmailForgotPassword, mForgotPasswordInputLayout);
        llForgotPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Both touch listeners hide the keyboard and return false, so the touch still
                // reaches the layout and the scroll view.
                if (mActivity != null && !mActivity.isFinishing() && getCurrentFocus() != null)
                    Util.hideSoftKeyboard(mActivity, getCurrentFocus().getWindowToken(), 0);
                return false;
            }
        });

        mScrollViewForgotPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (mActivity != null && !mActivity.isFinishing() && getCurrentFocus() != null)
                    Util.hideSoftKeyboard(mActivity, getCurrentFocus().getWindowToken(), 0);
                return false;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow goes through onBackPressed, so it follows the same
            // back-navigation rules as the system back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the previous field error and banner, then validates the email. A blank field dims the
     * button, while a badly formatted address shows an error without dimming it. Only a valid
     * email disables the field and sends the request, and each failure path in ForgotPasswordTask
     * re-enables the field.
     */
    private void attemptResetPassword() {
        View focusView = null;
        mEmailForgotPassword.setError(null);
        mForgotPasswordInputLayout.setError(null);
        mErrorBanner.setText(null);
        mErrorBanner.setVisibility(View.GONE);
        boolean cancel = false;
        // Store values at the time of the reset attempt.
        String email = mEmailForgotPassword.getText().toString();
        try {
            if (getCurrentFocus() != null)
                Util.hideSoftKeyboard(getApplicationContext(), getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            mForgotPasswordInputLayout.setError(getString(R.string.cam_error_email_blank));
            focusView = mEmailForgotPassword;
            cancel = true;
            // The analytics reason uses the English string regardless of the device locale.
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_email_blank"));
            Util.setButtonAlpha(mResetPasswordButton);
        } else if (!Util.isEmailValid(email)) {
            mForgotPasswordInputLayout.setError(getString(R.string.cam_error_invalid_email));
            focusView = mEmailForgotPassword;
            cancel = true;
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_invalid_email"));
        }

        if (cancel) {
            // There was an error; don't attempt the reset and focus the first
            // form field with an error.
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            //disable field while resetting password
            mEmailForgotPassword.setEnabled(false);
            mEmailForgotPassword.clearFocus();
            // The address passed is the text read when the button was tapped, not any later edit.
            ForgotPasswordTask(email);
        }
    }

    /**
     * Enabling and disabling the button
     */
    private void textWatcherInputFields() {
        mEmailForgotPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The check runs on every edit, so the dimmed state always follows the current
                // field text.
                if (!Util.isEmailValid(mEmailForgotPassword.getText().toString())) {

                    Util.setButtonAlpha(mResetPasswordButton);
                } else {
                    Util.removeButtonAlpha(mResetPasswordButton);
                }
            }
        });
    }

    /**
     * Sends the reset request only while the network is available. A transport failure and an
     * error callback both show a banner, re-enable the field and record a failure. A successful
     * response goes to Util.handleResponseCodeParsing, which calls onFailure or onSuccess.
     */
    private void ForgotPasswordTask(String email) {
        try {
            if (Util.isNetworkAvailable(mActivity)) {
                mResetPasswordButton.showProgress(true);
                cam.forgotPasswordUsingOneCloud(email, new RestController.MethodsCallback<OneCloudResponse>() {
                    @Override
                    public void failure(Throwable t) {
                        // The banner text comes from Util.NetworkErrorHandler, which maps the
                        // throwable to a message. The reason logged to analytics is the
                        // throwable's own message.
                        mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, t));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        mResetPasswordButton.showProgress(false);
                        mEmailForgotPassword.setEnabled(true);
                        Util.hideErrorBanner(mErrorBanner);
                        Util.addGlassboxEvent("CAM_FORGOT_PASSWORD", "Failure", t.getMessage());
                    }

                    @Override
                    public void success(final OneCloudResponse oneCloudResponse) {
                        mResetPasswordButton.showProgress(false);
                        Util.handleResponseCodeParsing(mActivity, oneCloudResponse, new handleResponseParsingListener() {
                            @Override
                            public void onFailure(String errorMsg) {
                                // An empty message skips the banner, but the field is still
                                // re-enabled and the failure still recorded.
                                if (!errorMsg.isEmpty()) {
                                    mErrorBanner.setText(errorMsg);
                                    mErrorBanner.setVisibility(View.VISIBLE);
                                    Util.hideErrorBanner(mErrorBanner);
                                }
                                mEmailForgotPassword.setEnabled(true);
                                mResetPasswordButton.showProgress(false);
                                Util.addGlassboxEvent("CAM_FORGOT_PASSWORD", "Failure", Util.getEnglishLocalisedStringByResponse(oneCloudResponse, ForgotPasswordActivity.this));
                            }

                            @Override
                            public void onSuccess() {
                                // The form and button are hidden while the fragment is shown. The
                                // field stays disabled until onBackPressed pops the back stack and
                                // re-enables it.
                                linearLayoutFrame.setVisibility(View.GONE);
                                mResetPasswordButton.setVisibility(View.GONE);
                                Bundle bundle = new Bundle();
                                // CAM_ResetPasswordFragment receives the address under the key
                                // "Email".
                                bundle.putString("Email", email);
                                Fragment mResetPasswordFragment = CAM_ResetPasswordFragment.getInstance();
                                mResetPasswordFragment.setArguments(bundle);
                                openFragment(mResetPasswordFragment, true);
                                Util.addGlassboxEvent("CAM_FORGOT_PASSWORD", "Success", null);
                            }
                        });
                    }

                    @Override
                    public void error(String error) {
                        mResetPasswordButton.showProgress(false);
                        mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        mEmailForgotPassword.setEnabled(true);
                        Util.hideErrorBanner(mErrorBanner);
                        Util.addGlassboxEvent("CAM_FORGOT_PASSWORD", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                    }
                });
            } else {
                // Offline: the request is not sent, and the user sees the server-not-responding
                // message.
                mResetPasswordButton.showProgress(false);
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                mEmailForgotPassword.setEnabled(true);
                Util.addGlassboxEvent("CAM_FORGOT_PASSWORD", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
            }
        } catch (Exception e) {
            // Any exception thrown while starting the request ends here. Unlike the other failure
            // paths, it records no analytics event.
            mResetPasswordButton.showProgress(false);
            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            mEmailForgotPassword.setEnabled(true);
            e.printStackTrace();
        }
    }

    /**
     * Shows a long toast with the custom layout, pinned to the top of the screen 30 pixels down.
     * Nothing in this class calls it.
     */
    public void showCustomToast(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.cam_custom_toast,
                (ViewGroup) findViewById(R.id.custom_toast_container));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);

        Toast toast = new Toast(this);
        toast.setGravity(Gravity.TOP, 0, 30);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Every form-validation failure is filed as a failure of the CAM_FORGOT_PASSWORD flow.
     */
    private void trackAppseeEvent(String event) {
        Util.addGlassboxEvent("CAM_FORGOT_PASSWORD", "Failure", event);
    }

    @Override
    public void onBackPressed() {
        // While a policy page is open, back only goes to that fragment's own handler. The press is
        // consumed even if the fragment is of another type.
        if (googleCaptchaTermAndPrivacyClicked) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment instanceof CaptchaTermAndPrivacyFragment) {
                ((CaptchaTermAndPrivacyFragment) fragment).goBackFromWebPage();
            }
            return;
        }
        // This fires once per successful reset request, because count is raised to 1 right after.
        if (isCAMHybridSDKEnabled && count == 0) {
            switchToEmailFP();
            count++;
            return;
        }
        if (mForgotPasswordWebview != null && mForgotPasswordWebview.canGoBack()) {
            mForgotPasswordWebview.goBack();
        } else {
            // Undoes the visibility changes made by the native onSuccess callback before popping
            // CAM_ResetPasswordFragment.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                linearLayoutFrame.setVisibility(View.VISIBLE);
                mForgotPasswd.setVisibility(View.VISIBLE);
                mResetPasswordButton.setVisibility(View.VISIBLE);
                mEmailForgotPassword.setEnabled(true);
                getSupportFragmentManager().popBackStack();
            } else {
                // runOnUiThread runs at once on the UI thread, so the page's captcha reset is
                // loaded before the activity starts finishing.
                captchaReset();
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onStart() {
        // The secure-screen setting is turned on at start and off at stop, so it covers exactly
        // the time the screen is visible.
        CamUtilsKt.setUpSecureScreen(true, this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        CamUtilsKt.setUpSecureScreen(false, this);
        super.onStop();
    }

    private void trackGlassBoxEvent(String event, String status, String reason) {
        // Null and empty flow names are both dropped, which filters out web reports made before a
        // flow was started.
        if (!TextUtils.isEmpty(event)) {
            Util.addGlassboxEvent(event, status, reason);
        }
    }

    private void switchToEmailFP() {
        // Calls the page's switchToEmailFP function, which moves the page back to its email step.
        // It is used once after a successful reset request.
        final String data = "javascript:switchToEmailFP('true')";

        // When already on the UI thread, as it is from onBackPressed, runOnUiThread executes the
        // Runnable immediately instead of posting it.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showError("showToast data--->>", data);
                if (mForgotPasswordWebview != null) {
                    mForgotPasswordWebview.loadUrl(data);
                }
            }
        });
    }

    private void captchaReset() {
        final String data = "javascript:captchaReset('true')";

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showError("showToast data--->>", data);
                if (mForgotPasswordWebview != null) {
                    mForgotPasswordWebview.loadUrl(data);
                }
            }
        });
    }

    /**
     * Called from onPageFinished, so the page's resetPasswordDirect function gets the email after
     * every load. The null check on the WebView guards a call made after teardown.
     */
    private void loadEmailId() {
        // Quote the address as a JS string literal so it cannot break out of the call
        final String data = "javascript:resetPasswordDirect(" + JSONObject.quote(emailAddress) + ")";

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showError("showToast data--->>", data);
                if (mForgotPasswordWebview != null) {
                    mForgotPasswordWebview.loadUrl(data);
                }
            }
        });
    }
}
