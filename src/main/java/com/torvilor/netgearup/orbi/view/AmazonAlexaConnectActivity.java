package com.torvilor.netgearup.orbi.view;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * Shown once a device ("mac" extra) is signed in to Amazon and has its Alexa language: Alexa is
 * ready. The user can open the Alexa app or close the screen.
 */
public class AmazonAlexaConnectActivity extends BaseActivity {
    public static final String CLASS_NAME = "AmazonAlexaConnectActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_amazon_alexa_connect);
        NtgrLogger.ntgrLog(CLASS_NAME, "mac: " + getIntent().getStringExtra("mac") + ", from: " + getIntent().getStringExtra("from"));
        navController.registerAmazonAlexaConnectActivity(this);

        Button btnOpenAlexa = findViewById(R.id.btn_open_alexa);
        Button btnDone = findViewById(R.id.btn_done);
        btnOpenAlexa.setOnClickListener(view -> navController.openAppWithPackageName(this, SatelliteInfoFragment.ALEXA_APP_PACKAGE_NAME));
        btnDone.setOnClickListener(view -> finish());
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        navController.unregisterAmazonAlexaConnectActivity(this);
    }
}
