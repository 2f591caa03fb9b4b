/*
 * Signs a user in, either through the native email and password form or through a login web page
 * loaded into mLoginWebView, and then carries the account through verification, device-trust and
 * reminder steps until control returns to the host app. A password login runs UserLoginTask, then
 * callLoginFlow, then callMFALoginFlow or callNonMFALoginFlow, then
 * detectMFATimeStampReminderStatus, and ends in loginFinish. loginFinish may first offer the
 * credential to the Credentials API, then loginAfterSavePasswordInSmartLock validates the token
 * and openSDKAfterTouchIdValidation opens the requested screen. The web page joins the same chain
 * through the JavascriptInterface bridges, and native code answers it by loading javascript: URLs.
 * Most steps read and replace the shared oneCloudResponse, so each later step sees the token and
 * MFA flags stored by the last successful call.
 */
package com.torvilor.commonaccount.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.torvilor.commonaccount.AlertDialogClickListener;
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
import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.AuthResponseFromWeb;
import com.torvilor.commonaccount.Model.OneCloud.Data;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Model.OneCloud.PasswordLessOtpResponseFromWeb;
import com.torvilor.commonaccount.Model.ServerDowntimeModel.RedisCacheValuesModel;
import com.torvilor.commonaccount.Model.UserAccount.CountryDetectionModel;
import com.torvilor.commonaccount.Optimizely.OptimizelyManager;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.singleton.PingIDSdkManager;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.singleton.RetrofitSingleton;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.CamUtilsKt;
import com.torvilor.commonaccount.util.Constants;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintAuthenticationDialogFragment;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintModule;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.torvilor.commonbillingsdk.billinginterface.onBillingStartCallback;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import retrofit2.Response;
import syvania.PingID;

