package com.torvilor.netgearup.router.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.Constants;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

/**
 * Comcast Xfinity step of the cable router / cable Orbi wizard. Started by the wizard
 * ("isFromController"), it first asks whether the user is an Xfinity customer; another provider
 * goes on with the wizard. An Xfinity customer (and a user sent here because the internet check
 * failed) is told to activate the modem in the Xfinity app, then goes on with the wizard.
 */
public class ComcastXfinityActivity extends BaseActivity {
    public static final String CLASS_NAME = "ComcastXfinityActivity";
    public View lnrAreXfinityUser;
    public View lnrBtnAreXfinityUser;
    public View lnrXfinityUser;
    public View lnrBtnXfinityUser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_comcast_xfinity);

        lnrAreXfinityUser = findViewById(R.id.lnr_are_xfinity_user);
        lnrBtnAreXfinityUser = findViewById(R.id.lnr_btn_are_xfinity_user);
        lnrXfinityUser = findViewById(R.id.lnr_xfinity_user);
        lnrBtnXfinityUser = findViewById(R.id.lnr_btn_xfinity_user);
        showXfinityUser(!getIntent().getBooleanExtra("isFromController", false));

        findViewById(R.id.button_back).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.btn_use_xfinity).setOnClickListener(view -> showXfinityUser(true));
        findViewById(R.id.btn_use_another_provider).setOnClickListener(view -> {
            if (ProductTypeUtils.isOrbi()) {
                cableOrbiWizardController.notXfinityUser();
            } else {
                cableRouterWizardController.notXfinityUser();
            }
            finish();
        });
        findViewById(R.id.btn_install_open).setOnClickListener(view -> openXfinityApp());
        findViewById(R.id.btn_completed_activation).setOnClickListener(view -> {
            if (ProductTypeUtils.isOrbi()) {
                cableOrbiWizardController.xFinityActivationDone();
            } else {
                cableRouterWizardController.xFinityActivationDone();
            }
            finish();
        });
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //Override super. Explicitly empty
    }

    /**
     * Shows either the activation steps for an Xfinity customer or the question whether the user
     * is one.
     */
    public final void showXfinityUser(boolean xfinityUser) {
        lnrAreXfinityUser.setVisibility(xfinityUser ? View.GONE : View.VISIBLE);
        lnrBtnAreXfinityUser.setVisibility(xfinityUser ? View.GONE : View.VISIBLE);
        lnrXfinityUser.setVisibility(xfinityUser ? View.VISIBLE : View.GONE);
        lnrBtnXfinityUser.setVisibility(xfinityUser ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the Xfinity app, or its store page when it is not installed.
     */
    public final void openXfinityApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(Constants.XFINITY_APP_URL);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.XFINITY_APP_PLAYSTORE_URL));
        }
        startActivity(intent);
    }
}
