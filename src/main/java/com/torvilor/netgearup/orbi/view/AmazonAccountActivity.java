package com.torvilor.netgearup.orbi.view;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * Asks the user to sign in with Amazon before the Alexa settings of a satellite ("mac" extra) or
 * of the extender itself can be used. Signing in starts with the device's code challenge; the
 * satellite screen underneath carries the sign-in on, and the language screen closes this one
 * once the device is registered.
 */
public class AmazonAccountActivity extends BaseActivity {
    public static final String CLASS_NAME = "AmazonAccountActivity";
    public String mac;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_amazon_account);
        mac = getIntent().getStringExtra("mac");
        NtgrLogger.ntgrLog(CLASS_NAME, "status: " + getIntent().getStringExtra("status"));
        navController.registerAmazonAccountActivity(this);

        Button btnLogin = findViewById(R.id.btn_login_with_amazon);
        btnLogin.setOnClickListener(view -> login());
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    public final void login() {
        Satellite satellite = navController.getSatellite(mac);
        if (satellite != null) {
            navController.loginWithAmazonAlexa(this, satellite);
        } else if (ProductTypeUtils.isExtender(routerStatusModel)) {
            navController.loginWithAmazonAlexa(this, routerStatusModel);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        navController.unregisterAmazonAccountActivity(this);
    }
}
