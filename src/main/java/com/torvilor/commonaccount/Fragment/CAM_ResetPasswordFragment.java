/*
 * Drives the screen where a user enters an emailed verification code and a new password twice,
 * then submits them to reset the account password. onCreateView inflates the layout, reads the
 * email argument, binds the views, and then attaches the text watchers and focus listeners, in
 * that order, because each step uses what the one before it set. Every edit revalidates its field,
 * shows or clears an inline error, and recomputes the submit button's alpha through
 * enableResetButton. Tapping the button sends the code and new password through
 * CommonAccountManager. The callbacks either restore the form and show an error banner, or hand
 * the password to the fingerprint module and close the activity.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.FingerprintDialog.FingerprintModule;
import com.torvilor.commonaccount.util.Util;

public class CAM_ResetPasswordFragment extends Fragment {

    /**
     * Public class name, available as a tag when this fragment is added or looked up.
     */
    public static String TAG = CAM_ResetPasswordFragment.class.getName();

    /**
     * Inflated root view, set in onCreateView; initLayoutViews finds every child view through it.
     */
    private View view;
    /**
     * Host activity captured in onCreateView; the watchers and focus listeners skip their
     * validation when it is null, since they need it for getResources.
     */
    private Context mContext;
    /**
     * Value of the "Email" argument, left null when no arguments were given; it is only used to
     * fill the title text.
     */
    private String mEMail;
    private TextInputLayout mILVerificationCode, mILNewPassword, mILConfirmNewPassword;
    private EditText mETVerifyCode, mETNewPassword, mETConfirmNewPassword;
    private ButtonWithCircularProgress mResetPasswordOTPBtn;
    /**
     * Static slot read by getInstance; nothing in this class assigns it.
     */
    public static CAM_ResetPasswordFragment cam_resetPasswordFragment;
    private TextView mErrorBanner;
    private ScrollView cam_reset_pwd_scroll_view;

    /**
     * Returns the stored static fragment when one is set. Otherwise it builds a new fragment on
     * each call without storing it, so two calls while the field is null return two different
     * objects.
     */
    public static CAM_ResetPasswordFragment getInstance() {

        if (cam_resetPasswordFragment == null) {
            return new CAM_ResetPasswordFragment();
        }

        return cam_resetPasswordFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false so that the fragment manager, not the inflater, adds the view to
        // the container.
        view = inflater.inflate(R.layout.cam_reset_password_layout, container, false);
        mContext = getActivity();
        // Must run before initLayoutViews, which formats mEMail into the title.
        getDataFromBundle();
        initLayoutViews();
        // The watchers and listeners dereference the fields bound by initLayoutViews, so they are
        // attached after it.
        setTextWatcherOnViews();
        setFocusOnFields();
        return view;
    }

    /**
     * Adds focus listeners that flag empty required fields as soon as focus moves, before the user
     * has typed anything. hasFocus is not checked, so each listener acts both when its field gains
     * focus and when it loses it.
     */
    private void setFocusOnFields() {
        mETVerifyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mContext != null) {
                    if (TextUtils.isEmpty(mETVerifyCode.getText().toString()))
                        mILVerificationCode.setError(mContext.getResources().getString(R.string.cam_otp_required));
                }
            }
        });
        // Focus changes on the new-password field check the verification code field, not this
        // field's own text.
        mETNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mContext != null) {
                    if (TextUtils.isEmpty(mETVerifyCode.getText()))
                        mILVerificationCode.setError(mContext.getResources().getString(R.string.cam_otp_required));
                }
            }
        });
        // Focus changes on the confirm field check both fields above it: an empty code gets the
        // required error and an empty new password gets the blank-password error.
        mETConfirmNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mContext != null) {
                    if (TextUtils.isEmpty(mETVerifyCode.getText()))
                        mILVerificationCode.setError(mContext.getResources().getString(R.string.cam_otp_required));

                    if (TextUtils.isEmpty(mETNewPassword.getText())) {
                        mILNewPassword.setError(mContext.getResources().getString(R.string.cam_Blank_Password));
                    }

                }
            }
        });
    }

    /**
     * Reads the "Email" string from the fragment arguments; with no arguments mEMail keeps its
     * null default.
     */
    private void getDataFromBundle() {
        if (getArguments() != null) {
            mEMail = getArguments().getString("Email");
        }
    }

    private void initLayoutViews() {

        TextView tv_reset_psswrd_title = view.findViewById(R.id.cam_tv_reset_psswrd_title);
        mILVerificationCode = view.findViewById(R.id.verification_code_input_layout);
        mILNewPassword = view.findViewById(R.id.new_password_input_layout);
        mILConfirmNewPassword = view.findViewById(R.id.confirm_new_password_input_layout);
        mETVerifyCode = view.findViewById(R.id.cam_et_verify_code);
        mETNewPassword = view.findViewById(R.id.cam_et_new_password);
        mETConfirmNewPassword = view.findViewById(R.id.cam_et_confirm_password);
        mResetPasswordOTPBtn = view.findViewById(R.id.cam_reset_password_btn);
        cam_reset_pwd_scroll_view = view.findViewById(R.id.cam_reset_pwd_scroll_view);

        mErrorBanner = view.findViewById(R.id.error_banner);

        // The string resource is formatted with the email as its argument and then parsed as HTML,
        // so markup in the resource text is rendered in the title.
        tv_reset_psswrd_title.setText(Html.fromHtml(getString(R.string.cam_txt_please_check_your_email_for_verification_code, mEMail)));

        // The button starts with the alpha style because every field is empty at this point;
        // enableResetButton switches it later.
        Util.setButtonAlpha(mResetPasswordOTPBtn);

        // The click handler does not check the fields itself. It always starts the request, then
        // hides the keyboard if some view has focus.
        mResetPasswordOTPBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callResetPasswordOTP();

                if (getActivity() != null && getActivity().getCurrentFocus() != null)
                    Util.hideSoftKeyboard(getActivity(), getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        });

        // Touching the scroll area hides the keyboard when a view has focus. Returning false lets
        // the scroll view still handle the touch.
        cam_reset_pwd_scroll_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (getActivity() != null && !getActivity().isFinishing())
                    if (getActivity().getCurrentFocus() != null)
                        Util.hideSoftKeyboard(getActivity(), getActivity().getCurrentFocus().getWindowToken(), 0);

                return false;
            }
        });

    }

    /**
     * Attaches one watcher per field. Only afterTextChanged does any work: it revalidates the
     * field's whole text and then refreshes the button state.
     */
    private void setTextWatcherOnViews() {

        mETVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mContext != null && mETVerifyCode != null) {
                    // A leading space clears the whole field. setText fires this watcher again,
                    // and that nested pass sees the empty text and shows the required error.
                    if (mETVerifyCode.getText().toString().startsWith(" "))
                        mETVerifyCode.setText("");

                    if (TextUtils.isEmpty(mETVerifyCode.getText().toString())) {

                        // The error is set only when none is shown or a different one is (compared
                        // ignoring case), so the same message is not reset on every keystroke.
                        if (mILVerificationCode.getError() == null)
                            mILVerificationCode.setError(mContext.getResources().getString(R.string.cam_otp_required));
                        else if (!mILVerificationCode.getError().toString().equalsIgnoreCase(mContext.getResources().getString(R.string.cam_otp_required)))
                            mILVerificationCode.setError(mContext.getResources().getString(R.string.cam_otp_required));

                    }
                    else if (mETVerifyCode.getText().toString().length() > 12) {

                        // A code longer than 12 characters gets the exceeded error. For example,
                        // 13 characters land here, while exactly 12 fall through and clear the
                        // error.
                        if (mILVerificationCode.getError() == null)
                            mILVerificationCode.setError(mContext.getResources().getString(R.string.cam_verfication_code_exceeded));
                        else if (!mILVerificationCode.getError().toString().equalsIgnoreCase(mContext.getResources().getString(R.string.cam_verfication_code_exceeded)))
                            mILVerificationCode.setError(mContext.getResources().getString(R.string.cam_verfication_code_exceeded));
                    } else
                        mILVerificationCode.setError(null);

                }

                // Runs even when the context check above fails, so the button state always follows
                // the current text.
                enableResetButton();
            }
        });

        mETNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mContext != null && mETNewPassword != null) {

                    if (mETNewPassword.getText().toString().startsWith(" "))
                        mETNewPassword.setText("");

                    if (TextUtils.isEmpty(mETNewPassword.getText().toString())) {

                        if (mILNewPassword.getError() == null)
                            mILNewPassword.setError(mContext.getResources().getString(R.string.cam_Blank_Password));
                        else if (!mILNewPassword.getError().toString().equalsIgnoreCase(mContext.getResources().getString(R.string.cam_Blank_Password)))
                            mILNewPassword.setError(mContext.getResources().getString(R.string.cam_Blank_Password));

                    } else if (!Util.isNtguPdValid(mETNewPassword.getText().toString())) {

                        // Non-empty text that fails Util.isNtguPdValid gets the invalid-password
                        // error; the password rule itself lives in that helper.
                        if (mILNewPassword.getError() == null)
                            mILNewPassword.setError(mContext.getResources().getString(R.string.cam_invalid_password));
                        else if (!mILNewPassword.getError().toString().equalsIgnoreCase(mContext.getResources().getString(R.string.cam_invalid_password)))
                            mILNewPassword.setError(mContext.getResources().getString(R.string.cam_invalid_password));
                    } else
                        mILNewPassword.setError(null);

                    // Editing the new password also rechecks the confirm field. If confirm is
                    // non-empty and differs, the mismatch error is set, but only when confirm
                    // shows no error yet. Otherwise confirm's error is cleared and its error area
                    // is turned off. For example, new "abc1" with confirm "abc" shows the
                    // mismatch.
                    if (!TextUtils.isEmpty(mETConfirmNewPassword.getText().toString()) && !mETNewPassword.getText().toString().equals(mETConfirmNewPassword.getText().toString())) {
                        if (mILConfirmNewPassword.getError() == null)
                            mILConfirmNewPassword.setError(mContext.getResources().getString(R.string.cam_error_confirm_pw_match));
                    } else
                        setErrorEnable(mILConfirmNewPassword);

                }

                enableResetButton();
            }
        });

        mETConfirmNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mContext != null && mETConfirmNewPassword != null) {
                    if (mETConfirmNewPassword.getText().toString().startsWith(" "))
                        mETConfirmNewPassword.setText("");

                    if (TextUtils.isEmpty(mETConfirmNewPassword.getText().toString())) {

                        // The blank error is set unconditionally here, so the null and equality
                        // checks that follow always find this same message already present.
                        mILConfirmNewPassword.setError(mContext.getResources().getString(R.string.cam_error_confirm_pw_blank));


                        if (mILConfirmNewPassword.getError() == null)
                            mILConfirmNewPassword.setError(mContext.getResources().getString(R.string.cam_error_confirm_pw_blank));
                        else if (!mILConfirmNewPassword.getError().toString().equalsIgnoreCase(mContext.getResources().getString(R.string.cam_error_confirm_pw_blank)))
                            mILConfirmNewPassword.setError(mContext.getResources().getString(R.string.cam_error_confirm_pw_blank));
                    } else if (!TextUtils.equals(s, mETNewPassword.getText().toString())) {

                        // The mismatch check compares the edited text s with the new password
                        // exactly and case-sensitively, so "Pass1" against "pass1" is a mismatch.
                        // As in the blank case, this direct setError means the checks below find
                        // the message already set.
                        mILConfirmNewPassword.setError(mContext.getResources().getString(R.string.cam_error_confirm_pw_match));
                        if (mILConfirmNewPassword.getError() == null)
                            mILConfirmNewPassword.setError(mContext.getResources().getString(R.string.cam_error_confirm_pw_match));
                        else if (!mILConfirmNewPassword.getError().toString().equalsIgnoreCase(mContext.getResources().getString(R.string.cam_error_confirm_pw_match)))
                            mILConfirmNewPassword.setError(mContext.getResources().getString(R.string.cam_error_confirm_pw_match));
                    } else
                        mILConfirmNewPassword.setError(null);
                }
                enableResetButton();
            }
        });

    }

    /**
     * Uses the alpha helpers as the ready signal. The code must be 1 to 12 characters, the new
     * password non-empty and valid, and the confirm text equal to it; any other state restores the
     * alpha. For example, a 12-character code with matching valid passwords removes the alpha,
     * while a 13-character code keeps it.
     */
    private void enableResetButton() {

        if ((mETVerifyCode.getText().length() > 0 && mETVerifyCode.getText().length() <= 12) &&
                mETNewPassword.getText().length() > 0 &&
                !TextUtils.isEmpty(mETVerifyCode.getText().toString()) &&
                !TextUtils.isEmpty(mETNewPassword.getText().toString()) && Util.isNtguPdValid(mETNewPassword.getText().toString()) && mETNewPassword.getText().toString().equals(mETConfirmNewPassword.getText().toString())) {
            Util.removeButtonAlpha(mResetPasswordOTPBtn);
        } else {
            Util.setButtonAlpha(mResetPasswordOTPBtn);
        }
    }

    /**
     * Clears the message and also turns the error area off; a null layout is ignored.
     */
    private void setErrorEnable(TextInputLayout inputFieldValue) {

        if (inputFieldValue != null) {
            inputFieldValue.setError(null);
            inputFieldValue.setErrorEnabled(false);
        }
    }

    /**
     * Logs a started event, checks connectivity, shows progress and locks the fields, then sends
     * the request. Each failure path stops the progress, shows the banner, passes it to
     * Util.hideErrorBanner and, apart from the catch block, logs a failure event.
     */
    private void callResetPasswordOTP() {
        try {

            Util.addGlassboxEvent("CAM_FORGOT_PASSWORD_OTP", "Started", null);

            if (Util.isNetworkAvailable(getActivity())) {


                mResetPasswordOTPBtn.showProgress(true);
                enableDisableViews(Boolean.FALSE);

                // Only the code and the new password are sent; the stored email is not part of the
                // request.
                CommonAccountManager.getInstance().resetPasswordUsingOneCloud(true, mETVerifyCode.getText().toString(), mETNewPassword.getText().toString(),
                        new RestController.MethodsCallback<OneCloudResponse>() {
                            @Override
                            public void failure(Throwable error) {
                                // Transport failures are turned into a user-facing message by
                                // Util.NetworkErrorHandler, after which the fields are unlocked.
                                mErrorBanner.setText(Util.NetworkErrorHandler(mContext, error));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                mResetPasswordOTPBtn.showProgress(false);
                                enableDisableViews(Boolean.TRUE);
                                Util.hideErrorBanner(mErrorBanner);
                                Util.addGlassboxEvent("CAM_FORGOT_PASSWORD_OTP", "Failure", error.getMessage());
                            }

                            @Override
                            public void success(OneCloudResponse response) {

                                mResetPasswordOTPBtn.showProgress(false);

                                // A response that arrives can still carry a failing result code;
                                // Util.handleResponseCodeParsing decides which listener method
                                // runs.
                                Util.handleResponseCodeParsing(getActivity(), response, new handleResponseParsingListener() {
                                    @Override
                                    public void onFailure(String message) {

                                        // With an empty message the banner stays hidden and the
                                        // fields stay disabled; only the progress is stopped and
                                        // the failure is logged with the English text for the
                                        // response.
                                        if (!message.isEmpty()) {
                                            mErrorBanner.setText(message);
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            enableDisableViews(Boolean.TRUE);
                                            Util.hideErrorBanner(mErrorBanner);
                                        }

                                        mResetPasswordOTPBtn.showProgress(false);
                                        Util.addGlassboxEvent("CAM_FORGOT_PASSWORD_OTP", "Failure", Util.getEnglishLocalisedStringByResponse(response, getActivity()));
                                    }

                                    @Override
                                    public void onSuccess() {
                                        Util.addGlassboxEvent("CAM_FORGOT_PASSWORD_OTP", "Success", null);

                                        // Skipped when the fragment has no activity, in which case
                                        // nothing is encrypted and nothing is closed.
                                        if (getActivity() != null) {
                                            FingerprintModule fingerprintModule = new FingerprintModule(getActivity());

                                            // The new password is passed to the fingerprint module
                                            // only if its encrypt cipher initialises; either way
                                            // the activity then finishes.
                                            if (fingerprintModule.initEncryptCipher())
                                                fingerprintModule.tryEncrypt(mETNewPassword.getText().toString());

                                            getActivity().finish();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void error(String error) {

                                // Error strings from the controller are not shown; the generic
                                // common error replaces them in both the banner and the logged
                                // event.
                                mResetPasswordOTPBtn.showProgress(false);
                                mErrorBanner.setText(mContext.getResources().getString(R.string.cam_common_error));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                enableDisableViews(Boolean.TRUE);
                                Util.hideErrorBanner(mErrorBanner);
                                Util.addGlassboxEvent("CAM_FORGOT_PASSWORD_OTP", "Failure", Util.getEnglishLocalizedStringByStringId(getActivity(), "cam_common_error"));

                            }
                        }
                );
            } else {
                // Without network the request is never sent, and the server-not-responding message
                // is shown in its place.
                mResetPasswordOTPBtn.showProgress(false);
                mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                enableDisableViews(Boolean.TRUE);
                Util.addGlassboxEvent("CAM_FORGOT_PASSWORD_OTP", "Failure", Util.getEnglishLocalizedStringByStringId(getActivity(), "cam_error_server_not_responding"));

            }
        } catch (Exception e) {
            // Any exception thrown in the steps above falls back to the common error banner and
            // unlocks the fields; no event is logged on this path.
            mResetPasswordOTPBtn.showProgress(false);
            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            enableDisableViews(Boolean.TRUE);
            e.printStackTrace();
        }
    }

    /**
     * Locks or unlocks only the three text fields; the submit button is not touched here.
     */
    private void enableDisableViews(Boolean enabled) {

        mETConfirmNewPassword.setEnabled(enabled);
        mETNewPassword.setEnabled(enabled);
        mETVerifyCode.setEnabled(enabled);
    }

}
