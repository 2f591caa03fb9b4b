/*
 * Shows a loading screen: a WebView plays a local HTML spinner, with optional text above and below
 * it and an optional logo. The text and logo come from intent extras. handleIntent runs from both
 * onCreate and onNewIntent, so relaunching the running activity updates them. On creation the
 * activity registers itself with navController. Pressing back tears down the WebView and cancels
 * the pending request in ArmorHandlerImpl.
 */
package com.torvilor.netgearup.core.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

public class BdLoaderActivity extends BaseActivity {

    public static final String CLASS_NAME = "BdLoaderActivity";
    public WebView loaderWebview;
    public TextView msgTvUp, msgTvDown;
    public ImageView bdLogoIv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is chosen before setContentView so the layout inflates with it.
        if (ProductTypeUtils.isOrbi()) {
            this.setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            this.setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_custom_loader);
        NtgrLogger.ntgrLog(CLASS_NAME, "onCreate");
        navController.registerBdLoaderActivity(this);
        msgTvUp = findViewById(R.id.above_txt);
        msgTvDown = findViewById(R.id.below_txt);
        loaderWebview = findViewById(R.id.loader_web_view);
        bdLogoIv = findViewById(R.id.bd_logo);
        TextView backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener((@NonNull View view) -> onBackPressed());
        loaderWebview.clearCache(true);
        loaderWebview.reload();
        // Loads a bundled asset, so no network is needed for the animation.
        loaderWebview.loadUrl("file:///android_asset/rebootanim/load_spineer.html");
        loaderWebview.getSettings().setUseWideViewPort(false);
        loaderWebview.getSettings().setJavaScriptEnabled(true);
        loaderWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        loaderWebview.setBackgroundColor(Color.TRANSPARENT);
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        NtgrLogger.ntgrLog(CLASS_NAME, "onNewIntent");
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        NtgrLogger.ntgrLog(CLASS_NAME, "onResume method called");
    }

    @Override
    public void onBackPressed() {
        // super runs first, and then the WebView is destroyed. The null check covers a back press
        // that arrives before the view is bound.
        super.onBackPressed();
        if (null != loaderWebview) {
            loaderWebview.destroy();
        }
        deviceAPIController.unRegisterUpBackendArmorApiCallbackHandler("");
        // Leaving this screen also drops the in-flight request and its callback handler.
        ArmorHandlerImpl.getInstance().cancelApiRequest();
    }

    public final void handleIntent(@Nullable Intent intent) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleIntent");
        // With no intent, the views keep whatever they already show.
        if (null == intent) {
            NtgrLogger.ntgrLog(CLASS_NAME, "handleIntent: intent is null");
            return;
        }
        String belowMsg = intent.getStringExtra("belowMessage");
        String aboveMsg = intent.getStringExtra("aboveMessage");
        boolean isLogo = intent.getBooleanExtra("showLogo", false);
        NtgrLogger.ntgrLog(CLASS_NAME, "handleIntent: above = " + aboveMsg + " below = " + belowMsg + " logo = " + isLogo);
        // A message view is only shown and filled when its extra is non-empty. A later intent
        // without that extra leaves the earlier text in place.
        if (!TextUtils.isEmpty(aboveMsg)) {
            msgTvUp.setVisibility(View.VISIBLE);
            msgTvUp.setText(aboveMsg);
        }
        if (!TextUtils.isEmpty(belowMsg)) {
            msgTvDown.setVisibility(View.VISIBLE);
            msgTvDown.setText(belowMsg);
        }
        // Unlike the messages, the logo is set on every call, and a missing extra hides it.
        bdLogoIv.setVisibility(isLogo ? View.VISIBLE : View.GONE);
    }
}
