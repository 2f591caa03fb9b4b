package com.torvilor.commonaccount.Activity;
import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import androidx.annotation.NonNull;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.torvilor.commonaccount.AlertDialogClickListener;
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
import com.torvilor.commonaccount.Model.OneCloud.AuthResponseFromWeb;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Model.OneCloud.PasswordLessOtpResponseFromWeb;
import com.torvilor.commonaccount.Model.UserAccount.CountryDetectionModel;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.singleton.RetrofitSingleton;
import com.torvilor.commonaccount.util.Constants;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintModule;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import java.io.UnsupportedEncodingException;
import java.util.Timer;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

public class LoginActivity extends BaseActivity implements AccountLinkedFragment.OnAccountLinkedListener, VerifyEmailFragment.OnEmailVerifiedListener, TwoStepVerificationFragment.OnTwoStepVerificationEnabledListener, AccountCreatedFragment.OnAccountCreatedListener, DeviceNotRecognizedFragment.OnDeviceNotRecognizedListener, VerifyIdentityFragment.OnVerifyIdentityListener, TryAnotherMethodFragment.OnTryAnotherMethodListener,AccessDeniedFragment.OnAccessDeniedListener, DevicePairingFragment.OnDevicePairedListener, AuthenticationDeviceNameFragment.UpdateNickNameListener, MfaReminderFragment.OnVerificationEnabledListener, Sp_IntegrationCallbackListner, AuthenticateDeviceFragment.UpdateNickNameAsDeviceNameListener, AuthenticateDeviceFragment.OpenAuthenticateDeviceNameListener, DeviceNotTrustedFragment.OnDeviceNotTrustedListener, LoginApprovedFragment.OnLoginApproveListener, NetgearBillingManager.CommonBillingHandler, EnableTouchIdFragment.OnTouchIdnEnabledListener {

    Activity mActivity;
    private static final String TAG = LoginActivity.class.getSimpleName();

    private String eValue = "", passValue = "";
    private boolean isLoginMandatory = false;
    private boolean isBackPressAllowed = true;

    // Google Login
    private GoogleSignInClient mGoogleSignInClient;
    private boolean isGoogleLogin = false;

    /**
     * These variables are used by RememberMe Feature.
     */

    private boolean mIsPlayServiceAvailable = false;
    private boolean mShowAutoSignPupUp = false;
    private boolean isWebViewLogin = false;
    private boolean isCAMHybridSDKEnabled = false;
    private boolean isRememberMeFeatureSupported = false;

    // Biometric Auth Remember Me
    private FingerprintModule fingerprintModule;
    // Declare Event Name
    private String  eventName = "";
    /**
     * These Variables are used by Hybrid Login flow.
     */

    OneCloudResponse oneCloudResponse = new OneCloudResponse();
    private int otpScreenBackTrackingCount = 0;


    /**
     * These Timer and Flags are used for the internet connectivity.
     */

    private Timer mBackgroundInternetCheckThread = null;

    private boolean isLoginPageLoadedSuccessfully = false;

    /**
     * Used for track the Api call is completed or failed.
     */

    private boolean isApiCallInProgress = false;
    private LoginTrack tracker = new LoginTrack();



