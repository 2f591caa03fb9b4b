/*
 * Runs a change-password screen with three fields (old, new, confirm) and a progress button. Text
 * watchers dim or undim the button depending on whether all three fields have text. A click leads
 * to attemptChangePassword, which validates the trimmed input and then calls
 * UserChangePasswordTask. That method sends the request through cam.changePasswordUsingOneCloud,
 * and its callbacks reset the form or finish the activity. While a request is pending,
 * enableDisableViews locks the inputs and sets isBackPressAllowed to false, and onBackPressed
 * reads that flag to ignore back presses.
 */
package com.torvilor.commonaccount.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.CamUtilsKt;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintModule;
import com.torvilor.commonaccount.util.Util;

public class ChangePasswordActivity extends BaseActivity {
    /**
     * Holds this activity so the anonymous listeners and network callbacks can pass it as a
     * context to the Util helpers.
     */
    private Activity mActivity;
    private EditText mOldPassword;
    private EditText mNewPassword;
    private EditText mConfirmNewPassword;
    private TextInputLayout mOldPasswordInputLayout;
    private TextInputLayout mNewPasswordInputLayout;
    private TextInputLayout mConfirmNewPasswordInputLayout;
    private TextView mErrorBanner;
    private ButtonWithCircularProgress mChangePassword;
    /**
     * Only enableDisableViews changes this flag, so it stays false from the moment a request is
     * sent until one of its callbacks re-enables the views.
     */
    private boolean isBackPressAllowed = true;
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cam_activity_change_password);
        mActivity = this;
        setActionBarTitle(getString(R.string.cam_title_activity_change_password),true);
        initViews();

        ScrollView scrollView = (ScrollView) findViewById(R.id.mLayoutChangePassword);
        // A touch anywhere on the scroll container hides the soft keyboard of whichever view has
        // focus. Returning true marks each touch as consumed by this listener.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Skips hiding the keyboard once the activity is finishing.
                if (mActivity != null && !mActivity.isFinishing()) {
                    if (getCurrentFocus() != null) {
                        Util.hideSoftKeyboard(mActivity, getCurrentFocus().getWindowToken(),0);
                    }
                }
                return true;
            }
        });
    }

    private void initViews() {
        mOldPassword = (EditText) findViewById(R.id.old_password);
        mNewPassword = (EditText) findViewById(R.id.new_password);
        mConfirmNewPassword = (EditText) findViewById(R.id.confirm_new_password);
        mOldPasswordInputLayout = (TextInputLayout) findViewById(R.id.old_password_layout);
        mNewPasswordInputLayout = (TextInputLayout) findViewById(R.id.new_password_layout);
        mConfirmNewPasswordInputLayout = (TextInputLayout) findViewById(R.id.confirm_new_password_layout);
        mErrorBanner = (TextView) findViewById(R.id.error_banner);
        mChangePassword = (ButtonWithCircularProgress) findViewById(R.id.action_change_password);
        // Every field starts empty, so the button starts dimmed.
        setPasswordButtonVisibilityStatus(false);
        Util.setFilters(mOldPassword, mOldPasswordInputLayout);
        Util.setFilters(mNewPassword, mNewPasswordInputLayout);
        Util.setFilters(mConfirmNewPassword, mConfirmNewPasswordInputLayout);

        mChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Started event is logged before validation, so an attempt that fails a local
                // check still records Started followed by Failure.
                Util.addGlassboxEvent("CAM_CHANGE_PASSWORD","Started",null);
                attemptChangePassword();
            }
        });

        // All three watchers run the same check, so an edit to any field re-tests every field.
        // Lengths are untrimmed here, so a field holding only spaces undims the button but still
        // fails the blank check in attemptChangePassword.
        mOldPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                boolean isLengthValid = false;
                if (mConfirmNewPassword.getText().length() > 0 && mNewPassword.getText().length() > 0 && mOldPassword.getText().length() > 0)
                    isLengthValid = true;
                setPasswordButtonVisibilityStatus(isLengthValid);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        mNewPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                boolean isLengthValid = false;
                if (mConfirmNewPassword.getText().length() > 0 && mNewPassword.getText().length() > 0 && mOldPassword.getText().length() > 0)
                    isLengthValid = true;
                setPasswordButtonVisibilityStatus(isLengthValid);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        mConfirmNewPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                boolean isLengthValid = false;
                if (mConfirmNewPassword.getText().length() > 0 && mNewPassword.getText().length() > 0 && mOldPassword.getText().length() > 0)
                    isLengthValid = true;
                setPasswordButtonVisibilityStatus(isLengthValid);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the toolbar home arrow through onBackPressed so it obeys isBackPressAllowed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While a request is in flight, the back press is ignored.
        if(isBackPressAllowed)
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        // The secure screen is turned on before super.onStart, and onStop turns it off again, so
        // it applies only while the activity is started.
        CamUtilsKt.setUpSecureScreen(true, this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        CamUtilsKt.setUpSecureScreen(false, this);
        super.onStop();
    }

    private void attemptChangePassword() {
        // Clears the errors and banner from the previous attempt so that only the current failure
        // shows.
        mOldPassword.setError(null);
        mOldPasswordInputLayout.setError(null);
        mNewPassword.setError(null);
        mNewPasswordInputLayout.setError(null);
        mConfirmNewPasswordInputLayout.setError(null);
        mErrorBanner.setText(null);
        mErrorBanner.setVisibility(View.GONE);

        // The trimmed values feed both validation and the request, so the server never receives
        // leading or trailing spaces.
        String old_password = mOldPassword.getText().toString().trim();
        String new_password = mNewPassword.getText().toString().trim();
        String confirm_new_password = mConfirmNewPassword.getText().toString().trim();

        boolean cancel = false;
        View focusView = null;
        // A failure to hide the keyboard is only printed, and validation still runs.
        try {
            if(getCurrentFocus() != null) {
                Util.hideSoftKeyboard(getApplicationContext(), getCurrentFocus().getWindowToken(),0);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // The checks run in a fixed order and only the first failure is reported. For example,
        // with all three fields filled and a new password that fails Util.isNtguPdValid, a
        // mismatch with the confirm field is not shown until the new password passes.
        if (TextUtils.isEmpty(old_password)) {
            mOldPasswordInputLayout.setError(getString(R.string.cam_Blank_Password));
            focusView = mOldPassword;
            cancel = true;
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity, "cam_Blank_Password"));
        }
        else if (TextUtils.isEmpty(new_password)) {
            mNewPasswordInputLayout.setError(getString(R.string.cam_Blank_Password));
            cancel = true;
            focusView = mNewPassword;
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId( mActivity, "cam_Blank_Password"));
        }
        else if (TextUtils.isEmpty(confirm_new_password)) {
            mConfirmNewPasswordInputLayout.setError(getString(R.string.cam_Blank_Password));
            cancel = true;
            focusView = mConfirmNewPassword;
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId( mActivity, "cam_Blank_Password"));
        }
        else if (!Util.isNtguPdValid(new_password)) {
            mNewPasswordInputLayout.setError(getString(R.string.cam_invalid_password));
            cancel = true;
            focusView = mNewPassword;
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity , "cam_invalid_password"));
        }
        else if (!new_password.equals(confirm_new_password)) {
            mConfirmNewPasswordInputLayout.setError(getString(R.string.cam_error_password_mismatch));
            cancel = true;
            focusView = mConfirmNewPassword;
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_password_mismatch"));
        }

        // Every branch that sets cancel also sets focusView, so focusView is non-null here.
        if (cancel) {
            focusView.requestFocus();
        }
        else {
            removeFocusFromView();
            UserChangePasswordTask(old_password, new_password);
        }
    }
    private void removeFocusFromView() {
        mOldPassword.clearFocus();
        mNewPassword.clearFocus();
        mConfirmNewPassword.clearFocus();
    }
    private void UserChangePasswordTask(final String old_password, final String new_password) {
        // The progress indicator is shown before the network check, and every outcome below turns
        // it off.
        mChangePassword.showProgress(true);
        try {
            if (Util.isNetworkAvailable(mActivity)) {
                // Inputs and back press are locked only when a request is actually sent.
                enableDisableViews(false);
                // The request uses the token from preferenceManager. Its outcome arrives in
                // exactly one of failure, success or error.
                cam.changePasswordUsingOneCloud(preferenceManager.getToken(), old_password, new_password, new RestController.MethodsCallback<OneCloudResponse>() {
                    @Override
                    public void failure(Throwable error) {
                        // Shows the network error message in a banner that Util.hideErrorBanner is
                        // given to dismiss. Then the form is unlocked so the user can retry.
                        mErrorBanner.setText(Util.NetworkErrorHandler(mActivity,error));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        mChangePassword.showProgress(false);
                        enableDisableViews(true);
                        Util.addGlassboxEvent("CAM_CHANGE_PASSWORD","Failure",Util.NetworkErrorHandler(mActivity,error));
                    }

                    @Override
                    public void success(final OneCloudResponse s) {
                        // Success only means a response arrived. handleResponseCodeParsing decides
                        // whether the server accepted the change, and the views stay locked until
                        // it calls onSuccess or onFailure.
                        mChangePassword.showProgress(false);
                        mErrorBanner.setVisibility(View.GONE);
                        Util.handleResponseCodeParsing(mActivity, s, new handleResponseParsingListener() {
                            @Override
                            public void onSuccess() {
                                Util.addGlassboxEvent("CAM_CHANGE_PASSWORD","Success",null);
                                enableDisableViews(true);
                                // If the encrypt cipher initializes, the new password is passed to
                                // tryEncrypt; otherwise that step is skipped. Then any registered
                                // SDK listener is notified and the screen closes.
                                FingerprintModule fingerprintModuleObj = new FingerprintModule(ChangePasswordActivity.this);
                                if(fingerprintModuleObj.initEncryptCipher()){
                                    fingerprintModuleObj.tryEncrypt(new_password);
                                }
                                if(cam.getCamSdkEvents() != null)
                                    cam.getCamSdkEvents().onChangePasswordSuccess();
                                finish();
                            }

                            @Override
                            public void onFailure(String errormsg) {
                                enableDisableViews(true);
                                // An empty message shows no banner, but the Failure event is still
                                // logged from the response.
                                if (!errormsg.isEmpty()) {
                                    mErrorBanner.setText(errormsg);
                                    mErrorBanner.setVisibility(View.VISIBLE);
                                    Util.hideErrorBanner(mErrorBanner);
                                }
                                Util.addGlassboxEvent("CAM_CHANGE_PASSWORD","Failure",Util.getEnglishLocalisedStringByResponse(s, ChangePasswordActivity.this));
                            }
                        });
                    }

                    @Override
                    public void error(String error) {
                        mChangePassword.showProgress(false);
                        mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                        mErrorBanner.setVisibility(View.VISIBLE);
                        Util.hideErrorBanner(mErrorBanner);
                        enableDisableViews(true);
                        Util.addGlassboxEvent("CAM_CHANGE_PASSWORD","Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                    }
                });
            }
            else {
                // Without a network connection no request is sent. The form was never locked, so
                // re-enabling it here changes nothing.
                mChangePassword.showProgress(false);
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                enableDisableViews(true);
                Util.addGlassboxEvent("CAM_CHANGE_PASSWORD","Failure",Util.getEnglishLocalizedStringByStringId(mActivity , "cam_error_server_not_responding"));
            }
        } catch (Exception e) {
            // Any exception thrown while starting the request resets the button, banner and form.
            // Unlike the other failure paths, this one logs no Glassbox event.
            e.printStackTrace();
            mChangePassword.showProgress(false);
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
            enableDisableViews(true);
        }
    }

    /**
     * One switch for the three inputs, the button and the back-press flag, so these always change
     * together.
     */
    private void enableDisableViews(Boolean status) {
        mOldPassword.setEnabled(status);
        mNewPassword.setEnabled(status);
        mConfirmNewPassword.setEnabled(status);
        mChangePassword.setEnabled(status);
        isBackPressAllowed = status;
    }

    /**
     * Changes only the button's dimming through the Util alpha helpers. It does not call
     * setEnabled.
     */
    private void setPasswordButtonVisibilityStatus(boolean status) {
        if (status) {
            Util.removeButtonAlpha(mChangePassword);
        } else {
            Util.setButtonAlpha( mChangePassword);
        }
    }

    /**
     * Logs a Failure event under CAM_CHANGE_PASSWORD with the given English reason.
     */
    private void trackAppseeEvent(String failureReason){
        Util.addGlassboxEvent("CAM_CHANGE_PASSWORD","Failure",failureReason);
    }

}
