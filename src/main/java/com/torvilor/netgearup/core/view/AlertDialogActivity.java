package com.torvilor.netgearup.core.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.torvilor.netgearup.R;

/**
 * <h>AlertDialogActivity</h><br>
 * Tells the user that the router cannot be reached remotely (DeviceAPIController.showRemoteError,
 * started from any context, also the application's); OK closes it.
 */
public class AlertDialogActivity extends BaseActivity {
    public static final String CLASS_NAME = "AlertDialogActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setMessage(R.string.remote_connection_unavailable)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                .show();
    }
}