    /**
     * <p>Parse the Auth Response from the web.</p>
     */
    private void webViewOCAuthResponse(final String cookieValue) {

        // The cookie is Base64 text holding UTF-8 JSON. Base64.decode throws
        // IllegalArgumentException on malformed input, and nothing here catches it.
        byte[] data = Base64.decode(cookieValue, Base64.DEFAULT);
        String decodedData = "";

        try {
            // UTF-8 is always supported on Android, so the catch is not expected to run; if it
            // did, decodedData stays empty and fails the JSON check below.
            decodedData = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Anything that is not valid JSON is dropped without feedback to the user.
        if (RetrofitSingleton.isJSONValid(decodedData)) {
                final AuthResponseFromWeb authResponseFromWeb = new Gson().fromJson(decodedData, AuthResponseFromWeb.class);

                // Only the three auth response types are handled; any other type, or a missing
                // response or type, is silently ignored. Comparison is case-insensitive.
                if (authResponseFromWeb != null && authResponseFromWeb.getResponse() != null && authResponseFromWeb.getType() != null && (authResponseFromWeb.getType().equalsIgnoreCase("authResponse") || authResponseFromWeb.getType().equalsIgnoreCase("ocAuthUsingOtpResponse") || authResponseFromWeb.getType().equalsIgnoreCase("ocAuthUsingOpenIdResponse"))) {
                    // Data and meta are copied only when present, so a field missing from this
                    // response keeps whatever value the previous web response left in
                    // oneCloudResponse.
                    if (authResponseFromWeb.getResponse().getData() != null)
                        oneCloudResponse.setData(authResponseFromWeb.getResponse().getData());

                    if (authResponseFromWeb.getResponse().getMeta() != null)
                        oneCloudResponse.setMeta(authResponseFromWeb.getResponse().getMeta());

                    // Email and password are kept for later steps of the login flow; a null value
                    // leaves the previous value, which starts as an empty string.
                    if (authResponseFromWeb.getEmail() != null)
                        eValue = authResponseFromWeb.getEmail();
                    if (authResponseFromWeb.getPassword() != null)
                        passValue = authResponseFromWeb.getPassword();


                    // oneCloudResponse is initialised at declaration and never reassigned in this
                    // class, so this check only guards against outside reassignment.
                    if (oneCloudResponse != null) {
                        Util.handleResponseCodeParsing(mActivity,oneCloudResponse, new handleResponseParsingListener() {


                            @Override
                            public void onFailure(String response) {
                                Util.hideProgressDialog();
                                // Meta is only copied into oneCloudResponse when present, but
                                // these lines dereference it unconditionally, so a failure without
                                // meta throws here.
                                int code = authResponseFromWeb.getResponse().getMeta().getCode();
                                int error = authResponseFromWeb.getResponse().getMeta().getError();

                                // A failure that isServerError classifies as a server-side
                                // rejection stops here; any other failure on a mandatory login
                                // hands control back to the app. The code and error are read from
                                // the web response, so getMeta() must be non-null on the failure
                                // path.
                                if (isLoginMandatory && !isServerError(code, error) && cam.getCamSdkEvents() != null) {
                                    resumeAppFlow();
                                }

                                if (!response.isEmpty() && !response.equalsIgnoreCase(getResources().getString(R.string.cam_alert_invalid_credentials)) && cam.getCamSdkEvents() != null) {
                                    cam.getCamSdkEvents().onCAMLoginErrorCallback();
                                }
                                if (authResponseFromWeb.getType().equalsIgnoreCase("ocAuthUsingOpenIdResponse")) {
                                    Util.addGlassboxEvent("CAM_HYBRID_LOGIN_WITH_GOOGLE", "Failure", Util.getEnglishLocalisedStringByResponse(oneCloudResponse,LoginActivity.this));
                                } else if (authResponseFromWeb.getType().equalsIgnoreCase("ocAuthUsingOtpResponse")) {
                                    Util.addGlassboxEvent("CAM_HYBRID_LOGIN_WITH_OTP", "Failure", Util.getEnglishLocalisedStringByResponse(oneCloudResponse,LoginActivity.this));
                                } else {
                                    Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalisedStringByResponse(oneCloudResponse,LoginActivity.this));
                                }

                              // Marks task 2 as done on the tracker after a failed login so that
                              // whatever waits on the tracker can proceed.
                              tracker.taskCompleted(2);
                            }

                            @Override
                            public void onSuccess() {
                                // Set before callLoginFlow so the flag already reads true while
                                // that flow runs.
                                isApiCallInProgress = true;

                                callLoginFlow(oneCloudResponse,true);


                                // The Google session is signed out right after a successful OpenID
                                // login; the hybrid login keeps its own session, and the next
                                // Google sign-in starts fresh. The completion callback does
                                // nothing.
                                if (authResponseFromWeb.getType().equalsIgnoreCase("ocAuthUsingOpenIdResponse")) {
                                    preferenceManager.setLoginFromGoogle(true);
                                    if (mGoogleSignInClient!=null) {
                                        mGoogleSignInClient.signOut()
                                                .addOnCompleteListener(LoginActivity.this, new OnCompleteListener<Void>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<Void> task) {

                                                    }
                                                });
                                    }
                                }

                            }
                        });
                    }
                }
        }

    }

    /**
     * Returns true only for these exact code and error pairs; every other combination, including a
     * known code with a different error, counts as not a server error.
     */
    private boolean isServerError(int code, int error) {
        Util.showLog(TAG, "isServerError code = " + code + ", error " + error);
        return  (code == Constants.ERROR_CODE_401 && error == 9015) ||
                (code == Constants.ERROR_CODE_400 && (error == 9018 || error == 9019)) ||
                (code == Constants.ERROR_CODE_404 && error == 9016) ||
                (code == Constants.ERROR_CODE_403 && error == 9017);
    }

    /**
     * <p>Parse the Auth Response for the Password Less OTP from the web..</p>
     */
    private void webViewPasswordLessOtpResponse(final String cookieValue) {

        byte[] data = Base64.decode(cookieValue, Base64.DEFAULT);


        String decodedData = "";

        try {
            decodedData = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (RetrofitSingleton.isJSONValid(decodedData)) {
            Util.showError("decodedData-->", decodedData);

            final PasswordLessOtpResponseFromWeb passwordLessOtpResponseFromWeb = new Gson().fromJson(decodedData, PasswordLessOtpResponseFromWeb.class);

            // The event name is set before the response is parsed, so the failure and success
            // events below use it; an unrecognised type keeps the name from the last click event.
            if (passwordLessOtpResponseFromWeb != null && passwordLessOtpResponseFromWeb.getResponse() != null && passwordLessOtpResponseFromWeb.getType() != null) {

                if(passwordLessOtpResponseFromWeb.getType().equalsIgnoreCase("ocGeneratePasswordLessOtpResponse")){
                    eventName="CAM_HYBRID_LOGIN_WITH_OTP_INITIATED";
                } else if(passwordLessOtpResponseFromWeb.getType().equalsIgnoreCase("resendCodeResponse")){
                    eventName="CAM_HYBRID_RESENT_OTP";
                }

                    if (passwordLessOtpResponseFromWeb.getResponse().getData() != null)
                        oneCloudResponse.setData(passwordLessOtpResponseFromWeb.getResponse().getData());

                    if (passwordLessOtpResponseFromWeb.getResponse().getMeta() != null)
                        oneCloudResponse.setMeta(passwordLessOtpResponseFromWeb.getResponse().getMeta());


                    if (oneCloudResponse != null) {
                        Util.handleResponseCodeParsing(mActivity,oneCloudResponse, new handleResponseParsingListener() {


                            @Override
                            public void onFailure(String response) {
                                Util.hideProgressDialog();

                                if (!response.isEmpty() && !response.equalsIgnoreCase(getResources().getString(R.string.cam_alert_invalid_credentials)) && cam.getCamSdkEvents() != null) {
                                    cam.getCamSdkEvents().onCAMLoginErrorCallback();
                                }
                                Util.addGlassboxEvent(eventName, "Failure", Util.getEnglishLocalisedStringByResponse(oneCloudResponse,LoginActivity.this));
                            }

                            @Override
                            public void onSuccess() {
                                // Only a newly generated OTP moves the back-tracking count to 2
                                // and records an OTP hybrid login; a resend leaves both unchanged.
                                if(passwordLessOtpResponseFromWeb.getType().equalsIgnoreCase("ocGeneratePasswordLessOtpResponse")){
                                    // otpScreenBackTrackingCount tracks how deep the user is in
                                    // the OTP screens: 0 after choosing password, 1 after choosing
                                    // one-time password, 2 once an OTP has been generated.
                                    otpScreenBackTrackingCount=2;
                                    preferenceManager.setLoginFromOTPHybrid(true);
                                }

                                Util.addGlassboxEvent(eventName, "Success", null);
                            }
                        });
                }
            }

        }

    }

    /**
     * Parse the button click event from the web.
     */
    private void webViewButtonClickHandling(final String cookieValue) {
        // The cookie value is a command string from the web page, matched case-insensitively.
        // Unknown values are ignored, and a null value throws here.
        if (cookieValue.equalsIgnoreCase("touchIDAndroid")) {
            loginSuccessfulUsingHybrid();
        } else if(cookieValue.equalsIgnoreCase("gotoForgotPassword")){
           displayForgetPasswordDialog();
        } else if(cookieValue.equalsIgnoreCase("googleSigninClicked")){
            Util.addGlassboxEvent("CAM_HYBRID_LOGIN_WITH_GOOGLE", "Started",null);
            callGoogleLogin();

        } else if(cookieValue.equalsIgnoreCase("gotoSignup")){
            // Empty credentials with the "true" flag are passed before signup, so stored
            // remember-me details are not carried over to the new registration.
            setRememberMeCredential("","","true");
            Intent registrationIntent = new Intent(LoginActivity.this, RegistrationActivity.class);
            // REORDER_TO_FRONT reuses an existing RegistrationActivity instance instead of
            // stacking a second one.
            registrationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(registrationIntent);

            if(isGoogleLogin){
                Util.addGlassboxEvent("CAM_HYBRID_LOGIN_WITH_GOOGLE", "Success",null);
            }

            if (mGoogleSignInClient!=null && isGoogleLogin) {
                mGoogleSignInClient.signOut().addOnCompleteListener(LoginActivity.this, new OnCompleteListener<Void>() {

                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Util.showLog(TAG,"GoogleSignout "+task.isSuccessful());
                    }
                });
            }

            // Reset on every signup navigation so a later signup is not reported as a Google
            // login.
            isGoogleLogin =false;

        } else if(cookieValue.equalsIgnoreCase("loginClicked")){

            eventName = "CAM_LOGIN";
            Util.addGlassboxEvent("CAM_LOGIN", "Started",null);
        } else if(cookieValue.equalsIgnoreCase("loginUsingOTPClicked")){
            eventName = "CAM_HYBRID_LOGIN_WITH_OTP";
            Util.addGlassboxEvent("CAM_HYBRID_LOGIN_WITH_OTP", "Started",null);
        } else if(cookieValue.equalsIgnoreCase("ocGeneratePasswordLessOtpClicked")){
            eventName = "CAM_HYBRID_LOGIN_WITH_OTP_INITIATED";
            Util.addGlassboxEvent("CAM_HYBRID_LOGIN_WITH_OTP_INITIATED", "Started",null);
            // Back navigation is blocked once OTP generation starts; nothing in this class turns
            // it back on.
            isBackPressAllowed=false;
        } else if(cookieValue.equalsIgnoreCase("resendCodeClicked")){
            eventName = "CAM_HYBRID_RESENT_OTP";
            Util.addGlassboxEvent("CAM_HYBRID_RESENT_OTP", "Started",null);
        } else if(cookieValue.equalsIgnoreCase("usePasswordInsteadClicked")){
            otpScreenBackTrackingCount =0;
        } else if(cookieValue.equalsIgnoreCase("fbLoginSuccess")) {
            Util.showSessionExpiredialog(LoginActivity.this, "Login with Facebook is success", new AlertDialogClickListener() {
                @Override
                public void onClickOfAlertDialogPositive() {

                }
            });
        } else if(cookieValue.equalsIgnoreCase("useOneTimePasswordClicked")){
            otpScreenBackTrackingCount=1;
        } else if(cookieValue.equalsIgnoreCase(Constants.TRUE)) {
            isLoginPageLoadedSuccessfully = true;
            Util.showError(TAG, "Login Screen Log 1------webResponse---Page Loaded Event-------" + cookieValue);
            stopTheInternetCheckEventOnLoginScreen();
        }
    }

    /**
     * <p>Stop the event for internet connectivity.</p>
     */
    private void stopTheInternetCheckEventOnLoginScreen()
    {
        // cancel stops the timer thread, purge drops the cancelled tasks, and clearing the field
        // keeps a second call from doing anything.
        if (mBackgroundInternetCheckThread != null) {
            mBackgroundInternetCheckThread.cancel();
            mBackgroundInternetCheckThread.purge();
            mBackgroundInternetCheckThread = null;
            System.gc();
        }
    }

    /**
     * <p>If user is login successfully using webView. Then do fingerprint authentication for RememberMe Purpose!!</p>
     */
    private void loginSuccessfulUsingHybrid() {
        isWebViewLogin = true;

        /**
         * Do fingerprint authentication for Remember Me Flow!!
         */
        if (fingerprintModule != null && fingerprintModule.getKeyPassword()!=null && !fingerprintModule.getKeyPassword().equalsIgnoreCase("")) {
            doFingerprintAuth();
        }

    }


    /**
     * Controller for location
     */

    private void getCurrentCountry() {
        try {
            CommonAccountManager.getInstance().getUserLocation(new RestController.MethodsCallback<CountryDetectionModel>() {

                @Override
                public void success(CountryDetectionModel response) {
                    // Every field down to a non-empty country is checked; a response that fails
                    // any check changes no remember-me state.
                    if (response != null && response.getMeta() != null && response.getMeta().getCode() == 200 && response.getData() != null && response.getData().getCountry() != null && !response.getData().getCountry().equals("")) {
                        String countryCode = response.getData().getCountry();
                        if(cam.getRemember_me_android()==1) {
                            // Remember-me is turned off for the country code "cn". Elsewhere it
                            // needs Play Services and the auto sign-in popup flag; if either is
                            // missing, the flag keeps its earlier value.
                            if (!countryCode.toLowerCase().equalsIgnoreCase("cn")) {
                                mIsPlayServiceAvailable = isGooglePlayServicesAvailable();
                                if (mIsPlayServiceAvailable && mShowAutoSignPupUp) {
                                    isRememberMeFeatureSupported = true;
                                    // The credential API is only started for the native login; in
                                    // hybrid mode the web page handles sign-in.
                                    if (!isCAMHybridSDKEnabled) {
                                        initCredentialAPI();
                                    }
                                }
                            } else {
                                isRememberMeFeatureSupported = false;
                            }
                        } else {
                            isRememberMeFeatureSupported = false;
                        }
                    }
                }

                // Failures and errors leave isRememberMeFeatureSupported at its earlier value,
                // which starts as false.
                @Override
                public void failure(Throwable error) {

                }

                @Override
                public void error(String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
