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
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.commonbillingsdk.NetgearBillingManager;
import netgear.support.com.support_sdk.interfaces.Sp_IntegrationCallbackListner;

/**
 * Screen that drives the common-account login flow. It implements the listener interfaces of every
 * fragment it hosts, so each fragment reports its result back here instead of navigating on its
 * own.
 */
public class LoginActivity extends BaseActivity implements AccountLinkedFragment.OnAccountLinkedListener, VerifyEmailFragment.OnEmailVerifiedListener, TwoStepVerificationFragment.OnTwoStepVerificationEnabledListener, AccountCreatedFragment.OnAccountCreatedListener, DeviceNotRecognizedFragment.OnDeviceNotRecognizedListener, VerifyIdentityFragment.OnVerifyIdentityListener, TryAnotherMethodFragment.OnTryAnotherMethodListener, AccessDeniedFragment.OnAccessDeniedListener, DevicePairingFragment.OnDevicePairedListener, AuthenticationDeviceNameFragment.UpdateNickNameListener, MfaReminderFragment.OnVerificationEnabledListener, Sp_IntegrationCallbackListner, AuthenticateDeviceFragment.UpdateNickNameAsDeviceNameListener, AuthenticateDeviceFragment.OpenAuthenticateDeviceNameListener, DeviceNotTrustedFragment.OnDeviceNotTrustedListener, LoginApprovedFragment.OnLoginApproveListener, NetgearBillingManager.CommonBillingHandler, EnableTouchIdFragment.OnTouchIdnEnabledListener {
    Activity mActivity;
    ProgressDialog progressLoader;
    TextView mErrorBanner;
    ButtonWithCircularProgress mEmailSignInButton;
    /**
     * Starts out as an empty response, never null. A successful PUSH approval replaces it with a
     * new instance holding the approved access token.
     */
    OneCloudResponse oneCloudResponse = new OneCloudResponse();

