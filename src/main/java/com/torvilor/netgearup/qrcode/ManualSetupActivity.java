package com.torvilor.netgearup.qrcode;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.nhora.onboarding.qr.ManualSelectionNavigator;

/**
 * Manual setup, when the product's QR code was not scanned ("isFromScan" when the scanner sent the
 * user here): the user says which product is being set up, and the setup goes on as for a
 * manual selection.
 */
public class ManualSetupActivity extends BaseActivity {
    public static final String CLASS_NAME = "ManualSetupActivity";
    public static final String PRODUCT_ORBI = "Orbi";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_manual_setup);
        NtgrLogger.ntgrLog(CLASS_NAME, "isFromScan: " + getIntent().getBooleanExtra("isFromScan", false));

        ManualSelectionNavigator manualSelectionNavigator = new ManualSelectionNavigator(navController);
        Button btnOrbi = findViewById(R.id.btn_orbi);
        Button btnNighthawk = findViewById(R.id.btn_nighthawk);
        btnOrbi.setOnClickListener(view -> manualSelectionNavigator.navigate(PRODUCT_ORBI));
        btnNighthawk.setOnClickListener(view -> manualSelectionNavigator.navigate(null));
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }
}
