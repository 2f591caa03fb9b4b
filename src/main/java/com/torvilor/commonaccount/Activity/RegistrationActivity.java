/*
 * Runs account sign-up through either a native form or a hosted sign-up page in a WebView, then
 * walks the new user through follow-up screens. onCreate picks the mode: the native form validates
 * as the user types and UserRegistrationTask gets a session token and registers, while the web
 * page reports Base64 JSON results through JavaScript bridges. Both paths reach
 * signUpFlowAfterCreateAccount, which may save credentials before
 * accountCreationAfterSaveDataIntoSmartLock opens the first follow-up fragment. Fragment callbacks
 * here chain the next screen until onAccountCreated validates the token, stores the session and
 * finishes. Bridge and timer callbacks run off the UI thread, so their UI work goes through
 * runOnUiThread.
 */
package com.torvilor.commonaccount.Activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Fragment.AccountCreatedFragment;
import com.torvilor.commonaccount.Fragment.EnableTouchIdFragment;
import com.torvilor.commonaccount.Fragment.PrivacyPolicyFragment;
import com.torvilor.commonaccount.Fragment.TermsConditionsFragment;
import com.torvilor.commonaccount.Fragment.TwoStepVerificationFragment;
import com.torvilor.commonaccount.Fragment.VerifyEmailFragment;
import com.torvilor.commonaccount.Model.CheckEmailUsageModel.CheckEmailUsageResponse;
import com.torvilor.commonaccount.Model.CreateAccountDataSaver.CreateAccountDataModel;
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.AuthResponseFromWeb;
import com.torvilor.commonaccount.Model.OneCloud.CheckEmailUsesFromWeb;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Model.OneCloudSession.OneCloudSessionResponse;
import com.torvilor.commonaccount.Model.UserAccount.CountryDetectionModel;
import com.torvilor.commonaccount.Optimizely.OptimizelyManager;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.singleton.RetrofitSingleton;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.CamUtilsKt;
import com.torvilor.commonaccount.util.Constants;
import com.torvilor.commonaccount.util.CountryPicker.CountryCodeDialog;
import com.torvilor.commonaccount.util.CountryPicker.CountryCodePicker;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintModule;
import com.torvilor.commonaccount.util.PasswordStrength;
import com.torvilor.commonaccount.util.Util;

import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * Implements the six fragment listener interfaces so each follow-up screen reports back here, and
 * these listener methods decide which fragment comes next. Most flow state lives in fields because
 * network, bridge and fragment callbacks arrive at different times and all need the same account
 * response, email and flags.
 */
