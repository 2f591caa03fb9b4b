/*
 * Shows an offers web page in a WebView by POSTing the SDK auth token, serial number, registration
 * id and device language to a URL passed in the launching Intent. onCreate reads the extras, binds
 * the views, configures the WebView and then loads the page. If the URL is missing or the device
 * is offline, a connection-failed dialog offers a retry, which calls loadWebView again with the
 * same stored fields. The nested WebViewClient shows a progress dialog when a page starts or a
 * link is followed, and hides it when the page finishes or an error arrives. Back presses first
 * pop case fragments shown in the container, and only then leave the activity.
 */
package netgear.support.com.support_sdk.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_SeeOffersWebPageActivity extends Sp_BaseActivity {
    private final static String TAG = Sp_SeeOffersWebPageActivity.class.getSimpleName();
    private TextInputLayout tilSubject;
    private CustomFontTextView tvCaseDialogTitle;
    private WebView wbView;
    private TextInputLayout tilMessage;
    /**
     * Cleared when the back button leaves a case detail fragment for the case list.
     */
    private boolean isCasesFragVisible = false;
    private EditText etSubject;
    private EditText etMessage;
    private ImageButton imageBtCases, imageBtBack;
    private CustomFontTextView title;
    private Dialog productListDialogForCreatingCase;
    private Dialog createCaseDialog;
    private CustomFontTextView createCaseDesc;
    private String serialNumber;
    private String registrationId = "";
    private String serialNum = "";
    private String seeOffersUrl;
    private List<Sp_CustomerGetProductModel> productList;
    private Context context;
    /**
     * Registration id from the Intent. It stays null when the extra is absent, and loadWebView
     * then loads nothing.
     */
    private String regId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_cases_webpage_activity);
        context = this;

        // Reset to null so that any missing extra leaves its field null, which is the state
        // loadWebView checks.
        serialNumber = null;
        regId = null;
        seeOffersUrl = null;
        productList = new ArrayList<>();
        // Any exception while reading the extras, such as a failed cast of productList, is only
        // printed. Fields read before the failure keep their values.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                if (intent.hasExtra("serialNumber"))
                    serialNumber = getIntent().getStringExtra("serialNumber");
                if (intent.hasExtra("registrationId"))
                    regId = getIntent().getStringExtra("registrationId");
                if (intent.hasExtra("seeOffersURL"))
                    seeOffersUrl = getIntent().getStringExtra("seeOffersURL");
                // getSerializableExtra returns null when the "productList" extra is absent, so
                // this can replace the empty default list with null.
                productList = (List<Sp_CustomerGetProductModel>) getIntent().getSerializableExtra("productList");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The views must be bound before the listener, the WebView settings and the title use
        // them. The WebViewClient must also be installed before the first load so that the
        // progress dialog is shown and hidden for it.
        getIds();
        setListener();
        initWebviewSettings();
        loadWebView(serialNumber, regId, seeOffersUrl);
        title.setText(R.string.sp_support);

    }

    private void getIds() {
        wbView = findViewById(R.id.case_webview);
        imageBtBack = findViewById(R.id.image_bt_back);
        imageBtCases = findViewById(R.id.image_bt_cases);
        // The cases button starts hidden and is shown again only when back leaves a case detail
        // fragment.
        imageBtCases.setVisibility(View.GONE);
        title = findViewById(R.id.title);
    }

    private void setListener() {
        imageBtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Enables JavaScript, DOM storage and script-opened windows, and routes page events through
     * MyWebClient.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebviewSettings() {
        wbView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wbView.getSettings().setJavaScriptEnabled(true);
        wbView.getSettings().setDomStorageEnabled(true);
        wbView.setWebViewClient(new MyWebClient());
    }

    /**
     * Checks which fragment sits in the container. From the case list it hides the container and
     * returns to the web page titled "support". From a case detail it pops back to the list,
     * keeping the container visible. In every other case it falls back to default back handling.
     */
    @Override
    public void onBackPressed() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment backFrag = fragmentManager.findFragmentById(R.id.container);

        if (backFrag != null && backFrag instanceof Sp_AllCasesFragment) {

            findViewById(R.id.container).setVisibility(View.GONE);
            getSupportFragmentManager().popBackStackImmediate();
            title.setText(getString(R.string.sp_support));
        } else if (backFrag != null && backFrag instanceof Sp_CaseDetailFragment) {
            isCasesFragVisible = false;
            imageBtCases.setVisibility(View.VISIBLE);

            findViewById(R.id.container).setVisibility(View.VISIBLE);
            getSupportFragmentManager().popBackStackImmediate();
            title.setText(getString(R.string.sp_all_cases_title_string));

        } else {
            title.setText(getResources().getString(R.string.sp_support));
            super.onBackPressed();
        }
    }

    public class MyWebClient extends WebViewClient {

        private MyWebClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Sp_Utility.showErrorLog(TAG, "lonPageStarted: ");
            showDialog(getString(R.string.sp_dialog_fetch_info));
        }

        /**
         * The URL is loaded in this same WebView and true is returned, so link navigation stays in
         * the app and the progress dialog appears at once.
         */
        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, String url) {
            Sp_Utility.showErrorLog(TAG, "shouldOverrideUrlLoading");
            showDialog(getString(R.string.sp_dialog_fetch_info));
            view.loadUrl(url);
            return true;
        }

        /**
         * The base WebViewClient cancels the request on an SSL error, so the page stops loading
         * and the dialog is hidden here.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            Sp_Utility.hideProgressDialog();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Sp_Utility.showErrorLog(TAG, error + " - onReceivedError");
            Sp_Utility.hideProgressDialog();
        }

        /**
         * HTTP errors are reported for any resource, including images or scripts, so one failing
         * subresource also hides the dialog.
         */
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            Sp_Utility.showErrorLog(TAG, errorResponse + " - onReceivedHttpError");
            Sp_Utility.hideProgressDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Sp_Utility.showErrorLog(TAG, url + " - Finish");
            Sp_Utility.hideProgressDialog();
        }
    }

    /**
     * Example: with token T, serial ABC1, registration id 42 and an English locale, the POST body
     * is "authToken=T&serialNumber=ABC1&registrationId=42&lang=en".
     */
    private void loadWebView(String serialNumber, String regId, String seeOffersUrl) {
        // An empty or null URL and a lost connection both lead to the same connection-failed
        // dialog.
        if (seeOffersUrl != null && !seeOffersUrl.isEmpty() && Sp_Utility.isConnectingToInternet(this)) {
            // With a URL and a connection but no serial number or registration id, only a log
            // entry is written and the WebView stays blank.
            if (serialNumber != null && regId != null) {

                String postData = "authToken="
                        + Sp_SupportSDKInit.getInstance().getOcToken() + "&serialNumber=" + serialNumber
                        + "&registrationId=" + regId + "&lang=" + getResources().getConfiguration().locale.getLanguage();

                // postUrl sends the bytes as a form-urlencoded POST body to the offers URL.
                wbView.postUrl(seeOffersUrl, postData.getBytes());
            } else {
                Sp_Utility.showErrorLog(TAG, "loadWebView:web page not loaded");
            }
        } else {
            noInternetConnection(1);
            Sp_Utility.showErrorLog(TAG, "loadWebView:web page not loaded");
        }
    }

    /**
     * An apiCheck of 1 makes OK retry the web load; any other value only logs. A retry checks
     * connectivity again, so it can show this dialog once more.
     */
    private void noInternetConnection(final int apiCheck) {

        Sp_Utility.showOkCancelDialog(this,
                getString(R.string.sp_connection_failed),
                getString(R.string.sp_connection_failed_desc),
                true,
                "", "", new Sp_OkCancelCallbackInterface() {
                    @Override
                    public void onOkClick(Dialog okDialog) {

                        if (okDialog.isShowing()) {
                            okDialog.dismiss();
                        }
                        if (apiCheck == 1) {
                            loadWebView(serialNumber, regId, seeOffersUrl);
                        } else {
                            Sp_Utility.showErrorLog(TAG, "Not loaded");
                        }

                    }

                    @Override
                    public void onCancelClick(Dialog cancelDialog) {
                        if (cancelDialog.isShowing()) {
                            cancelDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Returns the toolbar title view, which is null until getIds has run in onCreate.
     */
    public CustomFontTextView getToolbarTitle() {
        return title != null ? title : null;
    }

    /**
     * Returns the cases button, which is null until getIds has run in onCreate.
     */
    public ImageButton getCasesButton() {
        return imageBtCases != null ? imageBtCases : null;
    }

    /**
     * Shows the fetch progress dialog. The MyWebClient finish and error callbacks hide it again.
     */
    private void showDialog(String msg) {
        Sp_Utility.showProgressDialog(this, msg, false);
    }
}
