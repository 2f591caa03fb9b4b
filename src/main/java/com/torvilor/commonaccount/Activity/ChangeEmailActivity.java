/*
 * Lets a signed-in user change their account email by entering a new address and their current
 * password. A tap on the button runs local validation, then calls cam.changeEmailUsingOneCloud;
 * the callbacks restore the form and either show an error banner or continue. On success the new
 * email is saved to preferenceManager, and the activity either finishes or swaps in
 * VerifyEmailFragment when the server returns a token and verification is required. That fragment
 * and EmailChangedFragment report back through the two listener methods. While a request is in
 * flight, enableDisableViews locks the fields and blocks back navigation through the shared
 * isBackPressAllowed flag, and onStart/onStop bracket the screen's secure mode.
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

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Fragment.EmailChangedFragment;
import com.torvilor.commonaccount.Fragment.VerifyEmailFragment;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.CamUtilsKt;
import com.torvilor.commonaccount.util.Util;

/**
 * Implements both fragment callbacks, so this activity drives the flow after the fragments take
 * over: verification leads to the changed screen, and that screen may finish the activity.
 */
public class ChangeEmailActivity extends BaseActivity implements VerifyEmailFragment.OnEmailVerifiedListener, EmailChangedFragment.OnEmailChangedListener {

    private EditText mCurrentPassword;
    private EditText mNewEmail;
    private TextView mErrorBanner;
    private ButtonWithCircularProgress mChangeEmail;
    private TextInputLayout mNewEmailInputLayout, mCurrentPasswordInputLayout;
    private Activity mActivity;
    /**
     * Only enableDisableViews writes this flag; it is false between the start of a request and any
     * of its callbacks, and onBackPressed checks it.
     */
    private boolean isBackPressAllowed = true;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.cam_activity_change_email);

        // Kept so the anonymous listeners and Util helpers can reach the activity; the touch
        // handler also checks isFinishing() on it before hiding the keyboard.
        mActivity = this;

        initViews();

        //Hide Keyboard when user touches the layout
        ScrollView mLayoutChangeEmail = findViewById(R.id.mLayoutChangeEmail);
        // This resolves to the ScrollView itself. Returning false lets the layout's own touch
        // handling run as well, so it still scrolls; only touches that reach this view hide the
        // keyboard.
        View view = mLayoutChangeEmail.findViewById(R.id.mLayoutChangeEmail);
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (mActivity != null && !mActivity.isFinishing() && getCurrentFocus() != null) {
                    Util.hideSoftKeyboard(mActivity, getCurrentFocus().getWindowToken(), 0);
                }
                return false;
            }
        });
    }

    private void initViews() {
        mCurrentPassword = (EditText) findViewById(R.id.current_password);
        mNewEmail = (EditText) findViewById(R.id.new_email);
        mCurrentPasswordInputLayout = (TextInputLayout) findViewById(R.id.current_password_layout);
        mNewEmailInputLayout = (TextInputLayout) findViewById(R.id.new_email_layout);
        mErrorBanner = (TextView) findViewById(R.id.error_banner);

        // A tap logs a start event and then runs validation; the request itself starts only if
        // validation passes.
        mChangeEmail = (ButtonWithCircularProgress) findViewById(R.id.action_change_email);
        mChangeEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.addGlassboxEvent("CAM_CHANGE_EMAIL", "Started", null);
                attemptChangeEmail();
            }


        });

        //set validation filters
        Util.setFilters(mNewEmail, mNewEmailInputLayout);
        Util.setFilters(mCurrentPassword, mCurrentPasswordInputLayout);

        // set the button disabled as soon as the page launches
        setChangeEmailButtonVisibilityStatus(false);

        // The watchers on both fields apply the same rule, so editing either one re-evaluates the
        // button. Raw lengths are used, so a field holding only spaces counts as filled here but
        // is rejected by the trimmed checks in attemptChangeEmail.
        mCurrentPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // change email button status
                if (mCurrentPassword.getText().length() > 0 && mNewEmail.getText().length() > 0) {
                    setChangeEmailButtonVisibilityStatus(true);
                } else {
                    setChangeEmailButtonVisibilityStatus(false);
                }

            }
        });

        mNewEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // change email button status
                if (mCurrentPassword.getText().length() > 0 && mNewEmail.getText().length() > 0) {
                    setChangeEmailButtonVisibilityStatus(true);
                } else {
                    setChangeEmailButtonVisibilityStatus(false);
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow is routed through onBackPressed, so it is also blocked while
        // isBackPressAllowed is false.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Attempts to change the email of the user.
     * If there are form errors (invalid email, missing fields, etc.), the
     * errors are presented and no actual email change is attempted.
     */
    private void attemptChangeEmail() {
        // Reset errors.
        mCurrentPassword.setError(null);
        // Clears every earlier error first so a retry never shows stale messages next to new ones.
        mCurrentPasswordInputLayout.setError(null);
        mNewEmailInputLayout.setError(null);
        mErrorBanner.setText(null);
        mErrorBanner.setVisibility(View.GONE);

        // Store values at the time of the change attempt.
        String cur_password = mCurrentPassword.getText().toString().trim();
        String new_email = mNewEmail.getText().toString().trim();

        // The checks form an else-if chain, so only the first failing rule is reported, in this
        // order: blank email, malformed email, blank password. Example: with both fields blank,
        // only the email layout shows an error.
        boolean cancel = false;

        if (TextUtils.isEmpty(new_email)) {
            mNewEmailInputLayout.setError(getString(R.string.cam_error_email_blank));
            cancel = true;
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_email_blank"));

        } else if (!Util.isEmailValid(new_email)) {
            mNewEmailInputLayout.setError(getString(R.string.cam_error_invalid_email));
            cancel = true;
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_invalid_email"));

        } else if (TextUtils.isEmpty(cur_password)) {
            mCurrentPasswordInputLayout.setError(getString(R.string.cam_error_pw_blank));
            cancel = true;
            trackAppseeEvent(Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_pw_blank"));
        }

        // The keyboard is hidden whether or not validation passed; any exception is printed and
        // swallowed so it cannot stop the request below.
        try {
            if (getCurrentFocus() != null) {
                Util.hideSoftKeyboard(mActivity, getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every callback path of UserChangeEmailTask, including the offline branch and the catch
        // block, re-enables the button.
        if (!cancel) {
            // Disable button to prevent double taps for API calls
            mChangeEmail.setEnabled(false);

            removeFocusFromView();

            UserChangeEmailTask(cur_password, new_email);
        }
    }

    private void removeFocusFromView() {

        mCurrentPassword.clearFocus();
        mNewEmail.clearFocus();

    }

    /**
     * Shows the button's progress and sets the banner to INVISIBLE, which, unlike GONE, keeps its
     * space so the layout does not shift. The fields are locked only once the network check
     * passes.
     */
    private void UserChangeEmailTask(String cur_password, final String new_email) {
        mChangeEmail.showProgress(true);
        mErrorBanner.setText(null);
        mErrorBanner.setVisibility(View.INVISIBLE);
        try {
            //Internet check
            if (Util.isNetworkAvailable(mActivity)) {
                enableDisableViews(false);

                // The fourth argument is the fixed type "EMAIL", and the last is the email
                // currently stored, which is still the old address because setEmail runs only
                // after success.
                cam.changeEmailUsingOneCloud(preferenceManager.getToken(), cur_password, new_email,
                        "EMAIL", preferenceManager.getEmail(), new RestController.MethodsCallback<OneCloudResponse>() {

                            // Transport-level failure; the banner text comes from
                            // Util.NetworkErrorHandler for this throwable.
                            @Override
                            public void failure(Throwable error) {
                                mChangeEmail.setEnabled(true);
                                mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, error));
                                mChangeEmail.showProgress(false);
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                enableDisableViews(true);
                                Util.addGlassboxEvent("CAM_CHANGE_EMAIL", "Failure", error.getMessage());

                            }

                            @Override
                            public void error(String errorString) {
                                enableDisableViews(true);
                                mChangeEmail.setEnabled(true);
                                mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                mChangeEmail.showProgress(false);
                                Util.addGlassboxEvent("CAM_CHANGE_EMAIL", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));

                            }

                            @Override
                            public void success(final OneCloudResponse res) {
                                enableDisableViews(true);
                                mChangeEmail.showProgress(false);
                                mChangeEmail.setEnabled(true);

                                Util.handleResponseCodeParsing(mActivity, res, new handleResponseParsingListener() {
                                    @Override
                                    public void onFailure(String errorMessage) {

                                        // An empty message leaves the banner hidden, but the
                                        // button is still re-enabled and the failure is logged.
                                        if (!errorMessage.isEmpty()) {
                                            mErrorBanner.setText(errorMessage);
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            Util.hideErrorBanner(mErrorBanner);
                                        }

                                        // Enable change email button
                                        mChangeEmail.setEnabled(true);
                                        mChangeEmail.showProgress(false);
                                        Util.addGlassboxEvent("CAM_CHANGE_EMAIL", "Failure", Util.getEnglishLocalisedStringByResponse(res, ChangeEmailActivity.this));
                                    }

                                    // The new email is stored before any verification step, so the
                                    // saved address changes even if the user never completes
                                    // verification.
                                    @Override
                                    public void onSuccess() {

                                        // Enable change email button
                                        mChangeEmail.setEnabled(true);

                                        // The field text is stored trimmed, matching the value
                                        // that was sent.
                                        if (mNewEmail.getText() != null)
                                            preferenceManager.setEmail(mNewEmail.getText().toString().trim());

                                        if (cam.getCamSdkEvents() != null) {
                                            cam.getCamSdkEvents().onChangeEmailSuccess();
                                        }

                                        // Verification runs only when the SDK asks for it and the
                                        // response carries a token. The fragment gets new_email,
                                        // the trimmed value captured when the request was made,
                                        // plus that token. commitAllowingStateLoss lets the
                                        // replace go through even if the activity state was
                                        // already saved. Any other combination finishes the
                                        // activity.
                                        if (cam.isEmailVerificationAfterChangeEmailNeeded()) {
                                            if (res != null && res.getData() != null && res.getData().getToken()!=null) {
                                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                                transaction.replace(R.id.fragment_container, VerifyEmailFragment.newInstance(new_email, Boolean.TRUE, res.getData().getToken()));
                                                transaction.commitAllowingStateLoss();
                                            } else {
                                                finish();
                                            }
                                        } else {
                                            finish();
                                        }

                                        // finish() does not return from this method, so the
                                        // success event is logged on every branch, including those
                                        // that finish.
                                        Util.addGlassboxEvent("CAM_CHANGE_EMAIL", "Success", null);
                                    }
                                });
                            }
                        });
            } else {
                // The offline branch leaves the fields and back navigation unlocked; the button is
                // re-enabled here too, and the banner shows the server-not-responding text.
                enableDisableViews(true);
                mChangeEmail.setEnabled(true);
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                mChangeEmail.showProgress(false);
                Util.addGlassboxEvent("CAM_CHANGE_EMAIL", "Failure",  Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
            }
        } catch (Exception e) {
            //Enable the button
            enableDisableViews(true);
            // The catch covers exceptions thrown synchronously while the request is being set up.
            // Unlike the other failure paths, it logs no analytics event.
            mChangeEmail.setEnabled(true);
            e.printStackTrace();
            mChangeEmail.showProgress(false);
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
        }
    }


    @Override
    public void onBackPressed() {
        // The title is set before the flag is checked, so it is restored even when the back press
        // is ignored, for example while a fragment is showing.
        setActionBarTitle(getString(R.string.cam_title_activity_change_email),true);
        if (isBackPressAllowed) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setActionBarTitle(getString(R.string.cam_title_activity_change_email),true);
    }

    @Override
    public void onStart() {
        // Secure mode is turned on before super.onStart and off in onStop, so it holds only while
        // the activity is started.
        CamUtilsKt.setUpSecureScreen(true,this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        CamUtilsKt.setUpSecureScreen(false,this);
        super.onStop();
    }

    /**
     * Saves the email from the field again, stores the user info returned by verification when
     * present, and then opens the confirmation fragment through openFragment.
     */
    @Override
    public void onEmailVerified(OneCloudResponse response) {
        if(mNewEmail.getText()!=null)
            preferenceManager.setEmail(mNewEmail.getText().toString().trim());

        if (response != null && response.getData() != null) {
            preferenceManager.saveUserInfo(response.getData());
        }

        openFragment(EmailChangedFragment.newInstance(),false);
    }

    @Override
    public void onEmailChanged(Boolean isFinish) {
        // The activity finishes only when the fragment asks for it and cam.getCamSdkEvents() is
        // non-null; otherwise it stays open. A null isFinish would throw when unboxed.
        if (isFinish && cam.getCamSdkEvents() != null) {
            finish();
        }
    }

    /**
     * Locks or unlocks the fields together with back navigation. The button is not touched here,
     * so callers manage it separately.
     */
    private void enableDisableViews(Boolean isEnableDisable) {

        mNewEmail.setEnabled(isEnableDisable);
        mCurrentPassword.setEnabled(isEnableDisable);

        isBackPressAllowed = isEnableDisable;

    }

    /**
     * This method never calls setEnabled, so a tap on a dimmed button still reaches
     * attemptChangeEmail, whose own checks then apply.
     */
    private void setChangeEmailButtonVisibilityStatus(boolean enabled) {
        if (enabled) {
            Util.removeButtonAlpha(mChangeEmail);
        } else {
            Util.setButtonAlpha(mChangeEmail);
        }
    }
    /**
     * Used only by the validation branches; it logs a failure event under CAM_CHANGE_EMAIL with
     * the given English error text.
     */
    private void trackAppseeEvent(String event) {
        Util.addGlassboxEvent("CAM_CHANGE_EMAIL", "Failure", event);
    }
}
