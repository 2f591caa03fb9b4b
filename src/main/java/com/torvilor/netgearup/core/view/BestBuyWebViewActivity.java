/*
 * Opens a web page in a WebView, using a URL taken from ValHelper. Before loading, it clears the
 * cache and all cookies, so no earlier session carries over. A bottom-sheet notice appears only on
 * the first visit, tracked by a flag in localStorageModel. Back steps through the page history
 * first, while the cross button closes the screen at once.
 */
package com.torvilor.netgearup.core.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.ValHelper;

public class BestBuyWebViewActivity extends BaseActivity {

    public static final String CLASS_NAME = "BestBuyWebViewActivity";
    public TextView backBtn, crossBtn;
    public WebView bestBuyWebview;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so the layout inflates with it.
        if (ProductTypeUtils.isOrbi()) {
            this.setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            this.setTheme(R.style.NighthawkAppTheme_NoTitle);

        }
        setContentView(R.layout.activity_best_buy_web_view);
        initialize_Views();
        initialize_Listeners();
        initialize_WebView();
    }


    public final void initialize_Views() {
        bestBuyWebview = findViewById(R.id.bestbuy_web_view);
        backBtn = findViewById(R.id.back_btn);
        crossBtn = findViewById(R.id.cross_btn);
        crossBtn.setVisibility(View.VISIBLE);
        TextView title = findViewById(R.id.title);
        title.setText(R.string.best_buy_tile_screen);
        // The notice appears only while the stored flag is false.
        if(!localStorageModel.isBestBuyPopupShow()) {
            openButtomSheet();
        }
    }

    public final void openButtomSheet() {
        NtgrLogger.ntgrLog(CLASS_NAME, "buttom sheet open");
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        final View view = getLayoutInflater().inflate(R.layout.layout_best_buy_popup, null);
        dialog.setContentView(view);
        dialog.show();
        // The flag is saved when the sheet opens, not when it is dismissed, so it never shows
        // again however it is closed.
        localStorageModel.setBestBuyPopupShow(true);
        Button gotItButt = view.findViewById(R.id.btn_got_it);
        gotItButt.setOnClickListener(view1 -> dialog.dismiss());
    }

    public final void initialize_Listeners() {
        backBtn.setOnClickListener((@NonNull View view) -> onBackPressed());
        // Finishes directly, skipping the WebView history that onBackPressed walks.
        crossBtn.setOnClickListener(view -> finish());
    }

    public final void initialize_WebView() {
        String bestBuyUrl = ValHelper.getInstance().valGetBESTBUY();
        bestBuyWebview.clearCache(true);
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes every cookie in the app-wide CookieManager, not only those for this page.
        cookieManager.removeAllCookie();
        bestBuyWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        bestBuyWebview.loadUrl(bestBuyUrl);
        bestBuyWebview.getSettings().setUseWideViewPort(false);
        bestBuyWebview.getSettings().setJavaScriptEnabled(true);
        bestBuyWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        bestBuyWebview.setBackgroundColor(Color.TRANSPARENT);
        bestBuyWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Both finish and error dismiss navController's progress dialog, so a failed load
                // does not leave it spinning.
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
        // Walks back through the page history before closing the activity.
        if (bestBuyWebview.canGoBack()) {
            bestBuyWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
