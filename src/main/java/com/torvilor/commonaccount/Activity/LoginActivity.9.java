package com.torvilor.commonaccount.Activity;
import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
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
import com.torvilor.commonaccount.Model.OneCloud.Data;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.singleton.PingIDSdkManager;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

/**
 This is the LoginActivity ,which will validate user details and call services to login user
 */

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
        MfaReminderFragment.OnVerificationEnabledListener,
        Sp_IntegrationCallbackListner,
        AuthenticateDeviceFragment.UpdateNickNameAsDeviceNameListener,
        AuthenticateDeviceFragment.OpenAuthenticateDeviceNameListener,
        DeviceNotTrustedFragment.OnDeviceNotTrustedListener,
        LoginApprovedFragment.OnLoginApproveListener,
        NetgearBillingManager.CommonBillingHandler,
        EnableTouchIdFragment.OnTouchIdnEnabledListener {
    // Activity
    Activity mActivity;
    // Progress circle to show progress of button
    ButtonWithCircularProgress mEmailSignInButton;
    // textbanner to error showing inside fragment
    TextView mErrorBanner;

    /**
     * Chained assignment: both flags start as Boolean.FALSE and hold the same boxed object until
     * one is reassigned.
     */
    private Boolean isAccountVerificationInProgress = isFacebookLinkingInProgress = Boolean.FALSE;
    OneCloudResponse oneCloudResponse = new OneCloudResponse();
    ProgressDialog progressLoader;
    private VerifyIdentityFragment mVerifyIdentityFragment = null;

    // SDK callS start MFA
    public void start2FAauthWithLoginFlow(
            final String accessToken,
            String factor_id,
            final String factor_type,
            String mfaCode, final String factor_name) {

        try {
            if (Util.isNetworkAvailable(mActivity)) {

                // The incoming token is saved before the request, so it is the stored token until
                // a completed-auth token from a successful response replaces it.
                preferenceManager.saveToken(accessToken);

                CommonAccountManager.getInstance().start2FAauthMfaUsingOneCloud(accessToken, factor_id, mfaCode, new RestController.MethodsCallback<MfaResponse>() {
                    @Override
                    public void failure(final Throwable exception) {
                        Util.hideProgressDialog();
                        // progressLoader is used here without a null check, unlike in
                        // callMFALoginFlow, so it has to be created before this method runs.
                        if (progressLoader.isShowing())
                            progressLoader.dismiss();
                        // The same error text goes to the banner and, if it is visible, to the
                        // try-another-method screen below.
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
                        // exception.getMessage() may be null, in which case the event is logged
                        // with no detail.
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
                                        // The "app uninstalled" and "factor not found" messages
                                        // are kept off the try-another-method screen, because both
                                        // are shown as a pop-up further down instead.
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
                                // An empty message skips every branch below, so no banner, pop-up
                                // or error event is produced; only the button and views are reset.
                                if (!response.isEmpty()) {

                                    mErrorBanner.setVisibility(View.GONE);
                                    // Messages are matched against localized string resources,
                                    // ignoring case, so the server text has to equal the
                                    // translated resource for the active locale.
                                    if (response.equalsIgnoreCase(getResources().getString(R.string.cam_app_uninstalled))) {
                                        showAppUninstalledAlertPopUp(getResources().getString(R.string.cam_unable_to_login), getResources().getString(R.string.cam_app_uninstalled));

                                    } else if (response.equalsIgnoreCase(getResources().getString(R.string.cam_mobile_payload_invalid))) {
                                        showAdditionalVerificationMethod(accessToken);

                                    } else if (response.equalsIgnoreCase(getResources().getString(R.string.cam_invalid_factor_not_found))) {
                                        showAppUninstalledAlertPopUp(getResources().getString(R.string.cam_verification_method_removed_title), getResources().getString(R.string.cam_verification_method_removed));

                                    } else if (response.equalsIgnoreCase(getResources().getString(R.string.cam_authentication_already_passed))) {
                                        // A server reply saying authentication already passed is
                                        // treated as a successful login, not as an error.
                                        loginFinish(true);

                                    } else {
                                        // Only messages that match no known case raise the SDK
                                        // login-error event.
                                        if (cam.getCamSdkEvents() != null)
                                            cam.getCamSdkEvents().onCAMLoginErrorCallback();

                                        try {
                                            TryAnotherMethodFragment fragment = (TryAnotherMethodFragment) getSupportFragmentManager().findFragmentByTag(TryAnotherMethodFragment.class.getSimpleName());
                                            // The error goes to the try-another-method screen when
                                            // it is visible; otherwise it goes to the activity's
                                            // own banner.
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
                                // Runs for every failure outcome, including an empty message, so
                                // the sign-in button never stays spinning.
                                mEmailSignInButton.showProgress(false);
                                enableDisableViews(true);
                            }

                            @Override
                            public void onSuccess() {

                                if (progressLoader.isShowing())
                                    progressLoader.dismiss();
                                Util.hideProgressDialog();


                                // The stored token is replaced only when the server marks
                                // authentication as completed and returns a token; any missing
                                // link in this chain leaves the earlier token in place.
                                if (response != null &&
                                        response.getData() != null &&
                                        response.getData().getAccessToken() != null &&
                                        response.getData().getAccessToken().getAuthCompleted() != null &&
                                        response.getData().getAccessToken().getAuthCompleted() &&
                                        response.getData().getAccessToken().getToken() != null)
                                    preferenceManager.saveToken(response.getData().getAccessToken().getToken());

                                // factor_type is compared case-sensitively, so only "SMS", "EMAIL"
                                // and "PUSH" lead anywhere; any other value dismisses the loaders
                                // and shows nothing further.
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
                                        // The fragment is kept in a field as well as opened, so
                                        // later callbacks can reach the same instance that is
                                        // waiting for the code.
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
                                        // For PUSH, an auth-completed flag in the first response
                                        // means the login is already approved and no device prompt
                                        // is needed.
                                        if (response.getData().getAccessToken() != null &&
                                                response.getData().getAccessToken().getAuthCompleted() != null &&
                                                response.getData().getAccessToken().getAuthCompleted()) {
                                            Gson gson = new Gson();
                                            oneCloudResponse = new OneCloudResponse();
                                            // The access-token node of the MFA response is
                                            // round-tripped through Gson into a OneCloud Data
                                            // object, so loginFinish sees the same shape the
                                            // OneCloud login produces; any field names that do not
                                            // match in both classes come out null.
                                            oneCloudResponse.setData(gson.fromJson(gson.toJson(response.getData().getAccessToken()), Data.class));
                                            loginFinish(true);
                                        } else {
                                            // With no factor auth code there is nothing to wait
                                            // on, so no screen opens and the user stays where they
                                            // are.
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
                        // error() reports a generic error and does not pass on the server message;
                        // the message is not shown to the user.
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
                        // The loader is checked and dismissed twice in this handler; the second
                        // check only matters if it was shown again in between.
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
                // No network: the request is never sent and the user gets the "server not
                // responding" text.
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

            // Catches anything thrown while the request is being set up and resets the UI the same
            // way as a failure.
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
     * Starts MFA after a OneCloud login by fetching the account's factors with the returned token;
     * the result is handled by MfaFactorsCallback.
     */
    public void callMFALoginFlow(OneCloudResponse oneCloudResponse) {
        // Check if response is with data eg :- DataNode
        if (oneCloudResponse != null
                && oneCloudResponse.getData() != null
                && oneCloudResponse.getData().getToken() != null) {

            // Login Flow of the Application
            isAccountVerificationInProgress = true;
            // The flag is set before the asynchronous request, so it is already true while the
            // factors are being loaded.
            cam.getFactorsMfaUsingOneCloud(oneCloudResponse.getData().getToken(), new MfaFactorsCallback(this));
        } else {
            // A response with no data or token cannot start MFA, so it is reported as a login
            // error.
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
     * true shows the device-not-trusted screen; false shows access-denied with an empty message,
     * using the openFragment overload with an extra true argument.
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
     * The message parameter is not used; every PingID pairing error leads to the same
     * device-not-trusted screen.
     */
    public void pairingFailedwithPIDError(String messge) {
        Util.hideProgressDialog();
        openFragment(DeviceNotTrustedFragment.newInstance());
    }

    /**
     * Saving a nickname ends the flow with a successful login; the nickname value itself is not
     * used here.
     */
    @Override
    public void onUpdatedNickname(String nickname) {
        loginFinish(true);
    }

    @Override
    public void onUpdatedNicknameAsDeviceName(String nickname) {
        loginFinish(true);

    }

}
