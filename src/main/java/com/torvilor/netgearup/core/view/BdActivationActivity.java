/*
 * Chooses between the Armor activation prompt and an "already registered" view, based on the
 * intent extras. Activate hands off to the progress screen and closes this one.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;

/**
 * <h>BdActivationActivity</h><br>
 * The Armor activation prompt (NavController.showBdActivationActivity). With "bdStatus" 1 and an
 * "email" the router's Armor is already registered to that account, which the screen names;
 * otherwise Activate starts the activation (BdActivationProgressActivity, with "isByDashboard").
 */
public class BdActivationActivity extends BaseActivity {
    public static final String CLASS_NAME = "BdActivationActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bd_activation);
        // Defaults to 0 when the extra is absent, so the screen shows the activation prompt.
        int bdStatus = getIntent().getIntExtra("bdStatus", 0);
        String email = getIntent().getStringExtra("email");
        boolean isByDashboard = getIntent().getBooleanExtra("isByDashboard", false);
        // subscriptionStatus is only logged; it reads -1 when the extra is missing.
        NtgrLog.log(CLASS_NAME, "bdStatus " + bdStatus + " subscriptionStatus " + getIntent().getIntExtra("subscriptionStatus", -1));
        // Both conditions are needed. bdStatus 1 with a null or empty email still shows the
        // activation prompt.
        if (bdStatus == 1 && !TextUtils.isEmpty(email)) {
            findViewById(R.id.bd_activation_message).setVisibility(View.GONE);
            findViewById(R.id.bd_activation_activate).setVisibility(View.GONE);
            findViewById(R.id.bd_activation_registered).setVisibility(View.VISIBLE);
            TextView emailView = findViewById(R.id.bd_activation_email);
            emailView.setText(email);
            emailView.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the button is hidden. finish() keeps this prompt from
        // showing again on back.
        findViewById(R.id.bd_activation_activate).setOnClickListener(v -> {
            navController.showBdActivationProgressActivity(isByDashboard);
            finish();
        });
        findViewById(R.id.bd_activation_close).setOnClickListener(v -> finish());
    }
}