    // Starts the second authentication factor and routes the outcome to the banner, dialogs and fragments.
    public void start2FAauth(final boolean camLoginEventState, final String access_token, final String factor_id,
                             final String factor_type,
                             final String auth_code,final String nick_name) {
        // Any exception thrown while starting the request, before a callback runs, lands in the
        // catch at the end. That catch resets the UI the same way the failure callbacks do, so the
        // sign-in button is never left spinning.
        try {
            if (Util.isNetworkAvailable(mActivity)) {
                // The incoming token is saved before the request. Later steps read
                // preferenceManager.getToken(), for example the VerifyIdentityFragment arguments,
                // and rely on this value unless the server returns a newer completed token.
                preferenceManager.saveToken(access_token);
                CommonAccountManager.getInstance().start2FAauthMfaUsingOneCloud(access_token, factor_id, auth_code, new RestController.MethodsCallback<MfaResponse>() {
                    @Override
                    public void failure(Throwable throwable) {
                        // Both spinners, the shared one in Util and this screen's own
                        // progressLoader, are closed on every exit path. Either one may be
                        // showing, depending on which screen started the call.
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
                        // The fragment lookup is cast to TryAnotherMethodFragment. A different
                        // fragment in the container throws ClassCastException, which is caught and
                        // ignored. The error then appears only in the banner.
                        try {
                            TryAnotherMethodFragment fragment = (TryAnotherMethodFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                            if (fragment != null && fragment.isVisible()) {
                                fragment.updateView(Util.NetworkErrorHandler(mActivity, throwable));
                            }
                        } catch (Exception e) {
                            Util.hideProgressDialog();
                            e.printStackTrace();
                        }
                        // The analytics event is recorded only when the caller asked for it. Other
                        // paths use the English string so event text does not depend on the device
                        // locale.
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
                        // A transport-level success can still be an application error.
                        // handleResponseCodeParsing decides whether onSuccess or onFailure runs,
                        // based on the response contents.
                        Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                            @Override
                            public void onSuccess() {
                                if (progressLoader != null) {
                                    if (progressLoader.isShowing()) {
                                        progressLoader.dismiss();
                                    }
                                }
                                Util.hideProgressDialog();
                                // The stored token is replaced only when the server marks
                                // authentication as completed and supplies a token. Otherwise the
                                // token saved before the request stays.
                                if (response != null && response.getData() != null && response.getData().getAccessToken() != null && response.getData().getAccessToken().getAuthCompleted() != null && response.getData().getAccessToken().getAuthCompleted() && response.getData().getAccessToken().getToken()!=null) {
                                    preferenceManager.saveToken(response.getData().getAccessToken().getToken());
                                }
                                // factor_type is compared case-sensitively and must not be null,
                                // or this throws inside the callback. Values other than SMS, EMAIL
                                // or PUSH do nothing here, and the spinners are already dismissed.
                                if (factor_type.equals("SMS") || factor_type.equals("EMAIL")) {
                                    if (progressLoader != null) {
                                        if (progressLoader.isShowing()) {
                                            progressLoader.dismiss();
                                        }
                                    }
                                    Util.hideProgressDialog();
                                    // For SMS and EMAIL the user must enter a code next. The
                                    // factor auth code from this response is what
                                    // VerifyIdentityFragment needs to submit that code.
                                    if (response != null && response.getMeta() != null && response.getMeta().getCode() != null && response.getMeta().getCode().equals(200) && response.getData() != null) {
                                        // Open Verify Identity Fragment
                                        openFragment(VerifyIdentityFragment.newInstance(preferenceManager.getToken(), response.getData().getFactorAuthCode(), factor_type, nick_name, factor_id, true));
                                    }
                                } else if (factor_type.equals("PUSH")) {
                                    if (response != null && response.getMeta() != null && response.getMeta().getCode() != null && response.getMeta().getCode().equals(200) && response.getData() != null) {
                                        // For PUSH there are two outcomes. If auth is already
                                        // completed, login finishes at once. Otherwise a factor
                                        // auth code means the approval is pending and the user
                                        // waits on the device screen. If neither holds, nothing
                                        // opens.
                                        if (response.getData().getAccessToken() != null && response.getData().getAccessToken().getAuthCompleted() != null && response.getData().getAccessToken().getAuthCompleted()) {
                                            // The access-token object is round-tripped through
                                            // JSON to turn it into the OneCloud Data type that
                                            // loginFinish reads. The two types share field names
                                            // but not a class.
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
                                try {
                                    TryAnotherMethodFragment fragment = (TryAnotherMethodFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                                    if (fragment != null && fragment.isVisible()) {
                                        // The uninstalled-app and factor-not-found messages are
                                        // not pushed into the fragment. Each gets its own popup
                                        // further down.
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
                                // An empty message skips all the branches below. It only resets
                                // the button and views at the end of this method.
                                if (!message.isEmpty()) {
                                    // The banner is hidden first. Branches that show a popup or
                                    // finish login leave it hidden, and the others turn it back on
                                    // with their own text.
                                    mErrorBanner.setVisibility(View.GONE);
                                    if (message.equalsIgnoreCase(getResources().getString(R.string.cam_app_uninstalled))) {
                                        showAppUninstalledAlertPopUp(getResources().getString(R.string.cam_unable_to_login),
                                                getResources().getString(R.string.cam_app_uninstalled));
                                    } else if (message.equalsIgnoreCase(getResources().getString(R.string.cam_mobile_payload_invalid))) {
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
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        mErrorBanner.setText(getResources().getString(R.string.cam_max_sms_resend_limit_reached));
                                        Util.hideErrorBanner(mErrorBanner);
                                        if (camLoginEventState) {
                                            Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_max_sms_resend_limit_reached"));
                                        }
                                    }else if (message.equalsIgnoreCase(getResources().getString(R.string.cam_authentication_already_passed))){
                                        loginFinish(true);
                                    }else {
                                        if (cam.getCamSdkEvents() != null) {
                                            cam.getCamSdkEvents().onCAMLoginErrorCallback();
                                        }
                                        // Any other message goes into the TryAnotherMethodFragment
                                        // if it is on screen. If not, it goes into the banner.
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
                                // These run after every branch, including the popup and
                                // loginFinish cases, so the sign-in controls are always usable
                                // again.
                                mEmailSignInButton.showProgress(false);
                                enableDisableViews(true);
                            }
                        });
                    }

                    @Override
                    public void error(String error) {
                        // error() covers responses the callback could not interpret. It always
                        // shows the generic error text and never the raw error string.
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
                // Without a network no request is sent. The stored token is also left as it was,
                // because saveToken runs only on the online path.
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
            // The host app is told about the failure here, but no analytics event is recorded on
            // this path.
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

}
