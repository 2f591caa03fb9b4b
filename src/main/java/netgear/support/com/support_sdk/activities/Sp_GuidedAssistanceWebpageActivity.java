/*
 * Shows the guided-assistance page in a WebView by posting the stored SSO token and the device
 * language to a URL taken from the SDK's downtime configuration. onCreate binds the views, reads
 * an optional product list from the intent, wires the back button, configures the WebView and then
 * starts the load. A shared Sp_Utility progress dialog is shown before the request and whenever
 * MyWebClient starts a page or follows a link. It is hidden when a page finishes, on an HTTP or
 * resource error, or when the URL or token is missing. Back presses first step through case
 * fragments in the container before leaving the activity.
 */
package netgear.support.com.support_sdk.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.fragments.Sp_AllCasesFragment;
import netgear.support.com.support_sdk.fragments.Sp_CaseDetailFragment;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.utils.ButtonWithCircularProgress;
import netgear.support.com.support_sdk.utils.Sp_Utility;

/**
 * contains Guided Assistance webview
 */
public class Sp_GuidedAssistanceWebpageActivity extends Sp_BaseActivity {

    /**
     * seeOffersUrl is filled in getIds from the SDK configuration, and loadWebView posts to this
     * field.
     */
    private String seeOffersUrl = "", registrationId = "", serialNumber = "";
    private Context context;
    private Dialog createCaseDialog;
    private Dialog productListDialogForCreatingCase;
    private EditText etSubject;
    private EditText etMessage;
    private TextInputLayout tilSubject;
    private TextInputLayout tilMessage;
    private ImageButton imageBtBack, ibTasks;
    private WebView webView;
    private CustomFontTextView title, tvCaseDialogTitle;
    private CustomFontTextView createCaseDesc;
    private ButtonWithCircularProgress bt_send;
    /**
     * getIds sets this to an empty list; onCreate then replaces it with the intent's "productList"
     * extra, which is null when the extra is absent.
     */
    private List<Sp_CustomerGetProductModel> productList;

