/*
 * Shows a web portal in a WebView, with labels for the signed-in user's id, email and access
 * token. The portal URL is built from a server-type selector plus the "pairToken" intent extra.
 * onCreate picks a theme, binds the views, reads the extra and calls initWebViewContent. That
 * method builds the URL, clears cache and cookies, loads the page and installs a client that
 * dismisses the progress dialog once loading ends or fails. onDestroy clears the fromDebugArmor
 * flag on the shared routerStatusModel.
 */
package com.torvilor.netgearup.core.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.ValHelper;
import com.torvilor.nhora.cam.CamWrapper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@SuppressLint("SetJavaScriptEnabled")
public class ArmorSubscriptionWebViewActivity extends BaseActivity {

    public static final String CLASS_NAME = "ArmorSubscriptionWebViewActivity";

    public WebView netGearWebview;
    public String pairToken;
    public TextView xidTv;
    public TextView emailTv;
    public TextView ssoTokenTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so that the inflated layout picks it up.
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }

        setContentView(R.layout.activity_netgear_central);

        Intent intent = getIntent();
        pairToken = intent.getStringExtra("pairToken");

        xidTv = findViewById(R.id.xid_tv);
        ssoTokenTv = findViewById(R.id.ssotoken_tv);
        emailTv = findViewById(R.id.email_tv);

        TextView backBtn = findViewById(R.id.back_btn);
        netGearWebview = (WebView) findViewById(R.id.netgear_web_view);

        backBtn.setOnClickListener(view -> onBackPressed());
        initWebViewContent();
        resetDeepLinkStatus();
    }

    /**
     * Picks the base URL by RouterStatusModel.armorCentralServerType. The values -1, 0, 1 and 2
     * each map to their own ValHelper getter, and the UTF-8 URL-encoded pair token is appended;
     * for example, type 0 yields valGetAWUQ() followed by the encoded token. Any other type leaves
     * the URL empty. For routers accepted by isOrbiDeviceClass, each occurrence of "webview" in
     * the URL is replaced by the mode from ArmorUtils.
     */
    public final void initWebViewContent() {
        String pairTokenMode;
        try {

            if (RouterStatusModel.armorCentralServerType == -1) {
                pairTokenMode = ValHelper.getInstance().valGetAWU() + URLEncoder.encode(pairToken, "UTF-8");

            } else if (RouterStatusModel.armorCentralServerType == 0) {
                pairTokenMode = ValHelper.getInstance().valGetAWUQ() + URLEncoder.encode(pairToken, "UTF-8");

            } else if (RouterStatusModel.armorCentralServerType == 1) {
                pairTokenMode = ValHelper.getInstance().valGetAWUP() + URLEncoder.encode(pairToken, "UTF-8");

            } else if (RouterStatusModel.armorCentralServerType == 2) {
                pairTokenMode = ValHelper.getInstance().valGetAWUS() + URLEncoder.encode(pairToken, "UTF-8");

            } else {
                pairTokenMode = "";
                NtgrLogger.ntgrLog(CLASS_NAME, " No action required");
            }

            // This is reached only after the URL is built, so if encoding throws, no dialog is
            // shown and the empty URL is still loaded below.
            this.navController.showProgressDialog(this, getString(R.string.launching_armor_web));


            if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
                pairTokenMode = pairTokenMode.replace("webview", ArmorUtils.getArmorPortalWebViewModeForOrbi());
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch only satisfies the checked
            // exception.
            pairTokenMode = "";
            NtgrLogger.ntgrLog(CLASS_NAME, "error in appending paritoken: " + e);
        }

        // Cache and cookies are cleared before loading, so the page starts without an earlier
        // session. CookieManager is process-wide, so this removes cookies for every WebView in the
        // app.
        netGearWebview.clearCache(true);
        CookieSyncManager.createInstance(this);
        CookieManager cookiem = CookieManager.getInstance();
        cookiem.removeAllCookie();
        netGearWebview.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        netGearWebview.loadUrl(pairTokenMode);
        netGearWebview.getSettings().setUseWideViewPort(false);
        netGearWebview.getSettings().setJavaScriptEnabled(true);
        netGearWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        netGearWebview.setBackgroundColor(Color.TRANSPARENT);


        // The id and email labels are filled only when CAM has user info and otherwise keep their
        // layout text. The token label below is set either way.
        if (CamWrapper.get().getCAM().getUserInfo() != null) {
            xidTv.setText(getString(R.string.txt_x_id, CamWrapper.get().getCAM().getUserInfo().getUserId()));
            emailTv.setText(getString(R.string.txt_email, CamWrapper.get().getCAM().getUserInfo().getEmail()));
        }

        ssoTokenTv.setText(getString(R.string.txt_sso_token, CamWrapper.get().getAccessToken()));

        // Returning true after loading the URL here keeps every navigation inside this WebView.
        // Both finish and error cancel the progress dialog shown earlier.
        netGearWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                navController.cancelProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                navController.cancelProgressDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        NtgrLogger.ntgrLog(CLASS_NAME, "onBackPressed method called");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag so that later readers of the shared model do not see it still set after
        // this screen closes.
        routerStatusModel.setFromDebugArmor(false);
    }
}
