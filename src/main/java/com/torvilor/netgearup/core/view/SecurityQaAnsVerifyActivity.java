/*
 * Signs in to the router with the two admin recovery answers. verify checks them locally and hands
 * them to routerSsoHandler with this activity as the callback. The result comes back through
 * getSecurityQAVerifyAnsResponse, which either closes the screen or restores the form. onDestroy
 * unhooks the callback so the handler does not keep a destroyed screen.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.databinding.ActivitySecurityQaAnsVerifyBinding;

/**
 * <h>SecurityQaAnsVerifyActivity</h><br>
 * Router sign-in by the admin recovery answers (NavController.showSecurityQaAnsVerifyActivity,
 * opened by RouterSsoHandler when no token login is possible): the two answers go to
 * RouterSsoHandler.callRouterSsoSecurityQALogin; a right answer closes the screen, a wrong one asks
 * again.
 */
public class SecurityQaAnsVerifyActivity extends BaseActivity implements RouterSsoHandler.SecurityQAVerifyAnsCallback {
    public static final String CLASS_NAME = "SecurityQaAnsVerifyActivity";
    private ActivitySecurityQaAnsVerifyBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_qa_ans_verify);
        // These extras are only logged; nothing on this screen branches on them.
        NtgrLog.log(CLASS_NAME, "isFromSetup " + getIntent().getBooleanExtra("isFromSetup", false)
                + " isOffline " + getIntent().getBooleanExtra("isOffline", false));
        binding.securityQuestion1.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.entries_question1)));
        binding.securityQuestion2.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.entries_question2)));
        binding.topHeader.backBtn.setOnClickListener(v -> finish());
        binding.securityQuestionsButton.setOnClickListener(v -> verify());
    }

    private void verify() {
        String answer1 = binding.securityAnswer1.getText().toString().trim();
        String answer2 = binding.securityAnswer2.getText().toString().trim();
        // Both error flags are set before the early return, so every empty field is marked at
        // once. For example, answer1 "  " trims to empty and shows its error, while answer2 "blue"
        // hides its error, and no request is sent.
        binding.answer1Error.setVisibility(TextUtils.isEmpty(answer1) ? View.VISIBLE : View.GONE);
        binding.answer2Error.setVisibility(TextUtils.isEmpty(answer2) ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(answer1) || TextUtils.isEmpty(answer2)) {
            return;
        }
        // The loading view is shown and the button disabled until a response arrives, so a second
        // tap cannot send a duplicate request.
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.securityQuestionsButton.setEnabled(false);
        routerSsoHandler.callRouterSsoSecurityQALogin(answer1, answer2, this);
    }

    @Override
    public void getSecurityQAVerifyAnsResponse(boolean success, boolean accessDenied, @NonNull String errorCode) {
        // runOnUiThread lets the handler report from any thread, while the views are touched only
        // on the UI thread.
        runOnUiThread(() -> {
            if (success) {
                finish();
                return;
            }
            // The response does not say which answer was wrong, so both fields are marked.
            // errorCode and accessDenied are only logged here.
            NtgrLog.log(CLASS_NAME, "answers refused: " + errorCode + " accessDenied " + accessDenied);
            binding.loadingView.setVisibility(View.GONE);
            binding.securityQuestionsButton.setEnabled(true);
            binding.answer1Error.setVisibility(View.VISIBLE);
            binding.answer2Error.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onDestroy() {
        // The field is cleared only if it still points at this instance, so a callback registered
        // since then by another screen is left alone.
        if (routerSsoHandler.securityQAVerifyAnsCallback == this) {
            routerSsoHandler.securityQAVerifyAnsCallback = null;
        }
        super.onDestroy();
    }
}
