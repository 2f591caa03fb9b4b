/*
 * Collects an email address for a password reset and sends it through apiController once
 * EmailValidator accepts it. Each text change runs validateEmail, which stores the verdict in
 * emailValid, shows or hides the validator's message and sets the submit button to match. The
 * button starts disabled and dimmed. On submit, emailValid is checked again before the keyboard is
 * hidden, a progress dialog is shown and the trimmed address is sent. showResetPanel swaps the
 * first panel for the second.
 */
package com.torvilor.netgearup.sso.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.AppUtils;
import com.torvilor.netgearup.core.utils.DialogUtils;
import com.torvilor.netgearup.core.utils.EmailValidationResult;

public class ForgotPasswordActivity extends SsoBaseActivity implements View.OnClickListener{

    private RelativeLayout forgotPswdBox1;
    private RelativeLayout forgotPswdBox2;
    private Button submitButton;
    private Button backButton;
    private EditText emailField;
    private TextView emailErrorText;
    private Boolean emailValid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme has to run before setContentView, or the inflated views keep the default theme.
        if(routerInfo.appType.equals("Orbi")){
            setTheme(R.style.OrbiAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_forgot_password);

        forgotPswdBox1 = (RelativeLayout) findViewById(R.id.forgot_pswd_box_1);
        forgotPswdBox2 = (RelativeLayout) findViewById(R.id.forgot_pswd_box_2);
        submitButton = (Button) findViewById(R.id.submint_btn);
        backButton = (Button) findViewById(R.id.back_btn);
        emailField = (EditText) findViewById(R.id.forgot_pswd_email);
        emailErrorText = (TextView) findViewById(R.id.emailErrorTv);

        submitButton.setOnClickListener(this);
        // Stays disabled until a text change produces a valid result, so an empty field cannot be
        // submitted.
        setSubmitEnabled(false);
        backButton.setOnClickListener(this);

        emailField.addTextChangedListener(new DialogUtils(emailField) {
            @Override
            public void onTextUpdated(TextView inview, String text) {
                validateEmail();
            }
        });

        applyOrbiButtonStyle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        navController.setCurrentActivity(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.submint_btn:
                // Checked again here even though the button is disabled while invalid. The address
                // sent is trimmed, but validation saw the untrimmed text.
                if (emailValid) {
                    AppUtils.hideKeyboard(this);
                    navController.showProgressDialog(this, getString(R.string.please_wait));
                    apiController.sendForgotPasswordRequest(emailField.getText().toString().trim());
                }
                break;

            case R.id.back_btn:
                finish();
                break;
        }
    }

    public void showResetPanel(){
        forgotPswdBox1.setVisibility(View.GONE);
        forgotPswdBox2.setVisibility(View.VISIBLE);
    }

    private void validateEmail(){
        final String email = this.emailField.getText().toString();
        EmailValidationResult result = EmailValidator.validate(email);
        emailValid = result.valid;
        emailErrorText.setText(result.message);
        // The validator's message is shown only for an invalid result.
        emailErrorText.setVisibility(emailValid ? View.GONE : View.VISIBLE);
        updateSubmitState();
    }

    private void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
        // A disabled button is drawn at half opacity so its state can be seen.
        submitButton.setAlpha(enabled ? 1f : 0.5f);
    }

    private void updateSubmitState() {
        setSubmitEnabled(emailValid);
    }

    private void applyOrbiButtonStyle() {
        if (routerInfo.appType.equals("Orbi")) {
            submitButton.setBackgroundResource(R.drawable.button_bg_gradient_orbi);
            backButton.setBackgroundResource(R.drawable.button_bg_gradient_orbi);
        }
    }
}
