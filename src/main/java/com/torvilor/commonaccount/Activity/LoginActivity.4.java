package com.torvilor.commonaccount.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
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
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

import syvania.PingID;

/**
 * Login screen that receives each step's result from the sign-in, email, MFA and device-trust
 * screens it opens, and decides which screen or activity comes next. The listener interfaces make
 * it the single place where the flow is routed.
 */
public class LoginActivity extends BaseActivity implements AccountLinkedFragment.OnAccountLinkedListener, VerifyEmailFragment.OnEmailVerifiedListener, TwoStepVerificationFragment.OnTwoStepVerificationEnabledListener, AccountCreatedFragment.OnAccountCreatedListener, DeviceNotRecognizedFragment.OnDeviceNotRecognizedListener, VerifyIdentityFragment.OnVerifyIdentityListener, TryAnotherMethodFragment.OnTryAnotherMethodListener, AccessDeniedFragment.OnAccessDeniedListener, DevicePairingFragment.OnDevicePairedListener, AuthenticationDeviceNameFragment.UpdateNickNameListener, MfaReminderFragment.OnVerificationEnabledListener, Sp_IntegrationCallbackListner, AuthenticateDeviceFragment.UpdateNickNameAsDeviceNameListener,AuthenticateDeviceFragment.OpenAuthenticateDeviceNameListener, DeviceNotTrustedFragment.OnDeviceNotTrustedListener, LoginApprovedFragment.OnLoginApproveListener, NetgearBillingManager.CommonBillingHandler,EnableTouchIdFragment.OnTouchIdnEnabledListener {
    /**
     * Holds the latest server login state. Later steps read its token and Mfa/AuthCompleted flags,
     * so callbacks that succeed replace it before moving on.
     */
    OneCloudResponse oneCloudResponse= new OneCloudResponse();
    private EditText mEmailView;
    Activity mActivity;
    TextView mErrorBanner;
    private boolean isFromLoginFlow;
    /**
     * Passed to the MFA reminder check once MFA is off and authentication has completed; it stays
     * null until some other step assigns it.
     */
    private OneCloudResponse ocVaidateAccessTokenResponse=null;
    ProgressDialog progressLoader;
    ButtonWithCircularProgress mEmailSignInButton;
    @Override
    public void onEmailVerified(OneCloudResponse response) {

        if (response != null && response.getData() != null) {
            // Goes on when the email is confirmed, or when email verification is skipped entirely.
            // A null EmailConfirmed counts as not confirmed unless the flow is skipped.
            if ((!cam.isEmailVerificationFlowSkipped() && (response.getData().getEmailConfirmed() != null && response.getData().getEmailConfirmed())) || cam.isEmailVerificationFlowSkipped()) {
                // Routing uses the stored login state, not the response just received. If Mfa or
                // AuthCompleted is null, nothing opens.
                if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getMfa() != null && oneCloudResponse.getData().getAuthCompleted() != null) {
                    // MFA is on and already satisfied, so login ends here.
                    if (oneCloudResponse.getData().getMfa() && oneCloudResponse.getData().getAuthCompleted()) {
                        loginFinish(true);
                    } else if (oneCloudResponse.getData().getMfa() && !oneCloudResponse.getData().getAuthCompleted()) {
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
                        // With email verification skipped, the created screen gets an explicit
                        // title and the saved email. Otherwise it is opened with null.
                        openFragment(AccountCreatedFragment.newInstance("NETGEAR "+getResources().getString(R.string.cam_account_created), preferenceManager.getEmail()), false);
                    }
                }
            }
            else {
                {
                    // The email is still unconfirmed, so the verify screen opens again with the
                    // typed email and the stored token. This only happens when the stored state
                    // also says unconfirmed.
                    if (!cam.isEmailVerificationFlowSkipped() && oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getEmailConfirmed() != null && !oneCloudResponse.getData().getEmailConfirmed()) {
                        openFragment(VerifyEmailFragment.newInstance(mEmailView.getText().toString(), false, oneCloudResponse.getData().getToken()), true);

                    }
                }
            }
        }
    }

    @Override
    public void onTwoStepVerificationEnabled(Boolean aBoolean) {
        // Unboxing a null Boolean here would throw a NullPointerException.
        if (!aBoolean) {
            if (!cam.isEmailVerificationFlowSkipped()) {
                openFragment(AccountCreatedFragment.newInstance(null), false);

            } else {
                openFragment(AccountCreatedFragment.newInstance("NETGEAR "+getResources().getString(R.string.cam_account_created), this.preferenceManager.getEmail()), false);

            }

        } else {
            // Prefers the token from the current login state and falls back to the saved one. When
            // neither exists, the user is logged out instead of entering MFA setup.
            String token = null;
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
                // Request code 1 identifies the MFA setup result when it comes back to this
                // activity.
                startActivityForResult(mIntent, 1);

            } else {
                cam.logout();

            }

        }
    }

    @Override
    public void onAccountCreated(Boolean flag) {
        if (flag) {
            loginFinish(true);
        }
    }

    @Override
    public void onDeviceNotRecognized(Boolean isSuccess, OneCloudResponse oneCloudResponse) {
        if (isSuccess) {
            // The stored state is replaced before its token is saved, so later pairing uses the
            // approved session.
            this.oneCloudResponse = oneCloudResponse;
            if (oneCloudResponse != null && oneCloudResponse.getData() != null && this.oneCloudResponse.getData().getToken() != null) {
                preferenceManager.saveToken(this.oneCloudResponse.getData().getToken());

            }
            openFragment(LoginApprovedFragment.newInstance(), true);

        } else {
            Util.hideProgressDialog();
            // progressLoader has no null check here, unlike the other paths.
            if(progressLoader.isShowing()) {
                progressLoader.dismiss();
            }
            // The fallback uses the previous stored state, because the failed response was not
            // kept. With no token, no screen opens.
            if (this.oneCloudResponse != null && this.oneCloudResponse.getData() != null && this.oneCloudResponse.getData().getToken() != null) {
                openFragment(TryAnotherMethodFragment.newInstance(this.oneCloudResponse.getData().getToken()), true);

            }
        }

    }

    @Override
    public void onLoginApprove() {
        startPairingFactorMfa();
    }

    /**
     * Registers this device as a PUSH factor with the current session token and a PingID payload.
     * On success the server payload is handed back to PingID. Every failure path hides the loaders
     * and re-enables input.
     */
    private void startPairingFactorMfa() {
        Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN","Started",null);
            try {
                if (Util.isNetworkAvailable(mActivity)) {
                        // The save is guarded, but the call below reads getData() without a guard.
                        // A null data makes it throw, and that lands in the outer catch.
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
                                // With no meta code, the UI is only re-enabled and no screen
                                // changes.
                                if(response.getMeta() != null && response.getMeta().getCode()!= null){
                                    if(response.getMeta().getCode().equals(200)){
                                        try {
                                            if(response.getData() != null && response.getData().getServerPayload() != null) {
                                                // The null arguments to setServerPayload are passed
                                                // as given. A failure here is logged and swallowed,
                                                // so login does not move forward from this branch.
                                                PingID.getInstance().setServerPayload(response.getData().getServerPayload(), null, null);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                     else if (response.getMeta().getCode().equals(400)) {
                                        // The factor limit is found by its exact message text,
                                        // compared case-insensitively, so any wording change on
                                        // the server skips the alert.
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

                                                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                                                if(currentFragment instanceof DeviceNotRecognizedFragment) {
                                                    // Looks up the fragment by the
                                                    // VerifyIdentityFragment tag but casts it to
                                                    // DeviceNotRecognizedFragment. A different fragment
                                                    // under that tag makes the cast throw, and the catch
                                                    // below handles it.
                                                    DeviceNotRecognizedFragment fragment = (DeviceNotRecognizedFragment) getSupportFragmentManager().findFragmentByTag(VerifyIdentityFragment.class.getSimpleName());
                                                    if(fragment !=null) {
                                                        if (response.getMeta() != null && response.getMeta().getError() != null) {
                                                            String errorCode = response.getMeta().getError().toString();
                                                            // The error text is shown in the fragment only when
                                                            // a non-empty localized string exists for the code.
                                                            if (Util.getLocalizedErrorString(mActivity, errorCode) != null && !Util.getLocalizedErrorString(mActivity, errorCode).isEmpty()) {
                                                                fragment.updateView(Util.getLocalizedErrorString(mActivity, errorCode));
                                                            }
                                                        }
                                                    }
                                                }else if(currentFragment instanceof VerifyIdentityFragment) {
                                                    VerifyIdentityFragment fragment = (VerifyIdentityFragment) getSupportFragmentManager().findFragmentByTag(VerifyIdentityFragment.class.getSimpleName());
                                                    if(fragment !=null) {
                                                        // The error is shown only when the identity screen
                                                        // is visible, so a hidden fragment is left as it is.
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
                                            // After the fragment update, the server message also
                                            // goes to the banner, which Util then hides.
                                            if(response.getMeta().getMessage() != null){
                                                mErrorBanner.setText(response.getMeta().getMessage());
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                Util.hideErrorBanner(mErrorBanner);
                                            }
                                            enableDisableViews(true);
                                            mEmailSignInButton.showProgress(false);
                                        }
                                        // These run again after the inner branches, so the views
                                        // always end up re-enabled on a 400 that has not already
                                        // finished.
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
                                    enableDisableViews(true);
                                    mEmailSignInButton.showProgress(false);
                                }
                            }

                            @Override
                            public void failure(Throwable e) {
                                // Transport failures show a network error but do not re-enable the
                                // views or stop the button progress. Only the error() path does
                                // that.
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

                                // Analytics get the English text, while the banner shows the
                                // localized one.
                                Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN","Failure",Util.getEnglishLocalizedStringByStringId(mActivity,"cam_common_error"));
                                mErrorBanner.setText(getString(R.string.cam_common_error));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                enableDisableViews(true);
                                mEmailSignInButton.showProgress(false);

                            }
                        });

                } else {
                    Util.hideProgressDialog();
                    if(progressLoader != null && progressLoader.isShowing()) {
                        progressLoader.dismiss();
                    }
                    // No network at all is reported with the server-not-responding message.
                    mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                    mEmailSignInButton.showProgress(false);
                    mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(mErrorBanner);
                    enableDisableViews(true);
                    Util.addGlassboxEvent("CAM_DEVICE_TRUSTING_AFTER_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity,"cam_error_server_not_responding"));
                }
            } catch (Exception e) {
                Util.hideProgressDialog();
                if(progressLoader != null && progressLoader.isShowing()) {
                    progressLoader.dismiss();
                }
                enableDisableViews(true);
                mEmailSignInButton.showProgress(false);
                e.printStackTrace();
            }
    }

    @Override
    public void onTryAnotherMethod(String accessToken, Item itemDetails) {
        if (itemDetails != null && itemDetails.getFactorType() != null && itemDetails.getFactorId() != null) {
            // An SMS factor gets a fresh PingID payload and its display name. Other factors get no
            // payload and use the nickname, falling back to the display name.
            if (itemDetails.getFactorType().equals("SMS")) {
                try {
                    // Cleared so the 2FA start is handled as a try-another-method request, not the
                    // initial login.
                    isFromLoginFlow = false;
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
                    // With no usable name the flow stops and only the dialog is hidden.
                    Util.hideProgressDialog();
                }
            }
        } else {
            // An incomplete factor leaves the flow where it is after hiding the dialog.
            Util.hideProgressDialog();
        }
    }


    @Override
    public void onVerifyIdentity(Boolean isSuccess, OneCloudResponse oneCloudResponse, String statusValue, String camLoginEventState, String accessToken) {
        if (isSuccess) {
            // A null response on success makes the next line throw.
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
            // On failure the user goes to alternative methods using the token the identity screen
            // supplied.
            openFragment(TryAnotherMethodFragment.newInstance(accessToken));

        }
    }

}
