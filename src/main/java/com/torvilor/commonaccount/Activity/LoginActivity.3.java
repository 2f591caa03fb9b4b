package com.torvilor.commonaccount.Activity;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.RestController;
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
import com.torvilor.commonaccount.Model.ServerDowntimeModel.RedisCacheValuesModel;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * A login screen that offers login via email/password.
 */
public class LoginActivity extends BaseActivity implements AccountLinkedFragment.OnAccountLinkedListener, VerifyEmailFragment.OnEmailVerifiedListener,
        TwoStepVerificationFragment.OnTwoStepVerificationEnabledListener, AccountCreatedFragment.OnAccountCreatedListener,
        DeviceNotRecognizedFragment.OnDeviceNotRecognizedListener, VerifyIdentityFragment.OnVerifyIdentityListener,
        TryAnotherMethodFragment.OnTryAnotherMethodListener, AccessDeniedFragment.OnAccessDeniedListener, DevicePairingFragment.OnDevicePairedListener,
        AuthenticationDeviceNameFragment.UpdateNickNameListener, MfaReminderFragment.OnVerificationEnabledListener,
        Sp_IntegrationCallbackListner, AuthenticateDeviceFragment.UpdateNickNameAsDeviceNameListener,
        AuthenticateDeviceFragment.OpenAuthenticateDeviceNameListener, DeviceNotTrustedFragment.OnDeviceNotTrustedListener,
        LoginApprovedFragment.OnLoginApproveListener, NetgearBillingManager.CommonBillingHandler, EnableTouchIdFragment.OnTouchIdnEnabledListener {
    // UI references.
    private EditText mEmailView;
    private EditText mPasswordView;
    private TextInputLayout mEmailInputLayout;
    private TextInputLayout mPasswordInputLayout;
    TextView mErrorBanner;
    private ScrollView mScrollView;
    ButtonWithCircularProgress mEmailSignInButton;
    Activity mActivity;
    private int otpScreenBackTrackingCount = 0;
    private boolean isFromCreateAccount = false;
    private boolean isApiCallInProgress = false;
    private String eValue = "";
    private ImageView img_cam_sub_logo;
    private TextView txt_account_exist, txt_account_login, txtVersionName;
    private Button action_reenter_email;
    private RelativeLayout mRelativeLayoutMargin;
    private String systemUrl = "";
    private boolean isBackPressAllowed = true;
    private ImageButton mActionFingerprint;
    private Button mActionTroubleLogging;
    private RelativeLayout mLoginWebViewRl = null;
    private WebView mLoginWebView = null;
    private boolean isWebViewLogin = false;
    private boolean isCAMHybridSDKEnabled = false;
    private boolean isLoginMandatory = false;
    ProgressDialog progressLoader;
    private GoogleSignInClient mGoogleSignInClient;

    private enum APP_NAME {
        Insight,
        Nighthawk,
        Orbi
    }

    /**
     * Looks up every view and wires its listeners; isFromCreateAccount and eValue must already be
     * set before this runs, since they choose the layout variant and prefill the email.
     */
    private void initViews() {
        txtVersionName = (TextView) findViewById(R.id.txtVersionName);
        mEmailView = (EditText) findViewById(R.id.email);
        mPasswordView = (EditText) findViewById(R.id.password);

        mEmailInputLayout = (TextInputLayout) findViewById(R.id.email_input_layout);
        mPasswordInputLayout = (TextInputLayout) findViewById(R.id.password_input_layout);
        mErrorBanner = (TextView) findViewById(R.id.error_banner);

        mScrollView = findViewById(R.id.mScrollView);

        progressLoader = new ProgressDialog(this);
        progressLoader.setCancelable(false);

        mEmailSignInButton = (ButtonWithCircularProgress) findViewById(R.id.action_sign_in);

        action_reenter_email = (Button) findViewById(R.id.action_reenter_email);
        txt_account_exist = (TextView) findViewById(R.id.txt_account_exist);
        txt_account_login = (TextView) findViewById(R.id.txt_account_login);

        img_cam_sub_logo = (ImageView) findViewById(R.id.img_cam_sub_logo);

        mRelativeLayoutMargin = (RelativeLayout) findViewById(R.id.mRelativeLayoutMargin);

        mLoginWebViewRl = (RelativeLayout) findViewById(R.id.mLoginWebViewRl);
        mLoginWebView = (WebView) findViewById(R.id.wv_login);

        if (cam.getAppVersion() != null && !cam.getAppVersion().isEmpty()) {
            txtVersionName.setVisibility(View.VISIBLE);
            txtVersionName.setText(cam.getAppVersion());
        } else {
            txtVersionName.setVisibility(View.GONE);
        }

        // Normal login shows the logo and an editable email field; the create-account variant
        // hides the email field, shows the prefilled address with a "re-enter email" button and
        // keeps the sign-in button dimmed until a password is typed.
        if (!isFromCreateAccount) {
            img_cam_sub_logo.setVisibility(View.VISIBLE);
            mEmailInputLayout.setVisibility(View.VISIBLE);
            action_reenter_email.setVisibility(View.GONE);
            txt_account_exist.setVisibility(View.GONE);
            setActionBarTitle("", true);
        } else {
            img_cam_sub_logo.setVisibility(View.GONE);
            txt_account_login.setVisibility(View.GONE);
            mEmailInputLayout.setVisibility(View.GONE);
            action_reenter_email.setVisibility(View.VISIBLE);
            txt_account_exist.setVisibility(View.VISIBLE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
            mEmailView.setText(eValue);
            txtVersionName.setVisibility(View.GONE);
            setMarginAtRunTime();
            Util.setButtonAlpha(mEmailSignInButton);
        }
        // Set up the login form.
        mEmailSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.addGlassboxEvent("CAM_LOGIN", "Started", null);
                attemptLogin();
            }
        });

        action_reenter_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-entering the email just closes this screen, returning to whatever screen
                // opened it.
                finish();
            }
        });


        mActionTroubleLogging = (Button) findViewById(R.id.action_trouble_login);
        mActionTroubleLogging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null systemUrl means no support site is configured for this app
                // context, so the button acts as "forgot password": it checks that the account API
                // is reachable before opening ForgotPasswordActivity.
                if (systemUrl == null || systemUrl.equalsIgnoreCase("")) {
                    if (Util.isNetworkAvailable(LoginActivity.this)) {
                        Util.showProgressDialog(LoginActivity.this, "", false);
                        cam.CAMCheckOCAPIReachability(new RestController.MethodsCallback<Response<ResponseBody>>() {
                            @Override
                            public void failure(Throwable t) {
                                Util.hideProgressDialog();
                                mErrorBanner.setText(Util.NetworkErrorHandler(LoginActivity.this, t));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                            }

                            @Override
                            public void success(Response<ResponseBody> result) {
                                Util.hideProgressDialog();
                                Intent intent = new Intent(mActivity, ForgotPasswordActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // setFlags replaces the whole flag set, so after this line only
                                // FLAG_ACTIVITY_REORDER_TO_FRONT is set and the NEW_TASK flag from
                                // the previous line is dropped; the trouble-logging branch below
                                // uses addFlags and keeps both.
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                            }

                            @Override
                            public void error(String error) {
                                Util.hideProgressDialog();
                                mErrorBanner.setText(getString(R.string.cam_common_error));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                            }
                        }, "CAM_INTERNET_CHECK_FORGOT_PASSWORD");
                    } else {
                        mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                    }
                } else {
                    // With a support URL present, only local connectivity is checked; no
                    // reachability call is made before handing the URL to TroubleLoggingActivity.
                    if (Util.isNetworkAvailable(LoginActivity.this)) {
                        mErrorBanner.setVisibility(View.GONE);
                        Intent mTroubleLoggingActivity = new Intent(mActivity, TroubleLoggingActivity.class);
                        mTroubleLoggingActivity.putExtra("system_url", systemUrl);
                        mTroubleLoggingActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mTroubleLoggingActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(mTroubleLoggingActivity);
                    } else {
                        mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                    }
                }
            }
        });

        mEmailView.setFilters(new InputFilter[]{Util.EMOJI_FILTER});
        mPasswordView.setFilters(new InputFilter[]{Util.EMOJI_FILTER});

        mEmailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusOnView();
            }
        });

        mPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusOnView();
            }
        });

        mEmailView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusOnView();
                }
            }
        });

        mPasswordView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusOnView();
                }
            }
        });


        focusOnView();
        textWatcherOnInputFields();
        // getSupportActionBar() is not null-checked here, unlike the create-account branch above,
        // so a mandatory login requires a theme that provides an action bar.
        if (isLoginMandatory) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().hide();
        }
    }

    private void initGoogleAPI() {
        // The Google client is built only when a client ID is configured; otherwise
        // mGoogleSignInClient stays null and callGoogleLogin does nothing.
        if (!TextUtils.isEmpty(cam.getClientId())) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(cam.getClientId())
                    .build();
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        }
    }

    private void textWatcherOnInputFields() {
        mEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                // An empty field shows the blank-email error and a non-empty invalid one shows the
                // invalid-email error; each error is set only when it differs from the current
                // one, so repeated keystrokes don't reset the same message.
                if (TextUtils.isEmpty(mEmailView.getText().toString())) {
                    if (mEmailInputLayout.getError() == null) {
                        mEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_email_blank));
                    } else if (!mEmailInputLayout.getError().toString().equalsIgnoreCase(mActivity.getResources().getString(R.string.cam_error_email_blank))) {
                        mEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_email_blank));
                    }
                } else if (!Util.isEmailValid(mEmailView.getText().toString())) {
                    if (mEmailInputLayout.getError() == null) {
                        mEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_invalid_email));
                    } else if (!mEmailInputLayout.getError().toString().equalsIgnoreCase(mActivity.getResources().getString(R.string.cam_error_invalid_email))) {
                        mEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_invalid_email));
                    }
                } else {
                    setErrorEnable(mEmailInputLayout);
                }
            }
        });

        mPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                // In the create-account variant the sign-in button's alpha mirrors whether a
                // password has been typed: dimmed when empty, full when not.
                if (TextUtils.isEmpty(mPasswordView.getText().toString())) {
                    if (isFromCreateAccount) {
                        Util.setButtonAlpha(mEmailSignInButton);
                    }
                    if (mPasswordInputLayout.getError() == null) {
                        mPasswordInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_pw_blank));
                    } else if (!mPasswordInputLayout.getError().toString().equalsIgnoreCase(mActivity.getResources().getString(R.string.cam_error_pw_blank))) {
                        mPasswordInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_pw_blank));
                    }
                } else {
                    setErrorEnable(mPasswordInputLayout);
                    if (isFromCreateAccount) {
                        Util.removeButtonAlpha(mEmailSignInButton);
                    }
                }
            }
        });
    }

    /**
     * Clearing the text alone leaves the error area reserved; disabling it also collapses the
     * space. A null layout is ignored.
     */
    private void setErrorEnable(TextInputLayout mInputLayout) {
        if (null != mInputLayout) {
            mInputLayout.setError(null);
            mInputLayout.setErrorEnabled(false);
        }
    }

    /**
     * The 200 ms delay lets the soft keyboard open and resize the layout before scrolling, so the
     * scroll targets the final bottom of the form.
     */
    private void focusOnView() {
        mScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollView.smoothScrollTo(0, mScrollView.getBottom());
            }
        }, 200);
    }

    /**
     * Picks the support URL for the current app context from the cached service data; any missing
     * data falls back to an empty string, which switches the button to "forgot password".
     */
    private void updateTroubleLogInView() {
        RedisCacheValuesModel.DataBean serviceApiData = preferenceManager.getServiceApiData();
        // The app context ID is compared case-insensitively with the enum constant names, e.g.
        // "orbi" matches APP_NAME.Orbi; a context matching none leaves systemUrl unchanged.
        if (CommonAccountManager.getInstance().getAppContextId().equalsIgnoreCase(String.valueOf(APP_NAME.Insight))) {
            if (serviceApiData != null && serviceApiData.getSsInsight() != null) {
                systemUrl = serviceApiData.getSsInsight();
            } else {
                systemUrl = "";
            }
        } else if (CommonAccountManager.getInstance().getAppContextId().equalsIgnoreCase(String.valueOf(APP_NAME.Nighthawk))) {
            if (serviceApiData != null && serviceApiData.getSsNh() != null) {
                systemUrl = serviceApiData.getSsNh();
            } else {
                systemUrl = "";
            }
        } else if (CommonAccountManager.getInstance().getAppContextId().equalsIgnoreCase(String.valueOf(APP_NAME.Orbi))) {
            if (serviceApiData != null && serviceApiData.getSsOrbi() != null) {
                systemUrl = serviceApiData.getSsOrbi();
            } else {
                systemUrl = "";
            }
        }
        if (systemUrl == null || systemUrl.equalsIgnoreCase("")) {
            mActionTroubleLogging.setText(getResources().getString(R.string.cam_action_forgot_password));
        } else
            mActionTroubleLogging.setText(getResources().getString(R.string.cam_trouble_logging__on_login));
    }

    private void callGoogleLogin()
    {
        if (mGoogleSignInClient!=null) {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            // Request code 10001 identifies the Google sign-in result when it returns to this
            // activity.
            startActivityForResult(signInIntent, 10001);
        }
    }

    final void enableDisableViews(Boolean isEnabled) {
        // Any call here clears the in-progress flag, even when disabling the views, so the flag
        // does not track the disabled state.
        isApiCallInProgress = false;
        mEmailView.setEnabled(isEnabled);
        mPasswordView.setEnabled(isEnabled);
        mEmailSignInButton.setEnabled(isEnabled);
        mActionFingerprint.setEnabled(isEnabled);
        mActionTroubleLogging.setEnabled(isEnabled);
        // The spinner on the sign-in button is the inverse of enabled: disabling the form shows
        // progress.
        mEmailSignInButton.showProgress(!isEnabled);
        // Back navigation is blocked for exactly as long as the form is disabled.
        isBackPressAllowed = isEnabled;
        if (isFromCreateAccount) {
            action_reenter_email.setEnabled(isEnabled);
        }
        // Web view loading is stopped only when re-enabling, i.e. when a request has finished, not
        // when one starts.
        if (isCAMHybridSDKEnabled && isEnabled) {
            stopWebViewLoading();
        }
    }

    /**
     * Resets the form to an idle, error-free state after a login attempt and may offer the
     * fingerprint prompt again.
     */
    private void updateLoginView() {
        mEmailView.setError(null);
        mEmailInputLayout.setError(null);
        mPasswordView.setError(null);
        mPasswordInputLayout.setError(null);
        mErrorBanner.setText(null);
        setErrorEnable(mPasswordInputLayout);
        setErrorEnable(mEmailInputLayout);
        mErrorBanner.setVisibility(View.GONE);
        mEmailSignInButton.showProgress(false);
        mPasswordView.setEnabled(true);
        mEmailView.setEnabled(true);
        mActionTroubleLogging.setEnabled(true);
        mActionFingerprint.setEnabled(true);
        showFingerPrintDialog();
        mEmailSignInButton.setText(R.string.cam_log_in);
        // The create-account variant restores the fixed email and leaves the sign-in button's
        // enabled state to the password watcher, while the normal variant re-enables it directly.
        if (isFromCreateAccount) {
            mEmailView.setText(eValue);
            action_reenter_email.setEnabled(true);
        } else {
            mEmailSignInButton.setEnabled(true);
        }
    }

    private void showFingerPrintDialog() {
        // The fingerprint prompt is offered only on the bare login screen (empty fragment back
        // stack), when touch ID is enabled both in the manager and in preferences, the hardware is
        // available, the screen was not opened from account creation, and no OTP screen has been
        // backtracked from.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && cam.getTouchIdEnabled() && isFingerPrintAvailable() && preferenceManager.getAllowFingerprint() && !isFromCreateAccount && otpScreenBackTrackingCount == 0) {
            // In hybrid mode the prompt is not shown natively; the flag hands fingerprint login to
            // the web view instead.
            if (isCAMHybridSDKEnabled) {
                isWebViewLogin = true;
            } else {
                doFingerprintAuth();
                mActionFingerprint.setVisibility(View.VISIBLE);
            }
        }

        // Runs whether or not the prompt above was offered, so the web view always learns the
        // current touch ID state; an empty string signals it is off.
        if (isCAMHybridSDKEnabled) {
            if (isTouchIdEnabled()) {
                setTouchIdForWebView("touchID");
            } else {
                setTouchIdForWebView("");
            }
        }
    }
}
