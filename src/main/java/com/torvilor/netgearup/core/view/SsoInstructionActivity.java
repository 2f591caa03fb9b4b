package com.torvilor.netgearup.core.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.databinding.ActivitySsoInstructionBinding;

/**
 * <h>SsoInstructionActivity</h><br>
 * The router is registered to another NETGEAR account than the one signed in (SSO mismatch).
 * The user goes on with the current account, or signs in with the router's account; either way
 * the flow that paused on the mismatch (the listener given to NavController) resumes.
 */
public class SsoInstructionActivity extends BaseActivity {
    public static final String CLASS_NAME = "SsoInstructionActivity";

    /** Resumes the flow that paused on the mismatch. */
    public interface SsoMismatchDoneCallback {
        void ssoMismatchDone(boolean isLoginFromSsoMismatch);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySsoInstructionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sso_instruction);
        binding.btnUseCurrentAct.setOnClickListener(v -> done(false));
        binding.btnSignInAboveAccount.setOnClickListener(v -> {
            NtgrLog.log(CLASS_NAME, "sign in with the router's account");
            routerStatusModel.ssoMismatchDataModel.setComingFromSSOMismatchLoginFlow(true);
            navController.startSsoLogin(true);
            done(true);
        });
    }

    private void done(boolean isLoginFromSsoMismatch) {
        SsoMismatchDoneCallback callback = navController.getSsoMismatchListener();
        if (callback != null) {
            callback.ssoMismatchDone(isLoginFromSsoMismatch);
        }
        finish();
    }
}
