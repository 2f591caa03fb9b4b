package com.torvilor.netgearup.lte.view;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.lte.util.LteUIHelper;

/**
 * Last step of the LTE wizard when the router could not connect over the mobile network: try the
 * LTE steps again, or set the router to use its Ethernet WAN instead.
 */
public class LteFailToConnectActivity extends BaseActivity {
    public static final String CLASS_NAME = "LteFailToConnectActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_lte_fail_to_connect);
        navController.currentLteFailToConnectActivity = this;

        Button btnTryAgain = findViewById(R.id.btn_try_again);
        Button btnUseEthernet = findViewById(R.id.btn_use_ethernet);
        btnTryAgain.setOnClickListener(view -> {
            finish();
            lteWizardController.callInitializeMethod();
        });
        btnUseEthernet.setOnClickListener(view -> {
            navController.showProgressDialog(this, getString(R.string.please_wait));
            lteWizardController.hitSetConnectionType(LteUIHelper.ETH_ONLY);
        });
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (navController.currentLteFailToConnectActivity == this) {
            navController.currentLteFailToConnectActivity = null;
        }
    }
}
