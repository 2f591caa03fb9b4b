package com.torvilor.commonaccount.Activity;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.IntentSender;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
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
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.CamUtilsKt;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.torvilor.commonbillingsdk.billinginterface.onBillingStartCallback;
import java.util.HashSet;
import java.util.Map;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements
        AccountLinkedFragment.OnAccountLinkedListener,
        VerifyEmailFragment.OnEmailVerifiedListener,
        TwoStepVerificationFragment.OnTwoStepVerificationEnabledListener,
        AccountCreatedFragment.OnAccountCreatedListener,
        DeviceNotRecognizedFragment.OnDeviceNotRecognizedListener,
        VerifyIdentityFragment.OnVerifyIdentityListener,
        TryAnotherMethodFragment.OnTryAnotherMethodListener,
        AccessDeniedFragment.OnAccessDeniedListener,
        DevicePairingFragment.OnDevicePairedListener,
        AuthenticationDeviceNameFragment.UpdateNickNameListener,
        MfaReminderFragment.OnVerificationEnabledListener, Sp_IntegrationCallbackListner, AuthenticateDeviceFragment.UpdateNickNameAsDeviceNameListener, AuthenticateDeviceFragment.OpenAuthenticateDeviceNameListener, DeviceNotTrustedFragment.OnDeviceNotTrustedListener, LoginApprovedFragment.OnLoginApproveListener, NetgearBillingManager.CommonBillingHandler, EnableTouchIdFragment.OnTouchIdnEnabledListener {

    private static final String TAG = LoginActivity.class.getSimpleName();

    // Used by save in smart lock
    private CredentialsClient mCredentialsClient = null;
    private boolean mIsResolving = false;
    private boolean mShowAutoSignPupUp = false;

    // UI references.
    private EditText mEmailView;
    private EditText mPasswordView;
    Activity mActivity;
    TextView mErrorBanner;
    ButtonWithCircularProgress mEmailSignInButton;
    ProgressDialog progressLoader;

    private int otpScreenBackTrackingCount = 0;

    private boolean isResetPasswordDialogOpened = false;
    OneCloudResponse oneCloudResponse = new OneCloudResponse();
    private OneCloudResponse ocVaidateAccessTokenResponse = null;
    private boolean isFromCreateAccount = false;

    private boolean isApiCallInProgress = false;

    private String eValue = "";
    private boolean isFromSupport = false;
    private boolean isFromNeverRemind = false;

    private boolean isWebViewLogin = false;
    private WebView mLoginWebView = null;
    private boolean isCAMHybridSDKEnabled = false;

    @Override
    public void onFinishBillingScreen(String status, String deviceSerialNumber, HashSet<String> pscList, @Nullable String entryPoint) {
        // A billing screen opened from the support SDK reports its result to that SDK and resets
        // both support flags; otherwise the result is passed on to the CAM SDK events listener, if
        // there is one.
        if (isFromSupport) {
            // To update Device State
            Sp_SupportSDKInit.getInstance().checkContractsResponseForSupport(deviceSerialNumber, status, true);
            isFromSupport = false;
            NetgearBillingManager.getInstance().setBillingSDKOpenViaSupportSDK(false);
        } else {
            if (cam.getCamSdkEvents() != null) {
                cam.getCamSdkEvents().onFinishBillingScreen(status, deviceSerialNumber, pscList, entryPoint);
            }
        }
    }

    @Override
    public void onBillingInvalidTokenCallback() {
        Util.showError("--Error---", "onBillingInvalidTokenCallback");
        Util.showSessionExpiredialog(this, getResources().getString(R.string.cam_Access_token_is_expired), null);
    }

    @Override
    public void onBillingGlassBoxEventCallback(String eventName, Map<String, Object> data) {
        if (cam.getCamSdkEvents() != null) {
            cam.getCamSdkEvents().onCAMGlassBoxEventCallback(eventName, data);
        }
    }

    @Override
    public void onBillingGlassBoxWebViewStarted(WebView webView) {
        if (cam.getCamSdkEvents() != null) {
            cam.getCamSdkEvents().onBillingWebviewGlassboxCallback(webView);
        }
    }

    @Override
    public void onRemindMeLater(String from, String deviceSerialNo) {
        if (cam.getCamSdkEvents() != null) {
            cam.getCamSdkEvents().onNetDUMARemindMeLater(from, deviceSerialNo);
        }
    }

    @Override
    public void shouldShowARNewFlow() {
        Util.showError(TAG, "shouldShowARNewFlow()");
        if (cam.getCamSdkEvents() != null) {
            cam.getCamSdkEvents().onShouldShowARNewFlow();
        }
    }

    /**
     * The billing SDK starts only when user info is cached; without it the user is logged out.
     * mfaEnabled stays false when preferenceManager is null.
     */
    public void initiateBillingSDK() {

        if (cam.getUserInfo() != null) {
            String userId = cam.getUserInfo().getId();
            String country = cam.getUserInfo().getCountry();
            String locale = cam.getmLocale();
            String region = cam.getmRegion();
            String category = cam.getmCategoryId();
            String mDeviceSerialNo = cam.getmDeviceSerialNo();
            String promoCode = cam.getPromoCode();
            String monthly_promo = cam.getMonthly_promo();
            JSONObject multiPromo = cam.getMultiPromoCodeJson();
            Boolean showExpiryBanner = cam.getExpiry_banner();
            boolean showSubscriptionOffers = cam.getShowSubscriptionOffers();
            boolean mfaEnabled = false;

            if (null != preferenceManager) {
                mfaEnabled = preferenceManager.getMFAGUIEnabled();
            }
            NetgearBillingManager.getInstance().startBillingSDK(
                    mActivity,
                    CommonAccountManager.getInstance().getAccessToken(),
                    userId, region, locale, category, country, showSubscriptionOffers,
                    mDeviceSerialNo, mfaEnabled, promoCode, monthly_promo,
                    showExpiryBanner, CommonAccountManager.isCostcoFlow, CommonAccountManager.OptimizelyConfigOrAnythingElse, multiPromo,cam.getEnvironmentVariable(),cam.getShowARNewFlow(),cam.getPromoCodesJson(),new onBillingStartCallback() {
                        @Override
                        public void onStartBillingSDKSuccess() {
                            if (cam.getOnBillingInitiationHandler() != null) {
                                cam.getOnBillingInitiationHandler().onStartBillingSDKSuccess();
                            }
                        }

                        @Override
                        public void onStartBillingSDKError(String error, String data) {
                            if (cam.getOnBillingInitiationHandler() != null) {
                                cam.getOnBillingInitiationHandler().onStartBillingSDKError(error, data);
                            }
                        }
                    });
            // The activity registers for billing events after the start call, so its callbacks
            // (finish screen, invalid token, Glassbox) are routed through this class.
            NetgearBillingManager.getInstance().setBillingSDKEvents(this);
        } else {
            Util.showLog("TAG", "UserInfo not cached");
            cam.logout();
        }


    }

    // Sends a login failure event to Glassbox
    private void trackAppseeEvent(String errorMessage) {
        Util.addGlassboxEvent("CAM_LOGIN", "Failure", errorMessage);
    }

    /**
     * Sign-in can only finish when the saved OneCloud response holds a token; without one, the
     * progress dialog is hidden and the user is logged out.
     */
    private void loginAfterSavePasswordInSmartLock() {
        // An empty eValue keeps the email already stored.
        if (!TextUtils.isEmpty(eValue))
            preferenceManager.setEmail(eValue);
        if (null != oneCloudResponse && null != oneCloudResponse.getData() && null != oneCloudResponse.getData().getToken()) {
            // The token is saved and the explicit-logout flag cleared before validation, so both
            // are already set when a validation callback runs.
            preferenceManager.saveToken(oneCloudResponse);
            preferenceManager.setIsExplicitLogout(false);
            cam.validateTokenUsingOneCloud(oneCloudResponse.getData().getToken(), new RestController.MethodsCallback<OneCloudResponse>() {
                @Override
                public void failure(Throwable error) {
                    if (progressLoader != null && progressLoader.isShowing()) {
                        progressLoader.dismiss();
                    }
                    Util.hideProgressDialog();
                    enableDisableViews(true);

                    if (cam.getCamSdkEvents() != null) {
                        cam.getCamSdkEvents().onNetworkError(error);
                    }
                    showErrorBanner(Util.NetworkErrorHandler(mActivity, error));

                    // Failure events are reported under CAM_NEVER_REMIND_EVENT when the flow came
                    // from the never-remind path, and under CAM_LOGIN otherwise; the same choice
                    // is repeated in each callback.
                    String fEvent;
                    if (isFromNeverRemind) {
                        fEvent="CAM_NEVER_REMIND_EVENT";
                    }else{
                        fEvent="CAM_LOGIN";
                    }
                        Util.addGlassboxEvent(fEvent, "Failure", error.getMessage());

                    // Errors from the fragment lookup or cast are caught and printed so they
                    // cannot end the failure callback. If the fragment in the container is not a
                    // VerifyIdentityFragment, the cast throws.
                    try {
                        // validate access token error network
                        VerifyIdentityFragment verifyIdentityFragment = (VerifyIdentityFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                        if (verifyIdentityFragment != null && verifyIdentityFragment.isVisible()) {
                            verifyIdentityFragment.updateView(Util.NetworkErrorHandler(mActivity, error));
                        } else {
                            Util.hideProgressDialog();
                            enableDisableViews(true);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void success(OneCloudResponse oneCloudResponse) {

                    if (progressLoader != null && progressLoader.isShowing()) {
                        progressLoader.dismiss();
                    }
                    Util.hideProgressDialog();

                    enableDisableViews(true);
                    Util.handleResponseCodeParsing(mActivity, oneCloudResponse, new handleResponseParsingListener() {
                        @Override
                        public void onFailure(String errorString) {
                            if (cam.getCamSdkEvents() != null) {
                                cam.getCamSdkEvents().onCAMLoginErrorCallback();
                            }
                            showErrorBanner(errorString);
                            String fEvent1;
                            if (isFromNeverRemind) {
                                fEvent1="CAM_NEVER_REMIND_EVENT";
                            }else{
                                fEvent1="CAM_LOGIN";
                            }
                            Util.addGlassboxEvent(fEvent1, "Failure", Util.getEnglishLocalisedStringByResponse(oneCloudResponse, LoginActivity.this));

                        }

                        @Override
                        public void onSuccess() {
                            Util.hideProgressDialog();
                            // The validated response is stored in a separate field;
                            // LoginActivity.this.oneCloudResponse still holds the login response
                            // and its token, which the email verification branch below needs.
                            ocVaidateAccessTokenResponse = oneCloudResponse;
                            if (ocVaidateAccessTokenResponse != null && ocVaidateAccessTokenResponse.getData() != null) {
                                if (oneCloudResponse.getData().getEmail() != null) {
                                    preferenceManager.setEmail(oneCloudResponse.getData().getEmail());
                                }
                                // The user may go on when email verification is skipped, or when
                                // the email is confirmed; a null confirmation flag counts as not
                                // confirmed.
                                if ((!cam.isEmailVerificationFlowSkipped() && null != oneCloudResponse.getData().getEmailConfirmed() && oneCloudResponse.getData().getEmailConfirmed()) || cam.isEmailVerificationFlowSkipped()) {

                                        if(isFromNeverRemind){
                                            Util.addGlassboxEvent( "CAM_NEVER_REMIND_EVENT", "Success", null);
                                        }

                                    if (preferenceManager.isLoginFromOTPHybrid()) {
                                        Util.addGlassboxEvent("CAM_HYBRID_LOGIN_WITH_OTP", "Success", null);
                                        // After an OTP hybrid login, switchToLoginBack(true) is
                                        // called only when the hybrid SDK is enabled.
                                        if (isCAMHybridSDKEnabled)
                                            switchToLoginBack(true);
                                    } else if (preferenceManager.isLoginFromGoogle()) {
                                        Util.addGlassboxEvent("CAM_HYBRID_LOGIN_WITH_GOOGLE", "Success", null);
                                    } else {
                                        Util.addGlassboxEvent("CAM_LOGIN", "Success", null);
                                }
                                    if (null != oneCloudResponse.getData().getId()) {
                                        Util.setGBUserID(oneCloudResponse.getData().getId());
                                    }
                                preferenceManager.saveUserInfo(oneCloudResponse.getData());
                                    // The language is pushed to the cloud when the account has
                                    // none, or when it does not match the device.
                                    if (null != oneCloudResponse.getData().getLanguage()) {
                                        if (!Util.isLanguageMatching(oneCloudResponse.getData().getLanguage())) {
                                            updateLanguageOnCloud();
                                        }
                                    } else {
                                        updateLanguageOnCloud();
                                    }
                                    // Offering touch ID needs an email and password login (not
                                    // Google or OTP hybrid), touch ID turned on in the SDK,
                                    // fingerprint hardware, and no earlier consent to fingerprint
                                    // use; otherwise the SDK opens directly.
                                    if (!preferenceManager.isLoginFromGoogle() && !preferenceManager.isLoginFromOTPHybrid() && cam.getTouchIdEnabled() && isFingerPrintAvailable() && !preferenceManager.getAllowFingerprint()) {
                                        openFragment(EnableTouchIdFragment.newInstance(), true);
                                } else {
                                    openSDKAfterTouchIdValidation();
                                }
                                } else if (!cam.isEmailVerificationFlowSkipped() && (!oneCloudResponse.getData().getEmailConfirmed()) && null != LoginActivity.this.oneCloudResponse && null != LoginActivity.this.oneCloudResponse.getData() && null != LoginActivity.this.oneCloudResponse.getData().getToken()) {
                                    openFragment(VerifyEmailFragment.newInstance(mEmailView.getText().toString(), false, LoginActivity.this.oneCloudResponse.getData().getToken()), true);
                            }
                        }
                    }
                    });
                }

                @Override
                public void error(String error) {
                    if (cam.getCamSdkEvents() != null) {
                        cam.getCamSdkEvents().onCAMLoginErrorCallback();
                    }
                    Util.hideProgressDialog();
                    // Show the error banner after the progress is hidden
                    mErrorBanner.setText(getString(R.string.cam_common_error));
                    mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(mErrorBanner);
                    mEmailSignInButton.showProgress(false);
                    enableDisableViews(true);
                    String fEvent2;
                    if (isFromNeverRemind) {
                        fEvent2="CAM_NEVER_REMIND_EVENT";
                    }else{
                        fEvent2="CAM_LOGIN";
                    }
                    String error_common =   Util.getEnglishLocalizedStringByStringId(LoginActivity.this.mActivity, "cam_common_error");
                    Util.addGlassboxEvent(fEvent2, "Failure", error_common );

                }
            });
        } else {
            Util.hideProgressDialog();
            cam.logout();
        }
    }

    /**
     * A failure while creating the credentials client leaves it null, and every later credential
     * request is then skipped by the null check in showAutoSignPopUp().
     */
    private void initCredentialAPI(){
        try {
            mCredentialsClient = Credentials.getClient(this,
                    new CredentialsOptions.Builder()
                            .forceEnableSaveDialog()
                            .build());
            showAutoSignPopUp();
        } catch (Exception e) {
            mCredentialsClient = null;
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {

        // Secure-screen mode is turned on before super.onStart() and off in onStop(), so it covers
        // exactly the visible lifetime of the activity.
        CamUtilsKt.setUpSecureScreen(true,this);

        super.onStart();
        // Repeats the credential request on every start, but only on the bare login screen: no
        // fragment on the back stack, no OTP screens tracked and no reset-password dialog open, so
        // the picker never covers another flow.
        if (mShowAutoSignPupUp && getSupportFragmentManager().getBackStackEntryCount() == 0 && otpScreenBackTrackingCount == 0 && !isResetPasswordDialogOpened) {
            showAutoSignPopUp();
        }
    }

    @Override
    protected void onStop() {

        CamUtilsKt.setUpSecureScreen(false,this);

        super.onStop();
    }
    /**
     * Requests stored credentials only when touch ID is off, no resolution is already running, the
     * credentials client was created, the screen was not reached from account creation and no API
     * call is in flight; any one of these blocks the request.
     */
    private void showAutoSignPopUp(){
        if (!isTouchIdEnabled() && !mIsResolving && mCredentialsClient != null && !isFromCreateAccount && !isApiCallInProgress) {
            requestCredentials();
        }
    }

    private void requestCredentials() {
        CredentialRequest mCredentialRequest = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build();

        mCredentialsClient.request(mCredentialRequest)
                .addOnCompleteListener(
                        new OnCompleteListener<CredentialRequestResponse>() {
                            @Override
                            public void onComplete(@NonNull Task<CredentialRequestResponse> task) {
                                if (task.isSuccessful() && task.getResult() != null) {
                                    // Credentials were read successfully. Returning state back to UI.
                                    processRetrievedCredential(task.getResult().getCredential());
                                    return;
                                }

                                Exception e = task.getException();
                                if (e instanceof ResolvableApiException) {
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    // 3001 marks a resolution for reading credentials; 1001 below
                                    // marks one for saving, so the result handler can tell the two
                                    // apart.
                                    resolveResult(rae, 3001);
                                } else if (e instanceof ApiException) {
                                    ApiException ae = (ApiException) e;
                                    int code = ae.getStatusCode();
                                    // 4: sign in required
                                    if(code != 4){
                                        Util.showLog(TAG, "Unexpected status code: " + code);
                                    }
                                }
                            }
                        });
    }

    /**
     * The email field is filled whenever a credential comes back, the password field only when the
     * credential also has a password, and the cursor is moved to the end of the password.
     */
    private void processRetrievedCredential(@Nullable Credential credential) {

        String emailID = null, password = null;
        if (credential != null) {
            credential.getId();
            mEmailView.setText(credential.getId());
            emailID = credential.getId();
        }

        if (credential != null && credential.getPassword() != null) {
            mPasswordView.setText(credential.getPassword());
            mPasswordView.setSelection(mPasswordView.getText().length());
            mPasswordView.requestFocus();
            password = credential.getPassword();

        }

        // In the hybrid SDK flow the values are passed on even when null, for example when the
        // credential has an ID but no password.
        if (isCAMHybridSDKEnabled)
            setRememberMeCredential(emailID, password, "true");
}

    /**
     * mIsResolving is set only after startResolutionForResult() returns; if sending the intent
     * throws, the flag stays false and a later request may try again.
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // Only one resolution is started at a time.
        if (mIsResolving) {
            return;
        }

        try {
            rae.startResolutionForResult(this, requestCode);
            mIsResolving = true;
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Login continues both after a successful save and after a save that fails with no way to
     * resolve it, so storing the password never blocks sign-in. Only a resolvable failure defers
     * login to the result of the resolution.
     */
    private void saveCredentialClicked(String email, String password) {
        Credential mCredential = new Credential.Builder(email)
                .setPassword(password)
                .build();

        mCredentialsClient.save(mCredential).addOnCompleteListener(
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // Credential was saved
                            loginAfterSavePasswordInSmartLock();

                            return;
                        }

                        Exception e = task.getException();
                        if (e instanceof ResolvableApiException) {
                            // Try to resolve the save request.
                            ResolvableApiException rae = (ResolvableApiException) e;
                            resolveResult(rae, 1001);
                        } else {
                            if (e != null) {
                                Util.showLog(TAG + "Save failed.", e.toString());
                            }
                            loginAfterSavePasswordInSmartLock();
                        }
                    }
                });
    }

    /**
     * The email and token are placed unescaped inside a single-quoted JavaScript string, so a
     * quote in either value ends the argument early. isWebViewLogin is cleared once the data has
     * been sent.
     */
    private void webViewLoginWithTouchId(final String userToken) {
        final String data = "javascript:authData('" + preferenceManager.getEmail() + "," + userToken + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showError("Sending data--->>", "javascript:authData");
                if (mLoginWebView != null) {
                    mLoginWebView.loadUrl(data);
                }
                isWebViewLogin = false;
            }
        });
    }


    /**
     * isWebViewLogin is set only for a non-empty token, but the JavaScript call is sent in both
     * cases.
     */
    private void setTouchIdForWebView(final String userToken) {
        if (!TextUtils.isEmpty(userToken)) {
            isWebViewLogin = true;
        }

        final String data = "javascript:touchIdAndroidValue('" + userToken + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showError("setTouchId data--->>", "javascript:touchIdAndroidValue");
                if (mLoginWebView != null) {
                    mLoginWebView.loadUrl(data);
                }
            }
        });
    }


    /**
     * Loading the JavaScript runs later on the UI thread, while the banner text is forwarded and
     * cleared right away on the calling thread.
     */
    private void stopWebViewLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showError("Stop loading data--->>", "javascript:stopLoading('true')");
                if (mLoginWebView != null) {
                    mLoginWebView.loadUrl("javascript:stopLoading('true')");
                }
            }
        });
        if(mErrorBanner!=null && mErrorBanner.getText()!=null) {
            setErrorForWebView(mErrorBanner.getText().toString());
            mErrorBanner.setText("");
        }
    }


}
