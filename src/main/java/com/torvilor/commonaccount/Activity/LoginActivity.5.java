package com.torvilor.commonaccount.Activity;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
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
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Constants;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintModule;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;

import java.io.IOException;
import java.net.UnknownHostException;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

import syvania.PingID;

public class LoginActivity extends BaseActivity implements
        AccountLinkedFragment.OnAccountLinkedListener,
        VerifyEmailFragment.OnEmailVerifiedListener,
        TwoStepVerificationFragment.OnTwoStepVerificationEnabledListener,
        AccountCreatedFragment.OnAccountCreatedListener,
        DeviceNotRecognizedFragment.OnDeviceNotRecognizedListener,
        VerifyIdentityFragment.OnVerifyIdentityListener,
        TryAnotherMethodFragment.OnTryAnotherMethodListener,
        AccessDeniedFragment.OnAccessDeniedListener, DevicePairingFragment.OnDevicePairedListener,
        AuthenticationDeviceNameFragment.UpdateNickNameListener,
        MfaReminderFragment.OnVerificationEnabledListener,
        Sp_IntegrationCallbackListner,
        AuthenticateDeviceFragment.UpdateNickNameAsDeviceNameListener,
        AuthenticateDeviceFragment.OpenAuthenticateDeviceNameListener,
        DeviceNotTrustedFragment.OnDeviceNotTrustedListener,
        LoginApprovedFragment.OnLoginApproveListener, NetgearBillingManager.CommonBillingHandler, EnableTouchIdFragment.OnTouchIdnEnabledListener {

    TextView mErrorBanner;
    ButtonWithCircularProgress mEmailSignInButton;
    Activity mActivity;
    private int otpScreenBackTrackingCount = 0;
    private Boolean isFacebookClicked = true;
    OneCloudResponse oneCloudResponse = new OneCloudResponse();
    private boolean isOpenAccMgmt = false;
    private boolean isOpenSupport = false;
    private boolean isBillingOpen = false;
    private boolean isApiCallInProgress = false;
    private String passValue = "";
    private String eValue = "";
    private CredentialsClient mCredentialsClient = null;
    private boolean mIsPlayServiceAvailable = false;
    private LoginTrack tracker = new LoginTrack();


    /**
     * Asks the server for an MFA factor id through the cloud token. On success it saves the id and
     * asks for a device nickname. Every failure path writes the banner and mirrors it into a
     * visible pairing fragment.
     */
    public void finishPairing() {
        try {
            // With no network, no request is made. The banner shows the server-not-responding text
            // so the user gets the same message as a failed connection.
            if (Util.isNetworkAvailable(mActivity)) {
                String authToken;
                // Pairing starts only with a non-null token from the last cloud response. Without
                // one the method does nothing and shows no error.
                if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getToken() != null) {
                    authToken = oneCloudResponse.getData().getToken();
                    // The payload from the PingID SDK is sent as the address argument along with
                    // the auth token.
                    String address = PingID.getInstance().generatePayload();
                    String preferredAuthenticationFactor;
                    // The factor is always requested as PUSH.
                    preferredAuthenticationFactor = "PUSH";
                    cam.getFactorIdMfaUsingOneCloud(authToken, preferredAuthenticationFactor, address, new RestController.MethodsCallback<MfaResponse>() {
                        @Override
                        public void success(MfaResponse response) {
                            // A null response, meta or code falls through every branch, so no
                            // message is shown and the progress state stays as it was.
                            if (response != null && response.getMeta() != null && response.getMeta().getCode() != null) {
                                if (response.getMeta().getCode().equals(200)) {
                                    // A 200 code can still carry an error in the meta block, so
                                    // success is decided by the missing error, not by the code
                                    // alone.
                                    if (response.getMeta().getError() != null) {
                                        String error = response.getMeta().getError().toString();
                                        // The localized message is used only when the lookup
                                        // returns a non-empty string. Otherwise the generic common
                                        // error is shown.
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
                                            // The pairing fragment is looked up by its simple
                                            // class name, so it must have been added under that
                                            // tag to receive the error text. If it is absent or
                                            // not visible, only the activity banner shows the
                                            // error.
                                            DevicePairingFragment wifiSetupFragment = (DevicePairingFragment) getSupportFragmentManager().findFragmentByTag(DevicePairingFragment.class.getSimpleName());
                                            if (wifiSetupFragment != null && wifiSetupFragment.isVisible()) {
                                                // This reads the banner text back after it was set
                                                // above, so the fragment always shows the same
                                                // message as the activity. The banner must be filled
                                                // before this call.
                                                wifiSetupFragment.updateView(mErrorBanner.getText().toString());
                                            }
                                        } catch (Exception e) {
                                            Util.hideProgressDialog();
                                            e.printStackTrace();
                                        }

                                    } else {
                                        // The factor id is stored only when the response holds
                                        // one. The nickname prompt runs even if it is absent.
                                        if (response.getData() != null && response.getData().getFactorId() != null) {
                                            PreferenceManager.getInstance(mActivity).setFactorId(response.getData().getFactorId());
                                        }
                                        // This is the only path in this method that moves the
                                        // pairing flow forward. Every other branch ends on an
                                        // error banner.
                                        askForNickName();
                                    }
                                } else if (response.getMeta().getCode().equals(400)) {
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

                                    // This runs for every 400 response, whether or not an error
                                    // was present. The session-expired case also reaches it, with
                                    // whatever text the banner last held.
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

                                        // For 403 the fragment is updated only when an error body
                                        // exists. A 403 without one changes nothing on screen.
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
                            // UnknownHostException is a subclass of IOException, so both checks
                            // lead to the same server-not-responding text. Any other throwable is
                            // reported as a timeout.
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
     * Finishes login after authentication. It resets the OTP back-tracking count, then saves
     * credentials. The rest is skipped if the activity is finishing.
     */
    public void loginFinish(Boolean isSavePassword) {
        otpScreenBackTrackingCount = 0;
        if (mActivity != null && !mActivity.isFinishing()) {
                if (oneCloudResponse != null) {
                    if(isSavePassword){
                        // The password is encrypted for fingerprint login only when saving was
                        // requested, the value is non-empty and the cipher initialises. A failed
                        // initialisation skips encryption without an error.
                        FingerprintModule fingerprintModule = new FingerprintModule(this);

                        if (!TextUtils.isEmpty(passValue)) {
                            if (fingerprintModule.initEncryptCipher()) {
                                fingerprintModule.tryEncrypt(passValue);
                            }
                        }
                    }
                    // Smart Lock saving needs a credentials client, Play Services, and a non-empty
                    // email and password. If any is missing, login goes straight on without
                    // saving.
                    if (mCredentialsClient != null && mIsPlayServiceAvailable  && !TextUtils.isEmpty(eValue) && !TextUtils.isEmpty(passValue)) {
                        saveCredentialClicked(eValue, passValue);
                    } else {
                        loginAfterSavePasswordInSmartLock();
                    }
                }

        }

    }

    /**
     * Chooses the next screen after login. The flags are checked in order: account management,
     * then support, then billing. Only the first set flag is acted on and cleared, and the default
     * is the login-success callback.
     */
    private void openSDKAfterTouchIdValidation() {
        CommonAccountManager.getInstance().transitionTracker.begin("Screen_SSOSignIn");
        // Earlier activities are removed before the next screen starts, so back navigation does
        // not return into the login flow.
        Util.removeAllActivity();

        if (isOpenAccMgmt) {
            isOpenAccMgmt = false;
            Intent i1 = new Intent(LoginActivity.this,
                    AccountManagementActivity.class);
            // NEW_TASK, CLEAR_TOP and REORDER_TO_FRONT bring an existing account-management screen
            // forward instead of stacking a second copy.
            i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i1);
        }else if(isOpenSupport){
            isOpenSupport = false;
            // Support needs the user's id and country. Without user info the session is logged out
            // instead of opening support.
            if (cam.getUserInfo() != null) {
                String accessToken = cam.getAccessToken();
                String userId = cam.getUserInfo().getId();
                String countryCode = cam.getUserInfo().getCountry();
                Sp_SupportSDKInit.getInstance().startSupportSDK(accessToken, userId, countryCode, cam.getEmailId());
                // The callback listener is set after the support SDK starts, so this activity
                // receives its integration callbacks.
                Sp_SupportSDKInit.getInstance().setCallbackListener(this);
            } else {
                cam.logout();
            }
        }else if(isBillingOpen){
            isBillingOpen = false;
            initiateBillingSDK();
        } else {
            if (cam.getCamSdkEvents() != null) {
                // Login is marked as no longer mandatory before the success event fires, so
                // listeners see the updated state.
                CommonAccountManager.getInstance().setLoginMandatory(false);
                cam.getCamSdkEvents().onLoginSuccess();
            }
        }
    }

    /**
     * Resets the button and views, then shows the error. It goes inside a visible
     * DeviceNotTrustedFragment if one is current, otherwise in the banner. The progress dialog is
     * always dismissed.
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

    @Override
    public void onAccessDenied(Boolean isLoginClicked) {
        if (isLoginClicked) {
            Intent i = new Intent(this, LandingActivity.class);
            // CLEAR_TASK only takes effect together with NEW_TASK. Here it is combined with
            // CLEAR_TOP to return to the landing screen.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    @Override
    public void onAccessDenied(Boolean isLoginClicked, Boolean isSetupClicked) {
        if (isLoginClicked) {
            Intent i = new Intent(this, LandingActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTroubleLogInView();
        // The login view is refreshed only when no API call is running and the Facebook flag is
        // set. The flag is reset to true right after, so skipping the refresh lasts for one resume
        // only.
        if (isFacebookClicked && !isApiCallInProgress) {
            updateLoginView();
        }
        // This is a one-shot static flag. It is cleared before pairing starts, so a later resume
        // does not start pairing again.
        if (Constants.showFactorsListDirectly) {
            Constants.showFactorsListDirectly = false;
            // A blocking progress dialog covers the screen while the factor list loads.
            Util.showProgressDialog(this,"",false);
            startPairingFactorMfa();
        }
        isFacebookClicked =true;
        tracker.taskCompleted(1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        tracker.taskCompleted(2);
    }
}
