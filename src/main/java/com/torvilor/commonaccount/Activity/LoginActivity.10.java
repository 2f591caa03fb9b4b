package com.torvilor.commonaccount.Activity;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import java.util.Map;

import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

public class LoginActivity extends BaseActivity implements AccountLinkedFragment.OnAccountLinkedListener,
        VerifyEmailFragment.OnEmailVerifiedListener,
        TwoStepVerificationFragment.OnTwoStepVerificationEnabledListener,
        AccountCreatedFragment.OnAccountCreatedListener,
        DeviceNotRecognizedFragment.OnDeviceNotRecognizedListener,
        VerifyIdentityFragment.OnVerifyIdentityListener,
        TryAnotherMethodFragment.OnTryAnotherMethodListener,
        AccessDeniedFragment.OnAccessDeniedListener,
        DevicePairingFragment.OnDevicePairedListener, AuthenticationDeviceNameFragment.UpdateNickNameListener,
        MfaReminderFragment.OnVerificationEnabledListener, Sp_IntegrationCallbackListner,
        AuthenticateDeviceFragment.UpdateNickNameAsDeviceNameListener,
        AuthenticateDeviceFragment.OpenAuthenticateDeviceNameListener,
        DeviceNotTrustedFragment.OnDeviceNotTrustedListener, LoginApprovedFragment.OnLoginApproveListener,
        NetgearBillingManager.CommonBillingHandler, EnableTouchIdFragment.OnTouchIdnEnabledListener {

    // UI references.
    TextView mErrorBanner;
    ButtonWithCircularProgress mEmailSignInButton;

    private EditText mEmailView;
    Activity mActivity;
    /**
     * Chained assignment: isFacebookLinkingInProgress is also set to false when this field is
     * initialised.
     */
    private Boolean isAccountVerificationInProgress = isFacebookLinkingInProgress = false;
    OneCloudResponse oneCloudResponse = new OneCloudResponse();
    private OneCloudResponse ocVaidateAccessTokenResponse = null;
    private boolean isOpenAccMgmt = false;
    private boolean isOpenSupport = false;
    private boolean isBillingOpen = false;
    private boolean isFromCreateAccount = false;
    private boolean isSessionExpired = false;
    private boolean isFinishOnResume  = false;
    private boolean mfaReminderOn = true;
    private String eValue = "";
    ProgressDialog progressLoader;
    private boolean isFromNeverRemind = false;
    private boolean mShowAutoSignPupUp = false;
    private boolean isLoginPageOpenDirect = false;
    private boolean isLoginMandatory = false;

    public void callNonMFALoginFlow(final OneCloudResponse loginResponse) {

        if (loginResponse.getData() != null && loginResponse.getData().getToken() != null) {

            cam.validateTokenUsingOneCloud(loginResponse.getData().getToken(),
                    new RestController.MethodsCallback<OneCloudResponse>() {
                        @Override
                        public void success(final OneCloudResponse response) {
                            // The loader is dismissed before parsing, so every outcome below
                            // starts with it closed.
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
                                    // An empty error string skips the banner, but the views are
                                    // still re-enabled and the failure is still logged.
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
                                    // Stored on the field so the MFA reminder logic and later
                                    // steps work from the validated response, not the login
                                    // response.
                                    ocVaidateAccessTokenResponse = response;

                                    if (ocVaidateAccessTokenResponse != null && ocVaidateAccessTokenResponse.getData() != null) {
                                        // The email is saved even if the account later turns out
                                        // to be unverified.
                                        if (response.getData().getEmail() != null) {
                                            //save email id
                                            preferenceManager.setEmail(response.getData().getEmail());
                                        }

                                        // Continues the login when the email verification flow is
                                        // skipped, or when the server reports the email as
                                        // confirmed. A null getEmailConfirmed counts as not
                                        // confirmed and routes to the verify-email screen.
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
                                            isAccountVerificationInProgress = true;
                                            // The verify-email screen takes its token from the
                                            // oneCloudResponse field, not from loginResponse. When
                                            // that field has no token, no screen is opened and
                                            // only the button and views are re-enabled.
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

    private void updateLanguageOnCloud() {
        // Only runs with a stored token. The result of the update is ignored in all three
        // callbacks, so failures leave login unaffected.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (progressLoader != null) {
            if (progressLoader.isShowing()) {
                progressLoader.dismiss();
            }
        }
        // Stops the connectivity check tied to this screen.
        stopTheInternetCheckEventOnLoginScreen();
    }

    public void updateDeniedTimeStamp(String mfaDeniedTimestamp, boolean needDecryption) {
        // A true result from getMonthUpdatedTimeStamp shows the MFA reminder screen again.
        // Otherwise login completes without it.
        final Boolean choice = Util.getMonthUpdatedTimeStamp(mfaDeniedTimestamp);
        if (choice){
            openFragment(MfaReminderFragment.newInstance(), false);
        } else {
            loginFinish(needDecryption);
        }
    }

    @Override
    public void OnVerificationEnabled(String tag) {
        Util.showProgressDialog(mActivity, getResources().getString(R.string.cam_loading), false);
        // The reminder-state numbers sent to the server are 0 for "never ask again" and 1 for
        // "maybe later". Both use the current time as the denied timestamp.
        if (tag.equalsIgnoreCase(getString(R.string.cam_action_never_ask_again))) {
            // Set before the request so the callbacks of updateDeniedTSAPI can log the
            // never-remind event.
            isFromNeverRemind = true;
            updateDeniedTSAPI(Util.getCurrentTimeStamp(), 0, true);

        } else if (tag.equalsIgnoreCase(getString(R.string.cam_btn_maybe_later))) {
            updateDeniedTSAPI(Util.getCurrentTimeStamp(), 1, true);

        } else {
            //proceed for MFA setup
            String token = null;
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
                // Request code 1 identifies the MFA setup result when it returns to this activity.
                startActivityForResult(intent, 1);
            } else {
                //call logout
                cam.logout();
            }
        }
    }

    /**
     * Hides any inline error so the device-limit popup is the only message shown.
     */
    private void showAlertPopUp() {
        mErrorBanner.setVisibility(View.GONE);
        Util.showMaximumDeviceLimitReachedPopUp(LoginActivity.this, LoginActivity.class.getSimpleName());
    }

    private void showAppUninstalledAlertPopUp(String title, final String message) {
        // Skips the dialog while the activity is finishing, since it could not be shown on a
        // closing window.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so the user must press OK and the follow-up action always runs.
            builder.setMessage(message).setTitle(title).setCancelable(false).setPositiveButton(getResources().getString
                    (R.string.cam_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // Matched against the literal server message text. Any change in that
                            // wording sends the user to the other branch.
                            if (message.equalsIgnoreCase("Invalid factorId (cannot found factor for this user)")) {
                                cam.updateMfaFactorsFromLogin(LoginActivity.this, true);
                            } else {
                                Fragment selectedFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                                // When the alternative-method screen is already showing, the
                                // factors are refreshed in place instead of pushing a second copy.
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


    private void showAdditionalVerificationMethod(String token) {
        openFragment(TryAnotherMethodFragment.newInstance(token), true);
        }

    public void updateDeniedTSAPI(String timeStamp, Integer reminderState, final boolean needEncryption) {
        if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getToken() != null) {
            CommonAccountManager.getInstance().updateDeniedTimestampMfaUsingOneCloud(oneCloudResponse.getData().getToken(),
                    reminderState, timeStamp, new RestController.MethodsCallback<MfaResponse>() {
                        // The progress dialog opened in OnVerificationEnabled is hidden here. The
                        // error path instead dismisses progressLoader.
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
                            // Login finishes only on meta code 200. Any other code, or a null
                            // meta, leaves the screen as it is without an error banner.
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

    public void getIntentValues() {
        Intent intent = getIntent();
        isOpenAccMgmt = intent.getBooleanExtra("isOpenAccMgmt", false);
        isOpenSupport = intent.getBooleanExtra("isOpenSupport", false);
        isBillingOpen = intent.getBooleanExtra("isBillingOpened", false);
        isFromCreateAccount = intent.getBooleanExtra("isFromCreateAccount", false);

        isLoginPageOpenDirect = intent.getBooleanExtra("isDirectLoginScreenOpened", false);
        // Taken from the manager, not from the intent.
        isLoginMandatory = CommonAccountManager.getInstance().isLoginMandatory();

        isSessionExpired = intent.getBooleanExtra("isSessionExpired", false);
        // May be null when the extra is absent.
        eValue = intent.getStringExtra("emailFromCreateAccount");

        // An explicit session-expired extra forces the sign-in UI even when the stored session
        // still looks valid.
        if (!isSessionExpired && CommonAccountManager.getInstance().isSessionValid()) {
            // With a valid session and a requested destination, the target screen is launched and
            // this activity finishes, so no sign-in UI is shown.
            if (isOpenAccMgmt || isOpenSupport || isBillingOpen) {
                mShowAutoSignPupUp = false;

                if (isOpenAccMgmt) {
                    isOpenAccMgmt = false;
                    // Each flag is cleared once its screen is started, so the same request is not
                    // handled twice.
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

                // Finishes right after starting the target screens, for any combination of the
                // three flags.
                finish();

            } else {
                //show the auto-sign popups
                showAutoSignPopUp();
                mShowAutoSignPupUp = true;
            }
        } else {
            showAutoSignPopUp();
            mShowAutoSignPupUp = true;
        }
    }

    public void callUpdateFactors() {
        cam.updateMfaFactorsFromLogin(this, true);
    }

    /**
     * Picks the step after a token check from the account's MFA state. DISABLED turns the reminder
     * off. LIMITED with a denied timestamp also turns it off, and if reminders are still enabled
     * it first sends reminder state 0. ENABLED turns it off when reminders are disabled. With a
     * denied timestamp of "0" it turns it off and sends state 1. Any other timestamp leaves the
     * reminder on.
     */
    public void detectMFATimeStampReminderStatus(OneCloudResponse ocVaidateAccessTokenResponse) {

        // mfaReminderOn is a field that starts true and is not reset here. When the state, data or
        // interactions are null, the value from earlier in the activity's life decides the branch
        // below.
        if (ocVaidateAccessTokenResponse != null) {
            if (ocVaidateAccessTokenResponse.getData() != null) {
                if (ocVaidateAccessTokenResponse.getData().getMfaState() != null) {

                    String data = ocVaidateAccessTokenResponse.getData().getMfaState();

                    if (data.equalsIgnoreCase("DISABLED")) {
                        mfaReminderOn = false;
                    } else if (data.equalsIgnoreCase("LIMITED")) {
                        if ((ocVaidateAccessTokenResponse.getData().getInteractions() != null) && (ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp() != null)
                                && !ocVaidateAccessTokenResponse.getData().getInteractions().getMfaRemindersEnabled()) {
                            mfaReminderOn = false;
                        } else if ((ocVaidateAccessTokenResponse.getData().getInteractions() != null) && (ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp() != null)
                                && ocVaidateAccessTokenResponse.getData().getInteractions().getMfaRemindersEnabled()) {
                            mfaReminderOn = false;
                            // The update request is asynchronous. Because mfaReminderOn is now
                            // false, loginFinish(true) below also runs without waiting for it, and
                            // a 200 reply calls loginFinish again from updateDeniedTSAPI.
                            updateDeniedTSAPI(Util.getCurrentTimeStamp(), 0, true);
                        }
                    } else if (data.equalsIgnoreCase("ENABLED")) {
                        if ((ocVaidateAccessTokenResponse.getData().getInteractions() != null) && (ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp() != null)
                                && !ocVaidateAccessTokenResponse.getData().getInteractions().getMfaRemindersEnabled()) {
                            mfaReminderOn = false;
                        } else if ((ocVaidateAccessTokenResponse.getData().getInteractions() != null) && (ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp() != null)
                                && ocVaidateAccessTokenResponse.getData().getInteractions().getMfaRemindersEnabled() && ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp().equalsIgnoreCase("0")) {
                            mfaReminderOn = false;
                            // Same as the LIMITED case, but with reminder state 1. A stored denied
                            // timestamp of "0" is answered with the current time and state 1.
                            updateDeniedTSAPI(Util.getCurrentTimeStamp(), 1, true);
                        } else if ((ocVaidateAccessTokenResponse.getData().getInteractions() != null) && (ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp() != null)
                                && ocVaidateAccessTokenResponse.getData().getInteractions().getMfaRemindersEnabled() && !ocVaidateAccessTokenResponse.getData().getInteractions().getMfaDeniedTimestamp().equalsIgnoreCase("0")) {
                            mfaReminderOn = true;
                        }
                    }
                }
            }
        }

        // With the reminder on, the flow only moves on when a denied timestamp exists. If it is
        // null, neither the reminder nor loginFinish is reached from here.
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
}
