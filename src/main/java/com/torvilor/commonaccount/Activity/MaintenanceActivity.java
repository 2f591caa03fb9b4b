/*
 * Shows the web page named by the "system_url" intent extra in a WebView with JavaScript enabled,
 * with the action bar hidden. The inner client keeps each navigation inside that WebView, shows a
 * progress dialog while a page loads and scrolls back to the top when it finishes. Back presses
 * are ignored, so the cross image is the only way to close the screen.
 */
package com.torvilor.commonaccount.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.Util;

public class MaintenanceActivity extends BaseActivity {

    private WebView webView;
    private String systemUrl;
    private ScrollView scrollView;
    private ImageView crossView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views; this call also installs
        // BaseActivity's insets listener.
        setContentView(R.layout.cam_maintenance_dialog);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        getIntentValue();
        initView();
    }

    private void getIntentValue() {
        if (getIntent() != null) {
            // A missing extra leaves systemUrl null, and initView still passes it to loadUrl.
            systemUrl = getIntent().getStringExtra("system_url");
        }
    }

    // Back navigation is blocked; the page is closed only via the cross button
    @Override
    public void onBackPressed() {
        return;
    }

    private void initView() {
        webView = (WebView) findViewById(R.id.mMaintenanceURL);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        crossView = (ImageView) findViewById(R.id.crossView);
        webView.loadUrl(systemUrl);
        crossView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Its constructor is private, so only this activity creates it.
     */
    public class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the clicked URL in the same WebView and returns true, so the system does not
            // open it elsewhere.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Opens a progress dialog at each page start, which onPageFinished hides.
            Util.showProgressDialog(MaintenanceActivity.this,
                    getResources().getString(R.string.cam_loading), false);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Resets the surrounding scroll view to the top after each finished page.
            scrollView.scrollTo(0, 0);
            Util.hideProgressDialog();
        }
    }
}