/**
 * A login screen that offers login via email/password.
 *
 * Login screen that receives each step's result from the sign-in, email, MFA and device-trust
 * screens it opens, and decides which screen or activity comes next. The listener interfaces make
 * it the single place where the flow is routed.
 *
 * Login screen that drives sign-in and the follow-up account, verification, device-trust and
 * fingerprint steps. Each step runs in a fragment in R.id.fragment_container, and this activity
 * receives that fragment's result through the listener interfaces it implements.
 *
 * Screen that drives the common-account login flow. It implements the listener interfaces of every
 * fragment it hosts, so each fragment reports its result back here instead of navigating on its
 * own.
 *
 *  This is the LoginActivity ,which will validate user details and call services to login user
 */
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
     * Same value as the literal 10001 that callGoogleLogin and onActivityResult use for the Google
     * sign-in request, so the constant and those literals must stay equal.
     */
    private static final int RC_SIGN_IN = 10001;
    /**
     * Tag for the fingerprint dialog; doFingerprintAuth adds mFragment under the same text written
     * as a literal.
     */
    private static final String DIALOG_FRAGMENT_TAG = "FingerPrintFragment";
    // Activity
    Activity mActivity;
    private static final String TAG = LoginActivity.class.getName();
    // Progress circle to show progress of button
    ButtonWithCircularProgress mEmailSignInButton;
    /**
     * Routes the result of the email verification step. It goes on only when response has data and
     * the email is confirmed, or verification is skipped. The branch is then chosen from the flags
     * in the stored oneCloudResponse, not from response. Mfa and AuthCompleted both true finish
     * login. Mfa true with AuthCompleted false starts the factor flow. Mfa false with
     * AuthCompleted true runs the reminder check. With both false, two-step setup opens when
     * multi-factor is enabled, otherwise an account-created screen. If either stored flag is null,
     * nothing happens.
     */
    @Override
    public void onEmailVerified(OneCloudResponse response) {

        if (response != null && response.getData() != null) {
            if ((!cam.isEmailVerificationFlowSkipped() && (response.getData().getEmailConfirmed() != null && response.getData().getEmailConfirmed())) || cam.isEmailVerificationFlowSkipped()) {
                if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getMfa() != null && oneCloudResponse.getData().getAuthCompleted() != null) {
                    if (oneCloudResponse.getData().getMfa() && oneCloudResponse.getData().getAuthCompleted()) {
                        loginFinish(true);
                    } else if (oneCloudResponse.getData().getMfa() && !oneCloudResponse.getData().getAuthCompleted()) {
                        // The verified response, not the stored one, supplies the token for
                        // fetching the factor list.
                        callMFALoginFlow(response);
                    } else  if (!oneCloudResponse.getData().getMfa() && oneCloudResponse.getData().getAuthCompleted()) {
                         detectMFATimeStampReminderStatus(ocVaidateAccessTokenResponse);
                    }
                    else if (cam.getMultiFactorAuthEnabled()) {
                        openFragment(TwoStepVerificationFragment.newInstance(), false);

                    } else if (!cam.isEmailVerificationFlowSkipped()) {
                        openFragment(AccountCreatedFragment.newInstance(null), false);

                    }else
                    {
                        openFragment(AccountCreatedFragment.newInstance("NETGEAR "+getResources().getString(R.string.cam_account_created), preferenceManager.getEmail()), false);
                    }
                }
            }
            else {
                {
                    if (!cam.isEmailVerificationFlowSkipped() && oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getEmailConfirmed() != null && !oneCloudResponse.getData().getEmailConfirmed()) {
                        // An unconfirmed email, with verification not skipped, reopens the verify
                        // screen on the back stack with the typed email and the stored token. If
                        // the stored response is confirmed or lacks the flag, nothing opens.
                        openFragment(VerifyEmailFragment.newInstance(mEmailView.getText().toString(), false, oneCloudResponse.getData().getToken()), true);

                    }
                }
            }
        }
    }

    /**
     * With false, the account-created screen opens, and its text depends on whether email
     * verification is skipped. With true, a token is taken from the stored response, or else from
     * saved preferences, and passed to MultiFactorAuthentication under request code 1.
     * onActivityResult turns that activity's result into the account-created screen or an error
     * banner. With no token anywhere, the session is logged out instead.
     */
    @Override
    public void onTwoStepVerificationEnabled(Boolean aBoolean) {
        if (!aBoolean) {
            if (!cam.isEmailVerificationFlowSkipped()) {
                openFragment(AccountCreatedFragment.newInstance(null), false);

            } else {
                openFragment(AccountCreatedFragment.newInstance("NETGEAR "+getResources().getString(R.string.cam_account_created), this.preferenceManager.getEmail()), false);

            }

        } else {
            String token = null;
            // The stored response token wins over the saved one, because the saved token may still
            // belong to an earlier step.
            if (this.oneCloudResponse != null && this.oneCloudResponse.getData() != null && this.oneCloudResponse.getData().getToken() != null) {
                token = this.oneCloudResponse.getData().getToken();

            } else if (this.preferenceManager != null && !this.preferenceManager.getToken().isEmpty() && !this.preferenceManager.getToken().equalsIgnoreCase("")) {
                token = this.preferenceManager.getToken();

            }
            if (token != null) {
                Intent mIntent = new Intent(this, MultiFactorAuthentication.class);
                mIntent.putExtra("EMAIL", mEmailView.getText().toString());
                mIntent.putExtra("ACCESS_TOKEN", token);
                mIntent.putExtra("HIDE_STEPS", true);
                mIntent.putExtra("TITLE", getString(R.string.cam_title_activity_login));
                startActivityForResult(mIntent, 1);

            } else {
                cam.logout();

            }

        }
    }

    /**
     * Only true finishes login with password saving. With false, the current screen stays as it
     * is.
     */
    @Override
    public void onAccountCreated(Boolean flag) {
        if (flag) {
            loginFinish(true);
        }
    }

    /**
     * On success, the new response replaces the stored one and its token is saved before
     * LoginApprovedFragment opens. This order matters because onLoginApprove leads to
     * startPairingFactorMfa, which reads that stored token. On failure, both progress indicators
     * are dismissed and TryAnotherMethodFragment opens with the stored token. Without a stored
     * token, nothing opens.
     */
    @Override
    public void onDeviceNotRecognized(Boolean isSuccess, OneCloudResponse oneCloudResponse) {
        if (isSuccess) {
            this.oneCloudResponse = oneCloudResponse;
            if (oneCloudResponse != null && oneCloudResponse.getData() != null && this.oneCloudResponse.getData().getToken() != null) {
                preferenceManager.saveToken(this.oneCloudResponse.getData().getToken());

            }
            openFragment(LoginApprovedFragment.newInstance(), true);

        } else {
            Util.hideProgressDialog();
            if(progressLoader.isShowing()) {
                progressLoader.dismiss();
            }
            if (this.oneCloudResponse != null && this.oneCloudResponse.getData() != null && this.oneCloudResponse.getData().getToken() != null) {
                openFragment(TryAnotherMethodFragment.newInstance(this.oneCloudResponse.getData().getToken()), true);

            }
        }

    }

    /**
     * Approval on LoginApprovedFragment registers this device as a PUSH factor.
     */
    @Override
    public void onLoginApprove() {
        startPairingFactorMfa();
    }

    /**
     * Registers this device as a PUSH factor for the stored token, sending the payload from
     * PingID.getInstance().generatePayload(). A 200 reply only hands the server payload back to
     * PingID and changes no screen. A 400 reply with the maximum-factors message opens the
     * device-limit popup. A 400 with error 9264 counts as success and finishes login. Other 400
     * errors go to the visible verify fragment and the banner. 401 and 403 show the server
     * message. Any exception, including a missing data node, is caught and the form is re-enabled.
     */
    private void startPairingFactorMfa() {
        Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN","Started",null);
            try {
                if (Util.isNetworkAvailable(mActivity)) {
                        // Data is checked here only for saving the token. The request below reads
                        // it again, so a null data node throws and lands in the outer catch.
                        if (oneCloudResponse.getData() != null && oneCloudResponse.getData().getToken() != null) {
                            preferenceManager.saveToken(oneCloudResponse.getData().getToken());
                        }
                        CommonAccountManager.getInstance().startPairingFactorMfaUsingOneCloud(oneCloudResponse.getData().getToken(), "PUSH", PingID.getInstance().generatePayload(), new RestController.MethodsCallback<MfaResponse>( ) {
                            @Override
                            public void success(MfaResponse response) {
                                Util.hideProgressDialog();
                                if(progressLoader != null && progressLoader.isShowing()) {
                                    progressLoader.dismiss();
                                }
                                if(response.getMeta() != null && response.getMeta().getCode()!= null){
                                    // Only the payload is passed on. The device is not yet trusted
                                    // here, so the flow waits for whatever reacts to PingID next.
                                    if(response.getMeta().getCode().equals(200)){
                                        try {
                                            if(response.getData() != null && response.getData().getServerPayload() != null) {
                                                PingID.getInstance().setServerPayload(response.getData().getServerPayload(), null, null);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                     else if (response.getMeta().getCode().equals(400)) {
                                        if(response.getMeta().getMessage() != null && response.getMeta().getMessage().equalsIgnoreCase("Maximum allowed factors has been reached")) {
                                            Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN", "Failure", response.getMeta().getMessage());
                                            showAlertPopUp();
                                        } else if(response.getMeta().getError() != null && response.getMeta().getError().equals(9264)) {
                                            Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN", "Success", null);
                                            loginFinish(true);
                                        } else {
                                            try {


                                                if (response.getMeta() != null && response.getMeta().getError() != null) {
                                                    String errorCode = response.getMeta().getError().toString();

                                                    Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN", "Failure", Util.getEnglishStringByErrorCode(mActivity, errorCode));
                                                }

                                                // The fragment now in the container decides where
                                                // the localized error goes. The text is shown only
                                                // when the error code maps to a non-empty localized
                                                // string.
                                                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                                                if(currentFragment instanceof DeviceNotRecognizedFragment) {
                                                    DeviceNotRecognizedFragment fragment = (DeviceNotRecognizedFragment) getSupportFragmentManager().findFragmentByTag(VerifyIdentityFragment.class.getSimpleName());
                                                    if(fragment !=null) {
                                                        if (response.getMeta() != null && response.getMeta().getError() != null) {
                                                            String errorCode = response.getMeta().getError().toString();
                                                            if (Util.getLocalizedErrorString(mActivity, errorCode) != null && !Util.getLocalizedErrorString(mActivity, errorCode).isEmpty()) {
                                                                fragment.updateView(Util.getLocalizedErrorString(mActivity, errorCode));
                                                            }
                                                        }
                                                    }
                                                }else if(currentFragment instanceof VerifyIdentityFragment) {
                                                    VerifyIdentityFragment fragment = (VerifyIdentityFragment) getSupportFragmentManager().findFragmentByTag(VerifyIdentityFragment.class.getSimpleName());
                                                    if(fragment !=null) {
                                                        if (fragment.isVisible()) {
                                                            if (response.getMeta() != null && response.getMeta().getError() != null) {
                                                                String errorCode = response.getMeta().getError().toString();
                                                                if (Util.getLocalizedErrorString(mActivity, errorCode) != null && !Util.getLocalizedErrorString(mActivity, errorCode).isEmpty()) {
                                                                    fragment.updateView(Util.getLocalizedErrorString(mActivity, errorCode));
                                                                }
                                                            }
                                                        }

                                                    }
                                                }

                                            }catch (Exception e){
                                                Util.hideProgressDialog();
                                                if(progressLoader != null && progressLoader.isShowing()) {
                                                    progressLoader.dismiss();
                                                }
                                                enableDisableViews(true);
                                                mEmailSignInButton.showProgress(false);
                                                e.printStackTrace();
                                            }
                                            // Besides any fragment update, the banner shows the
                                            // raw server message, and the form is re-enabled.
                                            if(response.getMeta().getMessage() != null){
                                                mErrorBanner.setText(response.getMeta().getMessage());
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                Util.hideErrorBanner(mErrorBanner);
                                            }
                                            enableDisableViews(true);
                                            mEmailSignInButton.showProgress(false);
                                        }
                                        // Every 400 branch ends with the form re-enabled,
                                        // including the device-limit and 9264 cases.
                                        enableDisableViews(true);
                                        mEmailSignInButton.showProgress(false);
                                    } else if(response.getMeta().getCode().equals(401)){
                                        if(response.getMeta().getMessage() != null){
                                            mErrorBanner.setText(response.getMeta().getMessage());
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            Util.hideErrorBanner(mErrorBanner);
                                            Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN", "Failure", response.getMeta().getMessage());

                                        }
                                        enableDisableViews(true);
                                        mEmailSignInButton.showProgress(false);
                                    } else  if(response.getMeta().getCode().equals(403)){
                                        if(response.getMeta().getMessage() != null){
                                            Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN","Failure",response.getMeta().getMessage());
                                            mErrorBanner.setText(response.getMeta().getMessage());
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            Util.hideErrorBanner(mErrorBanner);
                                        }
                                        enableDisableViews(true);
                                        mEmailSignInButton.showProgress(false);
                                    }

                                }else{
                                    // A reply without meta or code only resets the form; nothing
                                    // is shown.
                                    enableDisableViews(true);
                                    mEmailSignInButton.showProgress(false);
                                }
                            }

                            // Transport failure. Util.NetworkErrorHandler turns the throwable into
                            // the banner text, and the throwable's own message goes to the failure
                            // event.
                            @Override
                            public void failure(Throwable e) {
                                Util.hideProgressDialog();
                                if(progressLoader != null && progressLoader.isShowing()) {
                                    progressLoader.dismiss();
                                }
                                mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, e));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN","Failure",e.getMessage());

                            }

                            @Override
                            public void error(String error) {

                                Util.hideProgressDialog();
                                if(progressLoader != null && progressLoader.isShowing()) {
                                    progressLoader.dismiss();
                                }

                                Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN","Failure",Util.getEnglishLocalizedStringByStringId(mActivity,"cam_common_error"));
                                mErrorBanner.setText(getString(R.string.cam_common_error));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                enableDisableViews(true);
                                mEmailSignInButton.showProgress(false);

                            }
                        });

                } else {
                    // Offline: no request is sent. The server-not-responding text is shown, and
                    // the event carries the English form of the same string.
                    Util.hideProgressDialog();
                    if(progressLoader != null && progressLoader.isShowing()) {
                        progressLoader.dismiss();
                    }
                    mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                    mEmailSignInButton.showProgress(false);
                    mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(mErrorBanner);
                    enableDisableViews(true);
                    Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity,"cam_error_server_not_responding"));
                }
            } catch (Exception e) {
                // Any exception while preparing or sending the request resets both progress
                // indicators and the form.
                Util.hideProgressDialog();
                if(progressLoader != null && progressLoader.isShowing()) {
                    progressLoader.dismiss();
                }
                enableDisableViews(true);
                mEmailSignInButton.showProgress(false);
                e.printStackTrace();
            }
    }

    /**
     * Starts the factor the user picked from the alternative-methods list. Only SMS sends a PingID
     * payload and clears isFromLoginFlow; other types send a null payload. For SMS the label is
     * the display name. For other types it is the nickname, falling back to the display name. With
     * no usable label, or a missing type or id, only the progress dialog is hidden.
     * camLoginEventState is false, so failures on this path send no CAM_LOGIN events.
     */
    @Override
    public void onTryAnotherMethod(String accessToken, Item itemDetails) {
        if (itemDetails != null && itemDetails.getFactorType() != null && itemDetails.getFactorId() != null) {
            if (itemDetails.getFactorType().equals("SMS")) {
                try {
                    isFromLoginFlow = false;
                    // generatePayload can throw. The catch then hides progress, so the SMS factor
                    // is not started.
                    start2FAauth(false, accessToken, itemDetails.getFactorId(), itemDetails.getFactorType(), PingID.getInstance().generatePayload(), itemDetails.getDisplayName());
                } catch (Exception e) {
                    Util.hideProgressDialog();
                    e.printStackTrace();
                }
            } else if (itemDetails.getFactorNickName()!= null) {
                start2FAauth(false, accessToken, itemDetails.getFactorId(), itemDetails.getFactorType(), null, itemDetails.getFactorNickName());
            } else {
                if (itemDetails.getDisplayName() != null) {
                    start2FAauth(false, accessToken, itemDetails.getFactorId(), itemDetails.getFactorType(), null, itemDetails.getDisplayName());
                } else {
                    Util.hideProgressDialog();
                }
            }
        } else {
            Util.hideProgressDialog();
        }
    }


    /**
     * A verified code replaces the stored response, saves its token, and then registers the device
     * as a PUSH factor through startPairingFactorMfa. A failed verification clears progress and
     * reopens the method list. The list gets the access token the fragment passed in, not the
     * stored one.
     */
    @Override
    public void onVerifyIdentity(Boolean isSuccess, OneCloudResponse oneCloudResponse, String statusValue, String camLoginEventState, String accessToken) {
        if (isSuccess) {
            this.oneCloudResponse = oneCloudResponse;
            if (this.oneCloudResponse.getData() != null && this.oneCloudResponse.getData().getToken() != null) {
                preferenceManager.saveToken(oneCloudResponse.getData().getToken());

            }
            startPairingFactorMfa();
        } else {
            Util.hideProgressDialog();
            if(progressLoader != null && progressLoader.isShowing()) {
                progressLoader.dismiss();
            }
            openFragment(TryAnotherMethodFragment.newInstance(accessToken));

        }
    }
    /**
     * Primary SMS or PUSH factor picked by detectTrustedAndPrimary. Only that method writes it, so
     * it keeps its last value between calls.
     */
    private Item factor;
    private TextInputLayout mEmailInputLayout;

    /**
     * Receives the outcome of a fingerprint prompt; a failed prompt does nothing. The name
     * EnableTouchIdFragment means the prompt came from that opt-in screen: fingerprint login is
     * allowed and the flow continues. Any other name means a login with the stored password.
     * fingerprintModule decrypts the password, which goes to the web page when isWebViewLogin is
     * set, otherwise to UserLoginTask with the saved email.
     */
    public void onFingerprintAuthenticated(boolean isAuthenticated, String fragmentName) {
        if (isAuthenticated) {
            if(fragmentName.equalsIgnoreCase("EnableTouchIdFragment")){
                preferenceManager.setAllowFingerprint(true);
                onTouchIdEnabled(true);
            } else {
                String decryptedPassword = fingerprintModule.tryDecrypt();
                if(isWebViewLogin){
                    webViewLoginWithTouchId(decryptedPassword);
                }else {
                    UserLoginTask(preferenceManager.getEmail(), decryptedPassword);
                }
            }
        }
    }

    /**
     * With true, saves the typed email and starts a token validation whose success only caches
     * user info. It then branches at once on the stored oneCloudResponse, which must hold data. A
     * 200 meta copies the response to ocVaidateAccessTokenResponse. MFA state ENABLED turns the
     * reminder and GUI flags on; DISABLED or LIMITED turn them off. With Mfa false, both states go
     * to the non-MFA flow. With Mfa true, ENABLED starts the factor flow, DISABLED the non-MFA
     * flow, and LIMITED fetches a PUSH factor id first.
     */
    @Override
    public void onAccountLinked(Boolean b) {
        if (b) {
            preferenceManager.setEmail(mEmailView.getText().toString());

            // Validation runs in parallel with the branching below; its reply is not awaited and
            // only refreshes cached user info.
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
                ocVaidateAccessTokenResponse = oneCloudResponse;
                if (oneCloudResponse.getData() != null && oneCloudResponse.getData().getMfa() != null && oneCloudResponse.getData().getMfaState() != null) {
                    if (!oneCloudResponse.getData().getMfa()) {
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
                                // The factor flow starts whether or not a factor id comes back. On
                                // success the id is saved first, so the factor choice can match
                                // it.
                                if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getToken() != null)
                                    cam.getFactorIdMfaUsingOneCloud(oneCloudResponse.getData().getToken(), "PUSH", PingID.getInstance().generatePayload(), new RestController.MethodsCallback<MfaResponse>() {
                                        @Override
                                        public void success(MfaResponse response) {

                                            if (progressLoader != null && progressLoader.isShowing()) {
                                                progressLoader.dismiss();
                                            }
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
            // finish() and onLoginSuccess run as soon as the branches above have started, without
            // waiting for their asynchronous replies. onLoginSuccess is sent only when SDK events
            // are registered, and the mandatory-login flag is cleared first.
            finish();
            if (cam.getCamSdkEvents() != null) {
                CommonAccountManager.getInstance().setLoginMandatory(false);
                cam.getCamSdkEvents().onLoginSuccess();
            }
        }
    }

    /**
     * The toolbar up arrow takes the same path as the system back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets a hosted fragment block or allow onBackPressed. enableDisableViews and the web bridges
     * also rewrite this flag.
     */
    public void updateBackPressValue(boolean value) {
        isBackPressAllowed = value;
    }

    /**
     * Set when a privacy or terms link opens CaptchaTermAndPrivacyFragment. Back presses then go
     * to that page's history instead of the normal stack handling.
     */
    public void updateGoogleTermAndConditionBool(boolean clickStatus) {
        googleCaptchaTermAndPrivacyClicked = clickStatus;
    }

    /**
     * Handles back in a fixed order. A mandatory login only shows the exit dialog. When
     * isBackPressAllowed is false, as during a server call, the key is ignored. Otherwise the
     * terms page, the web OTP steps and the fragment-specific cases are tried in turn.
     */
    @Override
    public void onBackPressed() {
        Util.showLog(TAG, "onBackPressed() -> isLoginMandatory: " + isLoginMandatory);
        if (isLoginMandatory) {
            cam.getCamSdkEvents().showCAMExitAlertDialog(this);
            return;
        }
        if (isBackPressAllowed) {
            // While the terms page is open, back is passed to it and nothing else runs, even when
            // another fragment is in the container.
            if (googleCaptchaTermAndPrivacyClicked) {
                Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (f instanceof CaptchaTermAndPrivacyFragment) {
                    ((CaptchaTermAndPrivacyFragment) f).goBackFromWebPage();
                }
                return;
            }
            // The web OTP screens count steps. 2 is set after the page generated a one-time
            // password, 1 after the user chose one-time-password login. From 2 the page returns to
            // the OTP email step and the count drops to 1. From 1 it returns to password login and
            // drops to 0. Any other count falls through to the native handling.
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
            // Coming from account creation keeps the prefilled email. Otherwise both fields and
            // their errors are cleared.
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
            // enableDisableViews(true) also sets isBackPressAllowed and, in hybrid mode, tells the
            // page to stop loading.
            enableDisableViews(true);
            FragmentManager fm = getSupportFragmentManager();
            Fragment f = fm.findFragmentById(R.id.fragment_container);
            // Back on the email verification screen only hides the action bar and leaves the
            // fragment in place. The screens in the empty branches below ignore back entirely.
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
                // When isAccountVerificationInProgress is set, one entry is popped and the form is
                // reset. onStart is then called directly so the secure-screen setting and the auto
                // sign-in check run again.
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
                    super.onBackPressed();
                    updateLoginView();
                    onStart();

                } else if (isFacebookLinkingInProgress) {
                    // The linking state only resets the form and refocuses the email field; no
                    // back stack entry is popped.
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
                    // On the identity and device prompts, the web view's own history is used
                    // first. Only when it cannot go back is the stack popped, after which the
                    // fingerprint prompt may appear again.
                    setActionBarTitle("", true);
                    if (isFromCreateAccount) {
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().hide();
                        }
                    }
                    if (mLoginWebView != null && mLoginWebView.canGoBack()) {
                        mLoginWebView.goBack();
                    } else {
                        super.onBackPressed();
                        // When the login page was opened directly and this pop emptied the stack,
                        // the host is told that the user left.
                        if (isLoginPageOpenDirect && cam.getCamSdkEvents() != null && fm.getBackStackEntryCount() == 0) {
                            cam.getCamSdkEvents().onCAMExitCallback();
                        }
                        if (isFromCreateAccount) {
                            if (getSupportActionBar() != null) {
                                getSupportActionBar().hide();
                            }
                        }
                        showFingerPrintDialog();
                        onStart();
                    }
                } else {
                    // For every other screen, web history comes first, then the normal stack pop.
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
     * Opens the device pairing screen in mode 2 with the given ids, without adding it to the back
     * stack. The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws.
     */
    public void askForPairing(List<String> arrayList, String controlCenterId) {
        Util.hideProgressDialog();
        devicePairingFactor = DevicePairingFragment.newInstance(2, controlCenterId, (ArrayList<String>) arrayList, "");
        openFragment(devicePairingFactor, false);
    }

    /**
     * Lets a notification handler disable the pairing approve button, but only while that fragment
     * is attached.
     */
    public void setActionFromNotificationReceiver() {
        if (devicePairingFactor != null && devicePairingFactor.isAdded()) {
            devicePairingFactor.approveButtonDisableOnNotificationAction();
        }
    }

    /**
     * Opens the device-naming screen for the stored token, as a SECONDARY factor named by
     * Constants.DEVICE_NICK_NAME. The stored response must hold data.
     */
    public void askForNickName() {
        Util.hideProgressDialog();
        openFragment(AuthenticateDeviceFragment.newInstance(oneCloudResponse.getData().getToken(), "SECONDARY", Constants.DEVICE_NICK_NAME), false);
    }

    /**
     * false means pairing has ended; true does nothing. isCAM2faDontTrustHide defaults to true,
     * which skips the don't-trust screen and finishes login with an event. A feature flag read in
     * onCreate can turn it off, and then DeviceNotTrustedFragment is shown instead.
     */
    @Override
    public void onDevicePaired(Boolean devicePairingInProgress) {
        if (!devicePairingInProgress) {
            if (isCAM2faDontTrustHide) {
                triggerOptimizelyEventWithLoginFinish("CAM_DO_NOT_TRUST_SCREEN_SKIPPED");
            } else {
                Util.hideProgressDialog();
                openFragment(DeviceNotTrustedFragment.newInstance());
            }
        }
    }

    /**
     * Leaving the don't-trust help screen records its event and finishes login.
     */
    @Override
    public void onDeviceNotTrusted() {
        triggerOptimizelyEventWithLoginFinish("CAM_DO_NOT_TRUST_HELP_SCREEN_VISIBLE");
    }

    /**
     * Tracks the event first, then finishes login with the password saved.
     */
    private void triggerOptimizelyEventWithLoginFinish(String eventName) {
        trackEventOptimisely(eventName);
        loginFinish(true);
    }
    // UI references.
    private EditText mEmailView;
    private EditText mPasswordView;
    private TextInputLayout mPasswordInputLayout;

    // textbanner to error showing inside fragment
    // UI references.
    TextView mErrorBanner;
    private Button action_reenter_email;
    /**
     * Request codes for reading and saving credentials. onActivityResult and the resolution calls
     * use the literals 3001 and 1001, which must match these values.
     */
    private static final int RC_SAVE = 1001, RC_READ = 3001;
    private Button mActionTroubleLogging;
    private ImageButton mActionFingerprint;
    /**
     * Blocking progress dialog created in initViews. Most callbacks dismiss it together with
     * Util's progress dialog.
     */
    ProgressDialog progressLoader;
    private TextView txtVersionName;
    private ScrollView mScrollView;
    private RelativeLayout mRelativeLayoutMargin;
    /**
     * PingID payload made by detectTrustedAndPrimary; it stays null if generation throws.
     */
    private String payload;


    /**
     * Dispatches four request codes. 1 is the MultiFactorAuthentication screen. 3001 and 1001 are
     * the credential read and save resolutions, and both clear mIsResolving. 10001 is Google
     * sign-in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For code 1, RESULT_OK opens the account-created screen. The check below is separate: a
        // cancel that carries data shows its MESSAGE extra, and every other result, RESULT_OK
        // included, only resets the form.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (!cam.isEmailVerificationFlowSkipped()) {
                    openFragment(AccountCreatedFragment.newInstance(null), false);
                } else {
                    openFragment(AccountCreatedFragment.newInstance("NETGEAR " + getResources().getString(R.string.cam_account_created), preferenceManager.getEmail()), false);
                }
            }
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
                // The chosen credential fills the form and, in hybrid mode, the web page.
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                processRetrievedCredential(credential);
            } else {
                Log.e(TAG, "Credential Read: NOT OK");

            }
            mIsResolving = false;
        } else if (requestCode == 1001) {
            // Login continues whether or not the save was accepted; a declined save only skips
            // storage.
            if (resultCode == Activity.RESULT_OK) {
                Util.showLog(TAG, "Credential Save: OK");
                loginAfterSavePasswordInSmartLock();
            } else {
                Util.showLog(TAG, "Credential Save: NOT OK");
                loginAfterSavePasswordInSmartLock();
            }
            // Cleared after every save result so that later resolutions can start.
            mIsResolving = false;
        } else if (requestCode == 10001) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // The sign-in result is read from the returned intent even when the user cancelled;
            // handleSignInResult tells the cases apart.
            handleSignInResult(task);
        }
    }

    /**
     * getResult throws ApiException for a failed or cancelled sign-in, and that is only logged. An
     * account without an id token is ignored, because the web page needs the token.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {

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

    /**
     * Hands the Google email and id token to the web page through googleSignInOnWeb.
     */
    private void passGoogleSignInDataToWeb(String emailId, String idToken) {
        googleSignInOnWeb(emailId, idToken);


    }

    /**
     * Function to perform fingerprint authentication
     */
    private void doFingerprintAuth() {
        // Returns when the activity is finishing, when no dialog exists, or when it is already
        // added, so a second prompt is never stacked on the first. The banner is cleared on the UI
        // thread because this method also runs from web bridge callbacks.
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

            // The dialog is shown only when a stored key password exists and the decrypt cipher
            // initialises. It is added through the framework fragment manager with
            // commitAllowingStateLoss, which does not throw after state has been saved.
            if (fingerprintModule.initDecryptCipher()) {

                // Show the fingerprint dialog with the decrypt cipher.
                mFragment.setDecryptCipher(fingerprintModule.getDecryptCipher());

                // performing a DialogFragment transaction asynchronously.
                getFragmentManager().beginTransaction().add(mFragment, "FingerPrintFragment").commitAllowingStateLoss();
            }
        }
    }

    /**
     * Validates the form, then logs in. Checks run in order: blank email, invalid email, blank
     * password. Only the first failure is flagged and focused; for example, an empty email with an
     * empty password shows only the email error. Each failure sends a CAM_LOGIN failure event.
     */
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
        // Both values are kept in fields, because loginFinish later encrypts passValue and offers
        // the pair as a saved credential.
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
            // The password error is set only when none is shown or a different one is.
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
        // Resetting the OTP count and isCAMHybridSDKEnabled puts the activity into native mode for
        // the rest of its life. Back presses skip the web OTP steps, enableDisableViews stops
        // sending stopLoading to the page, and retrieved credentials are no longer forwarded to
        // it.
        otpScreenBackTrackingCount = 0;
        isCAMHybridSDKEnabled = false;
        mEmailView.clearFocus();
        mPasswordView.clearFocus();
        passValue = password;
        eValue = email;
        mEmailSignInButton.showProgress(true);
        enableDisableViews(false);
        try {
            if (Util.isNetworkAvailable(mActivity)) {
                // Marks a call in flight so onResume and the auto sign-in check leave the form
                // alone. enableDisableViews clears it again.
                isApiCallInProgress = true;
                cam.authMfaUsingOneCloud(email, password, new RestController.MethodsCallback<OneCloudResponse>() {
                    @Override
                    public void failure(Throwable e) {
                        // On any transport failure, a mandatory login hands control back to the
                        // host, finishing this screen before the banner is set.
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
                        // The raw reply is stored before parsing, so later steps can read its
                        // token even when parsing reports a failure.
                        oneCloudResponse = response;
                        // if response is not null
                        if (response != null) {
                            // handle response code from api
                            Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                                // if error
                                @Override
                                public void onFailure(String errorMsg) {
                                    // A failure other than invalid credentials is reported to the
                                    // host as a login error. Wrong credentials only show the
                                    // banner.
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
                                    // Missing meta values read as 0, which isServerError never
                                    // matches. A mandatory login gives control back unless the
                                    // code pair is one of the server rejections that isServerError
                                    // lists. For example, code ERROR_CODE_401 with error 9015
                                    // keeps the user on this screen.
                                    int errorCode = response.getMeta() != null && response.getMeta().getCode() != null ? response.getMeta().getCode() : 0;
                                    int errorSubCode = response.getMeta() != null && response.getMeta().getError() != null ? response.getMeta().getError() : 0;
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
                                    // A success response goes through callLoginFlow, which saves
                                    // the token and picks the MFA or non-MFA path.
                                    callLoginFlow(response, false);
                                }
                            });
                        }
                    }

                    @Override
                    public void error(String error) {
                        // A non-transport error always counts as a login error for the host, on
                        // top of the mandatory-login handover.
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
                        if (progressLoader != null)
                            if (progressLoader.isShowing())
                                progressLoader.dismiss();
                        enableDisableViews(true);
                        Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                    }
                });
            } else {

                // Without a network, no request is sent; the handover and the banner follow the
                // failure path.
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

            // Any exception while starting the request also hands over a mandatory login and
            // reports a login error.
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
        // Callers check getCamSdkEvents() for null first, because this method uses it without a
        // check.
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

        // The token is saved only when Mfa is also present, so a response without that flag leaves
        // the previously saved token in place.
        if (response != null && response.getData() != null && response.getData().getMfa() != null && response.getData().getToken() != null) {
            //Save Access Token in prefs
            preferenceManager.saveToken(response.getData().getToken());
        }

        // Only AuthCompleted false takes the MFA-state switch. DISABLED goes to the non-MFA flow,
        // ENABLED or LIMITED to the factor flow, and any other or missing state does nothing.
        // AuthCompleted true or null, or a null Mfa, goes straight to the non-MFA flow.
        if (response != null && response.getData() != null && response.getData().getMfa() != null &&
                response.getData().getAuthCompleted() != null && !response.getData().getAuthCompleted()) {
            if (response.getData().getMfaState() != null) {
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
     * Chooses which factor to challenge from an MFA factor list, then starts it. The order of
     * preference is: the factor saved in preferences, then a primary SMS or PUSH factor, then an
     * email-type factor, then the list of other methods. Without a stored token or without
     * response data, the session is logged out.
     */
    final void detectTrustedAndPrimary(MfaResponse response) {

        if (response != null && response.getData() != null) {

            // A failed payload generation is only printed; payload then keeps its previous value
            // or stays null.
            try {
                // Generating payload for PingID
                payload = PingID.getInstance().generatePayload();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Boolean isPreviousFactorMatch = false;
            Item emailSameFactorId = null;
            Item matchfactor = null;
            // The first pass looks for the factor id saved in preferences. When several items
            // match, the last one wins.
            if (response.getData().getItems() != null) {
                for (Item item : response.getData().getItems()) {
                    if (item != null && item.getFactorId() != null && item.getFactorId().equals(preferenceManager.getFactorId())) {         //If factor id matched
                        isPreviousFactorMatch = true;
                        matchfactor = item;
                    }
                }
            }
            // The second pass fills factor with a PRIMARY SMS or PUSH item, and emailSameFactorId
            // with an EMAIL item or any item whose application id is default. For items with an
            // application id, later matches overwrite earlier ones. An item without an application
            // id ends the pass at its first SMS, PUSH or EMAIL match.
            if (response.getData().getItems() != null) {
                for (Item item : response.getData().getItems()) {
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
                    // The saved factor is started only when its id, type and nickname are all
                    // present; otherwise the session is logged out.
                    try {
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
                    // A primary SMS factor marks isFromLoginFlow and sends the PingID payload with
                    // the request.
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

                        // A primary PUSH factor is started, with no payload, only when its
                        // application id equals the manager's application id. Otherwise the email
                        // factor is used, and without one the session is logged out.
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
                        // A primary factor of another type falls back to the email factor through
                        // start2FAauth, whose failures are logged as login events. Without an
                        // email factor, the method list opens.
                        start2FAauth(true, oneCloudResponse.getData().getToken(), emailSameFactorId.getFactorId(), emailSameFactorId.getFactorType(), null, emailSameFactorId.getFactorNickName());
                    } else {
                        openFragment(TryAnotherMethodFragment.newInstance(oneCloudResponse.getData().getToken()), true);
                    }
                } else {
                    // With no saved or primary factor, the email factor is tried, then the method
                    // list; in the list case the form is re-enabled.
                    if (emailSameFactorId != null && emailSameFactorId.getFactorId() != null && emailSameFactorId.getFactorType() != null && emailSameFactorId.getFactorNickName() != null) {
                        start2FAauth(true, oneCloudResponse.getData().getToken(), emailSameFactorId.getFactorId(), emailSameFactorId.getFactorType(), null, emailSameFactorId.getFactorNickName());
                    } else {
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
    private TextView txt_account_exist, txt_account_login;

    // Biometric Auth Remember Me
    private FingerprintModule fingerprintModule;
    /**
     * Fingerprint dialog created once in onCreate when fingerprint login is possible.
     * doFingerprintAuth reuses it and skips the prompt while it is added.
     */
    private FingerprintAuthenticationDialogFragment mFragment;

    // Google Login
    private GoogleSignInClient mGoogleSignInClient;
    private ImageView img_cam_sub_logo;
    private boolean isFromLoginFlow;
    /**
     * Web OTP back-step counter read by onBackPressed: 0 is normal login, 1 follows choosing
     * one-time-password login, and 2 follows a generated OTP.
     */
    private int otpScreenBackTrackingCount = 0;
    /**
     * True while the forgot-password dialog is open; onStart skips the auto sign-in popup then.
     */
    private boolean isResetPasswordDialogOpened = false;
    private Boolean isFacebookLinkingInProgress = Boolean.FALSE;

    /**
     * Chained assignment: both flags start as Boolean.FALSE and hold the same boxed object until
     * one is reassigned.
     *
     * Chained assignment: isFacebookLinkingInProgress is also set to false when this field is
     * initialised.
     */
    private Boolean isAccountVerificationInProgress = isFacebookLinkingInProgress = Boolean.FALSE;
    /**
     * Always true when onResume tests it, because only true is ever assigned. The form is
     * therefore refreshed on every resume unless a call is in flight.
     */
    private Boolean isFacebookClicked = Boolean.TRUE;

    /**
     * These Variables are used by Hybrid Login flow.
     *
     * Holds the latest server login state. Later steps read its token and Mfa/AuthCompleted flags,
     * so callbacks that succeed replace it before moving on.
     *
     * Starts out as an empty response, never null. A successful PUSH approval replaces it with a
     * new instance holding the approved access token.
     */
    OneCloudResponse oneCloudResponse = new OneCloudResponse();

    // Starts the second authentication factor and routes the outcome to the banner, dialogs and fragments.
    public void start2FAauth(final boolean camLoginEventState, final String access_token, final String factor_id,
                             final String factor_type,
                             final String auth_code,final String nick_name) {
        // camLoginEventState decides whether failures are sent as CAM_LOGIN events; the email
        // fallback in detectTrustedAndPrimary passes true and a user-picked factor passes false.
        // The access token is saved before the request because the fragments opened from the reply
        // read it back through preferenceManager.getToken().
        try {
            if (Util.isNetworkAvailable(mActivity)) {
                preferenceManager.saveToken(access_token);
                CommonAccountManager.getInstance().start2FAauthMfaUsingOneCloud(access_token, factor_id, auth_code, new RestController.MethodsCallback<MfaResponse>() {
                    @Override
                    public void failure(Throwable throwable) {
                        Util.hideProgressDialog();
                        if (progressLoader != null) {
                            if (progressLoader.isShowing()) {
                                progressLoader.dismiss();
                            }
                        }
                        mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, throwable));
                        mEmailSignInButton.showProgress(false);
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        enableDisableViews(true);
                        // The container may hold a different fragment. The cast then throws
                        // ClassCastException and the catch only hides progress, so the banner
                        // above is the only feedback.
                        try {
                            TryAnotherMethodFragment fragment = (TryAnotherMethodFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                            if (fragment != null && fragment.isVisible()) {
                                fragment.updateView(Util.NetworkErrorHandler(mActivity, throwable));
                            }
                        } catch (Exception e) {
                            Util.hideProgressDialog();
                            e.printStackTrace();
                        }
                        if (camLoginEventState)
                            Util.addGlassboxEvent("CAM_LOGIN", "Failure", throwable.getMessage());
                    }

                    @Override
                    public void success(final MfaResponse response) {
                        mEmailSignInButton.showProgress(false);
                        if (progressLoader != null) {
                            if (progressLoader.isShowing()) {
                                progressLoader.dismiss();
                            }
                        }
                        Util.hideProgressDialog();
                        Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                            @Override
                            public void onSuccess() {
                                if (progressLoader != null) {
                                    if (progressLoader.isShowing()) {
                                        progressLoader.dismiss();
                                    }
                                }
                                Util.hideProgressDialog();
                                // A completed authentication in the reply carries a fresh token,
                                // which replaces the saved one before the next screen is chosen.
                                if (response != null && response.getData() != null && response.getData().getAccessToken() != null && response.getData().getAccessToken().getAuthCompleted() != null && response.getData().getAccessToken().getAuthCompleted() && response.getData().getAccessToken().getToken()!=null) {
                                    preferenceManager.saveToken(response.getData().getAccessToken().getToken());
                                }
                                // SMS and EMAIL factors need a code typed in, so a 200 reply opens
                                // VerifyIdentityFragment with the factor auth code. factor_type
                                // must not be null.
                                if (factor_type.equals("SMS") || factor_type.equals("EMAIL")) {
                                    if (progressLoader != null) {
                                        if (progressLoader.isShowing()) {
                                            progressLoader.dismiss();
                                        }
                                    }
                                    Util.hideProgressDialog();
                                    if (response != null && response.getMeta() != null && response.getMeta().getCode() != null && response.getMeta().getCode().equals(200) && response.getData() != null) {
                                        // Open Verify Identity Fragment
                                        openFragment(VerifyIdentityFragment.newInstance(preferenceManager.getToken(), response.getData().getFactorAuthCode(), factor_type, nick_name, factor_id, true));
                                    }
                                } else if (factor_type.equals("PUSH")) {
                                    // For PUSH, a reply already marked AuthCompleted means the
                                    // push was approved. Its access token object is serialised
                                    // with Gson and read back as Data, so fields whose JSON names
                                    // match carry over. The result becomes the new stored response
                                    // before loginFinish. Otherwise, a factor auth code opens
                                    // DeviceNotRecognizedFragment with that code.
                                    if (response != null && response.getMeta() != null && response.getMeta().getCode() != null && response.getMeta().getCode().equals(200) && response.getData() != null) {
                                        if (response.getData().getAccessToken() != null && response.getData().getAccessToken().getAuthCompleted() != null && response.getData().getAccessToken().getAuthCompleted()) {
                                            Gson gson = new Gson();
                                            oneCloudResponse = new OneCloudResponse();
                                            oneCloudResponse.setData(gson.fromJson(gson.toJson(response.getData().getAccessToken()), Data.class));
                                            loginFinish(true);
                                        } else if(response.getData().getFactorAuthCode()!=null){
                                            openFragment(DeviceNotRecognizedFragment.newInstance(access_token, factor_id, nick_name, response.getData().getFactorAuthCode()));
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                // The method list shows the message itself, except for the
                                // uninstalled-app and factor-not-found messages, which get a
                                // dialog below.
                                try {
                                    TryAnotherMethodFragment fragment = (TryAnotherMethodFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                                    if (fragment != null && fragment.isVisible()) {
                                        if (!message.equalsIgnoreCase(getResources().getString(R.string.cam_app_uninstalled)) && !message.equalsIgnoreCase(getResources().getString(R.string.cam_invalid_factor_not_found))) {
                                            fragment.updateView(message);
                                        }
                                    }
                                } catch (Exception e) {
                                    Util.hideProgressDialog();
                                    e.printStackTrace();
                                }
                                if (progressLoader != null) {
                                    if (progressLoader.isShowing()) {
                                        progressLoader.dismiss();
                                    }
                                }
                                Util.hideProgressDialog();
                                // Non-empty messages are matched against string resources.
                                // Uninstalled app and factor not found open a dialog. An invalid
                                // payload shows the common error and reports a login error. The
                                // resend limit shows its own text. Authentication already passed
                                // finishes login. Anything else goes to the method list or the
                                // banner.
                                if (!message.isEmpty()) {
                                    mErrorBanner.setVisibility(View.GONE);
                                    if (message.equalsIgnoreCase(getResources().getString(R.string.cam_app_uninstalled))) {
                                        showAppUninstalledAlertPopUp(getResources().getString(R.string.cam_unable_to_login),
                                                getResources().getString(R.string.cam_app_uninstalled));
                                    } else if (message.equalsIgnoreCase(getResources().getString(R.string.cam_mobile_payload_invalid))) {
                                        // An invalid payload is shown as the generic error instead
                                        // of the server message.
                                        Util.hideProgressDialog();
                                        mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                                        mEmailSignInButton.showProgress(false);
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        Util.hideErrorBanner(mErrorBanner);
                                        enableDisableViews(true);
                                        if (cam.getCamSdkEvents() != null) {
                                            cam.getCamSdkEvents().onCAMLoginErrorCallback();
                                        }
                                    } else if (message.equalsIgnoreCase(getResources().getString(R.string.cam_invalid_factor_not_found))) {
                                        showAppUninstalledAlertPopUp(getResources().getString(R.string.cam_verification_method_removed_title),
                                                getResources().getString(R.string.cam_verification_method_removed));
                                    }else if (message.equalsIgnoreCase(getResources().getString(R.string.cam_max_sms_resend_limit_reached))) {
                                        // The resend-limit text is sent as an event only when the
                                        // caller asked for login events.
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        mErrorBanner.setText(getResources().getString(R.string.cam_max_sms_resend_limit_reached));
                                        Util.hideErrorBanner(mErrorBanner);
                                        if (camLoginEventState) {
                                            Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_max_sms_resend_limit_reached"));
                                        }
                                    }else if (message.equalsIgnoreCase(getResources().getString(R.string.cam_authentication_already_passed))){
                                        // The server says this login was already authenticated, so
                                        // the flow skips straight to loginFinish.
                                        loginFinish(true);
                                    }else {
                                        if (cam.getCamSdkEvents() != null) {
                                            cam.getCamSdkEvents().onCAMLoginErrorCallback();
                                        }
                                        try {
                                            TryAnotherMethodFragment fragment = (TryAnotherMethodFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                                            if (fragment != null && fragment.isVisible()) {
                                                fragment.updateView(message);
                                            } else {
                                                Util.hideProgressDialog();
                                                mErrorBanner.setText(message);
                                                mEmailSignInButton.showProgress(false);
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                Util.hideErrorBanner(mErrorBanner);
                                                enableDisableViews(true);
                                            }
                                        } catch (Exception ex) {
                                            Util.hideProgressDialog();
                                            ex.printStackTrace();
                                        }
                                    }
                                }
                                mEmailSignInButton.showProgress(false);
                                enableDisableViews(true);
                            }
                        });
                    }

                    // Reported to the host as a login error; the visible method list and the
                    // banner both get the common error.
                    @Override
                    public void error(String error) {
                        if (cam.getCamSdkEvents() != null) {
                            cam.getCamSdkEvents().onCAMLoginErrorCallback();
                        }
                        try {
                            TryAnotherMethodFragment fragment = (TryAnotherMethodFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                            if (fragment != null && fragment.isVisible()) {
                                fragment.updateView(getResources().getString(R.string.cam_common_error));
                            }
                        } catch (Exception e) {
                            Util.hideProgressDialog();
                            e.printStackTrace();
                        }
                        Util.hideProgressDialog();
                        if (progressLoader != null) {
                            if (progressLoader.isShowing()) {
                                progressLoader.dismiss();
                            }
                        }
                        mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        mEmailSignInButton.showProgress(false);
                        if (progressLoader != null) {
                            if (progressLoader.isShowing()) {
                                progressLoader.dismiss();
                            }
                        }
                        enableDisableViews(true);
                        if (camLoginEventState)
                            Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                    }
                });
            } else {
                // Offline: no request is sent, progress is cleared and the server-not-responding
                // text is shown.
                if (progressLoader != null) {
                    if (progressLoader.isShowing()) {
                        progressLoader.dismiss();
                    }
                }
                Util.hideProgressDialog();
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mEmailSignInButton.showProgress(false);
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                enableDisableViews(true);
                if (camLoginEventState)
                    Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
            }
        } catch (Exception e) {
            // Errors thrown while starting the request are reported to the host as login errors
            // before the common error is shown.
            if (cam.getCamSdkEvents() != null) {
                cam.getCamSdkEvents().onCAMLoginErrorCallback();
            }
            if (progressLoader != null) {
                if (progressLoader.isShowing()) {
                    progressLoader.dismiss();
                }
            }
            Util.hideProgressDialog();
            e.printStackTrace();
            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
            mEmailSignInButton.showProgress(false);
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            enableDisableViews(true);
        }
    }
    /**
     * Last token-validation reply, set by the validation callbacks and by onAccountLinked.
     * onEmailVerified reads it for the reminder check.
     */
    private OneCloudResponse ocVaidateAccessTokenResponse = null;
    private boolean isOpenAccMgmt = false;
    private boolean isOpenSupport = false;
    private boolean isBillingOpen = false;
    private boolean isFromCreateAccount = false;
    private boolean isSessionExpired = false;
    private boolean isFinishOnResume  = false;

    /**
     * Used for track the Api call is completed or failed.
     */

    private boolean isApiCallInProgress = false;
    /**
     * Whether the MFA reminder may be shown. Starts true and is set only in onAccountLinked and
     * detectMFATimeStampReminderStatus, which keeps the previous value when no case matches.
     */
    private boolean mfaReminderOn = true;
    /**
     * Email and password of the latest attempt, taken from the form, the web page or the
     * create-account intent. loginFinish encrypts passValue and offers both as a saved credential.
     */
    private String passValue = "", eValue = "";
    /**
     * Self-service URL chosen in updateTroubleLogInView; an empty value makes the trouble button a
     * forgot-password button.
     */
    private String systemUrl = "";
    private boolean isFromSupport = false;
    /**
     * Gate for onBackPressed. It is cleared while the views are disabled and when the page starts
     * generating an OTP. enableDisableViews(true), the OTP replies and the no-internet and
     * time-out bridges restore it.
     */
    private boolean isBackPressAllowed = true;
    private boolean googleCaptchaTermAndPrivacyClicked = false;
    /**
     * Set when the user picks never-ask-again on the reminder, so later events use
     * CAM_NEVER_REMIND_EVENT.
     */
    private boolean isFromNeverRemind = false;
    /**
     * Current pairing screen, kept so setActionFromNotificationReceiver can reach it.
     */
    private DevicePairingFragment devicePairingFactor = null;

    // Used by save in smart lock
    private CredentialsClient mCredentialsClient = null;
    /**
     * True while a credential picker or save dialog started by resolveResult is open. It blocks
     * another resolution and the auto sign-in request until onActivityResult clears it.
     */
    private boolean mIsResolving = false;

    /**
     * These variables are used by RememberMe Feature.
     */

    private boolean mIsPlayServiceAvailable = false;
    /**
     * Set by getIntentValues when the screen stays open. onStart and getCurrentCountry require it
     * before offering saved credentials.
     */
    private boolean mShowAutoSignPupUp = false;
    /**
     * Routes a successful fingerprint prompt: true sends the decrypted password to the page, false
     * logs in natively. It is cleared after each send to the page.
     */
    private boolean isWebViewLogin = false;
    private RelativeLayout mLoginWebViewRl = null;
    private WebView mLoginWebView = null;
    /**
     * True while the web login page is in use. onCreate turns it on for every app context except
     * Insight, and a feature flag may override that. A native login attempt clears it for good.
     */
    private boolean isCAMHybridSDKEnabled = false;

    /**
     * When billing was opened from the support SDK, the device contract state goes back to support
     * and both routing flags are reset. Otherwise the result is forwarded to the host's SDK
     * events.
     */
    @Override
    public void onFinishBillingScreen(String status, String deviceSerialNumber, HashSet<String> pscList, @Nullable String entryPoint) {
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

    /**
     * Billing reports an invalid token, so the session-expired dialog is shown.
     */
    @Override
    public void onBillingInvalidTokenCallback() {
        Util.showError("--Error---", "onBillingInvalidTokenCallback");
        Util.showSessionExpiredialog(this, getResources().getString(R.string.cam_Access_token_is_expired), null);
    }

    /**
     * Billing analytics events are forwarded unchanged to the host when SDK events are registered.
     */
    @Override
    public void onBillingGlassBoxEventCallback(String eventName, Map<String, Object> data) {
        if (cam.getCamSdkEvents() != null) {
            cam.getCamSdkEvents().onCAMGlassBoxEventCallback(eventName, data);
        }
    }

    /**
     * The billing web view is handed to the host through onBillingWebviewGlassboxCallback.
     */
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
     * Starts the billing SDK with the cached user's id and country plus the manager's locale,
     * region, category, device, promo and feature settings. Without cached user info, the session
     * is logged out instead. Start success or error goes to the manager's billing initiation
     * handler when one is set.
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

            // The MFA GUI flag comes from preferences and is false when preferences are missing.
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
            // This activity is registered for billing events after the start call, so results from
            // that start reach onFinishBillingScreen and the other billing callbacks.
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
     * Final login step after any credential save attempt. It stores the email, the token and a
     * not-explicitly-logged-out flag, then validates the token. With no stored token, the session
     * is logged out instead.
     */
    private void loginAfterSavePasswordInSmartLock() {
        if (!TextUtils.isEmpty(eValue))
            preferenceManager.setEmail(eValue);
        if (null != oneCloudResponse && null != oneCloudResponse.getData() && null != oneCloudResponse.getData().getToken()) {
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

                    // Failure events use CAM_NEVER_REMIND_EVENT when the login passed through the
                    // never-ask-again choice.
                    String fEvent;
                    if (isFromNeverRemind) {
                        fEvent="CAM_NEVER_REMIND_EVENT";
                    }else{
                        fEvent="CAM_LOGIN";
                    }
                        Util.addGlassboxEvent(fEvent, "Failure", error.getMessage());

                    // Network failures during validation are shown on the visible identity screen
                    // when there is one. For any other fragment the cast throws and is caught.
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
                            ocVaidateAccessTokenResponse = oneCloudResponse;
                            if (ocVaidateAccessTokenResponse != null && ocVaidateAccessTokenResponse.getData() != null) {
                                if (oneCloudResponse.getData().getEmail() != null) {
                                    preferenceManager.setEmail(oneCloudResponse.getData().getEmail());
                                }
                                // A confirmed email, or skipped verification, finishes the flow.
                                // An unconfirmed one reopens the verify screen with the token from
                                // the stored response.
                                if ((!cam.isEmailVerificationFlowSkipped() && null != oneCloudResponse.getData().getEmailConfirmed() && oneCloudResponse.getData().getEmailConfirmed()) || cam.isEmailVerificationFlowSkipped()) {

                                        if(isFromNeverRemind){
                                            Util.addGlassboxEvent( "CAM_NEVER_REMIND_EVENT", "Success", null);
                                        }

                                    // The success event names the login method. An OTP login in
                                    // hybrid mode also returns the page to its login view.
                                    if (preferenceManager.isLoginFromOTPHybrid()) {
                                        Util.addGlassboxEvent("CAM_HYBRID_LOGIN_WITH_OTP", "Success", null);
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
                                    // none or when it differs from the device language.
                                    if (null != oneCloudResponse.getData().getLanguage()) {
                                        if (!Util.isLanguageMatching(oneCloudResponse.getData().getLanguage())) {
                                            updateLanguageOnCloud();
                                        }
                                    } else {
                                        updateLanguageOnCloud();
                                    }
                                    // The enable-fingerprint offer appears only for password
                                    // logins, when fingerprint is supported and not yet allowed.
                                    // Otherwise the flow goes straight to
                                    // openSDKAfterTouchIdValidation.
                                    if (!preferenceManager.isLoginFromGoogle() && !preferenceManager.isLoginFromOTPHybrid() && cam.getTouchIdEnabled() && isFingerPrintAvailable() && !preferenceManager.getAllowFingerprint()) {
                                        openFragment(EnableTouchIdFragment.newInstance(), true);
                                } else {
                                    openSDKAfterTouchIdValidation();
                                }
                                } else if (!cam.isEmailVerificationFlowSkipped() && (!Boolean.TRUE.equals(oneCloudResponse.getData().getEmailConfirmed())) && null != LoginActivity.this.oneCloudResponse && null != LoginActivity.this.oneCloudResponse.getData() && null != LoginActivity.this.oneCloudResponse.getData().getToken()) {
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
     * Creates the credentials client with the save dialog forced on, then immediately tries a
     * saved-credential request. Any exception leaves the client null, which turns off reading and
     * saving credentials.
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

    /**
     * Turns on the secure-screen setting while the screen is visible. Saved credentials are
     * offered again only on the bare login form: no back stack entry, no OTP step and no reset
     * dialog open.
     */
    @Override
    public void onStart() {

        CamUtilsKt.setUpSecureScreen(true,this);

        super.onStart();
        if (mShowAutoSignPupUp && getSupportFragmentManager().getBackStackEntryCount() == 0 && otpScreenBackTrackingCount == 0 && !isResetPasswordDialogOpened) {
            showAutoSignPopUp();
        }
    }

    /**
     * The secure-screen setting is turned off again once the screen is no longer visible.
     */
    @Override
    protected void onStop() {

        CamUtilsKt.setUpSecureScreen(false,this);

        super.onStop();
    }
    /**
     * Requests saved credentials only when fingerprint login is off, no resolution is open, a
     * client exists, the screen did not come from account creation and no call is in flight.
     */
    private void showAutoSignPopUp(){
        if (!isTouchIdEnabled() && !mIsResolving && mCredentialsClient != null && !isFromCreateAccount && !isApiCallInProgress) {
            requestCredentials();
        }
    }

    /**
     * Asks for password credentials. A single matching credential arrives directly; cases that
     * need the picker start it through resolveResult with request code 3001.
     */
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
                                    resolveResult(rae, 3001);
                                } else if (e instanceof ApiException) {
                                    ApiException ae = (ApiException) e;
                                    // Any status other than 4 is logged. Neither case changes the
                                    // form.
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
     * Fills the form from a credential. The id goes into the email field; the password goes into
     * the password field with the cursor at the end and focus on it. In hybrid mode both are also
     * sent to the page, with empty strings for missing parts.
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

        if (isCAMHybridSDKEnabled)
            setRememberMeCredential(emailID, password, "true");
}

    /**
     * mIsResolving is set only after the resolution has started, so a failed start leaves it false
     * and a later attempt may try again.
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
     * Saves the email and password. Success, or any non-resolvable error, continues the login
     * directly. A resolvable error shows the save dialog, whose result reaches onActivityResult
     * under 1001 and continues from there.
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
     * The email and token are escaped and placed inside a single-quoted JavaScript string.
     * isWebViewLogin is cleared once the data has been sent.
     */
    private void webViewLoginWithTouchId(final String userToken) {
        // The escaped email and token are joined by one comma inside a single quoted argument. The
        // page receives the original text of both, because JavaScript turns the escapes back into
        // characters.
        final String data = "javascript:authData('" + escapeForJsString(preferenceManager.getEmail()) + "," + escapeForJsString(userToken) + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showError("Sending data--->>", "javascript:authData");
                if (mLoginWebView != null) {
                    mLoginWebView.loadUrl(data);
                }
                // Cleared after the send, so the next fingerprint result logs in natively unless
                // the page asks again.
                isWebViewLogin = false;
            }
        });
    }


    /**
     * Tells the page whether fingerprint login is offered: touchID for yes, empty for no. A
     * non-empty value also sets isWebViewLogin so the next fingerprint result goes to the page; an
     * empty value leaves that flag unchanged.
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
     * Tells the page to stop its loading state, then moves any banner text into a page toast and
     * empties the banner.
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
    /**
     * Set by getCurrentCountry. In hybrid mode, onPageFinished starts the credentials client only
     * when this is true.
     */
    private boolean isRememberMeFeatureSupported = false;
    /**
     * True until the first onPageFinished, so the biometric and remember-me setup runs once per
     * activity.
     */
    private boolean isPageLoaded = true;
    /**
     * When true, which is the default, the don't-trust screen after pairing is skipped.
     */
    private boolean isCAM2faDontTrustHide = true;
    /**
     * Feature flags read in onCreate. prefillValueOnHybrid prefills the page after an explicit
     * logout or a token expiry only when the matching flag is on.
     */
    private boolean isCAMExplicitLogout = false;
    private boolean isCAMAccessTokenExpiry= false;
    // Declare Event Name
    private String  eventName = "";
    /**
     * Set when a Google token was sent to the page. The signup action uses it to log Google
     * success and sign out of Google, then clears it.
     */
    private boolean isGoogleLogin = false;
    /**
     * Login page opened directly by the host; the host is told when back empties the stack.
     */
    private boolean isLoginPageOpenDirect = false;
    /**
     * Copied from the manager in getIntentValues. When set, back shows the exit dialog and
     * failures hand control back through resumeAppFlow.
     */
    private boolean isLoginMandatory = false;

    /**
     * Validates the login token and continues without a second factor. loginResponse must not be
     * null. Without a token, the host is told of a login error and the common error is shown.
     */
    public void callNonMFALoginFlow(final OneCloudResponse loginResponse) {

        if (loginResponse.getData() != null && loginResponse.getData().getToken() != null) {

            cam.validateTokenUsingOneCloud(loginResponse.getData().getToken(),
                    new RestController.MethodsCallback<OneCloudResponse>() {
                        @Override
                        public void success(final OneCloudResponse response) {
                            if (progressLoader != null) {
                                if (progressLoader.isShowing()) {
                                    progressLoader.dismiss();
                                }
                            }
                            Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                                @Override
                                public void onFailure(String error) {
                                    if (cam.getCamSdkEvents() != null) {
                                        cam.getCamSdkEvents().onCAMLoginErrorCallback();
                                    }
                                    if (!error.isEmpty()) {
                                        mErrorBanner.setText(error);
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        Util.hideErrorBanner(mErrorBanner);
                                    }
                                    enableDisableViews(true);
                                    mEmailSignInButton.showProgress(false);
                                    Util.addGlassboxEvent("CAM_LOGIN",
                                            "Failure", Util.getEnglishLocalisedStringByResponse(response, LoginActivity.this));
                                }
                                @Override
                                public void onSuccess() {
                                    ocVaidateAccessTokenResponse = response;

                                    if (ocVaidateAccessTokenResponse != null && ocVaidateAccessTokenResponse.getData() != null) {
                                        if (response.getData().getEmail() != null) {
                                            //save email id
                                            preferenceManager.setEmail(response.getData().getEmail());
                                        }

                                        // A confirmed or skipped email caches user info and pushes
                                        // the device language when the login response has none or
                                        // a different one, then runs the reminder check. The
                                        // language is read from loginResponse, not from the
                                        // validation reply.
                                        if ((!cam.isEmailVerificationFlowSkipped()
                                                && response.getData().getEmailConfirmed() != null && response.getData().getEmailConfirmed()) || cam.isEmailVerificationFlowSkipped()){
                                            preferenceManager.saveUserInfo(response.getData());
                                            // update the language on cloud when the account has none or it differs from the device language
                                            if (loginResponse.getData().getLanguage() != null) {
                                                if (!Util.isLanguageMatching(loginResponse.getData().getLanguage())){
                                                    updateLanguageOnCloud();
                                                }
                                            }else{
                                                updateLanguageOnCloud();
                                            }

                                            detectMFATimeStampReminderStatus(ocVaidateAccessTokenResponse);

                                        } else {
                                            enableDisableViews(true);
                                            mEmailSignInButton.showProgress(false);
                                            // An unconfirmed email sets
                                            // isAccountVerificationInProgress, so back from the
                                            // verify screen pops it and returns to a reset form.
                                            isAccountVerificationInProgress = true;
                                            // The verify screen needs the stored response token,
                                            // not the validated one; without it nothing opens.
                                            if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getToken() != null) {
                                                openFragment(VerifyEmailFragment.newInstance(
                                                        mEmailView.getText().toString(),
                                                        false,
                                                        oneCloudResponse.getData().getToken()), true);
                                            }
                                        }
                                    }
                                }
                            });
                        }

                @Override
                public void failure(Throwable cause) {
                    mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, cause));
                    mEmailSignInButton.showProgress(false);
                    enableDisableViews(true);
                    mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(mErrorBanner);
                    if (progressLoader != null) {
                        if (progressLoader.isShowing()) {
                            progressLoader.dismiss();
                        }
                    }
                    Util.addGlassboxEvent("CAM_LOGIN", "Failure", cause.getMessage());

                }

                @Override
                public void error(String errorMessage) {
                    if (cam.getCamSdkEvents() != null) {
                        cam.getCamSdkEvents().onCAMLoginErrorCallback();
                    }

                    mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                    mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(mErrorBanner);
                    mEmailSignInButton.showProgress(false);
                    if (progressLoader != null) {
                        if (progressLoader.isShowing()) {
                            progressLoader.dismiss();
                        }
                    }
                    enableDisableViews(true);
                    Util.addGlassboxEvent("CAM_LOGIN", "Failure",
                            Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));

                    }
                    });
        } else {
            if (cam.getCamSdkEvents() != null) {
                cam.getCamSdkEvents().onCAMLoginErrorCallback();
            }
            Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
            mEmailSignInButton.showProgress(false);
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            if (progressLoader != null) {
                if (progressLoader.isShowing()) {
                    progressLoader.dismiss();
                    }
                }
            enableDisableViews(true);
            }
        }

    /**
     * Sends the device language with the saved token and ignores all three results, so login never
     * waits on this call and never fails because of it. Skipped when no token is saved.
     */
    private void updateLanguageOnCloud() {
        if (preferenceManager != null) {
            if (!preferenceManager.getToken().isEmpty()) {
                String language = Util.getDeviceLanguage();
                //update PreferedLanguage on cloud
                cam.updateUserProfilePartiallyUsingOneCloud(preferenceManager.getToken(), language,
                        new RestController.MethodsCallback<OneCloudResponse>() {
                            @Override
                            public void success(final OneCloudResponse response) {
                                // response is not handled
                            }

                            @Override
                            public void failure(Throwable cause) {
                            }

                            @Override
                            public void error(String errorMessage) {
                            }
                        });
            }
        }
    }

    /**
     * Dismisses the progress dialog and cancels the connectivity timer, so its task no longer runs
     * after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (progressLoader != null) {
            if (progressLoader.isShowing()) {
                progressLoader.dismiss();
            }
        }
        stopTheInternetCheckEventOnLoginScreen();
    }

    /**
     * Util.getMonthUpdatedTimeStamp decides from the denied timestamp whether to show the reminder
     * screen again. If not, login finishes, with needDecryption passed on as loginFinish's
     * save-password flag.
     */
    public void updateDeniedTimeStamp(String mfaDeniedTimestamp, boolean needDecryption) {
        final Boolean choice = Util.getMonthUpdatedTimeStamp(mfaDeniedTimestamp);
        if (choice){
            openFragment(MfaReminderFragment.newInstance(), false);
        } else {
            loginFinish(needDecryption);
        }
    }

    /**
     * Handles the reminder screen's choice by matching the tag against button texts from string
     * resources. A progress dialog is shown first in every case.
     */
    @Override
    public void OnVerificationEnabled(String tag) {
        Util.showProgressDialog(mActivity, getResources().getString(R.string.cam_loading), false);
        // Never-ask-again stores the current time with reminder state 0 and marks
        // isFromNeverRemind. Maybe-later stores it with state 1. Both finish login on a 200 reply.
        if (tag.equalsIgnoreCase(getString(R.string.cam_action_never_ask_again))) {
            isFromNeverRemind = true;
            updateDeniedTSAPI(Util.getCurrentTimeStamp(), 0, true);

        } else if (tag.equalsIgnoreCase(getString(R.string.cam_btn_maybe_later))) {
            updateDeniedTSAPI(Util.getCurrentTimeStamp(), 1, true);

        } else {
            //proceed for MFA setup
            String token = null;
            // Any other tag starts MultiFactorAuthentication under request code 1 with the stored
            // or saved token; with no token the session is logged out.
            if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getToken() != null) {
                token = oneCloudResponse.getData().getToken();
            } else if (preferenceManager != null && !preferenceManager.getToken().isEmpty() && !preferenceManager.getToken().equalsIgnoreCase("")) {
                token = preferenceManager.getToken();
            }
            if (token != null) {
                //call MFA flow
                Intent intent = new Intent(LoginActivity.this, MultiFactorAuthentication.class);
                intent.putExtra("EMAIL", mEmailView.getText().toString());
                intent.putExtra("ACCESS_TOKEN", token);
                intent.putExtra("HIDE_STEPS", true);
                intent.putExtra("TITLE", getString(R.string.cam_title_two_step_verfication));
                startActivityForResult(intent, 1);
            } else {
                //call logout
                cam.logout();
            }
        }
    }

    /**
     * Hides the banner so that only the device-limit popup is visible.
     */
    private void showAlertPopUp() {
        mErrorBanner.setVisibility(View.GONE);
        Util.showMaximumDeviceLimitReachedPopUp(LoginActivity.this, LoginActivity.class.getSimpleName());
    }

    /**
     * Modal, non-cancelable dialog that is skipped while the activity is finishing. OK refreshes
     * the factor list when the message equals the fixed English text compared below, or when the
     * method list is already showing. Otherwise the method list opens for the stored token.
     */
    private void showAppUninstalledAlertPopUp(String title, final String message) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message).setTitle(title).setCancelable(false).setPositiveButton(getResources().getString
                    (R.string.cam_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            if (message.equalsIgnoreCase("Invalid factorId (cannot found factor for this user)")) {
                                cam.updateMfaFactorsFromLogin(LoginActivity.this, true);
                            } else {
                                Fragment selectedFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                                if (selectedFragment instanceof TryAnotherMethodFragment && selectedFragment.isVisible()) {
                                    cam.updateMfaFactorsFromLogin(LoginActivity.this, true);
                                } else {
                                    openFragment(TryAnotherMethodFragment.newInstance(oneCloudResponse.getData().getToken()), true);
                                }
                            }
                        }
                    });
            AlertDialog alert = builder.create();
            mErrorBanner.setVisibility(View.GONE);
            alert.show();
        }
    }


    /**
     * Offers other verification methods for the given token, adding the screen to the back stack.
     */
    private void showAdditionalVerificationMethod(String token) {
        openFragment(TryAnotherMethodFragment.newInstance(token), true);
        }

    /**
     * Stores the reminder timestamp and state for the stored token. Only a 200 reply continues,
     * with loginFinish(needEncryption); other replies leave the screen as it is. Failures show the
     * banner and send CAM_LOGIN failure events, plus never-remind events when that choice started
     * the call. With no stored token, the session is logged out.
     */
    public void updateDeniedTSAPI(String timeStamp, Integer reminderState, final boolean needEncryption) {
        if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getToken() != null) {
            CommonAccountManager.getInstance().updateDeniedTimestampMfaUsingOneCloud(oneCloudResponse.getData().getToken(),
                    reminderState, timeStamp, new RestController.MethodsCallback<MfaResponse>() {
                        @Override
                        public void failure(Throwable cause) {
                            Util.hideProgressDialog();
                            mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, cause));
                            mEmailSignInButton.showProgress(false);
                            enableDisableViews(true);
                            mErrorBanner.setVisibility(View.VISIBLE);
                            Util.hideErrorBanner(mErrorBanner);
                            if (isFromNeverRemind) {
                                Util.addGlassboxEvent("CAM_NEVER_REMIND_EVENT", "Failure", cause.getMessage());
                            }
                            Util.addGlassboxEvent("CAM_LOGIN", "Failure", cause.getMessage());
                        }

                        @Override
                        public void success(MfaResponse response) {
                            if (isFromNeverRemind) {
                                Util.addGlassboxEvent("CAM_NEVER_REMIND_EVENT", "Success", null);
                            }
                            if (response != null && response.getMeta() != null && response.getMeta().getCode() != null
                                    && response.getMeta().getCode().equals(200)) {
                                loginFinish(needEncryption);
                            }
                        }

                        @Override
                        public void error(String errorMessage) {
                            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                            mErrorBanner.setVisibility(View.VISIBLE);
                            Util.hideErrorBanner(mErrorBanner);
                            mEmailSignInButton.showProgress(false);
                            if (progressLoader != null) {
                                if (progressLoader.isShowing()) {
                                    progressLoader.dismiss();
                                }
                            }
                            enableDisableViews(true);
                            if (isFromNeverRemind) {
                                Util.addGlassboxEvent("CAM_NEVER_REMIND_EVENT", "Failure",
                                        Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                            }
                            Util.addGlassboxEvent("CAM_LOGIN", "Failure",
                                    Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                        }
                    });
        } else {
            cam.logout();
        }
    }

    @Override
    public void onSupportGlassBoxEventCallback(String eventName, Map<String, Object> eventMap) {
        if (cam.getCamSdkEvents() != null) {
            cam.getCamSdkEvents().onCAMGlassBoxEventCallback(eventName, eventMap);
        }
    }

    /**
     * Reads the launch extras and the manager's mandatory-login state. The email extra may be
     * absent, leaving eValue null.
     */
    public void getIntentValues() {
        Intent intent = getIntent();
        isOpenAccMgmt = intent.getBooleanExtra("isOpenAccMgmt", false);
        isOpenSupport = intent.getBooleanExtra("isOpenSupport", false);
        isBillingOpen = intent.getBooleanExtra("isBillingOpened", false);
        isFromCreateAccount = intent.getBooleanExtra("isFromCreateAccount", false);

        isLoginPageOpenDirect = intent.getBooleanExtra("isDirectLoginScreenOpened", false);
        isLoginMandatory = CommonAccountManager.getInstance().isLoginMandatory();

        isSessionExpired = intent.getBooleanExtra("isSessionExpired", false);
        eValue = intent.getStringExtra("emailFromCreateAccount");

        // With a valid, unexpired session and a request to open account management, support or
        // billing, the requested screens start and isFinishOnResume is set, so onCreate skips
        // building this screen. The activity then finishes and the auto sign-in popup stays off.
        if (!isSessionExpired && CommonAccountManager.getInstance().isSessionValid()) {
            if (isOpenAccMgmt || isOpenSupport || isBillingOpen) {
                mShowAutoSignPupUp = false;

                if (isOpenAccMgmt) {
                    isOpenAccMgmt = false;
                    isFinishOnResume = true;
                    Intent accountManagementIntent = new Intent(LoginActivity.this, AccountManagementActivity.class);
                    accountManagementIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(accountManagementIntent);
                }

                if (isOpenSupport) {
                    isOpenSupport = false;
                    isFinishOnResume = true;
                    //check userinfo
                    if(cam.getUserInfo() != null){
                        String token = cam.getAccessToken();
                        String uId = cam.getUserInfo().getId();
                        String country = cam.getUserInfo().getCountry();
                        String emailID = cam.getEmailId();
                        //call support
                        Sp_SupportSDKInit.getInstance().startSupportSDK(token,uId,country,emailID);
                        Sp_SupportSDKInit.getInstance().setCallbackListener(this);
                    } else {
                        Util.showLog("TAG","UserInfo not cached");
                        // user info is not cached, log out
                        cam.logout();
                    }
                }

                if (isBillingOpen) {
                    isBillingOpen = false;
                    isFinishOnResume = true;
                    initiateBillingSDK();
                }

                finish();

            } else {
                //show the auto-sign popups
                showAutoSignPopUp();
                mShowAutoSignPupUp = true;
            }
        } else {
            // showAutoSignPopUp needs mCredentialsClient, which is created later. The actual
            // request therefore comes from getCurrentCountry, onPageFinished or onStart, all of
            // which check mShowAutoSignPupUp or the same conditions.
            showAutoSignPopUp();
            mShowAutoSignPupUp = true;
        }
    }

    /**
     * Refreshes the MFA factor list through the manager, passing this activity.
     */
    public void callUpdateFactors() {
        cam.updateMfaFactorsFromLogin(this, true);
    }

    /**
     * Chooses between finishing login and the MFA reminder, based on the MFA state and the
     * reminder interactions in the validated response.
     */
    public void detectMFATimeStampReminderStatus(OneCloudResponse ocVaidateAccessTokenResponse) {

        if (ocVaidateAccessTokenResponse != null) {
            if (ocVaidateAccessTokenResponse.getData() != null) {
                if (ocVaidateAccessTokenResponse.getData().getMfaState() != null) {

                    String data = ocVaidateAccessTokenResponse.getData().getMfaState();

                    // DISABLED turns the reminder off. When a denied timestamp exists, LIMITED or
                    // ENABLED with reminders disabled also turn it off. LIMITED with reminders
                    // enabled stores the current time with state 0. ENABLED with timestamp 0
                    // stores it with state 1. Both of those return and leave loginFinish to
                    // updateDeniedTSAPI. ENABLED with any other timestamp turns the reminder on.
                    // Cases that match none of these keep the previous mfaReminderOn.
                    if (data.equalsIgnoreCase("DISABLED")) {
                        mfaReminderOn = false;
                    } else if (data.equalsIgnoreCase("LIMITED")) {
                        if ((ocVaidateAccessTokenResponse.getData().getInteractions() != null) && (ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp() != null)
                                && !ocVaidateAccessTokenResponse.getData().getInteractions().getMfaRemindersEnabled()) {
                            mfaReminderOn = false;
                        } else if ((ocVaidateAccessTokenResponse.getData().getInteractions() != null) && (ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp() != null)
                                && ocVaidateAccessTokenResponse.getData().getInteractions().getMfaRemindersEnabled()) {
                            mfaReminderOn = false;
                            // The update request is asynchronous. A 200 reply calls loginFinish
                            // from updateDeniedTSAPI, so this method returns here.
                            updateDeniedTSAPI(Util.getCurrentTimeStamp(), 0, true);
                            return;
                        }
                    } else if (data.equalsIgnoreCase("ENABLED")) {
                        if ((ocVaidateAccessTokenResponse.getData().getInteractions() != null) && (ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp() != null)
                                && !ocVaidateAccessTokenResponse.getData().getInteractions().getMfaRemindersEnabled()) {
                            mfaReminderOn = false;
                        } else if ((ocVaidateAccessTokenResponse.getData().getInteractions() != null) && (ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp() != null)
                                && ocVaidateAccessTokenResponse.getData().getInteractions().getMfaRemindersEnabled() && ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp().equalsIgnoreCase("0")) {
                            mfaReminderOn = false;
                            updateDeniedTSAPI(Util.getCurrentTimeStamp(), 1, true);
                            return;
                        } else if ((ocVaidateAccessTokenResponse.getData().getInteractions() != null) && (ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp() != null)
                                && ocVaidateAccessTokenResponse.getData().getInteractions().getMfaRemindersEnabled() && !ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp().equalsIgnoreCase("0")) {
                            mfaReminderOn = true;
                        }
                    }
                }
            }
        }

        // With the reminder on, the stored timestamp decides in updateDeniedTimeStamp; with it
        // off, login finishes with password saving.
        if (mfaReminderOn) {
            if (ocVaidateAccessTokenResponse != null && ocVaidateAccessTokenResponse.getData() != null &&
                    ocVaidateAccessTokenResponse.getData().getInteractions() != null && ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp() != null) {
                // update denied timestamp
                updateDeniedTimeStamp(ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp(), true);
            }
        } else {
           loginFinish(true);
        }
    }
    private boolean isErrorReceivedWebpage = false;
    private VerifyIdentityFragment mVerifyIdentityFragment = null;

    // SDK callS start MFA
    public void start2FAauthWithLoginFlow(
            final String accessToken,
            String factor_id,
            final String factor_type,
            String mfaCode, final String factor_name) {

        // Starts the chosen factor during login, as start2FAauth does, with these differences. The
        // method list is found by tag. A payload-invalid reply opens the method list instead of
        // the banner. There is no resend-limit case, failures are always sent as CAM_LOGIN events,
        // and a pending PUSH approval logs CAM_LOGIN_WITH_PUSH. progressLoader, created in
        // initViews, is used directly.
        try {
            if (Util.isNetworkAvailable(mActivity)) {

                // The token is saved before the request because the identity screen reads it from
                // preferences.
                preferenceManager.saveToken(accessToken);

                CommonAccountManager.getInstance().start2FAauthMfaUsingOneCloud(accessToken, factor_id, mfaCode, new RestController.MethodsCallback<MfaResponse>() {
                    @Override
                    public void failure(final Throwable exception) {
                        Util.hideProgressDialog();
                        if (progressLoader.isShowing())
                            progressLoader.dismiss();
                        mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, exception));
                        mEmailSignInButton.showProgress(false);
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        enableDisableViews(true);

                        try {
                            TryAnotherMethodFragment fragment = (TryAnotherMethodFragment) getSupportFragmentManager().findFragmentByTag(TryAnotherMethodFragment.class.getSimpleName());
                            if (fragment != null && fragment.isVisible()) {
                                fragment.updateView(Util.NetworkErrorHandler(mActivity, exception));
                            }
                        } catch (Exception e) {
                            Util.hideProgressDialog();
                            e.printStackTrace();
                        }
                        Util.addGlassboxEvent("CAM_LOGIN", "Failure", exception.getMessage());
                    }

                    @Override
                    public void success(final MfaResponse response) {

                        if (progressLoader.isShowing())
                            progressLoader.dismiss();
                        Util.hideProgressDialog();

                        // SDK callback
                        Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                            @Override
                            public void onFailure(String response) {

                                try {
                                    TryAnotherMethodFragment fragment = (TryAnotherMethodFragment) getSupportFragmentManager().findFragmentByTag(TryAnotherMethodFragment.class.getSimpleName());
                                    if (fragment != null && fragment.isVisible()) {
                                        if (!response.equalsIgnoreCase(getResources().getString(R.string.cam_app_uninstalled))
                                                && !response.equalsIgnoreCase(getResources().getString(R.string.cam_invalid_factor_not_found)))
                                            fragment.updateView(response);

                                    }
                                } catch (Exception e) {
                                    Util.hideProgressDialog();
                                    e.printStackTrace();
                                }

                                if (progressLoader.isShowing())
                                    progressLoader.dismiss();
                                Util.hideProgressDialog();
                                if (!response.isEmpty()) {

                                    mErrorBanner.setVisibility(View.GONE);
                                    if (response.equalsIgnoreCase(getResources().getString(R.string.cam_app_uninstalled))) {
                                        showAppUninstalledAlertPopUp(getResources().getString(R.string.cam_unable_to_login), getResources().getString(R.string.cam_app_uninstalled));

                                    } else if (response.equalsIgnoreCase(getResources().getString(R.string.cam_mobile_payload_invalid))) {
                                        // An invalid device payload opens the other verification
                                        // methods for the same token, so the user can pick a
                                        // factor that needs no payload.
                                        showAdditionalVerificationMethod(accessToken);

                                    } else if (response.equalsIgnoreCase(getResources().getString(R.string.cam_invalid_factor_not_found))) {
                                        showAppUninstalledAlertPopUp(getResources().getString(R.string.cam_verification_method_removed_title), getResources().getString(R.string.cam_verification_method_removed));

                                    } else if (response.equalsIgnoreCase(getResources().getString(R.string.cam_authentication_already_passed))) {
                                        loginFinish(true);

                                    } else {
                                        if (cam.getCamSdkEvents() != null)
                                            cam.getCamSdkEvents().onCAMLoginErrorCallback();

                                        try {
                                            TryAnotherMethodFragment fragment = (TryAnotherMethodFragment) getSupportFragmentManager().findFragmentByTag(TryAnotherMethodFragment.class.getSimpleName());
                                            if (fragment != null && fragment.isVisible()) {
                                                fragment.updateView(response);

                                            } else {
                                                Util.hideProgressDialog();
                                                mErrorBanner.setText(response);
                                                mEmailSignInButton.showProgress(false);
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                Util.hideErrorBanner(mErrorBanner);
                                                enableDisableViews(true);
                                            }
                                        } catch (Exception e) {
                                            Util.hideProgressDialog();
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                mEmailSignInButton.showProgress(false);
                                enableDisableViews(true);
                            }

                            @Override
                            public void onSuccess() {

                                if (progressLoader.isShowing())
                                    progressLoader.dismiss();
                                Util.hideProgressDialog();


                                if (response != null &&
                                        response.getData() != null &&
                                        response.getData().getAccessToken() != null &&
                                        response.getData().getAccessToken().getAuthCompleted() != null &&
                                        response.getData().getAccessToken().getAuthCompleted() &&
                                        response.getData().getAccessToken().getToken() != null)
                                    preferenceManager.saveToken(response.getData().getAccessToken().getToken());

                                // SMS and EMAIL open the code entry screen, which is kept in
                                // mVerifyIdentityFragment.
                                if (factor_type.equals("SMS") || factor_type.equals("EMAIL")) {

                                    if (progressLoader.isShowing())
                                        progressLoader.dismiss();
                                    Util.hideProgressDialog();

                                    // Authentication started, continue with the identity verification
                                    if (response != null
                                            && response.getMeta() != null
                                            && response.getMeta().getCode() != null
                                            && response.getMeta().getCode().equals(200)
                                            && response.getData() != null) {
                                        // Verify identity page call
                                        Util.showError("StartAuth--->", "VerifyIdentityFragment called");
                                        mVerifyIdentityFragment = VerifyIdentityFragment.newInstance(
                                                preferenceManager.getToken(),
                                                response.getData().getFactorAuthCode(), factor_type, factor_name, factor_id, Boolean.TRUE);
                                        openFragment(mVerifyIdentityFragment);
                                    }

                                } else if (factor_type.equals("PUSH")) {
                                    // PingId Flow call with it
                                    if (response != null
                                            && response.getMeta() != null
                                            && response.getMeta().getCode() != null
                                            && response.getMeta().getCode().equals(200)
                                            && response.getData() != null) {
                                        // An approved PUSH gets the same Gson copy of the access
                                        // token into a new stored response, then loginFinish.
                                        if (response.getData().getAccessToken() != null &&
                                                response.getData().getAccessToken().getAuthCompleted() != null &&
                                                response.getData().getAccessToken().getAuthCompleted()) {
                                            Gson gson = new Gson();
                                            oneCloudResponse = new OneCloudResponse();
                                            oneCloudResponse.setData(gson.fromJson(gson.toJson(response.getData().getAccessToken()), Data.class));
                                            loginFinish(true);
                                        } else {
                                            // A pending PUSH without an auth code opens nothing
                                            // and leaves the current screen.
                                            if (response.getData().getFactorAuthCode() != null) {
                                                Util.addGlassboxEvent("CAM_LOGIN_WITH_PUSH", "Started", null);
                                                openFragment(DeviceNotRecognizedFragment.newInstance(accessToken, factor_id, factor_name, response.getData().getFactorAuthCode()));
                                            }
                                        }
                                    }

                                }


                            }
                        });

                    }

                    @Override
                    public void error(String message) {
                        if (cam.getCamSdkEvents() != null)
                            cam.getCamSdkEvents().onCAMLoginErrorCallback();

                        try {
                            TryAnotherMethodFragment fragment = (TryAnotherMethodFragment) getSupportFragmentManager().findFragmentByTag(TryAnotherMethodFragment.class.getSimpleName());
                            if (fragment != null && fragment.isVisible()) {
                                fragment.updateView(getResources().getString(R.string.cam_common_error));
                            }
                        } catch (Exception e) {
                            Util.hideProgressDialog();
                            e.printStackTrace();
                        }

                        Util.hideProgressDialog();
                        if (progressLoader.isShowing())
                            progressLoader.dismiss();

                        mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        mEmailSignInButton.showProgress(false);
                        if (progressLoader.isShowing())
                            progressLoader.dismiss();
                        enableDisableViews(true);
                        Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));

                    }
                });
            } else {
                if (progressLoader.isShowing())
                    progressLoader.dismiss();
                Util.hideProgressDialog();
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mEmailSignInButton.showProgress(false);
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                enableDisableViews(true);
                Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
            }

        }catch (Exception e) {

            // Errors thrown while starting the request are reported to the host and to
            // PingIDSdkManager's status output before the form is reset.
            if (cam.getCamSdkEvents() != null)
                cam.getCamSdkEvents().onCAMLoginErrorCallback();

            if (progressLoader.isShowing())
                progressLoader.dismiss();
            Util.hideProgressDialog();
            e.printStackTrace();
            PingIDSdkManager.showStatus("Error StartPairingPingIdDevice into the system -  "+e.getMessage());
            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
            mEmailSignInButton.showProgress(false);
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            enableDisableViews(true);
        }
    }

    /**
     * Fetches the account's MFA factors for the response token and hands the reply to
     * MfaFactorsCallback. Without a token, the host is told of a login error and the common error
     * is shown.
     */
    public void callMFALoginFlow(OneCloudResponse oneCloudResponse) {
        // Check if response is with data eg :- DataNode
        if (oneCloudResponse != null
                && oneCloudResponse.getData() != null
                && oneCloudResponse.getData().getToken() != null) {

            // Login Flow of the Application
            isAccountVerificationInProgress = true;
            // Set before the request, so a back press from the factor screens pops the stack and
            // resets the form.
            cam.getFactorsMfaUsingOneCloud(oneCloudResponse.getData().getToken(), new MfaFactorsCallback(this));
        } else {
            if (cam.getCamSdkEvents() != null)
                cam.getCamSdkEvents().onCAMLoginErrorCallback();
            // Show error DataNode is not in service response
            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
            Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));

            mEmailSignInButton.showProgress(false);
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            if (progressLoader != null && progressLoader.isShowing())
                progressLoader.dismiss();
            enableDisableViews(true);
        }
    } // end of calLogInflow of Mfa


    /**
     * true opens the don't-trust screen. false opens AccessDeniedFragment, which receives false as
     * its first argument.
     */
    public void pairingFailed(Boolean isWithError) {
        Util.hideProgressDialog();

        if(isWithError) {
            openFragment(DeviceNotTrustedFragment.newInstance());
        }
        else {
            openFragment(AccessDeniedFragment.newInstance(isWithError, ""),true);
        }
    }

    /**
     * Opens the don't-trust screen after hiding progress.
     */
    public void pairingFailedwithPIDError(String messge) {
        Util.hideProgressDialog();
        openFragment(DeviceNotTrustedFragment.newInstance());
    }

    /**
     * A saved device nickname completes the flow, and login finishes with password saving.
     */
    @Override
    public void onUpdatedNickname(String nickname) {
        loginFinish(true);
    }

    @Override
    public void onUpdatedNicknameAsDeviceName(String nickname) {
        loginFinish(true);

    }


    /**
     * These Timer and Flags are used for the internet connectivity.
     */

    private Timer mBackgroundInternetCheckThread = null;
    /**
     * Number of connectivity checks run by the timer. It starts at 1 and is only ever incremented,
     * so the retry limit covers every page load of this activity together.
     */
    private Integer mNumberOfTriesCounter = 1;
    /**
     * Set when the page reports it loaded. It stops the checks and prevents the switch to the
     * native form.
     */
    private boolean isLoginPageLoadedSuccessfully = false;


    /**
     * Asks the page to sign out. loadUrl runs on the UI thread because WebView methods must be
     * called there.
     */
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
    /**
     * Makes text safe inside a single-quoted JavaScript string. ASCII letters, digits and spaces
     * pass through. Every other char becomes a backslash, a u and four lowercase hex digits, so
     * quotes, backslashes and line breaks cannot end the literal. For example, O'Neil becomes O,
     * then the escape for hex 0027, then Neil. Null becomes the text null through String.valueOf.
     * Chars outside the basic plane are escaped as two surrogate halves, which JavaScript joins
     * again.
     */
    private static String escapeForJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
                escaped.append(c);
            } else {
                // Locale.US keeps the hex digits ASCII whatever the device locale is.
                escaped.append(String.format(Locale.US, "\\u%04x", (int) c));
            }
        }
        return escaped.toString();
    }

    /**
     * Sends id, credential and flag to the page as one comma-joined argument. An empty or null id
     * or credential becomes an empty string, so clearing the page's fields sends two empty parts.
     */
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

    /**
     * Shows an error as a page toast; empty text sends nothing.
     */
    private void setErrorForWebView(String errorMessage){

        if (! TextUtils.isEmpty(errorMessage)) {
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
    /**
     * Returns the page to its login view; the boolean is sent as the text true or false.
     */
    private void switchToLoginBack(boolean isEmailOTP ) {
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
    /**
     * Moves the page back to the one-time-password email step.
     */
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
    /**
     * Passes the Google email and id token to the page as two quoted arguments and marks
     * isGoogleLogin.
     */
    private void googleSignInOnWeb(String email, String idTokenFromGoogle) {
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
     * Web client for the login page. It starts connectivity checks on page start, sends terms and
     * privacy links to a native fragment, keeps every other link in this WebView, reports load
     * errors as events, and sets up fingerprint or remember-me login after the first finished
     * load.
     */
    private class LoginPageWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The repeated connectivity check runs only when this setting is 1. Each page start
            // stops the previous Timer and makes a new one.
            if (cam.getCam_ob_ic_logic_ls() == 1) {
                checkInternetOnLoginPageRepeatedlyAfterXSeconds();
            }
            Util.addGlassboxEvent("CAM_HYBRID_LOGIN_PAGE_LOADED", "Started", "");
            Util.showLog(TAG,"LoginPageWebViewClient----Login----onPageStarted---------" + url);
        }

        /**
         * Returns true for every URL, so the WebView never hands a link to another app. Privacy
         * and terms links open CaptchaTermAndPrivacyFragment; everything else loads here.
         */
        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, String url) {
            Util.showLog(TAG,"LoginPageWebViewClient-----Login---shouldOverrideUrlLoading---------" + url);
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

        /**
         * WebResourceError's code and description need API 23, hence the annotation. When no
         * description exists, the defaults are code 0 and the text error.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Util.hideProgressDialog();
            super.onReceivedError(view, request, error);
            // Once set, prefillValueOnHybrid no longer sends prefill data for the rest of this
            // activity.
            isErrorReceivedWebpage = true;
                int errorCode = 0;
                String errorDescription = "error";
                if (error != null && error.getDescription() != null) {
                    errorCode = error.getErrorCode();
                    errorDescription = error.getDescription().toString();
                }
                // && binds tighter than ||, so an internet-disconnected description is reported
                // whatever the code, while a connection-aborted description also needs
                // ERROR_CONNECT. Other ERROR_CONNECT errors are dropped, and among the rest only
                // the codes listed below are reported.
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

        /**
         * Prefills the page on every finished load, and hides progress when the URL is not empty.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            prefillValueOnHybrid();
            Util.addGlassboxEvent("CAM_HYBRID_LOGIN_PAGE_LOADED", "Success", "");
            Util.showLog(TAG,"LoginPageWebViewClient----Login---onPageFinished---------" + url);
            if (!TextUtils.isEmpty(url)) {
                Util.hideProgressDialog();
            }

            // Runs only on the first load. Fingerprint login is offered when it is on and a key
            // password exists; the prompt is skipped after an explicit logout. When fingerprint is
            // not offered, remember-me setup runs if getCurrentCountry allowed it.
            if (isPageLoaded) {
                boolean isTouchIdEnabled = isTouchIdEnabled();
                boolean isFingerprintValid=false;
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
                    if (!isExplicitLogout) {
                        doFingerprintAuth();
                    }
                } else if(isRememberMeFeatureSupported){
                        initCredentialAPI();
                }
            }
            isPageLoaded = false;

            // Completing SPINNER lets the screen transition end once RESUME is also done.
            tracker.taskCompleted(LoginTrack.SPINNER);
        }
    }

    /**
     * Starts with RESUME pending, and manageLoginScreen adds SPINNER in hybrid mode. Example:
     * pending is 1, then 3 after SPINNER starts; onResume clears 1, leaving 2; onPageFinished
     * clears 2, reaching 0 and ending Screen_SSOSignIn.
     */
    private LoginTrack tracker = new LoginTrack();


    /**
     * Fetches the PUSH factor id for this device with the stored token and a PingID payload. Every
     * error message is also pushed into the pairing screen when it is visible. Nothing is sent
     * without a stored token.
     */
    public void finishPairing() {
        try {
            if (Util.isNetworkAvailable(mActivity)) {
                String authToken;
                if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getToken() != null) {
                    authToken = oneCloudResponse.getData().getToken();
                    String address = PingID.getInstance().generatePayload();
                    String preferredAuthenticationFactor;
                    preferredAuthenticationFactor = "PUSH";
                    cam.getFactorIdMfaUsingOneCloud(authToken, preferredAuthenticationFactor, address, new RestController.MethodsCallback<MfaResponse>() {
                        @Override
                        public void success(MfaResponse response) {
                            if (response != null && response.getMeta() != null && response.getMeta().getCode() != null) {
                                if (response.getMeta().getCode().equals(200)) {
                                    // A 200 reply can still carry an error code, which then shows
                                    // as localized text, or the common error when there is no
                                    // translation. Without an error code, the factor id is saved
                                    // and the naming screen opens.
                                    if (response.getMeta().getError() != null) {
                                        String error = response.getMeta().getError().toString();
                                        if (Util.getLocalizedErrorString(mActivity, error) != null && !Util.getLocalizedErrorString(mActivity, error).isEmpty()) {
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            mErrorBanner.setText(Util.getLocalizedErrorString(mActivity, error));
                                            Util.hideErrorBanner(mErrorBanner);
                                        } else {
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                                            Util.hideErrorBanner(mErrorBanner);
                                        }
                                        mEmailSignInButton.showProgress(false);
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        Util.hideErrorBanner(mErrorBanner);
                                        enableDisableViews(true);
                                        try {
                                            DevicePairingFragment wifiSetupFragment = (DevicePairingFragment) getSupportFragmentManager().findFragmentByTag(DevicePairingFragment.class.getSimpleName());
                                            if (wifiSetupFragment != null && wifiSetupFragment.isVisible()) {
                                                wifiSetupFragment.updateView(mErrorBanner.getText().toString());
                                            }
                                        } catch (Exception e) {
                                            Util.hideProgressDialog();
                                            e.printStackTrace();
                                        }

                                    } else {
                                        if (response.getData() != null && response.getData().getFactorId() != null) {
                                            PreferenceManager.getInstance(mActivity).setFactorId(response.getData().getFactorId());
                                        }
                                        askForNickName();
                                    }
                                } else if (response.getMeta().getCode().equals(400)) {
                                    // A 400 with error 9025 or 9022 opens the session-expired
                                    // dialog. Other 400 errors show localized text, and a 400
                                    // without an error code shows the common error.
                                    if(response.getMeta().getError() != null) {
                                        String error = response.getMeta().getError().toString();
                                        // These error codes mean the access token has expired
                                        if(error.equalsIgnoreCase("9025") || error.equalsIgnoreCase("9022")){
                                            Util.showSessionExpiredialog(mActivity, mActivity.getResources().getString(R.string.cam_Access_token_is_expired), null);
                                        } else {
                                            if (Util.getLocalizedErrorString(mActivity, error) != null && !Util.getLocalizedErrorString(mActivity, error).isEmpty()) {
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                mErrorBanner.setText(Util.getLocalizedErrorString(mActivity, error));
                                                Util.hideErrorBanner(mErrorBanner);
                                            } else {
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                                                Util.hideErrorBanner(mErrorBanner);
                                            }
                                        }
                                        mEmailSignInButton.showProgress(false);
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        Util.hideErrorBanner(mErrorBanner);
                                        enableDisableViews(true);
                                    }else {
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                                        Util.hideErrorBanner(mErrorBanner);
                                    }

                                    try {
                                        DevicePairingFragment wifiSetupFragment = (DevicePairingFragment) getSupportFragmentManager().findFragmentByTag(DevicePairingFragment.class.getSimpleName());
                                        if (wifiSetupFragment != null && wifiSetupFragment.isVisible()) {
                                            wifiSetupFragment.updateView(mErrorBanner.getText().toString());
                                        }
                                    } catch (Exception e) {
                                        Util.hideProgressDialog();
                                        e.printStackTrace();
                                    }

                                } else if (response.getMeta().getCode().equals(401)) {
                                    if (response.getMeta().getError() != null) {
                                        String error = response.getMeta().getError().toString();
                                        if (Util.getLocalizedErrorString(mActivity, error) != null && !Util.getLocalizedErrorString(mActivity, error).isEmpty()) {
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            mErrorBanner.setText(Util.getLocalizedErrorString(mActivity, error));
                                            Util.hideErrorBanner(mErrorBanner);
                                        } else {
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                                            Util.hideErrorBanner(mErrorBanner);
                                        }
                                        mEmailSignInButton.showProgress(false);
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        enableDisableViews(true);
                                        Util.hideErrorBanner(mErrorBanner);
                                    }else {
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                                        Util.hideErrorBanner(mErrorBanner);
                                    }
                                    try {
                                        DevicePairingFragment wifiSetupFragment = (DevicePairingFragment) getSupportFragmentManager().findFragmentByTag(DevicePairingFragment.class.getSimpleName());
                                        if (wifiSetupFragment != null && wifiSetupFragment.isVisible()) {
                                            wifiSetupFragment.updateView(mErrorBanner.getText().toString());
                                        }
                                    } catch (Exception e) {
                                        Util.hideProgressDialog();
                                        e.printStackTrace();
                                    }
                                } else if (response.getMeta().getCode().equals(403)) {
                                    if (response.getMeta().getError() != null) {
                                        String error = response.getMeta().getError().toString();
                                        if (Util.getLocalizedErrorString(mActivity, error) != null && !Util.getLocalizedErrorString(mActivity, error).isEmpty()) {
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            mErrorBanner.setText(Util.getLocalizedErrorString(mActivity, error));
                                            Util.hideErrorBanner(mErrorBanner);
                                        } else {
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                                            Util.hideErrorBanner(mErrorBanner);
                                        }
                                        mEmailSignInButton.showProgress(false);
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        Util.hideErrorBanner(mErrorBanner);
                                        enableDisableViews(true);

                                        try {
                                            DevicePairingFragment wifiSetupFragment = (DevicePairingFragment) getSupportFragmentManager().findFragmentByTag(DevicePairingFragment.class.getSimpleName());
                                            if (wifiSetupFragment != null && wifiSetupFragment.isVisible()) {
                                                wifiSetupFragment.updateView(mErrorBanner.getText().toString());
                                            }
                                        } catch (Exception e) {
                                            Util.hideProgressDialog();
                                            e.printStackTrace();
                                        }
                                    }

                                } else {
                                    mErrorBanner.setVisibility(View.VISIBLE);
                                    mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                                    Util.hideErrorBanner(mErrorBanner);
                                    try {
                                        DevicePairingFragment wifiSetupFragment = (DevicePairingFragment) getSupportFragmentManager().findFragmentByTag(DevicePairingFragment.class.getSimpleName());
                                        if (wifiSetupFragment != null && wifiSetupFragment.isVisible()) {
                                            wifiSetupFragment.updateView(mErrorBanner.getText().toString());
                                        }
                                    } catch (Exception e) {
                                        Util.hideProgressDialog();
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void failure(Throwable error) {
                            // UnknownHostException is itself an IOException, so both tests give
                            // the server-not-responding text. Any other throwable is treated as a
                            // time-out.
                            if (error instanceof UnknownHostException) {
                                mErrorBanner.setText(getString(R.string.cam_error_server_not_responding));
                            } else {
                                if (error instanceof IOException) {
                                    mErrorBanner.setText(getString(R.string.cam_error_server_not_responding));
                                } else {
                                    mErrorBanner.setText(getString(R.string.cam_timeout_error_msg));
                                }
                            }
                            mEmailSignInButton.showProgress(false);
                            enableDisableViews(true);
                            mErrorBanner.setVisibility(View.VISIBLE);
                            Util.hideErrorBanner(mErrorBanner);
                            try {
                                DevicePairingFragment wifiSetupFragment = (DevicePairingFragment) getSupportFragmentManager().findFragmentByTag(DevicePairingFragment.class.getSimpleName());
                                if (wifiSetupFragment != null && wifiSetupFragment.isVisible()) {
                                    wifiSetupFragment.updateView(mErrorBanner.getText().toString());
                                }
                            } catch (Exception e) {
                                Util.hideProgressDialog();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void error(String user) {
                            mErrorBanner.setText(getString(R.string.cam_common_error));
                            mErrorBanner.setVisibility(View.VISIBLE);
                            Util.hideErrorBanner(mErrorBanner);
                            mEmailSignInButton.showProgress(false);
                            enableDisableViews(true);
                            try {
                                DevicePairingFragment wifiSetupFragment = (DevicePairingFragment) getSupportFragmentManager().findFragmentByTag(DevicePairingFragment.class.getSimpleName());
                                if (wifiSetupFragment != null && wifiSetupFragment.isVisible()) {
                                    wifiSetupFragment.updateView(mErrorBanner.getText().toString());
                                }
                            } catch (Exception e) {
                                Util.hideProgressDialog();
                                e.printStackTrace();
                            }
                        }
                    });

                }
            } else {
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mEmailSignInButton.showProgress(false);
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                enableDisableViews(true);
                try {
                    DevicePairingFragment wifiSetupFragment = (DevicePairingFragment) getSupportFragmentManager().findFragmentByTag(DevicePairingFragment.class.getSimpleName());
                    if (wifiSetupFragment != null && wifiSetupFragment.isVisible()) {
                        wifiSetupFragment.updateView(mErrorBanner.getText().toString());
                    }
                } catch (Exception e) {
                    Util.hideProgressDialog();
                    e.printStackTrace();
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
            mErrorBanner.setText(getString(R.string.cam_common_error));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            mEmailSignInButton.showProgress(false);
            enableDisableViews(true);
            try {
                DevicePairingFragment wifiSetupFragment = (DevicePairingFragment) getSupportFragmentManager().findFragmentByTag(DevicePairingFragment.class.getSimpleName());
                if (wifiSetupFragment != null && wifiSetupFragment.isVisible()) {
                    wifiSetupFragment.updateView(mErrorBanner.getText().toString());
                }
            } catch (Exception ex) {
                Util.hideProgressDialog();
                ex.printStackTrace();
            }
        }
    }

    /**
     * Saves credentials, then hands off to loginAfterSavePasswordInSmartLock. The OTP back count
     * is reset first, and nothing else happens once the activity is finishing.
     */
    public void loginFinish(Boolean isSavePassword) {
        otpScreenBackTrackingCount = 0;
        if (mActivity != null && !mActivity.isFinishing()) {
                if (oneCloudResponse != null) {
                    // With isSavePassword true and a password known, the password is encrypted
                    // with a new FingerprintModule for later fingerprint login.
                    if(isSavePassword){
                        FingerprintModule fingerprintModule = new FingerprintModule(this);

                        if (!TextUtils.isEmpty(passValue)) {
                            if (fingerprintModule.initEncryptCipher()) {
                                fingerprintModule.tryEncrypt(passValue);
                            }
                        }
                    }
                    // The credential is offered to the Credentials API only when a client exists,
                    // Play services are available, and both email and password are known. The save
                    // callbacks then continue the login; otherwise it continues directly.
                    if (mCredentialsClient != null && mIsPlayServiceAvailable  && !TextUtils.isEmpty(eValue) && !TextUtils.isEmpty(passValue)) {
                        saveCredentialClicked(eValue, passValue);
                    } else {
                        loginAfterSavePasswordInSmartLock();
                    }
                }

        }

    }

    /**
     * Starts the Screen_SSOSignIn transition and clears the activity stack through
     * Util.removeAllActivity. Then it opens account management, support or billing if the launch
     * asked for it, clearing each flag once used. With none requested, the host gets
     * onLoginSuccess after the mandatory-login flag is cleared. Support needs cached user info and
     * logs out without it.
     */
    private void openSDKAfterTouchIdValidation() {
        CommonAccountManager.getInstance().transitionTracker.begin("Screen_SSOSignIn");
        Util.removeAllActivity();

        if (isOpenAccMgmt) {
            isOpenAccMgmt = false;
            Intent i1 = new Intent(LoginActivity.this,
                    AccountManagementActivity.class);
            i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i1);
        }else if(isOpenSupport){
            isOpenSupport = false;
            if (cam.getUserInfo() != null) {
                String accessToken = cam.getAccessToken();
                String userId = cam.getUserInfo().getId();
                String countryCode = cam.getUserInfo().getCountry();
                Sp_SupportSDKInit.getInstance().startSupportSDK(accessToken, userId, countryCode, cam.getEmailId());
                Sp_SupportSDKInit.getInstance().setCallbackListener(this);
            } else {
                cam.logout();
            }
        }else if(isBillingOpen){
            isBillingOpen = false;
            initiateBillingSDK();
        } else {
            if (cam.getCamSdkEvents() != null) {
                CommonAccountManager.getInstance().setLoginMandatory(false);
                cam.getCamSdkEvents().onLoginSuccess();
            }
        }
    }

    /**
     * Resets the form, then shows the error in the don't-trust screen when that screen is current
     * and visible, otherwise in the banner.
     */
    private void showErrorBanner(String error) {
        enableDisableViews(true);
        mEmailSignInButton.showProgress(false);
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if(currentFragment != null && currentFragment.isVisible() && currentFragment instanceof DeviceNotTrustedFragment){
            ((DeviceNotTrustedFragment) currentFragment).setErrorView(error);
        }else {
            mErrorBanner.setText(error);
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
        }
        Util.hideProgressDialog();
    }

    /**
     * The login button of the access-denied screen returns to LandingActivity with the task
     * cleared; other choices do nothing here.
     */
    @Override
    public void onAccessDenied(Boolean isLoginClicked) {
        if (isLoginClicked) {
            Intent i = new Intent(this, LandingActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    /**
     * Same handling as the one-argument form; isSetupClicked is not acted on here.
     */
    @Override
    public void onAccessDenied(Boolean isLoginClicked, Boolean isSetupClicked) {
        if (isLoginClicked) {
            Intent i = new Intent(this, LandingActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    /**
     * Refreshes the trouble-login label and, unless a call is in flight, resets the form, which
     * may show the fingerprint prompt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateTroubleLogInView();
        if (isFacebookClicked && !isApiCallInProgress) {
            updateLoginView();
        }
        // Constants.showFactorsListDirectly is a one-shot flag. It is cleared before
        // startPairingFactorMfa runs, so each setting of it starts pairing once.
        if (Constants.showFactorsListDirectly) {
            Constants.showFactorsListDirectly = false;
            Util.showProgressDialog(this,"",false);
            startPairingFactorMfa();
        }
        isFacebookClicked =true;
        // Completing RESUME may end the transition timer.
        tracker.taskCompleted(1);
    }

    /**
     * Clears SPINNER, so leaving before the page finishes still lets the transition end.
     */
    @Override
    protected void onPause() {
        super.onPause();
        tracker.taskCompleted(2);
    }



    /**
     * <p>Parse the Auth Response from the web.</p>
     */
    private void webViewOCAuthResponse(final String cookieValue) {

        // Decodes the Base64 text from the page as UTF-8 JSON. Invalid JSON is ignored.
        byte[] data = Base64.decode(cookieValue, Base64.DEFAULT);
        String decodedData = "";

        try {
            decodedData = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (RetrofitSingleton.isJSONValid(decodedData)) {
                final AuthResponseFromWeb authResponseFromWeb = new Gson().fromJson(decodedData, AuthResponseFromWeb.class);

                // Only authResponse, ocAuthUsingOtpResponse and ocAuthUsingOpenIdResponse are
                // accepted. Data and meta present in the reply overwrite those of the existing
                // stored response, and an absent part keeps its older value.
                if (authResponseFromWeb != null && authResponseFromWeb.getResponse() != null && authResponseFromWeb.getType() != null && (authResponseFromWeb.getType().equalsIgnoreCase("authResponse") || authResponseFromWeb.getType().equalsIgnoreCase("ocAuthUsingOtpResponse") || authResponseFromWeb.getType().equalsIgnoreCase("ocAuthUsingOpenIdResponse"))) {
                    if (authResponseFromWeb.getResponse().getData() != null)
                        oneCloudResponse.setData(authResponseFromWeb.getResponse().getData());

                    if (authResponseFromWeb.getResponse().getMeta() != null)
                        oneCloudResponse.setMeta(authResponseFromWeb.getResponse().getMeta());

                    // The page may send the email and password it submitted; they replace eValue
                    // and passValue so loginFinish can encrypt and save them.
                    if (authResponseFromWeb.getEmail() != null)
                        eValue = authResponseFromWeb.getEmail();
                    if (authResponseFromWeb.getPassword() != null)
                        passValue = authResponseFromWeb.getPassword();


                    if (oneCloudResponse != null) {
                        Util.handleResponseCodeParsing(mActivity,oneCloudResponse, new handleResponseParsingListener() {


                            @Override
                            public void onFailure(String response) {
                                Util.hideProgressDialog();
                                // Meta is only copied into oneCloudResponse when present; a
                                // missing meta or value reads as 0 here.
                                int code = authResponseFromWeb.getResponse().getMeta() != null && authResponseFromWeb.getResponse().getMeta().getCode() != null ? authResponseFromWeb.getResponse().getMeta().getCode() : 0;
                                int error = authResponseFromWeb.getResponse().getMeta() != null && authResponseFromWeb.getResponse().getMeta().getError() != null ? authResponseFromWeb.getResponse().getMeta().getError() : 0;

                                // A failure that isServerError classifies as a server-side
                                // rejection stops here; any other failure on a mandatory login
                                // hands control back to the app. The code and error are read from
                                // the web response.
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

                              // A failed web login clears SPINNER in the transition tracker.
                              tracker.taskCompleted(2);
                            }

                            @Override
                            public void onSuccess() {
                                // Set before callLoginFlow, so onResume and the auto sign-in check
                                // leave the form alone while the follow-up calls run.
                                isApiCallInProgress = true;

                                callLoginFlow(oneCloudResponse,true);


                                // A Google login is marked in preferences, and the local Google
                                // client signs out, because the page now holds the session.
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
     * True only for four server rejection pairs: ERROR_CODE_401 with 9015, ERROR_CODE_400 with
     * 9018 or 9019, ERROR_CODE_404 with 9016, and ERROR_CODE_403 with 9017. For example,
     * ERROR_CODE_400 with 9020 gives false, so a mandatory login would hand control back.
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

        // Handles the page's OTP send and resend replies. They are decoded like the auth reply,
        // and their data and meta are copied into the stored response.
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

            if (passwordLessOtpResponseFromWeb != null && passwordLessOtpResponseFromWeb.getResponse() != null && passwordLessOtpResponseFromWeb.getType() != null) {

                // The event name comes from the reply type. Any other type keeps the eventName set
                // by the last page action.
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
                                // Success of a generate reply sets the back count to 2 and marks
                                // an OTP login in preferences; a resend only logs its event.
                                if(passwordLessOtpResponseFromWeb.getType().equalsIgnoreCase("ocGeneratePasswordLessOtpResponse")){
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
        // Dispatches the action names the page sends through the ok and pageloaded bridges;
        // unknown names are ignored. Several actions only set eventName and send a Started event,
        // so later failure events carry the right name.
        if (cookieValue.equalsIgnoreCase("touchIDAndroid")) {
            loginSuccessfulUsingHybrid();
        } else if(cookieValue.equalsIgnoreCase("gotoForgotPassword")){
           displayForgetPasswordDialog();
        } else if(cookieValue.equalsIgnoreCase("googleSigninClicked")){
            Util.addGlassboxEvent("CAM_HYBRID_LOGIN_WITH_GOOGLE", "Started",null);
            callGoogleLogin();

        } else if(cookieValue.equalsIgnoreCase("gotoSignup")){
            // Signup clears the page's remember-me fields, opens RegistrationActivity, and ends
            // any Google session started from the page.
            setRememberMeCredential("","","true");
            Intent registrationIntent = new Intent(LoginActivity.this, RegistrationActivity.class);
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
            // Back is blocked until the OTP reply, a no-internet report or a time-out report
            // re-enables it.
            isBackPressAllowed=false;
        } else if(cookieValue.equalsIgnoreCase("resendCodeClicked")){
            eventName = "CAM_HYBRID_RESENT_OTP";
            Util.addGlassboxEvent("CAM_HYBRID_RESENT_OTP", "Started",null);
        } else if(cookieValue.equalsIgnoreCase("usePasswordInsteadClicked")){
            otpScreenBackTrackingCount =0;
        } else if(cookieValue.equalsIgnoreCase("fbLoginSuccess")) {
            // Shows a fixed success dialog whose OK button does nothing more.
            Util.showSessionExpiredialog(LoginActivity.this, "Login with Facebook is success", new AlertDialogClickListener() {
                @Override
                public void onClickOfAlertDialogPositive() {

                }
            });
        } else if(cookieValue.equalsIgnoreCase("useOneTimePasswordClicked")){
            // The user chose one-time-password login on the page, so back first returns to
            // password login.
            otpScreenBackTrackingCount=1;
        } else if(cookieValue.equalsIgnoreCase(Constants.TRUE)) {
            // Constants.TRUE is the page-loaded signal; it stops the connectivity timer so the
            // native fallback never runs.
            isLoginPageLoadedSuccessfully = true;
            Util.showError(TAG, "Login Screen Log 1------webResponse---Page Loaded Event-------" + cookieValue);
            stopTheInternetCheckEventOnLoginScreen();
        }
    }

    /**
     * <p>Stop the event for internet connectivity.</p>
     */
    private synchronized void stopTheInternetCheckEventOnLoginScreen()
    {
        // Synchronized because the timer thread and the UI thread both call this method. cancel
        // and purge stop the task and drop it from the queue, and nulling the field lets a new
        // Timer be created.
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
        // Page request for fingerprint login. isWebViewLogin routes the result to the page, and
        // the prompt appears only when a stored key password exists.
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
        // Asks the manager for the user's country to decide remember-me support. Failures, errors
        // and exceptions leave the feature off.
        try {
            CommonAccountManager.getInstance().getUserLocation(new RestController.MethodsCallback<CountryDetectionModel>() {

                @Override
                public void success(CountryDetectionModel response) {
                    if (response != null && response.getMeta() != null && response.getMeta().getCode() == 200 && response.getData() != null && response.getData().getCountry() != null && !response.getData().getCountry().equals("")) {
                        String countryCode = response.getData().getCountry();
                        // Remember-me is enabled only when the remember-me setting is 1, the
                        // country is not cn in any letter case, Play services are available and
                        // the popup is wanted. Native mode creates the credentials client at once;
                        // hybrid mode leaves that to onPageFinished.
                        if(cam.getRemember_me_android()==1) {
                            if (!countryCode.toLowerCase().equalsIgnoreCase("cn")) {
                                mIsPlayServiceAvailable = isGooglePlayServicesAvailable();
                                if (mIsPlayServiceAvailable && mShowAutoSignPupUp) {
                                    isRememberMeFeatureSupported = true;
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

    /**
     * Tracks which pieces of work must finish before the sign-in screen counts as shown. Each task
     * is one bit in pendingTasks, so tasks can finish in any order.
     *
     * Tracks pending work as bit flags. The transition tracker ends only when every flag has
     * cleared. RESUME is pending from the start, so both it and SPINNER must complete.
     */
    private class LoginTrack {
        private static final int NONE = 0;
        protected static final int RESUME = 1;
        protected static final int SPINNER = 2;

        private int pendingTasks = RESUME;

        /**
         * Adds a pending bit. Calling it after the count has reached zero makes the tracker
         * pending again.
         */
        public void taskStarted(int taskFlag) {
            pendingTasks |= taskFlag;
        }

        /**
         * Clears the bit and ends Screen_SSOSignIn the moment nothing is pending. Once at zero,
         * later calls return early, so the end is reported once per pending period. Example:
         * pending 3, completing 1 gives 2, completing 2 gives 0 and ends it.
         */
        public void taskCompleted(int task) {
            if (pendingTasks == NONE) {
                return;
            }

            pendingTasks &= ~task;

            if (pendingTasks == NONE) {
                CommonAccountManager.getInstance().transitionTracker.end("Screen_SSOSignIn");
            }
        }
    }

    @Override
    public void productDeregisterSuccessCallback(String Registered_mail) {

    }

    /**
     * Names compared, ignoring case, with the manager's app context id to choose a self-service
     * URL.
     */
    private enum APP_NAME {
        Insight, Nighthawk, Orbi
    }

    /**
     * Writes nothing and skips the superclass call, so no view or fragment state is saved for
     * recreation.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }


    /**
     * Builds the forgot-password dialog on the UI thread, because the page's bridge calls this
     * method from another thread. isResetPasswordDialogOpened keeps the auto sign-in popup away
     * while the dialog is open; closing, resetting and choosing one-time password all clear it.
     */
    private void displayForgetPasswordDialog() {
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
                        // Errors update as the user types: blank, then invalid, otherwise cleared.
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

                        // Reset validates the same way, then opens ForgotPasswordActivity with the
                        // email as resetPassswordEmail and closes the dialog.
                        if (TextUtils.isEmpty(etEmailAddress.getText().toString())) {
                            tilEmailAddress.setError(getResources().getString(R.string.cam_error_email_blank));
                        } else if (!Util.isEmailValid(etEmailAddress.getText().toString())) {
                            tilEmailAddress.setError(getResources().getString(R.string.cam_error_invalid_email));
                        } else {
                            tilEmailAddress.setError(null);
                            if (!TextUtils.isEmpty(etEmailAddress.getText().toString()) && tilEmailAddress.getError() == null) {
                                hideKeyboard();
                                Intent intent = new Intent(mActivity, ForgotPasswordActivity.class);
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
                        // A valid email is prefilled on the page's OTP screen; otherwise that
                        // screen opens empty. The dialog closes either way.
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


    /**
     * Opens the page's OTP login with an escaped email to prefill, hiding the keyboard first.
     */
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

    /**
     * Hides the keyboard by setting the window's soft input mode; errors are only printed.
     */
    private void hideKeyboard() {
        try {
            if (getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Restarts the connectivity timer. The first run comes after 1000 ms, then one every
     * getCamOnLoginScreenPeriodTimeToCheckInternet ms, on the timer thread.
     */
    private void checkInternetOnLoginPageRepeatedlyAfterXSeconds() {
        stopTheInternetCheckEventOnLoginScreen();
        mBackgroundInternetCheckThread = new Timer();
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                // Each run checks reachability while the count is within
                // getCamOnLoginScreenRetries and the page has not reported loading. With 3
                // retries, runs 1 to 3 check; the fourth cancels the timer and, if the page never
                // loaded, switches to the native form. A loaded page stops the timer early.
                if (mNumberOfTriesCounter <= cam.getCamOnLoginScreenRetries()) {
                    Util.showLog(TAG,"----mNumberOfTriesCounter ----- " + String.valueOf(mNumberOfTriesCounter));
                    if (!isLoginPageLoadedSuccessfully) {
                        checkInternetOnLoginPageRepeatedly();
                        mNumberOfTriesCounter++;
                    } else {
                        stopTheInternetCheckEventOnLoginScreen();
                    }
                } else {
                    Util.showLog(TAG,"----mNumberOfTriesCounter done----- " + String.valueOf(mNumberOfTriesCounter));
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
                // schedule throws IllegalStateException on a cancelled timer; it is caught, so no
                // checks run in that case.
                mBackgroundInternetCheckThread.schedule(timerTask, 1000, cam.getCamOnLoginScreenPeriodTimeToCheckInternet());
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the page with the native form on the UI thread, records the event and removes the
     * session cookies.
     */
    private void switchToNativeLoginFlow() {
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

    /**
     * Checks reachability only when the device reports a network. A failure only hides the banner
     * and other results are ignored; the page-loaded signal, not this result, ends the loop.
     */
    private void checkInternetOnLoginPageRepeatedly() {
        Util.showLog(TAG,"---Checking--checkInternetOnLoginPageRepeatedly---");
        if (Util.isNetworkAvailable(this)) {
            cam.CAMCheckOCAPIReachability(new RestController.MethodsCallback<Response<ResponseBody>>() {
                @Override
                public void failure(Throwable throwable) {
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



    /**
     * Support SDK callbacks that this screen does not act on.
     */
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

    /**
     * Binds the views and wires the form. It needs isFromCreateAccount and isLoginMandatory, which
     * getIntentValues sets, so it must run after that.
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

        // The account-creation layout hides the logo, email field and version, shows re-enter
        // email, prefills eValue, and lowers the sign-in button's alpha until a password is typed.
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
                // The Started event is sent before validation, so a blank-field failure still
                // pairs with a start.
                Util.addGlassboxEvent("CAM_LOGIN", "Started", null);
                attemptLogin();
            }
        });

        action_reenter_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mActionTroubleLogging = (Button) findViewById(R.id.action_trouble_login);
        mActionTroubleLogging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no self-service URL, the button checks server reachability before opening
                // ForgotPasswordActivity. With a URL, it opens TroubleLoggingActivity with that
                // URL when online.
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

        // Both fields reject emoji through Util.EMOJI_FILTER.
        mEmailView.setFilters(new InputFilter[]{Util.EMOJI_FILTER});
        mPasswordView.setFilters(new InputFilter[]{Util.EMOJI_FILTER});

        // Taps, and focus gained, both scroll the form to its bottom.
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
        // A mandatory login hides the action bar and its up arrow.
        if (isLoginMandatory) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().hide();
        }
    }

    /**
     * Builds the Google client only when a client id is configured; the id token it requests is
     * what googleSignInOnWeb forwards. Without an id, callGoogleLogin does nothing.
     */
    private void initGoogleAPI() {
        if (!TextUtils.isEmpty(cam.getClientId())) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(cam.getClientId())
                    .build();
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        }
    }

    /**
     * Validates on every edit. An error is set only when none is shown or a different one is, and
     * a valid value clears and disables the error.
     */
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
                // In the create-account layout, the password field also toggles the sign-in
                // button's alpha: lowered when empty, restored otherwise.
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
     * Clearing the text and disabling the error also hides the layout's error view.
     */
    private void setErrorEnable(TextInputLayout mInputLayout) {
        if (null != mInputLayout) {
            mInputLayout.setError(null);
            mInputLayout.setErrorEnabled(false);
        }
    }

    /**
     * Scrolls to the bottom of the form after 200 ms.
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
     * Picks the self-service URL for the app context from cached service data; an unmatched
     * context keeps the previous value. An empty URL labels the button forgot-password.
     */
    private void updateTroubleLogInView() {
        RedisCacheValuesModel.DataBean serviceApiData = preferenceManager.getServiceApiData();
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

    /**
     * The result returns to onActivityResult under 10001.
     */
    private void callGoogleLogin()
    {
        if (mGoogleSignInClient!=null) {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, 10001);
        }
    }

    /**
     * Toggles the form. Every call clears isApiCallInProgress, even when disabling, and
     * isBackPressAllowed follows the argument. The button shows progress while the form is
     * disabled. mActionFingerprint, found in onCreate, must already exist.
     */
    final void enableDisableViews(Boolean isEnabled) {
        isApiCallInProgress = false;
        mEmailView.setEnabled(isEnabled);
        mPasswordView.setEnabled(isEnabled);
        mEmailSignInButton.setEnabled(isEnabled);
        mActionFingerprint.setEnabled(isEnabled);
        mActionTroubleLogging.setEnabled(isEnabled);
        mEmailSignInButton.showProgress(!isEnabled);
        isBackPressAllowed = isEnabled;
        if (isFromCreateAccount) {
            action_reenter_email.setEnabled(isEnabled);
        }
        // In hybrid mode, enabling also stops the page's loading state and moves banner text into
        // a page toast.
        if (isCAMHybridSDKEnabled && isEnabled) {
            stopWebViewLoading();
        }
    }

    /**
     * Returns the form to its idle state, which may show the fingerprint prompt. The
     * create-account layout refills the email. The sign-in button is enabled here only in the
     * normal layout, because the create-account layout ties it to the password text.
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
        if (isFromCreateAccount) {
            mEmailView.setText(eValue);
            action_reenter_email.setEnabled(true);
        } else {
            mEmailSignInButton.setEnabled(true);
        }
    }

    /**
     * Offers fingerprint login only on the bare form: no back stack, fingerprint on and allowed,
     * not from account creation, and no OTP step. Native mode shows the prompt and the icon;
     * hybrid mode only marks isWebViewLogin.
     */
    private void showFingerPrintDialog() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && cam.getTouchIdEnabled() && isFingerPrintAvailable() && preferenceManager.getAllowFingerprint() && !isFromCreateAccount && otpScreenBackTrackingCount == 0) {
            if (isCAMHybridSDKEnabled) {
                isWebViewLogin = true;
            } else {
                doFingerprintAuth();
                mActionFingerprint.setVisibility(View.VISIBLE);
            }
        }

        // In hybrid mode the page is always told whether fingerprint login is on, even when the
        // prompt conditions above failed.
        if (isCAMHybridSDKEnabled) {
            if (isTouchIdEnabled()) {
                setTouchIdForWebView("touchID");
            } else {
                setTouchIdForWebView("");
            }
        }
    }

    public static final String Email = "email";

    /**
     * setMargins takes pixels, so these margins are not scaled by screen density.
     */
    private void setMarginAtRunTime() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRelativeLayoutMargin.getLayoutParams();
        params.setMargins(80, 150, 80, 160);
        mRelativeLayoutMargin.setLayoutParams(params);
    }

    /**
     * Opens the device naming screen with the email, payload and code from the authenticate
     * screen.
     */
    @Override
    public void onOpenAuthenticateDeviceNameFragment(String email, String payload, String verificationCode) {
        openFragment(AuthenticationDeviceNameFragment.newInstance(email, payload, verificationCode), false);
    }

    /**
     * Whatever the result, the flow moves on to the requested screen or to onLoginSuccess.
     */
    @Override
    public void onTouchIdEnabled(Boolean result) {
        openSDKAfterTouchIdValidation();
    }

    /**
     * Launch order matters. getIntentValues may finish at once and set isFinishOnResume, and then
     * nothing else is built. Otherwise the views are bound, hybrid mode and the feature flags are
     * settled, the web page loads when hybrid and not from account creation, and the country check
     * starts.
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
                if (getCurrentFocus() != null)
                    Util.hideSoftKeyboard(getApplicationContext(), getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            initViews();
            // Hybrid mode is the default for every app context except Insight; a valid feature
            // client may override it below.
            if(cam !=null && !cam.getAppContextId().equalsIgnoreCase(String.valueOf(BaseActivity.APP_NAME.Insight))){
                isCAMHybridSDKEnabled = true;
            }

            String clientId = Util.getAndroidID(this);
            isGoogleLogin = false;
            if (mOptimizelyClient != null && mOptimizelyClient.isValid()
                    && OptimizelyManager.isFeatureEnabled("cam_launch_screen", Util.getAndroidID(this))) {
                isCAMHybridSDKEnabled = OptimizelyManager.getFeatureVariableBoolean("cam_launch_screen",
                        "cam_login_screen_hybrid", Util.getAndroidID(this));
            }

            // A missing or invalid feature client leaves isCAM2faDontTrustHide at its default of
            // true.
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

            // The web page is used only outside account creation. The merge-test flag chooses
            // which page flow Util.setLoginCookies sets up.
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

            // Fingerprint login needs the manager's setting, device support and the normal layout.
            // Otherwise the icon becomes INVISIBLE, which hides it but keeps its space.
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
                    // The icon starts the prompt only when a stored key password exists.
                    if(fingerprintModule != null && (fingerprintModule.getKeyPassword() != null && !fingerprintModule.getKeyPassword().equalsIgnoreCase("")))
                            doFingerprintAuth();
                    else {
                        Util.hideErrorBanner(mErrorBanner);
                    }

                }
            });

            // Touching the scroll view hides the keyboard; returning false lets scrolling
            // continue.
            mScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (mActivity != null && !mActivity.isFinishing() && getCurrentFocus() != null) {
                        Util.hideSoftKeyboard(mActivity, getCurrentFocus().getWindowToken(), 0);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Prefills the page after an explicit logout when isCAMExplicitLogout is on, or after a token
     * expiry when isCAMAccessTokenExpiry is on. Email and password are sent only when both are
     * available, with remember-me false; otherwise empty values are sent with true.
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
                if(fingerprintModule.initDecryptCipher()) {
                    password = fingerprintModule.tryDecrypt();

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
            // Nothing is tracked or sent once a page error has been seen.
            if (!isErrorReceivedWebpage) {
                trackEventOptimisely(optimiselyEvent);
                setRememberMeCredential(email, password, rememberMePreferences);
            }
        } else {
            Util.showLog(TAG, "Preference is null");
        }
    }

    /**
     * Sends the event for this device's id when the client is valid; otherwise it only logs.
     */
    private void trackEventOptimisely(String eventName) {
        if (mOptimizelyClient != null && mOptimizelyClient.isValid()) {
            mOptimizelyClient.track(eventName, Util.getAndroidID(this));
            Util.showLog(TAG, "Event logged at optimizely. EventName : " + eventName);
        } else {
            Util.showLog(TAG, "mOptimizelyClient is null or not valid...");
        }
    }

    /**
     * Loads the hybrid login page when a URL exists; with no URL the native form stays.
     */
    private void manageLoginScreen(boolean isHybridLogin) {
        if (!TextUtils.isEmpty(CommonAccountManager.getInstance().getLoginURL())) {
            // SPINNER is marked pending, and the bridges, cookies, settings and client are all set
            // before loadUrl, so the first page load can reach them. The page then replaces the
            // native form.
            tracker.taskStarted(LoginTrack.SPINNER);
            manageWebViewCallbacks();
            Util.showProgressDialog(this, "", false);
            Util.setLoginCookies(true, mLoginWebView, isHybridLogin, this);
            Util.initWebViewSettings(mLoginWebView);
            mLoginWebView.setWebViewClient(new LoginPageWebViewClient());
            mLoginWebView.loadUrl(CommonAccountManager.getInstance().getLoginURL());
            mLoginWebViewRl.setVisibility(View.VISIBLE);
            mRelativeLayoutMargin.setVisibility(View.GONE);
        }
    }

    /**
     * Registers one bridge object per name, and the page calls performClick on each. These calls
     * arrive on a WebView background thread, which is why the helpers they reach post WebView work
     * with runOnUiThread. ok and pageloaded carry action names; auth and the OTP and Google names
     * carry Base64 replies; noInternet and timeOut report page errors.
     */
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

        // Page-side no-internet report. It logs a failure under the current eventName, hands back
        // a mandatory login, and re-enables back.
        mLoginWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse--ok 002-----" + webResponse);
                if (webResponse != null && !TextUtils.isEmpty(eventName)) {
                    Util.addGlassboxEvent(eventName, "Failure", "No Internet Connection");

                    Util.showLog(TAG, "------webResponse--isLoginMandatory" + isLoginMandatory);
                    if (webResponse.equals("noInternet")) {
                        if (isLoginMandatory && cam.getCamSdkEvents() != null) {
                            resumeAppFlow();
                        }
                    }
                }
                isBackPressAllowed = true;
                isGoogleLogin = false;
            }
        }, "noInternet");

        // Page-side time-out report, handled like no-internet but with the time-out text.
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

        // Password login reply from the page, parsed by webViewOCAuthResponse.
        mLoginWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse---auth-------");
                if (webResponse != null) {
                    webViewOCAuthResponse(webResponse);
                }
            }
        }, "auth");

        // Google reply. eventName is set first, so its failure events are named for Google.
        mLoginWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse---ocAuthUsingOpenIdResponse-------");
                if (webResponse != null) {
                    eventName = "CAM_HYBRID_LOGIN_WITH_GOOGLE";
                    webViewOCAuthResponse(webResponse);
                }
            }
        }, "ocAuthUsingOpenIdResponse");

        // The send and resend OTP replies go through the same parser, which reads the type to tell
        // them apart, and both restore back presses.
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

        // OTP login reply, parsed like a password login.
        mLoginWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String webResponse) {
                Util.showError(TAG, "------webResponse---ocAuthUsingOtpResponse-------");
                if (webResponse != null) {
                    webViewOCAuthResponse(webResponse);
                }
            }
        }, "ocAuthUsingOtpResponse");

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
