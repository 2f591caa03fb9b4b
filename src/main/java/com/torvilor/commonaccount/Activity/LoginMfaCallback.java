/*
 * Handles the answer to a login MFA request on behalf of a LoginActivity, updating its banner,
 * sign-in button, loader and enabled state directly. A parsed success with a token in the
 * activity's oneCloudResponse leads to a second request for a PUSH factor id built with a PingID
 * payload. Whether or not that second answer parses, the flow continues with
 * detectTrustedAndPrimary on the first response, storing the factor id only when it parses.
 * Transport failures show a message derived from the throwable, while error replies and missing
 * tokens fall back to showCommonError. Most failure paths also log a CAM_LOGIN Failure event
 * through Util.addGlassboxEvent.
 */
package com.torvilor.commonaccount.Activity;

import android.view.View;

import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.Util;

import syvania.PingID;

class LoginMfaCallback implements RestController.MethodsCallback<MfaResponse> {
    final LoginActivity loginActivity;

    LoginMfaCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void failure(Throwable t) {
        // On a transport failure the banner gets a message derived from the throwable, progress
        // stops, the views are re-enabled and any showing loader is dismissed.
        loginActivity.mErrorBanner.setText(Util.NetworkErrorHandler(loginActivity.mActivity, t));
        loginActivity.mEmailSignInButton.showProgress(false);
        loginActivity.mErrorBanner.setVisibility(View.VISIBLE);
        Util.hideErrorBanner(loginActivity.mErrorBanner);
        loginActivity.enableDisableViews(true);
        if (loginActivity.progressLoader != null && loginActivity.progressLoader.isShowing())
            loginActivity.progressLoader.dismiss();
        Util.addGlassboxEvent("CAM_LOGIN", "Failure", t.getMessage());

    }

    @Override
    public void success(final MfaResponse response) {

        // The response is parsed for its result code first; only a success reply moves on to the
        // factor-id request.
        Util.handleResponseCodeParsing(loginActivity.mActivity, response, new handleResponseParsingListener() {
            @Override
            public void onFailure(String error) {
                if (loginActivity.cam.getCamSdkEvents() != null)
                    loginActivity.cam.getCamSdkEvents().onCAMLoginErrorCallback();
                // An empty error text leaves the banner hidden, but the progress and enabled state
                // are still reset.
                if (!error.isEmpty()) {
                    loginActivity.mErrorBanner.setText(error);
                    loginActivity.mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(loginActivity.mErrorBanner);
                }
                loginActivity.mEmailSignInButton.showProgress(false);
                loginActivity.enableDisableViews(true);
                if (loginActivity.progressLoader != null && loginActivity.progressLoader.isShowing())
                    loginActivity.progressLoader.dismiss();

                // The logged reason is the English text for the response, whatever language the
                // banner used.
                Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalisedStringByResponse(response, loginActivity));

            }

            @Override
            public void onSuccess() {
                try {
                    // If any part of the token chain is null the common error is shown, and the
                    // progress UI is reset and dismissed.
                    if (loginActivity.oneCloudResponse != null && loginActivity.oneCloudResponse.getData() != null && loginActivity.oneCloudResponse.getData().getToken() != null) {
                        // The second request asks for a PUSH factor id for the token from the
                        // earlier oneCloudResponse, with a freshly generated PingID payload.
                        loginActivity.cam.getFactorIdMfaUsingOneCloud(loginActivity.oneCloudResponse.getData().getToken(), "PUSH", PingID.getInstance().generatePayload(), new RestController.MethodsCallback<MfaResponse>() {
                            @Override
                            public void failure(Throwable t) {

                                loginActivity.mErrorBanner.setText(Util.NetworkErrorHandler(loginActivity.mActivity, t));
                                loginActivity.mEmailSignInButton.showProgress(false);
                                loginActivity.mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(loginActivity.mErrorBanner);
                                if (loginActivity.progressLoader != null && loginActivity.progressLoader.isShowing())
                                    loginActivity.progressLoader.dismiss();
                                loginActivity.enableDisableViews(true);
                                Util.addGlassboxEvent("CAM_LOGIN", "Failure", t.getMessage());

                            }

                            @Override
                            public void success(final MfaResponse factorResponse) {

                                // The loader is dismissed before parsing because both parse
                                // outcomes continue the login in detectTrustedAndPrimary.
                                if (loginActivity.progressLoader != null && loginActivity.progressLoader.isShowing())
                                    loginActivity.progressLoader.dismiss();
                                Util.handleResponseCodeParsing(loginActivity.mActivity, factorResponse, new handleResponseParsingListener() {
                                    @Override
                                    public void onFailure(String error) {
                                        // A failed factor lookup does not stop login: the flow
                                        // continues with the original MFA response, only without
                                        // storing a factor id.
                                        loginActivity.detectTrustedAndPrimary(response);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // The factor id is written to preferences before
                                        // detectTrustedAndPrimary runs, and that call receives the
                                        // first response, not factorResponse.
                                        PreferenceManager.getInstance(loginActivity.mActivity).setFactorId(factorResponse.getData().getFactorId());
                                        loginActivity.detectTrustedAndPrimary(response);
                                    }
                                });


                            }

                            @Override
                            public void error(String error) {

                                showCommonError();
                                Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(loginActivity.mActivity, "cam_common_error"));

                            }
                        });
                    } else {
                        showCommonError();
                    }
                } catch (Exception e) {
                    showCommonError();
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void error(String error) {

        // An error reply to the first request skips the factor-id step and ends in the common
        // error.
        showCommonError();
        Util.addGlassboxEvent("CAM_LOGIN", "Failure", Util.getEnglishLocalizedStringByStringId(loginActivity.mActivity, "cam_common_error"));
    }

    /**
     * The common error after a failed login step: the host is told, the banner shows and the
     * sign-in UI is released.
     */
    private void showCommonError() {
        if (loginActivity.cam.getCamSdkEvents() != null)
            loginActivity.cam.getCamSdkEvents().onCAMLoginErrorCallback();
        loginActivity.mErrorBanner.setText(loginActivity.mActivity.getResources().getString(R.string.cam_common_error));
        loginActivity.mEmailSignInButton.showProgress(false);
        loginActivity.enableDisableViews(true);
        loginActivity.mErrorBanner.setVisibility(View.VISIBLE);
        Util.hideErrorBanner(loginActivity.mErrorBanner);
        if (loginActivity.progressLoader != null && loginActivity.progressLoader.isShowing())
            loginActivity.progressLoader.dismiss();
    }
}
