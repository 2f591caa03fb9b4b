package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.ValidatorResult;
import com.torvilor.netgearup.databinding.ActivitySecurityQuestionsBinding;
import com.torvilor.netgearup.extender.control.UpdateAdminPasswordDataClass;
import com.torvilor.nhora.ui.ToolbarState;

/**
 * <h>SecurityQuestionsActivity</h><br>
 * The admin password recovery questions of a setup wizard (NavController.showSecurityQuestionActivity):
 * two questions picked from entries_question1/2 (position 0 is the prompt) and their answers. Continue hands them, with the
 * "userName", "password" and "rememberMe" extras, to the updateAdminPassword of the wizard
 * controller that the "from" extra names; NavController.finishSecurityQuestionsActivity closes the
 * screen once the router took them. NavController.currentSecurityQuestionsActivity is this screen
 * while it is open.
 */
public class SecurityQuestionsActivity extends BaseActivity {
    public static final String CLASS_NAME = "SecurityQuestionsActivity";
    private ActivitySecurityQuestionsBinding binding;
    private int question1;
    private int question2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_questions);
        navController.currentSecurityQuestionsActivity = this;
        binding.toolbar.setToolbarState(new ToolbarState("", true, v -> onBackPressed(),
                false, null, false, R.drawable.ic_header_logo, R.color.toolbar_background));
        binding.securityQuestion1.setText(getResources().getStringArray(R.array.entries_question1)[question1]);
        binding.securityQuestion2.setText(getResources().getStringArray(R.array.entries_question2)[question2]);
        binding.securityQuestion1.setOnClickListener(v -> pickQuestion(R.array.entries_question1, binding.securityQuestion1, true));
        binding.securityQuestion2.setOnClickListener(v -> pickQuestion(R.array.entries_question2, binding.securityQuestion2, false));
        binding.securityQuestionsButton.setText(R.string.continue_label);
        binding.securityQuestionsButton.setOnClickListener(v -> submit());
    }

    private void pickQuestion(@ArrayRes int questions, @NonNull TextView questionView, boolean first) {
        String[] items = getResources().getStringArray(questions);
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> {
            if (first) {
                question1 = which;
            } else {
                question2 = which;
            }
            questionView.setText(items[which]);
        }).show();
    }

    private void submit() {
        String answer1 = String.valueOf(binding.securityAnswer1.getText()).trim();
        String answer2 = String.valueOf(binding.securityAnswer2.getText()).trim();
        boolean valid1 = showError(binding.answer1Error, question1, answer1);
        boolean valid2 = showError(binding.answer2Error, question2, answer2);
        if (!valid1 || !valid2) {
            return;
        }
        String from = String.valueOf(getIntent().getStringExtra("from"));
        String userName = getIntent().getStringExtra("userName");
        String password = getIntent().getStringExtra("password");
        String adminPassword = password != null ? password : "";
        boolean rememberMe = getIntent().getBooleanExtra("rememberMe", false);
        NtgrLog.log(CLASS_NAME, "submit for " + from);
        binding.securityQuestionsButton.setEnabled(false);
        navController.showProgressDialog(this, getString(R.string.please_wait));
        switch (from) {
            case "OrbiWizardController":
                orbiWizardController.updateAdminPassword(adminPassword, question1, answer1, question2, answer2, rememberMe);
                break;
            case "CableRouterWizardController":
                cableRouterWizardController.updateAdminPassword(adminPassword, adminPassword, "1", question1, answer1, question2, answer2, rememberMe);
                break;
            case "ExtenderWizardController":
                extenderWizardController.updateAdminPassword(new UpdateAdminPasswordDataClass(userName != null ? userName : "admin",
                        adminPassword, adminPassword, "1", question1, answer1, question2, answer2, rememberMe));
                break;
            default:
                routerWizardController.updateAdminPassword("", adminPassword, "1", question1, answer1, question2, answer2, rememberMe);
                break;
        }
    }

    /** Position 0 of the question lists is the prompt, not a question. */
    private boolean showError(@NonNull TextView errorView, int question, @NonNull String answer) {
        ValidatorResult result = validator.validateQuestion(question);
        if (result.valid) {
            result = validator.validateAnswer(answer);
        }
        errorView.setText(result.error);
        errorView.setVisibility(result.valid ? View.GONE : View.VISIBLE);
        return result.valid;
    }

    /** The wizard is back on this step (an extender config failed): the answers can be sent again. */
    public void resumeActivity() {
        navController.cancelProgressDialog();
        binding.securityQuestionsButton.setEnabled(true);
    }

    /** Back hands the step back to the wizard that the "from" extra names, where it has a back for it, then closes. */
    @Override
    public void onBackPressed() {
        ChangeAdminPasswordActivity.backToWizard(this);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (navController.currentSecurityQuestionsActivity == this) {
            navController.currentSecurityQuestionsActivity = null;
        }
        super.onDestroy();
    }
}
