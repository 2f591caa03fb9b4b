package com.torvilor.commonaccount.Activity;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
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
import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintAuthenticationDialogFragment;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintModule;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

import syvania.PingID;

public class LoginActivity extends BaseActivity implements AccountLinkedFragment.OnAccountLinkedListener, VerifyEmailFragment.OnEmailVerifiedListener,
        TwoStepVerificationFragment.OnTwoStepVerificationEnabledListener, AccountCreatedFragment.OnAccountCreatedListener, DeviceNotRecognizedFragment.OnDeviceNotRecognizedListener,
        VerifyIdentityFragment.OnVerifyIdentityListener, TryAnotherMethodFragment.OnTryAnotherMethodListener, AccessDeniedFragment.OnAccessDeniedListener, DevicePairingFragment.OnDevicePairedListener,
        AuthenticationDeviceNameFragment.UpdateNickNameListener, MfaReminderFragment.OnVerificationEnabledListener,
        Sp_IntegrationCallbackListner, AuthenticateDeviceFragment.UpdateNickNameAsDeviceNameListener, AuthenticateDeviceFragment.OpenAuthenticateDeviceNameListener,
        DeviceNotTrustedFragment.OnDeviceNotTrustedListener, LoginApprovedFragment.OnLoginApproveListener, NetgearBillingManager.CommonBillingHandler,EnableTouchIdFragment.OnTouchIdnEnabledListener {


    private static final String TAG = LoginActivity.class.getSimpleName();
    Activity mActivity;
    private int otpScreenBackTrackingCount = 0;
    OneCloudResponse oneCloudResponse = new OneCloudResponse();
    private Item factor;
    private boolean isApiCallInProgress = false;
    private String passValue = "";
    private String eValue = "";
    ButtonWithCircularProgress mEmailSignInButton;
    private EditText mEmailView;
    private EditText mPasswordView;
    private TextInputLayout mEmailInputLayout;
    private TextInputLayout mPasswordInputLayout;
    TextView mErrorBanner;
    ProgressDialog progressLoader;
    private boolean isFromLoginFlow;
    private boolean isCAMHybridSDKEnabled = false;
    private boolean isLoginMandatory = false;

    private boolean mIsResolving = false;


    private FingerprintModule fingerprintModule;
    private FingerprintAuthenticationDialogFragment mFragment;

    private String payload;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 returns from account creation. On RESULT_OK, the created screen shows a
        // title and email only when email verification was skipped.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (!cam.isEmailVerificationFlowSkipped()) {
                    openFragment(AccountCreatedFragment.newInstance(null), false);
                } else {
                    openFragment(AccountCreatedFragment.newInstance("NETGEAR " + getResources().getString(R.string.cam_account_created), preferenceManager.getEmail()), false);
                }
            }
            // RESULT_CANCELED with data shows the returned MESSAGE. Any other outcome, including
            // RESULT_OK, falls to the else branch, which also resets the button and form.
            if (resultCode == Activity.RESULT_CANCELED && data != null) {
                mErrorBanner.setText(data.getStringExtra("MESSAGE"));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                mEmailSignInButton.showProgress(false);
                enableDisableViews(true);

            }else{
                mEmailSignInButton.showProgress(false);
                enableDisableViews(true);
            }
        } else if (requestCode == 3001) {
            if (resultCode == Activity.RESULT_OK) {
                // Request 3001 is the saved-credential read; mIsResolving is cleared whatever the
                // result.
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                processRetrievedCredential(credential);
            } else {
                Log.e(TAG, "Credential Read: NOT OK");

            }
            mIsResolving = false;
        } else if (requestCode == 1001) {
            // Request 1001 is the credential save. Login continues whether or not the user allowed
            // the save.
            if (resultCode == Activity.RESULT_OK) {
                Util.showLog(TAG, "Credential Save: OK");
                loginAfterSavePasswordInSmartLock();
            } else {
                Util.showLog(TAG, "Credential Save: NOT OK");
                loginAfterSavePasswordInSmartLock();
            }
            mIsResolving = false;
        } else if (requestCode == 10001) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {

            // getResult throws ApiException when sign-in failed. A success without an ID token is
            // ignored, with no message shown.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null && account.getIdToken() != null) {
                // Signed in successfully, show authenticated UI.
                passGoogleSignInDataToWeb(account.getEmail(), account.getIdToken());
            }

        } catch (ApiException e) {
            // Sign in was unsuccessful
            Log.e(TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }

    private void passGoogleSignInDataToWeb(String emailId, String idToken) {
        googleSignInOnWeb(emailId, idToken);


    }

    /**
     * Function to perform fingerprint authentication
     */
    private void doFingerprintAuth() {
        // Returns early if the activity is closing, there is no dialog, or the dialog is already
        // added, so it is never attached twice.
        if (isFinishing() || mFragment == null
                || mFragment.isAdded()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mErrorBanner.setText(null);
                mErrorBanner.setVisibility(View.GONE);

            }
        });

        // Set up the crypto object for later. The object will be authenticated by use
        // of the fingerprint.
        if (fingerprintModule != null && fingerprintModule.getKeyPassword() != null) {

            // The dialog is shown only if the decrypt cipher initialises. A failed init, or no
            // stored key password, silently skips fingerprint login.
            if (fingerprintModule.initDecryptCipher()) {

                // Show the fingerprint dialog with the decrypt cipher.
                mFragment.setDecryptCipher(fingerprintModule.getDecryptCipher());

                // performing a DialogFragment transaction asynchronously.
                getFragmentManager().beginTransaction().add(mFragment, "FingerPrintFragment").commitAllowingStateLoss();
            }
        }
    }

    private void attemptLogin() {
        mEmailView.setError(null);
        mEmailInputLayout.setError(null);
        mPasswordView.setError(null);
        mErrorBanner.setText(null);
        mErrorBanner.setVisibility(View.GONE);

        // Hide soft keyboard
        try {
            if (getCurrentFocus() != null) {
                Util.hideSoftKeyboard(getApplicationContext(), getCurrentFocus().getWindowToken(), 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Store values at the time of the login attempt.
        String email = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();
        passValue = mPasswordView.getText().toString();
        eValue = email;

        boolean cancel = false;
        View focusView = null;

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            mEmailInputLayout.setError(getString(R.string.cam_error_email_blank));
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_email_blank"));
            focusView = mEmailView;
            cancel = true;
        } else if (!Util.isEmailValid(email)) {
            mEmailInputLayout.setError(getString(R.string.cam_error_invalid_email));
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_invalid_email"));
            focusView = mEmailView;
            cancel = true;
        } else if (TextUtils.isEmpty(password)) {
            // The blank-password error is set only when no error is shown or a different one is,
            // so the same text is not set twice.
            if (mPasswordInputLayout.getError() == null) {
                mPasswordInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_pw_blank));
            } else {
                String passwordErrorLabel = mPasswordInputLayout.getError().toString();
                if (!passwordErrorLabel.equalsIgnoreCase(mActivity.getResources().getString(R.string.cam_error_pw_blank))) {
                    mPasswordInputLayout.setError(mActivity.getResources().getString(R.string.cam_error_pw_blank));
                }
            }
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity, "cam_Blank_Password"));
            focusView = mPasswordView;
            cancel = true;
        }

        // focusView is non-null whenever cancel is true, because each branch that sets cancel also
        // sets focusView.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            UserLoginTask(email, password);
        }
    }

    /**
     * Represents an asynchronous login task used to authenticate
     * the user.
     */
    private void UserLoginTask(final String email, final String password) {
        // Resets the per-attempt state so that a new login does not inherit the OTP back-tracking
        // count or the hybrid flag from an earlier attempt.
        otpScreenBackTrackingCount = 0;
        isCAMHybridSDKEnabled = false;
        mEmailView.clearFocus();
        mPasswordView.clearFocus();
        passValue = password;
        eValue = email;
        // The form stays disabled until one of the callbacks below re-enables it; every outcome
        // path calls enableDisableViews(true).
        mEmailSignInButton.showProgress(true);
        enableDisableViews(false);
        try {
            // When there is no network, no request is made and the server-not-responding message
            // is shown instead.
            if (Util.isNetworkAvailable(mActivity)) {
                isApiCallInProgress = true;
                cam.authMfaUsingOneCloud(email, password, new RestController.MethodsCallback<OneCloudResponse>() {
                    @Override
                    public void failure(Throwable e) {
                        // Mandatory login with registered SDK events closes this screen through
                        // resumeAppFlow. The banner is still updated before the activity finishes.
                        if (isLoginMandatory && cam.getCamSdkEvents() != null) {
                            resumeAppFlow();
                        }
                        mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, e));
                        mEmailSignInButton.showProgress(false);
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        enableDisableViews(true);
                        Util.addGlassboxEvent("CAM_LOGIN", "Failure", e.getMessage());
                    }

                    @Override
                    public void success(OneCloudResponse response) {
                        oneCloudResponse = response;
                        // if response is not null
                        if (response != null) {
                            // handle response code from api
                            Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                                // if error
                                @Override
                                public void onFailure(String errorMsg) {
                                    // An empty message leaves the banner hidden, but the button
                                    // and form are still restored.
                                    if (!errorMsg.isEmpty()) {
                                        // if login failed
                                        if (!errorMsg.equalsIgnoreCase(getResources().getString(R.string.cam_alert_invalid_credentials))) {
                                            // Invoke error callback if login fails
                                            if (cam.getCamSdkEvents() != null) {
                                                cam.getCamSdkEvents().onCAMLoginErrorCallback();
                                            }
                                        }
                                        mErrorBanner.setText(errorMsg);
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        Util.hideErrorBanner(mErrorBanner);
                                    }
                                    mEmailSignInButton.showProgress(false);
                                    enableDisableViews(true);
                                    Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalisedStringByResponse(response,LoginActivity.this));
                                    int errorCode = response.getMeta().getCode();
                                    int errorSubCode = response.getMeta().getError();
                                    // With mandatory login, the screen closes and control returns
                                    // to the app, except on server errors, where the user stays
                                    // here to retry.
                                    if (isLoginMandatory) {
                                        if (!isServerError(errorCode, errorSubCode)) {
                                            if (cam.getCamSdkEvents() != null) {
                                                resumeAppFlow();
                                            }
                                        }
                                    }
                                }

                                // if success response
                                @Override
                                public void onSuccess() {
                                    callLoginFlow(response, false);
                                }
                            });
                        }
                    }

                    @Override
                    public void error(String error) {
                        if (isLoginMandatory && cam.getCamSdkEvents() != null) {
                            resumeAppFlow();
                        }
                        if (cam.getCamSdkEvents() != null) {
                            cam.getCamSdkEvents().onCAMLoginErrorCallback();
                        }
                        mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        mEmailSignInButton.showProgress(false);
                        // Only this error path dismisses the progress loader; the other failure
                        // paths just stop the button's progress.
                        if (progressLoader != null)
                            if (progressLoader.isShowing())
                                progressLoader.dismiss();
                        enableDisableViews(true);
                        Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                    }
                });
            } else {

                if (isLoginMandatory && cam.getCamSdkEvents() != null) {
                    resumeAppFlow();
                }

                // no internet connectivity
                mErrorBanner.setText(getString(R.string.cam_error_server_not_responding));
                mEmailSignInButton.showProgress(false);
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                enableDisableViews(true);
                Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
            }
        } catch (Exception e) {

            // Any exception while starting the request restores the form, so the user is never
            // left with a disabled, spinning button.
            if (cam.getCamSdkEvents() != null) {
                if (isLoginMandatory) {
                    resumeAppFlow();
                }
                cam.getCamSdkEvents().onCAMLoginErrorCallback();
            }

            e.printStackTrace();
            mErrorBanner.setText(getString(R.string.cam_common_error));
            mEmailSignInButton.showProgress(false);
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            enableDisableViews(true);
        }
    }

    /**
     * Reports the error to the app, clears the mandatory login flag and closes the screen.
     */
    private void resumeAppFlow() {
        // Callers must check that getCamSdkEvents() is non-null first; this method calls it
        // without a check. It also clears the mandatory flag and finishes the activity.
        cam.getCamSdkEvents().onErrorOccurred();
        CommonAccountManager.getInstance().setLoginMandatory(false);
        finish();
    }

    /**
     * Routes the login to the MFA or non-MFA flow depending on the MFA state.
     *
     * @param response
     */
    private void callLoginFlow(final OneCloudResponse response, boolean isMFAEnabled) {

        // The token is saved only when MFA data is present, so a response without MFA data leaves
        // the stored token unchanged.
        if (response != null && response.getData() != null && response.getData().getMfa() != null && response.getData().getToken() != null) {
            //Save Access Token in prefs
            preferenceManager.saveToken(response.getData().getToken());
        }

        // The MFA or non-MFA split applies only when MFA data exists and authentication is
        // reported as not completed. Any other response goes straight to the non-MFA flow.
        if (response != null && response.getData() != null && response.getData().getMfa() != null &&
                response.getData().getAuthCompleted() != null && !response.getData().getAuthCompleted()) {
            if (response.getData().getMfaState() != null) {
                // An MFA state other than DISABLED, ENABLED or LIMITED (case-insensitive), or a
                // null state, starts neither flow.
                if (response.getData().getMfaState().equalsIgnoreCase("DISABLED")) {
                    //Call Non-MFA Login flow
                    callNonMFALoginFlow(response);
                } else if (response.getData().getMfaState().equalsIgnoreCase("ENABLED") ||
                        response.getData().getMfaState().equalsIgnoreCase("LIMITED")) {   //Call MFA Login flow
                    callMFALoginFlow(response);
                }
            }
        } else {

            if (response != null) {
                callNonMFALoginFlow(response);
            }

        }
    }

    /**
     * Picks the second factor for this login and starts it. Priority: a factor whose id matches
     * the stored factor id, then a PRIMARY SMS factor, then a PRIMARY PUSH factor, then an EMAIL
     * factor, and finally the "try another method" screen. A missing token or missing MFA data
     * logs the user out.
     */
    final void detectTrustedAndPrimary(MfaResponse response) {

        if (response != null && response.getData() != null) {

            try {
                // Generating payload for PingID
                payload = PingID.getInstance().generatePayload();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The scan does not stop at a match, so if several items share the stored factor id,
            // the last one wins.
            Boolean isPreviousFactorMatch = false;
            Item emailSameFactorId = null;
            Item matchfactor = null;
            if (response.getData().getItems() != null) {
                for (Item item : response.getData().getItems()) {
                    if (item != null && item.getFactorId() != null && item.getFactorId().equals(preferenceManager.getFactorId())) {         //If factor id matched
                        isPreviousFactorMatch = true;
                        matchfactor = item;
                    }
                }
            }
            if (response.getData().getItems() != null) {
                for (Item item : response.getData().getItems()) {
                    // Items with an application id never break the loop, so the last matching one
                    // wins. Items without one stop the scan at the first SMS, PUSH or EMAIL match.
                    // A "default" application id always counts as an email fallback, whatever its
                    // type.
                    if (item != null && item.getApplicationId() != null) {

                        if (!item.getApplicationId().equalsIgnoreCase("default")) {
                            if (item.getFactorRole() != null && item.getFactorRole().equals("PRIMARY") && item.getFactorType() != null && item.getFactorType().equals("SMS")) {   //If primary is SMS
                                factor = item;
                            } else if (item.getFactorRole() != null && item.getFactorRole().equals("PRIMARY") && item.getFactorType() != null && item.getFactorType().equals("PUSH")) {   // If primary is PUSH
                                factor = item;
                            } else if (item.getFactorType() != null && item.getFactorType().equals("EMAIL")) {
                                emailSameFactorId = item;
                            }
                        } else {
                            emailSameFactorId = item;
                        }
                    } else if (item != null && item.getFactorRole() != null && item.getFactorRole().equals("PRIMARY") && item.getFactorType() != null && item.getFactorType().equals("SMS")) {   //If primary is SMS
                        factor = item;
                        break;
                    } else if (item != null && item.getFactorRole() != null && item.getFactorRole().equals("PRIMARY") && item.getFactorType() != null && item.getFactorType().equals("PUSH")) {   // If primary is PUSH
                        factor = item;
                        break;
                    } else if (item != null && item.getFactorType() != null && item.getFactorType().equals("EMAIL")) {
                        emailSameFactorId = item;
                        break;
                    }
                }
            }


            // Detect OneCloudResponse values are available
            if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getToken() != null) {
                // Start 2FA Method
                if (isPreviousFactorMatch) {
                    try {
                        // All four values must be non-null to start the flow; any gap logs out
                        // rather than opening a partial verification screen.
                        if (oneCloudResponse.getData().getToken() != null && matchfactor != null && matchfactor.getFactorId() != null && matchfactor.getFactorType() != null && matchfactor.getFactorNickName() != null) {
                            start2FAauthWithLoginFlow(oneCloudResponse.getData().getToken(), matchfactor.getFactorId(), matchfactor.getFactorType(), payload, matchfactor.getFactorNickName());
                        } else {
                            cam.logout();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        cam.logout();
                    }
                }
                else if (factor != null) {
                    if (factor.getFactorType() != null && factor.getFactorType().equals("SMS") && factor.getFactorRole() != null && factor.getFactorRole().equals("PRIMARY")) {
                        //Handling existing flow
                        isFromLoginFlow = true;
                        if (factor != null && factor.getFactorId() != null && factor.getFactorType() != null && factor.getFactorNickName() != null) {
                            start2FAauthWithLoginFlow(oneCloudResponse.getData().getToken(), factor.getFactorId(), factor.getFactorType(), payload, factor.getFactorNickName());
                        } else {
                            cam.logout();
                        }
                    }
                    else if (factor.getFactorType() != null && factor.getFactorType().equals("PUSH") && factor.getFactorRole() != null && factor.getFactorRole().equals("PRIMARY")) {

                        if (factor != null && factor.getFactorId() != null && factor.getFactorType() != null && factor.getFactorNickName() != null) {

                            // Only call swift api if application id is matched with provided application id
                            if (factor.getApplicationId() != null && factor.getApplicationId().equalsIgnoreCase(CommonAccountManager.getInstance().getApplicationId())) {
                                start2FAauthWithLoginFlow(oneCloudResponse.getData().getToken(), factor.getFactorId(), factor.getFactorType(), null, factor.getFactorNickName());
                            }
                            // If application id is default or application id is not provided by user
                            else if (emailSameFactorId != null && emailSameFactorId.getFactorId() != null && emailSameFactorId.getFactorType() != null && emailSameFactorId.getFactorNickName() != null) {
                                start2FAauthWithLoginFlow(oneCloudResponse.getData().getToken(), emailSameFactorId.getFactorId(), emailSameFactorId.getFactorType(), null, emailSameFactorId.getFactorNickName());
                            } else {
                                cam.logout();
                            }

                        } else {
                            cam.logout();
                        }

                    } else if (emailSameFactorId != null && emailSameFactorId.getFactorId() != null && emailSameFactorId.getFactorType() != null && emailSameFactorId.getFactorNickName() != null) {
                        start2FAauth(true, oneCloudResponse.getData().getToken(), emailSameFactorId.getFactorId(), emailSameFactorId.getFactorType(), null, emailSameFactorId.getFactorNickName());
                    } else {
                        openFragment(TryAnotherMethodFragment.newInstance(oneCloudResponse.getData().getToken()), true);
                    }
                } else {
                    if (emailSameFactorId != null && emailSameFactorId.getFactorId() != null && emailSameFactorId.getFactorType() != null && emailSameFactorId.getFactorNickName() != null) {
                        start2FAauth(true, oneCloudResponse.getData().getToken(), emailSameFactorId.getFactorId(), emailSameFactorId.getFactorType(), null, emailSameFactorId.getFactorNickName());
                    } else {
                        // No usable factor at all: the user picks a method on that screen, so the
                        // form is enabled again.
                        openFragment(TryAnotherMethodFragment.newInstance(oneCloudResponse.getData().getToken()), true);
                        enableDisableViews(true);
                    }
                }
            } else {
                // call logout if one cloud response is not there
                cam.logout();
            }
        } else {
            // call logout if mfa response is not there
            cam.logout();
        }
    }
}
