/*
 * Collects the router admin credentials and routes them to the controller named by the "from"
 * extra. onCreate registers this screen with navController and fills in the stored user name and
 * remember-me setting for the router's device class. Sign in validates the input, shows the
 * loading view and disables the button until showLoginFailed re-enables them. onDestroy
 * unregisters the screen.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.databinding.ActivityLoginAdminBinding;

/**
 * <h>AdminLoginActivity</h><br>
 * The router admin login (NavController.showLoginActivity). The "from" extra names the controller
 * that asked for it; Sign in hands the user name, password and remember-me choice to that
 * controller's setAuthenticationCredentials, and NavController.handleAuthicationResults closes this
 * screen on success or reports the failure to it.
 */
public class AdminLoginActivity extends BaseActivity {
    public static final String CLASS_NAME = "AdminLoginActivity";
    private ActivityLoginAdminBinding binding;
    /**
     * This starts as empty, never null, because a switch on a null String throws
     * NullPointerException.
     */
    @NonNull
    private String from = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_admin);
        String caller = getIntent().getStringExtra("from");
        from = caller != null ? caller : "";
        // Registering lets navController reach this screen with the authentication result. It is
        // undone in onDestroy.
        navController.registerAdminLoginActivity(this);
        // The saved user name and remember-me choice are stored separately for each device class.
        String deviceClass = routerStatusModel.getDeviceClass();
        binding.loginUsername.setText(localStorageModel.getUsername(deviceClass));
        binding.toggleRememberMe.setChecked(localStorageModel.getRememberMe(deviceClass));
        binding.loginConfirmButton.setText(R.string.sign_in);
        binding.loginSecondaryButton.setText(R.string.cancel);
        binding.loginConfirmButton.setOnClickListener(v -> login());
        binding.loginSecondaryButton.setOnClickListener(v -> finish());
    }

    private void login() {
        // The user name is trimmed but the password is not, so spaces in the password are kept.
        String username = String.valueOf(binding.loginUsername.getText()).trim();
        String password = String.valueOf(binding.loginPassword.getText());
        boolean rememberMe = binding.toggleRememberMe.isChecked();
        binding.loginUsernameError.setVisibility(TextUtils.isEmpty(username) ? View.VISIBLE : View.GONE);
        // Any earlier password error is cleared before the new attempt.
        binding.loginPasswordError.setVisibility(View.GONE);
        if (TextUtils.isEmpty(username)) {
            return;
        }
        NtgrLog.log(CLASS_NAME, "login for " + from);
        // The button stays disabled until showLoginFailed, which blocks a second submission while
        // one is pending.
        binding.loadingView.show();
        binding.loginConfirmButton.setEnabled(false);
        switch (from) {
            case "RouterWizardController":
                routerWizardController.setAuthenticationCredentials(username, password, rememberMe);
                break;
            case "CableRouterWizardController":
                cableRouterWizardController.setAuthenticationCredentials(username, password, rememberMe);
                break;
            case "OrbiWizardController":
                orbiWizardController.setAuthenticationCredentials(username, password, rememberMe);
                break;
            case "ExtenderWizardController":
                extenderWizardController.setAuthenticationCredentials(username, password, rememberMe);
                break;
            case "ConnectivityController":
                connectivityController.setAuthenticationCredentials(username, password, rememberMe);
                break;
            case "DetectionController":
                detectionController.setAuthenticationCredentials(username, password, rememberMe);
                break;
            // Any other "from" value, including an empty one, goes to upController.
            default:
                upController.setAuthenticationCredentials(username, password, rememberMe);
                break;
        }
    }

    /** The router refused the credentials: the password is asked for again. */
    public void showLoginFailed() {
        binding.loadingView.hide();
        binding.loginConfirmButton.setEnabled(true);
        binding.loginPasswordError.setText(R.string.incorrect_pwd);
        binding.loginPasswordError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // The screen unregisters before super.onDestroy so navController does not keep a reference
        // to a destroyed screen.
        navController.unRegisterAdminLoginActivity(this);
        super.onDestroy();
    }
}
