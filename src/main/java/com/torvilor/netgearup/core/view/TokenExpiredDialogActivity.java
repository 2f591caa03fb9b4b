package com.torvilor.netgearup.core.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.cam.CamWrapper;

/**
 * <h>TokenExpiredDialogActivity</h><br>
 * Shown when the cloud session could not be refreshed (DeviceAPIController.showTokenExpiredDialogActivity):
 * OK starts the sign-in again after a token failure, whose result UpController takes on from where the app
 * stood (an open overview polls again), and lets a later expiry show this dialog again.
 */
public class TokenExpiredDialogActivity extends BaseActivity {
    public static final String CLASS_NAME = "TokenExpiredDialogActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setMessage(R.string.token_expired_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    deviceAPIController.setExpiredPopUpActive(false);
                    CamWrapper.get().getCAM().setCamSDKEvents(upController);
                    routerStatusModel.isComingFromSSOTokenFailure = true;
                    navController.startSsoLogin(true);
                    finish();
                })
                .show();
    }
}
