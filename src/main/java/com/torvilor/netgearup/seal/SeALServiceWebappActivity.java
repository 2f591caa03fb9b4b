package com.torvilor.netgearup.seal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.seal.analytics.SeALEventHelper;
import com.torvilor.netgearup.seal.bridge.SeALBridgeJS;
import com.torvilor.netgearup.seal.package_manager.SeALDownloadManager;

/**
 * <h>SeALServiceWebappActivity</h><br>
 * Shows the downloaded web app of one router service (its name comes in {@link #EXTRA_SERVICE})
 * in a WebView, with the SeAL JavaScript bridge for offerings, entitlements and trials. The
 * bridge shows the loader while it waits on the cloud and loads a fallback page on a time-out.
 */
public class SeALServiceWebappActivity extends BaseActivity {
    public static final String CLASS_NAME = "SeALServiceWebappActivity";
    public static final String EXTRA_SERVICE = "service";
    public static final String JS_BRIDGE_NAME = "JSBridgePlugin";
    /** The start source of the web app's activation and trial events (SeALEventHelper). */
    public static final String START_SOURCE = "webapp";

    protected WebView webView;
    protected View loader;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seal_service_webapp);
        webView = findViewById(R.id.seal_webview);
        loader = findViewById(R.id.seal_loader);
        String service = getIntent().getStringExtra(EXTRA_SERVICE);
        if (service == null) {
            service = "";
        }
        NtgrLog.log(CLASS_NAME, "onCreate: service = " + service);
        SeALEventHelper.Companion.setNetDumasStartSource(START_SOURCE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new SeALBridgeJS(this, webView, service), JS_BRIDGE_NAME);
        new SeALDownloadManager(this).getWebAppPath(webView, service);
    }

    public void loadURl(@NonNull String url) {
        NtgrLog.log(CLASS_NAME, "loadURl: " + url);
        webView.loadUrl(url);
    }

    public void showGBLoader() {
        loader.setVisibility(View.VISIBLE);
    }

    public void hideGBLoader() {
        loader.setVisibility(View.GONE);
    }

}