    private static final String TAG = Sp_GuidedAssistanceWebpageActivity.class.getName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_guided_assistance_layout);
        // getIds must run first, because it binds the views and reads the URL that setListener,
        // initWebviewSettings and loadWebView rely on.
        getIds();
        try {
            if (getIntent() != null) {
                // If the extra is not a List, the cast throws, the catch below swallows it, and
                // productList keeps the empty list from getIds.
                productList = (List<Sp_CustomerGetProductModel>) getIntent().getSerializableExtra("productList");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setListener();
        // Settings and the web client are applied before loading, so the first page already runs
        // with JavaScript and DOM storage and its start and finish events drive the progress
        // dialog.
        initWebviewSettings();
        loadWebView(seeOffersUrl);
    }

    private void setListener() {
        imageBtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sp_menu_list_layout, menu);
        // Returning false keeps the inflated menu from being displayed.
        return false;
    }

    @Override
    public void onBackPressed() {
        // The fragment currently in R.id.container decides what one back press does.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // From the cases list, the container is hidden and the fragment is popped, which reveals
        // the web page again under the "support" title.
        if (currentFragment != null && currentFragment instanceof Sp_AllCasesFragment) {
            findViewById(R.id.container).setVisibility(View.GONE);
            getSupportFragmentManager().popBackStackImmediate();
            title.setText(getString(R.string.sp_support));
        } else if (currentFragment != null && currentFragment instanceof Sp_CaseDetailFragment) {
            // From a case detail, the container stays visible for the fragment left after the pop,
            // the cases button is shown, and the title switches to all cases.
            ibTasks.setVisibility(View.VISIBLE);
            findViewById(R.id.container).setVisibility(View.VISIBLE);
            getSupportFragmentManager().popBackStackImmediate();
            title.setText(getString(R.string.sp_all_cases_title_string));
        } else {
            // With no case fragment on top, the title is reset and the default back handling runs.
            title.setText(getResources().getString(R.string.sp_support));
            super.onBackPressed();
        }
    }

    private void getIds() {
        webView = findViewById(R.id.guided_assistance_webview);
        imageBtBack = findViewById(R.id.image_bt_back);
        // This is read once; a null or empty value makes loadWebView show a toast instead of
        // loading.
        seeOffersUrl = Sp_SupportSDKInit.getInstance().getCheckDownTime().getGuidedAssistanceURL();

        ibTasks = findViewById(R.id.image_bt_cases);
        // Hidden at start and only made visible again when a case-detail fragment is popped in
        // onBackPressed.
        ibTasks.setVisibility(View.GONE);

        context = Sp_GuidedAssistanceWebpageActivity.this;
        title = findViewById(R.id.title);
        productList = new ArrayList<>();
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebviewSettings() {
        // Enables JavaScript, script-opened windows and DOM storage for the hosted page; wide
        // viewport with overview mode fits the page to the screen width, and zoom is allowed.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // MyWebClient keeps link navigation inside this WebView and ties the progress dialog to
        // page events.
        webView.setWebViewClient(new MyWebClient());
    }

    private void loadWebView(String url) {
        if (Sp_Utility.isConnectingToInternet(Sp_GuidedAssistanceWebpageActivity.this)) {
            // The progress dialog is shown before the URL/token check, and the else branch hides it
            // before showing a toast.
            showDialog(context.getResources().getString(R.string.sp_dialog_fetch_info));
            // A load needs both a non-empty URL and a non-empty token (the token is compared to ""
            // ignoring case). If either is missing, the failure branch runs.
            if (seeOffersUrl != null && !seeOffersUrl.isEmpty() && Sp_SupportSDKInit.getInstance().getOcToken() != null && !Sp_SupportSDKInit.getInstance().getOcToken().equalsIgnoreCase("")) {
                Sp_Utility.addGlassBoxEvents("Sp_GuidedAssistance", "success", null);
                // Takes the locale's language code; for example, an English device gives
                // "&lang=en".
                String lang = "&lang=" + getResources().getConfiguration().locale.getLanguage();
                // For a token T on an English device the body is "SSOToken=T&lang=en", and it is
                // sent as the POST body.
                String postData = "SSOToken=" + Sp_SupportSDKInit.getInstance().getOcToken() + lang;
                webView.postUrl(seeOffersUrl, postData.getBytes());
            } else {
                Sp_Utility.addGlassBoxEvents("Sp_GuidedAssistance", "Failure", "Could not load the page");
                // The dialog is only touched while the activity is not finishing.
                if (!isFinishing()) {
                    Sp_Utility.hideProgressDialog();
                }
                Sp_Utility.createToast(context, getResources().getString(R.string.sp_url_empty));
            }
        } else {
            Sp_Utility.addGlassBoxEvents("Sp_GuidedAssistance", "Failure", "No Internet");
            // Code 1 tells the retry dialog to call loadWebView again when OK is pressed.
            noInternetConnection(1);
        }
    }

    private void noInternetConnection(final int apiCheck) {

        Sp_Utility.showOkCancelDialog(Sp_GuidedAssistanceWebpageActivity.this, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
            @Override
            public void onOkClick(Dialog dialog) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Only code 1 retries. If the device is still offline, loadWebView reopens this
                // same dialog; any other code just logs.
                if (apiCheck == 1) {
                    loadWebView(seeOffersUrl);
                } else {
                    Sp_Utility.showErrorLog(TAG, "Not loaded");
                }
            }

            @Override
            public void onCancelClick(Dialog dialog) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Returns the toolbar title view to callers outside the activity, or null before getIds has
     * bound it.
     */
    public CustomFontTextView getToolbarTitle() {
        if (title != null) {
            return title;
        }
        return null;
    }

    /**
     * Returns the cases button, or null before getIds has bound it.
     */
    public ImageButton getCasesButton() {
        if (ibTasks != null) {
            return ibTasks;
        }
        return null;
    }

    /**
     * Shows the progress dialog as navigation begins and hides it when the page finishes or an
     * error is reported.
     */
    public class MyWebClient extends WebViewClient {

        /**
         * The private constructor means only this activity creates the client.
         */
        private MyWebClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (context != null) {
                // Every page start reopens the dialog, so a clicked link calls showDialog twice:
                // once in shouldOverrideUrlLoading and once here.
                showDialog(context.getResources().getString(R.string.sp_dialog_fetch_info));
            }
        }

        // Process Guided assistance Clicks
        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, String url) {
            if (context != null) {
                showDialog(context.getResources().getString(R.string.sp_dialog_fetch_info));
            }
            // Returning true after loading the URL here keeps every link inside this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // This callback also fires for failed sub-resources, so one broken asset hides the
            // dialog and logs a failure even if the main page loads.
            Sp_Utility.addGlassBoxEvents("Sp_GuidedAssistance", "Failure", "Could not load the page");
            if (!isFinishing()) {
                Sp_Utility.hideProgressDialog();
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // HTTP error statuses hide the dialog without logging a GlassBox event.
            if (!isFinishing()) {
                Sp_Utility.hideProgressDialog();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!isFinishing()) {
                Sp_Utility.hideProgressDialog();
            }
        }
    }

    private void showDialog(String title) {
        // An empty title falls back to the default fetch message; otherwise the given text is
        // used. Both paths open the progress dialog through Sp_Utility.
        if (title.equalsIgnoreCase("") && !isFinishing()) {
            title = Sp_GuidedAssistanceWebpageActivity.this.getString(R.string.sp_dialog_fetch_info);
            Sp_Utility.showProgressDialog(Sp_GuidedAssistanceWebpageActivity.this, title, false);
        } else {
            Sp_Utility.showProgressDialog(Sp_GuidedAssistanceWebpageActivity.this, title, false);
        }
    }
}
