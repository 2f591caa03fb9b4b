package com.torvilor.commonbillingsdk.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torvilor.commonbillingsdk.R;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingSDKGlassboxManager;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils;

/**
 * Shown when the billing SDK cannot start or a billing step fails: the localized error message
 * ("error_key") and a button that closes the screen. The English message ("unLocalizedError") is
 * reported as the failure of the billing start.
 */
public class BillingErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bil_activity_error);
        BillingUtils.addActivityIntoStack(this);
        String errorMessage = getIntent().getStringExtra("error_key");
        TextView message = findViewById(R.id.bil_error_message);
        message.setText(errorMessage != null ? errorMessage : getString(R.string.bil_common_error));
        BillingSDKGlassboxManager.getInstance().addAppEvent("BLSDK-Billing SDK started", "Failure",
                getIntent().getStringExtra("unLocalizedError"));
        findViewById(R.id.bil_error_ok).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        BillingUtils.removeBillingSDKActivity(this);
        super.onDestroy();
    }
}