public class RegistrationActivity extends BaseActivity
        implements TermsConditionsFragment.OnTermsConditionsAgreeListener, PrivacyPolicyFragment.PrivatePolicyListener, VerifyEmailFragment.OnEmailVerifiedListener, TwoStepVerificationFragment.OnTwoStepVerificationEnabledListener, AccountCreatedFragment.OnAccountCreatedListener, EnableTouchIdFragment.OnTouchIdnEnabledListener {

    /**
     * Set to this in onCreate before initViews, because initViews and the focus and text listeners
     * read resources through it; any listener firing before that assignment would see null.
     */
    private Activity mActivity;
    private EditText mEmailView, mFirstNameView, mLastNameView, mConfirmPasswordView, mConfirmEmailView;
    private EditText mCountryView;
    private EditText mPasswordView;
    private TextInputLayout mEmailInputLayout, mFirstNameInputLayout, mLastNameInputLayout, mConfirmPasswordInputLayout, mConfirmEmailInputLayout;
    private TextInputLayout mCountryInputLayout;
    private TextInputLayout mPasswordInputLayout;
    /**
     * CountryCodePicker created in onCreate after initViews. manageCheckbox sets its default
     * country, and attemptRegistration sends that default code, so a country only counts once
     * manageCheckbox has accepted it.
     */
    private CountryCodePicker ccp;
    /**
     * Visibility and checked state are set per country in manageCheckbox and read back in
     * attemptRegistration to build the communications and firmware values.
     */
    private CheckBox mCheckBoxNewProductMail, mCheckBoxFirmwareUpdate;

    /**
     * Its alpha shows whether the form is complete, its click listener calls attemptRegistration,
     * and showProgress toggles its spinner while a request is running.
     */
    private ButtonWithCircularProgress mCreateAccountNextButton;
    /**
     * Latest registration response. The native path replaces this object with the server's
     * response, while the web path keeps it and copies data and meta into it. Later steps read its
     * token, MFA flag and MFA state.
     */
    private OneCloudResponse oneCloudResponse = new OneCloudResponse();
    private TextView mErrorBanner, loginButton, mActionTermsCondition;

    private ProgressBar progressBar;
    private TextView password_strength;
    /**
     * Written by the donotReminderUserForMFA callbacks: true after the server accepts the denied
     * timestamp, false after an error or failure. It is read only to skip a repeat call, and it
     * changes only when that response arrives.
     */
    private Boolean isReminderUpdated = false;
    /**
     * Built-in default passed to PrivacyPolicyFragment. The privacy-policy request in onCreate
     * overwrites it when the response carries a link; errors and failures leave the default in
     * place.
     */
    private String privacyPolicyLink = "policy.torvilor.com/privacy/en/1/privacy.html";
    /**
     * isBackPressAllowed is true while a sign-up request is in flight, and onBackPressed ignores
     * the back key while it is true. The three open flags come from the launching intent and are
     * forwarded to LoginActivity. isLoginButtonClicked marks a hand-off to login after an email
     * was found in use, so onResume clears the email field on return.
     */
    private boolean isBackPressAllowed = false, isOpenAccMgmt = false, isOpenSupport = false, isBillingOpen = false, isLoginButtonClicked = false;
    /**
     * Stay false and null until the location lookup finds a country other than cn with cam's
     * remember-me value at 1 and Google Play services available; saveCredentialClicked runs only
     * when both are set.
     */
    private boolean mIsPlayServiceAvailable = false;
    private CredentialsClient mCredentialsClient = null;
    /**
     * True while a credential-save prompt is on screen. resolveResult starts nothing while it is
     * set, and onActivityResult clears it when the RC_SAVE result returns.
     */
    private boolean mIsResolving;
    private String TAG = RegistrationActivity.class.getSimpleName();
    /**
     * Request code for the credential-save prompt. Request code 1 is used separately for the
     * two-step verification activity, so onActivityResult can tell the two results apart.
     */
    private static final int RC_SAVE = 1001;
    /**
     * Defaults for the native form. onCreate turns the confirm fields and 2FA off and the login
     * link on for any app context id other than the checked APP_NAME value, and initViews may then
     * override them from feature-flag variables, so the final values are known only after
     * initViews.
     */
    private Boolean isConfirmEmailEnabled = true, isConfirmPasswordEnabled = true, isLoginButtonEnabled = false, is2FAEnabled = true;
    //Native Login Screen Implementation
    private RelativeLayout mSignUpWebViewRl, mSignUpParentLayout;
    private ScrollView mScrollViewSignUp;
    private WebView mSignUpWebView = null;
    /**
     * True when the hosted sign-up page is used. It is set from the app context and then possibly
     * overridden by a feature-flag variable, and the picker listener uses it to route country
     * picks to the page.
     */
    private boolean isCAMHybridSDKEnabled = false;
    /**
     * Email of the account just created. It is written by signUpFlowAfterCreateAccount and used
     * for preferences, the MFA activity extras and the account-created screen.
     */
    private String email = "";
    /**
     * Holds the form data restored by checkIfDataAlreadyExists; saveTheDataIfFilled builds its own
     * fresh model instead of updating this one.
     */
    private CreateAccountDataModel mCreateAccountDataModel = new CreateAccountDataModel();
    /**
     * Counts reachability checks made while the hosted page has not reported loading. It starts at
     * 1 and is compared with cam's retry limit on each timer tick.
     */
    private Integer mNumberOfTriesCounter = 1;

    //FOR INTERNET CHECK//
    private Timer mBackgroundInternetCheckThread;
    /**
     * Set by the pageloaded bridge. Once true, the timer task stops itself and never swaps in the
     * native form.
     */
    private boolean isCreateAccountPageLoadedSuccessfully = false;
    /**
     * Compared case-insensitively with the chosen country in attemptRegistration; a match forces
     * receiveCommunications to Y.
     */
    private String USA = "us";

    /**
     * Tracks the tasks that must finish before the create-account transition tracker ends; see
     * RegistrationTrack.
     */
    private RegistrationTrack tracker = new RegistrationTrack();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The second setActionBarTitle argument is false only when the landing-screen feature and
        // its visibility variable are both on. onTermsConditionsAgree, onPrivatePolicyOk and
        // onBackPressed repeat the same choice.
        setContentView(R.layout.cam_activity_registration);
        //set up toolbar
        if (mOptimizelyClient != null && mOptimizelyClient.isValid() && OptimizelyManager.isFeatureEnabled("cam_launch_screen", Util.getAndroidID(this)) && OptimizelyManager.getFeatureVariableBoolean("cam_launch_screen", "cam_landing_screen_visibility", Util.getAndroidID(this))) {
            setActionBarTitle(getString(R.string.cam_title_activity_registration), false);
        } else {
            setActionBarTitle(getString(R.string.cam_title_activity_registration), true);
        }
        // Any app context id other than the checked APP_NAME value starts in hybrid mode with the
        // confirm fields and 2FA off and the login link shown. A null cam skips this block and
        // keeps the native defaults.
        if (cam != null && !cam.getAppContextId().equalsIgnoreCase(String.valueOf(APP_NAME.Insight))) {
            isCAMHybridSDKEnabled = true;
            is2FAEnabled = false;
            isConfirmEmailEnabled = false;
            isConfirmPasswordEnabled = false;
            isLoginButtonEnabled = true;
        }
        // When the launch-screen feature is on, its hybrid variable decides the mode, replacing
        // the app-context choice made above.
        if (mOptimizelyClient != null && mOptimizelyClient.isValid() && OptimizelyManager.isFeatureEnabled("cam_launch_screen", Util.getAndroidID(this))) {
            isCAMHybridSDKEnabled = OptimizelyManager.getFeatureVariableBoolean("cam_launch_screen", "cam_create_account_hybrid", Util.getAndroidID(this));
        }
        // Intent extras and mActivity are set before initViews, which reads mActivity for
        // resources and restores saved form text that fires the text watchers.
        getIntentValues();
        mActivity = this;
        initViews();
        // Only hybrid mode sets up the web page; manageSignUpScreen itself also checks that a
        // sign-up URL is configured.
        if (isCAMHybridSDKEnabled) {
            manageSignUpScreen();
        }

        hideEmojiFromKeyboard();
        // Created after initViews. Its default country is later set by manageCheckbox, and that
        // default is what attemptRegistration sends.
        ccp = new CountryCodePicker(this);
        ccp.setCustomMasterCountries(getString(R.string.cam_countryMasterList));
        ccp.changeLanguage(ccp.getLanguageFromLocale());
        // Tapping the country field opens the picker dialog; the selection comes back through the
        // listener below.
        mCountryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountryCodeDialog.openCountryCodeDialog(ccp);
            }
        });
        // In hybrid mode the code is upper-cased and passed to sendCountryCode, which forwards it
        // to the page or, when the web layout is hidden, fills the native form. Otherwise the
        // native field is filled directly, its error cleared, and the lower-cased code sets the
        // checkboxes.
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {

                if (isCAMHybridSDKEnabled) {
                    if (ccp != null)
                        sendCountryCode(ccp.getSelectedCountryNameCode().toUpperCase());
                } else {
                    mCountryView.setText(ccp.getSelectedCountryName());
                    mCountryInputLayout.setError(null);
                    String mCountryCode = ccp.getSelectedCountryNameCode().toLowerCase();
                    manageCheckbox(mCountryCode);
                }

            }
        });

        String action_privacy;
        String action_terms;

        String privacy = getString(R.string.cam_privacy);
        action_privacy = getString(R.string.cam_action_privacy);

        String terms = getString(R.string.cam_terms);
        action_terms = getString(R.string.cam_action_terms);


        SpannableStringBuilder bottomTermsString;
        // Each line is the plain text followed by its action text, and only the trailing action
        // part gets the underline and click spans. For example, plain text of 20 characters and
        // action text of 14 give a 34-character string with spans over positions 20 to 34.
        SpannableStringBuilder topTermsString = new SpannableStringBuilder(privacy);
        SpannableStringBuilder bottomString = new SpannableStringBuilder(terms);

        topTermsString.append(action_privacy);
        bottomString.append(action_terms);

        UnderlineSpan underlineSpanForTopText = new UnderlineSpan();
        UnderlineSpan underlineSpanForBottomText = new UnderlineSpan();

        topTermsString.setSpan(underlineSpanForTopText, topTermsString.length() - action_privacy.length(),
                topTermsString.length(), 0);
        bottomString.setSpan(underlineSpanForBottomText, bottomString.length() - action_terms.length(),
                bottomString.length(), 0);


        // Each click span disables the text view for one second through disableClicking, so a
        // quick double tap cannot open the fragment twice.
        ClickableSpan clickableSpanPP = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {

                disableClicking(widget);
                openPrivacyPolicy(R.id.fragment_container);
            }
        };
        ClickableSpan clickableSpanTC = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {

                disableClicking(widget);
                openTermsAndCondition(R.id.fragment_container);
            }
        };

        topTermsString.setSpan(clickableSpanPP, topTermsString.length() - action_privacy.length(),
                topTermsString.length(), 0);

        bottomString.setSpan(clickableSpanTC, bottomString.length() - action_terms.length(),
                bottomString.length(), 0);

        // The privacy line comes first and the terms line second, joined in one builder so both
        // links live in a single TextView.
        bottomTermsString = new SpannableStringBuilder();
        bottomTermsString.append(topTermsString);
        bottomTermsString.append(bottomString);

        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links would
        // render but not respond.
        mActionTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
        mActionTermsCondition.setText(bottomTermsString, TextView.BufferType.SPANNABLE);

        // Each click logs a start event and runs attemptRegistration. Completeness is shown only
        // through the button's alpha from setContinueButtonVisibility; this listener does not
        // check it.
        mCreateAccountNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.addGlassboxEvent("CAM_CREATE_ACCOUNT", "Started", null);
                attemptRegistration();

            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CommonAccountManager.getInstance().transitionTracker.begin("Screen_SSOCreateAccount");
                openLoginScreen();
            }
        });

        //fetch the privacy policy
        cam.getPrivacyPolicyForLanguage(Util.getDeviceLanguageForWebView(), "html", 1, new RestController.MethodsCallback<OneCloudResponse>() {
            @Override
            public void success(OneCloudResponse data) {
                // Only a response with data and a non-null link replaces the default; the error
                // and failure callbacks leave it unchanged.
                if (data != null && data.getData() != null && data.getData().getPrivacyPolicyLink() != null) {
                    privacyPolicyLink = data.getData().getPrivacyPolicyLink();
                }
            }

            @Override
            public void error(String message) {

            }

            @Override
            public void failure(Throwable t) {

            }
        });

        // Starts the location lookup that picks the country, sets the consent checkboxes and may
        // enable credential saving.
        getCurrentCountry();

        mScrollViewSignUp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Touching the scroll area hides the keyboard of the focused field. Returning
                // false leaves the touch to the ScrollView, so scrolling still works.
                if (mActivity != null && !mActivity.isFinishing()) {
                    if (getCurrentFocus() != null) {
                        Util.hideSoftKeyboard(mActivity, getCurrentFocus().getWindowToken(), 0);
                    }
                }

                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the reachability timer so its task stops once the activity is destroyed.
        stopTheInternetCheckEventOnLoginScreen();
    }

    @Override
    public void onStart() {
        // CamUtilsKt.setUpSecureScreen is switched on before super.onStart and off before
        // super.onStop, so it spans the whole visible period.
        CamUtilsKt.setUpSecureScreen(true, this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        CamUtilsKt.setUpSecureScreen(false, this);
        super.onStop();
    }

    /**
     * The container id lets the same method place the fragment over the native form or over the
     * web layout. Offline, it shows the server-not-responding banner and opens nothing.
     */
    private void openPrivacyPolicy(int fragment_container) {
        if (Util.isNetworkAvailable(this)) {
            Util.showLog("openPrivacyPolicy---", "called");
            replaceFragment(PrivacyPolicyFragment.newInstance(privacyPolicyLink), true, fragment_container);
        } else {
            mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
        }
    }

    /**
     * Mirrors openPrivacyPolicy for the terms fragment, which takes no link argument, with the
     * same offline banner.
     */
    private void openTermsAndCondition(int fragment_container) {
        if (Util.isNetworkAvailable(this)) {
            replaceFragment(TermsConditionsFragment.newInstance(), true, fragment_container);
        } else {
            mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
        }
    }

    private void manageSignUpScreen() {

        // With no sign-up URL nothing here runs, so the native form stays visible even in hybrid
        // mode; sendCountryCode copes with that by checking the web layout's visibility.
        if (!TextUtils.isEmpty(CommonAccountManager.getInstance().getSignupURL())) {
            // Adds the spinner task, so the transition tracker waits for onPageFinished as well as
            // onResume before it ends.
            tracker.taskStarted(RegistrationTrack.SPINNER);

            // The bridges are registered before loadUrl so the very first page can call them.
            manageWebPageCallbacks();
            Util.showProgressDialog(RegistrationActivity.this, "", false);

            //Load Cookie In WebView
            Util.setLoginCookies(false, mSignUpWebView, false, RegistrationActivity.this);

            //Init Web View Settings//
            Util.initWebViewSettings(mSignUpWebView);
            // The custom client keeps same-origin links in the WebView, starts the reachability
            // timer and reports page results.
            mSignUpWebView.setWebViewClient(new SignUpPageWebViewClient());

            //Load Data//
            mSignUpWebView.loadUrl(CommonAccountManager.getInstance().getSignupURL());

            // The web layout replaces the native form; switchToNativeLoginFlow reverses this swap.
            mSignUpWebViewRl.setVisibility(View.VISIBLE);
            mSignUpParentLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Registers one JavaScript object per event name, and the page calls performClick on the
     * object named ok, noInternet, timeOut, register, emailUsage or pageloaded. These methods run
     * on the WebView's background thread rather than the UI thread, so fragment changes are posted
     * with runOnUiThread.
     */
    private void manageWebPageCallbacks() {

        /*********************************************************************************************
         * Open Netgear Sign In Sign Up Screen
         ********************************************************************************************/

        mSignUpWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse--ok-----" + webResponse);
                if (webResponse != null) {
                    // gotoLogin leaves for the login screen. signupClicked marks a request in
                    // flight, so back is ignored until a later bridge event clears the flag. The
                    // two link events open their fragments over the web layout.
                    if (webResponse.equalsIgnoreCase("gotoLogin")) {
                        openLoginScreen();
                    } else if (webResponse.equalsIgnoreCase("signupClicked")) {
                        isBackPressAllowed = true;
                        trackOptimizelyEventCommonly("CAM_CREATE_ACCOUNT_ATTEMPTED", Util.getAndroidID(RegistrationActivity.this));
                        Util.addGlassboxEvent("CAM_CREATE_ACCOUNT", "Started", null);
                    } else if (webResponse.equalsIgnoreCase("gotoPrivacyPolicy")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                openPrivacyPolicy(R.id.mSignUpWebViewRl);
                            }
                        });
                    } else if (webResponse.equalsIgnoreCase("gotoTnC")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                openTermsAndCondition(R.id.mSignUpWebViewRl);
                            }
                        });
                    }
                }
            }
        }, "ok");

        /*********************************************************************************************
         * No Internet Click
         ********************************************************************************************/
        mSignUpWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse--ok-----" + webResponse);
                if (webResponse != null) {
                    Util.addGlassboxEvent("CAM_CREATE_ACCOUNT", "Failure", "No Internet Connection");
                }
                // Each noInternet call clears the back block, even with a null payload; only a
                // non-null payload is logged as a failure event.
                isBackPressAllowed = false;
            }
        }, "noInternet");

        /*********************************************************************************************
         * Request Timeout
         ********************************************************************************************/
        mSignUpWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse--ok-----" + webResponse);
                if (webResponse != null) {
                    Util.addGlassboxEvent("CAM_CREATE_ACCOUNT", "Failure", "Your request timed out");
                }
                isBackPressAllowed = false;
            }
        }, "timeOut");

        /*********************************************************************************************
         * Registration result from the web page
         ********************************************************************************************/
        mSignUpWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                String decodedData = "";
                Util.showError(TAG, "------webResponse---register-------");
                if (webResponse != null) {
                    try {
                        // The payload is Base64 text of a JSON document. Text that decodes to
                        // invalid JSON returns early, before the back-block reset at the end of
                        // this method.
                        byte[] encodedDataAsBytes = Base64.decode(webResponse, Base64.DEFAULT);
                        decodedData = new String(encodedDataAsBytes, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (!RetrofitSingleton.isJSONValid(decodedData)) {
                        return;
                    }
                    Util.showError(TAG, "------webResponse---decodedData-------");
                    // Only a registerResponse type with a response body goes on. Data and meta are
                    // copied into the shared oneCloudResponse instead of replacing it, and the
                    // email and password are taken only when both are present; otherwise both stay
                    // empty.
                    AuthResponseFromWeb authResponseFromWeb = new Gson().fromJson(decodedData, AuthResponseFromWeb.class);
                    if (authResponseFromWeb != null && authResponseFromWeb.getResponse() != null && authResponseFromWeb.getType() != null && authResponseFromWeb.getType().equalsIgnoreCase("registerResponse")) {
                        String email = "";
                        String password = "";
                        if (authResponseFromWeb.getResponse().getData() != null) {
                            oneCloudResponse.setData(authResponseFromWeb.getResponse().getData());
                        }
                        if (authResponseFromWeb.getResponse().getMeta() != null) {
                            oneCloudResponse.setMeta(authResponseFromWeb.getResponse().getMeta());
                        }
                        if (authResponseFromWeb.getEmail() != null && authResponseFromWeb.getPassword() != null) {
                            email = authResponseFromWeb.getEmail();
                            password = authResponseFromWeb.getPassword();
                        }
                        RegistrationActivity.this.email = email;

                        // The web path joins the native path here, so response-code handling,
                        // credential saving and the follow-up screens are shared.
                        signUpFlowAfterCreateAccount(oneCloudResponse, email, password);

                    }
                }
                isBackPressAllowed = false;
            }
        }, "register");

        /*********************************************************************************************
         * Email Usage check Net Gear XCloud REST Service
         ********************************************************************************************/
        mSignUpWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                String decodedData = "";
                Util.showError(TAG, "------webResponse---emailUsage-------" + webResponse);
                if (webResponse != null) {
                    try {
                        byte[] encodedDataAsBytes = Base64.decode(webResponse, Base64.DEFAULT);
                        decodedData = new String(encodedDataAsBytes, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (!RetrofitSingleton.isJSONValid(decodedData)) {
                        return;
                    }
                    Util.showError(TAG, "------webResponse---decodedData-------" + decodedData);
                    CheckEmailUsesFromWeb checkEmailUsesFromWeb = new Gson().fromJson(decodedData, CheckEmailUsesFromWeb.class);
                    // Any ocCheckEmailUsage message with a response and an email sends the user to
                    // login with that email prefilled; the response body is not examined beyond
                    // being non-null.
                    if (checkEmailUsesFromWeb != null && checkEmailUsesFromWeb.getResponse() != null && checkEmailUsesFromWeb.getType() != null && checkEmailUsesFromWeb.getType().equalsIgnoreCase("ocCheckEmailUsage") && checkEmailUsesFromWeb.getEmail() != null) {
                        CommonAccountManager.getInstance().transitionTracker.begin("Screen_SSOCreateAccount");
                        // All preferences are cleared before login starts, as in openLoginScreen,
                        // but this path does not save the native form first.
                        preferenceManager.deleteAllPreferences();
                        Intent i = new Intent(mActivity, com.torvilor.commonaccount.Activity.LoginActivity.class);
                        i.putExtra("isOpenAccMgmt", isOpenAccMgmt);
                        i.putExtra("isOpenSupport", isOpenSupport);
                        i.putExtra("isBillingOpened", isBillingOpen);
                        i.putExtra("isFromCreateAccount", true);
                        i.putExtra("emailFromCreateAccount", checkEmailUsesFromWeb.getEmail());
                        startActivity(i);
                    }
                }

                isBackPressAllowed = false;
            }
        }, "emailUsage");

        /*********************************************************************************************
         * Page loaded event from the web page
         ********************************************************************************************/
        mSignUpWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "Create Account Screen Log 1------webResponse---Page Loaded Event-------" + webResponse);
                // Only text equal to Constants.TRUE, ignoring case, counts as loaded. It stops the
                // timer, so the timer can no longer swap in the native form.
                if (webResponse != null && webResponse.equalsIgnoreCase(Constants.TRUE)) {
                    isCreateAccountPageLoadedSuccessfully = true;
                    stopTheInternetCheckEventOnLoginScreen();
                }
            }
        }, "pageloaded");

    }

    private void openLoginScreen() {
        // Preferences are wiped first and the form is saved afterwards, so the saved form data
        // survives the wipe and can be restored if the user returns.
        preferenceManager.deleteAllPreferences();
        Intent i = new Intent(mActivity, LoginActivity.class);
        // REORDER_TO_FRONT brings an existing LoginActivity forward instead of stacking a new one.
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.putExtra("isOpenAccMgmt", isOpenAccMgmt);
        i.putExtra("isOpenSupport", isOpenSupport);
        i.putExtra("isBillingOpened", isBillingOpen);
        saveTheDataIfFilled();
        startActivity(i);
    }

    private void getIntentValues() {
        Intent intent = getIntent();
        // Each extra defaults to false when absent; the values are only forwarded to
        // LoginActivity.
        isOpenAccMgmt = intent.getBooleanExtra("isOpenAccMgmt", false);
        isOpenSupport = intent.getBooleanExtra("isOpenSupport", false);
        isBillingOpen = intent.getBooleanExtra("isBillingOpened", false);
    }

    /**
     * Stores the code as the current country, then sets the consent boxes by region. Codes in
     * Constants.listUsIndia hide the product-mail box but check it and hide the firmware box;
     * codes in Constants.listEuropean show both unchecked; any other code unchecks product mail
     * and hides the firmware box. Null or empty codes change nothing.
     */
    private void manageCheckbox(String mCountryCode) {
        try {
            if (mCountryCode != null && !mCountryCode.equalsIgnoreCase("")) {
                preferenceManager.setCurrentCountry(mCountryCode);

                if (Constants.listUsIndia.contains(mCountryCode.toLowerCase())) {
                    mCheckBoxNewProductMail.setVisibility(View.GONE);
                    mCheckBoxNewProductMail.setChecked(true);
                    mCheckBoxFirmwareUpdate.setVisibility(View.GONE);
                } else if (Constants.listEuropean.contains(mCountryCode.toLowerCase())) {
                    mCheckBoxNewProductMail.setVisibility(View.VISIBLE);
                    mCheckBoxFirmwareUpdate.setVisibility(View.VISIBLE);
                    mCheckBoxNewProductMail.setChecked(false);
                    mCheckBoxFirmwareUpdate.setChecked(false);
                } else {
                    mCheckBoxNewProductMail.setChecked(false);
                    mCheckBoxFirmwareUpdate.setVisibility(View.GONE);
                }
                // Only codes in the master list, compared upper-cased, set the picker's default
                // and the country text; attemptRegistration later reads that default as the
                // country to send. Any exception is printed and swallowed.
                if (ccp != null) {
                    if (Constants.customMasterList.contains(mCountryCode.toUpperCase())) {
                        ccp.setDefaultCountryUsingNameCode(mCountryCode);
                        if (ccp.getDefaultCountryName() != null)
                            mCountryView.setText(ccp.getDefaultCountryName());
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getCurrentCountry() {
        try {
            if (Util.isNetworkAvailable(mActivity)) {
                mErrorBanner.setVisibility(View.GONE);
                CommonAccountManager.getInstance().getUserLocation(new RestController.MethodsCallback<CountryDetectionModel>() {
                    @Override
                    public void success(CountryDetectionModel data) {
                        // Only a 200 response with a non-empty country is used; the error and
                        // failure callbacks leave the form unchanged.
                        if (data != null && data.getMeta() != null && (data.getMeta().getCode() == 200) && data.getData() != null && data.getData().getCountry() != null) {
                            if (!data.getData().getCountry().equals("")) {
                                String mCountryCode = data.getData().getCountry();
                                // Credential saving needs cam's remember-me value of 1, a country
                                // other than cn, and Google Play services. Otherwise
                                // mCredentialsClient stays null and sign-up goes straight to the
                                // next screen.
                                if (cam.getRemember_me_android() == 1 && !mCountryCode.toLowerCase().equalsIgnoreCase("cn")) { // china means exclude that country
                                    mIsPlayServiceAvailable = isGooglePlayServicesAvailable();
                                    if (mIsPlayServiceAvailable) {
                                        initCredentialAPI();
                                    }
                                }
                                // Runs after the credential check with the server's code as given;
                                // manageCheckbox lower- or upper-cases it where needed.
                                manageCheckbox(data.getData().getCountry());
                            }
                        }
                    }

                    @Override
                    public void error(String message) {

                    }

                    @Override
                    public void failure(Throwable t) {

                    }
                });

            } else {
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies Util's emoji handling to the two name fields; the email and password fields get the
     * emoji input filter in initViews instead.
     */
    private void hideEmojiFromKeyboard() {
        Util.hideEmojiFromKeyboard(mFirstNameView);
        Util.hideEmojiFromKeyboard(mLastNameView);
    }

    private void initViews() {
        mEmailView = (EditText) findViewById(R.id.email);
        mPasswordView = (EditText) findViewById(R.id.password);
        mConfirmPasswordView = (EditText) findViewById(R.id.confirm_password);
        mConfirmEmailView = (EditText) findViewById(R.id.cnfrm_email);
        mFirstNameView = (EditText) findViewById(R.id.first_name);
        mLastNameView = (EditText) findViewById(R.id.last_name);
        mEmailInputLayout = (TextInputLayout) findViewById(R.id.email_input_layout);
        mConfirmEmailInputLayout = (TextInputLayout) findViewById(R.id.cnfrm_email_input_layout);
        mPasswordInputLayout = (TextInputLayout) findViewById(R.id.password_input_layout);
        mConfirmPasswordInputLayout = (TextInputLayout) findViewById(R.id.confirm_password_input_layout);
        mFirstNameInputLayout = (TextInputLayout) findViewById(R.id.first_name_input_layout);
        mLastNameInputLayout = (TextInputLayout) findViewById(R.id.last_name_input_layout);
        mCountryInputLayout = (TextInputLayout) findViewById(R.id.country_input_layout);
        mErrorBanner = (TextView) findViewById(R.id.error_banner);
        mCountryView = (EditText) findViewById(R.id.country);
        mCreateAccountNextButton = (ButtonWithCircularProgress) findViewById(R.id.create_account_next_button);
        loginButton = (TextView) findViewById(R.id.login_button);
        mScrollViewSignUp = (ScrollView) findViewById(R.id.mScrollViewSignUp);
        Util.setButtonAlpha(mCreateAccountNextButton);

        mActionTermsCondition = (TextView) findViewById(R.id.action_terms_condition);
        mCheckBoxNewProductMail = (CheckBox) findViewById(R.id.checkBox_new_product_mail);
        mCheckBoxFirmwareUpdate = (CheckBox) findViewById(R.id.checkBox_firmware_update);
        ImageView imgNavBarStepView = (ImageView) findViewById(R.id.img_nav_bar_step);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        password_strength = (TextView) findViewById(R.id.password_strength);

        mSignUpWebViewRl = (RelativeLayout) findViewById(R.id.mSignUpWebViewRl);
        mSignUpParentLayout = (RelativeLayout) findViewById(R.id.mSignUpParentLayout);
        mSignUpWebView = (WebView) findViewById(R.id.wv_signup);

        // Starts with product mail unchecked and the firmware box hidden until manageCheckbox
        // picks the region.
        mCheckBoxNewProductMail.setChecked(false);
        mCheckBoxFirmwareUpdate.setVisibility(View.GONE);
        mEmailView.setFilters(new InputFilter[]{Util.EMOJI_FILTER});
        mConfirmEmailView.setFilters(new InputFilter[]{Util.EMOJI_FILTER});
        mPasswordView.setFilters(new InputFilter[]{Util.EMOJI_FILTER});
        mConfirmPasswordView.setFilters(new InputFilter[]{Util.EMOJI_FILTER});
        Util.setFiltersEditProfile(mFirstNameView, mFirstNameInputLayout);
        Util.setFiltersEditProfile(mLastNameView, mLastNameInputLayout);

        // Watchers are added before checkIfDataAlreadyExists runs, so restored text passes through
        // the same validation and button-alpha logic as typed text.
        textWatcherOnInputFields();

        checkFocusOnInputFields();

        // The password rule text is shown up front as a grey error. The password watcher and the
        // confirm-password focus listener switch it to the warning color once the user interacts.
        mPasswordInputLayout.setError(mActivity.getResources().getString(R.string.cam_invalid_password));
        mPasswordInputLayout.setErrorTextColor(ColorStateList.valueOf(mActivity.getResources().getColor(R.color.cam_lite_grey)));

        // A non-null variable overrides the default. The two confirm-field variables are negated,
        // so true hides the field, while the login variable is used as it is.
        if (mOptimizelyClient != null && mOptimizelyClient.isValid() && OptimizelyManager.isFeatureEnabled("cam_create_account", Util.getAndroidID(this))) {
            //CHECK CONFIRM EMAIL FEATURE

            if (OptimizelyManager.getFeatureVariableBoolean("cam_create_account", "cam_confirm_email_address_field", Util.getAndroidID(this)) != null)
                isConfirmEmailEnabled = !OptimizelyManager.getFeatureVariableBoolean("cam_create_account", "cam_confirm_email_address_field", Util.getAndroidID(this));

            //CHECK CONFIRM PASSWORD FEATURE
            if (OptimizelyManager.getFeatureVariableBoolean("cam_create_account", "cam_confirm_password_field", Util.getAndroidID(this)) != null)
                isConfirmPasswordEnabled = !OptimizelyManager.getFeatureVariableBoolean("cam_create_account", "cam_confirm_password_field", Util.getAndroidID(this));

            //CHECK LOGIN FEATURE
            if (OptimizelyManager.getFeatureVariableBoolean("cam_create_account", "cam_login_cta_visibility", Util.getAndroidID(this)) != null)
                isLoginButtonEnabled = OptimizelyManager.getFeatureVariableBoolean("cam_create_account", "cam_login_cta_visibility", Util.getAndroidID(this));

        }

        // As with the confirm fields, the variable is negated: true turns two-step setup off,
        // false turns it on, and null keeps the earlier value.
        if (mOptimizelyClient != null && mOptimizelyClient.isValid() && OptimizelyManager.isFeatureEnabled("cam_2fa", Util.getAndroidID(this))) {
            //CHECK MFA FEATURE

            if (OptimizelyManager.getFeatureVariableBoolean("cam_2fa", "cam_2fa_feature", Util.getAndroidID(this)) != null)
                is2FAEnabled = !OptimizelyManager.getFeatureVariableBoolean("cam_2fa", "cam_2fa_feature", Util.getAndroidID(this));

        }

        // Visibility follows the final flags; hidden confirm fields are also skipped by
        // setContinueButtonVisibility and by the focus checks.
        if (isConfirmEmailEnabled) {
            mConfirmEmailInputLayout.setVisibility(View.VISIBLE);

        } else {
            mConfirmEmailInputLayout.setVisibility(View.GONE);
        }
        if (isLoginButtonEnabled) {
            loginButton.setVisibility(View.VISIBLE);

        } else {
            loginButton.setVisibility(View.GONE);
        }
        if (isConfirmPasswordEnabled) {
            mConfirmPasswordInputLayout.setVisibility(View.VISIBLE);

        } else {
            mConfirmPasswordInputLayout.setVisibility(View.GONE);
        }


        // Email errors start switched off; the first setError with text from a watcher or focus
        // listener shows the error area again.
        mEmailInputLayout.setErrorEnabled(false);
        // Restoring runs before the hints are set, and the restored text fires the watchers added
        // above.
        checkIfDataAlreadyExists();
        setHintToInputFields();
    }

    private void initCredentialAPI() {
        //Smart Lock
        try {
            CredentialsOptions options;
            // forceEnableSaveDialog asks Play services to show the save prompt. Any exception
            // leaves mCredentialsClient null, which makes sign-up skip credential saving.
            options = new CredentialsOptions.Builder().forceEnableSaveDialog().build();
            mCredentialsClient = Credentials.getClient(this, options);
        } catch (Exception e) {
            mCredentialsClient = null;
            e.printStackTrace();
        }
    }

    /**
     * These listeners flag earlier empty or invalid fields whenever a later field gains or loses
     * focus, so errors appear even for fields the user never typed in. Only the email listener
     * acts just on losing focus.
     */
    private void checkFocusOnInputFields() {

        mLastNameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (TextUtils.isEmpty(mFirstNameView.getText().toString())) {
                    mFirstNameInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_fn_blank));
                }
                if (TextUtils.isEmpty(mEmailView.getText().toString())) {
                    mEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_email_blank));
                }
                if (isConfirmEmailEnabled && TextUtils.isEmpty(mConfirmEmailView.getText().toString())) {
                    mConfirmEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_confirm_email_blank));
                }

            }
        });

        mFirstNameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {


                if (TextUtils.isEmpty(mEmailView.getText().toString())) {
                    mEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_email_blank));
                }
                if (isConfirmEmailEnabled && TextUtils.isEmpty(mConfirmEmailView.getText().toString())) {
                    mConfirmEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_confirm_email_blank));
                }
            }
        });

        mEmailView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    if (Util.isEmailValid(mEmailView.getText().toString())) {
                        // A valid email triggers the in-use lookup as soon as the field loses
                        // focus; if the address is taken, ocCheckEmailUsage moves the user to
                        // login.
                        ocCheckEmailUsage(mEmailView.getText().toString());
                    }
                }
            }
        });
        mConfirmEmailView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {


                if (TextUtils.isEmpty(mEmailView.getText().toString())) {
                    mEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_email_blank));
                } else if (!Util.isEmailValid(mEmailView.getText().toString())) {
                    mEmailInputLayout.setError(getString(R.string.cam_error_invalid_email));
                }

            }
        });
        mPasswordView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the hint moves from the field to the layout; on losing focus the
                // strength views are hidden.
                if (hasFocus) {
                    mPasswordView.setHint(null);
                    mPasswordInputLayout.setHint(mActivity.getResources().getString(R.string.cam_prompt_password) + "*");
                } else {
                    password_strength.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);

                }
                if (TextUtils.isEmpty(mFirstNameView.getText().toString())) {
                    mFirstNameInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_fn_blank));
                }
                if (TextUtils.isEmpty(mLastNameView.getText().toString())) {
                    mLastNameInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_ln_blank));
                }

                if (TextUtils.isEmpty(mEmailView.getText().toString())) {
                    mEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_email_blank));
                } else if (!Util.isEmailValid(mEmailView.getText().toString())) {
                    mEmailInputLayout.setError(getString(R.string.cam_error_invalid_email));
                }

                if (isConfirmEmailEnabled) {

                    if (TextUtils.isEmpty(mConfirmEmailView.getText().toString())) {
                        mConfirmEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_confirm_email_blank));
                    } else if (mConfirmEmailView != null) {
                        // This match check ignores letter case.
                        if (!mEmailView.getText().toString().equalsIgnoreCase(mConfirmEmailView.getText().toString())) {
                            mConfirmEmailInputLayout.setError(getString(R.string.cam_error_confirm_email_match));
                        }
                    }


                }
            }
        });
        mConfirmPasswordView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Switches the password error color from the grey rule text to the warning color.
                mPasswordInputLayout.setErrorTextColor(ColorStateList.valueOf(mActivity.getResources().getColor(R.color.cam_warning_color)));

                mPasswordView.setHint(null);
                mPasswordInputLayout.setHint(mActivity.getResources().getString(R.string.cam_prompt_password) + "*");
                if (TextUtils.isEmpty(mFirstNameView.getText().toString())) {
                    mFirstNameInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_fn_blank));
                }
                if (TextUtils.isEmpty(mLastNameView.getText().toString())) {
                    mLastNameInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_ln_blank));
                }

                if (TextUtils.isEmpty(mEmailView.getText().toString())) {
                    mEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_email_blank));
                } else if (!Util.isEmailValid(mEmailView.getText().toString())) {
                    mEmailInputLayout.setError(getString(R.string.cam_error_invalid_email));
                }
                if (isConfirmEmailEnabled) {
                    if (TextUtils.isEmpty(mConfirmEmailView.getText().toString())) {
                        mConfirmEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_confirm_email_blank));
                    } else if (mConfirmEmailView != null) {
                        if (!mEmailView.getText().toString().equalsIgnoreCase(mConfirmEmailView.getText().toString())) {
                            mConfirmEmailInputLayout.setError(getString(R.string.cam_error_confirm_email_match));
                        }
                    }
                }
                if (TextUtils.isEmpty(mPasswordView.getText().toString())) {
                    mPasswordInputLayout.setError(getString(R.string.cam_error_pw_blank));
                } else if (!TextUtils.isEmpty(mPasswordView.getText().toString()) && !Util.isNtguPdValid(mPasswordView.getText().toString())) {
                    mPasswordInputLayout.setError(getString(R.string.cam_error_invalid_password));
                }
                // When the confirm password is present and equal, setErrorEnable clears both the
                // message and the space kept for it.
                if (isConfirmPasswordEnabled) {

                    if (mConfirmPasswordView != null && TextUtils.isEmpty(mConfirmPasswordView.getText().toString())) {
                        mConfirmPasswordInputLayout.setError(getString(R.string.cam_error_confirm_pw_blank));
                    } else if (mConfirmPasswordView != null && !mPasswordView.getText().toString().equals(mConfirmPasswordView.getText().toString())) {
                        mConfirmPasswordInputLayout.setError(getString(R.string.cam_error_confirm_pw_match));
                    } else {
                        setErrorEnable(mConfirmPasswordInputLayout);
                    }
                }
            }
        });

    }


    private void ocCheckEmailUsage(final String email) {
        try {
            // Offline, only a banner is shown. Online, a progress dialog stays up until one of the
            // callbacks hides it.
            if (Util.isNetworkAvailable(this)) {
                Util.addGlassboxEvent("CAM_ACCOUNT_ALREADY_EXISTS", "Started", null);
                Util.showProgressDialog(this, "", false);
                CommonAccountManager.getInstance().ocCheckEmailUsage(email, new RestController.MethodsCallback<CheckEmailUsageResponse>() {
                    @Override
                    public void success(CheckEmailUsageResponse data) {

                        Util.hideProgressDialog();
                        if (data != null && data.getMeta() != null && data.getMeta().getCode() == 200) {
                            // An address already in use sends the user to login with it prefilled
                            // and sets isLoginButtonClicked, so onResume clears the email when
                            // they come back; an unused address just stays in the form.
                            if (data.getData().isUsed()) {
                                CommonAccountManager.getInstance().transitionTracker.begin("Screen_SSOCreateAccount");
                                Util.addGlassboxEvent("CAM_ACCOUNT_ALREADY_EXISTS", "Success", null);

                                preferenceManager.deleteAllPreferences();
                                isLoginButtonClicked = true;
                                Intent i = new Intent(mActivity, com.torvilor.commonaccount.Activity.LoginActivity.class);
                                i.putExtra("isOpenAccMgmt", isOpenAccMgmt);
                                i.putExtra("isOpenSupport", isOpenSupport);
                                i.putExtra("isBillingOpened", isBillingOpen);
                                i.putExtra("isFromCreateAccount", true);
                                i.putExtra("emailFromCreateAccount", email);
                                startActivity(i);

                            } else {
                                Util.addGlassboxEvent("CAM_ACCOUNT_ALREADY_EXISTS", "Failure", "Account does not exist in xcloud");
                            }
                        } else {
                            Util.addGlassboxEvent("CAM_ACCOUNT_ALREADY_EXISTS", "Failure", Util.getEnglishLocalizedStringByStringId(RegistrationActivity.this, "cam_common_error"));
                        }


                    }

                    @Override
                    public void error(String message) {
                        Util.addGlassboxEvent("CAM_ACCOUNT_ALREADY_EXISTS", "Failure", Util.getEnglishLocalizedStringByStringId(RegistrationActivity.this, "cam_common_error"));
                        Util.hideProgressDialog();
                        mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        // Error paths re-enable the form, which in hybrid mode also tells the page
                        // to stop loading.
                        enableDisableViews(true);
                        Util.hideErrorBanner(mErrorBanner);

                    }

                    @Override
                    public void failure(Throwable t) {
                        Util.addGlassboxEvent("CAM_ACCOUNT_ALREADY_EXISTS", "Failure", t.getMessage());
                        Util.hideProgressDialog();
                        mErrorBanner.setText(Util.NetworkErrorHandler(RegistrationActivity.this, t));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        enableDisableViews(true);
                        Util.hideErrorBanner(mErrorBanner);
                    }

                });


            } else {
                Util.addGlassboxEvent("CAM_ACCOUNT_ALREADY_EXISTS", "Failure", Util.getEnglishLocalizedStringByStringId(this, "cam_error_server_not_responding"));
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
            }
        } catch (Exception e) {
            // Any exception while starting the request hides the dialog and shows the common error
            // banner.
            Util.addGlassboxEvent("CAM_ACCOUNT_ALREADY_EXISTS", "Failure", Util.getEnglishLocalizedStringByStringId(this, "cam_common_error"));
            Util.hideProgressDialog();
            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            e.printStackTrace();
        }

    }

    /**
     * Adds an asterisk to each required prompt; confirm hints are set only when those fields are
     * enabled. The password hint goes on the field itself so the password focus listener can move
     * it to the layout.
     */
    private void setHintToInputFields() {
        if (mActivity != null) {
            mFirstNameInputLayout.setHint(mActivity.getResources().getString(R.string.cam_prompt_first_name) + "*");
            mLastNameInputLayout.setHint(mActivity.getResources().getString(R.string.cam_prompt_last_name) + "*");
            mEmailInputLayout.setHint(mActivity.getResources().getString(R.string.cam_prompt_email) + "*");
            if (isConfirmEmailEnabled)
                mConfirmEmailInputLayout.setHint(mActivity.getResources().getString(R.string.cam_prompt_confirm_email) + "*");
            mPasswordView.setHint(mActivity.getResources().getString(R.string.cam_prompt_password) + "*");
            if (isConfirmPasswordEnabled) {
                mConfirmPasswordInputLayout.setHint(mActivity.getResources().getString(R.string.cam_prompt_confirm_new_password) + "*");
            }
            mCountryInputLayout.setHint(mActivity.getResources().getString(R.string.cam_prompt_country) + "*");
        }
    }


    /**
     * Every watcher ends with setContinueButtonVisibility, so the button alpha follows the whole
     * form after each edit. Each error is set only when no error or a different one is shown, so
     * the same message is not set again on every keystroke.
     */
    private void textWatcherOnInputFields() {
        mFirstNameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setContinueButtonVisibility();
            }

        });

        mLastNameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setContinueButtonVisibility();
            }

        });

        mEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Email states in order: empty shows the blank error; invalid shows the invalid
                // error; valid clears the email error and checks the confirm field only when it is
                // enabled and non-empty.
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
                    // When the email turns invalid but an enabled confirm field already equals it,
                    // the confirm error clears so only the email field shows a problem.
                    if (isConfirmEmailEnabled) {
                        if (!TextUtils.isEmpty(mConfirmEmailView.getText().toString())) {
                            if (mEmailView.getText().toString().equals(mConfirmEmailView.getText().toString())) {
                                setErrorEnable(mConfirmEmailInputLayout);
                            }
                        }
                    }

                } else {
                    if (isConfirmEmailEnabled) {
                        if (!TextUtils.isEmpty(mConfirmEmailView.getText().toString())) {
                            if (!mEmailView.getText().toString().equals(mConfirmEmailView.getText().toString())) {

                                // A mismatch sets the confirm error and clears the email error,
                                // putting the problem on the confirm field alone.
                                if (mConfirmEmailInputLayout.getError() == null) {
                                    mConfirmEmailInputLayout.setError(getString(R.string.cam_error_confirm_email_match));
                                } else if (!mConfirmEmailInputLayout.getError().toString().equalsIgnoreCase(mActivity.getResources().getString(R.string.cam_error_confirm_email_match))) {
                                    mConfirmEmailInputLayout.setError(getString(R.string.cam_error_confirm_email_match));
                                }
                                setErrorEnable(mEmailInputLayout);
                            } else {
                                setErrorEnable(mEmailInputLayout);
                                setErrorEnable(mConfirmEmailInputLayout);
                            }
                        } else {
                            setErrorEnable(mEmailInputLayout);
                            setErrorEnable(mConfirmEmailInputLayout);
                        }
                    } else {
                        setErrorEnable(mEmailInputLayout);
                    }
                }
                setContinueButtonVisibility();
            }

        });
        mConfirmEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm email states in order: empty, not exactly equal to the email, email
                // itself invalid, or all good. Two values that differ only in letter case show the
                // mismatch error here.
                if (TextUtils.isEmpty(mConfirmEmailView.getText().toString())) {

                    if (mConfirmEmailInputLayout.getError() == null) {
                        mConfirmEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_confirm_email_blank));
                    } else if (!mConfirmEmailInputLayout.getError().toString().equalsIgnoreCase(mActivity.getResources().getString(R.string.cam_error_confirm_email_blank))) {
                        mConfirmEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_confirm_email_blank));
                    }

                } else if (!mEmailView.getText().toString().equals(mConfirmEmailView.getText().toString())) {

                    if (mConfirmEmailInputLayout.getError() == null) {
                        mConfirmEmailInputLayout.setError(getString(R.string.cam_error_confirm_email_match));
                    } else if (!mConfirmEmailInputLayout.getError().toString().equalsIgnoreCase(mActivity.getResources().getString(R.string.cam_error_confirm_email_match))) {
                        mConfirmEmailInputLayout.setError(getString(R.string.cam_error_confirm_email_match));
                    }
                } else if (!Util.isEmailValid(mEmailView.getText().toString())) {
                    if (mEmailInputLayout.getError() == null) {
                        mEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_invalid_email));
                    } else if (!mEmailInputLayout.getError().toString().equalsIgnoreCase(mActivity.getResources().getString(R.string.cam_error_invalid_email))) {
                        mEmailInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_invalid_email));
                    }
                    setErrorEnable(mConfirmEmailInputLayout);
                } else {
                    setErrorEnable(mEmailInputLayout);
                    setErrorEnable(mConfirmEmailInputLayout);
                }
                setContinueButtonVisibility();

            }

        });
        mPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing switches the password error to the warning color, replacing the grey rule
                // text set in initViews.
                mPasswordInputLayout.setErrorTextColor(ColorStateList.valueOf(mActivity.getResources().getColor(R.color.cam_warning_color)));

                if (TextUtils.isEmpty(mPasswordView.getText().toString())) {
                    if (mPasswordInputLayout.getError() == null) {
                        mPasswordInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_pw_blank));
                    } else if (!mPasswordInputLayout.getError().toString().equalsIgnoreCase(mActivity.getResources().getString(R.string.cam_error_pw_blank))) {
                        mPasswordInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_pw_blank));
                    }
                } else if (!Util.isNtguPdValid(mPasswordView.getText().toString())) {
                    // An invalid password hides and resets the strength meter, so strength is
                    // shown only for passwords that pass Util.isNtguPdValid.
                    password_strength.setText("");
                    progressBar.setProgress(0);
                    password_strength.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);

                    if (mPasswordInputLayout.getError() == null) {
                        mPasswordInputLayout.setError(getString(R.string.cam_error_invalid_password));
                    } else if (!mPasswordInputLayout.getError().toString().equalsIgnoreCase(mActivity.getResources().getString(R.string.cam_error_invalid_password))) {
                        mPasswordInputLayout.setError(getString(R.string.cam_error_invalid_password));
                    }

                    if (isConfirmPasswordEnabled) {
                        // If an enabled confirm field already equals the invalid password, its
                        // error is cleared so only the password shows a problem.
                        if (!TextUtils.isEmpty(mConfirmPasswordView.getText().toString())) {
                            if (mPasswordView.getText().toString().equals(mConfirmPasswordView.getText().toString())) {
                                setErrorEnable(mConfirmPasswordInputLayout);
                            }
                        }
                    }
                } else if (!TextUtils.isEmpty(mConfirmPasswordView.getText().toString()) && !mPasswordView.getText().toString().equals(mConfirmPasswordView.getText().toString())) {

                    // A valid password that differs from a non-empty confirm field still gets a
                    // strength reading; the mismatch is flagged on the confirm layout only when
                    // that field is enabled.
                    updatePasswordStrengthView(mPasswordView.getText().toString());

                    if (isConfirmPasswordEnabled) {
                        if (mConfirmPasswordInputLayout.getError() == null) {
                            mConfirmPasswordInputLayout.setError(getString(R.string.cam_error_confirm_pw_match));
                        } else if (!mConfirmPasswordInputLayout.getError().toString().equalsIgnoreCase(mActivity.getResources().getString(R.string.cam_error_confirm_pw_match))) {
                            mConfirmPasswordInputLayout.setError(getString(R.string.cam_error_confirm_pw_match));
                        }
                        setErrorEnable(mPasswordInputLayout);
                    }
                } else {
                    // Valid and either matching or with an empty confirm field: the password error
                    // clears, the confirm error clears when enabled, and the meter updates.
                    setErrorEnable(mPasswordInputLayout);
                    if (isConfirmPasswordEnabled) {
                        setErrorEnable(mConfirmPasswordInputLayout);
                    }
                    updatePasswordStrengthView(mPasswordView.getText().toString());
                }
                setContinueButtonVisibility();
            }

        });
        mConfirmPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm password states in order: empty, not exactly equal to the password,
                // password itself invalid, or all good.
                if (TextUtils.isEmpty(mConfirmPasswordView.getText().toString())) {

                    if (mConfirmPasswordInputLayout.getError() == null) {
                        mConfirmPasswordInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_confirm_pw_blank));
                    } else if (!mConfirmPasswordInputLayout.getError().toString().equalsIgnoreCase(mActivity.getResources().getString(R.string.cam_error_confirm_pw_blank))) {
                        mConfirmPasswordInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_confirm_pw_blank));
                    }

                } else if (!mPasswordView.getText().toString().equals(mConfirmPasswordView.getText().toString())) {
                    if (mConfirmPasswordInputLayout.getError() == null) {
                        mConfirmPasswordInputLayout.setError(getString(R.string.cam_error_confirm_pw_match));
                    } else if (!mConfirmPasswordInputLayout.getError().toString().equalsIgnoreCase(mActivity.getResources().getString(R.string.cam_error_confirm_pw_match))) {
                        mConfirmPasswordInputLayout.setError(getString(R.string.cam_error_confirm_pw_match));
                    }
                } else if (!Util.isNtguPdValid(mPasswordView.getText().toString())) {
                    if (mPasswordInputLayout.getError() == null) {
                        mPasswordInputLayout.setError(getString(R.string.cam_error_invalid_password));
                    } else if (!mPasswordInputLayout.getError().toString().equalsIgnoreCase(mActivity.getResources().getString(R.string.cam_error_invalid_password))) {
                        mPasswordInputLayout.setError(getString(R.string.cam_error_invalid_password));
                    }
                    setErrorEnable(mConfirmPasswordInputLayout);
                } else {
                    setErrorEnable(mPasswordInputLayout);
                    setErrorEnable(mConfirmPasswordInputLayout);
                }
                setContinueButtonVisibility();
            }

        });
        mCountryView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Shows the blank-country error when the text is empty and clears it as soon as
                // any country text is present.
                if (TextUtils.isEmpty(mCountryView.getText().toString())) {
                    mCountryInputLayout.setError(getString(R.string.cam_error_country_blank));
                } else {
                    mCountryInputLayout.setError(null);
                }
                setContinueButtonVisibility();
            }

        });

    }

    /**
     * Picks one of four rule sets from the two confirm flags. All require both names, a valid
     * email, a valid password and a country, and each enabled confirm field must equal its partner
     * exactly. For example, with only confirm email enabled, the hidden confirm password is never
     * compared.
     */
    private void setContinueButtonVisibility() {
        if (isConfirmEmailEnabled && isConfirmPasswordEnabled) {
            if (mFirstNameView.getText().length() > 0 && mLastNameView.getText().length() > 0 && !TextUtils.isEmpty(mEmailView.getText().toString()) && Util.isEmailValid(mEmailView.getText().toString()) && mEmailView.getText().toString().equals(mConfirmEmailView.getText().toString()) && !TextUtils.isEmpty(mPasswordView.getText().toString()) && Util.isNtguPdValid(mPasswordView.getText().toString()) && mPasswordView.getText().toString().equals(mConfirmPasswordView.getText().toString()) && mCountryView.getText().length() > 0) {
                setContinueButtonVisibility(true);
            } else {
                setContinueButtonVisibility(false);
            }
        } else if (isConfirmEmailEnabled) {
            if (mFirstNameView.getText().length() > 0 && mLastNameView.getText().length() > 0 && !TextUtils.isEmpty(mEmailView.getText().toString()) && Util.isEmailValid(mEmailView.getText().toString()) && mEmailView.getText().toString().equals(mConfirmEmailView.getText().toString()) && !TextUtils.isEmpty(mPasswordView.getText().toString()) && Util.isNtguPdValid(mPasswordView.getText().toString()) && mCountryView.getText().length() > 0) {
                setContinueButtonVisibility(true);
            } else {
                setContinueButtonVisibility(false);
            }
        } else if (isConfirmPasswordEnabled) {
            if (mFirstNameView.getText().length() > 0 && mLastNameView.getText().length() > 0 && !TextUtils.isEmpty(mEmailView.getText().toString()) && Util.isEmailValid(mEmailView.getText().toString()) && mPasswordView.getText().toString().equals(mConfirmPasswordView.getText().toString()) && !TextUtils.isEmpty(mPasswordView.getText().toString()) && Util.isNtguPdValid(mPasswordView.getText().toString()) && mCountryView.getText().length() > 0) {
                setContinueButtonVisibility(true);
            } else {
                setContinueButtonVisibility(false);
            }
        } else {
            if (mFirstNameView.getText().length() > 0 && mLastNameView.getText().length() > 0 && !TextUtils.isEmpty(mEmailView.getText().toString()) && Util.isEmailValid(mEmailView.getText().toString()) && !TextUtils.isEmpty(mPasswordView.getText().toString()) && Util.isNtguPdValid(mPasswordView.getText().toString()) && mCountryView.getText().length() > 0) {
                setContinueButtonVisibility(true);
            } else {
                setContinueButtonVisibility(false);
            }
        }
    }

    /**
     * Ready removes the dim alpha and not ready applies it; only Util's alpha helpers are called
     * here.
     */
    private void setContinueButtonVisibility(boolean isVisible) {
        if (isVisible) {
            Util.removeButtonAlpha(mCreateAccountNextButton);
        } else {
            Util.setButtonAlpha(mCreateAccountNextButton);
        }

    }


    @Override
    public void onTermsConditionsAgree(Boolean agree) {

        // This variant skips isValid, unlike the other title checks.
        if (mOptimizelyClient != null && OptimizelyManager.isFeatureEnabled("cam_launch_screen", Util.getAndroidID(this)) && OptimizelyManager.getFeatureVariableBoolean("cam_launch_screen", "cam_landing_screen_visibility", Util.getAndroidID(this))) {
            setActionBarTitle(getString(R.string.cam_title_activity_registration), false);
        } else {
            setActionBarTitle(getString(R.string.cam_title_activity_registration), true);
        }

    }

    /**
     * Applies the same title rule as onTermsConditionsAgree when the privacy fragment closes.
     */
    @Override
    public void onPrivatePolicyOk(Boolean ok) {

        if (mOptimizelyClient != null && OptimizelyManager.isFeatureEnabled("cam_launch_screen", Util.getAndroidID(this)) && OptimizelyManager.getFeatureVariableBoolean("cam_launch_screen", "cam_landing_screen_visibility", Util.getAndroidID(this))) {
            setActionBarTitle(getString(R.string.cam_title_activity_registration), false);
        } else {
            setActionBarTitle(getString(R.string.cam_title_activity_registration), true);
        }

    }

    @Override
    public void onEmailVerified(OneCloudResponse oneCloudResponse) {

        if (oneCloudResponse != null && oneCloudResponse.getData() != null) {
            // Goes on when the verification step is skipped or the server reports the email
            // confirmed; a null confirmed flag counts as not confirmed and nothing happens.
            if ((cam.isEmailVerificationFlowSkipped() ||
                    oneCloudResponse.getData().getEmailConfirmed() != null &&
                            oneCloudResponse.getData().getEmailConfirmed())) {
                preferenceManager.setEmail(email);
                String timestamp = Util.getCurrentTimeStamp();
                // Records one MFA denial for a LIMITED or DISABLED state unless an earlier call
                // has already succeeded.
                if (this.oneCloudResponse != null && this.oneCloudResponse.getData() != null && this.oneCloudResponse.getData().getToken() != null && !isReminderUpdated) {
                    if (this.oneCloudResponse.getData().getMfaState() != null && (this.oneCloudResponse.getData().getMfaState().equalsIgnoreCase("LIMITED") || this.oneCloudResponse.getData().getMfaState().equalsIgnoreCase("DISABLED")))
                        donotReminderUserForMFA(this.oneCloudResponse.getData().getToken(), timestamp, 0);
                }
                // Next-screen order: fingerprint setup, then two-step setup, then the
                // account-created screen. Its title is the user's full name when verification is
                // part of the flow, and otherwise a fixed prefix plus the account-created string,
                // passed with the email.
                if (cam.getTouchIdEnabled() && isFingerPrintAvailable()) {
                    openFragment(EnableTouchIdFragment.newInstance(), false);
                } else if (is2FAEnabled && cam.getMultiFactorAuthEnabled() && preferenceManager.getMFAGUIEnabled()) {
                    openFragment(TwoStepVerificationFragment.newInstance(), false);
                } else if (!cam.isEmailVerificationFlowSkipped())
                    openFragment(AccountCreatedFragment.newInstance(mFirstNameView.getText().toString() + " " + mLastNameView.getText().toString()), false);
                else
                    openFragment(AccountCreatedFragment.newInstance("NETGEAR " + getResources().getString(R.string.cam_account_created), email), false);
            }
        }

    }

    @Override
    public void onTwoStepVerificationEnabled(Boolean enabled) {
        // Declining goes straight to the account-created screen. Accepting needs the token from
        // oneCloudResponse and opens MultiFactorAuthentication with request code 1, whose OK
        // result is handled in onActivityResult; without a token, cam.logout() runs instead.
        if (!enabled) {
            if (!cam.isEmailVerificationFlowSkipped())
                openFragment(AccountCreatedFragment.newInstance(mFirstNameView.getText().toString() + " " + mLastNameView.getText().toString()), false);
            else
                openFragment(AccountCreatedFragment.newInstance("NETGEAR " + getResources().getString(R.string.cam_account_created), email), false);
        } else {
            if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getToken() != null) {
                Intent i = new Intent(this, com.torvilor.commonaccount.Activity.MultiFactorAuthentication.class);
                i.putExtra("EMAIL", email);
                i.putExtra("ACCESS_TOKEN", oneCloudResponse.getData().getToken());
                i.putExtra("HIDE_STEPS", false);
                i.putExtra("TITLE", getString(R.string.cam_title_activity_registration));
                startActivityForResult(i, 1);
            } else
                cam.logout();
        }

    }

    @Override
    public void onAccountCreated(Boolean created) {
        // Does nothing when there is no token. Otherwise the token is validated, and on success
        // user info, token and email are stored before the registration-success event fires.
        if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getToken() != null) {
            cam.validateTokenUsingOneCloud(oneCloudResponse.getData().getToken(), new RestController.MethodsCallback<OneCloudResponse>() {
                @Override
                public void success(OneCloudResponse data) {
                    if (data != null && data.getData() != null) {
                        preferenceManager.saveUserInfo(data.getData());
                        preferenceManager.saveToken(oneCloudResponse);
                        preferenceManager.setEmail(email);
                        Util.showLog(TAG, "validateTokenUsingOneCloud() success  " + cam.getCamSdkEvents());
                        if (cam.getCamSdkEvents() != null) {
                            // setLoginMandatory(false) runs before onRegistrationSuccess, so the
                            // host app handles the event with login already marked as not
                            // required.
                            CommonAccountManager.getInstance().setLoginMandatory(false);
                            cam.getCamSdkEvents().onRegistrationSuccess();
                        }
                        // The result is set before finish so the caller receives RESULT_OK, and
                        // Util.removeAllActivity then runs on the other activities.
                        setResult(RESULT_OK);
                        finish();
                        Util.removeAllActivity();
                    }
                }

                @Override
                public void error(String message) {
                    // The error text reaches the account-created fragment only if it is the
                    // visible fragment in the container; a cast or lookup exception hides the
                    // progress dialog instead.
                    try {
                        AccountCreatedFragment mAccountCreatedFragment = (AccountCreatedFragment) RegistrationActivity.this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                        if (mAccountCreatedFragment != null && mAccountCreatedFragment.isVisible()) {
                            mAccountCreatedFragment.updateView(getResources().getString(R.string.cam_common_error));
                        }
                    } catch (Exception e) {
                        Util.hideProgressDialog();
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(Throwable t) {
                    try {
                        AccountCreatedFragment mAccountCreatedFragment = (AccountCreatedFragment) RegistrationActivity.this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                        if (mAccountCreatedFragment != null && mAccountCreatedFragment.isVisible()) {
                            mAccountCreatedFragment.updateView(Util.NetworkErrorHandler(mActivity, t));
                        }
                    } catch (Exception e) {
                        Util.hideProgressDialog();
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the two-step activity, and only RESULT_OK moves on; any other result leaves
        // the current screen. RC_SAVE continues the same way whether the user saved the credential
        // or not, and clears mIsResolving so a later save can prompt again.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            if (!cam.isEmailVerificationFlowSkipped())
                openFragment(AccountCreatedFragment.newInstance(mFirstNameView.getText().toString() + " " + mLastNameView.getText().toString()), false);
            else
                openFragment(AccountCreatedFragment.newInstance("NETGEAR " + getResources().getString(R.string.cam_account_created), email), false);

        } else if (requestCode == RC_SAVE) {
            if (resultCode == RESULT_OK) {
                Util.showLog(TAG, "Credential Save: OK");
                accountCreationAfterSaveDataIntoSmartLock();
            } else {
                Util.showLog(TAG, "Credential Save: NOT OK");
                accountCreationAfterSaveDataIntoSmartLock();
            }
            mIsResolving = false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home arrow is handled exactly like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Fragment checks come first: the account-created and fingerprint screens swallow back,
        // and the two policy screens step back within their own web pages.
        if (frag instanceof AccountCreatedFragment) {
            //do nothing as user is about to move to main screen
        } else if (frag instanceof EnableTouchIdFragment) {
            //do nothing as user is about to move to main screen
        } else if (frag instanceof PrivacyPolicyFragment) {
            ((PrivacyPolicyFragment) frag).goBackFromWebPage();
        } else if (frag instanceof TermsConditionsFragment) {
            ((TermsConditionsFragment) frag).goBackFromWebPage();
        } else {
            if (isBackPressAllowed) {
                //Do not allow the user to go back while a registration request is in progress.

            } else {
                // When the landing screen is enabled, leaving also notifies the host app through
                // onCAMExitCallback.
                if (mOptimizelyClient != null && mOptimizelyClient.isValid() && OptimizelyManager.isFeatureEnabled("cam_launch_screen", Util.getAndroidID(this)) && OptimizelyManager.getFeatureVariableBoolean("cam_launch_screen", "cam_landing_screen_visibility", Util.getAndroidID(this))) {
                    setActionBarTitle(getString(R.string.cam_title_activity_registration), false);
                    if (cam.getCamSdkEvents() != null) {
                        cam.getCamSdkEvents().onCAMExitCallback();
                    }
                } else {
                    setActionBarTitle(getString(R.string.cam_title_activity_registration), true);
                }


                // The two-step screen is popped normally. Other cases save the native form first,
                // then step back through the sign-up page's history, and leave the activity only
                // when there is no page to return to.
                if (frag instanceof TwoStepVerificationFragment) {
                    super.onBackPressed();
                } else {
                    saveTheDataIfFilled();
                    if (mSignUpWebView != null && mSignUpWebView.canGoBack()) {
                        mSignUpWebView.goBack();
                    } else {
                        super.onBackPressed();
                    }
                }

            }
        }

    }

    /**
     * Saves email, confirm email, names and country through preferenceManager; the password is not
     * saved. A fresh local model is built, hiding the field of the same name, so the field itself
     * is left unchanged, and empty fields are saved as empty strings.
     */
    private void saveTheDataIfFilled() {
        CreateAccountDataModel mCreateAccountDataModel = new CreateAccountDataModel();
        mCreateAccountDataModel.setEmailAddress(mEmailView.getText().toString());
        mCreateAccountDataModel.setConfirmEmailAddress(mConfirmEmailView.getText().toString());
        mCreateAccountDataModel.setFName(mFirstNameView.getText().toString());
        mCreateAccountDataModel.setLName(mLastNameView.getText().toString());
        mCreateAccountDataModel.setCountry(mCountryView.getText().toString());

        if (preferenceManager != null) {
            preferenceManager.saveCreateAccountData(mCreateAccountDataModel);
        }
    }

    /**
     * Toggles every input, both checkboxes, the terms text and the button together. Enabling in
     * hybrid mode also calls stopWebViewLoading, which runs the page's stopLoading function.
     */
    private void enableDisableViews(Boolean isEnable) {
        mEmailView.setEnabled(isEnable);
        mPasswordView.setEnabled(isEnable);
        mFirstNameView.setEnabled(isEnable);
        mLastNameView.setEnabled(isEnable);
        mCountryView.setEnabled(isEnable);
        mActionTermsCondition.setEnabled(isEnable);
        mCheckBoxNewProductMail.setEnabled(isEnable);
        mCheckBoxFirmwareUpdate.setEnabled(isEnable);
        mCreateAccountNextButton.setEnabled(isEnable);
        mConfirmPasswordView.setEnabled(isEnable);
        mConfirmEmailView.setEnabled(isEnable);

        if (isCAMHybridSDKEnabled && isEnable) {
            stopWebViewLoading();
        }
    }


    private void attemptRegistration() {
        // Clears every field and layout error and the banner before building the request, so only
        // results of this attempt are shown.
        mEmailView.setError(null);
        mEmailInputLayout.setError(null);
        mPasswordView.setError(null);
        mPasswordInputLayout.setError(null);
        mConfirmPasswordInputLayout.setError(null);
        mConfirmPasswordView.setError(null);
        mConfirmEmailInputLayout.setError(null);
        mConfirmEmailView.setError(null);
        mFirstNameInputLayout.setError(null);
        mLastNameInputLayout.setError(null);
        mCountryInputLayout.setError(null);
        mErrorBanner.setText(null);
        mErrorBanner.setVisibility(View.GONE);

        try {
            if (getCurrentFocus() != null) {
                Util.hideSoftKeyboard(getApplicationContext(), getCurrentFocus().getWindowToken(), 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        String email = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();
        String firstName = mFirstNameView.getText().toString();
        String lastName = mLastNameView.getText().toString();
        String country = "";
        String receiveCommunications;
        String securityToken;

        // The country sent is the picker's default code, which manageCheckbox sets, and only when
        // the country text is non-empty; otherwise an empty string is sent.
        if (ccp != null && ccp.getDefaultCountryNameCode() != null) {
            if (!(mCountryView.getText().toString().isEmpty()))
                country = ccp.getDefaultCountryNameCode();
        }

        // Communications are Y or N from the product-mail box, and the firmware value is 1 or 0
        // only when that box is visible, else empty. For example, both boxes visible and unchecked
        // send N and 0, while a country equal to us forces Y below even though its box is hidden.
        if (mCheckBoxNewProductMail.isChecked()) {
            receiveCommunications = "Y";
        } else {
            receiveCommunications = "N";
        }

        if (mCheckBoxFirmwareUpdate.getVisibility() == View.VISIBLE) {
            if (mCheckBoxFirmwareUpdate.isChecked()) {
                securityToken = "1";
            } else {
                securityToken = "0";
            }
        } else {
            securityToken = "";
        }

        // Clearing focus fires the focus listeners with hasFocus false, so if the email field had
        // focus and held a valid address, the in-use lookup also starts.
        removeFocusFromView();

        // The chosen code is stored before the request is sent, so it stays stored even if
        // registration fails.
        preferenceManager.setCurrentCountry(country);

        if (country.equalsIgnoreCase(USA)) {
            receiveCommunications = "Y";
        }

        email = email.trim(); // when autoCorrect to on (true state) it adds extra space ,so to remove that we have used trim()
        // Names are trimmed like the email, while the password is sent exactly as typed.
        firstName = firstName.trim();
        lastName = lastName.trim();
        UserRegistrationTask(email, password, firstName, lastName, country, receiveCommunications, securityToken);
    }

    private void removeFocusFromView() {
        mEmailView.clearFocus();
        mFirstNameView.clearFocus();
        mLastNameView.clearFocus();
        mCountryView.clearFocus();
        mPasswordView.clearFocus();
        mConfirmPasswordView.clearFocus();
        mConfirmEmailView.clearFocus();

    }


    /**
     * Gets a session token, then registers. The UI stays locked and back is blocked until one of
     * the callbacks releases it. A success with a null session token is handled like an error.
     */
    private void UserRegistrationTask(final String email, final String password, final String firstName, final String lastName, final String country, final String receiveCommunications, final String securityToken) {
        mCreateAccountNextButton.showProgress(true);
        enableDisableViews(false);
        // From here until a callback clears it, the back key is ignored; each failure path below
        // turns it off again and re-enables the form.
        isBackPressAllowed = true;
        password_strength.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        trackOptimizelyEventCommonly("CAM_CREATE_ACCOUNT_ATTEMPTED", Util.getAndroidID(this));
        try {
            if (Util.isNetworkAvailable(mActivity)) {
                cam.getOneCloudSessionUsingOneCloud(new RestController.MethodsCallback<OneCloudSessionResponse>() {
                    @Override
                    public void success(OneCloudSessionResponse data) {
                        // The register call sends the device language and cam's app context id
                        // together with the form values and consent flags.
                        if (data != null && data.getSessionToken() != null) {
                            String appLangCode = "";
                            appLangCode = Util.getDeviceLanguage();
                            cam.registerMfaUsingOneCloud(data.getSessionToken(), email, password, firstName, lastName, country, appLangCode, receiveCommunications, cam.getAppContextId(), securityToken, new RestController.MethodsCallback<OneCloudResponse>() {

                                @Override
                                public void success(OneCloudResponse data) {
                                    // The native path replaces the shared response outright, then
                                    // shares the rest of the flow with the web bridge.
                                    oneCloudResponse = data;
                                    signUpFlowAfterCreateAccount(oneCloudResponse, email, password);

                                }

                                @Override
                                public void error(String message) {
                                    // Only the register error, not the register failure, also
                                    // fires cam's login-error callback for the host app.
                                    if (cam.getCamSdkEvents() != null) {
                                        cam.getCamSdkEvents().onCAMLoginErrorCallback();
                                    }
                                    enableDisableViews(true);
                                    isBackPressAllowed = false;
                                    mCreateAccountNextButton.showProgress(false);
                                    mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                                    mErrorBanner.setVisibility(View.VISIBLE);
                                    Util.hideErrorBanner(mErrorBanner);
                                    Util.addGlassboxEvent("CAM_CREATE_ACCOUNT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                                }

                                @Override
                                public void failure(Throwable t) {
                                    enableDisableViews(true);
                                    mCreateAccountNextButton.showProgress(false);
                                    mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, t));
                                    mErrorBanner.setVisibility(View.VISIBLE);
                                    Util.hideErrorBanner(mErrorBanner);
                                    isBackPressAllowed = false;
                                    Util.addGlassboxEvent("CAM_CREATE_ACCOUNT", "Failure", t.getMessage());

                                }
                            });

                        } else {
                            // This error call resolves to the enclosing session callback's own
                            // error method, so it shows the common banner and unlocks the form.
                            error(null);
                        }

                    }

                    @Override
                    public void error(String message) {
                        mCreateAccountNextButton.showProgress(false);
                        mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        enableDisableViews(true);
                        isBackPressAllowed = false;
                        Util.addGlassboxEvent("CAM_CREATE_ACCOUNT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));

                    }

                    @Override
                    public void failure(Throwable t) {
                        enableDisableViews(true);
                        mCreateAccountNextButton.showProgress(false);
                        mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, t));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        isBackPressAllowed = false;
                        Util.addGlassboxEvent("CAM_CREATE_ACCOUNT", "Failure", t.getMessage());
                    }
                });
            } else {
                // Offline, nothing is sent and the form unlocks at once with the
                // server-not-responding banner.
                mCreateAccountNextButton.showProgress(false);
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                enableDisableViews(true);
                isBackPressAllowed = false;
                Util.addGlassboxEvent("CAM_CREATE_ACCOUNT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
            }
        } catch (Exception e) {
            mCreateAccountNextButton.showProgress(false);
            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            enableDisableViews(true);
            isBackPressAllowed = false;
            e.printStackTrace();
        }

    }

    /**
     * Sends the event only when mOptimizelyClient exists and is valid; otherwise it just logs.
     */
    private void trackOptimizelyEventCommonly(final String eventName, final String userId) {
        if (mOptimizelyClient != null && mOptimizelyClient.isValid()) {
            mOptimizelyClient.track(eventName, userId);
            Util.showError(TAG, "Optimizely event tracking Sent Success" + "----Event Name -> " + eventName + "    User Id -> " + userId);
        } else {
            Util.showError(TAG, "Optimizely event tracking failed" + "----mOptimizelyClient is null---");
        }
    }

    private void signUpFlowAfterCreateAccount(final OneCloudResponse oneCloudResponse, final String email, final String password) {
        this.email = email;
        // This can be reached from the web bridge thread, so the button spinner is stopped on the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCreateAccountNextButton.showProgress(false);
            }
        });
        if (oneCloudResponse != null) {
            // Util.handleResponseCodeParsing decides success or failure from the response; a null
            // response goes to the common-error branch at the end instead.
            Util.handleResponseCodeParsing(mActivity, oneCloudResponse, new handleResponseParsingListener() {
                @Override
                public void onFailure(String errorMessage) {
                    enableDisableViews(true);
                    mCreateAccountNextButton.showProgress(false);
                    // An empty message shows no banner and leaves isBackPressAllowed unchanged;
                    // the failure event is logged either way.
                    if (!errorMessage.isEmpty()) {
                        mErrorBanner.setText(errorMessage);
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        isBackPressAllowed = false;
                    }
                    Util.addGlassboxEvent("CAM_CREATE_ACCOUNT", "Failure", Util.getEnglishLocalisedStringByResponse(oneCloudResponse, RegistrationActivity.this));

                }

                @Override
                public void onSuccess() {
                    // The password is encrypted with the fingerprint module only if its cipher
                    // initializes and the password is non-empty, which on the web path means the
                    // page sent both email and password.
                    FingerprintModule mFingerprintModule = new FingerprintModule(RegistrationActivity.this);
                    if (mFingerprintModule.initEncryptCipher() && !TextUtils.isEmpty(password)) {
                        mFingerprintModule.tryEncrypt(password);
                    }
                    // remove account _create data model
                    if (preferenceManager != null) {
                        preferenceManager.clearCreateAccountSavedData();
                    }
                    Util.addGlassboxEvent("CAM_CREATE_ACCOUNT", "Success", null);
                    if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getUserId() != null) {
                        Util.setGBUserID(oneCloudResponse.getData().getUserId());
                    }
                    trackOptimizelyEventCommonly("CAM_CREATE_ACCOUNT_SUCCESS", Util.getAndroidID(RegistrationActivity.this));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            enableDisableViews(true);
                        }
                    });
                    isBackPressAllowed = false;
                    // Fingerprint login stays off until onFingerprintAuthenticated turns it on.
                    preferenceManager.setAllowFingerprint(false);
                    // Credentials are saved only with a client, Play services and both values
                    // present. A successful save, a failed one and the prompt's answer each lead
                    // on to accountCreationAfterSaveDataIntoSmartLock.
                    if (mCredentialsClient != null && mIsPlayServiceAvailable && !TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
                        saveCredentialClicked(email, password);
                    } else {
                        accountCreationAfterSaveDataIntoSmartLock();
                    }
                }
            });
        } else {
            if (cam.getCamSdkEvents() != null) {
                cam.getCamSdkEvents().onCAMLoginErrorCallback();
            }
            enableDisableViews(true);
            mCreateAccountNextButton.showProgress(false);
            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            isBackPressAllowed = false;
            Util.addGlassboxEvent("CAM_CREATE_ACCOUNT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));

        }

    }

    /**
     * Only a response whose MFA flag is present and false moves on from here. An ENABLED state
     * turns the two-step screen on, LIMITED or DISABLED records a denial and turns it off, and any
     * other state keeps the stored setting.
     */
    private void accountCreationAfterSaveDataIntoSmartLock() {
        if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getMfa() != null) {
            if (!oneCloudResponse.getData().getMfa()) {
                if (oneCloudResponse.getData().getMfaState() != null) {
                    if (oneCloudResponse.getData().getMfaState().equalsIgnoreCase("ENABLED")) {
                        preferenceManager.setMFAGUIEnabled(true);
                    } else if (oneCloudResponse.getData().getMfaState().equalsIgnoreCase("LIMITED") || oneCloudResponse.getData().getMfaState().equalsIgnoreCase("DISABLED")) {
                        String timestamp = Util.getCurrentTimeStamp();
                        if (oneCloudResponse.getData().getToken() != null)
                            donotReminderUserForMFA(oneCloudResponse.getData().getToken(), timestamp, 0);
                        preferenceManager.setMFAGUIEnabled(false);
                    }
                }
                preferenceManager.setEmail(email);
                String timestamp = Util.getCurrentTimeStamp();
                if (this.oneCloudResponse != null && this.oneCloudResponse.getData() != null && this.oneCloudResponse.getData().getToken() != null && !isReminderUpdated) {
                    if (this.oneCloudResponse.getData().getMfaState() != null && (this.oneCloudResponse.getData().getMfaState().equalsIgnoreCase("LIMITED") || this.oneCloudResponse.getData().getMfaState().equalsIgnoreCase("DISABLED")))
                        donotReminderUserForMFA(this.oneCloudResponse.getData().getToken(), timestamp, 0);
                }
                // With email verification in the flow, VerifyEmailFragment comes first and
                // onEmailVerified then picks the next screen; without it the order is fingerprint,
                // two-step, then account created.
                if (this.oneCloudResponse != null && this.oneCloudResponse.getData() != null && this.oneCloudResponse.getData().getToken() != null) {
                    if (!cam.isEmailVerificationFlowSkipped())
                        openFragment(VerifyEmailFragment.newInstance(email, false, this.oneCloudResponse.getData().getToken()), false);
                    else if (cam.getTouchIdEnabled() && isFingerPrintAvailable()) {
                        openFragment(EnableTouchIdFragment.newInstance(), false);
                    } else if (is2FAEnabled && cam.getMultiFactorAuthEnabled() && preferenceManager.getMFAGUIEnabled()) {
                        openFragment(TwoStepVerificationFragment.newInstance(), false);
                    } else if (!cam.isEmailVerificationFlowSkipped())
                        openFragment(AccountCreatedFragment.newInstance(mFirstNameView.getText().toString() + " " + mLastNameView.getText().toString()), false);
                    else
                        openFragment(AccountCreatedFragment.newInstance("NETGEAR " + getResources().getString(R.string.cam_account_created), email), false);

                }
            }
        }
    }

    /**
     * Sends the denied count and the current timestamp with the token. The result only updates
     * isReminderUpdated; nothing on screen changes.
     */
    private void donotReminderUserForMFA(String token, String timestamp, int deniedCount) {
        CommonAccountManager.getInstance().updateDeniedTimestampMfaUsingOneCloud(token, deniedCount, timestamp, new RestController.MethodsCallback<MfaResponse>() {
            @Override
            public void success(MfaResponse data) {
                isReminderUpdated = true;
            }

            @Override
            public void error(String message) {
                isReminderUpdated = false;
            }

            @Override
            public void failure(Throwable t) {
                isReminderUpdated = false;
            }
        });
    }

    /**
     * Disables the tapped view and re-enables it after 1000 ms through a Handler on the calling
     * thread's looper, which blocks rapid repeat taps.
     */
    private void disableClicking(final View widget) {
        widget.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                widget.setEnabled(true);
            }
        }, 1000);
    }

    /**
     * Called after the fingerprint screen; it moves on to two-step setup when all three conditions
     * hold, otherwise to the account-created screen.
     */
    @Override
    public void onTouchIdEnabled(Boolean isEnabled) {
        if (is2FAEnabled && cam.getMultiFactorAuthEnabled() && preferenceManager.getMFAGUIEnabled()) {
            openFragment(TwoStepVerificationFragment.newInstance(), false);
        } else if (!cam.isEmailVerificationFlowSkipped())
            openFragment(AccountCreatedFragment.newInstance(mFirstNameView.getText().toString() + " " + mLastNameView.getText().toString()), false);
        else
            openFragment(AccountCreatedFragment.newInstance("NETGEAR " + getResources().getString(R.string.cam_account_created), email), false);
    }

    /**
     * Only a successful authentication enables fingerprint login and moves on; a failed one
     * changes nothing here.
     */
    public void onFingerprintAuthenticated(boolean isauth) {
        if (isauth) {
            preferenceManager.setAllowFingerprint(true);
            onTouchIdEnabled(true);
        }
    }

    /**
     * Besides clearing the message, disabling the error removes the space the layout keeps for it;
     * a later setError with text shows it again.
     */
    private void setErrorEnable(TextInputLayout textInputLayout) {
        if (textInputLayout != null) {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }
    }

    /**
     * Maps the strength text to a bar target: weak 33, medium 66, strong 100. Any other text
     * leaves the bar where it was, though the message and color still update.
     */
    private void updatePasswordStrengthView(String password) {
        password_strength.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        PasswordStrength str = PasswordStrength.calculate(password);
        password_strength.setText(str.msg);
        progressBar.setProgressTintList(ColorStateList.valueOf(str.getColor()));
        if (str.getText(this).equals(getResources().getString(R.string.cam_weak_password))) {
            setProgressAnimate(progressBar, 33);
        } else if (str.getText(this).equals(getResources().getString(R.string.cam_medium_password))) {
            setProgressAnimate(progressBar, 66);
        } else if (str.getText(this).equals(getResources().getString(R.string.cam_strong_password))) {
            setProgressAnimate(progressBar, 100);
        }
    }

    /**
     * The bar's maximum is 10000 and the target is scaled by 100; for example, medium animates
     * from the current value to 6600 of 10000, which is 66 percent, over one second.
     */
    private void setProgressAnimate(ProgressBar progressBar, int progressTo) {
        progressBar.setMax(10000);
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), progressTo * 100);
        animation.setDuration(1000);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // user returns after being sent to login because the email is already in use
        if (isLoginButtonClicked) {
            removeFocusFromView();
            isLoginButtonClicked = false;
            mEmailView.setText("");
            mEmailView.setError(null);
            setErrorEnable(mEmailInputLayout);
            if (isConfirmEmailEnabled)
                setErrorEnable(mConfirmEmailInputLayout);
            mErrorBanner.setText(null);
            mErrorBanner.setVisibility(View.GONE);
        }
        // Completes the resume task; together with the spinner task this ends the create-account
        // transition tracker.
        tracker.taskCompleted(RegistrationTrack.RESUME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing also completes the spinner task, so leaving before the page finishes still lets
        // the tracker end on the next resume.
        tracker.taskCompleted(RegistrationTrack.SPINNER);
    }


    /**
     * restores the previously entered form data
     * from the saved data model
     */
    private void checkIfDataAlreadyExists() {
        if (preferenceManager != null) {
            mCreateAccountDataModel = preferenceManager.getCreateAccountSavedData();
            if (mCreateAccountDataModel != null) {
                // Only non-empty saved values are written back; country and password are not
                // restored here.
                if (!mCreateAccountDataModel.getEmailAddress().equalsIgnoreCase("")) {
                    mEmailView.setText(mCreateAccountDataModel.getEmailAddress());
                }
                if (!mCreateAccountDataModel.getConfirmEmailAddress().equalsIgnoreCase("")) {
                    mConfirmEmailView.setText(mCreateAccountDataModel.getConfirmEmailAddress());
                }
                if (!mCreateAccountDataModel.getFName().equalsIgnoreCase("")) {
                    mFirstNameView.setText(mCreateAccountDataModel.getFName());
                }
                if (!mCreateAccountDataModel.getLName().equalsIgnoreCase("")) {
                    mLastNameView.setText(mCreateAccountDataModel.getLName());
                }
            }
        } else {
            Util.showError(TAG, "---preferenceManager is null---");
        }

    }

    /**
     * Builds a credential from the email and password and asks the credentials client to save it.
     * Success goes on at once; a resolvable error shows the save prompt through resolveResult,
     * whose answer comes back to onActivityResult under RC_SAVE; any other error is logged and the
     * flow goes on.
     */
    private void saveCredentialClicked(final String email, String password) {
        Credential credential =
                new Credential.Builder(email)
                        .setPassword(password)
                        .build();
        mCredentialsClient.save(credential)
                .addOnCompleteListener(
                        new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (task.isSuccessful()) {
                                    accountCreationAfterSaveDataIntoSmartLock();
                                    return;
                                }
                                Exception e = task.getException();
                                if (e instanceof ResolvableApiException) {
                                    // Try to resolve the save request. This will prompt the user if
                                    // the credential is new.
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    resolveResult(rae, RC_SAVE);
                                } else {
                                    // Request has no resolution. Show an error if needed.
                                    if (e != null) {
                                        Util.showLog(TAG + "Save failed.", e.toString());
                                    }
                                    accountCreationAfterSaveDataIntoSmartLock();
                                }
                            }
                        });
    }

    /**
     * Starts at most one prompt at a time, and while one is pending a second call does nothing. If
     * the prompt cannot be launched, the flow goes on without saving.
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        if (!mIsResolving) {
            try {
                rae.startResolutionForResult(this, requestCode);
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                accountCreationAfterSaveDataIntoSmartLock();
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls the page's stopLoading function on the UI thread, as WebView calls require.
     */
    private void stopWebViewLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showError("Stop loading data--->>", "javascript:stopLoading('true')");
                if (mSignUpWebView != null) {
                    mSignUpWebView.loadUrl("javascript:stopLoading('true')");
                }
            }
        });


    }

    @SuppressWarnings("unused")
    private void resetSignupForm() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSignUpWebView != null) {
                    mSignUpWebView.loadUrl("javascript:resetSignupForm('true')");
                }
            }
        });


    }

    /**
     * Stores the code, then builds a call such as javascript:sendCountryCode('DE') and reads the
     * country name back from the stored code. On the UI thread the call goes to the page when the
     * web layout is visible; otherwise the native field is filled and manageCheckbox runs, which
     * covers hybrid mode without a sign-up URL.
     */
    private void sendCountryCode(String countryCode) {
        preferenceManager.setCurrentCountry(countryCode);
        final String javaScriptFunction = "javascript:" + "sendCountryCode" + "('" + countryCode + "')";
        final String countryName = Util.getCountryNamefromCode(this, preferenceManager.getCurrentCountry());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mSignUpWebView != null && mSignUpWebViewRl.getVisibility() == View.VISIBLE) {
                    mSignUpWebView.loadUrl(javaScriptFunction);
                } else {
                    mCountryView.setText(countryName);
                    manageCheckbox(countryCode);
                }

            }
        });
    }

    /**
     * Restarts the timer, so only one check runs at a time. The first tick comes after 1000 ms and
     * then every period from cam. While the counter is within cam's retry limit and the page has
     * not loaded, each tick runs a reachability check; past the limit, the timer stops and an
     * unloaded page is replaced by the native form. For example, with a limit of 3, ticks one to
     * three check and tick four switches.
     */
    private void checkInternetOnCreateAccountPageRepeatedlyAfterXSeconds() {

        stopTheInternetCheckEventOnLoginScreen();
        mBackgroundInternetCheckThread = new Timer();
        TimerTask mTimerTaskForBackgroundNoInternet = new TimerTask() {
            public void run() {
                Util.showLog(TAG, "----Number of Tries----" + cam.getCamOnLoginScreenRetries() + "-----Total Timer------" + cam.getCamOnLoginScreenPeriodTimeToCheckInternet());
                if (mNumberOfTriesCounter <= cam.getCamOnLoginScreenRetries()) {
                    Util.showLog(TAG, "----mNumberOfTriesCounter ----- " + String.valueOf(mNumberOfTriesCounter));
                    if (!isCreateAccountPageLoadedSuccessfully) {
                        checkInternetOnLoginPageRepeatedly();
                        mNumberOfTriesCounter = mNumberOfTriesCounter + 1;
                    } else {
                        stopTheInternetCheckEventOnLoginScreen();
                    }
                } else {
                    Util.showLog(TAG, "----mNumberOfTriesCounter done----- " + String.valueOf(mNumberOfTriesCounter) + " Page Load -> " + isCreateAccountPageLoadedSuccessfully);
                    cancel();
                    stopTheInternetCheckEventOnLoginScreen();
                    if (!isCreateAccountPageLoadedSuccessfully)
                        switchToNativeLoginFlow();
                }
            }
        };

        try {
            if (mBackgroundInternetCheckThread != null) {
                // Timer.schedule throws IllegalStateException if the timer was cancelled before
                // scheduling; the exception is printed and no checks run.
                mBackgroundInternetCheckThread.schedule(mTimerTaskForBackgroundNoInternet, 1000, cam.getCamOnLoginScreenPeriodTimeToCheckInternet());
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from the timer thread, so the view swap is posted to the UI thread; the failure
     * analytics event and cookie removal happen on the calling thread.
     */
    private void switchToNativeLoginFlow() {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.hideProgressDialog();
                mSignUpWebView.clearView();
                mSignUpWebViewRl.setVisibility(View.GONE);
                mSignUpParentLayout.setVisibility(View.VISIBLE);
            }
        });

        Util.addGlassboxEvent(Constants.CAM_NATIVE_CREATE_ACCOUNT_SCREEN_PRESENTED, "Success", "");
        CookieManager.getInstance().removeSessionCookie();
    }

    /**
     * Makes the reachability call only when a network is available; the failure callback hides the
     * error banner, and success and error do nothing.
     */
    private void checkInternetOnLoginPageRepeatedly() {
        Util.showLog(TAG, "---Checking--checkInternetOnLoginPageRepeatedly---");
        if (Util.isNetworkAvailable(this)) {//Check CAMCheckAPIReachability
            cam.CAMCheckOCAPIReachability(new RestController.MethodsCallback<Response<ResponseBody>>() {
                @Override
                public void success(Response<ResponseBody> data) {

                }

                @Override
                public void error(String message) {

                }

                @Override
                public void failure(Throwable t) {
                    mErrorBanner.setVisibility(View.GONE);
                }
            }, Constants.CAM_CREATE_ACCOUNT_SCREEN_REPEATEDLY_INTERNET_CHECK);
        }
    }

    /**
     * Synchronized because the UI thread, the timer thread and the pageloaded bridge thread can
     * all call it. Cancel stops future ticks, purge drops cancelled tasks, and nulling the field
     * makes repeat calls do nothing.
     */
    private synchronized void stopTheInternetCheckEventOnLoginScreen() {
        if (mBackgroundInternetCheckThread != null) {
            mBackgroundInternetCheckThread.cancel();
            mBackgroundInternetCheckThread.purge();
            mBackgroundInternetCheckThread = null;
            System.gc();
        }
    }

    /**
     * Bit set of tasks that must finish before the create-account transition tracker ends. It
     * starts with RESUME pending, and manageSignUpScreen adds SPINNER.
     */
    private class RegistrationTrack {
        private static final int NONE = 0;
        protected static final int RESUME = 1;
        protected static final int SPINNER =  2;

        private int pendingTasks = RegistrationTrack.RESUME;

        /**
         * ORs the task bit into the pending set; for example, 1 | 2 gives 3 while both the resume
         * and the page load are outstanding.
         */
        public void taskStarted(final int task) {
            pendingTasks |= task;
        }

        public void taskCompleted(final int completed) {

            // Once the set is empty it stays silent, so later pauses and resumes never end the
            // tracker a second time unless a task is started again.
            if (NONE == pendingTasks) return;

            // Clears the completed bit and ends the tracker when nothing is left. On the hybrid
            // path, 3 & ~1 leaves 2 after onResume, then 2 & ~2 leaves 0 after onPageFinished,
            // which ends it; on the native path, 1 & ~1 gives 0 on the first onResume.
            if (0 == (pendingTasks &= ~completed)) {
                CommonAccountManager.getInstance().transitionTracker.end("Screen_SSOCreateAccount");
            }
        }
    }

    private class SignUpPageWebViewClient extends WebViewClient {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The reachability timer starts only when cam.getCam_ob_ic_logic_cas() returns 1, and
            // it restarts on every page start.
            if (cam.getCam_ob_ic_logic_cas() == 1) {
                checkInternetOnCreateAccountPageRepeatedlyAfterXSeconds();
            }
            Util.showLog(TAG, "SignUpPageWebViewClient----Login----onPageStarted---------" + url);
            Util.addGlassboxEvent("CAM_HYBRID_CREATE_ACCOUNT_LOADED", "Started", "");

        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, String url) {
            Util.showLog(TAG, "SignUpPageWebViewClient--------shouldOverrideUrlLoading---------" + url);
            // Links with the sign-up page's scheme, host and port stay in the WebView; anything
            // else goes to an external app, and a missing handler is only printed. Returning true
            // means this method handles every URL itself.
            if (isSignupOrigin(url)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        /**
         * Compares scheme and host ignoring case, and ports exactly. Uri.getPort returns -1 when
         * no port is written, so a URL with an explicit default port does not match one without
         * it. Empty URLs never match.
         */
        private boolean isSignupOrigin(String url) {
            String signupUrl = CommonAccountManager.getInstance().getSignupURL();
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(signupUrl)) {
                return false;
            }
            Uri target = Uri.parse(url);
            Uri base = Uri.parse(signupUrl);
            return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                    && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                    && base.getPort() == target.getPort();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        /**
         * This overload exists from API 23. Every error hides the progress dialog, only matching
         * codes are reported as analytics failures, and the web layout stays on screen.
         */
        @RequiresApi(api = 23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            Util.showLog(TAG, "SignUpPageWebViewClient-------onReceivedError---------" + rerr.getDescription() + " Code " + rerr.getErrorCode());
            Util.hideProgressDialog();
            String errorDescription = "error";
            int errorCode = 0;
            // A null description keeps code 0 and the text error; the second branch reads the code
            // from rerr directly.
            if (rerr.getDescription() != null) {
                errorCode = rerr.getErrorCode();
                errorDescription = rerr.getDescription().toString();
            }

            // Since && binds before ||, the first branch is taken for code -6 with the aborted
            // text, or for the disconnected text with any code. Otherwise any code in the listed
            // set, which leaves out -6, is reported.
            if (errorCode == -6 && errorDescription.equals("net::ERR_CONNECTION_ABORTED") || errorDescription.equals("net::ERR_INTERNET_DISCONNECTED")) {
                Util.addGlassboxEvent("CAM_HYBRID_CREATE_ACCOUNT_LOADED", "Failure", "--->>" + errorDescription);
            } else if (rerr.getErrorCode() != -6 && (rerr.getErrorCode() == -4 ||
                    rerr.getErrorCode() == -12 ||
                    rerr.getErrorCode() == -11 ||
                    rerr.getErrorCode() == -13 ||
                    rerr.getErrorCode() == -14 ||
                    rerr.getErrorCode() == -7 ||
                    rerr.getErrorCode() == -5 ||
                    rerr.getErrorCode() == -9 ||
                    rerr.getErrorCode() == -8 ||
                    rerr.getErrorCode() == -15 ||
                    rerr.getErrorCode() == -1 ||
                    rerr.getErrorCode() == -16 ||
                    rerr.getErrorCode() == -3 ||
                    rerr.getErrorCode() == -10 ||
                    rerr.getErrorCode() == 4 ||
                    rerr.getErrorCode() == 1 ||
                    rerr.getErrorCode() == 2 ||
                    rerr.getErrorCode() == 0 ||
                    rerr.getErrorCode() == 3 ||
                    rerr.getErrorCode() == -2)) {
                Util.addGlassboxEvent("CAM_HYBRID_CREATE_ACCOUNT_LOADED", "Failure", "--->>" + errorDescription);
            }


        }

        /**
         * The success event is logged for every finished page, but the dialog is hidden and the
         * spinner task completed only when the URL is non-empty.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            Util.addGlassboxEvent("CAM_HYBRID_CREATE_ACCOUNT_LOADED", "Success", "");
            Util.showLog(TAG, "SignUpPageWebViewClient-------onPageFinished---------");
            if (!TextUtils.isEmpty(url)) {
                Util.hideProgressDialog();
                tracker.taskCompleted(RegistrationTrack.SPINNER);

            }
        }
    }

}
