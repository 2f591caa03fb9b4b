package com.torvilor.commonaccount.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Constants;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintModule;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import java.util.ArrayList;
import java.util.List;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

import syvania.PingID;

/**
 * Login screen that drives sign-in and the follow-up account, verification, device-trust and
 * fingerprint steps. Each step runs in a fragment in R.id.fragment_container, and this activity
 * receives that fragment's result through the listener interfaces it implements.
 */
public class LoginActivity extends BaseActivity implements AccountLinkedFragment.OnAccountLinkedListener,
        VerifyEmailFragment.OnEmailVerifiedListener, TwoStepVerificationFragment.OnTwoStepVerificationEnabledListener,
        AccountCreatedFragment.OnAccountCreatedListener, DeviceNotRecognizedFragment.OnDeviceNotRecognizedListener,
        VerifyIdentityFragment.OnVerifyIdentityListener, TryAnotherMethodFragment.OnTryAnotherMethodListener,
        AccessDeniedFragment.OnAccessDeniedListener, DevicePairingFragment.OnDevicePairedListener, AuthenticationDeviceNameFragment.UpdateNickNameListener,
        MfaReminderFragment.OnVerificationEnabledListener, Sp_IntegrationCallbackListner, AuthenticateDeviceFragment.UpdateNickNameAsDeviceNameListener,
        AuthenticateDeviceFragment.OpenAuthenticateDeviceNameListener, DeviceNotTrustedFragment.OnDeviceNotTrustedListener, LoginApprovedFragment.OnLoginApproveListener, NetgearBillingManager.CommonBillingHandler, EnableTouchIdFragment.OnTouchIdnEnabledListener {
    private static final String TAG;
    Activity mActivity;
    ButtonWithCircularProgress mEmailSignInButton;
    ProgressDialog progressLoader;
    TextView mErrorBanner;
    private int otpScreenBackTrackingCount = 0;
    private Boolean isFacebookLinkingInProgress = false, isAccountVerificationInProgress = false;
    OneCloudResponse oneCloudResponse = new OneCloudResponse();
    private OneCloudResponse ocVaidateAccessTokenResponse = null;

    private FingerprintModule fingerprintModule;

    private boolean isFromCreateAccount = false;
    private boolean mfaReminderOn = true;
    private boolean isBackPressAllowed = true;
    private boolean googleCaptchaTermAndPrivacyClicked = false;
    private DevicePairingFragment devicePairingFactor = null;
    private boolean isWebViewLogin = false;
    private WebView mLoginWebView = null;
    private boolean isCAMHybridSDKEnabled = false;
    private boolean isCAM2faDontTrustHide = true;
    private boolean isLoginPageOpenDirect = false;
    private boolean isLoginMandatory = false;

    private EditText mEmailView;
    private EditText mPasswordView;
    private TextInputLayout mPasswordInputLayout;
    private TextInputLayout mEmailInputLayout;

    /**
     * Called with the outcome of a fingerprint prompt. A failed prompt (isAuthenticated false)
     * does nothing. The fragment name tells enrolment from sign-in: only "EnableTouchIdFragment",
     * compared case-insensitively, turns on the preference. Any other name decrypts the stored
     * password and logs in with it.
     */
    public void onFingerprintAuthenticated(boolean isAuthenticated, String fragmentName) {
        if (isAuthenticated) {
            if(fragmentName.equalsIgnoreCase("EnableTouchIdFragment")){
                preferenceManager.setAllowFingerprint(true);
                onTouchIdEnabled(true);
            } else {
                String decryptedPassword = fingerprintModule.tryDecrypt();
                // The decrypted password goes to the path that started the login. That is the web
                // view when isWebViewLogin is set, otherwise the native task using the saved
                // email.
                if(isWebViewLogin){
                    webViewLoginWithTouchId(decryptedPassword);
                }else {
                    UserLoginTask(preferenceManager.getEmail(), decryptedPassword);
                }
            }
        }
    }

    @Override
    public void onAccountLinked(Boolean b) {
        if (b) {
            preferenceManager.setEmail(mEmailView.getText().toString());

            // This validation is asynchronous, and its result only refreshes the saved user info.
            // The MFA branching below does not wait for it. It reads the oneCloudResponse field as
            // it stands at this moment.
            cam.validateTokenUsingOneCloud(oneCloudResponse.getData().getToken(), new RestController.MethodsCallback<OneCloudResponse>() {
                @Override
                public void success(OneCloudResponse oneCloudResponse) {
                    preferenceManager.saveUserInfo(oneCloudResponse.getData());
                }

                @Override
                public void error(String error) {

                }

                @Override
                public void failure(Throwable t) {

                }
            });

            //First need to get user data from 1Cloud
            if (oneCloudResponse.getMeta() != null && oneCloudResponse.getMeta().getCode() != null && oneCloudResponse.getMeta().getCode().equals(200)) {
                // Only a response whose meta code equals 200 is kept as the validated-token
                // response and branched on. Any other code skips straight to finish().
                ocVaidateAccessTokenResponse = oneCloudResponse;
                if (oneCloudResponse.getData() != null && oneCloudResponse.getData().getMfa() != null) {
                    // The two MFA inputs are the boolean mfa flag and the mfaState string ENABLED,
                    // DISABLED or LIMITED. Any other state string, including a null one, matches
                    // no branch, and the method falls through to finish() without starting a login
                    // flow. In every matched branch, mfaReminderOn and the MFA GUI preference
                    // always move together.
                    if (!oneCloudResponse.getData().getMfa()) {
                        // Here the flag is false, yet ENABLED still sets the reminder on, while
                        // DISABLED and LIMITED both turn it off. All three take the non-MFA flow.
                        if (oneCloudResponse.getData().getMfaState().equalsIgnoreCase("ENABLED")) {
                            mfaReminderOn = true;
                            preferenceManager.setMFAGUIEnabled(true);
                            callNonMFALoginFlow(oneCloudResponse);
                        } else if (oneCloudResponse.getData().getMfaState().equalsIgnoreCase("DISABLED") || (oneCloudResponse.getData().getMfaState().equalsIgnoreCase("LIMITED"))) {
                            mfaReminderOn = false;
                            preferenceManager.setMFAGUIEnabled(false);
                            callNonMFALoginFlow(oneCloudResponse);
                        }
                    } else { // MfaEnabled is True
                        if (oneCloudResponse.getData().getMfaState().equalsIgnoreCase("ENABLED")) {
                            mfaReminderOn = true;
                            preferenceManager.setMFAGUIEnabled(true);
                            callMFALoginFlow(oneCloudResponse);
                        } else if (oneCloudResponse.getData().getMfaState().equalsIgnoreCase("DISABLED")) {
                            mfaReminderOn = false;
                            preferenceManager.setMFAGUIEnabled(false);
                            callNonMFALoginFlow(oneCloudResponse);
                        } else if (oneCloudResponse.getData().getMfaState().equalsIgnoreCase("LIMITED")) {
                            //Call getFactor-id with PUSH and generate payloadString
                            //Both case Success/Failed we need to call `callMFALoginFlow();` method
                            try {
                                // The factor-id request needs a token, so a missing token skips
                                // the request and callMFALoginFlow is never reached for LIMITED.
                                // The try block also catches exceptions thrown while building the
                                // request, such as from generatePayload.
                                if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getToken() != null)
                                    cam.getFactorIdMfaUsingOneCloud(oneCloudResponse.getData().getToken(), "PUSH", PingID.getInstance().generatePayload(), new RestController.MethodsCallback<MfaResponse>() {
                                        @Override
                                        public void success(MfaResponse response) {

                                            if (progressLoader != null && progressLoader.isShowing()) {
                                                progressLoader.dismiss();
                                            }
                                            // Both parsing outcomes continue into the MFA flow.
                                            // Only success stores the returned factor id first, so
                                            // a parse failure proceeds with whatever factor id was
                                            // saved before.
                                            Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                                                @Override
                                                public void onSuccess() {

                                                    PreferenceManager.getInstance(mActivity).setFactorId(response.getData().getFactorId());
                                                    callMFALoginFlow(oneCloudResponse);

                                                }

                                                @Override
                                                public void onFailure(String error) {
                                                    callMFALoginFlow(oneCloudResponse);
                                                }
                                            });
                                        }

                                        // error and failure do not continue the MFA flow. They
                                        // show a banner, reset the button and loader, and
                                        // re-enable the inputs so the user can retry.
                                        @Override
                                        public void error(String error) {
                                            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            Util.hideErrorBanner(mErrorBanner);
                                            mEmailSignInButton.showProgress(false);
                                            if (progressLoader != null && progressLoader.isShowing()) {
                                                progressLoader.dismiss();
                                            }
                                            enableDisableViews(true);
                                        }

                                        @Override
                                        public void failure(Throwable t) {
                                            mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, t));
                                            mEmailSignInButton.showProgress(false);
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            Util.hideErrorBanner(mErrorBanner);
                                            if (progressLoader != null && progressLoader.isShowing()) {
                                                progressLoader.dismiss();
                                            }
                                            enableDisableViews(true);
                                        }
                                    });
                            } catch (Exception e) {
                                // This catch path does not call enableDisableViews(true), unlike
                                // the callback error paths. It also reads resources through
                                // mActivity rather than this activity.
                                mErrorBanner.setText(mActivity.getResources().getString(R.string.cam_common_error));
                                mEmailSignInButton.showProgress(false);
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                if (progressLoader != null && progressLoader.isShowing()) {
                                    progressLoader.dismiss();
                                }
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // finish() runs right after the branching above has started its requests. Any MFA
            // callbacks therefore arrive after the activity has begun finishing.
            finish();
            // The mandatory-login flag is cleared before the host is told of success. This matters
            // because onBackPressed checks that flag to show the exit dialog.
            if (cam.getCamSdkEvents() != null) {
                CommonAccountManager.getInstance().setLoginMandatory(false);
                cam.getCamSdkEvents().onLoginSuccess();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void updateBackPressValue(boolean value) {
        isBackPressAllowed = value;
    }

    public void updateGoogleTermAndConditionBool(boolean clickStatus) {
        googleCaptchaTermAndPrivacyClicked = clickStatus;
    }

    /**
     * The checks run in priority order, and each return stops the later ones. First a mandatory
     * login always shows the exit dialog. Then, when isBackPressAllowed is false, back does
     * nothing. Next the captcha terms page consumes back. Finally the hybrid OTP counter steps
     * back one screen.
     */
    @Override
    public void onBackPressed() {
        Util.showLog(TAG, "onBackPressed() -> isLoginMandatory: " + isLoginMandatory);
        if (isLoginMandatory) {
            cam.getCamSdkEvents().showCAMExitAlertDialog(this);
            return;
        }
        if (isBackPressAllowed) {
            if (googleCaptchaTermAndPrivacyClicked) {
                Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (f instanceof CaptchaTermAndPrivacyFragment) {
                    ((CaptchaTermAndPrivacyFragment) f).goBackFromWebPage();
                }
                return;
            }
            // otpScreenBackTrackingCount records how deep the hybrid OTP screens are. A value of 2
            // goes back to the email OTP screen and sets it to 1. A value of 1 returns to login
            // and sets it to 0. Any other positive value is ignored here, and back falls through
            // to the normal handling.
            if (otpScreenBackTrackingCount > 0 && isCAMHybridSDKEnabled) {
                if (otpScreenBackTrackingCount == 1) {
                    switchToLoginBack(false);
                    otpScreenBackTrackingCount = 0;
                    return;
                } else if (otpScreenBackTrackingCount == 2) {
                    switchToEmailOtp();
                    otpScreenBackTrackingCount = 1;
                    return;
                }
            }
            // The typed credentials and field errors are wiped on every back press, except in the
            // create-account flow.
            if (!isFromCreateAccount) {
                mEmailView.setText("");
                mPasswordView.setText("");
                mEmailView.setError(null);
                mEmailInputLayout.setError(null);
                mPasswordView.setError(null);
                mPasswordInputLayout.setError(null);
                setErrorEnable(mPasswordInputLayout);
                setErrorEnable(mEmailInputLayout);
            }
            enableDisableViews(true);
            FragmentManager fm = getSupportFragmentManager();
            Fragment f = fm.findFragmentById(R.id.fragment_container);
            // The fragments listed below with empty bodies swallow back without popping. The user
            // must finish those steps through their own actions.
            if (f instanceof VerifyEmailFragment) {
                setActionBarTitle("", true);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().hide();
                }
            } else if (f instanceof MfaReminderFragment) {
                // do nothing , we will not press back  on MfaFragment
            } else if (f instanceof EnableTouchIdFragment) {
                //do nothing
            } else if (f instanceof AccessDeniedFragment) {
                //do nothing
            } else if (f instanceof DeviceNotTrustedFragment) {
                //do nothing
            } else if (f instanceof DevicePairingFragment) {
                //do nothing
            } else if (f instanceof AuthenticateDeviceFragment) {
                //do nothing
            } else if (f instanceof AuthenticationDeviceNameFragment) {
                //do nothing
            } else {
                if (isAccountVerificationInProgress) {
                    setActionBarTitle("", true);
                    if ((f instanceof VerifyIdentityFragment || f instanceof DeviceNotRecognizedFragment) && isFromCreateAccount) {
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().hide();
                        }
                    }
                    isAccountVerificationInProgress = false;
                    mEmailView.setError(null);
                    mEmailInputLayout.setError(null);
                    mPasswordView.setError(null);
                    mPasswordInputLayout.setError(null);
                    mErrorBanner.setText(null);
                    mErrorBanner.setVisibility(View.GONE);
                    // The order here is super.onBackPressed() to pop the fragment, then
                    // updateLoginView(), then onStart(). This re-runs the start-up logic against
                    // the restored login view.
                    super.onBackPressed();
                    updateLoginView();
                    onStart();

                } else if (isFacebookLinkingInProgress) {
                    setActionBarTitle("", true);

                    if (isFromCreateAccount) {
                        setActionBarTitle("", false);
                    }
                    isFacebookLinkingInProgress = false;
                    updateLoginView();
                    mEmailView.setError(null);
                    mEmailInputLayout.setError(null);
                    mPasswordView.setError(null);
                    mPasswordInputLayout.setError(null);
                    mErrorBanner.setText(null);
                    mErrorBanner.setVisibility(View.GONE);
                    mEmailView.requestFocus();
                } else if (f instanceof VerifyIdentityFragment || f instanceof DeviceNotRecognizedFragment) {
                    setActionBarTitle("", true);
                    if (isFromCreateAccount) {
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().hide();
                        }
                    }
                    // Back first walks the login web view's history. Only when it has none does
                    // back pop the fragment stack.
                    if (mLoginWebView != null && mLoginWebView.canGoBack()) {
                        mLoginWebView.goBack();
                    } else {
                        super.onBackPressed();
                        // The host is told the SDK was exited only when the login page was opened
                        // directly and the pop has emptied the back stack.
                        if (isLoginPageOpenDirect && cam.getCamSdkEvents() != null && fm.getBackStackEntryCount() == 0) {
                            cam.getCamSdkEvents().onCAMExitCallback();
                        }
                        if (isFromCreateAccount) {
                            if (getSupportActionBar() != null) {
                                getSupportActionBar().hide();
                            }
                        }
                        // When the login form returns from these fragments, the fingerprint prompt
                        // is offered again before onStart() runs.
                        showFingerPrintDialog();
                        onStart();
                    }
                } else {
                    if (mLoginWebView != null && mLoginWebView.canGoBack()) {
                        mLoginWebView.goBack();
                    } else {
                        super.onBackPressed();
                        if (isLoginPageOpenDirect && cam.getCamSdkEvents() != null && fm.getBackStackEntryCount() == 0) {
                            cam.getCamSdkEvents().onCAMExitCallback();
                        }
                    }
                }
            }
        }
    }

    /**
     * The list is cast to ArrayList because the fragment factory takes that type, so callers must
     * pass an ArrayList. The fragment is kept in devicePairingFactor so a notification action can
     * reach it later.
     */
    public void askForPairing(List<String> arrayList, String controlCenterId) {
        Util.hideProgressDialog();
        devicePairingFactor = DevicePairingFragment.newInstance(2, controlCenterId, (ArrayList<String>) arrayList, "");
        openFragment(devicePairingFactor, false);
    }

    /**
     * The reference may point to a fragment that has been removed, so the call is made only while
     * it is still attached.
     */
    public void setActionFromNotificationReceiver() {
        if (devicePairingFactor != null && devicePairingFactor.isAdded()) {
            devicePairingFactor.approveButtonDisableOnNotificationAction();
        }
    }

    /**
     * The nickname screen needs a token from oneCloudResponse, which requires its data to be
     * present by the time this is called.
     */
    public void askForNickName() {
        Util.hideProgressDialog();
        openFragment(AuthenticateDeviceFragment.newInstance(oneCloudResponse.getData().getToken(), "SECONDARY", Constants.DEVICE_NICK_NAME), false);
    }

    @Override
    public void onDevicePaired(Boolean devicePairingInProgress) {
        // This acts only once pairing has finished, meaning the flag is false. When
        // isCAM2faDontTrustHide is set, it skips the "do not trust" screen and finishes the login
        // directly. Otherwise it shows that screen.
        if (!devicePairingInProgress) {
            if (isCAM2faDontTrustHide) {
                triggerOptimizelyEventWithLoginFinish("CAM_DO_NOT_TRUST_SCREEN_SKIPPED");
            } else {
                Util.hideProgressDialog();
                openFragment(DeviceNotTrustedFragment.newInstance());
            }
        }
    }

    @Override
    public void onDeviceNotTrusted() {
        triggerOptimizelyEventWithLoginFinish("CAM_DO_NOT_TRUST_HELP_SCREEN_VISIBLE");
    }

    /**
     * The analytics event is recorded before loginFinish(true), so it is logged while the activity
     * is still active.
     */
    private void triggerOptimizelyEventWithLoginFinish(String eventName) {
        trackEventOptimisely(eventName);
        loginFinish(true);
    }
}
