package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.ValidatorResult;
import com.torvilor.netgearup.databinding.ActivityChangeAdminPasswordBinding;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.nhora.ui.ToolbarState;

/**
 * <h>ChangeAdminPasswordActivity</h><br>
 * The new router admin password of a setup wizard (NavController.showUpdateAdminPasswordView): user
 * name, password and remember-me. Next goes on to the recovery questions
 * (SecurityQuestionsActivity) with them, which hand everything to the wizard controller named by
 * the "from" extra.
 */
public class ChangeAdminPasswordActivity extends BaseActivity {
    public static final String CLASS_NAME = "ChangeAdminPasswordActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChangeAdminPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_change_admin_password);
        String from = getIntent().getStringExtra("from");
        NtgrLog.log(CLASS_NAME, "from " + from + " responseCode " + getIntent().getStringExtra("responseCode"));
        binding.toolbar.setToolbarState(new ToolbarState("", true, v -> onBackPressed(),
                false, null, false, R.drawable.ic_header_logo, R.color.toolbar_background));
        binding.setupUsername.setText("admin");
        binding.checkboxRememberMe.setChecked(localStorageModel.getRememberMe(routerStatusModel.getDeviceClass()));
        binding.resetPasswordButton.setOnClickListener(v -> {
            String userName = String.valueOf(binding.setupUsername.getText()).trim();
            String password = String.valueOf(binding.setupPassword.getText());
            ValidatorResult userNameResult = validator.validateUserNameNotBlank(userName);
            ValidatorResult passwordResult = validator.validateChangeAdminPassword(password);
            binding.confirmUsernameError.setText(userNameResult.error);
            binding.confirmUsernameError.setVisibility(userNameResult.valid ? View.GONE : View.VISIBLE);
            binding.confirmPasswordError.setText(passwordResult.error);
            binding.confirmPasswordError.setVisibility(passwordResult.valid ? View.GONE : View.VISIBLE);
            if (userNameResult.valid && passwordResult.valid) {
                navController.showSecurityQuestionActivity(from, userName, password, "", false, binding.checkboxRememberMe.isChecked());
                finish();
            }
        });
    }

    /** Back hands the step back to the wizard that the "from" extra names, where it has a back for it, then closes. */
    @Override
    public void onBackPressed() {
        backToWizard(this);
        super.onBackPressed();
    }

    /** Hands the admin step back to the wizard that the screen's "from" extra names, where it has a back for it. */
    static void backToWizard(BaseActivity screen) {
        String from = String.valueOf(screen.getIntent().getStringExtra("from"));
        if (from.equals("RouterWizardController")) {
            screen.routerWizardController.changeAdminBackPressed();
        } else if (from.equals(ExtenderWizardController.CLASS_NAME)) {
            screen.extenderWizardController.changeAdminPasswordBackPressed();
        }
    }
}
